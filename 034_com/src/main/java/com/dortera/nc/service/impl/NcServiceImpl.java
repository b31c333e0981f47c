/*
 * Calls the NC interface through the Forest client and turns its raw JSON reply into a checked
 * response via NcResponseUtil.parseAndCheck, after first consulting the enabled switch in
 * NcProperties. The four-argument call also builds one push record per attempt and saves it
 * through OutsidePushRecordRepository, whether the call succeeds or fails. Business failures
 * reported by NC are rethrown as NcApiException, while any other failure is wrapped in
 * BusinessException. getToken produces an uppercase hex SHA-1 digest of secret, userCode and
 * timestamp joined with no separator.
 */
package com.dortera.nc.service.impl;

import com.alibaba.fastjson.JSON;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.outlog.param.PushRecordDTO;
import com.dradanex.cloudt.sys.outlog.rpc.OutsidePushRecordRepository;
import com.dortera.nc.client.NcForestClient;
import com.dortera.nc.config.NcProperties;
import com.dortera.nc.dto.NcRequestDTO;
import com.dortera.nc.dto.NcResponseDTO;
import com.dortera.nc.exception.NcApiException;
import com.dortera.nc.service.NcService;
import com.dortera.nc.util.NcResponseUtil;

import java.security.MessageDigest;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * NC接口服务实现类
 *
 */
@Service
@RefreshScope
@RequiredArgsConstructor
@Slf4j
public class NcServiceImpl implements NcService {

    /**
     * Its enabled switch is read at the start of both call overloads; the class is refresh-scoped,
     * so a configuration refresh can change it between calls.
     */
    private final NcProperties ncProperties;
    private final NcForestClient ncForestClient;
    private final OutsidePushRecordRepository outsidePushRecordRepository;

    @Override
    public String test() {
        log.info("ncProperties: {}", ncProperties);
        return "NC Hello, World!";
    }

    /**
     * Writes no push record; when disabled it returns status F without contacting NC.
     */
    @Override
    public NcResponseDTO callNcApiWithForest(NcRequestDTO request) {
        // 检查开关状态
        if (!ncProperties.getEnabled()) {
            log.warn("NC接口未启用，跳过调用");
            NcResponseDTO response = new NcResponseDTO();
            response.setStatus("F");
            response.setMessage("NC接口未启用");
            return response;
        }

        try {
            log.info("Forest拦截器方式调用NC接口");
            log.info("请求参数: {}", JSON.toJSONString(request, true));

            String responseJson = ncForestClient.callNcApi(request);
            log.info("Forest接口原始响应: {}", responseJson);

            // 解析响应并检查业务状态
            NcResponseDTO response = NcResponseUtil.parseAndCheck(responseJson);

            log.info("Forest拦截器方式调用成功，状态: {}", response.getStatus());
            return response;

        } catch (NcApiException e) {
            // parseAndCheck throws this for empty, unparseable, failed or unknown-status replies,
            // and it is rethrown unwrapped so callers can tell an NC business rejection from a
            // transport or other failure.
            log.error("NC接口业务异常: {}", e.getMessage());
            // 直接抛出业务异常，让调用方处理
            throw e;
        } catch (Exception e) {
            // Any other exception, such as one raised by the Forest client, is wrapped, and its
            // message is kept in the new text.
            log.error("Forest拦截器方式调用NC接口异常", e);
            throw new BusinessException("Forest调用NC接口失败: " + e.getMessage(), e);
        }
    }

