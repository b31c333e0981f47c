/*
 * Persistence for tenant records. It offers single-column updates by id, lookups by id or code,
 * and uniqueness checks for code, schema name, tenant domain and custom domain, each taking an id
 * to exclude. It also has searches that Querydsl bean projections map into SysTenantVO or
 * ApiTenantVO. Every query uses the static path QDO, and the two private projection builders
 * decide which columns reach each view object.
 */
package com.dradanex.cloudt.tenant.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.service.model.entity.QSysTenantDO;
import com.dradanex.cloudt.system.service.model.entity.SysTenantDO;
import com.dradanex.cloudt.tenant.model.vo.ApiTenantVO;
import com.dradanex.cloudt.tenant.model.vo.SysTenantVO;
import com.dradanex.cloudt.tenant.model.vo.params.ApiTenantQueryParamVO;
import com.dradanex.cloudt.tenant.model.vo.params.SysTenantQueryParam;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.QBean;
import com.querydsl.jpa.impl.JPAQuery;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 租户Repo(record)
 *
 */
@Repository
public class SysTenantRepoProc extends BaseRepoProc<SysTenantDO> {

    private static final QSysTenantDO QDO = QSysTenantDO.sysTenantDO;

    public SysTenantRepoProc() {
        super(QDO);
    }

    /**
     * 更新启用禁用状态
     *
     * @param id      ID
     * @param enabled 是否启用
     * @return 更新成功状态
     */
    public boolean updateEnabled(Long id, boolean enabled) {
        // execute returns the number of affected rows, so false means no row with this id was
        // updated.
        return jpaQueryFactory.update(QDO)
                .set(QDO.enabled, enabled)
                .where(QDO.id.eq(id))
                .execute() > 0;
    }

    /**
     * 更新数据库初始化状态
     *
     * @param id            ID
     * @param dbInitialized 初始化状态
     * @return 更新成功状态
     */
    public boolean updateDbInitialized(Long id, boolean dbInitialized) {
        // Same pattern as updateEnabled: the result is true only when the update affected at least
        // one row.
        return jpaQueryFactory.update(QDO)
                .set(QDO.dbInitialized, dbInitialized)
                .where(QDO.id.eq(id))
                .execute() > 0;
    }

    /**
     * 更新基础数据ID
     *
     * @param id     租户ID
     * @param syncId 基础数据同步ID
     */
    public void updateBaseDataSyncId(Long id, Long syncId) {
        // Delegates to the inherited updateValue and drops its boolean result.
        // updateDatabaseSourceId below returns it instead.
        super.updateValue(QDO.baseDataSyncId, syncId, id);
    }

    public boolean updateDatabaseSourceId(Long id, Long databaseSourceId) {
        return super.updateValue(QDO.databaseSourceId, databaseSourceId, id);
    }

    /**
     * 根据ID获取初始化状态
     *
     * @param id 租户ID
     * @return 初始化状态
     */
    public Boolean isDbInitialized(Long id) {
        // The result is a Boolean wrapper because fetchOne returns null when no row has this id,
        // and a null column also reads as null.
        return jpaQueryFactory.select(QDO.dbInitialized)
                .from(QDO)
                .where(QDO.id.eq(id))
                .fetchOne();
    }

    /**
     * 根据租户编码获取租户信息
     *
     * @param tenantCode 租户编码
     */
    public SysTenantDO getByCode(String tenantCode) {
        return super.getOneByValue(QDO.tenantCode, tenantCode);
    }

    /**
     * 是否存在指定租户编码的租户信息
     *
     * @param tenantCode 租户编码
     * @param excludeId  排除的租户ID
     */
    public boolean existsTenantCode(String tenantCode, Long excludeId) {
        // Passes the value together with excludeId to the inherited exists check. The three
        // methods below follow the same pattern, each for its own column.
        return exists(QDO.tenantCode, tenantCode, excludeId);
    }

    /**
     * 是否存在指定Schema名称的租户信息
     *
     * @param schemaName 租户Schema名称
     * @param excludeId  排除的租户ID
     */
    public boolean existsSchemaName(String schemaName, Long excludeId) {
        return exists(QDO.schemaName, schemaName, excludeId);
    }

    /**
     * 是否存在指定租户域名的租户信息
     *
     * @param tenantDomain 租户域名
     * @param excludeId    排除的租户ID
     */
    public boolean existsTenantDomain(String tenantDomain, Long excludeId) {
        return exists(QDO.tenantDomain, tenantDomain, excludeId);
    }

    /**
     * 是否存在指定自定义域名的租户信息
     *
     * @param customDomain 自定义域名
     * @param excludeId    排除的租户ID
     */
    public boolean existsCustomDomain(String customDomain, Long excludeId) {
        return exists(QDO.customDomain, customDomain, excludeId);
    }

