/*
 * Reads and updates user records, and reconciles each user's own enabled flag with the per-tenant
 * enabled flag held in the tenant-user table. The current tenant comes from tenantClientProvider.
 * filterTenant turns it into an id, falling back to the default tenant, and supportTenant reports
 * whether one is set at all. Query methods build Querydsl predicates, either joining the
 * tenant-user table or using EXISTS subqueries on it. The replaceTenantInfoOf helpers then
 * overwrite the enabled field of fetched rows with the tenant's view of it. The CAS methods form a
 * cycle: clearCasUserId flags users for sync, queryToSyncCas fetches flagged users, and
 * updateCasSyncResult stores the result and clears the flag.
 */
package com.dradanex.cloudt.system.service.repo;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.dradanex.boot.common.param.IdNameParam;
import com.dradanex.boot.constant.TenantConstant;
import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.system.dto.SysUserBasicDTO;
import com.dradanex.cloudt.system.dto.req.UserQueryDTO;
import com.dradanex.cloudt.system.model.vo.query.user.UserListQueryVO;
import com.dradanex.cloudt.system.model.vo.query.user.UserPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.user.UserListRespVO;
import com.dradanex.cloudt.system.service.model.entity.QSysTenantUserDO;
import com.dradanex.cloudt.system.service.model.entity.QSysUserDO;
import com.dradanex.cloudt.system.service.model.entity.QSysUserTypeDO;
import com.dradanex.cloudt.system.service.model.entity.SysUserDO;
import com.querydsl.core.Tuple;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.core.types.dsl.StringExpression;
import com.querydsl.jpa.JPAExpressions;
import com.querydsl.jpa.impl.JPAQuery;

import java.time.LocalDateTime;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Repository;
import org.springframework.util.StringUtils;

/**
 * 用户相关操作
 */
@Repository
public class UserRepoProc extends BaseRepoProc<SysUserDO> {

    /**
     * Shared static Querydsl roots, so every query in this class refers to the same aliases; joins
     * and subqueries match on these exact path objects.
     */
    private static final QSysUserDO QDO = QSysUserDO.sysUserDO;
    /**
     * Tenant-user rows link a user to a tenant and carry that tenant's own enabled flag for the
     * user.
     */
    private static final QSysTenantUserDO QDO_TENANT_USER = QSysTenantUserDO.sysTenantUserDO;
    /**
     * User-type rows are only used in EXISTS or IN subqueries to filter users by type, optionally
     * within one tenant.
     */
    private static final QSysUserTypeDO QDO_USER_TYPE = QSysUserTypeDO.sysUserTypeDO;

    /**
     * Every tenant-dependent decision in this class reads the current tenant through this provider
     * at call time, never from a cached field.
     */
    private final TenantClientProvider tenantClientProvider;

    public UserRepoProc(TenantClientProvider tenantClientProvider) {
        super(QDO);
        this.tenantClientProvider = tenantClientProvider;
    }

    public void updateEnabled(long id, Boolean enabled) {
        super.updateValue(QDO.enabled, enabled, id);
    }

    public void updateMobile(long id, String mobile) {
        super.updateValue(QDO.mobile, mobile, id);
    }

    public void updateEmail(long id, String email) {
        super.updateValue(QDO.email, email, id);
    }

    public void updateOuterKey(long id, String outerKey) {
        super.updateValue(QDO.outerKey, outerKey, id);
    }

    /**
     * Writes the password and the reset flag in one UPDATE, so the two cannot diverge between
     * statements.
     */
    public void updatePassword(long id, boolean needReset, @NotBlank String password) {
        jpaQueryFactory.update(QDO)
                .set(QDO.password, password)
                .set(QDO.needReset, needReset)
                .where(QDO.id.eq(id))
                .execute();
    }

    /**
     * Matches by username rather than id and sets syncCas to false, which takes the user out of
     * the set returned by queryToSyncCas.
     */
    public void updateCasSyncResult(@NotBlank String userName, Long casUserId) {
        super.jpaQueryFactory.update(QDO)
                .set(QDO.casUserId, casUserId)
                .set(QDO.syncCas, false)
                .where(QDO.username.eq(userName))
                .execute();
    }

    /**
     * 更新用户的头像
     *
     * @param id        用户id
     * @param avatarUrl 头像地址信息
     */
    public void updateAvatar(Long id, String avatarUrl, String avatarCode) {
        jpaQueryFactory.update(QDO)
                .set(QDO.avatarUrl, avatarUrl)
                .set(QDO.avatarCode, avatarCode)
                .where(QDO.id.eq(id))
                .execute();
    }

