/*
 * Wraps the template RPC service, Redis and an optional file service into helpers for template
 * import and export. These helpers fetch template definitions through a Redis cache, upload import
 * files and save their records, update record counts and results, save export records, apply a
 * concurrency limit and keep per-record progress rates in Redis. Most RPC helpers check the
 * ApiResult, log it on failure and throw BusinessException. The tenant provider arrives by setter
 * injection after construction and must be set before getTmplByCode runs, because the cache access
 * goes through it.
 */
package com.dradanex.cloudt.core.tmpl.support.export;

import cn.hutool.core.util.ObjectUtil;

import com.el.coordinator.boot.fsm.model.vo.FileObjRespVO;
import com.el.coordinator.boot.fsm.service.FileService;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.common.util.RedisUtils;
import com.dradanex.cloudt.core.tenant.support.TenantDataIsolateProvider;
import com.dradanex.cloudt.core.util.LimiterUtil;
import com.dradanex.cloudt.system.dto.SysImportRateDTO;
import com.dradanex.cloudt.system.dto.SysTmplDTO;
import com.dradanex.cloudt.system.dto.req.RecordResultSaveDTO;
import com.dradanex.cloudt.system.provider.extend.SysTmplApiRpcService;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import javax.validation.constraints.NotBlank;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.ResponseEntity;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.mvc.method.annotation.StreamingResponseBody;

/**
 * 模板数据远程调用服务
 *
 */
public class SystemTmplDataSupport {
    private static final Logger logger = LogManager.getLogger(SystemTmplDataSupport.class);

    private final SysTmplApiRpcService tmplApiRpcService;
    private final RedisUtils redisUtils;
    private final FileService<?> fileService;
    private final LimiterUtil limiterUtil;
    private TenantDataIsolateProvider tenantDataIsolateProvider;
    /**
     * Shared by storeRate, removeRate and getImportRateFromCache, so all three address the same
     * entry for a given importId, e.g. importId 42 gives "cloudt:tmpl_imp:rate:42".
     */
    private static final String IMPORT_RATE_CACHE_KEY_PREFIX = "cloudt:tmpl_imp:rate:";

    public SystemTmplDataSupport(SysTmplApiRpcService tmplApiRpcService,
                                 RedisUtils redisUtils,
                                 FileService<?> fileService) {
        this.tmplApiRpcService = tmplApiRpcService;
        this.redisUtils = redisUtils;
        this.fileService = fileService;
        // One limiter named "tmpl_data" is built on the same Redis, and every call to
        // updateLimiter uses it whatever template is passed; only the limit value comes from the
        // template.
        limiterUtil = LimiterUtil.getInstance(redisUtils, "tmpl_data");
    }

    public HttpEntity<StreamingResponseBody> downloadByCode(String tmplCode) {
        ApiResult<String> fileCodeByCode = tmplApiRpcService.getFileCodeByCode(tmplCode);
        // A blank or missing file code falls through to a 404 response instead of an exception.
        if (StringUtils.hasText(fileCodeByCode.getData())) {
            return downloadByTmplFileCode(fileCodeByCode.getData());
        }
        logger.error("查询模板文件失败：{}", fileCodeByCode);
        return ResponseEntity.notFound().build();
    }

    public HttpEntity<StreamingResponseBody> downloadByTmplFileCode(String fileCode) {
        // The constructor accepts a null file service, so this check turns that case into a
        // BusinessException before any download is attempted.
        if (fileService == null) {
            throw new BusinessException("文件服务未配置");
        }
        return fileService.download(fileCode, null);
    }

    public SysTmplDTO getTmplByCode(@NotBlank String tmplCode) {

        // The template code is substituted into the key, e.g. "ORDER_EXP" gives
        // "system:tmpl:ORDER_EXP".
        final String cacheKey = "system:tmpl:{TMPL_CODE}".replace("{TMPL_CODE}", tmplCode);
        // The cache read runs through callByDefault, and so through the tenant provider's
        // byDefaultDirectly wrapper, the same path the cache write takes below.
        SysTmplDTO dto = callByDefault(() -> (SysTmplDTO) redisUtils.get(cacheKey));
        if (dto != null) {
            return dto;
        }

        ApiResult<SysTmplDTO> byCode = tmplApiRpcService.getByCode(tmplCode);
        // Only reached on a cache miss; a successful RPC result is stored under the same key and
        // returned, while a null or failed result is logged and raised as BusinessException.
        if (byCode != null && byCode.isSuccess()) {
            // 设置缓存
            callByDefault(() -> redisUtils.set(cacheKey, byCode.getData()));
            return byCode.getData();
        }

        logger.error("查询模板【{}】信息失败：{}", tmplCode, byCode);
        throw new BusinessException("查询模板信息失败");
    }

