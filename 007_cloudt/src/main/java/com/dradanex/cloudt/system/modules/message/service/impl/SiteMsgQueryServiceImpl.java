/*
 * Reports which receivers of a site-message batch have read it. The batch id is checked first,
 * then the send-record detail repository is queried for that batch with the SYS_INTERIOR send
 * type, and each returned row is copied into a viewed DTO. The list is wrapped in ApiResult.ok
 * even when it is empty.
 */
package com.dradanex.cloudt.system.modules.message.service.impl;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.constant.MsgSendTypeEnum;
import com.dradanex.cloudt.system.dto.resp.msg.SysSiteMsgViewedDTO;
import com.dradanex.cloudt.system.modules.message.repository.SysMsgSendRecordDtlRepoProc;
import com.dradanex.cloudt.system.modules.message.service.SiteMsgQueryService;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * 系统站内信查询实现
 *
 */
@Service
public class SiteMsgQueryServiceImpl implements SiteMsgQueryService {

    @Autowired
    private SysMsgSendRecordDtlRepoProc msgSendRecordDtlRepoProc;

    @Override
    public ApiResult<List<SysSiteMsgViewedDTO>> queryViewedResult(String batchId) {
        // A null, empty or whitespace-only batch id throws IllegalArgumentException here, before
        // any query runs.
        Assert.hasText(batchId, "批次号不能为空");

        // The send type is passed together with the batch id to narrow the lookup to SYS_INTERIOR
        // records.
        List<SysSiteMsgViewedDTO> resultList = msgSendRecordDtlRepoProc.queryViewResult(batchId, MsgSendTypeEnum.SYS_INTERIOR)
                .stream().map(t -> {
                    SysSiteMsgViewedDTO dto = new SysSiteMsgViewedDTO();
                    // userId, account and showName become the receiver's id, username and name;
                    // the viewed flag and view time are copied unchanged.
                    dto.setReceiverUserId(t.getUserId());
                    dto.setReceiverUsername(t.getAccount());
                    dto.setReceiverName(t.getShowName());
                    dto.setViewed(t.getViewed());
                    dto.setViewTime(t.getViewTime());
                    return dto;
                }).collect(Collectors.toList());

        return ApiResult.ok(resultList);
    }
}
