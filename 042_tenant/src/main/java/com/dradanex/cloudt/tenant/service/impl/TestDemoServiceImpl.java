/*
 * Spring service for demo records: it creates a record after checking the username, lists all
 * records as view objects, and updates or creates a record's username by id. The write methods run
 * in transactions that roll back on any exception. The main repository stores and loads entities,
 * the proc repository answers the username existence check, and one shared converter maps save
 * parameters and entities to views. Validation failures come back as ApiResult fail results, not
 * exceptions.
 */
package com.dradanex.cloudt.tenant.service.impl;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.tenant.convert.TestDemoConvert;
import com.dradanex.cloudt.tenant.model.entity.TestDemoDO;
import com.dradanex.cloudt.tenant.model.vo.TestDemoVO;
import com.dradanex.cloudt.tenant.model.vo.params.TestDemoSaveVO;
import com.dradanex.cloudt.tenant.service.TestDemoService;
import com.dradanex.cloudt.tenant.service.repo.TestDemoRepo;
import com.dradanex.cloudt.tenant.service.repo.TestDemoRepoProc;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class TestDemoServiceImpl implements TestDemoService {
    private static final TestDemoConvert CONVERT = TestDemoConvert.INSTANCE;
    @Autowired
    private TestDemoRepo testDemoRepo;
    @Autowired
    private TestDemoRepoProc testDemoRepoProc;

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> save(TestDemoSaveVO saveVO) {
        // 校验参数
        if (CharSequenceUtil.isBlank(saveVO.getUsername())) {
            return ApiResult.fail("用户名为空");
        }
        // The blank check comes first, so the existence query only ever receives a non-blank
        // username.
        boolean exits = testDemoRepoProc.existsUsername(saveVO.getUsername());
        if (exits) {
            return ApiResult.fail("用户名已存在");
        }
        // The converter fills a fresh entity, then join time is stamped on the server and age is
        // always fixed to 2, whatever the input held.
        TestDemoDO demoDO = CONVERT.saveVo2Do(saveVO, new TestDemoDO());
        demoDO.setJoinTime(LocalDateTime.now());
        demoDO.setAge(2);
        testDemoRepo.save(demoDO);
        return ApiResult.ok(demoDO.getId());
    }

    @Override
    public ApiResult<List<TestDemoVO>> queryAll() {
        List<TestDemoDO> dos = testDemoRepo.findAll();
        List<TestDemoVO> result = CONVERT.do2Vo(dos);
        return ApiResult.ok(result);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> upsert(String nameZh, Long id) {
        // A null id and an id with no stored row both lead to creating a new record, so a missing
        // id never causes a failure here.
        TestDemoDO demoDO = id == null ? null : testDemoRepo.findById(id).orElse(null);
        if (demoDO == null) {
            demoDO = new TestDemoDO();
            // Join time is set only on creation, so existing records keep their original join
            // time.
            demoDO.setJoinTime(LocalDateTime.now());
        }
        // The username is stored without the blank and existence checks that save applies.
        demoDO.setUsername(nameZh);
        testDemoRepo.save(demoDO);
        return ApiResult.ok(demoDO.getId());
    }

    /**
     * Has an empty body and performs no work.
     */
    @Override
    public void test() {
    }
}
