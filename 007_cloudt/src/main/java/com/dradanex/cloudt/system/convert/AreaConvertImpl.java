/*
 * Implements the area conversions field by field. Each method returns null for a null source;
 * otherwise it builds a fresh target and copies values through getters and setters. The import
 * mapping renames code, name and parentCode to their area-prefixed fields, while the other methods
 * copy properties whose names match. Any target field not set here keeps whatever the new object's
 * constructor leaves in it.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.boot.common.param.AreaVO;
import com.dradanex.cloudt.system.dto.resp.SysAreaRespDTO;
import com.dradanex.cloudt.system.provider.dto.SysPlatformAreaDTO;
import com.dradanex.cloudt.system.provider.imports.param.ImportAreaBO;
import com.dradanex.cloudt.system.service.model.bo.AreaBO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformAreaDO;

public class AreaConvertImpl implements AreaConvert {

    @Override
    public AreaBO vo2Bo(AreaVO areaVO) {
        // A null VO yields null rather than an empty BO, so callers must check the result.
        if ( areaVO == null ) {
            return null;
        }

        AreaBO areaBO = new AreaBO();

        // The four levels, country, province, city and county, are copied as code and name pairs,
        // with no checks that the codes nest.
        areaBO.setCountryCode( areaVO.getCountryCode() );
        areaBO.setCountryName( areaVO.getCountryName() );
        areaBO.setProvinceCode( areaVO.getProvinceCode() );
        areaBO.setProvinceName( areaVO.getProvinceName() );
        areaBO.setCityCode( areaVO.getCityCode() );
        areaBO.setCityName( areaVO.getCityName() );
        areaBO.setCountyCode( areaVO.getCountyCode() );
        areaBO.setCountyName( areaVO.getCountyName() );

        return areaBO;
    }

    @Override
    public SysPlatformAreaDO bo2Do(ImportAreaBO areaBO) {
        if ( areaBO == null ) {
            return null;
        }

        SysPlatformAreaDO sysPlatformAreaDO = new SysPlatformAreaDO();

        // The row's code, name and parent code become the area's code, name and parent code.
        sysPlatformAreaDO.setAreaCode( areaBO.getCode() );
        sysPlatformAreaDO.setAreaName( areaBO.getName() );
        sysPlatformAreaDO.setParentAreaCode( areaBO.getParentCode() );
        // sortNo, areaType, zipCode and pinyin have the same names on both sides. id, shortName,
        // enabled and codePath are never set, so a freshly imported area holds the constructor's
        // values for them.
        sysPlatformAreaDO.setSortNo( areaBO.getSortNo() );
        sysPlatformAreaDO.setAreaType( areaBO.getAreaType() );
        sysPlatformAreaDO.setZipCode( areaBO.getZipCode() );
        sysPlatformAreaDO.setPinyin( areaBO.getPinyin() );

        return sysPlatformAreaDO;
    }

    @Override
    public SysAreaRespDTO do2DTO(SysPlatformAreaDO areaDO) {
        if ( areaDO == null ) {
            return null;
        }

        SysAreaRespDTO sysAreaRespDTO = new SysAreaRespDTO();

        // This response type carries id and sortNo but not codePath.
        sysAreaRespDTO.setId( areaDO.getId() );
        sysAreaRespDTO.setAreaName( areaDO.getAreaName() );
        sysAreaRespDTO.setAreaCode( areaDO.getAreaCode() );
        sysAreaRespDTO.setParentAreaCode( areaDO.getParentAreaCode() );
        sysAreaRespDTO.setShortName( areaDO.getShortName() );
        sysAreaRespDTO.setAreaType( areaDO.getAreaType() );
        sysAreaRespDTO.setZipCode( areaDO.getZipCode() );
        sysAreaRespDTO.setEnabled( areaDO.getEnabled() );
        sysAreaRespDTO.setPinyin( areaDO.getPinyin() );
        sysAreaRespDTO.setSortNo( areaDO.getSortNo() );

        return sysAreaRespDTO;
    }

    @Override
    public SysPlatformAreaDTO do2Dto(SysPlatformAreaDO areaDO) {
        if ( areaDO == null ) {
            return null;
        }

        SysPlatformAreaDTO sysPlatformAreaDTO = new SysPlatformAreaDTO();

        // Unlike do2DTO, this copies codePath and leaves out id and sortNo, so the two DTOs can't
        // stand in for each other.
        sysPlatformAreaDTO.setAreaName( areaDO.getAreaName() );
        sysPlatformAreaDTO.setAreaCode( areaDO.getAreaCode() );
        sysPlatformAreaDTO.setParentAreaCode( areaDO.getParentAreaCode() );
        sysPlatformAreaDTO.setShortName( areaDO.getShortName() );
        sysPlatformAreaDTO.setAreaType( areaDO.getAreaType() );
        sysPlatformAreaDTO.setZipCode( areaDO.getZipCode() );
        sysPlatformAreaDTO.setEnabled( areaDO.getEnabled() );
        sysPlatformAreaDTO.setCodePath( areaDO.getCodePath() );
        sysPlatformAreaDTO.setPinyin( areaDO.getPinyin() );

        return sysPlatformAreaDTO;
    }
}
