/*
 * REST endpoints for managing import/export templates and reading their import/export records.
 * Template search, create, read, update, delete, enable toggling, and template-file upload,
 * download and deletion all go to TmplMngService. Record paging and export-file listing go to
 * TmplImportRecordService. Each handler is a one-line pass-through: Spring binds the request and,
 * through the class-level @Validated, checks constraints on the parameters before the service is
 * called, and the service's ApiResult or streaming HttpEntity is returned unchanged. The only
 * state is the two injected services.
 */
package com.dradanex.cloudt.system.controller.mng.extend;

import com.el.coordinator.boot.fsm.model.vo.FileObjRespVO;
import com.dradanex.boot.common.annotation.BusinessObject;
import com.dradanex.boot.common.annotation.BusinessObjectOperation;
import com.dradanex.boot.common.annotation.businessobject.OperationTypeEnum;
import com.dradanex.boot.common.param.FileInfoVO;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.extend.TmplImportQueryParam;
import com.dradanex.cloudt.system.model.vo.query.extend.TmplQueryParam;
import com.dradanex.cloudt.system.model.vo.resp.extend.TmplEditRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.TmplImportRecordRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.TmplPageMngRespVO;
import com.dradanex.cloudt.system.model.vo.save.extend.TmplSaveVO;
import com.dradanex.cloudt.system.service.TmplImportRecordService;
import com.dradanex.cloudt.system.service.TmplMngService;
import com.dradanex.cloudt.system.service.model.entity.SysTmplDO;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;
import com.github.xiaoymin.knife4j.annotations.ApiSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.mvc.method.annotation.StreamingResponseBody;

