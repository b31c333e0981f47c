/*
 * Manages users for the system tenant: it creates users through UserMngService, adds and removes a
 * user's type and terminal bindings, writes CAS sync results, and checks or resolves usernames,
 * mobiles and emails. Each mutating method first rejects missing arguments with Spring Assert,
 * which throws IllegalArgumentException, then delegates to a repository and returns the user id it
 * was given. The add methods read the existing bindings first and insert only the missing ones, so
 * repeating a call adds no duplicate rows.
 */
package com.dradanex.cloudt.system.service.impl;

import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.constant.Terminal;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.system.dto.SysUserBasicDTO;
import com.dradanex.cloudt.system.dto.req.UserCreateDTO;
import com.dradanex.cloudt.system.model.entity.SysUserTerminalDO;
import com.dradanex.cloudt.system.service.IUserService;
import com.dradanex.cloudt.system.service.UserMngService;
import com.dradanex.cloudt.system.service.manager.UserQueryManager;
import com.dradanex.cloudt.system.service.model.entity.SysUserTypeDO;
import com.dradanex.cloudt.system.service.repo.SysUserTerminalRepo;
import com.dradanex.cloudt.system.service.repo.SysUserTerminalRepoProc;
import com.dradanex.cloudt.system.service.repo.UserRepoProc;
import com.dradanex.cloudt.system.service.repo.UserTypeRepoProc;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * The class-level tenant annotations run this service with the DEFAULT isolate type and without
 * tenant-org scoping.
 */
@Service
@TenantTransaction(isolateType = TenantIsolateType.DEFAULT) //系统初始服务
@TenantOrgTransaction(useTenantOrg = false)
public class IUserServiceImpl extends BaseServiceImpl implements IUserService {

    private static final Logger log = LoggerFactory.getLogger(IUserServiceImpl.class);

    @Autowired
    private UserRepoProc userRepoProc;

    @Autowired
    private UserTypeRepoProc userTypeRepoProc;

    @Autowired
    private SysUserTerminalRepo userTerminalRepo;

    @Autowired
    private SysUserTerminalRepoProc userTerminalRepoProc;


    @Autowired
    private UserQueryManager userQueryManager;

    @Autowired
    private UserMngService userMngService;

    @Transactional(rollbackFor = Exception.class)
    public Long insertUser(final UserCreateDTO user) {
        ApiResult<Long> saveResult = userMngService.save(user);
        // A failed ApiResult becomes a BusinessException, so the caller gets an exception and the
        // transaction, which rolls back on any Exception, is undone. On success the new user's id
        // is taken from the result.
        if (!saveResult.isSuccess()) {
            throw new BusinessException(saveResult.getMsg());
        }
        return saveResult.getData();
    }

    @Transactional(rollbackFor = Exception.class)
    public Long addUserType(Long id, Set<String> userTypes) {
        Assert.notNull(id, "用户ID为空");
        Assert.notEmpty(userTypes, "新增用户类型为空");
        // Type rows are tenant-scoped: the same tenant id is used to read the existing types and
        // is stamped on each new row.
        Long tenantId = super.currentTenantId();

        Set<String> existsTypes = userTypeRepoProc.getUserType(id, tenantId);
        // Only types the user lacks become rows. For example, existing {A} and requested {A, B}
        // yield one new row, for B.
        List<SysUserTypeDO> typesToAdd = userTypes.stream()
                .filter(t -> !existsTypes.contains(t))
                .map(t -> {
                    SysUserTypeDO typeDO = new SysUserTypeDO();
                    typeDO.setUserId(id);
                    typeDO.setType(t);
                    typeDO.setSysTenantId(tenantId);
                    return typeDO;
                }).collect(Collectors.toList());

        // When every requested type already exists, the repository call is skipped and the id is
        // returned unchanged.
        if (!typesToAdd.isEmpty()) {
            userTypeRepoProc.save(typesToAdd);
        }

        return id;
    }

