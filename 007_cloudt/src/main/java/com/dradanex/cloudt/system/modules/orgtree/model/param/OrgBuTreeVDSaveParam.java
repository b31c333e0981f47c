/*
 * Describes one node of an organization tree built visually, with child nodes of the same type
 * nested in treeNodes, so a whole tree arrives as one nested object. It implements TreeNode
 * through the id, pid, sortNo and child-list getters and the pid, sortNo, isLeaf and child-list
 * setters; the annotations mark pid, code, path, level, sortNo and isLeaf as values the client
 * need not send. equals, hashCode and toString include the child list, so each of them walks the
 * whole subtree below a node.
 */
package com.dradanex.cloudt.system.modules.orgtree.model.param;

import com.dradanex.cloudt.ucenter.utils.TreeNode;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * BU树可视化新增
 */
public class OrgBuTreeVDSaveParam implements TreeNode<OrgBuTreeVDSaveParam> {
    /**
     * Serialization version id; Java serialization reads it only if TreeNode makes this type
     * Serializable.
     */
    private static final long serialVersionUID = -5590701948455296865L;
    @ApiModelProperty("id")
    private Long id;
    /**
     * buId and buCode are the organization's id and code per their annotations, while id is the
     * node's own key.
     */
    @ApiModelProperty("组织id")
    private Long buId;
    @ApiModelProperty("组织编码")
    private String buCode;
    /**
     * Parent link, exposed through TreeNode's getPid and setPid, so it can be set from the nesting
     * instead of coming from the client.
     */
    @ApiModelProperty("父节点id 前端不用传")
    private Long pid;
    @ApiModelProperty("编号 前端不用传")
    private String code;
    @ApiModelProperty("路径 前端不用传")
    private String path;
    @ApiModelProperty("级别 前端不用传")
    private Integer level;
    @ApiModelProperty("排序序号 前端不用传")
    private Integer sortNo;
    @ApiModelProperty("是否末尾节点 前端不用传")
    private Boolean isLeaf;
    /**
     * Child nodes of the same type; the setter stores the given list reference without copying it.
     */
    private List<OrgBuTreeVDSaveParam> treeNodes;

    @Override
    public Long getId() {
        return this.id;
    }

    public Long getBuId() {
        return this.buId;
    }

    public String getBuCode() {
        return this.buCode;
    }

    @Override
    public Long getPid() {
        return this.pid;
    }

    public String getCode() {
        return this.code;
    }

    public String getPath() {
        return this.path;
    }

    public Integer getLevel() {
        return this.level;
    }

    @Override
    public Integer getSortNo() {
        return this.sortNo;
    }

    public Boolean getIsLeaf() {
        return this.isLeaf;
    }

