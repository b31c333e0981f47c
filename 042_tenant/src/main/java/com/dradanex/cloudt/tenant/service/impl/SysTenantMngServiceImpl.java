/*
 * Manages tenants for operator users: it validates and saves tenant records, provisions or
 * reassigns each tenant's admin account, binds users and application codes to tenants, and serves
 * detail, paged search and existence queries. Creation and update follow a fixed order: validation
 * first, then the admin account, the tenant row, user binding, the app set, cache clearing, and
 * last the registered TenantChangedCallback beans. Validation failures come back as a failed
 * ApiResult before anything is written. The isolation strategy that is saved comes from
 * TenantClientProperties, not the request, and only SCHEMA and FIELD pass validation. Writing
 * methods are transactional with rollback on any exception, so a failed admin-account insert
 * undoes the whole operation.
 */
package com.dradanex.cloudt.tenant.service.impl;

import org.springframework.stereotype.Service;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.RandomUtil;

import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.cloudt.common.base.param.IdCodeNameCheckParam;
import com.dradanex.boot.constant.Gender;
import com.dradanex.boot.constant.TenantConstant;
import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.tenant.config.TenantClientProperties;
import com.dradanex.cloudt.context.redis.RedisWrapper;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.common.constant.TenantIsolateStrategy;
import com.dradanex.cloudt.common.constant.Terminal;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.cacheable.SysCacheTenantRpcService;
import com.dradanex.cloudt.system.config.TenantProperties;
import com.dradanex.cloudt.common.constant.TenantType;
import com.dradanex.cloudt.system.constant.UserSourceType;
import com.dradanex.cloudt.system.constant.UserType;
import com.dradanex.cloudt.system.dto.SysUserTypeDTO;
import com.dradanex.cloudt.system.dto.req.UserCreateDTO;
import com.dradanex.cloudt.system.service.IUserService;
import com.dradanex.cloudt.system.service.callback.TenantChangedCallback;
import com.dradanex.cloudt.system.service.model.entity.SysTenantAppDO;
import com.dradanex.cloudt.system.service.model.entity.SysTenantDO;
import com.dradanex.cloudt.system.service.model.entity.SysTenantUserDO;
import com.dradanex.cloudt.system.service.model.vo.SysUserTenantVO;
import com.dradanex.cloudt.system.service.repo.SysTenantAppRepo;
import com.dradanex.cloudt.system.service.repo.SysTenantAppRepoProc;
import com.dradanex.cloudt.system.service.repo.SysTenantUserRepo;
import com.dradanex.cloudt.system.service.repo.SysTenantUserRepoProc;
import com.dradanex.cloudt.tenant.convert.SysTenantConvert;
import com.dradanex.cloudt.tenant.model.vo.SysTenantVO;
import com.dradanex.cloudt.tenant.model.vo.params.SysTenantCreateParam;
import com.dradanex.cloudt.tenant.model.vo.params.SysTenantQueryParam;
import com.dradanex.cloudt.tenant.model.vo.params.SysTenantUpdateParam;
import com.dradanex.cloudt.tenant.service.SysTenantMngService;
import com.dradanex.cloudt.tenant.service.SysTenantQueryService;
import com.dradanex.cloudt.tenant.service.manager.SysTenantManager;
import com.dradanex.cloudt.tenant.service.repo.SysDatabaseSourceRepo;
import com.dradanex.cloudt.tenant.service.repo.SysTenantRepo;
import com.dradanex.cloudt.tenant.service.repo.SysTenantRepoProc;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 服务接口实现
 */
@TenantTransaction(isolateType = TenantIsolateType.DEFAULT)
@TenantOrgTransaction(useTenantOrg = false)
@Service
public class SysTenantMngServiceImpl extends BaseServiceImpl implements SysTenantMngService {

    private static final Logger log = LogManager.getLogger(SysTenantMngServiceImpl.class);

