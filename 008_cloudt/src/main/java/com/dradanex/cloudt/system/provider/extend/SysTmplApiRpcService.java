/*
 * Declares the remote contract for import and export templates and their records. Template calls
 * look up a template or its file by code, and downloadByCode streams the file as a
 * StreamingResponseBody instead of wrapping it in ApiResult. Record calls follow one record id
 * through its life: saveRecord creates the record from a template code, an optional file code and
 * free parameters, and returns the id. Later calls use that id to set the total count, store
 * results, report progress, attach export files in order, or attach an import failure file.
 * queryRecord lists a template's records, by default the last 72 hours and only the caller's own.
 */
package com.dradanex.cloudt.system.provider.extend;

import com.dradanex.boot.excel.common.param.ImportRecordDTO;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.SysImportRateDTO;
import com.dradanex.cloudt.system.dto.SysTmplDTO;
import com.dradanex.cloudt.system.dto.req.RecordResultSaveDTO;
import com.dortera.cbpl.unicom.annotation.Unicom;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.http.HttpEntity;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.mvc.method.annotation.StreamingResponseBody;

/**
 * <p>
 * Title: SysTmplApiRpcService
 * </p>
 * <p>
 * Description: 模板调用接口
 * </p>
 *
 */
@Validated
@Unicom(domain = "system", path = SysTmplApiRpcService.URI)
public interface SysTmplApiRpcService {

    /**
     * Base path for every template and record endpoint. Two methods share the name
     * queryUnFinished: the deprecated no-argument form maps to /record/getUnfinished, and the form
     * taking appCode maps to /record/queryUnfinished, so callers pick the route by argument count.
     * updateResultForSysError is keyed by appCode, not by a record id, and failMsg may be omitted.
     * A missing required parameter fails at binding, and a blank or null one fails method
     * validation with the listed message.
     */
    String URI = "/rpc/cloudt/system/tmpl";


    /**
     * 根据模板编码获取模板信息
     *
     * @param code 模板编码
     * @return 模板信息
     */
    @GetMapping("/getByCode")
    ApiResult<SysTmplDTO> getByCode(
            @RequestParam(name = "code")
            @NotBlank(message = "模板编码为空") String code);

    /**
     * 根据模板编码下载模板文件
     *
     * @param code 模板编码
     */
    @GetMapping("/downloadByCode")
    HttpEntity<StreamingResponseBody> downloadByCode(
            @RequestParam(name = "code")
            @NotBlank(message = "模板编码为空") String code);

    /**
     * 根据模板编码获取模板文件编码
     *
     * @param code 模板编码
     * @return 模板文件编码
     */
    @Deprecated(since = "3.2.6")
    @GetMapping("/getFileCodeByCode")
    ApiResult<String> getFileCodeByCode(
            @RequestParam(name = "code")
            @NotBlank(message = "模板编码为空") String code);

    /**
     * 保存导入模板记录
     *
     * @param code 模板编码
     * @return 记录id
     */
    @PostMapping("/saveRecord")
    ApiResult<Long> saveRecord(
            @RequestParam(name = "code")
            @NotBlank(message = "模板编码为空") String code,
            @RequestParam(name = "recordFileCode", required = false) String recordFileCode,
            @RequestBody Map<String, Object> params);

    /**
     * 更新总数
     *
     * @return 记录id
     */
    @PatchMapping("/record/updateNumTotal")
    ApiResult<Long> updateNumTotal(
            @RequestParam(name = "recordId")
            @NotNull(message = "记录标识为空") Long recordId,
            @RequestParam(name = "numTotal")
            @NotNull(message = "总数为空") Long numTotal);

    /**
     * 更新处理结果
     *
     * @param dto 处理结果
     * @return 记录id
     */
    @PutMapping("/record/updateResult")
    ApiResult<Long> updateResult(@RequestBody RecordResultSaveDTO dto);

    /**
     * 获取处理进度
     *
     * @param recordId 模板记录id
     * @return 进度信息
     */
    @GetMapping("/record/getRate")
    ApiResult<SysImportRateDTO> getImportRate(
            @RequestParam(name = "recordId")
            @NotNull(message = "记录标识为空") Long recordId);

    /**
     * 获取模板记录的文件编码
     *
     * @param recordId 模板记录id
     * @return 文件编码
     */
    @GetMapping("/record/getFileCode")
    ApiResult<String> getRecordFileCode(
            @RequestParam(name = "recordId")
            @NotNull(message = "记录标识为空") Long recordId);

    /**
     * 获取未处理的导入记录
     *
     * @return 未处理的导入记录列表
     */
    @Deprecated(forRemoval = true)
    @GetMapping("/record/getUnfinished")
    ApiResult<List<Long>> queryUnFinished();

    /**
     * 获取未处理的导入记录
     *
     * @param appCode 应用编码
     * @return 未处理的导入记录列表
     */
    @GetMapping("/record/queryUnfinished")
    ApiResult<List<Long>> queryUnFinished(@RequestParam(name = "appCode")
                                          @NotBlank(message = "应用编码为空") String appCode);

    /**
     * 更新处理结果:系统错误
     *
     * @param appCode 应用编码
     * @param failMsg 错误原因
     * @return 是否成功
     */
    @PutMapping("/record/sysError")
    ApiResult<Boolean> updateResultForSysError(
            @RequestParam(name = "appCode")
            @NotBlank(message = "应用编码为空") String appCode,
            @RequestParam(name = "failMsg", required = false) String failMsg);

    /**
     * 保存导出文件
     *
     * @param recordId 导出记录id
     * @param fileCode 导出文件编码
     * @param order    顺序
     */
    @PatchMapping("/record/saveFile")
    ApiResult<Long> saveExportFile(
            @RequestParam(name = "recordId")
            @NotNull(message = "记录标识为空") Long recordId,
            @RequestParam(name = "fileCode")
            @NotBlank(message = "文件标识为空") String fileCode,
            @RequestParam(name = "order")
            @NotNull(message = "顺序为空") Integer order);

    /**
     * 保存导入失败文件
     *
     * @param recordId 导入记录id
     * @param fileCode 失败文件编码
     */
    @PatchMapping("/record/failFileCode")
    ApiResult<Long> saveImportFailRecord(
            @RequestParam(name = "recordId")
            @NotNull(message = "记录标识为空") Long recordId,
            @RequestParam(name = "fileCode")
            @NotBlank(message = "文件标识为空") String fileCode);

    /**
     * 查询模板记录
     *
     * @param tmplCode 模板编码
     * @param hours    查询时间范围，默认72小时内
     * @param self     是否仅查询本人，默认为true
     * @return 模板记录列表
     */
    @GetMapping("/record/query")
    ApiResult<List<ImportRecordDTO>> queryRecord(@RequestParam(name = "tmplCode")
                                                 @NotBlank(message = "模板编码为空") String tmplCode,
                                                 @RequestParam(name = "hours", required = false, defaultValue = "72") Integer hours,
                                                 @RequestParam(name = "self", required = false, defaultValue = "true") Boolean self);

}