    @Override
    public List<OrgBuTreeVDSaveParam> getTreeNodes() {
        return this.treeNodes;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setBuId(final Long buId) {
        this.buId = buId;
    }

    public void setBuCode(final String buCode) {
        this.buCode = buCode;
    }

    @Override
    public void setPid(final Long pid) {
        this.pid = pid;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setPath(final String path) {
        this.path = path;
    }

    public void setLevel(final Integer level) {
        this.level = level;
    }

    @Override
    public void setSortNo(final Integer sortNo) {
        this.sortNo = sortNo;
    }

    @Override
    public void setIsLeaf(final Boolean isLeaf) {
        this.isLeaf = isLeaf;
    }

    @Override
    public void setTreeNodes(final List<OrgBuTreeVDSaveParam> treeNodes) {
        this.treeNodes = treeNodes;
    }

    /**
     * Fields are compared in a different order from their declaration: the Long, Integer and
     * Boolean ones first, then the strings, then the child list, and the first mismatch returns
     * false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OrgBuTreeVDSaveParam)) {
            return false;
        }
        final OrgBuTreeVDSaveParam other = (OrgBuTreeVDSaveParam) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$id = this.getId();
        final Object other$id = other.getId();

        // Long.equals compares values, so two separately boxed ids with the same number are equal
        // even where == would be false.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
            return false;
        }
        final Object this$buId = this.getBuId();
        final Object other$buId = other.getBuId();

        if (this$buId == null ? other$buId != null : !this$buId.equals(other$buId)) {
            return false;
        }
        final Object this$pid = this.getPid();
        final Object other$pid = other.getPid();

        if (this$pid == null ? other$pid != null : !this$pid.equals(other$pid)) {
            return false;
        }
        final Object this$level = this.getLevel();
        final Object other$level = other.getLevel();

        if (this$level == null ? other$level != null : !this$level.equals(other$level)) {
            return false;
        }
        final Object this$sortNo = this.getSortNo();
        final Object other$sortNo = other.getSortNo();

        if (this$sortNo == null ? other$sortNo != null : !this$sortNo.equals(other$sortNo)) {
            return false;
        }
        final Object this$isLeaf = this.getIsLeaf();
        final Object other$isLeaf = other.getIsLeaf();

        if (this$isLeaf == null ? other$isLeaf != null : !this$isLeaf.equals(other$isLeaf)) {
            return false;
        }
        final Object this$buCode = this.getBuCode();
        final Object other$buCode = other.getBuCode();

        if (this$buCode == null ? other$buCode != null : !this$buCode.equals(other$buCode)) {
            return false;
        }
        final Object this$code = this.getCode();
        final Object other$code = other.getCode();

        if (this$code == null ? other$code != null : !this$code.equals(other$code)) {
            return false;
        }
        final Object this$path = this.getPath();
        final Object other$path = other.getPath();

        if (this$path == null ? other$path != null : !this$path.equals(other$path)) {
            return false;
        }
        // List.equals calls equals on each child, which in turn compares that child's own
        // treeNodes, so two nodes are equal only when their entire subtrees match node for node
        // and in the same order.
        final Object this$treeNodes = this.getTreeNodes();
        final Object other$treeNodes = other.getTreeNodes();

        // The tree must not contain a cycle: a node reachable from its own treeNodes would make
        // this recursion, and the matching ones in hashCode and toString, run until
        // StackOverflowError.
        if (this$treeNodes == null ? other$treeNodes != null : !this$treeNodes.equals(other$treeNodes)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof OrgBuTreeVDSaveParam;
    }

    /**
     * Mixes ten fields in the same order as equals, each as result*59 plus its hash or 43 for
     * null; for a node whose first field id is 1L, the first step gives 1*59 + Long.hashCode(1L) =
     * 59 + 1 = 60.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $buId = this.getBuId();
        result = result * PRIME + ($buId == null ? 43 : $buId.hashCode());
        final Object $pid = this.getPid();
        result = result * PRIME + ($pid == null ? 43 : $pid.hashCode());
        final Object $level = this.getLevel();
        result = result * PRIME + ($level == null ? 43 : $level.hashCode());
        final Object $sortNo = this.getSortNo();
        result = result * PRIME + ($sortNo == null ? 43 : $sortNo.hashCode());
        final Object $isLeaf = this.getIsLeaf();
        result = result * PRIME + ($isLeaf == null ? 43 : $isLeaf.hashCode());
        final Object $buCode = this.getBuCode();
        result = result * PRIME + ($buCode == null ? 43 : $buCode.hashCode());
        final Object $code = this.getCode();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        final Object $path = this.getPath();
        result = result * PRIME + ($path == null ? 43 : $path.hashCode());
        // Hashing the child list hashes every descendant, so the cost grows with subtree size and
        // changing any descendant changes this node's hash.
        final Object $treeNodes = this.getTreeNodes();
        result = result * PRIME + ($treeNodes == null ? 43 : $treeNodes.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The nested list prints through each child's toString, so one call renders the full
        // subtree.
        return "OrgBuTreeVDSaveParam(id=" + this.getId() + ", buId=" + this.getBuId() + ", buCode=" + this.getBuCode() + ", pid=" + this.getPid() + ", code=" + this.getCode() + ", path=" + this.getPath() + ", level=" + this.getLevel() + ", sortNo=" + this.getSortNo() + ", isLeaf=" + this.getIsLeaf() + ", treeNodes=" + this.getTreeNodes() + ")";
    }
}