    /**
     * Shared mapper between request params, SysTenantDO and SysTenantVO; update uses it to copy
     * param fields onto the loaded entity.
     */
    private static final SysTenantConvert CONVERT = SysTenantConvert.INSTANCE;
    @Autowired
    private SysTenantRepo sysTenantRepo;
    @Autowired
    private SysTenantRepoProc sysTenantRepoProc;
    @Autowired
    private SysTenantUserRepo sysTenantUserRepo;
    @Autowired
    private SysTenantUserRepoProc sysTenantUserRepoProc;
    @Autowired
    private SysTenantAppRepo tenantAppRepo;
    @Autowired
    private SysTenantAppRepoProc tenantAppRepoProc;
    /**
     * Supplies only the autoSyncDb switch, which decides both the dbInitialized flag on create and
     * whether the client schema is synced right after saving.
     */
    @Autowired
    private TenantProperties tenantProperties;
    /**
     * Source of the isolation strategy; the validators copy it onto every create/update param,
     * overriding whatever the caller sent.
     */
    @Autowired
    private TenantClientProperties tenantClientProperties;
    @Autowired
    private SysTenantManager tenantManager;
    @Autowired
    private IUserService userService;
    @Autowired
    private RedisWrapper redisWrapper;
    /**
     * Iterated after each tenant change so that every registered callback bean is notified; with
     * no beans the loops simply do nothing.
     */
    @Autowired
    private ObjectProvider<TenantChangedCallback> tenantChangedCallbacks;
    @Autowired
    private SysCacheTenantRpcService cacheTenantRpcService;

    @Autowired
    private SysTenantQueryService tenantQueryService;
    @Autowired
    private SysDatabaseSourceRepo databaseSourceRepo;

    /**
     * 获取租户数据隔离策略
     *
     * @return 隔离策略
     */
    @Override
    public ApiResult<TenantIsolateStrategy> getTenantIsolateStrategy() {
        // Returns the configured strategy as is, which may be null when none is configured.
        TenantIsolateStrategy strategy = tenantClientProperties.getIsolateStrategy();
        return ApiResult.ok(strategy);
    }

