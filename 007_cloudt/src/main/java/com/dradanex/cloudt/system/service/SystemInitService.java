package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;

import org.springframework.http.ResponseEntity;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.mvc.method.annotation.StreamingResponseBody;

/**
 * 系统初始化服务
 *
 */
public interface SystemInitService {


    /**
     * 导出服务
     *
     * @param type 导出类型
     * @return ResponseEntity
     */
    ResponseEntity<StreamingResponseBody> exportData(String type);

    /**
     * 导入服务
     *
     * @param file     文件
     * @param override 是否覆盖
     * @return ApiResult<Boolean>
     */
    ApiResult<Boolean> importData(MultipartFile file, Boolean override);
}
