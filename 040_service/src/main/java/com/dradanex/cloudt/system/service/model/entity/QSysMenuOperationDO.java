/*
 * Supplies typed Querydsl paths for the SysMenuOperationDO entity, so a query can write
 * sysMenuOperationDO.menusCode.eq(code) instead of naming the property in a string. Its three own
 * string properties are registered under this object's metadata. Shared paths such as id, tenantId
 * and createTime are the very objects held by the QBaseModel in _super. Queries start from the
 * static root, or from a new instance built with another variable name.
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

/**
 * QSysMenuOperationDO is a Querydsl query type for SysMenuOperationDO
 */
public class QSysMenuOperationDO extends EntityPathBase<SysMenuOperationDO> {

    /**
     * Querydsl paths are Serializable; a fixed value keeps the stream version stable instead of
     * one derived by Java from the class layout.
     */
    private static final long serialVersionUID = -988124963L;

    /**
     * Its variable name becomes the alias in rendered queries, so joining the entity to itself
     * needs a second instance with another name, e.g. new QSysMenuOperationDO("other").
     */
    public static final QSysMenuOperationDO sysMenuOperationDO = new QSysMenuOperationDO("sysMenuOperationDO");

    /**
     * Must stay above the inherited fields: instance initializers run in source order, so below
     * them each `= _super.x` line would read null and throw NullPointerException.
     */
    public final QBaseModel _super = new QBaseModel(this);

    /**
     * The createString name must match the entity property, since it becomes the rendered segment,
     * e.g. sysMenuOperationDO.appCode.
     */
    public final StringPath appCode = createString("appCode");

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

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath menusCode = createString("menusCode");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath operationCode = createString("operationCode");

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

    //inherited
    public final StringPath updater = _super.updater;

    public QSysMenuOperationDO(String variable) {
        super(SysMenuOperationDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysMenuOperationDO(Path<? extends SysMenuOperationDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysMenuOperationDO(PathMetadata metadata) {
        super(SysMenuOperationDO.class, metadata);
    }

}
