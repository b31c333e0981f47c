/*
 * Typed Querydsl paths for SysDataRoleAuthDO. Base-model paths come from _super, and this entity's
 * own properties are made with createBoolean, createString and createNumber under their property
 * names. For each of bu, emp and ou there is an enable flag, a scope string and a customize flag,
 * plus dataRoleId, permissionId, permissionCode, isBasic and isPermitAll. Queries use the static
 * sysDataRoleAuthDO instance unless they need a second alias.
 */
package com.dradanex.cloudt.system.model.entity;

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
 * QSysDataRoleAuthDO is a Querydsl query type for SysDataRoleAuthDO
 */
public class QSysDataRoleAuthDO extends EntityPathBase<SysDataRoleAuthDO> {

    private static final long serialVersionUID = 1201323632L;

    public static final QSysDataRoleAuthDO sysDataRoleAuthDO = new QSysDataRoleAuthDO("sysDataRoleAuthDO");

    /**
     * Built with this path, so the inherited properties resolve against the same query variable as
     * the fields declared below.
     */
    public final QBaseModel _super = new QBaseModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * A BooleanPath gives predicates directly: for example buAuthEnable.isTrue() keeps only rows
     * where that flag is true.
     */
    public final BooleanPath buAuthEnable = createBoolean("buAuthEnable");

    public final StringPath buAuthScope = createString("buAuthScope");

    public final BooleanPath buCustomizeEnable = createBoolean("buCustomizeEnable");

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    /**
     * dataRoleId and permissionId are plain Long paths, not entity paths, so a query that links to
     * other tables has to compare these ids explicitly.
     */
    public final NumberPath<Long> dataRoleId = createNumber("dataRoleId", Long.class);

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final BooleanPath empAuthEnable = createBoolean("empAuthEnable");

    public final StringPath empAuthScope = createString("empAuthScope");

    public final BooleanPath empCustomizeEnable = createBoolean("empCustomizeEnable");

    public final NumberPath<Long> id = _super.id;

    public final BooleanPath isBasic = createBoolean("isBasic");

    public final BooleanPath isPermitAll = createBoolean("isPermitAll");

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final BooleanPath ouAuthEnable = createBoolean("ouAuthEnable");

    public final StringPath ouAuthScope = createString("ouAuthScope");

    public final BooleanPath ouCustomizeEnable = createBoolean("ouCustomizeEnable");

    public final StringPath permissionCode = createString("permissionCode");

    public final NumberPath<Long> permissionId = createNumber("permissionId", Long.class);

    public final StringPath remark = _super.remark;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath updater = _super.updater;

    public QSysDataRoleAuthDO(String variable) {
        super(SysDataRoleAuthDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Keeps the type and metadata of an existing path, so a path created elsewhere can be used
     * through these typed fields.
     */
    public QSysDataRoleAuthDO(Path<? extends SysDataRoleAuthDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysDataRoleAuthDO(PathMetadata metadata) {
        super(SysDataRoleAuthDO.class, metadata);
    }

}
