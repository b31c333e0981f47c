/*
 * Defines the OU type as a UDC value identified by app cloudt-system and UDC ouType; each
 * constructor hands its code and name straight to BaseUdc.
 */
package com.dradanex.cloudt.constant;

import com.dradanex.boot.common.BaseUdc;

import javax.validation.constraints.NotBlank;

/**
 * OU类型UDC常量
 *
 **/
public class SysOuType extends BaseUdc<SysOuType> {

    private static final long serialVersionUID = 3826437859131252454L;

    public SysOuType(){
        super();
    }

    public SysOuType(String code) {
        super(code);
    }

    public SysOuType(String code, String name) {
        super(code, name);
    }

    public @NotBlank String getAppCode(){
        return "cloudt-system";
    }

    public String getUdcCode(){
        // Hard-coded key; renaming it detaches this type from its stored UDC entries.
        return "ouType";
    }

}
