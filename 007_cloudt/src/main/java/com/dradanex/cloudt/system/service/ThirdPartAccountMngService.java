/*
 * Declares save and get operations for third-party account settings, one pair for each account
 * kind, plus an update of casId on an account by ID.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.model.vo.resp.extend.WechatMiniProgramRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.WechatServiceRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.WechatSubscriptionRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.WecomRespVO;
import com.dradanex.cloudt.system.model.vo.save.extend.WechatMiniProgramSaveVO;
import com.dradanex.cloudt.system.model.vo.save.extend.WechatServiceSaveVO;
import com.dradanex.cloudt.system.model.vo.save.extend.WechatSubscriptionSaveVO;
import com.dradanex.cloudt.system.model.vo.save.extend.WecomSaveVO;

import javax.validation.constraints.NotNull;

/**
 * Each account kind has a save and get pair keyed by the business type. The kinds are WeChat mini
 * program, WeChat service account, WeChat subscription account and WeCom.
 */
public interface ThirdPartAccountMngService {
    /**
     * Each save returns a Long, and the matching get takes only the business type string.
     */
    ApiResult<Long> saveWechatMiniApp(WechatMiniProgramSaveVO saveVO, String businessType);

    ApiResult<WechatMiniProgramRespVO> getWechatMiniApp(String businessType);

    ApiResult<Long> saveWechatService(WechatServiceSaveVO saveVO, String businessType);

    ApiResult<WechatServiceRespVO> getWechatService(String businessType);

    ApiResult<Long> saveWechatSubscription(WechatSubscriptionSaveVO saveVO, String businessType);

    ApiResult<WechatSubscriptionRespVO> getWechatSubscription(String businessType);

    /**
     * saveWecom and getWecom follow the same save and get pattern as the WeChat pairs above.
     */
    ApiResult<Long> saveWecom(WecomSaveVO saveVO, String businessType);

    ApiResult<WecomRespVO> getWecom(String businessType);

    /**
     * The ID is required by NotNull, while casId has no constraint and may be null.
     */
    ApiResult<Long> updateCasId(@NotNull Long id, Long casId);
}
