/*
 * Manages platform menu nodes (menus, menu groups, buttons and form pages), which share one table
 * and differ only by the nodeType each create call stamps. Every create path funnels into addNode,
 * which rejects a blank or already used code, defaults the state to enabled, stores the ext map as
 * JSON text and returns the new id. Every edit by id funnels into updateNode, which loads the row,
 * applies a change callback and saves. Reads convert rows through toVO, which parses the JSON
 * back, and list reads sort by menusOrder with nulls last. Menu-to-API links and menu operations
 * live in separate tables keyed by app, menu id or menu code and are edited with QueryDSL bulk
 * statements.
 */
package com.dradanex.cloudt.platform.service.impl;

import com.dradanex.boot.util.JSONUtil;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.platform.convert.MenusConvert;
import com.dradanex.cloudt.platform.model.entity.QSysPlatformApiManageDO;
import com.dradanex.cloudt.platform.model.entity.QSysPlatformMenusApiDO;
import com.dradanex.cloudt.platform.model.entity.SysPlatformMenusApiDO;
import com.dradanex.cloudt.platform.model.params.menus.AddButtonParam;
import com.dradanex.cloudt.platform.model.params.menus.AddFormMenusParam;
import com.dradanex.cloudt.platform.model.params.menus.AddMenusApiParam;
import com.dradanex.cloudt.platform.model.params.menus.AddMenusParam;
import com.dradanex.cloudt.platform.model.params.menus.DeleteMenusApiParam;
import com.dradanex.cloudt.platform.model.params.menus.QueryMenusParam;
import com.dradanex.cloudt.platform.model.params.menus.UpdateButtonParam;
import com.dradanex.cloudt.platform.model.params.menus.UpdateFormMenusParam;
import com.dradanex.cloudt.platform.model.params.menus.UpdateMenusParam;
import com.dradanex.cloudt.platform.model.vo.GetAppMenusVO;
import com.dradanex.cloudt.platform.model.vo.MenuOperationDelVO;
import com.dradanex.cloudt.platform.model.vo.MenuOperationSaveVO;
import com.dradanex.cloudt.platform.model.vo.MenusAndOperationNumVO;
import com.dradanex.cloudt.platform.model.vo.MenusApiVO;
import com.dradanex.cloudt.platform.model.vo.SysPlatformAppVO;
import com.dradanex.cloudt.platform.model.vo.SysPlatformMenusVO;
import com.dradanex.cloudt.platform.model.vo.resp.MenuBasicRespVO;
import com.dradanex.cloudt.platform.model.vo.resp.MenuOperationRespVO;
import com.dradanex.cloudt.platform.service.SysPlatformAppService;
import com.dradanex.cloudt.platform.service.SysPlatformMenusService;
import com.dradanex.cloudt.platform.service.repo.MenuOperationRepoProc;
import com.dradanex.cloudt.platform.service.repo.SysPlatformMenusRepo;
import com.dradanex.cloudt.system.constant.PlatformAppMenusTypeEnum;
import com.dradanex.cloudt.system.constant.PlatformMenusNodeEnum;
import com.dradanex.cloudt.system.constant.PlatformMenusOuterLinkTypeEnum;
import com.dradanex.cloudt.system.service.model.entity.QSysMenuOperationDO;
import com.dradanex.cloudt.system.service.model.entity.QSysPlatformMenusDO;
import com.dradanex.cloudt.system.service.model.entity.SysMenuOperationDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformMenusDO;
import com.dradanex.cloudt.system.service.repo.MenuApiRepoProc;
import com.dradanex.cloudt.system.vo.SysUdcVO;
import com.querydsl.core.BooleanBuilder;
import com.querydsl.core.types.Projections;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 平台菜单管理：菜单、菜单组、按钮与表单页都存在平台菜单表中，以节点类型区分
 */
@Service
public class SysPlatformMenusServiceImpl implements SysPlatformMenusService {

