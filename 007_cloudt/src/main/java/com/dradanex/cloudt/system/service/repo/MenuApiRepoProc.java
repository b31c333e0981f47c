/*
 * Reads the links between platform menus and APIs; each link holds a menu id, menu code, API id
 * and app code. For a set of app codes it counts and lists APIs grouped by menu code, with links
 * lacking a menu code gathered under "unknown". For one API and app code it finds the linked menu
 * ids, the menus themselves or the raw link rows. Menu and API details are reached either through
 * left joins or through IN subqueries on the link table.
 */
package com.dradanex.cloudt.system.service.repo;

import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.platform.model.entity.QSysPlatformApiManageDO;
import com.dradanex.cloudt.platform.model.entity.QSysPlatformMenusApiDO;
import com.dradanex.cloudt.platform.model.entity.SysPlatformApiManageDO;
import com.dradanex.cloudt.platform.model.entity.SysPlatformMenusApiDO;
import com.dradanex.cloudt.system.model.vo.resp.api.SysMenuApiRespVO;
import com.dradanex.cloudt.system.service.model.entity.QSysPlatformAppDO;
import com.dradanex.cloudt.system.service.model.entity.QSysPlatformMenusDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformMenusDO;
import com.querydsl.core.Tuple;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.jpa.JPAExpressions;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Repository;

@Repository
public class MenuApiRepoProc extends BaseRepoProc<SysPlatformMenusApiDO> {
    /**
     * Link table root; the API, menu and app roots are joined to it or queried through subqueries
     * on it.
     */
    private static final QSysPlatformMenusApiDO QDO = QSysPlatformMenusApiDO.sysPlatformMenusApiDO;
    private static final QSysPlatformApiManageDO QDO_API = QSysPlatformApiManageDO.sysPlatformApiManageDO;
    private static final QSysPlatformMenusDO QDO_MENU = QSysPlatformMenusDO.sysPlatformMenusDO;
    private static final QSysPlatformAppDO QDO_APP = QSysPlatformAppDO.sysPlatformAppDO;

    public MenuApiRepoProc() {
        super(QDO);
    }

    /**
     * Counts link rows per menu code for the given apps.
     */
    public Map<String, Long> queryNumOfApi(Collection<String> appCodes) {
        Predicate predicate = BaseRepoProc.PredicateBuilder.builder().andIn(QDO.appCode, appCodes).build();
        List<Tuple> tupleList = super.jpaQueryFactory.select(QDO.menusCode, QDO.apiId).from(QDO).where(predicate).fetch();
        // This counts rows, not distinct APIs: links (M1, api 7), (M1, api 8) and (null, api 9)
        // give {M1=2, unknown=1}.
        return tupleList.stream().collect(Collectors.groupingBy(t -> ObjectUtil.defaultIfNull(t.get(QDO.menusCode), "unknown"), Collectors.counting()));
    }

    /**
     * 查询菜单下的api
     *
     * @param menuCode 菜单code
     * @return
     */
    public List<SysPlatformApiManageDO> queryApiOfMenu(@NotBlank String menuCode) {
        // The IN subquery over the link table returns each API once, even if it is linked to the
        // menu more than once.
        return super.jpaQueryFactory.selectFrom(QDO_API)
                .where(QDO_API.id.in(
                        JPAExpressions.select(QDO.apiId)
                                .from(QDO)
                                .where(QDO.menusCode.eq(menuCode))
                ))
                .fetch();
    }

    /**
     * 查询菜单下的api
     *
     * @param appCodes 应用编号列表
     */
    public Map<String, List<IdCodeNameParam>> queryApiOfMenu(Collection<String> appCodes) {
        // Links without a menusCode are grouped under "unknown", as for the counts above. A
        // link whose API row is missing yields an entry with null id, code and name.
        return super.jpaQueryFactory.select(QDO.menusCode, QDO_API.id, QDO_API.apiCode, QDO_API.apiName)
                .from(QDO)
                .leftJoin(QDO_API).on(QDO.apiId.eq(QDO_API.id))
                .where(QDO.appCode.in(appCodes))
                .fetch()
                .stream()
                .collect(Collectors.groupingBy(t -> ObjectUtil.defaultIfNull(t.get(QDO.menusCode), "unknown"),
                        Collectors.mapping(t -> new IdCodeNameParam(t.get(QDO_API.id), t.get(QDO_API.apiCode), t.get(QDO_API.apiName)), Collectors.toList())));
    }

