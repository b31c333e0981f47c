/*
 * REST endpoints under /sys/language for maintaining language entries: batch save, update by id,
 * lookup by id, paged and list queries, soft delete by language key, system data sync, file export
 * and import, and language package lookup and cache clearing. Most endpoints pass their input
 * straight to SysLanguageService and wrap the return value in ApiResult.ok. syncSystemData and
 * importLanguage instead return the service's own ApiResult. The two language package endpoints go
 * to LanguageProvider rather than the service. The controller keeps no state beyond these two
 * injected collaborators.
 */
package com.dradanex.cloudt.platform.controller.api;

import com.dradanex.boot.core.base.LanguageProvider;
import com.dradanex.cloudt.common.base.ApiCode;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.platform.model.params.api.SysLanguageQueryParam;
import com.dradanex.cloudt.platform.model.params.api.SysLanguageSaveParam;
import com.dradanex.cloudt.platform.model.vo.SysLanguageVO;
import com.dradanex.cloudt.platform.service.SysLanguageService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 多语言维护 前端控制器
 * </p>
 */
@Api(tags = "多语言维护")
@RestController
@RequestMapping("/sys/language")
public class SysLanguageController {

    /**
     * Export failures are written to this log and then passed on to the caller.
     */
    private static final Logger log = LoggerFactory.getLogger(SysLanguageController.class);

    /**
     * Does all data work for the maintenance, sync, export and import endpoints.
     */
    private final SysLanguageService sysLanguageService;

    /**
     * Serves the per-app language package map and holds the cache that the clean endpoint empties.
     */
    private final LanguageProvider languageProvider;

    @PostMapping("/saveBatch")
    @ApiOperation(value = "多语言维护-批量新增")
    public ApiResult<List<SysLanguageVO>> saveBatch(@RequestBody List<SysLanguageSaveParam> list) {
        // Whatever the service returns for the batch is always sent wrapped as a success.
        return ApiResult.ok(sysLanguageService.saveBatch(list));
    }

    @PutMapping("/update/{id}")
    @ApiOperation(value = "多语言维护-修改")
    public ApiResult<Boolean> update(@PathVariable Long id, @RequestBody SysLanguageSaveParam languageSaveParam) {
        // The Boolean from the service is wrapped in ok either way, so a false result still
        // reaches the client as a success response carrying false.
        return ApiResult.ok(sysLanguageService.update(id, languageSaveParam));
    }

    @GetMapping("/{key}")
    @ApiOperation(value = "多语言维护-主键查询")
    public ApiResult<SysLanguageVO> queryOneByKey(@PathVariable Long key) {
        // A present Optional becomes a success carrying the VO, and an empty one becomes a
        // NOT_FOUND failure. orElse builds that failure object on every call, even when it is not
        // used.
        return sysLanguageService.queryByKey(key)
                .map(ApiResult::ok)
                .orElse(ApiResult.fail(ApiCode.NOT_FOUND));
    }

    @PostMapping("/paging")
    @ApiOperation(value = "多语言维护-分页查询")
    public ApiResult<PagingVO<SysLanguageVO>> paging(@RequestBody SysLanguageQueryParam param) {
        // Returns one page plus paging data, while the list endpoint below returns every match for
        // the same kind of query.
        return ApiResult.ok(sysLanguageService.queryPaging(param));
    }

    @PostMapping("/list")
    @ApiOperation(value = "多语言维护-列表查询")
    public ApiResult<List<SysLanguageVO>> queryList(@RequestBody SysLanguageQueryParam param) {
        return ApiResult.ok(sysLanguageService.queryList(param));
    }

    @DeleteMapping("/deleteSoft")
    @ApiOperation(value = "多语言维护-逻辑删除")
    public ApiResult<Boolean> deleteSoft(String[] langKeys) {
        // 执行删除操作
        sysLanguageService.deleteSoftByLangKeys(Arrays.asList(langKeys));
        // Always returns a success with no data once the service call returns without throwing.
        return ApiResult.ok();
    }

    @PostMapping("/syncSystemData")
    @ApiOperation(value = "多语言维护-同步数据（菜单、UDC、行政区划、币种）")
    public ApiResult<Long> syncSystemData(@RequestBody SysLanguageQueryParam param) {
        // Only langFeature is taken from the body. The service's ApiResult, including its Long
        // payload, is returned unchanged.
        return sysLanguageService.syncSystemData(param.getLangFeature());
    }

    @PostMapping("/export")
    @ApiOperation(value = "多语言维护-导出数据")
    public void export(HttpServletResponse response, @RequestBody SysLanguageQueryParam param) {
        // The file is written straight to the response. A failure is logged and rethrown, with any
        // uncommitted partial output discarded, so the client gets an error instead of a file.
        try {
            // The service writes the file body and headers directly to the response, which is why
            // this endpoint returns void.
            sysLanguageService.export(response, param);
        } catch (Exception e) {
            log.error("导出失败：", e);
            // HttpServletResponse.reset is only allowed before commit and throws
            // IllegalStateException afterwards, hence the check.
            if (!response.isCommitted()) {
                response.reset();
            }
            // The original exception is kept as the cause, and its message is added to the new
            // one.
            throw new IllegalStateException("导出失败：" + e.getMessage(), e);
        }
    }

    @PostMapping("/importLanguage")
    @ApiOperation(value = "多语言维护-导入数据")
    public ApiResult<Boolean> importLanguage(@RequestParam("file") MultipartFile file) {
        try {
            // The service builds its own ApiResult here, so its success or failure passes through
            // unchanged.
            return sysLanguageService.importLanguage(file);
        } catch (Exception e) {
            log.error("导入失败：", e);
            // Any exception becomes a failed ApiResult rather than an HTTP error, with the
            // exception message added to the text.
            return ApiResult.fail("导入失败：" + e.getMessage());
        }
    }

    @PostMapping("/languagePackage")
    @ApiOperation(value = "语言包查询")
    public ApiResult<Map<String, String>> getLanguagePackage(@RequestBody SysLanguageQueryParam param) {
        // The package is looked up by the pair of appCode and langFeature taken from the query
        // body.
        return ApiResult.ok(languageProvider.getLanguagePackage(param.getAppCode(), param.getLangFeature()));
    }

    @GetMapping("/cleanLanguagePackageCache")
    @ApiOperation(value = "语言包查询")
    public ApiResult<Boolean> cleanLanguagePackageCache() {
        languageProvider.clearCache();
        // Reports success whenever clearCache returns without throwing.
        return ApiResult.ok();
    }

    /**
     * Spring uses this only constructor to inject both collaborators.
     */
    public SysLanguageController(final SysLanguageService sysLanguageService, final LanguageProvider languageProvider) {
        this.sysLanguageService = sysLanguageService;
        this.languageProvider = languageProvider;
    }
}
