/*
 * Declares the life cycle of template import records. A record is created for a template and file,
 * given its row total and result, and linked to export and failure files. Its progress and file
 * code can then be read. Unfinished records can be found or failed for each app, alongside
 * searches, file lists and recent-record queries.
 */
package com.dradanex.cloudt.system.service;

import com.el.coordinator.boot.fsm.model.vo.FileObjRespVO;
import com.dradanex.boot.excel.common.param.ImportRecordDTO;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.dto.SysImportRateDTO;
import com.dradanex.cloudt.system.dto.req.RecordResultSaveDTO;
import com.dradanex.cloudt.system.model.vo.query.extend.TmplImportQueryParam;
import com.dradanex.cloudt.system.model.vo.resp.extend.TmplImportRecordRespVO;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

public interface TmplImportRecordService {
    /**
     * Takes the template code, the file and a map of extra parameters, and returns a Long ID.
     */
    ApiResult<Long> saveImportRecord(String tmplCode, String file, Map<String, Object> param);

    /**
     * Sets the row total on the record given by ID.
     */
    ApiResult<Long> updateRecordTotal(Long record, Long rowCount);

    ApiResult<Long> updateImportResult(RecordResultSaveDTO saveDTO);

    /**
     * order is a boxed Integer and may be null.
     */
    ApiResult<Long> saveExportFile(Long record, String fileCode, Integer order);

    /**
     * The NotNull and NotBlank constraints make both the ID and the failure file code required.
     */
    ApiResult<Long> saveImportFailRecord(@NotNull Long id, @NotBlank String failFileCode);

    /**
     * Returns the record's import rate as a DTO.
     */
    ApiResult<SysImportRateDTO> getImportRateDto(Long record);

    ApiResult<String> getFileCode(Long id);

    /**
     * The app code narrows the unfinished records to that app's templates.
     */
    ApiResult<List<Long>> queryUnFinished(String appCode);

    /**
     * Keyed by the app code rather than by a record ID.
     */
    ApiResult<Boolean> updateResultForSysError(@NotBlank String appCode, String message);

    /**
     * Searches the records of the template given by ID, using the query parameters.
     */
    ApiResult<PagingVO<TmplImportRecordRespVO>> searchImport(Long tmplId, TmplImportQueryParam queryParam);

    /**
     * Files come back as FileObjRespVO with String payloads.
     */
    ApiResult<List<FileObjRespVO<String>>> listFileOfExport(Long id);

    /**
     * hours and self are boxed types and may be null.
     */
    ApiResult<List<ImportRecordDTO>> queryRecord(@NotBlank String tmplCode, Integer hours, Boolean self);
}
