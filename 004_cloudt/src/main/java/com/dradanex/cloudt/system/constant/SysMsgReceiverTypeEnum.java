/*
 * Names the four roles a message recipient can hold, including a default role.
 */
package com.dradanex.cloudt.system.constant;

public enum SysMsgReceiverTypeEnum {

    RECEIVER,
    CARBON_COPY,
    BLIND_CARBON_COPY,
    DEFAULT; //默认
}
