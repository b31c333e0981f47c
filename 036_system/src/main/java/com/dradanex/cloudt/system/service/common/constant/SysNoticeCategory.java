/*
 * Typed BaseUdc value for notice categories: constructors pass a value and optional description to
 * the base class, while the two getters return fixed codes naming the set these values belong to.
 */
package com.dradanex.cloudt.system.service.common.constant;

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

    @NotBlank
    @Override
    public String getUdcCode() {
        return "noticeCategory";
    }

    @NotBlank
    @Override
    public String getAppCode() {
        return "cloudt-system";
    }
}
