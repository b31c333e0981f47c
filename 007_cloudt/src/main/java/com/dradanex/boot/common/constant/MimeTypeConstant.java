/*
 * Media type strings for returned files, plus a helper that turns such a string into a Spring
 * MediaType.
 */
package com.dradanex.boot.common.constant;

import org.springframework.http.MediaType;

/**
 * Media types of the files the service sends.
 */
public final class MimeTypeConstant {

    public static final String XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";

    private MimeTypeConstant() {
    }

    /**
     * Delegates to Spring; malformed input throws InvalidMediaTypeException.
     */
    public static MediaType parseMediaType(String mediaType) {
        return MediaType.parseMediaType(mediaType);
    }
}
