/*
 * Feign client that asks the cloudt-system service to export a report. It posts the template,
 * parameters and format, and it receives the resulting file information wrapped in ApiResult.
 */
package com.dradanex.cloudt.system.provider.modules.finereport;

import com.dradanex.boot.common.param.FileInfoVO;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.provider.modules.finereport.params.FineReportExportDTO;

import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * FineReport集成接口
 */
@FeignClient(name = "cloudt-system", path = FineReportRpcService.URI)
public interface FineReportRpcService {

    /**
     * Base path joined with the method mapping, so exportFile posts to
     * "/rpc/cloudt/system/fineReport/export".
     */
    String URI = "/rpc/cloudt/system/fineReport";

    /**
     * 导出报表
     *
     * @param exportDTO 报表导出DTO
     * @return 导出报表file
     */
    @ApiOperation("导出报表")
    @PostMapping("/export")
    ApiResult<FileInfoVO> exportFile(@RequestBody FineReportExportDTO exportDTO);
}
