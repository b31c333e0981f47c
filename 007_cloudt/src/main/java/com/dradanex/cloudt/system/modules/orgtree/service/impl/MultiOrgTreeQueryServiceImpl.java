/*
 * Serves the organisation trees: it lists the current, non-deleted trees, and it turns one tree's
 * detail rows into org nodes keyed by buId, with org code, name and type fetched in one batch.
 * getTree then narrows the nodes to the caller's own branch unless the caller is an admin or asks
 * for all. It may append employee leaves under the orgs still visible. It returns either the flat
 * list or the roots built by TreeDataUtil, with siblings ordered by sortNo.
 */
package com.dradanex.cloudt.system.modules.orgtree.service.impl;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.cloudt.core.util.TreeDataUtil;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.dto.resp.OrgTreeNodeRespVO;
import com.dradanex.cloudt.system.modules.orgtree.model.entity.OrgBuTreeDDO;
import com.dradanex.cloudt.system.modules.orgtree.model.entity.OrgBuTreeEmployeeDO;
import com.dradanex.cloudt.system.modules.orgtree.model.entity.QOrgBuTreeDO;
import com.dradanex.cloudt.system.modules.orgtree.model.entity.QOrgBuTreeEmployeeDO;
import com.dradanex.cloudt.system.modules.orgtree.service.MultiOrgTreeQueryService;
import com.dradanex.cloudt.system.modules.orgtree.service.repo.OrgBuTreeDRepo;
import com.dradanex.cloudt.system.modules.orgtree.service.repo.OrgBuTreeEmployeeDoRepo;
import com.dradanex.cloudt.system.modules.orgtree.service.repo.OrgBuTreeRepo;
import com.dradanex.cloudt.system.provider.dto.SysOrgBasicDTO;
import com.dradanex.cloudt.system.service.manager.OrgTreeManager;
import com.dradanex.cloudt.system.service.repo.EmployeeRepoProc;
import com.dradanex.cloudt.system.service.repo.OrgRepoProc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 多组织树查询：组织树（sys_org_bu_tree）的当前版本，及其明细（sys_org_bu_tree_d）组装的组织节点。
 * <p>
 * A detail row points at its parent detail row through pid; the nodes returned carry the
 * organisation (buId) as id, so a node's parentId is the buId of its parent detail row.
 */
@Service
public class MultiOrgTreeQueryServiceImpl extends BaseServiceImpl implements MultiOrgTreeQueryService {

    @Autowired
    private OrgBuTreeRepo orgBuTreeRepo;
    @Autowired
    private OrgBuTreeDRepo orgBuTreeDRepo;
    @Autowired
    private OrgBuTreeEmployeeDoRepo orgBuTreeEmployeeDoRepo;
    @Autowired
    private OrgRepoProc orgRepoProc;
    @Autowired
    private EmployeeRepoProc employeeRepoProc;

    @Override
    public ApiResult<List<IdCodeNameParam>> listOrgTree() {
        // Only trees flagged as the current version count, and deleteFlag 0 and null both mean not
        // deleted, so rows saved without the flag still appear.
        QOrgBuTreeDO qdo = QOrgBuTreeDO.orgBuTreeDO;
        List<IdCodeNameParam> trees = StreamSupport.stream(orgBuTreeRepo.findAll(
                        qdo.isNowVersion.isTrue().and(qdo.deleteFlag.eq(0).or(qdo.deleteFlag.isNull()))).spliterator(), false)
                .map(t -> new IdCodeNameParam(t.getId(), t.getBuTreeCode(), t.getBuTreeName()))
                .collect(Collectors.toList());
        return ApiResult.ok(trees);
    }

