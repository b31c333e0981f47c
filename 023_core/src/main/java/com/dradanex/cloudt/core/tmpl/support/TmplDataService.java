/*
 * Runs template-driven spreadsheet import and export. Each request looks up the template,
 * validates it and takes a limiter slot in checkTemplate, saves a record, and then runs the work
 * either on the calling thread or on the task executor, depending on the template's async
 * threshold. Outcomes are written back to the record through updateResult, which also gives back
 * the limiter slot. Async imports publish per-batch progress to a cache that getImportRate reads.
 * downloadExportFile polls the record for its result file code. At startup, records left
 * unfinished are marked as failed.
 */
package com.dradanex.cloudt.core.tmpl.support;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.exceptions.ExceptionUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.el.coordinator.boot.fsm.model.vo.FileObjRespVO;
import com.el.coordinator.boot.fsm.service.FileService;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.boot.common.param.AbstractOrderQueryParam;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.core.tmpl.DataExport;
import com.dradanex.cloudt.core.tmpl.DataImport;
import com.dradanex.cloudt.core.tmpl.support.export.ExportStrategyParam;
import com.dradanex.cloudt.core.tmpl.support.export.SystemTmplDataSupport;
import com.dradanex.cloudt.core.tmpl.support.export.strategy.TmplExportStrategyDelegate;
import com.dradanex.cloudt.core.util.ExcelImportUtil;
import com.dradanex.cloudt.system.dto.SysImportRateDTO;
import com.dradanex.cloudt.system.dto.SysTmplDTO;
import com.dradanex.cloudt.system.dto.req.RecordResultSaveDTO;
import com.dradanex.cloudt.system.dto.resp.ExportResultRespVO;
import com.dradanex.cloudt.system.dto.resp.ImportRateRespVO;
import com.dradanex.cloudt.system.dto.resp.ImportResultRespVO;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.function.Supplier;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.core.task.TaskExecutor;
import org.springframework.http.HttpEntity;
import org.springframework.http.ResponseEntity;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.mvc.method.annotation.StreamingResponseBody;

/**
 * 模板数据 - 服务实现
 */
class TmplDataService implements ApplicationRunner {

    
    private static final Logger log = LogManager.getLogger(TmplDataService.class);

    /**
     * Runs the startup cleanup, the async import and export jobs, and the background save of the
     * export row count.
     */
    @Autowired
    private TaskExecutor taskExecutor;
    @Autowired
    private ObjectMapper objectMapper;
    @Autowired
    private DataImportServiceFactory importServiceFactory;
    @Autowired
    private DataExportServiceFactory exportServiceFactory;

    @Autowired
    private TmplExportStrategyDelegate exportStrategyDelegate;

    /**
     * Uploads result files and streams export results back to the client.
     */
    private final FileService<?> fileService;
    /**
     * Handles template lookup, record persistence, the per-template limiter and the progress cache
     * used by every flow here.
     */
    private final SystemTmplDataSupport dataSupport;

    private File tmpDir = null;

    /**
     * initTmpDir runs inside the constructor, so if the temp directory cannot be created, bean
     * creation fails with IllegalArgumentException.
     */
    public TmplDataService(FileService<?> fileService, SystemTmplDataSupport dataSupport) {
        this.fileService = fileService;
        this.dataSupport = dataSupport;
        initTmpDir();
    }

    /**
     * 项目启动后处理，如某些异常原因未推进的记录设置为异常
     *
     * @param args
     * @throws Exception
     */
    @Override
    public void run(ApplicationArguments args) throws Exception {
        // Runs on the task executor so startup is not blocked. Any exception is only logged by the
        // exceptionally handler and is not rethrown.
        CompletableFuture.runAsync(() -> {
            List<Long> unFinished = dataSupport.getUnFinished();
            if (CollUtil.isNotEmpty(unFinished)) {
                SysImportRateDTO rate = null;
                for (Long id : unFinished) {
                    // The cached progress, if present, supplies numSuc, so the failed record keeps
                    // the success count reached before the stop. rate is reassigned for each id,
                    // so no value carries over between records.
                    rate = dataSupport.getImportRateFromCache(id);
                    RecordResultSaveDTO param = RecordResultSaveDTO.builder()
                            .recordId(id)
                            .success(false)
                            .failMsg("系统异常停止")
                            .build();
                    if (rate != null) {
                        param.setNumSuc(rate.getCount());
                    }
                    dataSupport.updateImportResult(param);
                }
            }
        }, taskExecutor).exceptionally(e -> {
            // Returning null completes the future normally, so a cleanup failure never reaches the
            // application runner.
            log.warn("处理未导入结束的失败", e);
            return null;
        });
    }

