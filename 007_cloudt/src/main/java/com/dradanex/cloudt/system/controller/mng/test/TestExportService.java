/*
 * Serves seven fixed sample records to the DataExport template with code system_test_export, in
 * pages of three. executeExport reads a zero-based page index from the query and returns that
 * page's records with a total of 7, so the three pages hold 3, 3 and 1 records.
 */
package com.dradanex.cloudt.system.controller.mng.test;

import com.dradanex.cloudt.core.tmpl.DataExport;
import com.dradanex.cloudt.common.base.PagingVO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class TestExportService implements DataExport<TestData, TestQuery> {

    /**
     * 模板编码
     *
     * @return 模板编码
     */
    public String getTmplCode() {
        return "system_test_export";
    }

    /**
     * 执行导出
     *
     * @param queryParam 关联查询数据对象
     */
    @Override
    public PagingVO<TestData> executeExport(TestQuery queryParam) {
        // getCurrent() is zero-based and must be non-null. Adding one gives the 1-based page, e.g.
        // current 0 selects page 1.
        int page = queryParam.getCurrent().intValue() + 1;
        if(page == 1){
            List<TestData> list = new ArrayList<>();
            list.add(new TestData("张三","1001"));
            list.add(new TestData("李四","1002"));
            list.add(new TestData("王五","1003"));
            return PagingVO.builder().records(list).total(7L).build();

        }else if(page == 2){
            List<TestData> list = new ArrayList<>();
            list.add(new TestData("赵六","1004"));
            list.add(new TestData("钱七","1005"));
            list.add(new TestData("孙八","1006"));
            return PagingVO.builder().records(list).total(7L).build();
        }else if(page == 3){
            List<TestData> list = new ArrayList<>();
            list.add(new TestData("六九","1007"));
            return PagingVO.builder().records(list).total(7L).build();
        }
        // Any page after 3 returns an empty PagingVO with neither records nor total set.
        return PagingVO.builder().build();
    }

    /**
     * 每页大小
     *
     * @return 每页大小
     */
    public Integer pageSize() {
        return 3;
    }


}
