/*
 * Turns NC response JSON into an NcResponseDTO and decides whether it counts as success.
 * parseAndCheck is the strict path: blank input, malformed JSON, a null parse result, a failed
 * status, or a status that is neither failed nor success all end in NcApiException. parseQuietly
 * and isSuccess wrap it and return null or false instead. getErrorMessage parses the JSON on its
 * own, with no status checks.
 */
package com.dradanex.cloudt.nc.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.dradanex.cloudt.nc.dto.NcResponseDTO;
import com.dradanex.cloudt.nc.exception.NcApiException;

import lombok.extern.slf4j.Slf4j;
import org.springframework.util.StringUtils;

@Slf4j

public class NcResponseUtil {

    /**
     * 解析NC接口响应并检查状态
     *
     * @param responseJson NC接口返回的JSON字符串
     * @return 解析后的NC响应对象
     * @throws NcApiException 当响应为空、解析失败或状态非成功时抛出
     */
    public static NcResponseDTO parseAndCheck(String responseJson) throws NcApiException {
        // 1. 检查响应是否为空
        if (!StringUtils.hasText(responseJson)) {
            // Null, empty or whitespace-only input is rejected before fastjson sees it.
            throw new NcApiException("NC接口返回空响应");
        }

        try {
            // 2. 解析JSON响应
            NcResponseDTO response = JSON.parseObject(responseJson, NcResponseDTO.class);

            if (response == null) {
                // A null result from fastjson is treated as a parse failure rather than passed on.
                throw new NcApiException("NC接口响应解析失败");
            }

            log.info("NC接口响应解析结果: 状态={}, 消息={}, 单据类型={}, 动作={}",
                response.getStatus(),
                response.getMessage(),
                response.getBilltype(),
                response.getAction());

            // 3. 检查是否为失败状态
            if (response.isFailed()) {
                String errorMessage = response.getErrorMessage();
                log.error("NC接口调用失败: {}", errorMessage);

                // The exception carries status, action, bill type and the DTO's error message, so
                // callers can tell which action failed.
                throw new NcApiException(
                    response.getStatus(),
                    response.getAction(),
                    response.getBilltype(),
                    errorMessage
                );
            }

            // 4. 非成功状态视为未知状态
            if (!response.isSuccess()) {
                // An unrecognised status is never returned as a success.
                String errorMessage = String.format("NC接口返回未知状态: %s, 消息: %s",
                    response.getStatus(), response.getMessage());
                log.error(errorMessage);
                throw new NcApiException(errorMessage);
            }

            log.info("NC接口调用成功");
            return response;

        } catch (JSONException e) {
            log.error("NC接口响应JSON解析失败: {}", responseJson, e);
            // Malformed JSON surfaces as NcApiException, with the fastjson error kept as the
            // cause.
            throw new NcApiException("NC接口响应格式错误: " + e.getMessage(), e);
        }
    }

    /**
     * 安全地解析NC响应，不抛异常，返回null表示解析失败
     *
     * @param responseJson NC接口返回的JSON字符串
     * @return 解析后的NC响应对象，失败返回null
     */
    public static NcResponseDTO parseQuietly(String responseJson) {
        try {
            // Every exception becomes null, so null can mean blank input, bad JSON, a failed
            // status or an unknown status.
            return parseAndCheck(responseJson);
        } catch (Exception e) {
            log.warn("NC响应解析失败: {}", e.getMessage());
            return null;
        }
    }

    /**
     * 检查响应是否表示成功
     *
     * @param responseJson NC接口返回的JSON字符串
     * @return true表示成功，false表示失败
     */
    public static boolean isSuccess(String responseJson) {
        NcResponseDTO response = parseQuietly(responseJson);
        // False covers both a parse failure and a status that is not success.
        return response != null && response.isSuccess();
    }

    /**
     * 获取错误消息
     *
     * @param responseJson NC接口返回的JSON字符串
     * @return 错误消息，解析失败时返回固定提示
     */
    public static String getErrorMessage(String responseJson) {
        NcResponseDTO response = null;
        // Status is not checked here, so this returns the DTO's error message even for a
        // successful response.
        if (StringUtils.hasText(responseJson)) {
            try {
                response = JSON.parseObject(responseJson, NcResponseDTO.class);
            } catch (JSONException e) {
                log.warn("NC响应解析失败: {}", e.getMessage());
            }
        }
        // Blank input, malformed JSON and a null parse result all give the fixed fallback text.
        return response != null ? response.getErrorMessage() : "响应解析失败";
    }
}
