/*
 * Lists the three front-end component choices for a role's custom value. Each constant carries a
 * DprUdcVO built once in its constructor from the SYSTEM domain, the DPR_ROLE_CUSTOM_APP code, its
 * description, its sort number and its constant name.
 */
package com.dradanex.cloudt.core.dpr.content;

import com.dradanex.cloudt.system.vo.DprUdcVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 角色自定义值的前端可选组件
 */
public enum DprRoleCustomAppEnum implements BasicUdcEnumInterface {

    DPR_ROLE_CUSTOM_APP_TEXT("SYSTEM", "DPR_ROLE_CUSTOM_APP", "角色自定义值组件", "文本输入", 1),
    DPR_ROLE_CUSTOM_APP_ORG("SYSTEM", "DPR_ROLE_CUSTOM_APP", "角色自定义值组件", "组织选择", 2),
    DPR_ROLE_CUSTOM_APP_EMPLOYEE("SYSTEM", "DPR_ROLE_CUSTOM_APP", "角色自定义值组件", "员工选择", 3);

    private final String valueDescription;
    private final DprUdcVO sysUdcVO;

    DprRoleCustomAppEnum(String domainCode, String udcCode, String udcName, String valueDescription, int sortNo) {
        this.valueDescription = valueDescription;
        sysUdcVO = newUdcVo(domainCode, udcCode, udcName, valueDescription, sortNo, name());
    }

    @Override
    public DprUdcVO getUdcVO() {
        return sysUdcVO;
    }

    @Override
    public String getValueDescription() {
        return valueDescription;
    }


    /**
     * Returns a new list in declaration order, with sort numbers 1 to 3. Its elements are the
     * constants' own DprUdcVO objects, so changing one changes every later result.
     */
    public static List<DprUdcVO> getSysUdcVOList() {
        List<DprUdcVO> list = new ArrayList<>();
        for (DprRoleCustomAppEnum value : values()) {
            list.add(value.getUdcVO());
        }
        return list;
    }
}