    public Long saveRecord(@NotBlank String tmplCode, MultipartFile file, Map<String, Object> map) {

        // Stays null when no file is given, so the record is saved without a file code.
        String fileCode = null;
        if (file != null) {
            if (fileService == null) {
                throw new BusinessException("文件服务未配置");
            }
            ApiResult<? extends FileObjRespVO<?>> result = fileService.upload(file, Collections.emptyMap());
            // An upload counts as successful only with both a success flag and data; otherwise it
            // is logged and the save is aborted before any record is created.
            if (result.isSuccess() && result.getData() != null) {
                fileCode = result.getData().getFileCode();
            } else {
                logger.error("上传导入文件失败：{}", result);
                throw new BusinessException("请确认文件服务正常");
            }
        }

        // A null map is replaced by an empty map before the RPC call.
        ApiResult<Long> result = tmplApiRpcService.saveRecord(tmplCode, fileCode, ObjectUtil.defaultIfNull(map, Collections.emptyMap()));

        if (!result.isSuccess()) {
            logger.error("保存模板【{}】导入导出数据记录失败：{}", tmplCode, result);
            throw new BusinessException(result.getMsg());
        }

        return result.getData();
    }

    /**
     * 更新并发数限制
     *
     * @param dto      模板信息
     * @param increase true：增加并发数；false：减少并发数
     * @return true：更新成功；false：更新失败
     */
    public boolean updateLimiter(SysTmplDTO dto, boolean increase) {
        // 若配置为-1时，表示不限制
        if (dto.getConcurrentLimit() == null || dto.getConcurrentLimit() == -1) {
            return true;
        }
        // Moves the shared counter by one unit against the template's limit, up when increase is
        // true and down when it is false, and returns the limiter's answer.
        return limiterUtil.updateLimiter(dto.getConcurrentLimit(), 1, increase);
    }

    public void updateImportNum(Long importId, Long totalNum) {
        ApiResult<Long> result = tmplApiRpcService.updateNumTotal(importId, totalNum);
        if (result != null && result.isSuccess()) {
            return;
        }
        throw new BusinessException("更新操作记录失败");
    }

    public void updateImportResult(RecordResultSaveDTO dto) {
        ApiResult<Long> result = tmplApiRpcService.updateResult(dto);
        if (result != null && result.isSuccess()) {
            return;
        }
        throw new BusinessException("更新导入结果失败");
    }

    public Long saveExportFile(Long tmplId, String tmplCode, int totalNum) {
        ApiResult<Long> result = tmplApiRpcService.saveExportFile(tmplId, tmplCode, totalNum);
        if (result == null || !result.isSuccess()) {
            logger.error("保存模板【{}, {}】导出数据记录失败：{}", tmplId, totalNum, result);
            throw new BusinessException("保存导出记录失败");
        }
        return result.getData();
    }

    /**
     * 缓存导入或导出速率
     *
     * @param importId 导入ID
     * @param rate     速率
     */
    public void storeRate(Long importId, SysImportRateDTO rate) {
        final String cacheKey = IMPORT_RATE_CACHE_KEY_PREFIX + importId;
        // The entry lives 20 minutes (1200 seconds), so it expires even if removeRate is never
        // called.
        redisUtils.set(cacheKey, rate, Duration.ofMinutes(20).toSeconds());
    }

    /**
     * 移除导入或导出速率
     *
     * @param importId 导入ID
     */
    public void removeRate(Long importId) {
        final String cacheKey = IMPORT_RATE_CACHE_KEY_PREFIX + importId;
        redisUtils.del(cacheKey);
    }

    /**
     * 从缓存中获取导入或导出的速率
     *
     * @param importId 导入ID
     * @return 速率信息
     */
    public SysImportRateDTO getImportRateFromCache(Long importId) {
        final String cacheKey = IMPORT_RATE_CACHE_KEY_PREFIX + importId;
        // Returns null when no rate is stored under the key or the entry has expired;
        // getImportRate reads the same kind of data over RPC instead.
        return (SysImportRateDTO) redisUtils.get(cacheKey);
    }

    public SysImportRateDTO getImportRate(Long importId) {
        ApiResult<SysImportRateDTO> importRate = tmplApiRpcService.getImportRate(importId);
        if (importRate != null && importRate.isSuccess()) {
            return importRate.getData();
        }
        logger.error("查询导入进度【{}】失败：{}", importId, importRate);
        throw new BusinessException("查询导入进度失败");
    }

    public String getRecordFileCode(Long recordId) {
        ApiResult<String> recordFileCode = tmplApiRpcService.getRecordFileCode(recordId);
        if (recordFileCode != null && recordFileCode.isSuccess()) {
            return recordFileCode.getData();
        }
        logger.error("查询记录的文件编号【{}】失败：{}", recordId, recordFileCode);
        throw new BusinessException("获取文件失败");
    }

    public List<Long> getUnFinished() {
        ApiResult<List<Long>> result = tmplApiRpcService.queryUnFinished();
        if (result != null && result.isSuccess()) {
            return result.getData();
        }
        logger.error("查询未导入结束的失败：{}", result);
        throw new BusinessException("查询未导入结束的失败");
    }

    /**
     * Adapts a Supplier to the provider's byDefaultDirectly call and returns whatever it yields.
     */
    private <T> T callByDefault(Supplier<T> supplier) {
        return tenantDataIsolateProvider.byDefaultDirectly(supplier::get);
    }

    @Autowired
    public void setTenantDataIsolateProvider(TenantDataIsolateProvider tenantDataIsolateProvider) {
        this.tenantDataIsolateProvider = tenantDataIsolateProvider;
    }
}
