/*
 * Queries and updates employee records with QueryDSL over JPA, joining the
 * employee-to-organization link table, the organization table and the user-role tables when a
 * filter needs them. Most single-value reads and writes are handed to the inherited base helpers,
 * which are bound to the employee entity through the constructor. The paged and list queries build
 * one predicate from optional request fields and then run it with a bean projection. Organization
 * subtree filters are built by the injected organization repository, and a userId of -1 marks an
 * employee without a login account in several filters.
 */
package com.dradanex.cloudt.system.service.repo;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.boot.core.support.customfield.service.impl.CustomFieldJpaServiceUtil;
import com.dradanex.boot.datasecurity.common.DataSecurityUtil;
import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.dto.SysEmployeeBasicDTO;
import com.dradanex.cloudt.system.dto.req.EmployeePageQueryDTO;
import com.dradanex.cloudt.system.dto.req.EmployeeQueryDTO;
import com.dradanex.cloudt.system.dto.resp.EmployeePageRespDTO;
import com.dradanex.cloudt.system.model.vo.query.common.CommonEmployeePageQueryVO;
import com.dradanex.cloudt.system.model.vo.query.org.EmployeeListQueryVO;
import com.dradanex.cloudt.system.model.vo.query.org.EmployeePageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.org.EmployeeListRespVO;
import com.dradanex.cloudt.system.model.vo.resp.org.EmployeePagedRespVO;
import com.dradanex.cloudt.system.modules.orgtree.model.entity.QOrgBuTreeEmployeeDO;
import com.dradanex.cloudt.system.service.model.entity.QSysEmployeeDO;
import com.dradanex.cloudt.system.service.model.entity.QSysEmployeeOrgDO;
import com.dradanex.cloudt.system.service.model.entity.QSysOrgDO;
import com.dradanex.cloudt.system.service.model.entity.QSysRoleDO;
import com.dradanex.cloudt.system.service.model.entity.QSysUserRoleDO;
import com.dradanex.cloudt.system.service.model.entity.SysEmployeeDO;
import com.dradanex.cloudt.system.service.model.entity.SysUserDO;
import com.querydsl.core.Tuple;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.core.types.SubQueryExpression;
import com.querydsl.core.types.dsl.BooleanExpression;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.core.types.dsl.MapPath;
import com.querydsl.core.types.dsl.StringExpression;
import com.querydsl.core.types.dsl.StringPath;
import com.querydsl.jpa.JPAExpressions;
import com.querydsl.jpa.impl.JPAQuery;
import com.querydsl.jpa.impl.JPAUpdateClause;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 员工信息
 * repo处理类
 * </p>
 */
@Repository
public class EmployeeRepoProc extends BaseRepoProc<SysEmployeeDO> {

    /**
     * Shared QueryDSL roots for the employee table and the link, organization and role tables it
     * is joined or sub-queried against; being static singletons, the same alias is reused across
     * every query in this class.
     */
    private static final QSysEmployeeDO QDO = QSysEmployeeDO.sysEmployeeDO;
    private static final QSysEmployeeOrgDO QDO_EMPLOYEE_ORG = QSysEmployeeOrgDO.sysEmployeeOrgDO;
    private static final QSysOrgDO QDO_ORG = QSysOrgDO.sysOrgDO;
    private static final QSysUserRoleDO QDO_USER_ROLE = QSysUserRoleDO.sysUserRoleDO;
    private static final QSysRoleDO QDO_ROLE = QSysRoleDO.sysRoleDO;
    private static final QOrgBuTreeEmployeeDO QDO_TREE_EMP = QOrgBuTreeEmployeeDO.orgBuTreeEmployeeDO;

    /**
     * Supplies predicateOfOrgChildren, which the orgIdBelong filters use to reach employees linked
     * to an organization or any organization below it.
     */
    @Autowired
    private OrgRepoProc orgRepoProc;

    /**
     * Binding QDO here is what makes the inherited updateValue, getValue, exists and getList
     * helpers operate on the employee table.
     */
    public EmployeeRepoProc() {
        super(QDO);
    }

    /**
     * Rewrites keys inside a JSON column in one UPDATE for every row matching the predicate. Each
     * map entry wraps the previous expression in another JSON_SET, so updates {a:1, b:2} yield
     * JSON_SET(JSON_SET(col, '$.a', '1'), '$.b', '2'), applied left to right in the map's
     * iteration order.
     */
    public void updateJsonField(EntityPathBase<?> entity, MapPath<String, String, StringPath> jsonField, Map<String, String> updates, Predicate predicate) {
        JPAUpdateClause update = jpaQueryFactory.update(entity);

        // The map path is re-expressed as a plain string path on the same parent and name so it
        // can be both the SET target and the first JSON_SET argument.
        StringPath field = Expressions.stringPath(jsonField.getMetadata().getParent(), jsonField.getMetadata().getName());
        StringExpression jsonSetExpression = field;
        for (Map.Entry<String, String> entry : updates.entrySet()) {
            jsonSetExpression = Expressions.stringTemplate("JSON_SET({0}, {1}, {2})", jsonSetExpression, "$." + entry.getKey(), entry.getValue());
        }

        update.set(field, jsonSetExpression)
                .where(predicate)
                .execute();
    }

