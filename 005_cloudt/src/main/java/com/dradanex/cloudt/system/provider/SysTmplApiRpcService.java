/*
 * Declares a Feign client for template-based import and export records on the cloudt-system
 * service, with every call's result wrapped in ApiResult. A caller reads a template or its file
 * code by template code, then creates a record with saveRecord. The saveRecord javadoc says the
 * returned id is also the recordId. The record methods (updateNumTotal, updateResult,
 * getImportRate, getRecordFileCode, saveExportFile) all take that recordId. queryUnFinished
 * returns a list of ids with no input, and saveExportFile also sends the position of an export
 * file as its order parameter.
 */
package com.dradanex.cloudt.system.provider;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.SysImportRateDTO;
import com.dradanex.cloudt.system.dto.SysTmplDTO;
import com.dradanex.cloudt.system.dto.req.RecordResultSaveDTO;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 数据导入
 */
@FeignClient(name = "cloudt-system", path = SysTmplApiRpcService.URI)
@Validated
public interface SysTmplApiRpcService {

    String URI = "/rpc/cloudt/system/tmpl";

    /**
     * 查询
     * @param code
     * @return
     */
    @GetMapping("/getByCode")
    ApiResult<SysTmplDTO> getByCode(@RequestParam(name = "code") @NotBlank(message = "模板编码为空") String code);

    /**
     * 查询
     * @param code
     * @return
     */
    @GetMapping("/getFileCodeByCode")
    ApiResult<String> getFileCodeByCode(@RequestParam(name = "code") @NotBlank(message = "模板编码为空") String code);

    /**
     * 保存数据
     * @param record 数据
     * @return id数据表示，也为recordId
     */
    @PostMapping("/saveRecord")
    ApiResult<Long> saveRecord(
            @RequestParam(name = "code") @NotBlank(message = "模板编码为空") String code,
            @RequestParam(name = "recordFileCode", required = false) String recordFileCode,
            @RequestBody Map<String, Object> record);


    /**
     * 更新总数
     * @param recordId 记录标识
     *
     * @return 关联的数据ID
     */
    @PatchMapping("/record/updateNumTotal")
    ApiResult<Long> updateNumTotal(
            @RequestParam(name = "recordId") @NotNull(message = "记录标识为空") Long recordId,
            @RequestParam(name = "numTotal") @NotNull(message = "总数为空") Long numTotal);


    /**
     * 更新结果
     * @param dto 信息
     *
     * @return 是否完成事件通知标识ID
     */
    @PutMapping("/record/updateResult")
    ApiResult<Long> updateResult(@RequestBody RecordResultSaveDTO dto);

    /**
     * 获取进度
     * @param recordId 记录标识
     * @return
     */
    @GetMapping("/record/getRate")
    ApiResult<SysImportRateDTO> getImportRate(
            @RequestParam(name = "recordId") @NotNull(message = "记录标识为空") Long recordId);

    /**
     * 查询记录文件编码
     * @param recordId 记录主键标识
     * @return 记录文件编码
     */
    @GetMapping("/record/getFileCode")
    ApiResult<String> getRecordFileCode(
            @RequestParam(name = "recordId") @NotNull(message = "记录标识为空") Long recordId);

    /**
     * 查询未完成的数据
     * @return
     */
    @GetMapping("/record/getUnfinished")
    ApiResult<List<Long>> queryUnFinished();

    /**
     * 保存导出文件
     * @param recordId 记录标识
     * @param fileCode 文件编码
     * @param order    顺序
     * @return 记录标识
     */
    @PatchMapping("/record/saveFile")
    ApiResult<Long> saveExportFile(
            @RequestParam(name = "recordId") @NotNull(message = "记录标识为空") Long recordId,
            @RequestParam(name = "fileCode") @NotNull(message = "文件标识为空") String fileCode,
            @RequestParam(name = "order") @NotNull(message = "顺序为空") Integer order);

}
