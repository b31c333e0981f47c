/*
 * Represents one value of the region code list. The value and optional description are stored
 * through BaseUdc, and the overrides name the owning app and the list.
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
public class SysRegion extends BaseUdc<SysRegion> {

    private static final long serialVersionUID = 7137869039042888344L;

    /**
     * [common][SysRegion]
     */
    public static final String UDC_CODE = "region";

    public SysRegion(String value) {
        super(value);
    }

    public SysRegion(String value, String description) {
        super(value, description);
    }

    @Override
    @NotBlank
    public String getAppCode() {
        return "cloudt-system";
    }

    @Override
    public String getUdcCode() {
        // Returns the constant, so UDC_CODE and this getter always agree.
        return SysRegion.UDC_CODE;
    }
}
