/*
 * Reads and edits a menu tree stored as flat rows. Each row points to its parent through
 * parentMenuCode, which holds the parent's menuCode, and nodeType separates groups from menus.
 * Parent and child lookups join the table to itself through a second alias, child, as a correlated
 * exists subquery, a count subquery or an in subquery. Results are projected into beans. Groups
 * are sorted by sortNo in SQL, while node details are sorted by sortNo in memory after mapping.
 */
package com.dradanex.cloudt.system.service.repo;

import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.model.bo.TenantMenuBO;
import com.dradanex.cloudt.system.model.vo.resp.menu.CustomMenuNodeDetailRespVO;
import com.dradanex.cloudt.system.service.common.constant.MenuTreeNodeType;
import com.dradanex.cloudt.system.service.model.entity.QSysTenantMenuTreeDO;
import com.dradanex.cloudt.system.service.model.entity.SysTenantMenuTreeDO;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.jpa.JPAExpressions;
import com.querydsl.jpa.JPQLQuery;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import org.springframework.stereotype.Repository;

/**
 * 租户菜单树
 */
@Repository
public class TenantMenuTreeRepoProc extends BaseRepoProc<SysTenantMenuTreeDO> {

    private static final QSysTenantMenuTreeDO QDO = QSysTenantMenuTreeDO.sysTenantMenuTreeDO;

    public TenantMenuTreeRepoProc() {
        super(QDO);
    }

    public void updateEnabled(long id, Boolean enabled) {
        super.updateValue(QDO.enabled, enabled, id);
    }

    public void deleteAll() {
        // There is no where clause, so this removes every row in the table.
        jpaQueryFactory.delete(QDO)
                .execute();
    }

    public void deleteByTenantId() {
        // The cast binds the null to the Predicate overload of the base delete method.
        super.delete((Predicate) null);
    }

    public void deleteBoundMenuCodes(@NotBlank String parentMenuCode) {
        // Removes only MENU-type children of this parent. Groups and any other node types under it
        // stay.
        super.delete(
                QDO.parentMenuCode.eq(parentMenuCode)
                        .and(QDO.nodeType.eq(MenuTreeNodeType.MENU.getValue()))
        );
    }

    public void updateMenuName(long id, String menuName) {
        super.updateValue(QDO.menuName, menuName, id);
    }

    public void updateParent(long id, String parentCode, Integer sortNo) {
        // A single update statement sets the parent and the sort position together, so the row's
        // new parent and new sortNo are written in one execute.
        jpaQueryFactory.update(QDO)
                .set(QDO.parentMenuCode, parentCode)
                .set(QDO.sortNo, sortNo)
                .where(QDO.id.eq(id))
                .execute();
    }

