/*
 * Bundles the fields that BipService.pushToApprove sends as its request body: business type,
 * target app, document id and number, and a request URI, method and body. All of them are plain
 * strings with no validation here.
 */
package com.dradanex.cloudt.system.api.params;

import java.io.Serializable;

public class BipPushParamDTO implements Serializable {

    private static final long serialVersionUID = -2083936984698823294L;

    private String businessType;

    private String targetApp;

    private String docId;

    private String docNo;

    private String uri;

    /**
     * Free text; nothing here checks it against the HTTP verbs.
     */
    private String reqMethod;

    /**
     * The payload is a single string, so a structured body must be serialized before it is set.
     */
    private String reqBody;

    public String getBusinessType() {
        return businessType;
    }

    public String getTargetApp() {
        return targetApp;
    }

    public String getDocId() {
        return docId;
    }

    public String getDocNo() {
        return docNo;
    }

    public String getUri() {
        return uri;
    }

    public String getReqMethod() {
        return reqMethod;
    }

    public String getReqBody() {
        return reqBody;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setTargetApp(String targetApp) {
        this.targetApp = targetApp;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setDocNo(String docNo) {
        this.docNo = docNo;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setReqMethod(String reqMethod) {
        this.reqMethod = reqMethod;
    }

    public void setReqBody(String reqBody) {
        this.reqBody = reqBody;
    }
}
