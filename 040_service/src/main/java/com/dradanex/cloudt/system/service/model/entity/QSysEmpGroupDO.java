/*
 * Provides Querydsl paths for SysEmpGroupDO so that queries can look groups up by code, name and
 * type, filter on the enabled flag and order by sortNo. The common audit, tenant and security
 * paths come from _super, rooted at this object, and are re-exposed as same-named fields. Only
 * expression builders are held here, never row values.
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
 * QSysEmpGroupDO is a Querydsl query type for SysEmpGroupDO
 */
public class QSysEmpGroupDO extends EntityPathBase<SysEmpGroupDO> {

    private static final long serialVersionUID = -1477643368L;

    /**
     * Default root aliased sysEmpGroupDO. A second instance with another alias is needed when one
     * query refers to groups twice.
     */
    public static final QSysEmpGroupDO sysEmpGroupDO = new QSysEmpGroupDO("sysEmpGroupDO");

    /**
     * Must initialize before the inherited fields, since they copy paths out of it in textual
     * order and would fail with NullPointerException if it were still null.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath code = createString("code");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * A boolean path, so filtering active groups reads enabled.isTrue().
     */
    public final BooleanPath enabled = createBoolean("enabled");

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath name = createString("name");

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * An Integer path, so sorting by it is numeric rather than lexical.
     */
    public final NumberPath<Integer> sortNo = createNumber("sortNo", Integer.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath type = createString("type");

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Creates a root path whose alias names the variable in queries.
     */
    public QSysEmpGroupDO(String variable) {
        super(SysEmpGroupDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Re-wraps an existing path, keeping its type and metadata.
     */
    public QSysEmpGroupDO(Path<? extends SysEmpGroupDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds a child path from given metadata.
     */
    public QSysEmpGroupDO(PathMetadata metadata) {
        super(SysEmpGroupDO.class, metadata);
    }

}
