/*
 * Supplies the data for the export template with code "demo_export". Each export call passes its
 * query to the demo management service's paged query and returns the page that query yields.
 */
package com.dradanex.cloudt.basic.provider.export;

import com.dradanex.cloudt.core.tmpl.DataExport;
import com.dradanex.cloudt.basic.model.vo.query.YstDemoQueryVO;
import com.dradanex.cloudt.basic.model.vo.resp.YstDemoPageRespVO;
import com.dradanex.cloudt.basic.service.DemoMngService;
import com.dradanex.cloudt.common.base.PagingVO;

import org.springframework.stereotype.Component;

/**
 * @description demo导出
 */
@Component
public class DemoExportProvider implements DataExport<YstDemoPageRespVO, YstDemoQueryVO> {

    private final DemoMngService demoMngService;

    public DemoExportProvider(DemoMngService demoMngService) {
        this.demoMngService = demoMngService;
    }

    @Override
    public String getTmplCode() {
        return "demo_export";
    }

    @Override
    public PagingVO<YstDemoPageRespVO> executeExport(YstDemoQueryVO queryParam) {
        // computeData() unwraps the service result, so the export receives the page itself rather
        // than the wrapper.
        return demoMngService.pageQuery(queryParam).computeData();
    }

}
