/*
 * Querydsl query type that supplies typed path expressions over the data-modify-log entity, so
 * queries can filter and sort on its columns without string property names. Paths for columns
 * declared on the entity itself are created directly on this instance, while base-model columns
 * are read from the _super instance, so both kinds resolve against the same query alias. A query
 * uses either the shared static instance or a new instance built from an alias, path or metadata.
 */
package com.dradanex.cloudt.datadiff.log.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysDataModifyLogDO is a Querydsl query type for SysDataModifyLogDO
 */
public class QSysDataModifyLogDO extends EntityPathBase<SysDataModifyLogDO> {

    private static final long serialVersionUID = 487920137L;

    /**
     * Shared default instance whose alias is "sysDataModifyLogDO"; a query that refers to this
     * entity twice, such as a self-join, needs a second instance built with a different alias
     * through the String constructor.
     */
    public static final QSysDataModifyLogDO sysDataModifyLogDO = new QSysDataModifyLogDO("sysDataModifyLogDO");

    /**
     * Built with this as parent so inherited paths carry this alias; it must stay above the
     * inherited fields because field initializers run in textual order, and those fields read
     * _super.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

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

    /**
     * Each name passed to createString or createNumber has to match the entity's field name, or
     * the generated query fails to resolve the property.
     */
    public final StringPath dataCode = createString("dataCode");

    public final NumberPath<Long> dataId = createNumber("dataId", Long.class);

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final NumberPath<Long> masId = createNumber("masId", Long.class);

    public final StringPath masType = createString("masType");

    public final StringPath modifyContentJson = createString("modifyContentJson");

    /**
     * Change time recorded for the business data, separate from the inherited modifyTime of the
     * row itself.
     */
    public final DateTimePath<java.time.LocalDateTime> modifyDate = createDateTime("modifyDate", java.time.LocalDateTime.class);

    public final StringPath modifyPerson = createString("modifyPerson");

    public final NumberPath<Long> modifyPersonId = createNumber("modifyPersonId", Long.class);

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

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
     * Builds a root path under a custom alias, for example for joins or subqueries.
     */
    public QSysDataModifyLogDO(String variable) {
        super(SysDataModifyLogDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies type and metadata from an existing path, so the new instance points at the same query
     * node.
     */
    public QSysDataModifyLogDO(Path<? extends SysDataModifyLogDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysDataModifyLogDO(PathMetadata metadata) {
        super(SysDataModifyLogDO.class, metadata);
    }

}
