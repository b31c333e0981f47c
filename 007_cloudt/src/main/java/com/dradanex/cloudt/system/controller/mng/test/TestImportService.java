/*
 * Handles imports for template code system_test_import in batches of two rows. Each call logs the
 * batch, waits one second and returns one entry per row, either a message or null.
 */
package com.dradanex.cloudt.system.controller.mng.test;

import com.dradanex.cloudt.core.tmpl.DataImport;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Component;

@Component
public class TestImportService implements DataImport<TestData> {
    private static final Logger log = LogManager.getLogger(TestImportService.class);


    /**
     * 模板编码
     *
     * @return 模板编码
     */
    public String getTmplCode() {
        return "system_test_import";
    }

    /**
     * 执行导入
     *
     * @return 失败原因
     */
    public List<String> executeImport(List<TestData> dataList, int startRowIndex) {
        log.info("导入数据：{}", dataList);

        try {
            // Blocks the calling thread for one second per batch. An interrupt is rethrown wrapped
            // in a RuntimeException.
            TimeUnit.SECONDS.sleep(1);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        // Batches starting after row 4 carry a message for their second row, and earlier ones for
        // their first. For example, startRowIndex 2 gives ["异常2", null].
        if(startRowIndex > 4){
            return Arrays.asList(null, "异常信息");
        }

        return Arrays.asList("异常2", null);
    }

    /**
     * 每批次大小
     *
     * @return 每批次大小
     */
    public Integer stepSize() {
        return 2;
    }
}
