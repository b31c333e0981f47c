/*
 * Exposes SysPlatformUdcValueDO columns as Querydsl paths, one per property name. Each value row
 * has udcCode and udcValueCode strings, an Integer udcOrder, allowDefault and allowStart flags,
 * and parentUdcValueCode, which a self-join compares with udcValueCode. As in the sibling query
 * types, base columns come from _super and all paths share the alias passed to the constructor.
 */
package com.dradanex.cloudt.platform.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysPlatformUdcValueDO is a Querydsl query type for SysPlatformUdcValueDO
 */
public class QSysPlatformUdcValueDO extends EntityPathBase<SysPlatformUdcValueDO> {

    /**
     * A negative serialVersionUID is valid; what matters is that the value stays unchanged.
     */
    private static final long serialVersionUID = -342348268L;

    public static final QSysPlatformUdcValueDO sysPlatformUdcValueDO = new QSysPlatformUdcValueDO("sysPlatformUdcValueDO");

    /**
     * Created with this as its argument and placed first, so the base-column copies below can read
     * it during construction.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

    public final BooleanPath allowDefault = createBoolean("allowDefault");

    public final BooleanPath allowStart = createBoolean("allowStart");

    public final StringPath appCode = createString("appCode");

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final NumberPath<Long> id = _super.id;

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * Joining to a parent needs a second alias: value.parentUdcValueCode.eq(parent.udcValueCode),
     * where parent is new QSysPlatformUdcValueDO("parent").
     */
    public final StringPath parentUdcValueCode = createString("parentUdcValueCode");

    public final StringPath remark = _super.remark;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath udcCode = createString("udcCode");

    /**
     * This is an Integer path, so udcOrder.asc() gives 1, 2, 10, where a string column would give
     * 1, 10, 2.
     */
    public final NumberPath<Integer> udcOrder = createNumber("udcOrder", Integer.class);

    public final StringPath udcValueCode = createString("udcValueCode");

    public final StringPath udcValueDescribe = createString("udcValueDescribe");

    public final StringPath udcValueName = createString("udcValueName");

    public final StringPath updater = _super.updater;

    public QSysPlatformUdcValueDO(String variable) {
        super(SysPlatformUdcValueDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysPlatformUdcValueDO(Path<? extends SysPlatformUdcValueDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Used when the entity is reached through another path's metadata rather than as its own root.
     */
    public QSysPlatformUdcValueDO(PathMetadata metadata) {
        super(SysPlatformUdcValueDO.class, metadata);
    }

}
