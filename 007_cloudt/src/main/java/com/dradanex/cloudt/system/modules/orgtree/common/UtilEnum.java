/*
 * Names fixed org trees and a show-all option, each with a display description and a code value.
 */
package com.dradanex.cloudt.system.modules.orgtree.common;

/**
 * @ClassName: UtilEnum
 */
public enum UtilEnum {

    BU_ORG_TREE("示例经营目录组织树", "BUORGTREE"),
    BU_ORG_HSHORGTREE("示例客户组织树", "HSHORGTREE"),
    BU_ADMINISTRATION_TREE("行政组织树", "BU_ADMINISTRATION_TREE"),
    CODE_TYPE("全部展示", "ALL"),
    ;

    private final String desc;
    private final String value;

    /**
     * Description comes first here, unlike UdcCodeNameEnum, whose constructor takes the code
     * first.
     */
    UtilEnum(final String desc, final String value) {
        this.desc = desc;
        this.value = value;
    }

    public String getDesc() {
        return desc;
    }

    public String getValue() {
        return value;
    }
}
