/*
 * Querydsl query type for SysIdGeneratorDO, in which each public field is a typed path to one
 * entity property, named exactly as that property. Queries built from these paths are therefore
 * checked against the entity's field types. The static instance, whose variable is
 * "sysIdGeneratorDO", serves as the default root for queries.
 */
package com.dradanex.cloudt.core.provider.idgenerator.model;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

import java.time.LocalDateTime;

/**
 * QSysIdGeneratorDO is a Querydsl query type for SysIdGeneratorDO
 */
@SuppressWarnings("ALL")
public class QSysIdGeneratorDO extends EntityPathBase<SysIdGeneratorDO> {

    private static final long serialVersionUID = -107249880L;

    /**
     * Shared default root; create a separate instance with another variable name when one query
     * needs two references to this entity.
     */
    public static final QSysIdGeneratorDO sysIdGeneratorDO = new QSysIdGeneratorDO("sysIdGeneratorDO");

    public final DateTimePath<java.time.LocalDateTime> createTime = createDateTime("createTime", java.time.LocalDateTime.class);

    public final NumberPath<Integer> dataCenterId = createNumber("dataCenterId", Integer.class);

    public final StringPath dataCenterName = createString("dataCenterName");

    public final StringPath genType = createString("genType");

    public final StringPath id = createString("id");

    public final StringPath instanceIp = createString("instanceIp");

    public final DateTimePath<java.time.LocalDateTime> modifyTime = createDateTime("modifyTime", java.time.LocalDateTime.class);

    public final NumberPath<Integer> workerId = createNumber("workerId", Integer.class);

    /**
     * Creates a root path under the given alias, for example for a self-join.
     */
    public QSysIdGeneratorDO(String variable) {
        super(SysIdGeneratorDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes its type and metadata from an existing path, so the result refers to the same query
     * node.
     */
    public QSysIdGeneratorDO(Path<? extends SysIdGeneratorDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds the type from prepared metadata, such as the metadata of a join or subquery path.
     */
    public QSysIdGeneratorDO(PathMetadata metadata) {
        super(SysIdGeneratorDO.class, metadata);
    }

}
