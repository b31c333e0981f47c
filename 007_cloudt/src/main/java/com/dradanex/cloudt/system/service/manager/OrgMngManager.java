/*
 * Creates, updates, enables or disables, and deletes organizations, keeps a tree of executive
 * organizations in step, and notifies every registered OrgChangedCallback after each change.
 * upsert validates through checkForInsert or checkForUpdate and saves the record. It then lets
 * saveOrgTreeNode add or remove the tree node and schedule rebuildTree for the affected root on
 * the task executor. Each public write that changes data ends in cleaCache, which clears both the
 * org RPC cache and the tree manager cache.
 */
package com.dradanex.cloudt.system.service.manager;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.boot.util.ObjUtil;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.system.cacheable.SysCacheOrgRpcService;
import com.dradanex.cloudt.system.config.SystemProperties;
import com.dradanex.cloudt.system.convert.OrgConvert;
import com.dradanex.cloudt.system.service.callback.OrgChangedCallback;
import com.dradanex.cloudt.system.service.model.bo.SysOrgSaveBO;
import com.dradanex.cloudt.system.service.model.entity.SysOrgDO;
import com.dradanex.cloudt.system.service.repo.EmployeeOrgRepoProc;
import com.dradanex.cloudt.system.service.repo.OrgRepoProc;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.task.TaskExecutor;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

@Component
@TenantTransaction(isolateType = TenantIsolateType.TENANT)
public class OrgMngManager {

    private static final OrgConvert CONVERT = OrgConvert.INSTANCE;

    @Autowired
    private OrgRepoProc orgRepoProc;
    @Autowired
    private EmployeeOrgRepoProc employeeOrgRepoProc;
    @Autowired
    private ObjectProvider<OrgChangedCallback> orgChangedCallbacks;
    @Autowired
    private SystemProperties systemProperties;
    /**
     * Runs the tree rebuilds that saveOrgTreeNode starts, off the calling thread.
     */
    @Autowired
    private TaskExecutor taskExecutor;
    @Autowired
    private OrgTreeManager treeManager;
    @Autowired
    private SysCacheOrgRpcService cacheOrgRpcService;

    /**
     * 新增行政组织或修改行政组织
     *
     * @return 组织
     */
    public SysOrgDO upsert(@NotNull SysOrgSaveBO saveBO) {
        // A null id means a new organization; any id means an update, and checkForUpdate requires
        // that row to exist.
        boolean isAdd = saveBO.getId() == null;
        SysOrgDO orgDO = isAdd ? this.checkForInsert(saveBO) : this.checkForUpdate(saveBO);
        // Read before save, because afterwards the stored values would already be the new ones;
        // both stay null for an insert, which saveOrgTreeNode treats like "was not executive".
        Boolean executiveOld = isAdd ? null : orgRepoProc.getExecutive(orgDO.getId());
        Boolean syncOuterOld = isAdd ? null : orgRepoProc.getSyncOuter(orgDO.getId());

        orgRepoProc.save(orgDO);
        // 修改，检查是否将行政取消了，如果取消了，相关数据要删除
        this.saveOrgTreeNode(orgDO, executiveOld);

        // 修改根节点是否同步外部组织，如同步了，下级组织也要设置成同步
        if (!isAdd && CharSequenceUtil.isBlank(orgDO.getParentCode()) && ObjUtil.notEqual(syncOuterOld, orgDO.getSyncOuter())) {
            orgRepoProc.updateChildrenSyncOuter(orgDO.getId(), orgDO.getSyncOuter());
        }
        orgChangedCallbacks.forEach(callback -> callback.onUpsert(isAdd, saveBO, orgDO));
        this.cleaCache();
        return orgDO;
    }

    /**
     * 修改组织的启用禁用状态
     *
     * @param orgId   组织id
     * @param enabled 启用
     */
    public void updateEnabled(@NotNull Long orgId, Boolean enabled) {
        // A missing flag is treated as enable.
        if (enabled == null) {
            enabled = true;
        }
        orgRepoProc.updateEnabled(orgId, enabled);
        // Copied into an effectively final variable so the lambda can capture it.
        Boolean finalEnabled = enabled;
        orgChangedCallbacks.forEach(callback -> callback.onEnabled(orgId, finalEnabled));
        this.cleaCache();
    }