    /**
     * 查询菜单下的api详细信息
     *
     * @param appCodes 应用编号列表
     * @return
     */
    public Map<String, List<SysMenuApiRespVO>> queryApiDetailOfMenu(Collection<String> appCodes) {
        // The API's name and code are renamed to name and code on SysMenuApiRespVO, and the app
        // name comes from the app table matched on the API's app code.
        QBean<SysMenuApiRespVO> dto = Projections.bean(SysMenuApiRespVO.class,
                QDO_API.id,
                QDO_API.appCode,
                QDO_API.apiName.as("name"),
                QDO_API.apiCode.as("code"),
                QDO_API.requestType,
                QDO_API.apiPath,
                QDO_API.apiDescribe,
                QDO_APP.appName,
                QDO.menusCode
        );
        // The app filter is on the API's appCode, not the link's, so links whose API row is
        // missing drop out despite the left join. Results are grouped by the link's menu code,
        // with null as "unknown".
        return super.jpaQueryFactory.select(dto)
                .from(QDO)
                .leftJoin(QDO_API).on(QDO_API.id.eq(QDO.apiId))
                .leftJoin(QDO_APP).on(QDO_API.appCode.eq(QDO_APP.appCode))
                .where(QDO_API.appCode.in(appCodes))
                .fetch()
                .stream()
                .collect(Collectors.groupingBy(vo -> ObjectUtil.defaultIfNull(vo.getMenusCode(), "unknown")));
    }

    /**
     * 查询api对应的所有菜单id
     *
     * @param apiId   api id
     * @param appCode 应用编号
     * @return 菜单id
     */
    public List<Long> getMenuIdByApiId(long apiId, String appCode) {
        // Both conditions go through the builder, so how a null appCode is treated rests on it.
        Predicate predicate = BaseRepoProc.PredicateBuilder.builder()
                .andEq(QDO.apiId, apiId)
                .andEq(QDO.appCode, appCode)
                .build();
        // One menu id per matching link row, so duplicates are possible.
        return super.jpaQueryFactory.select(QDO.menusId).from(QDO).where(predicate).fetch();
    }

    /**
     * 查询api对应的所有菜单
     *
     * @param apiId   api id
     * @param appCode 应用编号
     * @return 菜单列表
     */
    public List<SysPlatformMenusDO> getMenuDetailByApiId(long apiId, String appCode) {
        Predicate predicate = BaseRepoProc.PredicateBuilder.builder()
                .andEq(QDO.apiId, apiId)
                .andEq(QDO.appCode, appCode)
                .build();
        // Selects menus through an IN subquery on menu code, so a menu linked twice to the API
        // comes back once; matching uses the menu code, not the link's menu id.
        return super.jpaQueryFactory
                .selectFrom(QDO_MENU)
                .where(QDO_MENU.menusCode.in(
                        JPAExpressions.select(QDO.menusCode).from(QDO).where(predicate)
                ))
                .fetch();
    }

    /**
     * 查询api与菜单的关联
     *
     * @param apiId   api id
     * @param appCode 应用编号
     * @return 关联列表
     */
    public List<SysPlatformMenusApiDO> queryListByApi(long apiId, String appCode) {
        Predicate predicate = BaseRepoProc.PredicateBuilder.builder()
                .andEq(QDO.apiId, apiId)
                .andEq(QDO.appCode, appCode)
                .build();
        // Returns the raw link rows under the same API and app filter used by the two methods
        // above.
        return super.jpaQueryFactory.selectFrom(QDO).where(predicate).fetch();
    }
}
