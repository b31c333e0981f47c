/*
 * Converts field definitions and loosely typed values for runtime-defined tables into jOOQ objects
 * and Java types, and moves row data to and from Excel. A field definition goes through
 * getJooqField to become a typed column reference for DDL, and through transformValue to coerce a
 * raw value into BigDecimal, LocalDateTime or leave it unchanged. Query conditions are folded into
 * one AND-ed jOOQ Condition. writeResponseXlsx streams rows as an xlsx download, and
 * readExcelAsMap parses an uploaded sheet into maps keyed by header text. All methods are static
 * and share no state.
 */
package com.dradanex.cloudt.lowcode.dynamic.service.dynamic;

import com.alibaba.excel.EasyExcel;
import com.alibaba.excel.context.AnalysisContext;
import com.alibaba.excel.event.AnalysisEventListener;
import com.alibaba.excel.metadata.CellData;
import com.dradanex.boot.excel.util.ExcelUtil;
import com.dradanex.cloudt.lowcode.dynamic.model.DynamicFieldCondition;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.DynamicBoFieldDefinitionDO;
import com.dradanex.cloudt.lowcode.dynamic.model.param.DynamicFieldQueryParam;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.jooq.Condition;
import org.jooq.DataType;
import org.jooq.Field;
import org.jooq.impl.DSL;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.multipart.MultipartFile;

public class DynamicUtil {

    private static final Logger log = LoggerFactory.getLogger(DynamicUtil.class);

