/*
 * Copies system version data field by field between the save request, the entity and the response
 * view, returning null for null input.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.model.entity.SysVersionDO;
import com.dradanex.cloudt.system.model.vo.resp.version.SysVersionRespVO;
import com.dradanex.cloudt.system.model.vo.save.version.SysVersionSaveVO;

/**
 * @Description: 系统版本号
 * 
 */
public class SysVersionConvertImpl implements SysVersionConvert {

    /**
     * The save request supplies id, versionNo, describeMsg, releaseTime, changeContent and status.
     * createTime is not set here, so the new entity keeps whatever SysVersionDO starts with.
     */
    @Override
    public SysVersionDO saveToDo(SysVersionSaveVO save) {
        if ( save == null ) {
            return null;
        }

        SysVersionDO sysVersionDO = new SysVersionDO();

        sysVersionDO.setId( save.getId() );
        sysVersionDO.setVersionNo( save.getVersionNo() );
        sysVersionDO.setDescribeMsg( save.getDescribeMsg() );
        sysVersionDO.setReleaseTime( save.getReleaseTime() );
        sysVersionDO.setChangeContent( save.getChangeContent() );
        sysVersionDO.setStatus( save.getStatus() );

        return sysVersionDO;
    }

    /**
     * Returns a response view holding the same six fields plus the entity's createTime, which
     * flows only in this direction.
     */
    @Override
    public SysVersionRespVO doToSave(SysVersionDO sysVersion) {
        if ( sysVersion == null ) {
            return null;
        }

        SysVersionRespVO sysVersionRespVO = new SysVersionRespVO();

        sysVersionRespVO.setId( sysVersion.getId() );
        sysVersionRespVO.setVersionNo( sysVersion.getVersionNo() );
        sysVersionRespVO.setDescribeMsg( sysVersion.getDescribeMsg() );
        sysVersionRespVO.setReleaseTime( sysVersion.getReleaseTime() );
        sysVersionRespVO.setChangeContent( sysVersion.getChangeContent() );
        sysVersionRespVO.setStatus( sysVersion.getStatus() );
        sysVersionRespVO.setCreateTime( sysVersion.getCreateTime() );

        return sysVersionRespVO;
    }
}