    public void delete(@NotNull Long orgId) {
        // Deleting an unknown id is a silent no-op: no callbacks and no cache clearing.
        SysOrgDO org = orgRepoProc.get(orgId);
        if (org == null) {
            return;
        }
        // Deletion is refused while child organizations or employees remain, so only leaves
        // without staff can be removed.
        if (orgRepoProc.existsChildNode(org)) {
            throw new BusinessException("请先删除下级组织");
        }
        if (employeeOrgRepoProc.existsEmployee(orgId)) {
            throw new BusinessException("请先删除组织下员工");
        }
        // Only executive organizations have a tree node to remove.
        if (Boolean.TRUE.equals(org.getExecutive())) {
            orgRepoProc.removeTreeNode(org);
        }
        orgRepoProc.delete(orgId);
        orgChangedCallbacks.forEach(callback -> callback.onDelete(orgId));
        this.cleaCache();
    }

    /**
     * 更新组织树（通过父编号获取父Id）
     *
     * @param rootOrgId 根组织ID
     */
    public void rebuildTree(Long rootOrgId) {
        // Maps each code under the root to its id; when two entries share a code, the first id is
        // kept.
        Map<String, Long> codeIdMap = orgRepoProc.queryCodeName(rootOrgId, true).stream()
                .collect(Collectors.toMap(IdCodeNameParam::getCode, IdCodeNameParam::getId, (s, a) -> s));
        // Nothing found under the root: return without rebuilding or clearing caches.
        if (codeIdMap.isEmpty()) {
            return;
        }
        // Each organization's parent id is resolved by looking up its parent code in the map; a
        // parent code absent from the map yields null.
        orgRepoProc.rebuildTree(rootOrgId, org -> codeIdMap.get(org.getParentCode()));
        this.cleaCache();
    }

    private void cleaCache() {
        cacheOrgRpcService.clearCache();
        treeManager.clearCache();
    }

    private void saveOrgTreeNode(SysOrgDO orgDO, Boolean executiveOld) {
        // 非行政组织，新增时或原就不是行政，那就不用处理组织树

        if (Boolean.FALSE.equals(orgDO.getExecutive())) {
            // A non-executive insert (old flag null), or one that was already non-executive, has
            // no tree node, so nothing is done.
            if (executiveOld == null || !executiveOld) {
                return;
            }
            // 修改，检查是否将行政取消了，如果取消了，相关数据要删除
            if (Boolean.TRUE.equals(executiveOld)) {
                // An executive organization turned non-executive loses its tree node, and its
                // root's tree is rebuilt asynchronously.
                orgRepoProc.removeTreeNode(orgDO);
                Long rootId = orgDO.getRootId();
                // 右值有变化，要异步处理其它数据
                CompletableFuture.runAsync(() -> this.rebuildTree(rootId), taskExecutor);
                return;
            }
        }
        // 行政组织
        long parentId = -1L;
        if (StringUtils.hasText(orgDO.getParentCode())) {
            SysOrgDO parentOrg = orgRepoProc.getByCode(orgDO.getParentCode());
            // The parent must exist and itself be executive; otherwise Assert throws
            // IllegalArgumentException, and upsert stops before callbacks and cache clearing.
            Assert.notNull(parentOrg, "上级组织不存在");
            Assert.isTrue(Boolean.TRUE.equals(parentOrg.getExecutive()), "行政组织的上级必须是行政组织");
            parentId = parentOrg.getId();
        }
        // Reached for executive organizations, both new and existing, and passes the
        // organization's sort number; the root's tree is then rebuilt asynchronously.
        orgRepoProc.saveTreeNode(orgDO, parentId, orgDO.getSortNo());
        // 右值有变化，要异步处理其它数据
        Long rootId = orgDO.getRootId();
        CompletableFuture.runAsync(() -> this.rebuildTree(rootId), taskExecutor);
    }

