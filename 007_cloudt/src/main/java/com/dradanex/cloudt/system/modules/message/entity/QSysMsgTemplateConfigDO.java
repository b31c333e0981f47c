/*
 * Describes the message-template configuration entity as Querydsl paths. They cover the subject,
 * title, text, rich-content flag, on/off switch, and external template and signature ids for a
 * template and send type. Base paths come from QBaseStdModel, which adds stdProduct and stdVersion
 * to the audit and tenancy paths. templateId can be compared with QSysMsgTemplateDO.id to join a
 * configuration to its template.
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
 * QSysMsgTemplateConfigDO is a Querydsl query type for SysMsgTemplateConfigDO
 */
public class QSysMsgTemplateConfigDO extends EntityPathBase<SysMsgTemplateConfigDO> {

    private static final long serialVersionUID = -1753782910L;

    public static final QSysMsgTemplateConfigDO sysMsgTemplateConfigDO = new QSysMsgTemplateConfigDO("sysMsgTemplateConfigDO");

    /**
     * Declared first so the inherited paths below, including stdProduct and stdVersion, read an
     * initialized object.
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

    public final StringPath externalSignName = createString("externalSignName");

    public final StringPath externalTemplateId = createString("externalTemplateId");

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * Boolean paths such as this one and sendTypeSwitch support isTrue and isFalse, and a null
     * column matches neither.
     */
    public final BooleanPath mesRichContentSign = createBoolean("mesRichContentSign");

    public final StringPath mesSubject = createString("mesSubject");

    public final StringPath mesText = createString("mesText");

    public final StringPath mesTitle = createString("mesTitle");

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

    /**
     * String path, comparable with QSysMsgSendTypeDO.sendTypeCode to join a configuration to its
     * send type.
     */
    public final StringPath sendTypeCode = createString("sendTypeCode");

    public final StringPath sendTypeName = createString("sendTypeName");

    public final BooleanPath sendTypeSwitch = createBoolean("sendTypeSwitch");

    //inherited
    public final BooleanPath stdProduct = _super.stdProduct;

    //inherited
    public final StringPath stdVersion = _super.stdVersion;

    public final StringPath templateCode = createString("templateCode");

    /**
     * Long template id. SysMsgTemplateConfigConvertImpl copies the matching property into the view
     * together with the template code and name.
     */
    public final NumberPath<Long> templateId = createNumber("templateId", Long.class);

    public final StringPath templateName = createString("templateName");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    public QSysMsgTemplateConfigDO(String variable) {
        super(SysMsgTemplateConfigDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies an existing path's type and metadata into a new root.
     */
    public QSysMsgTemplateConfigDO(Path<? extends SysMsgTemplateConfigDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysMsgTemplateConfigDO(PathMetadata metadata) {
        super(SysMsgTemplateConfigDO.class, metadata);
    }

}
