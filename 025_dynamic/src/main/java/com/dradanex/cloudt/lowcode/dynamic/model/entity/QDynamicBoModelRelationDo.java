/*
 * Querydsl query type for the DynamicBoModelRelationDo entity, exposing its properties as typed
 * paths for building predicates and sort orders. The three relation columns are created on this
 * path directly. The audit, tenant and security columns are taken from a QBaseModel bound to the
 * same root, so they render under this entity's alias. Queries use the shared static instance or
 * build another with its own alias.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.entity;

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
 * QDynamicBoModelRelationDo is a Querydsl query type for DynamicBoModelRelationDo
 */
public class QDynamicBoModelRelationDo extends EntityPathBase<DynamicBoModelRelationDo> {

    private static final long serialVersionUID = 576740133L;

    /**
     * Shared root whose alias is "dynamicBoModelRelationDo"; a second instance with a different
     * alias is needed when the entity appears twice in one query, as in a self-join.
     */
    public static final QDynamicBoModelRelationDo dynamicBoModelRelationDo = new QDynamicBoModelRelationDo("dynamicBoModelRelationDo");

    /**
     * Built with this as parent so the inherited fields resolve under this root; it must be
     * declared before them because field initialisers run in textual order.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath boModelCode = createString("boModelCode");

    public final StringPath boModelCodeRelevance = createString("boModelCodeRelevance");

    public final StringPath boModelType = createString("boModelType");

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

    public QDynamicBoModelRelationDo(String variable) {
        // Creates a root path whose alias is the given variable name.
        super(DynamicBoModelRelationDo.class, PathMetadataFactory.forVariable(variable));
    }

    public QDynamicBoModelRelationDo(Path<? extends DynamicBoModelRelationDo> path) {
        // Reuses the type and metadata of an existing path, such as a join alias.
        super(path.getType(), path.getMetadata());
    }

    public QDynamicBoModelRelationDo(PathMetadata metadata) {
        // Lets this type serve as a child path under other metadata.
        super(DynamicBoModelRelationDo.class, metadata);
    }

}
