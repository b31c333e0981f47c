package com.dradanex.cloudt.system.common;

/**
 * 报文的数据类型 (object/array), as named in a transform node's settings.
 */
public enum DataType {

    Object("object"),
    Array("array");

    private final String code;

    DataType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
