/*
 * Describes the per-recipient send-detail entity as typed Querydsl paths. Queries can use them to
 * filter on delivery state, send timing, recipient accounts, template data and five extension
 * columns. Audit and tenancy paths come from a shared QBaseModel instance. Every other path is
 * created from the entity's property name and its Java type.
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
 * QSysMsgSendRecordDtlDO is a Querydsl query type for SysMsgSendRecordDtlDO
 */
public class QSysMsgSendRecordDtlDO extends EntityPathBase<SysMsgSendRecordDtlDO> {

    private static final long serialVersionUID = 838049267L;

    /**
     * Default root; its name is the alias in rendered queries, so a second instance with a
     * different name is needed to reference this entity twice.
     */
    public static final QSysMsgSendRecordDtlDO sysMsgSendRecordDtlDO = new QSysMsgSendRecordDtlDO("sysMsgSendRecordDtlDO");

    /**
     * Declared ahead of the fields that read it, because fields initialize in order and earlier
     * reads would see null.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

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

    /**
     * The five extension columns, extend1 to extend5, are plain string paths, so only text
     * operations such as eq and like apply.
     */
    public final StringPath extend1 = createString("extend1");

    public final StringPath extend2 = createString("extend2");

    public final StringPath extend3 = createString("extend3");

    public final StringPath extend4 = createString("extend4");

    public final StringPath extend5 = createString("extend5");

    public final StringPath externalTemplateId = createString("externalTemplateId");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath messageContent = createString("messageContent");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * This Long path can be compared with QSysMsgSendRecordDO.id to join a detail row to its send
     * record.
     */
    public final NumberPath<Long> msgSendRecordId = createNumber("msgSendRecordId", Long.class);

    public final StringPath msgType = createString("msgType");

    /**
     * Boolean path, so conditions use isTrue or isFalse. readTime below is a string path, so
     * ordering or range checks on it compare text, not time values.
     */
    public final BooleanPath readFlg = createBoolean("readFlg");

    public final StringPath readTime = createString("readTime");

    public final StringPath receiptAccount = createString("receiptAccount");

    public final StringPath receiptUserId = createString("receiptUserId");

    public final StringPath recipientAccount = createString("recipientAccount");

    public final StringPath recipientAccountType = createString("recipientAccountType");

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

    /**
     * String path; filters on send state must use the exact stored text.
     */
    public final StringPath sendState = createString("sendState");

    public final StringPath sendTypeName = createString("sendTypeName");

    public final StringPath sendUserCode = createString("sendUserCode");

    public final StringPath sendUserId = createString("sendUserId");

    public final StringPath sendUserName = createString("sendUserName");

    public final StringPath sentEndMessage = createString("sentEndMessage");

    public final StringPath sentErrMessage = createString("sentErrMessage");

    /**
     * sentTimeEnd and sentTimeStart are LocalDateTime paths, so window filters can use before,
     * after and between.
     */
    public final DateTimePath<java.time.LocalDateTime> sentTimeEnd = createDateTime("sentTimeEnd", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> sentTimeStart = createDateTime("sentTimeStart", java.time.LocalDateTime.class);

    public final StringPath sentTypeCode = createString("sentTypeCode");

    public final StringPath subject = createString("subject");

    public final StringPath templateCode = createString("templateCode");

    /**
     * Long template id, comparable with QSysMsgTemplateDO.id in joins. It is stored alongside the
     * template code and name strings.
     */
    public final NumberPath<Long> templateId = createNumber("templateId", Long.class);

    public final StringPath templateName = createString("templateName");

    public final StringPath templateSendParamJson = createString("templateSendParamJson");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath titleContent = createString("titleContent");

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Creates a root path named by the given variable, as the static instance does.
     */
    public QSysMsgSendRecordDtlDO(String variable) {
        super(SysMsgSendRecordDtlDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysMsgSendRecordDtlDO(Path<? extends SysMsgSendRecordDtlDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds the path from supplied metadata, the form used when this type appears under another
     * path.
     */
    public QSysMsgSendRecordDtlDO(PathMetadata metadata) {
        super(SysMsgSendRecordDtlDO.class, metadata);
    }

}
