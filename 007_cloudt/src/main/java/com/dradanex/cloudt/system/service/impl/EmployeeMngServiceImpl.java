/*
 * Turns several kinds of employee input (the save VO, an upsert DTO, an import BO, an org-only VO
 * and a user VO) into a SysEmployeeSaveBO and hands it to employeeMngManager, which does the
 * actual upsert. Other methods change the enabled flag, mobile, email, org links, roles and the
 * salesman binding, or read details, orgs, roles and pages. Throughout, an employee whose userId
 * is null or -1 is treated as having no login account. Write methods are transactional and roll
 * back on any exception, so a failing Assert undoes the whole call.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.common.base.param.IdCodeNameCheckParam;
import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.cloudt.system.convert.EmployeeConvert;
import com.dradanex.cloudt.system.convert.UserConvert;
import com.dradanex.cloudt.system.dto.SysUserBasicDTO;
import com.dradanex.cloudt.system.dto.req.EmployeeUpsertDTO;
import com.dradanex.cloudt.system.model.vo.query.org.EmployeePageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.org.EmpOrgRespVO;
import com.dradanex.cloudt.system.model.vo.resp.org.EmployeeDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.org.EmployeePagedRespVO;
import com.dradanex.cloudt.system.model.vo.save.org.EmployeeOrgInfoSaveVO;
import com.dradanex.cloudt.system.model.vo.save.org.EmployeeOrgSaveVO;
import com.dradanex.cloudt.system.model.vo.save.org.EmployeeSaveVO;
import com.dradanex.cloudt.system.model.vo.save.user.UserSaveVO;
import com.dradanex.cloudt.system.provider.imports.param.ImportEmployeeBO;
import com.dradanex.cloudt.system.service.EmployeeMngService;
import com.dradanex.cloudt.system.service.common.constant.BelongType;
import com.dradanex.cloudt.system.service.manager.EmployeeMngManager;
import com.dradanex.cloudt.system.service.manager.PermissionMngManager;
import com.dradanex.cloudt.system.service.model.bo.SysEmployeeOrgSaveBO;
import com.dradanex.cloudt.system.service.model.bo.SysEmployeeSaveBO;
import com.dradanex.cloudt.system.service.model.bo.SysUserSaveBO;
import com.dradanex.cloudt.system.service.model.entity.SysEmployeeDO;
import com.dradanex.cloudt.system.service.model.entity.SysEmployeeOrgDO;
import com.dradanex.cloudt.system.service.repo.EmployeeOrgRepoProc;
import com.dradanex.cloudt.system.service.repo.EmployeeRepoProc;
import com.dradanex.cloudt.system.service.repo.OrgRepoProc;
import com.dradanex.cloudt.system.service.repo.UserRepoProc;
import com.dradanex.cloudt.system.service.repo.UserRoleRepoProc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 员工管理
 */
@Service
@TenantTransaction(isolateType = TenantIsolateType.TENANT)
@TenantOrgTransaction(useTenantOrg = false)
public class EmployeeMngServiceImpl extends BaseServiceImpl implements EmployeeMngService {

    private static final EmployeeConvert CONVERT = EmployeeConvert.INSTANCE;