    /**
     * 添加租户
     *
     * @param createParam 对象
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> add(SysTenantCreateParam createParam) {
        // Only IllegalArgumentException, which Spring's Assert raises, is turned into a failed
        // result; any other exception propagates and rolls back the transaction.
        try {
            // 校验对象数据
            checkForSave(createParam);
        } catch (IllegalArgumentException e) {
            return ApiResult.fail("创建租户失败，" + e.getMessage());
        }
        // 创建管理员账号
        long adminUserId = createTenantAdmin(createParam);
        // 新增租户
        SysTenantDO tenantDO = CONVERT.saveParam2Do(createParam);
        // The admin account is created before the tenant row because the row stores its user ID.
        tenantDO.setSysUserId(adminUserId);
        tenantDO.setTenantType(TenantType.COMMON.name());
        // A SCHEMA or DATABASE tenant is marked initialized only when auto-sync will run below;
        // e.g. SCHEMA with autoSyncDb false yields false, which later blocks nothing but signals
        // that the structure still has to be created.
        boolean dbInitialized = Boolean.TRUE.equals(tenantProperties.isAutoSyncDb())
                && (CharSequenceUtil.equals(tenantDO.getTenantIsolation(), TenantIsolateStrategy.SCHEMA.name())
                || CharSequenceUtil.equals(tenantDO.getTenantIsolation(), TenantIsolateStrategy.DATABASE.name()));
        // FIELD tenants share existing tables, so there is nothing to initialize and they count as
        // initialized regardless of auto-sync.
        if (TenantIsolateStrategy.FIELD.name().equals(tenantDO.getTenantIsolation())) {
            // 共享模式
            dbInitialized = true;
        }
        tenantDO.setDbInitialized(dbInitialized);
        tenantDO.setCreateTime(LocalDateTime.now());
        // Saving first gives tenantDO its generated ID, which the schema sync, user binding, app
        // saving and callbacks all need.
        sysTenantRepo.save(tenantDO);
        // 同步表结构
        if (Boolean.TRUE.equals(tenantProperties.isAutoSyncDb())) {
            tenantManager.syncClientDb(tenantDO);
        }
        // 绑定用户
        bindTenantUser(adminUserId, tenantDO.getId());
        // 保存应用数据
        if (createParam.getAppCodes() != null) {
            // A null app set means leave apps untouched, while an empty set reaches saveApps and
            // clears every assigned app.
            saveApps(tenantDO.getId(), createParam.getAppCodes());
        }
        // 清理缓存
        clearCache();
        // 回调通知
        for (TenantChangedCallback callback : tenantChangedCallbacks) {
            // The true flag marks a creation; update passes false for the same callback.
            callback.onSave(true, tenantDO.getId());
        }
        // Returns the new tenant's ID.
        return ApiResult.ok(tenantDO.getId());
    }

    /**
     * 修改租户
     *
     * @param updateParam 对象
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> update(SysTenantUpdateParam updateParam) {
        // 查询需要修改的对象
        SysTenantDO tenantDO = sysTenantRepo.findById(updateParam.getId()).orElse(null);
        // tenantDO may be null here; checkForUpdate asserts it is present, so the failure result
        // is returned before tenantDO is dereferenced below.
        try {
            // 校验对象数据
            checkForUpdate(updateParam, tenantDO);
        } catch (IllegalArgumentException e) {
            return ApiResult.fail("修改租户失败，" + e.getMessage());
        }
        // 更新管理人
        Long adminId = updateTenantAdmin(updateParam, tenantDO.getSysUserId());
        // updateTenantAdmin may return the old admin, an existing user, or a freshly created
        // account; the tenant then points at whichever it returns.
        tenantDO.setSysUserId(adminId);
        // 更新
        CONVERT.convertUpdateParam(updateParam, tenantDO);
        // The mapper runs before the timestamp is set and the row saved, so the param's values are
        // what get persisted.
        tenantDO.setModifyTime(LocalDateTime.now());
        sysTenantRepo.save(tenantDO);
        // 绑定用户
        bindTenantUser(adminId, tenantDO.getId());
        // 保存应用数据
        if (updateParam.getAppCodes() != null) {
            // Same rule as in add: null keeps the current apps, an empty set removes them all.
            saveApps(tenantDO.getId(), updateParam.getAppCodes());
        }
        // 清理缓存
        clearCache();
        // 回调通知
        for (TenantChangedCallback callback : tenantChangedCallbacks) {
            // false tells callbacks this was an update rather than a creation.
            callback.onSave(false, tenantDO.getId());
        }
        return ApiResult.ok(tenantDO.getId());
    }

    /**
     * 启用禁用
     *
     * @param id      主键ID
     * @param enabled 启用禁用标识
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateEnabled(Long id, Boolean enabled) {
        // Only operation users may toggle tenants; others get a failed result and nothing changes.
        GeneralUserDetails user = SecurityContextUtil.currentUserIfUnauthorizedThrow();
        if (!user.isOperation()) {
            return ApiResult.fail("无权限操作");
        }
        // A null flag counts as false, so passing null disables the tenant.
        sysTenantRepoProc.updateEnabled(id, Boolean.TRUE.equals(enabled));
        // 清理缓存
        clearCache();
        // 回调通知
        for (TenantChangedCallback callback : tenantChangedCallbacks) {
            // Callbacks receive the same normalized flag that was stored.
            callback.onEnabled(id, Boolean.TRUE.equals(enabled));
        }
        return ApiResult.ok(id);
    }

    /**
     * 物理删除数据
     *
     * @param id ID
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> deleteById(Long id) {
        // Same operator-only check as the other lifecycle changes.
        GeneralUserDetails user = SecurityContextUtil.currentUserIfUnauthorizedThrow();
        if (!user.isOperation()) {
            return ApiResult.fail("无权限操作");
        }
        // Loaded first so a missing ID returns a failure instead of a silent no-op delete.
        SysTenantDO tenantDO = sysTenantRepoProc.get(id);
        if (tenantDO == null) {
            return ApiResult.fail("租户不存在");
        }
        // SCHEMA or DATABASE tenants whose structure is marked initialized must have it cleaned
        // first; FIELD tenants are deleted regardless of the flag.
        if (!TenantIsolateStrategy.FIELD.name().equals(tenantDO.getTenantIsolation())
                && Boolean.TRUE.equals(tenantDO.getDbInitialized())) {
            // 共享策略不需要清理表结构
            return ApiResult.fail("请先清理表结构");
        }
        // Physical removal of the tenant row; callbacks get true to distinguish this from the
        // logical delete in updateDeleteFlag.
        sysTenantRepoProc.delete(id);
        // 清理缓存
        clearCache();
        // 回调通知
        for (TenantChangedCallback callback : tenantChangedCallbacks) {
            callback.onDelete(id, true);
        }
        return ApiResult.ok(id);
    }

    /**
     * Points a tenant at an existing data source record; both IDs are checked, the data source
     * directly and the tenant through the update result.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> bindDatasource(Long id, Long datasourceId) {
        if (!databaseSourceRepo.existsById(datasourceId)) {
            return ApiResult.fail("数据源不存在");
        }
        // A false return from the update is read as no tenant row with this ID.
        if (!sysTenantRepoProc.updateDatabaseSourceId(id, datasourceId)) {
            return ApiResult.fail("租户不存在");
        }
        // Clears cached tenant data, but unlike the other tenant changes no callbacks are fired
        // here.
        clearCache();
        return ApiResult.ok(id);
    }

    /**
     * 逻辑删除数据
     *
     * @param id ID
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateDeleteFlag(Long id) {
        // Logical delete: operator-only, flags the row instead of removing it, and callbacks
        // receive false for the physical-delete flag.
        GeneralUserDetails user = SecurityContextUtil.currentUserIfUnauthorizedThrow();
        if (!user.isOperation()) {
            return ApiResult.fail("无权限操作");
        }
        sysTenantRepoProc.updateDeleteFlag(id);
        // 清理缓存
        clearCache();
        // 回调通知
        for (TenantChangedCallback callback : tenantChangedCallbacks) {
            callback.onDelete(id, false);
        }
        return ApiResult.ok(id);
    }

    /**
     * 绑定用户到租户
     *
     * @param userId   用户ID
     * @param tenantId 租户ID
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateUserBindTenant(Long userId, Long tenantId) {
        // 绑定租户
        bindTenantUser(userId, tenantId);
        // Binding is idempotent, so repeating the call for an already bound user still returns
        // success.
        return ApiResult.ok(userId);
    }

    /**
     * 绑定用户和租户解绑解绑
     *
     * @param userId   用户ID
     * @param tenantId 租户ID
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateUserUnbindTenant(Long userId, Long tenantId) {
        // Argument order is tenant first, user second, the reverse of this method's parameters.
        sysTenantUserRepoProc.unbindTenant(tenantId, userId);
        return ApiResult.ok(userId);
    }

    /**
     * Replaces a tenant's app set by computing a difference against the stored codes, so unchanged
     * codes keep their original assign time. Example: stored {a, b}, requested {b, c} inserts c
     * and deletes a; an empty request deletes all.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> saveApps(Long tenantId, Set<String> appCode) {
        if (tenantId == null) {
            return ApiResult.fail("租户ID为空");
        }
        // 原有的appCode
        Set<String> existsCodes = tenantAppRepoProc.getAppCode(tenantId);
        // 添加
        LocalDateTime now = LocalDateTime.now();
        // Sized for the worst case where every requested code is new.
        List<SysTenantAppDO> codesToAdd = new ArrayList<>(appCode.size());
        SysTenantAppDO appDO = null;
        // Each new code gets the same timestamp, taken once before the loop.
        for (String s : appCode) {
            if (existsCodes.contains(s)) {
                continue;
            }
            appDO = new SysTenantAppDO();
            appDO.setAppCode(s);
            appDO.setSysTenantId(tenantId);
            appDO.setAssignTime(now);
            codesToAdd.add(appDO);
        }
        // 删除
        Set<String> codesToDel = new HashSet<>(existsCodes.size());
        // Stored codes absent from the request are collected for a single bulk delete.
        for (String s : existsCodes) {
            if (appCode.contains(s)) {
                continue;
            }
            codesToDel.add(s);
        }
        // Repository calls are skipped when a side is empty, so an identical set causes no writes,
        // though the cache is still cleared.
        if (!codesToAdd.isEmpty()) {
            // 添加
            tenantAppRepo.saveAll(codesToAdd);
        }
        if (!codesToDel.isEmpty()) {
            // 删除
            tenantAppRepoProc.deleteByTenantAndAppCode(tenantId, codesToDel);
        }
        // 清理缓存
        clearCache();
        return ApiResult.ok(tenantId);
    }

    /**
     * 根据ID获取详细信息
     *
     * @param id ID
     */
    @Override
    public ApiResult<SysTenantVO> getDetail(Long id) {
        // Builds the detail view: the entity is mapped to a VO, then admin ID, display names for
        // industry and customer codes, and the app list are filled in.
        SysTenantDO tenantDO = sysTenantRepoProc.get(id);
        if (tenantDO == null) {
            return ApiResult.fail("数据不存在");
        }
        SysTenantVO tenantVO = CONVERT.doToVO(tenantDO);
        tenantVO.setAdminUserId(tenantDO.getSysUserId());
        // 名称转化
        if (StringUtils.hasText(tenantVO.getIndustry())) {
            // A code with no entry in the lookup map leaves the name null rather than failing.
            tenantVO.setIndustryName(getUdcIndustry().get(tenantVO.getIndustry()));
        }
        if (StringUtils.hasText(tenantVO.getCustomer())) {
            tenantVO.setCustomerName(getUdcCustomer().get(tenantVO.getCustomer()));
        }
        // 应用数据
        List<IdCodeNameCheckParam> tenantAppList = tenantQueryService.getApps(id).computeData();
        // Empty collections are set instead of null so callers always get a set and a list.
        if (CollUtil.isEmpty(tenantAppList)) {
            tenantVO.setAppCodes(Collections.emptySet());
            tenantVO.setAppCodeList(Collections.emptyList());
        } else {
            tenantVO.setAppCodeList(tenantAppList);
            // The full list keeps every app with its checked flag, while appCodes holds only the
            // codes whose checked flag is TRUE; null counts as unchecked.
            tenantVO.setAppCodes(tenantAppList.stream().filter(t -> Boolean.TRUE.equals(t.getChecked()))
                    .map(IdCodeNameCheckParam::getCode).collect(Collectors.toSet()));
        }
        return ApiResult.ok(tenantVO);
    }

