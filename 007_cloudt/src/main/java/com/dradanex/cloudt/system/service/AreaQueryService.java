/*
 * Declares read-only area lookups returning ApiResult: lists or trees from a query VO, names keyed
 * by area code, areas by code set or parent code, a code existence check, a name-based search and
 * a full listing. Several parameters carry javax.validation constraints; these are declarations,
 * and checking them needs method validation on the implementing bean.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.req.SysAreaNamesQueryDTO;
import com.dradanex.cloudt.system.dto.req.SysAreaQueryDTO;
import com.dradanex.cloudt.system.dto.resp.SysAreaNamesRespDTO;
import com.dradanex.cloudt.system.dto.resp.SysAreaRespDTO;
import com.dradanex.cloudt.system.service.model.vo.CommonAreaQueryVO;
import com.dradanex.cloudt.system.service.model.vo.CommonAreaTreeQueryVO;
import com.dradanex.cloudt.system.service.model.vo.CommonAreaTreeRespVO;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.web.bind.annotation.RequestParam;

public interface AreaQueryService {
    ApiResult<List<CommonAreaTreeRespVO>> listArea(@NotNull CommonAreaQueryVO queryVO);

    ApiResult<List<CommonAreaTreeRespVO>> treeArea(CommonAreaTreeQueryVO queryVO);

    ApiResult<Map<String, String>> queryNamesByAreaCode(@NotEmpty Collection<String> areaCodes);

    ApiResult<List<SysAreaRespDTO>> listByAreaCodes(@NotEmpty Set<String> areaCodes);

    /**
     * 根据父级区域查询子级未禁用区域
     *
     * @param parentAreaCode
     * @return
     */
    ApiResult<List<SysAreaRespDTO>> listByParentAreaCode(@NotBlank String parentAreaCode);

    /**
     * 不带租户id参数
     *
     * @param queryDTO
     * @return
     */
    ApiResult<List<SysAreaRespDTO>> queryList(@NotNull SysAreaQueryDTO queryDTO);

    ApiResult<Boolean> existsCode(@NotBlank String code);

    /**
     * Unlike its neighbours this parameter carries no constraint, so a null query is not declared
     * invalid.
     */
    ApiResult<List<SysAreaNamesRespDTO>> queryListByNames(SysAreaNamesQueryDTO queryDTO);

    /**
     * 不管禁用
     *
     * @param tree
     * @return
     */
    ApiResult<List<SysAreaRespDTO>> queryAll(@RequestParam(name = "tree") Boolean tree);
}
