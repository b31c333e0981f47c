/*
 * Keeps the values of UDC code lists per app: deletes all values of one code, lists them as
 * entities or as SysUdcValueBO, and switches a value's enabled flag. Every read goes through
 * byUdc, which filters by app code and the set of UDC codes.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.model.bo.SysUdcValueBO;
import com.dradanex.cloudt.system.service.model.entity.QSysPlatformUdcValueDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformUdcValueDO;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.dsl.BooleanExpression;

import java.util.Collection;
import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * UDC的值。includeDisabled为false时只取启用的值。
 */
@Repository
public class UdcValueRepoProc extends BaseRepoProc<SysPlatformUdcValueDO> {

    private static final QSysPlatformUdcValueDO QDO = QSysPlatformUdcValueDO.sysPlatformUdcValueDO;

    public UdcValueRepoProc() {
        super(QDO);
    }

    /**
     * Removes every value of the UDC within the app in one bulk statement, not row by row.
     */
    public void delete(String appCode, String udcCode) {
        jpaQueryFactory.delete(QDO)
                .where(QDO.appCode.eq(appCode).and(QDO.udcCode.eq(udcCode)))
                .execute();
    }

    public List<SysPlatformUdcValueDO> queryByUdc(String appCode, Collection<String> udcCodes, boolean includeDisabled) {
        return jpaQueryFactory.selectFrom(QDO)
                .where(byUdc(appCode, udcCodes, includeDisabled))
                .fetch();
    }

    public List<SysUdcValueBO> queryBoByUdc(String appCode, Collection<String> udcCodes, boolean includeDisabled) {
        // Fills the BO by property name from the listed columns only, so BO fields outside this
        // list stay unset. Rows come in udcOrder ascending, while queryByUdc leaves the order to
        // the database.
        return jpaQueryFactory.select(Projections.bean(SysUdcValueBO.class, QDO.id, QDO.appCode, QDO.udcCode,
                        QDO.udcValueCode, QDO.udcValueName, QDO.valueAliasName, QDO.udcOrder, QDO.allowStart,
                        QDO.udcValueDescribe, QDO.allowDefault, QDO.parentUdcValueCode))
                .from(QDO)
                .where(byUdc(appCode, udcCodes, includeDisabled))
                .orderBy(QDO.udcOrder.asc())
                .fetch();
    }

    public List<SysUdcValueBO> listBoByUdc(String appCode, String udcCode, boolean includeDisabled) {
        // List.of throws NullPointerException for a null udcCode, before any query runs.
        return queryBoByUdc(appCode, List.of(udcCode), includeDisabled);
    }

    public List<SysPlatformUdcValueDO> listByUdc(String appCode, String udcCode, boolean includeDisabled) {
        return queryByUdc(appCode, List.of(udcCode), includeDisabled);
    }

    public void updateEnabled(long id, boolean enabled) {
        // The enabled state lives in the allowStart column, the same one byUdc filters on.
        super.updateValue(QDO.allowStart, enabled, id);
    }

    private BooleanExpression byUdc(String appCode, Collection<String> udcCodes, boolean includeDisabled) {
        BooleanExpression predicate = QDO.appCode.eq(appCode).and(QDO.udcCode.in(udcCodes));
        return includeDisabled ? predicate : predicate.and(QDO.allowStart.isTrue());
    }
}
