/*
 * Declares read-only lookups of employee groups, each wrapped in ApiResult: paged and filtered
 * listing, fetching one group by code or id, listing all groups, and resolving group codes to user
 * ids. The javax.validation constraints on parameters take effect only when the implementation is
 * validated at method level.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.org.EmpGroupPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.org.EmpGroupListRespVO;
import com.dradanex.cloudt.system.model.vo.resp.org.EmpGroupPageRespVO;
import com.dradanex.cloudt.system.provider.dto.SysEmpGroupDTO;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * 员工组Service
 */
public interface EmpGroupQueryService {

    ApiResult<PagingVO<EmpGroupPageRespVO>> pageQuery(EmpGroupPageQueryVO queryVO);

    /**
     * Both filters are boxed, so callers may pass null; the implementation decides what a null
     * filter means.
     */
    ApiResult<List<EmpGroupListRespVO>> listQuery(String groupType, Boolean enabled);

    ApiResult<SysEmpGroupDTO> getByCode(@NotBlank String groupCode);

    ApiResult<SysEmpGroupDTO> get(@NotNull Long groupId);

    ApiResult<List<SysEmpGroupDTO>> listAll();

    ApiResult<List<Long>> getUserIdsByGroupCode(@NotBlank String groupCode);
    ApiResult<Map<String, List<Long>>> queryUserIdsByGroupCodes(@NotEmpty Set<String> groupCodeSet);

}
