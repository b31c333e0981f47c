/*
 * Gives entity repositories a shared set of Querydsl operations over one entity path, which a
 * subclass passes to the constructor: save through the JPA EntityManager, bulk delete and soft
 * delete by id, ids or a field value, single and list reads, existence checks, single-column
 * projections, counts, key-value maps and paging. Every query is rooted at that entity path, and
 * the id and deleteFlag columns are reached by property name. A deleteFlag of 0 means not deleted,
 * and the soft-delete methods write 1. Single-value lookups go through eqOrIsNull, so a null value
 * matches rows where the column IS NULL. Paging either counts and then fetches with the request's
 * Sort, or hands the query's metadata to Blaze-Persistence with orders that always end in id
 * descending. The nested PredicateBuilder collects optional conditions, skipping null or blank
 * inputs, and joins them with AND or OR for use as a predicate argument.
 */
package com.dradanex.cloudt.core.common;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;

import com.blazebit.persistence.CriteriaBuilderFactory;
import com.blazebit.persistence.PagedList;
import com.blazebit.persistence.querydsl.BlazeJPAQuery;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Expression;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Order;
import com.querydsl.core.types.OrderSpecifier;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.SubQueryExpression;
import com.querydsl.core.types.dsl.BooleanExpression;
import com.querydsl.core.types.dsl.ComparableExpression;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.core.types.dsl.NumberExpression;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathBuilder;
import com.querydsl.core.types.dsl.SimpleExpression;
import com.querydsl.core.types.dsl.StringExpression;
import com.querydsl.core.types.dsl.TemporalExpression;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * repository的常用处理方法提取
 *
 * @param <T> 模型类型
 */
public abstract class BaseRepoProc<T extends Serializable> {
    private static final Logger LOG = LogManager.getLogger(BaseRepoProc.class);

    /**
     * Source of every select, update and delete in this class; the Blaze-Persistence paging
     * methods reuse the metadata of queries built with it.
     */
    @Autowired
    protected JPAQueryFactory jpaQueryFactory;

    /**
     * Used directly by save to choose between persist and merge, and passed to BlazeJPAQuery for
     * paging.
     */
    @Autowired
    protected EntityManager entityManager;

    /**
     * Needed only to construct BlazeJPAQuery in the queryByPage overloads that return
     * Blaze-Persistence paged lists.
     */
    @Autowired
    protected CriteriaBuilderFactory criteriaBuilderFactory;

    /**
     * 实体类映射
     */
    private final EntityPathBase<T> entityPath;

    /**
     * path构建
     */
    private PathBuilder<?> pathBuilder;

    /**
     * 标准构造方法
     *
     * @param entityPath 实体类的映射，由子类传递
     */
    protected BaseRepoProc(@NotNull final EntityPathBase<T> entityPath) {
        // Stored once and used as the root of every query. getIdPath and getDeleteFlagPath derive
        // their paths from it by property name, so the entity must expose id and deleteFlag for
        // the methods that use them.
        this.entityPath = entityPath;
    }

    /**
     * 保存，无ID时新增，有ID时更新
     *
     * @param entity 实体
     * @return 保存后的实体
     */
    @Transactional(rollbackFor = Exception.class)
    public T save(@NotNull final T entity) {
        // The identifier is read through JPA's PersistenceUnitUtil rather than a getter, so any
        // entity type works here. A null id means a new row: persist makes the passed instance
        // itself managed, and that same object is returned. A non-null id goes to merge, which
        // returns the managed instance, so the caller must keep using the returned object, because
        // later changes to the argument are not tracked.
        if (entityManager.getEntityManagerFactory().getPersistenceUnitUtil().getIdentifier(entity) == null) {
            entityManager.persist(entity);
            return entity;
        }
        return entityManager.merge(entity);
    }

    /**
     * 批量保存
     *
     * @param entities 实体
     * @return 保存后的实体
     */
    @Transactional(rollbackFor = Exception.class)
    public List<T> save(@NotEmpty final Collection<T> entities) {
        // Each element goes through save one at a time in iteration order. Because this is a
        // self-invocation, it does not pass through Spring's proxy, so all elements share this
        // method's transaction and one failure rolls back the whole batch. The returned list keeps
        // the input order and holds the merged instances for entities that already had an id.
        return entities.stream().map(this::save).collect(Collectors.toList());
    }

    /**
     * 删除
     *
     * @param id 对象ID
     * @return 受删除影响的数量
     */
    public long delete(long id) {
        // A bulk JPQL delete that runs in the database without loading entities. Entities already
        // in the persistence context are not updated or detached, and JPA cascades are not
        // applied. No transaction annotation is set here, so the caller must provide one, as JPA
        // bulk statements require it. The result is the row count, which is 0 when the id does not
        // exist.
        return jpaQueryFactory.delete(entityPath)
                .where(getIdPath().eq(id))
                .execute();
    }

    /**
     * 删除
     *
     * @param idCollection 对象ID
     * @return 受删除影响的数量
     */
    public long delete(@NotEmpty final Collection<Long> idCollection) {
        // Same bulk delete using IN over the ids. Ids that match no row add nothing to the count,
        // and an id listed twice still removes its row once.
        return jpaQueryFactory.delete(entityPath)
                .where(getIdPath().in(idCollection))
                .execute();
    }

    /**
     * 删除
     *
     * @param valuePath  字段比对
     * @param value      字段比对值
     * @param <P>        内部参数
     * @param <Q>        比对字段内部参数
     * @return 受删除影响的数量
     */
    protected <P, Q extends Path<P>> long deleteByValue(@NotNull final Q valuePath, final P value) {
        // Matches through eqOrIsNull, so deleteByValue(code, null) removes the rows where code IS
        // NULL rather than removing none.
        return jpaQueryFactory.delete(entityPath)
                .where(eqOrIsNull(valuePath, value))
                .execute();
    }

    /**
     * 删除
     *
     * @param valuePath  字段比对
     * @param values     字段比对值
     * @param <P>        内部参数
     * @param <Q>        比对字段内部参数
     * @return 受删除影响的数量
     */
    protected <P, Q extends Path<P>> long deleteByValue(@NotNull Q valuePath, @NotEmpty final Collection<P> values) {
        // Rows whose column is in values are removed; inPredicate casts the path to
        // SimpleExpression before it builds the IN.
        return jpaQueryFactory.delete(entityPath)
                .where(inPredicate(valuePath, values))
                .execute();
    }

    /**
     * 标记删除
     *
     * @param id 对象ID
     * @return 受updateDeleteFlag影响的数量
     */
    public long updateDeleteFlag(long id) {
        // Soft delete: writes 1 to deleteFlag with a bulk update. The row is then hidden from
        // allForUnDeleted, allIdForUnDeleted and exists with includeDeleted false, which all keep
        // only rows with 0. Like the bulk deletes, this bypasses the persistence context, and it
        // fails when the query runs if the entity has no deleteFlag property.
        return jpaQueryFactory.update(entityPath)
                .set(getDeleteFlagPath(), 1)
                .where(getIdPath().eq(id))
                .execute();
    }

    /**
     * 标记删除
     *
     * @param id 对象ID
     * @param deleteFlag 删除标记
     * @return 受updateDeleteFlag影响的数量
     */
    public long updateDeleteFlag(long id, int deleteFlag) {
        // Writes the given flag instead of 1. Any value other than 0 hides the row from the
        // undeleted filters, and passing 0 makes this behave like removeDeleteFlag.
        return jpaQueryFactory.update(entityPath)
                .set(getDeleteFlagPath(), deleteFlag)
                .where(getIdPath().eq(id))
                .execute();
    }

    /**
     * 标记删除
     *
     * @param idCollection 对象ID
     * @return 受updateDeleteFlag影响的数量
     */
    public long updateDeleteFlag(@NotEmpty final Collection<Long> idCollection) {
        // Collection form of the fixed-value soft delete; the count reports rows updated, not the
        // number of ids passed.
        return jpaQueryFactory.update(entityPath)
                .set(getDeleteFlagPath(), 1)
                .where(getIdPath().in(idCollection))
                .execute();
    }

    /**
     * 标记删除
     *
     * @param idCollection 对象ID
     * @param deleteFlag 标记值
     * @return 受updateDeleteFlag影响的数量
     */
    public long updateDeleteFlag(@NotEmpty final Collection<Long> idCollection, int deleteFlag) {
        // Collection form with a caller-chosen flag; for example, ids [3, 4] with flag 2 set both
        // rows to 2.
        return jpaQueryFactory.update(entityPath)
                .set(getDeleteFlagPath(), deleteFlag)
                .where(getIdPath().in(idCollection))
                .execute();
    }

