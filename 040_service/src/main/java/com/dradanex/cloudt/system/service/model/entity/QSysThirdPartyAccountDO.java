package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysThirdPartyAccountDO is a Querydsl query type for SysThirdPartyAccountDO
 */
public class QSysThirdPartyAccountDO extends EntityPathBase<SysThirdPartyAccountDO> {

    /**
     * Querydsl paths are Serializable, and this value fixes their serialized form; changing it
     * breaks deserialization of earlier instances.
     */
    private static final long serialVersionUID = 1532139267L;

    /**
     * Shared default root. Comparing two accounts in one query needs a second instance with a
     * different variable name.
     */
    public static final QSysThirdPartyAccountDO sysThirdPartyAccountDO = new QSysThirdPartyAccountDO("sysThirdPartyAccountDO");

    /**
     * This must be initialised before the fields below that read from it, because Java rejects a
     * forward reference by simple name.
     */
    public final QBaseModel _super = new QBaseModel(this);

    public final StringPath account = createString("account");

    public final StringPath accountType = createString("accountType");

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath businessType = createString("businessType");

    public final NumberPath<Long> casId = createNumber("casId", Long.class);

    /**
     * A StringPath, so queries can only treat this value as text, for example with eq or like, and
     * do not look inside it.
     */
    public final StringPath configJson = createString("configJson");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final BooleanPath enabled = createBoolean("enabled");

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath name = createString("name");

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * It is a child of this root, so sysThirdPartyAccountDO.sysTenantId.eq(4L) renders as
     * sysThirdPartyAccountDO.sysTenantId = 4.
     */
    public final NumberPath<Long> sysTenantId = createNumber("sysTenantId", Long.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    public QSysThirdPartyAccountDO(String variable) {
        super(SysThirdPartyAccountDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysThirdPartyAccountDO(Path<? extends SysThirdPartyAccountDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysThirdPartyAccountDO(PathMetadata metadata) {
        // Wraps supplied metadata, such as a child path under another root, with the entity type
        // fixed to SysThirdPartyAccountDO.
        super(SysThirdPartyAccountDO.class, metadata);
    }

}
