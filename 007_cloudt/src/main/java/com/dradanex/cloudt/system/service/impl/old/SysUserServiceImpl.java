/*
 * Looks up, enriches and maintains system users, and exposes the current user's menus and actions
 * as permissions. Lookups by username, mobile, email, id or account go through queryUserDtoOne,
 * which drops deleted rows and passes a single match to wrapUserDetail. wrapUserDetail converts
 * the row, runs the login SPIs, adds user types, then fills org, OU, employee, role, underling and
 * terminal data inside the tenant scope set up for that user. Creation checks input through
 * checkForAdd, picks and encodes a password, and saves the user, its roles and its flow roles. It
 * then writes terminals and company under the resolved tenant, may send the password by SMS, and
 * calls the user-service SPIs. Both SPI lists are loaded lazily once and shared by every later
 * call.
 */
package com.dradanex.cloudt.system.service.impl.old;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.boot.constant.TenantConstant;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;
import com.dradanex.cloudt.core.tenant.support.TenantDataIsolateProvider;
import com.dradanex.cloudt.context.spi.ServiceProviderLoader;
import com.dradanex.cloudt.common.base.ApiCode;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.common.constant.Terminal;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.config.SystemProperties;
import com.dradanex.cloudt.system.constant.OrgType;
import com.dradanex.cloudt.system.convert.old.SysUserConvert;
import com.dradanex.cloudt.system.dto.SysOuBasicDTO;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.system.dto.SysUnderlingDTO;
import com.dradanex.cloudt.system.dto.SysUserType;
import com.dradanex.cloudt.system.model.bo.UserOrgBO;
import com.dradanex.cloudt.system.model.entity.SysUserCompanyDO;
import com.dradanex.cloudt.system.param.SysUserBatchSwitchParam;
import com.dradanex.cloudt.system.param.SysUserNewParam;
import com.dradanex.cloudt.system.param.SysUserQueryParam;
import com.dradanex.cloudt.system.param.SysUserUpdateParam;
import com.dradanex.cloudt.system.provider.dto.SysUserRpcDTO;
import com.dradanex.cloudt.system.provider.param.SysUserRpcDtoParam;
import com.dradanex.cloudt.system.service.EmployeeQueryService;
import com.dradanex.cloudt.system.service.ISysSettingService;
import com.dradanex.cloudt.system.service.SysUserTerminalService;
import com.dradanex.cloudt.system.service.dto.SysSettingDTO;
import com.dradanex.cloudt.system.service.manager.EmployeeOrgManager;
import com.dradanex.cloudt.system.service.manager.OuQueryManager;
import com.dradanex.cloudt.system.service.manager.PermissionQueryManager;
import com.dradanex.cloudt.system.model.entity.SysUserFlowRoleDO;
import com.dradanex.cloudt.system.service.PermissionMngService;
import com.dradanex.cloudt.system.service.model.entity.SysRoleDO;
import com.dradanex.cloudt.system.service.model.entity.SysUserDO;
import com.dradanex.cloudt.system.service.model.entity.SysUserOuterappDO;
import com.dradanex.cloudt.system.service.repo.MenuRepoProc;
import com.dradanex.cloudt.system.service.repo.RoleRepoProc;
import com.dradanex.cloudt.system.service.repo.SysUserOuterappRepoProc;
import com.dradanex.cloudt.system.service.repo.UserFlowRoleRepoProc;
import com.dradanex.cloudt.system.service.common.constant.BelongType;
import com.dradanex.cloudt.system.service.common.constant.MenuTreeNodeType;
import com.dradanex.cloudt.system.model.vo.resp.index.UserMenuRespVO;
import com.dradanex.cloudt.system.vo.SysPermissionVO;
import com.dradanex.cloudt.system.service.old.ISysUserService;
import com.dradanex.cloudt.system.service.repo.EmployeeRepoProc;
import com.dradanex.cloudt.system.service.repo.OrgRepoProc;
import com.dradanex.cloudt.system.service.repo.SysUserCompanyRepoProc;
import com.dradanex.cloudt.system.service.repo.UserTypeRepoProc;
import com.dradanex.cloudt.system.service.repo.old.SysUserRepo;
import com.dradanex.cloudt.system.service.repo.old.SysUserRepoProc;
import com.dradanex.cloudt.system.spi.SysUserLoginSpi;
import com.dradanex.cloudt.system.spi.SysUserServiceSpi;
import com.dradanex.cloudt.system.vo.SysRoleVO;
import com.dradanex.cloudt.system.vo.SysUserDTO;
import com.dradanex.cloudt.system.vo.SysUserDetailsVO;
import com.dradanex.cloudt.system.vo.SysUserVO;
import com.dradanex.coord.messenger.sender.provider.MsgCarrierDubboService;
import com.dradanex.coord.messenger.sender.provider.param.GeneralDubboCarrier;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * Tenant handling is set at class level with the DEFAULT isolation type and tenant-org scoping
 * turned off; findUserRpcDtoByParam declares its own TENANT isolation type.
 */
@Service
@TenantTransaction(isolateType = TenantIsolateType.DEFAULT)
@TenantOrgTransaction(useTenantOrg = false)
public class SysUserServiceImpl implements ISysUserService {
    private static final Logger log = LoggerFactory.getLogger(SysUserServiceImpl.class);

