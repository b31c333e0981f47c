/*
 * Declares a Feign client that calls the cloudt-system service for import/export templates and for
 * the record of each import or export run. Every call's path is the URI constant joined to the
 * method's mapping, and every reply except the deprecated download comes wrapped in ApiResult.
 * Template endpoints take a template code. Endpoints under /record act on one record by recordId,
 * covering its total count, progress, result, exported files and failure file. The appCode
 * endpoints work on an application's records as a group.
 */
package com.dradanex.cloudt.system.provider.extend;

import com.dradanex.boot.common.param.FileByteVO;
import com.dradanex.boot.excel.common.param.ImportRecordDTO;
import com.dradanex.boot.swagger.feignapi.DocumentedFeignApi;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.SysImportRateDTO;
import com.dradanex.cloudt.system.dto.SysTmplDTO;
import com.dradanex.cloudt.system.dto.req.RecordResultSaveDTO;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.HttpEntity;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.mvc.method.annotation.StreamingResponseBody;

/**
 * 导入导出模板远程服务
 */
@FeignClient(name = "cloudt-system", path = SysTmplApiRpcService.URI)
@Validated
@DocumentedFeignApi(description = "导入导出模板服务")
public interface SysTmplApiRpcService {
    /**
     * Base path shared by every mapping below; the FeignClient path attribute prefixes it, so
     * /getByCode resolves to /rpc/cloudt/system/tmpl/getByCode.
     */
    String URI = "/rpc/cloudt/system/tmpl";

    /**
     * Fetches template metadata by code; the NotBlank constraint rejects a null, empty or
     * whitespace-only code with the given message.
     */
    @GetMapping("/getByCode")
    @DocumentedFeignApi(description = "根据模板编号获取模板信息")
    ApiResult<SysTmplDTO> getByCode(
            @RequestParam(name = "code") @NotBlank(message = "模板编码为空") String code
    );

    /**
     * Returns the template as a raw octet-stream entity rather than an ApiResult, so callers read
     * the body bytes directly and get no ApiResult wrapper.
     */
    @Deprecated(since = "3.2.6")
    @GetMapping(value = "/downloadByCode", produces = MediaType.APPLICATION_OCTET_STREAM_VALUE)
    @DocumentedFeignApi(description = "下载模板")
    HttpEntity<StreamingResponseBody> downloadByCode(
            @RequestParam(name = "code") @NotBlank(message = "模板编码为空") String code
    );

    /**
     * Returns the template file as a FileByteVO inside ApiResult, unlike the streamed body of
     * downloadByCode.
     */
    @GetMapping("/getTmplFileByCode")
    @DocumentedFeignApi(description = "获取模板文件模板")
    ApiResult<FileByteVO> getTmplFileByCode(
            @RequestParam(name = "code") @NotBlank(message = "模板编码为空") String code
    );

    /**
     * Yields only the file code tied to the template with this code, not the file content.
     */
    @Deprecated(since = "3.2.6")
    @GetMapping("/getFileCodeByCode")
    @DocumentedFeignApi(description = "根据模板编号获取模板文件的编号")
    ApiResult<String> getFileCodeByCode(
            @RequestParam(name = "code") @NotBlank(message = "模板编码为空") String code
    );

    /**
     * Creates an import/export record for the template code; recordFileCode may be omitted, and
     * data travels as the JSON request body, so its values must be serializable.
     */
    @PostMapping("/saveRecord")
    @DocumentedFeignApi(description = "保存导入导出记录")
    ApiResult<Long> saveRecord(
            @RequestParam(name = "code") @NotBlank(message = "模板编码为空") String code,
            @RequestParam(name = "recordFileCode", required = false) String recordFileCode,
            @RequestBody Map<String,Object> data
    );

    /**
     * Sets the total count of an existing record; both values are required, non-null, and sent as
     * query parameters rather than a body.
     */
    @PatchMapping("/record/updateNumTotal")
    @DocumentedFeignApi(description = "更新总数")
    ApiResult<Long> updateNumTotal (
            @RequestParam(name = "recordId") @NotNull(message = "记录标识为空") Long recordId,
            @RequestParam(name = "numTotal") @NotNull(message = "总数为空") Long numTotal
    );

