/*
 * Querydsl query type for SysRoleOuDO, giving typed paths for its columns so queries can filter
 * and sort on them. Besides the QBaseModel audit and tenant columns, reached through _super and
 * repeated here by name, it adds a role, an OU and a user, each as a Long id with name strings
 * beside it, plus an Integer roleType. All path fields are final and fixed when the instance is
 * built, so one instance can be reused across queries.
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
 * QSysRoleOuDO is a Querydsl query type for SysRoleOuDO
 */
public class QSysRoleOuDO extends EntityPathBase<SysRoleOuDO> {

    private static final long serialVersionUID = 1633079076L;

    /**
     * Shared default instance with query variable sysRoleOuDO; use the String constructor for a
     * second alias in the same query.
     */
    public static final QSysRoleOuDO sysRoleOuDO = new QSysRoleOuDO("sysRoleOuDO");

    /**
     * Must stay declared before the inherited fields, since their initializers read from it in
     * textual order and would see null otherwise.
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

    public final StringPath firstName = createString("firstName");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath lastName = createString("lastName");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * ouId, roleId and userId are Long paths, so predicates on them take Long values such as
     * ouId.eq(3L); each id has its name in a separate String path.
     */
    public final NumberPath<Long> ouId = createNumber("ouId", Long.class);

    public final StringPath ouName = createString("ouName");

    //inherited
    public final StringPath remark = _super.remark;

    public final NumberPath<Long> roleId = createNumber("roleId", Long.class);

    public final StringPath roleName = createString("roleName");

    /**
     * Integer path, so comparisons use Integer values, unlike the Long id paths.
     */
    public final NumberPath<Integer> roleType = createNumber("roleType", Integer.class);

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

    public final NumberPath<Long> userId = createNumber("userId", Long.class);

    public final StringPath username = createString("username");

    /**
     * Root path named by the given variable, bound to SysRoleOuDO.
     */
    public QSysRoleOuDO(String variable) {
        super(SysRoleOuDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses type and metadata of an existing path, addressing the same place in a query.
     */
    public QSysRoleOuDO(Path<? extends SysRoleOuDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds on given metadata, as when this type is a property of another path.
     */
    public QSysRoleOuDO(PathMetadata metadata) {
        super(SysRoleOuDO.class, metadata);
    }

}
