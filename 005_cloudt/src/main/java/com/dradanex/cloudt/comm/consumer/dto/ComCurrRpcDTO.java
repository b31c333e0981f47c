/*
 * Carries one currency record (an id, a code and a name) across a remote call as a Serializable
 * bean with a Swagger model description. Jackson writes the id as a JSON string rather than a
 * number, so clients that read JSON numbers as doubles keep ids beyond 2^53 exact. Equality,
 * hashing and the text form all cover the same three fields, and each field is compared
 * null-safely.
 */
package com.dradanex.cloudt.comm.consumer.dto;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("币种DTO信息")
public class ComCurrRpcDTO implements Serializable {

    /**
     * Java serialization checks this value on read, so changing it makes previously serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = -2643993434727638980L;

    /**
     * 记录唯一ID
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty("记录唯一ID")
    private Long id;

    /**
     * 币种编号
     */
    @ApiModelProperty("币种编号")
    private String currCode;

    /**
     * 币种名称
     */
    @ApiModelProperty("币种名称")
    private String currName;

    public Long getId() {
        return id;
    }

    public String getCurrCode() {
        return currCode;
    }

    public String getCurrName() {
        return currName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setCurrCode(String currCode) {
        this.currCode = currCode;
    }

    public void setCurrName(String currName) {
        this.currName = currName;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ComCurrRpcDTO)) return false;
        final ComCurrRpcDTO other = (ComCurrRpcDTO) o;
        // Asking the other object's canEqual keeps equality symmetric: a subclass that overrides
        // canEqual to accept only its own type is rejected from either side.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$currCode = this.getCurrCode();
        final Object other$currCode = other.getCurrCode();
        if (this$currCode == null ? other$currCode != null : !this$currCode.equals(other$currCode)) return false;
        final Object this$currName = this.getCurrName();
        final Object other$currName = other.getCurrName();
        if (this$currName == null ? other$currName != null : !this$currName.equals(other$currName)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ComCurrRpcDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // Each field folds in as result*59 plus its hash, or 43 when it is null; with all three
        // fields null the running value goes 102, 6061, then 357642.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $currCode = this.getCurrCode();
        result = result * PRIME + ($currCode == null ? 43 : $currCode.hashCode());
        final Object $currName = this.getCurrName();
        result = result * PRIME + ($currName == null ? 43 : $currName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ComCurrRpcDTO(id=" + this.getId() + ", currCode=" + this.getCurrCode() + ", currName=" + this.getCurrName() + ")";
    }
}
