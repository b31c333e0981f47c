/*
 * Carries the filter values for a paged query of execution-record details: an execution record ID,
 * a business document code and name, and a success flag. Each value sits in a plain field behind a
 * getter and setter, and @ApiModelProperty labels them in the generated Swagger docs.
 */
package com.dradanex.cloudt.system.modules.warning.web.model.vo.query;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModelProperty;

public class SysWarningRecordDetailPageQueryVO extends AbstractOrderQueryParam {
    /**
     * Fixed so that instances serialized with this class layout can still be read back after
     * recompiling.
     */
    private static final long serialVersionUID = -5213340289858496895L;

	@ApiModelProperty("执行记录ID")
    private Long masId;

    @ApiModelProperty("业务单据编码")
    private String docCode;

    @ApiModelProperty("业务单据名称")
    private String docName;

    @ApiModelProperty("状态，是否成功")
    private Boolean success;

	public Long getMasId() {
		return masId;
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

	public void setMasId(Long masId) {
		this.masId = masId;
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

}
