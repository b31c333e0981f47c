/*
 * Answers read-only employee lookups for the current tenant by delegating to an employee
 * repository and an employee–organization repository, and wraps every answer in ApiResult.ok.
 * Single-record lookups turn the repository's Optional into a basic or detail DTO through the
 * shared mapper, so a miss gives a successful result with null data rather than a failure. Lookups
 * that take a set or list return an empty result before any query when their input is null or
 * empty. The underling queries walk the leader hierarchy level by level, one repository call per
 * level. Salesman IDs are parsed from a comma-separated value in the employee's extension info.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.system.convert.EmployeeConvert;
import com.dradanex.cloudt.system.dto.SysEmployeeBasicDTO;
import com.dradanex.cloudt.system.dto.SysEmployeeDetailDTO;
import com.dradanex.cloudt.system.dto.SysUnderlingDTO;
import com.dradanex.cloudt.system.dto.req.EmployeePageQueryDTO;
import com.dradanex.cloudt.system.dto.req.EmployeeQueryDTO;
import com.dradanex.cloudt.system.dto.resp.EmployeePageRespDTO;
import com.dradanex.cloudt.system.dto.resp.EmployeeUnderlingDTO;
import com.dradanex.cloudt.system.model.bo.EmployeeOrgBO;
import com.dradanex.cloudt.system.model.vo.query.common.CommonEmployeePageQueryVO;
import com.dradanex.cloudt.system.model.vo.query.org.EmployeeListQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.org.EmployeeListRespVO;
import com.dradanex.cloudt.system.model.vo.resp.org.EmployeePagedRespVO;
import com.dradanex.cloudt.system.service.EmployeeQueryService;
import com.dradanex.cloudt.system.service.model.entity.SysEmployeeDO;
import com.dradanex.cloudt.system.service.repo.EmployeeOrgRepoProc;
import com.dradanex.cloudt.system.service.repo.EmployeeRepoProc;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 员工查询
 */
@Service
@TenantTransaction(isolateType = TenantIsolateType.TENANT)
@TenantOrgTransaction(useTenantOrg = false)
public class EmployeeQueryServiceImpl extends BaseServiceImpl implements EmployeeQueryService {

    /**
     * 员工扩展信息中业务员ID的键，多个以逗号分隔
     */
    public static final String EXT_SALESMAN_ID = "salesmanId";

    /**
     * Stateless mapper shared by every lookup that turns an employee entity into a DTO.
     */
    private static final EmployeeConvert CONVERT = EmployeeConvert.INSTANCE;

    @Autowired
    private EmployeeRepoProc employeeRepoProc;
    @Autowired
    private EmployeeOrgRepoProc employeeOrgRepoProc;

    @Override
    public ApiResult<PagingVO<EmployeePagedRespVO>> pageQuery(CommonEmployeePageQueryVO queryVO) {
        return ApiResult.ok(employeeRepoProc.pageQuery(queryVO, null, null));
    }

    @Override
    public ApiResult<PagingVO<EmployeePageRespDTO>> queryByPage(EmployeePageQueryDTO queryDTO) {
        return ApiResult.ok(employeeRepoProc.pageQuery(queryDTO, null, null));
    }

    /**
     * An unknown employee ID gives an empty list, not an error, because salesmanIds accepts an
     * empty Optional.
     */
    @Override
    public ApiResult<List<String>> getSalesmanId(Long employeeId) {
        return ApiResult.ok(salesmanIds(employeeRepoProc.getOptional(employeeId)));
    }

    /**
     * Same parsing as the lookup by employee ID, but the employee is found through its user ID.
     */
    @Override
    public ApiResult<List<String>> getSalesmanIdByUserId(Long userId) {
        return ApiResult.ok(salesmanIds(employeeRepoProc.getByUserId(userId)));
    }

    @Override
    public ApiResult<List<EmployeeListRespVO>> listQuery(EmployeeListQueryVO queryVO) {
        return ApiResult.ok(employeeRepoProc.listQuery(queryVO));
    }

    @Override
    public ApiResult<String> getCode(Long employeeId) {
        return ApiResult.ok(employeeRepoProc.getCode(employeeId));
    }

    @Override
    public ApiResult<Long> getUserId(Long employeeId) {
        return ApiResult.ok(employeeRepoProc.getUserId(employeeId));
    }

    @Override
    public ApiResult<String> getUsername(Long employeeId) {
        return ApiResult.ok(employeeRepoProc.getUsername(employeeId));
    }

