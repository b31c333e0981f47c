/*
 * Runs a unified query against another application's service and keeps a record of each run. A
 * request is either a business-object query or raw SQL text for a named application. A
 * business-object query has its fields and conditions checked against the object's registered
 * parameters and is turned into a JPQL string. Each public method first validates and converts the
 * request, then saves a record holding the query text and parameters. It then calls the target app
 * over RPC with the record id and a random verifier, whose encrypted form is put into Redis.
 * Finally it updates the record with the outcome, the result JSON, the finish time and the elapsed
 * milliseconds.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.lang.UUID;
import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.boot.core.support.common.UnifyQueryClient;
import com.dradanex.boot.core.support.common.param.UnifyQueryParam;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.context.openfeign.DynamicClientHelper;
import com.dradanex.cloudt.core.tenant.support.TenantDataIsolateProvider;
import com.dradanex.cloudt.common.util.RedisUtils;
import com.dradanex.boot.util.JSONUtil;
import com.dradanex.boot.util.ObjUtil;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.config.SystemProperties;
import com.dradanex.cloudt.system.dto.req.UnifyQueryQueryDTO;
import com.dradanex.cloudt.system.dto.req.UnifySqlQueryQueryDTO;
import com.dradanex.cloudt.system.dto.resp.UnifyQueryRespDTO;
import com.dradanex.cloudt.system.model.bo.BusinessObjectBO;
import com.dradanex.cloudt.system.model.bo.BusinessParamBO;
import com.dradanex.cloudt.system.model.bo.UnifyQueryParamBO;
import com.dradanex.cloudt.system.service.SysUnifyQueryQueryService;
import com.dradanex.cloudt.system.service.common.constant.UnifyQueryTypeEnum;
import com.dradanex.cloudt.system.service.model.entity.SysUnifyQueryRecordDO;
import com.dradanex.cloudt.system.service.repo.AppRepoProc;
import com.dradanex.cloudt.system.service.repo.BusinessObjectRepoProc;
import com.dradanex.cloudt.system.service.repo.BusinessParamRepoProc;
import com.dradanex.cloudt.system.service.repo.UnifyQueryRepoProc;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.crypto.encrypt.TextEncryptor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service
public class SysUnifyQueryQueryServiceImpl implements SysUnifyQueryQueryService {

    private static final Logger log = LoggerFactory.getLogger(SysUnifyQueryQueryServiceImpl.class);

    @Autowired
    private UnifyQueryRepoProc repoProc;
    @Autowired
    private BusinessObjectRepoProc businessObjectRepoProc;
    @Autowired
    private BusinessParamRepoProc businessParamRepoProc;
    @Autowired
    private AppRepoProc appRepoProc;
    @Autowired
    private TenantDataIsolateProvider tenantDataIsolateProvider;
    /**
     * Encrypts the per-call verifier before it is cached, so Redis receives only the encrypted
     * form.
     */
    @Autowired
    private TextEncryptor textEncryptor;
    @Autowired
    private RedisUtils redisUtils;
    /**
     * Supplies the unify-query saveQueryResult flag that decides whether result rows are stored as
     * JSON on the record.
     */
    @Autowired
    private SystemProperties systemProperties;

    /**
     * 查询
     *
     * @param paramDTO 查询参数
     * @return 查询结果
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<UnifyQueryRespDTO> query(UnifyQueryQueryDTO paramDTO) {
        // 查询参数准备
        UnifyQueryParamBO paramBO = null;
        try {
            // Assert or lookup failures here become a fail result, and no record is written.
            paramBO = this.convertAndCheckParam(paramDTO);
        } catch (Exception e) {
            return ApiResult.fail("查询失败，" + e.getMessage());
        }
        // 生成查询记录
        SysUnifyQueryRecordDO recordDO = this.convertParam2DO(paramDTO);
        // convertParam2DO may have created and filled the DTO's condition field types with each
        // condition's Java type, and paramBO was built before that step, so they are copied in
        // here to reach the RPC. Exceptions from convertParam2DO are not caught and leave this
        // method as exceptions, not as a fail result.
        if (paramDTO.getConditionFieldTypes() != null) {
            paramBO.getConditionFileTypes().putAll(paramDTO.getConditionFieldTypes());
        }
        recordDO.setQueryTime(LocalDateTime.now());
        // Saved before the RPC because the generated id is sent as the unify id and used as the
        // Redis key.
        repoProc.save(recordDO);
        // 查询
        try {
            List<Map<String, Object>> queryResult = this.queryByRpc(recordDO, paramBO);
            LocalDateTime finishTime = LocalDateTime.now();
            // A null flag still stores the JSON; only an explicit false stores null.
            String queryResultStr = Boolean.FALSE.equals(systemProperties.getUnifyQuery().getSaveQueryResult()) ?
                    null : JSONUtil.toJsonString(queryResult);
            // Arguments are record id, success, result JSON, error message, finish time and
            // elapsed milliseconds since the saved query time. For example, queried at
            // 10:00:00.000 and finished at 10:00:01.250 gives 1250.
            repoProc.updateQueryResult(
                    recordDO.getId(),
                    true,
                    queryResultStr,
                    null,
                    finishTime,
                    Duration.between(recordDO.getQueryTime(), finishTime).toMillis());
            return ApiResult.ok(new UnifyQueryRespDTO(true, recordDO.getId().toString(), queryResult, null));
        } catch (Exception e) {
            // Catching here lets the method return normally, so the transaction commits the
            // failure update together with the saved record.
            log.error("统一查询异常：{}", recordDO.getId(), e);
            LocalDateTime finishTime = LocalDateTime.now();
            repoProc.updateQueryResult(
                    recordDO.getId(),
                    false,
                    null,
                    e.getMessage(),
                    finishTime,
                    Duration.between(recordDO.getQueryTime(), finishTime).toMillis());
            // Still an ok wrapper: failure is signalled by the false flag and the message inside
            // the response.
            return ApiResult.ok(new UnifyQueryRespDTO(false, recordDO.getId().toString(), null, e.getMessage()));
        }
    }

    /**
     * Same flow as query but for raw SQL text. No condition field types are added afterwards, and
     * the SQL conversion sets none itself.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<UnifyQueryRespDTO> queryBySql(UnifySqlQueryQueryDTO paramDTO) {
        // 检查查询参数
        UnifyQueryParamBO paramBO = null;
        try {
            paramBO = this.convertAndCheckParam(paramDTO);
        } catch (Exception e) {
            return ApiResult.fail("查询失败，" + e.getMessage());
        }
        // 生成查询记录
        SysUnifyQueryRecordDO recordDO = this.convertParam2DO(paramDTO);
        recordDO.setQueryTime(LocalDateTime.now());
        repoProc.save(recordDO);
        // 查询
        try {
            List<Map<String, Object>> queryResult = this.queryByRpc(recordDO, paramBO);
            LocalDateTime finishTime = LocalDateTime.now();
            String queryResultStr = Boolean.FALSE.equals(systemProperties.getUnifyQuery().getSaveQueryResult()) ?
                    null : JSONUtil.toJsonString(queryResult);
            repoProc.updateQueryResult(
                    recordDO.getId(),
                    true,
                    queryResultStr,
                    null,
                    finishTime,
                    Duration.between(recordDO.getQueryTime(), finishTime).toMillis());
            return ApiResult.ok(new UnifyQueryRespDTO(true, recordDO.getId().toString(), queryResult, null));
        } catch (Exception e) {
            log.error("统一查询异常：{}", recordDO.getId(), e);
            LocalDateTime finishTime = LocalDateTime.now();
            repoProc.updateQueryResult(
                    recordDO.getId(),
                    false,
                    null,
                    e.getMessage(),
                    finishTime,
                    Duration.between(recordDO.getQueryTime(), finishTime).toMillis());
            return ApiResult.ok(new UnifyQueryRespDTO(false, recordDO.getId().toString(), null, e.getMessage()));
        }
    }

    /**
     * 通过RPC进行远程调用查询
     *
     * @param recordDO     查询记录
     * @param queryParamBO 查询参数
     * @return 查询结果
     */
    private List<Map<String, Object>> queryByRpc(SysUnifyQueryRecordDO recordDO, UnifyQueryParamBO queryParamBO) {
        // Builds a client for the record's app code at a fixed RPC path. The code comes from the
        // business object lookup or, for SQL, from the request.
        UnifyQueryClient client = DynamicClientHelper.getClient(
                recordDO.getAppCode(),
                UnifyQueryClient.class,
                "/secRpc/cloudt/unifyQuery");
        UnifyQueryParam queryParam = new UnifyQueryParam();
        queryParam.setUnifyId(recordDO.getId().toString());
        // A fresh random verifier per call; its encrypted form is cached under the unify id below.
        queryParam.setUnifyVerifier(UUID.fastUUID().toString());
        // JPQL sends the chosen field list alongside the generated text; SQL sends only the text.
        if (queryParamBO.getQueryType() == UnifyQueryTypeEnum.JPQL) {
            queryParam.setFields(queryParamBO.getBusinessObjectQuery().getQueryFields());
            queryParam.setJpql(recordDO.getSqlTxt());
        } else if (queryParamBO.getQueryType() == UnifyQueryTypeEnum.SQL) {
            queryParam.setSql(recordDO.getSqlTxt());
        } else {
            // Reached only for a query type other than the two handled. The caller's catch then
            // marks the record failed.
            throw new BusinessException("暂不支持的查询类型");
        }
        queryParam.setParams(queryParamBO.getConditions());
        queryParam.setParamsFieldTypes(queryParamBO.getConditionFileTypes());
        // Written before client.query, so the entry already exists while the request is handled.
        // It expires after two minutes.
        redisUtils.set(
                queryParam.getUnifyId(), textEncryptor.encrypt(queryParam.getUnifyVerifier()),
                2, TimeUnit.MINUTES);
        ApiResult<List<Map<String, Object>>> rpcResult = client.query(queryParam);
        return rpcResult.computeData();
    }

    /**
     * 查询参数校验和数据准备
     *
     * @param paramDTO 查询参数
     * @return 查询参数BO
     */
    private UnifyQueryParamBO convertAndCheckParam(UnifySqlQueryQueryDTO paramDTO) {
        Assert.notNull(paramDTO, "查询参数为空");
        Assert.notBlank(paramDTO.getSql(), "SQL为空");
        Assert.notBlank(paramDTO.getAppCode(), "appCode为空");
        // The looked-up code is only checked for being non-blank; the BO keeps the app code
        // exactly as given in the request.
        String appCode = tenantDataIsolateProvider.byDefaultDirectly(() -> appRepoProc.getCode(paramDTO.getAppCode()));
        Assert.notBlank(appCode, "应用" + paramDTO.getAppCode() + "不存在");
        UnifyQueryParamBO paramBO = new UnifyQueryParamBO();
        paramBO.setAppCode(paramDTO.getAppCode());
        paramBO.setQueryType(UnifyQueryTypeEnum.SQL);
        paramBO.setSqlQuery(new UnifyQueryParamBO.SQL(paramDTO.getSql()));
        paramBO.setConditions(paramDTO.getConditions());
        return paramBO;
    }

    /**
     * 数据准备
     *
     * @param paramDTO 数据
     * @return 查询记录
     */
    private SysUnifyQueryRecordDO convertParam2DO(UnifySqlQueryQueryDTO paramDTO) {
        // The record starts as unsuccessful until the RPC outcome updates it. For SQL, business
        // params and SQL params hold the same JSON of the conditions.
        SysUnifyQueryRecordDO recordDO = new SysUnifyQueryRecordDO();
        recordDO.setUserId(SecurityContextUtil.currentUserId());
        recordDO.setSuccess(false);
        recordDO.setAppCode(paramDTO.getAppCode());
        recordDO.setBusinessParams(JSONUtil.toJsonString(paramDTO.getConditions()));
        recordDO.setQueryType(UnifyQueryTypeEnum.SQL.name());
        recordDO.setSqlTxt(paramDTO.getSql());
        recordDO.setSqlParams(recordDO.getBusinessParams());
        return recordDO;
    }

    /**
     * 查询参数校验和数据准备
     *
     * @param paramDTO 查询参数
     * @return 查询参数BO
     */
    private UnifyQueryParamBO convertAndCheckParam(UnifyQueryQueryDTO paramDTO) {
        Assert.notNull(paramDTO, "查询参数为空");
        Assert.notBlank(paramDTO.getBusinessObjectCode(), "业务对象编码为空");
        // 去空
        List<String> businessParams = CollUtil.isEmpty(paramDTO.getQueryFields()) ?
                Collections.emptyList() :
                paramDTO.getQueryFields().stream()
                        .filter(StringUtils::hasText)
                        .collect(Collectors.toList());
        // Blank and null names are dropped first, so ["code", "", null] passes as ["code"], while
        // a list of only blanks fails here.
        Assert.notEmpty(businessParams, "查询字段不能为空");
        UnifyQueryParamBO paramBO = new UnifyQueryParamBO();
        // Only confirms that the object and its app exist. Enabled state and field names are
        // checked later, in convertParam2DO.
        String appCode = tenantDataIsolateProvider.byDefaultDirectly(
                () -> businessObjectRepoProc.getAppCode(paramDTO.getBusinessObjectCode()));
        Assert.notBlank(appCode, "业务对象" + paramDTO.getBusinessObjectCode() + "不存在或所属应用不存在");
        paramBO.setAppCode(appCode);
        paramBO.setQueryType(UnifyQueryTypeEnum.JPQL);
        paramBO.setBusinessObjectQuery(new UnifyQueryParamBO.BusinessObject(paramDTO.getBusinessObjectCode(),
                businessParams));
        paramBO.setConditions(paramDTO.getConditions());
        // Never null afterwards, so query() can add to it.
        paramBO.setConditionFileTypes(ObjUtil.defaultIfNull(paramDTO.getConditionFieldTypes(), new HashMap<>(0)));
        return paramBO;
    }

    /**
     * 数据准备
     *
     * @param paramDTO 数据
     * @return 查询记录
     */
    private SysUnifyQueryRecordDO convertParam2DO(UnifyQueryQueryDTO paramDTO) {
        SysUnifyQueryRecordDO recordDO = new SysUnifyQueryRecordDO();
        recordDO.setUserId(SecurityContextUtil.currentUserId());
        recordDO.setSuccess(false);
        recordDO.setBusinessObjectCode(paramDTO.getBusinessObjectCode());
        // Loads the object and its parameters in one byDefaultDirectly call. A missing object, an
        // object whose enabled is explicitly false, or a blank app code aborts with
        // BusinessException. The app code is set on the record before the blank check.
        Map<String, BusinessParamBO> paramAll = tenantDataIsolateProvider.byDefaultDirectly(() -> {
                    BusinessObjectBO businessObject = businessObjectRepoProc.getSimple(paramDTO.getBusinessObjectCode());
                    if (businessObject == null || Boolean.FALSE.equals(businessObject.getEnabled())) {
                        throw new BusinessException("业务对象不存在或已禁用");
                    }
                    recordDO.setAppCode(businessObject.getAppCode());
                    if (CharSequenceUtil.isBlank(businessObject.getAppCode())) {
                        throw new BusinessException("未知业务对象的所属应用");
                    }
                    return businessParamRepoProc.listSimpleBoByBusinessObjectCode(paramDTO.getBusinessObjectCode());
                }).stream()
                .collect(Collectors.toMap(BusinessParamBO::getFieldName, Function.identity(), (t1, t2) -> t1));
        if (paramAll.isEmpty()) {
            throw new BusinessException("业务对象的参数为空");
        }
        // 检查是否存在字段
        for (String queryField : paramDTO.getQueryFields()) {
            if (!paramAll.containsKey(queryField)) {
                throw new BusinessException("业务对象" + paramDTO.getBusinessObjectCode() + "不存在参数: " + queryField);
            }
        }
        recordDO.setBusinessFields(String.join(",", paramDTO.getQueryFields()));
        if (CollUtil.isNotEmpty(paramDTO.getConditions())) {
            // The DTO map is created when absent because query() later copies it into the BO.
            if (paramDTO.getConditionFieldTypes() == null) {
                paramDTO.setConditionFieldTypes(new HashMap<>(paramDTO.getConditions().size()));
            }
            for (String s : paramDTO.getConditions().keySet()) {
                if (!paramAll.containsKey(s)) {
                    throw new BusinessException("业务对象" + paramDTO.getBusinessObjectCode() + "不存在参数: " + s);
                }
                // putIfAbsent keeps caller-supplied types. For example, a condition status with no
                // given type receives the parameter's fieldJavaType.
                paramDTO.getConditionFieldTypes().putIfAbsent(s, paramAll.get(s).getFieldJavaType());
            }
        }
        recordDO.setBusinessParams(JSONUtil.toJsonString(paramDTO.getConditions()));
        recordDO.setQueryType(UnifyQueryTypeEnum.JPQL.name());
        // Built only after every query field and condition key has matched a parameter name, so
        // only those names are spliced into the text.
        recordDO.setSqlTxt(this.buildSQL(paramDTO, paramAll));
        recordDO.setSqlParams(recordDO.getBusinessParams());
        return recordDO;
    }

    /**
     * 构建sql
     *
     * @param paramDTO            参数
     * @param businessParamMap 参数所属的业务对象
     * @return SQL
     */
    private String buildSQL(UnifyQueryQueryDTO paramDTO, Map<String, BusinessParamBO> businessParamMap) {
        StringBuilder sql = new StringBuilder();
        String tableAlias = "t";
        // 取第一个参数所属的实体类名称作为表
        String entityName = obtainEntityName(new ArrayList<>(businessParamMap.values()).get(0));
        sql.append("select ");
        int i = 0;
        // Each field is prefixed with the alias, so [code, name] gives select t.code, t.name.
        for (String queryField : paramDTO.getQueryFields()) {
            if (i == 0) {
                sql.append(tableAlias).append(".").append(queryField);
            } else {
                sql.append(", ").append(tableAlias).append(".").append(queryField);
            }
            i++;
        }
        sql.append(" from ").append(entityName).append(" ").append(tableAlias).append(" ");
        if (CollUtil.isNotEmpty(paramDTO.getConditions())) {
            sql.append(" where ");
            i = 0;
            // Only an explicit false for and joins conditions with or, while null or true joins
            // with and. Likewise, equals counts as true unless it is explicitly false.
            String conditionRelation = paramDTO.getAnd() != null && !paramDTO.getAnd() ? "or" : "and";
            boolean valueEquals = paramDTO.getEquals() == null || paramDTO.getEquals();
            String valueRelation = "=";
            Class<?> valueType = null;
            for (Map.Entry<String, Object> entry : paramDTO.getConditions().entrySet()) {
                valueType = entry.getValue() == null ? null : entry.getValue().getClass();
                // Arrays and Iterables get in or not in, and other values get = or <>. A null
                // value always becomes is null, whatever equals says.
                valueRelation = valueType != null && valueType.isArray() || entry.getValue() instanceof Iterable ?
                        (valueEquals ? "in" : "not in") : (valueEquals ? "=" : "<>"
                );
                if (i != 0) {
                    sql.append(" ").append(conditionRelation).append(" ");
                }
                // Condition keys are written without the alias and bound as named parameters of
                // the same name. For example, {status: "A", ids: [1, 2], del: null} with default
                // flags gives where status = :status and ids in :ids and del is null, in the map's
                // iteration order.
                sql.append(entry.getKey()).append(" ");
                if (entry.getValue() == null) {
                    sql.append("is null");
                } else {
                    sql.append(valueRelation).append(" :").append(entry.getKey());
                }
                i++;
            }
        }
        return sql.toString();
    }

    /**
     * Returns the simple class name: com.example.Order gives Order. A name without a dot is
     * returned whole because lastIndexOf gives -1, and a blank name gives null.
     */
    private String obtainEntityName(BusinessParamBO businessParam) {
        if (CharSequenceUtil.isBlank(businessParam.getEntityClassName())) {
            return null;
        }
        return businessParam.getEntityClassName().substring(
                businessParam.getEntityClassName().lastIndexOf(".") + 1
        );
    }

}
