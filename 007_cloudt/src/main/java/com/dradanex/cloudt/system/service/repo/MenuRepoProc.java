/*
 * Reads and deletes rows of the platform menu table with QueryDSL, looking them up mostly by menu
 * code. Single-row lookups return one column, while list queries return id/code/name pairs or
 * MenuBO and MenuSimpleBO beans built by the private qBean helpers. The filtered listings turn
 * boolean flags into sets of menu type names and node type names, then pass them to the base
 * class's PredicateBuilder. getAppIdByMenuCode joins the app table on app code to map a menu to
 * its app id. The only state is the two static query roots.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.constant.PlatformAppMenusTypeEnum;
import com.dradanex.cloudt.system.constant.PlatformMenusNodeEnum;
import com.dradanex.cloudt.system.model.bo.MenuBO;
import com.dradanex.cloudt.system.model.bo.MenuSimpleBO;
import com.dradanex.cloudt.system.service.model.entity.QSysPlatformAppDO;
import com.dradanex.cloudt.system.service.model.entity.QSysPlatformMenusDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformMenusDO;
import com.querydsl.core.types.OrderSpecifier;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import org.springframework.stereotype.Repository;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 菜单数据库操作类
 */
@Repository
public class MenuRepoProc extends BaseRepoProc<SysPlatformMenusDO> {

    /**
     * Query root for the menu table; the constructor passes it to the base class, and every query
     * here selects from it.
     */
    private static final QSysPlatformMenusDO QDO = QSysPlatformMenusDO.sysPlatformMenusDO;
    /**
     * Query root for the app table, used only for the join in getAppIdByMenuCode.
     */
    private static final QSysPlatformAppDO QDO_APP = QSysPlatformAppDO.sysPlatformAppDO;

    /**
     * Binds the inherited helpers, such as deleteByValue, exists, getValueByValue and getList, to
     * the menu table.
     */
    public MenuRepoProc() {
        super(QDO);
    }

    public void deleteByMenuCode(@NotBlank String menuCode) {
        super.deleteByValue(QDO.menusCode, menuCode);
    }

    public boolean existsMenuCode(@NotBlank String menuCode) {
        return super.exists(QDO.menusCode, menuCode);
    }

    public List<String> queryMenuCodeByMenuNameLike(@NotBlank String menuNameLike) {
        // The text is wrapped in % on both sides, so a name matches when it contains the text
        // anywhere; for example "role" becomes the pattern "%role%".
        return jpaQueryFactory.select(QDO.menusCode)
                .from(QDO)
                .where(QDO.menusName.like("%" + menuNameLike + "%"))
                .fetch();
    }

    /**
     * 获取菜单编码集合
     *
     * @param menuOnly  是否只查询节点为菜单的值（不包含菜单组、按钮、链接）
     * @param withAdmin 菜单类型是否包含平台和系统管理（MENUS_TYPE_PLATFORM和MENUS_TYPE_SYS）
     * @param withBusiness 菜单类型是否包含业务系统（MENUS_TYPE_BUS）
     * @param enabled   过滤菜单状态，null表示不过滤
     * @return 菜单编码集合
     */
    public List<String> getMenuCodes(boolean menuOnly, boolean withAdmin, boolean withBusiness, Boolean enabled) {
        // If both flags are true, the set is empty, which here means no menu-type restriction. If
        // both are false, no codes are returned.
        if (!withAdmin && !withBusiness) { // 无需查询菜单类型
            return Collections.emptyList();
        }
        // If only withAdmin is set, this gives {MENUS_TYPE_PLATFORM, MENUS_TYPE_SYS}; if only
        // withBusiness is set, it gives {MENUS_TYPE_BUS}.
        Set<String> menuTypes = getMenuTypes(withAdmin, withBusiness);

        // Example: with menuOnly=true, withAdmin=true, withBusiness=false and enabled=true, the
        // query keeps rows whose nodeType is MENUS, whose type is PLATFORM or SYS, and whose state
        // is true. Menu groups are left out here, unlike in queryMenu.
        Predicate predicate = BaseRepoProc.PredicateBuilder.builder()
                .andIn(menuOnly, QDO.nodeType, nodeTypeOfMenu())
                .andIn(QDO.menusType, menuTypes)
                .andEq(QDO.menusState, enabled)
                .build();

        // Only the code column is fetched, one value per matching row.
        return super.getValueList(QDO.menusCode, predicate);
    }

    /**
     * 获取所有菜单分组、菜单和按钮的编码和名称
     *
     * @return 编码名称集合
     */
    public List<IdCodeNameParam> getMenuCodeAndNames() {
        // The aliases "code" and "name" map the menu columns onto the IdCodeNameParam properties
        // of the same names; id maps by its own path name.
        QBean<IdCodeNameParam> qBean = Projections.bean(IdCodeNameParam.class,
                QDO.id,
                QDO.menusCode.as("code"),
                QDO.menusName.as("name")
        );
        // With a null predicate and an empty order array, every menu row is returned and no
        // ordering is requested.
        return super.getList(qBean, null, new OrderSpecifier[0]);
    }

