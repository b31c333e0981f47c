/*
 * Holds one node of an organization tree, tying a BU organization (id, code, name, abbreviation,
 * type, status) to a tree (buTreeId) and to a parent node (pid). The node also carries a level,
 * sort number, leaf flag, code path and a list of child nodes of the same type. It implements
 * TreeNode, so the id, parent id, sort number, leaf flag and children are read and written through
 * the interface's methods. The Long ids serialize to JSON as strings, which keeps every digit of
 * values above 2^53 in JavaScript clients. equals, hashCode and toString all include the child
 * list, and through it the subtree below the node.
 */
package com.dradanex.cloudt.system.modules.orgtree.model;

import com.dradanex.cloudt.common.annotation.SysCode;
import com.dradanex.cloudt.ucenter.utils.TreeNode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 组织树明细反参
 */
@ApiModel(description = "组织树明细反参")
public class OrgBuTreeDDTO implements TreeNode<OrgBuTreeDDTO> {

    private static final long serialVersionUID = -7758785026638570573L;

    /**
     * id
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty("组织树明细节点ID")
    private Long id;

    /**
     * 组织树id
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "组织树ID")
    private Long buTreeId;

    /**
     * BU组织id
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "BU组织ID")
    private Long buId;

    /**
     * 组织编号
     */
    @ApiModelProperty("BU组织编号")
    private String buCode;

    /**
     * 组织名称
     */
    @ApiModelProperty("BU组织名称")
    private String buName;

    /**
     * 组织简称
     */
    @ApiModelProperty("BU组织简称")
    private String buAbbr;

    /**
     * 组织类型
     */
    @ApiModelProperty("组织类型 [UDC]ORG:BU_TYPE")
    @SysCode(sys = "cloudt-system", mod = "orgType")
    private String buType;

    /**
     * Nothing in this class fills this field from buType. It stays null until setBuTypeName is
     * called, and equals, hashCode and toString use whatever it holds.
     */
    private String buTypeName;

    /**
     * 组织状态
     */
    @ApiModelProperty("组织状态 [UDC]ORG:BU_STATUS")
    private String buStatus;

    /**
     * Pairs with buStatus the way buTypeName pairs with buType: it is set only through its setter.
     * Names that differ make two otherwise identical nodes unequal.
     */
    private String buStatusName;

    /**
     * 上级id
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty("上级ID")
    private Long pid;

    /**
     * 级别
     */
    @ApiModelProperty("级别")
    private Integer level;

    /**
     * 排序序号
     */
    @ApiModelProperty("排序序号")
    private Integer sortNo;

    /**
     * 是否末尾节点
     */
    @ApiModelProperty("是否末尾节点")
    private Boolean isLeaf;

    /**
     * 节点路径
     */
    @ApiModelProperty("节点路径")
    private String codePath;

    /**
     * 商品品类下级
     */
    @ApiModelProperty("商品品类下级")
    private List<OrgBuTreeDDTO> treeNodes;

    /**
     * Returns the detail node's own ID, which is separate from buId (the organization) and
     * buTreeId (the tree). This method, getPid, getSortNo and getTreeNodes are the TreeNode
     * getters.
     */
    @Override
    public Long getId() {
        return id;
    }

    public Long getBuTreeId() {
        return buTreeId;
    }

    public Long getBuId() {
        return buId;
    }

    public String getBuCode() {
        return buCode;
    }

    public String getBuName() {
        return buName;
    }

    public String getBuAbbr() {
        return buAbbr;
    }

    public String getBuType() {
        return buType;
    }

    public String getBuTypeName() {
        return buTypeName;
    }

    public String getBuStatus() {
        return buStatus;
    }

    public String getBuStatusName() {
        return buStatusName;
    }

    /**
     * Returns the parent ID as stored; this class never checks it against any other node's id, and
     * a null passes through unchanged.
     */
    @Override
    public Long getPid() {
        return pid;
    }

    public Integer getLevel() {
        return level;
    }

    @Override
    public Integer getSortNo() {
        return sortNo;
    }

