/*
 * Declares basic data export and import. It lists the data types as code and name pairs, exports
 * by a save object, pages the export and import records with a shared query type, and imports from
 * an uploaded file.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.devops.BasicDataRecordPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.devops.BasicRecordExportPageRespVO;
import com.dradanex.cloudt.system.model.vo.resp.devops.BasicRecordImportPageRespVO;
import com.dradanex.cloudt.system.model.vo.save.devops.ExportBasicDataSaveVO;
import com.dradanex.cloudt.system.model.vo.save.devops.ImportBasicDataSaveVO;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

public interface SystemDataService {
    /**
     * Each entry is a code and name pair for one data type.
     */
    ApiResult<List<CodeNameParam>> listDataType();

    ApiResult<Boolean> exportData(ExportBasicDataSaveVO exportDataSaveVO);

    /**
     * The export and import record pages share one query object but return different row types.
     */
    ApiResult<PagingVO<BasicRecordExportPageRespVO>> pageExportedRecord(BasicDataRecordPageQueryVO pageQueryVO);

    ApiResult<PagingVO<BasicRecordImportPageRespVO>> pageImportedRecord(BasicDataRecordPageQueryVO pageQueryVO);

    /**
     * Takes the uploaded multipart file together with the import settings.
     */
    ApiResult<Boolean> importData(MultipartFile file, ImportBasicDataSaveVO saveVO);
}