    /**
     * Sends the whole RecordResultSaveDTO as the JSON body; no constraint is declared on it here.
     */
    @PutMapping("/record/updateResult")
    @DocumentedFeignApi(description = "更新结果")
    ApiResult<Long> updateResult (@RequestBody RecordResultSaveDTO dto);

    /**
     * Reads the progress of one record as a SysImportRateDTO, keyed only by recordId.
     */
    @GetMapping("/record/getRate")
    @DocumentedFeignApi(description = "获取导入进度")
    ApiResult<SysImportRateDTO> getImportRate (
            @RequestParam(name = "recordId") @NotNull(message = "记录标识为空") Long recordId
    );

    /**
     * Returns the file code held by the record with this recordId.
     */
    @GetMapping("/record/getFileCode")
    @DocumentedFeignApi(description = "获取记录的文件标识")
    ApiResult<String> getRecordFileCode(
            @RequestParam(name = "recordId") @NotNull(message = "记录标识为空") Long recordId
    );

    /**
     * No-argument form marked for removal; it maps to /record/getUnfinished and takes no
     * application filter, while the overload below maps to a separate path.
     */
    @GetMapping("/record/getUnfinished")
    @Deprecated(forRemoval = true)
    @DocumentedFeignApi(description = "获取未导入结束的记录ID")
    ApiResult<List<Long>> queryUnFinished();

    /**
     * Lists the IDs of records whose import has not ended, restricted to the given application
     * code, which must be non-blank.
     */
    @GetMapping("/record/queryUnfinished")
    @DocumentedFeignApi(description = "获取未导入结束的记录ID")
    ApiResult<List<Long>> queryUnFinished(
            @RequestParam(name = "appCode") @NotBlank(message = "应用编码为空") String appCode
    );

    /**
     * Updates the results of the application's records affected by a system error; failMsg is
     * optional, and the Boolean in ApiResult reports the outcome.
     */
    @PutMapping("/record/sysError")
    @DocumentedFeignApi(description = "更新系统异常导致的记录结果")
    ApiResult<Boolean> updateResultForSysError(
            @RequestParam(name = "appCode") @NotBlank(message = "应用编码为空") String appCode,
            @RequestParam(name = "failMsg", required = false) String failMsg
    );

    /**
     * Attaches an exported file to a record; order is required and travels with each file code.
     */
    @PatchMapping("/record/saveFile")
    @DocumentedFeignApi(description = "保存导出文件")
    ApiResult<Long> saveExportFile (
            @RequestParam(name = "recordId") @NotNull(message = "记录标识为空") Long recordId,
            @RequestParam(name = "fileCode") @NotBlank(message = "文件标识为空") String fileCode,
            @RequestParam(name = "order") @NotNull(message = "顺序为空") Integer order
    );

    /**
     * Stores the file code of the failure-record file for an import record; both values are
     * required.
     */
    @DocumentedFeignApi(description = "保存失败记录文件")
    @PatchMapping("/record/failFileCode")
    ApiResult<Long> saveImportFailRecord(
            @RequestParam(name = "recordId") @NotNull(message = "记录标识为空") Long recordId,
            @RequestParam(name = "fileCode") @NotBlank(message = "文件标识为空") String fileCode
    );

    /**
     * Lists records of a template; when hours or self are absent from the request, defaultValue
     * binds them as 72 and true, so a bare call is treated as hours=72 and self=true.
     */
    @GetMapping("/record/query")
    @DocumentedFeignApi(description = "查询记录")
    ApiResult<List<ImportRecordDTO>> queryRecord(
            @RequestParam(name = "tmplCode") @NotBlank(message = "模板编码为空") String tmplCode,
            @RequestParam(name = "hours",required = false,defaultValue = "72") Integer hours,
            @RequestParam(name = "self",required = false,defaultValue = "true") Boolean self
    );
}
