/*
 * Business-unit value type whose app code is always "cloudt-system" and whose UDC code is
 * "businessUnit"; each constructor passes its value and description straight to BaseUdc.
 */
package com.dradanex.cloudt.constant;

import com.dradanex.boot.common.BaseUdc;

import javax.validation.constraints.NotBlank;

/**
 * 业务单元
 */
public class SysBusinessUnit extends BaseUdc<SysBusinessUnit> {

	private static final long serialVersionUID = -3643760630795184775L;

	/**
	 * Returned by getUdcCode, so callers can use the code without creating an instance.
	 */
	public static final String UDC_CODE = "businessUnit";

	@Override
	@NotBlank
	public String getAppCode() {
		return "cloudt-system";
	}

	@Override
	public String getUdcCode() {
		return UDC_CODE;
	}

	public SysBusinessUnit() {
		super();
	}

	public SysBusinessUnit(String value) {
		super(value);
	}

	public SysBusinessUnit(String value, String description) {
		super(value, description);
	}
}
