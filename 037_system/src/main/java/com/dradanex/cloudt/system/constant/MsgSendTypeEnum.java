/*
 * Lists the channels a message can be sent through, each with a code, a description and a sort
 * number. Every channel can be turned into a SysUdcVO so it can be served like a code-list entry.
 * parse maps a name string back to a constant through a map that is built once when the enum class
 * initialises.
 */
package com.dradanex.cloudt.system.constant;

import com.dradanex.cloudt.system.vo.SysUdcVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 消息点发送渠道枚举
 *
 */
public enum MsgSendTypeEnum {
    /**
     * 系统站内
     */
    SYS_INTERIOR("SYS_INTERIOR", "系统站内", 1),
    /**
     * 邮件
     */
    EMAIL("EMAIL", "邮件", 2),
    /**
     * 短信
     */
    MOBILE_SMS("MOBILE_SMS", "短信", 3),
    /**
     * 微信小程序
     */
    MINI_PROGRAM("MINI_PROGRAM", "小程序", 4),
    /**
     * 微信公众号
     */
    OFFICIAL_ACCOUNT("OFFICIAL_ACCOUNT", "公众号", 5),
    /**
     * 原生APP
     */
    APP("APP", "原生APP", 6),
    /**
     * 企业微信机器人
     */
    WX_BOOT("WX_BOOT", "企微机器人", 7),
    ;

    MsgSendTypeEnum(String code, String description, int sortNo) {
        this.code = code;
        this.description = description;
        this.sortNo = sortNo;
    }

    /**
     * UDC编号
     */
    private final String code;
    /**
     * 描述
     */
    private final String description;
    /**
     * 排序号
     */
    private final int sortNo;

    private static final Map<String, MsgSendTypeEnum> ALL;

    static {
        // Keys are Enum.name(), which equals the code of every constant here; names are unique, so
        // the keep-first merge function never runs.
        ALL = Arrays.stream(values())
                .collect(Collectors.toMap(Enum::name, t -> t, (t1, t2) -> t1));
    }

    /**
     * 获取UDC编号
     *
     * @return UDC编号
     */
    public String getCode() {
        return code;
    }

    /**
     * 获取描述
     *
     * @return 描述
     */
    public String getDescription() {
        return description;
    }

    /**
     * 获取排序号
     *
     * @return 排序号
     */
    public int getSortNo() {
        return sortNo;
    }

    /**
     * 获取对应SysUdcVO
     * @return udc
     */
    public SysUdcVO getUdcVO() {
        final SysUdcVO sysUdcVO = new SysUdcVO();
        sysUdcVO.setUdcCode(code);
        sysUdcVO.setUdcName(description);
        sysUdcVO.setUdcVal(name());
        sysUdcVO.setValDesc(description);
        sysUdcVO.setValSortNo(sortNo);
        // The id is the sort number widened to long, so EMAIL gets id 2 and WX_BOOT id 7; udcCode
        // and udcVal both end up holding the constant's name.
        sysUdcVO.setId((long) sortNo);
        return sysUdcVO;
    }

    /**
     * 获取对应SysUdcVO列表
     * @return udc列表
     */
    public static List<SysUdcVO> getSysUdcVOList() {
        final ArrayList<SysUdcVO> sysUdcVOList = new ArrayList<>();
        // values() returns declaration order, which is also ascending sortNo from 1 to 7; each
        // call builds a new list of new VO objects.
        for (MsgSendTypeEnum ele : MsgSendTypeEnum.values()) {
            sysUdcVOList.add(ele.getUdcVO());
        }
        return sysUdcVOList;
    }

    /**
     * Unlike valueOf, an unknown or differently cased value returns null instead of throwing, so
     * callers must null-check the result.
     */
    public static MsgSendTypeEnum parse(String value) {
        return ALL.get(value);
    }
}
