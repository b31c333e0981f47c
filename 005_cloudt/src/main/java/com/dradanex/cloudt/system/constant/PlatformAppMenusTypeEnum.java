/*
 * Defines three menu types as values of the UDC with domain SYS_PLATFORM and code MENUS_TYPE. Each
 * can be turned into a SysUdcVO, and a constant name can be parsed back. All three share the
 * domain, code and UDC name and differ only in description and sort number.
 */
package com.dradanex.cloudt.system.constant;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.system.vo.SysUdcVO;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 菜单类型：1：业务菜单；2：系统菜单；3：平台菜单
 *
 */
public enum PlatformAppMenusTypeEnum {
    /**
     * 平台菜单
     */
    MENUS_TYPE_PLATFORM("SYS_PLATFORM", "MENUS_TYPE", "菜单类型", "平台", 3),
    /**
     * 系统菜单
     */
    MENUS_TYPE_SYS("SYS_PLATFORM", "MENUS_TYPE", "菜单类型", "系统", 2),
    /**
     * 业务菜单
     */
    MENUS_TYPE_BUS("SYS_PLATFORM", "MENUS_TYPE", "菜单类型", "业务", 1);

    private final String domainCode;
    private final String udcCode;
    private final String udcName;
    private final String description;
    private final int sortNo;

    PlatformAppMenusTypeEnum(String domainCode, String udcCode, String udcName, String description, int sortNo) {

        this.domainCode = domainCode;
        this.sortNo = sortNo;
        this.udcCode = udcCode;
        this.udcName = udcName;
        this.description = description;
    }

    /**
     * Fills a new SysUdcVO with the constant name as the value and sortNo as both the sort order
     * and the id. So MENUS_TYPE_PLATFORM gives value "MENUS_TYPE_PLATFORM", sort 3 and id 3, even
     * though it is declared first.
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

    private static final Map<String, PlatformAppMenusTypeEnum> ALL = Arrays.stream(PlatformAppMenusTypeEnum.values())
            .collect(Collectors.toMap(Enum::name, t -> t, (t1, t2) -> t1));

    /**
     * Blank input, including null, returns null before the map lookup, and an unknown name also
     * returns null.
     */
    public static PlatformAppMenusTypeEnum parse(String value) {
        if (CharSequenceUtil.isBlank(value)) {
            return null;
        }
        return ALL.get(value);
    }
}
