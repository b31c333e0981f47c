package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.datarelation.DataRelationPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.datarelation.DataRelationEditRespVO;
import com.dradanex.cloudt.system.model.vo.resp.datarelation.DataRelationPagedRespVO;
import com.dradanex.cloudt.system.model.vo.save.datarelation.DataRelationSaveVO;

import java.util.List;

/**
 * @description: 数据关系配置管理接口
 **/
public interface DataRelationMngService {

    /**
     * 保存数据关系配置
     * @param saveVO
     * @return
     */
    ApiResult<Long> save(DataRelationSaveVO saveVO);

    /**
     * 删除数据关系配置
     * @param ids
     * @return
     */
    ApiResult<List<Long>> delete(List<Long> ids);

    /**
     * 修改启用状态
     * @param id
     * @return
     */
    ApiResult<Long> updateEnabled(Long id, Boolean enabled);

    /**
     * 查询数据关系配置
     * @param id
     * @return
     */
    ApiResult<DataRelationEditRespVO> get(Long id);

    /**
     * 分页查询数据关系配置
     * @param queryVO
     * @return
     */
    ApiResult<PagingVO<DataRelationPagedRespVO>> page(DataRelationPageQueryVO queryVO);
}
