/*
 * Enumerates kinds of basic data as SafeEnum constants, each pairing a stored value with a
 * description; the other constructors let SafeEnum build instances from a value alone or from
 * none.
 */
package com.dradanex.cloudt.tenant.common;

import com.dradanex.cloudt.common.base.common.SafeEnum;

/**
 * 基础资料类型
 */
public class BasicDataType extends SafeEnum<BasicDataType> {

    private static final long serialVersionUID = 2424127691424186934L;
    public static final BasicDataType UDC = new BasicDataType("UDC", "UDC");
    public static final BasicDataType SEQUENCE = new BasicDataType("SEQUENCE", "发号器");

    public BasicDataType() {
    }
    public BasicDataType(String value) {
        super(value);
    }
    public BasicDataType(String value, String description) {
        super(value, description);
    }
}
