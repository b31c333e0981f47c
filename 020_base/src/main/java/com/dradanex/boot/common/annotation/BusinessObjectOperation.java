package com.dradanex.boot.common.annotation;

import com.dradanex.boot.common.annotation.businessobject.OperationScopeEnum;
import com.dradanex.boot.common.annotation.businessobject.OperationStateEnum;
import com.dradanex.boot.common.annotation.businessobject.OperationTypeEnum;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>
 * 业务对象的操作
 * </p>
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface BusinessObjectOperation {

    /**
     * 操作类型
     */
    OperationTypeEnum operationType();

    /**
     * 操作描述
     */
    String operationDescription();

    /**
     * 操作编码
     */
    String operationCode() default "";

    /**
     * 所属业务对象类型，为空时取类上的{@link BusinessObject}
     */
    String businessObjectType() default "";

    /**
     * 业务参数值的SpEL表达式，如"#p0.subject"
     */
    String businessParamValueKey() default "";

    /**
     * 是否记录日志
     */
    boolean logEnabled() default false;

    /**
     * 日志是否记录参数JSON
     */
    boolean argsJsonEnabled() default false;

    /**
     * 日志是否记录结果JSON
     */
    boolean resultJsonEnabled() default false;

    /**
     * 是否启用数据权限
     */
    boolean dataPermissionEnabled() default false;

    /**
     * 是否自动过滤字段权限
     */
    boolean fieldPermissionAutoFilter() default false;

    /**
     * 是否允许重复请求
     */
    boolean allowRepeatRequest() default true;

    /**
     * 操作范围
     */
    OperationScopeEnum operationScopeEnum() default OperationScopeEnum.PUBLIC;

    /**
     * 操作状态
     */
    OperationStateEnum operationStateEnum() default OperationStateEnum.RELEASED;
}
