/*
 * Describes the message-template entity as Querydsl paths for its code, name, group and
 * description. Audit, tenancy and standard-product paths are taken from a shared QBaseStdModel
 * instance. The static instance is the default query root. Its id path can be matched against the
 * templateId paths of QSysMsgTemplateConfigDO and QSysMsgSendRecordDtlDO.
 */
package com.dradanex.cloudt.system.modules.message.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysMsgTemplateDO is a Querydsl query type for SysMsgTemplateDO
 */
public class QSysMsgTemplateDO extends EntityPathBase<SysMsgTemplateDO> {

    private static final long serialVersionUID = 187349600L;

    /**
     * Default root named sysMsgTemplateDO; joining a template to itself needs a second instance
     * built with another variable name.
     */
    public static final QSysMsgTemplateDO sysMsgTemplateDO = new QSysMsgTemplateDO("sysMsgTemplateDO");

    /**
     * Placed before the inherited paths because they read its fields during initialization.
     */
    public final com.dradanex.cloudt.system.service.model.QBaseStdModel _super = new com.dradanex.cloudt.system.service.model.QBaseStdModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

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
    public final BooleanPath stdProduct = _super.stdProduct;

    //inherited
    public final StringPath stdVersion = _super.stdVersion;

    /**
     * These four paths match the properties SysMsgTemplateConvertImpl copies. A renamed entity
     * property must be renamed here too, or queries will reference a property the entity lacks.
     */
    public final StringPath templateCode = createString("templateCode");

    public final StringPath templateDescribe = createString("templateDescribe");

    public final StringPath templateGroup = createString("templateGroup");

    public final StringPath templateName = createString("templateName");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    public QSysMsgTemplateDO(String variable) {
        super(SysMsgTemplateDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies the type and metadata of an existing path so the new root matches it.
     */
    public QSysMsgTemplateDO(Path<? extends SysMsgTemplateDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysMsgTemplateDO(PathMetadata metadata) {
        super(SysMsgTemplateDO.class, metadata);
    }

}