    /**
     * A missing employee yields ok with null data; the lookups by code, username and user ID below
     * follow the same rule.
     */
    @Override
    public ApiResult<SysEmployeeBasicDTO> getById(Long employeeId) {
        return ApiResult.ok(employeeRepoProc.getOptional(employeeId).map(CONVERT::do2BasicDto).orElse(null));
    }

    @Override
    public ApiResult<SysEmployeeBasicDTO> getByCode(String employeeCode) {
        return ApiResult.ok(employeeRepoProc.getByCode(employeeCode).map(CONVERT::do2BasicDto).orElse(null));
    }

    @Override
    public ApiResult<SysEmployeeBasicDTO> getByUsername(String username) {
        return ApiResult.ok(employeeRepoProc.getByUsername(username).map(CONVERT::do2BasicDto).orElse(null));
    }

    @Override
    public ApiResult<SysEmployeeBasicDTO> getByUserId(Long userId) {
        return ApiResult.ok(employeeRepoProc.getByUserId(userId).map(CONVERT::do2BasicDto).orElse(null));
    }

    /**
     * Detail variants of the basic lookups: same repository calls and the same null-on-miss rule,
     * mapped with the detail converter instead.
     */
    @Override
    public ApiResult<SysEmployeeDetailDTO> getDetailById(Long id) {
        return ApiResult.ok(employeeRepoProc.getOptional(id).map(CONVERT::do2DetailDto).orElse(null));
    }

    @Override
    public ApiResult<SysEmployeeDetailDTO> getDetailByCode(String code) {
        return ApiResult.ok(employeeRepoProc.getByCode(code).map(CONVERT::do2DetailDto).orElse(null));
    }

    @Override
    public ApiResult<SysEmployeeDetailDTO> getDetailByUserId(Long userId) {
        return ApiResult.ok(employeeRepoProc.getByUserId(userId).map(CONVERT::do2DetailDto).orElse(null));
    }

    @Override
    public ApiResult<SysEmployeeDetailDTO> getDetailByUsername(String username) {
        return ApiResult.ok(employeeRepoProc.getByUsername(username).map(CONVERT::do2DetailDto).orElse(null));
    }

    @Override
    public ApiResult<List<SysEmployeeDetailDTO>> getDetailListByCode(Set<String> codeSet) {
        // CollUtil.isEmpty treats null as empty, so both null and an empty set return an empty
        // list without touching the repository.
        if (CollUtil.isEmpty(codeSet)) {
            return ApiResult.ok(Collections.emptyList());
        }
        return ApiResult.ok(employeeRepoProc.getByCode(codeSet).stream().map(CONVERT::do2DetailDto).collect(Collectors.toList()));
    }

    @Override
    public ApiResult<List<EmployeeUnderlingDTO>> getUnderlingByCode(String leaderCode, Boolean onlyDirect, Boolean enabled) {
        Long leaderId = employeeRepoProc.getIdByCode(leaderCode);
        // An unknown leader code ends the search with an empty list rather than a failure.
        if (leaderId == null) {
            return ApiResult.ok(Collections.emptyList());
        }
        // Walks down the leader chain level by level; each employee appears once.
        Set<Long> underlingIds = new LinkedHashSet<>();
        // leaderId is known non-null here, which Set.of requires; each round asks for the
        // underlings of the whole current level in one call.
        Set<Long> level = Set.of(leaderId);
        while (!level.isEmpty()) {
            Set<Long> next = new LinkedHashSet<>();
            for (EmployeeOrgBO bo : employeeOrgRepoProc.getUnderlings(level, enabled)) {
                // The leader is never added, and an ID already collected is not queued again, so a
                // cycle in the leader chain ends the walk instead of looping forever.
                if (bo.getEmployeeId() != null && !bo.getEmployeeId().equals(leaderId) && underlingIds.add(bo.getEmployeeId())) {
                    next.add(bo.getEmployeeId());
                }
            }
            // The walk goes deeper only when onlyDirect is exactly FALSE; TRUE or null stops after
            // the first level. Example: A leads B and B leads C; with onlyDirect false the rounds
            // give {B}, then {C}, then nothing, so B and C are returned, while null returns only
            // B.
            level = Boolean.FALSE.equals(onlyDirect) ? next : Collections.emptySet();
        }
        // Skips the batch load when no underling was found.
        if (underlingIds.isEmpty()) {
            return ApiResult.ok(Collections.emptyList());
        }
        // All found employees are loaded in one batch call and mapped to underling DTOs.
        return ApiResult.ok(employeeRepoProc.get(underlingIds).stream().map(CONVERT::do2UnderlingDto).collect(Collectors.toList()));
    }

