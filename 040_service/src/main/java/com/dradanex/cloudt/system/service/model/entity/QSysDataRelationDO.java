/*
 * Provides typed Querydsl paths for SysDataRelationDO: string paths code, name, boCode, refBoCode
 * and dataSelectorCode, plus an enabled flag. The _super QBaseModel supplies the audit, tenant and
 * security paths, and the matching fields here are references to them. Every reference to another
 * record is a string code. Joins to other query types are written as equality between string paths
 * rather than through association paths.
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
 * QSysDataRelationDO is a Querydsl query type for SysDataRelationDO
 */
public class QSysDataRelationDO extends EntityPathBase<SysDataRelationDO> {

    /**
     * Serialization identity required by the serializable EntityPathBase.
     */
    private static final long serialVersionUID = -1478450681L;

    /**
     * Ready-made root aliased "sysDataRelationDO". A second role in the same query needs a new
     * instance with a different alias.
     */
    public static final QSysDataRelationDO sysDataRelationDO = new QSysDataRelationDO("sysDataRelationDO");

    /**
     * Its paths must exist before the inherited aliases are assigned, which is why it comes first.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath boCode = createString("boCode");

    public final StringPath code = createString("code");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    /**
     * Only a string code. A condition such as dataSelectorCode.eq(sysDataSelectorDO.selectorCode)
     * links it to a selector row.
     */
    public final StringPath dataSelectorCode = createString("dataSelectorCode");

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final BooleanPath enabled = createBoolean("enabled");

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath name = createString("name");

    /**
     * Compared with boCode through ordinary string predicates, for example refBoCode.eq(boCode)
     * within one row.
     */
    public final StringPath refBoCode = createString("refBoCode");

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

    public QSysDataRelationDO(String variable) {
        // Root path whose alias is the given variable.
        super(SysDataRelationDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysDataRelationDO(Path<? extends SysDataRelationDO> path) {
        // Keeps the source path's type, including any subclass of SysDataRelationDO.
        super(path.getType(), path.getMetadata());
    }

    public QSysDataRelationDO(PathMetadata metadata) {
        // Nested form, with metadata provided by the caller.
        super(SysDataRelationDO.class, metadata);
    }

}
