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
 * Each account kind has a save and get pair keyed by the account string. The kinds are WeChat mini
 * program, WeChat service account, WeChat subscription account and WeCom.
 */
public interface ThirdPartAccountMngService {
    ApiResult<Long> saveWechatMiniApp(WechatMiniProgramSaveVO saveVO, String account);

    ApiResult<WechatMiniProgramRespVO> getWechatMiniApp(String account);

    ApiResult<Long> saveWechatService(WechatServiceSaveVO saveVO, String account);

    ApiResult<WechatServiceRespVO> getWechatService(String account);

    ApiResult<Long> saveWechatSubscription(WechatSubscriptionSaveVO saveVO, String account);

    ApiResult<WechatSubscriptionRespVO> getWechatSubscription(String account);

    ApiResult<Long> saveWecom(WecomSaveVO saveVO, String account);

    ApiResult<WecomRespVO> getWecom(String account);

    ApiResult<Long> updateCasId(@NotNull Long id, Long casId);
}
