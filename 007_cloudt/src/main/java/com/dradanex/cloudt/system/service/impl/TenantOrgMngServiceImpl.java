/*
 * Links an org to an admin user within the current tenant and lets callers save, delete, enable or
 * disable, reassign and read those links. Saving and reassigning both go through
 * updateAdminUserType, which keeps the ADMIN_ORG user-type rows in step with whoever is currently
 * the admin. Reads add org code and name and admin user details to the stored records: getDetail
 * looks them up one record at a time, while list and page queries fetch them in batches. The write
 * methods run in a transaction that rolls back on any exception, so a failed tenant-membership
 * check also undoes the relation write.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.system.constant.UserType;
import com.dradanex.cloudt.system.provider.dto.SysOrgBasicDTO;
import com.dradanex.cloudt.system.dto.SysUserBasicDTO;
import com.dradanex.cloudt.system.model.vo.query.org.TenantOrgPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.org.TenantOrgDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.org.TenantOrgRespVO;
import com.dradanex.cloudt.system.model.vo.save.org.OrgTenantSaveVO;
import com.dradanex.cloudt.system.service.TenantOrgMngService;
import com.dradanex.cloudt.system.service.manager.UserQueryManager;
import com.dradanex.cloudt.system.service.model.entity.SysTenantOrgDO;
import com.dradanex.cloudt.system.service.model.entity.SysUserTypeDO;
import com.dradanex.cloudt.system.service.repo.OrgRepoProc;
import com.dradanex.cloudt.system.service.repo.TenantOrgRepo;
import com.dradanex.cloudt.system.service.repo.TenantOrgRepoProc;
import com.dradanex.cloudt.system.service.repo.UserTypeRepoProc;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * 租户机构关系服务实现
 */
@Service
@TenantTransaction(isolateType = TenantIsolateType.TENANT)
@TenantOrgTransaction(useTenantOrg = false)
public class TenantOrgMngServiceImpl extends BaseServiceImpl implements TenantOrgMngService {

    private static final Logger log = LogManager.getLogger(TenantOrgMngServiceImpl.class);

    @Autowired
    private TenantOrgRepo tenantOrgRepo;

    @Autowired
    private TenantOrgRepoProc tenantOrgRepoProc;

    @Autowired
    private UserTypeRepoProc userTypeRepoProc;
    @Autowired
    private OrgRepoProc orgRepoProc;

    @Autowired
    private UserQueryManager userQueryManager;

