package com.dradanex.cloudt.platform.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.platform.model.vo.extend.resp.AreaDetailRespVO;
import com.dradanex.cloudt.platform.model.vo.extend.resp.AreaMngTreeRespVO;
import com.dradanex.cloudt.platform.model.vo.extend.save.PlatformAreaSaveVO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformAreaDO;

import java.util.List;
import java.util.Optional;

import javax.validation.constraints.NotNull;

public interface SysPlatformAreaService {
    /**
     * 行政区域树
     *
     * @param enabledParam 启用参数
     * @return ApiResult<List < AreaMngTreeRespVO>>
     */
    ApiResult<List<AreaMngTreeRespVO>> tree(Boolean enabledParam);

    /**
     * 保存
     *
     * @param vo 行政区域保存参数
     * @return ApiResult<Long>
     */
    ApiResult<Long> save(PlatformAreaSaveVO vo);

    /**
     * 详细行政区域
     *
     * @param id id
     * @return ApiResult<AreaDetailRespVO>
     */
    ApiResult<AreaDetailRespVO> get(@NotNull Long id);

    /**
     * 删除
     *
     * @param id id
     * @return 删除ID
     */
    ApiResult<Long> delete(@NotNull Long id);

    /**
     * 重构行政区域树
     */
    ApiResult<Boolean> execReBuildTree();

    /**
     * 按编码查询行政区域
     *
     * @param areaCode 区域编码
     * @return 行政区域，不存在时为空
     */
    Optional<SysPlatformAreaDO> findOneByCode(String areaCode);
}
