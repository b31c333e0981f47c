/*
 * Defines four menu node kinds as SYS_PLATFORM UDC values, each convertible to a SysUdcVO, and
 * parse maps a constant name back to its constant. Sort numbers run from 1 to 4 in declaration
 * order.
 */
package com.dradanex.cloudt.system.constant;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.system.vo.SysUdcVO;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 菜单节点类型
 *
 */
public enum PlatformMenusNodeEnum {
    /**
     * 菜单
     */
    MENUS("SYS_PLATFORM", "PlatformMenusNode", "菜单节点类型", "菜单", 1),
    /**
     * 菜单组
     */
    MENUS_GROUP("SYS_PLATFORM", "PlatformMenusNode", "菜单节点类型", "菜单组", 2),
    /**
     * 按钮
     */
    BUTTON("SYS_PLATFORM", "PlatformMenusNode", "菜单节点类型", "按钮", 3),

    /**
     * 表单页
     */
    FORM_MENUS("SYS_PLATFORM", "FormMenus", "菜单节点类型", "表单页", 4);


    private final String domainCode;
    private final String udcCode;
    private final String udcName;
    private final String description;
    private final int sortNo;

    PlatformMenusNodeEnum(String domainCode, String udcCode, String udcName, String description, int sortNo) {
        this.domainCode = domainCode;
        this.sortNo = sortNo;
        this.udcCode = udcCode;
        this.udcName = udcName;
        this.description = description;
    }

    /**
     * Copies the stored fields into a new SysUdcVO, with the constant name as the value and sortNo
     * as both the sort order and the id. FORM_MENUS therefore yields udcCode "FormMenus" and id 4,
     * while the other three yield "PlatformMenusNode".
     */
    public SysUdcVO getUdcVO() {
        SysUdcVO sysUdcVO = new SysUdcVO();
        sysUdcVO.setDomainCode(domainCode);
        sysUdcVO.setUdcCode(udcCode);
        sysUdcVO.setUdcName(udcName);
        sysUdcVO.setUdcVal(name());
        sysUdcVO.setValDesc(description);
        sysUdcVO.setValSortNo(sortNo);
        sysUdcVO.setId((long) sortNo);
        return sysUdcVO;
    }

    public String getDescription() {
        return description;
    }

    private static final Map<String, PlatformMenusNodeEnum> ALL = Arrays.stream(PlatformMenusNodeEnum.values())
            .collect(Collectors.toMap(Enum::name, t -> t, (t1, t2) -> t1));

    /**
     * Returns null for null, empty or whitespace-only input and for any name not matched exactly.
     * For example, "BUTTON" resolves but "button" does not.
     */
    public static PlatformMenusNodeEnum parse(String value) {
        if (CharSequenceUtil.isBlank(value)) {
            return null;
        }
        return ALL.get(value);
    }
}
