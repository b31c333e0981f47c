/*
 * Turns the sort items of a paged query into Bean Searcher sort parameters on a MapBuilder,
 * falling back to one default sort.
 */
package com.dradanex.cloudt.system.service.util;

import cn.zhxu.bs.param.OrderBy;
import cn.zhxu.bs.util.MapBuilder;

import com.dradanex.cloudt.common.base.param.OrderItem;

import java.util.List;

import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Bean Searcher 查询参数工具
 */
public class BeanSearcherUtils {

    private BeanSearcherUtils() {
    }

    /**
     * 把查询参数的排序项加入查询条件；没有排序项时按默认排序
     *
     * @param orders       排序项，列名为检索实体的属性名
     * @param mapBuilder   查询条件
     * @param defaultOrder 默认排序
     */
    public static void setParamsOrderBy(List<OrderItem> orders, MapBuilder mapBuilder, OrderBy defaultOrder) {
        boolean ordered = false;
        if (!CollectionUtils.isEmpty(orders)) {
            for (OrderItem order : orders) {
                // Items with a blank column are skipped; the others are added in the given order.
                if (StringUtils.hasText(order.getColumn())) {
                    mapBuilder.orderBy(order.getColumn(), order.isAsc() ? "asc" : "desc");
                    ordered = true;
                }
            }
        }
        // The default applies only when no item was added, so a list holding just ("", asc) still
        // gets it. A list with one usable item replaces the default entirely.
        if (!ordered && defaultOrder != null) {
            mapBuilder.orderBy(defaultOrder.getSort(), defaultOrder.getOrder());
        }
    }
}
