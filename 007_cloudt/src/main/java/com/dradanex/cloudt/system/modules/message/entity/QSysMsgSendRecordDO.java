/*
 * Describes the message send-record entity as typed Querydsl paths, so queries can filter, sort
 * and project its columns without field-name strings. Audit and tenancy paths are borrowed from a
 * shared QBaseModel instance. The batch, sender, recipient, parameter and template paths are
 * created from the entity's own property names.
 */
package com.dradanex.cloudt.system.modules.message.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysMsgSendRecordDO is a Querydsl query type for SysMsgSendRecordDO
 */
public class QSysMsgSendRecordDO extends EntityPathBase<SysMsgSendRecordDO> {

    /**
     * Fixes the serialization version so serialized path objects stay compatible across builds.
     */
    private static final long serialVersionUID = 253911391L;

    /**
     * Default query root whose variable name becomes the alias. Code that needs the same entity
     * twice, as in a self join, must construct its own instance with another name.
     */
    public static final QSysMsgSendRecordDO sysMsgSendRecordDO = new QSysMsgSendRecordDO("sysMsgSendRecordDO");

    /**
     * Must be declared before the fields that read from it. Instance fields initialize in
     * declaration order, so a field placed above this one would read null.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

    /**
     * Has no inherited marker, but like belongOrgId it is taken from the base-model path rather
     * than created here.
     */
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    /**
     * The string passed to createString must match the entity's property name, so renaming that
     * property needs the same change here.
     */
    public final StringPath batchUuid = createString("batchUuid");

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    public final StringPath customParamJson = createString("customParamJson");

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath msgType = createString("msgType");

    public final StringPath recipientUserCode = createString("recipientUserCode");

    public final StringPath recipientUserId = createString("recipientUserId");

    public final StringPath recipientUserName = createString("recipientUserName");

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath sendParamJson = createString("sendParamJson");

    /**
     * Typed as a LocalDateTime path, so range conditions such as before, after and between apply
     * to it.
     */
    public final DateTimePath<java.time.LocalDateTime> sendTime = createDateTime("sendTime", java.time.LocalDateTime.class);

    public final StringPath sendUserCode = createString("sendUserCode");

    public final StringPath sendUserId = createString("sendUserId");

    public final StringPath sendUserName = createString("sendUserName");

    public final StringPath templateCode = createString("templateCode");

    public final StringPath templateName = createString("templateName");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Builds a root path whose variable name serves as the query alias, the form the static
     * instance uses.
     */
    public QSysMsgSendRecordDO(String variable) {
        super(SysMsgSendRecordDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies the type and metadata of an existing path, which keeps any entity subtype that path
     * carries.
     */
    public QSysMsgSendRecordDO(Path<? extends SysMsgSendRecordDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysMsgSendRecordDO(PathMetadata metadata) {
        super(SysMsgSendRecordDO.class, metadata);
    }

}
