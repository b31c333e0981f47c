/*
 * A BaseUdc value type for platform user group categories. It holds a value and an optional
 * description, and ties them to the code set that getUdcCode names.
 */
package com.dradanex.cloudt.constant;

import com.dradanex.boot.common.BaseUdc;

/**
 * 平台用户组类别
 *
 */
public class SysEmpGroupType extends BaseUdc<SysEmpGroupType> {

    private static final long serialVersionUID = 187800302986086480L;

    public SysEmpGroupType() {
    }

    public SysEmpGroupType(final String value) {
        super(value);
    }

    public SysEmpGroupType(String value, String description) {
        super(value, description);
    }

    @Override
    public String getUdcCode() {
        // Code-set key shared by every instance, whatever value it holds.
        return "empGroupType";
    }

}
