/*
 * Lets Querydsl queries address SysFrontTableCfgDO columns through typed paths, for instance
 * selecting a row by tableCode together with ownerType and ownerId. Its own columns are created by
 * name in this class. The shared audit, tenant and security columns are the same objects as those
 * in the QBaseModel kept in _super. The static instance is the default alias, and the three
 * constructors make others.
 */
package com.dradanex.cloudt.system.model.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.dradanex.cloudt.system.common.OwnerType;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

import java.time.LocalDateTime;

/**
 * QSysFrontTableCfgDO is a Querydsl query type for SysFrontTableCfgDO
 */
public class QSysFrontTableCfgDO extends EntityPathBase<SysFrontTableCfgDO> {

    private static final long serialVersionUID = 1264358541L;

    public static final QSysFrontTableCfgDO sysFrontTableCfgDO = new QSysFrontTableCfgDO("sysFrontTableCfgDO");

    /**
     * Must precede the fields copied from it, since field initializers run in source order and an
     * earlier read would yield null.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath config = createString("config");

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

    /**
     * Long-typed path, so comparisons take Long values; ownerId.eq(5L) compiles, while passing an
     * int such as 5 boxes to Integer and does not.
     */
    public final NumberPath<Long> ownerId = createNumber("ownerId", Long.class);

    /**
     * Enum path on OwnerType, so its conditions take OwnerType constants and are type-checked when
     * compiled.
     */
    public final EnumPath<com.dradanex.cloudt.system.common.OwnerType> ownerType = createEnum("ownerType", com.dradanex.cloudt.system.common.OwnerType.class);

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath tableCode = createString("tableCode");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    public QSysFrontTableCfgDO(String variable) {
        super(SysFrontTableCfgDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysFrontTableCfgDO(Path<? extends SysFrontTableCfgDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds an instance from ready metadata, e.g. when Querydsl creates this type as a child of
     * another path.
     */
    public QSysFrontTableCfgDO(PathMetadata metadata) {
        super(SysFrontTableCfgDO.class, metadata);
    }

}
