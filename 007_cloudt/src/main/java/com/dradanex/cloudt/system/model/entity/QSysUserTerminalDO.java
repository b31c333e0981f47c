/*
 * Gives Querydsl typed paths for SysUserTerminalDO. Apart from terminalCode, timeBind and userId,
 * every path is taken from a QBaseModel whose parent is this path, so those base properties also
 * render against this entity's alias.
 */
package com.dradanex.cloudt.system.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysUserTerminalDO is a Querydsl query type for SysUserTerminalDO
 */
public class QSysUserTerminalDO extends EntityPathBase<SysUserTerminalDO> {

    /**
     * Serialization version; altering it prevents earlier serialized copies from loading.
     */
    private static final long serialVersionUID = -192358129L;

    /**
     * Default root instance; a query that needs this entity twice requires another instance with a
     * different variable name.
     */
    public static final QSysUserTerminalDO sysUserTerminalDO = new QSysUserTerminalDO("sysUserTerminalDO");

    /**
     * Precedes the copied fields, since instance initializers run top to bottom.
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

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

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

    public final StringPath terminalCode = createString("terminalCode");

    /**
     * LocalDateTime path, so before, after and between conditions compare timestamps.
     */
    public final DateTimePath<java.time.LocalDateTime> timeBind = createDateTime("timeBind", java.time.LocalDateTime.class);

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Plain Long path, distinct from the inherited createUserId and secUserId; linking it to
     * another table needs an explicit predicate.
     */
    public final NumberPath<Long> userId = createNumber("userId", Long.class);

    public QSysUserTerminalDO(String variable) {
        // The variable becomes the alias in rendered queries.
        super(SysUserTerminalDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysUserTerminalDO(Path<? extends SysUserTerminalDO> path) {
        // Reuses another path's type and metadata, keeping its alias and parent.
        super(path.getType(), path.getMetadata());
    }

    public QSysUserTerminalDO(PathMetadata metadata) {
        // Fixes the type to SysUserTerminalDO for a path reached from a parent.
        super(SysUserTerminalDO.class, metadata);
    }

}
