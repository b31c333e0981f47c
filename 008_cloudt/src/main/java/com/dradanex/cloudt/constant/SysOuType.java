/*
 * A BaseUdc value type for accounting entity types, bound to the code set returned by getUdcCode.
 */
package com.dradanex.cloudt.constant;

import com.dradanex.boot.common.BaseUdc;

/**
 * 核算主体类型
 */
public class SysOuType extends BaseUdc<SysOuType> {

    private static final long serialVersionUID = 3826437859131252454L;

    public SysOuType() {
    }

    public SysOuType(final String value) {
        super(value);
    }

    public SysOuType(String value, String description) {
        super(value, description);
    }

    @Override
    public String getUdcCode() {
        // Code-set key shared by every instance regardless of value.
        return "ouType";
    }

}
