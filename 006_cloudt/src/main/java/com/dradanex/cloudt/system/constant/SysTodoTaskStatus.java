package com.dradanex.cloudt.system.constant;

import com.dradanex.boot.common.BaseUdc;

import javax.validation.constraints.NotBlank;

/**
 * @description: 任务状态
 */

public class SysTodoTaskStatus extends BaseUdc<SysTodoTaskStatus> {
    /**
     * This value is the same as the serialVersionUID of SysTodoActionType and SysTodoTaskType.
     */
    private static final long serialVersionUID = -4041360734585374119L;

    /**
     * 待处理
     */
    public static final SysTodoTaskStatus WAIT = new SysTodoTaskStatus("wait", "待处理");
    /**
     * 已处理
     */
    public static final SysTodoTaskStatus DONE = new SysTodoTaskStatus("done", "已处理");
    /**
     * 已拒绝
     */
    public static final SysTodoTaskStatus REFUSE = new SysTodoTaskStatus("refuse", "已拒绝");
    /**
     * 已取消
     */
    public static final SysTodoTaskStatus CANCEL = new SysTodoTaskStatus("cancel", "已取消");

    @NotBlank
    @Override
    public String getAppCode() {
        return "cloudt-system";
    }

    @Override
    public String getUdcCode() {
        return "todoStatus";
    }

    public SysTodoTaskStatus() {
    }

    public SysTodoTaskStatus(String value) {
        super(value);
    }

    public SysTodoTaskStatus(String value, String description) {
        super(value, description);
    }


}
