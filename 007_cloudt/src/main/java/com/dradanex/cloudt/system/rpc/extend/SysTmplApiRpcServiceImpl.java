/*
 * Serves template data and import/export record bookkeeping over REST. Template reads (metadata,
 * streamed download, file bytes, file code) go to TmplQueryService; record operations (creating a
 * record, setting its total, storing results, progress, export and failure files, unfinished
 * records) go to TmplImportRecordService. Every method returns the service's result untouched, so
 * validation and error reporting live in those services. Both services arrive through @Autowired
 * setters.
 */
package com.dradanex.cloudt.system.rpc.extend;

import com.dradanex.boot.common.param.FileByteVO;
import com.dradanex.boot.excel.common.param.ImportRecordDTO;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.SysImportRateDTO;
import com.dradanex.cloudt.system.dto.SysTmplDTO;
import com.dradanex.cloudt.system.dto.req.RecordResultSaveDTO;
import com.dradanex.cloudt.system.provider.extend.SysTmplApiRpcService;
import com.dradanex.cloudt.system.service.TmplImportRecordService;
import com.dradanex.cloudt.system.service.TmplQueryService;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.mvc.method.annotation.StreamingResponseBody;

import static org.springframework.http.MediaType.APPLICATION_JSON_VALUE;

/**
 * @className:SysTmplApiRpcServiceImpl
 * @description: 模板Rpc服务实现
 **/
@RestController
@RequestMapping(value = "/rpc/cloudt/system/tmpl", produces = APPLICATION_JSON_VALUE)
public class SysTmplApiRpcServiceImpl implements SysTmplApiRpcService {
    private static final Logger log = LoggerFactory.getLogger(SysTmplApiRpcServiceImpl.class);

    private TmplQueryService tmplQueryService;
    private TmplImportRecordService recordService;

    @Override
    public ApiResult<SysTmplDTO> getByCode(String code) {
        return tmplQueryService.getByCode(code);
    }

    /**
     * The body is a StreamingResponseBody, which Spring MVC writes to the response after this
     * method returns, so the file is streamed rather than wrapped in an ApiResult.
     */
    @Override
    public HttpEntity<StreamingResponseBody> downloadByCode(String code) {
        return tmplQueryService.downloadByCode(code);
    }

    @Override
    public ApiResult<FileByteVO> getTmplFileByCode(String code) {
        return tmplQueryService.getTmplFileByCode(code);
    }

    @Override
    public ApiResult<String> getFileCodeByCode(String code) {
        return tmplQueryService.getFileCodeByCode(code);
    }

    /**
     * Forwards the template code, the file code and the free-form query map together; the map's
     * keys and values are not inspected at this layer.
     */
    @Override
    public ApiResult<Long> saveRecord(String code, String recordFileCode, Map<String, Object> queryParam) {
        return recordService.saveImportRecord(code, recordFileCode, queryParam);
    }

    @Override
    public ApiResult<Long> updateNumTotal(Long recordId, Long numTotal) {
        return recordService.updateRecordTotal(recordId, numTotal);
    }

    @Override
    public ApiResult<Long> updateResult(RecordResultSaveDTO resultDTO) {
        return recordService.updateImportResult(resultDTO);
    }

    @Override
    public ApiResult<SysImportRateDTO> getImportRate(Long recordId) {
        return recordService.getImportRateDto(recordId);
    }

    @Override
    public ApiResult<String> getRecordFileCode(Long recordId) {
        return recordService.getFileCode(recordId);
    }

    /**
     * The no-argument overload forwards null as appCode, so it reaches the service exactly as
     * queryUnFinished(null) would; how null is treated is up to TmplImportRecordService.
     */
    @Override
    public ApiResult<List<Long>> queryUnFinished() {
        return recordService.queryUnFinished(null);
    }

    @Override
    public ApiResult<List<Long>> queryUnFinished(String appCode) {
        return recordService.queryUnFinished(appCode);
    }

    /**
     * Takes an appCode and a failure message rather than a record id, so which entries are
     * affected is chosen by the service from appCode.
     */
    @Override
    public ApiResult<Boolean> updateResultForSysError(String appCode, String failMsg) {
        return recordService.updateResultForSysError(appCode, failMsg);
    }

    /**
     * The order argument is passed through as given, with no range check at this layer.
     */
    @Override
    public ApiResult<Long> saveExportFile(Long recordId, String fileCode, Integer order) {
        return recordService.saveExportFile(recordId, fileCode, order);
    }

    @Override
    public ApiResult<Long> saveImportFailRecord(Long recordId, String failFileCode) {
        return recordService.saveImportFailRecord(recordId, failFileCode);
    }

    /**
     * hours and self are forwarded as boxed values and may arrive null; this layer applies no
     * defaults.
     */
    @Override
    public ApiResult<List<ImportRecordDTO>> queryRecord(String tmplCode, Integer hours, Boolean self) {
        return recordService.queryRecord(tmplCode, hours, self);
    }

    @Autowired
    public void setTmplQueryService(TmplQueryService tmplQueryService) {
        this.tmplQueryService = tmplQueryService;
    }

    @Autowired
    public void setRecordService(TmplImportRecordService recordService) {
        this.recordService = recordService;
    }
}
