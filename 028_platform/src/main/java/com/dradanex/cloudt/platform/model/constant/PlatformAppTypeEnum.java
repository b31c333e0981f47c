/*
 * Defines two application types as dictionary entries that share one domain and dictionary code
 * but differ in description and sort number. Each constant can be turned into a SysUdcVO, and
 * parse finds a constant by its exact name.
 */
package com.dradanex.cloudt.platform.model.constant;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.system.vo.SysUdcVO;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public enum PlatformAppTypeEnum {

    APP_TYPE_SYS("SYS_PLATFORM", "APP_TYPE", "APP类型", "系统", 1),
    APP_TYPE_BUS("SYS_PLATFORM", "APP_TYPE", "APP类型", "业务", 2);

    private final String domainCode;
    private final String udcCode;
    private final String udcName;
    private final String description;
    private final int sortNo;
    /**
     * Keyed by constant name, so parse matches "APP_TYPE_SYS" but not "SYS" or lowercase input.
     */
    private static final Map<String, PlatformAppTypeEnum> ALL = Arrays.stream(values()).collect(Collectors.toMap(Enum::name, t -> t, (t1, t2) -> t1));


    PlatformAppTypeEnum(String domainCode, String udcCode, String udcName, String description, int sortNo) {
        this.domainCode = domainCode;
        this.sortNo = sortNo;
        this.udcCode = udcCode;
        this.udcName = udcName;
        this.description = description;
    }

    public SysUdcVO getUdcVO() {
        SysUdcVO sysUdcVO = new SysUdcVO();
        sysUdcVO.setDomainCode(domainCode);
        sysUdcVO.setUdcCode(udcCode);
        sysUdcVO.setUdcName(udcName);
        sysUdcVO.setUdcVal(name());
        sysUdcVO.setValDesc(description);
        sysUdcVO.setValSortNo(sortNo);
        // The id reuses the sort number, so APP_TYPE_BUS gets id 2.
        sysUdcVO.setId((long) sortNo);
        return sysUdcVO;
    }

    public String getDescription() {
        return description;
    }

    public static PlatformAppTypeEnum parse(String value) {
        // Null, empty or whitespace-only input returns null, and so does any unknown name.
        if (CharSequenceUtil.isBlank(value)) {
            return null;
        }
        return ALL.get(value);
    }

}
