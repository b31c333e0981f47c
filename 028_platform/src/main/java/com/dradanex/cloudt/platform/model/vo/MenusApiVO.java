/*
 * Carries one API endpoint mounted on a menu: its id, name, code, HTTP request type and path.
 * equals and hashCode compare all five fields, nulls included, so instances behave as values in
 * sets and map keys, and toString prints them in the same order.
 */
package com.dradanex.cloudt.platform.model.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class MenusApiVO implements Serializable {
    /**
     * ToStringSerializer writes the Long id as a JSON string, so ids above 2^53 reach JavaScript
     * clients without losing digits when numbers are read as doubles.
     */
    @ApiModelProperty("记录唯一ID")
    @JsonSerialize(using = ToStringSerializer.class)
    Long id;
    @ApiModelProperty("接口名称")
    String apiName;
    @ApiModelProperty("接口编码")
    String apiCode;
    @ApiModelProperty("接口请求类型")
    String requestType;
    @ApiModelProperty("接口请求路径")
    String apiPath;

    public Long getId() {
        return id;
    }

    public String getApiName() {
        return apiName;
    }

    public String getApiCode() {
        return apiCode;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getApiPath() {
        return apiPath;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public void setApiCode(String apiCode) {
        this.apiCode = apiCode;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setApiPath(String apiPath) {
        this.apiPath = apiPath;
    }

    /**
     * Checks identity, then type, then lets other.canEqual veto the match, so a subclass that
     * narrows canEqual is never equal to a plain MenusApiVO in either direction.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MenusApiVO)) {
            return false;
        }
        final MenusApiVO other = (MenusApiVO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Each block compares one field null-safely: two nulls match, null against non-null fails,
        // otherwise the field's own equals decides; any mismatch returns false at once.
        Label_0065:
        {
            if (this$id == null) {
                if (other$id == null) {
                    break Label_0065;
                }
            } else if (this$id.equals(other$id)) {
                break Label_0065;
            }
            return false;
        }
        final Object this$apiName = this.getApiName();
        final Object other$apiName = other.getApiName();
        Label_0102:
        {
            if (this$apiName == null) {
                if (other$apiName == null) {
                    break Label_0102;
                }
            } else if (this$apiName.equals(other$apiName)) {
                break Label_0102;
            }
            return false;
        }
        final Object this$apiCode = this.getApiCode();
        final Object other$apiCode = other.getApiCode();
        Label_0139:
        {
            if (this$apiCode == null) {
                if (other$apiCode == null) {
                    break Label_0139;
                }
            } else if (this$apiCode.equals(other$apiCode)) {
                break Label_0139;
            }
            return false;
        }
        final Object this$requestType = this.getRequestType();
        final Object other$requestType = other.getRequestType();
        Label_0176:
        {
            if (this$requestType == null) {
                if (other$requestType == null) {
                    break Label_0176;
                }
            } else if (this$requestType.equals(other$requestType)) {
                break Label_0176;
            }
            return false;
        }
        // The last field decides the result directly instead of breaking out to a following check.
        final Object this$apiPath = this.getApiPath();
        final Object other$apiPath = other.getApiPath();
        if (this$apiPath == null) {
            if (other$apiPath == null) {
                return true;
            }
        } else if (this$apiPath.equals(other$apiPath)) {
            return true;
        }
        return false;
    }

    /**
     * Overridable hook that equals calls on the other object so equality stays symmetric with
     * subclasses.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof MenusApiVO;
    }

    /**
     * Folds the same five fields as equals in the same order, multiplying by 59 and adding 43 for
     * a null field, so equal objects always hash alike. With every field null: 1, 102, 6061,
     * 357642, 21100921, 1244954382. Large field hashes make the int wrap on overflow, which is
     * harmless here.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * 59 + (($id == null) ? 43 : $id.hashCode());
        final Object $apiName = this.getApiName();
        result = result * 59 + (($apiName == null) ? 43 : $apiName.hashCode());
        final Object $apiCode = this.getApiCode();
        result = result * 59 + (($apiCode == null) ? 43 : $apiCode.hashCode());
        final Object $requestType = this.getRequestType();
        result = result * 59 + (($requestType == null) ? 43 : $requestType.hashCode());
        final Object $apiPath = this.getApiPath();
        result = result * 59 + (($apiPath == null) ? 43 : $apiPath.hashCode());
        return result;
    }

    /**
     * Built from the getters, so a null field prints as the word null.
     */
    @Override
    public String toString() {
        return "MenusApiVO(id=" + this.getId() + ", apiName=" + this.getApiName() + ", apiCode=" + this.getApiCode() + ", requestType=" + this.getRequestType() + ", apiPath=" + this.getApiPath() + ")";
    }
}