    /**
     * 判断租户ID是否存在
     *
     * @param id 租户ID
     * @return boolean
     */
    @Override
    public ApiResult<Boolean> exists(Long id) {
        // A null ID throws IllegalArgumentException instead of returning a failed result.
        Assert.notNull(id, "租户ID为空");
        boolean exists = sysTenantRepoProc.exists(id);
        return ApiResult.ok(exists);
    }

    @Override
    public ApiResult<PagingVO<SysTenantVO>> search(SysTenantQueryParam param) {
        // Paging and filtering are done by the repository query; this method only adds display
        // names.
        PagingVO<SysTenantVO> queryResult = sysTenantRepoProc.query(param);
        if (!CollectionUtils.isEmpty(queryResult.getRecords())) {
            // The lookup maps are loaded lazily, at most once per call and only if some record has
            // a non-blank code, so a page without industry or customer values triggers no lookups.
            Map<String, String> industryMap = null;
            Map<String, String> customerMap = null;
            for (SysTenantVO tenantVO : queryResult.getRecords()) {
                // 行业
                if (CharSequenceUtil.isNotBlank(tenantVO.getIndustry())) {
                    if (industryMap == null) {
                        industryMap = getUdcIndustry();
                    }
                    tenantVO.setIndustryName(industryMap.get(tenantVO.getIndustry()));
                }
                // 大客户
                if (CharSequenceUtil.isNotBlank(tenantVO.getCustomer())) {
                    if (customerMap == null) {
                        customerMap = getUdcCustomer();
                    }
                    tenantVO.setCustomerName(customerMap.get(tenantVO.getCustomer()));
                }
            }
        }
        return ApiResult.ok(queryResult);
    }

