/*
 * Represents one value of the businessUnit code list. Each instance holds a value and an optional
 * description, which are passed to BaseUdc, and the two overrides supply the app code and list
 * code that identify the list.
 */
package com.dradanex.cloudt.constant;

import com.dradanex.boot.common.BaseUdc;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import javax.validation.constraints.NotBlank;

@Getter
@Setter
@NoArgsConstructor
public class SysBusinessUnit extends BaseUdc<SysBusinessUnit> {

    private static final long serialVersionUID = -3643760630795184775L;

    public static final String UDC_CODE = "";

    public SysBusinessUnit(String value) {
        super(value);
    }

    public SysBusinessUnit(String value, String description) {
        super(value, description);
    }

    @Override
    @NotBlank
    public String getAppCode() {
        return "cloudt-system";
    }

    @Override
    public String getUdcCode() {
        return "businessUnit";
    }
}
