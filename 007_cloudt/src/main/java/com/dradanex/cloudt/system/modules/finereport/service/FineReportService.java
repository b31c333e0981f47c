package com.dradanex.cloudt.system.modules.finereport.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.modules.finereport.model.ViewReportParamRespVO;

/**
 * Both calls need a signed-in user, because the token is built from that user's account.
 */
public interface FineReportService {

    ApiResult<String> getSsoToken();
    ApiResult<ViewReportParamRespVO> viewReport(String viewlet, Boolean encoded);

}
