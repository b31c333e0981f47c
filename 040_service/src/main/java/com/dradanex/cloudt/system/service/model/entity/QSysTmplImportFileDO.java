/*
 * Exposes the import-file entity's properties as typed Querydsl paths for building queries. The
 * common base-model columns come from a QBaseModel instance attached to the same root. Its tmplId
 * and recordId are Long paths, so they can be compared directly with the Long id paths of other
 * query types, for example sysTmplImportFileDO.recordId.eq(sysTmplImportRecordDO.id) inside a
 * join.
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
 * com.dradanex.cloudt.system.service.model.entity.QSysTmplImportFileDO is a Querydsl query type for SysTmplImportFileDO
 */
public class QSysTmplImportFileDO extends EntityPathBase<SysTmplImportFileDO> {

    /**
     * The version number is fixed because the path object is serializable; changing it stops
     * serialized forms written with the old value from being read back.
     */
    private static final long serialVersionUID = -1198299241L;

    /**
     * This is the default root, with the variable "sysTmplImportFileDO". A second alias for the
     * same entity needs its own instance built with a different variable.
     */
    public static final QSysTmplImportFileDO sysTmplImportFileDO = new QSysTmplImportFileDO("sysTmplImportFileDO");

    /**
     * Its initializer must run before the inherited fields below, which copy paths out of it;
     * moving it lower would leave it null when they read it.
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

    public final StringPath fileCode = createString("fileCode");

    public final StringPath fileName = createString("fileName");

    /**
     * As an Integer path it can drive ordering, so orderBy(fileOrder.asc()) returns rows in
     * ascending file order, with nulls placed wherever the database puts them.
     */
    public final NumberPath<Integer> fileOrder = createNumber("fileOrder", Integer.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * Long paths take Long arguments, so a literal comparison needs a long value such as
     * recordId.eq(5L); eq(5) would not compile.
     */
    public final NumberPath<Long> recordId = createNumber("recordId", Long.class);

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

    public final NumberPath<Long> tmplId = createNumber("tmplId", Long.class);

    //inherited
    public final StringPath updater = _super.updater;

    public QSysTmplImportFileDO(String variable) {
        // The variable given here is the alias the rendered query uses for this entity.
        super(SysTmplImportFileDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysTmplImportFileDO(Path<? extends SysTmplImportFileDO> path) {
        // This copies the type and metadata of the given path, so both objects address the same
        // query position.
        super(path.getType(), path.getMetadata());
    }

    public QSysTmplImportFileDO(PathMetadata metadata) {
        // Used for a path already placed under a parent; the type is fixed to SysTmplImportFileDO.
        super(SysTmplImportFileDO.class, metadata);
    }

}
