/*
 * Turns NC's raw JSON reply into an NcResponseDTO and decides whether it counts as a success.
 * parseAndCheck is the strict path: it throws NcApiException for blank text, malformed JSON, a
 * JSON null, an explicit failure or any status that is neither failed nor successful. parseQuietly
 * and isSuccess build on it by converting every exception into null or false. getErrorMessage
 * parses on its own without any status check.
 */
package com.dortera.nc.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.dortera.nc.dto.NcResponseDTO;
import com.dortera.nc.exception.NcApiException;

import lombok.extern.slf4j.Slf4j;
import org.springframework.util.StringUtils;

/**
 * NC接口响应工具类
 *
 */
@Slf4j
public class NcResponseUtil {

    /**
     * 解析NC响应并校验业务状态
     *
     * @param responseJson NC接口返回的原始JSON字符串
     * @return 解析成功的响应对象
     * @throws NcApiException 当业务状态为失败时抛出异常
     */
    public static NcResponseDTO parseAndCheck(String responseJson) throws NcApiException {
        // hasText treats null, empty and whitespace-only replies alike as empty.
        if (!StringUtils.hasText(responseJson)) {
            throw new NcApiException("NC接口返回空响应");
        }

        try {
            NcResponseDTO response = JSON.parseObject(responseJson, NcResponseDTO.class);

            // fastjson returns null for input such as the literal null, which must be caught
            // before getters are used.
            if (response == null) {
                log.error("NC接口响应解析失败: {}", responseJson);
                throw new NcApiException("NC接口响应解析失败");
            }

            log.info("NC接口响应解析结果: 状态={}, 消息={}, 单据类型={}, 动作={}",
                    response.getStatus(),
                    response.getMessage(),
                    response.getBilltype(),
                    response.getAction());

            // 明确判断成功/失败
            if (response.isFailed()) {
                String errorMessage = response.getErrorMessage();
                log.error("NC接口调用失败: {}", errorMessage);
                throw new NcApiException(
                        response.getStatus(),
                        response.getAction(),
                        response.getBilltype(),
                        errorMessage);
            }

            // Reaching here means the status is neither failed nor successful, so it is rejected
            // too; only an explicit success is returned.
            if (!response.isSuccess()) {
                String errorMessage = String.format("NC接口返回未知状态: %s, 消息: %s",
                        response.getStatus(), response.getMessage());
                log.error(errorMessage);
                throw new NcApiException(errorMessage);
            }

            log.info("NC接口调用成功");
            return response;

        } catch (JSONException e) {
            log.error("NC接口响应JSON解析失败: {}", responseJson, e);
            throw new NcApiException("NC接口响应格式错误: " + e.getMessage(), e);
        }
    }

    /**
     * 安全解析NC响应（不抛出异常）
     *
     * @param responseJson NC接口返回的原始JSON字符串
     * @return 解析后的响应对象，解析或校验失败返回null
     */
    public static NcResponseDTO parseQuietly(String responseJson) {
        try {
            return parseAndCheck(responseJson);
        } catch (Exception e) {
            log.warn("NC响应解析失败: {}", e.getMessage());
            return null;
        }
    }

    /**
     * 快速判断NC响应是否成功
     *
     * @param responseJson NC接口返回的原始JSON字符串
     * @return true表示成功，false表示失败
     */
    public static boolean isSuccess(String responseJson) {
        NcResponseDTO response = parseQuietly(responseJson);
        // A null result from a parse or check failure counts as not successful.
        return response != null && response.isSuccess();
    }

    /**
     * 获取NC响应的错误消息
     *
     * @param responseJson NC接口返回的原始JSON字符串
     * @return 错误消息，解析失败时返回"响应解析失败"
     */
    public static String getErrorMessage(String responseJson) {
        NcResponseDTO response = null;
        // Blank input skips parsing and falls through to the fixed text.
        if (StringUtils.hasText(responseJson)) {
            try {
                response = JSON.parseObject(responseJson, NcResponseDTO.class);
            } catch (JSONException e) {
                log.warn("NC响应解析失败: {}", e.getMessage());
            }
        }
        // A business failure keeps NC's own message; only unparseable text gets the fixed text.
        return response != null ? response.getErrorMessage() : "响应解析失败";
    }
}
