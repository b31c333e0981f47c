/*
 * Answers user lookups: the master account of a personal sub-account, ID-username-name triples,
 * unique IDs by username, mobile or email, basic user DTOs and tenant membership. The sub-account
 * and name queries run directly through Querydsl. The rest go through the user and tenant-user
 * repositories.
 */
package com.dradanex.cloudt.system.service.manager;

import cn.hutool.core.text.CharSequenceUtil;
import com.dradanex.boot.constant.TenantConstant;
import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.system.dto.SysUserBasicDTO;
import com.dradanex.cloudt.system.model.bo.MasterUserBO;
import com.dradanex.cloudt.system.service.common.constant.BelongType;
import com.dradanex.cloudt.system.service.common.constant.SubUserPermissionTypeEnum;
import com.dradanex.cloudt.system.service.model.entity.QSysSubUserDO;
import com.dradanex.cloudt.system.service.model.entity.QSysUserDO;
import com.dradanex.cloudt.system.service.model.entity.SysSubUserDO;
import com.dradanex.cloudt.system.service.repo.TenantUserRepoProc;
import com.dradanex.cloudt.system.service.repo.UserRepoProc;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * <p>
 * 用户信息查询
 * </p>
 *
 */
@Component
public class UserQueryManager {

    private static final QSysSubUserDO QDO_SUB_USER = QSysSubUserDO.sysSubUserDO;

    @Autowired
    private JPAQueryFactory jpaQueryFactory;
    @Autowired
    private UserRepoProc userRepoProc;
    @Autowired
    private TenantUserRepoProc tenantUserRepoProc;

    /**
     * 获取子账号的主账号
     *
     * @param userId 用户ID
     * @return 主账号，用户不是个人账号下的子账号时为 null
     */
    public MasterUserBO getMasterUser(Long userId) {
        if (userId == null) {
            return null;
        }
        // Only the first matching sub-user row is read, and the query sets no order, so with
        // several rows for one sub-user the pick is unspecified.
        SysSubUserDO subUserDO = jpaQueryFactory.selectFrom(QDO_SUB_USER)
                .where(QDO_SUB_USER.subUserId.eq(userId))
                .fetchFirst();
        // A record of any other belong type gives null, just like a missing record.
        if (subUserDO == null
                || !BelongType.PERSONAL.getValue().equals(subUserDO.getType())) {
            return null;
        }

        MasterUserBO masterUserBO = new MasterUserBO();
        // For a personal sub-account, typeId holds the master user's ID as text. A non-numeric
        // value makes Long.parseLong throw NumberFormatException.
        masterUserBO.setMasterUserId(Long.parseLong(subUserDO.getTypeId()));
        masterUserBO.setUsername(userRepoProc.getUsername(masterUserBO.getMasterUserId()));
        // valueOf needs the stored permission type to match an enum constant name exactly,
        // otherwise it throws IllegalArgumentException.
        masterUserBO.setPermissionType(SubUserPermissionTypeEnum.valueOf(subUserDO.getPermissionType()));
        return masterUserBO;
    }

    /**
     * 查询用户的ID、账号和姓名
     *
     * @param userIds 用户ID
     * @param enabled 是否启用，为空时不限
     * @return 用户信息，编码为账号
     */
    public List<IdCodeNameParam> queryUsers(Collection<Long> userIds, Boolean enabled) {
        QSysUserDO qUser = QSysUserDO.sysUserDO;
        return jpaQueryFactory.select(qUser.id, qUser.username, qUser.firstName, qUser.lastName)
                .from(qUser)
                .where(qUser.id.in(userIds), enabled == null ? null : qUser.enabled.eq(enabled))
                .fetch()
                .stream()
                .map(t -> {
                    String lastName = t.get(qUser.lastName);
                    // The name is last name plus first name. With no last name it falls back to
                    // first name, then username. E.g. "Li" and "Ming" give "LiMing", and blank
                    // names with username "lm01" give "lm01".
                    String name = CharSequenceUtil.isBlank(lastName)
                            ? CharSequenceUtil.blankToDefault(t.get(qUser.firstName), t.get(qUser.username))
                            : lastName + CharSequenceUtil.blankToDefault(t.get(qUser.firstName), "");
                    return new IdCodeNameParam(t.get(qUser.id), t.get(qUser.username), name);
                })
                .collect(Collectors.toList());
    }

    /**
     * 账号对应的用户ID，不存在时为 null
     */
    public Long getUniqueIdByUsername(String username) {
        return userRepoProc.getIdByUsername(username);
    }

    /**
     * 手机号唯一对应的用户ID，没有或有多个用户时为 null
     */
    public Long getUniqueIdByMobile(String mobile) {
        List<Long> ids = userRepoProc.getIdByMobile(mobile);
        // Exactly one match is required: two users sharing a mobile give null, as does none.
        return ids.size() == 1 ? ids.get(0) : null;
    }

    /**
     * 邮箱唯一对应的用户ID，没有或有多个用户时为 null
     */
    public Long getUniqueIdByEmail(String email) {
        List<Long> ids = userRepoProc.getIdByEmail(email);
        return ids.size() == 1 ? ids.get(0) : null;
    }

    /**
     * 用户基础信息，用户不存在时为 null
     */
    public SysUserBasicDTO getBasic(Long userId) {
        return userId == null ? null : userRepoProc.getBasicDto(userId.longValue());
    }

    /**
     * 用户基础信息，不存在的用户不在结果中
     */
    public List<SysUserBasicDTO> getBasic(Collection<Long> userIds) {
        // Null or empty IDs return an empty list without a repository call.
        return userIds == null || userIds.isEmpty() ? Collections.emptyList() : userRepoProc.getBasicDto(userIds);
    }

    /**
     * 用户是否属于租户；默认租户下存在的用户即属于
     */
    public boolean belongToTenant(Long userId, Long tenantId) {
        if (userId == null) {
            return false;
        }
        if (tenantId == null || TenantConstant.DEFAULT_TENANT_ID.equals(tenantId)) {
            // For a null or default tenant, membership means the user exists, judged by a non-null
            // username.
            return userRepoProc.getUsername(userId) != null;
        }
        // Any stored enabled flag counts, so a user whose tenant link is disabled (false) still
        // belongs; only a missing link gives false.
        return tenantUserRepoProc.getEnabled(tenantId, userId) != null;
    }
}
