/*
 * Querydsl metamodel of OrdersParentDO: each public path field mirrors an entity property by name
 * and type, so code such as the controller's page filter can build type-checked predicates. The
 * path names must stay equal to the entity's field names, because queries resolve them as JPA
 * properties.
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
 * QOrdersParentDO is a Querydsl query type for OrdersParentDO
 */
public class QOrdersParentDO extends EntityPathBase<OrdersParentDO> {

    private static final long serialVersionUID = 740799977L;

    /**
     * Shared default instance whose alias is ordersParentDO; queries built from it refer to the
     * entity by that variable.
     */
    public static final QOrdersParentDO ordersParentDO = new QOrdersParentDO("ordersParentDO");

    public final DateTimePath<LocalDateTime> createDate = createDateTime("createDate", LocalDateTime.class);

    public final NumberPath<Integer> customerId = createNumber("customerId", Integer.class);

    public final NumberPath<Integer> orderDate = createNumber("orderDate", Integer.class);

    public final NumberPath<Long> orderId = createNumber("orderId", Long.class);

    public final NumberPath<Long> tenantId = createNumber("tenantId", Long.class);

    /**
     * Being a NumberPath, it offers numeric comparisons such as between on BigDecimal values.
     */
    public final NumberPath<BigDecimal> totalAmount = createNumber("totalAmount", BigDecimal.class);

    public QOrdersParentDO(String variable) {
        super(OrdersParentDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes type and metadata from an existing path, so the new instance addresses the same entity
     * expression.
     */
    public QOrdersParentDO(Path<? extends OrdersParentDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QOrdersParentDO(PathMetadata metadata) {
        super(OrdersParentDO.class, metadata);
    }

}
