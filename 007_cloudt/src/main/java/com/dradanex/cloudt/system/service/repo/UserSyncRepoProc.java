/*
 * Reads and writes records of pushing local users to outer systems, each record keyed by a user ID
 * and an outer system code. updateSyncResult stores the outcome of a push on an existing record.
 * getUserSync and getOuterUserCodeByUserId look a record up by user and system code. pageMng lists
 * users with their record for one system joined in, and reads the current tenant from the injected
 * provider to add a tenant membership join when a tenant is set. getFullName builds the display
 * name for each page row.
 */
package com.dradanex.cloudt.system.service.repo;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.system.model.vo.query.user.sync.UserSyncRecordPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.user.sync.UserSyncRecordDetailRespVO;
import com.dradanex.cloudt.system.provider.usersync.SyncUserResult;
import com.dradanex.cloudt.system.service.model.entity.QSysTenantUserDO;
import com.dradanex.cloudt.system.service.model.entity.QSysUserDO;
import com.dradanex.cloudt.system.service.model.entity.QSysUserSyncDO;
import com.dradanex.cloudt.system.service.model.entity.SysUserSyncDO;
import com.blazebit.persistence.PagedList;
import com.blazebit.persistence.querydsl.BlazeJPAQuery;
import com.querydsl.core.Tuple;
import com.querydsl.core.types.Expression;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.dsl.StringExpression;
import com.querydsl.jpa.impl.JPAQuery;

import java.time.LocalDateTime;
import java.util.stream.Collectors;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageRequest;
import org.springframework.stereotype.Repository;
import org.springframework.util.StringUtils;

@Repository
public class UserSyncRepoProc extends BaseRepoProc<SysUserSyncDO> {

    private static final QSysUserSyncDO QDO = QSysUserSyncDO.sysUserSyncDO;
    private static final QSysUserDO QDO_USER = QSysUserDO.sysUserDO;
    private static final QSysTenantUserDO QDO_TENANT_USER = QSysTenantUserDO.sysTenantUserDO;

    /**
     * Queried once per pageMng call; a null tenant means no tenant membership join is added to the
     * query.
     */
    @Autowired
    private TenantClientProvider tenantClientProvider;

    public UserSyncRepoProc() {
        super(QDO);
    }

    /**
     * Overwrites every outcome column of the record with this ID, including null values from the
     * result, and stamps the finish time with the server's current local time; an ID that matches
     * no row changes nothing.
     */
    public void updateSyncResult(long id, SyncUserResult syncResult, String failReasonDetail) {
        super.jpaQueryFactory.update(QDO)
                .set(QDO.syncSuccess, syncResult.isSuccess())
                .set(QDO.syncFinishTime, LocalDateTime.now())
                .set(QDO.failReason, syncResult.getFailMsg())
                .set(QDO.failReasonDetail, failReasonDetail)
                .set(QDO.receipt, syncResult.getReceipt())
                .set(QDO.outerUserId, syncResult.getOuterUserId())
                .set(QDO.outerUserCode, syncResult.getOuterUserCode())
                .where(QDO.id.eq(id))
                .execute();
    }

