/*
 * Declares password strategy management: saving a list of strategies and reading the current and
 * the default configuration.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.model.vo.resp.sys.PwdStrategyConfigRespVO;
import com.dradanex.cloudt.system.model.vo.save.sys.PwdStrategySaveVO;

import java.util.List;

/**
 * @description 系统管理服务
 */
public interface SystemMngService {

    /**
     * Takes several strategies at once in one list.
     */
    ApiResult<Boolean> save(List<PwdStrategySaveVO> saveListVO);

    ApiResult<PwdStrategyConfigRespVO> getPwdStrategy();

    ApiResult<PwdStrategyConfigRespVO> getDefaultPwdStrategy();
}