    @Override
    public ApiResult<List<SysUserTenantVO>> queryTenantOfUser(Long sysUserId) {
        // Lists the tenants the given user is bound to, straight from the tenant-user repository.
        List<SysUserTenantVO> tenants = sysTenantUserRepoProc.queryUserTenant(sysUserId);
        return ApiResult.ok(tenants);
    }

    /**
     * Adds an enabled tenant-user link stamped with the current time unless the user is already
     * bound to that tenant, which keeps repeated create, update or bind calls from duplicating
     * links.
     */
    private void bindTenantUser(Long userId, Long tenantId) {
        // 是否绑定了租户
        List<Long> existsTenantIds = sysTenantUserRepoProc.getTenantIdOfUser(userId);
        if (existsTenantIds.contains(tenantId)) {
            return;
        }
        // 绑定租户
        SysTenantUserDO tenantUserDO = new SysTenantUserDO();
        tenantUserDO.setSysUserId(userId);
        tenantUserDO.setSysTenantId(tenantId);
        tenantUserDO.setBindTime(LocalDateTime.now());
        tenantUserDO.setEnabled(true);
        sysTenantUserRepo.save(tenantUserDO);
    }

    private Long updateTenantAdmin(SysTenantUpdateParam updateParam, Long adminId) {
        // A blank admin account leaves the admin unchanged.
        if (!StringUtils.hasText(updateParam.getAdminAccount())) {
            return adminId;
        }
        // Looks up the account by username to decide between reusing an existing user and creating
        // one.
        Long newAdminId = userService.getUniqueIdByUsername(updateParam.getAdminAccount());
        if (newAdminId != null) {
            // 管理人未变化
            if (newAdminId.longValue() == adminId.longValue()) {
                // Same account as before: nothing is granted or revoked.
                return adminId;
            }
            // 已存在账号，更新属性
            addTenantAdminAttribute(newAdminId);
            // The previous admin loses the tenant-admin user type but keeps the backend terminal
            // that addTenantAdminAttribute grants.
            removeTenantAdminAttribute(adminId);
            return newAdminId;
        }
        // 创建账号
        newAdminId = addNewAdminUser(updateParam.getAdminAccount(), updateParam.getTenantName(), updateParam.getContactNumber());
        // The new account is created with the admin type already set, so only the old admin needs
        // the type removed.
        removeTenantAdminAttribute(adminId);
        return newAdminId;
    }

