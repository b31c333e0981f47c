/*
 * Repository for menu-operation links, using BaseRepoProc for generic access, with one query that
 * gathers every operation of the given apps' menus and groups them by menu code.
 */
package com.dradanex.cloudt.platform.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.platform.model.vo.resp.MenuOperationRespVO;
import com.dradanex.cloudt.system.service.model.entity.QSysBusinessOperationDO;
import com.dradanex.cloudt.system.service.model.entity.QSysMenuOperationDO;
import com.dradanex.cloudt.system.service.model.entity.SysMenuOperationDO;
import com.querydsl.core.types.Projections;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.validation.constraints.NotEmpty;

import org.springframework.stereotype.Repository;

/**
 * 菜单操作 Repo
 *
 */
@Repository
public class MenuOperationRepoProc extends BaseRepoProc<SysMenuOperationDO> {

    private static final QSysMenuOperationDO QDO = QSysMenuOperationDO.sysMenuOperationDO;
    private static final QSysBusinessOperationDO QDO_OPERATION = QSysBusinessOperationDO.sysBusinessOperationDO;

    public MenuOperationRepoProc() {
        super(QDO);
    }

    /**
     * 查询应用下菜单的操作
     *
     * @param appCodes 应用编码
     * @return 菜单编码与其操作
     */
    public Map<String, List<MenuOperationRespVO>> listOperationOfMenu(@NotEmpty Collection<String> appCodes) {
        // The left join on operation code keeps links that have no business operation, leaving
        // businessObjectCode, operationName, apiMethod, apiUrl and permissionRef null. apiName is
        // aliased so that the operationName bean property receives it. If several business
        // operations share a code, the link appears once per match. Each row needs a non-null menu
        // code, because groupingBy rejects null keys.
        return jpaQueryFactory.select(Projections.bean(MenuOperationRespVO.class,
                        QDO.id, QDO.appCode, QDO.menusCode, QDO.operationCode, QDO_OPERATION.businessObjectCode,
                        QDO_OPERATION.apiName.as("operationName"), QDO_OPERATION.apiMethod, QDO_OPERATION.apiUrl,
                        QDO_OPERATION.permissionRef))
                .from(QDO)
                .leftJoin(QDO_OPERATION).on(QDO_OPERATION.operationCode.eq(QDO.operationCode))
                .where(QDO.appCode.in(appCodes))
                .fetch()
                .stream()
                .collect(Collectors.groupingBy(MenuOperationRespVO::getMenusCode));
    }
}