    /**
     * 更新locale
     *
     * @param id     用户id
     * @param locale locale
     */
    public void updateLocale(Long id, String locale) {
        jpaQueryFactory.update(QDO)
                .set(QDO.locale, locale)
                .where(QDO.id.eq(id))
                .execute();
    }

    /**
     * Clears the CAS id and sets syncCas back to true, so these users are picked up again by
     * queryToSyncCas; an empty ids collection produces an IN with no values.
     */
    public void clearCasUserId(Collection<Long> ids) {
        super.jpaQueryFactory.update(QDO)
                .setNull(QDO.casUserId)
                .set(QDO.syncCas, true)
                .where(QDO.id.in(ids))
                .execute();
    }

    public void updateLoginTime(long id, LocalDateTime loginTime) {
        super.updateValue(QDO.lastLoginTime, loginTime, id);
    }

    /**
     * An explicit user-level false wins at once. In a tenant context the tenant-user row decides,
     * and a missing row or null flag counts as disabled. Without a tenant the user's own value is
     * returned unchanged.
     */
    public Boolean getEnabled(long id) {
        Boolean userEnabled = super.getValue(QDO.enabled, id);
        if (Boolean.FALSE.equals(userEnabled)) {
            return false;
        } else if (supportTenant()) {
            Boolean tenantUserEnabled = super.jpaQueryFactory
                    .select(QDO_TENANT_USER.enabled)
                    .from(QDO_TENANT_USER)
                    .where(QDO_TENANT_USER.sysUserId.eq(id).and(QDO_TENANT_USER.sysTenantId.eq(filterTenant())))
                    .limit(1)
                    .fetchOne();
            return Boolean.TRUE.equals(tenantUserEnabled);
        } else {
            return userEnabled;
        }
    }

    /**
     * Builds an id-to-enabled map. A null or default tenant id checks only the user flag; any
     * other tenant requires both flags to be true. Ids with no user row are absent from the map,
     * and the merge function keeps the first row if a key repeats.
     */
    public Map<Long, Boolean> getEnabled(Long tenantId, @NotEmpty Collection<Long> ids) {
        if (tenantId == null || tenantId.longValue() == TenantConstant.DEFAULT_TENANT_ID.longValue()) {
            return super.jpaQueryFactory
                    .select(QDO.id, QDO.enabled)
                    .from(QDO)
                    .where(QDO.id.in(ids))
                    .fetch()
                    .stream()
                    .collect(Collectors.toMap(t -> t.get(QDO.id), t -> Boolean.TRUE.equals(t.get(QDO.enabled)), (t1, t2) -> t1));
        } else {
            // The left join keeps users with no tenant-user row; their tenant flag reads as null,
            // so, for example, user enabled=true with no row for tenant 5 maps to false.
            return super.jpaQueryFactory
                    .select(QDO.id, QDO.enabled, QDO_TENANT_USER.enabled)
                    .from(QDO)
                    .leftJoin(QDO_TENANT_USER).on(QDO_TENANT_USER.sysUserId.eq(QDO.id).and(QDO_TENANT_USER.sysTenantId.eq(tenantId)))
                    .where(QDO.id.in(ids))
                    .fetch()
                    .stream()
                    .collect(Collectors.toMap(
                            t -> t.get(QDO.id),
                            t -> Boolean.TRUE.equals(t.get(QDO.enabled)) && Boolean.TRUE.equals(t.get(QDO_TENANT_USER.enabled)),
                            (t1, t2) -> t1));
        }
    }

    public String getUsername(long id) {
        return super.getValue(QDO.username, id);
    }

    public String getPassword(long id) {
        return super.getValue(QDO.password, id);
    }

    public Long getCasUserId(long id) {
        return super.getValue(QDO.casUserId, id);
    }

    public boolean existsUsername(@NotBlank String username) {
        return super.exists(QDO.username, username);
    }

    public boolean existsOuterKey(@NotBlank String outerKey) {
        return super.exists(QDO.outerKey, outerKey);
    }

    public boolean existsUsername(@NotBlank String username, Long id) {
        return super.exists(QDO.username, username, id);
    }

    public boolean existsOuterKey(@NotBlank String outerKey, Long id) {
        return super.exists(QDO.outerKey, outerKey, id);
    }

    public boolean existsMobile(@NotBlank String mobile) {
        return super.exists(QDO.mobile, mobile);
    }

    public boolean existsMobile(@NotBlank String mobile, Long id) {
        return super.exists(QDO.mobile, mobile, id);
    }

