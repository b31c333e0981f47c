package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.model.vo.resp.extend.AlertRespVO;
import com.dradanex.cloudt.system.model.vo.save.extend.AlertSaveVO;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * Alert settings are saved whole and read back by message code, while template parameters are
 * keyed by alert code, a different key. Every argument here is required.
 */
public interface SysAlertMngService {

    /**
     * 保存警报配置
     *
     * @param saveVO 保存数据
     * @return Long 警报ID
     */
    ApiResult<Long> saveAlert(@NotNull AlertSaveVO saveVO);

    /**
     * 获取警报信息
     *
     * @param messageCode 消息code
     * @return AlertRespVO 警报配置数据
     */
    ApiResult<AlertRespVO> getAlert(@NotBlank String messageCode);

    /**
     * 获取警报模板参数
     *
     * @param alertCode 警报编码
     * @return List<CodeNameParam> 警报模板参数
     */
    ApiResult<List<CodeNameParam>> getTmplParam(@NotBlank String alertCode);
}