    /**
     * Only the setter for isLeaf overrides TreeNode. This getter returns the stored Boolean, which
     * may be null, and null is not the same as false.
     */
    public Boolean getIsLeaf() {
        return isLeaf;
    }

    public String getCodePath() {
        return codePath;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing children through it changes
     * this node and its equals and hashCode results.
     */
    @Override
    public List<OrgBuTreeDDTO> getTreeNodes() {
        return treeNodes;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setBuTreeId(final Long buTreeId) {
        this.buTreeId = buTreeId;
    }

    public void setBuId(final Long buId) {
        this.buId = buId;
    }

    public void setBuCode(final String buCode) {
        this.buCode = buCode;
    }

    public void setBuName(final String buName) {
        this.buName = buName;
    }

    public void setBuAbbr(final String buAbbr) {
        this.buAbbr = buAbbr;
    }

    public void setBuType(final String buType) {
        this.buType = buType;
    }

    public void setBuTypeName(final String buTypeName) {
        this.buTypeName = buTypeName;
    }

    public void setBuStatus(final String buStatus) {
        this.buStatus = buStatus;
    }

    public void setBuStatusName(final String buStatusName) {
        this.buStatusName = buStatusName;
    }

    @Override
    public void setPid(final Long pid) {
        this.pid = pid;
    }

    public void setLevel(final Integer level) {
        this.level = level;
    }

    @Override
    public void setSortNo(final Integer sortNo) {
        this.sortNo = sortNo;
    }

    /**
     * Stores the flag as given. Null is accepted and stays distinct from false in equals and
     * hashCode.
     */
    @Override
    public void setIsLeaf(final Boolean isLeaf) {
        this.isLeaf = isLeaf;
    }

    public void setCodePath(final String codePath) {
        this.codePath = codePath;
    }

    /**
     * Keeps the caller's list reference without copying, so later edits to that list show up in
     * this node.
     */
    @Override
    public void setTreeNodes(final List<OrgBuTreeDDTO> treeNodes) {
        this.treeNodes = treeNodes;
    }

    /**
     * Compares all sixteen fields and returns false at the first one that differs. The Long,
     * Integer and Boolean fields are checked first, then the Strings, then the child list. Two
     * nodes with the same id but a different name or different children are not equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false before any getter
        // runs.
        if (!(o instanceof OrgBuTreeDDTO)) {
            return false;
        }
        final OrgBuTreeDDTO other = (OrgBuTreeDDTO) o;
        // Asking the other object's canEqual keeps the result symmetric. A subclass that narrows
        // canEqual can refuse to equal a plain node even though this node's instanceof test
        // passed.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Each labeled block treats two nulls as a match and breaks to the next check. A non-null
        // value is compared with equals, and a null against a non-null value falls through to
        // return false.
        idCheck:
        {
            if (this$id == null) {
                if (other$id == null) {
                    break idCheck;
                }
            } else if (this$id.equals(other$id)) {
                break idCheck;
            }
            // Reached only when exactly one side is null, or when both are non-null and unequal.
            return false;
        }
        final Object this$buTreeId = this.getBuTreeId();
        final Object other$buTreeId = other.getBuTreeId();
        buTreeIdCheck:
        {
            if (this$buTreeId == null) {
                if (other$buTreeId == null) {
                    break buTreeIdCheck;
                }
            } else if (this$buTreeId.equals(other$buTreeId)) {
                break buTreeIdCheck;
            }
            return false;
        }
        final Object this$buId = this.getBuId();
        final Object other$buId = other.getBuId();
        buIdCheck:
        {
            if (this$buId == null) {
                if (other$buId == null) {
                    break buIdCheck;
                }
            } else if (this$buId.equals(other$buId)) {
                break buIdCheck;
            }
            return false;
        }
        final Object this$pid = this.getPid();
        final Object other$pid = other.getPid();
        pidCheck:
        {
            if (this$pid == null) {
                if (other$pid == null) {
                    break pidCheck;
                }
            } else if (this$pid.equals(other$pid)) {
                break pidCheck;
            }
            return false;
        }
        final Object this$level = this.getLevel();
        final Object other$level = other.getLevel();
        levelCheck:
        {
            if (this$level == null) {
                if (other$level == null) {
                    break levelCheck;
                }
            } else if (this$level.equals(other$level)) {
                break levelCheck;
            }
            return false;
        }
        final Object this$sortNo = this.getSortNo();
        final Object other$sortNo = other.getSortNo();
        sortNoCheck:
        {
            if (this$sortNo == null) {
                if (other$sortNo == null) {
                    break sortNoCheck;
                }
            } else if (this$sortNo.equals(other$sortNo)) {
                break sortNoCheck;
            }
            return false;
        }
        // Boolean.FALSE and null differ here: a node whose leaf flag was never set does not equal
        // one set to false.
        final Object this$isLeaf = this.getIsLeaf();
        final Object other$isLeaf = other.getIsLeaf();
        isLeafCheck:
        {
            if (this$isLeaf == null) {
                if (other$isLeaf == null) {
                    break isLeafCheck;
                }
            } else if (this$isLeaf.equals(other$isLeaf)) {
                break isLeafCheck;
            }
            return false;
        }
        final Object this$buCode = this.getBuCode();
        final Object other$buCode = other.getBuCode();
        buCodeCheck:
        {
            if (this$buCode == null) {
                if (other$buCode == null) {
                    break buCodeCheck;
                }
            } else if (this$buCode.equals(other$buCode)) {
                break buCodeCheck;
            }
            return false;
        }
        final Object this$buName = this.getBuName();
        final Object other$buName = other.getBuName();
        buNameCheck:
        {
            if (this$buName == null) {
                if (other$buName == null) {
                    break buNameCheck;
                }
            } else if (this$buName.equals(other$buName)) {
                break buNameCheck;
            }
            return false;
        }
        final Object this$buAbbr = this.getBuAbbr();
        final Object other$buAbbr = other.getBuAbbr();
        buAbbrCheck:
        {
            if (this$buAbbr == null) {
                if (other$buAbbr == null) {
                    break buAbbrCheck;
                }
            } else if (this$buAbbr.equals(other$buAbbr)) {
                break buAbbrCheck;
            }
            return false;
        }
        final Object this$buType = this.getBuType();
        final Object other$buType = other.getBuType();
        buTypeCheck:
        {
            if (this$buType == null) {
                if (other$buType == null) {
                    break buTypeCheck;
                }
            } else if (this$buType.equals(other$buType)) {
                break buTypeCheck;
            }
            return false;
        }
        final Object this$buTypeName = this.getBuTypeName();
        final Object other$buTypeName = other.getBuTypeName();
        buTypeNameCheck:
        {
            if (this$buTypeName == null) {
                if (other$buTypeName == null) {
                    break buTypeNameCheck;
                }
            } else if (this$buTypeName.equals(other$buTypeName)) {
                break buTypeNameCheck;
            }
            return false;
        }
        final Object this$buStatus = this.getBuStatus();
        final Object other$buStatus = other.getBuStatus();
        buStatusCheck:
        {
            if (this$buStatus == null) {
                if (other$buStatus == null) {
                    break buStatusCheck;
                }
            } else if (this$buStatus.equals(other$buStatus)) {
                break buStatusCheck;
            }
            return false;
        }
        final Object this$buStatusName = this.getBuStatusName();
        final Object other$buStatusName = other.getBuStatusName();
        buStatusNameCheck:
        {
            if (this$buStatusName == null) {
                if (other$buStatusName == null) {
                    break buStatusNameCheck;
                }
            } else if (this$buStatusName.equals(other$buStatusName)) {
                break buStatusNameCheck;
            }
            return false;
        }
        final Object this$codePath = this.getCodePath();
        final Object other$codePath = other.getCodePath();
        codePathCheck:
        {
            if (this$codePath == null) {
                if (other$codePath == null) {
                    break codePathCheck;
                }
            } else if (this$codePath.equals(other$codePath)) {
                break codePathCheck;
            }
            return false;
        }
        // The child list is compared last and its result is returned directly. By the List
        // contract this checks size and element equality in order, which calls equals on every
        // child and so recurses through the subtree. A null list does not equal an empty one.
        final Object this$treeNodes = this.getTreeNodes();
        final Object other$treeNodes = other.getTreeNodes();
        if (this$treeNodes == null) {
            if (other$treeNodes == null) {
                return true;
            }
        } else if (this$treeNodes.equals(other$treeNodes)) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any OrgBuTreeDDTO, subclasses included. A subclass that adds fields can
     * override it to return false for plain instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof OrgBuTreeDDTO;
    }

    /**
     * Folds each field into an int as result*59 plus the field's hash, or 43 for null, in the same
     * order equals uses, so equal nodes hash alike. Traced over two fields: a null id gives
     * 1*59+43 = 102, then a null buTreeId gives 102*59+43 = 6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * 59 + (($id == null) ? 43 : $id.hashCode());
        final Object $buTreeId = this.getBuTreeId();
        result = result * 59 + (($buTreeId == null) ? 43 : $buTreeId.hashCode());
        final Object $buId = this.getBuId();
        result = result * 59 + (($buId == null) ? 43 : $buId.hashCode());
        final Object $pid = this.getPid();
        result = result * 59 + (($pid == null) ? 43 : $pid.hashCode());
        final Object $level = this.getLevel();
        result = result * 59 + (($level == null) ? 43 : $level.hashCode());
        final Object $sortNo = this.getSortNo();
        result = result * 59 + (($sortNo == null) ? 43 : $sortNo.hashCode());
        final Object $isLeaf = this.getIsLeaf();
        result = result * 59 + (($isLeaf == null) ? 43 : $isLeaf.hashCode());
        final Object $buCode = this.getBuCode();
        result = result * 59 + (($buCode == null) ? 43 : $buCode.hashCode());
        final Object $buName = this.getBuName();
        result = result * 59 + (($buName == null) ? 43 : $buName.hashCode());
        final Object $buAbbr = this.getBuAbbr();
        result = result * 59 + (($buAbbr == null) ? 43 : $buAbbr.hashCode());
        final Object $buType = this.getBuType();
        result = result * 59 + (($buType == null) ? 43 : $buType.hashCode());
        final Object $buTypeName = this.getBuTypeName();
        result = result * 59 + (($buTypeName == null) ? 43 : $buTypeName.hashCode());
        final Object $buStatus = this.getBuStatus();
        result = result * 59 + (($buStatus == null) ? 43 : $buStatus.hashCode());
        final Object $buStatusName = this.getBuStatusName();
        result = result * 59 + (($buStatusName == null) ? 43 : $buStatusName.hashCode());
        final Object $codePath = this.getCodePath();
        result = result * 59 + (($codePath == null) ? 43 : $codePath.hashCode());
        // Hashing the child list calls hashCode on every child, so the cost grows with the subtree
        // and any change to a descendant changes this node's hash. A node stored in a HashSet or
        // used as a HashMap key must not change afterward.
        final Object $treeNodes = this.getTreeNodes();
        result = result * 59 + (($treeNodes == null) ? 43 : $treeNodes.hashCode());
        // The multiplications overflow and wrap silently in int arithmetic, so negative results
        // are normal.
        return result;
    }

    @Override
    public String toString() {
        // Concatenates every field in declaration order. With standard list types the child list
        // prints each child through this same method, so the output spells out the whole subtree.
        return "OrgBuTreeDDTO(id=" + this.getId() + ", buTreeId=" + this.getBuTreeId() + ", buId=" + this.getBuId() + ", buCode=" + this.getBuCode() + ", buName=" + this.getBuName() + ", buAbbr=" + this.getBuAbbr() + ", buType=" + this.getBuType() + ", buTypeName=" + this.getBuTypeName() + ", buStatus=" + this.getBuStatus() + ", buStatusName=" + this.getBuStatusName() + ", pid=" + this.getPid() + ", level=" + this.getLevel() + ", sortNo=" + this.getSortNo() + ", isLeaf=" + this.getIsLeaf() + ", codePath=" + this.getCodePath() + ", treeNodes=" + this.getTreeNodes() + ")";
    }


}