    @Transactional(rollbackFor = Exception.class)
    public void updateEnabled(long id, Boolean enabled) {
        super.updateValue(QDO.enabled, enabled, id);
    }

    @Transactional(rollbackFor = Exception.class)
    public void updateEnabledByUserId(long userId, Boolean enabled) {
        // Matches by account id rather than employee id, so every employee row bound to that
        // userId is changed.
        super.updateValueByValue(QDO.enabled, enabled, QDO.userId, userId);
    }

    @Transactional(rollbackFor = Exception.class)
    public void updateMobile(long id, String mobile) {
        super.updateValue(QDO.phone, mobile, id);
    }

    @Transactional(rollbackFor = Exception.class)
    public void updateEmail(long id, String email) {
        super.updateValue(QDO.email, email, id);
    }

    @Transactional(rollbackFor = Exception.class)
    public void updateUserInfo(SysUserDO user) {
        // Copies the account's profile fields onto the employee rows whose userId equals the
        // account id; this keeps employee data in step after the user record changes.
        super.jpaQueryFactory.update(QDO)
                .set(QDO.username, user.getUsername())
                .set(QDO.lastName, user.getLastName())
                .set(QDO.firstName, user.getFirstName())
                .set(QDO.gender, user.getGender())
                .set(QDO.nickName, user.getNickName())
                .set(QDO.birthDate, user.getBirthDate())
                .set(QDO.mobile, user.getMobile())
                .set(QDO.email, user.getEmail())
                .set(QDO.idCard, user.getIdCard())
                .set(QDO.countryCode, user.getCountryCode())
                .set(QDO.provinceCode, user.getProvinceCode())
                .set(QDO.cityCode, user.getCityCode())
                .set(QDO.countyCode, user.getCountyCode())
                .set(QDO.address, user.getAddress())
                .set(QDO.personalSign, user.getPersonalSign())
                .set(QDO.avatarUrl, user.getAvatarUrl())
                .set(QDO.avatarCode, user.getAvatarCode())
                .where(QDO.userId.eq(user.getId())).execute();
    }

    public boolean existsCode(String code) {
        return super.exists(QDO.code, code);
    }

    /**
     * An email only counts as taken within the same root organization; limit(1) lets fetchOne
     * return at most one id, and a non-null id means a match exists.
     */
    public boolean existsEmail(Long rootOrgId, String email) {
        return jpaQueryFactory.select(QDO.id)
                .from(QDO)
                .where(QDO.email.eq(email).and(QDO.rootOrgId.eq(rootOrgId)))
                .limit(1L)
                .fetchOne() != null;
    }

    public Boolean getEnabled(long id) {
        return super.getValue(QDO.enabled, id);
    }

    public Boolean getEnabledByUserId(long userId) {
        return super.getValueByValue(QDO.enabled, QDO.userId, userId);
    }

    /**
     * 是否需要同步到外部系统
     * <p>
     * - 获取需要同步到外部系统的组织id
     * - 获取该员工是否属于需要同步外部系统的组织
     *
     * @param id 员工id
     * @return boolean true：需要同步
     */
    public boolean needSyncOuter(long id) {
        // Looks for any organization that both links to this employee through the link table and
        // has syncOuter set; limit(1) keeps fetchOne to a single row, so one such organization is
        // enough to return true.
        return jpaQueryFactory.select(QDO_ORG.id)
                .from(QDO_ORG)
                .where(QDO_ORG.id.in(
                        JPAExpressions.select(QDO_EMPLOYEE_ORG.orgId).from(QDO_EMPLOYEE_ORG)
                                .where(QDO_EMPLOYEE_ORG.employeeId.eq(id))
                       )
                        .and(QDO_ORG.syncOuter.eq(true))
                )
                .limit(1L)
                .fetchOne() != null;
    }

    public Long getUserId(Long id) {
        // Both a missing employee and an employee without an account come back as null here, so
        // callers cannot tell them apart; getRealUserId returns the stored value unchanged,
        // including -1.
        Long userId = super.getValue(QDO.userId, id);
        // -1 表示无账号
        if(userId == null || userId == -1) {
            return null;
        } else {
            return userId;
        }
    }

    public String getUsername(long id) {
        return super.getValue(QDO.username, id);
    }

    public Long getRealUserId(Long id) {
        return super.getValue(QDO.userId, id);
    }

    /**
     * 根据员工ID获取用户ID
     *
     * @param ids 员工ID列表
     * @return (Long)employeeId : (Long)userId
     */
    public Map<Long, Long> getUserIdsIgnoreNoUser(Collection<Long> ids) {
        // Rows with a null userId or -1 are dropped before the map is built; when the same
        // employee id appears twice, the merge function keeps the first value.
        return super.jpaQueryFactory.select(QDO.id, QDO.userId).from(QDO)
                .where(QDO.id.in(ids))
                .fetch().stream()
                .filter(t -> {
                    Long userId = t.get(QDO.userId);
                    return userId != null && userId != -1L;
                })
                .collect(Collectors.toMap(t -> t.get(QDO.id), t -> t.get(QDO.userId), (t1, t2) -> t1));
    }

