/*
 * Typed Querydsl paths for the notice rows written for a warning run. The notice's own columns,
 * such as channel, template code, content, recipient and send status, get their own paths. Audit
 * and tenant columns reuse the base model's path object rooted at this alias. Filtering by the
 * masId path together with the noticeSent path selects a run's notices in a given delivery state.
 */
package com.dradanex.cloudt.system.modules.warning.service.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysWarningRecordNoticeDO is a Querydsl query type for SysWarningRecordNoticeDO
 */
@SuppressWarnings("all")
public class QSysWarningRecordNoticeDO extends EntityPathBase<SysWarningRecordNoticeDO> {

    private static final long serialVersionUID = -1344907871L;

    public static final QSysWarningRecordNoticeDO sysWarningRecordNoticeDO = new QSysWarningRecordNoticeDO("sysWarningRecordNoticeDO");

    /**
     * Declared ahead of the inherited fields, which copy their paths from it as they are
     * initialised.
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

    public final StringPath failReason = createString("failReason");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final NumberPath<Long> masId = createNumber("masId", Long.class);

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * Single string path over the channel column. When several channels are stored comma-separated
     * in it, matching one channel takes a string test such as contains rather than eq.
     */
    public final StringPath noticeChannel = createString("noticeChannel");

    public final StringPath noticeContent = createString("noticeContent");

    /**
     * Boolean path on a nullable column. Rows with a null flag satisfy neither isTrue nor isFalse.
     */
    public final BooleanPath noticeSent = createBoolean("noticeSent");

    public final StringPath noticeTmplCode = createString("noticeTmplCode");

    /**
     * Long path for the recipient's user id, for selecting the notices addressed to one user.
     */
    public final NumberPath<Long> noticeUserId = createNumber("noticeUserId", Long.class);

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * Date-time path for when the notice went out, usable for ordering or range filters.
     */
    public final DateTimePath<java.time.LocalDateTime> sentTime = createDateTime("sentTime", java.time.LocalDateTime.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    public final StringPath userAccount = createString("userAccount");

    /**
     * Creates an alias with the given variable name, for queries that need more than one instance
     * of this entity.
     */
    public QSysWarningRecordNoticeDO(String variable) {
        super(SysWarningRecordNoticeDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysWarningRecordNoticeDO(Path<? extends SysWarningRecordNoticeDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysWarningRecordNoticeDO(PathMetadata metadata) {
        super(SysWarningRecordNoticeDO.class, metadata);
    }

}
