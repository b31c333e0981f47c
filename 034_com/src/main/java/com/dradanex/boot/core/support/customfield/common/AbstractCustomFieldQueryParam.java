/*
 * Common parent for paged query parameters of entities with custom fields; it adds no fields to
 * the ordered query base.
 */
package com.dradanex.boot.core.support.customfield.common;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

/**
 * 支持自定义字段的实体的分页查询参数基类
 */
public abstract class AbstractCustomFieldQueryParam extends AbstractOrderQueryParam {
    private static final long serialVersionUID = 1L;
}
