/*
 * Gives typed Querydsl paths for SysFrontConfigDO so that queries can name its columns in code.
 * Paths for fields inherited from BaseModel are taken from a QBaseModel built on this same path,
 * so id or tenantId here are the very objects that _super holds. roleId, permissionId, configCode
 * and configContext are created for this entity alone. Instances differ only in the variable or
 * metadata they are rooted at.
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
 * QSysFrontConfigDO is a Querydsl query type for SysFrontConfigDO
 */
public class QSysFrontConfigDO extends EntityPathBase<SysFrontConfigDO> {

    private static final long serialVersionUID = -58796519L;

    /**
     * Default root whose variable name is sysFrontConfigDO. A second instance with another name is
     * needed to join the entity to itself.
     */
    public static final QSysFrontConfigDO sysFrontConfigDO = new QSysFrontConfigDO("sysFrontConfigDO");

    public final QBaseModel _super = new QBaseModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * The string given to createString must match the entity's field name, because it is written
     * into the generated JPQL as the property.
     */
    public final StringPath configCode = createString("configCode");

    public final StringPath configContext = createString("configContext");

    public final DateTimePath<LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final NumberPath<Long> id = _super.id;

    public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final NumberPath<Long> permissionId = createNumber("permissionId", Long.class);

    public final StringPath remark = _super.remark;

    public final NumberPath<Long> roleId = createNumber("roleId", Long.class);

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath updater = _super.updater;

    /**
     * Roots a new path at the given variable, which becomes the alias in the query.
     */
    public QSysFrontConfigDO(String variable) {
        super(SysFrontConfigDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses another path's type and metadata, which lets this type wrap a path to a subclass of
     * the entity.
     */
    public QSysFrontConfigDO(Path<? extends SysFrontConfigDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysFrontConfigDO(PathMetadata metadata) {
        super(SysFrontConfigDO.class, metadata);
    }

}
