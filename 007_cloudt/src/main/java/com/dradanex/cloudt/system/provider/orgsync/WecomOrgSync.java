/*
 * Pushes local organization changes to WeCom as departments. The callbacks and deleteAllOrg hand
 * their work to the TaskExecutor, and each task first loads the WeCom config and stops if there is
 * none. A sync table, read through SyncRepoProc and written through SysSyncManager, maps each
 * local org id (per corpid) to a WeCom department id. Delete removes the WeCom department and then
 * its mapping; update creates or updates departments and records the outcome in the mapping. The
 * static helpers build WeCom save parameters and translate local ids into WeCom ids through that
 * same mapping.
 */
package com.dradanex.cloudt.system.provider.orgsync;

import cn.hutool.core.collection.CollUtil;

import com.dradanex.cloudt.context.SpringContextHolder;
import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.system.dto.req.EmployeeQueryDTO;
import com.dradanex.cloudt.system.modules.wecom.model.department.DepartmentDeleteResult;
import com.dradanex.cloudt.system.modules.wecom.model.department.DepartmentIdListResult;
import com.dradanex.cloudt.system.modules.wecom.model.department.DepartmentSaveParam;
import com.dradanex.cloudt.system.modules.wecom.model.department.DepartmentSaveResult;
import com.dradanex.cloudt.system.modules.wecom.util.WeComTool;
import com.dradanex.cloudt.system.service.callback.OrgChangedCallback;
import com.dradanex.cloudt.system.service.common.constant.SyncDataType;
import com.dradanex.cloudt.system.service.manager.SysSyncManager;
import com.dradanex.cloudt.system.service.model.bo.SysOrgSaveBO;
import com.dradanex.cloudt.system.service.model.bo.SysSyncSaveBO;
import com.dradanex.cloudt.system.service.model.entity.SysEmployeeDO;
import com.dradanex.cloudt.system.service.model.entity.SysOrgDO;
import com.dradanex.cloudt.system.service.repo.EmployeeRepoProc;
import com.dradanex.cloudt.system.service.repo.OrgRepoProc;
import com.dradanex.cloudt.system.service.repo.SyncRepoProc;

import java.time.LocalDateTime;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.task.TaskExecutor;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * <p>说明: 企微侧的组织同步操作处理
 */
@Component
public class WecomOrgSync extends BaseWecomSync implements OrgChangedCallback {

    private static final Logger logger = LoggerFactory.getLogger(WecomOrgSync.class);

    @Autowired
    private OrgRepoProc orgRepoProc;

    @Autowired
    private EmployeeRepoProc employeeRepoProc;

    @Autowired
    private SyncRepoProc syncRepoProc;

    @Autowired
    private SysSyncManager sysSyncManager;

    /**
     * Runs every sync job, so the WeCom calls and repository work below happen inside executor
     * tasks.
     */
    @Autowired
    private TaskExecutor taskExecutor;

    /**
     * New orgs that are both not synced outward and executive are skipped entirely. Every other
     * case is queued: syncOuter false removes the department, anything else creates or updates it.
     * orgDO is captured by the lambda and read only when the task runs.
     */
    @Override
    public void onUpsert(boolean add, SysOrgSaveBO saveBO, SysOrgDO orgDO) {
        // 如果新增的时候：
        //   1、 非同步到外部数据源
        //   2、 重点机构
        // 则直接忽略
        if (add && Boolean.FALSE.equals(orgDO.getSyncOuter()) && Boolean.TRUE.equals(orgDO.getExecutive())) {
            return;
        }

        // If the executor runs tasks on another thread, a BusinessException thrown by delete or
        // update stays in that task and does not reach the caller.
        taskExecutor.execute(() -> {
            // 企微的相关配置
            WecomConfig cfg = getConfig();
            if (cfg == null) {
                logger.info("企微未配置，忽略同步");
                return;
            }

            // 不同步到外部时，从企业微信删除
            if (Boolean.FALSE.equals(orgDO.getSyncOuter())) {
                delete(orgDO.getId(), cfg);
                return;
            }

            // 保存数据到企微
            update(orgDO, cfg);

        });
    }

    /**
     * Enabling or disabling an org causes no WeCom call.
     */
    @Override
    public void onEnabled(Long orgId, boolean enabled) {
        // 不需要处理
    }

    @Override
    public void onDelete(Long orgId) {
        taskExecutor.execute(() -> {
            // 企微的相关配置
            WecomConfig cfg = getConfig();
            if (cfg == null) {
                logger.info("企微未配置，忽略同步");
                return;
            }

            // 删除该组织对应的企微部门
            delete(orgId, cfg);
        });

    }

