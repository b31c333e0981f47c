/*
 * Persists and reads configurator records, each carrying a code, enabled, deployed and published
 * flags, approval settings, and form and list-page configurations held as maps. Most writers are
 * bulk updates keyed by id that change only the columns they name, so other fields stay as stored.
 * Readers fetch one column by id through the base repository's value helpers, or project a subset
 * of columns into a bean. Paging folds optional filters into one predicate and leaves the paging
 * itself to the base class.
 */
package com.dradanex.cloudt.lowcode.dynamic.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.lowcode.dynamic.model.bo.DynamicWorkflowCfgSimpleBO;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.DynamicConfiguratorDO;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.QDynamicConfiguratorDO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.query.DynamicConfiguratorPageQueryVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.resp.DynamicConfiguratorPageRespVO;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.core.types.dsl.StringExpression;

import java.util.Map;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class DynamicConfigurationRepoProc extends BaseRepoProc<DynamicConfiguratorDO> {

    /**
     * Query root for the configurator table, passed to the base class so its id-based helpers
     * target this entity.
     */
    private static final QDynamicConfiguratorDO QDO = QDynamicConfiguratorDO.dynamicConfiguratorDO;

    public DynamicConfigurationRepoProc() {
        super(QDO);
    }

    /**
     * rollbackFor = Exception.class makes checked exceptions roll back the transaction too, not
     * only runtime ones.
     */
    @Transactional(rollbackFor = Exception.class)
    public void updateDeployedApproval(long id, boolean deployed) {
        // Touches only the approval-deployed flag; the configurator's own deployed flag is written
        // by updateDeployed.
        super.jpaQueryFactory.update(QDO)
                .set(QDO.deployedApproval, deployed)
                .where(QDO.id.eq(id))
                .execute();
    }

    /**
     * Resets approval state in one statement: both approval flags cleared and engine, key and JSON
     * nulled, while the approval type is left as stored.
     */
    public void deleteApproval(long id) {
        super.jpaQueryFactory.update(QDO)
                .set(QDO.createdApproval, false)
                .set(QDO.deployedApproval, false)
                .setNull(QDO.approvalEngine)
                .setNull(QDO.approvalKey)
                .setNull(QDO.approvalJson)
                .where(QDO.id.eq(id))
                .execute();
    }

    @Transactional(rollbackFor = Exception.class)
    public void updateDeployed(long id, boolean deployed) {
        super.jpaQueryFactory.update(QDO)
                .set(QDO.deployed, deployed)
                .where(QDO.id.eq(id))
                .execute();
    }

    /**
     * Same update keyed by code; every row carrying that code is changed.
     */
    @Transactional(rollbackFor = Exception.class)
    public void updateDeployed(String code, boolean deployed) {
        super.jpaQueryFactory.update(QDO)
                .set(QDO.deployed, deployed)
                .where(QDO.dynamicConfiguratorCode.eq(code))
                .execute();
    }

    /**
     * Sets the published flag and records the target app and menu together; revokePublish clears
     * all three.
     */
    public void updatePublished(long id, String appCode, String menuCode) {
        super.jpaQueryFactory.update(QDO)
                .set(QDO.published, true)
                .set(QDO.appCode, appCode)
                .set(QDO.menuCode, menuCode)
                .where(QDO.id.eq(id))
                .execute();
    }

    /**
     * Nulls the app and menu codes along with the flag, so no earlier publish target remains.
     */
    public void revokePublish(long id) {
        super.jpaQueryFactory.update(QDO)
                .set(QDO.published, false)
                .setNull(QDO.appCode)
                .setNull(QDO.menuCode)
                .where(QDO.id.eq(id))
                .execute();
    }

    /**
     * Replaces the whole stored form map; nothing is merged with the previous value.
     */
    public void updateFormCfg(long id, Map<String, Object> formCfg) {
        super.jpaQueryFactory.update(QDO)
                .set(QDO.formJson, formCfg)
                .where(QDO.id.eq(id))
                .execute();
    }

    /**
     * Replaces the whole list-page map in the same way as updateFormCfg.
     */
    public void updateListPageCfg(long id, Map<String, Object> listPageCfg) {
        super.jpaQueryFactory.update(QDO)
                .set(QDO.listPageJson, listPageCfg)
                .where(QDO.id.eq(id))
                .execute();
    }

    /**
     * Writes every approval column together; a null argument is written as null rather than
     * skipped.
     */
    public void updateApprovalCfg(long id, boolean created, String approvalType,
                                  String approvalEngine, String approvalKey,
                                  Map<String, Object> approvalJson) {
        super.jpaQueryFactory.update(QDO)
                .set(QDO.createdApproval, created)
                .set(QDO.approvalType, approvalType)
                .set(QDO.approvalEngine, approvalEngine)
                .set(QDO.approvalKey, approvalKey)
                .set(QDO.approvalJson, approvalJson)
                .where(QDO.id.eq(id))
                .execute();
    }

    /**
     * Delegates to the base existence check on the code column, passing the id through as well.
     */
    public boolean existsCode(@NotBlank String code, Long id) {
        return super.exists(QDO.dynamicConfiguratorCode, code, id);
    }

    public PagingVO<DynamicConfiguratorPageRespVO> pageMng(DynamicConfiguratorPageQueryVO queryVO) {
        // Each filter value comes from the query object; the keyword is matched against both the
        // code and the name.
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.dynamicConfiguratorCode, queryVO.getDynamicConfiguratorCode())
                .andLike(QDO.dynamicConfiguratorName, queryVO.getDynamicConfiguratorName())
                .andEq(QDO.approvalType, queryVO.getApprovalType())
                .andEq(QDO.enabled, queryVO.getEnabled())
                .andEq(QDO.published, queryVO.getPublished())
                .andEq(QDO.deployed, queryVO.getDeployed())
                .andLike(new StringExpression[]{QDO.dynamicConfiguratorCode, QDO.dynamicConfiguratorName},
                        queryVO.getKeyword())
                .build();
        // Selects only the listing columns; the form, list-page and approval maps are left out of
        // page results.
        QBean<DynamicConfiguratorPageRespVO> qbean = Projections.bean(DynamicConfiguratorPageRespVO.class,
                QDO.id,
                QDO.dynamicConfiguratorCode,
                QDO.dynamicConfiguratorName,
                QDO.dynamicConfiguratorDescription,
                QDO.enabled,
                QDO.approvalType,
                QDO.published,
                QDO.appCode,
                QDO.menuCode,
                QDO.deployed,
                QDO.createTime,
                QDO.creator,
                QDO.modifyTime,
                QDO.updater
                );
        // Page number and size come from the query object's page request.
        return super.queryByPage(qbean, predicate, queryVO.getPageRequest());
    }

    /**
     * Boxed result, read from the deployed column of the row with this id via the base helper.
     */
    public Boolean isDeployed(long id) {
        return super.getValue(QDO.deployed, id);
    }

    public Boolean isPublished(long id) {
        return super.getValue(QDO.published, id);
    }

    public String getMenuCode(long id) {
        return super.getValue(QDO.menuCode, id);
    }

    public String getCode(long id) {
        return super.getValue(QDO.dynamicConfiguratorCode, id);
    }

    /**
     * Inverse of getCode: returns the id of the row holding this code.
     */
    public Long getIdByCode(String code) {
        return super.getIdByValue(QDO.dynamicConfiguratorCode, code);
    }

    public String getName(long id) {
        return super.getValue(QDO.dynamicConfiguratorName, id);
    }

    public Boolean getDeploy(long id) {
        return super.getValue(QDO.deployed, id);
    }

    public Boolean getPublished(long id) {
        return super.getValue(QDO.published, id);
    }

    /**
     * Returns the stored form map as a whole, as last written by updateFormCfg.
     */
    public Map<String, Object> getFormJson(long id) {
        return super.getValue(QDO.formJson, id);
    }

    public Map<String, Object> getListPageJson(long id) {
        return super.getValue(QDO.listPageJson, id);
    }

    public DynamicWorkflowCfgSimpleBO getWorkflowCfgSimpleBO(long id) {
        // Projects exactly the approval columns that updateApprovalCfg writes, and that
        // deleteApproval partly resets.
        QBean<DynamicWorkflowCfgSimpleBO> qbean = Projections.bean(DynamicWorkflowCfgSimpleBO.class,
                QDO.createdApproval,
                QDO.deployedApproval,
                QDO.approvalType,
                QDO.approvalEngine,
                QDO.approvalKey,
                QDO.approvalJson);
        // Fetches the projection for the single row with this id through the base helper.
        return super.get(qbean, id);
    }
}