    @Transactional(rollbackFor = Exception.class)
    public Long removeUserType(Long id, Set<String> userTypes) {
        Assert.notNull(id, "用户ID为空");
        Assert.notEmpty(userTypes, "用户类型为空");

        // Deletion passes the current tenant id together with the user id and the type set.
        userTypeRepoProc.delete(id, userTypes, super.currentTenantId());
        return id;
    }

    @Transactional(rollbackFor = Exception.class)
    public Long addUserTerminal(Long id, Set<String> terminals) {
        Assert.notNull(id, "用户ID为空");
        Assert.notEmpty(terminals, "新增用户终端为空");

        // Unlike types, terminals are looked up by user id alone, with no tenant id.
        List<String> existsTerminals = userTerminalRepoProc.getTerminalStrByUserId(id);
        // The time is captured once, so every terminal bound in this call gets the same bind time.
        LocalDateTime timeNow = LocalDateTime.now();
        List<SysUserTerminalDO> terminalsToAdd = terminals.stream()
                .filter(t -> {
                    if (existsTerminals.contains(t)) {
                        return false;
                    }
                    // Codes that Terminal.parse does not recognise are dropped silently rather
                    // than rejected, so the call can succeed while saving nothing.
                    return Terminal.parse(t) != null;
                })
                .map(t -> {
                    SysUserTerminalDO terminalDO = new SysUserTerminalDO();
                    terminalDO.setUserId(id);
                    terminalDO.setTerminalCode(t);
                    terminalDO.setTimeBind(timeNow);
                    return terminalDO;
                }).collect(Collectors.toList());

        if (!terminalsToAdd.isEmpty()) {
            userTerminalRepo.saveAll(terminalsToAdd);
        }

        return id;
    }

    @Transactional(rollbackFor = Exception.class)
    public Long removeUserTerminal(Long id, Set<String> terminals) {
        Assert.notNull(id, "用户ID为空");
        Assert.notEmpty(terminals, "用户终端为空");

        // No tenant id is passed here, matching the lookup in addUserTerminal.
        userTerminalRepoProc.delete(id, terminals);
        return id;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean updateCasSyncResult(Map<String, Long> userMap) {
        // userMap must be non-null. Entries whose username key is null or blank are skipped, and
        // the method returns true whenever the loop finishes.
        for(Map.Entry<String, Long> entry:userMap.entrySet()){
            if(StringUtils.hasText(entry.getKey())){
                userRepoProc.updateCasSyncResult(entry.getKey(), entry.getValue());
            }
        }
        return true;
    }

    public boolean existsUsername(String username, Long id) {
        // A null or blank value fails fast through Assert, and the id is passed to the repository
        // unchanged. The mobile and email checks below follow the same pattern.
        Assert.hasText(username, "账号为空");
        return userRepoProc.existsUsername(username, id);
    }

    public boolean existsMobile(String mobile, Long id) {
        Assert.hasText(mobile, "手机号为空");
        return userRepoProc.existsMobile(mobile, id);
    }

    public boolean existsEmail(String email, Long id) {
        Assert.hasText(email, "邮箱为空");
        return userRepoProc.existsEmail(email, id);
    }

    public Long getUniqueIdByUsername(String username) {
        Assert.hasText(username, "账号为空");
        // Resolving a unique id goes through UserQueryManager rather than the repository that the
        // exists checks use.
        return userQueryManager.getUniqueIdByUsername(username);
    }

    public Long getUniqueIdByMobile(String mobile) {
        Assert.hasText(mobile, "手机号为空");
        return userQueryManager.getUniqueIdByMobile(mobile);
    }

    public Long getUniqueIdByEmail(String email) {
        Assert.hasText(email, "邮箱为空");
        return userQueryManager.getUniqueIdByEmail(email);
    }

    public SysUserBasicDTO getById(Long id) {
        Assert.notNull(id, "ID为空");
        // Only the id is validated here; the basic DTO comes straight from the repository.
        return userRepoProc.getBasicDto(id);
    }

}
