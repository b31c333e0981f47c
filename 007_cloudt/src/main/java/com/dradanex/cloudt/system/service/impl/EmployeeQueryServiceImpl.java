package com.dradanex.cloudt.system.service.impl;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.core.common.BaseServiceImpl;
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
import com.dradanex.cloudt.system.service.repo.UserRepoProc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Employee lookups over the employee and employee-organisation repositories.
 */
@Service
public class EmployeeQueryServiceImpl extends BaseServiceImpl implements EmployeeQueryService {

    private static final EmployeeConvert CONVERT = EmployeeConvert.INSTANCE;

    @Autowired
    private EmployeeRepoProc employeeRepoProc;
    @Autowired
    private EmployeeOrgRepoProc employeeOrgRepoProc;
    @Autowired
    private UserRepoProc userRepoProc;

    @Override
    public ApiResult<PagingVO<EmployeePagedRespVO>> pageQuery(CommonEmployeePageQueryVO queryVO) {
        return ApiResult.ok(employeeRepoProc.pageQuery(queryVO, null, new LinkedHashSet<>(userRepoProc.queryIdsOfDisabled())));
    }

    @Override
    public ApiResult<PagingVO<EmployeePageRespDTO>> queryByPage(EmployeePageQueryDTO queryDTO) {
        return ApiResult.ok(employeeRepoProc.pageQuery(queryDTO, null, new LinkedHashSet<>(userRepoProc.queryIdsOfDisabled())));
    }

    @Override
    public ApiResult<List<String>> getSalesmanId(Long employeeUserId) {
        return ApiResult.fail("未记录员工的业务员");
    }

    @Override
    public ApiResult<List<String>> getSalesmanIdByUserId(Long userId) {
        return ApiResult.fail("未记录员工的业务员");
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

    @Override
    public ApiResult<SysEmployeeBasicDTO> getById(Long employeeId) {
        return ApiResult.ok(CONVERT.do2BasicDto(employeeRepoProc.get(employeeId)));
    }

    @Override
    public ApiResult<SysEmployeeBasicDTO> getByCode(String employeeCode) {
        return ApiResult.ok(employeeRepoProc.getByCode(employeeCode).map(CONVERT::do2BasicDto).orElse(null));
    }

    @Override
    public ApiResult<SysEmployeeBasicDTO> getByUsername(String username) {
        Long userId = userRepoProc.getIdByUsername(username);
        return userId == null ? ApiResult.ok(null) : getByUserId(userId);
    }

    @Override
    public ApiResult<SysEmployeeBasicDTO> getByUserId(Long userId) {
        return ApiResult.ok(employeeRepoProc.getByUserId(userId).map(CONVERT::do2BasicDto).orElse(null));
    }

    @Override
    public ApiResult<SysEmployeeDetailDTO> getDetailById(Long id) {
        return ApiResult.ok(CONVERT.do2DetailDto(employeeRepoProc.get(id)));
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
        Long userId = userRepoProc.getIdByUsername(username);
        return userId == null ? ApiResult.ok(null) : getDetailByUserId(userId);
    }

    @Override
    public ApiResult<List<SysEmployeeDetailDTO>> getDetailListByCode(Set<String> codeSet) {
        if (codeSet == null || codeSet.isEmpty()) {
            return ApiResult.ok(Collections.emptyList());
        }
        return ApiResult.ok(employeeRepoProc.getByCode(codeSet).stream().map(CONVERT::do2DetailDto).collect(Collectors.toList()));
    }

    @Override
    public ApiResult<List<EmployeeUnderlingDTO>> getUnderlingByCode(String leaderCode, Boolean onlyDirect, Boolean enabled) {
        Long leaderId = employeeRepoProc.getIdByCode(leaderCode);
        if (leaderId == null) {
            return ApiResult.ok(Collections.emptyList());
        }
        Set<String> codes = new LinkedHashSet<>();
        List<Long> leaders = List.of(leaderId);
        while (!leaders.isEmpty()) {
            List<Long> next = new ArrayList<>();
            for (Long leader : leaders) {
                for (String code : employeeOrgRepoProc.getUnderlingCodes(leader, enabled)) {
                    if (codes.add(code) && !Boolean.TRUE.equals(onlyDirect)) {
                        next.add(employeeRepoProc.getIdByCode(code));
                    }
                }
            }
            leaders = next;
        }
        if (codes.isEmpty()) {
            return ApiResult.ok(Collections.emptyList());
        }
        return ApiResult.ok(employeeRepoProc.getByCode(codes).stream().map(CONVERT::do2UnderlingDto).collect(Collectors.toList()));
    }

    @Override
    public ApiResult<List<SysUnderlingDTO>> getUnderlingId(Long employeeId) {
        return ApiResult.ok(employeeOrgRepoProc.getUnderlings(List.of(employeeId), true).stream()
                .map(EmployeeOrgBO::getEmployeeId)
                .distinct()
                .map(id -> {
                    SysUnderlingDTO dto = new SysUnderlingDTO();
                    dto.setEmployeeId(id);
                    return dto;
                }).collect(Collectors.toList()));
    }

    @Override
    public ApiResult<List<SysEmployeeBasicDTO>> queryList(EmployeeQueryDTO queryDTO) {
        List<SysEmployeeDO> list = employeeRepoProc.queryList(queryDTO);
        return ApiResult.ok(list.stream().map(CONVERT::do2BasicDto).collect(Collectors.toList()));
    }

    @Override
    public ApiResult<List<Long>> getUserIdByLeaderUserId(Long leaderUserId) {
        return ApiResult.ok(employeeOrgRepoProc.getUserIdByLeaderUserId(leaderUserId));
    }

    @Override
    public ApiResult<Map<Long, List<IdCodeNameParam>>> getEmployeeOrgs(List<Long> employeeIdList) {
        if (employeeIdList == null || employeeIdList.isEmpty()) {
            return ApiResult.ok(Collections.emptyMap());
        }
        return ApiResult.ok(employeeOrgRepoProc.getEmployeeOrgs(employeeIdList, null));
    }

    @Override
    public ApiResult<Boolean> existsCode(String employeeCode) {
        return ApiResult.ok(employeeRepoProc.existsCode(employeeCode));
    }

    @Override
    public ApiResult<List<IdCodeNameParam>> queryCodeName(Set<Long> employeeIdSet) {
        if (employeeIdSet == null || employeeIdSet.isEmpty()) {
            return ApiResult.ok(Collections.emptyList());
        }
        return ApiResult.ok(employeeRepoProc.queryEmployeeName(employeeIdSet));
    }

    @Override
    public ApiResult<List<IdCodeNameParam>> queryCodeNameByCode(Set<String> employeeCodeSet) {
        if (employeeCodeSet == null || employeeCodeSet.isEmpty()) {
            return ApiResult.ok(Collections.emptyList());
        }
        return ApiResult.ok(employeeRepoProc.queryEmployeeNameByCodes(employeeCodeSet));
    }

    @Override
    public ApiResult<List<IdCodeNameParam>> queryCodeNameByUserId(Set<Long> userIdSet) {
        if (userIdSet == null || userIdSet.isEmpty()) {
            return ApiResult.ok(Collections.emptyList());
        }
        return ApiResult.ok(employeeRepoProc.queryEmployeeNameByUserIds(userIdSet));
    }
}
