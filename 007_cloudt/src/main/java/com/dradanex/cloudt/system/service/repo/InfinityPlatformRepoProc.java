/*
 * Queries and deletes interface platform records through an injected JPAQueryFactory rather than a
 * base repository class. The private where method builds the filter shared by the count, the paged
 * list and the full list, so the count and the page apply the same conditions. For the paged list,
 * the query object sets its own offset, limit and ordering before the filter is attached. Code
 * uniqueness and physical deletion are separate single queries.
 */
package com.dradanex.cloudt.system.service.repo;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import com.dradanex.cloudt.system.model.entity.InfinityPlatformDO;
import com.dradanex.cloudt.system.model.entity.QInfinityPlatformDO;
import com.dradanex.cloudt.system.model.vo.resp.extend.ThirdApiPagingParamVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.ThirdApiQueryParamVO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;
import java.util.ArrayList;
import java.util.List;
import org.springframework.stereotype.Component;

/**
 * <p>
 * 接口平台(对接系统)查询处理类
 * </p>
 */
@Component
public class InfinityPlatformRepoProc {

    /**
     * Set once by the constructor at the end of the class and shared by every query here.
     */
    private final JPAQueryFactory jpaQueryFactory;
    private static final QInfinityPlatformDO platformDO = QInfinityPlatformDO.infinityPlatformDO;

    /**
     * Logically deleted rows are left out; the code/name filter matches either column in part.
     */
    private Predicate where(String platformCodeName, String serverUrl) {
        List<Predicate> predicates = new ArrayList<>();
        predicates.add(platformDO.deleteFlag.eq(0));
        if (StrUtil.isNotBlank(platformCodeName)) {
            // One text matches either column, so "pay" finds a platform whose code or whose name
            // contains it.
            predicates.add(platformDO.platformCode.like("%" + platformCodeName + "%")
                    .or(platformDO.platformName.like("%" + platformCodeName + "%")));
        }
        if (StrUtil.isNotBlank(serverUrl)) {
            predicates.add(platformDO.serverUrl.like("%" + serverUrl + "%"));
        }
        // allOf joins the terms with AND; the deleteFlag term is always added, so the list is
        // never empty.
        return ExpressionUtils.allOf(predicates);
    }

    public long platformCountBy(ThirdApiPagingParamVO query) {
        // Counts with the same filter as platformPageBy, so the total agrees with the pages.
        return jpaQueryFactory.select(platformDO.id).from(platformDO)
                .where(where(query.getPlatformCodeName(), query.getServerUrl()))
                .fetchCount();
    }

    public List<InfinityPlatformDO> platformPageBy(ThirdApiPagingParamVO query) {
        JPAQuery<InfinityPlatformDO> jpaQuery = jpaQueryFactory.selectFrom(platformDO);
        // The query object applies paging and ordering to jpaQuery; the where clause is attached
        // afterwards, and QueryDSL accepts these parts in any order before fetch.
        query.setPaging(jpaQuery);
        query.fillOrders(jpaQuery, platformDO);
        jpaQuery.where(where(query.getPlatformCodeName(), query.getServerUrl()));
        return jpaQuery.fetch();
    }

    /**
     * Returns every matching platform, with no paging or ordering.
     */
    public List<InfinityPlatformDO> platformByParam(ThirdApiQueryParamVO query) {
        return jpaQueryFactory.selectFrom(platformDO)
                .where(where(query.getPlatformCodeName(), query.getServerUrl()))
                .fetch();
    }

    /**
     * 判断指定编码是否已存在
     *
     * @param id           忽略该ID值的数据
     * @param platformCode 平台编码
     * @return true when another platform holds the code
     */
    public boolean existsByCode(Long id, String platformCode) {
        List<Predicate> predicates = new ArrayList<>();
        predicates.add(platformDO.platformCode.eq(platformCode));
        if (ObjectUtil.isNotNull(id)) {
            predicates.add(platformDO.id.ne(id));
        }
        // Any row holding the code, other than the excluded id, makes fetchFirst return an id and
        // the result true.
        return jpaQueryFactory.select(platformDO.id).from(platformDO)
                .where(ExpressionUtils.allOf(predicates))
                .fetchFirst() != null;
    }

    /**
     * 根据ID删除 (物理删除)
     */
    public long delete(List<Long> ids) {
        // Returns the number of rows removed; ids without a row do not add to it.
        return jpaQueryFactory.delete(platformDO).where(platformDO.id.in(ids)).execute();
    }

    public InfinityPlatformRepoProc(final JPAQueryFactory jpaQueryFactory) {
        this.jpaQueryFactory = jpaQueryFactory;
    }
}
