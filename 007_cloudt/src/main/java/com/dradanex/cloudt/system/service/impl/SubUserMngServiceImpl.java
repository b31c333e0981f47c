/*
 * Links login accounts to an owner (a belong type plus an owner id) as sub-user records, each with
 * a grant mode that decides how its permissions are stored. Single save validates the record,
 * upserts the account through byDefaultDirectly on the isolate provider, stores the record with
 * the account id, then writes menu permissions or role links for the mode. Batch save links
 * accounts by id without creating any. Reads join sub-user rows with account data, and the stored
 * grant mode decides whether menu codes, roles or nothing come back. Deletion clears each record's
 * grants first, then removes the records and, if asked, the accounts.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;
import com.dradanex.cloudt.core.tenant.support.TenantDataIsolateProvider;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.constant.Terminal;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.system.constant.UserSourceType;
import com.dradanex.cloudt.system.convert.AreaConvert;
import com.dradanex.cloudt.system.convert.UserConvert;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.system.model.bo.PermissionResBO;
import com.dradanex.cloudt.system.model.vo.resp.sys.SubUserDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.sys.SubUserListRespVO;
import com.dradanex.cloudt.system.model.vo.resp.user.UserDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.user.UserListRespVO;
import com.dradanex.cloudt.system.model.vo.save.sys.SubUserBaseSaveVO;
import com.dradanex.cloudt.system.model.vo.save.sys.SubUserBatchSaveVO;
import com.dradanex.cloudt.system.model.vo.save.sys.SubUserSaveVO;
import com.dradanex.cloudt.system.model.vo.save.user.UserSaveVO;
import com.dradanex.cloudt.system.service.SubUserMngService;
import com.dradanex.cloudt.system.service.UserMngService;
import com.dradanex.cloudt.system.service.common.constant.BelongType;
import com.dradanex.cloudt.system.service.common.constant.MenuTreeNodeType;
import com.dradanex.cloudt.system.service.common.constant.PermissionOwnerTypeEnum;
import com.dradanex.cloudt.system.service.common.constant.SubUserPermissionTypeEnum;
import com.dradanex.cloudt.system.service.manager.PermissionMngManager;
import com.dradanex.cloudt.system.service.manager.UserMngManager;
import com.dradanex.cloudt.system.service.model.bo.AreaBO;
import com.dradanex.cloudt.system.service.model.bo.SysUserSaveBO;
import com.dradanex.cloudt.system.service.model.bo.SysUserTypeBO;
import com.dradanex.cloudt.system.service.model.entity.SysSubUserDO;
import com.dradanex.cloudt.system.service.model.entity.SysUserDO;
import com.dradanex.cloudt.system.service.repo.PermissionResRepoProc;
import com.dradanex.cloudt.system.service.repo.SubUserRepoProc;
import com.dradanex.cloudt.system.service.repo.UserRepoProc;
import com.dradanex.cloudt.system.service.repo.UserRoleRepoProc;
import com.dradanex.cloudt.system.service.repo.UserTypeRepoProc;
import com.google.common.base.Functions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 子账号管理 服务实现类
 */
@Service
@TenantTransaction(isolateType = TenantIsolateType.TENANT)
public class SubUserMngServiceImpl implements SubUserMngService {

    /**
     * Sub-user table access: existence checks, lookups by record id and owner, saves and deletes.
     */
    @Autowired
    private SubUserRepoProc repoProc;

    @Autowired
    private UserRepoProc userRepoProc;

    @Autowired
    private UserTypeRepoProc userTypeRepoProc;

    @Autowired
    private UserRoleRepoProc userRoleRepoProc;

    @Autowired
    private PermissionResRepoProc permissionResRepoProc;

    @Autowired
    private PermissionMngManager permissionMngManager;

    @Autowired
    private UserMngManager userMngManager;


    /**
     * Runs account reads and the account upsert through byDefaultDirectly, instead of the tenant
     * isolation set on this class.
     */
    @Autowired
    private TenantDataIsolateProvider tenantDataIsolateProvider;