    /**
     * 初始化临时文件存储目录
     */
    private void initTmpDir() {
        // Uses the JVM temp directory and creates it only if it does not exist yet.
        tmpDir = new File(System.getProperty("java.io.tmpdir"));
        if (!tmpDir.exists()) {
            if (!tmpDir.mkdirs()) {
                throw new IllegalArgumentException("创建临时文件夹失败：" + tmpDir.getAbsolutePath());
            }
        }
    }

    /**
     * 下载模板
     *
     * @param code 模板代码
     * @return
     */
    public HttpEntity<StreamingResponseBody> downloadTemplate(@NotBlank String code) {
        return dataSupport.downloadByCode(code);
    }

    /**
     * 导入数据，文件超过阈值的异步导入，并将导入结果存储，供查询
     *
     * @param tmplCode 模板代码
     * @param file     文件
     * @return
     */
    public ApiResult<ImportResultRespVO> importData(@NotBlank String tmplCode, @NotNull MultipartFile file) {
        // 检查模板
        SysTmplDTO tmpl = dataSupport.getTmplByCode(tmplCode);
        // A null result means the checks passed and a limiter slot was taken. The failure branches
        // below and the sync result update give it back through updateResult.
        String checkMsg = checkTemplate(tmpl);
        if (checkMsg != null) {
            return ApiResult.fail(checkMsg);
        }
        // 创建导入记录
        Long importId = null;
        try {
            importId = createRecord(tmpl, file, null);
        } catch (Exception e) {
            // importId is still null here, so updateResult only logs the cause and releases the
            // limiter slot; no record is updated.
            updateResult(tmpl, null, null, ExceptionUtil.getRootCause(e).getMessage());
            return ApiResult.fail("导入失败，" + e.getMessage());
        }
        // 执行导入
        DataImportServiceFactory.ServiceMetaData metaData = importServiceFactory.getMetaData(tmplCode);
        ImportResultRespVO resultRespVO = null;
        try {
            resultRespVO = doImport(importId, tmpl, file, metaData);
        } catch (Exception e) {
            log.error("导入失败", e);
            // Records zero successes and the root cause on the record. Only a BusinessException
            // message is shown to the caller; other errors return a generic text.
            updateResult(tmpl, importId, 0L, ExceptionUtil.getRootCause(e).getMessage());
            return ApiResult.fail("导入失败" + (e instanceof BusinessException ? "，" + e.getMessage() : ""));
        }
        // 更新结果
        if (Boolean.TRUE.equals(resultRespVO.getSync())) {
            updateResult(tmpl, importId, ObjectUtil.defaultIfNull(resultRespVO.getSyncResult().getNumSuccess(), 0).longValue(), CharSequenceUtil.join("；", resultRespVO.getSyncResult().getFailRecords()));
        }
        return ApiResult.ok(resultRespVO);
    }

