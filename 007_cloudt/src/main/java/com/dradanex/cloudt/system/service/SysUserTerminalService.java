/*
 * Declares how the terminals a user may sign in from are replaced, added to, reduced and read, by
 * user id, by username or for a list of user ids, with every result wrapped in an ApiResult.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.constant.Terminal;
import com.dradanex.cloudt.system.dto.SysUserTerminalSaveDTO;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Terminals a user may sign in from.
 */
public interface SysUserTerminalService {

    ApiResult<Long> save(SysUserTerminalSaveDTO saveParam);

    /**
     * Takes the user id and terminal set directly instead of a save DTO.
     */
    ApiResult<Long> save(Long userId, Set<Terminal> terminals);

    ApiResult<Long> saveForAdd(SysUserTerminalSaveDTO saveParam);

    ApiResult<Long> saveForAdd(Long userId, Set<Terminal> terminals);

    ApiResult<Long> saveForReduce(SysUserTerminalSaveDTO saveParam);

    ApiResult<List<Terminal>> getByUser(Long userId);

    ApiResult<List<Terminal>> getByUser(String username);

    /**
     * Batch lookup: the result is keyed by user id, so one call covers a whole list of users.
     */
    ApiResult<Map<Long, List<Terminal>>> getByUser(List<Long> userIds);
}
