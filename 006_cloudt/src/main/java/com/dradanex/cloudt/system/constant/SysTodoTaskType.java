package com.dradanex.cloudt.system.constant;

import com.dradanex.boot.common.BaseUdc;

import javax.validation.constraints.NotBlank;

/**
 * @description: 任务类型
 */

public class SysTodoTaskType extends BaseUdc<SysTodoTaskType> {
    private static final long serialVersionUID = -4041360734585374119L;

    /**
     * 默认
     */
    public static final SysTodoTaskType DEFAULT = new SysTodoTaskType("DF", "默认");

    /**
     * 审批流程
     */
    public static final SysTodoTaskType APPROVE = new SysTodoTaskType("AP", "审批流程");

    /**
     * 预警
     */
    public static final SysTodoTaskType WARNING = new SysTodoTaskType("WARN", "预警任务");

    /**
     * Together with the code of each value, these two fixed strings identify a task type. Only DF,
     * AP and WARN are defined as constants.
     */
    @NotBlank
    @Override
    public String getAppCode() {
        return "cloudt-system";
    }

    @Override
    public String getUdcCode() {
        return "todoType";
    }

    public SysTodoTaskType() {
    }

    public SysTodoTaskType(String value) {
        super(value);
    }

    public SysTodoTaskType(String value, String description) {
        super(value, description);
    }


}