    /**
     * 导出
     *
     * @param tmplCode 模板代码
     * @param param    导出数据查询参数
     * @return
     */
    public ApiResult<ExportResultRespVO> exportData(@NotBlank String tmplCode, Map<String, Object> param) {
        SysTmplDTO tmpl = dataSupport.getTmplByCode(tmplCode);
        String checkMsg = checkTemplate(tmpl);
        if (checkMsg != null) {
            return ApiResult.fail(checkMsg);
        }

        Long importId = null;
        try {
            // Export records are saved with the query map and no file, which is the reverse of
            // importData.
            importId = createRecord(tmpl, null, param);
        } catch (Exception e) {
            updateResult(tmpl, null, null, ExceptionUtil.getRootCause(e).getMessage());
            return ApiResult.fail("导出失败，文件服务器异常");
        }
        DataExportServiceFactory.ServiceMetaData metaData = exportServiceFactory.getMetaData(tmplCode);
        AnalyseResult analyseResult = null;
        try {
            analyseResult = doExport(importId, tmpl, param, metaData);
        } catch (Exception e) {
            log.error("导出失败", e);
            updateResult(tmpl, importId, 0L, ExceptionUtil.getRootCause(e).getMessage());
            return ApiResult.fail("导出失败" + (e instanceof BusinessException ? "，" + e.getMessage() : ""));
        }
        // The total comes from the first page queried in doExport, whether the export finished or
        // is still running.
        return ApiResult.ok(new ExportResultRespVO(analyseResult.getSync(), importId, analyseResult.getTotal()));
    }

    /**
     * 下载导出结果文件
     *
     * @param recordId 导出记录id
     * @return
     */
    public HttpEntity<StreamingResponseBody> downloadExportFile(Long recordId) {
        // Counts poll attempts starting at 1. The predicate below stops polling on the fifth
        // attempt even if no code has appeared.
        AtomicInteger loopTime = new AtomicInteger(1);
        // Attempts run with sleeps of 1, 2, 3 and 4 seconds between them, so at most 5 lookups
        // happen over about 10 seconds. The one-minute timeout is never the limit in practice.
        String fileCode = pollUntil(() -> dataSupport.getRecordFileCode(recordId), code -> {
            if (CharSequenceUtil.isNotBlank(code)) {
                return true;
            }
            if (loopTime.getAndAdd(1) >= 5) {
                return true;
            }
            return false;
        }, Duration.ofMinutes(1L));

        // A code that is still blank after polling yields an empty 400 response instead of a
        // download.
        if (CharSequenceUtil.isBlank(fileCode)) {
            log.error("下载导出记录{}的文件失败，文件不存在", recordId);
            return ResponseEntity.badRequest().build();
        }
        return fileService.download(fileCode, null);
    }

    /**
     * 查询导入进度
     *
     * @param id 导入记录id
     * @return
     */
    public ApiResult<ImportRateRespVO> getImportRate(Long id) {
        SysImportRateDTO rate = null;
        try {
            // The cache is tried first. When it is missing, or count equals total (for example an
            // import that just finished), the stored record is read instead.
            rate = dataSupport.getImportRateFromCache(id);
            if (rate == null || ObjectUtil.equals(rate.getTotal(), rate.getCount())) {
                rate = dataSupport.getImportRate(id);
            }
        } catch (Exception e) {
            log.error("查询导入进度失败", e);
            return ApiResult.fail("查询导入进度失败");
        }
        if (rate == null) {
            return ApiResult.fail("导入记录不存在");
        }
        ImportRateRespVO rateRespVO = new ImportRateRespVO();
        rateRespVO.setFinish(rate.getFinish());
        rateRespVO.setTotal(rate.getTotal());
        rateRespVO.setCount(rate.getCount());
        // The percentage is computed as a double and truncated. Example: count 37, total 120 gives
        // 30.83, which becomes "30%".
        rateRespVO.setRate(BigDecimal.valueOf(rate.getCount() * 1.0 / rate.getTotal() * 100).setScale(0, RoundingMode.DOWN) + "%");
        return ApiResult.ok(rateRespVO);
    }

    /**
     * 创建记录
     *
     * @param tmpl  模板
     * @param file  导入的文件
     * @param param 导出数据查询参数
     * @return 导入记录id
     */
    private Long createRecord(SysTmplDTO tmpl, MultipartFile file, Map<String, Object> param) {
        // Returns the new record id. Imports pass the file and a null map; exports pass a null
        // file and the map.
        return dataSupport.saveRecord(tmpl.getCode(), file, param);
    }

