package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.dto.req.OrgUpsertDTO;
import com.dradanex.cloudt.system.dto.resp.OrgTreeNodeRespVO;
import com.dradanex.cloudt.system.model.vo.query.org.OrgPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.org.OrgDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.org.OrgPagedRespVO;
import com.dradanex.cloudt.system.model.vo.save.org.OrgSaveVO;

import java.util.List;

import javax.servlet.http.HttpServletResponse;
import javax.validation.constraints.NotNull;

import org.springframework.web.multipart.MultipartFile;

/**
 * 业务逻辑层-组织架构
 */
public interface OrgMngService {

    /**
     * 组织架构信息存、改
     *
     * @param orgSaveVO 保存信息
     * @return 保存结果
     */
    ApiResult<Long> upsert(OrgSaveVO orgSaveVO);

    /**
     * 组织架构信息存、改(老外部接口)
     *
     * @param orgUpsertDTO 保存信息
     * @return 保存结果
     */
    ApiResult<Long> upsert(OrgUpsertDTO orgUpsertDTO);

    /**
     * 组织架构删除
     *
     * @param id 组织id
     * @return 保存结果
     */
    ApiResult<Long> delete(Long id);

    /**
     * 组织架构禁用
     */
    ApiResult<Long> updateEnabled(Long id);

    /**
     * 　一键管理
     */
    ApiResult<Long> updateEnabled(Long id, Boolean enabled);

    /**
     * 更新树
     *
     * @param targetOrgId 目标组织id，如果重置用0
     */
    ApiResult<Boolean> updateTreeRebuild(Long targetOrgId);

    /**
     * 获取组织树
     *
     * @param tree 是否返回树形结构(null:是)
     * @return 结果
     */
    ApiResult<List<OrgTreeNodeRespVO>> getOrgTree(Boolean tree);

    /**
     * 查看组织信息
     *
     * @param targetOrgId 目标组织
     * @param withParentType 要同时查询的上级组织类型，为空则不查
     * @return 国际化组织信息
     */
    ApiResult<OrgDetailRespVO> getDetail(@NotNull Long targetOrgId, String withParentType);

    /**
     * 分页查询
     *
     * @param queryVO 条件
     * @return 分页结果
     */
    ApiResult<PagingVO<OrgPagedRespVO>> queryByPage(OrgPageQueryVO queryVO);

    /**
     * 保存国际化
     */
    ApiResult<OrgSaveVO> saveLanguage(OrgSaveVO saveVO);

    /**
     * 组织信息导出Excel
     *
     * @param httpServletResponse 响应
     * @param orgPageQueryVO      查询条件
     */
    ApiResult<Boolean> export(HttpServletResponse httpServletResponse, OrgPageQueryVO orgPageQueryVO);

    /**
     * 组织的国际化导入
     */
    ApiResult<Boolean> importLanguage(MultipartFile file);
}