    /**
     * Supplies the session tenant, whose id scopes the user-type lookup when an existing account
     * is updated.
     */
    @Autowired
    private TenantClientProvider tenantClientProvider;


    /**
     * Used only by get, to load the full account detail for a sub-user.
     */
    @Autowired
    private UserMngService userMngService;


    /**
     * Returns the sub-user record id, not the account id. Assertion failures in checkForSave
     * become a failure result before anything is written. A conversion error inside the upsert is
     * rethrown as BusinessException, which rolls back the transaction because rollbackFor covers
     * Exception.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> save(SubUserSaveVO saveVO) {
        SysSubUserDO subUserDO = null;
        try {
            subUserDO = checkForSave(saveVO);// 校验并获取待保存的对象
        } catch (Exception e) {
            return ApiResult.fail("保存失败，" + e.getMessage());
        }

        // Read before the lambda and passed to convert2UserSaveBO, which uses its id to reload the
        // account's user types on update.
        SysTenantDTO tenant = tenantClientProvider.getSessionTenant();

        // The upserted account's id becomes subUserId. On update, checkForSave has already
        // asserted that this id cannot change.
        SysUserDO userDO = tenantDataIsolateProvider.byDefaultDirectly(() -> {
            SysUserSaveBO userSaveBO = null;
            try {
                userSaveBO = convert2UserSaveBO(saveVO.getUserInfo(), tenant);
            } catch (Exception e) {
                throw new BusinessException("保存账号失败，" + e.getMessage());
            }
            return userMngManager.upsert(userSaveBO);
        });


        // 保存子账号信息
        subUserDO.setSubUserId(userDO.getId());
        // Saved only after the upsert, because the record needs the account id set just above.
        repoProc.save(subUserDO);

        // 保存权限
        saveUserPermission(Set.of(userDO.getId()), saveVO);

        return ApiResult.ok(subUserDO.getId());
    }

    /**
     * Links existing account ids, one record each, under one owner and grant mode; no account is
     * created or changed. Returns the ids of the newly created records.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<List<Long>> saveBatch(SubUserBatchSaveVO saveVO) {
        Set<Long> userIds = saveVO.getUserIds();
        Assert.notEmpty(userIds, "账号为空");

        // The save fails only when every given id is already a sub-user. With a partial overlap,
        // only the ids that are not yet sub-users go on to be saved.
        List<Long> existsUserIds = repoProc.filterExistsSubUser(userIds);

        // Example: ids {1,2,3} with 2 already a sub-user give existsUserIds [2]; the sizes 3 and 1
        // differ, so records are created for 1 and 3.
        if (userIds.size() == existsUserIds.size()) {
            return ApiResult.fail("子账号已存在");
        }
        // Copies the set so removeAll does not change the set held by saveVO, and still works if
        // that set cannot be modified.
        userIds = new HashSet<>(userIds);
        userIds.removeAll(existsUserIds);

        // 保存子账号基础信息
        checkBaseSubUserSaveVO(saveVO);
        // checkBaseSubUserSaveVO above writes the default grant type and the normalized owner back
        // into saveVO, so the loop and saveUserPermission read the same values.
        List<SysSubUserDO> subUserList = new ArrayList<>();
        SysSubUserDO subUser = null;
        for (Long userId : userIds) {
            subUser = new SysSubUserDO();
            subUser.setSubUserId(userId);
            subUser.setType(saveVO.getBelongType().getValue());
            subUser.setTypeId(saveVO.getBelongerId());
            subUser.setPermissionType(saveVO.getGrantType().name());
            subUserList.add(subUser);
        }
        repoProc.save(subUserList);

        // Grants are written only for the remaining ids, so accounts that were already sub-users
        // keep their existing grants.
        saveUserPermission(userIds, saveVO);

        // The ids are read from the records after repoProc.save, in the iteration order of the
        // HashSet.
        List<Long> idList = subUserList.stream()
                .map(SysSubUserDO::getId)
                .collect(Collectors.toList());
        return ApiResult.ok(idList);
    }


    /**
     * A null belongType is resolved by normalize to the personal owner. The optional roleCode is
     * passed to the repository query.
     */
    @Override
    public ApiResult<List<SubUserListRespVO>> querySubUserList(BelongType belongType, String belongerId, String roleCode) {
        BelongType.Belonger belonger = normalize(belongType, belongerId);
        List<SubUserListRespVO> subUserListRespVOList = repoProc.querySubUsers(belonger, roleCode);
        if (subUserListRespVOList.isEmpty()) {
            return ApiResult.ok(Collections.emptyList());
        }

        // 获取用户信息
        Set<Long> userIds = subUserListRespVOList.stream()
                .map(SubUserListRespVO::getSubUserId)
                .collect(Collectors.toSet());

        // 跳过系统数据隔离查询用户信息
        Map<Long, UserListRespVO> userMap = tenantDataIsolateProvider.byDefaultDirectly(() ->
                        userRepoProc.queryUserList(userIds)
                ).stream()
                .collect(Collectors.toMap(UserListRespVO::getId, Functions.identity(), (first, second) -> first));

        // Drops sub-users whose account was not returned, then copies name, mobile and email onto
        // each remaining row in place. The toMap merge keeps the first row if an account id
        // repeats.
        subUserListRespVOList = subUserListRespVOList.stream()
                .filter(subUser -> userMap.containsKey(subUser.getSubUserId()))
                .peek(subUser -> {
                    UserListRespVO user = userMap.get(subUser.getSubUserId());
                    subUser.setUsername(user.getUsername());
                    subUser.setLastName(user.getLastName());
                    subUser.setFirstName(user.getFirstName());
                    subUser.setMobile(user.getMobile());
                    subUser.setEmail(user.getEmail());
                })
                .collect(Collectors.toList());

        return ApiResult.ok(subUserListRespVOList);
    }