    public boolean existsCustomMenuCode(@NotBlank String menuCode, Long id) {
        // Looks only at custom nodes and leaves out the row with this id, so a node being edited
        // is not reported as clashing with its own code.
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.menuCode, menuCode)
                .andEq(QDO.custom, true)
                .andNe(QDO.id, id)
                .build();
        return super.exists(predicate);
    }

    /**
     * 返回指定节点中存在子节点的菜单名称
     */
    public List<String> existsChildren(@NotEmpty Collection<Long> ids) {
        // A second alias of the same entity lets the subquery look at other rows. An outer node is
        // kept when some row names its menuCode as parent. Example: for ids {1, 2}, node 1 has
        // code A and a row with parent A exists, while node 2 has no child, so only node 1's name
        // is returned.
        QSysTenantMenuTreeDO CHILD = new QSysTenantMenuTreeDO("child");
        return jpaQueryFactory.select(QDO.menuName)
                .from(QDO)
                .where(QDO.id.in(ids).and(
                        JPAExpressions.select(CHILD.id)
                                .from(CHILD)
                                .where(CHILD.parentMenuCode.eq(QDO.menuCode))
                                .exists()
                ))
                .fetch();
    }

    public List<Long> listChildrenIds(@NotEmpty Collection<Long> ids) {
        // Returns direct children only: rows whose parent code is the menuCode of one of the given
        // ids. Grandchildren are not followed.
        QSysTenantMenuTreeDO CHILD = new QSysTenantMenuTreeDO("child");
        return jpaQueryFactory.select(CHILD.id)
                .from(CHILD)
                .where(CHILD.parentMenuCode.in(
                        JPAExpressions.select(QDO.menuCode)
                                .from(QDO)
                                .where(QDO.id.in(ids))
                ))
                .fetch();
    }

    public List<CustomMenuNodeDetailRespVO> queryByParentMenuCode(@NotBlank String parentMenuCode) {
        QSysTenantMenuTreeDO CHILD = new QSysTenantMenuTreeDO("child");
        // A correlated count of the rows that name each selected node as parent, so every result
        // row carries its child count.
        JPQLQuery<Long> countExp = JPAExpressions.select(CHILD.count().as("childrenNum"))
                .from(CHILD)
                .where(CHILD.parentMenuCode.eq(QDO.menuCode));
        return super.jpaQueryFactory.select(
                        QDO.id,
                        QDO.nodeType,
                        QDO.parentMenuCode,
                        QDO.menuCode,
                        QDO.menuName,
                        QDO.enabled,
                        QDO.sortNo,
                        QDO.icon,
                        countExp
                )
                .from(QDO)
                .where(QDO.parentMenuCode.eq(parentMenuCode))
                .fetch()
                .stream()
                .map(t -> {
                    CustomMenuNodeDetailRespVO respVO = new CustomMenuNodeDetailRespVO();
                    respVO.setId(t.get(QDO.id));
                    respVO.setNodeType(t.get(QDO.nodeType));
                    respVO.setParentMenuCode(t.get(QDO.parentMenuCode));
                    respVO.setMenuCode(t.get(QDO.menuCode));
                    respVO.setMenuName(t.get(QDO.menuName));
                    respVO.setEnabled(t.get(QDO.enabled));
                    // A null sortNo becomes 0 so that comparingInt below can unbox it. For
                    // example, sortNo values null, 3 and 1 sort as 0, 1, 3.
                    respVO.setSortNo(ObjectUtil.defaultIfNull(t.get(QDO.sortNo), 0));
                    respVO.setIcon(t.get(QDO.icon));
                    // The count is read back from the tuple with the same countExp instance used
                    // in the select.
                    respVO.setChildrenNum(t.get(countExp));
                    return respVO;
                })
                .sorted(Comparator.comparingInt(CustomMenuNodeDetailRespVO::getSortNo))
                .collect(Collectors.toList());
    }

    public List<IdCodeNameParam> listGroup() {
        // The aliases code and name map menuCode and menuName onto the bean's property names.
        QBean<IdCodeNameParam> qBean = Projections.bean(IdCodeNameParam.class,
                QDO.id,
                QDO.menuCode.as("code"),
                QDO.menuName.as("name")
        );
        // A top-level group has a parentMenuCode that is either null or the empty string, and both
        // forms count. Results are ordered by sortNo in SQL.
        return super.getList(
                qBean,
                QDO.nodeType.eq(MenuTreeNodeType.MENU_GROUP.getValue())
                        .and(
                                QDO.parentMenuCode.isNull().or(QDO.parentMenuCode.isEmpty())
                        ),
                QDO.sortNo.asc()
        );
    }

    public List<CodeNameParam> getBoundMenu(@NotBlank String parentMenuCode) {
        QBean<CodeNameParam> qBean = Projections.bean(CodeNameParam.class,
                QDO.menuCode.as("code"),
                QDO.menuName.as("name")
        );
        // Uses the same filter for MENU-type direct children as deleteBoundMenuCodes and
        // getBoundMenuCodes.
        return super.getList(
                qBean,
                QDO.parentMenuCode.eq(parentMenuCode)
                        .and(QDO.nodeType.eq(MenuTreeNodeType.MENU.getValue()))
        );
    }

    public List<String> getBoundMenuCodes(@NotBlank String parentMenuCode) {
        return super.getValueList(
                QDO.menuCode,
                QDO.parentMenuCode.eq(parentMenuCode)
                        .and(QDO.nodeType.eq(MenuTreeNodeType.MENU.getValue()))
        );
    }

    public List<String> queryMenuCodeByMenuNameLike(@NotBlank String menuNameLike) {
        // The input is wrapped in % for a substring match, and any % or _ inside it also act as
        // LIKE wildcards.
        return jpaQueryFactory.select(QDO.menuCode)
                .from(QDO)
                .where(QDO.menuName.like("%" + menuNameLike + "%"))
                .fetch();
    }

    public Map<String, String> getMenuNameByMenuCode(@NotEmpty Collection<String> menuCodes) {
        // The map is keyed by menuCode. When a code appears in several rows, the merge function
        // keeps the first name seen, so toMap does not throw on duplicate keys.
        return jpaQueryFactory
                .select(
                        QDO.menuName,
                        QDO.menuCode
                )
                .from(QDO)
                .where(QDO.menuCode.in(menuCodes))
                .fetch()
                .stream()
                .collect(Collectors.toMap(
                        t -> t.get(QDO.menuCode),
                        t -> t.get(QDO.menuName),
                        (t1, t2) -> t1
                ));
    }

    public String getMenuNameByMenuCode(@NotBlank String menuCode) {
        return super.getValueByValue(QDO.menuName, QDO.menuCode, menuCode);
    }

    public String getNodeType(long id) {
        return super.getValue(QDO.nodeType, id);
    }

    public String getMenuCode(long id) {
        return super.getValue(QDO.menuCode, id);
    }

    public List<SysTenantMenuTreeDO> queryByTenantId() {
        // No filter is applied, so every row of the table is returned.
        return jpaQueryFactory
                .select(QDO)
                .from(QDO)
                .fetch();
    }

    public SysTenantMenuTreeDO getByMenuCode(@NotBlank String menuCode) {
        return super.getOneByValue(QDO.menuCode, menuCode);
    }

    public List<TenantMenuBO> queryMenuBos() {
        QBean<TenantMenuBO> qBean = qBeanTenantMenu();
        // The builder gets no conditions. The node-type filter below runs in memory and drops
        // every type other than MENU_GROUP and MENU.
        Predicate predicate = PredicateBuilder.builder()
                .build();
        return super.getList(qBean, predicate).stream()
                .filter(t -> (t.getNodeType().equals(MenuTreeNodeType.MENU_GROUP.getValue())
                        || t.getNodeType().equals(MenuTreeNodeType.MENU.getValue())))
                .collect(Collectors.toList());
    }

    public List<String> allMenuCodes() {
        return super.getValueList(QDO.menuCode);
    }

    private QBean<TenantMenuBO> qBeanTenantMenu() {
        // The bean is filled by the path names as they stand, so TenantMenuBO needs properties
        // with those same names.
        return Projections.bean(TenantMenuBO.class,
                QDO.id,
                QDO.menuCode,
                QDO.menuName,
                QDO.nodeType,
                QDO.sortNo,
                QDO.enabled,
                QDO.parentMenuCode,
                QDO.icon
        );
    }
}
