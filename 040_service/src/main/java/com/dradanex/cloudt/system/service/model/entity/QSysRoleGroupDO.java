/*
 * Exposes the properties of SysRoleGroupDO as typed Querydsl paths for querying role groups by
 * code, name, type and enabled state. Queries normally start from the static sysRoleGroupDO. Its
 * own properties are created by name with createString and createBoolean. The audit, tenant and
 * security columns are copied from _super, so they have to be declared after it.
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
 * QSysRoleGroupDO is a Querydsl query type for SysRoleGroupDO
 */
public class QSysRoleGroupDO extends EntityPathBase<SysRoleGroupDO> {

    /**
     * Keeps the serialized form of this path stable while the value stays unchanged.
     */
    private static final long serialVersionUID = -883691906L;

    /**
     * Default instance with alias sysRoleGroupDO. Create another instance for a second alias in
     * the same query.
     */
    public static final QSysRoleGroupDO sysRoleGroupDO = new QSysRoleGroupDO("sysRoleGroupDO");

    /**
     * Parent of the inherited paths, built with this so those columns belong to this entity's
     * alias.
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

    /**
     * Can be used directly as a condition, as in where(q.enabled.isTrue()).
     */
    public final BooleanPath enabled = createBoolean("enabled");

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

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    /**
     * Both type and typeId are string paths, so they are compared as text: a typeId filter needs
     * eq("12"), and eq(12) does not compile.
     */
    public final StringPath type = createString("type");

    public final StringPath typeId = createString("typeId");

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Root path under the given alias, which prefixes every column in the rendered query.
     */
    public QSysRoleGroupDO(String variable) {
        super(SysRoleGroupDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Gives typed properties to an existing path by taking over its type and metadata.
     */
    public QSysRoleGroupDO(Path<? extends SysRoleGroupDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds from ready metadata, with the entity class fixed to SysRoleGroupDO.
     */
    public QSysRoleGroupDO(PathMetadata metadata) {
        super(SysRoleGroupDO.class, metadata);
    }

}
