/*
 * Describes the properties of SysUserSyncRecordDO as Querydsl paths, so queries can name them in
 * type-checked predicates, projections and orderings. Fields marked inherited reuse the paths of
 * the _super QBaseModel, which is built over this same root. The remaining fields are created here
 * from the entity property names. The static instance gives a default alias, and the constructors
 * build other aliases or wrap an existing path or metadata; every field binds to the root the
 * instance was built with.
 */
package com.dradanex.cloudt.system.service.model.entity;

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
 * QSysUserSyncRecordDO is a Querydsl query type for SysUserSyncRecordDO
 */
public class QSysUserSyncRecordDO extends EntityPathBase<SysUserSyncRecordDO> {

    /**
     * EntityPathBase is serializable, so changing this value makes instances serialized under the
     * old one fail to deserialize.
     */
    private static final long serialVersionUID = 535148920L;

    /**
     * Every use of this shared instance refers to the same alias, so a query that needs the entity
     * twice, such as a self-join, must build a second instance with another variable name.
     */
    public static final QSysUserSyncRecordDO sysUserSyncRecordDO = new QSysUserSyncRecordDO("sysUserSyncRecordDO");

    /**
     * Must stay above the inherited fields: Java runs field initializers in source order, so below
     * them those fields would copy null from a not yet assigned _super.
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

    // inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * The string must equal the entity property name; a mismatch is only caught when the query
     * runs.
     */
    public final StringPath email = createString("email");

    public final StringPath failReason = createString("failReason");

    public final StringPath failReasonDetail = createString("failReasonDetail");

    public final StringPath firstName = createString("firstName");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath idCard = createString("idCard");

    public final StringPath lastName = createString("lastName");

    public final StringPath mobile = createString("mobile");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath outerSysCode = createString("outerSysCode");

    public final StringPath outerUserCode = createString("outerUserCode");

    public final StringPath outerUserId = createString("outerUserId");

    public final StringPath receipt = createString("receipt");

    // inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * Typed with String keys and Object values, so get(key) on this path yields a
     * SimplePath<Object> that offers only generic operations such as eq and isNull.
     */
    public final MapPath<String, Object, SimplePath<Object>> syncData = this.<String, Object, SimplePath<Object>>createMap("syncData", String.class, Object.class, SimplePath.class);

    public final DateTimePath<java.time.LocalDateTime> syncFinishTime = createDateTime("syncFinishTime", java.time.LocalDateTime.class);

    public final BooleanPath syncSuccess = createBoolean("syncSuccess");

    public final DateTimePath<java.time.LocalDateTime> syncTime = createDateTime("syncTime", java.time.LocalDateTime.class);

    public final StringPath syncUrl = createString("syncUrl");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    public final NumberPath<Long> userId = createNumber("userId", Long.class);

    public final StringPath username = createString("username");

    /**
     * Builds a root alias: forVariable makes metadata with no parent, and the variable name
     * becomes the alias in the rendered query.
     */
    public QSysUserSyncRecordDO(String variable) {
        super(SysUserSyncRecordDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes both type and metadata from the given path, so the class of a subtype path is kept.
     */
    public QSysUserSyncRecordDO(Path<? extends SysUserSyncRecordDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysUserSyncRecordDO(PathMetadata metadata) {
        super(SysUserSyncRecordDO.class, metadata);
    }

}
