/*
 * QueryDSL read queries over article categories, built on BaseRepoProc and its jpaQueryFactory.
 * Most methods start from the private select helper, which projects six columns into a DTO, then
 * add a predicate and an ordering. Listings sort by show flag ascending, then by sort number and
 * creation time descending, while the top-level lookup sorts both ascending. A second alias of the
 * same table lets one query join a category to its parent.
 */
package com.dradanex.cloudt.ucenter.repo;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.ucenter.api.vo.param.ArticleCategoryPagingParam;
import com.dradanex.cloudt.ucenter.api.vo.resp.UpCategoryRespVO;
import com.dradanex.cloudt.ucenter.dto.ArticleCategoryDTO;
import com.dradanex.cloudt.ucenter.entity.ArticleCategoryDO;
import com.dradanex.cloudt.ucenter.entity.QArticleCategoryDO;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.jpa.impl.JPAQuery;

import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Repository;

/**
 * <p>Title : ArticleCategoryRepoProc</p>
 * <p>Description : 文章分类repo proc</p>
 */
@Repository
public class ArticleCategoryRepoProc extends BaseRepoProc<ArticleCategoryDO> {
    /**
     * Default query root, shared by every method here and handed to the base class.
     */
    private static final QArticleCategoryDO Q_DO = QArticleCategoryDO.articleCategoryDO;

    /**
     * 上级分类别名，自关联时需与 Q_DO 区分
     */
    private static final QArticleCategoryDO P_Q_DO = new QArticleCategoryDO("parentArticleCategoryDO");


    protected ArticleCategoryRepoProc() {
        super(Q_DO);
    }

    /**
     * Despite the pid-set argument, the predicate matches on id: a non-empty set restricts results
     * to those ids, and an empty or null set gives the top-level categories that have no pid.
     */
    public PagingVO<ArticleCategoryDTO> findParentCategoryPagingResults(Set<Long> pidSet, ArticleCategoryPagingParam param) {


        JPAQuery<ArticleCategoryDTO> query = select(ArticleCategoryDTO.class)
                .where(whereByPid(pidSet))
                .orderBy(Q_DO.showFlag.asc())
                .orderBy(Q_DO.sortNo.desc())
                .orderBy(Q_DO.createTime.desc());

        // The parameter applies its paging to the query before either fetch runs.
        param.setPaging(query);

        // Runs two queries: fetchCount counts every matching row without limit or offset, and
        // fetch returns only the current page.
        return PagingVO.<ArticleCategoryDTO>builder()
                .total(query.fetchCount())
                .records(query.fetch())
                .build();
    }

    private Predicate whereByPid(Set<Long> pidSet) {
        return PredicateBuilder.builder()
                .andIsNull(CollectionUtil.isEmpty(pidSet), Q_DO.pid)
                .andIn(CollectionUtil.isNotEmpty(pidSet), Q_DO.id, pidSet)
                .build();
    }

    /**
     * Top-level categories (pid is null), ordered by sort number and then creation time, both
     * ascending.
     */
    public List<ArticleCategoryDTO> queryUpCategory() {
        return select(ArticleCategoryDTO.class)
                .where(Q_DO.pid.isNull())
                .orderBy(Q_DO.sortNo.asc())
                .orderBy(Q_DO.createTime.asc())
                .fetch();
    }



    public List<ArticleCategoryDTO> findByPidInAndShowFlag(List<Long> parentIdList, ArticleCategoryPagingParam param) {
        return select(ArticleCategoryDTO.class)
                .where(whereByPidInAndShowFlag(parentIdList, param))
                .orderBy(Q_DO.showFlag.asc())
                .orderBy(Q_DO.sortNo.desc())
                .orderBy(Q_DO.createTime.desc())
                .fetch();
    }

    /**
     * Each clause carries a guard: the pid filter goes with a non-empty parent list, and the
     * show-flag and name filters go with non-blank values from param, so param must not be null.
     */
    private Predicate whereByPidInAndShowFlag(List<Long> parentIdList, ArticleCategoryPagingParam param) {
        return PredicateBuilder.builder()
                .andIn(CollectionUtil.isNotEmpty(parentIdList), Q_DO.pid, parentIdList)
                .andEq(StrUtil.isNotBlank(param.getShowFlag()), Q_DO.showFlag, param.getShowFlag())
                .andLike(StrUtil.isNotBlank(param.getCategoryName()), Q_DO.categoryName, param.getCategoryName())
                .build();
    }

    /**
     * 按分类名称和显示标识查询分类
     * @param param 分类参数
     * @return 分类集合
     */
    public List<ArticleCategoryDTO> findByCategoryNameAndShowFlag(ArticleCategoryPagingParam param) {
        return select(ArticleCategoryDTO.class)
                .where(whereByCategoryNameAndShowFlag(param))
                .orderBy(Q_DO.showFlag.asc())
                .orderBy(Q_DO.sortNo.desc())
                .orderBy(Q_DO.createTime.desc())
                .fetch();
    }

    private Predicate whereByCategoryNameAndShowFlag(ArticleCategoryPagingParam param) {
        return PredicateBuilder.builder()
                .andLike(StrUtil.isNotBlank(param.getCategoryName()), Q_DO.categoryName, param.getCategoryName())
                .andEq(StrUtil.isNotBlank(param.getShowFlag()), Q_DO.showFlag, param.getShowFlag())
                .build();
    }

    /**
     * Bean projection fills cls through properties of the same names, so any target type needs id,
     * categoryName, showFlag, pid, sortNo and rootId properties.
     */
    private <T> JPAQuery<T> select(Class<T> cls) {
        return jpaQueryFactory.select(Projections.bean(
                cls,
                Q_DO.id,
                Q_DO.categoryName,
                Q_DO.showFlag,
                Q_DO.pid,
                Q_DO.sortNo,
                Q_DO.rootId))
                .from(Q_DO);
    }



    /**
     * 查询所有
     * @return 全部
     */
    public List<ArticleCategoryDTO> findAll() {
        // Every category row the query can reach, ordered by id, in the six-column projection.
        return select(ArticleCategoryDTO.class).orderBy(Q_DO.id.asc()).fetch();
    }

    /**
     * 获取上级分类信息
     * @param id 当前id
     * @return 上级分类信息
     */
    public List<UpCategoryRespVO> queryUpCategory(Long id) {
        // Self join: the current row is Q_DO, and its parent P_Q_DO is matched on the child's pid,
        // so only the parent's id and name come back; a category with no pid or with a dangling
        // pid gives an empty list.
        return jpaQueryFactory
                .select(Projections.bean(UpCategoryRespVO.class,
                        P_Q_DO.id,
                        P_Q_DO.categoryName
                ))
                .from(Q_DO)
                .innerJoin(P_Q_DO).on(P_Q_DO.id.eq(Q_DO.pid))
                .where(Q_DO.id.eq(id))
                .fetch();
    }

    /**
     * 按上下架标识查询分类
     * @param showFlag 上下架标识
     * @return 数据集合
     */
    public List<ArticleCategoryDTO> findAllByShowFlag(String showFlag) {
        return select(ArticleCategoryDTO.class)
                .where(Q_DO.showFlag.eq(showFlag))
                .orderBy(Q_DO.id.asc())
                .fetch();
    }
}
