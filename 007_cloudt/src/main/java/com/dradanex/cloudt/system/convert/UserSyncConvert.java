/*
 * Declares the mapping from a user sync record entity to its detail response view, using the
 * shared BaseMapperConfig settings.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.model.vo.resp.user.sync.UserSyncRecordDetailRespVO;
import com.dradanex.cloudt.system.service.model.entity.SysUserSyncRecordDO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * 用户同步信息
 */
@Mapper(config = BaseMapperConfig.class)
public interface UserSyncConvert {

    /**
     * Single shared instance obtained from MapStruct's Mappers factory when the interface is
     * initialised.
     */
    UserSyncConvert INSTANCE = Mappers.getMapper(UserSyncConvert.class);

    /**
     * do -> respVO implement copy
     * @param recordDO recordDO
     * @return respVO implement
     */
    UserSyncRecordDetailRespVO do2respVO(SysUserSyncRecordDO recordDO);

}
