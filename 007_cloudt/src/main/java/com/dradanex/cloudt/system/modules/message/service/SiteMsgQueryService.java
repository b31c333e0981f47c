package com.dradanex.cloudt.system.modules.message.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.resp.msg.SysSiteMsgViewedDTO;

import java.util.List;

/**
 * 站内信查询服务
 *
 */
public interface SiteMsgQueryService {

    /**
     * 根据批次号，查询站内信是否已读结果
     *
     * @param batchId 批次号
     * @return 查询结果
     */
    ApiResult<List<SysSiteMsgViewedDTO>> queryViewedResult(String batchId);
}
