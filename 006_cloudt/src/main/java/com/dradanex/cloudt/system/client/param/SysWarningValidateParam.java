/*
 * One row returned by a warning client's query: a document identified by id, code and name, the
 * values of its condition terms, the users to warn and a message. The delegate passes the client's
 * list of these rows back to the caller inside an ApiResult without changing them.
 */
package com.dradanex.cloudt.system.client.param;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serial;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SysWarningValidateParam implements Serializable {
    @Serial
    private static final long serialVersionUID = -6162199069880109847L;

    @ApiModelProperty("单据ID")
    private Long docId;

    @ApiModelProperty("单据编号")
    private String docCode;

    @ApiModelProperty("单据名称")
    private String docName;

    /**
     * Keyed by string, and each entry is a SysWarningParam whose paramType says how to read its
     * text value; this is the only field here marked required.
     */
    @ApiModelProperty(value = "条件项的值", required = true)
    private Map<String, SysWarningParam> condTermValues;

    /**
     * User ids are kept as strings, unlike the numeric docId.
     */
    @ApiModelProperty("预警对象的用户ID")
    private List<String> warningObjUserIds;

    @ApiModelProperty("消息")
    private String msg;

    public Long getDocId() {
        return docId;
    }

    public String getDocCode() {
        return docCode;
    }

    public String getDocName() {
        return docName;
    }

    public Map<String, SysWarningParam> getCondTermValues() {
        return condTermValues;
    }

    public List<String> getWarningObjUserIds() {
        return warningObjUserIds;
    }

    public String getMsg() {
        return msg;
    }

    public void setDocId(final Long docId) {
        this.docId = docId;
    }

    public void setDocCode(final String docCode) {
        this.docCode = docCode;
    }

    public void setDocName(final String docName) {
        this.docName = docName;
    }

    public void setCondTermValues(final Map<String, SysWarningParam> condTermValues) {
        this.condTermValues = condTermValues;
    }

    public void setWarningObjUserIds(final List<String> warningObjUserIds) {
        this.warningObjUserIds = warningObjUserIds;
    }

    public void setMsg(final String msg) {
        this.msg = msg;
    }
}
