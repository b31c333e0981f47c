/*
 * Keeps the link between a user and their openId in an outer app, keyed by outerAppId paired with
 * either userId or openId. Both lookups and both deletes combine the two values with AND, so a
 * match needs the user or openId together with the same outer app.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.service.model.entity.QSysUserOuterappDO;
import com.dradanex.cloudt.system.service.model.entity.SysUserOuterappDO;
import com.querydsl.core.types.Predicate;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Repository;

@Repository
public class SysUserOuterappRepoProc extends BaseRepoProc<SysUserOuterappDO> {

    private static final QSysUserOuterappDO QDO =
            QSysUserOuterappDO.sysUserOuterappDO;

    public SysUserOuterappRepoProc() {
        super(QDO);
    }

    /**
     * 根据 userId 和 outerAppId 获取 openId
     */
    public String getOpenIdByUserIdAndOuterAppId(long userId, @NotBlank String outerAppId) {
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.userId, userId)
                .andEq(QDO.outerAppId, outerAppId)
                .build();
        // Returns one openId value through the base lookup, for the row matching both the user and
        // the outer app.
        return super.getValue(QDO.openId, predicate);
    }

    /**
     * 根据 openId 和 outerAppId 获取 userId
     */
    public Long getUserIdByOpenIdAndOuterAppId(@NotBlank String openId, @NotBlank String outerAppId) {
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.openId, openId)
                .andEq(QDO.outerAppId, outerAppId)
                .build();
        // This is the reverse of the lookup above: it maps an openId within one outer app back to
        // the user id.
        return super.getValue(QDO.userId, predicate);
    }

    /**
     * 删除 userId 和 outerAppId 对应的数据
     */
    public void deleteByAppIdAndUserId(long userId, @NotBlank String outerAppId) {
        // Removes this user's rows only within the given outer app; links to other outer apps
        // remain.
        super.delete(QDO.userId.eq(userId).and(QDO.outerAppId.eq(outerAppId)));
    }

    /**
     * 删除 openId 和 outerAppId 对应的数据
     */
    public void deleteByOpenIdAndAppId(@NotBlank String openId, @NotBlank String outerAppId) {
        super.delete(QDO.openId.eq(openId).and(QDO.outerAppId.eq(outerAppId)));
    }
}
