/*
 * Returns one detail line of a warning execution record to the client: the business object's code
 * and name, whether it succeeded, the failure reason, whether the user was notified, and the
 * receivers. It is a Serializable bean with plain accessors, and the Swagger annotations only
 * label its fields in the generated docs.
 */
package com.dradanex.cloudt.system.modules.warning.web.model.vo.resp;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class SysWarningRecordDetailRespVO implements Serializable {
    private static final long serialVersionUID = 8176205067690779276L;

	@ApiModelProperty("执行记录明细ID")
    private Long id;

    @ApiModelProperty("业务对象编码")
    private String docCode;

    @ApiModelProperty("业务对象名称")
    private String docName;

    @ApiModelProperty("状态，是否成功")
    private Boolean success;

    /**
     * Free text that is stored as given; nothing in this class ties it to success being false.
     */
    @ApiModelProperty("失败原因")
    private String failReason;

    /**
     * Boxed Boolean like success, so each of the two flags can also be null.
     */
    @ApiModelProperty("是否已通知用户")
    private Boolean noticed;

    @ApiModelProperty("接收人")
    private String receivers;

	public Long getId() {
		return id;
	}

	public String getDocCode() {
		return docCode;
	}

	public String getDocName() {
		return docName;
	}

	public Boolean getSuccess() {
		return success;
	}

	public String getFailReason() {
		return failReason;
	}

	public Boolean getNoticed() {
		return noticed;
	}

	public String getReceivers() {
		return receivers;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setDocCode(String docCode) {
		this.docCode = docCode;
	}

	public void setDocName(String docName) {
		this.docName = docName;
	}

	public void setSuccess(Boolean success) {
		this.success = success;
	}

	public void setFailReason(String failReason) {
		this.failReason = failReason;
	}

	public void setNoticed(Boolean noticed) {
		this.noticed = noticed;
	}

	public void setReceivers(String receivers) {
		this.receivers = receivers;
	}

}