    /**
     * 根据员工ID获取用户ID，包括无账号的用户
     *
     * @param ids 员工ID列表
     * @return (Long)employeeId : (Long)userId
     */
    public Map<Long, Long> getUserIds(Collection<Long> ids) {
        // Unlike getUserIdsIgnoreNoUser, employees without an account stay in the result with
        // their stored userId, such as -1.
        return super.jpaQueryFactory.select(QDO.id, QDO.userId).from(QDO)
                .where(QDO.id.in(ids))
                .fetch().stream()
                .collect(Collectors.toMap(t -> t.get(QDO.id), t -> t.get(QDO.userId), (t1, t2) -> t1));
    }

    public Long getRootOrgId(Long id) {
        return super.getValue(QDO.rootOrgId, id);
    }

    public Long getIdByUserId(long userId) {
        return super.getIdByValue(QDO.userId, userId);
    }

    /**
     * Narrows the lookup to employees whose enabled flag matches, so a disabled employee bound to
     * the account is not returned when enabled is true.
     */
    public Long getIdByUserId(long userId, boolean enabled) {
        return super.getValue(QDO.id,
                QDO.userId.eq(userId).and(QDO.enabled.eq(enabled)));
    }

    public String getEmailByUserId(long userId) {
        return super.getValueByValue(QDO.email, QDO.userId, userId);
    }

    public String getCodeByUserId(long userId) {
        return super.getValueByValue(QDO.code, QDO.userId, userId);
    }

    public String getCode(long id) {
        return super.getValue(QDO.code, id);
    }

    public Long getIdByCode(@NotBlank String code) {
        return super.getIdByValue(QDO.code, code);
    }

    public Optional<SysEmployeeDO> getByUserId(Long userId) {
        return super.getOneOptionalByValue(QDO.userId, userId);
    }

    public Optional<SysEmployeeDO> getByCode(@NotBlank String code) {
        return super.getOneOptionalByValue(QDO.code, code);
    }

    public Optional<SysEmployeeDO> getByUsername(@NotBlank String username) {
        return super.getOneOptionalByValue(QDO.username, username);
    }

    public List<SysEmployeeDO> getByCode(@NotEmpty Collection<String> codes) {
        return super.getListByValue(QDO.code, codes);
    }

    /**
     * Management paging. A given orgId limits results to direct members of that organization; only
     * when orgId is absent does orgIdBelong widen the filter to the organization's subtree.
     * fullName is matched against lastName alone, and the data-security and custom-field
     * predicates are appended last.
     */
    public PagingVO<EmployeePagedRespVO> pageMng(EmployeePageQueryVO queryVO, Set<Long> userIds) {
        Predicate predicateAuth = DataSecurityUtil.predicateForJPA(SysEmployeeDO.class);
        Predicate customFieldPredicate = CustomFieldJpaServiceUtil.getPredicate(queryVO.getConditions(), SysEmployeeDO.class);
        Predicate predicate = PredicateBuilder.builder()
                .andIn(QDO.userId, userIds)
                .andEq(QDO.username, queryVO.getUsername())
                .andLike(QDO.code, queryVO.getCode())
                .andLike(QDO.lastName, queryVO.getFullName())
                .andEq(QDO.gender, queryVO.getGender())
                .andLike(QDO.phone, queryVO.getMobile())
                .andLike(QDO.email, queryVO.getEmail())
                .andEq(QDO.type, queryVO.getType())
                .and(queryVO.getHasAccount() != null, () -> queryVO.getHasAccount() ? QDO.userId.ne(-1L) : QDO.userId.eq(-1L))
                .andOnNotNull(queryVO.getOrgId(), () -> QDO.id.in(
                        JPAExpressions.select(QDO_EMPLOYEE_ORG.employeeId).from(QDO_EMPLOYEE_ORG)
                                .where(QDO_EMPLOYEE_ORG.orgId.eq(queryVO.getOrgId()))))
                .and(queryVO.getOrgId() == null && queryVO.getOrgIdBelong() != null, () -> QDO.id.in(
                        JPAExpressions.select(QDO_EMPLOYEE_ORG.employeeId).from(QDO_EMPLOYEE_ORG)
                                .leftJoin(QDO_ORG).on(QDO_ORG.id.eq(QDO_EMPLOYEE_ORG.orgId))
                                .where(orgRepoProc.predicateOfOrgChildren(queryVO.getOrgIdBelong()))))
                .and(predicateAuth)
                .and(customFieldPredicate)
                .build();

        JPAQuery<EmployeePagedRespVO> jpaQuery = jpaQueryFactory
                .select(qBeanEmployeePagedRespVO()).from(QDO)
                .where(predicate);

        return queryByPage(jpaQuery, queryVO.getPageRequest());
    }

    /**
     * Returns the same projection as the management page for a set of employee ids, without paging
     * or ordering.
     */
    public List<EmployeePagedRespVO> listMngOfPage(Collection<Long> ids) {
        Predicate predicate = PredicateBuilder.builder().andIn(QDO.id, ids).build();

        return super.getList(qBeanEmployeePagedRespVO(), predicate);
    }

