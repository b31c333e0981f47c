package com.dradanex.cloudt.system.util;

/**
 * 实体属性的取值格式化工具类
 */
public class BeanFormat {

    /**
     * 根据字段名获取字段值，当前按照bean字段处理
     * TODO 根据需要支持 Map、Collection 等数据类型
     *
     * @param obj 实体对象
     * @param fieldNameOrIndex 字段名
     * @return 字段值
     */
    public Object getFieldValue(Object obj, String fieldNameOrIndex){
        // Reads the value as a bean property of obj through BeanUtils.
        return BeanUtils.getFieldValue(obj, fieldNameOrIndex);
    }

}
