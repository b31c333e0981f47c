/*
 * Defines the fixed user source types as SafeEnum constants, each built from a short code and a
 * description, and resolves a code back to its constant through SafeEnum.valueOf with this class.
 */
package com.dradanex.cloudt.system.constant;

import com.dradanex.cloudt.common.base.common.SafeEnum;

public final class UserSourceType extends SafeEnum<UserSourceType> {

    /**
     * Kept fixed so serialized instances stay compatible across builds of this class.
     */
    private static final long serialVersionUID = 707543390723559694L;

	/**
	 * 是否系统初始化
	 */
    public static final UserSourceType INIT = new UserSourceType("init", "系统初始化");

    public static final UserSourceType SYS = new UserSourceType("sys", "系统创建");
    /**
     * 是否用户手动创建
     */
    public static final UserSourceType CREATE = new UserSourceType("crt", "用户创建");
    /**
     * 是否用户注册
     */
    public static final UserSourceType REGISTER = new UserSourceType("reg", "用户注册");

    /**
     * 是否微信端注册
     */
    public static final UserSourceType WECHAT = new UserSourceType("wec", "微信注册");

    /**
     * 其它
     */
    public static final UserSourceType OTHER = new UserSourceType("oth", "其它");

    public UserSourceType() {
        super();
    }

    public UserSourceType(String name) {
        super(name);
    }

    public UserSourceType(String name, String description) {
        super(name, description);
    }

    /**
     * Returns the result of SafeEnum.valueOf for this type.
     */
    public static UserSourceType parse(String name) {
        // The value passed should be a short code given to a constructor, such as "wec" for
        // WECHAT, not the field name.
        return SafeEnum.valueOf(UserSourceType.class, name);
    }
}
