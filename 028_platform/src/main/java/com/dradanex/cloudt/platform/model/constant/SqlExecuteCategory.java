/*
 * Declares the SQL execution category as a UDC type whose app code and UDC code are fixed strings.
 * Every instance therefore belongs to the "sqlCategory" group under "cloudt-system", and the
 * constructors just pass the value and description on to BaseUdc.
 */
package com.dradanex.cloudt.platform.model.constant;

import com.dradanex.boot.common.BaseUdc;

import javax.validation.constraints.NotBlank;

public class SqlExecuteCategory extends BaseUdc<SqlExecuteCategory> {

	private static final long serialVersionUID = 6105019731364802093L;

	public SqlExecuteCategory() {
		super();
	}

	public SqlExecuteCategory(String value) {
		super(value);
	}

	public SqlExecuteCategory(String value, String description) {
		super(value, description);
	}

	@NotBlank
	public String getAppCode() {
		return "cloudt-system";
	}

	public String getUdcCode() {
		return "sqlCategory";
	}

}
