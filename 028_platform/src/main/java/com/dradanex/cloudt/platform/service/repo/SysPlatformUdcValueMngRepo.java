/*
 * Loads an app's full UDC value list, with each value's UDC name and parent UDC code, using a
 * QueryDSL factory injected through the constructor.
 */
package com.dradanex.cloudt.platform.service.repo;

import com.dradanex.cloudt.platform.model.vo.SysPlatformUdcValueMngVO;
import com.dradanex.cloudt.system.service.model.entity.QSysPlatformUdcDO;
import com.dradanex.cloudt.system.service.model.entity.QSysPlatformUdcValueDO;
import com.querydsl.core.types.Projections;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 平台UDC值（带UDC名称）
 */
@Repository
public class SysPlatformUdcValueMngRepo {
    private static final QSysPlatformUdcValueDO QDO = QSysPlatformUdcValueDO.sysPlatformUdcValueDO;
    private static final QSysPlatformUdcDO QDO_UDC = QSysPlatformUdcDO.sysPlatformUdcDO;

    private final JPAQueryFactory jpaQueryFactory;

    public SysPlatformUdcValueMngRepo(JPAQueryFactory jpaQueryFactory) {
        this.jpaQueryFactory = jpaQueryFactory;
    }

    /**
     * 应用下全部UDC值，按UDC与顺序
     */
    public List<SysPlatformUdcValueMngVO> queryAllUdcValueListByAppCode(String appCode) {
        // The left join matches the UDC on both app code and UDC code, so values without a UDC row
        // still come back with udcName and parentUdcCode null. Rows are ordered by udcCode, then
        // udcOrder. Unlike the management query in SysPlatformUdcMngServiceImpl, app name,
        // timestamps, tenant and remark are not projected.
        return jpaQueryFactory.select(Projections.bean(SysPlatformUdcValueMngVO.class,
                        QDO.id, QDO.appCode, QDO.udcCode, QDO_UDC.udcName, QDO.udcValueCode, QDO.udcValueName,
                        QDO.valueAliasName, QDO.udcOrder, QDO.allowStart, QDO.udcValueDescribe, QDO.allowDefault,
                        QDO.parentUdcValueCode, QDO_UDC.parentUdcCode))
                .from(QDO)
                .leftJoin(QDO_UDC).on(QDO_UDC.appCode.eq(QDO.appCode).and(QDO_UDC.udcCode.eq(QDO.udcCode)))
                .where(QDO.appCode.eq(appCode))
                .orderBy(QDO.udcCode.asc(), QDO.udcOrder.asc())
                .fetch();
    }
}