    /**
     * Builds the detail from the record, the account detail from userMngService, and the grant
     * data that matches the stored mode.
     */
    @Override
    public ApiResult<SubUserDetailRespVO> get(Long id) {
        Assert.notNull(id, "记录ID为空");
        SysSubUserDO subUserDO = repoProc.get(id);
        if (subUserDO == null) {
            return ApiResult.fail("子账号记录不存在");
        }

        // 查询账号信息
        ApiResult<UserDetailRespVO> detailRespVOApiResult = userMngService.get(subUserDO.getSubUserId());
        // A failed result with null data also ends here as a missing account.
        UserDetailRespVO userInfo = detailRespVOApiResult.getData();
        if (userInfo == null) {
            return ApiResult.fail("登录账号已不存在");
        }

        SubUserDetailRespVO respVO = new SubUserDetailRespVO();
        respVO.setUser(userInfo);

        // The mode was stored with name(), so valueOf restores the constant. A stored string that
        // is not a constant name throws IllegalArgumentException.
        SubUserPermissionTypeEnum permissionType = SubUserPermissionTypeEnum.valueOf(subUserDO.getPermissionType());
        // Rebuilds the same owner pair that was used when the grants were saved, so the lookups
        // below find them.
        BelongType.Belonger belonger = new BelongType.Belonger(BelongType.valueOf(subUserDO.getType()), subUserDO.getTypeId());
        switch (permissionType) {
            case GRANT:
                // 授权菜单
                Set<String> resIds = permissionResRepoProc.listPermissionOfOwner(belonger, PermissionOwnerTypeEnum.USER, subUserDO.getSubUserId().toString())
                        .stream()
                        .map(PermissionResBO.Res::getResId)
                        .collect(Collectors.toSet());
                // Menu permissions are owned by USER with the account id as a string, the same
                // ownerId that saveUserPermission writes.
                respVO.setMenuCodes(resIds);
                break;
            // Roles are read by account id within the same owner.
            case GRANT_BY_ROLE:
                // 授权角色
                List<IdCodeNameParam> roleList = userRoleRepoProc.getRolesOfUser(subUserDO.getSubUserId(), belonger);
                respVO.setRoleList(roleList);
                break;
            // Nothing is stored for this mode, so menu codes and roles stay unset.
            case EXTENDS_ALL:
                // 不授权
                break;
            default:
                return ApiResult.fail("暂不支持的授权类型");
        }

        return ApiResult.ok(respVO);
    }


