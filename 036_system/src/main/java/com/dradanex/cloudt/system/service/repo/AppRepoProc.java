/*
 * Reads the platform application table through Querydsl, on top of a base repository that receives
 * the generated query root in the constructor. Single-value lookups go by app code or id. The
 * three list methods return all applications, optionally narrowed by the enabled state in
 * appState, as id/code/name params, as BOs or as bare codes.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.service.model.bo.AppBO;
import com.dradanex.cloudt.system.service.model.entity.QSysPlatformAppDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformAppDO;
import com.querydsl.core.types.OrderSpecifier;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;

import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Repository;

@Repository
public class AppRepoProc extends BaseRepoProc<SysPlatformAppDO> {

    private static final QSysPlatformAppDO QDO = QSysPlatformAppDO.sysPlatformAppDO;

    public AppRepoProc() {
        super(QDO);
    }

    /**
     * 根据 appCode 查询 id
     */
    public Long getIdByCode(@NotBlank String code) {
        return super.getIdByValue(QDO.appCode, code);
    }

    /**
     * 根据 id 查询 appCode
     */
    public String getCode(long id) {
        return super.getValue(QDO.appCode, id);
    }

    /**
     * 根据 appCode 查询 appCode
     */
    public String getCode(String appCode) {
        // Looks up the appCode column of a row whose appCode equals the argument, so the result
        // comes from the stored row rather than from the argument.
        return super.getValueByValue(QDO.appCode, QDO.appCode, appCode);
    }

    /**
     * 根据 appCode 查询 appName
     */
    public String getNameByCode(@NotBlank String appCode) {
        return super.getValueByValue(QDO.appName, QDO.appCode, appCode);
    }

    /**
     * 根据 appCode 查询
     */
    public SysPlatformAppDO getByCode(@NotBlank String code) {
        return super.getOneByValue(QDO.appCode, code);
    }

    /***
     * 应用表对象参数
     */
    public List<IdCodeNameParam> allParams(Boolean enabled) {
        // Bean projection sets properties by alias, so appCode and appName are renamed to code and
        // name to match IdCodeNameParam. A null enabled passes a null predicate, which Querydsl's
        // where skips, so all rows come back, ordered by appOrder.
        return jpaQueryFactory.select(Projections.bean(IdCodeNameParam.class,
                        QDO.id, QDO.appCode.as("code"), QDO.appName.as("name")))
                .from(QDO)
                .where(enabled == null ? null : QDO.appState.eq(enabled))
                .orderBy(defaultOrder())
                .fetch();
    }

    /***
     * 应用表对象 BO
     */
    public List<AppBO> allBO(Boolean enabled) {
        // Uses the same enabled rule and ordering as allParams, but projects into AppBO through
        // qBeanBo.
        return super.getList(qBeanBo(),
                enabled == null ? null : QDO.appState.eq(enabled),
                defaultOrder());
    }

    /***
     * 应用代码
     */
    public List<String> allCodes(Boolean enabled) {
        // Here the enabled filter goes through the builder instead of the ternary used above, and
        // no ordering is set.
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.appState, enabled)
                .build();
        return super.getValueList(QDO.appCode, predicate);
    }

    private QBean<AppBO> qBeanBo() {
        // Bean projection matches each path name to an AppBO property, so AppBO needs properties
        // id, appCode, appName, appOrder, icon and adaptedTerminal.
        return Projections.bean(AppBO.class,
                QDO.id, QDO.appCode, QDO.appName, QDO.appOrder, QDO.icon, QDO.adaptedTerminal);
    }

    private OrderSpecifier<?> defaultOrder() {
        return QDO.appOrder.asc();
    }
}