    /**
     * 获取指定菜单编码集合的编码和名称
     *
     * @param menuCodes 菜单编码集合
     * @return 编码名称集合
     */
    public List<IdCodeNameParam> getMenuCodeAndNames(@NotEmpty Collection<String> menuCodes) {
        QBean<IdCodeNameParam> qBean = Projections.bean(IdCodeNameParam.class,
                QDO.id,
                QDO.menusCode.as("code"),
                QDO.menusName.as("name")
        );
        // This uses the same projection as the no-argument overload, but only rows whose code is
        // in menuCodes are returned; codes with no row are simply missing from the list.
        return super.getList(qBean, QDO.menusCode.in(menuCodes), new OrderSpecifier[0]);
    }

    /**
     * Reads the name column of the row whose code equals menuCode. The getters just below follow
     * the same pattern for app code, parent code and menu type.
     */
    public String getMenuNameByMenuCode(@NotBlank String menuCode) {
        return super.getValueByValue(QDO.menusName, QDO.menusCode, menuCode);
    }

    public String getAppCodeByMenuCode(@NotBlank String menuCode) {
        return super.getValueByValue(QDO.menusAppCode, QDO.menusCode, menuCode);
    }

    public String getParentCode(@NotBlank String menuCode) {
        return super.getValueByValue(QDO.menusParentCode, QDO.menusCode, menuCode);
    }

    public Long getAppIdByMenuCode(@NotBlank String menuCode) {
        // A left join is used, so a menu whose app code matches no app row still yields a row,
        // with a null app id. limit(1) with fetchOne returns only the first row when the same code
        // appears more than once, and null when there is none.
        return super.jpaQueryFactory.select(QDO_APP.id)
                .from(QDO)
                .leftJoin(QDO_APP).on(QDO_APP.appCode.eq(QDO.menusAppCode))
                .where(QDO.menusCode.eq(menuCode))
                .limit(1)
                .fetchOne();
    }

    public String getMenuTypeByMenuCode(@NotBlank String menuCode) {
        return super.getValueByValue(QDO.menusType, QDO.menusCode, menuCode);
    }

    public Map<String, String> getMenuNameByMenuCode(@NotEmpty Collection<String> menuCodes) {
        // Builds a code-to-name map from the matching rows. If a code occurs twice, the merge
        // function keeps the name fetched first.
        return jpaQueryFactory.select(QDO.menusCode, QDO.menusName)
                .from(QDO)
                .where(QDO.menusCode.in(menuCodes))
                .fetch()
                .stream()
                .collect(Collectors.toMap(t -> t.get(QDO.menusCode), t -> t.get(QDO.menusName), (t1, t2) -> t1));
    }

    public MenuBO getByMenuCode(@NotBlank String menuCode) {
        // limit(1) keeps fetchOne to at most one row when codes repeat; the result is null when no
        // row has this code.
        return jpaQueryFactory.select(qBeanMenu())
                .from(QDO)
                .where(QDO.menusCode.eq(menuCode))
                .limit(1)
                .fetchOne();
    }

    public List<MenuBO> listByMenuCode(@NotEmpty Collection<String> menuCodes) {
        // Each matching row becomes one MenuBO, with no ordering requested.
        return jpaQueryFactory.select(qBeanMenu())
                .from(QDO)
                .where(QDO.menusCode.in(menuCodes))
                .fetch();
    }

    public List<MenuSimpleBO> listSimpleByMenuCode(@NotEmpty Collection<String> menuCodes) {
        // The simple projection carries only id, app code, name, code and route.
        return super.getList(qBeanSimpleMenu(), QDO.menusCode.in(menuCodes), new OrderSpecifier[0]);
    }

    /**
     * 查询指定应用列表的菜单列表
     *
     * @param appCodes 应用编码集合
     * @param includeSys 是否包含系统管理菜单
     * @param includeBusiness 是否包含业务菜单
     * @param menuOnly 是否只返回节点为菜单或菜单分组的值（不包含按钮、链接）
     * @param enabled  是否只返回启用状态的值，null则不过滤
     * @return 返回指定条件的菜单列表
     */
    public List<MenuBO> queryMenu(Set<String> appCodes, boolean includeSys, boolean includeBusiness, boolean menuOnly, Boolean enabled) {
        // The type set is built inline with the same mapping as getMenuTypes: sys adds SYS and
        // PLATFORM, and business adds BUS.
        Set<String> menuTypes = new HashSet<>(4);
        if (includeSys) {
            menuTypes.add(PlatformAppMenusTypeEnum.MENUS_TYPE_SYS.name());
            menuTypes.add(PlatformAppMenusTypeEnum.MENUS_TYPE_PLATFORM.name());
        }
        if (includeBusiness) {
            menuTypes.add(PlatformAppMenusTypeEnum.MENUS_TYPE_BUS.name());
        }
        if (menuTypes.isEmpty()) { // 无需查询菜单类型
            return Collections.emptyList();
        }
        if (includeSys && includeBusiness) { // 包含所有菜单类型无需筛选
            menuTypes.clear();
        }

        // Here menuOnly keeps both MENUS and MENUS_GROUP nodes, whereas getMenuCodes keeps MENUS
        // only. Example: appCodes={"a"}, includeSys=true, includeBusiness=false and menuOnly=true
        // select the SYS and PLATFORM menus and groups of app "a".
        Predicate predicate = BaseRepoProc.PredicateBuilder.builder()
                .andIn(QDO.menusAppCode, appCodes)
                .andIn(QDO.menusType, menuTypes)
                .andIn(menuOnly, QDO.nodeType, nodeTypeOfMenuAndGroup())
                .andEq(QDO.menusState, enabled)
                .build();

        return super.getList(qBeanMenu(), predicate, new OrderSpecifier[0]);
    }