    /**
     * Records not in GRANT_BY_ROLE mode give an empty list rather than a failure.
     */
    @Override
    public ApiResult<List<IdCodeNameParam>> getRolesOfSubUser(Long id) {
        Assert.notNull(id, "记录ID为空");
        SysSubUserDO subUserDO = repoProc.get(id);
        if (subUserDO == null) {
            return ApiResult.fail("子账号记录不存在");
        }

        SubUserPermissionTypeEnum permissionType = SubUserPermissionTypeEnum.valueOf(subUserDO.getPermissionType());
        if (permissionType != SubUserPermissionTypeEnum.GRANT_BY_ROLE) {
            return ApiResult.ok(Collections.emptyList());
        }

        BelongType.Belonger belonger = new BelongType.Belonger(BelongType.valueOf(subUserDO.getType()), subUserDO.getTypeId());
        List<IdCodeNameParam> roleList = userRoleRepoProc.getRolesOfUser(subUserDO.getSubUserId(), belonger);
        return ApiResult.ok(roleList);
    }


    /**
     * Records not in GRANT mode give an empty set rather than a failure.
     */
    @Override
    public ApiResult<Set<String>> getMenuCodesOfSubUser(Long id) {
        Assert.notNull(id, "记录ID为空");
        SysSubUserDO subUserDO = repoProc.get(id);
        if (subUserDO == null) {
            return ApiResult.fail("子账号记录不存在");
        }

        SubUserPermissionTypeEnum permissionType = SubUserPermissionTypeEnum.valueOf(subUserDO.getPermissionType());
        if (permissionType != SubUserPermissionTypeEnum.GRANT) {
            return ApiResult.ok(Collections.emptySet());
        }

        BelongType.Belonger belonger = new BelongType.Belonger(BelongType.valueOf(subUserDO.getType()), subUserDO.getTypeId());
        Set<String> menuCodes = permissionResRepoProc.listPermissionOfOwner(belonger, PermissionOwnerTypeEnum.USER, subUserDO.getSubUserId().toString())
                .stream()
                .map(PermissionResBO.Res::getResId)
                .collect(Collectors.toSet());

        return ApiResult.ok(menuCodes);
    }


