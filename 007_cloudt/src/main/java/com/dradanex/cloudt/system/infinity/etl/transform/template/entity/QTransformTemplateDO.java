/*
 * Querydsl path model for TransformTemplateDO, used to build type-checked predicates over its
 * columns. The audit, tenant and security columns come from the shared QBaseModel through _super,
 * and the template's own columns are made with createString and createNumber. The static
 * transformTemplateDO instance serves as the default query variable.
 */
package com.dradanex.cloudt.system.infinity.etl.transform.template.entity;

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
 * QTransformTemplateDO is a Querydsl query type for TransformTemplateDO
 */
public class QTransformTemplateDO extends EntityPathBase<TransformTemplateDO> {

    private static final long serialVersionUID = -1349326857L;

    /**
     * Shared root path whose variable name "transformTemplateDO" is the alias used in generated
     * queries; build a new instance with another name when one query needs the entity twice.
     */
    public static final QTransformTemplateDO transformTemplateDO = new QTransformTemplateDO("transformTemplateDO");

    /**
     * Built with this as parent, so every base-model path below resolves against this entity's
     * alias rather than a separate one.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * Unlike the inherited fields, content, status, subject, templateCode and templateName are
     * declared on the template entity itself.
     */
    public final StringPath content = createString("content");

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

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final NumberPath<Integer> status = createNumber("status", Integer.class);

    public final StringPath subject = createString("subject");

    public final StringPath templateCode = createString("templateCode");

    public final StringPath templateName = createString("templateName");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Builds a root path under a named variable, for example new QTransformTemplateDO("t") for a
     * second alias.
     */
    public QTransformTemplateDO(String variable) {
        super(TransformTemplateDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of an existing path, so the new object points at the same place
     * in the query.
     */
    public QTransformTemplateDO(Path<? extends TransformTemplateDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Binds this entity type to externally made metadata, such as a property path of another query
     * type.
     */
    public QTransformTemplateDO(PathMetadata metadata) {
        super(TransformTemplateDO.class, metadata);
    }

}
