/*
 * Maps one row of sys_watermark_config, which holds the settings a watermark is drawn from:
 * dynamic and custom text, font size, colour shade, rotation angle and stacking depth. Only
 * dynamicFont carries @Column, but the other non-static fields are mapped too, because JPA treats
 * every non-transient field as persistent. Dynamic update limits UPDATE statements to changed
 * columns, while inserts still write every column, null ones included. Setters chain by returning
 * this, and equals, hashCode and toString all cover the same six fields after the inherited ones.
 */
package com.dradanex.cloudt.system.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicUpdate;

@Entity
@Table(name = "sys_watermark_config")
@org.hibernate.annotations.Table(appliesTo = "sys_watermark_config", comment = "系统水印配置")
@ApiModel(value = "系统水印配置", description = "系统水印配置")
@DynamicUpdate
public class SysWatermarkConfigDO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1810327133954924856L;

    /**
     * 动态文字
     */
    @ApiModelProperty("动态文字")
    @Comment("动态文字")
    @Column
    private String dynamicFont;

    /**
     * 自定义文字
     */
    @ApiModelProperty("自定义文字")
    @Comment("自定义文字")
    private String customField;

    /**
     * 文字大小
     */
    @ApiModelProperty("文字大小")
    @Comment("文字大小")
    private Integer fontSize;

    /**
     * 颜色
     */
    @ApiModelProperty("颜色深浅")
    @Comment("颜色深浅")
    private String fontColor;

    /**
     * 旋转角度
     */
    @ApiModelProperty("旋转角度")
    @Comment("旋转角度")
    private Integer rotate;

    /**
     * 层叠深度
     */
    @ApiModelProperty("层叠深度")
    @Comment("层叠深度")
    private Integer stackingDeep;


    public String getDynamicFont() {
        return dynamicFont;
    }

    public String getCustomField() {
        return customField;
    }

    public Integer getFontSize() {
        return fontSize;
    }

    public String getFontColor() {
        return fontColor;
    }

    public Integer getRotate() {
        return rotate;
    }

    public Integer getStackingDeep() {
        return stackingDeep;
    }

    /**
     * Every setter returns this, so a whole config can be built in one expression, such as new
     * SysWatermarkConfigDO().setFontSize(12).setRotate(-30).
     */
    public SysWatermarkConfigDO setDynamicFont(final String dynamicFont) {
        this.dynamicFont = dynamicFont;
        return this;
    }

    public SysWatermarkConfigDO setCustomField(final String customField) {
        this.customField = customField;
        return this;
    }

    /**
     * Accepts null and any integer. No range is enforced here for size, angle or depth, so callers
     * must validate values such as negative sizes themselves.
     */
    public SysWatermarkConfigDO setFontSize(final Integer fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public SysWatermarkConfigDO setFontColor(final String fontColor) {
        this.fontColor = fontColor;
        return this;
    }

    public SysWatermarkConfigDO setRotate(final Integer rotate) {
        this.rotate = rotate;
        return this;
    }

    public SysWatermarkConfigDO setStackingDeep(final Integer stackingDeep) {
        this.stackingDeep = stackingDeep;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SysWatermarkConfigDO)) return false;
        final SysWatermarkConfigDO other = (SysWatermarkConfigDO) o;
        // Lets the other side veto the match, which keeps equality symmetric if a subclass narrows
        // canEqual.
        if (!other.canEqual(this)) return false;
        // BaseModel state is compared before the fields of this class, and a difference there ends
        // the check at once.
        if (!super.equals(o)) return false;
        // The three Integer fields are compared before the three String fields. This order does
        // not change the result, and each pair counts as equal when both sides are null.
        final Object this$fontSize = this.getFontSize();
        final Object other$fontSize = other.getFontSize();
        if (this$fontSize == null ? other$fontSize != null : !this$fontSize.equals(other$fontSize)) return false;
        final Object this$rotate = this.getRotate();
        final Object other$rotate = other.getRotate();
        if (this$rotate == null ? other$rotate != null : !this$rotate.equals(other$rotate)) return false;
        final Object this$stackingDeep = this.getStackingDeep();
        final Object other$stackingDeep = other.getStackingDeep();
        if (this$stackingDeep == null ? other$stackingDeep != null : !this$stackingDeep.equals(other$stackingDeep))
            return false;
        final Object this$dynamicFont = this.getDynamicFont();
        final Object other$dynamicFont = other.getDynamicFont();
        if (this$dynamicFont == null ? other$dynamicFont != null : !this$dynamicFont.equals(other$dynamicFont))
            return false;
        final Object this$customField = this.getCustomField();
        final Object other$customField = other.getCustomField();
        if (this$customField == null ? other$customField != null : !this$customField.equals(other$customField))
            return false;
        final Object this$fontColor = this.getFontColor();
        final Object other$fontColor = other.getFontColor();
        if (this$fontColor == null ? other$fontColor != null : !this$fontColor.equals(other$fontColor)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SysWatermarkConfigDO;
    }

    @Override
    public int hashCode() {
        // Combines the inherited hash with the six fields in the same order equals checks them, as
        // result*59 plus the field's hash, or 43 for null. For example, an inherited hash of 0,
        // fontSize 12 and rotate null give 12 after the first step and 12*59+43 = 751 after the
        // second.
        final int PRIME = 59;
        // Seeding with the inherited hash keeps this consistent with equals, which also requires
        // the inherited state to match.
        int result = super.hashCode();
        final Object $fontSize = this.getFontSize();
        result = result * PRIME + ($fontSize == null ? 43 : $fontSize.hashCode());
        final Object $rotate = this.getRotate();
        result = result * PRIME + ($rotate == null ? 43 : $rotate.hashCode());
        final Object $stackingDeep = this.getStackingDeep();
        result = result * PRIME + ($stackingDeep == null ? 43 : $stackingDeep.hashCode());
        final Object $dynamicFont = this.getDynamicFont();
        result = result * PRIME + ($dynamicFont == null ? 43 : $dynamicFont.hashCode());
        final Object $customField = this.getCustomField();
        result = result * PRIME + ($customField == null ? 43 : $customField.hashCode());
        final Object $fontColor = this.getFontColor();
        result = result * PRIME + ($fontColor == null ? 43 : $fontColor.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Shows the six fields of this class in declaration order and leaves out the inherited
        // ones.
        return "SysWatermarkConfigDO(dynamicFont=" + this.getDynamicFont() + ", customField=" + this.getCustomField() + ", fontSize=" + this.getFontSize() + ", fontColor=" + this.getFontColor() + ", rotate=" + this.getRotate() + ", stackingDeep=" + this.getStackingDeep() + ")";
    }
}
