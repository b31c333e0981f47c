/*
 * Implements the NC service as a refreshable Spring bean. callNcApiWithForest checks the enabled
 * flag, sends the request through the Forest client, and hands the raw JSON to NcResponseUtil,
 * which throws NcApiException on failed or unknown statuses. getToken joins the secret, user code
 * and timestamp in that order and returns the uppercase hex SHA-1 digest of the result, built by
 * the static signature and hex helpers.
 */
package com.dradanex.cloudt.nc.service.impl;

import com.alibaba.fastjson.JSON;
import com.dradanex.cloudt.nc.client.NcForestClient;
import com.dradanex.cloudt.nc.config.NcProperties;
import com.dradanex.cloudt.nc.dto.NcRequestDTO;
import com.dradanex.cloudt.nc.dto.NcResponseDTO;
import com.dradanex.cloudt.nc.exception.NcApiException;
import com.dradanex.cloudt.nc.service.NcService;
import com.dradanex.cloudt.nc.util.NcResponseUtil;

import java.security.MessageDigest;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.web.client.RestTemplate;

@Service
@Slf4j
@RequiredArgsConstructor
@RefreshScope
public class NcServiceImpl implements NcService {

    private final NcProperties ncProperties;

    private final RestTemplate restTemplate = new RestTemplate();

    private final NcForestClient ncForestClient;

    @Override
    public String test() {
        log.info("ncProperties: {}", ncProperties);
        return "NC Hello, World!";
    }

    @Override
    public NcResponseDTO callNcApiWithForest(NcRequestDTO requestDTO) {
        // 检查配置是否启用
        if (!ncProperties.getEnabled()) {
            // When NC is disabled, callers get null rather than an exception, so they must
            // null-check the result.
            log.warn("NC接口未启用，跳过调用");
            return null;
        }

        try {
            log.info("Forest拦截器方式调用NC接口");
            log.info("请求参数: {}", JSON.toJSONString(requestDTO, true));

            // 使用Forest客户端调用
            String responseJson = ncForestClient.callNcApi(requestDTO);

            log.info("Forest接口原始响应: {}", responseJson);

            // 解析并检查响应
            NcResponseDTO response = NcResponseUtil.parseAndCheck(responseJson);

            log.info("Forest拦截器方式调用成功，状态: {}", response.getStatus());
            return response;

        } catch (NcApiException e) {
            log.error("NC接口业务异常: {}", e.getMessage());
            // This catch must come before the generic one, which would otherwise wrap the
            // exception and hide its status, action and bill type.
            throw e;
        } catch (Exception e) {
            log.error("Forest拦截器方式调用NC接口异常", e);
            // Any other exception is wrapped in a RuntimeException, with the cause kept.
            throw new RuntimeException("Forest调用NC接口失败: " + e.getMessage(), e);
        }
    }

    @Override
    public String getToken(String secrect, String userCode, String timestamp) {

        // Each argument must contain a non-whitespace character, or Assert throws
        // IllegalArgumentException before any hashing.
        Assert.hasText(secrect, "secrect can not be null");
        Assert.hasText(userCode, "userCode can not be null");
        Assert.hasText(timestamp, "timestamp can not be null");

        // The digest depends on this order, so swapping the elements gives a different token.
        String[] sign = new String[]{secrect, userCode, timestamp};
        try {
            return signature(sign);
        } catch (Exception e) {
            log.error("nc token error", e);
            // Digest failures are logged and give an empty string instead of an exception.
            return "";
        }
    }

    /**
     * 利用java原生的摘要实现SHA1加密
     *
     * @param arr 原文
     * @return 加密后的密文
     */
    public static String signature(String[] arr) throws Exception {
        String tmpStr = "";
        StringBuilder content = new StringBuilder();

        // 按顺序拼接各参数，再做SHA-1摘要
        for (int i = 0; i < arr.length; i++) {
            content.append(arr[i]);
        }
        // The elements are joined with no separator, e.g. {"s","u","1"} becomes "su1" before
        // hashing.
        tmpStr = signature(content.toString(), "SHA-1");

        return tmpStr;
    }

    public static String signature(String content, String algorithm) throws Exception {
        // 仅支持MD5和SHA-1

        if (algorithm == null || (!"MD5".equalsIgnoreCase(algorithm) && !"SHA-1".equalsIgnoreCase(algorithm))) {
            // MD5 and SHA-1 are matched without regard to case; null or any other name is rejected
            // here.
            throw new Exception("不支持加密算法：" + algorithm);
        }

        MessageDigest md = null;
        String tmpStr = null;
        md = MessageDigest.getInstance(algorithm);
        // SHA-1 yields 20 bytes and MD5 yields 16, so the hex result is 40 or 32 characters.
        byte[] diagest = md.digest(content.getBytes());
        tmpStr = byteToStr(diagest);

        return tmpStr;
    }

    /**
     * 将字节数组转换为十六进制字符串
     */
    private static String byteToStr(byte[] byteArray) {
        String strDigest = "";
        for (int i = 0; i < byteArray.length; i++) {
            // Each byte always becomes two characters, so leading zeros are kept, e.g. 0x0A gives
            // "0A".
            strDigest += byteToHexStr(byteArray[i]);
        }
        return strDigest;
    }

    /**
     * 将字节转换为十六进制字符串
     */
    private static String byteToHexStr(byte mByte) {
        char[] Digit = {'0', '1', '2', '3', '4', '5',
                '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        char[] tempArr = new char[2];
        // The byte is sign-extended to int, so the mask keeps only the high nibble: for -1,
        // (0xFFFFFFFF >>> 4) & 0x0F = 15, which gives 'F'.
        tempArr[0] = Digit[(mByte >>> 4) & 0X0F];
        // For -1, -1 & 0x0F = 15 gives 'F', so the byte renders as "FF".
        tempArr[1] = Digit[mByte & 0X0F];

        String s = new String(tempArr);
        return s;
    }

}
