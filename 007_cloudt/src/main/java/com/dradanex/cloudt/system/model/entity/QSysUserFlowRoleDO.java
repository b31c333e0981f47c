/*
 * Querydsl query type for SysUserFlowRoleDO, whose own columns are userId and roleId, both Long
 * paths, so roleId.eq(4L) selects the rows of one role. The remaining paths are QBaseModel columns
 * reached through _super and repeated under the same names, so one object covers the link columns
 * together with the audit and tenant ones.
 */
package com.dradanex.cloudt.system.model.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysUserFlowRoleDO is a Querydsl query type for SysUserFlowRoleDO
 */
public class QSysUserFlowRoleDO extends EntityPathBase<SysUserFlowRoleDO> {

    private static final long serialVersionUID = 1485964119L;

    /**
     * Shared default instance with query variable sysUserFlowRoleDO; build another with the String
     * constructor when one query needs two aliases.
     */
    public static final QSysUserFlowRoleDO sysUserFlowRoleDO = new QSysUserFlowRoleDO("sysUserFlowRoleDO");

    /**
     * Must precede the inherited fields, whose initializers read from it in textual order and
     * would otherwise see null.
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

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    //inherited
    public final StringPath remark = _super.remark;

    /**
     * Long path for the role id; predicates take Long values.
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
     * Long path for the user id, stored in the same row as roleId.
     */
    public final NumberPath<Long> userId = createNumber("userId", Long.class);

    /**
     * Root path named by the given variable, bound to SysUserFlowRoleDO.
     */
    public QSysUserFlowRoleDO(String variable) {
        super(SysUserFlowRoleDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses type and metadata of an existing path, so both address the same place.
     */
    public QSysUserFlowRoleDO(Path<? extends SysUserFlowRoleDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds on given metadata, as when nested under another path.
     */
    public QSysUserFlowRoleDO(PathMetadata metadata) {
        super(SysUserFlowRoleDO.class, metadata);
    }

}