    /**
     * 标记删除
     *
     * @param valuePath  字段比对
     * @param value      字段比对值
     * @param <P>        内部参数
     * @param <Q>        比对字段内部参数
     * @return 受updateDeleteFlag影响的数量
     */
    protected <P, Q extends Path<P>> long updateDeleteFlagByValue(@NotNull final Q valuePath, final P value) {
        // Marks every row that has the matching value; a null value marks the rows where the
        // column IS NULL.
        return jpaQueryFactory.update(entityPath)
                .set(getDeleteFlagPath(), 1)
                .where(eqOrIsNull(valuePath, value))
                .execute();
    }

    /**
     * 标记删除
     *
     * @param valuePath  字段比对
     * @param values     字段比对值
     * @param <P>        内部参数
     * @param <Q>        比对字段内部参数
     * @return 受updateDeleteFlag影响的数量
     */
    protected <P, Q extends Path<P>> long updateDeleteFlagByValue(@NotNull Q valuePath, @NotEmpty final Collection<P> values) {
        // Same as the single-value form, but a row matches when its column equals any of the
        // values.
        return jpaQueryFactory.update(entityPath)
                .set(getDeleteFlagPath(), 1)
                .where(inPredicate(valuePath, values))
                .execute();
    }

    /**
     * 移除标记删除
     *
     * @param id ID
     * @return 受updateDeleteFlag影响的数量
     */
    public long removeDeleteFlag(long id) {
        // Restores a soft-deleted row by writing 0, the value the undeleted filters look for. It
        // overwrites any flag value, not only 1.
        return jpaQueryFactory.update(entityPath)
                .set(getDeleteFlagPath(), 0)
                .where(getIdPath().eq(id))
                .execute();
    }

    /**
     * 移除标记删除
     *
     * @param idCollection ID
     * @return 受updateDeleteFlag影响的数量
     */
    public long removeDeleteFlag(@NotEmpty final Collection<Long> idCollection) {
        return jpaQueryFactory.update(entityPath)
                .set(getDeleteFlagPath(), 0)
                .where(getIdPath().in(idCollection))
                .execute();
    }

    /**
     * 移除标记删除
     *
     * @param valuePath  字段比对
     * @param value      字段比对值
     * @param <P>        内部参数
     * @param <Q>        比对字段内部参数
     * @return 受updateDeleteFlag影响的数量
     */
    protected <P, Q extends Path<P>> long removeDeleteFlagByValue(@NotNull final Q valuePath, final P value) {
        // A null value restores the rows whose column IS NULL, following eqOrIsNull.
        return jpaQueryFactory.update(entityPath)
                .set(getDeleteFlagPath(), 0)
                .where(eqOrIsNull(valuePath, value))
                .execute();
    }

    /**
     * 移除标记删除
     *
     * @param valuePath  字段比对
     * @param values     字段比对值
     * @param <P>        内部参数
     * @param <Q>        比对字段内部参数
     * @return 受updateDeleteFlag影响的数量
     */
    protected <P, Q extends Path<P>> long removeDeleteFlagByValue(@NotNull Q valuePath, @NotEmpty final Collection<P> values) {
        return jpaQueryFactory.update(entityPath)
                .set(getDeleteFlagPath(), 0)
                .where(inPredicate(valuePath, values))
                .execute();
    }

    /**
     * 读取对象
     *
     * @param id 对象ID
     * @return 对象
     */
    public T get(long id) {
        // limit(1) keeps fetchOne from raising a non-unique result error. It returns the entity,
        // or null when no row has that id. No deleteFlag filter is applied, so soft-deleted rows
        // are returned too.
        return jpaQueryFactory.select(entityPath)
                .from(entityPath)
                .where(getIdPath().eq(id))
                .limit(1)
                .fetchOne();
    }

    /**
     * 读取对象
     *
     * @param id ID
     * @return 对象
     */
    public Optional<T> getOptional(final long id) {
        // Wraps get so that absence becomes an empty Optional; one query runs either way.
        return Optional.ofNullable(get(id));
    }

    /**
     * 读取多个对象
     *
     * @param idCollection ID
     * @return 对象
     */
    public List<T> get(@NotEmpty Collection<Long> idCollection) {
        // Results come in the order the database returns them, not the order of idCollection, and
        // ids with no row are simply missing. Callers must not match results to inputs by
        // position.
        return jpaQueryFactory.select(entityPath)
                .from(entityPath)
                .where(getIdPath().in(idCollection))
                .fetch();
    }

    /**
     * 读取多个对象
     *
     * @param ids 对象ID
     * @return 对象
     */
    public List<T> get(@NotEmpty final Long[] ids) {
        // Array form of the same IN lookup, with the same ordering and missing-id behavior.
        return jpaQueryFactory.select(entityPath)
                .from(entityPath)
                .where(getIdPath().in(ids))
                .fetch();
    }

    /**
     * 获取对象
     *
     * @param valuePath 字段比对
     * @param value     字段比对值
     * @param <P>       内部参数
     * @param <Q>       比对字段内部参数
     * @return 对象
     */
    protected <P, Q extends Path<P>> T getOneByValue(@NotNull Q valuePath, P value) {
        // Unwraps getOneOptionalByValue and returns null when nothing matches.
        return getOneOptionalByValue(valuePath, value).orElse(null);
    }

    /**
     * 获取对象
     *
     * @param valuePath 字段比对
     * @param value     字段比对值
     * @param <P>       内部参数
     * @param <Q>       比对字段内部参数
     * @return 对象
     */
    protected <P, Q extends Path<P>> Optional<T> getOneOptionalByValue(@NotNull Q valuePath, P value) {
        // When several rows match, limit(1) without an orderBy lets the database choose which one
        // is returned. A null value matches rows where the column IS NULL.
        return Optional.ofNullable(jpaQueryFactory.select(entityPath)
                .from(entityPath)
                .where(eqOrIsNull(valuePath, value))
                .limit(1)
                .fetchOne());
    }

    /**
     * 读取对象列表
     *
     * @param predicate 查询
     * @return 在参数predicate为null时，不限定
     */
    protected List<T> getList(final Predicate predicate) {
        // where(null) adds no condition, so a null predicate returns the whole table; all() relies
        // on this.
        return jpaQueryFactory.selectFrom(entityPath)
                .where(predicate)
                .fetch();
    }

    /**
     * 读取对象列表
     *
     * @param valuePath 字段比较
     * @param value     字段比较值
     * @param <P>       内部参数
     * @param <Q>       比对字段内部参数
     * @return 列表
     */
    protected <P, Q extends Path<P>> List<T> getListByValue(@NotNull final Q valuePath, final P value) {
        // All rows whose column equals value, or where the column IS NULL when value is null;
        // soft-deleted rows are included.
        return jpaQueryFactory.select(entityPath)
                .from(entityPath)
                .where(eqOrIsNull(valuePath, value))
                .fetch();
    }

    /**
     * 读取对象列表
     *
     * @param valuePath 字段比较
     * @param values    字段比较值
     * @param <P>       内部参数
     * @param <Q>       比对字段内部参数
     * @return 列表
     */
    protected <P, Q extends Path<P>> List<T> getListByValue(@NotNull final Q valuePath, @NotEmpty final Collection<P> values) {
        return jpaQueryFactory.select(entityPath)
                .from(entityPath)
                .where(inPredicate(valuePath, values))
                .fetch();
    }

    /**
     * 判断是否存在该数据
     *
     * @param id 数据主键
     * @return 返回真表示存在，否则表示不存在
     */
    public boolean exists(long id) {
        // Selects only the id and reads at most one row, so no entity is loaded. Soft-deleted rows
        // count as existing.
        return jpaQueryFactory.select(getIdPath())
                .from(entityPath)
                .where(getIdPath().eq(id))
                .limit(1)
                .fetchOne() != null;
    }

    /**
     * 获取存在的所有ID
     *
     * @param ids 被查询的ID
     * @return 存在的数据ID
     */
    public List<Long> exists(final Collection<Long> ids) {
        // Returns the subset of ids that were found. For example, [1, 2, 9] where only 1 and 9
        // exist gives [1, 9] in database order; an empty result means none exist.
        return jpaQueryFactory.select(getIdPath())
                .from(entityPath)
                .where(getIdPath().in(ids))
                .fetch();
    }

    /**
     * 获取存在的所有值
     *
     * @param valuePath  字段比对
     * @param value      字段比对值
     * @param <P>        内部参数
     * @param <Q>       比对字段内部参数
     * @return 存在的数据的键
     */
    public <P, Q extends SimpleExpression<P>> List<P> exists(@NotNull final Q valuePath, @NotEmpty final Collection<P> value) {
        // Unlike the other value lookups, valuePath must already be a SimpleExpression, so no cast
        // is needed. There is no distinct: a value shared by three rows appears three times, and
        // values with no row are absent.
        return jpaQueryFactory.select(valuePath)
                .from(entityPath)
                .where(valuePath.in(value))
                .fetch();
    }

