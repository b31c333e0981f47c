/*
 * Builds QueryDSL JPA queries over the user table, and over the user-role table for one lookup.
 * Two paging searches consult an optional SysUserQuerySpi extension before running. It is loaded
 * lazily and cached per instance, and it may replace the base query and add a predicate. The other
 * methods are plain lookups by id, username, account, email or several lists, plus a bulk update
 * of the enabled flag. In the paging paths the parameter object applies ordering and paging after
 * the filter is set and before the count and fetch run.
 */
package com.dradanex.cloudt.system.service.repo.old;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.constant.AccountType;
import com.dradanex.cloudt.context.spi.ServiceProviderLoader;
import com.dradanex.cloudt.system.component.param.SysUserComponentPagingParam;
import com.dradanex.cloudt.system.config.SystemProperties;
import com.dradanex.cloudt.system.param.SysUserBatchSwitchParam;
import com.dradanex.cloudt.system.param.SysUserQueryParam;
import com.dradanex.cloudt.system.provider.dto.SysUserRpcDTO;
import com.dradanex.cloudt.system.provider.param.SysUserRpcDtoParam;
import com.dradanex.cloudt.system.service.model.entity.QSysUserDO;
import com.dradanex.cloudt.system.service.model.entity.QSysUserRoleDO;
import com.dradanex.cloudt.system.service.model.entity.SysUserDO;
import com.dradanex.cloudt.system.service.vo.component.SysUserComponentPagingVO;
import com.dradanex.cloudt.system.spi.SysUserQuerySpi;
import com.dradanex.cloudt.system.vo.SysUserDetailsVO;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.jpa.impl.JPAQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.lang.NonNull;
import org.springframework.stereotype.Repository;

@Repository
public class SysUserRepoProc extends BaseRepoProc<SysUserDO> {

    private static final Logger log = LogManager.getLogger(SysUserRepoProc.class);
    /**
     * Shared query root for the user entity; it is handed to the base class constructor and every
     * query here selects from it.
     */
    private static final QSysUserDO SYS_USER = QSysUserDO.sysUserDO;
    private final QSysUserRoleDO sysUserRoleDO = QSysUserRoleDO.sysUserRoleDO;

    @Autowired
    private SystemProperties systemProperties;

    /**
     * Once set, the extension is never looked up again, even when the first lookup found no
     * provider.
     */
    private final AtomicBoolean spiLoaded = new AtomicBoolean(false);

    /**
     * Cached extension instance; stays null when no provider exists.
     */
    private SysUserQuerySpi userQuerySpi;

    public SysUserRepoProc() {
        super(SYS_USER);
    }

    /**
     * 根据参数查询用户账户信息
     *
     * @param param 查询参数
     * @return 用户分页数据
     */
    public PagingVO<SysUserDO> selectSysUser(SysUserQueryParam param) {
        // 校验特殊扩展实现
        SysUserQuerySpi spi = this.getUserQuerySpi();

        // An extension may supply its own base query; a null here falls back to the default select
        // of whole user rows.
        JPAQuery<SysUserDO> query = null;
        if (spi != null) {
            query = spi.selectSysUserForJpaQuery();
        }
        // 默认查询
        if (query == null) {
            query = jpaQueryFactory.select(SYS_USER).from(SYS_USER);
        }

        // The caller's filter is built first, then the extension's predicate is joined to it
        // through the base class helper.
        Predicate predicate = where(param);
        if (spi != null) {
            predicate = this.andPredicate(predicate, spi.selectSysUserForPredicate());
        }

        query.where(predicate);

        // Ordering and paging must be applied after the where clause so that both the count and
        // the page use the same filter.
        param.fillOrders(query, SYS_USER);
        param.setPaging(query);

        // In QueryDSL, fetchCount counts all matching rows without limit or offset, so total is
        // the full match count while records holds only the requested page.
        return PagingVO.builder().total(query.fetchCount())
                .records(query.fetch())
                .build();
    }

