/*
 * Reads and deletes business-object rows with QueryDSL over the QSysBusinessObjectDO type, using
 * the BaseRepoProc helpers and its jpaQueryFactory. Deletions target either gathered rows of one
 * open API code or listed codes within one open API code. Aggregate methods turn grouped or
 * projected tuples into maps, and on a key collision they keep the first row. Most lookups share
 * one nine-column projection into BusinessObjectBO built by qBeanSimpleBO. The injected
 * SystemProperties is read only by listSimpleByAppCodes, where its configured code list widens the
 * public-resource filter.
 */
package com.dradanex.cloudt.system.service.repo;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.config.SystemProperties;
import com.dradanex.cloudt.system.model.bo.BusinessObjectBO;
import com.dradanex.cloudt.system.model.vo.query.businessobject.BusinessObjectPageQueryVO;
import com.dradanex.cloudt.system.service.common.constant.OpenApiSourceEnum;
import com.dradanex.cloudt.system.service.model.entity.QSysBusinessObjectDO;
import com.dradanex.cloudt.system.service.model.entity.QSysBusinessOperationDO;
import com.dradanex.cloudt.system.service.model.entity.SysBusinessObjectDO;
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
import javax.validation.constraints.NotEmpty;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * 系统架构-资源定义-表 Repo操作
 *
 */
@Repository
public class BusinessObjectRepoProc extends BaseRepoProc<SysBusinessObjectDO> {

    /**
     * Single static query root shared by every method and handed to the base class, so all helper
     * calls act on the business-object table.
     */
    private final static QSysBusinessObjectDO QDO = QSysBusinessObjectDO.sysBusinessObjectDO;

    public BusinessObjectRepoProc() {
        // Passing QDO up lets inherited helpers such as delete, getList and queryByPage build
        // their queries against this entity.
        super(QDO);
    }

    /**
     * Field-injected and read only inside the publicResource branch of listSimpleByAppCodes.
     */
    @Autowired
    private SystemProperties systemProperties;

    /**
     * 根据OpenApiCode删除采集来源的数据
     *
     * @param openApiCode openAPI编码
     */
    @Transactional(rollbackFor = Exception.class)
    public void deleteForGatherByOpenApiCode(@NotBlank String openApiCode) {
        // Only rows whose dataSource equals one of the two gather enum names are removed, compared
        // as their name() strings; rows of the same open API code with any other source stay.
        Predicate predicate = QDO.openApiCode.eq(openApiCode)
                .and(QDO.dataSource.in(OpenApiSourceEnum.GATHER_PULL.name(), OpenApiSourceEnum.GATHER_PUSH.name()));
        super.delete(predicate);
    }

    /**
     * 根据open_api_code和code删除指定数据
     *
     * @param openApiId openApiCode
     * @param codes     码
     */
    @Transactional(rollbackFor = Exception.class)
    public void deleteByCodes(@NotBlank String openApiId, Collection<String> codes) {
        // The code list is scoped by open API code, so equal codes belonging to another open API
        // are kept; the parameter named openApiId is compared against the openApiCode column.
        super.delete(QDO.code.in(codes).and(QDO.openApiCode.eq(openApiId)));
    }

    /**
     * 收集->获取已经存在的business object关联的open api
     *
     * @param openApiCodes open api信息
     * @return 映射关系[open api code, 业务对象数量]
     */
    public Map<String, Long> countByOpenApi(Collection<String> openApiCodes) {
        // Groups by openApiCode and counts the rows per group, so an input code with no rows is
        // absent from the result instead of mapping to zero.
        List<Tuple> result = super.jpaQueryFactory
                .select(QDO.openApiCode, QDO.openApiCode.count())
                .from(QDO)
                .where(QDO.openApiCode.in(openApiCodes))
                .groupBy(QDO.openApiCode)
                .fetch();

        // GROUP BY already makes keys unique, so the merge function never decides anything; for
        // inputs A and B where only A has 3 rows, the result is {A=3}.
        return result.stream()
                .collect(Collectors.toMap(t -> t.get(QDO.openApiCode), t -> t.get(QDO.openApiCode.count()), (t1, t2) -> t1));
    }

