package com.dradanex.cloudt.sys.outlog;

/**
 * 采购推送单据类型
 *
 */
public enum PurPushDocType {
    /** 采购订单 */
    PUR_PO,

    /** 采购收货单 */
    PUR_PG,

    /** 采购退货申请单 */
    PUR_RNS,

    /** 采购退货出库单 */
    PUR_RNS_REV,

    /** 公司 */
    SUPP_OU
}
