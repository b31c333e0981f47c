/*
 * Looks up platform application rows by code or id through the shared base query helpers, and
 * lists them as id/code/name params, as business objects, or as bare codes. Each lookup names the
 * Querydsl column to read and the column to match. Both projected lists sort by the application
 * order column ascending through one shared helper. The optional enabled flag filters on the
 * application state column.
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

/**
 * 应用查询
 *
 */

@Repository
public class AppRepoProc extends BaseRepoProc<SysPlatformAppDO> {
    /**
     * Single Querydsl path for the entity, handed to the base class in the constructor so its
     * generic helpers query this table.
     */
    private static final QSysPlatformAppDO QDO = QSysPlatformAppDO.sysPlatformAppDO;

    public AppRepoProc() {
        super(QDO);
    }

    /**
     * 通过编码获取ID
     *
     * @param code 编码
     * @return ID
     */
    public Long getIdByCode(@NotBlank String code) {
        return super.getIdByValue(QDO.appCode, code);
    }

    /**
     * 通过ID获取编码
     *
     * @param id Id
     * @return 编码
     */
    public String getCode(long id) {
        return super.getValue(QDO.appCode, id);
    }

    /**
     * 通过编码获取编码
     *
     * @param appCode 编码
     * @return 编码
     */
    public String getCode(String appCode) {
        // Reads and matches the same code column, so it yields the code as stored for a matching
        // row instead of echoing the argument.
        return super.getValueByValue(QDO.appCode, QDO.appCode, appCode);
    }

    /**
     * 通过编码获取名称
     *
     * @param appCode 编码
     * @return 名称
     */
    public String getNameByCode(@NotBlank String appCode) {
        return super.getValueByValue(QDO.appName, QDO.appCode, appCode);
    }

    /**
     * 通过编码获取DO
     *
     * @param code 应用编码
     * @return 应用DO
     */
    public SysPlatformAppDO getByCode(@NotBlank String code) {
        return super.getOneByValue(QDO.appCode, code);
    }

    public List<IdCodeNameParam> allParams(Boolean enabled) {
        // The aliases make the projection fill the code and name properties of the param bean; a
        // null enabled passes a null predicate, which Querydsl's where drops, so every row is
        // returned.
        return jpaQueryFactory.select(Projections.bean(IdCodeNameParam.class, QDO.id, QDO.appCode.as("code"), QDO.appName.as("name")))
                .from(QDO)
                .where(enabled == null ? null : QDO.appState.eq(enabled))
                .orderBy(defaultOrder())
                .fetch();
    }

    public List<AppBO> allBO(Boolean enabled) {
        return super.getList(qBeanBo(), enabled == null ? null : QDO.appState.eq(enabled), defaultOrder());
    }

    public List<String> allCodes(Boolean enabled) {
        Predicate predicate = BaseRepoProc.PredicateBuilder.builder()
                .andEq(QDO.appState, enabled).build();
        return super.getValueList(QDO.appCode, predicate);
    }

    private QBean<AppBO> qBeanBo() {
        // Only these five columns are copied into the business object; other entity columns stay
        // unset.
        return Projections.bean(AppBO.class, QDO.id, QDO.appCode, QDO.appName, QDO.appOrder, QDO.icon);
    }

    private OrderSpecifier<?> defaultOrder() {
        return QDO.appOrder.asc();
    }
}
