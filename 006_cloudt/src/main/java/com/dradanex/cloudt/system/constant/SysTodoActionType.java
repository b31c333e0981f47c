package com.dradanex.cloudt.system.constant;

import com.dradanex.boot.common.BaseUdc;

import javax.validation.constraints.NotBlank;

/**
 * @description: 操作类型
 */

public class SysTodoActionType extends BaseUdc<SysTodoActionType> {
    /**
     * SysTodoTaskStatus and SysTodoTaskType carry the same number. Java serialization also checks
     * the class name, so the match does not tie these classes together.
     */
    private static final long serialVersionUID = -4041360734585374119L;

    /**
     * 待处理
     */
    public static final SysTodoActionType WAIT = new SysTodoActionType("wait", "待处理");

    /**
     * 已处理
     */
    public static final SysTodoActionType DONE = new SysTodoActionType("done", "已处理");

    /**
     * 已拒绝
     */
    public static final SysTodoActionType REFUSE = new SysTodoActionType("refuse", "已拒绝");

    /**
     * 已委派
     */
    public static final SysTodoActionType DELEGATE = new SysTodoActionType("delegate", "已委派");

    /**
     * The app code and UDC code returned here, together with a value's code, are what set these
     * constants apart from other BaseUdc types. wait, done and refuse also exist in
     * SysTodoTaskStatus, but these are different types and cannot be used in each other's place.
     */
    @NotBlank
    @Override
    public String getAppCode() {
        return "cloudt-system";
    }

    @Override
    public String getUdcCode() {
        return "todoActionType";
    }

    public SysTodoActionType() {
    }

    public SysTodoActionType(String value) {
        super(value);
    }

    public SysTodoActionType(String value, String description) {
        super(value, description);
    }


}
