package com.dradanex.cloudt.basic.service;

import com.dradanex.cloudt.basic.model.vo.query.YstDemoQueryVO;
import com.dradanex.cloudt.basic.model.vo.resp.YstDemoDetailVO;
import com.dradanex.cloudt.basic.model.vo.resp.YstDemoPageRespVO;
import com.dradanex.cloudt.basic.model.vo.save.YstDemoSaveVO;
import com.dradanex.cloudt.basic.rpc.param.save.YstDemoInsertDTO;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;

import java.util.Set;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * Management operations on demo records, keyed by id except for the code-based updateEnabled. The
 * two updateEnabled overloads differ only in key type, Long or String, so passing a literal null
 * as the first argument is ambiguous and does not compile. deleteFake takes a set, so duplicate
 * ids collapse before they reach the repository.
 */
public interface DemoMngService {

    /**
     * 保存
     *
     * @param saveVO 保存vo
     * @return 主键
     */
    ApiResult<Long> upsert(@NotNull YstDemoSaveVO saveVO);

    /**
     * 添加
     *
     * @param insertDTO 保存dto
     * @return 主键
     */
    ApiResult<Long> add(@NotNull YstDemoInsertDTO insertDTO);

    /**
     * 删除
     *
     * @param id 主键
     * @return 主键
     */
    ApiResult<Long> delete(@NotNull Long id);

    /**
     * 假删除
     *
     * @param ids 主键
     * @return 主键
     */
    ApiResult<Set<Long>> deleteFake(@NotEmpty Set<Long> ids);

    /**
     * 更新启用
     *
     * @param enabled 启用
     * @param id      主键
     * @return 主键
     */
    ApiResult<Long> updateEnabled(@NotNull Long id, @NotNull Boolean enabled);

    /**
     * 更新启用
     *
     * @param code    编号
     * @param enabled 启用
     * @return 编号
     */
    ApiResult<String> updateEnabled(@NotBlank String code, @NotNull Boolean enabled);

    /**
     * 查询
     *
     * @param id 主键
     * @return DemoDetailVO
     */
    ApiResult<YstDemoDetailVO> get(Long id);

    /**
     * 分页查询
     *
     * @param queryVO queryVO
     * @return 分页数据
     */
    ApiResult<PagingVO<YstDemoPageRespVO>> pageQuery(YstDemoQueryVO queryVO);

}