    /**
     * Shared static converter and QueryDSL root; QDO is the path root the queryMenus predicates
     * are built on.
     */
    private static final MenusConvert CONVERT = MenusConvert.INSTANCE;
    private static final QSysPlatformMenusDO QDO = QSysPlatformMenusDO.sysPlatformMenusDO;

    private final SysPlatformMenusRepo menusRepo;
    private final SysPlatformAppService appService;
    private final MenuApiRepoProc menuApiRepoProc;
    private final MenuOperationRepoProc menuOperationRepoProc;
    private final JPAQueryFactory jpaQueryFactory;

    public SysPlatformMenusServiceImpl(SysPlatformMenusRepo menusRepo, SysPlatformAppService appService,
                                       MenuApiRepoProc menuApiRepoProc, MenuOperationRepoProc menuOperationRepoProc,
                                       JPAQueryFactory jpaQueryFactory) {
        this.menusRepo = menusRepo;
        this.appService = appService;
        this.menuApiRepoProc = menuApiRepoProc;
        this.menuOperationRepoProc = menuOperationRepoProc;
        this.jpaQueryFactory = jpaQueryFactory;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> addMenus(AddMenusParam menusParam) {
        // Only plain menus get outer link and link type here; addMenusGroup and addButton go
        // through the converter alone.
        SysPlatformMenusDO menusDO = CONVERT.saveParamToDo(menusParam);
        menusDO.setOuterLink(menusParam.getOuterLink());
        menusDO.setOuterLinkType(menusParam.getOuterLinkType());
        // addNode checks the code and serialises ext; the result carries the generated id or a
        // failure message.
        return addNode(menusDO, PlatformMenusNodeEnum.MENUS, menusParam.getExt());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> addButton(AddButtonParam buttonParam) {
        return addNode(CONVERT.saveParamToDo(buttonParam), PlatformMenusNodeEnum.BUTTON, buttonParam.getExt());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> updateMenus(Long id, UpdateMenusParam updateMenusParam) {
        // Every field is overwritten with the param value, nulls included, so an omitted name or
        // route is cleared; only menusType is kept when the param's value is blank, e.g. "" leaves
        // the stored type as it was.
        return updateNode(id, menusDO -> {
            menusDO.setMenusName(updateMenusParam.getMenusName());
            if (StringUtils.hasText(updateMenusParam.getMenusType())) {
                menusDO.setMenusType(updateMenusParam.getMenusType());
            }
            menusDO.setMenusOrder(updateMenusParam.getMenusOrder());
            menusDO.setMenusParentCode(updateMenusParam.getMenusParentCode());
            menusDO.setMenusRoute(updateMenusParam.getMenusRoute());
            menusDO.setMenusDescribe(updateMenusParam.getMenusDescribe());
            menusDO.setMenusIcon(updateMenusParam.getMenusIcon());
            menusDO.setDisplay(updateMenusParam.getDisplay());
            menusDO.setOuterLink(updateMenusParam.getOuterLink());
            menusDO.setOuterLinkType(updateMenusParam.getOuterLinkType());
            menusDO.setRemark(updateMenusParam.getRemark());
            // A null or empty ext stores null, erasing any ext saved before.
            menusDO.setExtJson(toJson(updateMenusParam.getExt()));
        });
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> updateButton(Long id, UpdateButtonParam updateButtonParam) {
        return updateNode(id, menusDO -> {
            menusDO.setMenusName(updateButtonParam.getMenusName());
            menusDO.setMenusOrder(updateButtonParam.getMenusOrder());
            menusDO.setMenusParentCode(updateButtonParam.getMenusParentCode());
            menusDO.setMenusDescribe(updateButtonParam.getMenusDescribe());
            menusDO.setMenusIcon(updateButtonParam.getMenusIcon());
            menusDO.setDisplay(updateButtonParam.getDisplay());
            menusDO.setRemark(updateButtonParam.getRemark());
            menusDO.setExtJson(toJson(updateButtonParam.getExt()));
        });
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> deleteFlagMenus(Long id) {
        // Soft delete: the row stays with flag 1, which queryMenus and the app menu reads filter
        // out, while getMenus by id still finds it.
        return updateNode(id, menusDO -> menusDO.setDeleteFlag(1));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> updateMenusState(Long id, Boolean state) {
        // State is stored as given; a null state is written as null.
        return updateNode(id, menusDO -> menusDO.setMenusState(state));
    }

    @Override
    public ApiResult<SysPlatformMenusVO> getMenus(Long id) {
        // findById ignores deleteFlag, so a soft-deleted menu is still returned here.
        return menusRepo.findById(id)
                .map(this::toVO)
                .map(ApiResult::ok)
                .orElseGet(() -> ApiResult.fail("菜单不存在"));
    }

    @Override
    public ApiResult<List<SysPlatformMenusVO>> queryMenus(QueryMenusParam queryMenusParam) {
        // Rows whose deleteFlag is null count as live, as do rows with 0.
        BooleanBuilder predicate = new BooleanBuilder(QDO.deleteFlag.eq(0).or(QDO.deleteFlag.isNull()));
        if (StringUtils.hasText(queryMenusParam.getAppCode())) {
            predicate.and(QDO.menusAppCode.eq(queryMenusParam.getAppCode()));
        }
        if (StringUtils.hasText(queryMenusParam.getMenusCode())) {
            // Code and name are substring LIKE matches; a '%' or '_' typed by the user acts as a
            // wildcard.
            predicate.and(QDO.menusCode.like("%" + queryMenusParam.getMenusCode() + "%"));
        }
        if (StringUtils.hasText(queryMenusParam.getMenusName())) {
            predicate.and(QDO.menusName.like("%" + queryMenusParam.getMenusName() + "%"));
        }
        if (queryMenusParam.getMenusState() != null) {
            predicate.and(QDO.menusState.eq(queryMenusParam.getMenusState()));
        }
        if (StringUtils.hasText(queryMenusParam.getNodeType())) {
            predicate.and(QDO.nodeType.eq(queryMenusParam.getNodeType()));
        }
        if (queryMenusParam.getMenusType() != null) {
            // The param carries an enum but the column holds its name, so the comparison uses
            // name().
            predicate.and(QDO.menusType.eq(queryMenusParam.getMenusType().name()));
        }
        // Fetched without paging and sorted in memory by menusOrder, nulls last.
        return ApiResult.ok(toSortedVOs(jpaQueryFactory.selectFrom(QDO).where(predicate).fetch()));
    }

    @Override
    public ApiResult<List<SysUdcVO>> getMenusTypeEnum() {
        return ApiResult.ok(Arrays.stream(PlatformAppMenusTypeEnum.values())
                .map(PlatformAppMenusTypeEnum::getUdcVO).collect(Collectors.toList()));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> addMenusGroup(AddMenusParam menusParam) {
        // A group is built from the same param type as a menu, but its outer link fields are not
        // copied here.
        return addNode(CONVERT.saveParamToDo(menusParam), PlatformMenusNodeEnum.MENUS_GROUP, menusParam.getExt());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> updateMenusGroup(Long id, UpdateMenusParam updateMenusParam) {
        // A group update is exactly a menu update, so outer link fields are overwritten as well.
        return updateMenus(id, updateMenusParam);
    }

    /**
     * 启用的应用与该类型下启用的菜单
     */
    @Override
    public ApiResult<GetAppMenusVO> getSysBusAppMenus(PlatformAppMenusTypeEnum menuType) {
        // Needs deleteFlag exactly 0 and state true; rows with a null flag are left out here,
        // unlike in queryMenus, and only enabled apps are listed.
        return ApiResult.ok(appMenus(menusRepo.findAllByMenusTypeAndMenusStateAndDeleteFlag(menuType.name(), true, 0), true));
    }

    @Override
    public ApiResult<GetAppMenusVO> getAllAppMenus() {
        // Loads every row and filters soft deletes in memory, treating null like 0; apps are
        // listed without the enabled filter.
        List<SysPlatformMenusDO> menus = menusRepo.findAll().stream()
                .filter(t -> t.getDeleteFlag() == null || t.getDeleteFlag() == 0)
                .collect(Collectors.toList());
        return ApiResult.ok(appMenus(menus, false));
    }

    /**
     * 该类型下的全部菜单，含停用的
     */
    @Override
    public ApiResult<GetAppMenusVO> getSysAppMenusAll(PlatformAppMenusTypeEnum menuType) {
        // deleteFlag must be exactly 0; disabled menus and all apps are included.
        return ApiResult.ok(appMenus(menusRepo.findAllByMenusTypeAndDeleteFlag(menuType.name(), 0), false));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> deleteMenus(Long id) {
        // Hard delete of the menu row alone; this method does not touch the API link or operation
        // rows that refer to the menu.
        SysPlatformMenusDO menusDO = menusRepo.findById(id).orElse(null);
        if (menusDO == null) {
            return ApiResult.fail("菜单不存在");
        }
        menusRepo.delete(menusDO);
        return ApiResult.ok(true);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> addFormMenus(AddFormMenusParam formMenusParam) {
        // A form page is built field by field; type and state stay unset, so addNode turns the
        // null state into true and the type stays null.
        SysPlatformMenusDO menusDO = new SysPlatformMenusDO();
        menusDO.setMenusAppCode(formMenusParam.getMenusAppCode());
        menusDO.setMenusName(formMenusParam.getMenusName());
        menusDO.setMenusCode(formMenusParam.getMenusCode());
        menusDO.setMenusOrder(formMenusParam.getMenusOrder());
        menusDO.setMenusParentCode(formMenusParam.getMenusParentCode());
        menusDO.setMenusRoute(formMenusParam.getMenusRoute());
        menusDO.setMenusDescribe(formMenusParam.getMenusDescribe());
        menusDO.setMenusIcon(formMenusParam.getMenusIcon());
        menusDO.setDisplay(formMenusParam.getDisplay());
        return addNode(menusDO, PlatformMenusNodeEnum.FORM_MENUS, formMenusParam.getExt());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> updateFormMenus(Long id, UpdateFormMenusParam updateFormMenusParam) {
        // Same overwrite rule as updateMenus: null param values clear the stored fields.
        return updateNode(id, menusDO -> {
            menusDO.setMenusName(updateFormMenusParam.getMenusName());
            menusDO.setMenusOrder(updateFormMenusParam.getMenusOrder());
            menusDO.setMenusParentCode(updateFormMenusParam.getMenusParentCode());
            menusDO.setMenusRoute(updateFormMenusParam.getMenusRoute());
            menusDO.setMenusDescribe(updateFormMenusParam.getMenusDescribe());
            menusDO.setMenusIcon(updateFormMenusParam.getMenusIcon());
            menusDO.setDisplay(updateFormMenusParam.getDisplay());
            menusDO.setRemark(updateFormMenusParam.getRemark());
            menusDO.setExtJson(toJson(updateFormMenusParam.getExt()));
        });
    }

    @Override
    public ApiResult<List<SysUdcVO>> getPlatformMenusOuterLinkTypeEnum() {
        return ApiResult.ok(PlatformMenusOuterLinkTypeEnum.getUdcVOList());
    }

    @Override
    public ApiResult<List<MenusAndOperationNumVO>> getAllAppMenusApi(String moduleCode) {
        return listMenusByAppCode(moduleCode);
    }

    /**
     * 应用下的菜单，各带其接口数
     */
    @Override
    public ApiResult<List<MenusAndOperationNumVO>> listMenusByAppCode(String moduleCode) {
        // Counts are keyed by menu code for this one app; a menu with no entry shows 0.
        Map<String, Long> apiNum = menuApiRepoProc.queryNumOfApi(List.of(moduleCode));
        // Soft-deleted rows are dropped and the rest ordered by menusOrder with nulls last, as
        // toSortedVOs does for other reads.
        List<MenusAndOperationNumVO> result = menusRepo.findAllByMenusAppCode(moduleCode).stream()
                .filter(t -> t.getDeleteFlag() == null || t.getDeleteFlag() == 0)
                .sorted(Comparator.comparing(SysPlatformMenusDO::getMenusOrder, Comparator.nullsLast(Integer::compareTo)))
                .map(t -> {
                    MenusAndOperationNumVO vo = new MenusAndOperationNumVO();
                    vo.setMenusAppCode(t.getMenusAppCode());
                    vo.setMenusName(t.getMenusName());
                    vo.setMenusType(t.getMenusType());
                    vo.setNodeType(t.getNodeType());
                    vo.setMenusCode(t.getMenusCode());
                    vo.setMenusOrder(t.getMenusOrder());
                    vo.setMenusState(t.getMenusState());
                    vo.setMenusParentCode(t.getMenusParentCode());
                    vo.setMenusRoute(t.getMenusRoute());
                    vo.setMenusDescribe(t.getMenusDescribe());
                    vo.setMenusIcon(t.getMenusIcon());
                    vo.setDisplay(t.getDisplay());
                    vo.setOuterLink(t.getOuterLink());
                    vo.setRemark(t.getRemark());
                    vo.setOuterLinkType(t.getOuterLinkType());
                    vo.setApiNum(apiNum.getOrDefault(t.getMenusCode(), 0L));
                    // Ext comes back as a map, or null when nothing was stored.
                    vo.setExt(fromJson(t.getExtJson()));
                    return vo;
                }).collect(Collectors.toList());
        return ApiResult.ok(result);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> addMenusApi(AddMenusApiParam addMenusApiParam) {
        // Inserts one link row exactly as given, with no lookup of the menu or API first.
        SysPlatformMenusApiDO menusApiDO = new SysPlatformMenusApiDO();
        menusApiDO.setAppId(addMenusApiParam.getAppId());
        menusApiDO.setAppCode(addMenusApiParam.getAppCode());
        menusApiDO.setMenusId(addMenusApiParam.getMenusId());
        menusApiDO.setMenusCode(addMenusApiParam.getMenusCode());
        menusApiDO.setApiId(addMenusApiParam.getApiId());
        menuApiRepoProc.save(menusApiDO);
        return ApiResult.ok(true);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> deleteMenusApi(DeleteMenusApiParam deleteMenusApiParam) {
        QSysPlatformMenusApiDO qMenusApi = QSysPlatformMenusApiDO.sysPlatformMenusApiDO;
        // Bulk delete on app, menu and API id together; it returns true even when no row matched.
        jpaQueryFactory.delete(qMenusApi)
                .where(qMenusApi.appId.eq(deleteMenusApiParam.getAppId()),
                        qMenusApi.menusId.eq(deleteMenusApiParam.getMenusId()),
                        qMenusApi.apiId.eq(deleteMenusApiParam.getApiId()))
                .execute();
        return ApiResult.ok(true);
    }

    @Override
    public ApiResult<List<MenusApiVO>> getMenusApis(Long menuId, Long appId) {
        QSysPlatformMenusApiDO qMenusApi = QSysPlatformMenusApiDO.sysPlatformMenusApiDO;
        QSysPlatformApiManageDO qApi = QSysPlatformApiManageDO.sysPlatformApiManageDO;
        // Projections.bean fills MenusApiVO by property name, so its setters must match id,
        // apiName, apiCode, requestType and apiPath; the inner join drops links whose API row no
        // longer exists.
        List<MenusApiVO> apis = jpaQueryFactory.select(Projections.bean(MenusApiVO.class,
                        qApi.id, qApi.apiName, qApi.apiCode, qApi.requestType, qApi.apiPath))
                .from(qMenusApi)
                .innerJoin(qApi).on(qApi.id.eq(qMenusApi.apiId))
                .where(qMenusApi.menusId.eq(menuId), qMenusApi.appId.eq(appId))
                .fetch();
        return ApiResult.ok(apis);
    }

    /**
     * 菜单的操作：非增量时先清掉菜单原有的操作
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> saveMenuOperation(MenuOperationSaveVO param) {
        // The menu is resolved by code, taking the first match; operations are keyed by menu code
        // rather than id.
        SysPlatformMenusDO menusDO = findByCode(param.getMenuCode());
        if (menusDO == null) {
            return ApiResult.fail("菜单不存在");
        }
        QSysMenuOperationDO qOperation = QSysMenuOperationDO.sysMenuOperationDO;
        // Current codes are read before deciding whether to replace or append.
        List<String> existing = jpaQueryFactory.select(qOperation.operationCode).from(qOperation)
                .where(qOperation.menusCode.eq(param.getMenuCode())).fetch();
        // A null or false incremental flag means replace: all of the menu's operations are deleted
        // and existing is emptied so every requested code is inserted. With existing [A,B] and
        // request [B,C], replace leaves [B,C] and incremental leaves [A,B,C].
        if (!Boolean.TRUE.equals(param.getIncremental()) && !existing.isEmpty()) {
            jpaQueryFactory.delete(qOperation).where(qOperation.menusCode.eq(param.getMenuCode())).execute();
            existing = Collections.emptyList();
        }
        if (!CollectionUtils.isEmpty(param.getOperationCodes())) {
            for (String operationCode : param.getOperationCodes()) {
                // existing is not updated inside the loop, so a code listed twice in one request
                // is saved twice.
                if (existing.contains(operationCode)) {
                    continue;
                }
                SysMenuOperationDO operationDO = new SysMenuOperationDO();
                // App and menu code come from the stored menu, not from the request.
                operationDO.setAppCode(menusDO.getMenusAppCode());
                operationDO.setMenusCode(menusDO.getMenusCode());
                operationDO.setOperationCode(operationCode);
                menuOperationRepoProc.save(operationDO);
            }
        }
        return ApiResult.ok(true);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> deleteMenuOperation(MenuOperationDelVO param) {
        QSysMenuOperationDO qOperation = QSysMenuOperationDO.sysMenuOperationDO;
        // With a null or empty code list every operation of the menu is deleted; no menu lookup
        // happens first.
        BooleanBuilder predicate = new BooleanBuilder(qOperation.menusCode.eq(param.getMenuCode()));
        if (!CollectionUtils.isEmpty(param.getOperationCodes())) {
            predicate.and(qOperation.operationCode.in(param.getOperationCodes()));
        }
        jpaQueryFactory.delete(qOperation).where(predicate).execute();
        return ApiResult.ok(true);
    }

    @Override
    public ApiResult<List<MenuOperationRespVO>> listMenuOperation(String menuCode) {
        SysPlatformMenusDO menusDO = findByCode(menuCode);
        if (menusDO == null) {
            return ApiResult.ok(Collections.emptyList());
        }
        // Operations are fetched for the whole app, grouped by menu code, then this menu's list is
        // taken; an unknown menu code gives an empty success, not a failure.
        return ApiResult.ok(menuOperationRepoProc.listOperationOfMenu(List.of(menusDO.getMenusAppCode()))
                .getOrDefault(menuCode, Collections.emptyList()));
    }

    @Override
    public ApiResult<List<MenuBasicRespVO>> listMenuOfOperation(String operationCode) {
        QSysMenuOperationDO qOperation = QSysMenuOperationDO.sysMenuOperationDO;
        // Menu codes are looked up without a deleteFlag filter, so soft-deleted menus that hold
        // the operation are returned too.
        List<String> menuCodes = jpaQueryFactory.select(qOperation.menusCode).from(qOperation)
                .where(qOperation.operationCode.eq(operationCode)).fetch();
        if (menuCodes.isEmpty()) {
            return ApiResult.ok(Collections.emptyList());
        }
        List<MenuBasicRespVO> result = menusRepo.findAllByMenusCodeIn(menuCodes).stream().map(t -> {
            MenuBasicRespVO vo = new MenuBasicRespVO();
            vo.setId(t.getId());
            vo.setMenusAppCode(t.getMenusAppCode());
            vo.setMenusName(t.getMenusName());
            vo.setMenusType(t.getMenusType());
            vo.setNodeType(t.getNodeType());
            vo.setMenusCode(t.getMenusCode());
            vo.setMenusRoute(t.getMenusRoute());
            vo.setMenusDescribe(t.getMenusDescribe());
            vo.setRemark(t.getRemark());
            vo.setExtJson(t.getExtJson());
            vo.setExt(fromJson(t.getExtJson()));
            return vo;
        }).collect(Collectors.toList());
        return ApiResult.ok(result);
    }

    private ApiResult<Long> addNode(SysPlatformMenusDO menusDO, PlatformMenusNodeEnum nodeType, Map<String, Object> ext) {
        // A blank code fails before any database lookup.
        if (!StringUtils.hasText(menusDO.getMenusCode())) {
            return ApiResult.fail("菜单编码为空");
        }
        // A code matching any existing row blocks the insert, so codes stay unique across every
        // node type.
        if (findByCode(menusDO.getMenusCode()) != null) {
            return ApiResult.fail("菜单编码已存在");
        }
        // The node type is always set from the caller's enum, overriding whatever the converter
        // produced.
        menusDO.setNodeType(nodeType.name());
        if (menusDO.getMenusState() == null) {
            menusDO.setMenusState(true);
        }
        menusDO.setExtJson(toJson(ext));
        menusRepo.save(menusDO);
        // The id is read from the saved instance after save assigns it.
        return ApiResult.ok(menusDO.getId());
    }

    private ApiResult<Boolean> updateNode(Long id, java.util.function.Consumer<SysPlatformMenusDO> change) {
        // A missing id fails before the change callback runs, so nothing is modified.
        SysPlatformMenusDO menusDO = menusRepo.findById(id).orElse(null);
        if (menusDO == null) {
            return ApiResult.fail("菜单不存在");
        }
        change.accept(menusDO);
        menusRepo.save(menusDO);
        return ApiResult.ok(true);
    }

    private SysPlatformMenusDO findByCode(String menusCode) {
        // If several rows share a code, the first the repository returns is used.
        return menusRepo.findAllByMenusCode(menusCode).stream().findFirst().orElse(null);
    }

    private GetAppMenusVO appMenus(List<SysPlatformMenusDO> menus, boolean onlyEnabledApps) {
        GetAppMenusVO vo = new GetAppMenusVO();
        // The flag limits apps to enabled ones; the second argument is passed as false in both
        // callers' paths.
        List<SysPlatformAppVO> apps = appService.listApp(onlyEnabledApps, false).getData();
        vo.setSysPlatformAppVOS(apps);
        vo.setSysPlatformMenusVOS(toSortedVOs(menus));
        return vo;
    }

    /**
     * nullsLast puts unordered menus at the end, e.g. orders 3, null, 1 come out as 1, 3, null;
     * null results from the converter are dropped.
     */
    private List<SysPlatformMenusVO> toSortedVOs(List<SysPlatformMenusDO> menus) {
        return menus.stream()
                .sorted(Comparator.comparing(SysPlatformMenusDO::getMenusOrder, Comparator.nullsLast(Integer::compareTo)))
                .map(this::toVO)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    private SysPlatformMenusVO toVO(SysPlatformMenusDO menusDO) {
        SysPlatformMenusVO vo = CONVERT.sysPlatformDOToSysPlatformVO(menusDO);
        vo.setOuterLink(menusDO.getOuterLink());
        // Link type is exposed as its enum name, or null when unset.
        vo.setOuterLinkType(menusDO.getOuterLinkType() == null ? null : menusDO.getOuterLinkType().name());
        vo.setExt(fromJson(menusDO.getExtJson()));
        return vo;
    }

    private static String toJson(Map<String, Object> ext) {
        // An empty map is stored as null, so it reads back as null rather than an empty object.
        return CollectionUtils.isEmpty(ext) ? null : JSONUtil.toJsonString(ext);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> fromJson(String json) {
        // Blank text yields null; otherwise the JSON is parsed into a raw Map and cast unchecked.
        return StringUtils.hasText(json) ? JSONUtil.json2Obj(json, Map.class) : null;
    }
}
