/*
 * Provides typed Querydsl paths for SysBusinessOperationParamDO. Its properties cover owner ids
 * and codes for the business object and operation, field name and types, paramIn and paramPath,
 * depth, and request, result and paging flags. Own properties are created by name here, while
 * shared audit and tenant paths are reused from the QBaseModel in _super. Queries start from the
 * static root or a constructed alias and combine these paths, and nothing here runs a query
 * itself.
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
 * QSysBusinessOperationParamDO is a Querydsl query type for SysBusinessOperationParamDO
 */
public class QSysBusinessOperationParamDO extends EntityPathBase<SysBusinessOperationParamDO> {

    private static final long serialVersionUID = -1477162489L;

    /**
     * Shared root alias created when the class is initialized. Build another instance with a
     * distinct variable name when one query needs two rows of this entity.
     */
    public static final QSysBusinessOperationParamDO sysBusinessOperationParamDO = new QSysBusinessOperationParamDO("sysBusinessOperationParamDO");

    /**
     * Must precede the fields that read from it because instance initializers run in textual
     * order. Otherwise those fields would dereference a null _super.
     */
    public final QBaseModel _super = new QBaseModel(this);

    public final BooleanPath apiResult = createBoolean("apiResult");

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath businessObjectCode = createString("businessObjectCode");

    public final NumberPath<Long> businessObjectId = createNumber("businessObjectId", Long.class);

    public final StringPath businessOperationCode = createString("businessOperationCode");

    /**
     * Long-typed to line up with the Long id of QSysBusinessOperationDO, so a join between the two
     * compiles without conversion.
     */
    public final NumberPath<Long> businessOperationId = createNumber("businessOperationId", Long.class);

    public final StringPath collectionType = createString("collectionType");

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final StringPath dataSource = createString("dataSource");

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final BooleanPath deprecated = createBoolean("deprecated");

    /**
     * Integer path, so comparisons such as depth.loe(1) are numeric.
     */
    public final NumberPath<Integer> depth = createNumber("depth", Integer.class);

    public final BooleanPath enabled = createBoolean("enabled");

    public final StringPath fieldDescription = createString("fieldDescription");

    public final StringPath fieldJavaType = createString("fieldJavaType");

    public final StringPath fieldName = createString("fieldName");

    public final BooleanPath fieldPermissionFilter = createBoolean("fieldPermissionFilter");

    public final StringPath fieldType = createString("fieldType");

    public final NumberPath<Long> id = _super.id;

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath openApiCode = createString("openApiCode");

    public final StringPath openApiOperationCode = createString("openApiOperationCode");

    public final BooleanPath pagingResult = createBoolean("pagingResult");

    public final StringPath paramIn = createString("paramIn");

    public final StringPath paramPath = createString("paramPath");

    /**
     * This is a BooleanPath, whereas the property of the same name in QSysBusinessObjectRefDO is a
     * StringPath. Check the type before reusing query code across the two.
     */
    public final BooleanPath ref = createBoolean("ref");

    public final StringPath refValue = createString("refValue");

    public final StringPath remark = _super.remark;

    public final BooleanPath request = createBoolean("request");

    public final BooleanPath required = createBoolean("required");

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * As a BooleanPath it can serve directly as a predicate through isTrue() or isFalse().
     */
    public final BooleanPath single = createBoolean("single");

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath updater = _super.updater;

    public QSysBusinessOperationParamDO(String variable) {
        super(SysBusinessOperationParamDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of an existing path, so both instances refer to the same
     * variable.
     */
    public QSysBusinessOperationParamDO(Path<? extends SysBusinessOperationParamDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysBusinessOperationParamDO(PathMetadata metadata) {
        super(SysBusinessOperationParamDO.class, metadata);
    }

}