    /**
     * 保存租户机构关系
     * 保存时指定用户为机构管理员
     *
     * @param saveVO 保存对象
     * @return 租户机构关系ID
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> saveTenantOrg(OrgTenantSaveVO saveVO) {
        // 如果存在相同机构的租户关系，则更新
        SysTenantOrgDO tenantOrg = tenantOrgRepoProc.getByOrgId(saveVO.getOrgId());
        // Stays null when no relation exists yet for this org, so updateAdminUserType only adds
        // the new admin's type and removes none.
        Long oldAdminId = null;
        if (tenantOrg == null) {
            tenantOrg = new SysTenantOrgDO();
        } else {
            oldAdminId = tenantOrg.getAdminId();
        }
        tenantOrg.setOrgId(saveVO.getOrgId());
        tenantOrg.setAdminId(saveVO.getAdminUserId());
        // A request that leaves enabled null produces an enabled relation.
        tenantOrg.setEnabled(ObjectUtil.defaultIfNull(saveVO.getEnabled(), true));
        // The relation is written before the user type is changed; if the admin turns out not to
        // belong to the tenant, the rollback also undoes this save.
        tenantOrgRepo.save(tenantOrg);
        // 更新用户类型
        updateAdminUserType(oldAdminId, saveVO.getAdminUserId());
        return ApiResult.ok(tenantOrg.getId());
    }

    /**
     * 删除租户机构关系
     *
     * @param id 租户机构关系ID
     * @return 租户机构关系ID
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> delete(Long id) {
        // An unknown id returns noData and deletes nothing.
        SysTenantOrgDO tenantOrgDO = tenantOrgRepoProc.get(id);
        if (tenantOrgDO == null) {
            return ApiResult.noData();
        }
        // 删除租户机构关系
        tenantOrgRepoProc.delete(id);
        // 删除用户类型
        if (tenantOrgDO.getAdminId() != null) {
            // The tenant id is read here, outside the byDefaultDirectly call, and passed to the
            // delete explicitly, so only this tenant's ADMIN_ORG row for the admin is removed.
            Long tenantId = super.currentTenantId();
            tenantDataIsolateProvider.byDefaultDirectly(() -> {
                userTypeRepoProc.delete(tenantOrgDO.getAdminId(), Set.of(UserType.ADMIN_ORG.getValue()), tenantId);
                return null;
            });

        }
        return ApiResult.ok(id);
    }

    /**
     * 修改租户是否启用
     * 默认为取反操作
     *
     * @param id 租户机构ID
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateEnabled(Long id) {
        Boolean enabled = tenantOrgRepoProc.getEnabled(id);
        // A missing or null flag counts as disabled, so null becomes true, true becomes false and
        // false becomes true.
        enabled = enabled == null || !enabled;
        tenantOrgRepoProc.updateEnabled(id, enabled);
        // The result carries no id even though the declared type is Long.
        return ApiResult.ok();
    }

    /**
     * 更新租户管理人
     *
     * @param id        租户机构关系ID
     * @param adminId 管理员ID
     * @return 租户机构关系ID
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateAdmin(Long id, Long adminId) {
        Long oldAdminId = tenantOrgRepoProc.getAdminId(id);
        // Reassigning the same admin returns at once and leaves the user types alone. When both
        // ids are null the method falls through, clears the admin, and the helper then does
        // nothing.
        if (oldAdminId != null && Objects.equals(oldAdminId, adminId)) {
            return ApiResult.ok(id);
        }
        // The admin id is written before the user types change, so a failed tenant check in the
        // helper rolls this update back too.
        tenantOrgRepoProc.updateAdminId(id, adminId);
        updateAdminUserType(oldAdminId, adminId);
        return ApiResult.ok(id);
    }

    /**
     * 查询租户关系详情
     *
     * @param id 租户机构关系ID
     * @return 租户机构关系
     */
    @Override
    public ApiResult<TenantOrgDetailRespVO> getDetail(Long id) {
        SysTenantOrgDO tenantOrgDO = tenantOrgRepoProc.get(id);
        if (tenantOrgDO == null) {
            return ApiResult.noData();
        }
        TenantOrgDetailRespVO respVO = new TenantOrgDetailRespVO();
        respVO.setId(tenantOrgDO.getId());
        respVO.setOrgId(tenantOrgDO.getOrgId());
        respVO.setEnabled(tenantOrgDO.getEnabled());
        // 填充机构信息
        SysOrgBasicDTO org = orgRepoProc.getBasicDto(tenantOrgDO.getOrgId());
        if (org != null) {
            respVO.setOrgCode(org.getCode());
            respVO.setOrgName(org.getName());
        }
        // 填充管理员信息
        SysUserBasicDTO admin = null;
        if (tenantOrgDO.getAdminId() != null) {
            // adminUserId is filled only when the user lookup succeeds, unlike the list
            // conversion, which always copies the stored id.
            admin = userQueryManager.getBasic(tenantOrgDO.getAdminId());
            if (admin != null) {
                respVO.setAdminUserId(admin.getId());
                respVO.setAdminUsername(admin.getUsername());
                respVO.setAdminUser(admin.getFullName());
                respVO.setMobile(admin.getMobile());
            }
        }
        return ApiResult.ok(respVO);
    }

    /**
     * 获取所有租户机构关系
     *
     * @return 全部租户机构关系
     */
    @Override
    public ApiResult<List<TenantOrgRespVO>> getList() {
        // Loads every relation visible in the current tenant scope, then converts them all with
        // the shared batch lookups.
        List<SysTenantOrgDO> tenantOrgs = tenantOrgRepoProc.all();
        List<TenantOrgRespVO> tenantOrgList = tenantOrgDo2VoList(tenantOrgs);
        return ApiResult.ok(tenantOrgList);
    }

    /**
     * 分页查询租户机构关系
     *
     * @param queryVO 查询条件
     * @return 租户机构关系分页数据
     */
    @Override
    public ApiResult<PagingVO<TenantOrgRespVO>> pageQuery(TenantOrgPageQueryVO queryVO) {
        PagingVO<SysTenantOrgDO> pageTenantOrgDO = tenantOrgRepoProc.pageMng(queryVO);
        // An empty page returns at once, so the org and user lookups are skipped.
        if (pageTenantOrgDO.isEmpty()) {
            return ApiResult.ok(PagingVO.empty());
        }
        List<TenantOrgRespVO> tenantOrgList = tenantOrgDo2VoList(pageTenantOrgDO.getRecords());
        // The total comes from the stored page, so it counts matching relations and not only the
        // converted records on this page.
        PagingVO<TenantOrgRespVO> pageData = PagingVO.<TenantOrgRespVO>builder()
                .total(pageTenantOrgDO.getTotal())
                .records(tenantOrgList)
                .build();
        return ApiResult.ok(pageData);
    }

