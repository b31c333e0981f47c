/*
 * Exports page field configuration detail rows. It runs the paged query in
 * SysPageFieldConfigService with the caller's parameters and converts each row to
 * PageFieldExportBO through SysPageFiledConfigConvert. It fills the required, editable and hidden
 * display columns with 是 or 否. If the query result carries no page, an empty page is returned
 * instead of null.
 */
package com.dradanex.cloudt.system.provider.export;

import com.dradanex.cloudt.core.tmpl.DataExport;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.convert.SysPageFiledConfigConvert;
import com.dradanex.cloudt.system.model.vo.query.extend.SysPageFieldConfigDtlParam;
import com.dradanex.cloudt.system.model.vo.query.extend.SysPageFieldConfigDtlQueryVO;
import com.dradanex.cloudt.system.provider.export.param.PageFieldExportBO;
import com.dradanex.cloudt.system.service.SysPageFieldConfigService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 单表行表字段导出Provider
 *
 */
@Component
public class PageFieldExportProvider implements DataExport<PageFieldExportBO, SysPageFieldConfigDtlParam> {

    @Autowired
    private SysPageFieldConfigService service;

    public String getTmplCode() {
        return "sys_fieldconfig_export";
    }

    @Override
    public PagingVO<PageFieldExportBO> executeExport(SysPageFieldConfigDtlParam queryParam) {
        // The query's result wrapper is unwrapped here and its data is cast to a page of detail
        // VOs, so any result without data goes to the empty-page branch below.
        PagingVO<SysPageFieldConfigDtlQueryVO> pageData = (PagingVO) service.queryPageFieldConfigDtl(queryParam).getData();
        if (pageData == null) {
            return PagingVO.empty();
        }
        return pageData.map(t -> {
            PageFieldExportBO exportBO = SysPageFiledConfigConvert.INSTANCE.voToExportVo(t);
            // Boolean.TRUE.equals treats null as false, so a flag of true gives 是, while false or
            // null gives 否. The next two lines follow the same rule.
            exportBO.setFieldRequiredName(Boolean.TRUE.equals(t.getFieldRequired()) ? "是" : "否");
            exportBO.setFieldEditName(Boolean.TRUE.equals(t.getFieldEdit()) ? "是" : "否");
            exportBO.setFieldHiddenName(Boolean.TRUE.equals(t.getFieldHidden()) ? "是" : "否");
            return exportBO;
        });
    }

}
