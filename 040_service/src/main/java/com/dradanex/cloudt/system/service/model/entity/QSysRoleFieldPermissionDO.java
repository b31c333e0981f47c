/*
 * Exposes the properties of SysRoleFieldPermissionDO as typed Querydsl paths, so filters on role,
 * menu, business object and field name, and on the readable and writeable flags, are checked by
 * the compiler. Most code starts from the static sysRoleFieldPermissionDO; a new instance with
 * another alias is needed when the table appears twice in one query. Properties created here are
 * registered by name. The shared audit, tenant and security columns are copied from the _super
 * path built on this object. Those copies run during construction, so _super has to stay declared
 * above them.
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
 * QSysRoleFieldPermissionDO is a Querydsl query type for SysRoleFieldPermissionDO
 */
public class QSysRoleFieldPermissionDO extends EntityPathBase<SysRoleFieldPermissionDO> {

    /**
     * A fixed value keeps serialized instances of this path compatible as long as it is left
     * unchanged.
     */
    private static final long serialVersionUID = 1087964904L;

    /**
     * Default alias sysRoleFieldPermissionDO. Reusing it for two roles of the table in one query
     * merges them into one alias.
     */
    public static final QSysRoleFieldPermissionDO sysRoleFieldPermissionDO = new QSysRoleFieldPermissionDO("sysRoleFieldPermissionDO");

    /**
     * Receives this as its parent, so the inherited paths resolve as properties of this entity.
     * Declaring it after the inherited fields would leave them null.
     */
    public final QBaseModel _super = new QBaseModel(this);

    public final StringPath appCode = createString("appCode");

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath businessObjectCode = createString("businessObjectCode");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * The property name passed here must equal the entity field name, because Querydsl writes this
     * string into the query.
     */
    public final StringPath fieldName = createString("fieldName");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath menuCode = createString("menuCode");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath operationCode = createString("operationCode");

    public final StringPath permissionType = createString("permissionType");

    /**
     * Readable and writeable are separate boolean paths, so a query for read-only fields combines
     * them, as in q.readable.isTrue().and(q.writeable.isFalse()).
     */
    public final BooleanPath readable = createBoolean("readable");

    //inherited
    public final StringPath remark = _super.remark;

    public final StringPath roleCode = createString("roleCode");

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

    public final BooleanPath writeable = createBoolean("writeable");

    /**
     * Root path under the given alias. For example, with "f" the role column renders as
     * f.roleCode.
     */
    public QSysRoleFieldPermissionDO(String variable) {
        super(SysRoleFieldPermissionDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of an existing path, for example one returned by a join, to
     * give it these typed properties.
     */
    public QSysRoleFieldPermissionDO(Path<? extends SysRoleFieldPermissionDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Takes prepared metadata and fixes the entity class to SysRoleFieldPermissionDO.
     */
    public QSysRoleFieldPermissionDO(PathMetadata metadata) {
        super(SysRoleFieldPermissionDO.class, metadata);
    }

}
