package com.dradanex.cloudt.system.service;

import io.swagger.v3.oas.models.OpenAPI;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.sys.OpenApiOperationPageQueryVO;
import com.dradanex.cloudt.system.model.vo.query.sys.OpenApiPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.sys.OpenApiOperationPageRespVO;
import com.dradanex.cloudt.system.model.vo.resp.sys.OpenApiPageRespVO;
import com.dradanex.cloudt.system.service.common.constant.OpenApiSourceEnum;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * Manages OpenAPI documents. The updateOpenApi overloads are chosen by parameter type: a String
 * appId, a Long appInfoId, or a parsed OpenAPI with its source. A bare null argument is ambiguous
 * between the String and Long forms and will not compile without a cast.
 */
public interface OpenApiMngService {

    /**
     * 解析并测试合并【controllerClasses】内所有Swagger文档
     *
     * @param controllerClasses 控制器类
     * @return 解析后的Swagger信息
     */
    ApiResult<OpenAPI> testAnalyzeController(Class<?>... controllerClasses);

    /**
     * 根据【controllerClasses】对应Swagger，更新文档，并记录远程调用对应关系
     *
     * @param appId 平台类应用ID
     * @return 成功更新的数量
     */
    ApiResult<Long> updateOpenApi(@NotBlank String appId);

    /**
     * 根据【controllerClasses】对应Swagger，更新文档，并记录远程调用对应关系
     *
     * @param appInfoId 平台类应用ID
     * @return 成功更新的数量
     */
    ApiResult<Long> updateOpenApi(@NotNull Long appInfoId);

    /**
     * 更新Open Api，并记录远程调用对应关系
     *
     * @param openAPI OpenApi信息
     * @param source 来源
     * @return 成功更新的操作数量
     */
    ApiResult<Long> updateOpenApi(@NotNull OpenAPI openAPI, @NotNull OpenApiSourceEnum source);

    /**
     * OpenApi文档分页查询
     *
     * @param queryVO 查询信息
     * @return 分页信息
     */
    ApiResult<PagingVO<OpenApiPageRespVO>> pageMng(OpenApiPageQueryVO queryVO);

    /**
     * OpenApi操作描述分页查询
     *
     * @param queryVO 查询信息
     * @return 分页信息
     */
    ApiResult<PagingVO<OpenApiOperationPageRespVO>> pageMng(OpenApiOperationPageQueryVO queryVO);

    /**
     * 查询API类型（apiType）去重信息
     *
     * @return 查询出来的所有apiType的列表
     */
    ApiResult<List<String>> selectDistinctOperationGroupByApiType();
}
