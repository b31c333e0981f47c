/*
 * Sends an alert for a business type: it loads the alert setting, then hands each enabled
 * channel's config JSON to the provider for that channel's alert type. The two public methods
 * check their input and differ only in the lambda they pass, template parameters or plain content.
 * The repositories and the provider lookup come from BaseAlertServiceImpl.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.constant.SysAlertType;
import com.dradanex.cloudt.system.model.entity.SysAlertConfigDO;
import com.dradanex.cloudt.system.model.entity.SysAlertDO;
import com.dradanex.cloudt.system.service.SysAlertService;
import com.dradanex.cloudt.system.service.alert.AlertProvider;

import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class SysAlertServiceImpl extends BaseAlertServiceImpl implements SysAlertService {

    private static final Logger log = LoggerFactory.getLogger(SysAlertServiceImpl.class);


    @Override
    public ApiResult<Boolean> sendAlertByTmpl(String businessType, String category, Map<String, Object> tmplParams) {
        if (CharSequenceUtil.isBlank(businessType)) {
            return ApiResult.fail("业务类型为空");
        }
        if (CollUtil.isEmpty(tmplParams)) {
            return ApiResult.fail("模板参数为空");
        }

        // Returns true even when the alert is disabled or every channel fails, because send only
        // logs those cases.
        send(businessType, (cfg, alertProvider) -> {
            alertProvider.sendByTmpl(cfg, tmplParams, category);
        });

        return ApiResult.ok(true);
    }


    @Override
    public ApiResult<Boolean> sendAlert(String businessType, String category, String content) {
        if (CharSequenceUtil.isBlank(businessType)) {
            return ApiResult.fail("业务类型为空");
        }
        if (CharSequenceUtil.isBlank(content)) {
            return ApiResult.fail("发送内容为空");
        }

        send(businessType, (cfg, alertProvider) -> {
            alertProvider.send(cfg, content, category);
        });

        return ApiResult.ok(true);
    }


    /**
     * A missing alert setting or an empty channel list throws from the assertions. An unknown or
     * unsupported alert type also throws, and unlike a sending error this ends the loop.
     */
    private void send(String businessType, BiConsumer<String, AlertProvider> consumer) {
        SysAlertDO alertDO = alertRepoProc.getByBusinessType(businessType);
        Assert.notNull(alertDO, "预警未配置");

        // A null enabled flag is treated like false, so the whole alert is skipped without error.
        if (!Boolean.TRUE.equals(alertDO.getEnabled())) {
            log.info("未启用预警配置：{}", businessType);
            return;
        }

        List<SysAlertConfigDO> configList = alertConfigRepoProc.getByBusinessType(businessType);
        Assert.notEmpty(configList, "未配置有效的预警途径");

        SysAlertType alertType = null;
        AlertProvider alertProvider = null;
        for (SysAlertConfigDO configDO : configList) {
            // Only an explicit FALSE skips a channel; a null enabled flag still sends.
            if (Boolean.FALSE.equals(configDO.getEnabled())) {
                log.info("未启用预警：{}，{}", businessType, configDO.getAlertType());
                continue;
            }

            alertType = SysAlertType.parse(configDO.getAlertType());
            Assert.notNull(alertType, "未知预警类型：" + configDO.getAlertType());

            alertProvider = super.getAlertProvider(alertType);
            Assert.notNull(alertProvider, "不支持的预警类型：" + configDO.getAlertType());

            // Sending errors are logged per channel so the later channels are still tried.
            try {
                consumer.accept(configDO.getCfgJson(), alertProvider);
            } catch (Exception e) {
                log.error("发送预警异常：", e);
            }
        }
    }



}
