/*
 * Contract for serializable tree nodes that link to a parent by id, hold child nodes of their own
 * type and sort by sort number.
 */
package com.dradanex.cloudt.support;

import java.io.Serializable;
import java.util.List;

public interface RemoteTreeNode<T extends RemoteTreeNode<T>> extends Serializable, Comparable<RemoteTreeNode<T>> {

    Long getId(); //ID

    Integer getSortNo(); // 排序号

    Long getPid();//父节点id

    void setIsLeaf(Boolean isLeaf);//设置是否叶子节点

    List<T> getTreeNodes();

    void setTreeNodes(List<T> tNodes);

    @Override
    default int compareTo(RemoteTreeNode o) {
        // A null sort number counts as zero on either side, so a node numbered 3 against one with
        // none gives 3 - 0 = 3 and sorts after it.
        return (getSortNo() == null ? 0 : getSortNo().intValue())
                - (o.getSortNo() == null ? 0 : o.getSortNo().intValue());
    }
}