    /**
     * 根据参数查询用户账户信息
     *
     * @param param 查询参数
     * @return 用户分页数据
     */
    public PagingVO<SysUserComponentPagingVO> findSysUserComPagingByParam(SysUserComponentPagingParam param) {
        // 校验特殊扩展实现
        SysUserQuerySpi spi = this.getUserQuerySpi();

        JPAQuery<SysUserComponentPagingVO> query = null;

        if (spi != null) {
            query = spi.findSysUserComPagingByParamForJpaQuery();
        }

        // 默认查询
        if (query == null) {
            // Default projection fills SysUserComponentPagingVO through its bean setters with six
            // columns only.
            query = jpaQueryFactory.select(Projections.bean(SysUserComponentPagingVO.class,
                    SYS_USER.id, SYS_USER.username,
                    SYS_USER.lastName, SYS_USER.firstName, SYS_USER.mobile,
                    SYS_USER.email)).from(SYS_USER);
        }

        // Each non-blank text field becomes a contains match, and all of them are ANDed; for
        // example username "ad" yields username LIKE "%ad%".
        List<Predicate> predicates = new ArrayList<>();
        if (StringUtils.isNotBlank(param.getUsername())) {
            String likeStr = "%" + param.getUsername() + "%";
            predicates.add(SYS_USER.username.like(likeStr));
        }
        if (StringUtils.isNotBlank(param.getFirstName())) {
            String likeStr = "%" + param.getFirstName() + "%";
            predicates.add(SYS_USER.firstName.like(likeStr));
        }
        if (StringUtils.isNotBlank(param.getLastName())) {
            String likeStr = "%" + param.getLastName() + "%";
            predicates.add(SYS_USER.lastName.like(likeStr));
        }
        if (StringUtils.isNotBlank(param.getMobile())) {
            String likeStr = "%" + param.getMobile() + "%";
            predicates.add(SYS_USER.mobile.like(likeStr));
        }
        if (StringUtils.isNotBlank(param.getEmail())) {
            String likeStr = "%" + param.getEmail() + "%";
            predicates.add(SYS_USER.email.like(likeStr));
        }
        // These two conditions are always added, so the component search only returns enabled
        // users whose deleteFlag is null or 0.
        predicates.add(SYS_USER.enabled.eq(true));
        predicates.add(SYS_USER.deleteFlag.isNull().or(SYS_USER.deleteFlag.eq(0)));

        // The extension predicate is added only when the extension returns one; a null result
        // leaves the filter unchanged.
        if (spi != null) {
            Predicate predicate = spi.findSysUserComPagingByParamForPredicate();
            if (predicate != null) {
                predicates.add(predicate);
            }
        }

        // allOf ANDs the whole list, which is never empty here because of the two fixed conditions
        // above.
        query.where(ExpressionUtils.allOf(predicates));

        param.fillOrders(query, SYS_USER);
        param.setPaging(query);

        return PagingVO.builder().total(query.fetchCount())
                .records(query.fetch())
                .build();
    }

    /**
     * Starts from an always-true predicate so every later ExpressionUtils.and has a non-null left
     * side, and an empty parameter yields a filter matching all rows.
     */
    public Predicate where(SysUserQueryParam param) {
        Predicate predicate = SYS_USER.isNotNull().or(SYS_USER.isNull());
        // The keyword is matched as a substring against username, first name, last name, mobile
        // and email with OR, and that group is ANDed with the other filters.
        predicate = StringUtils.isBlank(param.getKeyword()) ? predicate :
                ExpressionUtils.and(predicate,
                        SYS_USER.username.like("%" + param.getKeyword() + "%")
                                .or(SYS_USER.firstName.like("%" + param.getKeyword() + "%"))
                                .or(SYS_USER.lastName.like("%" + param.getKeyword() + "%"))
                                .or(SYS_USER.mobile.like("%" + param.getKeyword() + "%"))
                                .or(SYS_USER.email.like("%" + param.getKeyword() + "%")));

        predicate = StringUtils.isBlank(param.getUsername()) ? predicate :
                ExpressionUtils.and(predicate,
                        SYS_USER.username.like("%" + param.getUsername() + "%"));

        // The name filter only checks firstName; lastName is reached only through the keyword.
        predicate = StringUtils.isBlank(param.getName()) ? predicate :
                ExpressionUtils.and(predicate,
                        SYS_USER.firstName.like("%" + param.getName() + "%"));

        predicate = StringUtils.isBlank(param.getMobile()) ? predicate :
                ExpressionUtils.and(predicate,
                        SYS_USER.mobile.like("%" + param.getMobile() + "%"));

        predicate = StringUtils.isBlank(param.getEmail()) ? predicate :
                ExpressionUtils.and(predicate,
                        SYS_USER.email.like("%" + param.getEmail() + "%"));

        // ObjectUtils.isEmpty is true only for null here, so Boolean false still adds a filter and
        // selects disabled users.
        predicate = ObjectUtils.isEmpty(param.getEnabled()) ? predicate :
                ExpressionUtils.and(predicate,
                        SYS_USER.enabled.eq(param.getEnabled()));

        // Source type is matched exactly, unlike the text fields above.
        predicate = ObjectUtils.isEmpty(param.getSourceType()) ? predicate :
                ExpressionUtils.and(predicate,
                        SYS_USER.sourceType.eq(param.getSourceType()));

        return predicate;
    }



