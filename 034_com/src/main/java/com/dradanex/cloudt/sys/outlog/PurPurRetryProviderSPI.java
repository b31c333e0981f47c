/*
 * Handles retry requests for the purchasing push interfaces listed in PurPushInter. The
 * constructor gathers every constant name into a set once, and support checks a given interface
 * code against that set. retryPush logs the request and turns the code back into a constant with
 * PurPushInter.valueOf, then branches on it. Checking support first keeps codes outside the enum
 * away from valueOf.
 */
package com.dradanex.cloudt.sys.outlog;

import com.dradanex.cloudt.common.base.ApiResult;

import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 采购服务的重发服务实现
 *
 */
public class PurPurRetryProviderSPI implements PurRetryProviderSPI {

    private static final Logger logger = LoggerFactory.getLogger(PurPurRetryProviderSPI.class);
    private final Set<String> interCodes;

    public PurPurRetryProviderSPI() {
        // The set holds exact constant names, so matching is case-sensitive. For example,
        // "SRM_PUR_PO_SAVE" is supported but "srm_pur_po_save" is not. The set is filled here and
        // not changed afterwards.
        interCodes = Arrays.stream(PurPushInter.values())
                .map(Enum::name)
                .collect(Collectors.toSet());
    }

    @Override
    public boolean support(String interCode) {
        // This is true for any PurPushInter constant name, including constants that have no case
        // of their own in retryPush.
        return interCodes.contains(interCode);
    }

    @Override
    public ApiResult<String> retryPush(String interCode, Long docId, String docNo) {
        logger.info("采购服务开始重新推送：{}, {}, {}", interCode, docId, docNo);

        // valueOf throws IllegalArgumentException for a name that is not a constant and
        // NullPointerException for null. Such codes therefore fail here, before the switch, and
        // never reach default.
        switch (PurPushInter.valueOf(interCode)) {
            case SRM_PUR_PO_SAVE:
                //TODO 采购系统推送[向SRM推送[创建采购订单]]
                break;
            case SRM_PUR_PO_CLOSE:
                //TODO[向SRM推送[关闭采购订单]]
                break;
            case SRM_PUR_PO_CANCEL:
                //TODO[向SRM推送[取消采购订单]]
                break;
            case SRM_PUR_PO_UPDATE_PAYMENT:
                //TODO[向SRM推送[更新采购订单的支付状态]]
                break;
            case SRM_PUR_PG_SAVE:
                //TODO[向SRM推送[创建采购收货单]]
                break;
            case SRM_PUR_RNS_SAVE:
                //TODO[向SRM推送[创建采购退货申请单]]
                break;
            case SRM_PUR_RNS_CANCEL:
                //TODO[向SRM推送[取消采购退货申请单]]
                break;
            case SRM_PUR_RNS_RECV_SAVE:
                //TODO[向SRM推送[创建采购退货出库单]]
                break;
            case BIP_PUR_GR_SAVE:
                //TODO[向BIP推送[采购订单](采购收货单)]
                break;
            case BIP_PUR_RNS_RECV_SAVE:
                //TODO[向BIP推送[采购订单](采购退货出库单)]
                break;
            case BIP_PUR_AP_SAVE:
                //TODO[向BIP推送[应付单](采购收货单)]
                break;
            case NC_SUPP_OU:
                //TODO[nc向中台推送[公司](公司列表)]
                break;
            // Reached only by PurPushInter constants that have no case above, such as
            // BIP_PUR_GR_APPROVE.
            default:
                throw new RuntimeException("未知的推送接口：" + interCode);

        }
        return null;
    }
}