    @Autowired
    private EmployeeMngManager employeeMngManager;
    @Autowired
    private PermissionMngManager permissionMngManager;
    @Autowired
    private EmployeeRepoProc employeeRepoProc;
    @Autowired
    private EmployeeOrgRepoProc employeeOrgRepoProc;
    @Autowired
    private OrgRepoProc orgRepoProc;
    @Autowired
    private UserRepoProc userRepoProc;
    @Autowired
    private UserRoleRepoProc userRoleRepoProc;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> upsert(EmployeeSaveVO saveVO) {
        // The conversion, including any user account and org list, is done by toSaveBO. The method
        // returns the saved employee's ID.
        SysEmployeeDO employeeDO = employeeMngManager.upsert(toSaveBO(saveVO));
        return ApiResult.ok(employeeDO.getId());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<String> upsert(EmployeeUpsertDTO upsertDTO) {
        // This variant returns the employee code, not the ID.
        SysEmployeeSaveBO saveBO = CONVERT.saveDto2BO(upsertDTO);
        // A login account is attached only when withoutLoginAccount is not TRUE and the username
        // is non-blank. For example, a null flag with username "a" attaches one, but a false flag
        // with a blank username does not.
        if (!Boolean.TRUE.equals(upsertDTO.getWithoutLoginAccount()) && CharSequenceUtil.isNotBlank(upsertDTO.getUsername())) {
            SysUserSaveBO userSaveBO = CONVERT.upsertDTO2UserSaveBo(upsertDTO);
            // The account's own ID is the employee's account, not the employee's ID.
            userSaveBO.setId(upsertDTO.getUserId());
            saveBO.setUserSaveBO(userSaveBO);
        }
        SysEmployeeDO employeeDO = employeeMngManager.upsert(saveBO);
        return ApiResult.ok(employeeDO.getCode());
    }

    @Override
    public ApiResult<List<String>> checkForUpsert(List<EmployeeUpsertDTO> upsertDTOList) {
        // The result holds one entry per input, in input order. null means the input passed the
        // check, and otherwise the entry is the exception message. For example, three inputs where
        // only the second fails give [null, message, null].
        List<String> errors = new ArrayList<>();
        if (CollUtil.isEmpty(upsertDTOList)) {
            // A null or empty input gives an empty list, not an error.
            return ApiResult.ok(errors);
        }
        for (EmployeeUpsertDTO upsertDTO : upsertDTOList) {
            try {
                // The save BO is built exactly as in the DTO upsert, but the manager only checks
                // it. No transaction is declared, and nothing here saves.
                SysEmployeeSaveBO saveBO = CONVERT.saveDto2BO(upsertDTO);
                if (!Boolean.TRUE.equals(upsertDTO.getWithoutLoginAccount()) && CharSequenceUtil.isNotBlank(upsertDTO.getUsername())) {
                    SysUserSaveBO userSaveBO = CONVERT.upsertDTO2UserSaveBo(upsertDTO);
                    userSaveBO.setId(upsertDTO.getUserId());
                    saveBO.setUserSaveBO(userSaveBO);
                }
                employeeMngManager.check(saveBO);
                errors.add(null);
            } catch (Exception e) {
                errors.add(e.getMessage());
            }
        }
        return ApiResult.ok(errors);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> importEmployee(ImportEmployeeBO bo) {
        SysEmployeeSaveBO saveBO = CONVERT.importBo2SaveBo(bo);
        // Unlike the DTO path, import attaches an account whenever the flag is not TRUE, without
        // checking the username.
        if (!Boolean.TRUE.equals(bo.getWithoutLoginAccount())) {
            saveBO.setUserSaveBO(CONVERT.importBo2UserSaveBo(bo));
        }
        // A blank org code leaves the org list as the converter produced it.
        if (CharSequenceUtil.isNotBlank(bo.getOrgCode())) {
            // An unknown org code throws, and the import rolls back. A known code becomes the
            // single org link, marked as the default.
            Long orgId = orgRepoProc.getIdByCode(bo.getOrgCode());
            Assert.notNull(orgId, "组织" + bo.getOrgCode() + "不存在");
            SysEmployeeOrgSaveBO orgSaveBO = new SysEmployeeOrgSaveBO();
            orgSaveBO.setOrgId(orgId);
            orgSaveBO.setDef(true);
            saveBO.setOrgInfoList(List.of(orgSaveBO));
        }
        return ApiResult.ok(employeeMngManager.upsert(saveBO).getId());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> upsertUser(Long employeeId, UserSaveVO userSaveVO) {
        SysEmployeeDO employeeDO = employeeRepoProc.get(employeeId);
        Assert.notNull(employeeDO, "员工不存在");
        SysEmployeeSaveBO saveBO = CONVERT.do2SaveBO(employeeDO);
        // The org list is set to null before the upsert, and the account flag is forced to false
        // so the manager receives a user to save.
        saveBO.setOrgInfoList(null);
        saveBO.setWithoutLoginAccount(false);
        SysUserSaveBO userSaveBO = UserConvert.INSTANCE.vo2SaveBo(userSaveVO);
        // An employee without an account (userId null or -1) takes the ID sent in the VO.
        // Otherwise the stored ID wins. For example, stored -1 with VO id 55 gives 55, while
        // stored 12 gives 12 whatever the VO says.
        Long userId = employeeDO.getUserId() == null || employeeDO.getUserId() == -1 ? userSaveVO.getId() : employeeDO.getUserId();
        userSaveBO.setId(userId);
        saveBO.setUserId(userId);
        saveBO.setUserSaveBO(userSaveBO);
        // The method returns the user ID of the saved employee, not the employee ID.
        return ApiResult.ok(employeeMngManager.upsert(saveBO).getUserId());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> upsertOrg(EmployeeOrgInfoSaveVO saveVO) {
        SysEmployeeSaveBO saveBO = CONVERT.saveVO2BO(saveVO);
        // For an existing employee, userId, phone and the account flag come from the stored row,
        // so this call leaves the login account as it was. A new employee is always saved without
        // an account.
        if (saveVO.getId() != null) {
            SysEmployeeDO employeeDO = employeeRepoProc.get(saveVO.getId());
            Assert.notNull(employeeDO, "员工不存在");
            saveBO.setUserId(employeeDO.getUserId());
            saveBO.setWithoutLoginAccount(employeeDO.getUserId() == null || employeeDO.getUserId() == -1);
            saveBO.setPhone(employeeDO.getPhone());
        } else {
            saveBO.setWithoutLoginAccount(true);
        }
        // The org list is always set. A null or empty VO list becomes an empty list.
        saveBO.setOrgInfoList(toOrgSaveBOs(saveVO.getOrgList()));
        return ApiResult.ok(employeeMngManager.upsert(saveBO).getId());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateEnabled(Long id) {
        Boolean enabled = employeeRepoProc.getEnabled(id);
        // Same toggle rule as elsewhere: null or false becomes true, and true becomes false.
        employeeMngManager.updateEnabled(id, !Boolean.TRUE.equals(enabled));
        return ApiResult.ok(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<String> updateEnabledByCode(String employeeCode, Boolean enabled) {
        // Unlike updateEnabled(id), this sets the given value rather than flipping it. An unknown
        // code throws before any update.
        Long id = employeeRepoProc.getIdByCode(employeeCode);
        Assert.notNull(id, "员工" + employeeCode + "不存在");
        employeeMngManager.updateEnabled(id, enabled);
        return ApiResult.ok(employeeCode);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateMobile(Long id, String mobile, Boolean inVerify) {
        employeeMngManager.updateMobile(id, mobile, inVerify);
        return ApiResult.ok(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateEmail(Long id, String email, Boolean inVerify) {
        employeeMngManager.updateEmail(id, email, inVerify);
        return ApiResult.ok(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> saveEmployeeOrg(Long employeeId, List<EmployeeOrgSaveVO> employeeOrgList) {
        // VO org entries become BOs first. A null or empty list reaches the manager as an empty
        // list.
        employeeMngManager.saveEmployeeOrg(employeeId, toOrgSaveBOs(employeeOrgList));
        return ApiResult.ok(employeeId);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> delete(Long id, Boolean keepUser) {
        // keepUser is passed through unchanged to the manager.
        employeeMngManager.deleteEmployee(id, keepUser);
        return ApiResult.ok(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> saveRole(Long employeeId, List<Long> roleIdList) {
        // Roles belong to the user account, so the employee ID is mapped to its userId, and an
        // employee with no account (null or -1) is rejected.
        Long userId = employeeRepoProc.getUserId(employeeId);
        Assert.isTrue(userId != null && userId != -1, "员工无登录账号");
        permissionMngManager.saveUserRole(userId, roleIdList);
        return ApiResult.ok(employeeId);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> bindSalesman(Long employeeId, String salesmanId) {
        SysEmployeeDO employeeDO = employeeRepoProc.get(employeeId);
        Assert.notNull(employeeDO, "员工不存在");
        // The extension map is copied into a new LinkedHashMap, keeping key order, or a new
        // HashMap is started when there is none. The entity's original map is never changed in
        // place.
        Map<String, String> extensionInfo = employeeDO.getExtensionInfo() == null ? new HashMap<>(4)
                : new LinkedHashMap<>(employeeDO.getExtensionInfo());
        // A blank salesman ID removes the binding, and otherwise it is set or replaced under the
        // key shared with EmployeeQueryServiceImpl.
        if (CharSequenceUtil.isBlank(salesmanId)) {
            extensionInfo.remove(EmployeeQueryServiceImpl.EXT_SALESMAN_ID);
        } else {
            extensionInfo.put(EmployeeQueryServiceImpl.EXT_SALESMAN_ID, salesmanId);
        }
        employeeDO.setExtensionInfo(extensionInfo);
        // The whole entity is saved directly through the repository, not through the manager.
        employeeRepoProc.save(employeeDO);
        return ApiResult.ok(true);
    }

    @Override
    public ApiResult<EmployeeDetailRespVO> getDetail(Long id) {
        SysEmployeeDO employeeDO = employeeRepoProc.get(id);
        if (employeeDO == null) {
            // A missing employee gives a failure result, whereas a missing group in
            // EmpGroupMngServiceImpl.get gives noData.
            return ApiResult.fail("员工不存在");
        }
        EmployeeDetailRespVO respVO = new EmployeeDetailRespVO();
        boolean withoutAccount = employeeDO.getUserId() == null || employeeDO.getUserId() == -1;
        respVO.setWithoutLoginAccount(withoutAccount);
        respVO.setUserInfo(CONVERT.convertUserInfo(employeeDO));
        respVO.setEmployeeOrgInfo(CONVERT.do2RespVO(employeeDO));
        return ApiResult.ok(respVO);
    }

    @Override
    public ApiResult<List<EmpOrgRespVO>> getEmployeeOrgs(Long employeeId) {
        // An empty result returns early, so no org-name query runs for an employee with no orgs.
        List<SysEmployeeOrgDO> orgs = employeeOrgRepoProc.getEmployeeOrgByEmployeeId(employeeId);
        if (orgs.isEmpty()) {
            return ApiResult.ok(Collections.emptyList());
        }
        // All org names are fetched in one query over the distinct org IDs. If the same ID comes
        // back twice, the first entry is kept.
        Map<Long, IdCodeNameParam> orgNames = orgRepoProc.queryIdCodeName(
                        orgs.stream().map(SysEmployeeOrgDO::getOrgId).collect(Collectors.toSet()))
                .stream().collect(Collectors.toMap(IdCodeNameParam::getId, t -> t, (t1, t2) -> t1));
        List<EmpOrgRespVO> result = new ArrayList<>(orgs.size());
        for (SysEmployeeOrgDO org : orgs) {
            EmpOrgRespVO respVO = new EmpOrgRespVO();
            IdCodeNameParam orgName = orgNames.get(org.getOrgId());
            // An org missing from the name lookup yields empty details rather than skipping the
            // row, so the output has one entry per org link.
            respVO.setDetails(orgName == null ? Collections.emptyList() : List.of(orgName));
            respVO.setLeaderUserId(org.getLeaderUserId());
            if (org.getLeaderUserId() != null) {
                // Usernames are looked up one leader at a time, so each row with a leader adds one
                // repository call.
                respVO.setLeaderUserName(userRepoProc.getUsername(org.getLeaderUserId()));
            }
            respVO.setDef(org.getDef());
            respVO.setAssignee(org.getAssignee());
            result.add(respVO);
        }
        return ApiResult.ok(result);
    }

    @Override
    public ApiResult<Map<Long, List<IdCodeNameParam>>> getEmployeeOrgs(List<Long> employeeIdList) {
        if (CollUtil.isEmpty(employeeIdList)) {
            return ApiResult.ok(Collections.emptyMap());
        }
        return ApiResult.ok(employeeOrgRepoProc.getEmployeeOrgs(employeeIdList, null));
    }

    @Override
    public ApiResult<Map<Long, List<IdCodeNameParam>>> getEmployeeRolesByUserIds(List<Long> userIds) {
        if (CollUtil.isEmpty(userIds)) {
            return ApiResult.ok(Collections.emptyMap());
        }
        // Role lookup is limited to the current tenant through currentTenantId from the base
        // class.
        return ApiResult.ok(userRoleRepoProc.getRoleOfUser(userIds, super.currentTenantId(), null));
    }

    @Override
    public ApiResult<List<IdCodeNameCheckParam>> getRole(Long employeeId) {
        Long userId = employeeRepoProc.getUserId(employeeId);
        // An employee with no account (null or -1) has no roles, so an empty list is returned
        // without querying.
        if (userId == null || userId == -1) {
            return ApiResult.ok(Collections.emptyList());
        }
        return ApiResult.ok(userRoleRepoProc.getByUser(userId, BelongType.getBelonger(), false));
    }

    @Override
    public ApiResult<PagingVO<EmployeePagedRespVO>> page(EmployeePageQueryVO queryVO) {
        PagingVO<EmployeePagedRespVO> pageData = employeeRepoProc.pageMng(queryVO, null);
        if (!pageData.isEmpty()) {
            // fillPage is called with no user map, so username, mobile and email are not filled
            // from a map on this path.
            this.fillPage(pageData.getRecords(), null, false);
        }
        return ApiResult.ok(pageData);
    }

    @Override
    public void fillPage(List<EmployeePagedRespVO> employeeList, Map<Long, SysUserBasicDTO> employeeUserMap, Boolean isOrgLoginName) {
        if (employeeList.isEmpty()) {
            return;
        }
        // Orgs for the whole page are loaded in one call keyed by employee ID. An employee with no
        // entry gets an empty name list, and null names are dropped.
        Map<Long, List<IdCodeNameParam>> orgs = employeeOrgRepoProc.getEmployeeOrgs(
                employeeList.stream().map(EmployeePagedRespVO::getId).collect(Collectors.toList()), null);
        for (EmployeePagedRespVO respVO : employeeList) {
            respVO.setOrgNameList(orgs.getOrDefault(respVO.getId(), Collections.emptyList()).stream()
                    .map(IdCodeNameParam::getName).filter(Objects::nonNull).collect(Collectors.toList()));
            respVO.setWithoutLoginAccount(respVO.getUserId() == null || respVO.getUserId() == -1);
            // The user map is keyed by employee ID, not user ID, and a null map skips the
            // username, mobile and email fill.
            SysUserBasicDTO user = employeeUserMap == null ? null : employeeUserMap.get(respVO.getId());
            if (user != null) {
                respVO.setUsername(user.getUsername());
                respVO.setMobile(user.getMobile());
                respVO.setEmail(user.getEmail());
            }
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult testUpdate(EmployeeSaveVO saveVO) {
        // This calls the VO upsert, so it returns the saved employee's ID in the same way.
        return this.upsert(saveVO);
    }

    private SysEmployeeSaveBO toSaveBO(EmployeeSaveVO saveVO) {
        SysEmployeeSaveBO saveBO = CONVERT.saveVO2BO(saveVO);
        saveBO.setUserId(saveVO.getUserId());
        saveBO.setWithoutLoginAccount(saveVO.getWithoutLoginAccount());
        saveBO.setPhone(saveVO.getPhone());
        // An account BO is attached only when userInfo is present and the flag is not TRUE.
        // userId, the flag and phone are always copied across.
        if (saveVO.getUserInfo() != null && !Boolean.TRUE.equals(saveVO.getWithoutLoginAccount())) {
            saveBO.setUserSaveBO(UserConvert.INSTANCE.vo2SaveBo(saveVO.getUserInfo()));
        }
        saveBO.setOrgInfoList(toOrgSaveBOs(saveVO.getOrgList()));
        return saveBO;
    }

    private List<SysEmployeeOrgSaveBO> toOrgSaveBOs(List<EmployeeOrgSaveVO> orgList) {
        // A null or empty list gives Collections.emptyList(), which cannot be modified.
        if (CollUtil.isEmpty(orgList)) {
            return Collections.emptyList();
        }
        // Copies five fields per entry: orgId, leaderUserId, positionId, def and assignee. Input
        // order is kept.
        return orgList.stream().map(t -> {
            SysEmployeeOrgSaveBO bo = new SysEmployeeOrgSaveBO();
            bo.setOrgId(t.getOrgId());
            bo.setLeaderUserId(t.getLeaderUserId());
            bo.setPositionId(t.getPositionId());
            bo.setDef(t.getDef());
            bo.setAssignee(t.getAssignee());
            return bo;
        }).collect(Collectors.toList());
    }
}
