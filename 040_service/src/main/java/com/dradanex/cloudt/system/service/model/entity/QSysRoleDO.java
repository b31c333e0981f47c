/*
 * Maps SysRoleDO onto Querydsl paths so that role rows can be filtered by code, name, type,
 * typeId, groupId, businessKey and enabled. Like QSysProjectVersionDO, it takes its shared audit,
 * tenant and security columns from QBaseModel bound to this path. The static instance serves
 * ordinary queries. The constructors give further aliases or reuse existing path metadata.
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
 * QSysRoleDO is a Querydsl query type for SysRoleDO
 */
public class QSysRoleDO extends EntityPathBase<SysRoleDO> {

    /**
     * Pins the serialized form of this path object, so instances serialized earlier can still be
     * read.
     */
    private static final long serialVersionUID = -1845540681L;

    /**
     * Default root with alias "sysRoleDO"; two roles in one query need a second root.
     */
    public static final QSysRoleDO sysRoleDO = new QSysRoleDO("sysRoleDO");

    /**
     * Stays ahead of the fields that read its paths, since Java runs field initializers in the
     * order written.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath businessKey = createString("businessKey");

    public final StringPath code = createString("code");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * Boolean path, used as enabled.isTrue() inside predicates.
     */
    public final BooleanPath enabled = createBoolean("enabled");

    /**
     * NumberPath<Long>, so eq, in and comparisons take Long values.
     */
    public final NumberPath<Long> groupId = createNumber("groupId", Long.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath name = createString("name");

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

    public final StringPath type = createString("type");

    /**
     * Despite its name, this is a StringPath, so it is compared with String values, not numbers.
     */
    public final StringPath typeId = createString("typeId");

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Builds a new root under the given alias, for example to compare two roles.
     */
    public QSysRoleDO(String variable) {
        super(SysRoleDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes type and metadata from an existing path rather than creating a new alias.
     */
    public QSysRoleDO(Path<? extends SysRoleDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Used for nested paths; the entity class is fixed and only the metadata varies.
     */
    public QSysRoleDO(PathMetadata metadata) {
        super(SysRoleDO.class, metadata);
    }

}
