/*
 * Fills in a WeChat app definition from the third-party account stored under the given appId.
 * customize looks the account up, returns null when none exists, and creates a fresh app carrying
 * the appId when the caller passes none. It then copies the stored "appSecret" config value into
 * the app and maps the account type to a WeChat app type.
 */
package com.dradanex.cloudt.system.config.support.userouterapp.outerapp;

import com.dradanex.boot.auth.provider.common.customizer.WechatAppCustomizer;
import com.dradanex.boot.auth.provider.common.param.WechatApp;
import com.dradanex.boot.auth.provider.common.param.WechatAppTypeEnum;
import com.dradanex.cloudt.system.service.ThirdPartAccountQueryService;
import com.dradanex.cloudt.system.service.common.constant.ThirdPartAccountType;
import com.dradanex.cloudt.system.service.model.bo.ThirdPartAccountBO;

import javax.validation.constraints.NotBlank;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Description: 微信外部应用自定义实现
 */
@Component
public class WechatOuterAppCustomizer implements WechatAppCustomizer {
    private static final Logger logger = LoggerFactory.getLogger(WechatOuterAppCustomizer.class);
    @Autowired
    private ThirdPartAccountQueryService thirdPartAccountQueryService;


    @Override
    public WechatApp customize(WechatApp app, @NotBlank String appId) {
        // A null account is treated as "no configuration" and ends the call with null, even when
        // the caller supplied an app.
        ThirdPartAccountBO accountBO = thirdPartAccountQueryService.getByAccount(appId).computeData();
        if (accountBO == null) {
            // 配置不存在，返回空
            return null;
        }

        // 转换appSecret等配置数据到app中
        if (app == null) {
            app = new WechatApp();
            app.setAppid(appId);
        }

        // The config value is cast to String, so a stored non-string value fails here with a
        // ClassCastException.
        String appSecret = (String) accountBO.getConfigValue("appSecret");
        app.setSecret(appSecret);

        // 转换为微信应用类型
        if (ThirdPartAccountType.WECHAT_MINI_APP.getValue().equals(accountBO.getAccountType())) {
            app.setAppType(WechatAppTypeEnum.APPLET);
        } else if (ThirdPartAccountType.WECHAT_SERVICE.getValue().equals(accountBO.getAccountType())) {
            app.setAppType(WechatAppTypeEnum.SERVICE);
        } else if (ThirdPartAccountType.WECHAT_SUBSCRIPTION.getValue().equals(accountBO.getAccountType())) {
            app.setAppType(WechatAppTypeEnum.SUBSCRIPTION);
        } else if (ThirdPartAccountType.WECOM.getValue().equals(accountBO.getAccountType())) {
            app.setAppType(WechatAppTypeEnum.WX_WORK);
        }

        return app;
    }
}
