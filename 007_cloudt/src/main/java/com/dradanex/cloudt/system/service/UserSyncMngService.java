/*
 * Declares user synchronization operations: a paged query of sync records, a sync of one id to a
 * named app, and the record list for a user and app.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.user.sync.UserSyncRecordPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.user.sync.UserSyncRecordDetailRespVO;

import java.util.List;

import javax.validation.constraints.NotBlank;

public interface UserSyncMngService {

    ApiResult<PagingVO<UserSyncRecordDetailRespVO>> pageQuery(UserSyncRecordPageQueryVO queryVO);

    /**
     * data is typed as Object, so any payload passes the signature, and syncApp is declared
     * non-blank.
     */
    ApiResult<Long> syncUser(@NotBlank String syncApp, Long id, Object data);

    ApiResult<List<UserSyncRecordDetailRespVO>> listSyncRecord(@NotBlank String syncApp, Long userId);
}
