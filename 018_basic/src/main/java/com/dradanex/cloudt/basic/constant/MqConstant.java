package com.dradanex.cloudt.basic.constant;

/**
 * <p>
 * mq常量
 * </p>
 **/
public interface MqConstant {

    /**
     * demo频道
     */
    String CHANNEL_DEMO = "demo";
}