    /**
     * 根据open api code获取业务对象id、code
     *
     * @param openApiCode OPENAPI编码
     * @return 映射关系[code, id]
     */
    public Map<String, Long> getIdAndCodeByOpenApiId(@NotBlank String openApiCode) {
        // The result is keyed by code with the id as value, the reverse of the column order in the
        // select.
        List<Tuple> result = super.jpaQueryFactory.select(QDO.id, QDO.code)
                .from(QDO)
                .where(QDO.openApiCode.eq(openApiCode))
                .fetch();

        // If one open API code holds the same code twice, the first fetched row's id wins; there
        // is no orderBy, so the database decides which row comes first.
        return result.stream()
                .collect(Collectors.toMap(t -> t.get(QDO.code), t -> t.get(QDO.id), (t1, t2) -> t1));
    }

    /**
     * 根据openApiCode返回获取业务对象
     *
     * @param openApiCode open_api编码
     * @return 业务对象
     */
    public List<SysBusinessObjectDO> listByOpenApiCode(@NotBlank String openApiCode) {
        return super.getList(QDO.openApiCode.eq(openApiCode));
    }

    /**
     * 按条件获取平台资源
     *
     * @param queryVO 查询VO
     * @return 分页对象
     */
    public PagingVO<SysBusinessObjectDO> pageMng(BusinessObjectPageQueryVO queryVO) {
        // Code, open API code, app code and enabled are matched exactly, while name, description
        // and domain go through andLike.
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.openApiCode, queryVO.getOpenApiCode())
                .andEq(QDO.appCode, queryVO.getAppCode())
                .andEq(QDO.code, queryVO.getCode())
                .andLike(QDO.name, queryVO.getName())
                .andLike(QDO.description, queryVO.getDescription())
                .andLike(QDO.domain, queryVO.getDomain())
                .andEq(QDO.enabled, queryVO.getEnabled())
                .build();