    public boolean existsEmail(@NotBlank String email) {
        return super.exists(QDO.email, email);
    }

    public boolean existsEmail(@NotBlank String email, Long id) {
        return super.exists(QDO.email, email, id);
    }

    public boolean existsIdCard(@NotBlank String idCard) {
        return super.exists(QDO.idCard, idCard);
    }

    public boolean existsIdCard(@NotBlank String idCard, Long id) {
        return super.exists(QDO.idCard, idCard, id);
    }

    public Long getIdByUsername(@NotBlank String username) {
        return super.getIdByValue(QDO.username, username);
    }

    public List<Long> getIdByUsername(@NotEmpty Collection<String> usernames) {
        return super.getIdsByValue(QDO.username, usernames);
    }

    /**
     * Keyed by username, so usernames with no matching user are simply absent; callers must not
     * assume one entry per input.
     */
    public Map<String, Long> getIdAndUsernameByUsername(@NotEmpty Collection<String> usernames) {
        return super.jpaQueryFactory
                .select(QDO.id, QDO.username)
                .from(QDO)
                .where(QDO.username.in(usernames))
                .fetch()
                .stream()
                .collect(Collectors.toMap(t -> t.get(QDO.username), t -> t.get(QDO.id), (t1, t2) -> t1));
    }

    public Map<Long, String> getUsernameAndId(@NotEmpty Collection<Long> ids) {
        return super.jpaQueryFactory
                .select(QDO.id, QDO.username)
                .from(QDO)
                .where(QDO.id.in(ids))
                .fetch()
                .stream()
                .collect(Collectors.toMap(t -> t.get(QDO.id), t -> t.get(QDO.username), (t1, t2) -> t1));
    }

    /**
     * Returns a list because mobile is not treated as unique here; an empty list means no match.
     */
    public List<Long> getIdByMobile(@NotBlank String mobile) {
        return jpaQueryFactory
                .select(QDO.id)
                .from(QDO)
                .where(QDO.mobile.eq(mobile))
                .fetch();
    }

    public List<Long> getIdByEmail(@NotBlank String email) {
        return jpaQueryFactory
                .select(QDO.id)
                .from(QDO)
                .where(QDO.email.eq(email))
                .fetch();
    }

    /**
     * Unlike the other getIdBy lookups, this one goes through the base class helper.
     */
    public List<Long> getIdByOuterKey(@NotBlank String outerKey) {
        return super.getIdsByValue(QDO.outerKey, outerKey);
    }

    public List<Long> getIdByIdCard(@NotBlank String idCard) {
        return jpaQueryFactory
                .select(QDO.id)
                .from(QDO)
                .where(QDO.idCard.eq(idCard))
                .fetch();
    }

    /**
     * The projection reads the user table's enabled flag; replaceTenantInfoOfBasic then replaces
     * it with the tenant flag when a non-default tenant is active.
     */
    public SysUserBasicDTO getBasicDto(long id) {
        SysUserBasicDTO user = jpaQueryUserBasic()
                .where(QDO.id.eq(id))
                .limit(1)
                .fetchOne();

        return replaceTenantInfoOfBasic(user);
    }

    public SysUserDO getByUsername(@NotBlank String username) {
        return super.getOneByValue(QDO.username, username);
    }

    public SysUserBasicDTO getBasicDto(@NotBlank String username) {
        SysUserBasicDTO user = jpaQueryUserBasic()
                .where(QDO.username.eq(username))
                .limit(1)
                .fetchOne();

        return replaceTenantInfoOfBasic(user);
    }

    /**
     * All users matched by ids are fetched in one query, and tenant flags are then resolved in one
     * batched query rather than one per user.
     */
    public List<SysUserBasicDTO> getBasicDto(Collection<Long> ids) {
        List<SysUserBasicDTO> userList = jpaQueryUserBasic()
                .where(QDO.id.in(ids))
                .fetch();

        return replaceTenantInfoOfBasic(userList);
    }

    /**
     * The predicate may reference QDO_TENANT_USER when supportTenant is true; jpaQueryUserBasic
     * adds the matching join under the same check, which keeps the alias resolvable.
     */
    public List<SysUserBasicDTO> queryBasicDto(UserQueryDTO queryDTO) {
        Predicate predicate = buildPredicate(queryDTO);

        List<SysUserBasicDTO> userList = jpaQueryUserBasic()
                .where(predicate)
                .fetch();

        return replaceTenantInfoOfBasic(userList);
    }

