package com.dradanex.cloudt.system.modules.finereport.service;

import com.dradanex.boot.common.param.FileInfoVO;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.modules.finereport.model.FineReportExportVO;
import com.dradanex.cloudt.system.modules.finereport.model.ViewReportParamRespVO;

/**
 * All calls need a signed-in user, because the token is built from that user's account.
 */
public interface FineReportService {

    ApiResult<String> getSsoToken();
    ApiResult<ViewReportParamRespVO> viewReport(String viewlet, Boolean encoded);

    /**
     * 导出报表：从报表服务器取导出的文件，存入文件服务
     *
     * @param exportVO 导出参数
     * @return 文件服务中的文件
     */
    ApiResult<FileInfoVO> exportFile(FineReportExportVO exportVO);

}
