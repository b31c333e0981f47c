/*
 * Describes SysBusinessParamDO to Querydsl as a set of typed property paths, so queries can
 * filter, sort and select its properties without raw property strings. Every public field is a
 * path under this instance's root metadata. The fields marked inherited are not built here: they
 * are the paths of the _super QBaseModel, which holds the audit, tenant and security properties.
 * Callers usually start from the static sysBusinessParamDO root and combine paths into predicates,
 * for example sysBusinessParamDO.enabled.isTrue().and(sysBusinessParamDO.fieldName.eq("x")).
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

/**
 * QSysBusinessParamDO is a Querydsl query type for SysBusinessParamDO
 */
public class QSysBusinessParamDO extends EntityPathBase<SysBusinessParamDO> {

    /**
     * EntityPathBase is serializable. Changing this value makes earlier serialized instances fail
     * to deserialize.
     */
    private static final long serialVersionUID = -1146074750L;

    /**
     * Default root whose variable is "sysBusinessParamDO". A query that uses this entity twice,
     * such as a self-join, needs a second instance with another variable so the two roots stay
     * apart.
     */
    public static final QSysBusinessParamDO sysBusinessParamDO = new QSysBusinessParamDO("sysBusinessParamDO");

    /**
     * Must stay above every inherited alias. Field initializers run in textual order, so if it
     * moved below them those aliases would read null. Passing this roots the base paths at this
     * same instance.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    /**
     * Each createX call registers a child path named after the entity property. The string must
     * follow any rename of the matching SysBusinessParamDO field.
     */
    public final BooleanPath baseField = createBoolean("baseField");

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath businessObjectCode = createString("businessObjectCode");

    public final NumberPath<Long> businessObjectId = createNumber("businessObjectId", Long.class);

    public final StringPath businessOperationCode = createString("businessOperationCode");

    public final NumberPath<Long> businessOperationId = createNumber("businessOperationId", Long.class);

    public final NumberPath<Long> businessOperationParamId = createNumber("businessOperationParamId", Long.class);

    public final StringPath columnName = createString("columnName");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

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

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final BooleanPath nullable = createBoolean("nullable");

    public final StringPath openApiCode = createString("openApiCode");

    public final StringPath relatedBusinessObject = createString("relatedBusinessObject");

    public final StringPath relatedField = createString("relatedField");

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
     * Being a NumberPath<Integer>, it supports numeric comparisons and ordering, such as
     * sortNo.asc() for sorted listings.
     */
    public final NumberPath<Integer> sortNo = createNumber("sortNo", Integer.class);

    public final StringPath tableName = createString("tableName");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    public final StringPath userType = createString("userType");

    public final StringPath valuesJson = createString("valuesJson");

    public QSysBusinessParamDO(String variable) {
        // forVariable makes this a root path. The variable string becomes the alias in the
        // rendered query.
        super(SysBusinessParamDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysBusinessParamDO(Path<? extends SysBusinessParamDO> path) {
        // Takes both type and metadata from the given path, so a path typed as a subclass of
        // SysBusinessParamDO keeps that subclass.
        super(path.getType(), path.getMetadata());
    }

    public QSysBusinessParamDO(PathMetadata metadata) {
        // For use under another path, with metadata built by the caller, for example through
        // PathMetadataFactory.forProperty.
        super(SysBusinessParamDO.class, metadata);
    }

}
