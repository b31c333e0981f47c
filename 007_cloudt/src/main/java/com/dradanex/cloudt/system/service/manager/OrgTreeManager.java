/*
 * Builds the organization tree: organization nodes come from the org repository, and employee
 * nodes can be added beneath them. The flat node list is then either returned as is or assembled
 * into nested roots. getTreeAsync serves one level at a time and adds only the given parent's
 * employees. Both paths query the repositories on every call, so clearCache has nothing to
 * discard.
 */
package com.dradanex.cloudt.system.service.manager;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.core.util.TreeDataUtil;
import com.dradanex.cloudt.system.dto.SysEmployeeBasicDTO;
import com.dradanex.cloudt.system.dto.resp.OrgTreeNodeRespVO;
import com.dradanex.cloudt.system.service.repo.EmployeeRepoProc;
import com.dradanex.cloudt.system.service.repo.OrgRepoProc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 组织树：组织节点，可带员工节点，按需组装为嵌套树
 */
@Component
public class OrgTreeManager {

    /**
     * 员工节点的节点类型
     */
    public static final String NODE_TYPE_EMPLOYEE = "EMPLOYEE";

    @Autowired
    private OrgRepoProc orgRepoProc;
    @Autowired
    private EmployeeRepoProc employeeRepoProc;

    /**
     * 组织树
     *
     * @param orgIdBelong     所属组织ID，为空时为全部组织
     * @param tree            是否组装为嵌套树，否则为平铺列表
     * @param includeDisabled 是否包含禁用的组织和员工
     * @param employee         是否包含员工节点
     * @return 树节点
     */
    public List<OrgTreeNodeRespVO> getTreeCacheable(Long orgIdBelong, boolean tree, boolean includeDisabled, boolean employee) {
        // The repository list is copied into an ArrayList because employee nodes may be appended
        // to it below.
        List<OrgTreeNodeRespVO> nodes = new ArrayList<>(orgRepoProc.getOrgTree(orgIdBelong, includeDisabled));
        // With no organizations there are no parents for employees, so the empty list returns
        // before any employee query.
        if (nodes.isEmpty()) {
            return nodes;
        }
        if (employee) {
            nodes.addAll(employeeNodes(nodes, includeDisabled));
        }
        if (!tree) {
            return nodes;
        }
        // Employee nodes carry their org's id as parentId, the same key org nodes use. The
        // comparator orders siblings by sortNo with null sort numbers last, e.g. 1, 2, null.
        @SuppressWarnings("unchecked")
        List<OrgTreeNodeRespVO> roots = (List<OrgTreeNodeRespVO>) new TreeDataUtil<>(nodes, OrgTreeNodeRespVO::getId,
                OrgTreeNodeRespVO::getParentId, OrgTreeNodeRespVO::setChildren,
                Comparator.comparing(OrgTreeNodeRespVO::getSortNo, Comparator.nullsLast(Integer::compareTo)))
                .getRoots();
        return roots;
    }

    /**
     * 一级子节点
     *
     * @param pId             父组织ID，为空时为顶级组织
     * @param includeDisabled 是否包含禁用
     * @param employee        是否包含父组织下的员工节点
     * @return 子节点
     */
    public List<OrgTreeNodeRespVO> getTreeAsync(Long pId, boolean includeDisabled, boolean employee) {
        List<OrgTreeNodeRespVO> nodes = new ArrayList<>(orgRepoProc.getOrgTreeByParentId(pId, includeDisabled));
        // Null and -1 are both treated as having no parent organization, so no employee nodes are
        // added at the top level.
        if (employee && pId != null && pId != -1) {
            // employeeNodes reads only the id and code of each org node, so a stub with these two
            // fields is enough.
            OrgTreeNodeRespVO parent = new OrgTreeNodeRespVO();
            parent.setId(pId);
            parent.setCode(orgRepoProc.getCodeById(pId));
            nodes.addAll(employeeNodes(List.of(parent), includeDisabled));
        }
        return nodes;
    }

    /**
     * 组织树不做缓存，每次查询即为最新，无需清理
     */
    public void clearCache() {
        // nothing is cached
    }

    private List<OrgTreeNodeRespVO> employeeNodes(List<OrgTreeNodeRespVO> orgNodes, boolean includeDisabled) {
        List<OrgTreeNodeRespVO> result = new ArrayList<>();
        for (OrgTreeNodeRespVO org : orgNodes) {
            // One employee query runs per organization node, so 50 organizations with employees
            // enabled issue 50 employee queries.
            for (SysEmployeeBasicDTO emp : employeeRepoProc.queryEmployee(org.getId(), null, null, includeDisabled)) {
                OrgTreeNodeRespVO node = new OrgTreeNodeRespVO();
                node.setId(emp.getId());
                node.setCode(emp.getCode());
                // The name is last name then first name, missing parts as empty, e.g. last "Wang"
                // and first "Wei" give "WangWei".
                node.setName(CharSequenceUtil.nullToEmpty(emp.getLastName()) + CharSequenceUtil.nullToEmpty(emp.getFirstName()));
                node.setParentId(org.getId());
                node.setParentCode(org.getCode());
                node.setSortNo(emp.getSortNo());
                node.setNodeType(NODE_TYPE_EMPLOYEE);
                node.setNodeTypeName("员工");
                node.setDataType(emp.getType());
                node.setHasChildren(false);
                node.setChildren(Collections.emptyList());
                result.add(node);
            }
        }
        return result;
    }
}
