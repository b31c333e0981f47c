/*
 * Named constants for the kinds of basic tenant data, each with a name and a display name, built
 * on SafeEnum so further values can be made through the public constructors.
 */
package com.dradanex.cloudt.core.tenant;

import com.dradanex.cloudt.common.base.common.SafeEnum;

/**
 * 基础数据类型
 */
public class BasicDataType extends SafeEnum<BasicDataType> {
    private static final long serialVersionUID = 2424127691424186934L;

    /**
     * UDC
     */
    public static final BasicDataType UDC = new BasicDataType("UDC", "UDC");

    /**
     * 流水号
     */
    public static final BasicDataType SEQUENCE = new BasicDataType("SEQUENCE", "发号器");

    public BasicDataType() {
        super();
    }

    public BasicDataType(String name) {
        super(name);
    }

    public BasicDataType(String name, String displayName) {
        super(name, displayName);
    }
}