    /**
     * 获取所有数据
     *
     * @return 所有数据
     */
    public List<T> all() {
        // getList(null) resolves to the single-parameter getList(Predicate). No deleteFlag filter
        // is applied, so soft-deleted rows are included.
        return getList(null);
    }

    /**
     * 获取所有未删除的数据
     *
     * @return 未删除的数据
     */
    public List<T> allForUnDeleted() {
        // Keeps only rows whose deleteFlag is exactly 0. Rows with any other flag, or with a null
        // flag, are excluded because SQL equality with null is never true.
        return jpaQueryFactory.select(entityPath)
                .from(entityPath)
                .where(getDeleteFlagPath().eq(0))
                .fetch();
    }

    /**
     * 获取所有的ID
     *
     * @return 所有的数据ID
     */
    public List<Long> allId() {
        // Every id in the table, including soft-deleted rows, in database order.
        return jpaQueryFactory.select(getIdPath())
                .from(entityPath)
                .fetch();
    }

    /**
     * 获取所有未删除数据的ID
     *
     * @return 所有的数据ID
     */
    public List<Long> allIdForUnDeleted() {
        // Same 0-only rule as allForUnDeleted, but reads ids alone.
        return jpaQueryFactory.select(getIdPath())
                .from(entityPath)
                .where(getDeleteFlagPath().eq(0))
                .fetch();
    }

    /**
     * 获取单个字段值
     *
     * @param path 字段内容
     * @param id   对象ID
     * @param <P>  内部参数
     * @param <Q>  Path类型
     * @return 列值，可能为null
     */
    protected <P, Q extends Path<P>> P getValue(@NotNull Q path, long id) {
        // A null result means either that no row has that id or that the column is null; the two
        // cases cannot be told apart here.
        return jpaQueryFactory.select(path)
                .from(entityPath)
                .where(getIdPath().eq(id))
                .limit(1)
                .fetchOne();
    }

    /**
     * 获取多个字段值
     *
     * @param path 字段内容
     * @param ids  对象ID
     * @param <P>  内部参数
     * @param <Q>  Path类型
     * @return 列值列表
     */
    protected <P, Q extends Path<P>> List<P> getValue(@NotNull Q path, @NotEmpty final Collection<Long> ids) {
        // Returns one value per matched row, in database order, with nulls kept, so the list
        // cannot be paired with the ids by position.
        return jpaQueryFactory.select(path)
                .from(entityPath)
                .where(getIdPath().in(ids))
                .fetch();
    }

    /**
     * 获取单个字段值
     *
     * @param path      字段内容
     * @param valuePath 字段比对（通常为一个唯一值）
     * @param value     字段比对值
     * @param <P>       内部参数
     * @param <Q>       Path类型
     * @param <X>       比对字段内部参数
     * @param <Y>       比对字段Path类型
     * @return 列值
     */
    protected <P, Q extends Path<P>, X, Y extends Path<X>> P getValueByValue(@NotNull Q path, @NotNull final Y valuePath, final X value) {
        // Reads the column from the first row matched by valuePath; when several rows match, which
        // row is returned is not fixed.
        return jpaQueryFactory.select(path)
                .from(entityPath)
                .where(eqOrIsNull(valuePath, value))
                .limit(1)
                .fetchOne();
    }

    /**
     * 获取多个字段值
     *
     * @param path      字段内容
     * @param valuePath 字段比对
     * @param values      字段比对值
     * @param <P>       内部参数
     * @param <Q>       Path类型
     * @param <X>       比对字段内部参数
     * @param <Y>       比对字段Path类型
     * @return 列值列表
     */
    protected <P, Q extends Path<P>, X, Y extends Path<X>> List<P> getValueByValue(
            @NotNull Q path, @NotNull final Y valuePath, @NotEmpty final Collection<X> values
    ) {
        // One value per row whose comparison column is in values; duplicates and nulls are kept.
        return jpaQueryFactory.select(path)
                .from(entityPath)
                .where(inPredicate(valuePath, values))
                .fetch();
    }

    /**
     * 获取单个ID
     *
     * @param valuePath 字段比对
     * @param value     字段比对值
     * @param <P>       内部参数
     * @param <Q>       比对字段内部参数
     * @return ID
     */
    protected <P, Q extends Path<P>> Long getIdByValue(@NotNull final Q valuePath, final P value) {
        // Unwraps getIdOptionalByValue and returns null when nothing matches.
        return getIdOptionalByValue(valuePath, value).orElse(null);
    }

    /**
     * 获取单个ID
     *
     * @param valuePath 字段比对
     * @param value     字段比对值
     * @param <P>       内部参数
     * @param <Q>       比对字段内部参数
     * @return ID
     */
    protected <P, Q extends Path<P>> Optional<Long> getIdOptionalByValue(@NotNull final Q valuePath, final P value) {
        // Reads the id of one row where the column equals value, or IS NULL for a null value. When
        // several rows match, the database picks the row.
        return Optional.ofNullable(jpaQueryFactory.select(getIdPath())
                .from(entityPath)
                .where(eqOrIsNull(valuePath, value))
                .limit(1)
                .fetchOne());
    }

    /**
     * 获取多个ID
     *
     * @param valuePath 字段比对
     * @param value     字段比对值
     * @param <P>       内部参数
     * @param <Q>       比对字段内部参数
     * @return ID列表
     */
    protected <P, Q extends Path<P>> List<Long> getIdsByValue(@NotNull final Q valuePath, final P value) {
        // All ids for the value, with soft-deleted rows included.
        return jpaQueryFactory.select(getIdPath())
                .from(entityPath)
                .where(eqOrIsNull(valuePath, value))
                .fetch();
    }

    /**
     * 获取多个ID
     *
     * @param valuePath 字段比对
     * @param values      字段比对值
     * @param <P>       内部参数
     * @param <Q>       比对字段内部参数
     * @return ID列表
     */
    protected <P, Q extends Path<P>> List<Long> getIdsByValue(@NotNull final Q valuePath, @NotEmpty final Collection<P> values) {
        // Ids of the rows whose column is in values; ids appear once per row.
        return jpaQueryFactory.select(getIdPath())
                .from(entityPath)
                .where(inPredicate(valuePath, values))
                .fetch();
    }

    /**
     * 更新单个字段值
     *
     * @param path       列名
     * @param value      列值
     * @param id         对象ID
     * @param <T2>       内部参数
     * @param <P2>       Path类型
     * @return 是否更新修改
     */
    protected <T2, P2 extends Path<T2>> boolean updateValue(@NotNull final P2 path, final T2 value, long id) {
        // Returns true when at least one row was updated, so false means the id matched nothing.
        // The bulk update does not change an instance of the entity that is already loaded in the
        // persistence context.
        return jpaQueryFactory.update(entityPath)
                .set(path, value)
                .where(getIdPath().eq(id))
                .execute() > 0;
    }

    /**
     * 更新满足条件的记录的单个字段值
     *
     * @param path      列名
     * @param value     列值
     * @param predicate 条件
     * @return 是否更新修改
     */
    protected <T2, P2 extends Path<T2>> boolean updateValue(@NotNull final P2 path, final T2 value, @NotNull final Predicate predicate) {
        // where(null) adds no condition, so the predicate is the only thing that limits which rows
        // are changed.
        return jpaQueryFactory.update(entityPath)
                .set(path, value)
                .where(predicate)
                .execute() > 0;
    }

    /**
     * 更新单个字段值
     *
     * @param path      列名
     * @param value     列值
     * @param valuePath 字段比对路径
     * @param val       字段比对值
     * @param <T2>      被更新字段类型
     * @param <P2>      被更新字段路径
     * @param <X>       查询字段类型
     * @param <Y>       查询字段路径
     * @return 是否更新修改
     */
    protected <T2, P2 extends Path<T2>, X, Y extends Path<X>> boolean updateValueByValue(@NotNull final P2 path, final T2 value, @NotNull final Y valuePath, final X val) {
        // Target rows are chosen by eqOrIsNull on valuePath, so a null val updates the rows where
        // that column IS NULL.
        return jpaQueryFactory.update(entityPath)
                .set(path, value)
                .where(eqOrIsNull(valuePath, val))
                .execute() > 0;
    }

    /**
     * 更新单个字段值
     *
     * @param path         列名
     * @param newValue     列值
     * @param valuePath    字段比对路径
     * @param valueValues  字段比对值
     * @param <T2>       被更新字段类型
     * @param <P2>       被更新字段路径
     * @param <X>        查询字段类型
     * @param <Y>        查询字段路径
     * @return 是否更新修改
     */
    protected <T2, P2 extends Path<T2>, X, Y extends Path<X>> boolean updateValueByValue(
            @NotNull final P2 path, final T2 newValue, @NotNull final Y valuePath, @NotEmpty final Collection<X> valueValues) {
        // Every row whose comparison column is in valueValues receives newValue; the result is
        // true when any row changed.
        return jpaQueryFactory.update(entityPath)
                .set(path, newValue)
                .where(inPredicate(valuePath, valueValues))
                .execute() > 0;
    }

