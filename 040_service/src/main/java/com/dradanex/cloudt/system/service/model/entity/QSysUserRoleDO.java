/*
 * Presents the user-role link entity as typed Querydsl paths. Its own columns are the two Long
 * paths userId and roleId, which a query can join against the Long id paths of other query types,
 * for example sysUserRoleDO.userId.eq(sysUserDO.id). The base-model columns are taken from a
 * QBaseModel attached to this same root.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

import java.time.LocalDateTime;

/**
 * com.dradanex.cloudt.system.service.model.entity.QSysUserRoleDO is a Querydsl query type for SysUserRoleDO
 */
public class QSysUserRoleDO extends EntityPathBase<SysUserRoleDO> {

    /**
     * The version number is fixed because the path object is serializable; changing it stops
     * serialized forms written with the old value from being read back.
     */
    private static final long serialVersionUID = -1686220446L;

    /**
     * This is the default root, with the variable "sysUserRoleDO"; another alias needs a separate
     * instance.
     */
    public static final QSysUserRoleDO sysUserRoleDO = new QSysUserRoleDO("sysUserRoleDO");

    /**
     * Inherited fields read from it during construction, so it has to remain declared above them.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    //inherited
	public final DateTimePath<LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
	public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    //inherited
    public final StringPath remark = _super.remark;

    /**
     * Long paths accept Long values and collections, so roleId.in(ids) filters many roles at once,
     * and an empty collection matches no rows.
     */
    public final NumberPath<Long> roleId = createNumber("roleId", Long.class);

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
     * Since this is a Long path, userId.eq(sysUserDO.id) compiles without conversion, because both
     * sides hold Long.
     */
    public final NumberPath<Long> userId = createNumber("userId", Long.class);

    public QSysUserRoleDO(String variable) {
        // The variable names the alias in rendered queries.
        super(SysUserRoleDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysUserRoleDO(Path<? extends SysUserRoleDO> path) {
        // This reuses the type and metadata of the given path.
        super(path.getType(), path.getMetadata());
    }

    public QSysUserRoleDO(PathMetadata metadata) {
        // Built from existing metadata; the type is fixed to SysUserRoleDO.
        super(SysUserRoleDO.class, metadata);
    }

}