    /**
     * <p>说明：删除所有的组织部门</P>
     * <p>orgId为空时删除全部组织，否则删除其下级组织
     */
    public void deleteAllOrg(Long orgId) {
        // A null orgId clears every org plus any leftover WeCom departments. A given orgId deletes
        // only the ids that getChildrenIdByPid returns for it.
        taskExecutor.execute(() -> {
            // 企微的相关配置
            WecomConfig cfg = getConfig();
            if (cfg == null) {
                logger.info("企微未配置，忽略同步");
                return;
            }

            // 获取所有的机构
            List<Long> childrenIds;
            if (orgId == null) {
                childrenIds = orgRepoProc.allId();
            } else {
                childrenIds = orgRepoProc.getChildrenIdByPid(orgId);
            }

            // With no local ids, a full clear still lists and deletes departments on the WeCom
            // side; a subtree delete has nothing to do.
            if (childrenIds.isEmpty()) {
                if (orgId == null) {
                    deleteAllByWecom(cfg);
                }
                return;
            }

            // 按照ID从大到小排序后逐个删除
            childrenIds = childrenIds.stream().sorted(Comparator.comparingLong(t -> (Long) t).reversed()).collect(Collectors.toList());
            for (Long childrenId : childrenIds) {
                delete(childrenId, cfg);
            }

            // 删除所有的部门
            if (orgId == null) {
                // Runs after the mapped deletes to remove departments still present in WeCom,
                // including ones with no local mapping.
                deleteAllByWecom(cfg);
            }
        });
    }

    /**
     * 通过企微的API删除整个部门列表
     */
    private void deleteAllByWecom(WecomConfig cfg) {
        // Listing with a null id fetches the department list. A failed listing throws, while a
        // failed single delete is only logged so the loop goes on. No local mapping is touched
        // here.
        String token = getAccessTokenOfWecom(cfg);

        DepartmentIdListResult departmentIdList = WeComTool.departmentIdList(token, null);
        if (!departmentIdList.isSuccess()) {
            throw new BusinessException("删除企微组织失败，" + departmentIdList.getErrcode() + ":" + departmentIdList.getErrmsg());
        }

        if (CollUtil.isNotEmpty(departmentIdList.getDepartment_id())) {
            for (DepartmentIdListResult.DepartmentId departmentId : departmentIdList.getDepartment_id()) {
                DepartmentDeleteResult deleteDepartmentResult = WeComTool.departmentDelete(token, departmentId.getId());
                if (!deleteDepartmentResult.isSuccess()) {
                    logger.info("删除企微组织失败，" + deleteDepartmentResult.getErrcode() + ":" + deleteDepartmentResult.getErrmsg());
                }
            }
        }
    }

    /**
     * <p>说明：删除企业微信侧组织</P>
     */
    private void delete(final long orgId, WecomConfig cfg) {
        // 查找组织对应的微信id，再删除关联关系
        IdCodeNameParam syncInfo = syncRepoProc.getIdCode(SyncDataType.ORG.name(), orgId + "", cfg.getCorpid());
        // No mapping means this org was never sent to this corpid, so there is nothing to remove.
        if (syncInfo == null) {
            logger.info("未向企业微信同步，则忽略删除");
            return;
        }

        // The mapping is removed only after the Wecom call succeeds, so if that call fails the
        // mapping stays and a later delete of the same org tries again.
        logger.info("删除企微的组织：{}", orgId);

        // 从微信删除数据
        if (!StringUtils.hasText(syncInfo.getCode())) {
            // 如果引用的微信id为空，则忽略
            // 删除微信与实体的关联关系
            sysSyncManager.delete(syncInfo.getId());
            // A mapping without a WeCom id has no remote department, so only the mapping is
            // dropped.
            return;
        }
        String token = getAccessTokenOfWecom(cfg);
        // The stored code is parsed as a number; a non-numeric code makes Long.valueOf throw
        // before any call.
        DepartmentDeleteResult syncResult = WeComTool.departmentDelete(token, Long.valueOf(syncInfo.getCode()));
        if (!syncResult.isSuccess()) {
            throw new BusinessException("删除企微组织失败，" + syncResult.getErrcode() + ":" + syncResult.getErrmsg());
        }
        // 删除微信与实体的关联关系
        sysSyncManager.delete(syncInfo.getId());
    }

