/*
 * Querydsl query type for the sec_org_bu_treed entity. The static secOrgBuTreedDO instance serves
 * as the default alias, and id and codePath are typed paths for building predicates such as
 * secOrgBuTreedDO.codePath.startsWith(...).
 */
package com.dradanex.cloudt.core.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSecOrgBuTreedDO is a Querydsl query type for SecOrgBuTreedDO
 */
@SuppressWarnings("ALL")
public class QSecOrgBuTreedDO extends EntityPathBase<SecOrgBuTreedDO> {

    private static final long serialVersionUID = 4380628154872858679L;

    /**
     * To use the same table twice in one query, create another instance with a different variable
     * name, such as new QSecOrgBuTreedDO("bu2").
     */
    public static final QSecOrgBuTreedDO secOrgBuTreedDO = new QSecOrgBuTreedDO("secOrgBuTreedDO");

    public final StringPath codePath = createString("codePath");

    public final NumberPath<Long> id = createNumber("id", Long.class);

    public QSecOrgBuTreedDO(String variable) {
        super(SecOrgBuTreedDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSecOrgBuTreedDO(Path<? extends SecOrgBuTreedDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSecOrgBuTreedDO(PathMetadata metadata) {
        super(SecOrgBuTreedDO.class, metadata);
    }

}
