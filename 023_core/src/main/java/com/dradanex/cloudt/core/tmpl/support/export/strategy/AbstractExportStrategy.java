/*
 * Shared groundwork for the Excel export strategies. It reads the template's header rows and
 * field-type row. It turns page records into string rows through Jackson and per-type cell
 * formatting, and makes a temp .xlsx file for each output file. It validates the per-sheet row
 * limit and the page size. Subclasses write the headers first, then one converted page at a time.
 * They finish with saveExportFile for each finished file, recordResultWithFile for the final
 * outcome, or both. Both routes upload through the file service, and a successful upload gives
 * back a file code that is stored through SystemTmplDataSupport.
 */
package com.dradanex.cloudt.core.tmpl.support.export.strategy;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.el.coordinator.boot.fsm.model.vo.FileObjRespVO;
import com.el.coordinator.boot.fsm.service.FileService;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.boot.common.param.AbstractOrderQueryParam;
import com.dradanex.boot.util.DatetimeUtil;
import com.dradanex.cloudt.core.tmpl.DataExport;
import com.dradanex.cloudt.core.tmpl.support.export.ExportStrategyParam;
import com.dradanex.cloudt.core.tmpl.support.export.SystemTmplDataSupport;
import com.dradanex.cloudt.system.dto.SysImportRateDTO;
import com.dradanex.cloudt.system.dto.SysTmplDTO;
import com.dradanex.cloudt.system.dto.req.RecordResultSaveDTO;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;

abstract class AbstractExportStrategy implements ExportStrategy {
    private static final Logger LOG = LoggerFactory.getLogger(AbstractExportStrategy.class);
    /**
     * Used as the default when a template sets no sheet limit, and as the largest limit
     * getSheetLimit accepts.
     */
    protected static final Integer maxSheetRows = 1000000;
    protected final FileService<?> fileService;
    protected final SystemTmplDataSupport tmplDataSupport;
    protected final ObjectMapper objectMapper;

    protected AbstractExportStrategy(FileService<?> fileService, SystemTmplDataSupport tmplDataSupport, ObjectMapper objectMapper) {
        this.fileService = fileService;
        this.tmplDataSupport = tmplDataSupport;
        this.objectMapper = objectMapper;
    }

    /**
     * fieldTypeRow is 1-based, so the header is every attribute row above it. For example,
     * fieldTypeRow 3 gives subList(0, 2), which is rows 0 and 1. A fieldTypeRow of 1 gives an
     * empty header.
     */
    protected List<List<String>> getHeaderRows(SysTmplDTO tmplDTO) {
        Assert.notEmpty(tmplDTO.getAttributes(), "未获取到模板的头部信息");
        return tmplDTO.getAttributes().subList(0, tmplDTO.getFieldTypeRow() - 1);
    }

    /**
     * This row is at 0-based index fieldTypeRow - 1. Its entries are the record property names
     * that convertRows reads, one per column.
     */
    protected List<String> getFieldTypes(SysTmplDTO tmplDTO) {
        Assert.notEmpty(tmplDTO.getAttributes(), "未获取到模板的头部信息");
        return tmplDTO.getAttributes().get(tmplDTO.getFieldTypeRow() - 1);
    }

    protected void storeRate(long importId, SysImportRateDTO importRate) {
        tmplDataSupport.storeRate(importId, importRate);
    }

    /**
     * Records the outcome with no result file, so no upload is attempted.
     */
    protected void recordResult(ExportStrategyParam param, Long dataCount, String errMsg) {
        recordResultWithFile(param, dataCount, errMsg, null);
    }

    /**
     * The result counts as successful only when errMsg is blank. The file is uploaded only when an
     * import id exists; otherwise only the error is logged and the file is left as it is.
     * updateLimiter is called with false on both branches.
     */
    protected void recordResultWithFile(ExportStrategyParam param, Long dataCount, String errMsg, File file) {
        if (param.getImportId() != null) {
            String sourceFileCode = uploadFile(file);
            RecordResultSaveDTO resultDTO = RecordResultSaveDTO.builder()
                    .recordId(param.getImportId())
                    .success(CharSequenceUtil.isBlank(errMsg))
                    .numSuc(dataCount)
                    .failMsg(errMsg)
                    .fileCode(sourceFileCode)
                    .build();
            tmplDataSupport.updateImportResult(resultDTO);
        } else {
            LOG.error("更新导入导出记录结果失败：{}", errMsg);
        }
        tmplDataSupport.updateLimiter(param.getTmplDTO(), false);
    }

