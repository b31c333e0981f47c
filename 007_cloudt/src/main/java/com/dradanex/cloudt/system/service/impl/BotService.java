/*
 * Reacts to integration log records by pushing a bot notification whenever the request or the
 * response step failed.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.util.StrUtil;

import com.dradanex.cloudt.system.model.vo.BotMessage;
import com.dradanex.cloudt.system.model.vo.BotRequest;
import com.dradanex.cloudt.system.model.vo.resp.extend.InfinityLogVO;
import com.dradanex.cloudt.system.service.InfinityLogListener;
import com.dradanex.cloudt.system.util.BotSender;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class BotService implements InfinityLogListener {
    private static final Logger log = LoggerFactory.getLogger(BotService.class);

    @Override
    public boolean createLog(InfinityLogVO logVO) throws Exception {
        // Only failed records are pushed, and a fully successful call is ignored.
        if (!logVO.getRequestSuccess() || !logVO.getResponseSuccess()) {
            BotRequest request = new BotRequest();
            request.setExtObj(logVO);
            BotMessage message = new BotMessage();
            // A blank business key shows as "N/A" and a null failure message as an empty string,
            // so the message carries no nulls.
            message.setBizKey(StrUtil.blankToDefault(logVO.getBusinessKey(), "N/A"));
            message.setMessages(List.of(StrUtil.nullToEmpty(logVO.getResponseFailMessage())));
            // The supplier hands BotSender a request whose extra object is the whole log record.
            BotSender.push(() -> request, List.of(message));
        }
        // Returns true either way, so the log counts as handled whether or not a push was made.
        return true;
    }
}