    /**
     * Filters by name patterns and then keeps only users who are enabled themselves and, in a
     * tenant context, also enabled in that tenant.
     */
    public List<UserListRespVO> queryUser(UserListQueryVO queryVO) {
        var predicateUser = PredicateBuilder.builder()
                .andLike(QDO.username, queryVO.getUsernameLike())
                .andLike(new StringExpression[]{QDO.lastName, QDO.firstName}, queryVO.getFullNameLike())
                .andLike(new StringExpression[]{QDO.username, QDO.lastName, QDO.firstName}, queryVO.getFullNameOrUsernameLike())
                .build();
        long tenantId = filterTenant();
        Predicate predicateTenantUser = predicateOfTenantUser(tenantId);

        // ExpressionUtils.and returns the other operand when one side is null, so an empty name
        // filter leaves only the enabled conditions.
        var predicate = ExpressionUtils.and(predicateUser, predicateTenantUser);

        // No join is needed because the tenant condition is an EXISTS subquery, which also avoids
        // duplicate user rows.
        return jpaQueryFactory
                .select(qBeanUserListVO())
                .from(QDO)
                .where(predicate)
                .fetch();
    }

    /**
     * Uses the same enabled rules as queryUser, restricted to the given ids, through the base
     * class getList.
     */
    public List<UserListRespVO> queryUserList(Collection<Long> userIds) {
        long tenantId = filterTenant();

        var predicate = PredicateBuilder.builder()
                .andIn(QDO.id, userIds)
                .and(predicateOfTenantUser(tenantId))
                .build();

        return getList(qBeanUserListVO(), predicate);
    }

    /**
     * Users whose syncCas is true or has never been set are due for sync; the limit makes this a
     * batch with no ordering, and updateCasSyncResult must clear the flag or the same rows come
     * back next time.
     */
    public List<SysUserDO> queryToSyncCas(int size) {
        return jpaQueryFactory
                .select(QDO)
                .from(QDO)
                .where(QDO.syncCas.eq(true).or(QDO.syncCas.isNull()))
                .limit(size)
                .fetch();
    }

    /**
     * In the default tenant, only users disabled at user level are returned. Otherwise a user is
     * also returned when its tenant-user row for this tenant is explicitly disabled; users with no
     * row there and an enabled user flag are not returned.
     */
    public List<Long> queryIdsOfDisabled() {
        long tenantId = filterTenant();

        if (tenantId == TenantConstant.DEFAULT_TENANT_ID) {
            return jpaQueryFactory
                    .select(QDO.id)
                    .from(QDO)
                    .where(QDO.enabled.eq(false))
                    .fetch();
        } else {
            var tenantUserPredicate = JPAExpressions.select(QDO_TENANT_USER.id)
                    .from(QDO_TENANT_USER)
                    .where(QDO_TENANT_USER.sysUserId.eq(QDO.id)
                            .and(QDO_TENANT_USER.sysTenantId.eq(tenantId))
                            .and(QDO_TENANT_USER.enabled.eq(false)))
                    .exists();

            return jpaQueryFactory
                    .select(QDO.id)
                    .from(QDO)
                    .where(QDO.enabled.eq(false).or(tenantUserPredicate))
                    .fetch();
        }
    }

