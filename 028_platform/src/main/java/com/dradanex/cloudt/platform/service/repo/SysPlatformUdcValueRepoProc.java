/*
 * Repository for platform UDC values; it adds a lookup of one UDC's values within an app as code
 * and name pairs, sorted by udcOrder.
 */
package com.dradanex.cloudt.platform.service.repo;

import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.service.model.entity.QSysPlatformUdcValueDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformUdcValueDO;
import com.querydsl.core.BooleanBuilder;
import com.querydsl.core.types.Projections;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 平台UDC值
 */
@Repository
public class SysPlatformUdcValueRepoProc extends BaseRepoProc<SysPlatformUdcValueDO> {
    private static final QSysPlatformUdcValueDO QDO = QSysPlatformUdcValueDO.sysPlatformUdcValueDO;

    public SysPlatformUdcValueRepoProc() {
        super(QDO);
    }

    /**
     * UDC的值（编码、名称），按顺序
     *
     * @param onlyAllowStart 为 true 时只取启用的值
     */
    public List<CodeNameParam> getValueList(String appCode, String udcCode, Boolean onlyAllowStart) {
        BooleanBuilder predicate = new BooleanBuilder(QDO.appCode.eq(appCode)).and(QDO.udcCode.eq(udcCode));
        if (Boolean.TRUE.equals(onlyAllowStart)) {
            // A null allowStart counts as started, so only values explicitly set to false are
            // dropped; with onlyAllowStart null or false, every value of the UDC is returned.
            predicate.and(QDO.allowStart.isNull().or(QDO.allowStart.isTrue()));
        }
        // The code and name aliases fill CodeNameParam's bean properties.
        return jpaQueryFactory.select(Projections.bean(CodeNameParam.class,
                        QDO.udcValueCode.as("code"), QDO.udcValueName.as("name")))
                .from(QDO)
                .where(predicate)
                .orderBy(QDO.udcOrder.asc())
                .fetch();
    }
}
