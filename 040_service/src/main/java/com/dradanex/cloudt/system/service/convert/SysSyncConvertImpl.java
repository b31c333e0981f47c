/*
 * Implements SysSyncConvert by copying each sync field from the save BO onto a new SysSyncDO, with
 * the attribute map copied rather than shared.
 */
package com.dradanex.cloudt.system.service.convert;

import com.dradanex.cloudt.system.service.model.bo.SysSyncSaveBO;
import com.dradanex.cloudt.system.service.model.entity.SysSyncDO;

import java.util.LinkedHashMap;
import java.util.Map;

public class SysSyncConvertImpl implements SysSyncConvert {

    @Override
    public SysSyncDO bo2DO(SysSyncSaveBO saveBO) {
        // A null BO maps to null rather than to an empty entity.
        if ( saveBO == null ) {
            return null;
        }

        SysSyncDO sysSyncDO = new SysSyncDO();

        sysSyncDO.setDataType( saveBO.getDataType() );
        sysSyncDO.setDataKey( saveBO.getDataKey() );
        sysSyncDO.setSyncOuter( saveBO.getSyncOuter() );
        sysSyncDO.setOuterApp( saveBO.getOuterApp() );
        sysSyncDO.setOuterDataKey( saveBO.getOuterDataKey() );
        sysSyncDO.setSyncDataTime( saveBO.getSyncDataTime() );
        sysSyncDO.setManual( saveBO.getManual() );
        sysSyncDO.setSyncSuccess( saveBO.getSyncSuccess() );
        sysSyncDO.setFailReason( saveBO.getFailReason() );
        // Copying into a new LinkedHashMap keeps the source map's iteration order, and later
        // changes to the BO's map do not reach the entity. A null map leaves attr unset.
        Map<String, Object> map = saveBO.getAttr();
        if ( map != null ) {
            sysSyncDO.setAttr( new LinkedHashMap<String, Object>( map ) );
        }

        return sysSyncDO;
    }
}
