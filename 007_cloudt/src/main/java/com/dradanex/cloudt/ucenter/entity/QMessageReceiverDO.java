/*
 * Exposes the properties of MessageReceiverDO as typed Querydsl paths: the message id, employee
 * and department text, mobile, read status and read time. These own paths are built on this entity
 * path. The audit, tenant and security paths are taken from _super, a QBaseModel wrapping this
 * instance, so they share its alias. The static messageReceiverDO instance is the default root.
 */
package com.dradanex.cloudt.ucenter.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QMessageReceiverDO is a Querydsl query type for MessageReceiverDO
 */
public class QMessageReceiverDO extends EntityPathBase<MessageReceiverDO> {

    private static final long serialVersionUID = -1547765405L;

    /**
     * Shared root alias created when the class loads.
     */
    public static final QMessageReceiverDO messageReceiverDO = new QMessageReceiverDO("messageReceiverDO");

    /**
     * Declared before the fields that copy its paths, because instance fields initialize top to
     * bottom.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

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

    /**
     * Taken from _super like the fields marked inherited, so it is the identical path object.
     */
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath deptName = createString("deptName");

    public final NumberPath<Long> empId = createNumber("empId", Long.class);

    public final StringPath empName = createString("empName");

    public final StringPath empNo = createString("empNo");

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * Plain Long path, not an entity path. Joining to QMessageInfoDO needs an explicit condition
     * such as messageReceiverDO.messageId.eq(messageInfoDO.id), and literals need the long form,
     * as in eq(7L).
     */
    public final NumberPath<Long> messageId = createNumber("messageId", Long.class);

    public final StringPath mobile = createString("mobile");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * Read status is text, while readTime is a separate datetime path; readTime.isNull() and
     * readStatus.eq(...) are independent conditions.
     */
    public final StringPath readStatus = createString("readStatus");

    public final DateTimePath<java.time.LocalDateTime> readTime = createDateTime("readTime", java.time.LocalDateTime.class);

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

    public QMessageReceiverDO(String variable) {
        // Root path aliased by the given variable name.
        super(MessageReceiverDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QMessageReceiverDO(Path<? extends MessageReceiverDO> path) {
        // Copies type and metadata from the passed path.
        super(path.getType(), path.getMetadata());
    }

    public QMessageReceiverDO(PathMetadata metadata) {
        // Places this type under parent-supplied metadata.
        super(MessageReceiverDO.class, metadata);
    }

}
