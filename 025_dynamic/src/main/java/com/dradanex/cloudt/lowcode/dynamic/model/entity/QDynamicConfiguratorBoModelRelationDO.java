/*
 * Provides Querydsl paths for DynamicConfiguratorBoModelRelationDO, whose own properties are three
 * strings: a configurator code, a BO model code and a BO model type. Those string paths let
 * queries match rows from the configurator side or the model side. Audit, tenant and security
 * properties come from the QBaseModel in _super, built on the same root.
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

/**
 * QDynamicConfiguratorBoModelRelationDO is a Querydsl query type for DynamicConfiguratorBoModelRelationDO
 */
public class QDynamicConfiguratorBoModelRelationDO extends EntityPathBase<DynamicConfiguratorBoModelRelationDO> {

    /**
     * Fixed serialization id, so the serialized form stays stable.
     */
    private static final long serialVersionUID = -390546096L;

    /**
     * Default shared alias; paths are immutable, so reusing it across queries is fine.
     */
    public static final QDynamicConfiguratorBoModelRelationDO dynamicConfiguratorBoModelRelationDO = new QDynamicConfiguratorBoModelRelationDO("dynamicConfiguratorBoModelRelationDO");

    /**
     * Declared before the inherited fields because they copy paths from it while fields are
     * initialized in order.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * Holds the same kind of code as boModelCode in QDynamicBoModelDO, so the two paths can be
     * compared in a join condition.
     */
    public final StringPath boModelCode = createString("boModelCode");

    public final StringPath boModelType = createString("boModelType");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * Matches dynamicConfiguratorCode in QDynamicConfiguratorDO, the other side of the link this
     * relation row records.
     */
    public final StringPath dynamicConfiguratorCode = createString("dynamicConfiguratorCode");

    //inherited
    public final NumberPath<Long> id = _super.id;

    // inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    // inherited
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

    // inherited
    public final StringPath updater = _super.updater;

    /**
     * The argument becomes the query alias; a second alias is needed to use the entity twice in
     * one query.
     */
    public QDynamicConfiguratorBoModelRelationDO(String variable) {
        super(DynamicConfiguratorBoModelRelationDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies the type and metadata of the given path, so the new instance denotes the same
     * variable.
     */
    public QDynamicConfiguratorBoModelRelationDO(Path<? extends DynamicConfiguratorBoModelRelationDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * The type is fixed to DynamicConfiguratorBoModelRelationDO, while the metadata is supplied by
     * the caller.
     */
    public QDynamicConfiguratorBoModelRelationDO(PathMetadata metadata) {
        super(DynamicConfiguratorBoModelRelationDO.class, metadata);
    }

}