    /**
     * 批量修改用户账户启用/禁用状态
     *
     * @param param 批量传参
     */
    public void updateStatusByIds(SysUserBatchSwitchParam param) {
        // Sets the same enabled value on every user whose id is in the list; the number of
        // affected rows from execute is discarded.
        jpaQueryFactory.update(SYS_USER)
                .set(SYS_USER.enabled, param.isEnable())
                .where(new Predicate[]{SYS_USER.id.in(param.getUserIds())})
                .execute();
    }

    /**
     * 根据用户id查询用户详情数据
     *
     * @param id 用户id
     * @return 用户详情
     */
    public SysUserDetailsVO findDetailsById(Long id) {
        // Returns null when no user has this id; only the eight listed columns are filled on the
        // VO.
        return jpaQueryFactory.select(Projections.bean(SysUserDetailsVO.class,
                SYS_USER.id, SYS_USER.lastName, SYS_USER.firstName, SYS_USER.mobile,
                SYS_USER.email, SYS_USER.enabled, SYS_USER.avatarUrl, SYS_USER.avatarCode))
                .from(SYS_USER)
                .where(SYS_USER.id.eq(id))
                .fetchOne();
    }

    /**
     * 根据用户账户查询用户id
     *
     * @param username 用户账户
     * @return 用户id
     */
    public Long getIdByUsername(String username) {
        // limit(1) keeps fetchOne from failing if several rows share a username; null means no
        // such user.
        return jpaQueryFactory.select(SYS_USER.id)
                .from(SYS_USER)
                .where(SYS_USER.username.eq(username))
                .limit(1)
                .fetchOne();
    }

    /**
     * 根据账号相关信息查询用户数据
     *
     * @param account 账户
     * @return 用户数据
     */
    public List<SysUserDO> queryByAccount(@NonNull String account) {
        // With no account types configured it logs an error and returns an empty list instead of
        // querying.
        if (systemProperties.getAccountTypes().isEmpty()) {
            log.error("未配置账号类型");
            return Collections.emptyList();
        }

        List<AccountType> accountTypes = systemProperties.getAccountTypes();
        // Each column is given together with whether its account type is configured, and buildOr
        // joins the pieces; with USERNAME and MOBILE configured, "13800" matches rows whose
        // username or mobile equals it.
        Predicate predicate =
                BaseRepoProc.PredicateBuilder.builder()
                        .andEq(accountTypes.contains(AccountType.USERNAME), SYS_USER.username, account)
                        .andEq(accountTypes.contains(AccountType.MOBILE), SYS_USER.mobile, account)
                        .andEq(accountTypes.contains(AccountType.EMAIL), SYS_USER.email, account)
                        .buildOr();

        return jpaQueryFactory.select(SYS_USER)
                .from(SYS_USER)
                .where(predicate)
                .fetch();
    }

    /**
     * Exact email match; the result is a list because several users may share an email.
     */
    public List<SysUserDO> queryByEmail(@NonNull String email) {
        return jpaQueryFactory.select(SYS_USER)
                .from(SYS_USER)
                .where(SYS_USER.email.eq(email))
                .fetch();
    }