    /**
     * 检查模板是否有效
     *
     * @param tmpl 模板信息
     * @return 为null代表有效，非null为错误信息
     */
    private String checkTemplate(SysTmplDTO tmpl) {
        // Only an explicit FALSE disables a template, so a null enabled flag counts as enabled.
        if (tmpl == null || Boolean.FALSE.equals(tmpl.getEnabled())) {
            return "模板不存在或已禁用";
        }
        if (CollUtil.isEmpty(tmpl.getAttributes())) {
            return "模板无效";
        }

        // The export flag picks which factory must provide a service. A null flag is treated as an
        // import template.
        if (Boolean.TRUE.equals(tmpl.getExport())) {
            if (!exportServiceFactory.hasService(tmpl.getCode())) {
                return "未发现有效的数据导出服务";
            }
        } else {
            if (!importServiceFactory.hasService(tmpl.getCode())) {
                return "未发现有效的数据导入服务";
            }
        }
        // 模板限流检查
        if (!dataSupport.updateLimiter(tmpl, true)) {
            return "当前访问用户过多，请稍后再试";
        }
        return null;
    }

    /**
     * 更新结果
     *
     * @param tmpl     模板
     * @param recordId 导入记录id
     * @param numSuc   成功数量
     * @param failMsg  失败信息
     */
    private void updateResult(SysTmplDTO tmpl, Long recordId, Long numSuc, String failMsg) {
        updateResultWithFile(tmpl, recordId, numSuc, failMsg, null);
    }

    /**
     * 更新结果
     *
     * @param tmpl     模板
     * @param recordId 导入记录id
     * @param numSuc   成功数量
     * @param failMsg  失败信息
     * @param file     结果文件
     */
    private void updateResultWithFile(SysTmplDTO tmpl, Long recordId, Long numSuc, String failMsg, File file) {
        // recordId is null only when record creation failed, so there is nothing to update and the
        // cause is just logged. Success means the fail message is blank.
        if (recordId != null) {
            String fileCode = uploadResultFile(file);
            RecordResultSaveDTO saveDTO = RecordResultSaveDTO.builder()
                    .recordId(recordId)
                    .success(CharSequenceUtil.isBlank(failMsg))
                    .numSuc(numSuc)
                    .failMsg(failMsg)
                    .fileCode(fileCode)
                    .build();
            dataSupport.updateImportResult(saveDTO);
        } else {
            log.error("更新导入导出记录结果失败：{}", failMsg);
        }
        // 模板限流释放一个
        dataSupport.updateLimiter(tmpl, false);
    }

    /**
     * 上传导入导出结果文件
     *
     * @param file 本地文件
     * @return
     */
    private String uploadResultFile(File file) {
        // The local file is deleted right after the upload attempt, whatever the result. On
        // failure, null is returned and the record is saved without a file code.
        if (file != null) {
            com.dradanex.cloudt.common.base.ApiResult result = fileService.upload(file);
            file.delete();
            if (result.isSuccess() && result.getData() != null) {
                return ((FileObjRespVO) result.getData()).getFileCode();
            }
            log.error("上传导入导出结果文件失败：{}", result);
        }
        return null;
    }

    /**
     * 读取导入数据
     *
     * @param tmpl     模板
     * @param file     已上传的文件
     * @param metaData 模板定义的导入服务
     * @return
     */
    private List<?> readImportData(SysTmplDTO tmpl, MultipartFile file, DataImportServiceFactory.ServiceMetaData metaData) {
        try {
            // fieldTypeRow is treated as 1-based, so fieldTypeRow 2 reads attributes.get(1). Any
            // read error becomes a BusinessException with a fixed message that importData shows to
            // the caller.
            return ExcelImportUtil.instance(file.getInputStream())
                    .headRow(tmpl.getHeadRow())
                    .dataType(metaData.getDataType(), tmpl.getAttributes().get(tmpl.getFieldTypeRow() - 1))
                    .readAllSync();
        } catch (Exception e) {
            log.error("解析导入数据失败", e);
            throw new BusinessException("解析导入数据失败");
        }
    }