    /**
     * 判断是否存在对应数据
     *
     * @param valuePath 字段比较路径
     * @param value     字段比较值
     * @param <Q>       内部类型
     * @param <P>       字段比较路径
     * @return true表示存在
     */
    protected <Q, P extends Path<Q>> boolean exists(@NotNull final P valuePath, @NotNull final Q value) {
        // Passing null selects the Long id overload, because null cannot be a boolean. That
        // overload uses includeDeleted true, so soft-deleted rows count.
        return exists(valuePath, value, null);
    }

    /**
     * 判断是否存在对应数据
     *
     * @param valuePath      字段比较路径
     * @param value          字段比较值
     * @param includeDeleted 是否包括删除
     * @param <Q>            内部类型
     * @param <P>            字段比较路径
     * @return true表示存在
     */
    protected <Q, P extends Path<Q>> boolean exists(@NotNull final P valuePath,
                                                    @NotNull final Q value,
                                                    boolean includeDeleted) {
        // No row is excluded. With includeDeleted false, the entity path must be a QBaseModel, or
        // the four-argument form throws.
        return exists(valuePath, value, null, includeDeleted);
    }

    /**
     * 判断除去该数据是否存在对应数据
     *
     * @param valuePath 字段比较路径
     * @param value     字段比较值
     * @param id        数据ID
     * @param <Q>       内部类型
     * @param <P>       字段比较路径
     * @return true表示存在
     */
    protected <Q, P extends Path<Q>> boolean exists(@NotNull final P valuePath,
                                                    @NotNull final Q value, final Long id) {
        // Suits a uniqueness check on update: id excludes the row being edited. For example, code
        // A with id 5 returns true only if another row has code A. Soft-deleted rows are included
        // here.
        return exists(valuePath, value, id, true);
    }

    /**
     * 判断除去该数据是否存在对应数据
     *
     * @param valuePath 字段比较路径
     * @param value          字段比较值
     * @param id             数据ID
     * @param includeDeleted 是否包括删除
     * @param <Q>            内部类型
     * @param <P>            字段比较路径
     * @return true表示存在
     */
    protected <Q, P extends Path<Q>> boolean exists(@NotNull final P valuePath,
                                                    @NotNull final Q value,
                                                    final Long id,
                                                    boolean includeDeleted) {
        // Core of the exists overloads. The condition starts as eqOrIsNull on the value, then
        // optionally excludes the given id and keeps only deleteFlag 0.
        final NumberPath<Long> idPath = getIdPath();
        BooleanExpression expression = eqOrIsNull(valuePath, value);

        if (id != null) {
            // A null id excludes no row, as in a check before creating a row.
            expression = expression.and(idPath.ne(id));
        }

        if (!includeDeleted) {
            // The deleteFlag filter is allowed only when the entity path is a QBaseModel. The
            // check tests the Q-type, so any other entity path fails with an
            // IllegalArgumentException that names the entity.
            if (!(entityPath instanceof QBaseModel)) {
                throw new IllegalArgumentException(entityPath.getMetadata().getName() + "没有【delete_flag】字段");
            }

            expression = expression.and(getDeleteFlagPath().eq(0));
        }

        // Only the id of at most one row is read; a non-null result means a match exists.
        return jpaQueryFactory.select(idPath)
                .from(entityPath)
                .where(expression)
                .limit(1)
                .fetchOne() != null;
    }

    /**
     * 分页查询包装器
     *
     * @param query   查询对象
     * @param request 分页对象
     * @return 返回
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected PagingVO<T> queryByPageWrap(@NotNull final JPAQuery<T> query,
                                          @NotNull final PageRequest request) {
        // Counts first, and returns an empty page without running the data query when there are no
        // rows. The count and the page are two separate statements on the same query.
        final long total = query.fetchCount();
        if (total == 0) {
            return PagingVO.empty();
        }

        final Sort sort = request.getSort();
        // Each Sort order's property name becomes a path on the entity through getPathExpression.
        // Unlike obtainOrders, no id order is appended, so rows with equal sort values have no
        // fixed order across pages.
        if (!sort.isUnsorted()) {
            query.orderBy(sort.stream()
                    .map(x ->
                            new OrderSpecifier(x.isAscending() ? Order.ASC : Order.DESC, getPathExpression(x.getProperty()))
                    )
                    .toArray(OrderSpecifier<?>[]::new)
            );
        }

        // The offset is page times size; for example, page 2 with size 10 starts at row 20.
        // orderBy, offset and limit modify the passed query object itself.
        query.offset(request.getOffset()).limit(request.getPageSize());
        return PagingVO.builder().total(total).records(query.fetch()).build();
    }

    /**
     * 分页查询
     *
     * @param query   查询对象
     * @param request 分页对象
     * @return 返回
     */
    protected <U extends Serializable> PagingVO<U> queryByPage(@NotNull JPAQuery<U> query, @NotNull final PageRequest request) {
        // Passes a null first order, so the ordering is either the request's Sort plus id
        // descending, or id descending alone.
        return queryByPage(query, request, null);
    }

    /**
     * 分页查询，重新定义了排序规则，保证id的排序
     *
     * @param query            查询对象
     * @param request          分页对象
     * @param firstOrderSpecifier 第一组排序
     * @return 返回
     */
    protected <U extends Serializable> PagingVO<U> queryByPage(
            @NotNull JPAQuery<U> query,
            @NotNull final PageRequest request,
            OrderSpecifier<?> firstOrderSpecifier
    ) {
        // Copies the Querydsl query's metadata into a BlazeJPAQuery, which keeps its from, joins
        // and where, then adds the orders from obtainOrders. Those orders always end with id
        // descending, which gives every row a fixed position across pages. fetchPage takes the
        // first-row index and the page size, and returns a PagedList that also carries the total
        // row count.
        PagedList<U> pagedList = new BlazeJPAQuery<U>(
                entityManager, query.getMetadata(), criteriaBuilderFactory
        ).orderBy(obtainOrders(request, firstOrderSpecifier))
                .fetchPage((int) request.getOffset(), request.getPageSize());

        // getTotalSize is the count of all matching rows, not the size of this page.
        return PagingVO.builder().total(pagedList.getTotalSize()).records(pagedList).build();
    }

    /**
     * 分页查询
     *
     * @param predicate 查询条件
     * @param request   分页对象
     * @return 返回
     */
    protected PagingVO<T> queryByPage(final Predicate predicate, @NotNull final PageRequest request) {
        // Passes no first order, so an unsorted request is ordered by id descending only.
        return queryByPage(predicate, request, null);
    }

    /**
     * 分页查询
     *
     * @param predicate           查询条件
     * @param request             分页对象
     * @param firstOrderSpecifier 第一组排序
     * @return 返回
     */
    protected PagingVO<T> queryByPage(
            final Predicate predicate,
            @NotNull final PageRequest request,
            OrderSpecifier<?> firstOrderSpecifier) {

        final JPAQuery<T> query = jpaQueryFactory.select(entityPath).from(entityPath).where(predicate);
        // Builds a select of the whole entity filtered by predicate, where null means all rows,
        // and pages it through Blaze-Persistence.
        return queryByPage(query, request, firstOrderSpecifier);
    }

    /**
     * 获取排序规则，最后总以id倒序排序
     *
     * @param request 分页对象
     * @return 排序
     */
    protected OrderSpecifier<?>[] obtainOrders(@NotNull final PageRequest request) {
        // Passes no first order, so an unsorted request yields only id descending.
        return obtainOrders(request, null);
    }

    /**
     * 获取排序规则，最后总以id倒序排序
     *
     * @param request             分页对象
     * @param firstOrderSpecifier 未指定排序时使用的第一组排序
     * @return 排序
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected OrderSpecifier<?>[] obtainOrders(@NotNull final PageRequest request, OrderSpecifier<?> firstOrderSpecifier) {
        final Sort sort = request.getSort();

        // Removes a first order whose target is a property named id, so the unsorted result never
        // holds two id orders.
        OrderSpecifier<?> checkedSpecifier = filterIdOrder(firstOrderSpecifier);

        // firstOrderSpecifier is used only when the request has no Sort. For example, createTime
        // desc gives [createTime desc, id desc], while a first order on id gives [id desc].
        if (sort.isUnsorted()) {
            // 排除空
            return checkedSpecifier == null ? new OrderSpecifier<?>[]{new OrderSpecifier<>(Order.DESC, getIdPath())}
                    : new OrderSpecifier<?>[]{checkedSpecifier, new OrderSpecifier<>(Order.DESC, getIdPath())};
        }

        // When a Sort is present, firstOrderSpecifier is ignored and id descending is appended, so
        // name asc gives [name asc, id desc]. If the Sort already contains id, Sort.and keeps both
        // entries and the earlier one decides the order. Property names become paths through
        // getPathExpression.
        return sort.and(Sort.by(Sort.Direction.DESC, "id"))
                .stream().map(x ->
                        new OrderSpecifier(x.isAscending() ? Order.ASC : Order.DESC, getPathExpression(x.getProperty()))
                ).toArray(OrderSpecifier<?>[]::new);
    }

    /**
     * 创建分页对象
     *
     * @param page 页号
     * @param size 页面大小
     * @return 对象
     */
    protected PageRequest ofPage(Integer page, Integer size) {
        // Delegates with no sorting, so obtainOrders later falls back to its default order.
        return ofPage(page, size, Sort.unsorted());
    }

