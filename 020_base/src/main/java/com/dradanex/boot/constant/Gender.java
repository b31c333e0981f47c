/*
 * Defines the gender code table as three fixed Gender constants, each pairing a code with a
 * display text, on top of the SafeEnum base, while the public constructors still let further
 * instances be created from a code alone.
 */
package com.dradanex.boot.constant;

import com.dradanex.cloudt.common.base.common.SafeEnum;

/**
 * 性别码表定义
 */
public class Gender extends SafeEnum<Gender> {

    private static final long serialVersionUID = -3301975214326840171L;

    /**
     * 男
     */
    public static final Gender MALE = new Gender("male", "男");

    /**
     * 女
     */
    public static final Gender FEMALE = new Gender("female", "女");

    /**
     * 保密
     */
    public static final Gender SECRET = new Gender("secret", "保密");

    public Gender() {
        super();
    }

    /**
     * 描述取自同编码的常量，编码未知时描述为空
     */
    public Gender(String name) {
        super(name);
    }

    /**
     * The three constants above are built through this constructor, the only one here that sets a
     * description directly.
     */
    protected Gender(String name, String description) {
        super(name, description);
    }

    /**
     * 按编码取性别常量
     *
     * @param name 编码
     * @return 未知编码返回null
     */
    public static Gender valueOf(String name) {
        // Delegates to the inherited class-keyed lookup, passing Gender.class as the type whose
        // codes are searched.
        return valueOf(Gender.class, name);
    }
}
