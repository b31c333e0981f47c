/*
 * Gives Querydsl queries a typed handle on SysPlatformCurrency2DO, so predicates and projections
 * name its properties with checked types rather than strings. The four currency properties are
 * built here by property name. The audit, tenancy and security properties are taken from a
 * QBaseStdModel rooted on this same path, so every field resolves against one alias. Queries
 * normally start from the shared static instance; the constructors build copies with another alias
 * or under existing metadata.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.cloudt.system.service.model.QBaseStdModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

import java.time.LocalDateTime;

/**
 * QSysPlatformCurrency2DO is a Querydsl query type for SysPlatformCurrency2DO
 */
public class QSysPlatformCurrency2DO extends EntityPathBase<SysPlatformCurrency2DO> {

    private static final long serialVersionUID = -1072711005L;

    /**
     * Shared root with alias "sysPlatformCurrency2DO"; a query that uses the table twice (e.g. a
     * self-join) needs a second instance made with a different alias.
     */
    public static final QSysPlatformCurrency2DO sysPlatformCurrency2DO = new QSysPlatformCurrency2DO("sysPlatformCurrency2DO");

    /**
     * Field initializers run in declaration order, and the inherited paths below read from this
     * field, so it must stay above them or they would see null.
     */
    public final QBaseStdModel _super = new QBaseStdModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    //inherited
    public final DateTimePath<LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    /**
     * The name must match the entity's field name, because Querydsl and JPA resolve paths by
     * property, not by column.
     */
    public final StringPath currCode = createString("currCode");

    public final StringPath currName = createString("currName");

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * Integer.class matches the entity's Integer field.
     */
    public final NumberPath<Integer> dispDecimal = createNumber("dispDecimal", Integer.class);

    public final BooleanPath enabled = createBoolean("enabled");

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
    public final BooleanPath stdProduct = _super.stdProduct;

    //inherited
    public final StringPath stdVersion = _super.stdVersion;

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * forVariable makes this a root path whose alias is the given string.
     */
    public QSysPlatformCurrency2DO(String variable) {
        super(SysPlatformCurrency2DO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies the type and metadata of an existing path.
     */
    public QSysPlatformCurrency2DO(Path<? extends SysPlatformCurrency2DO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Used when the metadata already places this path, e.g. under a parent path.
     */
    public QSysPlatformCurrency2DO(PathMetadata metadata) {
        super(SysPlatformCurrency2DO.class, metadata);
    }

}