    /**
     * 创建分页对象
     *
     * @param page 页号
     * @param size 页面大小
     * @param sort 排序对象
     * @return 对象
     */
    protected PageRequest ofPage(Integer page, Integer size, Sort sort) {
        // page is zero-based as in PageRequest; a null or negative page falls back to the first
        // page.
        if (page == null || page < 0) {
            page = 0;
        }

        // A null or negative size becomes 10, so ofPage(-1, null) gives page 0 with size 10. A
        // size of zero is not replaced and goes to PageRequest.of unchanged.
        if (size == null || size < 0) {
            size = 10;
        }

        // A null sort is treated as unsorted, so PageRequest.of never receives null.
        if (sort == null) {
            sort = Sort.unsorted();
        }

        return PageRequest.of(page, size, sort);
    }

    /**
     * 新增条件判断，如果条件存在，则组合成新的条件
     *
     * @param predicate  原始条件
     * @param conditions 新增条件
     * @return 条件
     */
    protected Predicate andPredicate(Predicate predicate, final Predicate conditions) {
        // A null conditions returns predicate as it is, even when that is null. Otherwise
        // ExpressionUtils.allOf ANDs the two and skips a null predicate, so andPredicate(null, c)
        // yields c.
        if (conditions == null) {
            return predicate;
        }
        return ExpressionUtils.allOf(predicate, conditions);
    }

    /*=========================== 按条件处理 ====================================*/

    /**
     * 按条件删除
     *
     * @param predicate 条件，为null时删除全部
     * @return 受删除影响的数量
     */
    protected long delete(final Predicate predicate) {
        // A null predicate deletes every row of the entity, because where(null) adds no condition.
        // As with the other bulk deletes, the persistence context is not updated.
        return jpaQueryFactory.delete(entityPath)
                .where(predicate)
                .execute();
    }

    /**
     * 判断是否存在满足条件的数据
     *
     * @param predicate 条件
     * @return true表示存在
     */
    protected boolean exists(final Predicate predicate) {
        // Reads at most one id; soft-deleted rows count unless the predicate filters them out.
        return jpaQueryFactory.select(getIdPath())
                .from(entityPath)
                .where(predicate)
                .limit(1)
                .fetchOne() != null;
    }

    /**
     * 统计满足条件的数量
     *
     * @param predicate 条件，为null时统计全部
     * @return 数量
     */
    protected long count(final Predicate predicate) {
        // Counts ids; a null predicate counts all rows, including soft-deleted ones. A null result
        // from fetchOne is turned into 0.
        Long count = jpaQueryFactory.select(getIdPath().count())
                .from(entityPath)
                .where(predicate)
                .fetchOne();
        return count == null ? 0L : count;
    }

    /**
     * 统计字段等于比对值的数量
     *
     * @param valuePath 字段比对
     * @param value     字段比对值
     * @return 数量
     */
    protected <P, Q extends Path<P>> long count(@NotNull final Q valuePath, final P value) {
        // A null value counts the rows where the column IS NULL.
        return count(eqOrIsNull(valuePath, value));
    }

    /**
     * 获取满足条件的一个对象
     *
     * @param predicate 条件
     * @return 对象，不存在时为null
     */
    protected T getOne(final Predicate predicate) {
        // Selects the whole entity through the general getOne.
        return getOne(entityPath, predicate);
    }

    /**
     * 获取满足条件的一个对象
     *
     * @param expression 查询的内容
     * @param predicate  条件
     * @return 对象，不存在时为null
     */
    protected <U> U getOne(@NotNull final Expression<U> expression, final Predicate predicate) {
        // expression may be the entity, a single path or a projection. limit(1) avoids a
        // non-unique result error, and with no order set, the row chosen among several matches is
        // not fixed.
        return jpaQueryFactory.select(expression)
                .from(entityPath)
                .where(predicate)
                .limit(1)
                .fetchOne();
    }

    /**
     * 根据ID获取对象
     *
     * @param expression 查询的内容
     * @param id         对象ID
     * @return 对象，不存在时为null
     */
    protected <U> U get(@NotNull final Expression<U> expression, long id) {
        // Applies an id equality as the predicate, so at most one row matches for a unique id.
        return getOne(expression, getIdPath().eq(id));
    }

    /**
     * 获取满足条件的一个对象
     *
     * @param expression 查询的内容
     * @param valuePath  字段比对
     * @param value      字段比对值
     * @return 对象，不存在时为null
     */
    protected <U, P, Q extends Path<P>> U getOneByValue(@NotNull final Expression<U> expression,
                                                         @NotNull final Q valuePath, final P value) {
        // Builds the predicate with eqOrIsNull, so a null value matches rows where the column IS
        // NULL.
        return getOne(expression, eqOrIsNull(valuePath, value));
    }

    /**
     * 获取满足条件的一个ID
     *
     * @param predicate 条件
     * @return ID，不存在时为null
     */
    protected Long getIdByPredicate(final Predicate predicate) {
        // Reads only the id of one matching row, or null when none matches.
        return getOne(getIdPath(), predicate);
    }

    /**
     * 获取满足条件的一个字段值
     *
     * @param path      字段内容
     * @param predicate 条件
     * @param orders    排序，决定多条数据时取哪一条
     * @return 列值，可能为null
     */
    protected <P, Q extends Path<P>> P getValue(@NotNull final Q path, final Predicate predicate,
                                                final OrderSpecifier<?>... orders) {
        // orders decide which row limit(1) keeps; for example, createTime desc returns the newest.
        // With no orders, orderBy receives an empty array and the database picks the row.
        return jpaQueryFactory.select(path)
                .from(entityPath)
                .where(predicate)
                .orderBy(orders)
                .limit(1)
                .fetchOne();
    }

    /**
     * 获取字段的所有值
     *
     * @param path 字段内容
     * @return 列值列表
     */
    protected <P, Q extends Path<P>> List<P> getValueList(@NotNull final Q path) {
        // The cast to Predicate selects the predicate overload, because a bare null would also fit
        // the Collection<Long> overload and the call would be ambiguous.
        return getValueList(path, (Predicate) null);
    }

    /**
     * 获取满足条件的字段值
     *
     * @param path      字段内容
     * @param predicate 条件，为null时不限定
     * @return 列值列表
     */
    protected <P, Q extends Path<P>> List<P> getValueList(@NotNull final Q path, final Predicate predicate) {
        // A null predicate returns the column from every row; duplicates and nulls are kept.
        return jpaQueryFactory.select(path)
                .from(entityPath)
                .where(predicate)
                .fetch();
    }

    /**
     * 获取多个对象的字段值
     *
     * @param path 字段内容
     * @param ids  对象ID
     * @return 列值列表
     */
    protected <P, Q extends Path<P>> List<P> getValueList(@NotNull final Q path, @NotEmpty final Collection<Long> ids) {
        // Delegates to the id-based getValue, so the results are unordered relative to ids.
        return getValue(path, ids);
    }

    /**
     * 获取比对字段在比对值中的数据的字段值
     *
     * @param path      字段内容
     * @param valuePath 字段比对
     * @param values    字段比对值
     * @return 列值列表
     */
    protected <P, Q extends Path<P>, X, Y extends Path<X>> List<P> getValueListByValue(
            @NotNull final Q path, @NotNull final Y valuePath, @NotEmpty final Collection<X> values) {
        // Delegates to getValueByValue with an IN over the comparison column.
        return getValueByValue(path, valuePath, values);
    }

    /**
     * 获取所有数据的两个字段组成的映射，键重复时保留第一个
     *
     * @param keyPath   作为键的字段
     * @param valuePath 作为值的字段
     * @return 映射
     */
    protected <K, V> Map<K, V> queryMap(@NotNull final Path<K> keyPath, @NotNull final Path<V> valuePath) {
        // Passes a null predicate, so every row of the table contributes to the map.
        return queryMap(keyPath, valuePath, null);
    }

