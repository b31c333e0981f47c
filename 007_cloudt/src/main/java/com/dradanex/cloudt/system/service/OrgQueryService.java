package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.provider.dto.SysOrgBasicDTO;
import com.dradanex.cloudt.system.dto.req.SysOrgPageQueryDTO;
import com.dradanex.cloudt.system.dto.resp.OrgTreeNodeRespVO;
import com.dradanex.cloudt.system.dto.resp.SysOrgDetailRespDTO;
import com.dradanex.cloudt.system.dto.resp.SysOrgPageRespDTO;
import com.dradanex.cloudt.system.model.vo.query.common.CommonOrgPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.org.OrgPagedRespVO;
import com.dradanex.cloudt.system.param.SysOrgQueryDTO;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

public interface OrgQueryService {


    /**
     * 通过组织类型查询组织树
     *
     * @param tree         是否返回树形结构(null:是)
     * @param employee     是否包含员工(null:不包含)
     * @param all          是否查询全部组织，否则只查当前用户所属组织下的
     * @return ApiResult<List < OrgTreeNodeRespVO>> 构造结果信息
     */
    ApiResult<List<OrgTreeNodeRespVO>> getOrgTree(Boolean tree, Boolean employee, Boolean all);

    /**
     * 异步方式获取获取组织树
     *
     * @param parentId     父节点ID
     * @param employee     是否包含员工(null:不包含)
     * @param all          是否查询全部组织，否则根节点取当前用户所属组织
     * @return ApiResult<List < OrgTreeNodeRespVO>> 构造结果信息
     */
    ApiResult<List<OrgTreeNodeRespVO>> getOrgTreeAsync(Long parentId, Boolean employee, Boolean all);

    /**
     * 获取多种组织类型树形列表
     *
     * @return ApiResult<Map < IdCodeNameParam, List < OrgTreeNodeRespVO>>> 构造结果信息
     */
    ApiResult<Map<IdCodeNameParam, List<OrgTreeNodeRespVO>>> getMultiOrgTree(Boolean tree, Boolean employee,
                                                                             Boolean all, String[] treeCode);

    /**
     * 查询组织节点下所有子节点id
     *
     * @param orgId 组织 ID
     * @return ApiResult<List < Long>> 组织 ID 集合
     */
    ApiResult<List<Long>> querySubOrgIds(@NotNull Long orgId);

    /**
     * 查询所属节点id
     *
     * @param orgId 组织 ID
     * @return ApiResult<List < Long>> 当前节点所属的上级节点id
     */
    ApiResult<List<Long>> queryBelongOrgIds(@NotNull Long orgId);

    /**
     * 通过节点名称查询对应节点ID
     *
     * @param orgName 组织名称
     * @return ApiResult<List < Long>> 节点
     */
    ApiResult<List<Long>> getIdsByOrgName(@NotBlank String orgName);

    /**
     * 通过节点编码查询对应节点ID
     *
     * @param orgCode 组织编码
     * @return ApiResult<Long> 节点ID
     */
    ApiResult<Long> getIdByOrgCode(@NotBlank String orgCode);

    /**
     * 通过节点ID查询对应节点Code、Name
     *
     * @param ouIds ou优先的ID列表
     * @return
     */
    ApiResult<List<IdCodeNameParam>> queryCodeAndName(@NotEmpty Set<Long> ouIds);

    /**
     * 通过节点编码查询对应节点ID、Name
     *
     * @param orgCodes 组织编码列表
     * @return
     */
    ApiResult<List<IdCodeNameParam>> queryIdAndName(@NotEmpty Set<String> orgCodes);

    /**
     * 通过组织id查询组织信息
     * @param orgId 组织id
     * @return
     */
    ApiResult<SysOrgBasicDTO> getById(Long orgId);

    /**
     * 通过组织id查询组织对应类型的详情信息
     * @param orgId 组织id
     * @param withParentType 要同时查询的上级组织类型
     * @return
     */
    ApiResult<SysOrgDetailRespDTO> getDetailById(@NotNull Long orgId, String withParentType);


    ApiResult<SysOrgBasicDTO> getByCode(String orgCode);

    /**
     * 通过组织编码查询组织对应类型的详情信息
     * @param orgCode 组织编码
     * @param withParentType 要同时查询的上级组织类型
     * @return
     */
    ApiResult<SysOrgDetailRespDTO> getDetailByCode(@NotBlank String orgCode, String withParentType);

    /**
     * 根据节点（组织）类型，获取对应的上级节点（组织）。
     *
     * @param orgCode 当前节点（组织）编码
     * @param parentOrgType 需要获取的上级节点（组织）类型
     * @return 查询到的上级节点（组织）。
     */
    ApiResult<SysOrgBasicDTO> getParentByCode(@NotBlank String orgCode, String parentOrgType);

    /**
     * 根据节点（组织）类型，获取对应的上级节点（组织）。
     *
     * @param orgCodes 当前节点（组织）编码
     * @param parentOrgType 需要获取的上级节点（组织）类型
     * @return 查询到的上级节点（组织）。
     */
    ApiResult<Map<String, SysOrgBasicDTO>> getParentByCode(@NotEmpty Set<String> orgCodes, String parentOrgType);

    /**
     * 根据节点（组织）类型，获取对应的下级节点（组织）列表
     *
     * @param orgCode             当前组织编码
     * @return 所有下级节点
     */
    ApiResult<List<IdCodeNameParam>> queryChildren(@NotBlank String orgCode);

    /**
     * 根据节点（组织）类型，获取对应的下级节点（组织）列表
     *
     * @param orgCodes             当前组织编码
     * @return 所有下级节点
     */
    ApiResult<Map<String, List<IdCodeNameParam>>> queryChildrenList(@NotEmpty Set<String> orgCodes);

    /**
     * 查询符合条件的组织列表
     * @param orgQueryParam 查询条件
     * @return SysOrgBasicParam
     */
    ApiResult<List<SysOrgBasicDTO>> queryList(SysOrgQueryDTO orgQueryParam);


    /**
     * Paged organization query with the common query VO, returning OrgPagedRespVO rows. The
     * parameter has no constraint, so a null query is not rejected by validation.
     */
    ApiResult<PagingVO<OrgPagedRespVO>> page(CommonOrgPageQueryVO pagingSearchVO);

    /**
     * DTO-typed paged query, separate from page: it takes SysOrgPageQueryDTO and returns
     * SysOrgPageRespDTO. Callers choose by the request type they hold.
     */
    ApiResult<PagingVO<SysOrgPageRespDTO>> queryPage(SysOrgPageQueryDTO sysOrgPageQueryDTO);

    /**
     * 获取当前组织指定类型的父级组织
     *
     * @param orgId         组织id
     * @param code          组织编码(组织id为空时使用)
     * @param targetOrgType 目标组织类型
     * @return IdCodeNameParam 父级组织
     */
    ApiResult<IdCodeNameParam> getParentOrgByType(Long orgId, String code, String targetOrgType);

}