    /**
     * Management paging that never returns the caller themself. In a tenant context the enabled
     * filter reads the tenant flag, and the join plus the sysTenantId condition restrict results
     * to members of that tenant.
     */
    public PagingVO<SysUserDO> pageMng(@NotNull GeneralUserDetails currentUser,
                                       @NotNull UserPageQueryVO queryVO) {
        long tenantId = filterTenant();
        boolean isTenant = tenantId != TenantConstant.DEFAULT_TENANT_ID;

        JPAQuery<SysUserDO> jpaQuery = jpaQueryFactory.select(QDO).from(QDO);
        if (isTenant) {
            // A left join, but the later andEq on sysTenantId drops rows without a tenant-user
            // row, so it acts as an inner join.
            jpaQuery.leftJoin(QDO_TENANT_USER)
                    .on(QDO_TENANT_USER.sysUserId.eq(QDO.id).and(QDO_TENANT_USER.sysTenantId.eq(tenantId)));
        }

        // The fullName filter only matches lastName, and the username, mobile and email filters
        // use contains-style matching.
        var predicate = PredicateBuilder.builder()
                .andLike(QDO.username, queryVO.getUsername())
                .andLike(QDO.mobile, queryVO.getMobile())
                .andLike(QDO.email, queryVO.getEmail())
                .andLike(QDO.lastName, queryVO.getFullName())
                .andEq(isTenant && queryVO.getEnabled() != null, QDO_TENANT_USER.enabled, queryVO.getEnabled())
                .andEq(!isTenant && queryVO.getEnabled() != null, QDO.enabled, queryVO.getEnabled())
                .andEq(QDO.sourceType, queryVO.getSourceType())
                .andEq(isTenant, QDO_TENANT_USER.sysTenantId, tenantId)
                .andNe(true, QDO.id, currentUser.getUserId())
                .and(StringUtils.hasText(queryVO.getUserType()),
                        () -> JPAExpressions.select(QDO_USER_TYPE.id)
                                .from(QDO_USER_TYPE)
                                .where(QDO_USER_TYPE.userId.eq(QDO.id)
                                        .and(QDO_USER_TYPE.type.eq(queryVO.getUserType()))
                                        .and(!isTenant ? null : QDO_USER_TYPE.sysTenantId.eq(tenantId)))
                                .exists())
                .and(CollUtil.isNotEmpty(queryVO.getUserTypeList()),
                        () -> JPAExpressions.select(QDO_USER_TYPE.id)
                                .from(QDO_USER_TYPE)
                                .where(QDO_USER_TYPE.userId.eq(QDO.id)
                                        .and(QDO_USER_TYPE.type.in(queryVO.getUserTypeList()))
                                        .and(!isTenant ? null : QDO_USER_TYPE.sysTenantId.eq(tenantId)))
                                .exists())
                .andEq(QDO.gender, queryVO.getGender())
                .andBetween(QDO.createTime, queryVO.getCreateTimeStart(), queryVO.getCreateTimeEnd())
                .build();
        jpaQuery.where(predicate);

        PagingVO<SysUserDO> pageData = queryByPage(jpaQuery, queryVO.getPageRequest());
        // Rewrites enabled on the returned entities so that a globally enabled user shows the
        // current tenant's flag.
        replaceTenantInfoOfDo(pageData.getRecords());

        return pageData;
    }

    /**
     * 分页查询用户，未指定全部租户时按当前租户过滤
     *
     * @param currentUser 当前用户
     * @param queryVO     查询参数
     * @return 分页数据
     */
    public PagingVO<SysUserDO> pageQuery(@NotNull GeneralUserDetails currentUser,
                                         @NotNull UserPageQueryVO queryVO) {
        // Null means no tenant filter at all, chosen when allTenant is true or tenancy is
        // disabled. Otherwise it is the caller's tenant, or the default tenant when the caller has
        // none.
        Long tenantId;
        if (!ObjectUtil.defaultIfNull(queryVO.getAllTenant(), false)) {
            tenantId = tenantClientProvider.enabledTenant() ?
                    ObjectUtil.defaultIfNull(currentUser.getTenantId(), TenantConstant.DEFAULT_TENANT_ID) :
                    null;
        } else {
            tenantId = null;
        }

        JPAQuery<SysUserDO> jpaQuery = jpaQueryFactory.select(QDO).from(QDO);
        // Joining only when filtering by tenant keeps the all-tenant query free of tenant-user
        // rows and their duplicates.
        if (tenantId != null) {
            jpaQuery.leftJoin(QDO_TENANT_USER)
                    .on(QDO_TENANT_USER.sysUserId.eq(QDO.id).and(QDO_TENANT_USER.sysTenantId.eq(tenantId)));
        }

        var predicate = PredicateBuilder.builder()
                .andIn(QDO.id, queryVO.getIdSet())
                .andRightLike(StringUtils.hasText(queryVO.getUsername()), QDO.username, queryVO.getUsername())
                .andRightLike(StringUtils.hasText(queryVO.getMobile()), QDO.mobile, queryVO.getMobile())
                .andRightLike(tenantId == null && StringUtils.hasText(queryVO.getEmail()), QDO.email, queryVO.getEmail())
                .andLike(StringUtils.hasText(queryVO.getFullName()), QDO.lastName, queryVO.getFullName())
                .andEq(tenantId == null && queryVO.getEnabled() != null, QDO.enabled, queryVO.getEnabled())
                .and(tenantId != null && queryVO.getEnabled() != null,
                        () -> Boolean.TRUE.equals(queryVO.getEnabled())
                                ? QDO.enabled.eq(true).and(QDO_TENANT_USER.enabled.eq(true))
                                : QDO.enabled.eq(false).or(QDO_TENANT_USER.enabled.eq(false)))
                .andEq(StringUtils.hasText(queryVO.getSourceType()), QDO.sourceType, queryVO.getSourceType())
                .andEq(tenantId != null, QDO_TENANT_USER.sysTenantId, tenantId)
                .and(StringUtils.hasText(queryVO.getUserType()),
                        () -> JPAExpressions.select(QDO_USER_TYPE.id)
                                .from(QDO_USER_TYPE)
                                .where(QDO_USER_TYPE.userId.eq(QDO.id)
                                        .and(QDO_USER_TYPE.type.eq(queryVO.getUserType()))
                                        .and(tenantId == null ? null : QDO_USER_TYPE.sysTenantId.eq(tenantId)))
                                .exists())
                .and(CollUtil.isNotEmpty(queryVO.getUserTypeList()),
                        () -> JPAExpressions.select(QDO_USER_TYPE.id)
                                .from(QDO_USER_TYPE)
                                .where(QDO_USER_TYPE.userId.eq(QDO.id)
                                        .and(QDO_USER_TYPE.type.in(queryVO.getUserTypeList()))
                                        .and(tenantId == null ? null : QDO_USER_TYPE.sysTenantId.eq(tenantId)))
                                .exists())
                .andNe(!ObjectUtil.defaultIfNull(queryVO.getIncludeSelf(), false), QDO.id, currentUser.getUserId())
                .andLike(new StringExpression[]{QDO.username, QDO.lastName, QDO.firstName}, queryVO.getKeyword())
                .build();
        jpaQuery.where(predicate);

        PagingVO<SysUserDO> pageData = queryByPage(jpaQuery, queryVO.getPageRequest());

        // The tenant used here comes from filterTenant, which reads the provider's current tenant
        // and not the tenantId chosen above from the query and the user.
        replaceTenantInfoOfDo(pageData.getRecords());

        return pageData;
    }