    /**
     * 获取满足条件的数据的两个字段组成的映射，键重复时保留第一个
     *
     * @param keyPath   作为键的字段
     * @param valuePath 作为值的字段
     * @param predicate 条件，为null时不限定
     * @return 映射
     */
    protected <K, V> Map<K, V> queryMap(@NotNull final Path<K> keyPath, @NotNull final Path<V> valuePath, final Predicate predicate) {
        // LinkedHashMap keeps the database row order. putIfAbsent keeps the first value per key,
        // so rows (a,1), (a,2), (b,3) give {a=1, b=3}. A key whose first value is null counts as
        // absent, so a later row for that key replaces the null.
        Map<K, V> result = new LinkedHashMap<>();
        // Each Tuple is read back with the same path objects used in the select, which is how the
        // key and value columns are found.
        jpaQueryFactory.select(keyPath, valuePath)
                .from(entityPath)
                .where(predicate)
                .fetch()
                .forEach(t -> result.putIfAbsent(t.get(keyPath), t.get(valuePath)));
        return result;
    }

    /**
     * 读取对象列表
     *
     * @param predicate 条件，为null时不限定
     * @param orders    排序
     * @return 列表
     */
    protected List<T> getList(final Predicate predicate, final OrderSpecifier<?>... orders) {
        // Selects the whole entity through the general getList with the same ordering.
        return getList(entityPath, predicate, orders);
    }

    /**
     * 读取列表
     *
     * @param expression 查询的内容
     * @param predicate  条件，为null时不限定
     * @param orders     排序
     * @return 列表
     */
    protected <U> List<U> getList(@NotNull final Expression<U> expression, final Predicate predicate,
                                  final OrderSpecifier<?>... orders) {
        // A null predicate means no filter, and empty orders leave the order to the database.
        return jpaQueryFactory.select(expression)
                .from(entityPath)
                .where(predicate)
                .orderBy(orders)
                .fetch();
    }

    /**
     * 读取对象列表
     *
     * @param valuePath 字段比较
     * @param values    字段比较值
     * @param orders    排序
     * @return 列表
     */
    protected <P, Q extends Path<P>> List<T> getListByValue(@NotNull final Q valuePath, @NotEmpty final Collection<P> values,
                                                            final OrderSpecifier<?>... orders) {
        // Combines the IN predicate with the given orders; soft-deleted rows are not filtered out.
        return getList(inPredicate(valuePath, values), orders);
    }

    /**
     * 分页查询
     *
     * @param expression 查询的内容
     * @param predicate  条件
     * @param request    分页对象
     * @return 返回
     */
    protected <U extends Serializable> PagingVO<U> queryByPage(@NotNull final Expression<U> expression,
                                                               final Predicate predicate,
                                                               @NotNull final PageRequest request) {
        // Builds a select of expression over the entity and pages it with the default ordering
        // from obtainOrders.
        return queryByPage(jpaQueryFactory.select(expression).from(entityPath).where(predicate), request);
    }

    /**
     * 分页查询，查询结果逐条转换
     *
     * @param query               查询对象
     * @param request             分页对象
     * @param firstOrderSpecifier 第一组排序
     * @param converter           查询结果的转换
     * @return 返回
     */
    protected <U, R> PagingVO<R> queryByPage(@NotNull final JPAQuery<U> query,
                                             @NotNull final PageRequest request,
                                             final OrderSpecifier<?> firstOrderSpecifier,
                                             @NotNull final Function<U, R> converter) {
        // Same Blaze-Persistence paging as the three-argument queryByPage; the total is taken from
        // the PagedList before conversion.
        PagedList<U> pagedList = new BlazeJPAQuery<U>(
                entityManager, query.getMetadata(), criteriaBuilderFactory
        ).orderBy(obtainOrders(request, firstOrderSpecifier))
                .fetchPage((int) request.getOffset(), request.getPageSize());

        // converter runs once for each row of this page only, in page order, and does not affect
        // the total.
        List<R> records = pagedList.stream().map(converter).collect(Collectors.toList());
        return new PagingVO<>(pagedList.getTotalSize(), records);
    }

    /*=========================== 路径处理 ====================================*/

    /**
     * 获取Id路径
     *
     * @return ID路径
     */
    protected NumberPath<Long> getIdPath() {
        // The path is built by name on each call rather than taken from a generated field, so it
        // fits any entity with a property named id. The Long type is assumed, not checked.
        return Expressions.numberPath(Long.class, entityPath, "id");
    }

    /**
     * 获取delete_flag路径
     *
     * @return delete_flag路径
     */
    protected NumberPath<Integer> getDeleteFlagPath() {
        // Built by name like the id path, so it needs an Integer-compatible deleteFlag property on
        // the entity.
        return Expressions.numberPath(Integer.class, entityPath, "deleteFlag");
    }

    /**
     * 排除按id的排序
     *
     * @param firstOrderSpecifier 第一组排序
     * @return 排序，按id排序时为null
     */
    private OrderSpecifier<?> filterIdOrder(OrderSpecifier<?> firstOrderSpecifier) {
        // A null first order stays null, so obtainOrders uses only id descending.
        if (firstOrderSpecifier == null) {
            return null;
        }

        // Only an ordering on a path is checked; any other expression (e.g. an aggregate) is kept.
        // Only the last path element is compared, so an id on a joined entity is dropped as well.
        return firstOrderSpecifier.getTarget() instanceof Path<?> target
                && "id".equals(target.getMetadata().getElement()) ? null : firstOrderSpecifier;
    }

    @SuppressWarnings("unchecked")
    private <P, Q extends Path<P>> BooleanExpression eqOrIsNull(
            @NotNull Q valuePath, P value
    ) {
        // The cast is unchecked: a Path that is not a SimpleExpression fails here with a
        // ClassCastException. A null value becomes IS NULL, because equality with null matches no
        // row in SQL. For example, null on code gives code is null, and X gives code = X.
        final SimpleExpression<P> simpleExpression = (SimpleExpression<P>) valuePath;
        if (value == null) {
            return simpleExpression.isNull();
        }
        return simpleExpression.eq(value);
    }

    @SuppressWarnings("unchecked")
    private <P, Q extends Path<P>> BooleanExpression inPredicate(
            @NotNull Q valuePath, Collection<P> values
    ) {
        // Same cast as eqOrIsNull; the collection is passed to IN as given.
        final SimpleExpression<P> simpleExpression = (SimpleExpression<P>) valuePath;
        return simpleExpression.in(values);
    }

    private Expression<?> getPathExpression(String path) {
        // Created on first use and then reused. It is built from the entity path's own class and
        // metadata, so sort properties resolve against the same root as the query.
        if (pathBuilder == null) {
            pathBuilder = new PathBuilder<>(entityPath.getClass(), entityPath.getMetadata());
        }
        return pathBuilder.get(path);
    }

    /**
     * 查询条件构建器：
     * 1. 收集的条件可通过build以and组合，或通过buildOr以or组合
     * 2. 子查询：部分方法支持子查询
     * 3. is null：and系列提供了is null判断，单独调用提供了isNull判断
     */
    public static class PredicateBuilder {
        /**
         * Holds conditions in the order they were added. The multi-field like methods may add null
         * entries, which are skipped when the conditions are combined.
         */
        private final List<Predicate> predicates = new ArrayList<>();

        /**
         * Private, so instances come only from builder(), and each one starts with an empty list.
         */
        private PredicateBuilder() {
        }

        public static PredicateBuilder builder() {
            return new PredicateBuilder();
        }

        /**
         * The supplier is called only when has is true, so it may refer to values that are null
         * whenever has is false.
         */
        public PredicateBuilder and(final boolean has, @NotNull final Supplier<Predicate> predicateSupplier) {
            if (has) {
                predicates.add(predicateSupplier.get());
            }
            return this;
        }

        public PredicateBuilder and(final Predicate predicate) {
            // A null predicate adds no condition.
            if (predicate != null) {
                predicates.add(predicate);
            }
            return this;
        }

        /////// EQ /////////////////

        public <T> PredicateBuilder andEq(@NotNull SimpleExpression<T> field, T val) {
            // Blank strings, meaning empty or whitespace only, are treated like null, and no
            // condition is added. andEq(name, a space) adds nothing, while andEq(age, 0) adds age
            // = 0.
            if (val instanceof String) {
                if (StringUtils.hasText((String) val)) {
                    predicates.add(field.eq(val));
                }
                return this;
            }

            if (val != null) {
                predicates.add(field.eq(val));
            }
            return this;
        }

        public <T> PredicateBuilder andEq(boolean flag, @NotNull SimpleExpression<T> field, T val) {
            if (flag) {
                // When flag is set, a null value is not skipped but becomes IS NULL, unlike the
                // two-argument form.
                predicates.add(val == null ? field.isNull() : field.eq(val));
            }
            return this;
        }

        public <T> PredicateBuilder andEq(boolean flag, @NotNull SimpleExpression<T> field, @NotNull SubQueryExpression<T> subQuery) {
            if (flag) {
                // flag alone decides whether the subquery comparison is added.
                predicates.add(field.eq(subQuery));
            }
            return this;
        }

        /////// NE /////////////////