    /**
     * Returns the admin user ID for a new tenant, reusing an account with the given username and
     * granting it admin attributes, otherwise creating one.
     */
    private Long createTenantAdmin(SysTenantCreateParam createParam) {
        // 是否存在账号
        Long adminId = userService.getUniqueIdByUsername(createParam.getAdminAccount());
        if (adminId != null) {
            // 账号存在
            addTenantAdminAttribute(adminId);
            return adminId;
        }
        return addNewAdminUser(createParam.getAdminAccount(), createParam.getTenantName(), createParam.getContactNumber());
    }

    /**
     * Creates an enabled system-sourced user with backend terminal access and the tenant-admin
     * type, and returns its ID.
     */
    private Long addNewAdminUser(String username, String tenantName, String mobile) {
        UserCreateDTO createDTO = new UserCreateDTO();
        createDTO.setUsername(username);
        // Display name is the tenant name followed by a fixed administrator suffix.
        createDTO.setFullName(tenantName + "管理员");
        createDTO.setGender(Gender.SECRET.getValue());
        createDTO.setMobile(mobile);
        createDTO.setEnabled(true);
        createDTO.setSourceType(UserSourceType.SYS.getValue());
        createDTO.setTerminalsAdd(Set.of(Terminal.BACKEND.name()));
        createDTO.setUserTypesAdd(Set.of(new SysUserTypeDTO(UserType.ADMIN_TENANT.getValue())));
        Long userId = null;
        // Any failure is rethrown as BusinessException with the cause's message, which rolls back
        // the surrounding transaction including the tenant save.
        try {
            userId = userService.insertUser(createDTO);
        } catch (Exception e) {
            throw new BusinessException("创建管理员账号失败：" + e.getMessage(), e);
        }
        // 新账号与默认租户解绑
        sysTenantUserRepoProc.unbindTenant(TenantConstant.DEFAULT_TENANT_ID, userId);
        // Any link between the new account and DEFAULT_TENANT_ID is removed before the ID is
        // returned, so the account ends up bound only to the tenant linked later by
        // bindTenantUser.
        return userId;
    }

    /**
     * Grants what a tenant admin needs: the backend terminal and the tenant-admin user type.
     */
    private void addTenantAdminAttribute(Long adminId) {
        userService.addUserTerminal(adminId, Set.of(Terminal.BACKEND.name()));
        userService.addUserType(adminId, Set.of(UserType.ADMIN_TENANT.getValue()));
    }

    /**
     * Revokes only the tenant-admin type; the terminal is left as it is.
     */
    private void removeTenantAdminAttribute(Long adminId) {
        userService.removeUserType(adminId, Set.of(UserType.ADMIN_TENANT.getValue()));
    }

    /**
     * 新增时校验数据
     *
     * @param createParam 对象
     */
    private void checkForSave(SysTenantCreateParam createParam) {
        // Validates and normalizes a create request in place; every failed Assert throws
        // IllegalArgumentException, which add turns into a failed result, and the param is mutated
        // so add saves the normalized values.
        GeneralUserDetails currentUser = SecurityContextUtil.currentUserIfUnauthorizedThrow();
        Assert.isTrue(currentUser.isOperation(), "无权限操作");
        boolean exists = sysTenantRepoProc.existsTenantCode(createParam.getTenantCode(), null);
        Assert.isTrue(!exists, "编码已存在");
        // A missing enabled flag becomes false, so new tenants are disabled unless explicitly
        // enabled.
        createParam.setEnabled(ObjectUtil.defaultIfNull(createParam.getEnabled(), false));
        exists = userService.existsUsername(createParam.getAdminAccount(), null);
        Assert.isTrue(!exists, "管理员账号已存在");
        // The phone number is only checked for uniqueness when one is given.
        if (StringUtils.hasText(createParam.getContactNumber())) {
            exists = userService.existsMobile(createParam.getContactNumber(), null);
            Assert.isTrue(!exists, "手机号已存在");
        }
        // The configured strategy replaces the request's isolation value; a null configuration
        // leaves it, but the check below then rejects the request.
        TenantIsolateStrategy isolation = tenantClientProperties.getIsolateStrategy();
        if (isolation != null) {
            createParam.setTenantIsolation(isolation.name());
        }
        // Only SCHEMA, which needs a schema name, and FIELD are accepted; DATABASE and null both
        // reach the exception.
        if (TenantIsolateStrategy.SCHEMA == isolation) {
            Assert.hasText(createParam.getSchemaName(), "schema名称不能为空");
        } else if (TenantIsolateStrategy.FIELD != isolation) {
            throw new IllegalArgumentException("不支持的数据隔离策略");
        }
        if (isolation == TenantIsolateStrategy.SCHEMA) {
            // Lowercased before the uniqueness check and pattern test, so "Tenant_01" is stored
            // and checked as "tenant_01".
            String schemaName = createParam.getSchemaName().toLowerCase();
            exists = sysTenantRepoProc.existsSchemaName(schemaName, null);
            Assert.isTrue(!exists, "schema名称已存在");
            // The pattern also admits digits, so "tenant_01" passes while "tenant-01" fails.
            Assert.isTrue(validateSchemaName(schemaName), "schema名称只能是小写字母和下划线组成");
            createParam.setSchemaName(schemaName);
        }
        if (CharSequenceUtil.isBlank(createParam.getTenantDomain())) {
            // 随机生成租户域名
            createParam.setTenantDomain(generateRandomDomain());
        } else {
            // The tenant domain must be lowercase letters, digits and hyphens only, e.g. "shop-01"
            // passes and "Shop.01" fails.
            Assert.isTrue(validateChildDomain(createParam.getTenantDomain()), "域名格式不正确");
            exists = sysTenantRepoProc.existsTenantDomain(createParam.getTenantDomain(), null);
            Assert.isTrue(!exists, "域名已存在");
        }
        // The custom domain is optional; when given it is normalized before validation and
        // uniqueness check, and the normalized form replaces the input.
        if (CharSequenceUtil.isNotBlank(createParam.getCustomDomain())) {
            String customDomain = normalizeDomain(createParam.getCustomDomain());
            Assert.isTrue(validateDomain(customDomain), "域名格式不正确");
            exists = sysTenantRepoProc.existsCustomDomain(customDomain, null);
            Assert.isTrue(!exists, "自定义域名已存在");
            createParam.setCustomDomain(customDomain);
        }
    }

