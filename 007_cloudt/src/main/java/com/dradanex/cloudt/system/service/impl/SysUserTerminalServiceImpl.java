/*
 * Keeps the set of terminals bound to a user in step with stored rows, one row per terminal code.
 * The save overloads replace a user's whole set through updateByUser, which deletes rows whose
 * code is no longer requested, drops requested terminals that already have a row, and passes the
 * rest to add. saveForAdd only appends terminals that are missing, and saveForReduce only deletes
 * rows whose code is requested. Rows store each terminal as its enum name, so every comparison
 * with stored rows maps a Terminal through name(). The getByUser overloads read terminals for one
 * id, for a username resolved to an id, or for a list of ids in one call.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.constant.Terminal;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.system.dto.SysUserTerminalSaveDTO;
import com.dradanex.cloudt.system.model.entity.SysUserTerminalDO;
import com.dradanex.cloudt.system.service.SysUserTerminalService;
import com.dradanex.cloudt.system.service.repo.SysUserTerminalRepo;
import com.dradanex.cloudt.system.service.repo.SysUserTerminalRepoProc;
import com.dradanex.cloudt.system.service.repo.old.SysUserRepoProc;
import com.dradanex.cloudt.system.service.vo.save.SysUserTerminalSaveVO;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Data;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * <p>终端登录信息
 *
 */
@Service
@AllArgsConstructor
@Data
@TenantTransaction(isolateType = TenantIsolateType.TENANT_USER)
@TenantOrgTransaction(useTenantOrg = false)
public class SysUserTerminalServiceImpl implements SysUserTerminalService {
    private static final Logger log = LoggerFactory.getLogger(SysUserTerminalServiceImpl.class);
    /**
     * userTerminalRepo is used only for the batch insert in add; userTerminalRepoProc serves the
     * queries and deletes, and userRepoProc only resolves usernames.
     */
    private final SysUserTerminalRepo userTerminalRepo;
    private final SysUserTerminalRepoProc userTerminalRepoProc;
    private final SysUserRepoProc userRepoProc;