    /**
     * General employee picker paging. currentTenantOrg takes precedence over currentOrg; the first
     * scopes to the caller's tenant organization subtree (falling back to the caller's own
     * organization), the second to direct members of the caller's organization, and either returns
     * an empty page when the caller has no such organization.
     */
    public PagingVO<EmployeePagedRespVO> pageQuery(CommonEmployeePageQueryVO queryVO, Set<Long> userIds, Set<Long> userIdsOfDisabled) {
        Long orgId = queryVO.getOrgId();
        Long orgIdBelong = queryVO.getOrgIdBelong();
        GeneralUserDetails currentUser = SecurityContextUtil.currentUserIfUnauthorizedThrow();
        if (Boolean.TRUE.equals(queryVO.getCurrentTenantOrg())) {
            orgIdBelong = ObjectUtil.defaultIfNull(currentUser.getTenantOrgId(), currentUser.getOrgId());
            if (orgIdBelong == null) {
                return PagingVO.empty();
            }
        } else if (Boolean.TRUE.equals(queryVO.getCurrentOrg())) {
            orgId = currentUser.getOrgId();
            if (orgId == null) {
                return PagingVO.empty();
            }
        }

        // An explicit or derived orgId wins: the subtree filter below is built only when orgId is
        // null, so both filters never apply together.
        SubQueryExpression<Long> orgIdSubQuery = null;
        if (orgId != null) {
            orgIdSubQuery = JPAExpressions.select(QDO_EMPLOYEE_ORG.employeeId).from(QDO_EMPLOYEE_ORG)
                    .where(QDO_EMPLOYEE_ORG.orgId.eq(orgId));
        }

        SubQueryExpression<Long> orgIdBelongSubQuery = null;
        if (orgIdBelong != null && orgId == null) {
            orgIdBelongSubQuery = JPAExpressions.select(QDO_EMPLOYEE_ORG.employeeId).from(QDO_EMPLOYEE_ORG)
                    .leftJoin(QDO_ORG).on(QDO_ORG.id.eq(QDO_EMPLOYEE_ORG.orgId))
                    .where(orgRepoProc.predicateOfOrgChildren(orgIdBelong));
        }

        // A role code becomes a nested subquery: role code to role ids, role ids to user ids, and
        // the employee's userId must be in that set.
        SubQueryExpression<Long> userIdOfRoleSubQuery = null;
        if (StringUtils.hasText(queryVO.getRoleCode())) {
            userIdOfRoleSubQuery = JPAExpressions.select(QDO_USER_ROLE.userId).from(QDO_USER_ROLE)
                    .where(QDO_USER_ROLE.roleId.in(JPAExpressions.select(QDO_ROLE.id).from(QDO_ROLE)
                            .where(QDO_ROLE.code.eq(queryVO.getRoleCode()))));
        }

        // The enabled and served flags are always applied and default to true, so an empty request
        // lists only enabled, serving employees.
        Predicate predicate = PredicateBuilder.builder()
                .andIn(QDO.userId, userIds)
                .andLike(QDO.code, queryVO.getCode())
                .andLike(QDO.lastName, queryVO.getFullName())
                .andLike(new StringExpression[]{QDO.code, QDO.lastName, QDO.firstName}, queryVO.getKeyword())
                .andEq(QDO.gender, queryVO.getGender())
                .andLike(QDO.phone, queryVO.getMobile())
                .andLike(QDO.email, queryVO.getEmail())
                .andEq(true, QDO.enabled, ObjectUtil.defaultIfNull(queryVO.getEnabled(), true))
                .andEq(true, QDO.served, ObjectUtil.defaultIfNull(queryVO.getServed(), true))
                .and(queryVO.getHasAccount() != null, () -> queryVO.getHasAccount() ? QDO.userId.ne(-1L) : QDO.userId.eq(-1L))
                .andEq(QDO.type, queryVO.getType())
                .andBetween(true, QDO.joinTime, queryVO.getJoinTimeStart(), queryVO.getJoinTimeEnd())
                .andIn(orgIdSubQuery != null, QDO.id, orgIdSubQuery)
                .andIn(orgIdBelongSubQuery != null, QDO.id, orgIdBelongSubQuery)
                .andIn(userIdOfRoleSubQuery != null, QDO.userId, userIdOfRoleSubQuery)
                .and(CollUtil.isNotEmpty(userIdsOfDisabled), () -> {
                    if (queryVO.getEnabled() == null) {
                        return null;
                    } else {
                        return queryVO.getEnabled() ? QDO.userId.notIn(userIdsOfDisabled) : QDO.userId.in(userIdsOfDisabled);
                    }
                })
                .build();

        JPAQuery<EmployeePagedRespVO> jpaQuery = jpaQueryFactory
                .select(qBeanEmployeePagedRespVO()).from(QDO)
                .where(predicate);

        // Sorted by creation time ascending so page boundaries are stable between requests.
        return queryByPage(jpaQuery, queryVO.getPageRequest(), QDO.createTime.asc());
    }