    /**
     * 时间转换
     *
     * @param operationTime
     * @return
     */
    public static LocalDateTime getOperationDateTime(String operationTime) {
        // Null input, or text that does not fit the pattern, yields null; a parse error is printed
        // and swallowed rather than thrown.
        LocalDateTime operationDateTime = null;
        if (operationTime != null) {
            // Characters past the 19th are dropped, which is the length of a date plus a time to
            // whole seconds, so fractional seconds or a zone suffix do not break parsing.
            if (operationTime.length() > 19) {
                operationTime = operationTime.substring(0, 19);
            }
            // Both the 'T' and the space are optional sections, so a date and a time joined by
            // 'T', by a space, or by nothing all parse.
            DateTimeFormatter pattern = DateTimeFormatter.ofPattern("yyyy-MM-dd['T'][' ']HH:mm:ss");
            try {
                operationDateTime = LocalDateTime.parse(operationTime, pattern);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return operationDateTime;
    }

    private static Object getOperationDate(String operationTime) {
        // Only an exact year-month-day string parses; there is no truncation, so a value with a
        // time part fails and returns null. A parsed date becomes a LocalDateTime at midnight, so
        // date and date-time columns receive the same Java type.
        LocalDateTime operationDateTime = null;
        if (operationTime != null) {
            DateTimeFormatter pattern = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            try {
                operationDateTime = LocalDate.parse(operationTime, pattern).atStartOfDay();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return operationDateTime;
    }

    /**
     * Numeric types are checked first, and every numeric value becomes a BigDecimal. Date is
     * checked before date-time. Only a bad number throws; a bad date yields null.
     */
    public static Object transformValue(Object value, DynamicBoFieldDefinitionDO definitionDo) {
        try {
            // Each branch parses value.toString(), so a number and its string form convert alike;
            // for example the string "12.50" becomes a BigDecimal with scale 2.
            if (value == null) {
                return null;
            } else if (definitionDo.getBasicType().getJooqDataType().isNumeric()) {
                return new BigDecimal(value.toString());
            } else if (definitionDo.getBasicType().getJooqDataType().isDate()) {
                return getOperationDate(value.toString());
            } else if (definitionDo.getBasicType().getJooqDataType().isDateTime()) {
                return getOperationDateTime(value.toString());
            } else {
                return value;
            }
        } catch (NumberFormatException e) {
            // The message joins the definition's basic name with the rejected value; the original
            // exception is logged here, and the rethrown one carries only the message.
            String errMsg = definitionDo.getBasicName() + "数值转换错误" + value;
            log.error(errMsg, e);
            throw new RuntimeException(errMsg);
        }
    }


    /**
     * Builds an unattached column reference named by the definition's basic key, with a type
     * refined from the definition, and returns null for a null definition. Each DataType call
     * returns a new instance, so the result is reassigned at every step. A length or precision is
     * applied only when the base type reports support for it, and is otherwise skipped.
     */
    public static Field<?> getJooqField(DynamicBoFieldDefinitionDO field) {
        if (field == null) {
            return null;
        }
        DataType<?> dataType = field.getBasicType().getJooqDataType();

        // 设置长度属性
        if (field.getDbFieldLength() != null && dataType.hasLength()) {
            dataType = dataType.length(field.getDbFieldLength());
        }

        // 设置精度属性
        if (field.getDbFieldPrecision() != null && dataType.hasPrecision()) {
            dataType = dataType.precision(field.getDbFieldPrecision(), field.getDbFieldScale());
        }

        // 设置空值属性
        if (field.getDbFieldNullable() != null) {
            dataType = dataType.nullable(field.getDbFieldNullable());
        }
        // DSL.name makes the key a quoted identifier when rendered, so it is used exactly as given
        // and not parsed as SQL.
        Field<?> jooqField = DSL.field(DSL.name(field.getBasicKey()), dataType);
        return jooqField;
    }


    /**
     * DynamicFieldQueryParam转化为Condition
     *
     * @param queryParam
     * @return
     */
    public static Condition getDynamicFieldQueryParamCondition(DynamicFieldQueryParam queryParam) {
        // Starting from a true condition lets every clause be AND-ed the same way, and a null list
        // yields no filtering at all.
        Condition condition = DSL.trueCondition();
        if (queryParam.getDynamicFieldConditionList() == null) {
            return condition;
        }
        for (DynamicFieldCondition fieldCondition : queryParam.getDynamicFieldConditionList()) {
            // The field is typed as Object so any value string can be compared; the value is bound
            // as given and not converted by transformValue.
            Field<Object> field = DSL.field(DSL.name(fieldCondition.getField()), Object.class);
            switch (fieldCondition.getCondition()) {
                case Equal:
                    condition = condition.and(field.eq(fieldCondition.getValue()));
                    break;
                case NotEqual:
                    condition = condition.and(field.ne(fieldCondition.getValue()));
                    break;
                case GreaterEqual:
                    condition = condition.and(field.ge(fieldCondition.getValue()));
                    break;
                case GreaterThan:
                    condition = condition.and(field.gt(fieldCondition.getValue()));
                    break;
                case LessEqual:
                    condition = condition.and(field.le(fieldCondition.getValue()));
                    break;
                case LessThan:
                    condition = condition.and(field.lt(fieldCondition.getValue()));
                    break;
                case Contain:
                    // For example, the value "abc" gives LIKE '%abc%', while StartWith gives
                    // 'abc%' and EndWith gives '%abc'.
                    condition = condition.and(field.like("%" + fieldCondition.getValue() + "%"));
                    break;
                case StartWith:
                    condition = condition.and(field.like(fieldCondition.getValue() + "%"));
                    break;
                case EndWith:
                    condition = condition.and(field.like("%" + fieldCondition.getValue()));
                    break;
                case Between:
                    // The value "10;20" gives BETWEEN '10' AND '20'. Parts after the second are
                    // ignored, and a value without a semicolon has no range[1], so it throws
                    // ArrayIndexOutOfBoundsException.
                    String[] range = fieldCondition.getValue().split(";");
                    condition = condition.and(field.between(range[0], range[1]));
                    break;
                case NotBetween:
                    range = fieldCondition.getValue().split(";");
                    condition = condition.and(field.notBetween(range[0], range[1]));
                    break;
                case InList:
                    // The value is expected as "a;b;c", like Between, and each part is one IN element.
                    condition = condition.and(field.in((Object[]) fieldCondition.getValue().split(";")));
                    break;
                case NotIn:
                    // Uses the same semicolon-separated format as InList; the cast passes the
                    // split parts as the varargs array rather than as one element.
                    condition = condition.and(field.notIn((Object[]) fieldCondition.getValue().split(";")));
                    break;
                case IsNull:
                    condition = condition.and(field.isNull());
                    break;
                case NotNull:
                    condition = condition.and(field.isNotNull());
                    break;
                case Empty:
                    // Empty and NotEmpty compare against the empty pattern, which matches only the
                    // empty string, so NULL values satisfy neither.
                    condition = condition.and(field.like(""));
                    break;
                case NotEmpty:
                    condition = condition.and(field.notLike(""));
                    break;
                default:
                    // Reached only by an enum constant that has no case above.
                    throw new IllegalArgumentException("Unsupported condition: " + fieldCondition.getCondition());
            }
        }
        return condition;
    }


    public static void writeResponseXlsx(String tableName, HttpServletResponse response, List<List<String>> head, List<List<Object>> dataList) throws IOException {
        // A millisecond timestamp is appended to the file name, so repeated exports of one table
        // get distinct names.
        String currentTime = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS")); // 获取当前时间
        // The name is percent-encoded as UTF-8 for the header, and URLEncoder turns spaces into
        // '+'.
        String encodedFileName = URLEncoder.encode(tableName, "UTF-8");
        response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        response.setCharacterEncoding("UTF-8");
        // Headers are set before the output stream is taken and written, because they must precede
        // the body.
        response.setHeader("Content-Disposition", "attachment; filename=\"" + encodedFileName + currentTime + ".xlsx\"");
        // Each inner list of head holds one column's header cells, and each inner list of dataList
        // is one row; both go to a single sheet named Sheet1.
        ExcelUtil.normalizeExcelWriter(EasyExcel.write(response.getOutputStream()).head(head)).sheet("Sheet1").doWrite(dataList);
    }

    /**
     * excel文件解析 List<Map<String, Object>>
     *
     * @param file
     * @return
     * @throws IOException
     */
    public static List<Map<String, Object>> readExcelAsMap(MultipartFile file) throws IOException {
        // The listener fills this list while doRead runs, so it is complete only after doRead
        // returns.
        List<Map<String, Object>> list = new ArrayList<>();
        EasyExcel.read(
                file.getInputStream(),
                new AnalysisEventListener<Map<Integer, String>>() {
                    private boolean headFlag = true;
                    private List<String> headList = new ArrayList<>();
                    // Counts every row delivered, header and data alike, and decides which rows
                    // are kept.
                    private int rowIndex = 0;

                    @Override
                    public void invokeHead(Map<Integer, CellData> headMap, AnalysisContext context) {
                        // Only the first header row fills headList; its cell texts are appended in
                        // the map's iteration order and later looked up by column index.
                        if (rowIndex == 0) {  // 假设只有第一行是头部，则把值放到headList中
                            headMap.forEach((key, value) -> headList.add(value.getStringValue()));
                        }
                        rowIndex++; // 增加行索引
                    }

                    // Runs once per data row. With EasyExcel's default of one header row,
                    // invokeHead raises rowIndex to 1, so sheet row 2 is skipped while bumping it
                    // to 2, and rows from sheet row 3 on are kept.
                    @Override
                    public void invoke(Map<Integer, String> data, AnalysisContext context) {
                        // 从第3行开始处理数据
                        if (rowIndex > 1) {
                            Map<String, Object> rowMap = new LinkedHashMap<>();
                            data.forEach((key, value) -> {
                                // Cells in columns beyond the header width are dropped; the
                                // LinkedHashMap keeps the rest in the order the reader supplies
                                // them.
                                if (key < headList.size()) {
                                    rowMap.put(headList.get(key), value); // 如果key小于头部列表的大小，则放入map中
                                }
                            });
                            list.add(rowMap); // 添加到list中
                        }
                        // Skipped rows are counted too, so the index keeps matching the sheet
                        // position.
                        rowIndex++; // 增加行索引
                    }

                    @Override
                    public void doAfterAllAnalysed(AnalysisContext context) {
                        // 所有数据解析完成后执行
                    }
                }).sheet().doRead();
        return list;
    }
}
