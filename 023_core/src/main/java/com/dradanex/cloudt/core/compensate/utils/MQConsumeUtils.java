/*
 * Records one successful RocketMQ consumption. recordMessage reads topic, key, message id and
 * reconsume count from a header map under the RocketMqConstant keys. It passes them to the
 * injected SysRocketMqConsumeLogService.createOne. The setter must supply the service before
 * recordMessage is called.
 */
package com.dradanex.cloudt.core.compensate.utils;

import cn.hutool.core.lang.Assert;

import com.dradanex.cloudt.core.compensate.param.SysRocketMqConsumeLogCreateParam;
import com.dradanex.cloudt.core.compensate.service.SysRocketMqConsumeLogService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * MQ消费成功记录工具
 */
public class MQConsumeUtils {

    private SysRocketMqConsumeLogService consumeLogService;

    @Autowired
    public void setSysRocketMqConsumeLogService(SysRocketMqConsumeLogService consumeLogService) {
        this.consumeLogService = consumeLogService;
    }

    /**
     * 插入MQ消费成功记录
     *
     * @param messageHeader
     */
    public void recordMessage(Map messageHeader) {
        Assert.notNull(messageHeader, "消息头信息为null");
        // Each header value is cast to String, so a value of another type throws
        // ClassCastException.
        String consumerTopic = (String) messageHeader.get(RocketMqConstant.ROCKETMQ_TOPIC);
        String consumerKey = (String) messageHeader.get(RocketMqConstant.ROCKETMQ_KEYS);
        String messageId = (String) messageHeader.get(RocketMqConstant.ROCKETMQ_MESSAGE_ID);
        String reconsumeTimes = (String) messageHeader.get(RocketMqConstant.ROCKETMQ_RECONSUME_TIMES);
        SysRocketMqConsumeLogCreateParam createParam = new SysRocketMqConsumeLogCreateParam();
        createParam.setConsumerTopic(consumerTopic);
        createParam.setConsumerKey(consumerKey);
        createParam.setMessageId(messageId);
        // reconsumeTimes and consumerKey must be numeric strings, or NumberFormatException is
        // thrown before anything is saved. The key also becomes the record id, for example key
        // "1001" gives id 1001.
        createParam.setReconsumeTimes(Integer.valueOf(reconsumeTimes));
        createParam.setId(Long.valueOf(consumerKey));
        consumeLogService.createOne(createParam);
    }

}
