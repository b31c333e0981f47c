/*
 * Imports rows for the "demo_import" template one at a time. Each row is mapped to a save object,
 * checked against its bean-validation constraints and upserted through the demo management
 * service. A failing row is logged and recorded without stopping the others. The returned list
 * therefore has one entry per input row, in the same order.
 */
package com.dradanex.cloudt.basic.provider.imports;

import cn.hutool.core.collection.CollUtil;

import com.dradanex.cloudt.core.tmpl.DataImport;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.context.util.ValidateUtil;
import com.dradanex.cloudt.basic.convert.DemoConvert;
import com.dradanex.cloudt.basic.model.vo.save.YstDemoSaveVO;
import com.dradanex.cloudt.basic.provider.imports.param.DemoImportParam;
import com.dradanex.cloudt.basic.service.DemoMngService;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.validation.ConstraintViolation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * @description demo导入
 */
@Component
public class DemoImportProvider implements DataImport<DemoImportParam> {

    private static final Logger log = LoggerFactory.getLogger(DemoImportProvider.class);

    private final DemoMngService mngService;

    public DemoImportProvider(DemoMngService mngService) {
        this.mngService = mngService;
    }

    @Override
    public String getTmplCode() {
        return "demo_import";
    }

    /**
     * @description 具体数据导入执行
     */
    @Override
    public List<String> executeImport(List<DemoImportParam> dataList, int startRowIndex) {
        // Holds one entry per row in input order: null when the row saved, otherwise that row's
        // error text.
        List<String> result = new ArrayList<>(dataList.size());
        for (DemoImportParam demoImportParam : dataList) {
            try {
                this.convertAndSave(demoImportParam);
                result.add(null);
            } catch (Throwable e) {
                log.error("导入数据异常：", e);
                result.add(e.getMessage() != null ? e.getMessage() : e.toString());
            }
        }
        return result;
    }

    private void convertAndSave(DemoImportParam importParam) {
        YstDemoSaveVO saveVO = DemoConvert.INSTANCE.import2SaveVo(importParam);
        // 保存前先做一次校验
        Set<ConstraintViolation<YstDemoSaveVO>> validateResult = ValidateUtil.validateObject(saveVO, true);
        if (CollUtil.isNotEmpty(validateResult)) {
            // Only the first violation's message is reported. A Set promises no order, so when
            // several constraints fail, which message appears can vary.
            throw new BusinessException(new ArrayList<>(validateResult).get(0).getMessage());
        }
        // The upsert result is unwrapped here, so anything that computeData() throws becomes this
        // row's error entry in executeImport.
        this.mngService.upsert(saveVO).computeData();
    }

}
