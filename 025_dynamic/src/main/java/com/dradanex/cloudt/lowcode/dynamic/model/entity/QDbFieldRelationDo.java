/*
 * Exposes the columns of DbFieldRelationDo as typed Querydsl paths, so queries can filter, sort
 * and project on source and target table and field names without property strings. The entity's
 * own properties are built with createString and createBoolean on this root. The shared audit,
 * tenant and security properties are copied from the QBaseModel held in _super, which is built on
 * the same root, so both sets render against one query variable. The static dbFieldRelationDo
 * instance serves ordinary queries, and the constructors make further aliases.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QDbFieldRelationDo is a Querydsl query type for DbFieldRelationDo
 */
public class QDbFieldRelationDo extends EntityPathBase<DbFieldRelationDo> {

    /**
     * EntityPathBase is Serializable; a fixed value keeps the serialized form from depending on a
     * JVM-computed hash of the class shape.
     */
    private static final long serialVersionUID = 1020062978L;

    /**
     * Paths are immutable, so this one instance can be shared by every query that needs a single
     * alias named dbFieldRelationDo.
     */
    public static final QDbFieldRelationDo dbFieldRelationDo = new QDbFieldRelationDo("dbFieldRelationDo");

    /**
     * Java runs field initializers in textual order, so _super must stay above every inherited
     * field; moved below them, those fields would copy null.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * Each property string is the name Querydsl renders into the query, so it has to stay equal to
     * the entity's field name or the query fails when it is resolved.
     */
    public final BooleanPath cascadeDelete = createBoolean("cascadeDelete");

    // inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    // inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    // inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final NumberPath<Long> id = _super.id;

    // inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    // inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath name = createString("name");

    // inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath sourceField = createString("sourceField");

    public final StringPath sourceTable = createString("sourceTable");

    public final StringPath targetField = createString("targetField");

    public final StringPath targetTable = createString("targetTable");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath type = createString("type");

    // inherited
    public final StringPath updater = _super.updater;

    /**
     * The variable becomes the query alias, so referring to the entity twice in one query, as in a
     * self-join, takes a second instance with another name.
     */
    public QDbFieldRelationDo(String variable) {
        super(DbFieldRelationDo.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the given path's own type and metadata, so the new instance refers to the same
     * variable; the type may be a subclass of DbFieldRelationDo.
     */
    public QDbFieldRelationDo(Path<? extends DbFieldRelationDo> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * The type is fixed to DbFieldRelationDo, while the caller's metadata decides the name, for
     * example a property path nested under another root.
     */
    public QDbFieldRelationDo(PathMetadata metadata) {
        super(DbFieldRelationDo.class, metadata);
    }

}
