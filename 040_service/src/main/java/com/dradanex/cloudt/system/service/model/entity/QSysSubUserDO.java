/*
 * Exposes the properties of SysSubUserDO as typed Querydsl paths for queries on sub-user records,
 * keyed by the Long subUserId together with permissionType, type and typeId. The static
 * sysSubUserDO is the usual root. Own properties are created by name. The shared audit and tenant
 * columns are copied from _super after it has been built, so their declarations must follow it.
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
 * QSysSubUserDO is a Querydsl query type for SysSubUserDO
 */
public class QSysSubUserDO extends EntityPathBase<SysSubUserDO> {

    /**
     * Keeps serialized instances of this path readable while the value stays unchanged.
     */
    private static final long serialVersionUID = -1265594624L;


    /**
     * Default instance with alias sysSubUserDO. Add instances with other names when the table
     * appears more than once in a query.
     */
    public static final QSysSubUserDO sysSubUserDO = new QSysSubUserDO("sysSubUserDO");

    /**
     * Parent of the inherited paths. Passing this makes those columns render under this entity's
     * alias.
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

    public final StringPath permissionType = createString("permissionType");

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * Long path, so comparisons take Long values, for example q.subUserId.eq(5L).
     */
    public final NumberPath<Long> subUserId = createNumber("subUserId", Long.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    /**
     * Type and typeId are both text paths, so a numeric-looking typeId must be compared as a
     * string.
     */
    public final StringPath type = createString("type");

    public final StringPath typeId = createString("typeId");

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Root path, where the variable becomes the alias prefix of every column.
     */
    public QSysSubUserDO(String variable) {
        super(SysSubUserDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of another path so that it gains these typed properties.
     */
    public QSysSubUserDO(Path<? extends SysSubUserDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds from given metadata, with the class fixed to SysSubUserDO.
     */
    public QSysSubUserDO(PathMetadata metadata) {
        super(SysSubUserDO.class, metadata);
    }

}
