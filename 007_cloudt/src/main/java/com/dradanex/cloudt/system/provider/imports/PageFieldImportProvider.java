/*
 * Imports page field configuration rows for the sys_fieldconfig_import template. Each row is
 * checked for required codes, has blank names and flags filled with defaults, and is saved through
 * SysPageFieldConfigService. executeImport returns one entry per row, null when saved or the
 * failure message otherwise. Application names are resolved per app code through
 * tenantDataIsolateProvider.byDefaultDirectly and cached in a map shared by all rows of one call.
 */
package com.dradanex.cloudt.system.provider.imports;

import cn.hutool.core.lang.Assert;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.core.tmpl.DataImport;
import com.dradanex.cloudt.core.tenant.support.TenantDataIsolateProvider;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.provider.imports.param.PageFieldImportBO;
import com.dradanex.cloudt.system.service.SysPageFieldConfigService;
import com.dradanex.cloudt.system.service.repo.AppRepoProc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 页面字段导入处理逻辑
 *
 **/
@Component
public class PageFieldImportProvider implements DataImport<PageFieldImportBO> {

    @Autowired
    private SysPageFieldConfigService service;

    @Autowired
    private AppRepoProc appRepoProc;

    @Autowired
    private TenantDataIsolateProvider tenantDataIsolateProvider;

    @Override
    public String getTmplCode() {
        return "sys_fieldconfig_import";
    }

    @Override
    public List<String> executeImport(List<PageFieldImportBO> dataList, int startRowIndex) {
        // The cache lives only for this call, so each import batch looks up names afresh.
        Map<String, String> appMap = new HashMap<>(dataList.size());
        List<String> errorMsgList = new ArrayList<>(dataList.size());
        for (PageFieldImportBO pageFieldImportBO : dataList) {
            try {
                String res = importData(pageFieldImportBO, appMap);
                errorMsgList.add(res);
            } catch (Exception e) {
                // Assertion failures from importData and failed saves both end up here as the
                // row's message.
                errorMsgList.add(e.getMessage() != null ? e.getMessage() : e.toString());
            }
        }
        return errorMsgList;
    }

    @Override
    public Integer stepSize() {
        // Reports a step size of 10 to the DataImport caller.
        return 10;
    }

    private String importData(PageFieldImportBO importBO, Map<String, String> appMap) {
        Assert.notBlank(importBO.getAppCode(), "应用编码为空");
        // HashMap.computeIfAbsent stores nothing when the lookup returns null, so an unknown code
        // is queried again on each row that uses it and then fails the next assertion.
        String appName = appMap.computeIfAbsent(importBO.getAppCode(), code -> tenantDataIsolateProvider.byDefaultDirectly(() -> appRepoProc.getNameByCode(code)));
        Assert.notBlank(appName, importBO.getAppCode() + "不存在或错误");
        importBO.setAppName(appName);
        Assert.notBlank(importBO.getConfigCode(), "配置编码为空");
        importBO.setConfigName(CharSequenceUtil.blankToDefault(importBO.getConfigName(), importBO.getConfigCode()));
        Assert.notBlank(importBO.getFieldCode(), "字段编码为空");
        importBO.setFieldName(CharSequenceUtil.blankToDefault(importBO.getFieldName(),importBO.getFieldCode()));
        // An explicit Boolean wins; otherwise the flag is true only when its text column equals
        // "是", so any other text or null gives false.
        importBO.setFieldRequired(ObjectUtil.defaultIfNull(importBO.getFieldRequired(),
                () -> "是".equals(importBO.getFieldRequiredName())));
        // A missing field order defaults to 1.
        importBO.setFieldOrder(ObjectUtil.defaultIfNull(importBO.getFieldOrder(), 1));
        importBO.setFieldHidden(ObjectUtil.defaultIfNull(importBO.getFieldHidden(),
                () -> "是".equals(importBO.getFieldHiddenName())));
        importBO.setFieldEdit(ObjectUtil.defaultIfNull(importBO.getFieldEdit(),
                () -> "是".equals(importBO.getFieldEditName())));
        ApiResult<Long> saveResult = service.save(importBO);
        Assert.isTrue(saveResult.isSuccess(), saveResult.getMsg());
        // Returning null marks the row as imported successfully in executeImport's result list.
        return null;
    }
}
