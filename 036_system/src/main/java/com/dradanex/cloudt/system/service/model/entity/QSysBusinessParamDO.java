/*
 * Exposes each SysBusinessParamDO property as a typed Querydsl path, so queries on that entity are
 * built from checked field references instead of strings. Paths declared here are created from
 * this object's own metadata. The audit, tenant and security paths are copied from the QBaseModel
 * instance in _super, so both kinds resolve under the same root alias. Callers use the static
 * default instance or build one with another variable name, then combine the paths into
 * predicates, projections and orderings.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.QBaseModel;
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
 * QSysBusinessParamDO is a Querydsl query type for SysBusinessParamDO
 */
public class QSysBusinessParamDO extends EntityPathBase<SysBusinessParamDO> {

    /**
     * Serialization version tag; changing it makes instances serialized under the old value fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -1146074750L;

    /**
     * Default root path, built at class initialization with the alias sysBusinessParamDO. Two
     * references to this entity in one query, such as a self-join, need a second instance with a
     * different variable name.
     */
    public static final QSysBusinessParamDO sysBusinessParamDO = new QSysBusinessParamDO("sysBusinessParamDO");

    /**
     * Must stay above every field that reads from _super, because field initializers run in
     * textual order and a field placed earlier would copy null.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    /**
     * Each createBoolean, createString or createNumber call registers a child path under this
     * root. Its string argument must match the entity property name, because that name appears in
     * the rendered query.
     */
    public final BooleanPath baseField = createBoolean("baseField");

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath businessObjectCode = createString("businessObjectCode");

    /**
     * 业务对象ID
     */
    public final NumberPath<Long> businessObjectId = createNumber("businessObjectId", Long.class);

    public final StringPath businessOperationCode = createString("businessOperationCode");

    /**
     * 业务对象操作ID
     */
    public final NumberPath<Long> businessOperationId = createNumber("businessOperationId", Long.class);

    /**
     * 业务操作参数ID
     */
    public final NumberPath<Long> businessOperationParamId = createNumber("businessOperationParamId", Long.class);

    /**
     * 字段列名
     */
    public final StringPath columnName = createString("columnName");

    //inherited
    public final DateTimePath<LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    public final StringPath customDescription = createString("customDescription");

    public final BooleanPath dataPermissionEnabled = createBoolean("dataPermissionEnabled");

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final BooleanPath deprecated = createBoolean("deprecated");

    public final BooleanPath enabled = createBoolean("enabled");

    public final StringPath entityClassName = createString("entityClassName");

    public final BooleanPath entityField = createBoolean("entityField");

    public final BooleanPath enumeration = createBoolean("enumeration");

    public final StringPath enumType = createString("enumType");

    public final StringPath fieldDescription = createString("fieldDescription");

    public final StringPath fieldJavaType = createString("fieldJavaType");

    public final StringPath fieldName = createString("fieldName");

    public final BooleanPath fieldPermissionEnabled = createBoolean("fieldPermissionEnabled");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath masField = createString("masField");

    //inherited
    public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final BooleanPath nullable = createBoolean("nullable");

    public final StringPath openApiCode = createString("openApiCode");

    public final StringPath relatedBusinessObject = createString("relatedBusinessObject");

    public final StringPath relatedField = createString("relatedField");

    public final StringPath relatedMasField = createString("relatedMasField");

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final BooleanPath single = createBoolean("single");

    /**
     * Integer path, so besides equality it supports range predicates and asc or desc ordering.
     */
    public final NumberPath<Integer> sortNo = createNumber("sortNo", Integer.class);

    public final BooleanPath subTable = createBoolean("subTable");

    public final StringPath tableName = createString("tableName");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    public final StringPath userType = createString("userType");

    /**
     * Plain string path: predicates on it compare the stored text as a whole and cannot look
     * inside the JSON.
     */
    public final StringPath valuesJson = createString("valuesJson");

    /**
     * Root constructor: forVariable makes metadata with no parent, and the variable becomes the
     * alias for this entity in the query text.
     */
    public QSysBusinessParamDO(String variable) {
        super(SysBusinessParamDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of an existing path, so these property paths hang off that same
     * query node instead of a new alias.
     */
    public QSysBusinessParamDO(Path<? extends SysBusinessParamDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Accepts ready-made metadata, such as metadata made for a join target, and fixes the type to
     * SysBusinessParamDO.
     */
    public QSysBusinessParamDO(PathMetadata metadata) {
        super(SysBusinessParamDO.class, metadata);
    }

}
