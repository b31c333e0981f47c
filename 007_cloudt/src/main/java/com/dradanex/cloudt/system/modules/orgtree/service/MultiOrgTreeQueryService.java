package com.dradanex.cloudt.system.modules.orgtree.service;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.resp.OrgTreeNodeRespVO;

import java.util.List;

/**
 * The getTree flags are boxed Booleans, so callers can pass null. How null is treated is up to the
 * implementing class.
 */
public interface MultiOrgTreeQueryService {

    /**
     * 查询当前登陆人所属的组织树
     * @return 组织树集合；id-主键, code-编码或其他唯一键, name-名称
     */
    ApiResult<List<IdCodeNameParam>> listOrgTree();

    /**
     * 查询指定组织树的组织树结构
     *
     * @param treeId 组织树ID
     * @param tree 标识
     * @param containParent 结果集结构是以指定组织节点为根节点，还是根据指定的组织节点的子节点为根节点
     * @param containSelf 结果集根节点中是否包含指定组织节点
     * @return 异构组织树节点
     */
    ApiResult<List<OrgTreeNodeRespVO>> getTree(Long treeId, Boolean tree, Boolean containParent, Boolean containSelf);
}