    /**
     * Alphabet for generateRandomPwd: 26 lowercase letters plus 10 digits, 36 symbols in all, so
     * an 8-character password has 36^8, about 2.8 trillion, possible values.
     */
    private static final String RANDOM_PWD_CHARS = "abcdefghijklmnopqrstuvwxyz0123456789";
    /**
     * One generator shared by all calls; generateRandomPwd draws each index in the range [0, 36)
     * from it.
     */
    private static final SecureRandom SECURE_RANDOM = new SecureRandom();
    /**
     * 微信openid在用户外部应用记录中的应用标识
     */
    private static final String WECHAT_OUTER_APP_ID = "wechat";

    @Autowired
    private SysUserCompanyRepoProc userCompanyRepoProc;

    @Autowired
    private SysUserRepo sysUserRepo;
    @Autowired
    private SysUserRepoProc sysUserRepoProc;
    @Autowired
    private UserTypeRepoProc userTypeRepoProc;
    @Autowired
    private PasswordEncoder passwordEncoder;

    @Autowired
    private ISysSettingService sysSettingService;

    @Autowired
    private PermissionQueryManager permissionQueryManager;

    @Autowired
    private EmployeeQueryService employeeQueryService;

    /**
     * The flag and the list form a lazily filled SPI cache: expendUserInfoBySpi assigns the list
     * once under a lock on the flag and sets the flag only afterwards, so later calls skip
     * loading.
     */
    private AtomicBoolean userLoginSpiLoaded = new AtomicBoolean(false);
    private List<SysUserLoginSpi> userLoginSpiList = new ArrayList<>();

    /**
     * Same once-only cache for SysUserServiceSpi, filled by expendUserServiceSpi and used by
     * checkForAdd, create, update and deleteBatch.
     */
    private AtomicBoolean userServiceSpiLoaded = new AtomicBoolean(false);
    private List<SysUserServiceSpi> userServiceSpiList = new ArrayList<>();

    @Autowired
    private SysUserTerminalService userTerminalService;

    @Autowired
    private MsgCarrierDubboService msgCarrierDubboService;

    @Autowired
    private TenantClientProvider tenantClientProvider;

    @Autowired
    private TenantDataIsolateProvider tenantDataIsolateProvider;

    @Autowired
    private EmployeeOrgManager employeeOrgManager;

    @Autowired
    private EmployeeRepoProc employeeRepoProc;

    @Autowired
    private OuQueryManager ouQueryManager;

    @Autowired
    private OrgRepoProc orgRepoProc;

    @Autowired
    private SystemProperties systemProperties;

    @Autowired
    private SysUserOuterappRepoProc userOuterappRepoProc;

    @Autowired
    private UserFlowRoleRepoProc userFlowRoleRepoProc;

    @Autowired
    private PermissionMngService permissionMngService;

    @Autowired
    private MenuRepoProc menuRepoProc;

    @Autowired
    private RoleRepoProc roleRepoProc;


    @Override
    public PagingVO<SysUserVO> search(SysUserQueryParam param) {
        // Filtering and paging are done by the repository; this method only converts the returned
        // page.
        PagingVO<SysUserDO> users = this.sysUserRepoProc.selectSysUser(param);
        List<SysUserDO> records = users.getRecords();
        // A null or empty record list returns an empty PagingVO with neither total nor records
        // set; otherwise each row becomes a SysUserVO and the repository total is kept.
        if (records == null || records.isEmpty()) {
            return PagingVO.builder().build();
        }
        List<Long> userIds = records.stream().map(SysUserDO::getId).collect(Collectors.toList());
        List<SysUserVO> userVos = users.getRecords().stream().map(u -> {
            SysUserVO userVo = SysUserConvert.INSTANCE.doToVo(u);
            return userVo;
        }).collect(Collectors.toList());
        return PagingVO.builder().total(users.getTotal()).records(userVos).build();
    }

    @Override
    public SysUserDetailsVO findDetailsById(final Long id) {
        // The tenant is captured up front so that terminals and company below are read directly
        // under it.
        SysTenantDTO currentTenant = tenantClientProvider.getCurrentTenant();

        SecurityContextUtil.currentUser();


        SysUserDetailsVO detailsVO = this.sysUserRepoProc.findDetailsById(id);

        SysUserDO detailsVo1 = sysUserRepo.findById(id).orElse(null);
        SysUserDO detailsVo2 = sysUserRepo.findById(id).orElse(null);


        // Terminals and owning company are added only when base details were found. Each field is
        // set only when its lookup returns data, so a user with no company binding keeps whatever
        // OU fields findDetailsById already filled.
        if (detailsVO != null) {
            tenantDataIsolateProvider.byTenantDirectly(() -> {
                //获取用户终端
                ApiResult<List<Terminal>> userTerminal = userTerminalService.getByUser(id);
                if (CollUtil.isNotEmpty(userTerminal.getData())) {
                    detailsVO.setTerminals(userTerminal.getData());
                }
                //获取用户归属公司
                SysUserCompanyDO userCompany = this.userCompanyRepoProc.queryByUserId(id);
                if (userCompany != null) {
                    detailsVO.setOuId(userCompany.getOuId());
                    detailsVO.setOuCode(userCompany.getOuCode());
                    detailsVO.setOuName(userCompany.getOuName());
                }
                return null;
            }, currentTenant);
        }
        return detailsVO;
    }

