/*
 * Querydsl query type for SysPlatformHolidayDO, used to query calendar entries by date, year,
 * holiday names and types, workday flag and the legalUnify flag. Common columns come from
 * QBaseModel through _super, so stdProduct and stdVersion paths are absent. All paths share this
 * entity path as parent. Predicates such as onDate.between(from, to).and(workday.isFalse())
 * therefore refer to one alias.
 */
package com.dradanex.cloudt.platform.model.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DatePath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysPlatformHolidayDO is a Querydsl query type for SysPlatformHolidayDO
 */
public class QSysPlatformHolidayDO extends EntityPathBase<SysPlatformHolidayDO> {

    /**
     * Querydsl paths are serializable, so the query type keeps a fixed serialization id.
     */
    private static final long serialVersionUID = 1867860663L;

    /**
     * Shared instance with a fixed alias. Build another instance with a different variable name to
     * compare two entries in one query.
     */
    public static final QSysPlatformHolidayDO sysPlatformHolidayDO = new QSysPlatformHolidayDO("sysPlatformHolidayDO");

    /**
     * This field is declared before the inherited fields, whose initializers read from it in
     * textual order.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * Integer number path. goe and loe give inclusive year ranges, and eq selects a single year.
     */
    public final NumberPath<Integer> belongYear = createNumber("belongYear", Integer.class);

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * String path over the stored text. like or contains can match one name within it.
     */
    public final StringPath holidayNames = createString("holidayNames");

    public final StringPath holidayTypes = createString("holidayTypes");

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * Boolean path. isTrue() and isFalse() render as equality with true and false, so in SQL a
     * null value matches neither.
     */
    public final BooleanPath legalUnify = createBoolean("legalUnify");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * Date path typed to LocalDate, compared as whole days. between(from, to) renders as SQL
     * BETWEEN, which includes both end dates.
     */
    public final DatePath<java.time.LocalDate> onDate = createDate("onDate", java.time.LocalDate.class);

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
     * 是否工作日
     */
    public final BooleanPath workday = createBoolean("workday");

    /**
     * Builds a root path whose alias is the given variable name.
     */
    public QSysPlatformHolidayDO(String variable) {
        super(SysPlatformHolidayDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies the type and metadata of an existing path, keeping its alias.
     */
    public QSysPlatformHolidayDO(Path<? extends SysPlatformHolidayDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Uses the given metadata as is, for example for a path nested under a parent.
     */
    public QSysPlatformHolidayDO(PathMetadata metadata) {
        super(SysPlatformHolidayDO.class, metadata);
    }

}
