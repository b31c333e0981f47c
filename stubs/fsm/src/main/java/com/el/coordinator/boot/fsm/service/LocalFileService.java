// Stand-in for the client library of the outside file server (see stubs/fsm/pom.xml).
package com.el.coordinator.boot.fsm.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.el.coordinator.boot.fsm.model.dto.FileObjDTO;
import com.el.coordinator.boot.fsm.model.vo.FileObjRespVO;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.stream.Collectors;

import org.springframework.http.ContentDisposition;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.mvc.method.annotation.StreamingResponseBody;

/**
 * Stand-in for the client of the outside file server: each file is kept in a local folder as
 * {@code <fileCode>.bin}, its name, type, size and upload time beside it in {@code <fileCode>.properties}.
 */
public class LocalFileService implements FileService<String> {

    private final Path dir;

    public LocalFileService(Path dir) {
        this.dir = dir;
    }

    @Override
    public ApiResult<FileObjRespVO<String>> upload(File file) {
        try {
            return upload(Files.readAllBytes(file.toPath()), file.getName());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public ApiResult<FileObjRespVO<String>> upload(byte[] content, String fileName) {
        if (content == null) {
            return ApiResult.fail("文件内容为空");
        }
        String fileCode = UUID.randomUUID().toString().replace("-", "");
        Properties meta = new Properties();
        meta.setProperty("originalName", fileName == null ? fileCode : fileName);
        String mimeType = fileName == null ? null : URLConnection.guessContentTypeFromName(fileName);
        meta.setProperty("mimeType", mimeType == null ? MediaType.APPLICATION_OCTET_STREAM_VALUE : mimeType);
        meta.setProperty("fileSize", String.valueOf(content.length));
        meta.setProperty("uploadTime", LocalDateTime.now().toString());
        try {
            Files.createDirectories(dir);
            Files.write(dir.resolve(fileCode + ".bin"), content);
            try (OutputStream out = Files.newOutputStream(dir.resolve(fileCode + ".properties"))) {
                meta.store(new OutputStreamWriter(out, StandardCharsets.UTF_8), null);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return ApiResult.ok(toRespVO(fileCode, meta));
    }

    @Override
    public ApiResult<FileObjRespVO<String>> upload(MultipartFile file, Map<String, String> attributes) {
        try {
            return upload(file.getBytes(), file.getOriginalFilename());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public ApiResult<FileObjRespVO<String>> get(String fileCode) {
        Properties meta = meta(fileCode);
        return meta == null ? ApiResult.fail("文件不存在") : ApiResult.ok(toRespVO(fileCode, meta));
    }

    @Override
    public ApiResult<FileObjDTO<String>> getForDto(String fileCode) {
        Properties meta = meta(fileCode);
        if (meta == null) {
            return ApiResult.fail("文件不存在");
        }
        FileObjRespVO<String> vo = toRespVO(fileCode, meta);
        FileObjDTO<String> dto = new FileObjDTO<>();
        dto.setFileCode(fileCode);
        dto.setOriginalName(vo.getOriginalName());
        dto.setMimeType(vo.getMimeType());
        dto.setFileSize(vo.getFileSize());
        dto.setUploadTime(vo.getUploadTime());
        return ApiResult.ok(dto);
    }

    @Override
    public ApiResult<List<FileObjRespVO<String>>> query(Collection<String> fileCodes) {
        return ApiResult.ok(fileCodes == null ? List.of() : fileCodes.stream()
                .filter(code -> meta(code) != null)
                .map(code -> toRespVO(code, meta(code)))
                .collect(Collectors.toList()));
    }

    @Override
    public HttpEntity<StreamingResponseBody> download(String fileCode, String fileName) {
        Properties meta = meta(fileCode);
        if (meta == null) {
            return ResponseEntity.notFound().build();
        }
        String name = fileName == null || fileName.isBlank() ? meta.getProperty("originalName") : fileName;
        Path content = dir.resolve(fileCode + ".bin");
        return ResponseEntity.ok()
                .header(HttpHeaders.CONTENT_DISPOSITION,
                        ContentDisposition.attachment().filename(name, StandardCharsets.UTF_8).build().toString())
                .contentType(MediaType.parseMediaType(meta.getProperty("mimeType")))
                .body(out -> Files.copy(content, out));
    }

    @Override
    public ApiResult<Boolean> delete(String fileCode) {
        try {
            boolean deleted = Files.deleteIfExists(dir.resolve(fileCode + ".bin"));
            Files.deleteIfExists(dir.resolve(fileCode + ".properties"));
            return ApiResult.ok(deleted);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public ApiResult<Boolean> existsAll(String... fileCodes) {
        boolean all = fileCodes == null || Arrays.stream(fileCodes).allMatch(code -> meta(code) != null);
        return all ? ApiResult.ok(true) : ApiResult.fail("存在不存在的文件");
    }

    private Properties meta(String fileCode) {
        if (fileCode == null || !fileCode.matches("[0-9a-f]{32}")) {
            return null;
        }
        Path file = dir.resolve(fileCode + ".properties");
        if (!Files.exists(file)) {
            return null;
        }
        Properties meta = new Properties();
        try (InputStream in = Files.newInputStream(file)) {
            meta.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return meta;
    }

    private static FileObjRespVO<String> toRespVO(String fileCode, Properties meta) {
        FileObjRespVO<String> vo = new FileObjRespVO<>();
        vo.setFileCode(fileCode);
        vo.setOriginalName(meta.getProperty("originalName"));
        vo.setMimeType(meta.getProperty("mimeType"));
        vo.setFileSize(Long.valueOf(meta.getProperty("fileSize")));
        vo.setUploadTime(LocalDateTime.parse(meta.getProperty("uploadTime")));
        return vo;
    }
}