    /**
     * The file code is null when the upload fails, and it is still saved under the given sequence
     * number.
     */
    protected void saveExportFile(ExportStrategyParam param, File file, int fileSeq) {
        String fileCode = uploadFile(file);
        tmplDataSupport.saveExportFile(param.getImportId(), fileCode, fileSeq);

    }

    /**
     * Jackson first turns each record into a map keyed by its property names. Each output row then
     * holds one formatted cell per field type, in field-type order, so every row has as many cells
     * as there are field types.
     */
    protected List<List<String>> convertRows(List<Serializable> rows, List<String> fieldTypes) {
        List<Map<String, Object>> list = objectMapper.convertValue(rows, new TypeReference<List<Map<String, Object>>>() {
        });
        return list.stream().map(map -> fieldTypes.stream().map(
                field -> formatCellValue(map, field)
        ).collect(Collectors.toList())).collect(Collectors.toList());
    }

    private String uploadFile(File sourceFile) {
        if (sourceFile != null) {
            ApiResult result = fileService.upload(sourceFile);
            // The local file and its temp folder are deleted after any upload attempt. A failed
            // upload gives a null file code.
            sourceFile.delete();
            // File.delete on a directory succeeds only when the directory is empty, so this
            // removes the folder made by createIndexedTempFile once its file is gone.
            sourceFile.getParentFile().delete();
            if (result.isSuccess()) {
                return ((FileObjRespVO) result.getData()).getFileCode();
            } else {
                LOG.error("上传导入导出结果文件失败：{}", result);
            }
        }
        return null;
    }

    /**
     * A blank field type, a missing key or a null value all give an empty cell. Dates and times go
     * through the DatetimeUtil formatters, Double and Float go through hutool's money format, and
     * any other value uses toString.
     */
    private String formatCellValue(Map<String, Object> dataMap, String field) {
        if (StrUtil.isBlank(field)) {
            return "";
        }
        Object fieldValue = dataMap.get(field);
        if (fieldValue == null) {
            return "";
        }
        if (fieldValue instanceof LocalDateTime) {
            return DatetimeUtil.FORMATTER_DATETIME.format((LocalDateTime) fieldValue);
        } else if (fieldValue instanceof LocalDate) {
            return DatetimeUtil.FORMATTER_DATE.format((LocalDate) fieldValue);
        } else if (fieldValue instanceof Date) {
            return DatetimeUtil.FORMAT_DATETIME.format((Date) fieldValue);
        } else if (fieldValue instanceof Double) {
            return NumberUtil.decimalFormatMoney((Double) fieldValue);
        } else if (fieldValue instanceof Float) {
            return NumberUtil.decimalFormatMoney((Float) fieldValue);
        }
        return fieldValue.toString();
    }

    protected File createTempFile(ExportStrategyParam param) {
        return createIndexedTempFile(param, null);
    }

    /**
     * The name comes from the export's exportFileName, or from the template name when that is
     * blank. For example, the name "orders" with fileSeq 2 gives orders_2.xlsx, and a null fileSeq
     * gives orders.xlsx.
     */
    protected File createIndexedTempFile(ExportStrategyParam param, Integer fileSeq) {
        String filename = CharSequenceUtil.blankToDefault(param.getDataExport().exportFileName(), param.getTmplDTO().getName());
        if (fileSeq != null) {
            filename += "_" + fileSeq;
        }
        // Each file gets its own temp folder, so exports with the same name do not share a path.
        File tempFile;
        try {
            tempFile = new File(Files.createTempDirectory("export").toFile(), filename + ".xlsx");
            tempFile.createNewFile();
        } catch (IOException e) {
            // An I/O failure is rethrown unchecked, so it aborts the export before any writer is
            // built.
            throw new RuntimeException("创建临时文件失败", e);
        }
        return tempFile;
    }

    /**
     * A null limit gives 1,000,000, and 1 to 1,000,000 is returned unchanged. Zero, a negative
     * value or anything above the maximum throws, with the template code in the message.
     */
    protected int getSheetLimit(SysTmplDTO tmplDTO) {
        Integer limit = tmplDTO.getExportSheetLimit();
        if (limit == null) {
            return maxSheetRows;
        }
        if (limit <= 0 || limit > maxSheetRows) {
            throw new IllegalArgumentException(tmplDTO.getCode() + "参数" + limit + "不合法");
        }
        return limit;
    }

    /**
     * A null value, or any value outside 1 to 1000, falls back to 500. For example, 2000 becomes
     * 500.
     */
    protected Integer getPageSize(DataExport<Serializable, AbstractOrderQueryParam> dataExport) {
        Integer pageSize = dataExport.pageSize();
        if (pageSize == null || pageSize < 1 || pageSize > 1000) {
            pageSize = 500;
        }
        return pageSize;
    }
}
