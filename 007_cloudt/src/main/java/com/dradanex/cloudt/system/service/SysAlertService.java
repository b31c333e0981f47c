package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;

import java.util.Map;

/**
 * 预警发送
 */
public interface SysAlertService {

    /**
     * 按模板发送预警
     *
     * @param businessType 业务类型
     * @param category     分类
     * @param tmplParams   模板参数
     * @return 是否发送成功
     */
    ApiResult<Boolean> sendAlertByTmpl(String businessType, String category, Map<String, Object> tmplParams);

    /**
     * 发送预警
     *
     * @param businessType 业务类型
     * @param category     分类
     * @param content      内容
     * @return 是否发送成功
     */
    ApiResult<Boolean> sendAlert(String businessType, String category, String content);
}
