/*
 * Supplies the operation-log export template. Each call fetches one page of logs through the log
 * service's search. It clips request parameters, response parameters and exception descriptions to
 * at most 1000 characters. The page object returned by the search is modified and handed back.
 * File name and page size come from the interface defaults.
 */
package com.dradanex.cloudt.log.service.impl;

import com.dradanex.cloudt.core.tmpl.DataExport;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.log.model.vo.param.OperationLogQueryParam;
import com.dradanex.cloudt.log.model.vo.resp.OperationLogPageRespVO;
import com.dradanex.cloudt.log.service.OperationLogService;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Component;

/**
 * 操作日志导出
 *
 */
@Component
public class OperationLogExportProvider implements DataExport<OperationLogPageRespVO, OperationLogQueryParam> {

    private final OperationLogService service;

    public OperationLogExportProvider(OperationLogService service) {
        this.service = service;
    }

    /**
     * Code that identifies this provider's export template.
     */
    public String getTmplCode() {
        return "operation_log_export";
    }

    @Override
    public PagingVO<OperationLogPageRespVO> executeExport(OperationLogQueryParam queryParam) {
        ApiResult<PagingVO<OperationLogPageRespVO>> logData = service.search(queryParam);
        PagingVO<OperationLogPageRespVO> logPage = logData.getData();
        // Records are changed in place and the list is rebuilt. Null fields and fields of 1000
        // characters or fewer are left as they are. Example: a 2500-character request parameter
        // keeps its first 1000 characters.
        List<OperationLogPageRespVO> recordList = logPage.getRecords().stream().map(r->{
            if (r.getRequestParam()!=null && r.getRequestParam().length()>1000){
                r.setRequestParam(r.getRequestParam().substring(0,1000));
            }
            if (r.getResponseParam()!=null && r.getResponseParam().length()>1000){
                r.setResponseParam(r.getResponseParam().substring(0,1000));
            }
            if (r.getExceptionDesc()!=null && r.getExceptionDesc().length()>1000){
                r.setExceptionDesc(r.getExceptionDesc().substring(0,1000));
            }
            return r;
        }).collect(Collectors.toList());
        logPage.setRecords(recordList);
        return logPage;
    }

    @Override
    public String exportFileName() {
        return DataExport.super.exportFileName();
    }

    @Override
    public Integer pageSize() {
        return DataExport.super.pageSize();
    }

}
