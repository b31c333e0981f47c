/*
 * Request-body media types, each stored as its header string. Most reuse Spring's constants,
 * written with the full class name because this enum has the same simple name.
 */
package com.dradanex.cloudt.system.common;

/**
 * 接口请求体的媒体类型
 */
public enum MediaType {

    MIME_NONE("none"),
    MIME_MULTIPART_FORM_DATA(org.springframework.http.MediaType.MULTIPART_FORM_DATA_VALUE),
    MIME_FORM_URLENCODED(org.springframework.http.MediaType.APPLICATION_FORM_URLENCODED_VALUE),
    /**
     * The JSON type spells out its UTF-8 charset rather than reusing a Spring constant.
     */
    MIME_JSON_UTF8("application/json;charset=UTF-8"),
    MIME_TEXT_PLAIN(org.springframework.http.MediaType.TEXT_PLAIN_VALUE);

    private final String code;

    MediaType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
