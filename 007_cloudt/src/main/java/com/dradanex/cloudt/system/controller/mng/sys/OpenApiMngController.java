/*
 * Management endpoints under /mng/openapi for gathering, browsing and downloading OpenAPI
 * documents. Pulling, storing and paging go through OpenApiMngService. The two download handlers
 * use OpenApiQueryService and return a StreamingResponseBody, whose content is written to the
 * response after the handler returns. The test endpoint analyzes one controller class in-process,
 * then either stores the resulting document as a pulled source or returns it as formatted JSON.
 * Both services are set by autowired setters and shared by all handlers.
 */
package com.dradanex.cloudt.system.controller.mng.sys;

import cn.hutool.core.text.CharSequenceUtil;

import io.swagger.v3.core.util.Json;
import io.swagger.v3.oas.models.OpenAPI;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.controller.mng.org.EmployeeMngController;
import com.dradanex.cloudt.system.model.vo.query.sys.OpenApiOperationPageQueryVO;
import com.dradanex.cloudt.system.model.vo.query.sys.OpenApiPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.sys.OpenApiOperationPageRespVO;
import com.dradanex.cloudt.system.model.vo.resp.sys.OpenApiPageRespVO;
import com.dradanex.cloudt.system.service.OpenApiMngService;
import com.dradanex.cloudt.system.service.OpenApiQueryService;
import com.dradanex.cloudt.system.service.common.constant.OpenApiSourceEnum;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.mvc.method.annotation.StreamingResponseBody;

/**
 * OpenApi 管理类
 */
@Api(tags = "OpenApi管理")
@RestController
@RequestMapping(value = "/mng/openapi", produces = MediaType.APPLICATION_JSON_VALUE)
@Validated
public class OpenApiMngController {

    /**
     * Handles analysis, pulling, storing and paging; null until setMngService runs.
     */
    private OpenApiMngService mngService;
    /**
     * Used only by the two download endpoints; null until setQueryService runs.
     */
    private OpenApiQueryService queryService;

    /**
     * With no controllerClass, or a blank one, EmployeeMngController is analyzed. save defaults to
     * false, so a plain call only previews the document. With save=true, the call stores the
     * document and returns the service's result instead of a string.
     */
    @ApiOperation(value = "【测试】测试保存OpenApi")
    @ApiOperationSupport(order = 1)
    @ApiImplicitParam(name = "controllerClass", value = "controller类的唯一限定名称")
    @GetMapping("/testSave")
    public Object testSave(@RequestParam(name = "controllerClass", required = false) String controllerClass,
                           @RequestParam(name = "save", required = false, defaultValue = "false") Boolean save) throws Exception {
        if (CharSequenceUtil.isBlank(controllerClass)) {
            controllerClass = EmployeeMngController.class.getName();
        }
        // Loads the class by its fully qualified name with initialize=false, so its static
        // initializers do not run. An unknown name throws ClassNotFoundException, which propagates
        // out of the handler.
        Class<?> controller = Class.forName(controllerClass, false, OpenApiMngController.class.getClassLoader());
        // Only the data of the analysis result is kept, and this OpenAPI object feeds both
        // branches below.
        OpenAPI openApi = mngService.testAnalyzeController(controller).getData();
        // Boolean.TRUE.equals is true only for an explicit true, so every other value takes the
        // preview branch.
        if (Boolean.TRUE.equals(save)) {
            // Stored with GATHER_PULL as its source, through the same service method family the
            // pull endpoints use.
            return mngService.updateOpenApi(openApi, OpenApiSourceEnum.GATHER_PULL);
        } else {
            // Json.pretty serializes with swagger-core's indenting mapper, giving a readable JSON
            // string as the response.
            return Json.pretty(openApi);
        }
    }

    @ApiOperation(value = "根据服务名称拉取最新OpenAPI")
    @ApiOperationSupport(order = 2)
    @ApiImplicitParam(name = "appCode", value = "应用编码")
    @PostMapping("/pullOpenApiByAppCode")
    public ApiResult<Long> pullOpenApiByAppCode(@RequestParam(name = "appCode") @NotBlank(message = "应用编码为空") String appCode) {
        // Refresh keyed by application code; the service resolves and updates that application's
        // document.
        return mngService.updateOpenApi(appCode);
    }

    @ApiOperation(value = "分页查询OpenAPI")
    @ApiOperationSupport(order = 3)
    @PostMapping("/pageOpenApi")
    public ApiResult<PagingVO<OpenApiPageRespVO>> pageMng(@RequestBody OpenApiPageQueryVO queryVO) {
        // This handler and the next share the name pageMng and differ only in the body type. Each
        // one calls the matching service overload.
        return mngService.pageMng(queryVO);
    }

    @ApiOperation(value = "分页查询OpenAPI下的操作")
    @ApiOperationSupport(order = 4)
    @PostMapping("/pageOpenApiOperation")
    public ApiResult<PagingVO<OpenApiOperationPageRespVO>> pageMng(@RequestBody OpenApiOperationPageQueryVO queryVO) {
        // The query body is not bean-validated here; the service applies the paging.
        return mngService.pageMng(queryVO);
    }

    @ApiOperation(value = "根据ID拉取最新OpenAPI")
    @ApiOperationSupport(order = 5)
    @ApiImplicitParam(name = "id", value = "记录ID")
    @PutMapping("/pullOpenApi")
    public ApiResult<Long> pullOpenApi(@RequestParam(name = "id") @NotNull(message = "记录ID为空") Long id) {
        // Same refresh as pullOpenApiByAppCode, but keyed by an existing record ID and mapped to
        // PUT.
        return mngService.updateOpenApi(id);
    }

    @GetMapping("/downloadOpenApi")
    @ApiOperation(value = "下载OpenApi", produces = MediaType.APPLICATION_OCTET_STREAM_VALUE)
    @ApiOperationSupport(order = 6)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "OpenApi的唯一标识", required = true, paramType = "query")
    })
    public HttpEntity<StreamingResponseBody> download(@RequestParam(name = "id") @NotNull(message = "记录ID为空") Long id) {
        // The service builds the whole entity, including headers and the streaming body. The
        // produces value in @ApiOperation only shapes the generated docs.
        return queryService.downloadOpenApi(id);
    }

    @GetMapping("/downloadOpenApi/rpc")
    @ApiOperation(value = "根据应用编码远程下载OpenApi", produces = MediaType.APPLICATION_OCTET_STREAM_VALUE)
    @ApiOperationSupport(order = 7)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "appCode", value = "应用编码", required = true, paramType = "query")
    })
    public HttpEntity<StreamingResponseBody> downloadByRpc(@RequestParam(name = "appCode") @NotBlank(message = "应用编码为空") String appCode) {
        // Like download, but the document is fetched remotely for the given application code
        // instead of read from a stored record.
        return queryService.downloadOpenApiByRpc(appCode);
    }

    @GetMapping("/selectDistinctOperationGroupByApiType")
    @ApiOperation(value = "去重获取全部的接口分组数据，用于内部接口的下拉查询")
    public ApiResult<List<String>> selectDistinctOperationGroupByApiType() {
        // Takes no input and returns the distinct operation group values for internal-interface
        // dropdowns.
        return mngService.selectDistinctOperationGroupByApiType();
    }

    @Autowired
    public void setMngService(OpenApiMngService mngService) {
        this.mngService = mngService;
    }

    @Autowired
    public void setQueryService(OpenApiQueryService queryService) {
        this.queryService = queryService;
    }
}
