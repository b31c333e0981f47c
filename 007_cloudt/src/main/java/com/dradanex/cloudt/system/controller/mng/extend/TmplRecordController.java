/*
 * Read-only REST endpoints under /api/tmplRecord for listing import/export templates, downloading
 * their files and browsing their import/export records. Template search and both downloads go to
 * TmplQueryService, and record paging and export-file listing go to TmplImportRecordService. The
 * record endpoints forward to the same calls as the template management controller, while search
 * returns its own response type, TmplPageQueryRespVO. Both download parameters are bound
 * explicitly and checked as non-blank through the class-level @Validated before any service call.
 * No state is held apart from the two injected services.
 */
package com.dradanex.cloudt.system.controller.mng.extend;

import com.el.coordinator.boot.fsm.model.vo.FileObjRespVO;
import com.dradanex.boot.common.annotation.BusinessObject;
import com.dradanex.boot.common.annotation.BusinessObjectOperation;
import com.dradanex.boot.common.annotation.businessobject.OperationTypeEnum;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.extend.TmplImportQueryParam;
import com.dradanex.cloudt.system.model.vo.query.extend.TmplQueryParam;
import com.dradanex.cloudt.system.model.vo.resp.extend.TmplImportRecordRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.TmplPageQueryRespVO;
import com.dradanex.cloudt.system.service.TmplImportRecordService;
import com.dradanex.cloudt.system.service.TmplQueryService;
import com.dradanex.cloudt.system.service.model.entity.SysTmplDO;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;
import com.github.xiaoymin.knife4j.annotations.ApiSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.mvc.method.annotation.StreamingResponseBody;

/**
 * 导入导出
 *
 *
 */
@RestController
@RequestMapping(value = "/api/tmplRecord", produces = MediaType.APPLICATION_JSON_VALUE)
@Api(tags = {"导入导出记录"})
@ApiSupport(author = "sample author", order = 12)
@Validated
@BusinessObject(businessType = "Sys_Tmpl:导入导出模板", businessDoClass = SysTmplDO.class)
public class TmplRecordController {
    private static final Logger log = LoggerFactory.getLogger(TmplRecordController.class);

    // Although the field is named tmplService, its type is TmplQueryService and not the management
    // service, so search and the downloads here take the query-side path.
    @Autowired
    private TmplQueryService tmplService;

    // The same record service that the management controller uses, so record paging and
    // export-file listing behave identically under this path.
    @Autowired
    private TmplImportRecordService tmplImportRecordService;

    // ==================== 导入导出模板设置 ======================
    @PostMapping(value = "/tmpl/search")
    @ApiOperation("分页查询导入导出记录")
    @ApiOperationSupport(order = 1)
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT_PAGE,
            operationDescription = "分页查询导入导出记录", dataPermissionEnabled = true)
    public ApiResult<PagingVO<TmplPageQueryRespVO>> search(
            @RequestBody @NotNull(message = "查询参数为空") TmplQueryParam queryParam) {
        // Takes the same TmplQueryParam as the management search but is answered by the query
        // service with its own response type. As there, the body is not cascaded into validation
        // because it has no @Valid.
        return tmplService.search(queryParam);
    }

    @GetMapping(value = "/tmpl/file")
    @ApiOperation(value = "下载模板文件", produces = MediaType.APPLICATION_OCTET_STREAM_VALUE)
    @ApiOperationSupport(order = 8)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "fileCode", value = "模板文件的唯一标识", paramType = "query", required = true)
    })
    @BusinessObjectOperation(operationType = OperationTypeEnum.DOWNLOAD,
            operationDescription = "下载模板文件")
    public HttpEntity<StreamingResponseBody> download(@RequestParam(name = "fileCode") @NotBlank(message = "文件编码为空")
                                                              String fileCode) {
        // fileCode is an explicit, required query parameter here, and @NotBlank rejects empty or
        // whitespace-only values before the query service produces the stream.
        return tmplService.downloadByFileCode(fileCode);
    }

    @GetMapping(value = "/tmpl/file/byTmplCode")
    @ApiOperation(value = "根据模板编码下载模板文件", produces = MediaType.APPLICATION_OCTET_STREAM_VALUE)
    @ApiOperationSupport(order = 8)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "tmplCode", value = "模板文件编码", paramType = "query", required = true)
    })
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT,
            operationDescription = "根据模板编码下载模板文件")
    public HttpEntity<StreamingResponseBody> downloadByTmplCode(@RequestParam(name = "tmplCode")
                                                                        @NotBlank(message = "模板编码为空") String tmplCode) {
        // Uses the same explicit binding and blank check as download, but keyed by template code.
        // The business-object annotation tags this operation SELECT rather than DOWNLOAD.
        return tmplService.downloadByCode(tmplCode);
    }

    // ==================== 导入导出记录 ======================
    @PostMapping("/tmpl/{id}/import")
    @ApiOperation("分页查询导入（导出）记录")
    @ApiOperationSupport(order = 21)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "模板ID", paramType = "path", dataType = "long", required = true)
    })
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT_PAGE,
            operationDescription = "分页查询导入（导出）记录")
    public ApiResult<PagingVO<TmplImportRecordRespVO>> searchImport(
            @PathVariable Long id,
            @RequestBody @NotNull(message = "查询参数为空") TmplImportQueryParam queryParam) {
        // Makes the same call as the management controller's record search, so the same template
        // id and filters give the same page.
        return tmplImportRecordService.searchImport(id, queryParam);
    }

    @GetMapping("/tmpl/record/{recordId}/files")
    @ApiOperation("获取导出的文件列表")
    @ApiOperationSupport(order = 22)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "importId", value = "导出记录ID", paramType = "path", dataType = "long", required = true)
    })
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT_PAGE,
            operationDescription = "获取导出的文件列表（导出）记录")
    public ApiResult<List<FileObjRespVO<String>>> listFileOfExport(@PathVariable("recordId") Long recordId) {
        // Bound by the explicit path name recordId, and the service's result is passed through
        // unchanged.
        return tmplImportRecordService.listFileOfExport(recordId);
    }

}
