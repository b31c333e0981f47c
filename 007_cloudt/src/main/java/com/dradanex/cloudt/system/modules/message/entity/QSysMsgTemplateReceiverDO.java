/*
 * Query model for the message-template receiver entity, used to build type-safe Querydsl
 * predicates, orderings and projections against it. Columns shared with the base model are not
 * created here; they are taken from the _super instance, which is bound to this same root, so they
 * render under the same alias as the receiver-specific columns. Those receiver-specific columns
 * are receiverId, receiverType, sortNo, templateConfigId and templateId. The constructors build a
 * root from a variable name, an existing typed path, or raw path metadata.
 */
package com.dradanex.cloudt.system.modules.message.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysMsgTemplateReceiverDO is a Querydsl query type for SysMsgTemplateReceiverDO
 */
public class QSysMsgTemplateReceiverDO extends EntityPathBase<SysMsgTemplateReceiverDO> {

    /**
     * Fixed serialization id, since EntityPathBase is serializable; changing it makes previously
     * serialized instances of this path unreadable.
     */
    private static final long serialVersionUID = 1915034543L;

    /**
     * Default root whose alias is "sysMsgTemplateReceiverDO"; a query that needs this entity
     * twice, such as a self-join, must build a second instance with a different variable name so
     * the aliases do not collide.
     */
    public static final QSysMsgTemplateReceiverDO sysMsgTemplateReceiverDO = new QSysMsgTemplateReceiverDO("sysMsgTemplateReceiverDO");

    /**
     * Built with this path as parent, so inherited columns such as id render as
     * sysMsgTemplateReceiverDO.id rather than under a separate root.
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

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * The name passed to createNumber must match the entity property name, because it becomes the
     * property segment of the path, e.g. r.receiverId.
     */
    public final NumberPath<Long> receiverId = createNumber("receiverId", Long.class);

    public final StringPath receiverType = createString("receiverType");

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final NumberPath<Integer> sortNo = createNumber("sortNo", Integer.class);

    public final NumberPath<Long> templateConfigId = createNumber("templateConfigId", Long.class);

    public final NumberPath<Long> templateId = createNumber("templateId", Long.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * The variable becomes the alias in the rendered query, e.g. new
     * QSysMsgTemplateReceiverDO("r") makes templateId render as r.templateId.
     */
    public QSysMsgTemplateReceiverDO(String variable) {
        super(SysMsgTemplateReceiverDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies the type and metadata of an existing path, letting a join target or alias be handled
     * through this query type's columns.
     */
    public QSysMsgTemplateReceiverDO(Path<? extends SysMsgTemplateReceiverDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysMsgTemplateReceiverDO(PathMetadata metadata) {
        super(SysMsgTemplateReceiverDO.class, metadata);
    }

}