    /**
     * Matches on both the user ID and the outer system code; what happens when no row or several
     * rows match is left to the inherited getOne.
     */
    public SysUserSyncDO getUserSync(long userId, @NotBlank String outerSysCode) {
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.userId, userId)
                .andEq(QDO.outerSysCode, outerSysCode)
                .build();
        return super.getOne(predicate);
    }


    public PagingVO<UserSyncRecordDetailRespVO> pageMng(@NotNull UserSyncRecordPageQueryVO queryVO,
                                                        @NotBlank String outerSysCode) {
        Expression<?>[] fields = {
                QDO_USER.id,
                QDO_USER.username,
                QDO_USER.lastName,
                QDO_USER.firstName,
                QDO_USER.mobile,
                QDO_USER.email,
                QDO_USER.idCard,

                QDO.outerUserCode,
                QDO.id,
                QDO.syncTime,
                QDO.syncSuccess,
                QDO.failReason,
                QDO.syncData,
        };

        // Users are the root and the sync record is left-joined with the system code in the ON
        // clause, so a user never pushed to this system still yields a row with null sync columns;
        // moving that condition into the where clause would drop such users.
        JPAQuery<Tuple> jpaQuery = jpaQueryFactory.select(fields)
                .from(QDO_USER)
                .leftJoin(QDO).on(QDO.userId.eq(QDO_USER.id).and(QDO.outerSysCode.eq(outerSysCode)));

        SysTenantDTO tenant = tenantClientProvider.getCurrentTenant();

        if (tenant != null) {
            // The tenant ID sits in the ON clause of this join, and the predicate below also
            // filters on the joined row's tenant ID.
            jpaQuery.leftJoin(QDO_TENANT_USER).on(QDO_TENANT_USER.sysUserId.eq(QDO_USER.id).and(QDO_TENANT_USER.sysTenantId.eq(tenant.getId())));
        }

        // 查询条件
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.outerUserCode, queryVO.getOuterUserCode())
                .andEq(QDO_USER.username, queryVO.getUsername())
                .andEq(QDO_USER.mobile, queryVO.getMobile())
                .andEq(QDO_USER.email, queryVO.getEmail())
                .andEq(QDO_TENANT_USER.sysTenantId, (tenant == null ? null : tenant.getId()))
                .andLike(new StringExpression[]{QDO_USER.lastName, QDO_USER.firstName}, queryVO.getFullName())
                .andLike(new StringExpression[]{QDO_USER.username, QDO_USER.lastName, QDO_USER.firstName, QDO.outerUserCode}, queryVO.getKeyword())
                .build();

        // When no tenant is current, the tenant ID handed to the predicate is null and
        // QDO_TENANT_USER was never joined.
        jpaQuery.where(predicate);

        // Pages are ordered by user creation time, oldest first; the user ID, the query's root,
        // keeps the order unique as paging needs.
        PageRequest request = queryVO.getPageRequest();
        // Re-wraps the built query's metadata in a Blaze-Persistence query so that fetchPage
        // returns both the page rows and the total count; the long offset from the page request is
        // narrowed to int because fetchPage takes an int.
        PagedList<Tuple> pagedList = new BlazeJPAQuery<Tuple>(entityManager, jpaQuery.getMetadata(), criteriaBuilderFactory)
                .orderBy(QDO_USER.createTime.asc(), QDO_USER.id.asc())
                .fetchPage((int) request.getOffset(), request.getPageSize());
        return new PagingVO<>(pagedList.getTotalSize(), pagedList.stream().map(t -> {
            UserSyncRecordDetailRespVO respVO = new UserSyncRecordDetailRespVO();

            respVO.setId(t.get(QDO_USER.id));
            respVO.setUsername(t.get(QDO_USER.username));
            String lastName = t.get(QDO_USER.lastName);
            String firstName = t.get(QDO_USER.firstName);
            respVO.setFullName(getFullName(lastName, firstName));
            respVO.setMobile(t.get(QDO_USER.mobile));
            respVO.setEmail(t.get(QDO_USER.email));
            respVO.setIdCard(t.get(QDO_USER.idCard));

            respVO.setOuterUserCode(t.get(QDO.outerUserCode));
            // A user counts as synced only if a record was joined and its success flag is TRUE: no
            // record, a null flag or false all give false, while syncSuccess itself is passed on
            // unchanged and may be null.
            respVO.setSync(t.get(QDO.id) != null && Boolean.TRUE.equals(t.get(QDO.syncSuccess)));
            respVO.setSyncSuccess(t.get(QDO.syncSuccess));
            respVO.setSyncTime(t.get(QDO.syncTime));
            respVO.setSyncData(t.get(QDO.syncData));
            respVO.setFailReason(t.get(QDO.failReason));

            return respVO;
        }).collect(Collectors.toList()));
    }

    public String getOuterUserCodeByUserId(long userId, @NotBlank String outerSysCode) {
        // Reads only the outer user code column of the record that matches both the user and the
        // system code.
        return super.getValue(QDO.outerUserCode, QDO.userId.eq(userId).and(QDO.outerSysCode.eq(outerSysCode)));
    }

    /**
     * Joins the two parts with no separator, e.g. "Zhang" and "San" give "ZhangSan", and "Zhang"
     * with a blank or null first name gives "Zhang"; a last name without text returns the first
     * name unchanged, which may be null.
     */
    private String getFullName(String lastName, String firstName) {
        if (!StringUtils.hasText(lastName)) return firstName;
        return lastName + CharSequenceUtil.blankToDefault(firstName, "");
    }
}
