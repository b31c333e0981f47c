/*
 * Serializable holder with a get/set pair for a single business object code string that the
 * program can carry or reference.
 */
package com.dradanex.cloudt.system.model.bo;

import java.io.Serializable;

/**
 * 业务对象引用信息BO
 *
 */
public class BusinessObjectRefBO implements Serializable {

    private static final long serialVersionUID = 3841190841258208746L;

    private String businessObjectCode;

    public String getBusinessObjectCode() {
        return businessObjectCode;
    }

    public void setBusinessObjectCode(String businessObjectCode) {
        this.businessObjectCode = businessObjectCode;
    }
}