    @Override
    public ApiResult<List<OrgTreeNodeRespVO>> getTree(Long treeId, Boolean tree, Boolean employee, Boolean all) {
        // A tree with no detail rows ends here with an empty list, before any org lookup or user
        // check.
        List<OrgBuTreeDDO> details = orgBuTreeDRepo.findByBuTreeId(treeId).orElse(Collections.emptyList());
        if (details.isEmpty()) {
            return ApiResult.ok(Collections.emptyList());
        }
        // Org rows are fetched once for all distinct non-null buIds, and if two rows share an id
        // the first is kept; a detail whose org is not found still becomes a node.
        Map<Long, SysOrgBasicDTO> orgs = orgRepoProc.getBasicDtoList(details.stream().map(OrgBuTreeDDO::getBuId)
                        .filter(ObjectUtil::isNotNull).collect(Collectors.toSet())).stream()
                .collect(Collectors.toMap(SysOrgBasicDTO::getId, Function.identity(), (t1, t2) -> t1));
        // Detail ids must be unique, because Collectors.toMap without a merge function throws
        // IllegalStateException on a duplicate key.
        Map<Long, OrgBuTreeDDO> detailById = details.stream().collect(Collectors.toMap(OrgBuTreeDDO::getId, Function.identity()));

        List<OrgTreeNodeRespVO> nodes = new ArrayList<>(details.size());
        for (OrgBuTreeDDO detail : details) {
            SysOrgBasicDTO org = orgs.get(detail.getBuId());
            // The parent is looked up by pid among this tree's own details, so a null pid or a pid
            // outside the tree leaves parentId and parentCode null.
            OrgBuTreeDDO parent = detail.getPid() == null ? null : detailById.get(detail.getPid());
            OrgTreeNodeRespVO node = new OrgTreeNodeRespVO();
            // The node id is the organisation id, not the detail id, so a child links to its
            // parent through the parent detail's buId.
            node.setId(detail.getBuId());
            // When the org lookup misses, the code falls back to the detail's own buCode, while
            // name and node type stay null.
            node.setCode(org == null ? detail.getBuCode() : org.getCode());
            node.setName(org == null ? null : org.getName());
            node.setParentId(parent == null ? null : parent.getBuId());
            node.setParentCode(parent == null ? null : parent.getBuCode());
            node.setSortNo(detail.getSortNo());
            node.setNodeType(org == null ? null : org.getType());
            // hasChildren scans every detail for one whose pid is this detail's id, before the
            // branch filter runs, so it reflects the whole tree even when the caller later sees
            // only part of it.
            node.setHasChildren(details.stream().anyMatch(t -> detail.getId().equals(t.getPid())));
            nodes.add(node);
        }

        // Only administrators, or callers asking for all, see the whole tree; others the part under
        // their own organisation.
        GeneralUserDetails currentUser = super.currentUser(true);
        // The bypass needs Boolean.TRUE, so a null value for all counts as false.
        if (!currentUser.isSystemAdmin() && !currentUser.isTenantAdmin() && !Boolean.TRUE.equals(all)) {
            // The tenant org id wins over the user's own org id; with neither, a non-admin gets no
            // nodes, and the employee step below is then skipped as well.
            Long orgIdBelong = ObjectUtil.defaultIfNull(currentUser.getTenantOrgId(), currentUser.getOrgId());
            nodes = orgIdBelong == null ? Collections.emptyList() : subtree(nodes, orgIdBelong);
        }

        // Employees are looked up only for the org nodes left after the filter, so a caller sees
        // just the staff of visible orgs, added as leaf nodes.
        if (Boolean.TRUE.equals(employee) && !nodes.isEmpty()) {
            nodes.addAll(employeeNodes(treeId, nodes));
        }
        // Only an explicit false returns the flat list; null or true builds the nested form.
        if (tree != null && !tree) {
            return ApiResult.ok(nodes);
        }
        // Roots are built from id and parentId links, with siblings ordered by sortNo and nulls
        // last; employee nodes never get a sortNo, so they sort after any sibling org that has
        // one.
        @SuppressWarnings("unchecked")
        List<OrgTreeNodeRespVO> roots = (List<OrgTreeNodeRespVO>) new TreeDataUtil<>(nodes, OrgTreeNodeRespVO::getId,
                OrgTreeNodeRespVO::getParentId, OrgTreeNodeRespVO::setChildren,
                Comparator.comparing(OrgTreeNodeRespVO::getSortNo, Comparator.nullsLast(Integer::compareTo)))
                .getRoots();
        return ApiResult.ok(roots);
    }

