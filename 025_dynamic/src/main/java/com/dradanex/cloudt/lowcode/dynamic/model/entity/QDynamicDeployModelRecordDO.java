/*
 * Typed Querydsl paths over the DynamicDeployModelRecordDO entity, used to build type-checked
 * queries such as dynamicDeployModelRecordDO.recordId.eq(5L) instead of string queries. Fields
 * marked inherited are read from the _super QBaseModel instance, which is built with this object
 * as its parent, so every path shares one root alias. The remaining paths are created from
 * property-name strings that are resolved against the entity's mapped properties when the query
 * runs. Callers either use the shared static instance or build a new one through one of the three
 * constructors.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QDynamicDeployModelRecordDO is a Querydsl query type for DynamicDeployModelRecordDO
 */
@SuppressWarnings("all")
public class QDynamicDeployModelRecordDO extends EntityPathBase<DynamicDeployModelRecordDO> {

    /**
     * EntityPathBase is Serializable, and this fixed value keeps the serialized form stable across
     * recompiles of the class.
     */
    private static final long serialVersionUID = 1125181504L;

    /**
     * Shared default instance whose query alias is "dynamicDeployModelRecordDO"; a self-join or a
     * correlated subquery on the same entity needs a second instance with a different variable
     * name so the aliases do not clash.
     */
    public static final QDynamicDeployModelRecordDO dynamicDeployModelRecordDO = new QDynamicDeployModelRecordDO("dynamicDeployModelRecordDO");

    /**
     * Must stay declared above the inherited fields, because Java runs field initializers in
     * order; moving it lower would leave those fields null.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * Each string passed to createString or createNumber must equal the entity's field name
     * exactly, so renaming the entity field without changing the string fails only when a query
     * runs.
     */
    public final StringPath boModelCode = createString("boModelCode");

    public final StringPath configuratorCode = createString("configuratorCode");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath logJson = createString("logJson");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath prettyLogJson = createString("prettyLogJson");

    /**
     * Typed as Long, so comparisons take Long values, for example recordId.eq(5L) rather than
     * eq(5).
     */
    public final NumberPath<Long> recordId = createNumber("recordId", Long.class);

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
     * The variable becomes the alias in the rendered query, for example "select r from
     * DynamicDeployModelRecordDO r" for new QDynamicDeployModelRecordDO("r").
     */
    public QDynamicDeployModelRecordDO(String variable) {
        super(DynamicDeployModelRecordDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes the type and metadata from an existing path, so the new instance addresses the same
     * alias as that path rather than creating a new one.
     */
    public QDynamicDeployModelRecordDO(Path<? extends DynamicDeployModelRecordDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Used when the caller already holds metadata, for example for a path nested under a parent
     * path.
     */
    public QDynamicDeployModelRecordDO(PathMetadata metadata) {
        super(DynamicDeployModelRecordDO.class, metadata);
    }

}
