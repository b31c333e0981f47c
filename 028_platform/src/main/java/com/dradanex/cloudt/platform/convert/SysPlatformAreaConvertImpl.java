/*
 * Converts area data between the save VO, the stored SysPlatformAreaDO and the detail response.
 * The two saveVo2Do overloads copy the same ten fields, one into a new object for inserts and one
 * into a caller-supplied object for updates, so a field added to one belongs in the other too.
 * do2DetailRespVO copies those ten fields outward. Each method returns null, or does nothing, on
 * null input.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.platform.model.vo.extend.resp.AreaDetailRespVO;
import com.dradanex.cloudt.platform.model.vo.extend.save.PlatformAreaSaveVO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformAreaDO;

public class SysPlatformAreaConvertImpl implements SysPlatformAreaConvert {

    @Override
    public SysPlatformAreaDO saveVo2Do(PlatformAreaSaveVO saveVO) {
        if ( saveVO == null ) {
            return null;
        }

        SysPlatformAreaDO sysPlatformAreaDO = new SysPlatformAreaDO();

        sysPlatformAreaDO.setId( saveVO.getId() );
        sysPlatformAreaDO.setRemark( saveVO.getRemark() );
        sysPlatformAreaDO.setSortNo( saveVO.getSortNo() );
        sysPlatformAreaDO.setAreaName( saveVO.getAreaName() );
        sysPlatformAreaDO.setAreaCode( saveVO.getAreaCode() );
        sysPlatformAreaDO.setParentAreaCode( saveVO.getParentAreaCode() );
        sysPlatformAreaDO.setShortName( saveVO.getShortName() );
        sysPlatformAreaDO.setAreaType( saveVO.getAreaType() );
        sysPlatformAreaDO.setZipCode( saveVO.getZipCode() );
        sysPlatformAreaDO.setEnabled( saveVO.getEnabled() );

        return sysPlatformAreaDO;
    }

    @Override
    public void saveVo2Do(PlatformAreaSaveVO saveVO, SysPlatformAreaDO areaDO) {
        if ( saveVO == null ) {
            // With no source the target is left untouched.
            return;
        }

        // Every field is overwritten, id included, and a null in the VO replaces the existing
        // value rather than being skipped. areaDO must not be null, or this first setter throws
        // NullPointerException.
        areaDO.setId( saveVO.getId() );
        areaDO.setRemark( saveVO.getRemark() );
        areaDO.setSortNo( saveVO.getSortNo() );
        areaDO.setAreaName( saveVO.getAreaName() );
        areaDO.setAreaCode( saveVO.getAreaCode() );
        areaDO.setParentAreaCode( saveVO.getParentAreaCode() );
        areaDO.setShortName( saveVO.getShortName() );
        areaDO.setAreaType( saveVO.getAreaType() );
        areaDO.setZipCode( saveVO.getZipCode() );
        areaDO.setEnabled( saveVO.getEnabled() );
    }

    @Override
    public AreaDetailRespVO do2DetailRespVO(SysPlatformAreaDO areaDO) {
        if ( areaDO == null ) {
            return null;
        }

        AreaDetailRespVO areaDetailRespVO = new AreaDetailRespVO();

        areaDetailRespVO.setId( areaDO.getId() );
        areaDetailRespVO.setAreaName( areaDO.getAreaName() );
        areaDetailRespVO.setAreaCode( areaDO.getAreaCode() );
        areaDetailRespVO.setShortName( areaDO.getShortName() );
        areaDetailRespVO.setParentAreaCode( areaDO.getParentAreaCode() );
        areaDetailRespVO.setAreaType( areaDO.getAreaType() );
        areaDetailRespVO.setZipCode( areaDO.getZipCode() );
        areaDetailRespVO.setEnabled( areaDO.getEnabled() );
        areaDetailRespVO.setSortNo( areaDO.getSortNo() );
        areaDetailRespVO.setRemark( areaDO.getRemark() );

        return areaDetailRespVO;
    }
}
