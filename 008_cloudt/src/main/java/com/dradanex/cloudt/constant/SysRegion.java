/*
 * A BaseUdc value type for regions. Its constructors pass an optional value and description to
 * BaseUdc, and every instance reports the "region" code set.
 */
package com.dradanex.cloudt.constant;

import com.dradanex.boot.common.BaseUdc;

public class SysRegion extends BaseUdc<SysRegion> {

    private static final long serialVersionUID = 7137869039042888344L;

    public SysRegion() {
    }

    public SysRegion(final String value) {
        super(value);
    }

    public SysRegion(String value, String description) {
        super(value, description);
    }

    @Override
    public String getUdcCode() {
        return "region";
    }

}
