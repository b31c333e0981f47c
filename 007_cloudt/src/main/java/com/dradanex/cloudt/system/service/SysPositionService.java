/*
 * Declares position operations: listing by query, looking up by ID or code, creating, updating,
 * and deleting one or many positions. It also finds the organizations and roles tied to a position
 * code.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.model.vo.query.position.OrgVo;
import com.dradanex.cloudt.system.model.vo.query.position.RoleVo;
import com.dradanex.cloudt.system.model.vo.query.position.SysPositionQueryVo;
import com.dradanex.cloudt.system.model.vo.query.position.SysPositionSaveVo;
import com.dradanex.cloudt.system.model.vo.query.position.SysPositionVo;

import java.util.List;

public interface SysPositionService {

    ApiResult<List<SysPositionVo>> getAllPositions(SysPositionQueryVo queryDTO);

    ApiResult<SysPositionVo> getPositionById(Long id);

    ApiResult<Long> createPosition(SysPositionSaveVo param);

    ApiResult<Boolean> updatePosition(Long id, SysPositionSaveVo param);

    ApiResult<Boolean> deletePosition(Long id);

    /**
     * Deletes every position whose ID is in the list, in one call.
     */
    ApiResult<Boolean> deleteAllById(List<Long> ids);

    /**
     * Keyed by position code rather than ID, and the list comes back bare, without ApiResult.
     */
    List<OrgVo> findOrgsByPosition(String positionCode);

    List<RoleVo> findRolesByPosition(String positionCode);

    ApiResult<SysPositionVo> getPositionByCode(String code);
}