    @Override
    public SysUserDTO getById(Long id) {
        // Returns null for an unknown id, and converts straight to a DTO without the SPI,
        // user-type and org enrichment that getUserById performs.
        return sysUserRepo.findById(id).map(u -> {
            SysUserDTO userDto = SysUserConvert.INSTANCE.doToDto(u);
            return userDto;
        }).orElse(null);
    }

    @Override
    public List<SysUserVO> getByIds(List<Long> ids) {
        // Rows are converted one by one; ids with no row are simply absent, so the result can be
        // shorter than the input list.
        return sysUserRepo.findAllByIdIn(ids).stream().map(SysUserConvert.INSTANCE::doToVo).collect(Collectors.toList());
    }

    @Override
    public SysUserDTO getUserByUsername(String username) {
        // The Optional from findByUsername becomes a list of zero or one element so that it fits
        // queryUserDtoOne.
        return queryUserDtoOne(() -> this.sysUserRepo.findByUsername(username).map(List::of).orElse(Collections.emptyList()),
                users -> {
                    throw new BusinessException("存在重复的用户名");
                });
    }

    @Override
    public SysUserDTO getUserByMobile(String mobile) {
        // findByMobile returns a list, so several live users sharing one mobile reach the
        // duplicate strategy, which throws a BusinessException instead of choosing one of them.
        return queryUserDtoOne(() -> this.sysUserRepo.findByMobile(mobile),
                users -> {
                    throw new BusinessException("存在重复的手机号");
                });
    }

    @Override
    public SysUserDTO getUserByEmail(String email) {
        // Several live users with the same email end in a BusinessException rather than a pick.
        return queryUserDtoOne(() -> this.sysUserRepoProc.queryByEmail(email),
                users -> {
                    throw new BusinessException("存在重复的邮箱");
                });
    }

    @Override
    public SysUserDTO getUserById(Long id) {
        // The by-id lookup is routed through queryUserDtoOne so that a deleted user yields null
        // and a live one gets the full enrichment.
        return queryUserDtoOne(() -> this.sysUserRepo.findById(id).map(List::of).orElse(Collections.emptyList()),
                users -> {
                    throw new BusinessException("存在重复的用户ID");
                });
    }

    @Override
    public SysUserDTO getUserByAccount(String account) {
        // Several live users matching one account end in a BusinessException rather than a pick.
        return queryUserDtoOne(() -> this.sysUserRepoProc.queryByAccount(account),
                users -> {
                    throw new BusinessException("存在重复的账号");
                });
    }

    @Override
    public SysUserDTO getUserByWechatOpenid(String wechatOpenid) {
        // A blank openid short-circuits to null before any query.
        if (StringUtils.isBlank(wechatOpenid)) {
            return null;
        }
        // The openid is resolved to a user id through the outer-app binding under the wechat app
        // id, and then the enriched lookup of getUserById runs; with no binding the result is
        // null.
        Long userId = userOuterappRepoProc.getUserIdByOpenIdAndOuterAppId(wechatOpenid, WECHAT_OUTER_APP_ID);
        return userId == null ? null : getUserById(userId);
    }

    private SysUserDTO queryUserDtoOne(Supplier<List<SysUserDO>> usersSupplier,
                                       Function<List<SysUserDO>, SysUserDO> duplicateStrategy) {
        // Rows whose deleteFlag is null or 0 count as live, and anything else is dropped before
        // counting. Example: rows flagged 0 and 1 leave one row, which is enriched directly
        // without consulting duplicateStrategy.
        List<SysUserDO> users = usersSupplier.get().stream()
                .filter(p -> p.getDeleteFlag() == null || p.getDeleteFlag() == 0)
                .collect(Collectors.toList());

        if (users.isEmpty()) {
            return null;
        }
        if (users.size() == 1) {
            return this.wrapUserDetail(users.get(0));
        }

        // Two or more live rows go to duplicateStrategy. Every caller here passes a strategy that
        // throws; a strategy that returned null would produce null through wrapUserDetail.
        SysUserDO userDto = duplicateStrategy.apply(users);
        return this.wrapUserDetail(userDto);
    }


    private SysUserDTO wrapUserDetail(SysUserDO sysUserDO) {
        if (sysUserDO == null) {
            return null;
        }

        // Conversion comes first, then the login SPIs run on the DTO. They see only converted
        // fields, and the user types and isolated data below are set after them.
        SysUserDTO user = SysUserConvert.INSTANCE.doToDto(sysUserDO);

        expendUserInfoBySpi(user);

        // A user without a tenant id falls back to TenantConstant.DEFAULT_TENANT_ID for the
        // user-type query; each returned row becomes a SysUserType of type and identity id.
        Long tenantId = ObjectUtil.defaultIfNull(user.getTenantId(), TenantConstant.DEFAULT_TENANT_ID);
        List<SysUserType> userTypeList = this.userTypeRepoProc.getUserTypeBO(user.getId(), tenantId)
                .stream().map(t -> new SysUserType(t.getUserType(), t.getIdentityId()))
                .collect(Collectors.toList());
        user.setUserTypeList(userTypeList);

        // Org, OU, employee, role, underling and terminal data are read inside the scope that
        // byTenantUser sets up for this user.
        tenantDataIsolateProvider.byTenantUser(() -> {
            wrapIsolatedData(user);
            return null;
        }, user);

        log.info("登录用户：{}", user);

        return user;
    }

