/*
 * Represents a notice-category UDC value by extending BaseUdc and forwarding an optional value and
 * description to its constructors.
 */
package com.dradanex.cloudt.system.constant;

import com.dradanex.boot.common.BaseUdc;

import javax.validation.constraints.NotBlank;

public class SysNoticeCategory extends BaseUdc<SysNoticeCategory> {

    private static final long serialVersionUID = -2974074890473415301L;

    public SysNoticeCategory() {
    }

    public SysNoticeCategory(String value) {
        super(value);
    }

    public SysNoticeCategory(String value, String description) {
        super(value, description);
    }

    /**
     * Returns the same constant whatever value is held, as does the app code "cloudt-system"
     * below.
     */
    @NotBlank
    public String getUdcCode() {
        return "noticeCategory";
    }

    @NotBlank
    public String getAppCode() {
        return "cloudt-system";
    }
}
