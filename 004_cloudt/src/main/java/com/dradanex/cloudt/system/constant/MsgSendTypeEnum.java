/*
 * Lists the message send channels as constants that each carry a domain code, a UDC code, a UDC
 * name, a description and a sort number, and converts them into SysUdcVO records so callers can
 * treat the channels like UDC entries. It also resolves a constant from its exact name through a
 * map built at class load.
 */
package com.dradanex.cloudt.system.constant;

import com.dradanex.cloudt.system.vo.SysUdcVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public enum MsgSendTypeEnum {

    /**
     * The arguments are domain code, UDC code, UDC name, description and sort number, and each UDC
     * name repeats its constant's name.
     */
    SYS_INTERIOR("SYS", "MsgSendType","SYS_INTERIOR","系统站内", 1),
    EMAIL("SYS", "MsgSendType","EMAIL","邮件", 2),
    MOBILE_SMS("SYS", "MsgSendType","MOBILE_SMS","短信", 3),
    MINI_PROGRAM("SYS", "MsgSendType","MINI_PROGRAM","小程序", 4),
    OFFICIAL_ACCOUNT("SYS", "MsgSendType","OFFICIAL_ACCOUNT","公众号", 5),
    APP("SYS", "MsgSendType","APP","原生APP", 6),
    WX_BOOT("SYS", "MsgSendType","WX_BOOT","企微机器人", 7);

    private final String domainCode;
    private final String udcCode;
    private final String udcName;
    private final String description;
    private final int sortNo;
    private static final Map<String, MsgSendTypeEnum> ALL;

    MsgSendTypeEnum(String domainCode, String udcCode, String udcName, String description, int sortNo) {
        this.domainCode = domainCode;
        this.sortNo = sortNo;
        this.udcCode = udcCode;
        this.udcName = udcName;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    static {
        ALL = Arrays.stream(values()).collect(Collectors.toMap(Enum::name, t -> t, (t1, t2) -> t1));
    }

    /**
     * Builds a new VO on every call, and the id is the sort number widened to Long, so EMAIL gives
     * id 2, sort number 2 and value "EMAIL".
     */
    public SysUdcVO getUdcVO() {
        SysUdcVO sysUdcVO = new SysUdcVO();
        sysUdcVO.setDomainCode(domainCode);
        sysUdcVO.setUdcCode(udcCode);
        sysUdcVO.setUdcName(udcName);
        sysUdcVO.setUdcVal(name());
        sysUdcVO.setValDesc(description);
        sysUdcVO.setValSortNo(sortNo);
        sysUdcVO.setId(Long.valueOf(sortNo));
        return sysUdcVO;
    }

    /**
     * Returns one freshly built VO per constant in declaration order, which is seven entries.
     */
    public static List<SysUdcVO> getSysUdcVOList() {
        List<SysUdcVO> sysUdcVOList = new ArrayList();
        for (MsgSendTypeEnum ele : values()) {
            sysUdcVOList.add(ele.getUdcVO());
        }
        return sysUdcVOList;
    }

    /**
     * 解析值为枚举
     * @param value 要转换为枚举的值
     * @return 如果没有找到有效的枚举则返回null
     */
    public static MsgSendTypeEnum parse(String value) {
        // Matching is by exact constant name, so "EMAIL" matches and "Email" gives null.
        return ALL.get(value);
    }

}