    /**
     * 更新时校验数据
     *
     * @param updateParam 对象
     * @param tenantDOOld 原对象
     */
    private void checkForUpdate(SysTenantUpdateParam updateParam, SysTenantDO tenantDOOld) {
        // Update counterpart of checkForSave: it excludes the tenant's own ID from uniqueness
        // checks and rechecks phone, domains and schema only when they change.
        GeneralUserDetails currentUser = SecurityContextUtil.currentUserIfUnauthorizedThrow();
        Assert.isTrue(currentUser.isOperation(), "无权限操作");
        // Must precede every access to tenantDOOld below.
        Assert.notNull(tenantDOOld, "修改的数据不存在");
        Long id = updateParam.getId();
        // Passing the tenant ID excludes its own code, so keeping the current code is not treated
        // as a duplicate.
        boolean exists = sysTenantRepoProc.existsTenantCode(updateParam.getTenantCode(), id);
        Assert.isTrue(!exists, "编码已存在");
        // As on create, a missing enabled flag becomes false, so omitting it disables the tenant.
        updateParam.setEnabled(ObjectUtil.defaultIfNull(updateParam.getEnabled(), false));
        // The phone is checked only when changed, and the current admin is excluded so the admin's
        // own number does not count as taken.
        if (StringUtils.hasText(updateParam.getContactNumber())
                && !updateParam.getContactNumber().equals(tenantDOOld.getContactNumber())) {
            exists = userService.existsMobile(updateParam.getContactNumber(), tenantDOOld.getSysUserId());
            Assert.isTrue(!exists, "手机号已存在");
        }
        // As on create, the configured strategy overrides the request, and only SCHEMA or FIELD is
        // accepted.
        TenantIsolateStrategy isolation = tenantClientProperties.getIsolateStrategy();
        if (isolation != null) {
            updateParam.setTenantIsolation(isolation.name());
        }
        if (TenantIsolateStrategy.SCHEMA == isolation) {
            Assert.hasText(updateParam.getSchemaName(), "schema名称不能为空");
        } else if (TenantIsolateStrategy.FIELD != isolation) {
            throw new IllegalArgumentException("不支持的数据隔离策略");
        }
        // Once a tenant's structure is initialized, a SCHEMA tenant must keep its schema name;
        // FIELD and DATABASE tenants are not restricted here.
        if (Boolean.TRUE.equals(tenantDOOld.getDbInitialized())) {
            // Reads the strategy just copied from configuration, or the request's own value if
            // none was configured.
            TenantIsolateStrategy strategy = convertTenantIsolate(updateParam.getTenantIsolation());
            if (strategy != TenantIsolateStrategy.DATABASE) {
                if (strategy == TenantIsolateStrategy.SCHEMA) {
                    // Exact, case-sensitive comparison with the stored name, so even a case-only
                    // change is rejected.
                    Assert.isTrue(CharSequenceUtil.equals(updateParam.getSchemaName(), tenantDOOld.getSchemaName()),
                            "数据库已初始化，不可修改schema");
                }
            }
        }
        // A blank tenant domain on update keeps the stored one; nothing is generated as on create.
        if (CharSequenceUtil.isNotBlank(updateParam.getTenantDomain())
                && !CharSequenceUtil.equals(updateParam.getTenantDomain(), tenantDOOld.getTenantDomain())) {
            Assert.isTrue(validateChildDomain(updateParam.getTenantDomain()), "域名格式不正确");
            exists = sysTenantRepoProc.existsTenantDomain(updateParam.getTenantDomain(), id);
            Assert.isTrue(!exists, "域名已存在");
        }
        if (CharSequenceUtil.isNotBlank(updateParam.getCustomDomain())
                && !CharSequenceUtil.equals(updateParam.getCustomDomain(), tenantDOOld.getCustomDomain())) {
            String customDomain = normalizeDomain(updateParam.getCustomDomain());
            Assert.isTrue(validateDomain(customDomain), "域名格式不正确");
            exists = sysTenantRepoProc.existsCustomDomain(customDomain, id);
            Assert.isTrue(!exists, "自定义域名已存在");
            updateParam.setCustomDomain(customDomain);
        }
    }

