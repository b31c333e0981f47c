/*
 * Static helpers convert between comma-separated code strings and lists, parse and format dates in
 * compact yyyyMMdd form, and build a SQL derived table from a list of codes by chaining literal
 * selects with union. Both date helpers share one formatter. The table builder passes every value
 * through the private quote-doubling helper before splicing it into SQL.
 */
package com.dradanex.cloudt.system.util;

import cn.hutool.core.util.StrUtil;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.CollectionUtils;

public class ClockInUtil {

	public static String EMPTY_JSON_STRING = "{}";

	/**
	 * Used both to parse and to format, so a parsed string and its formatted date use the same
	 * eight-digit form with no separators.
	 */
	public final static DateTimeFormatter SAP_DATE_TIME_FORMATTER = new DateTimeFormatterBuilder().appendPattern("yyyyMMdd").toFormatter();

	/**
	 * 将以逗号分隔的代码字符串，转换为代码列表
	 *
	 * @param codeString 代码字符串
	 * @return 代码列表
	 */
	public static List<String> transitionStrToCodes(String codeString) {
		if (StringUtils.isEmpty(codeString)) {
			return Collections.emptyList();
		}
		// split drops trailing empty pieces but keeps inner ones, so "a,,b" gives a, "", b. The
		// returned list is fixed-size, so add or remove on it throws.
		List<String> codeList = Arrays.asList(codeString.split(","));
		return codeList;
	}

	/**
	 * 将代码列表转换为以逗号分隔的代码字符串
	 *
	 * @param codeList 代码列表
	 * @return 代码字符串
	 */
	public static String transitionCodesToStr(List<String> codeList) {
		if (CollectionUtils.isEmpty(codeList)) {
			return null;
		}
		// distinct keeps first-seen order, so a, b, a becomes "a,b". A null or empty list gives
		// null rather than an empty string.
		String codeString = codeList.stream().distinct().collect(Collectors.joining(","));
		return codeString;
	}

	/**
	 * 根据YYYYMMDD的SAP时间格式获取LocalDateTime
	 *
	 * @param date SAP日期字符串(yyyyMMdd)
	 * @return 当天零点的LocalDateTime，格式不符时为空
	 */
	public static Optional<LocalDateTime> getSapDateTime(String date) {
		if (StrUtil.isBlank(date)) {
			return Optional.empty();
		}
		// The regex admits only years 2000 to 2999 with loosely checked digits. Parsing then
		// rejects a month of 00 or 13 and returns empty.
		if (!Pattern.matches("2([0-9]{3})([0-1][0-9])([0-3][0-9])", date)) {
			return Optional.empty();
		}
		LocalDate ld;
		try {
			ld = LocalDate.parse(date, SAP_DATE_TIME_FORMATTER);
		} catch (DateTimeParseException e) {
			return Optional.empty();
		}
		// LocalDateTime.MIN's time part is midnight, so "20240315" becomes 2024-03-15T00:00.
		return Optional.of(LocalDateTime.of(ld,LocalDateTime.MIN.toLocalTime()));
	}


	/**
	 * 获取LocalDateTime对应的日期字符串
	 * @param time 日期
	 * @return yyyyMMdd格式的日期字符串
	 */
	public static String getYYYYMMDDStr(LocalDateTime time) {
		// Only the date fields are written, so the time of day is dropped.
		return time.format(SAP_DATE_TIME_FORMATTER);
	}

	/**
	 * 衍生UnionTempTable所需的临时表字符串
	 *
	 * @param codeSet         数据Set
	 * @param fieldAlia       字段别名(转换临时表后对应的列名)
	 * @return 字符串
	 */
	public static String generateUnionTempTable(List<String> codeSet, String fieldAlia) {
		// An empty list yields an empty string.
		if (codeSet.isEmpty()){
			return "";
		}
		// Duplicates are removed through a HashSet, so the row order need not follow the input.
		HashSet<String> realSet = new HashSet<>(codeSet);
		List<String> codeList = realSet.stream().toList();
		if(codeList.size() == 1){
			//临时表语句至少需要2条语句union将转换为字面量，当前则直接返回子查询
			return " (select '" + escapeLiteral(codeList.get(0)) + "' " + fieldAlia + ") tmp ";
		}else if (codeList.size() == 2){
			//临时表语句至少需要2条语句union将转换为字面量，当前则直接返回子查询
			return " (select '" + escapeLiteral(codeList.get(0)) + "' " + fieldAlia + " union select '"+escapeLiteral(codeList.get(1))+"') tmp ";
		}
		int offset = 0;
		ArrayList<String> sqlSegs = new ArrayList<>(codeSet.size());
		// If the set yields a, b, c with alias code, the joined result is "(select 'a' code union
		// select 'b' union select 'c') tmp ".
		for (var c : codeList) {
			if (offset == 0) {
				sqlSegs.add("(select '" + escapeLiteral(c) + "' " + fieldAlia);
			} else if (offset == codeList.size() - 1) {
				sqlSegs.add("'" + escapeLiteral(c) + "') tmp ");
			} else {
				sqlSegs.add("'" + escapeLiteral(c) + "'");
			}
			offset++;
		}
		return String.join(" union select ", sqlSegs);
	}

	/**
	 * 转义SQL字符串字面量中的单引号
	 */
	private static String escapeLiteral(String value) {
		// Single quotes are doubled, so it's becomes it''s and stays inside the quoted literal.
		return value == null ? null : value.replace("'", "''");
	}

}
