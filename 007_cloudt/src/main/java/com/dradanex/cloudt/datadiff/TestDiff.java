/*
 * Builds two TestVo objects, compares them field by field with
 * CustomFunctionObjectDiff.objectDiff, and prints the message that toStringDiffMsg renders from
 * the result. The two objects differ in id, code, join time, served flag, the code of the nested
 * Test2Vo, and the code of the single Test3Vo in each list. They match in the other list-element
 * fields, so the printed output shows how scalar, nested-object and list changes each appear.
 */
package com.dradanex.cloudt.datadiff;

import com.dradanex.cloudt.datadiff.vo.AuditDiffVO;
import com.dradanex.cloudt.datadiff.vo.Test2Vo;
import com.dradanex.cloudt.datadiff.vo.Test3Vo;
import com.dradanex.cloudt.datadiff.vo.TestVo;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public class TestDiff {
    public static void main(String[] args) {
        TestVo testVo = new TestVo();

        testVo.setId(1L);
        testVo.setCode("1");
        // The first object takes the current time and the second a fixed timestamp, so the join
        // times differ on practically every run.
        testVo.setJoinTime(LocalDateTime.now());
        testVo.setServed(true);

        Test2Vo areaVO = new Test2Vo();
        areaVO.setCode("1");
        testVo.setTest2Vo(areaVO);

        List<Test3Vo> roleList = new ArrayList<>();
        Test3Vo idCodeNameParam = new Test3Vo();
        idCodeNameParam.setCode("1");
        // code2 and code3 are set to the same values as in the second object's element, so the two
        // list elements differ only in code.
        idCodeNameParam.setCode2("setCode2");
        idCodeNameParam.setCode3("setCode3");

        roleList.add(idCodeNameParam);
        testVo.setTest3Vos(roleList);

        TestVo testVo2 = new TestVo();
        testVo2.setId(2L);
        testVo2.setCode("2");
        LocalDateTime localDateTime = LocalDateTime.of(2025, 8, 12, 12, 0);
        testVo2.setJoinTime(localDateTime);
        testVo2.setServed(false);

        Test2Vo areaVO2 = new Test2Vo();
        areaVO2.setCode("2");
        testVo2.setTest2Vo(areaVO2);

        List<Test3Vo> roleList2 = new ArrayList<>();
        Test3Vo idCodeNameParam3 = new Test3Vo();
        idCodeNameParam3.setCode("2");
        idCodeNameParam3.setCode2("setCode2");
        idCodeNameParam3.setCode3("setCode3");

        roleList2.add(idCodeNameParam3);
        testVo2.setTest3Vos(roleList2);

        // testVo is passed first and testVo2 second, so the result reads as a change from the
        // first object to the second.
        AuditDiffVO result = CustomFunctionObjectDiff.objectDiff(testVo, testVo2);
        // The second argument is a label string given to the message builder along with the diff
        // result.
        String msgStr = CustomFunctionObjectDiff.toStringDiffMsg(result, "公司主数");
        System.out.println(msgStr);
    }
}
