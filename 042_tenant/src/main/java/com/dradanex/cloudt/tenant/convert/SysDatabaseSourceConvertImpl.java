/*
 * Implements the database-source mappings as explicit field-by-field copies. doToVO builds a new
 * view object from an entity, carrying over the connection settings, tenant, remark, audit fields
 * and ownership fields. convertUpdateParm writes only the id, tenant, remark and connection
 * settings onto an existing entity, so its audit and ownership fields keep their stored values.
 */
package com.dradanex.cloudt.tenant.convert;

import com.dradanex.cloudt.system.develop.vo.SysDatabaseSourceVO;
import com.dradanex.cloudt.tenant.model.entity.SysDatabaseSourceDO;
import com.dradanex.cloudt.tenant.model.vo.params.SysDatabaseSourceUpdateParam;

public class SysDatabaseSourceConvertImpl implements SysDatabaseSourceConvert {
    @Override
    public SysDatabaseSourceVO doToVO(SysDatabaseSourceDO sysDatabaseSourceDO) {
        // A null entity gives null rather than an empty view, so callers must check the result.
        if ( sysDatabaseSourceDO == null ) {
            return null;
        }

        SysDatabaseSourceVO sysDatabaseSourceVO = new SysDatabaseSourceVO();

        sysDatabaseSourceVO.setId( sysDatabaseSourceDO.getId() );
        sysDatabaseSourceVO.setDbsName( sysDatabaseSourceDO.getDbsName() );
        sysDatabaseSourceVO.setDbsDriverClass( sysDatabaseSourceDO.getDbsDriverClass() );
        sysDatabaseSourceVO.setDbsUrl( sysDatabaseSourceDO.getDbsUrl() );
        sysDatabaseSourceVO.setDbsUsername( sysDatabaseSourceDO.getDbsUsername() );
        sysDatabaseSourceVO.setDbsPassword( sysDatabaseSourceDO.getDbsPassword() );
        sysDatabaseSourceVO.setTenantId( sysDatabaseSourceDO.getTenantId() );
        sysDatabaseSourceVO.setRemark( sysDatabaseSourceDO.getRemark() );
        sysDatabaseSourceVO.setCreateUserId( sysDatabaseSourceDO.getCreateUserId() );
        sysDatabaseSourceVO.setCreator( sysDatabaseSourceDO.getCreator() );
        sysDatabaseSourceVO.setCreateTime( sysDatabaseSourceDO.getCreateTime() );
        sysDatabaseSourceVO.setModifyUserId( sysDatabaseSourceDO.getModifyUserId() );
        sysDatabaseSourceVO.setUpdater( sysDatabaseSourceDO.getUpdater() );
        sysDatabaseSourceVO.setModifyTime( sysDatabaseSourceDO.getModifyTime() );
        sysDatabaseSourceVO.setDeleteFlag( sysDatabaseSourceDO.getDeleteFlag() );
        sysDatabaseSourceVO.setAuditDataVersion( sysDatabaseSourceDO.getAuditDataVersion() );
        sysDatabaseSourceVO.setSecBuId( sysDatabaseSourceDO.getSecBuId() );
        sysDatabaseSourceVO.setSecUserId( sysDatabaseSourceDO.getSecUserId() );
        sysDatabaseSourceVO.setSecOuId( sysDatabaseSourceDO.getSecOuId() );

        return sysDatabaseSourceVO;
    }

    @Override
    public void convertUpdateParm(SysDatabaseSourceUpdateParam updateParam, SysDatabaseSourceDO sysDatabaseSourceDO) {
        // A null parameter leaves the target untouched; a null target with a non-null parameter
        // fails at the first setter.
        if ( updateParam == null ) {
            return;
        }

        // Each listed field is overwritten even when the parameter's value is null, so an update
        // that carries only dbsName also clears dbsUrl, dbsUsername and the other listed fields on
        // the entity.
        sysDatabaseSourceDO.setId( updateParam.getId() );
        sysDatabaseSourceDO.setTenantId( updateParam.getTenantId() );
        sysDatabaseSourceDO.setRemark( updateParam.getRemark());
        sysDatabaseSourceDO.setDbsName( updateParam.getDbsName() );
        sysDatabaseSourceDO.setDbsDriverClass( updateParam.getDbsDriverClass() );
        sysDatabaseSourceDO.setDbsUrl( updateParam.getDbsUrl() );
        sysDatabaseSourceDO.setDbsUsername( updateParam.getDbsUsername() );
        sysDatabaseSourceDO.setDbsPassword( updateParam.getDbsPassword() );
    }
}