/**
 * <p>
 * 模板 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping(value = "/api/tmpl", produces = MediaType.APPLICATION_JSON_VALUE)
@Api(tags = {"导入导出模板管理"})
@ApiSupport(author = "sample author", order = 12)
@Validated
@BusinessObject(businessType = "Sys_Tmpl:导入导出模板", businessDoClass = SysTmplDO.class)
public class TmplController {
    private static final Logger log = LoggerFactory.getLogger(TmplController.class);

    // Injected through Spring field injection and used by every template and template-file
    // endpoint in this class.
    @Autowired
    private TmplMngService tmplService;

    // Used only by the two record endpoints at the end of the class.
    @Autowired
    private TmplImportRecordService tmplImportRecordService;

    // ==================== 导入导出模板设置 ======================
    @PostMapping(value = "/search")
    @ApiOperation("分页查询模板")
    @ApiOperationSupport(order = 1)
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT_PAGE,
            operationDescription = "分页查询模板", dataPermissionEnabled = true)
    public ApiResult<PagingVO<TmplPageMngRespVO>> search(
            @RequestBody @NotNull(message = "查询参数为空") TmplQueryParam queryParam) {
        // The @NotNull on the body is enforced by method validation, but fields inside queryParam
        // are not cascaded because the parameter has no @Valid. Paging and filtering are left
        // entirely to the service.
        return tmplService.search(queryParam);
    }

    @PostMapping(value = "/file")
    @ApiOperation("上传模板文件")
    @ApiOperationSupport(order = 2)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "file", value = "模板文件", required = true)
    })
    @BusinessObjectOperation(operationType = OperationTypeEnum.UPLOAD,
            operationDescription = "上传模板文件",
            logEnabled = true)
    public ApiResult<FileInfoVO> uploadTmpl(@RequestParam(name = "file") @NotNull(message = "模板文件为空") MultipartFile file) {
        // The multipart part must be named file. The service returns a FileInfoVO describing the
        // upload, and creating the template record is a separate call to save.
        return tmplService.uploadTmpl(file);
    }

    @PostMapping("")
    @ApiOperation("新增模板")
    @ApiOperationSupport(order = 3)
    @BusinessObjectOperation(operationType = OperationTypeEnum.ADD,
            operationDescription = "新增模板",
            logEnabled = true,
            resultJsonEnabled = true,
            argsJsonEnabled = true)
    public ApiResult<Long> save(@RequestBody @Valid TmplSaveVO saveVO) {
        // @Valid cascades bean validation into the fields of TmplSaveVO, so a constraint failure
        // rejects the request before the service runs. The returned Long comes straight from the
        // service.
        return tmplService.save(saveVO);
    }

    @GetMapping("/{id}")
    @ApiOperation("查看模板详细信息")
    @ApiOperationSupport(order = 4)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "模板ID", paramType = "path", required = true, dataType = "long")
    })
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT,
            operationDescription = "查看模板详细信息")
    public ApiResult<TmplEditRespVO> get(@PathVariable Long id) {
        // Spring converts the path segment to Long, so a non-numeric id such as "abc" fails at
        // binding and never reaches the service.
        return tmplService.get(id);
    }

    @PutMapping("/{id}")
    @ApiOperation("更新模板")
    @ApiOperationSupport(order = 5)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "模板ID", paramType = "path", required = true, dataType = "long")
    })
    @BusinessObjectOperation(operationType = OperationTypeEnum.UPDATE,
            operationDescription = "更新模板",
            logEnabled = true,
            resultJsonEnabled = true,
            argsJsonEnabled = true)
    public ApiResult<Long> update(@PathVariable Long id, @RequestBody @Valid TmplSaveVO saveVO) {
        // Applies the same @Valid rules to TmplSaveVO as save. The row to change is identified by
        // the path id, which is passed to the service alongside the body.
        return tmplService.update(id, saveVO);
    }

    @DeleteMapping("/{id}")
    @ApiOperation("删除模板")
    @ApiOperationSupport(order = 6)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "模板ID", paramType = "path", required = true, dataType = "long")
    })
    @BusinessObjectOperation(operationType = OperationTypeEnum.DELETE,
            operationDescription = "删除模板",
            logEnabled = true,
            resultJsonEnabled = true,
            argsJsonEnabled = true)
    public ApiResult<Long> delete(@PathVariable Long id) {
        // Deletes by path id only. Template files have their own removal endpoint, DELETE /file,
        // which is keyed by fileCode.
        return tmplService.delete(id);
    }

    @PatchMapping("/{id}/enabled")
    @ApiOperation("启用、停用模板")
    @ApiOperationSupport(order = 7)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "模板ID", paramType = "path", required = true, dataType = "long")
    })
    @BusinessObjectOperation(operationType = OperationTypeEnum.UPDATE,
            operationDescription = "启用/停用模板",
            logEnabled = true,
            resultJsonEnabled = true,
            argsJsonEnabled = true)
    public ApiResult<Long> enable(@PathVariable Long id) {
        // The client sends only the id and no target value, so the service alone decides which
        // enabled state to set.
        return tmplService.updateEnabled(id);
    }

    @GetMapping(value = "/file")
    @ApiOperation(value = "下载模板文件", produces = MediaType.APPLICATION_OCTET_STREAM_VALUE)
    @ApiOperationSupport(order = 8)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "fileCode", value = "模板文件的唯一标识", paramType = "query", required = true)
    })
    @BusinessObjectOperation(operationType = OperationTypeEnum.DOWNLOAD,
            operationDescription = "下载模板文件")
    public HttpEntity<StreamingResponseBody> download(String fileCode) {
        // With no @RequestParam, Spring binds fileCode from the query parameter of the same name
        // by default. Nothing marks it as required or non-blank, so a missing value reaches the
        // service as null.
        return tmplService.downloadByFileCode(fileCode);
    }

    @GetMapping(value = "/file/byTmplCode")
    @ApiOperation(value = "根据模板编码下载模板文件", produces = MediaType.APPLICATION_OCTET_STREAM_VALUE)
    @ApiOperationSupport(order = 8)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "tmplCode", value = "模板文件编码", paramType = "query", required = true)
    })
    @BusinessObjectOperation(operationType = OperationTypeEnum.DOWNLOAD,
            operationDescription = "根据模板编码下载模板文件")
    public HttpEntity<StreamingResponseBody> downloadByTmplCode(String tmplCode) {
        // Finds the file through the template's code rather than the file's own code. tmplCode is
        // bound by the same default query-parameter rule as download.
        return tmplService.downloadByCode(tmplCode);
    }

    @DeleteMapping("/file")
    @ApiOperation("删除模板文件")
    @ApiOperationSupport(order = 9)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "fileCode", value = "模板文件的唯一标识", paramType = "query", required = true)
    })
    @BusinessObjectOperation(operationType = OperationTypeEnum.DELETE,
            operationDescription = "删除模板文件",
            logEnabled = true,
            resultJsonEnabled = true,
            argsJsonEnabled = true)
    public ApiResult<String> deleteFile(@NotBlank(message = "文件标识为空") String fileCode) {
        // fileCode is bound from the query string by name. The @NotBlank check, run because of
        // @Validated, rejects a missing, empty or whitespace-only code with a constraint violation
        // before the service runs.
        return tmplService.deleteTmplFile(fileCode);
    }

    // ==================== 导入导出记录 ======================
    @PostMapping("/{id}/import")
    @ApiOperation("分页查询导入（导出）记录")
    @ApiOperationSupport(order = 21)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "模板ID", paramType = "path", dataType = "long", required = true)
    })
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT_PAGE,
            operationDescription = "分页查询记录")
    public ApiResult<PagingVO<TmplImportRecordRespVO>> searchImport(
            @PathVariable Long id,
            @RequestBody @NotNull(message = "查询参数为空") TmplImportQueryParam queryParam) {
        // The path id and the body filters are forwarded together, so record paging is done per
        // template.
        return tmplImportRecordService.searchImport(id, queryParam);
    }

    @GetMapping("/record/{recordId}/files")
    @ApiOperation("获取导出的文件列表")
    @ApiOperationSupport(order = 22)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "importId", value = "导出记录ID", paramType = "path", dataType = "long", required = true)
    })
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT_PAGE,
            operationDescription = "获取导出的文件列表")
    public ApiResult<List<FileObjRespVO<String>>> listFileOfExport(@PathVariable("recordId") Long recordId) {
        // The path variable is bound by the explicit name recordId, so binding does not depend on
        // parameter names being kept at runtime. The service's list is returned as-is.
        return tmplImportRecordService.listFileOfExport(recordId);
    }

}