    /**
     * Does two batch lookups, one for orgs and one for admins, in place of one query per row, then
     * joins the results in memory by id. An empty input returns an empty list without querying.
     */
    private List<TenantOrgRespVO> tenantOrgDo2VoList(List<SysTenantOrgDO> orgDoList) {
        if (orgDoList.isEmpty()) {
            return Collections.emptyList();
        }
        Set<Long> orgIds = orgDoList.stream().map(SysTenantOrgDO::getOrgId).collect(Collectors.toSet());
        // Null admin ids are filtered out so they are never passed to the user lookup.
        Set<Long> adminIds = orgDoList.stream().map(SysTenantOrgDO::getAdminId).filter(Objects::nonNull).collect(Collectors.toSet());
        // The merge function keeps the first entry when an id repeats; without it,
        // Collectors.toMap throws IllegalStateException on a duplicate key.
        Map<Long, SysOrgBasicDTO> orgMap = orgRepoProc.getBasicDtoList(orgIds).stream().collect(Collectors.toMap(SysOrgBasicDTO::getId, t -> t, (t1, t2) -> t1));
        Map<Long, SysUserBasicDTO> adminMap = userQueryManager.getBasic(adminIds).stream().collect(Collectors.toMap(SysUserBasicDTO::getId, t -> t, (t1,t2) -> t1));
        return orgDoList.stream().map(t -> {
            TenantOrgRespVO respVO = new TenantOrgRespVO();
            respVO.setId(t.getId());
            respVO.setOrgId(t.getOrgId());
            SysOrgBasicDTO org = orgMap.get(t.getOrgId());
            if (org != null) {
                respVO.setOrgCode(org.getCode());
                respVO.setOrgName(org.getName());
            }
            if (t.getAdminId() != null) {
                // The stored admin id is copied even when the user lookup misses, which leaves
                // username, name and mobile null.
                respVO.setAdminUserId(t.getAdminId());
                SysUserBasicDTO admin = adminMap.get(t.getAdminId());
                if (admin != null) {
                    respVO.setAdminUsername(admin.getUsername());
                    respVO.setAdminUser(admin.getFullName());
                    respVO.setMobile(admin.getMobile());
                }
            }
            respVO.setEnabled(t.getEnabled());
            respVO.setCreateTime(t.getCreateTime());
            respVO.setModifyTime(t.getModifyTime());
            return respVO;
        }).collect(Collectors.toList());
    }

    /**
     * Moves the ADMIN_ORG type from the old admin to the new one. Example: old 5 and new 7 removes
     * the type from 5, checks that 7 belongs to the tenant, then saves the type for 7. Old 5 and
     * new 5 does nothing. Old 5 and new null only removes. Old null and new 7 only adds.
     */
    private void updateAdminUserType(Long oldAdminId, Long adminUserId) {
        // 删除更换掉的管理人用户类型
        if (oldAdminId != null && !Objects.equals(oldAdminId, adminUserId)) {
            Long tenantId = super.currentTenantId();
            tenantDataIsolateProvider.byDefaultDirectly(() -> {
                userTypeRepoProc.delete(oldAdminId, Set.of(UserType.ADMIN_ORG.getValue()), tenantId);
                return null;
            });
        }
        // 新增用户类型
        if (adminUserId != null && !Objects.equals(oldAdminId, adminUserId)) {
            Long currentTenantId = super.currentTenantId();
            // Assert.isTrue throws IllegalArgumentException with this message when the user is
            // outside the current tenant, and the surrounding transaction rolls back.
            Assert.isTrue(userQueryManager.belongToTenant(adminUserId, currentTenantId), "指定用户不属于当前租户");
            SysUserTypeDO userTypeDO = new SysUserTypeDO();
            userTypeDO.setUserId(adminUserId);
            userTypeDO.setType(UserType.ADMIN_ORG.getValue());
            // A new type row is saved every time the admin changes, with no check for an existing
            // ADMIN_ORG row for that user.
            userTypeRepoProc.save(userTypeDO);
        }
    }

}