    /**
     * One row per found user with a display name from buildUserName; ids with no user produce no
     * entry.
     */
    public List<IdNameParam> queryUserName(Collection<Long> ids) {
        return jpaQueryFactory.select(QDO.id, QDO.firstName, QDO.lastName, QDO.username)
                .from(QDO)
                .where(QDO.id.in(ids))
                .fetch()
                .stream()
                .map(t -> new IdNameParam(
                        t.get(QDO.id),
                        buildUserName(t.get(QDO.firstName), t.get(QDO.lastName), t.get(QDO.username))))
                .collect(Collectors.toList());
    }

    public String queryUserName(long id) {
        Tuple tuple = jpaQueryFactory.select(QDO.id, QDO.firstName, QDO.lastName, QDO.username)
                .from(QDO)
                .where(QDO.id.eq(id))
                .limit(1)
                .fetchOne();

        // A missing user yields null rather than a fallback name.
        if (tuple == null) {
            return null;
        }

        return buildUserName(tuple.get(QDO.firstName), tuple.get(QDO.lastName), tuple.get(QDO.username));
    }

    //===================== private ====================

    private String buildUserName(String firstName, String lastName, String username) {
        // Last name comes first and the two parts are joined with no separator, for example
        // lastName "Smith", firstName "Ann" gives "SmithAnn". A blank last name falls back to
        // firstName, then to username, for example blank, blank, "jdoe" gives "jdoe".
        if (CharSequenceUtil.isBlank(lastName)) {
            return CharSequenceUtil.blankToDefault(firstName, username);
        }
        return lastName + CharSequenceUtil.blankToDefault(firstName, "");
    }

    /**
     * Each criterion of the query DTO adds one condition. The fullName variants act only on
     * lastName, and userTypes is matched across every tenant through an IN subquery.
     */
    private Predicate buildPredicate(UserQueryDTO queryDTO) {
        return PredicateBuilder.builder()
                .andIn(QDO.id, queryDTO.getUserIds())
                .andIn(QDO.username, queryDTO.getUsernames())
                .andLike(QDO.username, queryDTO.getUsernameLike())
                .andRightLike(QDO.username, queryDTO.getUsernameRightLike())
                .andIn(QDO.mobile, queryDTO.getMobiles())
                .andLike(QDO.mobile, queryDTO.getMobileLike())
                .andRightLike(QDO.mobile, queryDTO.getMobileRightLike())
                .andIn(QDO.email, queryDTO.getEmails())
                .andLike(QDO.email, queryDTO.getEmailLike())
                .andRightLike(QDO.email, queryDTO.getEmailRightLike())
                .andIn(QDO.outerKey, queryDTO.getOuterKeys())
                .andLike(QDO.outerKey, queryDTO.getOuterKeyLike())
                .andRightLike(QDO.outerKey, queryDTO.getOuterKeyRightLike())
                .andIn(QDO.lastName, queryDTO.getFullNames())
                .andLike(QDO.lastName, queryDTO.getFullNameLike())
                .andRightLike(QDO.lastName, queryDTO.getFullNameRightLike())
                .and(queryDTO.getEnabled() != null,
                        () -> {
                            // This check must match the one in jpaQueryUserBasic, because these
                            // branches use QDO_TENANT_USER, which only exists in the query when
                            // that join was added.
                            if (supportTenant()) {
                                // Unboxing is safe here because the enclosing condition only
                                // builds this when enabled is non-null.
                                if (queryDTO.getEnabled()) {
                                    // 租户启用需要用户和租户都要启用
                                    return QDO.enabled.eq(true).and(QDO_TENANT_USER.enabled.eq(true));
                                }
                                // 租户禁用只需要用户和租户任意禁用即可
                                return QDO.enabled.eq(false).or(QDO_TENANT_USER.enabled.eq(false));
                            }
                            return QDO.enabled.eq(queryDTO.getEnabled());
                        })
                .andIn(CollUtil.isNotEmpty(queryDTO.getUserTypes()), QDO.id, () ->
                        JPAExpressions
                                .select(QDO_USER_TYPE.userId)
                                .from(QDO_USER_TYPE)
                                .where(QDO_USER_TYPE.type.in(queryDTO.getUserTypes()))
                ).build();
    }

