/*
 * Pushes employee creations, updates, enable changes and deletions to WeCom (企微) as user records.
 * Each callback hands work to a task executor, checks that the employee needs outer sync and that
 * a WeCom config exists, then calls the static helpers. syncToWeCom tracks progress in a sync
 * table row keyed by data type, employee id and corpid, maps the employee's executive
 * organisations to WeCom department ids, and creates or updates the WeCom user; syncDeleteToWecom
 * removes the row and the WeCom user. The employee id as text serves as the WeCom userid
 * throughout.
 */
package com.dradanex.cloudt.system.provider.orgsync;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.context.SpringContextHolder;
import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.boot.constant.Gender;
import cn.hutool.core.util.StrUtil;
import com.dradanex.cloudt.system.modules.wecom.model.BaseResult;
import com.dradanex.cloudt.system.modules.wecom.model.user.UserSaveParam;
import com.dradanex.cloudt.system.modules.wecom.util.WeComTool;
import com.dradanex.cloudt.system.service.callback.EmployeeChangedCallback;
import com.dradanex.cloudt.system.service.common.constant.SyncDataType;
import com.dradanex.cloudt.system.service.manager.SysSyncManager;
import com.dradanex.cloudt.system.service.model.bo.SysEmployeeSaveBO;
import com.dradanex.cloudt.system.service.model.bo.SysSyncSaveBO;
import com.dradanex.cloudt.system.service.model.entity.SysEmployeeDO;
import com.dradanex.cloudt.system.service.model.entity.SysEmployeeOrgDO;
import com.dradanex.cloudt.system.service.repo.EmployeeOrgRepoProc;
import com.dradanex.cloudt.system.service.repo.EmployeeRepoProc;
import com.dradanex.cloudt.system.service.repo.OrgRepoProc;
import com.dradanex.cloudt.system.service.repo.SyncRepoProc;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import com.dradanex.cloudt.system.util.TransactionUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.task.TaskExecutor;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class WecomEmpSync extends BaseWecomSync implements EmployeeChangedCallback {

    private static final Logger logger = LoggerFactory.getLogger(WecomEmpSync.class);

    @Autowired
    private EmployeeRepoProc employeeRepoProc;
    /**
     * Callbacks hand their sync work to this executor rather than doing it inline in the callback.
     */
    @Autowired
    private TaskExecutor taskExecutor;


    @Override
    public void onUpsert(boolean add, SysEmployeeSaveBO saveBO, SysEmployeeDO employeeDO) {
        // Uses the employeeDO passed in without reloading it. The sync check and config check both
        // run before anything is sent, once the save has committed: the check reads the employee's
        // organisations that the save writes.
        TransactionUtil.runAfterCommit(() -> taskExecutor.execute(() -> {
            boolean needSync = employeeRepoProc.needSyncOuter(employeeDO.getId());
            if (!needSync) {
                logger.info("员工无需向企微同步");
                return;
            }
            WecomConfig cfg = getConfig();
            if (cfg == null) {
                logger.info("企微未配置，忽略同步");
                return;
            }
            WecomEmpSync.syncToWeCom(employeeDO, cfg);
        }));
    }

    @Override
    public void onEnabled(Long employeeId, boolean enabled) {
        // The enabled argument is not passed on; the employee is reloaded after commit so
        // convertSaveParam reads the stored enabled value, and nothing is sent if the employee can
        // no longer be found.
        TransactionUtil.runAfterCommit(() -> taskExecutor.execute(() -> {
            boolean needSync = employeeRepoProc.needSyncOuter(employeeId);
            if (!needSync) {
                logger.info("员工无需向企微同步");
                return;
            }
            WecomConfig cfg = getConfig();
            if (cfg == null) {
                logger.info("企微未配置，忽略同步");
                return;
            }
            SysEmployeeDO employeeDO = employeeRepoProc.get(employeeId);
            if (employeeDO != null) {
                WecomEmpSync.syncToWeCom(employeeDO, cfg);
            }
        }));
    }

    @Override
    public void onDelete(Long employeeId) {
        // Unlike onUpsert and onEnabled, this task is submitted straight away rather than deferred
        // until after the transaction commits.
        taskExecutor.execute(() -> {
            boolean needSync = employeeRepoProc.needSyncOuter(employeeId);
            if (!needSync) {
                logger.info("员工无需向");
                return;
            }
            WecomConfig cfg = getConfig();
            if (cfg == null) {
                logger.info("企微未配置，忽略同步");
                return;
            }
            logger.info("删除企微员工：{}", employeeId);
            WecomEmpSync.syncDeleteToWecom(employeeId, cfg);
        });

    }

    /**
     * Deletes in two stages: once a sync row is found it is always removed, but WeCom is only
     * called when that row carries a non-blank code; with no row at all nothing happens.
     */
    static void syncDeleteToWecom(long employeeId, WecomConfig cfg) {
        // - 查询同步表，找到syncId
        final SyncRepoProc syncRepoProc = SpringContextHolder.getBean(SyncRepoProc.class);
        IdCodeNameParam syncInfo = SpringContextHolder.getBean(SyncRepoProc.class).getIdCode(SyncDataType.EMPLOYEE.name(), employeeId + "", cfg.getCorpid());
        if (syncInfo == null) {
            // 未同步不会报错
            return;
        }

        // - 同步删除同步表数据
        syncRepoProc.delete(syncInfo.getId());
        // - 已经同步过才需要删除企微
        if (CharSequenceUtil.isBlank(syncInfo.getCode())) {
            return;
        }

        // The WeCom userid is the employee id as text, matching the userid that convertSaveParam
        // sets when the user is created.
        String token = getAccessTokenOfWecom(cfg);
        WeComTool.userDelete(token, employeeId + "");


    }

    /**
     * Skipped entirely when both mobile and email are blank. A sync row is created first if none
     * exists, so syncId is set when the result is recorded; an existing row with a non-blank code
     * leads to userUpdate, anything else (a new row, or a row whose code is blank) to userCreate.
     * The outcome is then written back with the employee id as the code and "errcode:errmsg" on
     * failure.
     */
    static void syncToWeCom(SysEmployeeDO employee, WecomConfig cfg) {
        logger.info("同步企微员工：{}", employee.getId());
        if (StrUtil.isAllBlank(employee.getMobile(), employee.getEmail())) {
            logger.info("邮箱和手机号都为空，忽略同步");
            return;
        }
        IdCodeNameParam syncInfo = SpringContextHolder.getBean(SyncRepoProc.class).getIdCode(SyncDataType.EMPLOYEE.name(), employee.getId() + "", cfg.getCorpid());
        Long syncId = syncInfo == null ? null : syncInfo.getId();
        if (syncInfo == null) {
            SysSyncSaveBO sysSyncSaveBO = initSyncSaveBO(employee.getId(), cfg.getCorpid());
            syncId = SpringContextHolder.getBean(SysSyncManager.class).save(sysSyncSaveBO);
        }

        List<SysEmployeeOrgDO> empOrgList = SpringContextHolder.getBean(EmployeeOrgRepoProc.class).getEmployeeOrgByEmployeeId(employee.getId());
        List<Long> orgIds = Collections.emptyList();
        List<Long> leaderOrgIds = Collections.emptyList();
        Long leaderId = null;
        Long mainOrgId = null;
        // Null org ids are dropped, and only those kept by filterExecutiveOrg go on; with none
        // left the user is sent with empty department and leader lists and no main department.
        List<Long> executiveOrgIds = empOrgList.stream().map(SysEmployeeOrgDO::getOrgId).filter(ObjectUtil::isNotNull).collect(Collectors.toList());
        if (!executiveOrgIds.isEmpty()) {
            executiveOrgIds = SpringContextHolder.getBean(OrgRepoProc.class).filterExecutiveOrg(executiveOrgIds);
        }
        if (!executiveOrgIds.isEmpty()) {
            Map<Long, Long> wecomDepartmentIdMap = WecomOrgSync.getWecomIds(executiveOrgIds, cfg.getCorpid());
            orgIds = new ArrayList<>();
            leaderOrgIds = new ArrayList<>();
            // Walks empOrgList in order, so the first leader and the first assignee win. Example:
            // org A (assignee, WeCom dept 5, leader 9) then org B (not assignee, dept 7) gives
            // orgIds [5, 7], leaderOrgIds [5], leaderId 9, mainOrgId 5.
            for (SysEmployeeOrgDO sysEmployeeOrgDO : empOrgList) {
                if (!executiveOrgIds.contains(sysEmployeeOrgDO.getOrgId())) {
                    continue;
                }
                Long departmentId = wecomDepartmentIdMap.get(sysEmployeeOrgDO.getOrgId());
                // Organisations not yet mapped to a WeCom department are left out rather than
                // failing the sync.
                if (departmentId == null) {
                    continue;
                }
                orgIds.add(departmentId);
                // The same assignee flag marks the employee as department leader and also picks
                // the main department.
                if (Boolean.TRUE.equals(sysEmployeeOrgDO.getAssignee())) {
                    leaderOrgIds.add(departmentId);
                }
                // 找第一个作为上级的
                if (leaderId == null && sysEmployeeOrgDO.getLeaderEmployeeId() != null) {
                    leaderId = sysEmployeeOrgDO.getLeaderEmployeeId();
                }
                // 找第一个作为主部门的
                if (mainOrgId == null && Boolean.TRUE.equals(sysEmployeeOrgDO.getAssignee())) {
                    mainOrgId = departmentId;
                }
            }

        }

        UserSaveParam saveParam = convertSaveParam(employee, orgIds, leaderOrgIds, leaderId, mainOrgId);
        String token = getAccessTokenOfWecom(cfg);
        BaseResult syncResult;
        if (syncInfo != null && StringUtils.hasText(syncInfo.getCode())) {
            syncResult = WeComTool.userUpdate(token, saveParam);
        } else {
            syncResult = WeComTool.userCreate(token, saveParam);
        }
        SpringContextHolder.getBean(SysSyncManager.class).updateSyncResult(syncId, syncResult.isSuccess(), employee.getId().toString(),
                syncResult.isSuccess() ? null : syncResult.getErrcode() + ":" + syncResult.getErrmsg());

    }

    /**
     * Builds the WeCom user payload. is_leader_in_dept runs parallel to department: for
     * departments [5, 7] with leader departments [5] it is [1, 0], and it stays unset when there
     * are no departments. Gender is 2 only for the female value and 1 otherwise, null included;
     * enable is 0 only for an explicit false, so a null enabled flag counts as enabled.
     */
    static UserSaveParam convertSaveParam(SysEmployeeDO employeeDO, List<Long> departmentIds, List<Long> isLeaderDepartmentIds, Long directLeader, Long mainDepartment) {
        UserSaveParam saveParam = new UserSaveParam();
        saveParam.setUserid(employeeDO.getId().toString());
        saveParam.setName(employeeDO.getFullName());
        saveParam.setMobile(employeeDO.getMobile());
        // 同步所有部门
        saveParam.setDepartment(departmentIds);
        saveParam.setPosition(employeeDO.getDuty());
        saveParam.setGender(Gender.FEMALE.getValue().equals(employeeDO.getGender()) ? 2 : 1);
        saveParam.setEmail(employeeDO.getEmail());
        saveParam.setTelephone(employeeDO.getPhone());
        if (CollUtil.isNotEmpty(departmentIds)) {
            List<Integer> leaderDepartmentIds = new ArrayList<>();
            for (Long departmentId : departmentIds) {
                leaderDepartmentIds.add(isLeaderDepartmentIds != null && isLeaderDepartmentIds.contains(departmentId) ? 1 : 0);
            }
            saveParam.setIs_leader_in_dept(leaderDepartmentIds);
        }
        saveParam.setDirect_leader(directLeader == null ? null : List.of(directLeader));
        // 0表示禁用 1表示启用
        saveParam.setEnable(Boolean.FALSE.equals(employeeDO.getEnabled()) ? 0 : 1);
        saveParam.setTo_invite(true);
        saveParam.setNickname(employeeDO.getNickName());
        saveParam.setAddress(employeeDO.getAddress());
        saveParam.setMain_department(mainDepartment);
        return saveParam;
    }


    /**
     * New rows mark the employee as pending: outer sync for this corpid, manual, not yet
     * successful, stamped with the current time; syncToWeCom records the result afterwards.
     */
    static SysSyncSaveBO initSyncSaveBO(Long employeeId, String corpid) {
        final SysSyncSaveBO sysSyncSaveBO = new SysSyncSaveBO();
        sysSyncSaveBO.setDataType(SyncDataType.EMPLOYEE.name());
        sysSyncSaveBO.setDataKey(employeeId.toString());
        sysSyncSaveBO.setSyncOuter(true);
        sysSyncSaveBO.setOuterApp(corpid);
        sysSyncSaveBO.setSyncDataTime(LocalDateTime.now());
        // 非自动同步
        sysSyncSaveBO.setManual(true);
        sysSyncSaveBO.setSyncSuccess(false);
        return sysSyncSaveBO;
    }

}