    /**
     * Paging for service callers. The userIds argument replaces the DTO's userIds when it is
     * non-empty; otherwise the DTO list is used. orgId takes precedence over orgCode, which is
     * resolved to an id through a subquery on the organization table.
     */
    public PagingVO<EmployeePageRespDTO> pageQuery(EmployeePageQueryDTO queryDTO, Set<Long> userIds, Set<Long> userIdsOfDisabled) {
        // The keyword is wrapped on both sides, so "li" becomes "%li%" and is matched against code
        // or lastName.
        final String keyword = StringUtils.hasText(queryDTO.getKeyword()) ? ("%" + queryDTO.getKeyword() + "%") : null;

        SubQueryExpression<Long> orgIdSubQuery = null;
        if (queryDTO.getOrgId() != null) {
            orgIdSubQuery = JPAExpressions.select(QDO_EMPLOYEE_ORG.employeeId).from(QDO_EMPLOYEE_ORG)
                    .where(QDO_EMPLOYEE_ORG.orgId.eq(queryDTO.getOrgId()));
        } else if (StringUtils.hasText(queryDTO.getOrgCode())) {
            orgIdSubQuery = JPAExpressions.select(QDO_EMPLOYEE_ORG.employeeId).from(QDO_EMPLOYEE_ORG)
                    .where(QDO_EMPLOYEE_ORG.orgId.eq(
                            JPAExpressions.select(QDO_ORG.id).from(QDO_ORG)
                                    .where(QDO_ORG.code.eq(queryDTO.getOrgCode()))));
        }

        Predicate predicate = PredicateBuilder.builder()
                .andIn(QDO.id, queryDTO.getIds())
                .andIn(QDO.code, queryDTO.getCodes())
                .andIn(QDO.userId, CollUtil.defaultIfEmpty(userIds, queryDTO.getUserIds()))
                .andEq(QDO.type, queryDTO.getType())
                .andIn(QDO.type, queryDTO.getTypes())
                .andEq(QDO.enabled, queryDTO.getEnabled())
                .andLike(QDO.username, queryDTO.getUsername())
                .andLike(QDO.username, queryDTO.getUsernames())
                .andLike(QDO.code, queryDTO.getCode())
                .andLike(QDO.phone, queryDTO.getPhone())
                .andLike(QDO.mobile, queryDTO.getMobile())
                .andLike(QDO.emailWork, queryDTO.getEmailWork())
                .andLike(QDO.email, queryDTO.getEmail())
                .andIn(orgIdSubQuery != null, QDO.id, orgIdSubQuery)
                .and(keyword != null, () -> QDO.code.like(keyword).or(QDO.lastName.like(keyword)))
                .andLike(QDO.firstName, queryDTO.getFirstName())
                .andLike(QDO.lastName, queryDTO.getLastName())
                .andEq(QDO.served, queryDTO.getServed())
                .and(Boolean.TRUE.equals(queryDTO.getWithoutLeader()),
                        () -> JPAExpressions.select(QDO_EMPLOYEE_ORG.id).from(QDO_EMPLOYEE_ORG)
                                        .where(QDO_EMPLOYEE_ORG.employeeId.eq(QDO.id)
                                                .and(QDO_EMPLOYEE_ORG.leaderEmployeeId.isNotNull())).notExists())
                .and(Boolean.FALSE.equals(queryDTO.getWithoutLeader()),
                        () -> JPAExpressions.select(QDO_EMPLOYEE_ORG.id).from(QDO_EMPLOYEE_ORG)
                                        .where(QDO_EMPLOYEE_ORG.employeeId.eq(QDO.id)
                                                .and(QDO_EMPLOYEE_ORG.leaderEmployeeId.isNotNull())).exists())
                .and(CollUtil.isNotEmpty(userIdsOfDisabled), () -> {
                    if (queryDTO.getEnabled() == null) {
                        return null;
                    } else {
                        return queryDTO.getEnabled() ? QDO.userId.notIn(userIdsOfDisabled) : QDO.userId.in(userIdsOfDisabled);
                    }
                })
                .build();

        JPAQuery<EmployeePageRespDTO> jpaQuery = jpaQueryFactory.select(qBeanEmployeePageRespDTO()).from(QDO)
                .where(predicate);

        PagingVO<EmployeePageRespDTO> pageData = queryByPage(jpaQuery, queryDTO.getPageRequest());
        // Stopping on an empty page avoids running the underling count with an empty id list.
        if (pageData.isEmpty()) {
            return pageData;
        }

        // Counts link rows whose leader is one of the page's employees; when enabled is given,
        // only subordinates whose enabled flag matches are counted.
        if (Boolean.TRUE.equals(queryDTO.getWithUnderlingNum())) {
            List<Long> employeeIds = pageData.stream().map(EmployeePageRespDTO::getId).collect(Collectors.toList());
            BooleanExpression subPredicate = QDO_EMPLOYEE_ORG.leaderEmployeeId.in(employeeIds);
            if (queryDTO.getEnabled() != null) {
                subPredicate = subPredicate.and(JPAExpressions.select(QDO.id).from(QDO)
                        .where(QDO.id.eq(QDO_EMPLOYEE_ORG.employeeId).and(QDO.enabled.eq(queryDTO.getEnabled())))
                        .exists());
            }

            // Grouped by leader id and counted per row, so if employee 7 leads employees 10 and 11
            // the map holds {7: 2}; leaders with no rows are absent and get 0 below.
            Map<Long, Long> employeeSubMap = jpaQueryFactory.select(QDO_EMPLOYEE_ORG.employeeId, QDO_EMPLOYEE_ORG.leaderEmployeeId).from(QDO_EMPLOYEE_ORG)
                    .where(subPredicate)
                    .fetch().stream()
                    .collect(Collectors.groupingBy(t -> t.get(QDO_EMPLOYEE_ORG.leaderEmployeeId), Collectors.counting()));

            pageData.each(t -> t.setUnderlingNum(employeeSubMap.getOrDefault(t.getId(), 0L).intValue()));
        }

        return pageData;
    }