    /**
     * The user must be enabled itself and, when a tenant is current, must have an enabled
     * tenant-user row for tenantId; as an EXISTS subquery it needs no join in the outer query.
     */
    private Predicate predicateOfTenantUser(long tenantId) {
        return PredicateBuilder.builder()
                .andEq(QDO.enabled, true)
                .and(supportTenant(), () ->
                        JPAExpressions
                                .select(QDO_TENANT_USER.id)
                                .from(QDO_TENANT_USER)
                                .where(QDO_TENANT_USER.sysUserId.eq(QDO.id)
                                        .and(QDO_TENANT_USER.sysTenantId.eq(tenantId))
                                        .and(QDO_TENANT_USER.enabled.eq(true)))
                                .exists())
                .build();
    }

    /**
     * Only users enabled at user level are touched. A missing tenant-user row leaves them enabled
     * (default true), while a row with a null flag makes them disabled. The list is modified in
     * place and returned.
     */
    private List<SysUserDO> replaceTenantInfoOfDo(List<SysUserDO> userList) {
        long tenantId = filterTenant();
        if (!userList.isEmpty() && TenantConstant.DEFAULT_TENANT_ID != tenantId) {
            Set<Long> userIds = userList.stream().map(SysUserDO::getId).collect(Collectors.toSet());
            // One batched query for all ids; the merge function keeps the first flag if a user has
            // more than one row for the tenant.
            Map<Long, Boolean> tenantUserMap = super.jpaQueryFactory
                    .select(QDO_TENANT_USER.sysUserId, QDO_TENANT_USER.enabled)
                    .from(QDO_TENANT_USER)
                    .where(QDO_TENANT_USER.sysUserId.in(userIds).and(QDO_TENANT_USER.sysTenantId.eq(tenantId)))
                    .fetch()
                    .stream()
                    .collect(Collectors.toMap(
                            t -> t.get(QDO_TENANT_USER.sysUserId),
                            t -> ObjectUtil.defaultIfNull(t.get(QDO_TENANT_USER.enabled), false),
                            (t1, t2) -> t1));
            for (SysUserDO sysUserDO : userList) {
                if (Boolean.TRUE.equals(sysUserDO.getEnabled())) {
                    sysUserDO.setEnabled(tenantUserMap.getOrDefault(sysUserDO.getId(), true));
                }
            }
        }
        return userList;
    }

    /**
     * Unlike replaceTenantInfoOfDo, every entry is overwritten and a missing tenant-user row means
     * disabled, so the user-level flag no longer shows in the result.
     */
    private List<SysUserBasicDTO> replaceTenantInfoOfBasic(List<SysUserBasicDTO> userList) {
        long tenantId = filterTenant();
        if (!userList.isEmpty() && TenantConstant.DEFAULT_TENANT_ID != tenantId) {
            Set<Long> userIds = userList.stream().map(SysUserBasicDTO::getId).collect(Collectors.toSet());
            Map<Long, Boolean> tenantUserMap = super.jpaQueryFactory
                    .select(QDO_TENANT_USER.sysUserId, QDO_TENANT_USER.enabled)
                    .from(QDO_TENANT_USER)
                    .where(QDO_TENANT_USER.sysUserId.in(userIds).and(QDO_TENANT_USER.sysTenantId.eq(tenantId)))
                    .fetch()
                    .stream()
                    .collect(Collectors.toMap(
                            t -> t.get(QDO_TENANT_USER.sysUserId),
                            t -> ObjectUtil.defaultIfNull(t.get(QDO_TENANT_USER.enabled), false),
                            (t1, t2) -> t1));
            for (SysUserBasicDTO userDto : userList) {
                userDto.setEnabled(tenantUserMap.getOrDefault(userDto.getId(), false));
            }
        }
        return userList;
    }

