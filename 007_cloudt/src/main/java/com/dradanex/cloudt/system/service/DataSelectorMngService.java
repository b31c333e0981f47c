/*
 * Declares administration of data selectors and the groups they belong to. After saving, groups
 * are addressed by a non-blank code for delete, enable, rename and detail, and the first three
 * return a String result. Individual selectors are addressed by numeric id. Apart from listGroup,
 * only the group methods carry validation constraints; the selector methods take unconstrained
 * arguments.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.sys.DataSelectorPagedQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.sys.DataSelectorDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.sys.DataSelectorGroupDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.sys.DataSelectorPagedRespVO;
import com.dradanex.cloudt.system.model.vo.save.sys.DataSelectorGroupSaveVO;
import com.dradanex.cloudt.system.model.vo.save.sys.DataSelectorSaveVO;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

public interface DataSelectorMngService {

    /**
     * 保存选择器组配置
     * @param saveVO
     * @return
     */
    ApiResult<Long> saveGroup(@NotNull DataSelectorGroupSaveVO saveVO);

    /**
     * 删除选择器组配置
     * @param code
     * @return
     */
    ApiResult<String> deleteGroup(@NotBlank String code);

    /**
     * 修改选择器组启用状态
     * @param code
     * @param enabled
     * @return
     */
    ApiResult<String> updateGroupEnabled(@NotBlank String code, Boolean enabled);

    /**
     * 修改选择器组名称
     * @param code
     * @param name
     * @return
     */
    ApiResult<String> updateGroupName(@NotBlank String code, String name);


    /**
     * 查询选择器组详情
     * @param code
     * @return
     */
    ApiResult<DataSelectorGroupDetailRespVO> getGroupDetail(@NotBlank String code);

    /**
     * Lists groups as id, code and name triples, without paging.
     */
    ApiResult<List<IdCodeNameParam>> listGroup();


    ApiResult<Long> save(DataSelectorSaveVO saveVO);

    ApiResult<DataSelectorDetailRespVO> getDetail(Long id);

    ApiResult<PagingVO<DataSelectorPagedRespVO>> pageMng(DataSelectorPagedQueryVO queryVO);

    /**
     * 更新启用状态
     * @param id
     * @param enabled
     * @return
     */
    ApiResult<Long> updateEnabled(Long id, Boolean enabled);


    /**
     * Bulk delete by id list returns a Boolean, unlike deleteGroup, which returns a String.
     */
    ApiResult<Boolean> delete(List<Long> ids);

}
