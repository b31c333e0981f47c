/*
 * Looks up a stored resource by its key and returns its bytes as a downloadable attachment, or an
 * empty 404 when no record matches. download hands the lookup to the repository and passes any hit
 * to stream, which picks the content type and file name and writes the bytes only when the
 * response body is streamed.
 */
package com.dradanex.cloudt.system.service.impl;

import com.dradanex.cloudt.system.model.entity.SysResourceByteDO;
import com.dradanex.cloudt.system.service.ResourceByteQueryService;
import com.dradanex.cloudt.system.service.repo.ResourceByteRepoProc;

import java.nio.charset.StandardCharsets;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ContentDisposition;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;
import org.springframework.web.servlet.mvc.method.annotation.StreamingResponseBody;

/**
 * 资源文件查询：按资源标识下载，不存在时返回无内容的 404
 *
 */
@Service
public class ResourceByteQueryServiceImpl implements ResourceByteQueryService {

    @Autowired
    private ResourceByteRepoProc repoProc;

    @Override
    public ResponseEntity<StreamingResponseBody> download(String resourceId) {
        // The resource name is passed as the attachment name; when it is blank, stream falls back
        // to the resource key.
        return repoProc.getByResourceKey(resourceId)
                .map(t -> stream(t, t.getResourceName()))
                .orElseGet(() -> ResponseEntity.notFound().build());
    }

    /**
     * 资源内容作为附件输出
     *
     * @param resourceDO 资源
     * @param fileName   附件名称，为空时用资源标识
     * @return 文件流
     */
    static ResponseEntity<StreamingResponseBody> stream(SysResourceByteDO resourceDO, String fileName) {
        // The array is read here, so the streaming lambda only captures it and writes it in one
        // call when the body is pulled.
        byte[] content = resourceDO.getResource();
        // A blank MIME type yields application/octet-stream, while a non-blank one must parse or
        // parseMediaType throws. The file name is given with UTF-8 so non-ASCII names are encoded
        // in the Content-Disposition header.
        return ResponseEntity.ok()
                .contentType(StringUtils.hasText(resourceDO.getMimeType()) ? MediaType.parseMediaType(resourceDO.getMimeType())
                        : MediaType.APPLICATION_OCTET_STREAM)
                .header(HttpHeaders.CONTENT_DISPOSITION, ContentDisposition.attachment()
                        .filename(StringUtils.hasText(fileName) ? fileName : resourceDO.getResourceKey(), StandardCharsets.UTF_8)
                        .build().toString())
                .body(out -> out.write(content));
    }
}
