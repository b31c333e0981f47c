package com.dradanex.cloudt.system.service.manager;

import com.dradanex.cloudt.system.model.bo.MasterUserBO;
import com.dradanex.cloudt.system.service.common.constant.BelongType;
import com.dradanex.cloudt.system.service.common.constant.SubUserPermissionTypeEnum;
import com.dradanex.cloudt.system.service.model.entity.QSysSubUserDO;
import com.dradanex.cloudt.system.service.model.entity.SysSubUserDO;
import com.dradanex.cloudt.system.service.repo.UserRepoProc;
import com.querydsl.jpa.impl.JPAQueryFactory;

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
        SysSubUserDO subUserDO = jpaQueryFactory.selectFrom(QDO_SUB_USER)
                .where(QDO_SUB_USER.subUserId.eq(userId))
                .fetchFirst();
        if (subUserDO == null
                || !BelongType.PERSONAL.getValue().equals(subUserDO.getType())) {
            return null;
        }

        MasterUserBO masterUserBO = new MasterUserBO();
        masterUserBO.setMasterUserId(Long.parseLong(subUserDO.getTypeId()));
        masterUserBO.setUsername(userRepoProc.getUsername(masterUserBO.getMasterUserId()));
        masterUserBO.setPermissionType(SubUserPermissionTypeEnum.valueOf(subUserDO.getPermissionType()));
        return masterUserBO;
    }
}
