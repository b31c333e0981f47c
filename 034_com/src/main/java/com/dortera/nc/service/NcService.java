package com.dortera.nc.service;

import com.dortera.nc.dto.NcRequestDTO;
import com.dortera.nc.dto.NcResponseDTO;

/**
 * NC接口服务接口
 *
 */
public interface NcService {

    /**
     * 测试方法
     */
    String test();

    /**
     * 使用Forest拦截器方式调用NC接口
     *
     * @param request NC请求对象
     * @return NC响应结果对象
     * @throws com.dortera.nc.exception.NcApiException 业务异常
     * @throws com.dradanex.boot.exception.BusinessException 系统异常
     */
    NcResponseDTO callNcApiWithForest(NcRequestDTO request);

    /**
     * 调用NC接口并记录日志
     *
     * @param request NC请求对象
     * @param pushRecordInterType 推送记录-接口类型
     * @param docId 单据ID
     * @param docNo 单据编号
     * @return NC响应结果对象
     */
    NcResponseDTO callNcApiWithForest(NcRequestDTO request, String pushRecordInterType, Long docId, String docNo);

    /**
     * 获取NC接口token
     *
     * @param secret 秘钥
     * @param userCode 用户名
     * @param timestamp 时间戳
     * @return token
     */
    String getToken(String secret, String userCode, String timestamp);

}
