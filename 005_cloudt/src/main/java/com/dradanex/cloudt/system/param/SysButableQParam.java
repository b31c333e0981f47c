/*
 * Query filter for data-permission BU tables. It adds a table name, a null-usage flag and a
 * logical-delete flag to the order query parameters inherited from AbstractOrderQueryParam.
 * deleteFlag starts at 0, so a fresh object carries the not-deleted value unless a caller changes
 * it. Equality and hashing combine the parent's result with the three own fields.
 */
package com.dradanex.cloudt.system.param;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 数据权限bu的查询条件对象
 *
 */
@ApiModel(value="数据权限bu查询")
public class SysButableQParam extends AbstractOrderQueryParam
{   
    /** 表名称 */
    @ApiModelProperty("表名称")
    private String butableName;

    /**
     * Per its description, 1 allows null and 0 does not. Nothing here checks the range, and the
     * flag stays null until it is set.
     */
    @ApiModelProperty("是否可以使用空,1:可以 0:不可以")
    private Integer useNull;

    /**
     * Defaults to 0 rather than null. setDeleteFlag(null) clears it, and equals then treats it
     * like any other null field.
     */
    @ApiModelProperty("逻辑删除，0：未删除，1：已删除")
    private Integer deleteFlag = 0;


    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SysButableQParam)) return false;
        final SysButableQParam other = (SysButableQParam) o;
        if (!other.canEqual(this)) return false;
        // Parent state must match as well, so whatever the inherited equals compares takes part in
        // this result.
        if (!super.equals(o)) return false;
        final Object this$useNull = this.getUseNull();
        final Object other$useNull = other.getUseNull();
        if (this$useNull == null ? other$useNull != null : !this$useNull.equals(other$useNull)) return false;
        final Object this$deleteFlag = this.getDeleteFlag();
        final Object other$deleteFlag = other.getDeleteFlag();
        if (this$deleteFlag == null ? other$deleteFlag != null : !this$deleteFlag.equals(other$deleteFlag))
            return false;
        final Object this$butableName = this.getButableName();
        final Object other$butableName = other.getButableName();
        if (this$butableName == null ? other$butableName != null : !this$butableName.equals(other$butableName))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof SysButableQParam;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding with the parent hash instead of 1 matches the super.equals check. Objects whose
        // own fields agree still hash apart when their parent state differs.
        int result = super.hashCode();
        final Object $useNull = this.getUseNull();
        result = result * PRIME + ($useNull == null ? 43 : $useNull.hashCode());
        final Object $deleteFlag = this.getDeleteFlag();
        result = result * PRIME + ($deleteFlag == null ? 43 : $deleteFlag.hashCode());
        final Object $butableName = this.getButableName();
        result = result * PRIME + ($butableName == null ? 43 : $butableName.hashCode());
        return result;
    }

    public String getButableName() {
        return butableName;
    }

    public Integer getUseNull() {
        return useNull;
    }

    public Integer getDeleteFlag() {
        return deleteFlag;
    }

    public SysButableQParam setButableName(String butableName) {
        this.butableName = butableName;
        return this;
    }

    public SysButableQParam setUseNull(Integer useNull) {
        this.useNull = useNull;
        return this;
    }

    public SysButableQParam setDeleteFlag(Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
        return this;
    }

    /**
     * Prints only the three own fields and leaves out inherited state, so two unequal objects can
     * print the same text.
     */
    public String toString() {
        return "SysButableQParam(butableName=" + this.getButableName() + ", useNull=" + this.getUseNull() + ", deleteFlag=" + this.getDeleteFlag() + ")";
    }
}
