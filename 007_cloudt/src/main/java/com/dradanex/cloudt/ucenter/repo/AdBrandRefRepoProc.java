/*
 * Reads and writes ad-to-brand reference rows with Querydsl. Reads share one projection into
 * AdBrandRefRespVO, and the filtered reads share one predicate built from AdBrandRefParam. Paging
 * runs count() first and fetches a page only when rows exist. Writes are bulk update clauses.
 * Deletes only set deleteFlag to 1, so rows stay in the table.
 */
package com.dradanex.cloudt.ucenter.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.ucenter.api.vo.param.AdBrandRefParam;
import com.dradanex.cloudt.ucenter.api.vo.resp.AdBrandRefRespVO;
import com.dradanex.cloudt.ucenter.api.vo.save.AdBrandRefSaveVO;
import com.dradanex.cloudt.ucenter.entity.AdBrandRefDO;
import com.dradanex.cloudt.ucenter.entity.QAdBrandRefDO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAUpdateClause;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;

@Repository
public class AdBrandRefRepoProc extends BaseRepoProc<AdBrandRefDO> {
    
    /**
     * Single static query root; every query and update in this class is built on it.
     */
    private static final QAdBrandRefDO qdo = QAdBrandRefDO.adBrandRefDO;

    /**
     * Hands the same root to BaseRepoProc, so inherited operations target the same entity.
     */
    public AdBrandRefRepoProc() {
        super(qdo);
    }
    
    /**
     * 查询字段
     */
    private JPAQuery<AdBrandRefRespVO> getJpaQuerySelect() {
        // Projections.bean fills the result through setters, so AdBrandRefRespVO needs properties
        // named like these five paths.
        return jpaQueryFactory
                .select(Projections.bean(AdBrandRefRespVO.class
                        , qdo.id
                        , qdo.adId
                        , qdo.brandId
                        , qdo.brandCode
                        , qdo.brandName
                ))
                .from(qdo);
    }

    /**
     * where过滤条件
     */
    private JPAQuery<AdBrandRefRespVO> getJpaQueryWhere(AdBrandRefParam adBrandRefParam) {
        JPAQuery<AdBrandRefRespVO> jpaQuery = getJpaQuerySelect();
        jpaQuery.where(where(adBrandRefParam));

        return jpaQuery;
    }
    
    /**
     * 分页-获取总数
     */
    public long count(AdBrandRefParam adBrandRefParam) {
        // Uses the same predicate as the list queries, so the total matches the rows they can
        // return.
        JPAQuery<Long> jpaQuery = jpaQueryFactory
                .select(qdo.count())
                .from(qdo);
        
        jpaQuery.where(where(adBrandRefParam));
        return jpaQuery.fetchOne();
    }

    /**
     * where过滤条件
     */
    private Predicate where(AdBrandRefParam adBrandRefParam) {
        // Collects one condition per filled field and ANDs them all.
        List<Predicate> list = new ArrayList<>();

        // ObjectUtils.isEmpty treats null, an empty string and an empty collection as unset, so
        // such a field adds no condition.
        if (!ObjectUtils.isEmpty(adBrandRefParam.getId())) {
            list.add(qdo.id.eq(adBrandRefParam.getId()));
        }
        if (!ObjectUtils.isEmpty(adBrandRefParam.getAdId())) {
            list.add(qdo.adId.eq(adBrandRefParam.getAdId()));
        }
        // An empty adIdList adds no filter, so it does not restrict the result to nothing.
        if (!ObjectUtils.isEmpty(adBrandRefParam.getAdIdList())) {
            list.add(qdo.adId.in(adBrandRefParam.getAdIdList()));
        }
        if (!ObjectUtils.isEmpty(adBrandRefParam.getBrandId())) {
            list.add(qdo.brandId.eq(adBrandRefParam.getBrandId()));
        }
        if (!ObjectUtils.isEmpty(adBrandRefParam.getBrandCode())) {
            list.add(qdo.brandCode.eq(adBrandRefParam.getBrandCode()));
        }
        if (!ObjectUtils.isEmpty(adBrandRefParam.getBrandName())) {
            list.add(qdo.brandName.eq(adBrandRefParam.getBrandName()));
        }

        // With no conditions, allOf returns null, and Querydsl's where skips a null predicate, so
        // every row matches.
        return ExpressionUtils.allOf(list);
    }
    