    /**
     * Returns the ids it was given, including when none match a record. Grants are cleared per
     * record according to its stored mode before the records go. The linked accounts are deleted
     * only when delUser is true.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Set<Long>> del(Set<Long> ids, Boolean delUser) {
        Assert.notEmpty(ids, "记录ID为空");

        List<SysSubUserDO> subUserDOList = repoProc.get(ids);
        if (subUserDOList.isEmpty()) {
            return ApiResult.ok(ids);
        }

        BelongType.Belonger belonger;
        SubUserPermissionTypeEnum permissionType;
        for (SysSubUserDO subUserDO : subUserDOList) {
            permissionType = SubUserPermissionTypeEnum.valueOf(subUserDO.getPermissionType());
            // The owner is rebuilt from the stored type value and typeId, so grant deletion hits
            // the same owner scope used at save time.
            belonger = new BelongType.Belonger(new BelongType(subUserDO.getType()), subUserDO.getTypeId());
            switch (permissionType) {
                case GRANT:
                    permissionResRepoProc.delete(belonger, PermissionOwnerTypeEnum.USER, subUserDO.getSubUserId().toString());
                    break;
                case GRANT_BY_ROLE:
                    userRoleRepoProc.deleteRolesOfUser(subUserDO.getSubUserId(), belonger);
                    break;
                case EXTENDS_ALL:
                    break;
                default:
                    return ApiResult.fail("暂不支持的授权类型");
            }
        }

        // A null delUser is treated the same as false.
        if (delUser == null || delUser == false) {
            // 不删除账号
            repoProc.delete(ids);
            return ApiResult.ok(ids);
        }

        // 查询子账号对应的用户
        List<Long> userIds = repoProc.querySubUserIds(ids);
        // The account ids are read before repoProc.delete runs, because afterwards the records
        // that map to them no longer exist.
        if (userIds.isEmpty()) {
            return ApiResult.ok(ids);
        }

        // Each account is deleted separately through userMngManager.
        for (Long userId : userIds) {
            userMngManager.delete(userId);
        }
        repoProc.delete(ids);

        return ApiResult.ok(ids);
    }


    /**
     * 保存用户权限信息
     *
     * @param userIds
     * @param saveVO
     */
    private void saveUserPermission(Set<Long> userIds, SubUserBaseSaveVO saveVO) {

        // The callers run checkBaseSubUserSaveVO first, so grantType is already defaulted here.
        SubUserPermissionTypeEnum grantType = saveVO.getGrantType();
        switch (grantType) {
            case GRANT:
                // 保存菜单权限
                List<PermissionResBO.Res> permissionResList = CollUtil.isEmpty(saveVO.getMenuCodes()) ?
                        Collections.emptyList()
                        :
                        saveVO.getMenuCodes().stream()
                                .filter(StringUtils::hasText)
                                .map(code -> new PermissionResBO.Res(MenuTreeNodeType.MENU, code))
                                .collect(Collectors.toList());

                // Each user gets its own PermissionResBO, and they all share one resource list.
                // Example: menuCodes ["a","","b"] and users {7,8} give two BOs, each holding MENU
                // a and MENU b, because blank codes are filtered out.
                List<PermissionResBO> permissionList = userIds.stream()
                        .filter(ObjectUtil::isNotNull)
                        .map(userId -> {
                            PermissionResBO permissionResBO = new PermissionResBO();
                            permissionResBO.setOwnerTypeEnum(PermissionOwnerTypeEnum.USER);
                            permissionResBO.setOwnerId(userId.toString());
                            permissionResBO.setResList(permissionResList);
                            return permissionResBO;
                        })
                        .collect(Collectors.toList());

                // Uses the owner already normalized into saveVO, the same pair that get and del
                // rebuild from the stored record.
                permissionMngManager.savePermissionRes(permissionList, new BelongType.Belonger(saveVO.getBelongType(), saveVO.getBelongerId()));
                break;
            case GRANT_BY_ROLE:
                // 保存角色权限
                if (CollUtil.isEmpty(saveVO.getRoleCodes())) {
                    // Null or empty role codes leave the users with no role links and raise no
                    // error.
                    return;
                }
                permissionMngManager.addUserRole(userIds, saveVO.getRoleCodes());
                break;
            // This mode inherits everything, so no grant rows are written.
            case EXTENDS_ALL:
                return;
            default:
                // Thrown inside the callers' transactions, so saved records roll back.
                throw new IllegalStateException("暂不支持的授权类型");
        }
    }


