/*
 * Serializable holder of the three strings OpenApiService writes under an operation's
 * x-BusinessObject-Operation extension when its handler carries a business-operation annotation;
 * the accessors are plain.
 */
package com.dradanex.boot.swagger.openapi.model;

import java.io.Serializable;

/**
 * 业务操作信息，放在OpenApi操作的扩展x-BusinessObject-Operation中
 */
public class BusinessObjectOperationInfo implements Serializable {
    private static final long serialVersionUID = -3154380587125861436L;

    /**
     * 业务对象编码
     */
    private String businessObjectCode;

    /**
     * 业务操作编码
     */
    private String operationCode;

    /**
     * 操作类型
     */
    private String operationType;

    public String getBusinessObjectCode() {
        return businessObjectCode;
    }

    public void setBusinessObjectCode(String businessObjectCode) {
        this.businessObjectCode = businessObjectCode;
    }

    /**
     * Holds either the annotation's operationCode or, when that is blank, the object code, a colon
     * and the handler method name, e.g. ORDER:create.
     */
    public String getOperationCode() {
        return operationCode;
    }

    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }
}
