/*
 * Maps area records between the save object, the stored entity SysPlatformAreaDO and the detail
 * response by plain getter-to-setter copies. Both save conversions write the same ten fields, and
 * the detail conversion reads exactly those ten back, so every field written on save is also
 * returned in the detail response.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.platform.model.entity.SysPlatformAreaDO;
import com.dradanex.cloudt.platform.model.vo.extend.resp.AreaDetailRespVO;
import com.dradanex.cloudt.platform.model.vo.extend.save.PlatformAreaSaveVO;

public class SysPlatformAreaConvertImpl implements SysPlatformAreaConvert {

    /**
     * Returns a new entity, or null for a null save object; the id is copied too, so a save object
     * that carries an id produces an entity carrying that id.
     */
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

    /**
     * Overwrites the given entity in place and returns nothing. All ten fields are set even when
     * the save object's value is null, so a missing value clears what the entity held. A null save
     * object leaves the entity untouched, while a null entity with a non-null save object fails
     * with NullPointerException at the first setter.
     */
    @Override
    public void saveVo2Do(PlatformAreaSaveVO saveVO, SysPlatformAreaDO areaDO) {
        if ( saveVO == null ) {
            return;
        }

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