    /**
     * 执行导出数据
     *
     * @param importId 导入id
     * @param tmpl     模板
     * @param param    查询参数
     * @param metaData 执行导出服务
     * @return
     */
    private AnalyseResult doExport(Long importId, SysTmplDTO tmpl, Map<String, Object> param, DataExportServiceFactory.ServiceMetaData metaData) {
        DataExport<Serializable, AbstractOrderQueryParam> dataExport = metaData.getDataExport();
        // The request map is converted to the service's query type, and paging is fixed to page 1
        // with the clamped page size.
        AbstractOrderQueryParam query = convertQuery(param, metaData.getParamType());
        int pageSize = this.getExportPageSize(metaData.getDataExport());
        query.setCurrent(1);
        query.setSize(pageSize);
        // The first page is used both to count the rows and as data handed to the strategy, so it
        // is not fetched twice.
        PagingVO<Serializable> pageVo = dataExport.execute(query, 1, pageSize);
        if (pageVo == null || pageVo.getTotal() == 0) {
            throw new BusinessException("没有符合条件的数据");
        }
        // A null dataLimitPer becomes -1, which disables the per-request limit.
        int dataLimit = ObjectUtil.defaultIfNull(tmpl.getDataLimitPer(), -1);
        if (dataLimit != -1 && pageVo.getTotal() > dataLimit) {
            throw new BusinessException("每次最多允许导出" + dataLimit + "条");
        }
        // 导入数量保存（异步）
        CompletableFuture.runAsync(() -> dataSupport.updateImportNum(importId, pageVo.getTotal()), taskExecutor);
        // 决定同步还是异步
        boolean sync = tmpl.getAsyncThreshold() == null || tmpl.getAsyncThreshold() == -1 || pageVo.getTotal() <= tmpl.getAsyncThreshold();
        if (sync) {
            exportSync(importId, tmpl, pageVo, query, dataExport);
            return new AnalyseResult(pageVo.getTotal(), true);
        } else {
            exportAsync(importId, tmpl, pageVo, query, dataExport);
            return new AnalyseResult(pageVo.getTotal(), false);
        }
    }

    /**
     * 异步导出
     *
     * @param importId  导出id
     * @param tmpl      模板
     * @param firstPage 已查询的第一页数据
     * @param query     参数
     * @param export    导出实现
     */
    @SuppressWarnings("unchecked")
    private void exportAsync(Long importId, SysTmplDTO tmpl, PagingVO<Serializable> firstPage, AbstractOrderQueryParam query, DataExport<Serializable, AbstractOrderQueryParam> export) {
        // Captured on the request thread because the security context is thread-bound. It is set
        // on the worker thread and cleared in finally so the pooled thread does not keep it.
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        CompletableFuture.supplyAsync(() -> {
            // 传递上下文
            if (authentication != null) {
                SecurityContextHolder.getContext().setAuthentication(authentication);
            }
            try {
                return runExportStrategy(false, importId, tmpl, firstPage, query, export);
            } finally {
                SecurityContextHolder.clearContext();
            }
        }, taskExecutor).whenComplete((total, th) -> {
            // 移除导出进度
            dataSupport.removeRate(importId);
            if (th == null) {
                updateResult(tmpl, importId, total, null);
            } else {
                updateResult(tmpl, importId, 0L, ExceptionUtil.getRootCause(th).getMessage());
                log.error("导出数据时出现异常：", th);
            }
        });
    }

    private int getExportPageSize(DataExport<Serializable, AbstractOrderQueryParam> dataExport) {
        Integer pageSize = dataExport.pageSize();
        // Falls back to 500 when the value is null or outside 1..1000. Example: 0 or 1500 becomes
        // 500, while 200 stays 200.
        return pageSize == null || pageSize < 1 || pageSize > 1000 ? 500 : pageSize;
    }

    private int getImportStepSize(DataImport<Serializable> dataImport) {
        Integer stepSize = dataImport.stepSize();
        // Same clamping as the export page size, but the default is 10.
        return stepSize == null || stepSize < 1 || stepSize > 1000 ? 10 : stepSize;
    }

    /**
     * 同步导出
     *
     * @param importId  导出id
     * @param tmpl      模板
     * @param firstPage 已查询的第一页数据
     * @param param     查询参数
     * @param export    导出实现
     */
    @SuppressWarnings("unchecked")
    private void exportSync(Long importId, SysTmplDTO tmpl, PagingVO<Serializable> firstPage, AbstractOrderQueryParam param, DataExport<Serializable, AbstractOrderQueryParam> export) {
        // Runs on the caller's thread. An exception propagates to exportData, which records the
        // failure and releases the slot.
        Long success = runExportStrategy(true, importId, tmpl, firstPage, param, export);
        updateResult(tmpl, importId, success, null);
    }

