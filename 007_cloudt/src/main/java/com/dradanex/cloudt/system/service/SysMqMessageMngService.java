package com.dradanex.cloudt.system.service;

import com.dradanex.boot.mq.common.model.RetryMessageDTO;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.provider.dto.SysMqConsumeResultDTO;
import com.dradanex.cloudt.system.provider.dto.SysMqMessageStorageDTO;
import com.dradanex.cloudt.system.provider.dto.SysMqSendResultDTO;

import java.time.LocalDateTime;
import java.util.List;

import javax.validation.constraints.NotBlank;

/**
 * MQ消息存储管理服务类
 */
public interface SysMqMessageMngService {

    /**
     * 保存消息存储记录
     * 用于在消息发送前保存消息内容，确保消息一致性
     *
     * @param message 消息存储DTO
     * @return 消息ID
     */
    ApiResult<String> saveMessage(SysMqMessageStorageDTO message);

    /**
     * 更新消息发送结果
     * 在消息发送完成后更新消息记录，专注于发送状态
     *
     * @param result 消息发送结果DTO
     * @return 消息ID
     */
    ApiResult<String> updateSendResult(SysMqSendResultDTO result);

    /**
     * 更新消息消费结果
     * 在消息消费完成后更新消息记录，专注于消费状态
     *
     * @param result 消息消费结果DTO
     * @return 消息ID
     */
    ApiResult<String> updateConsumeResult(SysMqConsumeResultDTO result);

    /**
     * 删除重试成功的消息记录
     * 删除已成功处理的消息及其所有相关的重试记录
     *
     * @param messageId 消息ID
     * @return 是否删除成功
     */
    ApiResult<Boolean> deleteRetryMessage(@NotBlank String messageId, String reason);

    /**
     * 尝试发送
     * @param messageId 消息ID
     * @return ApiResult<Boolean> 是否尝试成功
     */
    ApiResult<Boolean> trySend(@NotBlank String messageId, Integer version);

    /**
     * 删除过期的消息记录
     * 批量删除指定时间之前的消息及其相关的重试记录
     *
     * @param beforeDate 过期时间点
     * @return 是否删除成功
     */
    ApiResult<Boolean> deleteExpiredMessage(LocalDateTime beforeDate);

    /**
     * 查询需要重试的消息
     * 查询处于PENDING或RETRYING状态且尚未达到最大重试次数的消息
     *
     * @param size 查询数量限制
     * @param lastMessageId 上一页最后一条消息ID
     * @return 待重试消息列表
     */
    ApiResult<List<RetryMessageDTO>> queryRetryMessage(String lastMessageId, int size);
}
