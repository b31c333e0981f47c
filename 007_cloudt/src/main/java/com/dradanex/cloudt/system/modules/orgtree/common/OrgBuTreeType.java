/*
 * Typed value of the BUTREE_TYPE code list, extending BaseUdc with itself as the type argument;
 * the constructors only pass value and description up, and the two getters fix the app code and
 * list code.
 */
package com.dradanex.cloudt.system.modules.orgtree.common;

import com.dradanex.boot.common.BaseUdc;

import javax.validation.constraints.NotBlank;

public class OrgBuTreeType extends BaseUdc<OrgBuTreeType> {

    public static final String UDC_CODE = "BUTREE_TYPE";

    public OrgBuTreeType() {
        super();
    }

    public OrgBuTreeType(String value) {
        super(value);
    }

    public OrgBuTreeType(String value, String description) {
        super(value, description);
    }

    @NotBlank
    @Override
    public String getAppCode() {
        return "cloudt-system";
    }

    @NotBlank
    @Override
    public String getUdcCode() {
        return UDC_CODE;
    }
}
