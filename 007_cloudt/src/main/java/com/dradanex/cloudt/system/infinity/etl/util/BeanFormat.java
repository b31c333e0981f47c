/*
 * Template helper, exposed as $bean, reading a named field or index from an object.
 */
package com.dradanex.cloudt.system.infinity.etl.util;

import cn.hutool.core.bean.BeanUtil;

public class BeanFormat {

    public Object getFieldValue(Object bean, String fieldNameOrIndex) {
        return BeanUtil.getFieldValue(bean, fieldNameOrIndex);
    }
}