        public <T> PredicateBuilder andNe(@NotNull SimpleExpression<T> field, T val) {
            // Same skip rules as andEq: a blank string or null adds nothing.
            if (val instanceof String) {
                if (StringUtils.hasText((String) val)) {
                    predicates.add(field.ne(val));
                }
                return this;
            }

            if (val != null) {
                predicates.add(field.ne(val));
            }
            return this;
        }

        public <T> PredicateBuilder andNe(boolean flag, @NotNull SimpleExpression<T> field, T val) {
            if (flag) {
                // When flag is set, a null value becomes IS NOT NULL.
                predicates.add(val == null ? field.isNotNull() : field.ne(val));
            }
            return this;
        }

        public <T> PredicateBuilder andNe(boolean flag, @NotNull SimpleExpression<T> field, @NotNull SubQueryExpression<T> subQuery) {
            if (flag) {
                predicates.add(field.ne(subQuery));
            }
            return this;
        }

        public <T> PredicateBuilder andNe(boolean flag, @NotNull SimpleExpression<T> field, @NotNull Supplier<SubQueryExpression<T>> supplier) {
            // The supplier is invoked only when flag is true, so no subquery is built when no
            // condition is added.
            return flag ? andNe(true, field, supplier.get()) : this;
        }

        /////// lessThan /////////////////

        public <T extends Comparable<?>> PredicateBuilder andLt(@NotNull ComparableExpression<T> field, @NotNull T val) {
            // Blank strings add nothing. Other values go to the flag form with flag set to val !=
            // null, so a null val is skipped as well.
            if (val instanceof String) {
                if (StringUtils.hasText((String) val)) {
                    predicates.add(field.lt(val));
                }
                return this;
            }
            return andLt(val != null, field, val);
        }

        public <T extends Comparable<?>> PredicateBuilder andLt(boolean flag, @NotNull ComparableExpression<T> field, @NotNull T val) {
            if (flag) {
                predicates.add(field.lt(val));
            }
            return this;
        }

        /**
         * Overload for number fields, which have no blank check; only a null val adds nothing.
         */
        public <T extends Number & Comparable<?>> PredicateBuilder andLt(@NotNull NumberExpression<T> field, @NotNull T val) {
            return andLt(val != null, field, val);
        }

        public <T extends Number & Comparable<?>> PredicateBuilder andLt(boolean flag, @NotNull NumberExpression<T> field, @NotNull T val) {
            if (flag) {
                predicates.add(field.lt(val));
            }
            return this;
        }

        /////// lessThanOrEqualTo /////////////////

        public <T extends Comparable<?>> PredicateBuilder andLoe(@NotNull ComparableExpression<T> field, @NotNull T val) {
            // Same blank and null rules as andLt, using less-or-equal.
            if (val instanceof String) {
                if (StringUtils.hasText((String) val)) {
                    predicates.add(field.loe(val));
                }
                return this;
            }
            return andLoe(val != null, field, val);
        }

        public <T extends Comparable<?>> PredicateBuilder andLoe(boolean flag, @NotNull ComparableExpression<T> field, @NotNull T val) {
            if (flag) {
                predicates.add(field.loe(val));
            }
            return this;
        }

        public <T extends Number & Comparable<?>> PredicateBuilder andLoe(@NotNull NumberExpression<T> field, @NotNull T val) {
            return andLoe(val != null, field, val);
        }

        public <T extends Number & Comparable<?>> PredicateBuilder andLoe(boolean flag, @NotNull NumberExpression<T> field, @NotNull T val) {
            if (flag) {
                predicates.add(field.loe(val));
            }
            return this;
        }

        /////// greaterThan  /////////////////

        public <T extends Comparable<?>> PredicateBuilder andGt(@NotNull ComparableExpression<T> field, @NotNull T val) {
            // Same blank and null rules as andLt, using strictly greater.
            if (val instanceof String) {
                if (StringUtils.hasText((String) val)) {
                    predicates.add(field.gt(val));
                }
                return this;
            }
            return andGt(val != null, field, val);
        }

        public <T extends Comparable<?>> PredicateBuilder andGt(boolean flag, @NotNull ComparableExpression<T> field, @NotNull T val) {
            if (flag) {
                predicates.add(field.gt(val));
            }
            return this;
        }

        public <T extends Number & Comparable<?>> PredicateBuilder andGt(@NotNull NumberExpression<T> field, @NotNull T val) {
            return andGt(val != null, field, val);
        }

        public <T extends Number & Comparable<?>> PredicateBuilder andGt(boolean flag, @NotNull NumberExpression<T> field, @NotNull T val) {
            if (flag) {
                predicates.add(field.gt(val));
            }
            return this;
        }

        /////// greaterThanOrEqualTo  /////////////////

        public <T extends Comparable<?>> PredicateBuilder andGoe(@NotNull ComparableExpression<T> field, @NotNull T val) {
            // Same blank and null rules as andLt, using greater-or-equal.
            if (val instanceof String) {
                if (StringUtils.hasText((String) val)) {
                    predicates.add(field.goe(val));
                }
                return this;
            }
            return andGoe(val != null, field, val);
        }

        public <T extends Comparable<?>> PredicateBuilder andGoe(boolean flag, @NotNull ComparableExpression<T> field, @NotNull T val) {
            if (flag) {
                predicates.add(field.goe(val));
            }
            return this;
        }

        public <T extends Number & Comparable<?>> PredicateBuilder andGoe(@NotNull NumberExpression<T> field, @NotNull T val) {
            return andGoe(val != null, field, val);
        }

        public <T extends Number & Comparable<?>> PredicateBuilder andGoe(boolean flag, @NotNull NumberExpression<T> field, @NotNull T val) {
            if (flag) {
                predicates.add(field.goe(val));
            }
            return this;
        }

        /////// after/before /////////////////

        public <T extends Comparable<?>> PredicateBuilder andAfter(@NotNull TemporalExpression<T> field, @NotNull T val) {
            // No string check: only a null val skips the condition.
            return andAfter(val != null, field, val);
        }

        public <T extends Comparable<?>> PredicateBuilder andAfter(boolean flag, @NotNull TemporalExpression<T> field, @NotNull T val) {
            if (flag) {
                // after compares with strict greater-than, so a value equal to val is excluded.
                predicates.add(field.after(val));
            }
            return this;
        }

        public <T extends Comparable<?>> PredicateBuilder andBefore(@NotNull TemporalExpression<T> field, @NotNull T val) {
            return andBefore(val != null, field, val);
        }

        public <T extends Comparable<?>> PredicateBuilder andBefore(boolean flag, @NotNull TemporalExpression<T> field, @NotNull T val) {
            // before compares with strict less-than, so a value equal to val is excluded.
            if (flag) {
                predicates.add(field.before(val));
            }
            return this;
        }

        public <T extends Comparable<?>> PredicateBuilder andBetween(@NotNull TemporalExpression<T> field, T val1, T val2) {
            // flag is fixed to true, so the result depends only on which bounds are non-null.
            return andBetween(true, field, val1, val2);
        }

        public <T extends Comparable<?>> PredicateBuilder andBetween(boolean flag, @NotNull TemporalExpression<T> field, T val1, T val2) {
            if (flag) {
                // Two bounds give an inclusive BETWEEN. A single bound falls back to strict after
                // or before, which excludes that bound itself, and two nulls add nothing. For
                // example, (d1, null) gives field after d1.
                if (val1 != null && val2 != null) {
                    predicates.add(field.between(val1, val2));
                } else if (val1 != null) {
                    predicates.add(field.after(val1));
                } else if (val2 != null) {
                    predicates.add(field.before(val2));
                }
            }
            return this;
        }

        /////// is null /////////////////

        public <T> PredicateBuilder andNotNull(boolean flag, @NotNull SimpleExpression<T> field) {
            if (flag) {
                // Adds IS NOT NULL only when flag is true; there is no value to check.
                predicates.add(field.isNotNull());
            }
            return this;
        }

        public <T> PredicateBuilder andIsNull(boolean flag, @NotNull SimpleExpression<T> field) {
            if (flag) {
                // Adds IS NULL only when flag is true.
                predicates.add(field.isNull());
            }
            return this;
        }

        /////// like /////////////////

        public PredicateBuilder andLike(@NotNull StringExpression field, @NotBlank String value) {
            // hasText decides, so a null or blank value adds nothing.
            return andLike(StringUtils.hasText(value), field, value);
        }

        public PredicateBuilder andLike(boolean flag, @NotNull StringExpression field, @NotNull String value) {
            if (flag) {
                // The value is wrapped as %value%. Any % or _ inside value is not escaped and acts
                // as a wildcard.
                predicates.add(field.like("%" + value + "%"));
            }
            return this;
        }

