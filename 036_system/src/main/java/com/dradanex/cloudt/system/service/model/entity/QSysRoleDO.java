/*
 * Offers typed Querydsl paths over SysRoleDO for building filters, projections and orderings. The
 * role's own properties are created locally. The audit, tenant and security paths are copied from
 * the QBaseModel instance in _super, so every path resolves under the same alias.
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
 * QSysRoleDO is a Querydsl query type for SysRoleDO
 */
public class QSysRoleDO extends EntityPathBase<SysRoleDO> {

    /**
     * Serialization version tag; changing it breaks deserialization of previously serialized
     * instances.
     */
    private static final long serialVersionUID = -1845540681L;

    /**
     * Default instance aliased sysRoleDO. Two references to this entity in one query need a second
     * instance with another variable.
     */
    public static final QSysRoleDO sysRoleDO = new QSysRoleDO("sysRoleDO");

    /**
     * Must precede the fields that copy from it, because initializers run in order and earlier
     * fields would read null.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * The string passed to each create call must match the entity property name, since that name
     * appears in the rendered query.
     */
    public final StringPath businessKey = createString("businessKey");

    public final StringPath code = createString("code");

    //inherited
    public final DateTimePath<LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final BooleanPath enabled = createBoolean("enabled");

    public final NumberPath<Long> groupId = createNumber("groupId", Long.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath name = createString("name");

    public final StringPath parentCode = createString("parentCode");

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
     * typeId is a string path, so it is compared with String values, while groupId takes Long
     * values.
     */
    public final StringPath typeId = createString("typeId");

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Root constructor; the variable becomes this entity's alias in query text.
     */
    public QSysRoleDO(String variable) {
        super(SysRoleDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses an existing path's type and metadata, so the property paths extend that node.
     */
    public QSysRoleDO(Path<? extends SysRoleDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Accepts caller-built metadata, such as for a join, with the type fixed to SysRoleDO.
     */
    public QSysRoleDO(PathMetadata metadata) {
        super(SysRoleDO.class, metadata);
    }

}
