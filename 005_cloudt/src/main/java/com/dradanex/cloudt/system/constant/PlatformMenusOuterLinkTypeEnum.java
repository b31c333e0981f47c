/*
 * Defines seven external-link system types as SYS_PLATFORM UDC values that share one UDC code and
 * name. Each constant turns into a SysUdcVO through getUdcVO, and getUdcVOList gathers those for
 * all constants. parse maps a constant name back through a map built at class load.
 */
package com.dradanex.cloudt.system.constant;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.system.vo.SysUdcVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 外部链接--系统类型
 *
 */
public enum PlatformMenusOuterLinkTypeEnum {
    /**
     * URL链接
     */
    URL("SYS_PLATFORM", "PlatformMenusOuterLinkType", "外部链接--系统类型", "URL链接", 1),
    /**
     * URL链接，外部标签页
     */
    URLOUTER("SYS_PLATFORM", "PlatformMenusOuterLinkType", "外部链接--系统类型", "URL链接-外部标签页", 2),
    /**
     * 外部链接-LCDP低代码开发平台链接
     */
    LCDP("SYS_PLATFORM", "PlatformMenusOuterLinkType", "外部链接--系统类型", "低代码开发平台", 3),
    /**
     * 外部链接-LCBP低代码报表平台链接
     */
    LCBP("SYS_PLATFORM", "PlatformMenusOuterLinkType", "外部链接--系统类型", "低代码报表平台", 4),
    /**
     * 外部链接-ERP
     */
    ERP("SYS_PLATFORM", "PlatformMenusOuterLinkType", "外部链接--系统类型", "ERP平台", 5),
    /**
     * 外部链接-FR,帆软报表
     */
    FR("SYS_PLATFORM", "PlatformMenusOuterLinkType", "外部链接--系统类型", "帆软报表", 6),
    /**
     * 外部链接-YH,永洪报表
     */
    YH("SYS_PLATFORM", "PlatformMenusOuterLinkType", "外部链接--系统类型", "永洪报表", 7);


    private final String domainCode;
    private final String udcCode;
    private final String udcName;
    private final String description;
    /**
     * Each constant has its own value, running from 1 to 7 in declaration order. Because getUdcVO
     * also uses this number as the id, keeping the values distinct is what keeps the generated ids
     * unique.
     */
    private final int sortNo;

    /**
     * Here the third argument, stored as udcName, is the label shared by all constants.
     */
    PlatformMenusOuterLinkTypeEnum(String domainCode, String udcCode, String udcName, String description, int sortNo) {
        this.domainCode = domainCode;
        this.sortNo = sortNo;
        this.udcCode = udcCode;
        this.udcName = udcName;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Builds a new SysUdcVO on each call with the constant name as the value. For example, LCDP
     * gives value "LCDP", description 低代码开发平台, sort 3 and id 3.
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

    /**
     * Produces a fresh mutable list in declaration order, with URL first at id 1 and YH last at id
     * 7. Changing the list leaves the enum untouched.
     */
    public static List<SysUdcVO> getUdcVOList() {
        List<SysUdcVO> sysUdcVOList = new ArrayList<>();
        for (PlatformMenusOuterLinkTypeEnum ele : values()) {
            sysUdcVOList.add(ele.getUdcVO());
        }
        return sysUdcVOList;
    }

    private static final Map<String, PlatformMenusOuterLinkTypeEnum> ALL = Arrays.stream(
                    PlatformMenusOuterLinkTypeEnum.values())
            .collect(Collectors.toMap(Enum::name, t -> t, (t1, t2) -> t1));

    /**
     * Blank input returns null without a lookup. Otherwise the name must match exactly, or the
     * result is null.
     */
    public static PlatformMenusOuterLinkTypeEnum parse(String value) {
        if (CharSequenceUtil.isBlank(value)) {
            return null;
        }
        return ALL.get(value);
    }
}
