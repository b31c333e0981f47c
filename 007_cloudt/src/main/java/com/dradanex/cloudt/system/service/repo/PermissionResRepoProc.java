/*
 * Reads and deletes permission-resource grants, each row tying an owner (id and type) to a
 * resource (type and id) and recording the assigner that made the grant. listMenuCodeByUsers looks
 * up grants for several owners at once. delete and listPermissionOfOwner both narrow to one
 * assigner-owner pair with the same four-column filter, so a save can clear that pair's grants and
 * a read returns exactly what the save wrote.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.model.bo.PermissionResBO;
import com.dradanex.cloudt.system.service.common.constant.BelongType;
import com.dradanex.cloudt.system.service.common.constant.MenuTreeNodeType;
import com.dradanex.cloudt.system.service.common.constant.PermissionOwnerTypeEnum;
import com.dradanex.cloudt.system.service.model.entity.QSysPermissionResDO;
import com.dradanex.cloudt.system.service.model.entity.SysPermissionResDO;
import com.querydsl.core.BooleanBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * 权限资源 Repo
 *
 */
@Repository
public class PermissionResRepoProc extends BaseRepoProc<SysPermissionResDO> {

    private static final QSysPermissionResDO QDO = QSysPermissionResDO.sysPermissionResDO;

    public PermissionResRepoProc() {
        super(QDO);
    }

    /**
     * 查询持有者被授权的菜单编码
     *
     * @param owners        持有者ID与持有者类型
     * @param includeMenu   是否包含菜单
     * @param includeAction 是否包含按钮
     * @return 菜单编码
     */
    public List<String> listMenuCodeByUsers(Map<String, PermissionOwnerTypeEnum> owners, boolean includeMenu,
                                            boolean includeAction) {
        // Holds the resource types to include; with both flags false the list stays empty and the
        // method returns early.
        List<String> resTypes = new ArrayList<>(2);
        if (includeMenu) {
            resTypes.add(MenuTreeNodeType.MENU.getValue());
        }
        if (includeAction) {
            resTypes.add(MenuTreeNodeType.ACTION.getValue());
        }
        // This return matters because an empty BooleanBuilder adds no condition to the where
        // clause, so an empty owners map would otherwise match the grants of every owner.
        if (owners == null || owners.isEmpty() || resTypes.isEmpty()) {
            return Collections.emptyList();
        }

        BooleanBuilder ownerPredicate = new BooleanBuilder();
        // Each entry becomes one id-and-type pair, and the pairs are ORed together; for owners {A:
        // t1, B: t2} the filter is (ownerId=A and ownerType=t1's name) or (ownerId=B and
        // ownerType=t2's name).
        owners.forEach((ownerId, ownerType) -> ownerPredicate.or(QDO.ownerId.eq(ownerId).and(QDO.ownerType.eq(ownerType.name()))));
        // selectDistinct returns each resId once, even when several of the owners hold it.
        return jpaQueryFactory.selectDistinct(QDO.resId)
                .from(QDO)
                .where(QDO.resType.in(resTypes).and(ownerPredicate))
                .fetch();
    }

    /**
     * 删除授权者给持有者分配的权限资源
     *
     * @param assigner  授权者
     * @param ownerType 持有者类型
     * @param ownerId   持有者ID
     */
    @Transactional(rollbackFor = Exception.class)
    public void delete(BelongType.Belonger assigner, PermissionOwnerTypeEnum ownerType, String ownerId) {
        // Only grants made by this assigner are removed; the same owner's grants from other
        // assigners stay.
        jpaQueryFactory.delete(QDO)
                .where(QDO.assignerType.eq(assigner.getBelongType().getValue())
                        .and(QDO.assignerId.eq(assigner.getBelongId()))
                        .and(QDO.ownerType.eq(ownerType.name()))
                        .and(QDO.ownerId.eq(ownerId)))
                .execute();
    }

    /**
     * 查询授权者给持有者分配的权限资源
     *
     * @param assigner  授权者
     * @param ownerType 持有者类型
     * @param ownerId   持有者ID
     * @return 权限资源
     */
    public List<PermissionResBO.Res> listPermissionOfOwner(BelongType.Belonger assigner, PermissionOwnerTypeEnum ownerType, String ownerId) {
        // The stored resType is turned back into the enum by constant name, so valueOf throws
        // IllegalArgumentException for a value that names no MenuTreeNodeType constant.
        return jpaQueryFactory.select(QDO.resType, QDO.resId)
                .from(QDO)
                .where(QDO.assignerType.eq(assigner.getBelongType().getValue())
                        .and(QDO.assignerId.eq(assigner.getBelongId()))
                        .and(QDO.ownerType.eq(ownerType.name()))
                        .and(QDO.ownerId.eq(ownerId)))
                .fetch()
                .stream()
                .map(t -> new PermissionResBO.Res(MenuTreeNodeType.valueOf(t.get(QDO.resType)), t.get(QDO.resId)))
                .collect(Collectors.toList());
    }
}
