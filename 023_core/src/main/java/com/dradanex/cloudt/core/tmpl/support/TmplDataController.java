/*
 * Exposes HTTP endpoints under /cloudt/core/import for template download, file import,
 * query-driven export, export-file download and progress lookup. Each endpoint forwards straight
 * to TmplDataService and adds no logic of its own. Downloads return streaming bodies typed as
 * octet-stream, and the other endpoints return JSON ApiResult. The class is registered as a bean
 * by TmplConfig, not found by scanning.
 */
package com.dradanex.cloudt.core.tmpl.support;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.resp.ExportResultRespVO;
import com.dradanex.cloudt.system.dto.resp.ImportRateRespVO;
import com.dradanex.cloudt.system.dto.resp.ImportResultRespVO;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.Map;

import javax.validation.constraints.NotNull;

import org.springframework.http.HttpEntity;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.mvc.method.annotation.StreamingResponseBody;

/**
 * 数据模板导入导出
 *
 */
@Api(tags = "数据模板导入导出")
@ResponseBody
@RequestMapping(value = "/cloudt/core/import", produces = MediaType.APPLICATION_JSON_VALUE)
@Validated
public class TmplDataController {
    /**
     * The only collaborator; every endpoint passes its bound arguments here unchanged.
     */
    private final TmplDataService service;

    public TmplDataController(TmplDataService service) {
        this.service = service;
    }

    /**
     * 下载模板
     *
     * @param templateCode 模板编码
     * @return httpEntity io流
     */
    @GetMapping(value = "/{tmplCode}/tmpl", produces = MediaType.APPLICATION_OCTET_STREAM_VALUE)
    @ApiOperation("下载模板文件")
    @ApiOperationSupport(order = 1)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "tmplCode", value = "模板编号", required = true, paramType = "path"),
    })
    public HttpEntity<StreamingResponseBody> downloadTmpl(
            @PathVariable(value = "tmplCode") String templateCode
    ) {
        // The method-level produces overrides the class-level JSON type, so the template streams
        // as octet-stream; the path code selects the template.
        return service.downloadTemplate(templateCode);
    }

    @PostMapping("/{tmplCode}/data")
    @ApiOperation("根据模板导入数据")
    @ApiOperationSupport(order = 2)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "tmplCode", value = "模板编号", required = true, paramType = "path"),
            @ApiImplicitParam(name = "file", value = "数据文件", required = true, paramType = "form", dataTypeClass = MultipartFile.class),
    })
    public ApiResult<ImportResultRespVO> importData(
            @PathVariable(value = "tmplCode") String templateCode,
            @NotNull(message = "导入文件为空") MultipartFile file
    ) {
        return service.importData(templateCode, file);
    }

    /**
     * 根据模板导出数据
     *
     * @param exportCode 模板编码
     * @param queryParam 查询参数
     * @return 导出结果
     */
    @PostMapping(value = "/{tmplCode}/export", consumes = {MediaType.APPLICATION_JSON_VALUE})
    @ApiOperation("根据模板导出数据")
    @ApiOperationSupport(order = 3)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "tmplCode", value = "模板编号", required = true, paramType = "path"),
            @ApiImplicitParam(name = "queryParam", value = "查询参数", paramType = "body", dataType = "map")
    })
    public ApiResult<ExportResultRespVO> exportData(
            @PathVariable(value = "tmplCode") String exportCode,
            @RequestBody(required = false) Map<String, Object> queryParam
    ) {
        // The body is optional, so queryParam is null when no JSON is sent. Here it stays an
        // untyped map of field names to values.
        return service.exportData(exportCode, queryParam);
    }

    @GetMapping(value = "/export/{recordId}/file", produces = MediaType.APPLICATION_OCTET_STREAM_VALUE)
    @ApiOperation("下载导出的数据文件")
    @ApiOperationSupport(order = 4)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "recordId", value = "导出记录ID", required = true),
    })
    public HttpEntity<StreamingResponseBody> downloadExportFile(@PathVariable(value = "recordId") Long recordId) {
        // recordId is bound as Long, so a non-numeric path segment fails type conversion and the
        // service is never called.
        return service.downloadExportFile(recordId);
    }

    /**
     * One endpoint serves both import and export records by id, and both go through getImportRate.
     * A non-numeric recordId fails Long conversion before the service is reached.
     */
    @GetMapping(value = "/{recordId}/rate")
    @ApiOperation("查询导入（或导出）进度")
    @ApiOperationSupport(order = 5)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "recordId", value = "记录标识", required = true),
    })
    public ApiResult<ImportRateRespVO> getRate(
            @PathVariable(value = "recordId") Long recordId
    ) {
        return service.getImportRate(recordId);
    }
}