    /**
     * Scope is chosen in order: orgId, then orgIdBelong subtree, then rootOrgId on the link table.
     * Because the link table is left-joined, an employee linked to several organizations appears
     * once per link row, each carrying that row's orgId.
     */
    public List<SysEmployeeBasicDTO> queryEmployee(Long orgId, Long orgIdBelong, Long rootOrgId, boolean includeDisabled) {
        Predicate predicate = null;
        if (orgId != null) {
            predicate = QDO_EMPLOYEE_ORG.orgId.eq(orgId);
        } else if (orgIdBelong != null) {
            predicate = QDO.id.in(
                    JPAExpressions.select(QDO_EMPLOYEE_ORG.employeeId).from(QDO_EMPLOYEE_ORG)
                        .leftJoin(QDO_ORG).on(QDO_ORG.id.eq(QDO_EMPLOYEE_ORG.orgId))
                        .where(orgRepoProc.predicateOfOrgChildren(orgIdBelong)));
        } else if (rootOrgId != null) {
            predicate = QDO_EMPLOYEE_ORG.rootOrgId.eq(rootOrgId);
        }
        if (!includeDisabled) {
            predicate = super.andPredicate(predicate, QDO.enabled.eq(true));
        }

        // The join is needed both for the orgId and rootOrgId conditions and for the orgId column
        // in the basic projection.
        return jpaQueryFactory.select(qBeanEmployeeBasicDTO()).from(QDO)
                .leftJoin(QDO_EMPLOYEE_ORG).on(QDO_EMPLOYEE_ORG.employeeId.eq(QDO.id))
                .where(predicate)
                .fetch();
    }

    /**
     * 根据用户表的ID查询员工
     *
     * @param sysUserIds 用户ID列表
     * @return 员工基础信息
     */
    public List<SysEmployeeBasicDTO> queryBasicByUserIds(Collection<Long> sysUserIds) {
        // Shares the basic projection and left join, so an account bound to an employee with
        // several organizations yields one row per organization.
        return super.jpaQueryFactory.select(qBeanEmployeeBasicDTO()).from(QDO)
                .leftJoin(QDO_EMPLOYEE_ORG).on(QDO_EMPLOYEE_ORG.employeeId.eq(QDO.id))
                .where(QDO.userId.in(sysUserIds))
                .fetch();
    }

    /**
     * Each optional pattern is applied to the columns listed with it, and the result is always
     * restricted to enabled, serving employees.
     */
    public List<EmployeeListRespVO> listQuery(EmployeeListQueryVO queryVO) {
        Predicate predicate = PredicateBuilder.builder()
                .andLike(QDO.code, queryVO.getCodeLike())
                .andLike(new StringExpression[]{QDO.lastName, QDO.firstName}, queryVO.getFullNameLike())
                .andLike(QDO.username, queryVO.getUsernameLike())
                .andLike(new StringExpression[]{QDO.lastName, QDO.firstName, QDO.username}, queryVO.getFullNameOrUsernameLike())
                .andLike(new StringExpression[]{QDO.code, QDO.lastName, QDO.firstName, QDO.username}, queryVO.getCodeOrFullNameOrUsernameLike())
                .build();
        predicate = ExpressionUtils.and(predicate, QDO.enabled.eq(true).and(QDO.served.eq(true)));

        return super.jpaQueryFactory
                .select(qBeanEmployeeList()).from(QDO)
                .where(predicate)
                .fetch();
    }

    /**
     * Groups the joined rows by organization id and counts them, so rows (1,100), (2,100), (3,200)
     * give {100: 2, 200: 1}; organizations with no matching employees are absent from the map.
     */
    public Map<Long, Integer> countEmployee(Collection<Long> orgIds, boolean includeDisabled) {
        Predicate predicate = QDO_EMPLOYEE_ORG.orgId.in(orgIds);
        if (!includeDisabled) {
            predicate = super.andPredicate(predicate, QDO.enabled.eq(true));
        }

        return jpaQueryFactory.select(QDO_EMPLOYEE_ORG.employeeId, QDO_EMPLOYEE_ORG.orgId).from(QDO)
                .leftJoin(QDO_EMPLOYEE_ORG).on(QDO_EMPLOYEE_ORG.employeeId.eq(QDO.id))
                .where(predicate)
                .fetch().stream()
                .collect(Collectors.groupingBy(t -> t.get(QDO_EMPLOYEE_ORG.orgId), Collectors.collectingAndThen(Collectors.toList(), List::size)));
    }

