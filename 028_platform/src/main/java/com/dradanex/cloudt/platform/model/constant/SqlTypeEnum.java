/*
 * Lists database operation kinds with a description for each, and resolves a name string to its
 * constant through a static lookup map.
 */
package com.dradanex.cloudt.platform.model.constant;

import cn.hutool.core.text.CharSequenceUtil;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * @Description: 数据库操作类型
 **/
public enum SqlTypeEnum {

	COUNT("统计"),
	SELECT_LIST("查询列表"),
	UPDATE("修改"),
	INSERT("新增"),
	DELETE("删除");

	SqlTypeEnum(String description) {
		this.description = description;
	}

	private final String description;

	public String getDescription() {
		return this.description;
	}

	/**
	 * The map is keyed by constant name. It is built after the constants exist, because enum
	 * constants are initialised before other static fields.
	 */
	private final static Map<String, SqlTypeEnum> ALL = Arrays.stream(SqlTypeEnum.values())
			.collect(Collectors.toMap(SqlTypeEnum::name, t -> t, (t1, t2) -> t1));

	/**
	 * Returns null for blank input or an unknown name. Matching is case-sensitive, so
	 * "SELECT_LIST" resolves but "select_list" gives null.
	 */
	public static SqlTypeEnum parse(String value) {
		if (CharSequenceUtil.isBlank(value)) {
			return null;
		}

		return ALL.get(value);
	}
}