        /**
         * 字段模糊匹配任一值（OR），值为空时不加条件
         */
        public PredicateBuilder andLike(@NotNull StringExpression field, Collection<String> values) {
            // Each value becomes %value%, and all are OR-ed into one condition, so [a, b] gives
            // like %a% or like %b%. Values are not checked for blank, unlike andRightLike with a
            // collection, so an empty string gives %% and matches every non-null field.
            if (values != null && !values.isEmpty()) {
                BooleanExpression booleanExpression = null;
                for (String value : values) {
                    BooleanExpression like = field.like("%" + value + "%");
                    booleanExpression = booleanExpression == null ? like : booleanExpression.or(like);
                }
                predicates.add(booleanExpression);
            }
            return this;
        }

        public PredicateBuilder andLike(@NotNull StringExpression[] fields, @NotNull String value) {
            // A null or blank value adds nothing.
            return andLike(StringUtils.hasText(value), fields, value);
        }

        public PredicateBuilder andLike(boolean flag, @NotNull StringExpression[] fields, @NotNull String value) {
            if (flag) {
                // One value is searched across several fields with OR, and null fields are
                // skipped. If every field is null, booleanExpression stays null and a null entry
                // is added, which build and buildOr ignore.
                final String newValue = "%" + value + "%";
                BooleanExpression booleanExpression = null;
                for (StringExpression field : fields) {
                    if (field == null) {
                        continue;
                    }

                    if (booleanExpression == null) {
                        booleanExpression = field.like(newValue);
                    } else {
                        booleanExpression = booleanExpression.or(field.like(newValue));
                    }
                }
                predicates.add(booleanExpression);
            }
            return this;
        }

        /////// left like /////////////////

        public PredicateBuilder andLeftLike(@NotNull StringExpression field, @NotBlank String value) {
            // A null or blank value adds nothing.
            return andLeftLike(StringUtils.hasText(value), field, value);
        }

        public PredicateBuilder andLeftLike(boolean flag, @NotNull StringExpression field, @NotBlank String value) {
            if (flag) {
                // %value matches fields that end with value.
                predicates.add(field.like("%" + value));
            }
            return this;
        }

        public PredicateBuilder andLeftLike(@NotNull StringExpression[] fields, @NotBlank String value) {
            return andLeftLike(StringUtils.hasText(value), fields, value);
        }

        public PredicateBuilder andLeftLike(boolean flag, @NotNull StringExpression[] fields, @NotBlank String value) {
            if (flag) {
                // Same null-field handling as the multi-field andLike, with the wildcard only in
                // front.
                final String newValue = "%" + value;
                BooleanExpression booleanExpression = null;
                for (StringExpression field : fields) {
                    if (field == null) {
                        continue;
                    }

                    if (booleanExpression == null) {
                        booleanExpression = field.like(newValue);
                    } else {
                        booleanExpression = booleanExpression.or(field.like(newValue));
                    }
                }
                predicates.add(booleanExpression);
            }
            return this;
        }

        /////// right like /////////////////

        public PredicateBuilder andRightLike(@NotNull StringExpression field, @NotBlank String value) {
            // A null or blank value adds nothing.
            return andRightLike(StringUtils.hasText(value), field, value);
        }

        public PredicateBuilder andRightLike(boolean flag, @NotNull StringExpression field, @NotBlank String value) {
            if (flag) {
                // value% matches fields that start with value.
                predicates.add(field.like(value + "%"));
            }
            return this;
        }

        public PredicateBuilder andRightLike(@NotNull StringExpression field, Collection<String> values) {
            // Values are joined with OR, so a row matches when the field starts with any of them.
            // Blank values are skipped, and no usable value adds nothing.
            BooleanExpression booleanExpression = null;
            if (values != null) {
                for (String value : values) {
                    if (!StringUtils.hasText(value)) {
                        continue;
                    }
                    BooleanExpression like = field.like(value + "%");
                    booleanExpression = booleanExpression == null ? like : booleanExpression.or(like);
                }
            }
            if (booleanExpression != null) {
                predicates.add(booleanExpression);
            }
            return this;
        }

        public PredicateBuilder andRightLike(@NotNull StringExpression[] fields, @NotBlank String value) {
            return andRightLike(StringUtils.hasText(value), fields, value);
        }

        public PredicateBuilder andRightLike(boolean flag, @NotNull StringExpression[] fields, @NotBlank String value) {
            if (flag) {
                // Same null-field handling as the multi-field andLike, with the wildcard only at
                // the end.
                final String newValue = value + "%";
                BooleanExpression booleanExpression = null;
                for (StringExpression field : fields) {
                    if (field == null) {
                        continue;
                    }

                    if (booleanExpression == null) {
                        booleanExpression = field.like(newValue);
                    } else {
                        booleanExpression = booleanExpression.or(field.like(newValue));
                    }
                }
                predicates.add(booleanExpression);
            }
            return this;
        }

        /////// in /////////////////

        public <T> PredicateBuilder andIn(@NotNull SimpleExpression<T> field, @NotEmpty Collection<T> values) {
            // CollUtil.isNotEmpty is false for null and for an empty collection, so neither adds
            // an IN.
            return andIn(CollUtil.isNotEmpty(values), field, values);
        }

        public <T> PredicateBuilder andIn(boolean flag, @NotNull SimpleExpression<T> field, @NotEmpty Collection<T> values) {
            if (flag) {
                predicates.add(field.in(values));
            }
            return this;
        }

        public <T> PredicateBuilder andIn(@NotNull SimpleExpression<T> field, @NotNull SubQueryExpression<T> subQuery) {
            // The subquery condition is always added; its result is not checked in advance.
            return andIn(true, field, subQuery);
        }

        public <T> PredicateBuilder andIn(boolean flag, @NotNull SimpleExpression<T> field, @NotNull SubQueryExpression<T> subQuery) {
            if (flag) {
                predicates.add(field.in(subQuery));
            }
            return this;
        }

        public <T> PredicateBuilder andIn(boolean flag, @NotNull SimpleExpression<T> field, @NotNull Supplier<SubQueryExpression<T>> supplier) {
            // The supplier is called only when flag is true, so no subquery is built when no
            // condition is added.
            return flag ? andIn(true, field, supplier.get()) : this;
        }

        /////// nin /////////////////

        public <T> PredicateBuilder andNotIn(@NotNull SimpleExpression<T> field, @NotEmpty Collection<T> values) {
            // A null or empty collection adds nothing.
            return andNotIn(CollUtil.isNotEmpty(values), field, values);
        }

        public <T> PredicateBuilder andNotIn(boolean flag, @NotNull SimpleExpression<T> field, @NotEmpty Collection<T> values) {
            if (flag) {
                predicates.add(field.notIn(values));
            }

            return this;
        }

        public <T> PredicateBuilder andNotIn(boolean flag, @NotNull SimpleExpression<T> field, @NotNull SubQueryExpression<T> subQuery) {
            if (flag) {
                // flag alone decides whether the NOT IN subquery is added.
                predicates.add(field.notIn(subQuery));
            }
            return this;
        }

        public <T> PredicateBuilder andNotIn(boolean flag, @NotNull SimpleExpression<T> field, @NotNull Supplier<SubQueryExpression<T>> supplier) {
            // The supplier is invoked only when flag is true, so no subquery is built when no
            // condition is added.
            return flag ? andNotIn(true, field, supplier.get()) : this;
        }

        /////// field on condition  /////////////////

        public PredicateBuilder andOnNotBlank(String value, @NotNull Supplier<Predicate> supplier) {
            // isNotBlank rejects null, empty and whitespace-only strings. The supplier runs only
            // when value passes, so it may use value freely.
            if (CharSequenceUtil.isNotBlank(value)) {
                predicates.add(supplier.get());
            }
            return this;
        }

        public PredicateBuilder andOnNotNull(Object value, @NotNull Supplier<Predicate> supplier) {
            // The supplier runs only for a non-null value of any type.
            if (value != null) {
                predicates.add(supplier.get());
            }
            return this;
        }

        public PredicateBuilder andOnTrue(Boolean value, @NotNull Supplier<Predicate> supplier) {
            // A null Boolean counts as not true, so only Boolean.TRUE adds the condition.
            if (value != null && value) {
                predicates.add(supplier.get());
            }
            return this;
        }

        public PredicateBuilder andOnFalse(Boolean value, @NotNull Supplier<Predicate> supplier) {
            // A null Boolean does not count as false, so only Boolean.FALSE adds the condition.
            if (value != null && !value) {
                predicates.add(supplier.get());
            }
            return this;
        }

        public Predicate build() {
            // ExpressionUtils.allOf skips null entries and returns null when nothing was
            // collected. Passing that null to where leaves the query unfiltered.
            return ExpressionUtils.allOf(predicates);
        }

        public Predicate buildOr() {
            // Every collected condition, including those added through the and-named methods, is
            // OR-ed, so andEq(a, 1).andEq(b, 2).buildOr() gives a = 1 or b = 2. An empty builder
            // again gives null.
            return ExpressionUtils.anyOf(predicates);
        }
    }
}