    /**
     * Always follows every level and passes true for the repository's enabled filter; employeeId
     * must not be null because Set.of rejects null elements.
     */
    @Override
    public ApiResult<List<SysUnderlingDTO>> getUnderlingId(Long employeeId) {
        List<SysUnderlingDTO> result = new ArrayList<>();
        Set<Long> seen = new LinkedHashSet<>();
        Set<Long> level = Set.of(employeeId);
        while (!level.isEmpty()) {
            Set<Long> next = new LinkedHashSet<>();
            for (EmployeeOrgBO bo : employeeOrgRepoProc.getUnderlings(level, true)) {
                // seen keeps one DTO per employee and excludes the starting employee, so the walk
                // ends once a level adds no new ID.
                if (bo.getEmployeeId() != null && !bo.getEmployeeId().equals(employeeId) && seen.add(bo.getEmployeeId())) {
                    next.add(bo.getEmployeeId());
                    SysUnderlingDTO dto = new SysUnderlingDTO();
                    dto.setEmployeeId(bo.getEmployeeId());
                    result.add(dto);
                }
            }
            level = next;
        }
        return ApiResult.ok(result);
    }

    @Override
    public ApiResult<List<SysEmployeeBasicDTO>> queryList(EmployeeQueryDTO queryDTO) {
        return ApiResult.ok(employeeRepoProc.queryList(queryDTO).stream().map(CONVERT::do2BasicDto).collect(Collectors.toList()));
    }

    @Override
    public ApiResult<List<Long>> getUserIdByLeaderUserId(Long leaderUserId) {
        // The repository may return the same user ID more than once; distinct keeps the first
        // occurrence of each in its original order.
        return ApiResult.ok(employeeOrgRepoProc.getUserIdByLeaderUserId(leaderUserId).stream().distinct().collect(Collectors.toList()));
    }

    @Override
    public ApiResult<Map<Long, List<IdCodeNameParam>>> getEmployeeOrgs(List<Long> employeeIdList) {
        // No IDs gives an empty map without a query.
        if (CollUtil.isEmpty(employeeIdList)) {
            return ApiResult.ok(new LinkedHashMap<>(0));
        }
        return ApiResult.ok(employeeOrgRepoProc.getEmployeeOrgs(employeeIdList, null));
    }

    @Override
    public ApiResult<Boolean> existsCode(String employeeCode) {
        return ApiResult.ok(employeeRepoProc.existsCode(employeeCode));
    }

    @Override
    public ApiResult<List<IdCodeNameParam>> queryCodeName(Set<Long> employeeIdSet) {
        if (CollUtil.isEmpty(employeeIdSet)) {
            return ApiResult.ok(Collections.emptyList());
        }
        return ApiResult.ok(employeeRepoProc.queryEmployeeName(employeeIdSet));
    }

    @Override
    public ApiResult<List<IdCodeNameParam>> queryCodeNameByCode(Set<String> employeeCodeSet) {
        if (CollUtil.isEmpty(employeeCodeSet)) {
            return ApiResult.ok(Collections.emptyList());
        }
        return ApiResult.ok(employeeRepoProc.queryEmployeeNameByCodes(employeeCodeSet));
    }

    @Override
    public ApiResult<List<IdCodeNameParam>> queryCodeNameByUserId(Set<Long> userIdSet) {
        if (CollUtil.isEmpty(userIdSet)) {
            return ApiResult.ok(Collections.emptyList());
        }
        return ApiResult.ok(employeeRepoProc.queryEmployeeNameByUserIds(userIdSet));
    }

    /**
     * Reads the salesmanId entry of the extension info; a missing employee, missing entry or blank
     * value gives an empty list. Example: " 12, 34,,56 " splits into " 12", " 34", "", "56 ", and
     * trimming and dropping blanks leaves 12, 34, 56.
     */
    private List<String> salesmanIds(Optional<SysEmployeeDO> employee) {
        String ids = employee.map(SysEmployeeDO::getExtensionInfo).map(t -> t.get(EXT_SALESMAN_ID)).orElse(null);
        if (CharSequenceUtil.isBlank(ids)) {
            return Collections.emptyList();
        }
        return Arrays.stream(ids.split(",")).map(String::trim).filter(CharSequenceUtil::isNotBlank).collect(Collectors.toList());
    }
}
