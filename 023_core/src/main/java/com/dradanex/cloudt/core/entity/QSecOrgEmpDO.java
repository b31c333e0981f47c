/*
 * Querydsl query type for SecOrgEmpDO that exposes the id and codePath properties as typed paths.
 * The path names must stay equal to the entity's field names, or the queries built from them refer
 * to properties that do not exist.
 */
package com.dradanex.cloudt.core.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSecOrgEmpDO is a Querydsl query type for SecOrgEmpDO
 */
@SuppressWarnings("ALL")
public class QSecOrgEmpDO extends EntityPathBase<SecOrgEmpDO> {

    private static final long serialVersionUID = 2383744283358323998L;

    public static final QSecOrgEmpDO secOrgEmpDO = new QSecOrgEmpDO("secOrgEmpDO");

    public final StringPath codePath = createString("codePath");

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public QSecOrgEmpDO(String variable) {
        super(SecOrgEmpDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses another path's type and metadata, for example to treat a joined path as this entity.
     */
    public QSecOrgEmpDO(Path<? extends SecOrgEmpDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSecOrgEmpDO(PathMetadata metadata) {
        super(SecOrgEmpDO.class, metadata);
    }

}
