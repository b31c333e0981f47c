/*
 * Implements the demo conversions by direct field copies; the list form of do2Vo calls the
 * single-entity form once for each element.
 */
package com.dradanex.cloudt.tenant.convert;

import com.dradanex.cloudt.tenant.model.entity.TestDemoDO;
import com.dradanex.cloudt.tenant.model.vo.TestDemoVO;
import com.dradanex.cloudt.tenant.model.vo.params.TestDemoSaveVO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TestDemoConvertImpl implements TestDemoConvert {
    @Override
    public TestDemoDO saveVo2Do(TestDemoSaveVO saveVO, TestDemoDO demoDO) {
        // A null request returns the target unchanged, which may itself be null.
        if (saveVO == null) {
            return demoDO;
        }
        // Past the null check demoDO is dereferenced, so it must not be null; id is copied too, so
        // the request decides the entity's id.
        demoDO.setId(saveVO.getId());
        demoDO.setUsername(saveVO.getUsername());
        demoDO.setType(saveVO.getType());
        demoDO.setAge(saveVO.getAge());
        return demoDO;
    }

    @Override
    public TestDemoVO do2Vo(TestDemoDO demoDO) {
        if (demoDO == null) {
            return null;
        } else {
            // Only username, age and joinTime reach the view; id and type are not copied.
            TestDemoVO testDemoVO = new TestDemoVO();
            testDemoVO.setUsername(demoDO.getUsername());
            testDemoVO.setAge(demoDO.getAge());
            testDemoVO.setJoinTime(demoDO.getJoinTime());
            return testDemoVO;
        }
    }

    @Override
    public List<TestDemoVO> do2Vo(List<TestDemoDO> demoDOs) {
        if (demoDOs == null) {
            return null;
        } else {
            // Presized to the input size; order is kept, and a null element becomes a null entry
            // because do2Vo(TestDemoDO) returns null for it.
            List<TestDemoVO> list = new ArrayList<TestDemoVO>(demoDOs.size());
            Iterator<TestDemoDO> iterator = demoDOs.iterator();

            while(iterator.hasNext()) {
                TestDemoDO testDemoDO = iterator.next();
                list.add(this.do2Vo(testDemoDO));
            }

            return list;
        }
    }
}
