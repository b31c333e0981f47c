package com.dradanex.cloudt.system.modules.message.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.req.SysSiteMsgSaveDTO;

/**
 * 站内信管理服务
 *
 */
public interface SiteMsgMngService {

    /**
     * 发送
     *
     * @param saveDTO 信息内容
     * @return 批次号
     */
    ApiResult<String> send(SysSiteMsgSaveDTO saveDTO);

    /**
     * 根据批次号，删除信息
     *
     * @param batchId 批次号
     */
    ApiResult<String> delete(String batchId);

}