    @Override
    public NcResponseDTO callNcApiWithForest(NcRequestDTO request, String pushRecordInterType, Long docId, String docNo) {
        // These asserts run before the enabled check, so null arguments are rejected even when NC
        // is disabled.
        Assert.notNull(request, "请求体不能为空");
        Assert.notNull(pushRecordInterType, "推送记录类型不能为空");
        Assert.notNull(docId, "推送单据ID不能为空");
        Assert.notNull(docNo, "推送单据编号不能为空");

        // 检查开关状态
        if (!ncProperties.getEnabled()) {
            log.warn("NC接口未启用，跳过调用");
            NcResponseDTO response = new NcResponseDTO();
            // When disabled, this overload reports S, unlike the F of the single-argument
            // overload.
            response.setStatus("S");
            response.setMessage("NC接口未启用");
            return response;
        }

        PushRecordDTO pushRecordDTO = new PushRecordDTO();
        pushRecordDTO.setInterType(pushRecordInterType);
        pushRecordDTO.setDocNo(docNo);
        pushRecordDTO.setDocId(docId);
        // The record starts out as a failure and is only set to success on the normal path, so
        // every exception path saves it as failed.
        pushRecordDTO.setReqSuccess(false);
        pushRecordDTO.setReqBody(request);
        try {
            log.info("Forest拦截器方式调用NC接口");
            log.info("请求参数: {}", JSON.toJSONString(request, true));

            String responseJson = ncForestClient.callNcApi(request);
            log.info("Forest接口原始响应: {}", responseJson);

            // 解析响应并检查业务状态
            NcResponseDTO response = NcResponseUtil.parseAndCheck(responseJson);
            pushRecordDTO.setRespBody(response);
            if (!response.isSuccess()) {
                pushRecordDTO.setErrorMsg(response.getErrorMessage());
            } else {
                pushRecordDTO.setReqSuccess(true);
            }
            // A failure to save the record is only logged here, so a call that NC accepted still
            // returns its response.
            try {
                outsidePushRecordRepository.savePushRecord(pushRecordDTO);
            } catch (Exception saveEx) {
                log.error("保存推送记录失败", saveEx);
            }

            log.info("Forest拦截器方式调用成功，状态: {}", response.getStatus());
            return response;

        } catch (NcApiException e) {
            log.error("NC接口业务异常: {}", e.getMessage(), e);
            // The exception message becomes the record's error text, and the record is saved
            // before the exception is rethrown.
            pushRecordDTO.setErrorMsg(e.getMessage());
            pushRecordDTO.setReqSuccess(false);
            outsidePushRecordRepository.savePushRecord(pushRecordDTO);
            // 直接抛出业务异常，让调用方处理
            throw e;
        } catch (Exception e) {
            log.error("Forest拦截器方式调用NC接口异常", e);
            pushRecordDTO.setErrorMsg(e.getMessage());
            pushRecordDTO.setReqSuccess(false);
            outsidePushRecordRepository.savePushRecord(pushRecordDTO);
            throw new BusinessException("Forest调用NC接口失败: " + e.getMessage(), e);
        }
    }

    @Override
    public String getToken(String secret, String userCode, String timestamp) {
        // hasText rejects null, empty and whitespace-only values.
        Assert.hasText(secret, "secrect can not be null");
        Assert.hasText(userCode, "userCode can not be null");
        Assert.hasText(timestamp, "timestamp can not be null");
        // 生成token
        String[] sign = {secret, userCode, timestamp};
        try {
            return signature(sign);
        } catch (Exception e) {
            log.error("nc token error", e);
            return "";
        }
    }

    /**
     * @brief 签名
     * @param arr 待拼接的字符串数组
     * @return 十六进制的签名字符串
     */
    public static String signature(String[] arr) throws Exception {
        StringBuilder content = new StringBuilder();

        /** 生成拼接字符串 */
        for (int i = 0; i < arr.length; i++) {
            content.append(arr[i]);
        }

        /** 进行SHA-1加密 */
        return signature(content.toString(), "SHA-1");
    }

    public static String signature(String content, String algorithm) throws Exception {
        // Only MD5 and SHA-1 are accepted, in any letter case; null or any other name throws.
        if ((null == algorithm) || (!(algorithm.equalsIgnoreCase("MD5")) && (!(algorithm.equalsIgnoreCase("SHA-1"))))) {
            throw new Exception("不支持加密算法：" + algorithm);
        }
        MessageDigest md = null;
        String tmpStr = null;
        md = MessageDigest.getInstance(algorithm);
        // The content is encoded with the platform default charset before hashing.
        byte[] diagest = md.digest(content.getBytes());
        tmpStr = byteToStr(diagest);
        return tmpStr;
    }

    /**
     * @brief 将byte[] 数组转换为十六进制字符串
     * @param byteArray
     * @return 字符串
     */
    private static String byteToStr(byte[] byteArray) {
        String strDigest = "";
        // Each byte adds two hex characters, so a 20-byte SHA-1 digest gives 40 characters and an
        // MD5 digest gives 32.
        for (int i = 0; i < byteArray.length; i++) {
            strDigest += byteToHexStr(byteArray[i]);
        }
        return strDigest;
    }

    /**
     * @brief 将byte转为2位16进制字符串
     * @param mByte
     * @return 字符串
     */
    private static String byteToHexStr(byte mByte) {
        char[] Digit = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
        char[] tempArr = new char[2];
        // The mask is needed because the byte is sign-extended to int; for example, 0xFF becomes
        // -1, >>> 4 gives 0x0FFFFFFF, and & 0x0F gives 15, which is 'F'.
        tempArr[0] = Digit[(mByte >>> 4) & 0X0F];
        tempArr[1] = Digit[mByte & 0X0F];

        String s = new String(tempArr);
        return s;
    }
}
