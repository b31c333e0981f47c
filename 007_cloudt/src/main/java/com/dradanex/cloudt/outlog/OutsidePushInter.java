/*
 * Lists the outside push interfaces. Each constant holds a target system, a document type code, a
 * description, a path, an HTTP method and a retry flag, and the constant's name doubles as its
 * interface code. All four constants shown target NC with POST on the same path and have needRetry
 * set to false.
 */
package com.dradanex.cloudt.outlog;

import org.springframework.http.HttpMethod;

/**
 * 外部推送接口：推送记录的接口类型（{@code PushRecordDTO.interType}）取其名称。
 * NC 的各单据经 {@code /service/muap/api} 推送。
 */
public enum OutsidePushInter {
    /** 向NC推送[物料主档] */
    NC_MATERIAL("NC", "MATERIAL", "向NC推送[物料主档]", "/service/muap/api", HttpMethod.POST, false),
    /** 向NC推送[客商主档] */
    NC_CUSTSUP("NC", "CUSTSUP", "向NC推送[客商主档]", "/service/muap/api", HttpMethod.POST, false),
    /** 向NC推送[销售出库信息] */
    NC_SALEORDEROUT("NC", "SALEORDEROUT", "向NC推送[销售出库信息]", "/service/muap/api", HttpMethod.POST, false),
    /** 向NC推送[采购订单] */
    NC_POORDERIN("NC", "POORDERIN", "向NC推送[采购订单]", "/service/muap/api", HttpMethod.POST, false),
    /**
     * This lone semicolon ends the constant list. New interfaces go above it.
     */
    ;

    private final String targetSystem;
    private final String docTypeCode;
    private final String description;
    private final String uri;
    private final HttpMethod uriMethod;
    /**
     * The retry flag is a boxed Boolean, but every constant passes a literal, so it is never null
     * here.
     */
    private final Boolean needRetry;

    OutsidePushInter(String targetSystem, String docTypeCode, String description, String uri, HttpMethod uriMethod,
                     Boolean needRetry) {
        this.targetSystem = targetSystem;
        this.docTypeCode = docTypeCode;
        this.description = description;
        this.uri = uri;
        this.uriMethod = uriMethod;
        this.needRetry = needRetry;
    }

    public String getTargetSystem() {
        return targetSystem;
    }

    public String getDocTypeCode() {
        return docTypeCode;
    }

    /**
     * The code is name(), so renaming a constant changes its interface code.
     */
    public String getInterCode() {
        return name();
    }

    public String getDescription() {
        return description;
    }

    public String getUri() {
        return uri;
    }

    public HttpMethod getUriMethod() {
        return uriMethod;
    }

    public Boolean getNeedRetry() {
        return needRetry;
    }
}
