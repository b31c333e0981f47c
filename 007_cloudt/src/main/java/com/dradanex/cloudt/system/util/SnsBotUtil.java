/*
 * Joins bot messages into one Markdown-style text with one line per business key, followed by that
 * key's messages.
 */
package com.dradanex.cloudt.system.util;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.dradanex.cloudt.system.model.vo.BotMessage;

import java.util.List;

/**
 * 机器人工具
 */
public class SnsBotUtil {

    /**
     * 拼接消息列表
     *
     * @param messages 消息列表
     * @return 消息
     */
    public static String concat(final List<BotMessage> messages) {
        if (CollUtil.isEmpty(messages)) {
            return "无";
        }

        return messages.stream()
                .map(msg -> {
                    // Example: bizKey "A" with ["x","y"] gives "\n**<font color='red'>A</font>**
                    // x；y". An empty or null list gives "无".
                    String prefix = "\n**<font color='red'>" + msg.getBizKey() + "</font>** ";
                    return prefix + StrUtil.join("；", msg.getMessages());
                })
                .reduce("", String::concat);
    }
}