    /**
     * Every collection filter is guarded by a non-empty check so an empty list adds no condition.
     * orgId and orgIdBelong are exclusive, with orgId taking precedence.
     */
    public List<SysEmployeeDO> queryList(EmployeeQueryDTO queryDTO) {
        SubQueryExpression<Long> orgIdSubQuery = null;
        SubQueryExpression<Long> orgIdBelongSubQuery = null;
        if (queryDTO.getOrgId() != null) {
            orgIdSubQuery = JPAExpressions.select(QDO_EMPLOYEE_ORG.employeeId).from(QDO_EMPLOYEE_ORG)
                    .where(QDO_EMPLOYEE_ORG.orgId.eq(queryDTO.getOrgId()));
        }
        if (queryDTO.getOrgId() == null && queryDTO.getOrgIdBelong() != null) {
            orgIdBelongSubQuery = JPAExpressions.select(QDO_EMPLOYEE_ORG.employeeId).from(QDO_EMPLOYEE_ORG)
                    .leftJoin(QDO_ORG).on(QDO_ORG.id.eq(QDO_EMPLOYEE_ORG.orgId))
                    .where(orgRepoProc.predicateOfOrgChildren(queryDTO.getOrgIdBelong()));
        }
        Predicate predicate = PredicateBuilder.builder()
                .andIn(CollUtil.isNotEmpty(queryDTO.getIds()), QDO.id, queryDTO.getIds())
                .andIn(CollUtil.isNotEmpty(queryDTO.getUserIds()), QDO.userId, queryDTO.getUserIds())
                .andIn(CollUtil.isNotEmpty(queryDTO.getCodes()), QDO.code, queryDTO.getCodes())
                .andIn(CollUtil.isNotEmpty(queryDTO.getPhones()), QDO.phone, queryDTO.getPhones())
                .andIn(CollUtil.isNotEmpty(queryDTO.getEmails()), QDO.email, queryDTO.getEmails())
                .andIn(orgIdSubQuery != null, QDO.id, orgIdSubQuery)
                .andIn(orgIdBelongSubQuery != null, QDO.id, orgIdBelongSubQuery)
                .andEq(StringUtils.hasText(queryDTO.getType()), QDO.type, queryDTO.getType())
                .andEq(StringUtils.hasText(queryDTO.getDuty()), QDO.duty, queryDTO.getDuty())
                .andEq(queryDTO.getServed() != null, QDO.served, queryDTO.getServed())
                .andEq(queryDTO.getEnabled() != null, QDO.enabled, queryDTO.getEnabled())
                .andLike(QDO.firstName, queryDTO.getFirstName())
                .andLike(QDO.lastName, queryDTO.getLastName())
                .and(StringUtils.hasText(queryDTO.getCodeOrName()), () -> QDO.code.eq(queryDTO.getCodeOrName()).or(QDO.lastName.like("%" + queryDTO.getCodeOrName() + "%")))
                .build();

        return super.jpaQueryFactory
                .select(QDO).from(QDO)
                .where(predicate)
                .fetch();
    }

    /**
     * A null enabled skips the flag check; the display name comes from buildUserName and null is
     * returned when no row matches.
     */
    public IdCodeNameParam getEmployeeName(long id, Boolean enabled) {
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.id, id)
                .andEq(enabled != null, QDO.enabled, enabled)
                .build();

        Tuple t = jpaQueryFactory.select(QDO.id, QDO.code, QDO.firstName, QDO.lastName, QDO.username).from(QDO)
                .where(predicate)
                .fetchOne();

        if (t == null) {
            return null;
        }