        // Pages are sorted by modifyTime descending, so the most recently changed rows come first.
        return super.queryByPage(predicate, queryVO.getPageRequest(), QDO.modifyTime.desc());
    }

    /**
     * 根据应用编码查找有效的资源对象信息（简单字段）
     *
     * @param appCodes       应用编码
     * @param enabled        是否有效
     * @param publicResource 是否仅查询公共资源；true：公共资源+配置的公共资源；否则不限
     * @return 资源对象集合
     */
    public List<BusinessObjectBO> listSimpleByAppCodes(@NotEmpty Collection<String> appCodes, Boolean enabled, Boolean publicResource) {
        // The public-resource condition is added only when publicResource is Boolean.TRUE; false
        // and null both leave that condition out.
        Predicate predicate = PredicateBuilder.builder()
                .andIn(QDO.appCode, appCodes)
                .andEq(QDO.enabled, enabled)
                .and(Boolean.TRUE.equals(publicResource), () -> {
                    // With no configured codes, only the publicResource flag counts; with
                    // configured codes such as ["X"], a row whose flag is false but whose code is
                    // X also matches.
                    if (CollUtil.isEmpty(systemProperties.getBusinessObjectPublicResources())) {
                        return QDO.publicResource.eq(true);
                    }
                    return QDO.publicResource.eq(true).or(QDO.code.in(systemProperties.getBusinessObjectPublicResources()));
                })
                .build();

        // Rows come back ordered by createTime ascending, projected to the simple BO fields.
        return super.jpaQueryFactory
                .select(qBeanSimpleBO())
                .from(QDO)
                .where(predicate)
                .orderBy(QDO.createTime.asc())
                .fetch();
    }

    /**
     * 根据code获取业务对象
     *
     * @param code 业务对象code
     * @return 业务对象
     */
    public BusinessObjectBO getSimple(@NotBlank String code) {
        // Single-row lookup by code through the base helper, using the shared projection.
        return super.getOneByValue(qBeanSimpleBO(), QDO.code, code);
    }

    /**
     * 根据操作code获取业务对象
     *
     * @param operationCode 操作code
     * @return 业务对象
     */
    public BusinessObjectBO getSimpleByOperationCode(@NotBlank String operationCode) {
        QSysBusinessOperationDO QDO_OPERATION = QSysBusinessOperationDO.sysBusinessOperationDO;
        // The subquery reads businessObjectCode from the operation row that has the given
        // operationCode, and the outer condition matches the business object that has that code.
        Predicate predicate = QDO.code.eq(JPAExpressions.select(QDO_OPERATION.businessObjectCode)
                .from(QDO_OPERATION)
                .where(QDO_OPERATION.operationCode.eq(operationCode))
        );

        return super.getOne(qBeanSimpleBO(), predicate);
    }

    /**
     * 根据业务对象code查找列表
     *
     * @param codes 资源对象Code
     * @return 业务对象集合
     */
    public List<BusinessObjectBO> listSimple(@NotEmpty Collection<String> codes) {
        return super.getList(qBeanSimpleBO(), QDO.code.in(codes));
    }

    /**
     * 根据业务对象有效性查询
     *
     * @param enabled 有效性
     * @return 业务对象
     */
    public List<BusinessObjectBO> listSimple(Boolean enabled) {
        // A null enabled gives a null predicate instead of a condition on the enabled column.
        Predicate predicate = enabled == null ? null : QDO.enabled.eq(enabled);

        return super.getList(qBeanSimpleBO(), predicate);
    }

    /**
     * 过滤输入的编码，得到库中存在的编码
     *
     * @param codes 原code信息
     * @return 库中存在的编码
     */
    public List<String> filterCodes(@NotEmpty Collection<String> codes) {
        // Selects the code column where code is in the input, so the result holds only the input
        // codes that exist in the table.
        return super.getValueListByValue(QDO.code, QDO.code, codes);
    }

    /**
     * 获取code和名称的映射关系
     *
     * @param codes 业务对象编码集合
     * @return 映射关系[code, name]
     */
    public Map<String, String> getCodeAndNames(@NotEmpty Collection<String> codes) {
        List<Tuple> result = super.jpaQueryFactory.select(QDO.code, QDO.customName, QDO.name)
                .from(QDO)
                .where(QDO.code.in(codes))
                .fetch();
        // customName wins unless it is blank; for customName " " and name "Order" the mapped value
        // is "Order". Duplicate codes keep the first row.
        return result.stream()
                .collect(Collectors.toMap(t -> t.get(QDO.code),
                        t -> CharSequenceUtil.blankToDefault(t.get(QDO.customName), t.get(QDO.name)),
                        (t1, t2) -> t1));
    }

    /**
     * 根据code获取对象名称
     *
     * @param code 业务对象编码
     * @return 业务对象名称
     */
    public String getName(@NotBlank String code) {
        // Reads the raw name column; unlike getCodeAndNames, customName is not consulted.
        return super.getValueByValue(QDO.name, QDO.code, code);
    }

    /**
     * 根据code获取应用编码
     *
     * @param code 业务对象编码
     * @return 应用编码
     */
    public String getAppCode(@NotBlank String code) {
        // Returns the app code of the business object matched by code.
        return super.getValueByValue(QDO.appCode, QDO.code, code);
    }

    /**
     * 根据code获取租户支持情况
     *
     * @param code 业务对象编码
     * @return 是否支持租户
     */
    public Boolean getSupportTenant(@NotBlank String code) {
        // Returns the supportTenant flag of the business object matched by code.
        return super.getValueByValue(QDO.supportTenant, QDO.code, code);
    }

    /**
     * 简单查询字段
     *
     * @return BusinessObjectBO的投影
     */
    private QBean<BusinessObjectBO> qBeanSimpleBO() {
        // Projections.bean fills BusinessObjectBO properties whose names match these nine paths;
        // fields outside this list stay unset in every result built from it.
        return Projections.bean(BusinessObjectBO.class
                , QDO.id
                , QDO.appCode
                , QDO.code
                , QDO.name
                , QDO.customName
                , QDO.description
                , QDO.enabled
                , QDO.publicResource
                , QDO.entityClassName
        );
    }
}