    /**
     * Bundles the already-fetched first page and the query into one parameter object for the
     * delegate. The returned Long is stored as the success count.
     */
    private Long runExportStrategy(boolean sync, Long importId, SysTmplDTO tmpl, PagingVO<Serializable> firstPage, AbstractOrderQueryParam param, DataExport<Serializable, AbstractOrderQueryParam> export) {
        ExportStrategyParam strategyParam = new ExportStrategyParam()
                .setSync(sync)
                .setImportId(importId)
                .setTmplDTO(tmpl)
                .setFirstPageData(firstPage)
                .setQueryParam(param)
                .setDataExport(export);
        return exportStrategyDelegate.export(strategyParam);
    }

    /**
     * 将参数转换为查询对象
     *
     * @param param 请求参数
     * @param type  参数转换后的类型
     * @param <E>   参数类型
     * @return
     */
    @SuppressWarnings("unchecked")
    private <E extends Serializable> E convertQuery(Map<String, Object> param, Class<E> type) {
        try {
            // Jackson reports conversion failures as IllegalArgumentException. Rethrowing as
            // BusinessException lets exportData show this message to the caller.
            return objectMapper.convertValue(param, type);
        } catch (IllegalArgumentException e) {
            throw new BusinessException("转换查询参数失败，请检查参数格式", e);
        }
    }

    /**
     * 执行导入数据
     *
     * @param importId 导入id
     * @param tmpl     模板
     * @param file     已上传的文件
     * @param metaData 模板定义的导入服务
     * @return
     */
    private ImportResultRespVO doImport(Long importId, SysTmplDTO tmpl, MultipartFile file, DataImportServiceFactory.ServiceMetaData metaData) {
        // Reads the whole file into memory before any size check; the limits below apply to the
        // parsed row count.
        List<?> importData = readImportData(tmpl, file, metaData);
        int total = importData.size();
        if (total == 0) {
            throw new BusinessException("导入数据为空");
        }
        // A null or -1 dataLimitPer means no limit. Otherwise more rows than the limit abort the
        // import before anything is executed.
        if (tmpl.getDataLimitPer() != null && tmpl.getDataLimitPer() != -1 && total > tmpl.getDataLimitPer()) {
            throw new BusinessException("每次最多允许导入" + tmpl.getDataLimitPer() + "条");
        }
        // 导入数量保存
        dataSupport.updateImportNum(importId, Long.valueOf(total));
        // 决定同步还是异步
        boolean sync = tmpl.getAsyncThreshold() == null || tmpl.getAsyncThreshold() == -1 || total <= tmpl.getAsyncThreshold();
        if (sync) {
            // 同步导入
            ImportResultRespVO.SyncResult syncResult = metaData.getDataImport().execute((List<Serializable>) importData, tmpl.getHeadRow() + 1);
            return ImportResultRespVO.builder()
                    .sync(true)
                    .syncResult(syncResult)
                    .build();
        } else {
            // 异步导入
            CompletableFuture.supplyAsync(() -> importInBatches(tmpl, importId, metaData.getDataImport(), (List<Serializable>) importData), taskExecutor)
                    .whenComplete((result, th) -> {
                        // 导入进度移除
                        dataSupport.removeRate(importId);
                        if (th == null) {
                            // Rows that failed inside batches are kept in the fail text, so any
                            // failed row marks the record unsuccessful even when most succeeded.
                            updateResult(tmpl, importId, Long.valueOf(result.getNumSuccess()), CharSequenceUtil.join("；", result.getFailRecords()));
                        } else {
                            // On failure, the collected fail records, if any, are joined in front
                            // of the root cause message.
                            String s = "";
                            if (result != null && result.getFailRecords() != null) {
                                s = CharSequenceUtil.join("；", result.getFailRecords());
                            }
                            updateResult(tmpl, importId, 0L, s + "；" + ExceptionUtil.getRootCause(th).getMessage());
                            log.error("导入数据时出现异常：", th);
                        }
                    });
            // 返回导入任务信息
            return ImportResultRespVO.builder()
                    .sync(false)
                    .asyncResult(ImportResultRespVO.AsyncResult.builder().importId(importId).build())
                    .build();
        }
    }