        return new IdCodeNameParam(t.get(QDO.id), t.get(QDO.code), buildUserName(t.get(QDO.firstName),
                t.get(QDO.lastName), t.get(QDO.username)));
    }

    /**
     * Same as getEmployeeName but keyed by account id.
     */
    public IdCodeNameParam getEmployeeNameByUserId(long userId, Boolean enabled) {
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.userId, userId)
                .andEq(enabled != null, QDO.enabled, enabled)
                .build();

        Tuple t = jpaQueryFactory.select(QDO.id, QDO.code, QDO.firstName, QDO.lastName, QDO.username).from(QDO)
                .where(predicate)
                .fetchOne();

        if (t == null) {
            return null;
        }

        return new IdCodeNameParam(t.get(QDO.id), t.get(QDO.code), buildUserName(t.get(QDO.firstName),
                t.get(QDO.lastName), t.get(QDO.username)));
    }

    /**
     * Rows are returned in database order, one per matching employee; ids with no employee are
     * simply missing from the list.
     */
    public List<IdCodeNameParam> queryEmployeeName(Collection<Long> ids) {
        return jpaQueryFactory.select(QDO.id, QDO.code, QDO.firstName, QDO.lastName, QDO.username).from(QDO)
                .where(QDO.id.in(ids))
                .fetch().stream()
                .map(t -> new IdCodeNameParam(t.get(QDO.id), t.get(QDO.code), buildUserName(t.get(QDO.firstName),
                        t.get(QDO.lastName), t.get(QDO.username))))
                .collect(Collectors.toList());
    }

    public List<IdCodeNameParam> queryEmployeeNameByUserIds(Collection<Long> userIds) {
        return jpaQueryFactory.select(QDO.id, QDO.code, QDO.firstName, QDO.lastName, QDO.username).from(QDO)
                .where(QDO.userId.in(userIds))
                .fetch().stream()
                .map(t -> new IdCodeNameParam(t.get(QDO.id), t.get(QDO.code), buildUserName(t.get(QDO.firstName),
                        t.get(QDO.lastName), t.get(QDO.username))))
                .collect(Collectors.toList());
    }

    public List<IdCodeNameParam> queryEmployeeNameByCodes(Collection<String> codes) {
        return jpaQueryFactory.select(QDO.id, QDO.code, QDO.firstName, QDO.lastName, QDO.username).from(QDO)
                .where(QDO.code.in(codes))
                .fetch().stream()
                .map(t -> new IdCodeNameParam(t.get(QDO.id), t.get(QDO.code), buildUserName(t.get(QDO.firstName),
                        t.get(QDO.lastName), t.get(QDO.username))))
                .collect(Collectors.toList());
    }

    /**
     * The condition on roleId in the WHERE clause drops rows where the join found nothing, so only
     * employees holding the role are listed, newest assignment first.
     */
    public List<EmployeeListRespVO> listEmployeeByRole(long roleId) {
        return jpaQueryFactory.select(qBeanEmployeeList()).from(QDO)
                .leftJoin(QDO_USER_ROLE).on(QDO_USER_ROLE.userId.eq(QDO.userId)
                        .and(QDO.id.isNotNull()))
                .where(QDO_USER_ROLE.roleId.eq(roleId).and(QDO.id.isNotNull()))
                .orderBy(QDO_USER_ROLE.createTime.desc())
                .fetch();
    }

    /**
     * Falls back in steps: with lastName "Zhang" and firstName "San" the result is "ZhangSan";
     * with a blank lastName it is firstName, or username when firstName is blank too.
     */
    private String buildUserName(String firstName, String lastName, String username) {
        if (CharSequenceUtil.isBlank(lastName)) {
            return CharSequenceUtil.blankToDefault(firstName, username);
        }
        return lastName + CharSequenceUtil.blankToDefault(firstName, "");
    }

    /**
     * Bean projection filled through the target's setters, one property per listed path.
     */
    private QBean<EmployeePagedRespVO> qBeanEmployeePagedRespVO() {
        return Projections.bean(
                EmployeePagedRespVO.class,
                QDO.id,
                QDO.userId,
                QDO.code,
                QDO.code,
                QDO.duty,
                QDO.type,
                QDO.phone,
                QDO.email,
                QDO.enabled,
                QDO.served,
                QDO.joinTime,
                QDO.username,
                QDO.firstName,
                QDO.lastName,
                QDO.gender,
                QDO.mobile,
                QDO.phone,
                QDO.email,
                QDO.extensionInfo
        );
    }

    /**
     * Includes the link table's orgId, so it can only be used in queries that join
     * QDO_EMPLOYEE_ORG.
     */
    private QBean<SysEmployeeBasicDTO> qBeanEmployeeBasicDTO() {
        return Projections.bean(
                SysEmployeeBasicDTO.class,
                QDO.id,
                QDO.userId,
                QDO.rootOrgId,
                QDO.lastName,
                QDO.firstName,
                QDO.gender,
                QDO.code,
                QDO.email,
                QDO.phone,
                QDO.type,
                QDO.served,
                QDO.photo,
                QDO.enabled,
                QDO.sortNo,
                QDO_EMPLOYEE_ORG.orgId
        );
    }

    /**
     * Projection for the service paging result; underlingNum is not selected and is filled in
     * afterwards when requested.
     */
    private QBean<EmployeePageRespDTO> qBeanEmployeePageRespDTO() {
        return Projections.bean(
                EmployeePageRespDTO.class,
                QDO.id,
                QDO.code,
                QDO.userId,
                QDO.username,
                QDO.firstName,
                QDO.lastName,
                QDO.gender,
                QDO.type,
                QDO.duty,
                QDO.served,
                QDO.enabled,
                QDO.phone,
                QDO.email
        );
    }

    /**
     * Projection shared by the keyword list and the role listing.
     */
    private QBean<EmployeeListRespVO> qBeanEmployeeList() {
        return Projections.bean(
                EmployeeListRespVO.class,
                QDO.id,
                QDO.userId,
                QDO.code,
                QDO.duty,
                QDO.username,
                QDO.lastName,
                QDO.firstName,
                QDO.emailWork,
                QDO.phone,
                QDO.mobile,
                QDO.email
        );
    }
}