    private void wrapIsolatedData(SysUserDTO user) {
        //用户组织
        fillUserOrg(user);
        if (user.getOrg() != null) {
            // When useCompanyOrgAsOu is exactly TRUE, the COMPANY-type parent that
            // queryParentNameForType returns for the user's org id serves as the OU. Any other
            // value, null included, takes the OU linked on the org itself.
            if (Boolean.TRUE.equals(systemProperties.getUseCompanyOrgAsOu())) {
                //用公司组织作为OU
                IdCodeNameParam company = orgRepoProc.queryParentNameForType(List.of(user.getOrg().getId()),
                                OrgType.COMPANY.getValue(), true)
                        .get(user.getOrg().getId());
                if (company != null) {
                    user.setOuId(company.getId());
                    user.setOuCode(company.getCode());
                    user.setOuName(company.getName());
                }
            } else {
                //通过用户组织的所属OU查询OU编码
                if (user.getOrg().getOuId() != null) {
                    SysOuBasicDTO ou = ouQueryManager.getOuBasicDTO(user.getOrg().getOuId());
                    // The linked OU is applied only when it is found and its enabled flag is TRUE;
                    // a missing or disabled OU leaves the OU fields as converted.
                    if (ou != null && Boolean.TRUE.equals(ou.getEnabled())) {
                        user.setOuId(ou.getId());
                        user.setOuCode(ou.getOuCode());
                        user.setOuName(ou.getOuName());
                    }
                }
            }
        }
        //用户员工信息
        IdCodeNameParam employee = employeeRepoProc.getEmployeeNameByUserId(user.getId(), true);
        // Employee id and code are set only when the user has an employee record; the same record
        // also gates the underling lookup below.
        if (employee != null) {
            user.setEmployeeId(employee.getId());
            user.setEmployeeCode(employee.getCode());
        }

        //角色编码
        Set<String> roleCodes = this.permissionQueryManager.queryRoleByUser(user);
        user.setRoleCodes(roleCodes);

        if (employee != null) {
            //直接下属
            List<SysUnderlingDTO> underlingList = employeeQueryService.getUnderlingId(employee.getId()).computeData();
            user.setUnderlingList(underlingList);
        }

        //获取用户终端
        ApiResult<List<Terminal>> userTerminal = userTerminalService.getByUser(user.getId());
        if (CollUtil.isNotEmpty(userTerminal.getData())) {
            user.setTerminals(userTerminal.getData());
        }
    }

    private void fillUserOrg(SysUserDTO user) {
        //用户组织
        UserOrgBO userOrg = employeeOrgManager.queryOrgByUser(user.getId());

        // The org list, primary org, tenant org and tenant-org admin id are all copied from one
        // UserOrgBO query.
        user.setOrgList(userOrg.getOrgList());
        user.setOrg(userOrg.getOrg());
        user.setTenantOrg(userOrg.getTenantOrg());
        user.setTenantOrgAdminId(userOrg.getTenantOrgAdminId());

        //用户职位（租户隔离）
        if (user.getOrg() != null) {
            IdCodeNameParam position = employeeOrgManager.getPositionOfUser(user.getId(), user.getOrg().getId());
            user.setPosition(position);
        }
    }

    /**
     * 通过SPI扩展用户信息
     *
     * @param userDetails 本地登录用户
     */
    private void expendUserInfoBySpi(SysUserDTO userDetails) {
        //加载SPI实例
        if (!userLoginSpiLoaded.get()) {
            // Double-checked loading: the flag is checked again inside the lock so that concurrent
            // first callers load the providers once, and it is set only after the list is
            // assigned.
            synchronized (userLoginSpiLoaded) {
                if (!userLoginSpiLoaded.get()) {
                    userLoginSpiList = ServiceProviderLoader.loadProviderInstances(SysUserLoginSpi.class);
                    userLoginSpiLoaded.set(true);
                }
            }
        }
        // With no providers loaded there is nothing to extend; otherwise each provider changes the
        // same DTO, in list order.
        if (userLoginSpiList.isEmpty()) {
            log.info("暂无登录扩展实现");
            return;
        }
        for (SysUserLoginSpi spi : userLoginSpiList) {
            log.info("【{}】SPI调用...", spi.getServiceName());
            spi.expendLoginUserInfo(userDetails);
        }
    }

