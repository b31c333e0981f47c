/*
 * Maps a user sync record entity to its detail response object by copying each field one to one,
 * and returns null when the record is null, so callers must check the result rather than expect an
 * empty response.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.model.vo.resp.user.sync.UserSyncRecordDetailRespVO;
import com.dradanex.cloudt.system.service.model.entity.SysUserSyncRecordDO;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @Classname UserSyncConvertImpl
 */
public class UserSyncConvertImpl implements UserSyncConvert {
    @Override
    public UserSyncRecordDetailRespVO do2respVO(SysUserSyncRecordDO recordDO) {
        if ( recordDO == null ) {
            return null;
        }

        UserSyncRecordDetailRespVO userSyncRecordDetailRespVO = new UserSyncRecordDetailRespVO();

        userSyncRecordDetailRespVO.setId( recordDO.getId() );
        userSyncRecordDetailRespVO.setUsername( recordDO.getUsername() );
        userSyncRecordDetailRespVO.setFullName( recordDO.getFullName() );
        userSyncRecordDetailRespVO.setMobile( recordDO.getMobile() );
        userSyncRecordDetailRespVO.setEmail( recordDO.getEmail() );
        userSyncRecordDetailRespVO.setIdCard( recordDO.getIdCard() );
        userSyncRecordDetailRespVO.setOuterUserCode( recordDO.getOuterUserCode() );
        userSyncRecordDetailRespVO.setSyncTime( recordDO.getSyncTime() );
        userSyncRecordDetailRespVO.setSyncSuccess( recordDO.getSyncSuccess() );
        // The sync data map goes into a new LinkedHashMap that keeps the source's key order, so
        // adding or removing keys on one map leaves the other alone, though the values are shared.
        // A null map leaves the response's sync data unset.
        Map<String, Object> map = recordDO.getSyncData();
        if ( map != null ) {
            userSyncRecordDetailRespVO.setSyncData( new LinkedHashMap<String, Object>( map ) );
        }
        userSyncRecordDetailRespVO.setFailReason( recordDO.getFailReason() );

        return userSyncRecordDetailRespVO;
    }
}
