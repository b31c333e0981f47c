/*
 * Exposes SysDataSelectorGroupDO to Querydsl as string paths groupCode, groupName and description,
 * an enabled flag and an integer sortNo. The audit, tenant and security fields are references to
 * the paths of the _super QBaseModel. Selectors point at a group through a string groupCode, so
 * joining the two is done with explicit equality between string paths.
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
 * QSysDataSelectorGroupDO is a Querydsl query type for SysDataSelectorGroupDO
 */
public class QSysDataSelectorGroupDO extends EntityPathBase<SysDataSelectorGroupDO> {

    /**
     * Serialization identity needed by the serializable base type.
     */
    private static final long serialVersionUID = 1443141611L;

    /**
     * Shared root aliased "sysDataSelectorGroupDO". Build another instance when a second alias is
     * required.
     */
    public static final QSysDataSelectorGroupDO sysDataSelectorGroupDO = new QSysDataSelectorGroupDO("sysDataSelectorGroupDO");

    /**
     * Placed ahead of all inherited aliases, because their initializers read its fields in
     * declaration order.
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

    public final StringPath description = createString("description");

    public final BooleanPath enabled = createBoolean("enabled");

    /**
     * Join key on the group side, as in
     * sysDataSelectorDO.groupCode.eq(sysDataSelectorGroupDO.groupCode).
     */
    public final StringPath groupCode = createString("groupCode");

    public final StringPath groupName = createString("groupName");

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

    /**
     * Integer path used for numeric ordering, such as sortNo.asc().
     */
    public final NumberPath<Integer> sortNo = createNumber("sortNo", Integer.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    public QSysDataSelectorGroupDO(String variable) {
        // The variable string is the alias for this root in rendered queries.
        super(SysDataSelectorGroupDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysDataSelectorGroupDO(Path<? extends SysDataSelectorGroupDO> path) {
        // Copies type and metadata, so subclass-typed paths stay subclass-typed.
        super(path.getType(), path.getMetadata());
    }

    public QSysDataSelectorGroupDO(PathMetadata metadata) {
        // Takes metadata supplied by the caller, for nesting under a parent path.
        super(SysDataSelectorGroupDO.class, metadata);
    }

}
