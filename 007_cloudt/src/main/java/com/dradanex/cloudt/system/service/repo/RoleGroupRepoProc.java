/*
 * Reads role groups, optionally scoped to the belonger (type and type id) that owns them. It
 * offers three reads: a short id-code-name list, a filtered page for management, and a check on
 * whether a group code is already taken.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.model.vo.query.role.RoleGroupPageQueryVO;
import com.dradanex.cloudt.system.service.common.constant.BelongType;
import com.dradanex.cloudt.system.service.model.entity.QSysRoleGroupDO;
import com.dradanex.cloudt.system.service.model.entity.SysRoleGroupDO;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 角色分组 Repo
 *
 */
@Repository
public class RoleGroupRepoProc extends BaseRepoProc<SysRoleGroupDO> {

    private static final QSysRoleGroupDO QDO = QSysRoleGroupDO.sysRoleGroupDO;

    public RoleGroupRepoProc() {
        super(QDO);
    }

    /**
     * 查询角色分组
     *
     * @param belonger 归属，为空时不限
     * @param enabled  启用状态，为空时不限
     * @return 分组的ID、编码、名称
     */
    public List<IdCodeNameParam> listIdCodeName(BelongType.Belonger belonger, Boolean enabled) {
        // The belonger condition sits in a supplier, so belonger is dereferenced only when the
        // flag is true; with a null belonger, groups of all owners are returned.
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.enabled, enabled)
                .and(belonger != null, () -> QDO.type.eq(belonger.getBelongType().getValue())
                        .and(QDO.typeId.eq(belonger.getBelongId())))
                .build();
        return jpaQueryFactory.select(Projections.bean(IdCodeNameParam.class, QDO.id,
                        QDO.groupCode.as("code"), QDO.groupName.as("name")))
                .from(QDO)
                .where(predicate)
                .fetch();
    }

    /**
     * 分页查询角色分组
     *
     * @param belonger 归属，为空时不限
     * @param queryVO  查询条件
     * @return 分组
     */
    public PagingVO<SysRoleGroupDO> pageMng(BelongType.Belonger belonger, RoleGroupPageQueryVO queryVO) {
        // Code and name use like-matching, enabled uses equality, and the belonger scope is
        // guarded the same way as in listIdCodeName.
        Predicate predicate = PredicateBuilder.builder()
                .andLike(QDO.groupCode, queryVO.getGroupCode())
                .andLike(QDO.groupName, queryVO.getGroupName())
                .andEq(QDO.enabled, queryVO.getEnabled())
                .and(belonger != null, () -> QDO.type.eq(belonger.getBelongType().getValue())
                        .and(QDO.typeId.eq(belonger.getBelongId())))
                .build();
        // Newest groups come first.
        return super.queryByPage(predicate, queryVO.getPageRequest(), QDO.createTime.desc());
    }

    /**
     * 分组编码是否已被其它分组使用
     */
    public boolean existsCode(String groupCode, Long excludeId) {
        // When updating, pass the group's own id so its current code does not count: if group 5
        // alone holds code G1, existsCode(G1, 5) is false while existsCode(G1, null) is true.
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.groupCode, groupCode)
                .andNe(excludeId != null, QDO.id, excludeId)
                .build();
        // fetchFirst yields null when no row matches, which gives false.
        return jpaQueryFactory.select(QDO.id).from(QDO).where(predicate).fetchFirst() != null;
    }
}
