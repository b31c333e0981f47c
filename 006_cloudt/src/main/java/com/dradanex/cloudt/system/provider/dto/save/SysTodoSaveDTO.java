/*
 * Request body for creating or editing a to-do item. It carries a title, content and type, the
 * business document the item points to with free-form parameters, and the handler user IDs. The
 * Bean Validation constraints on title, type and business key apply only where the receiver
 * validates the object.
 */
package com.dradanex.cloudt.system.provider.dto.save;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotBlank;

/**
 * 待办事项保存<br/>
 */
public class SysTodoSaveDTO implements Serializable {

    private static final long serialVersionUID = 8035405267521237295L;

    /**
     * Boxed Boolean, so null, false and true are three separate states for the receiver to handle.
     */
    @ApiModelProperty("是否编辑")
    private Boolean edit;

    /**
     * The position values order properties only in the generated Swagger docs. Gaps such as 5 to 9
     * have no effect on serialization or validation.
     */
    @ApiModelProperty(value = "任务标题", position = 3, required = true)
    @NotBlank(message = "任务标题为空")
    private String taskTitle;

    @ApiModelProperty(value = "任务描述", position = 4)
    private String taskContent;

    @NotBlank(message = "任务类型为空")
    @ApiModelProperty(value = "任务类型, [UDC]cloudt-system:todoType", position = 5)
    private String taskType;

    @ApiModelProperty(value = "所属应用", position = 9)
    private String appCode;

    @ApiModelProperty(value = "业务类型", position = 10)
    private String businessType;

    /**
     * As with taskType, a null or blank business key fails validation, and the message refers to
     * the business document identifier.
     */
    @NotBlank(message = "业务单据标识为空")
    @ApiModelProperty(value = "业务主键", position = 11)
    private String businessKey;

    @ApiModelProperty(value = "业务单据名称", position = 12)
    private String businessName;

    /**
     * The values are typed as Object, so receivers must cast or convert each entry. The map is
     * null when the caller omits it.
     */
    @ApiModelProperty(value = "业务参数", position = 13)
    private Map<String, Object> businessParams;

    /**
     * No constraint applies here, so the list may be null or empty, or may contain the same ID
     * more than once, and receivers must handle each case.
     */
    @ApiModelProperty("处理人ID")
    private List<Long> handlerUserIdList;

    public Boolean getEdit() {
        return edit;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public String getTaskContent() {
        return taskContent;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public String getBusinessName() {
        return businessName;
    }

    public Map<String, Object> getBusinessParams() {
        return businessParams;
    }

    public List<Long> getHandlerUserIdList() {
        return handlerUserIdList;
    }

    public void setEdit(final Boolean edit) {
        this.edit = edit;
    }

    public void setTaskTitle(final String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public void setTaskContent(final String taskContent) {
        this.taskContent = taskContent;
    }

    public void setTaskType(final String taskType) {
        this.taskType = taskType;
    }

    public void setAppCode(final String appCode) {
        this.appCode = appCode;
    }

    public void setBusinessType(final String businessType) {
        this.businessType = businessType;
    }

    public void setBusinessKey(final String businessKey) {
        this.businessKey = businessKey;
    }

    public void setBusinessName(final String businessName) {
        this.businessName = businessName;
    }

    public void setBusinessParams(final Map<String, Object> businessParams) {
        this.businessParams = businessParams;
    }

    public void setHandlerUserIdList(final List<Long> handlerUserIdList) {
        this.handlerUserIdList = handlerUserIdList;
    }
}
