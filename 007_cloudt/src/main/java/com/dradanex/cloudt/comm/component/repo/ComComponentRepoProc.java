/*
 * Builds and runs a Querydsl query over the payment-term table, projecting six columns into
 * ComPaymentTermSelectVO. It adds a fuzzy code-or-name filter when a keyword is given, and it
 * always drops rows whose delete flag is non-zero.
 */
package com.dradanex.cloudt.comm.component.repo;

import com.dradanex.cloudt.comm.component.vo.ComPaymentTermSelectVO;
import com.dradanex.cloudt.comm.entity.QComPaymentTermDO;
import com.querydsl.core.types.Projections;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.util.List;

import lombok.RequiredArgsConstructor;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

/**
 * <p>
 * 平台公共组件接口
 * </p>
 */
@Component
@RequiredArgsConstructor
public class ComComponentRepoProc {
    private final JPAQueryFactory jpaQueryFactory;

    /**
     * 支付条款表
     */
    private final QComPaymentTermDO comPaymentTermDO = QComPaymentTermDO.comPaymentTermDO;

    /**
     * 获取全部支付条款
     * @param codeName 编码或名称
     * @return 支付条款
     */
    public List<ComPaymentTermSelectVO> selectPaymentTerm(String codeName) {
        // Projections.bean fills the VO through its setters by property name, so the VO properties
        // must keep the names of these paths.
        JPAQuery<ComPaymentTermSelectVO> query = jpaQueryFactory.select(
                Projections.bean(
                        ComPaymentTermSelectVO.class,
                        comPaymentTermDO.id,
                        comPaymentTermDO.ptCode,
                        comPaymentTermDO.ptName,
                        comPaymentTermDO.days,
                        comPaymentTermDO.baseDayType,
                        comPaymentTermDO.dayCalcMethod
                )
        ).from(comPaymentTermDO);

        // A null, empty or whitespace-only keyword skips the filter, so every non-deleted term is
        // returned.
        if (StringUtils.isNotBlank(codeName)) {
            // For example, "NET" becomes "%NET%", which matches code NET30 or any name containing
            // NET; a % or _ inside the keyword stays a LIKE wildcard.
            String likeStr = "%"+codeName+"%";
            query.where(comPaymentTermDO.ptCode.like(likeStr).or(comPaymentTermDO.ptName.like(likeStr)));
        }

        // A null flag counts as not deleted, so only rows with a non-zero flag are excluded.
        query.where(comPaymentTermDO.deleteFlag.isNull().or(comPaymentTermDO.deleteFlag.eq(0)));

        return query.fetch();
    }
}
