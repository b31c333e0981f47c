/*
 * Maps the unify-query record entity to typed Querydsl paths, so callers build predicates,
 * projections and orderings on its columns with compile-time checks. The string, Long, boolean and
 * date-time paths each carry the operators of their type, and the base-model columns are borrowed
 * from a QBaseModel attached to the same root. The name string in each create call has to equal
 * the entity's property name for the query to resolve.
 */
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

import java.time.LocalDateTime;

/**
 * com.dradanex.cloudt.system.service.model.entity.QSysUnifyQueryRecordDO is a Querydsl query type for SysUnifyQueryRecordDO
 */
public class QSysUnifyQueryRecordDO extends EntityPathBase<SysUnifyQueryRecordDO> {

    /**
     * The version number is fixed because the path object is serializable; changing it stops
     * serialized forms written with the old value from being read back.
     */
    private static final long serialVersionUID = 718163127L;

    /**
     * This is the default root, with the variable "sysUnifyQueryRecordDO". Use a fresh instance
     * with another variable when the entity appears twice in one query.
     */
    public static final QSysUnifyQueryRecordDO sysUnifyQueryRecordDO = new QSysUnifyQueryRecordDO("sysUnifyQueryRecordDO");

    /**
     * This must stay above the inherited fields, because they read its paths while the object is
     * being constructed.
     */
    public final QBaseModel _super = new QBaseModel(this);

    public final StringPath appCode = createString("appCode");

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath businessFields = createString("businessFields");

    public final StringPath businessObjectCode = createString("businessObjectCode");

    public final StringPath businessParams = createString("businessParams");

    /**
     * As a Long path it supports aggregates in the query, such as costTime.avg() or
     * costTime.max(), computed by the database.
     */
    public final NumberPath<Long> costTime = createNumber("costTime", Long.class);

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath failReason = createString("failReason");

    /**
     * Date-time paths compare against LocalDateTime values; finishTime.isNull() selects rows that
     * have no finish value stored.
     */
    public final DateTimePath<java.time.LocalDateTime> finishTime = createDateTime("finishTime", java.time.LocalDateTime.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath queryResult = createString("queryResult");

    public final DateTimePath<java.time.LocalDateTime> queryTime = createDateTime("queryTime", java.time.LocalDateTime.class);

    /**
     * String paths compare with eq as the database collation decides; equalsIgnoreCase instead
     * lowers both sides before comparing.
     */
    public final StringPath queryType = createString("queryType");

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath sqlParams = createString("sqlParams");

    /**
     * like and contains are available here. contains("x") wraps the text in wildcards, so it
     * matches the value anywhere inside the column.
     */
    public final StringPath sqlTxt = createString("sqlTxt");

    /**
     * isTrue selects only rows stored as true; null rows are excluded by both isTrue and isFalse.
     */
    public final BooleanPath success = createBoolean("success");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Arguments must be Long, so a literal needs an L suffix, as in userId.eq(1L).
     */
    public final NumberPath<Long> userId = createNumber("userId", Long.class);

    public QSysUnifyQueryRecordDO(String variable) {
        // The variable given here becomes the alias in the rendered query.
        super(SysUnifyQueryRecordDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysUnifyQueryRecordDO(Path<? extends SysUnifyQueryRecordDO> path) {
        // This reuses the given path's type and metadata, so the result refers to the same query
        // position.
        super(path.getType(), path.getMetadata());
    }

    public QSysUnifyQueryRecordDO(PathMetadata metadata) {
        // This takes existing metadata, as for a property under a parent path; the type is fixed
        // to SysUnifyQueryRecordDO.
        super(SysUnifyQueryRecordDO.class, metadata);
    }

}
