/*
 * Reads and updates role rows: enabled flag, name, code, group, and ownership by type and typeId.
 * Most single-column reads and updates go through inherited helpers keyed on the role ID. The
 * paged query and listQuery share an ownership filter that is applied only when a belonger is
 * given. They also add a business-key rule for the CUSTOM belong type. Small projections into
 * IdCodeNameParam serve callers that need only ID, code and name.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.constant.SysRoleBusiness;
import com.dradanex.cloudt.system.model.vo.query.role.RolePageQueryVO;
import com.dradanex.cloudt.system.service.common.constant.BelongType;
import com.dradanex.cloudt.system.service.model.entity.QSysRoleDO;
import com.dradanex.cloudt.system.service.model.entity.SysRoleDO;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import org.springframework.stereotype.Repository;

/**
 * 系统角色 Repo
 *
 * @noinspection unused
 */
@Repository
public class RoleRepoProc extends BaseRepoProc<SysRoleDO> {

    /**
     * Querydsl path for the role table, shared by every query here and passed to the base class.
     */
    private static final QSysRoleDO QDO = QSysRoleDO.sysRoleDO;

    public RoleRepoProc() {
        super(QDO);
    }

    /******************************** 写方法 ********************************/

    /**
     * 更新启用状态
     *
     * @param id      角色ID
     * @param enabled 启用状态
     */
    public void updateEnabled(long id, Boolean enabled) {
        super.updateValue(QDO.enabled, enabled, id);
    }

    /**
     * 根据ID更新角色名称
     *
     * @param id   角色id
     * @param name 角色名称
     */
    public void updateName(long id, String name) {
        super.updateValue(QDO.name, name, id);
    }

    /**
     * 清空 指定分组ID的分组ID为null
     *
     * @param groupId 分组ID
     */
    public void clearGroupId(long groupId) {
        // Sets groupId to null on every role whose groupId equals the given one. The roles are
        // left ungrouped, not deleted.
        super.updateValueByValue(QDO.groupId, null, QDO.groupId, groupId);
    }


    /******************************** 读方法 ********************************/

    /**
     * 是否存在指定分组ID的角色
     *
     * @param groupId 分组ID
     * @return 是否存在
     */
    public boolean existsGroupId(long groupId) {
        return super.exists((QDO.groupId), groupId);
    }

    /**
     * 是否存在指定角色编码
     *
     * @param code 角色编码
     * @return 是否存在
     */
    public boolean existsCode(@NotBlank String code) {
        return super.exists(QDO.code, code);
    }

    /**
     * 获取角色启用状态
     *
     * @param id 角色ID
     * @return 角色启用状态
     */
    public Boolean getEnabled(long id) {
        return super.getValue(QDO.enabled, id);
    }

    /**
     * 获取角色编码
     *
     * @param id 角色ID
     * @return 角色编码
     */
    public String getCode(long id) {
        return super.getValue(QDO.code, id);
    }

    /**
     * 获取指定角色编码列表中的角色ID
     */
    public Set<Long> getIds(@NotEmpty Collection<String> codes) {
        // Copies the IDs into a set, so each ID appears once.
        return super.getIdsByValue(QDO.code, codes).stream().collect(Collectors.toSet());
    }

    /**
     * 获取角色ID
     *
     * @param code 角色编码
     * @return 角色ID
     */
    public Long getIdByCode(@NotBlank String code) {
        return super.getIdByValue(QDO.code, code);
    }

    /**
     * 根据编码获取编码ID信息，返回结果集map中可能不包含所有指定编码
     * @param codes 编码
     * @return 编码ID信息
     */
    public Map<String, Long> getIdAndCodeByCode(@NotEmpty Collection<String> codes) {
        // Codes with no role are simply missing from the map. If two rows share a code, the merge
        // function keeps the first fetched ID instead of throwing.
        return super.jpaQueryFactory.select(QDO.id, QDO.code).from(QDO).where(QDO.code.in(codes)).fetch().stream()
                .collect(Collectors.toMap(t -> t.get(QDO.code), t -> t.get(QDO.id), (t1, t2) -> t1));
    }

    /**
     * 过滤出有效的指定角色编码
     *
     * @param codes 角色编码
     * @return 有效角色编码
     */
    public Set<String> filterEnabled(Collection<String> codes) {
        // Keeps only the codes of enabled roles, and unknown or disabled codes drop out; for
        // example, [a, b, c] with b disabled and c unknown yields {a}.
        return new HashSet<>(jpaQueryFactory.select(QDO.code).from(QDO)
                .where(QDO.code.in(codes).and(QDO.enabled.eq(true))).fetch());
    }

    /**
     * 过滤出有效的指定角色编码对应的角色ID
     *
     * @param codes 角色编码
     * @return 有效角色ID
     */
    public Set<Long> filterEnabledId(Collection<String> codes) {
        // Same filter as filterEnabled, returning the matching role IDs instead of codes.
        return new HashSet<>(jpaQueryFactory.select(QDO.id).from(QDO)
                .where(QDO.code.in(codes).and(QDO.enabled.eq(true))).fetch());
    }

