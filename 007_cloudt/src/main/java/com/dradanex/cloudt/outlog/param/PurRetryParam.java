/*
 * Identifies one document to push again by its interface code and its document number or ID. It
 * also has optional target system, document type and compensate fields.
 */
package com.dradanex.cloudt.outlog.param;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 推送重试参数
 */
@Data
@NoArgsConstructor
public class PurRetryParam implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 接口编码 */
    private String businessType;
    /** 单据编号 */
    private String docNo;
    /** 单据ID */
    private Long docId;
    /** 目标系统 */
    private String targetType;
    /** 单据类型 */
    private String docType;
    /** 无失败记录时是否新建记录并重试 */
    private Boolean compensate;

    /**
     * Sets only the three identifying fields; targetType, docType and compensate stay null.
     */
    public PurRetryParam(String businessType, String docNo, Long docId) {
        this.businessType = businessType;
        this.docNo = docNo;
        this.docId = docId;
    }
}