    /**
     * 扩展系统管理
     *
     * @param userServiceSpiConsumer 对每个SPI实例执行的操作
     */
    private void expendUserServiceSpi(Consumer<SysUserServiceSpi> userServiceSpiConsumer) {
        //加载SPI实例
        if (!userServiceSpiLoaded.get()) {
            // Same double-checked, load-once pattern as the login SPI list, applied to
            // SysUserServiceSpi.
            synchronized (userServiceSpiLoaded) {
                if (!userServiceSpiLoaded.get()) {
                    userServiceSpiList = ServiceProviderLoader.loadProviderInstances(SysUserServiceSpi.class);
                    userServiceSpiLoaded.set(true);
                }
            }
        }
        if (userServiceSpiList.isEmpty()) {
            log.info("用户管理SysUserServiceSpi无扩展实现");
            return;
        }
        // The consumer decides which hook runs. Providers are called in load order, and an
        // exception from one stops the rest and propagates to the caller.
        for (SysUserServiceSpi spi : userServiceSpiList) {
            log.info("【{}】SPI调用...", spi.getServiceName());
            userServiceSpiConsumer.accept(spi);
        }
    }

    @Override
    public Long getUserIdByUsername(String username) {
        // A blank username returns null without a query; otherwise the id comes straight from the
        // repository, and no deleteFlag filter is applied at this level.
        if (StringUtils.isBlank(username)) {
            return null;
        }
        return this.sysUserRepoProc.getIdByUsername(username);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long create(SysUserNewParam userNewParam, String password) throws BusinessException {
        // The current user is read once and used twice: for the role-permission check and for
        // choosing a tenant when none is given.
        GeneralUserDetails currentUser = SecurityContextUtil.currentUser();
        //检查
        this.checkForAdd(userNewParam, currentUser);

        //保存
        SysUserDO sysUser = SysUserConvert.INSTANCE.newToDo(userNewParam);

        // 读取通知配置信息
        List<SysSettingDTO> notifySettings = sysSettingService.findSettingsBySettingNo("SYS_PWD_NOTIFY_TYPE");
        // An explicit password wins. Without one, and with no SYS_PWD_NOTIFY_TYPE setting, the
        // configured default is used; otherwise an 8-character random password is generated, since
        // it will be sent to the user below.
        String rawPassword;
        if (StringUtils.isNotBlank(password)) {
            rawPassword = password;
        } else if (CollectionUtils.isEmpty(notifySettings)) {
            // 如果没有配置消息通知, 则使用默认密码
            rawPassword = generateDefaultPwd();
        } else {
            // 如果配置了消息通知, 使用随机生成的密码
            rawPassword = generateRandomPwd();
        }
        // Only the encoded form is stored; rawPassword stays in memory for the notification step.
        sysUser.setPassword(passwordEncoder.encode(rawPassword));
        SysUserDO newUser = sysUserRepo.save(sysUser);
        // The generated id is needed before the role, flow-role, terminal and company rows can be
        // written.
        Long id = newUser.getId();
        if (CollUtil.isNotEmpty(userNewParam.getRoleIds())) {
            permissionMngService.saveUserRoles(id, userNewParam.getRoleIds());
        }
        if (CollUtil.isNotEmpty(userNewParam.getFlowRoleIds())) {
            // Duplicate flow role ids are removed so each user-role pair is inserted once; for
            // example [5, 5, 7] yields two rows.
            userFlowRoleRepoProc.save(userNewParam.getFlowRoleIds().stream().distinct()
                    .map(roleId -> new SysUserFlowRoleDO().setUserId(id).setRoleId(roleId))
                    .collect(Collectors.toList()));
        }

        SysTenantDTO tenantDTO = null;
        // An explicit tenantId must resolve to a tenant; otherwise creation fails with a
        // BusinessException and the transaction rolls back.
        if (userNewParam.getTenantId() != null) {
            tenantDTO = tenantClientProvider.getTenant(userNewParam.getTenantId());
            if (tenantDTO == null) {
                throw new BusinessException("租户不存在");
            }
        }
        // The fallback argument is evaluated eagerly, so obtainCurrentTenantForCreateUser runs
        // even when an explicit tenant was found, but its result is used only when tenantDTO is
        // null. It can itself be null for system admins and operation users.
        tenantDTO = ObjectUtil.defaultIfNull(tenantDTO, obtainCurrentTenantForCreateUser(currentUser));
        // Terminal and company rows are written directly under the tenant chosen above.
        tenantDataIsolateProvider.byTenantDirectly(() -> {

            //保存或更新用户登录终端
            saveOrUpdateUserTerminal(id, userNewParam);

            //保存或更新用户归属公司
            saveOrUpdateUserCompany(id, userNewParam);
            return null;
        }, tenantDTO);

        // 发送通知消息 如果是界面指定的密码, 则不发送通知消息
        if (StringUtils.isBlank(password) && !CollectionUtils.isEmpty(notifySettings)) {
            // A notification is sent only for a generated password and only when the notify
            // setting exists. The first setting's value is passed as the transport type, with
            // template sms-init-pwd, and a failed send throws, rolling back the new user.
            SysSettingDTO notifySetting = notifySettings.get(0);
            sendPwdSmsNotify(sysUser.getMobile(), rawPassword, notifySetting.getSettingVal(), "sms-init-pwd");
        }

        // afterUserAdd hooks run last, after all rows are written and inside the same transaction.
        expendUserServiceSpi(spi -> {
            spi.afterUserAdd(userNewParam, id);
        });

        return id;
    }

    private void checkForAdd(SysUserNewParam userNewParam, GeneralUserDetails currentUser) {
        // A missing enabled flag defaults to false, so new users start disabled unless the caller
        // enables them.
        if (userNewParam.getEnabled() == null) {
            userNewParam.setEnabled(false);
        }

        // SPI 前置处理
        expendUserServiceSpi(spi -> {
            // beforeUserAdd runs before the uniqueness checks, so providers can still change the
            // username, mobile or email that are then validated.
            spi.beforeUserAdd(userNewParam);

        });
        //用户校验
        if (sysUserRepo.existsByUsername(userNewParam.getUsername())) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "用户：" + userNewParam.getUsername() + ", 已经存在");
        }
        // Mobile is required. Username, mobile and email must each be unused, and email is checked
        // only when it is given.
        if (StringUtils.isBlank(userNewParam.getMobile())) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "手机号必填");
        }

        if (StringUtils.isNotBlank(userNewParam.getMobile()) && sysUserRepo.existsByMobile(userNewParam.getMobile())) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "相同的手机号码已经存在");
        }
        if (StringUtils.isNotBlank(userNewParam.getEmail()) && sysUserRepo.existsByEmail(userNewParam.getEmail())) {
            throw new BusinessException("相同的邮箱地址已经存在");
        }

        // The right to assign the requested roles is checked last, against the current user.
        checkUserPermission(currentUser, userNewParam.getRoleIds());
    }

    private SysTenantDTO obtainCurrentTenantForCreateUser(GeneralUserDetails currentUser) {
        // System admins and operation users get null, so no tenant is imposed on them; other
        // logged-in users get their own tenant; with no login the request's current tenant is
        // used.
        if (currentUser != null) {
            if (currentUser.isSystemAdmin() || currentUser.isOperation()) {
                return null;
            } else {
                return currentUser.getTenant();
            }
        }
        // 如果没有登录用户, 则返回当前租户
        return this.tenantClientProvider.getCurrentTenant();
    }

    private void checkUserPermission(GeneralUserDetails currentUser, List<Long> roleIds) {
        // The check is skipped when there are no roles to assign, when no one is logged in, or
        // when the current user is a system admin.
        if (roleIds == null || roleIds.isEmpty()) {
            return;
        }
        if (currentUser == null || currentUser.isSystemAdmin()) {
            return;
        }
        // 非管理员只能分配其归属（租户、租户组织）下的角色，同分配角色时可选的角色
        Set<Long> belongerRoleIds = tenantDataIsolateProvider.byTenantAuto(() -> roleRepoProc
                .queryIdCodeNames(null, null, BelongType.getBelonger(), null).stream()
                .map(SysRoleDO::getId).collect(Collectors.toSet()));
        // The allowed roles are those queryIdCodeNames returns for the current belonger, read
        // under byTenantAuto, and every requested id must be among them. For example, allowed {1,
        // 2} with a request of [1, 3] throws.
        if (!belongerRoleIds.containsAll(roleIds)) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "无权分配角色");
        }
    }

    private void saveOrUpdateUserTerminal(Long id, SysUserNewParam userNewParam) {
        // A set merges the requested terminals with the one implied by sourceType, so duplicates
        // collapse: sys adds BACKEND, wec adds APP, and other values add nothing.
        HashSet<Terminal> terminals = new HashSet<>(4);
        if (CollUtil.isNotEmpty(userNewParam.getTerminals())) {
            terminals.addAll(userNewParam.getTerminals());
        }
        if (CharSequenceUtil.equals(userNewParam.getSourceType(), "sys")) {
            terminals.add(Terminal.BACKEND);
        } else if (CharSequenceUtil.equals(userNewParam.getSourceType(), "wec")) {
            terminals.add(Terminal.APP);
        }
        // Nothing is saved when the set is empty. Otherwise the merged set is also written back to
        // the param, which the afterUserAdd hooks receive later.
        if (!terminals.isEmpty()) {
            userTerminalService.saveForAdd(id, terminals);
            userNewParam.setTerminals(terminals);
        }

    }

    private void saveOrUpdateUserCompany(final Long userId, final SysUserNewParam userNewParam) {
        // Without an OU id no company binding is written.
        if (userNewParam.getOuId() == null) {
            return;
        }
        // An existing binding for the user is updated in place; otherwise a new one carrying the
        // user id is created. The fallback object is built eagerly in either case.
        SysUserCompanyDO userCompany = ObjectUtil.defaultIfNull(userCompanyRepoProc.queryByUserId(userId),
                new SysUserCompanyDO().setSysUserId(userId));
        // OU id, code and name are taken from the param as given, and the bind time is reset to
        // now on every save.
        userCompany.setOuId(userNewParam.getOuId()).setOuCode(userNewParam.getOuCode())
                .setOuName(userNewParam.getOuName()).setBindTime(LocalDateTime.now());
        userCompanyRepoProc.save(userCompany);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long update(SysUserUpdateParam userUpdateParam) {
        SecurityContextUtil.currentUser();
        // An unknown id fails before any other check.
        Optional<SysUserDO> userOpt = sysUserRepo.findById(userUpdateParam.getId());
        if (userOpt.isEmpty()) {
            throw new BusinessException("ID为：" + userUpdateParam.getId() + "， 的用户不存在");
        }
        // Mobile and email must not belong to another user. The IdNot queries exclude this user,
        // so keeping its own values passes the check.
        SysUserDO sysUserDO = userOpt.get();
        // 手机, 邮箱唯一
        if (StringUtils.isNotBlank(userUpdateParam.getMobile()) &&
                sysUserRepo.existsByMobileAndIdNot(userUpdateParam.getMobile(), userUpdateParam.getId())) {
            throw new BusinessException("手机号码：" + userUpdateParam.getMobile() + ", 已经存在");
        }
        if (StringUtils.isNotBlank(userUpdateParam.getEmail()) &&
                sysUserRepo.existsByEmailAndIdNot(userUpdateParam.getEmail(), userUpdateParam.getId())) {
            throw new BusinessException("电子邮箱：" + userUpdateParam.getEmail() + ", 已经存在");
        }

        // 附属信息处理
        SysUserConvert.INSTANCE.updateToDo(userUpdateParam, sysUserDO);

        // 保存结果
        sysUserRepo.save(sysUserDO);

        // Terminals are saved only when the param lists some; a null or empty list leaves the
        // stored terminals untouched.
        tenantDataIsolateProvider.byTenantAuto(() -> {
            // 保存或更新用户终端
            if (CollUtil.isNotEmpty(userUpdateParam.getTerminals())) {
                userTerminalService.save(sysUserDO.getId(), userUpdateParam.getTerminals());
            }
            return null;
        });

        // The afterUserUpdate hooks receive only the id, after the user row has been saved.
        expendUserServiceSpi(spi -> {
            spi.afterUserUpdate(sysUserDO.getId());
        });

        return sysUserDO.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean switchUserStatus(Long id) {
        Optional<SysUserDO> userOpt = sysUserRepo.findById(id);
        if (userOpt.isEmpty()) {
            throw new BusinessException(ApiCode.FAIL, "ID为：" + id + "，的用户不存在");
        }
        SysUserDO user = userOpt.get();
        // Flips the stored flag and returns the new value; for example, an enabled user becomes
        // disabled and false is returned.
        user.setEnabled(!user.getEnabled());
        sysUserRepo.save(user);

        return user.getEnabled();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<String> updateUserWechatOpenid(String userName, String openid) {
        if (StringUtils.isBlank(openid)) {
            return ApiResult.fail("openid为空");
        }
        Long userId = getUserIdByUsername(userName);
        if (userId == null) {
            return ApiResult.fail("用户不存在");
        }
        // Two deletes keep the binding one-to-one. First this user's old wechat binding is
        // removed, then any binding of the same openid to another user, and only then is the new
        // row saved.
        userOuterappRepoProc.deleteByAppIdAndUserId(userId, WECHAT_OUTER_APP_ID);
        // 一个微信用户只对应一个账号
        userOuterappRepoProc.deleteByOpenIdAndAppId(openid, WECHAT_OUTER_APP_ID);
        SysUserOuterappDO outerapp = new SysUserOuterappDO();
        outerapp.setUserId(userId);
        outerapp.setOuterAppId(WECHAT_OUTER_APP_ID);
        outerapp.setOpenId(openid);
        outerapp.setBindTime(LocalDateTime.now());
        userOuterappRepoProc.save(outerapp);
        return ApiResult.ok(openid);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchSwitchUserStatus(final SysUserBatchSwitchParam param) {
        // A null or empty id list does nothing; otherwise the repository applies the param's
        // status change to those ids.
        if (!CollectionUtils.isEmpty(param.getUserIds())) {
            this.sysUserRepoProc.updateStatusByIds(param);
        }
    }

    @Override
    public Set<SysRoleVO> listRolesByUsername(String username) {
        // Goes through the full enriched lookup. A missing user or a null role list gives an empty
        // set, and each role is copied with enabled forced to true.
        SysUserDTO user = getUserByUsername(username);
        if (user == null || user.getRoles() == null) {
            return Collections.emptySet();
        }
        return user.getRoles().stream().map(r -> {
            SysRoleVO role = new SysRoleVO();
            role.setId(r.getId());
            role.setCode(r.getCode());
            role.setName(r.getName());
            role.setEnabled(true);
            return role;
        }).collect(Collectors.toSet());
    }

    @Override
    public List<SysPermissionVO> currentMenu() {
        // The current user's menus are mapped with base permType 0; action nodes still become 1 in
        // toPermission.
        return permissionQueryManager.queryUserMenus(false, false).stream()
                .map(m -> toPermission(m, 0)).collect(Collectors.toList());
    }

    @Override
    public Set<SysPermissionVO> currentActions() {
        // Actions are mapped with base permType 1 and gathered into a set.
        return permissionQueryManager.queryAllUserAction().stream()
                .map(m -> toPermission(m, 1)).collect(Collectors.toSet());
    }

    @Override
    public Set<SysPermissionVO> currentMenuActions(Long menuId) {
        // The menu row is read in the default scope. An unknown menu id gives an empty set;
        // otherwise the user's actions under that menu's code are returned.
        var menu = tenantDataIsolateProvider.byDefaultDirectly(() -> menuRepoProc.getOptional(menuId).orElse(null));
        if (menu == null) {
            return Collections.emptySet();
        }
        return permissionQueryManager.queryUserActionByMenu(menu.getMenusCode()).stream()
                .map(m -> toPermission(m, 1)).collect(Collectors.toSet());
    }

    private SysPermissionVO toPermission(UserMenuRespVO menu, int permType) {
        SysPermissionVO permission = new SysPermissionVO();
        permission.setCode(menu.getMenuCode());
        permission.setName(menu.getMenuName());
        // Action nodes are always typed 1; other nodes keep the caller's permType, so currentMenu
        // yields 0 only for non-action nodes.
        permission.setPermType(MenuTreeNodeType.ACTION.getValue().equals(menu.getNodeType()) ? 1 : permType);
        permission.setPattern(menu.getRoute());
        // isHidden is the negation of display, and a null display stays null.
        permission.setIsHidden(menu.getDisplay() == null ? null : !menu.getDisplay());
        permission.setIcon(menu.getMenusIcon());
        permission.setSortNo(menu.getSortNo());
        return permission;
    }

    @Override
    public SysUserDTO current() {
        // Returns the user held in the security context's details, or null when no one is logged
        // in; the database is not queried.
        GeneralUserDetails details = SecurityContextUtil.currentUser();
        if (details != null) {
            return details.getUser();
        }

        return null;
    }

    @Override
    @TenantTransaction(isolateType = TenantIsolateType.TENANT)
    public List<SysUserRpcDTO> findUserRpcDtoByParam(SysUserRpcDtoParam param) {
        // When role ids are given, nulls and duplicates are removed and the users holding those
        // roles are merged into the param's userIds. The param is changed in place, and an
        // existing list is appended to, so that list must be mutable; the appended ids can repeat
        // ones already there.
        if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(param.getRoleIds())) {
            List<Long> filterIds = param.getRoleIds().stream().distinct()
                    .filter(Objects::nonNull).collect(Collectors.toList());
            List<Long> userIds = this.sysUserRepoProc.findUserIdsByRoleIds(filterIds);
            if (param.getUserIds() == null) {
                param.setUserIds(userIds);
            } else {
                param.getUserIds().addAll(userIds);
            }
        }
        // The final query runs directly in the default scope, using the possibly widened param.
        return tenantDataIsolateProvider.byDefaultDirectly(() -> this.sysUserRepoProc.findRpcDtoByParam(param));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteBatch(List<Long> idList) {
        // All rows are deleted first. afterUserDelete then runs once per id, in list order, inside
        // the same transaction, so a failing hook rolls back the delete.
        this.sysUserRepoProc.delete(idList);
        for (final Long id : idList) {
            this.expendUserServiceSpi(spi -> spi.afterUserDelete(id));
        }
    }

    /**
     * 生成默认密码
     *
     * @return 默认密码
     */
    private String generateDefaultPwd() {
        List<SysSettingDTO> defaultPwdSettings = sysSettingService.findSettingsBySettingNo("SYS_DEFAULT_USER_PWD");
        String newPassword;
        // Without a SYS_DEFAULT_USER_PWD setting, the default from systemProperties is used as is.
        // A setting that exists but is blank is rejected with a BusinessException rather than
        // falling back.
        if (CollectionUtils.isEmpty(defaultPwdSettings)) {
            // 如果没有配置默认密码, 则使用默认密码
            newPassword = systemProperties.getDefaultPassword();
        } else {
            newPassword = defaultPwdSettings.get(0).getSettingVal();
            if (StringUtils.isBlank(newPassword)) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "系统配置的默认密码为空，请检查系统配置是否正确");
            }
        }
        return newPassword;
    }

    /**
     * 产生随机密码
     *
     * @return 随机密码
     */
    private String generateRandomPwd() {
        StringBuilder pwd = new StringBuilder(8);
        // Eight independent draws, each uniform over the 36 characters, giving a result such as
        // k3x9a0qm.
        for (int i = 0; i < 8; i++) {
            pwd.append(RANDOM_PWD_CHARS.charAt(SECURE_RANDOM.nextInt(RANDOM_PWD_CHARS.length())));
        }
        return pwd.toString();
    }

    /**
     * 发送密码
     *
     * @param to           接收者
     * @param pwd          密码
     * @param transTpe     传输类型
     * @param templateCode 模板编码
     */
    private void sendPwdSmsNotify(String to, String pwd, String transTpe, String templateCode) {
        // The template receives the password under the key pwd, and a single carrier addresses the
        // one recipient.
        Map<String, Object> templateValues = new HashMap<>(2);
        templateValues.put("pwd", pwd);
        GeneralDubboCarrier carrier = GeneralDubboCarrier.builder()
                .tos(new String[]{to})
                .isRichContent(false)
                .transType(transTpe)
                .templateCode(templateCode)
                .templateValues(templateValues)
                .build();

        ApiResult<Object> response = msgCarrierDubboService.generalSend(Collections.singletonList(carrier));
        // A response that is not successful throws with the service's message; in create this
        // aborts the call and rolls back the new user.
        if (!response.isSuccess()) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, response.getMsg());
        }
    }
}
