/*
 * Holds the Querydsl paths for SysQuickEntryDO, used to build type-safe queries on the quick-entry
 * table. Base columns are aliases taken from a QBaseModel bound to this path, so they share its
 * root variable. quickData is the only path declared for this entity itself.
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

import java.time.LocalDateTime;

/**
 * QSysQuickEntryDO is a Querydsl query type for SysQuickEntryDO
 */
public class QSysQuickEntryDO extends EntityPathBase<SysQuickEntryDO> {

    private static final long serialVersionUID = 1492669421L;

    /**
     * Shared root named sysQuickEntryDO. Create another through the String constructor when two
     * aliases of this entity appear in one query.
     */
    public static final QSysQuickEntryDO sysQuickEntryDO = new QSysQuickEntryDO("sysQuickEntryDO");

    /**
     * Instance initialisers run in textual order, so this must be built before the aliases below
     * read from it. Moving it after them would throw NullPointerException during construction.
     */
    public final QBaseModel _super = new QBaseModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final DateTimePath<LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final NumberPath<Long> id = _super.id;

    public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * StringPath offers string conditions such as like or contains against the quick-data column.
     */
    public final StringPath quickData = createString("quickData");

    public final StringPath remark = _super.remark;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath updater = _super.updater;

    public QSysQuickEntryDO(String variable) {
        super(SysQuickEntryDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysQuickEntryDO(Path<? extends SysQuickEntryDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysQuickEntryDO(PathMetadata metadata) {
        super(SysQuickEntryDO.class, metadata);
    }

}
