/*
 * Carries a captcha image and its identifier back to callers while also holding the expected
 * answer for server-side use. The answer field has @JsonIgnore on both the field and its setter,
 * so Jackson leaves it out of JSON output and input, and the Swagger model hides it. It still
 * takes part in equals, hashCode and toString.
 */
package com.dradanex.cloudt.authorization.api.provider.model.vo.resp;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 验证码响应Vo
 */
@ApiModel(value = "验证码信息")
public class CaptchaRespVO implements Serializable {

    /**
     * Fixed explicitly so the serialized form does not depend on a computed default UID.
     */
    private static final long serialVersionUID = 215247771506366950L;
    /**
     * 图形验证码( base64字符串)
     */
    @ApiModelProperty(value = "图形验证码，base64字符串", position = 1)
    private String img;
    /**
     * 唯一标识
     */
    @ApiModelProperty(value = "验证码ID", position = 2)
    private String uuid;
    /**
     * 验证码
     */
    @JsonIgnore
    @ApiModelProperty(value = "图形验证码，base64字符串", position = 3, hidden = true)
    private String captext;

    public String getImg() {
        return img;
    }

    public String getUuid() {
        return uuid;
    }

    public String getCaptext() {
        return captext;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @JsonIgnore
    public void setCaptext(String captext) {
        this.captext = captext;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CaptchaRespVO)) return false;
        final CaptchaRespVO other = (CaptchaRespVO) o;
        // canEqual lets a subclass that overrides it refuse equality with a plain instance, which
        // keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$img = this.getImg();
        final Object other$img = other.getImg();
        if (this$img == null ? other$img != null : !this$img.equals(other$img)) return false;
        final Object this$uuid = this.getUuid();
        final Object other$uuid = other.getUuid();
        if (this$uuid == null ? other$uuid != null : !this$uuid.equals(other$uuid)) return false;
        final Object this$captext = this.getCaptext();
        final Object other$captext = other.getCaptext();
        if (this$captext == null ? other$captext != null : !this$captext.equals(other$captext)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CaptchaRespVO;
    }

    @Override
    public int hashCode() {
        // Folds each field in order with the multiplier 59, using 43 for a null field: with all
        // three fields null the result is ((1*59+43)*59+43)*59+43 = 357642.
        final int PRIME = 59;
        int result = 1;
        final Object $img = this.getImg();
        result = result * PRIME + ($img == null ? 43 : $img.hashCode());
        final Object $uuid = this.getUuid();
        result = result * PRIME + ($uuid == null ? 43 : $uuid.hashCode());
        final Object $captext = this.getCaptext();
        result = result * PRIME + ($captext == null ? 43 : $captext.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CaptchaRespVO(img=" + this.getImg() + ", uuid=" + this.getUuid() + ", captext=" + this.getCaptext() + ")";
    }
}
