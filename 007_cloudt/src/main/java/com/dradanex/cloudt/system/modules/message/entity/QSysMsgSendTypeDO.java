/*
 * Describes the message send-type entity as Querydsl paths: a code, a display name and a JSON
 * configuration string. Audit and tenancy paths are borrowed from the shared QBaseModel instance.
 * The static instance is the default root for queries that need no custom alias.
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
 * QSysMsgSendTypeDO is a Querydsl query type for SysMsgSendTypeDO
 */
public class QSysMsgSendTypeDO extends EntityPathBase<SysMsgSendTypeDO> {

    private static final long serialVersionUID = -598490424L;

    public static final QSysMsgSendTypeDO sysMsgSendTypeDO = new QSysMsgSendTypeDO("sysMsgSendTypeDO");

    /**
     * Must come before the paths that copy from it, since fields initialize top to bottom and
     * earlier reads would see null.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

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

    /**
     * A configuration's sendTypeCode can be compared with this path to join it to its send type.
     */
    public final StringPath sendTypeCode = createString("sendTypeCode");

    /**
     * The JSON is exposed only as a string path, so queries can match or search its text but
     * cannot address keys inside it.
     */
    public final StringPath sendTypeConfigJson = createString("sendTypeConfigJson");

    public final StringPath sendTypeName = createString("sendTypeName");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Creates a root path whose variable name is the query alias.
     */
    public QSysMsgSendTypeDO(String variable) {
        super(SysMsgSendTypeDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysMsgSendTypeDO(Path<? extends SysMsgSendTypeDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds the path from given metadata, used when this type appears as a property or alias
     * under another path.
     */
    public QSysMsgSendTypeDO(PathMetadata metadata) {
        super(SysMsgSendTypeDO.class, metadata);
    }

}
