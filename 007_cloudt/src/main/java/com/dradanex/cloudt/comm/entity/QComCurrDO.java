/*
 * Provides typed Querydsl paths over the ComCurrDO entity for building type-checked JPA queries.
 * The currency-specific paths come from createString and createNumber. The audit, tenant and id
 * paths are copied from the _super QBaseModel bound to this path, so all of them share one root.
 * The static comCurrDO instance is the default root for queries.
 */
package com.dradanex.cloudt.comm.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QComCurrDO is a Querydsl query type for ComCurrDO
 */
public class QComCurrDO extends EntityPathBase<ComCurrDO> {

    private static final long serialVersionUID = 2045291692L;

    /**
     * Default root with alias comCurrDO; build another with the String constructor when the entity
     * appears twice in one query.
     */
    public static final QComCurrDO comCurrDO = new QComCurrDO("comCurrDO");

    /**
     * Must precede the inherited fields because they read _super while the instance initializes;
     * declared after them it would still be null.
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

    /**
     * currCode and currName are string paths, so they support like, startsWith and similar text
     * matching.
     */
    public final StringPath currCode = createString("currCode");

    public final StringPath currName = createString("currName");

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * dispDecimal and enableFlag are Integer paths, so comparison literals must be Integer values,
     * e.g. enableFlag.eq(1).
     */
    public final NumberPath<Integer> dispDecimal = createNumber("dispDecimal", Integer.class);

    public final NumberPath<Integer> enableFlag = createNumber("enableFlag", Integer.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * Long path, so filters take Long values such as ouId.eq(5L).
     */
    public final NumberPath<Long> ouId = createNumber("ouId", Long.class);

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

    /**
     * Creates a root under the given alias through PathMetadataFactory.forVariable.
     */
    public QComCurrDO(String variable) {
        super(ComCurrDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies the type and metadata of an existing path to the same entity.
     */
    public QComCurrDO(Path<? extends ComCurrDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Attaches this type under the given metadata, for example beneath a parent path.
     */
    public QComCurrDO(PathMetadata metadata) {
        super(ComCurrDO.class, metadata);
    }

}
