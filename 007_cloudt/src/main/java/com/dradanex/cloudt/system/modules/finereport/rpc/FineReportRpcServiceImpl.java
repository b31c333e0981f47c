/*
 * Exposes the FineReport export on the internal RPC path. Each call converts the incoming DTO into
 * a FineReportExportVO with the MapStruct mapper. It then passes the VO to FineReportService and
 * returns that service's ApiResult unchanged.
 */
package com.dradanex.cloudt.system.modules.finereport.rpc;

import com.dradanex.boot.common.param.FileInfoVO;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.modules.finereport.convert.FineReportConvert;
import com.dradanex.cloudt.system.modules.finereport.model.FineReportExportVO;
import com.dradanex.cloudt.system.modules.finereport.service.FineReportService;
import com.dradanex.cloudt.system.provider.modules.finereport.FineReportRpcService;
import com.dradanex.cloudt.system.provider.modules.finereport.params.FineReportExportDTO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/rpc/cloudt/system/fineReport", produces = "application/json")
public class FineReportRpcServiceImpl implements FineReportRpcService {

    /**
     * Field injection; a FineReportService bean must exist in the Spring context for this
     * controller to start.
     */
    @Autowired
    private FineReportService fineReportService;

    /**
     * 导出文件
     *
     * @param exportDTO 导出DTO
     * @return {@link FileInfoVO}
     */
    @Override
    public ApiResult<FileInfoVO> exportFile(FineReportExportDTO exportDTO) {
        // A null DTO converts to a null VO, which is passed on to the service as it is.
        FineReportExportVO exportVO = FineReportConvert.INSTANCE.dto2VO(exportDTO);
        return fineReportService.exportFile(exportVO);
    }
}