    /**
     * Collects the node whose id is rootId plus every descendant reached through parentId links,
     * repeating passes until a pass adds nothing, so the order of the list does not matter.
     * Example: nodes [B(id 3, parent 2), C(id 2, parent 1), A(id 1)] with rootId 1. Pass one adds
     * C and then A, because B's parent 2 is not known yet. Pass two adds B, and pass three adds
     * nothing, so the loop ends. Children of rootId are taken even if rootId has no node of its
     * own.
     */
    private List<OrgTreeNodeRespVO> subtree(List<OrgTreeNodeRespVO> nodes, Long rootId) {
        Set<Long> ids = new HashSet<>();
        ids.add(rootId);
        List<OrgTreeNodeRespVO> result = new ArrayList<>();
        boolean added = true;
        while (added) {
            added = false;
            for (OrgTreeNodeRespVO node : nodes) {
                // result.contains keeps a node from being added again in a later pass, which is
                // also what lets a pass end with added false.
                if (!result.contains(node) && (rootId.equals(node.getId()) || ids.contains(node.getParentId()))) {
                    result.add(node);
                    ids.add(node.getId());
                    added = true;
                }
            }
        }
        return result;
    }

    /**
     * Builds one leaf node per employee binding of this tree whose buId is among the given org
     * nodes, and drops bindings whose employee has no name record.
     */
    private List<OrgTreeNodeRespVO> employeeNodes(Long treeId, List<OrgTreeNodeRespVO> orgNodes) {
        QOrgBuTreeEmployeeDO qdo = QOrgBuTreeEmployeeDO.orgBuTreeEmployeeDO;
        Set<Long> buIds = orgNodes.stream().map(OrgTreeNodeRespVO::getId).collect(Collectors.toSet());
        List<OrgBuTreeEmployeeDO> bindings = new ArrayList<>();
        // The in filter keeps only bindings under the visible orgs, which also ensures that
        // orgById below holds an entry for every binding's buId.
        orgBuTreeEmployeeDoRepo.findAll(qdo.buTreeId.eq(treeId).and(qdo.buId.in(buIds))).forEach(bindings::add);
        if (bindings.isEmpty()) {
            return Collections.emptyList();
        }
        // Names are fetched once for all distinct employee ids, and on a duplicate id the first
        // record wins.
        Map<Long, IdCodeNameParam> names = employeeRepoProc.queryEmployeeName(bindings.stream()
                        .map(OrgBuTreeEmployeeDO::getEmployeeId).collect(Collectors.toSet())).stream()
                .collect(Collectors.toMap(IdCodeNameParam::getId, Function.identity(), (t1, t2) -> t1));
        Map<Long, OrgTreeNodeRespVO> orgById = new HashMap<>();
        // putIfAbsent keeps the first org node when an id appears more than once.
        orgNodes.forEach(t -> orgById.putIfAbsent(t.getId(), t));
        List<OrgTreeNodeRespVO> result = new ArrayList<>(bindings.size());
        for (OrgBuTreeEmployeeDO binding : bindings) {
            IdCodeNameParam emp = names.get(binding.getEmployeeId());
            // An employee with no record in the name lookup gets no node.
            if (emp == null) {
                continue;
            }
            OrgTreeNodeRespVO node = new OrgTreeNodeRespVO();
            node.setId(emp.getId());
            node.setCode(emp.getCode());
            node.setName(CharSequenceUtil.nullToEmpty(emp.getName()));
            node.setParentId(binding.getBuId());
            // parentCode is the org node's code, which may be the fallback buCode set in getTree.
            node.setParentCode(orgById.get(binding.getBuId()).getCode());
            node.setNodeType(OrgTreeManager.NODE_TYPE_EMPLOYEE);
            node.setNodeTypeName("员工");
            node.setHasChildren(false);
            node.setChildren(Collections.emptyList());
            result.add(node);
        }
        return result;
    }
}
