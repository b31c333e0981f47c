/*
 * Implements AreaConvert by copying each area field from the entity onto a new SysAreaRespDTO, one
 * setter call per field.
 */
package com.dradanex.cloudt.system.service.convert;

import com.dradanex.cloudt.system.dto.resp.SysAreaRespDTO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformAreaDO;

public class AreaConvertImpl implements AreaConvert {

    @Override
    public SysAreaRespDTO do2DTO(SysPlatformAreaDO areaDO) {
        // A null entity maps to null rather than to an empty DTO.
        if ( areaDO == null ) {
            return null;
        }

        SysAreaRespDTO sysAreaRespDTO = new SysAreaRespDTO();

        // A field added to both classes is not carried over unless a matching setter call is added
        // here.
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
}
