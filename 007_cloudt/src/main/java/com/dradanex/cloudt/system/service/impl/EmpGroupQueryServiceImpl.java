/*
 * Answers read-only questions about employee groups: paged and filtered lists, a single group by
 * code or ID as a provider DTO, and the user IDs that belong to one group code or to several. No
 * method here carries a transaction annotation. The class annotations set tenant isolation to
 * TENANT and turn tenant-org use off. Entities become DTOs through the private toDto, which maps a
 * missing group to null.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.collection.CollUtil;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.cloudt.system.convert.EmpGroupConvert;
import com.dradanex.cloudt.system.model.vo.query.org.EmpGroupPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.org.EmpGroupListRespVO;
import com.dradanex.cloudt.system.model.vo.resp.org.EmpGroupPageRespVO;
import com.dradanex.cloudt.system.provider.dto.SysEmpGroupDTO;
import com.dradanex.cloudt.system.service.EmpGroupQueryService;
import com.dradanex.cloudt.system.service.model.entity.SysEmpGroupDO;
import com.dradanex.cloudt.system.service.repo.EmpGroupEmpRepoProc;
import com.dradanex.cloudt.system.service.repo.EmpGroupRepoProc;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 员工组查询
 */
@Service
@TenantTransaction(isolateType = TenantIsolateType.TENANT)
@TenantOrgTransaction(useTenantOrg = false)
public class EmpGroupQueryServiceImpl extends BaseServiceImpl implements EmpGroupQueryService {

    private static final EmpGroupConvert CONVERT = EmpGroupConvert.INSTANCE;

    @Autowired
    private EmpGroupRepoProc repoProc;
    @Autowired
    private EmpGroupEmpRepoProc groupEmpRepoProc;

    @Override
    public ApiResult<PagingVO<EmpGroupPageRespVO>> pageQuery(EmpGroupPageQueryVO queryVO) {
        // Same paging and mapping as the management service's page method.
        return ApiResult.ok(repoProc.pageMng(queryVO).map(CONVERT::do2PageRespVO));
    }

    @Override
    public ApiResult<List<EmpGroupListRespVO>> listQuery(String groupType, Boolean enabled) {
        // Type and enabled are passed straight to the repository as filters, and each entity is
        // mapped to a list VO.
        return ApiResult.ok(repoProc.list(groupType, enabled).stream().map(CONVERT::do2ListRespVO).collect(Collectors.toList()));
    }

    @Override
    public ApiResult<SysEmpGroupDTO> getByCode(String groupCode) {
        // A code with no group still gives an ok result, with null data, because toDto returns
        // null for a null entity.
        return ApiResult.ok(toDto(repoProc.getByCode(groupCode)));
    }

    @Override
    public ApiResult<SysEmpGroupDTO> get(Long groupId) {
        // As with getByCode, an unknown ID gives ok with null data rather than a failure.
        return ApiResult.ok(toDto(repoProc.get(groupId)));
    }

    @Override
    public ApiResult<List<SysEmpGroupDTO>> listAll() {
        // listAll passes null for both the type and the enabled arguments of the same list call
        // used by listQuery.
        return ApiResult.ok(repoProc.list(null, null).stream().map(this::toDto).collect(Collectors.toList()));
    }

    @Override
    public ApiResult<List<Long>> getUserIdsByGroupCode(String groupCode) {
        return ApiResult.ok(groupEmpRepoProc.queryUserIdOfGroup(groupCode));
    }

    @Override
    public ApiResult<Map<String, List<Long>>> queryUserIdsByGroupCodes(Set<String> groupCodeSet) {
        // CollUtil.isEmpty covers both null and empty sets, so either returns an empty map without
        // a repository call.
        if (CollUtil.isEmpty(groupCodeSet)) {
            return ApiResult.ok(Collections.emptyMap());
        }
        return ApiResult.ok(groupEmpRepoProc.queryUserIdOfGroup(groupCodeSet));
    }

    /**
     * Copies six fields by hand: id, code, name, type, enabled and sortNo. Fields added to the
     * entity are not carried over unless they are added here.
     */
    private SysEmpGroupDTO toDto(SysEmpGroupDO groupDO) {
        if (groupDO == null) {
            return null;
        }
        SysEmpGroupDTO dto = new SysEmpGroupDTO();
        dto.setId(groupDO.getId());
        dto.setCode(groupDO.getCode());
        dto.setName(groupDO.getName());
        dto.setType(groupDO.getType());
        dto.setEnabled(groupDO.getEnabled());
        dto.setSortNo(groupDO.getSortNo());
        return dto;
    }
}
