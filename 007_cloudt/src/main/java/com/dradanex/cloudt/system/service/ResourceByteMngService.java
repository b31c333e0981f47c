package com.dradanex.cloudt.system.service;

import com.dradanex.boot.common.param.FileInfoVO;
import com.dradanex.cloudt.common.base.ApiResult;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.web.multipart.MultipartFile;

/**
 * Saves an uploaded file as a resource. The file name is a separate required argument, so it can
 * differ from the upload's own name.
 */
public interface ResourceByteMngService {

    /**
     * 保存资源
     *
     * @param multipartFile 资源
     * @param businessType 业务类型
     * @return 文件信息
     */
    ApiResult<FileInfoVO> saveResource(@NotNull MultipartFile multipartFile, @NotBlank String businessType);

    /**
     * 逻辑删除
     * @param id id
     * @return msg
     */
    ApiResult<Long> delete(Long id);
}