    private SysOrgDO checkForInsert(SysOrgSaveBO saveBO) {
        // The conversion happens first, so the defaults below must be set on the DO as well as on
        // the BO.
        SysOrgDO orgDo = CONVERT.saveBo2Do(saveBO);

        Assert.notNull(saveBO.getExecutive(), "未知组织是否为行政组织");
        Assert.hasText(saveBO.getCode(), "组织编号为空");
        boolean exists = orgRepoProc.existsCode(saveBO.getCode());
        Assert.isTrue(!exists, "组织编号已存在");

        // 外部组织编号、类型为空时设置成空字符串
        if (saveBO.getOuterCode() == null) {
            saveBO.setOuterCode("");
            orgDo.setOuterCode("");
        }
        if (saveBO.getType() == null) {
            saveBO.setType("");
            orgDo.setType("");
        }
        // 新增组织的实体、排序和启用状态由客户端传入，未传入时设置默认值
        orgDo.setEntity(ObjectUtil.defaultIfNull(saveBO.getEntity(), true));
        orgDo.setSortNo(ObjectUtil.defaultIfNull(saveBO.getSortNo(), 0));
        orgDo.setEnabled(ObjectUtil.defaultIfNull(saveBO.getEnabled(), true));

        // Only blocks a code equal to its own parent code; a new organization has no descendants
        // yet, so no deeper cycle check is needed here.
        Assert.isTrue(!saveBO.getCode().equals(saveBO.getParentCode()), "上级组织不能选择组织本身及下级组织");

        // With limitOrgTreeOne enabled, a new executive root is rejected when getRootOrgId already
        // finds one.
        if (Boolean.TRUE.equals(orgDo.getExecutive()) && CharSequenceUtil.isBlank(orgDo.getParentCode())
                && Boolean.TRUE.equals(systemProperties.getLimitOrgTreeOne())) {
            Long existsRootOrgId = orgRepoProc.getRootOrgId();
            Assert.isNull(existsRootOrgId, "行政根组织只能有一个");
        }
        return orgDo;
    }

    private SysOrgDO checkForUpdate(SysOrgSaveBO saveBO) {
        SysOrgDO orgDo = orgRepoProc.get(saveBO.getId());
        Assert.notNull(orgDo, "组织信息不存在");
        Assert.notNull(saveBO.getExecutive(), "未知组织是否为行政组织");
        Assert.hasText(saveBO.getCode(), "组织编号为空");
        if (systemProperties.getOrgCodeEditable()) {// 组织编码可修改，需判断是否重复
            if (!saveBO.getCode().equals(orgDo.getCode())) {
                // 编码与之前的不一样，查询数据库是否存在
                boolean exists = orgRepoProc.existsCode(saveBO.getCode());
                Assert.isTrue(!exists, "组织编号已存在");
            }
        } else { // 组织编码不可修改，提交的编码与数据库存在的编码必须一致
            Assert.isTrue(saveBO.getCode().equals(orgDo.getCode()), "组织编号不可修改");
        }
        // 外部组织编号、类型为空时设置成空字符串
        if (saveBO.getOuterCode() == null) {
            saveBO.setOuterCode("");
        }
        if (saveBO.getType() == null) {
            saveBO.setType("");
        }

        Assert.isTrue(!saveBO.getCode().equals(saveBO.getParentCode()), "上级组织不能选择组织本身及下级组织");

        // Parent checks run only when an executive organization's parent code changes. A new blank
        // parent makes it a root, subject to the single-root limit; a new parent must exist and
        // must not be one of its descendants, which would create a cycle.
        if (!Objects.equals(orgDo.getParentCode(), saveBO.getParentCode()) && Boolean.TRUE.equals(saveBO.getExecutive())) {
            if (CharSequenceUtil.isBlank(saveBO.getParentCode())) {
                if (Boolean.TRUE.equals(systemProperties.getLimitOrgTreeOne())) {
                    Long existsRootOrgId = orgRepoProc.getRootOrgId();
                    Assert.isNull(existsRootOrgId, "行政根组织只能有一个");
                }
            } else {
                Long parentId = orgRepoProc.getIdByCode(saveBO.getParentCode());
                Assert.notNull(parentId, "上级组织不存在");
                boolean isChild = orgRepoProc.isChildNode(parentId, orgDo.getId());
                Assert.isTrue(!isChild, "上级组织不能选择组织本身及下级组织");
            }
        }
        // 所属实体、排序和启用状态未传入时设置默认值
        saveBO.setEntity(ObjectUtil.defaultIfNull(saveBO.getEntity(), true));
        saveBO.setSortNo(ObjectUtil.defaultIfNull(saveBO.getSortNo(), 0));
        saveBO.setEnabled(ObjectUtil.defaultIfNull(saveBO.getEnabled(), true));
        // The defaults go on the BO before it is copied onto the loaded DO, so the copy carries
        // true, 0 and true where the request left these fields null.
        CONVERT.copySaveBo2Do(saveBO, orgDo);
        return orgDo;
    }

}
