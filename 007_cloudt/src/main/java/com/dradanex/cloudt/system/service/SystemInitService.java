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
     * @param tenantCode 租户编码
     * @return ResponseEntity
     */
    ResponseEntity<StreamingResponseBody> exportData(String tenantCode);

    /**
     * 导入服务
     *
     * @param file     文件
     * @param incremental 是否增量导入(null:是)，否则先删除租户原有数据
     * @return ApiResult<Boolean>
     */
    ApiResult<Boolean> importData(MultipartFile file, Boolean incremental);
}
