/*
 * Maps the DynamicBoModelDO entity to typed Querydsl paths: codes, names, database table name, a
 * table-creation flag and two map-valued properties. The entity's own properties are created on
 * this root, and the audit, tenant and security ones are taken from the QBaseModel in _super,
 * which shares the root, so all of them render under one alias. The static dynamicBoModelDO
 * instance is that default alias.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.MapPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.SimplePath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QDynamicBoModelDO is a Querydsl query type for DynamicBoModelDO
 */
public class QDynamicBoModelDO extends EntityPathBase<DynamicBoModelDO> {

    /**
     * A fixed serialization id keeps serialized instances stable when the class changes shape.
     */
    private static final long serialVersionUID = -1108782615L;

    public static final QDynamicBoModelDO dynamicBoModelDO = new QDynamicBoModelDO("dynamicBoModelDO");

    /**
     * Field initializers run top to bottom, so this must come before the inherited fields that
     * copy its paths.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * boModelCode is the code string shared with the relation type
     * QDynamicConfiguratorBoModelRelationDO, so both can be joined or filtered on the same value.
     */
    public final StringPath boModelCode = createString("boModelCode");

    /**
     * The property string is used as spelled; it has to equal the entity's field name for the
     * query to resolve.
     */
    public final StringPath boModeName = createString("boModeName");

    public final StringPath businessObjectCode = createString("businessObjectCode");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    /**
     * Boolean path; rows with a null value are matched only by isNull, not by isTrue or isFalse.
     */
    public final BooleanPath creationTable = createBoolean("creationTable");

    //inherited
    public final StringPath creator = _super.creator;

    public final StringPath databaseTableName = createString("databaseTableName");

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath description = createString("description");

    /**
     * Viewed by Querydsl as a Map of String to Object, where get(key) returns a
     * SimplePath<Object>.
     */
    public final MapPath<String, Object, SimplePath<Object>> formJson = this.<String, Object, SimplePath<Object>>createMap("formJson", String.class, Object.class, SimplePath.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final MapPath<String, Object, SimplePath<Object>> listPageJson = this.<String, Object, SimplePath<Object>>createMap("listPageJson", String.class, Object.class, SimplePath.class);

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

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * The variable name becomes the alias in the rendered query.
     */
    public QDynamicBoModelDO(String variable) {
        super(DynamicBoModelDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Shares the given path's type and metadata, so both name the same variable.
     */
    public QDynamicBoModelDO(Path<? extends DynamicBoModelDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * The caller's metadata sets the name or parent, and the type is fixed to DynamicBoModelDO.
     */
    public QDynamicBoModelDO(PathMetadata metadata) {
        super(DynamicBoModelDO.class, metadata);
    }

}
