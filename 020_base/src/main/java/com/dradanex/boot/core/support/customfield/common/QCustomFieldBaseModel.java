/*
 * Querydsl path type for CustomFieldBaseModel, in which each public field is a typed expression
 * naming one entity property, used to build type-checked queries. The BaseModel properties are not
 * recreated here. They are taken from the embedded QBaseModel _super, which is built from this
 * instance and shares its path metadata, so both refer to the same query variable. Only
 * extensionInfo is declared locally.
 */
package com.dradanex.boot.core.support.customfield.common;

import com.dradanex.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.MapPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QCustomFieldBaseModel is a Querydsl query type for CustomFieldBaseModel
 */
public class QCustomFieldBaseModel extends EntityPathBase<CustomFieldBaseModel> {

    private static final long serialVersionUID = -1017259484L;

    /**
     * Default instance whose variable name is customFieldBaseModel; a query that needs this entity
     * twice needs a second instance with another variable name.
     */
    public static final QCustomFieldBaseModel customFieldBaseModel = new QCustomFieldBaseModel("customFieldBaseModel");

    /**
     * Built from this so the inherited paths resolve against this entity's variable; it must stay
     * above the inherited fields, whose initialisers read it in declaration order and would throw
     * NullPointerException on a null _super.
     */
    public final QBaseModel _super = new QBaseModel(this);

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

    /**
     * Declared here rather than inherited, since extensionInfo belongs to CustomFieldBaseModel;
     * the type arguments give the key type, the value type and the path type used for values.
     */
    public final MapPath<String, String, StringPath> extensionInfo = this.<String, String, StringPath>createMap("extensionInfo", String.class, String.class, StringPath.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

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

    public QCustomFieldBaseModel(String variable) {
        super(CustomFieldBaseModel.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Re-wraps an existing path, keeping its runtime type and metadata.
     */
    public QCustomFieldBaseModel(Path<? extends CustomFieldBaseModel> path) {
        super(path.getType(), path.getMetadata());
    }

    public QCustomFieldBaseModel(PathMetadata metadata) {
        super(CustomFieldBaseModel.class, metadata);
    }

}
