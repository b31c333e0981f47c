/*
 * Gives typed Querydsl paths for the import-record entity's properties, so queries filter and sort
 * on them without string property names. The boolean, Long-count and date-time paths each expose
 * the operators fitting their type, and the base-model columns are taken from the QBaseModel
 * instance bound to this same root. Any rename on the entity must be mirrored in the name strings
 * here, or queries fail when they are resolved.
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
 * com.dradanex.cloudt.system.service.model.entity.QSysTmplImportRecordDO is a Querydsl query type for SysTmplImportRecordDO
 */
public class QSysTmplImportRecordDO extends EntityPathBase<SysTmplImportRecordDO> {

    /**
     * The version number is fixed because the path object is serializable; changing it stops
     * serialized forms written with the old value from being read back.
     */
    private static final long serialVersionUID = -577529556L;

    /**
     * This is the default root, with the variable "sysTmplImportRecordDO". Self-joins need another
     * instance under a different variable.
     */
    public static final QSysTmplImportRecordDO sysTmplImportRecordDO = new QSysTmplImportRecordDO("sysTmplImportRecordDO");

    /**
     * It must be declared before the inherited fields that read its paths, because initializers
     * run top to bottom.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath costTimeInfo = createString("costTimeInfo");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    public final StringPath customTipMsg = createString("customTipMsg");

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * Boolean paths give isTrue and isFalse. Under SQL null logic, a row whose column is null
     * matches neither, so counting both results may fall short of the total.
     */
    public final BooleanPath export = createBoolean("export");

    public final StringPath failFileCode = createString("failFileCode");

    public final StringPath failReason = createString("failReason");

    public final StringPath fileCode = createString("fileCode");

    public final BooleanPath finish = createBoolean("finish");

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * Being numeric, these paths can be combined inside the query; for example,
     * numTotal.subtract(numSuc) is computed by the database for each row.
     */
    public final NumberPath<Long> numSuc = createNumber("numSuc", Long.class);

    public final NumberPath<Long> numTotal = createNumber("numTotal", Long.class);

    public final StringPath queryParam = createString("queryParam");

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final BooleanPath succ = createBoolean("succ");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    /**
     * Date-time paths accept LocalDateTime values. between(a, b) renders SQL BETWEEN, which
     * includes both ends, so a row at exactly b still matches.
     */
    public final DateTimePath<java.time.LocalDateTime> timeFinish = createDateTime("timeFinish", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> timeImport = createDateTime("timeImport", java.time.LocalDateTime.class);

    /**
     * Both a string code path and a Long id path are offered, so a query can filter the same
     * relation either way.
     */
    public final StringPath tmplCode = createString("tmplCode");

    public final NumberPath<Long> tmplId = createNumber("tmplId", Long.class);

    //inherited
    public final StringPath updater = _super.updater;

    public final NumberPath<Long> userId = createNumber("userId", Long.class);

    public final StringPath userName = createString("userName");

    public QSysTmplImportRecordDO(String variable) {
        // The variable becomes the alias used when the query is rendered.
        super(SysTmplImportRecordDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysTmplImportRecordDO(Path<? extends SysTmplImportRecordDO> path) {
        // This adopts the given path's type and metadata, so the result addresses the same query
        // position.
        super(path.getType(), path.getMetadata());
    }

    public QSysTmplImportRecordDO(PathMetadata metadata) {
        // This takes already built metadata, such as for a property under another root; the type
        // is fixed to SysTmplImportRecordDO.
        super(SysTmplImportRecordDO.class, metadata);
    }

}