    /**
     * 分批导入任务
     *
     * @param tmpl       模板
     * @param importId   导入id
     * @param dataImport 导入实现
     * @param dataList   导入数据
     * @return
     */
    private ImportResultRespVO.SyncResult importInBatches(SysTmplDTO tmpl, Long importId, DataImport<Serializable> dataImport, List<Serializable> dataList) {
        // Splits the list into batches of stepSize and runs them one after another, summing
        // successes and collecting fail messages across batches.
        int size = dataList.size();
        ImportResultRespVO.SyncResult syncResult = null;
        int stepSize = getImportStepSize(dataImport);
        int batch = 0;
        int startIdx = 0;
        int successTotal = 0;
        List<String> failRecords = new ArrayList<>(1024);
        while (true) {
            startIdx = batch * stepSize;
            // 每批重新取结果，避免异常时重复统计上一批
            syncResult = null;
            try {
                // Example with size 25 and step 10: the sublists are [0,10), [10,20) and [20,25),
                // and the third one sets finish.
                syncResult = dataImport.execute(dataList.subList(startIdx, Math.min(startIdx + stepSize, size)), tmpl.getHeadRow() + 1 + startIdx);
            } catch (Exception e) {
                log.error("导入失败", e);
                failRecords.add(String.format("total：%s，start:%s，exception:%s", size, startIdx, e.getMessage()));
            }

            if (syncResult != null) {
                successTotal += ObjectUtil.defaultIfNull(syncResult.getNumSuccess(), 0);
                if (CollUtil.isNotEmpty(syncResult.getFailRecords())) {
                    failRecords.addAll(syncResult.getFailRecords());
                }
            }
            // Finished when this batch reaches the end of the list. An empty list would make the
            // first subList empty and finish immediately.
            boolean finish = startIdx + stepSize >= size;
            // count holds successes, not processed rows, so with failed rows it stays below total
            // even after finish.
            SysImportRateDTO rate = SysImportRateDTO.builder().finish(finish).total(size * 1L).count(successTotal * 1L).tmplCode(dataImport.getTmplCode()).build();
            // Written after each batch so getImportRate can read live progress from the cache.
            dataSupport.storeRate(importId, rate);
            if (finish) {
                break;
            }
            batch++;
        }
        return ImportResultRespVO.SyncResult.builder()
                .total(size)
                .numSuccess(successTotal)
                .failRecords(failRecords)
                .build();
    }

    /**
     * 轮询直到满足条件或超时时间达到
     *
     * @param supplier    结果提供者
     * @param predication 结束条件
     * @param timeout     超时时间
     * @param <T>
     * @return
     */
    private static <T> T pollUntil(Supplier<T> supplier, Predicate<T> predication, Duration timeout) {
        // Despite its name, this is the timeout length in milliseconds, compared against the
        // elapsed time.
        long endTime = timeout.toMillis();
        long start = System.currentTimeMillis();
        T result = null;
        // The sleep grows by one second each round: 1s, 2s, 3s, and so on.
        int s = 1;
        while (true) {
            result = supplier.get();
            // The condition is checked right after each fetch. On timeout, the latest result is
            // returned even if the predicate rejected it.
            if (predication.test(result) || System.currentTimeMillis() - start > endTime) {
                return result;
            }
            try {
                TimeUnit.SECONDS.sleep(s);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and returns the latest result instead of waiting any
                // longer.
                Thread.currentThread().interrupt();
                return result;
            }
            s += 1;
        }
    }

    /**
     * Carries the first-page total and the chosen mode from doExport to exportData, which passes
     * both into the response.
     */
    @Data
    @AllArgsConstructor
    static class AnalyseResult {
        private Long total;
        private Boolean sync;
    }

}
