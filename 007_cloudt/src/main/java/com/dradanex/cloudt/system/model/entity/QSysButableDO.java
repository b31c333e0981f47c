/*
 * Typed query paths for SysButableDO's four properties. All four are created directly in this
 * class; with no QBaseModel involved, it has no tenant or audit paths.
 */
package com.dradanex.cloudt.system.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysButableDO is a Querydsl query type for SysButableDO
 */
public class QSysButableDO extends EntityPathBase<SysButableDO> {

    private static final long serialVersionUID = -1779839959L;

    /**
     * Default instance with query variable sysButableDO. When the entity appears twice in one
     * query, build another instance through the String constructor.
     */
    public static final QSysButableDO sysButableDO = new QSysButableDO("sysButableDO");

    public final StringPath butableName = createString("butableName");

    public final NumberPath<Integer> deleteFlag = createNumber("deleteFlag", Integer.class);

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public final NumberPath<Integer> useNull = createNumber("useNull", Integer.class);

    public QSysButableDO(String variable) {
        super(SysButableDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysButableDO(Path<? extends SysButableDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysButableDO(PathMetadata metadata) {
        super(SysButableDO.class, metadata);
    }

}
