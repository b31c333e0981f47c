/*
 * Defines the two menu-type codes as an enum that can be turned into SysUdcVO code-value records
 * and looked up by constant name. getUdcVO copies a constant's fields into a new VO, and parse
 * finds a constant through a name-keyed map built once when the class loads.
 */
package com.dradanex.cloudt.platform.model.constant;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.system.vo.SysUdcVO;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public enum PlatformAppMenusTypeEnum {
    /**
     * The sort number 1 or 2 also becomes the VO id in getUdcVO.
     */
    MENUS_TYPE_SYS("SYS_PLATFORM", "MENUS_TYPE", "菜单类型", "系统", 1),
    MENUS_TYPE_BUS("SYS_PLATFORM", "MENUS_TYPE", "菜单类型", "业务", 2)
    ;


    /**
     * 域编码
     */
    private final String domainCode;
    /**
     * 码类(udcCode)
     */
    private final String udcCode;
    /**
     * 码类名称(udcName)
     */
    private final String udcName;
    /**
     * 介绍
     */
    private final String description;
    /**
     * 排序号
     */
    private final int sortNo;

    /**
     * 所有枚举
     */
    private final static Map<String, PlatformAppMenusTypeEnum> ALL = Arrays.stream(PlatformAppMenusTypeEnum.values())
            .collect(Collectors.toMap(Enum::name, t -> t, (t1, t2) -> t1));

    /**
     * PlatformAppMenusTypeEnum
     *
     * @param domainCode  域编码
     * @param udcCode     码类(udcCode)
     * @param udcName     码类名称(udcName)
     * @param description 码的取值说明
     * @param sortNo      排序号
     */
    PlatformAppMenusTypeEnum(String domainCode, String udcCode, String udcName, String description, int sortNo) {
        this.domainCode = domainCode;
        this.sortNo = sortNo;
        this.udcCode = udcCode;
        this.udcName = udcName;
        this.description = description;
    }

    /**
     * @return 获取udc vo
     */
    public SysUdcVO getUdcVO() {
        SysUdcVO sysUdcVO = new SysUdcVO();
        sysUdcVO.setDomainCode(domainCode);
        sysUdcVO.setUdcCode(udcCode);
        sysUdcVO.setUdcName(udcName);
        // The constant name, such as MENUS_TYPE_BUS, becomes the code value that parse later
        // accepts.
        sysUdcVO.setUdcVal(name());
        sysUdcVO.setValDesc(description);
        sysUdcVO.setValSortNo(sortNo);
        // The id comes from sortNo, so MENUS_TYPE_BUS gets id 2, and ids stay distinct only while
        // the sort numbers differ.
        sysUdcVO.setId((long) sortNo);
        return sysUdcVO;
    }

    /**
     * 获取取值描述
     * @return 描述
     */
    public String getDescription() {
        return description;
    }

    /**
     * 从udc字符串解析
     *
     * @param value 字符串
     * @return PlatformAppMenusTypeEnum
     */
    public static PlatformAppMenusTypeEnum parse(String value) {
        // Null, empty or whitespace-only input returns null before the map is read.
        if (CharSequenceUtil.isBlank(value)) {
            return null;
        }

        // The match is exact and case-sensitive on the constant name, so "MENUS_TYPE_SYS" resolves
        // while "系统" or "menus_type_sys" yields null.
        return ALL.get(value);
    }
}
