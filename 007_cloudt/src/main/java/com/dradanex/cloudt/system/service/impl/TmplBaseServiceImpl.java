/*
 * Base class for template services that caches template DTOs in Redis and fetches template files
 * by file code. cache and clearCache build the Redis key from the template code, and clearing also
 * drops the template API cache. streamByFileCode and getFile both try the resource byte store
 * first and fall back to the file service. streamByFileCode answers with a placeholder attachment
 * when neither source has the file, while getFile returns an empty array and copies file-service
 * downloads into the resource store.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ArrayUtil;

import com.el.coordinator.boot.fsm.model.vo.FileObjRespVO;
import com.el.coordinator.boot.fsm.service.FileService;
import com.dradanex.boot.common.param.FileByteVO;
import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.cloudt.system.cacheable.SysCacheTmplApiRpcService;
import com.dradanex.cloudt.system.dto.SysTmplDTO;
import com.dradanex.cloudt.system.service.ResourceByteQueryService;
import com.dradanex.cloudt.system.service.manager.ResourceByteMngManager;
import com.dradanex.cloudt.system.service.repo.SysTmplRepoProc;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ContentDisposition;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.util.StreamUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.servlet.mvc.method.annotation.StreamingResponseBody;

abstract class TmplBaseServiceImpl extends BaseServiceImpl {
    private static final Logger log = LoggerFactory.getLogger(TmplBaseServiceImpl.class);

    @Autowired
    protected SysTmplRepoProc tmplRepoProc;

    @Autowired
    protected ResourceByteMngManager resourceByteMngManager;

    @Autowired
    private FileService<String> fileService;

    @Autowired
    private ResourceByteQueryService resourceByteQueryService;

    @Autowired
    private SysCacheTmplApiRpcService cacheTmplApiRpcService;

    /**
     * The key is the code put into the fixed pattern, e.g. code "A01" gives "system:tmpl:A01"; a
     * null DTO is ignored.
     */
    protected void cache(SysTmplDTO dto) {
        if (dto == null) {
            return;
        }
        redisUtils.set(
                "system:tmpl:{TMPL_CODE}"
                    .replace("{TMPL_CODE}", dto.getCode()),
                dto
        );
    }

    /**
     * A blank code skips both the Redis delete and the template API cache clear.
     */
    protected void clearCache(String code) {
        if (!StringUtils.hasText(code)) {
            return;
        }
        redisUtils.del(
                "system:tmpl:{TMPL_CODE}"
                    .replace("{TMPL_CODE}", code)
        );

        cacheTmplApiRpcService.clearCache();
    }

    /**
     * A blank code gives 400. When neither source has a body, the caller still receives 200 with
     * an octet-stream attachment named as a spreadsheet whose bytes are a short UTF-8 message.
     */
    public HttpEntity<StreamingResponseBody> streamByFileCode(String fileCode) {
        if (CharSequenceUtil.isBlank(fileCode)) {
            return ResponseEntity.badRequest().build();
        }

        ResponseEntity<StreamingResponseBody> res = resourceByteQueryService.download(fileCode);
        if (res.hasBody()) {
            return res;
        }

        HttpEntity<StreamingResponseBody> downloadResult = fileService.download(fileCode, null);
        if (downloadResult.hasBody()) {
            return downloadResult;
        }

        final byte[] notFound = "模板文件不存在或未配置".getBytes(StandardCharsets.UTF_8);
        // 返回无文件提示
        return ResponseEntity.ok()
                .contentType(MediaType.APPLICATION_OCTET_STREAM)
                .header(
                        HttpHeaders.CONTENT_DISPOSITION,
                        ContentDisposition.builder("attachment")
                                .filename("模板文件不存在或未配置.xlsx", StandardCharsets.UTF_8)
                                .build()
                                .toString()
                ).contentLength(notFound.length)
                .body(outputStream -> {
                    // contentLength above counts UTF-8 bytes, not characters; a write failure here
                    // is logged rather than thrown out of the streaming callback.
                    try {
                        StreamUtils.copy(notFound, outputStream);
                    } catch (Exception e) {
                        log.error("下载资源文件异常：", e);
                    }
                });
    }

    /**
     * Never returns null: it returns the stored bytes, the downloaded bytes, or an empty array
     * when the response has no body or copying fails.
     */
    protected byte[] getFile(String fileCode) {
        // 第一次通过资源服务查询文件
        byte[] contents = resourceByteMngManager.getResourceContent(fileCode);
        if (ArrayUtil.isNotEmpty(contents)) {
            return contents;
        }

        // 若无，则通过文件服务查询
        HttpEntity<StreamingResponseBody> resp = this.fileService.download(fileCode, null);
        if (resp == null || !resp.hasBody() || resp.getBody() == null) {
            return new byte[]{};
        }
        // 转成二进制流
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            resp.getBody().writeTo(outputStream);
        } catch (Exception e) {
            log.warn("转成模板文件{}失败", fileCode, e);
            return new byte[]{};
        }
        contents = outputStream.toByteArray();

        // 顺便记录一下文件对象
        FileObjRespVO<String> fileInfo = this.fileService.get(fileCode).getData();
        if (fileInfo != null) {
            this.resourceByteMngManager.saveResourceForCompatibility(contents, fileInfo, "tmpl", fileCode, true);
        }

        return contents;
    }

    /**
     * Delegates entirely to the manager, with no file-service fallback like the one in getFile.
     */
    protected FileByteVO getFileVO(String fileCode) {
        return this.resourceByteMngManager.getFileForCompatibility(fileCode);
    }
}
