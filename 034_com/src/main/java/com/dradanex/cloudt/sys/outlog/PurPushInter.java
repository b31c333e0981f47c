/*
 * Catalogues the purchasing push interfaces as enum constants. Each constant ties together a
 * target system, a document type, a readable description, a URI path and an HTTP method. Through
 * PurInter these are exposed as strings: the interface code is the constant name, and the target
 * system and document type codes are the names of the PurPushTarget and PurPushDocType constants.
 * PurPurRetryProviderSPI builds its supported codes from these names and turns codes back into
 * constants with valueOf. Renaming a constant therefore changes the code that is matched.
 */
package com.dradanex.cloudt.sys.outlog;

import org.springframework.http.HttpMethod;

/**
 * 推送接口信息
 *
 */
public enum PurPushInter implements PurInter {
    /** 向SRM推送[创建采购订单] */
    SRM_PUR_PO_SAVE(PurPushTarget.SRM, PurPushDocType.PUR_PO,
            "向SRM推送[创建采购订单]",
            "/infinity/pur/purPo/save", HttpMethod.POST),

    /** 向SRM推送[关闭采购订单] */
    SRM_PUR_PO_CLOSE(PurPushTarget.SRM, PurPushDocType.PUR_PO,
            "向SRM推送[关闭采购订单]",
            "/infinity/pur/purPo/close", HttpMethod.POST),

    /** 向SRM推送[取消采购订单] */
    SRM_PUR_PO_CANCEL(PurPushTarget.SRM, PurPushDocType.PUR_PO,
            "向SRM推送[取消采购订单]",
            "/infinity/pur/app/purPo/cancel", HttpMethod.POST),

    /** 向SRM推送[更新采购订单的支付状态] */
    SRM_PUR_PO_UPDATE_PAYMENT(PurPushTarget.SRM, PurPushDocType.PUR_PO,
            "向SRM推送[更新采购订单的支付状态]",
            "/infinity/pur/purPo/update", HttpMethod.POST),

    /** 向SRM推送[创建采购收货单] */
    SRM_PUR_PG_SAVE(PurPushTarget.SRM, PurPushDocType.PUR_PG,
            "向SRM推送[创建采购收货单]",
            "/infinity/std/gr/put/save", HttpMethod.POST),

    /** 向SRM推送[创建采购退货申请单] */
    SRM_PUR_RNS_SAVE(PurPushTarget.SRM, PurPushDocType.PUR_RNS,
            "向SRM推送[创建采购退货申请单]",
            "/infinity/purRns/rnsSave", HttpMethod.POST),

    /** 向SRM推送[取消采购退货申请单] */
    SRM_PUR_RNS_CANCEL(PurPushTarget.SRM, PurPushDocType.PUR_RNS,
            "向SRM推送[取消采购退货申请单]",
            "/infinity/purRns/rns/update", HttpMethod.POST),

    /** 向SRM推送[创建采购退货出库单] */
    SRM_PUR_RNS_RECV_SAVE(PurPushTarget.SRM, PurPushDocType.PUR_RNS_REV,
            "向SRM推送[创建采购退货出库单]",
         "/infinity/std/gr/rns/save", HttpMethod.POST),

    /** 向BIP推送[采购订单审批] */
    BIP_PUR_GR_APPROVE(PurPushTarget.BIP, PurPushDocType.PUR_PG,
            "向BIP推送[采购订单审批]",
            "/nccloud/api/pu/order/operation/approve", HttpMethod.POST),

    /** 向BIP推送[采购订单](采购收货单) */
    BIP_PUR_GR_SAVE(PurPushTarget.BIP, PurPushDocType.PUR_PG,
            "向BIP推送[采购订单](采购收货单)",
            "/nccloud/api/pu/order/operation/save", HttpMethod.POST),

    /** 向BIP推送[采购订单](采购退货出库单) */
    BIP_PUR_RNS_RECV_SAVE(PurPushTarget.BIP, PurPushDocType.PUR_RNS_REV,
            "向BIP推送[采购订单](采购退货出库单)",
         "/nccloud/api/pu/order/operation/save", HttpMethod.POST),

    /** 向BIP推送[应付单](采购收货单) */
    BIP_PUR_AP_SAVE(PurPushTarget.BIP, PurPushDocType.PUR_PG,
            "向BIP推送[应付单](采购收货单)",
            "/nccloud/api/arap/payablebill/insertandcommit", HttpMethod.POST),

    /********************中台相关推送********************/
    /** nc向中台推送[公司](公司列表) */
    NC_SUPP_OU(PurPushTarget.NC, PurPushDocType.SUPP_OU,
            "nc向中台推送[公司](公司列表)",
            "/yst/support/openApi/orgOu/saveOrgOu", HttpMethod.POST),
            /**
             * This semicolon ends the constant list. New constants go above it, and each needs all
             * five constructor arguments in the order target, document type, description, URI,
             * method.
             */
            ;

    /** 目标系统 */
    private final PurPushTarget target;

    /** 单据类型 */
    private final PurPushDocType docType;

    /**
     * 描述
     */
    private final String description;

    /** 请求url */
    private final String uri;

    /** 请求方式 */
    private final HttpMethod uriMethod;

    /**
     * The arguments are stored exactly as given. A URI is not unique to one constant:
     * BIP_PUR_GR_SAVE and BIP_PUR_RNS_RECV_SAVE share the same path and differ only in document
     * type, so only the constant name tells them apart.
     */
    PurPushInter(PurPushTarget target, PurPushDocType docType, String description, String uri, HttpMethod uriMethod) {
        this.target = target;
        this.docType = docType;
        this.description = description;
        this.uri = uri;
        this.uriMethod = uriMethod;
    }

    /**
     * Returns the enum itself for type-safe comparisons, whereas getTargetSystem returns only its
     * name, as the PurInter contract requires.
     */
    public PurPushTarget getTarget() {
        return target;
    }

    public PurPushDocType getDocType() {
        return docType;
    }

    /**
     * For example, SRM_PUR_PO_SAVE gives "SRM" and NC_SUPP_OU gives "NC".
     */
    @Override
    public String getTargetSystem() {
        return target.name();
    }

    /**
     * For example, SRM_PUR_RNS_RECV_SAVE gives "PUR_RNS_REV" and BIP_PUR_AP_SAVE gives "PUR_PG".
     */
    @Override
    public String getDocTypeCode() {
        return docType.name();
    }

    /**
     * The code is the constant name itself, e.g. "BIP_PUR_AP_SAVE". This is the same string that
     * PurPurRetryProviderSPI.support checks and that retryPush passes to valueOf.
     */
    @Override
    public String getInterCode() {
        return name();
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getUri() {
        return uri;
    }

    @Override
    public HttpMethod getUriMethod() {
        return uriMethod;
    }
}
