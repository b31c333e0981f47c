/*
 * Base for view objects carrying custom field values as a string-to-string map; the equals and
 * hashCode that Lombok generates here compare only extensionInfo.
 */
package com.dradanex.boot.core.support.customfield.common;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Map;

/**
 * 支持自定义字段的视图对象基类，与 {@link CustomFieldBaseModel} 的扩展信息对应
 */
@Data
public abstract class CustomFieldAbstractVo implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("自定义字段扩展信息")
    private Map<String, String> extensionInfo;
}
