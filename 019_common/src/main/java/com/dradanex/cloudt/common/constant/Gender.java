/*
 * Final subclass of the parent gender type; each constructor just forwards to the parent.
 */
package com.dradanex.cloudt.common.constant;

/**
 * 性别码表定义
 */
@Deprecated(forRemoval = true, since = "3.2.0")
public final class Gender extends com.dradanex.boot.constant.Gender {

    private static final long serialVersionUID = 4207978665683923176L;

    public Gender() {
    }

    public Gender(String name) {
        super(name);
    }

    /**
     * Private, so only code inside this class can call this two-argument form.
     */
    private Gender(String name, String description) {
        super(name, description);
    }
}
