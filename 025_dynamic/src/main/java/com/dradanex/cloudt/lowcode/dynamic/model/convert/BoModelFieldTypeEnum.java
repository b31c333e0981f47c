/*
 * Lists the field types a dynamic model column may have. Each constant carries its system UDC
 * data, a readable description and a sort number, and builds one DprUdcVO when it is constructed.
 * Static helpers look up a description by constant name or gather all the prebuilt VOs.
 * getJooqDataType maps each type to the jOOQ SQL type used for the column.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.convert;

import com.dradanex.cloudt.core.dpr.content.BasicUdcEnumInterface;
import com.dradanex.cloudt.system.vo.DprUdcVO;

import java.util.ArrayList;
import java.util.List;

import org.jooq.DataType;
import org.jooq.impl.SQLDataType;

/**
 * 模型字段类型
 */
public enum BoModelFieldTypeEnum implements BasicUdcEnumInterface {
	/**
	 * 文本
	 */
	STRING("SYSTEM", "STRING", "字段类型", "文本", 1),
	/**
	 * 布尔
	 */
	BOOLEAN("SYSTEM", "BOOLEAN", "字段类型", "布尔", 2),
	/**
	 * 整数
	 */
	INTEGER("SYSTEM", "INTEGER", "字段类型", "整数", 3),

	/**
	 * 长整数-大整数
	 */
	LONG("SYSTEM", "LONG", "字段类型", "长整数", 5),
	/**
	 * 小数-浮点
	 */
	DOUBLE("SYSTEM", "DOUBLE", "字段类型", "小数", 7),
	/**
	 * 金额
	 */
	MONEY("SYSTEM", "MONEY", "字段类型", "金额", 7),
	/**
	 * 日期
	 */
	DATE("SYSTEM", "DATE", "字段类型", "日期", 8),
	/**
	 * 日期时间
	 */
	DATE_TIME("SYSTEM", "DATE_TIME", "字段类型", "日期时间", 9),
	/**
	 * 电子邮箱地址
	 */
	EMAIL("SYSTEM", "EMAIL", "字段类型", "电子邮件地址", 7),
	;

	/**
	 * 所属作用域
	 */
	private final String domainCode;
	/**
	 * 业务类型代码
	 */
	private final String udcCode;
	/**
	 * 业务类型描述
	 */
	private final String udcName;

	private final String valueDescription;

	/**
	 * 分类排序号
	 */
	private final int sortNo;

	private final DprUdcVO sysUdcVO;

	/**
	 * The VO is built once per constant when the enum class loads, so getUdcVO returns the same
	 * instance on every call.
	 */
	BoModelFieldTypeEnum(String domainCode, String udcCode, String udcName, String valueDescription, int sortNo) {
		this.domainCode = domainCode;
		this.udcCode = udcCode;
		this.udcName = udcName;
		this.valueDescription = valueDescription;
		this.sortNo = sortNo;
		this.sysUdcVO = newUdcVo(domainCode, udcCode, udcName, valueDescription, sortNo, name());
	}

	@Override
	public DprUdcVO getUdcVO() {
		return sysUdcVO;
	}

	public String getValueDescription() {
		return valueDescription;
	}

	/**
	 * Matches the exact constant name: "DATE_TIME" gives 日期时间, while "date_time", an unknown name
	 * or null gives null.
	 */
	public static String getValue(String key) {
		for (BoModelFieldTypeEnum ele : values()) {
			if (ele.name().equals(key)) {
				return ele.getValueDescription();
			}
		}
		return null;
	}

	/**
	 * Builds a fresh list on each call, in declaration order, holding the shared per-constant VOs.
	 */
	public static List<DprUdcVO> getSysUdcVOList() {
		List<DprUdcVO> sysUdcVOList = new ArrayList<DprUdcVO>();
		for (BoModelFieldTypeEnum ele : values()) {
			sysUdcVOList.add(ele.getUdcVO());
		}
		return sysUdcVOList;
	}

	/**
	 * INTEGER and LONG both become BIGINT, and MONEY and DOUBLE both become DOUBLE; a new constant
	 * without a case throws IllegalStateException here.
	 */
	public DataType<?> getJooqDataType() {
		switch (this) {
			case STRING:
				return SQLDataType.VARCHAR(500);
			case BOOLEAN:
				return SQLDataType.BOOLEAN;
			case EMAIL:
				return SQLDataType.VARCHAR(500);
			case MONEY:
				return SQLDataType.DOUBLE;
			case LONG:
				return SQLDataType.BIGINT;
			case DOUBLE:
				return SQLDataType.DOUBLE;
			case INTEGER:
				return SQLDataType.BIGINT;
			case DATE:
				return SQLDataType.LOCALDATE;
			case DATE_TIME:
				return SQLDataType.LOCALDATETIME;
			default:
				throw new IllegalStateException("Unsupported field type: " + this);
		}
	}
}