    /**
     * 根据租户过滤指定用户id
     *
     * @param ids 用户id
     * @return 用户id
     */
    private List<Long> filterUserIdByTenant(List<Long> ids, Boolean enabled) {
        // Returns the same list object when it is empty or null, or when the default tenant is
        // current. Otherwise returns the sysUserIds of tenant-user rows matching ids and the
        // enabled argument, so a user with several such rows can appear more than once.
        long tenantId = filterTenant();
        if (CollUtil.isEmpty(ids) || TenantConstant.DEFAULT_TENANT_ID == tenantId) {
            return ids;
        }
        var predicate = PredicateBuilder.builder()
                .andIn(QDO_TENANT_USER.sysUserId, ids)
                .andEq(QDO_TENANT_USER.enabled, enabled)
                .build();

        return super.jpaQueryFactory
                .select(QDO_TENANT_USER.sysUserId)
                .from(QDO_TENANT_USER)
                .where(predicate)
                .fetch();
    }

    /**
     * Same rule as the list version for a single user: null passes through, and a missing row or
     * null flag becomes false.
     */
    private SysUserBasicDTO replaceTenantInfoOfBasic(SysUserBasicDTO user) {
        long tenantId = filterTenant();
        if (user != null && TenantConstant.DEFAULT_TENANT_ID != tenantId) {
            Boolean enabled = super.jpaQueryFactory
                    .select(QDO_TENANT_USER.enabled)
                    .from(QDO_TENANT_USER)
                    .where(QDO_TENANT_USER.sysUserId.eq(user.getId()).and(QDO_TENANT_USER.sysTenantId.eq(tenantId)))
                    .limit(1)
                    .fetchOne();
            user.setEnabled(ObjectUtil.defaultIfNull(enabled, false));
        }
        return user;
    }

    /**
     * 当前租户id
     *
     * @return 租户id
     */
    private long filterTenant() {
        // Falls back to DEFAULT_TENANT_ID when no tenant is current, so callers compare against
        // that constant to detect non-tenant mode.
        SysTenantDTO tenant = tenantClientProvider.getCurrentTenant();
        return tenant == null ? TenantConstant.DEFAULT_TENANT_ID : tenant.getId();
    }

    private boolean supportTenant() {
        // Unlike filterTenant, this distinguishes "no tenant" from "the default tenant", which is
        // why methods gated on it behave differently from those comparing tenant ids.
        SysTenantDTO tenant = tenantClientProvider.getCurrentTenant();
        return tenant != null;
    }

    private QBean<SysUserBasicDTO> qBeanUserBasic() {
        // Projections.bean fills the DTO through setters by property name; enabled here is the
        // user-level flag and may later be replaced by the tenant flag.
        return Projections.bean(SysUserBasicDTO.class,
                QDO.id,
                QDO.username,
                QDO.lastName,
                QDO.firstName,
                QDO.gender,
                QDO.nickName,
                QDO.mobile,
                QDO.email,
                QDO.outerKey,
                QDO.enabled,
                QDO.idCard,
                QDO.avatarUrl,
                QDO.avatarCode,
                QDO.locale);
    }

    private QBean<UserListRespVO> qBeanUserListVO() {
        return Projections.bean(UserListRespVO.class,
                QDO.id,
                QDO.username,
                QDO.lastName,
                QDO.firstName,
                QDO.nickName,
                QDO.mobile,
                QDO.email);
    }

    /**
     * The join is added but no tenant-user column is projected; it exists so predicates from
     * buildPredicate that reference QDO_TENANT_USER resolve, and it limits matches to the current
     * tenant's rows.
     */
    private JPAQuery<SysUserBasicDTO> jpaQueryUserBasic() {
        boolean support = supportTenant();
        JPAQuery<SysUserBasicDTO> jpaQuery = jpaQueryFactory.select(qBeanUserBasic()).from(QDO);
        if (support) {
            return jpaQuery.leftJoin(QDO_TENANT_USER).on(QDO_TENANT_USER.sysUserId.eq(QDO.id)
                    .and(QDO_TENANT_USER.sysTenantId.eq(filterTenant())));
        } else {
            return jpaQuery;
        }
    }
}
