/*
 * Base for user-defined code values, built on SafeEnum with the self-type parameter T. Each
 * subclass passes a value and a description through the constructors and must return its owning
 * application code and its UDC code.
 */
package com.dradanex.boot.common;

import com.dradanex.cloudt.common.base.common.SafeEnum;

/**
 * <p>
 * UDC（用户自定义编码）基类：值与描述，及其所属应用编码和UDC编码
 * </p>
 */
public abstract class BaseUdc<T extends BaseUdc<T>> extends SafeEnum<T> {
    private static final long serialVersionUID = -5478163372429402575L;

    protected BaseUdc() {
        super();
    }

    protected BaseUdc(String value) {
        super(value);
    }

    protected BaseUdc(String value, String description) {
        super(value, description);
    }

    /**
     * 所属应用编码
     */
    public abstract String getAppCode();

    /**
     * UDC编码
     */
    public abstract String getUdcCode();
}
