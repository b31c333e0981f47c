package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.model.vo.query.datarelation.DataRelationInstEditQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.datarelation.DataRelationConfigRespVO;
import com.dradanex.cloudt.system.model.vo.resp.datarelation.DataRelationInstEditRespVO;
import com.dradanex.cloudt.system.model.vo.save.datarelation.DataRelationInstSaveVO;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * @description: 数据关系实例管理接口
 **/
public interface DataRelationInstMngService {

    /**
     * 查询数据关系配置
     * @param code
     * @return
     */
    ApiResult<DataRelationConfigRespVO> getConfig(@NotBlank String code);

    /**
     * 保存数据关系实例
     * @param saveVO
     * @return
     */
    ApiResult<Boolean> saveValues(@NotNull DataRelationInstSaveVO saveVO);

    /**
     * 查询数据关系实例
     * @param queryVO
     * @return
     */
    ApiResult<DataRelationInstEditRespVO> getValues(@NotNull DataRelationInstEditQueryVO queryVO);
}
