/*
 * Querydsl query type for OrderDetailsParentDO. It holds one typed path per entity property so
 * that where, order and update clauses are checked against the property types. The static
 * orderDetailsParentDO instance is the usual alias.
 */
package com.dradanex.cloudt.pgtest.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;

import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * QOrderDetailsParentDO is a Querydsl query type for OrderDetailsParentDO
 */
public class QOrderDetailsParentDO extends EntityPathBase<OrderDetailsParentDO> {

    private static final long serialVersionUID = 1L;

    /**
     * This is the shared default root, with the alias "orderDetailsParentDO". A second instance
     * with another variable name is needed when the entity appears twice in one query.
     */
    public static final QOrderDetailsParentDO orderDetailsParentDO = new QOrderDetailsParentDO("orderDetailsParentDO");

    public final DateTimePath<LocalDateTime> createDate = createDateTime("createDate", LocalDateTime.class);

    public final NumberPath<Long> detailId = createNumber("detailId", Long.class);

    /**
     * orderDate is an Integer path, not a date path, so filters on it compare numbers.
     */
    public final NumberPath<Integer> orderDate = createNumber("orderDate", Integer.class);

    public final NumberPath<Integer> orderId = createNumber("orderId", Integer.class);

    public final NumberPath<BigDecimal> price = createNumber("price", BigDecimal.class);

    public final NumberPath<Integer> productId = createNumber("productId", Integer.class);

    public final NumberPath<Integer> quantity = createNumber("quantity", Integer.class);

    public final NumberPath<Long> tenantId = createNumber("tenantId", Long.class);

    /**
     * The three constructors build the path from an alias name, by copying another path's type and
     * metadata, or from explicit metadata.
     */
    public QOrderDetailsParentDO(String variable) {
        super(OrderDetailsParentDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QOrderDetailsParentDO(Path<? extends OrderDetailsParentDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QOrderDetailsParentDO(PathMetadata metadata) {
        super(OrderDetailsParentDO.class, metadata);
    }

}
