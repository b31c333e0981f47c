/*
 * Holds one page of a query: the total row count across all pages, the records of this page and
 * optional aggregates. Lombok generates chained setters, which total and records wrap so
 * builder(), the setters and build() chain on one object. The read helpers treat null records as
 * empty.
 */
package com.dradanex.cloudt.common.base;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * 分页数据
 * <p>
 * {@link #builder()}返回一个新的分页对象，用total/records或setTotal/setRecords设置，
 * {@link #build()}返回其本身。
 */
@Data
@Accessors(chain = true)
@NoArgsConstructor
@ApiModel(description = "分页数据")
public class PagingVO<T> implements Serializable {

    private static final long serialVersionUID = -2958713650233411406L;

    /**
     * 总记录数
     */
    @ApiModelProperty(value = "总记录数", position = 1)
    private long total;
    /**
     * 当前页的记录
     */
    @ApiModelProperty(value = "记录", position = 2)
    private List<T> records;
    /**
     * 汇总数据
     */
    @ApiModelProperty(value = "汇总数据", position = 3)
    private Map<String, Object> aggregatedData;

    public PagingVO(long total, List<T> records) {
        this.total = total;
        this.records = records;
    }

    /**
     * 空分页：总数为0，记录为空列表
     */
    public static <T> PagingVO<T> empty() {
        return new PagingVO<>(0L, new ArrayList<>());
    }

    public static <T> PagingVO<T> builder() {
        return new PagingVO<>();
    }

    @SuppressWarnings("unchecked")
    public <E> PagingVO<E> build() {
        // Only the static type changes: the same object is returned, so a page built without a
        // type argument can be assigned to a typed variable; the records are not checked.
        return (PagingVO<E>) this;
    }

    public PagingVO<T> total(long total) {
        return setTotal(total);
    }

    @SuppressWarnings("unchecked")
    public PagingVO<T> records(List<? extends T> records) {
        // The given list is stored as is, not copied, after widening it to List<T>.
        return setRecords((List<T>) records);
    }

    /**
     * 当前页是否没有记录
     */
    @JsonIgnore
    public boolean isEmpty() {
        return records == null || records.isEmpty();
    }

    @JsonIgnore
    public boolean isNotEmpty() {
        return !isEmpty();
    }

    /**
     * 当前页的记录数
     */
    public int size() {
        return records == null ? 0 : records.size();
    }

    public Stream<T> stream() {
        return records == null ? Stream.empty() : records.stream();
    }

    public void each(Consumer<? super T> action) {
        stream().forEach(action);
    }

    /**
     * 转换记录，总数和汇总数据不变
     */
    public <R> PagingVO<R> map(Function<? super T, ? extends R> mapper) {
        // Going through stream() means null records give an empty list; total is kept as is and
        // the aggregate map is shared, not copied.
        List<R> list = stream().map(mapper).collect(Collectors.toList());
        return new PagingVO<R>(total, list).setAggregatedData(aggregatedData);
    }
}
