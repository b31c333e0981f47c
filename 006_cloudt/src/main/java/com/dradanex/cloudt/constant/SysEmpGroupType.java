/*
 * Defines the employee group type as a UDC value whose code is looked up under app cloudt-system
 * and UDC empGroupType; constructors hand value and description to BaseUdc.
 */
package com.dradanex.cloudt.constant;

import com.dradanex.boot.common.BaseUdc;

import javax.validation.constraints.NotBlank;

public class SysEmpGroupType extends BaseUdc<SysEmpGroupType> {

    private static final long serialVersionUID = 187800302986086480L;

    public SysEmpGroupType() {
        super();
    }

    public SysEmpGroupType(String value) {
        super(value);
    }

    public SysEmpGroupType(String value, String description) {
        super(value, description);
    }

    /**
     * Same fixed app code as SysOuType, so both belong to one application.
     */
    public @NotBlank String getAppCode(){
        return "cloudt-system";
    }

    public String getUdcCode(){
        return "empGroupType";
    }
}
