/*
 * Maps one row of com_curr to a JPA entity for a currency, holding its code, name, display
 * decimals, enable flag and an ouId, with an index on currCode for lookups by code. Hibernate
 * writes only non-null properties on insert and only changed properties on update, and equality
 * uses the inherited id alone.
 */
package com.dradanex.cloudt.comm.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.boot.model.entity.BaseModel;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * 币种
 */
@Entity
@Table(name = "com_curr",
        indexes = {
                @Index(name = "uk_curr_code", columnList = "currCode")
        }
)
@Comment("币种")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "币种", description = "币种")
public class ComCurrDO extends BaseModel implements Serializable {

    // Keeping this value fixed lets previously serialized ComCurrDO instances still deserialize.
    private static final long serialVersionUID = -8750674392688418578L;

    /**
     * 公司ID
     */
    @ApiModelProperty(value = "公司ID")
    @JsonSerialize(using = ToStringSerializer.class)
    @Comment("公司ID")
    @Column
    private Long ouId;

    /**
     * 币种编号
     */
    @Column (nullable = false)
    @ApiModelProperty(value = "币种编号")
    @Comment("币种编号")
    private String currCode;

    /**
     * 币种名称
     */
    @Column(nullable = false)
    @ApiModelProperty(value = "币种名称")
    @Comment("币种名称")
    private String currName;

    /**
     * 显示小数位数
     */
    @Column
    @ApiModelProperty(value = "显示小数位数")
    @Comment("显示小数位数")
    private Integer dispDecimal;

    /**
     * 是否启用：0，不启用；1，启用
     */
    @Column
    @ApiModelProperty(value = "是否启用：0，不启用；1，启用")
    @Comment("是否启用：0，不启用；1，启用")
    private Integer enableFlag;

    // Equality ignores currCode and currName, so two rows sharing a code but not an id compare
    // unequal.
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ComCurrDO)) return false;
        if (!super.equals(o)) return false;
        final ComCurrDO that = (ComCurrDO) o;
        return this.getId().equals(that.getId());
    }

    @Override
    public int hashCode() {
        // A null id hashes to 31, and an id assigned while the entity sits in a hash-based
        // collection makes it unreachable there.
        return Objects.hash(this.getId());
    }

    // ToStringSerializer sends ouId as a JSON string, so 9007199254740993 arrives as
    // "9007199254740993" instead of being rounded by a double-based parser.
    public Long getOuId() {
        return this.ouId;
    }

    public String getCurrCode() {
        return this.currCode;
    }

    public String getCurrName() {
        return this.currName;
    }

    // dispDecimal is a nullable Integer with no bounds in this class, so readers must handle null.
    public Integer getDispDecimal() {
        return this.dispDecimal;
    }

    public Integer getEnableFlag() {
        return this.enableFlag;
    }

    public ComCurrDO setOuId(final Long ouId) {
        this.ouId = ouId;
        return this;
    }

    public ComCurrDO setCurrCode(final String currCode) {
        this.currCode = currCode;
        return this;
    }

    public ComCurrDO setCurrName(final String currName) {
        this.currName = currName;
        return this;
    }

    public ComCurrDO setDispDecimal(final Integer dispDecimal) {
        this.dispDecimal = dispDecimal;
        return this;
    }

    // Any Integer is accepted here, including values other than 0 and 1.
    public ComCurrDO setEnableFlag(final Integer enableFlag) {
        this.enableFlag = enableFlag;
        return this;
    }

    @Override
    public String toString() {
        // The inherited id is left out of this text.
        return "ComCurrDO(ouId=" + this.getOuId() + ", currCode=" + this.getCurrCode() + ", currName=" + this.getCurrName() + ", dispDecimal=" + this.getDispDecimal() + ", enableFlag=" + this.getEnableFlag() + ")";
    }
}
