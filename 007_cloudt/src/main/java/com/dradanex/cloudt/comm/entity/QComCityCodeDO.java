/*
 * Provides typed Querydsl paths over the ComCityCodeDO entity, one per property, for building
 * type-checked JPA queries. Paths for properties held on BaseModel are not created here; they are
 * read from the _super QBaseModel, which is bound to this path, so both sets share one query root.
 * The static comCityCodeDO instance is the default root, and the three constructors build further
 * roots for aliases or nested paths.
 */
package com.dradanex.cloudt.comm.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QComCityCodeDO is a Querydsl query type for ComCityCodeDO
 */
public class QComCityCodeDO extends EntityPathBase<ComCityCodeDO> {

    private static final long serialVersionUID = 373312370L;

    /**
     * Default root with alias comCityCodeDO; a query that uses the entity twice, such as joining
     * the table to itself, needs a second root built with another variable name.
     */
    public static final QComCityCodeDO comCityCodeDO = new QComCityCodeDO("comCityCodeDO");

    /**
     * Must stay above the inherited fields, because instance fields initialize in textual order
     * and those fields read _super; placed below them they would all be null.
     */
    public final QBaseModel _super = new QBaseModel(this);

    /**
     * The string given to createString is the property name this path renders in a query, so it
     * must match the entity property.
     */
    public final StringPath areaCode = createString("areaCode");

    public final StringPath areaDesc = createString("areaDesc");

    public final StringPath areaLevel = createString("areaLevel");

    public final StringPath areaName = createString("areaName");

    public final StringPath areaShspell = createString("areaShspell");

    public final StringPath areaSpell = createString("areaSpell");

    public final StringPath areaStatus = createString("areaStatus");

    public final StringPath areaType = createString("areaType");

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath englishName = createString("englishName");

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * Long-typed numeric path, so comparisons such as pid.eq(1L) take Long values.
     */
    public final NumberPath<Long> pid = createNumber("pid", Long.class);

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath shortName = createString("shortName");

    public final StringPath telHead = createString("telHead");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    public final StringPath zipCode = createString("zipCode");

    /**
     * Builds a root whose alias is the given variable name, e.g. new QComCityCodeDO("c2") renders
     * as c2 in the query.
     */
    public QComCityCodeDO(String variable) {
        super(ComCityCodeDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses another path's type and metadata, so the new object refers to the same place in the
     * query as that path.
     */
    public QComCityCodeDO(Path<? extends ComCityCodeDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds a path from ready metadata, which lets this type sit under a parent path instead of
     * being a root.
     */
    public QComCityCodeDO(PathMetadata metadata) {
        super(ComCityCodeDO.class, metadata);
    }

}