    /**
     * 动态查询租户分页列表
     *
     * @param param 租户动态查询参数
     */
    public PagingVO<SysTenantVO> query(SysTenantQueryParam param) {
        // Each condition is added only when its parameter is not blank, or not null for enabled.
        // Keyword matches code OR name. Most text fields are matched as substrings by wrapping
        // them in %, but industry and customer must match exactly. For example, keyword "ab" with
        // enabled=true gives (tenantCode like %ab% or tenantName like %ab%) and enabled = true.
        // Because the value goes straight into the pattern, any % or _ it contains acts as a
        // wildcard.
        Predicate predicate = PredicateBuilder.builder()
                .andOnNotBlank(param.getKeyword(), () -> QDO.tenantCode.like("%" + param.getKeyword() + "%")
                        .or(QDO.tenantName.like("%" + param.getKeyword() + "%")))
                .andOnNotBlank(param.getTenantCode(), () -> QDO.tenantCode.like("%" + param.getTenantCode() + "%"))
                .andOnNotBlank(param.getTenantName(), () -> QDO.tenantName.like("%" + param.getTenantName() + "%"))
                .andOnNotNull(param.getEnabled(), () -> QDO.enabled.eq(param.getEnabled()))
                .andOnNotBlank(param.getLinkman(), () -> QDO.linkman.like("%" + param.getLinkman() + "%"))
                .andOnNotBlank(param.getContactNumber(), () -> QDO.contactNumber.like("%" + param.getContactNumber() + "%"))
                .andOnNotBlank(param.getSchemaName(), () -> QDO.schemaName.like("%" + param.getSchemaName() + "%"))
                .andOnNotBlank(param.getTenantDomain(), () -> QDO.tenantDomain.like("%" + param.getTenantDomain() + "%"))
                .andOnNotBlank(param.getCustomDomain(), () -> QDO.customDomain.like("%" + param.getCustomDomain() + "%"))
                .andOnNotBlank(param.getIndustry(), () -> QDO.industry.eq(param.getIndustry()))
                .andOnNotBlank(param.getCustomer(), () -> QDO.customer.eq(param.getCustomer()))
                .build();
        // Selects only the columns in fieldsOfSysTenantVO and pages the result with the page
        // request from the parameter.
        JPAQuery<SysTenantVO> jpaQuery = jpaQueryFactory.select(fieldsOfSysTenantVO())
                .from(QDO)
                .where(predicate);
        return queryByPage(jpaQuery, param.getPageRequest());
    }

    /**
     * 获取所有启用的租户，用于API接口
     *
     * @return 所有启用的租户
     */
    public List<ApiTenantVO> allApi() {
        // Only enabled tenants are returned, all in one list with no paging.
        return jpaQueryFactory.select(fieldsOfApiTenantVO())
                .from(QDO)
                .where(QDO.enabled.eq(true))
                .fetch();
    }

    /**
     * 动态查询租户分页列表，用于API接口
     *
     * @param paramVO 查询参数
     * @return 分页数据
     */
    public PagingVO<ApiTenantVO> queryApi(ApiTenantQueryParamVO paramVO) {
        // Unlike query, tenantCode must match exactly here, and keyword searches only tenantName.
        // When both tenantName and keyword are given, both like conditions must hold. No enabled
        // filter is applied, unlike allApi.
        Predicate predicate = PredicateBuilder.builder()
                .andOnNotBlank(paramVO.getTenantCode(), () -> QDO.tenantCode.eq(paramVO.getTenantCode()))
                .andOnNotBlank(paramVO.getTenantName(), () -> QDO.tenantName.like("%" + paramVO.getTenantName() + "%"))
                .andOnNotBlank(paramVO.getKeyword(), () -> QDO.tenantName.like("%" + paramVO.getKeyword() + "%"))
                .build();
        JPAQuery<ApiTenantVO> jpaQuery = jpaQueryFactory.select(fieldsOfApiTenantVO())
                .from(QDO)
                .where(predicate);
        return queryByPage(jpaQuery, paramVO.getPageRequest());
    }

    private static QBean<SysTenantVO> fieldsOfSysTenantVO() {
        // Projections.bean fills each property of the view object by name. sysUserId is aliased to
        // adminUserId so that it lands in that property, and every other column name must match a
        // property of SysTenantVO.
        return Projections.bean(SysTenantVO.class,
                QDO.id,
                QDO.tenantCode,
                QDO.tenantName,
                QDO.enabled,
                QDO.adminAccount,
                QDO.sysUserId.as("adminUserId"),
                QDO.linkman,
                QDO.contactNumber,
                QDO.address,
                QDO.tenantIsolation,
                QDO.dbInitialized,
                QDO.schemaName,
                QDO.tenantDomain,
                QDO.customDomain,
                QDO.industry,
                QDO.customer,
                QDO.remark,
                QDO.createTime,
                QDO.creator,
                QDO.modifyTime,
                QDO.updater
        );
    }

    private static QBean<ApiTenantVO> fieldsOfApiTenantVO() {
        // A narrower set than fieldsOfSysTenantVO. It leaves out enabled, the admin account and
        // user, isolation, schema, initialization status, remark and the audit columns.
        return Projections.bean(ApiTenantVO.class,
                QDO.id,
                QDO.tenantCode,
                QDO.tenantName,
                QDO.linkman,
                QDO.contactNumber,
                QDO.address,
                QDO.tenantDomain,
                QDO.customDomain,
                QDO.industry,
                QDO.customer);
    }

}