    /**
     * <p>说明：更新企业侧的组织</P>
     * <p>已有企微id时只更新该组织，否则新增该组织及其下级组织并同步员工
     */
    private void update(SysOrgDO orgDOUpdate, WecomConfig cfg) {
        // A mapping with a WeCom id leads to a single update of this org. Otherwise the org list
        // from listChildrens is created or updated in ascending id order, then employees are
        // synced.
        Long orgId = orgDOUpdate.getId();
        // 查找组织对应的微信id
        IdCodeNameParam syncInfo = syncRepoProc.getIdCode(SyncDataType.ORG.name(), orgId + "", cfg.getCorpid());
        Long syncId = syncInfo == null ? null : syncInfo.getId();
        String token = null;
        // Sorting by ascending id means an org whose parent has a smaller id finds that parent's
        // WeCom id already stored when convertSaveParam looks it up.
        if (syncInfo == null || !StringUtils.hasText(syncInfo.getCode())) {
            // 没有同步记录或没有企微id时，同步该组织及其所有下级组织
            List<SysOrgDO> orgList = orgRepoProc.listChildrens(orgId).stream()
                    .sorted(Comparator.comparingLong(BaseModel::getId))
                    .collect(Collectors.toList());

            // 逐条处理
            for (SysOrgDO sysOrgDO : orgList) {
                // orgId is reused for each listed org. The employee sync below reads
                // orgDOUpdate.getId(), so it always targets the org first passed in.
                orgId = sysOrgDO.getId();
                // 执行添加数据到企微的操作
                logger.info("新增企微的组织：{}", orgId);
                // 查找组织对应的同步映射关系
                syncInfo = syncRepoProc.getIdCode(SyncDataType.ORG.name(), orgId + "", cfg.getCorpid());
                syncId = syncInfo == null ? null : syncInfo.getId();
                // A fresh mapping starts with syncSuccess false. Because syncInfo stays null, the
                // create call is chosen below.
                if (syncInfo == null) {
                    // 找不到映射则新建一条同步记录
                    SysSyncSaveBO sysSyncSaveBO = initSyncSaveBO(orgId, cfg.getCorpid());
                    syncId = sysSyncManager.save(sysSyncSaveBO);
                }

                // 已有企微id则更新，否则新建
                DepartmentSaveParam saveParam = convertSaveParam(sysOrgDO, cfg.getCorpid());
                token = getAccessTokenOfWecom(cfg);
                DepartmentSaveResult syncResult = syncInfo == null || !StringUtils.hasText(syncInfo.getCode())
                        ? WeComTool.departmentCreate(token, saveParam)
                        : WeComTool.departmentUpdate(token, saveParam);
                // 同步结果
                sysSyncManager.updateSyncResult(syncId, syncResult.isSuccess(),
                        syncResult.getId() != null ? syncResult.getId().toString() : null,
                        syncResult.isSuccess() ? null : syncResult.getErrcode() + ":" + syncResult.getErrmsg());
            }

        } else {
            // Only this org is updated: its children are not revisited and the existing WeCom id
            // is kept even when the update fails.
            logger.info("更新企微的组织：{}", orgId);
            // 如果在微信同步表中有从微信返回的ID值，则直接更新
            DepartmentSaveParam saveParam = convertSaveParam(orgDOUpdate, cfg.getCorpid());
            token = getAccessTokenOfWecom(cfg);
            DepartmentSaveResult syncResult = WeComTool.departmentUpdate(token, saveParam);
            // 处理同步的结果
            sysSyncManager.updateSyncResult(syncId, syncResult.isSuccess(),
                    syncInfo.getCode(),
                    syncResult.isSuccess() ? null : syncResult.getErrcode() + ":" + syncResult.getErrmsg());
            // Returning here means employees are synced only after the creation branch.
            return;
        }

        // 同步该组织下的员工
        syncEmployee(orgDOUpdate.getId(), cfg);
    }

    /**
     * <p>说明：同步组织内的所有人员</P>
     *
     * @param orgId 机构ID
     */
    private void syncEmployee(Long orgId, WecomConfig cfg) {
        // Employees are selected by orgIdBelong and pushed one at a time through WecomEmpSync; an
        // empty result skips the loop.
        logger.info("同步组织下的员工：{}", orgId);
        EmployeeQueryDTO employeeQueryDTO = new EmployeeQueryDTO();
        employeeQueryDTO.setOrgIdBelong(orgId);
        List<SysEmployeeDO> employeeList = employeeRepoProc.queryList(employeeQueryDTO);
        if (employeeList.isEmpty()) {
            return;
        }

        // 逐条同步到企微
        for (SysEmployeeDO employee : employeeList) {
            WecomEmpSync.syncToWeCom(employee, cfg);
        }
    }

