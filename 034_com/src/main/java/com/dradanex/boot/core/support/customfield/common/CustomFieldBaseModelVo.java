/*
 * Base view model that adds extensionInfo, a map from custom field key to string value, to the
 * common view model fields. Lombok equality covers the superclass fields as well as this map.
 */
package com.dradanex.boot.core.support.customfield.common;

import com.dradanex.boot.common.param.BaseViewModel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Map;

/**
 * 支持自定义字段的视图模型基类，对应实体基类{@link CustomFieldBaseModel}
 */
@Data
@EqualsAndHashCode(callSuper = true)
public abstract class CustomFieldBaseModelVo extends BaseViewModel {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("自定义字段扩展信息")
    private Map<String, String> extensionInfo;
}
