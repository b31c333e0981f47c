/*
 * Querydsl path model of AdBrandRefDO, used to build type-checked queries on the ad-to-brand link
 * table. The static instance serves as the default alias. Each field is an expression naming one
 * entity property, and the inherited columns are taken from a QBaseModel bound to this same root.
 */
package com.dradanex.cloudt.ucenter.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

import java.time.LocalDateTime;

/**
 * QAdBrandRefDO is a Querydsl query type for AdBrandRefDO
 */
public class QAdBrandRefDO extends EntityPathBase<AdBrandRefDO> {

    private static final long serialVersionUID = -1641932520L;

    /**
     * Default alias whose variable name is adBrandRefDO; build a second instance with another name
     * to join the table to itself.
     */
    public static final QAdBrandRefDO adBrandRefDO = new QAdBrandRefDO("adBrandRefDO");

    /**
     * Must be initialised before the inherited path fields below, since Java runs field
     * initialisers in order and those fields read from _super.
     */
    public final QBaseModel _super = new QBaseModel(this);

    /**
     * The property name string has to match the entity field name, because Querydsl resolves the
     * path by that name.
     */
    public final NumberPath<Long> adId = createNumber("adId", Long.class);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath brandCode = createString("brandCode");

    public final NumberPath<Long> brandId = createNumber("brandId", Long.class);

    public final StringPath brandName = createString("brandName");

    //inherited
    public final DateTimePath<LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Creates a root path under a fresh variable name; for example, new QAdBrandRefDO("r") lets a
     * query refer to the table as r.
     */
    public QAdBrandRefDO(String variable) {
        super(AdBrandRefDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Wraps an existing path, keeping both its type and its metadata.
     */
    public QAdBrandRefDO(Path<? extends AdBrandRefDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds from prepared metadata, such as a property path under another root.
     */
    public QAdBrandRefDO(PathMetadata metadata) {
        super(AdBrandRefDO.class, metadata);
    }

}
