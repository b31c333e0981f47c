package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.io.FileUtil;
import cn.hutool.core.util.IdUtil;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.model.entity.SysResourceByteDO;
import com.dradanex.cloudt.system.service.repo.ResourceByteRepoProc;
import com.el.coordinator.boot.fsm.model.dto.FileObjDTO;
import com.el.coordinator.boot.fsm.model.vo.FileObjRespVO;
import com.el.coordinator.boot.fsm.service.FileService;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.mvc.method.annotation.StreamingResponseBody;

/**
 * 文件服务：文件保存在系统的资源文件表（sys_resource_byte）中，文件编码即资源标识。
 * 没有外部文件服务器时，模版、导入导出的文件由本服务保存和下载。
 *
 */
@Service
public class ResourceByteFileServiceImpl implements FileService<String> {

    private static final String RESOURCE_TYPE = "file";

    @Autowired
    private ResourceByteRepoProc repoProc;

    @Override
    public ApiResult<FileObjRespVO<String>> upload(File file) {
        return upload(FileUtil.readBytes(file), file.getName());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<FileObjRespVO<String>> upload(byte[] content, String fileName) {
        if (content == null) {
            return ApiResult.fail("文件内容为空");
        }
        SysResourceByteDO resourceDO = new SysResourceByteDO();
        resourceDO.setResourceType(RESOURCE_TYPE);
        resourceDO.setResourceKey(IdUtil.fastSimpleUUID());
        resourceDO.setResource(content);
        resourceDO.setMimeType(FileUtil.getMimeType(fileName));
        resourceDO.setSuffix(FileUtil.extName(fileName));
        resourceDO.setResourceName(fileName);
        resourceDO.setShowName(fileName);
        resourceDO.setSize((long) content.length);
        resourceDO.setTemp(false);
        repoProc.save(resourceDO);
        return ApiResult.ok(toRespVO(resourceDO));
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
        return repoProc.getByResourceKey(fileCode)
                .map(t -> ApiResult.ok(toRespVO(t)))
                .orElseGet(() -> ApiResult.fail("文件不存在"));
    }

    @Override
    public ApiResult<FileObjDTO<String>> getForDto(String fileCode) {
        return repoProc.getByResourceKey(fileCode)
                .map(t -> {
                    FileObjDTO<String> dto = new FileObjDTO<>();
                    dto.setFileCode(t.getResourceKey());
                    dto.setOriginalName(t.getResourceName());
                    dto.setMimeType(t.getMimeType());
                    dto.setFileSize(t.getSize());
                    dto.setUploadTime(t.getCreateTime());
                    return ApiResult.ok(dto);
                })
                .orElseGet(() -> ApiResult.fail("文件不存在"));
    }

    @Override
    public ApiResult<List<FileObjRespVO<String>>> query(Collection<String> fileCodes) {
        if (fileCodes == null || fileCodes.isEmpty()) {
            return ApiResult.ok(List.of());
        }
        return ApiResult.ok(repoProc.listByResourceKeys(fileCodes).stream()
                .map(this::toRespVO)
                .collect(Collectors.toList()));
    }

    @Override
    public HttpEntity<StreamingResponseBody> download(String fileCode, String fileName) {
        if (!StringUtils.hasText(fileCode)) {
            return ResponseEntity.badRequest().build();
        }
        return repoProc.getByResourceKey(fileCode)
                .<HttpEntity<StreamingResponseBody>>map(t -> ResourceByteQueryServiceImpl.stream(t,
                        StringUtils.hasText(fileName) ? fileName : t.getResourceName()))
                .orElseGet(() -> ResponseEntity.notFound().build());
    }

    @Override
    public ApiResult<Boolean> delete(String fileCode) {
        return ApiResult.ok(repoProc.deleteByResourceKey(fileCode));
    }

    @Override
    public ApiResult<Boolean> existsAll(String... fileCodes) {
        if (fileCodes == null || fileCodes.length == 0) {
            return ApiResult.ok(true);
        }
        long distinct = Arrays.stream(fileCodes).distinct().count();
        boolean exists = repoProc.listByResourceKeys(Arrays.asList(fileCodes)).size() >= distinct;
        return exists ? ApiResult.ok(true) : ApiResult.fail("存在不存在的文件");
    }

    private FileObjRespVO<String> toRespVO(SysResourceByteDO resourceDO) {
        FileObjRespVO<String> respVO = new FileObjRespVO<>();
        respVO.setFileCode(resourceDO.getResourceKey());
        respVO.setOriginalName(resourceDO.getResourceName());
        respVO.setMimeType(resourceDO.getMimeType());
        respVO.setFileSize(resourceDO.getSize());
        respVO.setUploadTime(resourceDO.getCreateTime());
        return respVO;
    }
}