    /**
     * 统计该分组下角色数据
     *
     * @param groupIds 分组ID
     * @return 分组ID与角色数量
     */
    public Map<Long, Long> countByGroupId(Collection<Long> groupIds) {
        // Fetches one row per role and counts rows per groupId. A group with no roles is absent
        // from the map, not mapped to 0.
        return jpaQueryFactory.select(QDO.groupId, QDO.id).from(QDO)
                .where(QDO.groupId.in(groupIds))
                .fetch().stream()
                .collect(Collectors.groupingBy(t -> t.get(QDO.groupId), Collectors.counting()));
    }

    /**
     * 根据条件分页查询集合
     */
    public PagingVO<SysRoleDO> pageMng(BelongType.Belonger belonger, RolePageQueryVO queryVO) {
        // Code and name are pattern matches. With a belonger, rows must match its type value and
        // ID, and the null check guards the lambda that dereferences it. For the CUSTOM type, an
        // equality on businessKey to the SYS value is added.
        Predicate predicate = PredicateBuilder.builder()
                .andLike(QDO.code, queryVO.getCode())
                .andLike(QDO.name, queryVO.getName())
                .and(belonger != null, () -> QDO.type.eq(belonger.getBelongType().getValue())
                        .and(QDO.typeId.eq(belonger.getBelongId())))
                .andEq(QDO.businessKey, queryVO.getBusinessKey())
                .andEq(belonger != null && belonger.getBelongType() == BelongType.CUSTOM, QDO.businessKey, SysRoleBusiness.SYS.getValue())
                .andEq(QDO.enabled, queryVO.getEnabled())
                .and(queryVO.getGroupId() != null, () -> {
                    // 分组ID为-1时，同时查询未分组的角色
                    if (-1L == queryVO.getGroupId()) {
                        // -1 marks ungrouped roles: rows stored with -1 and rows with no group
                        // both match.
                        return QDO.groupId.eq(-1L).or(QDO.groupId.isNull());
                    }
                    return QDO.groupId.eq(queryVO.getGroupId());
                })
                .build();
        // Newest roles first, ordered by creation time.
        return super.queryByPage(predicate, queryVO.getPageRequest(), QDO.createTime.desc());
    }

    /**
     * 查询角色集合
     *
     * @param belonger    归属信息
     * @param businessKey 角色分类
     * @param name        角色名称
     * @return 集合
     */
    public List<IdCodeNameParam> listQuery(BelongType.Belonger belonger, String businessKey, String name) {
        // Same ownership filter as pageMng, but for the CUSTOM type the SYS business key is
        // excluded with andNe instead of required.
        Predicate predicate = PredicateBuilder.builder()
                .andLike(QDO.name, name)
                .and(belonger != null, () -> QDO.type.eq(belonger.getBelongType().getValue())
                        .and(QDO.typeId.eq(belonger.getBelongId())))
                .andEq(QDO.businessKey, businessKey)
                .andNe(belonger != null && belonger.getBelongType() == BelongType.CUSTOM, QDO.businessKey, SysRoleBusiness.SYS.getValue())
                .build();

        // Projects id, code and name into IdCodeNameParam, the same shape qBeanIdCodeName builds.
        return super.jpaQueryFactory.select(Projections.bean(IdCodeNameParam.class, QDO.id, QDO.code, QDO.name))
                .from(QDO).where(predicate).fetch();
    }

    /**
     * 获取指定角色的基础属性集合
     *
     * @param ids 角色ID
     * @return 角色基础属性
     */
    public List<IdCodeNameParam> queryIdCodeNames(Collection<Long> ids) {
        return super.jpaQueryFactory.select(qBeanIdCodeName()).from(QDO)
                .where(QDO.id.in(ids)).fetch();
    }

    /**
     * 获取指定角色的基础属性集合
     *
     * @param codes 角色编码
     * @return 角色基础属性
     */
    public List<IdCodeNameParam> queryIdCodeNamesByCode(Collection<String> codes) {
        return super.jpaQueryFactory.select(qBeanIdCodeName()).from(QDO)
                .where(QDO.code.in(codes)).fetch();
    }

    /**
     * 获取集合（带租户）
     *
     * @param belonger    归属信息
     * @param enabled     启用
     * @param groupId     分组ID
     * @param businessKey 角色分类
     * @return 数据
     */
    public List<SysRoleDO> queryIdCodeNames(Boolean enabled, Long groupId, BelongType.Belonger belonger, String businessKey) {
        // Unlike the same-named method that takes IDs, this one returns whole entities filtered by
        // enabled flag, group, belonger and business key.
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.enabled, enabled)
                .andEq(QDO.groupId, groupId)
                .and(belonger != null, () -> QDO.type.eq(belonger.getBelongType().getValue())
                        .and(QDO.typeId.eq(belonger.getBelongId())))
                .andEq(QDO.businessKey, businessKey)
                .build();
        return super.jpaQueryFactory.selectFrom(QDO).where(predicate).fetch();
    }

    /**
     * 构建 IdCodeNameParam 的 QBean 对象
     */
    private QBean<IdCodeNameParam> qBeanIdCodeName() {
        // Bean projection through the setters named id, code and name.
        return Projections.bean(IdCodeNameParam.class, QDO.id, QDO.code, QDO.name);
    }
}