    @Transactional(rollbackFor = Exception.class)
    @TenantTransaction(isolateType = TenantIsolateType.TENANT)
    public ApiResult<Long> save(SysUserTerminalSaveVO saveVO) {
        // A null terminal set becomes empty, so updateByUser deletes every stored row for the user
        // and adds nothing.
        updateByUser(saveVO.getUserId(), ObjectUtil.defaultIfNull(saveVO.getTerminals(), Collections.emptySet()));
        return ApiResult.ok(saveVO.getUserId());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    @TenantTransaction(isolateType = TenantIsolateType.TENANT)
    public ApiResult<Long> save(SysUserTerminalSaveDTO saveParam) {
        updateByUser(saveParam.getUserId(), ObjectUtil.defaultIfNull(saveParam.getTerminals(), Collections.emptySet()));
        return ApiResult.ok(saveParam.getUserId());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    @TenantTransaction(isolateType = TenantIsolateType.TENANT)
    public ApiResult<Long> save(Long userId, Set<Terminal> terminals) {
        // Unlike the two object-based overloads, a null userId fails here with
        // IllegalArgumentException before any query runs.
        Assert.notNull(userId, "用户ID为空");
        updateByUser(userId, ObjectUtil.defaultIfNull(terminals, Collections.emptySet()));
        return ApiResult.ok(userId);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    @TenantTransaction(isolateType = TenantIsolateType.TENANT)
    public ApiResult<Long> saveForAdd(SysUserTerminalSaveDTO saveParam) {
        Set<Terminal> terminals = ObjectUtil.defaultIfNull(saveParam.getTerminals(), Collections.emptySet());
        // Stored terminals for the user, used only to filter the request down to terminals not yet
        // bound.
        List<Terminal> oldTerminals = userTerminalRepoProc.getTerminalByUserId(saveParam.getUserId());
        // 已存在过滤掉
        if (!oldTerminals.isEmpty()) {
            // Example: requested {A, B} with stored [A] leaves {B}, so only B gets a new row and
            // A's row is untouched.
            terminals = terminals.stream()
                    .filter(t -> !oldTerminals.contains(t))
                    .collect(Collectors.toSet());
        }
        // A null request, or one where every terminal is already bound, returns ok without writing
        // anything.
        if (terminals.isEmpty()) {
            return ApiResult.ok(saveParam.getUserId());
        }
        this.add(saveParam.getUserId(), terminals);
        return ApiResult.ok(saveParam.getUserId());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    @TenantTransaction(isolateType = TenantIsolateType.TENANT)
    public ApiResult<Long> saveForAdd(Long userId, Set<Terminal> terminals) {
        Assert.notNull(userId, "未知用户ID");
        // Unlike the DTO variant, a null or empty set here returns a failure result instead of ok.
        if (CollUtil.isEmpty(terminals)) {
            return ApiResult.fail("终端为空");
        }
        List<Terminal> oldTerminals = userTerminalRepoProc.getTerminalByUserId(userId);
        // 已存在过滤掉
        if (!oldTerminals.isEmpty()) {
            terminals = terminals.stream()
                    .filter(t -> !oldTerminals.contains(t))
                    .collect(Collectors.toSet());
        }
        if (terminals.isEmpty()) {
            return ApiResult.ok(userId);
        }
        this.add(userId, terminals);
        return ApiResult.ok(userId);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    @TenantTransaction(isolateType = TenantIsolateType.TENANT)
    public ApiResult<Long> saveForReduce(SysUserTerminalSaveDTO saveParam) {
        // Requested terminals become enum names because rows hold terminalCode strings; a null set
        // gives an empty set and an early ok.
        Set<String> terminals = ObjectUtil.defaultIfNull(saveParam.getTerminals(), Collections.<Terminal>emptySet())
                .stream()
                .map(Terminal::name)
                .collect(Collectors.toSet());
        if (terminals.isEmpty()) {
            return ApiResult.ok(saveParam.getUserId());
        }
        List<SysUserTerminalDO> userTerminals = userTerminalRepoProc.queryByUserId(saveParam.getUserId());
        // A user with no rows has nothing to remove.
        if (userTerminals.isEmpty()) {
            return ApiResult.ok(saveParam.getUserId());
        }
        // 找到需删除的记录ID
        List<Long> toDelIds = userTerminals.stream()
                .filter(t -> terminals.contains(t.getTerminalCode()))
                .map(BaseModel::getId)
                .collect(Collectors.toList());
        // Only rows whose code is in the requested set are deleted; requested terminals the user
        // does not have are ignored.
        if (!toDelIds.isEmpty()) {
            userTerminalRepoProc.deleteById(toDelIds);
        }
        return ApiResult.ok(saveParam.getUserId());
    }

    @Override
    @TenantTransaction(isolateType = TenantIsolateType.TENANT)
    public ApiResult<List<Terminal>> getByUser(Long userId) {
        List<Terminal> terminals = userTerminalRepoProc.getTerminalByUserId(userId);
        return ApiResult.ok(terminals);
    }

    @Override
    public ApiResult<List<Terminal>> getByUser(String username) {
        // The username is first resolved to an id; an unknown username returns a failure result
        // instead of an empty list.
        Long userId = userRepoProc.getIdByUsername(username);
        if (userId == null) {
            return ApiResult.fail("未查询到用户信息");
        }
        List<Terminal> terminals = userTerminalRepoProc.getTerminalByUserId(userId);
        return ApiResult.ok(terminals);
    }

    @Override
    public ApiResult<Map<Long, List<Terminal>>> getByUser(List<Long> userIds) {
        // One repository call covers all ids and returns the map as is.
        Map<Long, List<Terminal>> userTerminal = userTerminalRepoProc.getTerminalByUserId(userIds);
        return ApiResult.ok(userTerminal);
    }

    // -- private methods
    private void updateByUser(final Long userId, Set<Terminal> terminals) {
        // Replace semantics. Example: stored rows {A, B} and requested {B, C} delete the A row,
        // filter B out as already present, and pass {C} to add. With no stored rows the whole
        // request goes straight to add.
        List<SysUserTerminalDO> oldDOList = userTerminalRepoProc.queryByUserId(userId);
        if (CollUtil.isNotEmpty(oldDOList)) {
            Set<String> finalNewTerminals = terminals.stream()
                    .map(Terminal::name)
                    .collect(Collectors.toSet());
            // With an empty request, no stored code matches, so every stored row is deleted.
            List<Long> toDelIds = oldDOList.stream()
                    .filter(t -> !finalNewTerminals.contains(t.getTerminalCode()))
                    .map(BaseModel::getId)
                    .collect(Collectors.toList());
            if (!toDelIds.isEmpty()) {
                userTerminalRepoProc.deleteById(toDelIds);
            }
            // 剔除已存在的终端
            if (!terminals.isEmpty()) {
                // Filtering out codes that already exist leaves those rows, and their bind time,
                // unchanged instead of recreating them.
                Set<String> oldTerminalCode = oldDOList.stream()
                        .map(SysUserTerminalDO::getTerminalCode)
                        .collect(Collectors.toSet());
                terminals = terminals.stream()
                        .filter(t -> !oldTerminalCode.contains(t.name()))
                        .collect(Collectors.toSet());
            }
        }
        // 新增操作
        this.add(userId, terminals);
    }

    /**
     * Builds one row per terminal with its enum name, the user id and a bind time, then inserts
     * them all with a single saveAll; an empty set writes nothing.
     */
    private void add(Long userId, Set<Terminal> terminals) {
        // 新增操作
        if (!terminals.isEmpty()) {
            // The time is taken once, so every row in one call shares the same bind time.
            LocalDateTime nowTime = LocalDateTime.now();
            List<SysUserTerminalDO> newDataList = terminals.stream()
                    .map(t -> {
                        SysUserTerminalDO terminalDO = new SysUserTerminalDO();
                        terminalDO.setTerminalCode(t.name());
                        terminalDO.setUserId(userId);
                        terminalDO.setTimeBind(nowTime);
                        return terminalDO;
                    })
                    .collect(Collectors.toList());
            userTerminalRepo.saveAll(newDataList);
        }
    }
}