    /**
     * UserSaveVO 转 SysUserSaveBO
     *
     * @param userSaveVO
     * @return
     */
    private SysUserSaveBO convert2UserSaveBO(UserSaveVO userSaveVO, SysTenantDTO tenantDTO) {
        // A null id builds a new account from the VO. Otherwise the stored account is converted to
        // a save BO and the VO is copied onto it with copy2SaveBo. A missing account fails the
        // assertion, which save rethrows as BusinessException.
        Long userId = userSaveVO.getId();
        SysUserSaveBO userSaveBO = null;
        if (userId == null) {
            userSaveBO = UserConvert.INSTANCE.vo2SaveBo(userSaveVO);
        } else {
            // 修改
            SysUserDO userDO = userRepoProc.get(userId);
            Assert.notNull(userDO, "账号不存在");
            userSaveBO = UserConvert.INSTANCE.do2SaveBo(userDO);
            UserConvert.INSTANCE.copy2SaveBo(userSaveVO, userSaveBO);
        }

        AreaBO areaBO = AreaConvert.INSTANCE.vo2Bo(userSaveVO.getAreaVO());
        userSaveBO.setAreaBO(areaBO);

        // A blank source type defaults to CREATE.
        if (!StringUtils.hasText(userSaveBO.getSourceType())) {
            userSaveBO.setSourceType(UserSourceType.CREATE.getValue());
        }
        // With no terminals set, BACKEND is added through terminalsAdd.
        if (CollectionUtils.isEmpty(userSaveBO.getTerminals())) {
            userSaveBO.setTerminalsAdd(Set.of(Terminal.BACKEND.name()));
        }

        // On update, the account's user types for the session tenant are loaded so the upsert
        // receives them.
        if (userId != null) {
            List<SysUserTypeBO> userTypeList = userTypeRepoProc.getUserTypeBO(userId, tenantDTO.getId());
            userSaveBO.setUserTypes(new HashSet<>(userTypeList));
        }
        return userSaveBO;
    }


    /**
     * 保存前的校验
     *
     * @param saveVO
     * @return
     */
    private SysSubUserDO checkForSave(SubUserSaveVO saveVO) {
        // A null id starts a new record; otherwise the record is loaded, and a missing one fails
        // the assertion below. These hutool assertions throw exceptions that save turns into a
        // failure result.
        SysSubUserDO subUserDO = saveVO.getId() == null ?
                new SysSubUserDO()
                :
                repoProc.get(saveVO.getId());
        Assert.notNull(subUserDO, "修改的数据不存在");
        UserSaveVO userInfo = saveVO.getUserInfo();
        Assert.notNull(saveVO.getUserInfo(), "账号信息为空");

        // On update the linked account must stay the same; for example, a null userInfo id fails,
        // because equals(null) is false. On create, an existing account id must not already be a
        // sub-user; a null id means a new account, so there is nothing to check.
        if (subUserDO.getId() != null) {
            Assert.isTrue(subUserDO.getSubUserId().equals(userInfo.getId()), "选择的账号不可变更");
        } else {
            if (userInfo.getId() != null) {
                Assert.isTrue(!repoProc.existsSubUser(userInfo.getId()), "该账号已是子账号");
            }
        }

        checkBaseSubUserSaveVO(saveVO);

        // Stores the mode name, the owner type value and the normalized owner id, which get and
        // del later parse back.
        subUserDO.setPermissionType(saveVO.getGrantType().name());
        subUserDO.setType(saveVO.getBelongType().getValue());
        subUserDO.setTypeId(saveVO.getBelongerId());

        return subUserDO;
    }


    /**
     * 校验子账号基础参数
     *
     * @param saveVO SubUserBaseSaveVO
     */
    private void checkBaseSubUserSaveVO(SubUserBaseSaveVO saveVO) {

        // A missing grant type defaults to EXTENDS_ALL, so no grant rows are written.
        if (saveVO.getGrantType() == null) {
            saveVO.setGrantType(SubUserPermissionTypeEnum.EXTENDS_ALL);
        }
        // Writes the normalized owner back into saveVO so later steps read the resolved values.
        BelongType.Belonger belonger = normalize(saveVO.getBelongType(), saveVO.getBelongerId());
        saveVO.setBelongType(belonger.getBelongType());
        saveVO.setBelongerId(belonger.getBelongId());
    }


    /**
     * 预处理 所属对象
     *
     * @param belongType
     * @param belongerId
     * @return
     */
    private BelongType.Belonger normalize(BelongType belongType, String belongerId) {
        // With no type, the personal owner is used and belongerId is ignored.
        if (belongType == null) {
            return BelongType.getBelongerPersonal();
        }

        // The owner id is resolved by BelongType.getBelongerId from the type and the given id.
        return new BelongType.Belonger(belongType, BelongType.getBelongerId(belongType, belongerId));
    }


}
