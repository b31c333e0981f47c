/*
 * Contract for a demo service that saves, upserts and lists demo records, each wrapped in an
 * ApiResult, plus a void test hook.
 */
package com.dradanex.cloudt.tenant.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.tenant.model.vo.TestDemoVO;
import com.dradanex.cloudt.tenant.model.vo.params.TestDemoSaveVO;

import java.util.List;

public interface TestDemoService {
    ApiResult<Long> save(TestDemoSaveVO vo);

    ApiResult<Long> upsert(String nameZh, Long id);

    ApiResult<List<TestDemoVO>> queryAll();

    void test();
}
