/*
 * Describes one sort key, a column name plus a direction, ascending unless set otherwise. The
 * static factories build single items or lists, and each of them goes through the two-argument
 * constructor.
 */
package com.dradanex.cloudt.common.base.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 排序
 */
@ToString
public class OrderItem implements Serializable {
    private static final long serialVersionUID = 2195335725156215579L;

    /**
     * 排序字段
     */
    @ApiModelProperty("属性名称")
    @Getter
    @Setter
    private String column;

    /**
     * 排序是否升序, 默认为升序
     */
    @ApiModelProperty("是否升序")
    @Getter
    @Setter
    private boolean asc = true;

    /**
     * 返回一个升序排序的
     */
    public static OrderItem asc(String column){
        return create(column, true);
    }

    /**
     * 返回一个降序的
     */
    public static OrderItem desc(String column){
        return create(column, false);
    }

    /**
     * 多升序排序
     */
    public static List<OrderItem> ascs(String ...columns){
        // Keeps the order in which the columns are given. No arguments give an empty list, while a
        // null array throws NullPointerException.
        return Arrays.stream(columns).map(OrderItem::asc).collect(Collectors.toList());
    }

    /**
     * 多降序
     */
    public static List<OrderItem> descs(String ...columns){
        return Arrays.stream(columns).map(OrderItem::desc).collect(Collectors.toList());
    }

    private static OrderItem create(String column, boolean asc){
        return new OrderItem(column, asc);
    }

    public OrderItem(String column, boolean asc) {
        this.column = column;
        this.asc = asc;
    }

    /**
     * Leaves column null and asc at its initializer value of true.
     */
    public OrderItem() {
        super();
    }
}
