package com.dradanex.cloudt.system.common;

import java.util.Arrays;

/**
 * 接口平台的认证方式
 * <p>
 * The code is stored on platforms, folders and APIs; a {@code SecurityAuthService} bean whose
 * auth type equals the code authenticates calls made with it.
 */
public enum AuthMethod {

    AUTH_METHOD_INHERIT("INHERIT", "继承上级"),
    AUTH_METHOD_NONE("NONE", "无认证"),
    AUTH_METHOD_BASIC_AUTH("BASIC_AUTH", "Basic Auth"),
    AUTH_METHOD_OAUTH_V2("OAUTH_V2", "OAuth2.0"),
    AUTH_METHOD_SAP_EL("SAP_EL", "SAP EL认证"),
    AUTH_METHOD_SEEYON_OA("SEEYON_OA_AUTH", "致远OA认证");

    private final String code;
    private final String desc;

    AuthMethod(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * 编码转名称; an unknown or null code gives null.
     */
    public static String fromCode(String code) {
        return Arrays.stream(values()).filter(v -> v.code.equals(code)).map(AuthMethod::getDesc).findFirst().orElse(null);
    }
}
