/*
 * Carries a BI callback's answer: a result flag and the user ID it refers to.
 */
package com.dradanex.cloudt.system.modules.bi.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 永洪BI回调的用户信息：结果标记和用户
 */
@Data
public class YongHongUserInfoBo implements Serializable {
    private static final long serialVersionUID = -2937152807331722564L;

    /**
     * 结果，成功时为 success
     */
    private String result;

    /**
     * 用户
     */
    private String userId;
}
