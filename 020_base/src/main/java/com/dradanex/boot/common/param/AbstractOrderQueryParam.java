/*
 * Base query parameters for paged, sorted lookups: a 1-based page number, a page size, order items
 * and a keyword. The same settings feed Spring Data through getPageRequest and Querydsl through
 * setPaging and fillOrders. Both paths read the page and size through the same private helpers, so
 * they always agree.
 */
package com.dradanex.boot.common.param;

import com.dradanex.cloudt.common.base.param.OrderItem;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.querydsl.core.SimpleQuery;
import com.querydsl.core.types.Order;
import com.querydsl.core.types.OrderSpecifier;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.dsl.Expressions;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.util.StringUtils;

/**
 * 分页排序查询参数
 * <p>
 * 页码从1开始；页码为空或小于1时查第1页，每页条数为空或小于1时为10条。
 */
@Data
public abstract class AbstractOrderQueryParam implements Serializable {

    private static final long serialVersionUID = 2868012395631837216L;

    private static final int DEFAULT_SIZE = 10;

    /**
     * Accepts one identifier or a dot-separated chain of them, such as name or dept.name. Column
     * text such as "name desc" or "a-b" fails the pattern and is dropped.
     */
    private static final Pattern COLUMN_PATTERN =
            Pattern.compile("[A-Za-z_][A-Za-z0-9_]*(\\.[A-Za-z_][A-Za-z0-9_]*)*");

    /**
     * 当前页码
     */
    @ApiModelProperty(value = "当前页码，从1开始", example = "1", position = 101)
    private Integer current = 1;
    /**
     * 每页条数
     */
    @ApiModelProperty(value = "每页条数", example = "10", position = 102)
    private Integer size = DEFAULT_SIZE;
    /**
     * 排序
     */
    @ApiModelProperty(value = "排序", position = 103)
    private List<OrderItem> orders;
    /**
     * 关键字
     */
    @ApiModelProperty(value = "关键字", position = 104)
    private String keyword;

    /**
     * 分页对象，页号从0开始，排序来自orders
     */
    @JsonIgnore
    public PageRequest getPageRequest() {
        return PageRequest.of(pageIndex(), pageSize(), sort());
    }

    /**
     * 设置查询的偏移量和条数
     */
    @JsonIgnore
    public void setPaging(SimpleQuery<?> query) {
        // The offset is the index times the size, computed as a long: current 3 and size 20 give
        // index 2, offset 40 and limit 20.
        query.offset((long) pageIndex() * pageSize()).limit(pageSize());
    }

    /**
     * 按orders给查询加排序，排序字段为实体的属性名
     *
     * @param query  查询
     * @param entity 实体路径
     */
    public void fillOrders(SimpleQuery<?> query, Path<?> entity) {
        if (orders == null) {
            return;
        }
        for (OrderItem item : orders) {
            // Items with a blank column or a column that fails the pattern are skipped silently,
            // not rejected.
            if (StringUtils.hasText(item.getColumn()) && COLUMN_PATTERN.matcher(item.getColumn()).matches()) {
                query.orderBy(new OrderSpecifier<>(item.isAsc() ? Order.ASC : Order.DESC,
                        Expressions.comparablePath(Comparable.class, entity, item.getColumn())));
            }
        }
    }

    private int pageIndex() {
        // current 1 gives index 0. A null, zero or negative value also gives 0, so bad input reads
        // the first page.
        return current == null || current < 1 ? 0 : current - 1;
    }

    private int pageSize() {
        // size 0 or -5 falls back to 10 rows; size 50 stays 50.
        return size == null || size < 1 ? DEFAULT_SIZE : size;
    }

    private Sort sort() {
        if (orders == null) {
            return Sort.unsorted();
        }
        // Uses the same filter as fillOrders, so both query styles sort by the same columns. An
        // empty filtered list yields an unsorted Sort.
        return Sort.by(orders.stream()
                .filter(t -> StringUtils.hasText(t.getColumn()) && COLUMN_PATTERN.matcher(t.getColumn()).matches())
                .map(t -> t.isAsc() ? Sort.Order.asc(t.getColumn()) : Sort.Order.desc(t.getColumn()))
                .collect(Collectors.toList()));
    }
}
