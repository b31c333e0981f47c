package com.dradanex.cloudt.ucenter.utils;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 树节点对象规范
 * </p>
 *
 */
public interface TreeNode<T extends TreeNode<T>> extends Comparable<TreeNode<T>>, Serializable {
	/**
	 * 获取节点 ID
	 *
	 * @return id
	 */
	Long getId();

	/**
	 * 获取节点的父级ID
	 *
	 * @return pid
	 */
	Long getPid();

	/**
	 * 设置父级节点ID
	 *
	 * @param pid pid
	 */
	void setPid(Long pid);

	/**
	 * 获取排序号，最小的排在最前面
	 * @return sortNo
	 */
	Integer getSortNo();

	/**
	 * 设置排序号，最小的排在最前面
	 * @param sortNo sortNo
	 */
	void setSortNo(Integer sortNo);

	/**
	 * 是否为叶子节点
	 * @param isLeaf 是否为叶子节点, true:是/false:否
	 */
	void setIsLeaf(Boolean isLeaf);

	/**
	 * 获取节点的子级列表
	 * @return 节点列表
	 */
	List<T> getTreeNodes();

	/**
	 * 设置子节点列表
	 * @param treeNodes 节点列表
	 */
	void setTreeNodes(List<T> treeNodes);

	@Override
	default int compareTo(TreeNode other) {
		// A null sort number counts as 0, and smaller numbers come first. For example, sortNo 3
		// against no sortNo gives 3 - 0 = 3, so the node without one sorts first.
		return (this.getSortNo() == null ? 0 : this.getSortNo()) - (other.getSortNo() == null ? 0 : other.getSortNo());
	}
}