    /**
     * Drops the Redis key holding all tenants and then clears the RPC tenant cache; a Redis
     * failure is only logged, so the second clear and the caller's transaction still proceed.
     */
    private void clearCache() {
        try {
            redisWrapper.apply(() -> {
                String cacheKey = "cloudt_tenant:all";
                redisUtils.del(cacheKey);
                return null;
            }, null);
        } catch (Exception e) {
            log.error("清理redis中租户缓存异常：", e);
        }
        // Runs even when the Redis step failed, and any exception it throws propagates to the
        // caller.
        cacheTenantRpcService.clearCache();
    }

    /**
     * The whole string must match, so an empty name fails.
     */
    private boolean validateSchemaName(String schemaName) {
        String pattern = "[a-z0-9_]+";
        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(schemaName);
        return m.matches();
    }

    /**
     * Full match of lowercase letters, digits and hyphens; uppercase, dots and an empty string
     * fail.
     */
    private boolean validateChildDomain(String childDomain) {
        String pattern = "[a-z0-9-]+";
        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(childDomain);
        return m.matches();
    }

    /**
     * Requires at least two dot-separated labels, each starting with a letter or digit and at most
     * 63 characters, with an optional trailing dot; e.g. "shop.example.com" passes, "localhost"
     * and "-a.com" fail.
     */
    private boolean validateDomain(String domain) {
        // 参考域名格式验证
        String pattern = "[a-zA-Z0-9][-a-zA-Z0-9]{0,62}(\\.[a-zA-Z0-9][-a-zA-Z0-9]{0,62})+\\.?";
        Pattern r = Pattern.compile(pattern);
        Matcher matcher = r.matcher(domain);
        return matcher.matches();
    }

    private String normalizeDomain(String domain) {
        domain = domain.toLowerCase();
        if (domain.startsWith("http://")) {
            domain = domain.substring(7);
        } else if (domain.startsWith("https://")) {
            domain = domain.substring(8);
        }
        domain = domain.endsWith("/") ? domain.substring(0, domain.length() - 1) : domain;
        return domain;
    }

    /**
     * Draws 9-character random strings until one is not used as any tenant's domain, querying the
     * repository once per attempt.
     */
    private String generateRandomDomain() {
        String domain;
        do {
            domain = RandomUtil.randomString(9);
        } while (sysTenantRepoProc.existsTenantDomain(domain, null));
        return domain;
    }

    /**
     * Blank input maps to null; anything else is resolved by TenantIsolateStrategy.parse.
     */
    static TenantIsolateStrategy convertTenantIsolate(String isolate) {
        if (!StringUtils.hasText(isolate)) {
            return null;
        }
        return TenantIsolateStrategy.parse(isolate);
    }

    /**
     * Code-to-name map for the INDUSTRY lookup of cloudt-system, used to fill industry names.
     */
    private Map<String, String> getUdcIndustry() {
        return super.udcMap("cloudt-system", "INDUSTRY");
    }

    /**
     * Code-to-name map for the CUSTOMER lookup of cloudt-system, used to fill customer names.
     */
    private Map<String, String> getUdcCustomer() {
        return super.udcMap("cloudt-system", "CUSTOMER");
    }

}
