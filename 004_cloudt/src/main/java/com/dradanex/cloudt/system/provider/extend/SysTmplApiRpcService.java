/*
 * Declares a Feign client for templates and their import/export records in the cloudt-system
 * service. Template calls fetch a template, its file, or its file code by template code.
 * saveRecord posts record data under a template code. The other record calls address a record by
 * its Long recordId to set its total, result, export files and failure file, or to read its
 * progress. App-scoped calls list unfinished record ids or report a system error, and queryRecord
 * lists records for a template.
 */
package com.dradanex.cloudt.system.provider.extend;

import com.dradanex.boot.common.param.FileByteVO;
import com.dradanex.boot.excel.common.param.ImportRecordDTO;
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

@FeignClient(name = "cloudt-system", path = SysTmplApiRpcService.URI)
@Validated
public interface SysTmplApiRpcService {
    String URI = "/rpc/cloudt/system/tmpl";

    @GetMapping("/getByCode")
    ApiResult<SysTmplDTO> getByCode(@RequestParam(name = "code")
                                    @NotBlank(message = "模板编码为空")
                                            String code);

    /**
     * Streams the template file as octet-stream in an HttpEntity rather than inside ApiResult;
     * getTmplFileByCode instead returns the file as FileByteVO inside ApiResult.
     */
    @GetMapping(value = "/downloadByCode", produces = MediaType.APPLICATION_OCTET_STREAM_VALUE)
    @Deprecated(since = "3.2.6")
    HttpEntity<StreamingResponseBody> downloadByCode(@RequestParam(name = "code")
                                                     @NotBlank(message = "模板编码为空")
                                                             String code);

    @GetMapping("/getTmplFileByCode")
    ApiResult<FileByteVO> getTmplFileByCode(@RequestParam(name = "code")
                                            @NotBlank(message = "模板编码为空")
                                                    String code);


    @GetMapping("/getFileCodeByCode")
    @Deprecated(since = "3.2.6")
    ApiResult<String> getFileCodeByCode(@RequestParam(name = "code")
                                        @NotBlank(message = "模板编码为空")
                                                String code);

    /**
     * code is required, but recordFileCode may be omitted. The map body carries the record data as
     * free-form key/value pairs, so its keys are not checked here.
     */
    @PostMapping("/saveRecord")
    ApiResult<Long> saveRecord(@RequestParam(name = "code")
                               @NotBlank(message = "模板编码为空")
                                       String code,
                               @RequestParam(name = "recordFileCode", required = false) String recordFileCode,
                               @RequestBody Map<String, Object> data);

    @PatchMapping("/record/updateNumTotal")
    ApiResult<Long> updateNumTotal(@RequestParam(name = "recordId")
                                   @NotNull(message = "记录标识为空")
                                           Long recordId,
                                   @RequestParam(name = "numTotal")
                                   @NotNull(message = "总数为空")
                                           Long numTotal);

    @PutMapping("/record/updateResult")
    ApiResult<Long> updateResult(@RequestBody RecordResultSaveDTO resultDTO);

    @GetMapping("/record/getRate")
    ApiResult<SysImportRateDTO> getImportRate(@RequestParam(name = "recordId") @NotNull(message = "记录标识为空") Long recordId);

    @GetMapping("/record/getFileCode")
    ApiResult<String> getRecordFileCode(@RequestParam(name = "recordId") @NotNull(message = "记录标识为空") Long recordId);

    /**
     * Two overloads share this name. This no-argument one, at /record/getUnfinished, is marked for
     * removal; the one below limits the unfinished record ids to a required appCode.
     */
    @GetMapping("/record/getUnfinished")
    @Deprecated(forRemoval = true)
    ApiResult<List<Long>> queryUnFinished();

    @GetMapping("/record/queryUnfinished")
    ApiResult<List<Long>> queryUnFinished(@RequestParam(name = "appCode") @NotBlank(message = "应用编码为空") String appCode);

    /**
     * failMsg is optional. Unlike the other record updates, which return Long, this call returns a
     * Boolean.
     */
    @PutMapping("/record/sysError")
    ApiResult<Boolean> updateResultForSysError(@RequestParam(name = "appCode") @NotBlank(message = "应用编码为空") String appCode,
                                               @RequestParam(name = "failMsg", required = false) String failMsg);

    /**
     * order is required along with recordId and fileCode; all three are sent as query parameters
     * of a PATCH.
     */
    @PatchMapping("/record/saveFile")
    ApiResult<Long> saveExportFile(@RequestParam(name = "recordId") @NotNull(message = "记录标识为空") Long recordId,
                                   @RequestParam(name = "fileCode") @NotBlank(message = "文件标识为空") String fileCode,
                                   @RequestParam(name = "order") @NotNull(message = "顺序为空") Integer order);

    @PatchMapping("/record/failFileCode")
    ApiResult<Long> saveImportFailRecord(@RequestParam(name = "recordId") @NotNull(message = "记录标识为空") Long recordId,
                                         @RequestParam(name = "fileCode") @NotBlank(message = "文件标识为空") String fileCode);

    /**
     * A call with only tmplCode is handled as hours=72 and self=true, because both parameters have
     * defaults.
     */
    @GetMapping("/record/query")
    ApiResult<List<ImportRecordDTO>> queryRecord(@RequestParam(name = "tmplCode") @NotBlank(message = "模板编码为空") String tmplCode,
                                                 @RequestParam(name = "hours", required = false, defaultValue = "72") Integer hours,
                                                 @RequestParam(name = "self", required = false, defaultValue = "true") Boolean self);
}