    /**
     * <p>说明：默认构建一个同步记录</P>
     *
     * @param orgId 机构ID
     * @param corpid 当前的企微corpid
     * @return 默认的同步记录
     */
    static SysSyncSaveBO initSyncSaveBO(Long orgId, String corpid) {
        // The type, org id string and corpid match the keys that getIdCode looks up. syncSuccess
        // starts false until updateSyncResult records a real outcome.
        final SysSyncSaveBO sysSyncSaveBO =  new SysSyncSaveBO();
        sysSyncSaveBO.setDataType(SyncDataType.ORG.name());
        sysSyncSaveBO.setDataKey(orgId.toString());
        sysSyncSaveBO.setSyncOuter(true);
        sysSyncSaveBO.setOuterApp(corpid);
        sysSyncSaveBO.setSyncDataTime(LocalDateTime.now());
        sysSyncSaveBO.setManual(true);
        sysSyncSaveBO.setSyncSuccess(false);
        return sysSyncSaveBO;
    }


    /**
     * <p>说明： 转换保存到企业微信的参数</P>
     * <p>1. 上级为-1时不设置parentid
     * <p>2. 上级部门的id转换为企微侧的id
     *
     * @param orgDO 系统的组织对象
     * @param corpid 当前的企微corpid
     * @return 转换后的对象
     */
    static DepartmentSaveParam convertSaveParam(SysOrgDO orgDO, String corpid) {
        // Example: pId 5 mapped to code "12" gives parentid 12. A pId of -1 or null sets no
        // parentid, and an unmapped pId gives a null parentid.
        DepartmentSaveParam saveParam = new DepartmentSaveParam();
        saveParam.setName(orgDO.getName());
        saveParam.setName_en(orgDO.getEnglishName());
        // 顶级组织的父节点为-1
        if (orgDO.getPId() != null && orgDO.getPId() != -1) {
            // 父节点如果是存在的，则转换为微信部门id进行设置
            saveParam.setParentid(getWecomId(orgDO.getPId(), corpid));
        }
        saveParam.setOrder(orgDO.getSortNo());
        saveParam.setId(getWecomId(orgDO.getId(), corpid));
        return saveParam;
    }

    /**
     * <p>说明：根据系统机构ID获取相应的企微机构id</P>
     *
     * @param dataKey 系统机构id
     * @param corpid 当前的企微corpid
     * @return 如果转换成功，则是企微侧的机构id；否则返回null
     */
    static Long getWecomId(Long dataKey, String corpid) {
        // The repository comes from SpringContextHolder because the method is static. A missing or
        // blank outer key gives null, and a non-numeric one makes parseLong throw.
        SyncRepoProc syncRepoProc = SpringContextHolder.getBean(SyncRepoProc.class);
        String pid = syncRepoProc.getOuterDataKey(SyncDataType.ORG.name(), dataKey.toString(), corpid);
        return StringUtils.hasText(pid) ? Long.parseLong(pid) : null;
    }

    /**
     * <p>说明：根据系统机构ID获取相应的企微机构id</P>
     *
     * @param dataKeys 系统机构id集合
     * @param corpid 当前的企微corpid
     * @return 转换后的微信map结果对照表
     */
    static Map<Long, Long> getWecomIds(Collection<Long> dataKeys, String corpid) {
        // Local ids become strings for the lookup and are parsed back. For example, {"5" -> "12"}
        // gives {5 -> 12}. An empty lookup gives the shared empty map, so callers cannot add to
        // it.
        List<String> keys = dataKeys.stream().map(Object::toString).collect(Collectors.toList());
        SyncRepoProc syncRepoProc = SpringContextHolder.getBean(SyncRepoProc.class);
        Map<String, String> outerKeyMap = syncRepoProc.getOuterDataKeys(SyncDataType.ORG.name(), keys, corpid);
        if (outerKeyMap.isEmpty()) {
            return Collections.emptyMap();
        }
        Map<Long, Long> result = new HashMap<>(outerKeyMap.size());
        for (Map.Entry<String, String> entry : outerKeyMap.entrySet()) {
            result.put(Long.parseLong(entry.getKey()), Long.parseLong(entry.getValue()));
        }
        return result;
    }
}