    /**
     * 单个查询-通过主健
     */
    public AdBrandRefRespVO queryByKey(Long id) {
        JPAQuery<AdBrandRefRespVO> jpaQuery = getJpaQuerySelect();
        jpaQuery.where(qdo.id.eq(id));
        // Only rows not soft-deleted are returned; fetchFirst gives null when none match.
        jpaQuery.where(qdo.deleteFlag.eq(0));
        return jpaQuery.fetchFirst();
    }


    /**
     * 动态多条件查询-多个对象
     */
    public List<AdBrandRefRespVO> queryListDynamic(AdBrandRefParam adBrandRefParam) {
        JPAQuery<AdBrandRefRespVO> jpaQuery = getJpaQueryWhere(adBrandRefParam);
        return jpaQuery.fetch();
    }


    /**
     * 多条件查询-多个对象
     */
    public PagingVO<AdBrandRefRespVO> queryPaging(AdBrandRefParam adBrandRefParam) {
        long total = count(adBrandRefParam);
        // Skips the page query when nothing matches.
        if (total == 0) {
            return PagingVO.empty();
        }

        JPAQuery<AdBrandRefRespVO> jpaQuery = getJpaQueryWhere(adBrandRefParam);
        // The offset is page number times page size; for example, page 2 with size 20 starts at
        // row 40.
        List<AdBrandRefRespVO> result = jpaQuery.offset(adBrandRefParam.getPageRequest().getOffset())
                .limit(adBrandRefParam.getPageRequest().getPageSize())
                .fetch();

        return PagingVO.<AdBrandRefRespVO>builder()
                .records(result)
                .total(total)
                .build();
    }

    /**
     * 单个动态修改
     */
    @Transactional
    public long updateByKeyDynamic(AdBrandRefSaveVO adSpaceBrandRefSaveVO) {
        // A bulk update that bypasses loaded entities and returns the number of rows changed, 0
        // when the id is absent.
        JPAUpdateClause update = jpaQueryFactory.update(qdo).where(qdo.id.eq(adSpaceBrandRefSaveVO.getId()));

        // Null fields are skipped, so they keep their stored values; the id is only set to the
        // value it is matched on.
        if (adSpaceBrandRefSaveVO.getId() != null) {update.set(qdo.id, adSpaceBrandRefSaveVO.getId());}
        if (adSpaceBrandRefSaveVO.getAdId() != null) {update.set(qdo.adId, adSpaceBrandRefSaveVO.getAdId());}
        if (adSpaceBrandRefSaveVO.getBrandId() != null) {update.set(qdo.brandId, adSpaceBrandRefSaveVO.getBrandId());}
        if (adSpaceBrandRefSaveVO.getBrandCode() != null) {update.set(qdo.brandCode, adSpaceBrandRefSaveVO.getBrandCode());}
        if (adSpaceBrandRefSaveVO.getBrandName() != null) {update.set(qdo.brandName, adSpaceBrandRefSaveVO.getBrandName());}

        return update.execute();
    }
    
    
    /**
     * 删除-逻辑删除
     */
    public long deleteSoft(List<Long> keys) {
        // Marks the rows as deleted instead of removing them; the return value counts the rows
        // marked.
        JPAUpdateClause update = jpaQueryFactory.update(qdo)
                .set(qdo.deleteFlag, 1)
                .where(qdo.id.in(keys));
        return update.execute();
    }

    /**
     * 删除-逻辑删除
     */
    public long deleteByAdId(Long adId) {
        // Soft-deletes every brand reference of the given ad in one statement.
        JPAUpdateClause update = jpaQueryFactory.update(qdo)
                .set(qdo.deleteFlag, 1)
                .where(qdo.adId.eq(adId));
        return update.execute();
    }

}
