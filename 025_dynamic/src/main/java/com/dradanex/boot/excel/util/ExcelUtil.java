/*
 * Sets up an EasyExcel writer for java.time values. Two converters are registered, one for
 * date-times and one for dates. Each writes its value as text in a fixed pattern and parses cell
 * text back with the matching parser.
 */
package com.dradanex.boot.excel.util;

import com.alibaba.excel.converters.Converter;
import com.alibaba.excel.enums.CellDataTypeEnum;
import com.alibaba.excel.metadata.CellData;
import com.alibaba.excel.metadata.GlobalConfiguration;
import com.alibaba.excel.metadata.property.ExcelContentProperty;
import com.alibaba.excel.write.builder.ExcelWriterBuilder;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.function.Function;

/**
 * Excel helpers on EasyExcel.
 */
public class ExcelUtil {

    /**
     * There is no fraction-of-second field, so nanoseconds are dropped when writing and text with
     * a fraction fails to parse.
     */
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private ExcelUtil() {
    }

    /**
     * Lets the writer write the java.time values that rows read from the database carry, as text
     * (yyyy-MM-dd, yyyy-MM-dd HH:mm:ss), and read them back.
     */
    public static ExcelWriterBuilder normalizeExcelWriter(ExcelWriterBuilder builder) {
        // Registered on the given builder, which is returned for chaining.
        return builder
                .registerConverter(new TextConverter<>(LocalDateTime.class, DATE_TIME, t -> LocalDateTime.parse(t, DATE_TIME)))
                .registerConverter(new TextConverter<>(LocalDate.class, DateTimeFormatter.ISO_LOCAL_DATE, LocalDate::parse));
    }

    /**
     * Links one java.time type to text cells by pairing a formatter for writing with a parser for
     * reading. The two must match so that written cells can be read back.
     */
    private static final class TextConverter<T extends java.time.temporal.TemporalAccessor> implements Converter<T> {
        private final Class<T> type;
        private final DateTimeFormatter formatter;
        private final Function<String, T> parser;

        private TextConverter(Class<T> type, DateTimeFormatter formatter, Function<String, T> parser) {
            this.type = type;
            this.formatter = formatter;
            this.parser = parser;
        }

        @Override
        public Class<T> supportJavaTypeKey() {
            return type;
        }

        @Override
        public CellDataTypeEnum supportExcelTypeKey() {
            return CellDataTypeEnum.STRING;
        }

        @Override
        public T convertToJavaData(CellData cellData, ExcelContentProperty contentProperty,
                                   GlobalConfiguration globalConfiguration) {
            // Text in another shape fails with a parse exception, and a null string value is not
            // handled here.
            return parser.apply(cellData.getStringValue());
        }

        @Override
        public CellData<String> convertToExcelData(T value, ExcelContentProperty contentProperty,
                                                   GlobalConfiguration globalConfiguration) {
            // Values are written as text cells, so spreadsheets see them as strings, not dates.
            return new CellData<>(formatter.format(value));
        }
    }
}
