/*
 * Holds an id, a table name and an integer null-allowed flag as a serializable value object that
 * the API describes as input for building SQL. Its setters return this, so values can be chained,
 * e.g. new SysTableVO().setId(1L).setButableName("t").setUseNull(1). equals and hashCode compare
 * all three fields.
 */
package com.dradanex.cloudt.system.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 配置组织表--组合sql使用对象
 **/
@ApiModel("配置组织表--组合sql使用对象")
public class SysTableVO implements Serializable {
    private static final long serialVersionUID = 5583367783063776158L;
    /**
     * ID
     */
    @ApiModelProperty("角色ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;
    /**
     * 表名称
     */
    @ApiModelProperty("表名称")
    private String butableName;
    /**
     * 是否可以使用空 1:可以 0:不可以
     */
    @ApiModelProperty("是否可以使用空,1:可以 0:不可以")
    private Integer useNull;

    /**
     * Jackson writes the id to JSON as a string, while the Java value stays a Long.
     */
    public Long getId() {
        return id;
    }

    public String getButableName() {
        return butableName;
    }

    /**
     * Per the field's comment, 1 means null is allowed and 0 means it is not; nothing here rejects
     * other values or null.
     */
    public Integer getUseNull() {
        return useNull;
    }

    /**
     * Returns this so calls can be chained, unlike the void setters of the other value objects.
     */
    public SysTableVO setId(Long id) {
        this.id = id;
        return this;
    }

    public SysTableVO setButableName(String butableName) {
        this.butableName = butableName;
        return this;
    }

    public SysTableVO setUseNull(Integer useNull) {
        this.useNull = useNull;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SysTableVO)) return false;
        final SysTableVO other = (SysTableVO) o;
        // Lets a subclass that overrides canEqual refuse equality, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$useNull = this.getUseNull();
        final Object other$useNull = other.getUseNull();
        if (this$useNull == null ? other$useNull != null : !this$useNull.equals(other$useNull)) return false;
        final Object this$butableName = this.getButableName();
        final Object other$butableName = other.getButableName();
        if (this$butableName == null ? other$butableName != null : !this$butableName.equals(other$butableName))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SysTableVO;
    }

    @Override
    public int hashCode() {
        // All-null example: ((1*59 + 43)*59 + 43)*59 + 43 = 357642. Setting any field changes the
        // hash, so do not mutate an instance while it is held in a hash-based collection.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $useNull = this.getUseNull();
        result = result * PRIME + ($useNull == null ? 43 : $useNull.hashCode());
        final Object $butableName = this.getButableName();
        result = result * PRIME + ($butableName == null ? 43 : $butableName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SysTableVO(id=" + this.getId() + ", butableName=" + this.getButableName() + ", useNull=" + this.getUseNull() + ")";
    }
}
