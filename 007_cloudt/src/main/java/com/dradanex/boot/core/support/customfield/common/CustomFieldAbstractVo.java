package com.dradanex.boot.core.support.customfield.common;

import java.util.Map;
import java.io.Serializable;

import lombok.Data;

/**
 * A view with the custom fields of its entity.
 */
@Data
public abstract class CustomFieldAbstractVo implements Serializable {
    private static final long serialVersionUID = 1L;

    private Map<String, String> extensionInfo;
}