    /**
     * 根据参数查询用户账户rpc dto信息
     *
     * @param param 查询参数
     * @return 查询结果数据
     */
    public List<SysUserRpcDTO> findRpcDtoByParam(SysUserRpcDtoParam param) {
        // Projects eleven columns into SysUserRpcDTO by bean setters.
        JPAQuery<SysUserRpcDTO> query = jpaQueryFactory
                .select(Projections.bean(SysUserRpcDTO.class,
                        SYS_USER.id, SYS_USER.username,
                        SYS_USER.lastName, SYS_USER.firstName, SYS_USER.mobile,
                        SYS_USER.email, SYS_USER.sourceType, SYS_USER.enabled, SYS_USER.needReset,
                        SYS_USER.avatarUrl, SYS_USER.avatarCode))
                .from(SYS_USER);

        // Each supplied list is deduplicated and stripped of nulls first; a list that holds only
        // nulls adds no condition at all.
        List<Predicate> predicates = new ArrayList<>();
        // 用户id
        if (CollectionUtils.isNotEmpty(param.getUserIds())) {
            List<Long> userIds = this.filterList(param.getUserIds());
            if (CollectionUtils.isNotEmpty(userIds)) {
                predicates.add(SYS_USER.id.in(userIds));
            }
        }
        // 用户名对应的数据
        if (CollectionUtils.isNotEmpty(param.getUsernames())) {
            List<String> usernames = this.filterList(param.getUsernames());
            if (CollectionUtils.isNotEmpty(usernames)) {
                predicates.add(SYS_USER.username.in(usernames));
            }
        }

        // 邮箱
        if (CollectionUtils.isNotEmpty(param.getEmails())) {
            List<String> emails = this.filterList(param.getEmails());
            if (CollectionUtils.isNotEmpty(emails)) {
                predicates.add(SYS_USER.email.in(emails));
            }
        }

        // 手机号码
        if (CollectionUtils.isNotEmpty(param.getMobiles())) {
            List<String> mobiles = this.filterList(param.getMobiles());
            if (CollectionUtils.isNotEmpty(mobiles)) {
                predicates.add(SYS_USER.mobile.in(mobiles));
            }
        }

        // 用户来源
        if (CollectionUtils.isNotEmpty(param.getSourceTypes())) {
            List<String> sourceTypes = this.filterList(param.getSourceTypes());
            if (CollectionUtils.isNotEmpty(sourceTypes)) {
                predicates.add(SYS_USER.sourceType.in(sourceTypes));
            }
        }

        // A null enabled value means no filtering on status.
        if (param.getEnabled() != null) {
            predicates.add(SYS_USER.enabled.eq(param.getEnabled()));
        }

        // With no usable criteria it returns an empty list rather than every user.
        if (CollectionUtils.isEmpty(predicates)) {
            return Collections.emptyList();
        }

        // All collected conditions are ANDed, so a user must match every supplied list.
        query.where(ExpressionUtils.allOf(predicates));

        return query.fetch();
    }

    public List<Long> findUserIdsByRoleIds(List<Long> roleIds){
        // Returns the user id of every user-role row whose role is in the list; a user holding two
        // of the roles appears twice.
        return jpaQueryFactory.select(sysUserRoleDO.userId).from(sysUserRoleDO).where(sysUserRoleDO.roleId.in(roleIds)).fetch();
    }

    /**
     * Keeps the order of first occurrence; for example [3, null, 3, 5] becomes [3, 5].
     */
    private <T> List<T> filterList(List<T> list) {
        return list.stream()
                .distinct()
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    /**
     * synchronized together with compareAndSet means only the first call attempts the load, and
     * later callers wait for it and then read the cached result.
     */
    private synchronized SysUserQuerySpi getUserQuerySpi() {
        if (this.spiLoaded.compareAndSet(false, true)) {
            // 加载SPI扩展
            this.userQuerySpi = ServiceProviderLoader.loadProviderInstanceOne(SysUserQuerySpi.class)
                    .orElse(null);
            if (this.userQuerySpi != null) {
                // Logs the service name only when a provider was found.
                log.info("加载用户查询SPI：{}", this.userQuerySpi.getServiceName());
            }
        }
        return this.userQuerySpi;
    }
}
