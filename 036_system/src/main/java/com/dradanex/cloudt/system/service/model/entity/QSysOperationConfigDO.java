/*
 * Supplies typed Querydsl paths for the sys_operation_config entity, so queries can name its
 * columns with compile-time types. The audit and tenant columns are taken from a QBaseModel built
 * on this same root, so they share its alias and metadata. The five columns of the entity itself
 * are created by property name with createString and createNumber. The static instance is the
 * default query root; the constructors build roots for another alias, for an existing path, or for
 * parent metadata.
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
 * QSysOperationConfigDO is a Querydsl query type for SysOperationConfigDO
 */
public class QSysOperationConfigDO extends EntityPathBase<SysOperationConfigDO> {

    private static final long serialVersionUID = -1479515426L;

    /**
     * Shared default root with alias "sysOperationConfigDO"; a query that needs two roots of this
     * entity at once, such as a self-join, must build a second instance with another variable
     * name.
     */
    public static final QSysOperationConfigDO sysOperationConfigDO = new QSysOperationConfigDO("sysOperationConfigDO");

    /**
     * Built with this as parent, so every inherited path below resolves under this root. Field
     * declaration order ensures it exists before those fields read from it.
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

    /**
     * The string must match the property name in SysOperationConfigDO; renaming the field there
     * without changing it here breaks queries only when they run.
     */
    public final NumberPath<Integer> enabled = createNumber("enabled", Integer.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath operationType = createString("operationType");

    public final StringPath operationUrl = createString("operationUrl");

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath sysModel = createString("sysModel");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath triggerTerminal = createString("triggerTerminal");

    //inherited
    public final StringPath updater = _super.updater;

    public QSysOperationConfigDO(String variable) {
        // forVariable makes a root path whose alias is the given name.
        super(SysOperationConfigDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysOperationConfigDO(Path<? extends SysOperationConfigDO> path) {
        // Reuses the type and metadata of an existing path, for example one typed to a subclass.
        super(path.getType(), path.getMetadata());
    }

    /**
     * Used when the entity is reached as a property of another path rather than as a root.
     */
    public QSysOperationConfigDO(PathMetadata metadata) {
        super(SysOperationConfigDO.class, metadata);
    }

}
