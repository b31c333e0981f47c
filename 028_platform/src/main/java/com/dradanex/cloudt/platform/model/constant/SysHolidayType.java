/*
 * Defines the holiday type as a UDC under "cloudt-system" with the code "holidayType". It provides
 * seven predefined holidays, each built from a value string and a description. The constructors
 * pass their arguments on to BaseUdc, so other holiday values can be created from strings and will
 * report the same codes.
 */
package com.dradanex.cloudt.platform.model.constant;

import com.dradanex.boot.common.BaseUdc;

import javax.validation.constraints.NotBlank;

public class SysHolidayType extends BaseUdc<SysHolidayType> {

	private static final long serialVersionUID = 4015160078608016484L;

	/**
	 * 元旦
	 */
	public static final SysHolidayType YUAN_DAN = new SysHolidayType("yuan_dan", "元旦");

	/**
	 * 春节
	 */
	public static final SysHolidayType CHUN_JIE = new SysHolidayType("chun_jie", "春节");

	/**
	 * 清明
	 */
	public static final SysHolidayType QING_MING = new SysHolidayType("qing_ming", "清明");

	/**
	 * 劳动
	 */
	public static final SysHolidayType LAO_DONG = new SysHolidayType("lao_dong", "劳动");

	/**
	 * 端午
	 */
	public static final SysHolidayType duan_wu = new SysHolidayType("duan_wu", "端午");

	/**
	 * 国庆
	 */
	public static final SysHolidayType guo_qing = new SysHolidayType("guoqing", "国庆");

	/**
	 * 中秋
	 */
	public static final SysHolidayType zhong_qiu = new SysHolidayType("zhong_qiu", "中秋");


	public SysHolidayType() {
		super();
	}

	public SysHolidayType(String value) {
		super(value);
	}

	public SysHolidayType(String value, String description) {
		super(value, description);
	}

	@NotBlank
	@Override
	public String getAppCode() {
		return "cloudt-system";
	}

	/**
	 * Both code getters return constants and override BaseUdc. As a result, every instance reports
	 * the same app code and UDC code, whether it is predefined or built from a string.
	 */
	@NotBlank
	@Override
	public String getUdcCode() {
		return "holidayType";
	}

}
