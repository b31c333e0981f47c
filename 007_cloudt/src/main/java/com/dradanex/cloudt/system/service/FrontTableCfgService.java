package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.model.vo.save.extend.FrontTableCfgSaveVO;

import javax.validation.constraints.NotBlank;

/**
 * 前端表格配置服务接口
 */
public interface FrontTableCfgService {

    /**
     * 保存前端表格配置
     *
     * @param cfgSaveVO 待保存的配置信息
     * @param global 是否保存为租户配置；否则保存为用户配置
     * @return 保存结果
     */
    ApiResult<Boolean> saveCfg(FrontTableCfgSaveVO cfgSaveVO, boolean global);

    /**
     * 获取前端表格配置信息
     *
     * @param code 配置编码
     * @param global 是否查询租户配置；否则查询用户配置
     * @return 配置内容；未找到为null
     */
    ApiResult<String> getCfg(@NotBlank String code, boolean global);

    /**
     * 获取用户的表格配置信息
     *
     * @param code 配置编码
     * @return 配置内容；未找到为null
     */
    ApiResult<String> getUserCfg(@NotBlank String code);

}