    /**
     * 根据菜单应用编码，查询应用下的所有操作编码
     *
     * @param appCodes 应用编码
     * @param enabled  是否只查找启动状态的菜单；null则不过滤
     * @return 该应用编码下所有操作集合
     */
    public List<MenuBO> queryActionByAppCode(Set<String> appCodes, Boolean enabled) {
        // The app filter applies only when appCodes is non-empty, so a null or empty set lists
        // buttons across all apps. The BUTTON condition is always applied.
        Predicate predicate = BaseRepoProc.PredicateBuilder.builder()
                .andIn(!CollectionUtils.isEmpty(appCodes), QDO.menusAppCode, appCodes)
                .andEq(true, QDO.nodeType, PlatformMenusNodeEnum.BUTTON.name())
                .andEq(QDO.menusState, enabled)
                .build();
        return jpaQueryFactory.select(qBeanMenu())
                .from(QDO)
                .where(predicate)
                .fetch();
    }


    /**
     * 根据菜单编码code，查询菜单下的所有按钮
     *
     * @param menuCode 菜单编码
     * @param enabled  是否只查找启动状态的菜单；null则不过滤
     * @return 该菜单下所有操作集合
     */
    public List<MenuBO> queryActionByMenuCode(String menuCode, Boolean enabled) {
        // Only direct children are matched, that is buttons whose parent code equals menuCode, not
        // deeper descendants. A blank menuCode drops the parent condition and returns every
        // button.
        Predicate predicate = BaseRepoProc.PredicateBuilder.builder()
                .andEq(StringUtils.hasText(menuCode), QDO.menusParentCode, menuCode)
                .andEq(true, QDO.nodeType, PlatformMenusNodeEnum.BUTTON.name())
                .andEq(QDO.menusState, enabled)
                .build();
        return jpaQueryFactory.select(qBeanMenu())
                .from(QDO)
                .where(predicate)
                .fetch();
    }


    /**
     * 查询所有的菜单列表
     *
     * @return 返回所有的菜单列表
     */
    public List<MenuBO> queryAllMenu() {

        // The builder is given no conditions, so every menu row is fetched.
        Predicate predicate = BaseRepoProc.PredicateBuilder.builder()
                .build();

        return jpaQueryFactory.select(qBeanMenu())
                .from(QDO)
                .where(predicate)
                .fetch();
    }

    /**
     * If both flags are false, this also returns an empty set, which the callers treat as no type
     * filter. That is why getMenuCodes returns early before calling it.
     */
    private Set<String> getMenuTypes(boolean withAdmin, boolean withBusiness) {
        if (withAdmin && withBusiness) { // 包含所有菜单类型无需筛选
            return Collections.emptySet();
        }
        Set<String> menuTypes = new HashSet<>(8);
        if (withAdmin) {
            menuTypes.add(PlatformAppMenusTypeEnum.MENUS_TYPE_PLATFORM.name());
            menuTypes.add(PlatformAppMenusTypeEnum.MENUS_TYPE_SYS.name());
        }
        if (withBusiness) {
            menuTypes.add(PlatformAppMenusTypeEnum.MENUS_TYPE_BUS.name());
        }
        return menuTypes;
    }

    /**
     * Set.of builds a new immutable set on each call.
     */
    private Set<String> nodeTypeOfMenuAndGroup() {
        return Set.of(PlatformMenusNodeEnum.MENUS.name(), PlatformMenusNodeEnum.MENUS_GROUP.name());
    }

    private Set<String> nodeTypeOfMenu() {
        return Set.of(PlatformMenusNodeEnum.MENUS.name());
    }

    private QBean<MenuBO> qBeanMenu() {
        // Projections.bean fills MenuBO properties whose names match these column paths, so
        // renaming either side breaks the mapping.
        return Projections.bean(MenuBO.class,
                QDO.id,
                QDO.menusAppCode,
                QDO.menusName,
                QDO.menusType,
                QDO.nodeType,
                QDO.menusCode,
                QDO.menusOrder,
                QDO.menusState,
                QDO.menusParentCode,
                QDO.menusRoute,
                QDO.menusIcon,
                QDO.display,
                QDO.outerLink,
                QDO.outerLinkType
        );
    }

    private QBean<MenuSimpleBO> qBeanSimpleMenu() {
        return Projections.bean(MenuSimpleBO.class,
                QDO.id,
                QDO.menusAppCode,
                QDO.menusName,
                QDO.menusCode,
                QDO.menusRoute
        );
    }
}
