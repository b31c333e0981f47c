/*
 * Turns data-permission rules into concrete value strings, writing them back into the rule DTOs in
 * place. fillDataPermissionValue groups rules by value type and dispatches them. SYS rules are
 * resolved from the user through DprValueResolverFactory. BUSINESS rules load the same role's
 * rules on a referenced business object, resolve those recursively and run a unified query whose
 * selected field becomes a comma-joined list. CUSTOM values stay as configured. "-1" marks no
 * permission wherever a value resolves to nothing or a referenced rule denies access, and business
 * lookups run on the Spring TaskExecutor and are joined before returning.
 */
package com.dradanex.cloudt.system.modules.dpr;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ArrayUtil;

import com.dradanex.cloudt.context.SpringContextHolder;
import com.dradanex.boot.datasecurity.common.extension.DprValueResolverSPI;
import com.dradanex.cloudt.core.dpr.content.DprRuleConditionEnum;
import com.dradanex.cloudt.core.dpr.content.DprRuleRelationEnum;
import com.dradanex.cloudt.core.dpr.content.DprRuleValueTypeEnum;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.core.tenant.support.TenantDataIsolateProvider;
import com.dradanex.boot.util.JSONUtil;
import com.dradanex.boot.util.ObjUtil;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.convert.SysDprRoleApiRuleConvert;
import com.dradanex.cloudt.system.dto.SysDprRoleApiDataRuleListQueryDTO;
import com.dradanex.cloudt.system.dto.req.UnifyQueryQueryDTO;
import com.dradanex.cloudt.system.dto.resp.UnifyQueryRespDTO;
import com.dradanex.cloudt.system.model.vo.sbean.SysDprRoleApiDataRuleListQueryBean;
import com.dradanex.cloudt.system.modules.dpr.strategy.DprValueResolverFactory;
import com.dradanex.cloudt.system.service.SysUnifyQueryQueryService;
import com.dradanex.cloudt.system.service.model.bo.DprRuleValueSysInternallyBo;
import com.dradanex.cloudt.system.service.repo.BusinessObjectRepoProc;
import com.dradanex.cloudt.system.service.repo.RoleDataPermissionRepoProc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.task.TaskExecutor;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * 获取角色应用接口的数据权限
 */
@SuppressWarnings("all")
public class RoleAppApiDataPermissionUtil {

    private static final Logger log = LoggerFactory.getLogger(RoleAppApiDataPermissionUtil.class);

    /**
     * 无数据权限
     */
    public static final String NO_PERMISSION = "-1";

    /**
     * 当前线程是否正在计算业务组值
     */
    private static final ThreadLocal<Boolean> IN_BUSINESS_TASK = new ThreadLocal<>();

    /**
     * 设置权限数据，SYS系统级来源
     *
     * @param userInfo 用户信息
     * @param sysBean 初始化数据
     * @return 数据权限
     */
    public static List<SysDprRoleApiDataRuleListQueryDTO> setSysSysDprRoleApiRuleValue(GeneralUserDetails userInfo, List<SysDprRoleApiDataRuleListQueryBean> sysBean) {
        // The cache lives for one call and is keyed by the raw system value, so rules sharing a
        // key call the resolver once. For example, two rules keyed "X" both receive the value and
        // field type resolved for the first of them.
        Map<String, DprRuleValueSysInternallyBo> dprSysInternallyGroupMap = new HashMap<>(16);
        List<SysDprRoleApiDataRuleListQueryDTO> sysDprRoleApiDataRuleList = sysBean.stream().map(sysDprRoleApiDataRuleListQueryBean -> {
            SysDprRoleApiDataRuleListQueryDTO ruleDTO = SysDprRoleApiRuleConvert.INSTANCE.beanToDto(sysDprRoleApiDataRuleListQueryBean);
            // 解析系统值
            String dprSysInternally = CharSequenceUtil.blankToDefault(ruleDTO.getDprRuleValue(), ruleDTO.getDprSysInternally());
            DprRuleValueSysInternallyBo valueBo;
            if (dprSysInternallyGroupMap.containsKey(dprSysInternally)) {
                valueBo = dprSysInternallyGroupMap.get(dprSysInternally);
            } else {
                valueBo = resolveDprSysInternal(userInfo, ruleDTO);
                dprSysInternallyGroupMap.put(dprSysInternally, valueBo);
            }
            ruleDTO.setDprRuleValue(valueBo.getDprRuleValue());
            ruleDTO.setDprRuleFieldType(valueBo.getDprRuleFieldType());
            // 结果
            return ruleDTO;
        }).collect(Collectors.toList());

        return sysDprRoleApiDataRuleList;
    }

    /**
     * Asks the resolver factory for the rule's value for this user and fails with an
     * IllegalArgumentException if it returns null. It then packs the normalized string, the value
     * type's display name, the field type name and its description, and the rule field into one
     * result.
     */
    private static DprRuleValueSysInternallyBo resolveDprSysInternal(GeneralUserDetails userInfo, SysDprRoleApiDataRuleListQueryDTO dprRule) {
        DprValueResolverSPI.DprRuleValue dprRuleValue = DprValueResolverFactory.resolveDprValue(dprRule, userInfo);
        Assert.notNull(dprRuleValue, "规则值为空");

        DprRuleValueSysInternallyBo dprRuleValueSysInternallyBo = new DprRuleValueSysInternallyBo();
        dprRuleValueSysInternallyBo.setDprRuleValue(normalizeDprRuleValue(dprRuleValue));
        dprRuleValueSysInternallyBo.setDprRuleValueDeclare(dprRuleValue.getValueType().showName());
        dprRuleValueSysInternallyBo.setDprRuleFieldType(dprRuleValue.getFieldType().name());
        dprRuleValueSysInternallyBo.setDprRuleFieldTypeName(dprRuleValue.getFieldType().getValueDescription());
        dprRuleValueSysInternallyBo.setDprRuleField(dprRule.getDprRuleField());
        return dprRuleValueSysInternallyBo;
    }

    /**
     * Null gives "-1". An empty collection or object array also gives "-1", a non-empty one is
     * joined with commas so [3, 5] becomes "3,5", and any other value uses toString.
     */
    private static String normalizeDprRuleValue(DprValueResolverSPI.DprRuleValue ruleValue) {
        if (null == ruleValue.getValue()) return NO_PERMISSION;
        if (Collection.class.isAssignableFrom(ruleValue.getValue().getClass())) {
            if (CollUtil.isEmpty((Collection<?>) ruleValue.getValue())) {
                return NO_PERMISSION;
            } else {
                return StringUtils.collectionToDelimitedString((Collection<?>) ruleValue.getValue(), ",");
            }
        }

        if (ruleValue.getValue().getClass().isArray()) {
            if (ArrayUtil.isEmpty((Object[]) ruleValue.getValue())) {
                return NO_PERMISSION;
            } else {
                return StringUtils.arrayToDelimitedString((Object[]) ruleValue.getValue(), ",");
            }
        }

        return ruleValue.getValue().toString();
    }

    /**
     * A null or empty collection gives "-1"; otherwise the elements are joined with commas, so
     * ["a", "b"] becomes "a,b".
     */
    public static String normalizeRuleValue(Collection<?> values) {
        if (CollUtil.isEmpty(values)) return NO_PERMISSION;
        else return StringUtils.collectionToDelimitedString(values, ",");
    }

    /**
     * This is a plain substring test, so any name containing "id" or "Id" anywhere matches, such
     * as "orgId" or "idType"; null gives false.
     */
    public static boolean isIdField(final String fieldName) {
        return null != fieldName && (fieldName.contains("id") || fieldName.contains("Id"));
    }

    /**
     * Like isIdField, this matches "code" or "Code" anywhere in the name; null gives false.
     */
    public static boolean isCodeField(final String fieldName) {
        return null != fieldName && (fieldName.contains("code") || fieldName.contains("Code"));
    }

    /**
     * 设置系统内部值
     *
     * @param userInfo 用户信息
     * @param ruleList 权限数据
     */
    public static void setRuleValueForInternal(GeneralUserDetails userInfo, List<SysDprRoleApiDataRuleListQueryDTO> ruleList) {
        // A null or empty list leaves nothing to resolve.
        if (CollUtil.isEmpty(ruleList)) return;

        Map<String, DprRuleValueSysInternallyBo> dprSysInternallyGroupMap = new HashMap<>(16);
        for (SysDprRoleApiDataRuleListQueryDTO ruleDTO : ruleList) {
            // 解析系统值
            String dprSysInternally = ruleDTO.getDprRuleValue();
            DprRuleValueSysInternallyBo valueBo;
            if (dprSysInternallyGroupMap.containsKey(dprSysInternally)) {
                valueBo = dprSysInternallyGroupMap.get(dprSysInternally);
            } else {
                valueBo = resolveDprSysInternal(userInfo, ruleDTO);
                dprSysInternallyGroupMap.put(dprSysInternally, valueBo);
            }
            // The configured value is replaced by the resolved string, so calling this twice on
            // the same list would resolve against already-resolved values.
            ruleDTO.setDprRuleValue(valueBo.getDprRuleValue());
            ruleDTO.setDprRuleFieldType(valueBo.getDprRuleFieldType());
        }
    }

    /**
     * 设置权限数据，BUSINESS业务系统级来源
     *
     * @param userInfo 用户信息
     * @param businessBean 需要进行设置的业务规则值
     * @return 数据权限
     */
    public static List<SysDprRoleApiDataRuleListQueryDTO> setBusinessSysDprRoleApiRuleValue(GeneralUserDetails userInfo, List<SysDprRoleApiDataRuleListQueryBean> businessBean) {
        // Converts each bean and requires a non-blank value; userInfo is not consulted, and the
        // value is kept as configured.
        List<SysDprRoleApiDataRuleListQueryDTO> beanValueList = businessBean.stream().map(sysDprRoleApiDataRuleListQueryBean -> {
            SysDprRoleApiDataRuleListQueryDTO ruleDTO = SysDprRoleApiRuleConvert.INSTANCE.beanToDto(sysDprRoleApiDataRuleListQueryBean);
            // A single blank value fails the whole list with an IllegalArgumentException naming
            // that rule's id.
            Assert.hasText(ruleDTO.getDprRuleValue(), "值空，请检查是否角色中配置了自定义值。" + "Business规则：" + ruleDTO.getDprRuleId());
            ruleDTO.setDprRuleValue(ruleDTO.getDprRuleValue());
            return ruleDTO;
        }).collect(Collectors.toList());

        return beanValueList;
    }

    /**
     * 设置权限数据，BUSINESS业务系统级来源
     *
     * @param userInfo 用户信息
     * @param ruleList 权限数据
     */
    public static void setRuleValueForBusinessSet(GeneralUserDetails userInfo, List<SysDprRoleApiDataRuleListQueryDTO> ruleList) {
        if (CollUtil.isEmpty(ruleList)) return;

        // 异步线程，计算业务组值
        List<CompletableFuture<Void>> completableFutureList = new ArrayList<>(ruleList.size());
        TaskExecutor taskExecutor = SpringContextHolder.getBean(TaskExecutor.class);
        // Inside a business task the nested lookups run inline on the current thread. A pool
        // thread therefore never submits work to the same pool and then blocks in join waiting for
        // it.
        Executor executor = Boolean.TRUE.equals(IN_BUSINESS_TASK.get()) ? Runnable::run : taskExecutor;
        for (SysDprRoleApiDataRuleListQueryDTO rule : ruleList) {
            // Only an explicit FALSE skips the rule; a null refResource is still queried.
            if (Boolean.FALSE.equals(rule.getRefResource())) continue;

            CompletableFuture<Void> completableFuture = CompletableFuture.runAsync(() -> {
                // The outer flag is saved so that a nested inline run does not clear the flag of
                // the task that contains it.
                Boolean outer = IN_BUSINESS_TASK.get();
                IN_BUSINESS_TASK.set(Boolean.TRUE);
                try {
                    log.info("query public resource permission start ...");
                    long start = System.currentTimeMillis();
                    String value = queryRefBusinessResourceValue(rule, userInfo);
                    log.info("public resource value:{}, {}, {}, {}", rule.getRoleCode(),  rule.getDprRuleField(), rule.getRefBusinessObject(), value);
                    log.info("query public resource permission end, cost {}ms", System.currentTimeMillis() - start);
                    // Each task writes only into the rule it was created for.
                    rule.setDprRuleValue(value);
                } finally {
                    // Only the outermost task removes the flag, so pooled threads are not left
                    // marked for unrelated later work.
                    if (outer == null) {
                        IN_BUSINESS_TASK.remove();
                    }
                }
            }, executor);
            completableFutureList.add(completableFuture);
        }

        if (completableFutureList.isEmpty()) return;
        // This blocks until every lookup finishes. If one fails, join throws a
        // CompletionException, while rules whose tasks already completed keep their new values.
        CompletableFuture.allOf(completableFutureList.toArray(CompletableFuture[]::new)).join();
    }

    /**
     * 设置权限数据，CUSTOM自定义值
     *
     * @param userInfo 用户信息
     * @param businessBean 需要进行设置的业务规则值
     * @return 数据权限
     */
    public static List<SysDprRoleApiDataRuleListQueryDTO> setCustomSysDprRoleApiRuleValue(GeneralUserDetails userInfo, List<SysDprRoleApiDataRuleListQueryBean> businessBean) {
        // The same check as the business variant, with "Custom" in the failure message; the value
        // passes through unchanged.
        List<SysDprRoleApiDataRuleListQueryDTO> beanValueList = businessBean.stream().map(sysDprRoleApiDataRuleListQueryBean -> {
            SysDprRoleApiDataRuleListQueryDTO ruleDTO = SysDprRoleApiRuleConvert.INSTANCE.beanToDto(sysDprRoleApiDataRuleListQueryBean);
            Assert.hasText(ruleDTO.getDprRuleValue(), "值空，请检查是否角色中配置了自定义值。" + "Custom规则：" + ruleDTO.getDprRuleId());
            ruleDTO.setDprRuleValue(ruleDTO.getDprRuleValue());
            return ruleDTO;
        }).collect(Collectors.toList());

        return beanValueList;
    }

    /**
     * 填充权限数据，动态取值
     *
     * @param ruleList 权限数据
     * @param userInfo 用户信息
     */
    public static void fillDataPermissionValue(List<SysDprRoleApiDataRuleListQueryDTO> ruleList, GeneralUserDetails userInfo) {
        // The list must not be null; an empty list returns at once.
        if (ruleList.isEmpty()) return;

        // Collectors.groupingBy rejects a null key, so every rule needs a value type.
        Map<String, List<SysDprRoleApiDataRuleListQueryDTO>> valueTypeMap = ruleList.stream().collect(Collectors.groupingBy(SysDprRoleApiDataRuleListQueryDTO::getDprRuleValueType));
        for (Map.Entry<String, List<SysDprRoleApiDataRuleListQueryDTO>> entry : valueTypeMap.entrySet()) {
            DprRuleValueTypeEnum type = DprRuleValueTypeEnum.parse(entry.getKey());
            // parse gives null for an unknown type name, which fails here before the switch.
            Assert.notNull(type, "未知规则值类型：" + entry.getKey());
            switch (type){
                case DPR_RULE_VALUE_TYPE_SYS:
                    setRuleValueForInternal(userInfo, entry.getValue());
                    break;
                case DPR_RULE_VALUE_TYPE_BUSINESS:
                    setRuleValueForBusinessSet(userInfo, entry.getValue());
                    break;
                case DPR_RULE_VALUE_TYPE_CUSTOM:
                    // Custom values are used exactly as configured.
                    break;
                default:
                    throw new BusinessException("暂不支持的值类型：" + entry.getKey());
            }
        }
    }

    /**
     * Resolves a BUSINESS rule into the comma-joined values of its refField on the referenced
     * business object, restricted by the role's own rules on that object. It recurses through
     * fillDataPermissionValue, which is why nested business lookups can occur.
     */
    private static String queryRefBusinessResourceValue(SysDprRoleApiDataRuleListQueryDTO ruleDTO, GeneralUserDetails userInfo) {
        Assert.hasText(ruleDTO.getRefBusinessObject(), "存在关联的业务对象为空：" + ruleDTO.getRoleCode());
        Assert.hasText(ruleDTO.getRoleCode(), "存在权限配置的角色编码为空");
        Assert.hasText(ruleDTO.getRefField(), "存在管理的业务对象字段为空");

        // 查询关联的数据权限范围
        RoleDataPermissionRepoProc roleDataPermissionRepoProc = SpringContextHolder.getBean(RoleDataPermissionRepoProc.class);
        // A role with no rules on the referenced object gets no permission rather than
        // unrestricted access.
        List<SysDprRoleApiDataRuleListQueryDTO> refRuleList = roleDataPermissionRepoProc.queryForRefBusinessObjectResourceByRole(ruleDTO.getRoleCode(), ruleDTO.getRefBusinessObject());
        // 为空
        if (refRuleList.isEmpty()) return NO_PERMISSION;
        // 解析值
        fillDataPermissionValue(refRuleList, userInfo);

        // 解析查询条件
        Map<String, List<String>> refRuleValues = new HashMap<>(refRuleList.size());
        Map<String,String> fieldTypeMap = new HashMap<>(refRuleList.size());

        boolean relationAnd = true;
        boolean valueEquals = true;
        for (SysDprRoleApiDataRuleListQueryDTO refRule : refRuleList) {
            // Rules missing a field, value or field type are logged and left out of the
            // conditions.
            if (CharSequenceUtil.isBlank(refRule.getDprRuleField())
                || CharSequenceUtil.isBlank(refRule.getDprRuleValue())
                || CharSequenceUtil.isBlank(refRule.getDprRuleFieldType())) {
                log.warn("存在数据权限规则字段或值为空：{}，{}，{}，{}",refRule.getRoleCode(), refRule.getDprRuleField(), refRule.getDprRuleFieldType(), refRule.getDprRuleValue());
                continue;
            }

            // 如果是没有查询的权限，则直接返回-1
            if (NO_PERMISSION.equals(refRule.getDprRuleValue())
                && (DprRuleValueTypeEnum.DPR_RULE_VALUE_TYPE_SYS.name().equals(refRule.getDprRuleValueType())
                || DprRuleValueTypeEnum.DPR_RULE_VALUE_TYPE_BUSINESS.name().equals(refRule.getDprRuleValueType()))) {
                return NO_PERMISSION;
            }

            fieldTypeMap.put(refRule.getDprRuleField(), refRule.getDprRuleFieldType());
            // Values for the same field are merged across rules and comma lists are split. For
            // example, "1,2" and "3" on orgId give [1, 2, 3].
            List<String> values = refRuleValues.getOrDefault(refRule.getDprRuleField(), new ArrayList<>(0));
            if (refRule.getDprRuleValue().contains(",")) {
                values.addAll(Arrays.stream(refRule.getDprRuleValue().split(",")).collect(Collectors.toList()));
            } else {
                values.add(refRule.getDprRuleValue());
            }
            refRuleValues.put(refRule.getDprRuleField(), values);

            // Each accepted rule overwrites both flags, so the last accepted rule decides the AND
            // relation and whether matching is by equality (Equal or InList).
            relationAnd = DprRuleRelationEnum.DPR_RULE_RELATION_AND.name().equals(refRule.getDprRuleRelation());
            valueEquals = DprRuleConditionEnum.Equal.name().equals(refRule.getDprRuleCondition())
                    || DprRuleConditionEnum.InList.name().equals(refRule.getDprRuleCondition());
        }

        Map<String, Object> conditions = new HashMap<>(refRuleValues.size());
        for (Map.Entry<String, List<String>> entry : refRuleValues.entrySet()) {
            // A literal "-1" left in any field's values, such as one from a custom rule, also
            // denies.
            if (entry.getValue().contains(NO_PERMISSION)) {
                return NO_PERMISSION;
            }

            // One value becomes a scalar condition converted to the field's type; several become a
            // list of converted values.
            if (entry.getValue().size() == 1) {
                conditions.put(entry.getKey(), ObjUtil.convertBasicValue(entry.getValue().get(0), fieldTypeMap.get(entry.getKey())));
            } else {
                conditions.put(entry.getKey(), entry.getValue().stream().map(t -> ObjUtil.convertBasicValue(t, fieldTypeMap.get(entry.getKey()))).collect(Collectors.toList()));
            }
        }

        UnifyQueryQueryDTO queryDTO = new UnifyQueryQueryDTO();
        queryDTO.setBusinessObjectCode(ruleDTO.getRefBusinessObject());
        // Only the referenced field is selected, so the result rows carry just that column.
        queryDTO.setQueryFields(List.of(ruleDTO.getRefField()));
        queryDTO.setConditions(conditions);
        queryDTO.setConditionFieldTypes(fieldTypeMap);
        queryDTO.setAnd(relationAnd);
        queryDTO.setEquals(valueEquals);

        BusinessObjectRepoProc boRepoProc = SpringContextHolder.getBean(BusinessObjectRepoProc.class);
        Boolean supportTenant = boRepoProc.getSupportTenant(queryDTO.getBusinessObjectCode());

        // 执行查询，业务对象不支持租户时按默认租户直接查询
        SysUnifyQueryQueryService unifyQueryService = SpringContextHolder.getBean(SysUnifyQueryQueryService.class);
        // Unless the object is explicitly marked as tenant-aware, with false or null treated
        // alike, the query runs through byDefaultDirectly under the default tenant.
        UnifyQueryRespDTO unifyQueryData = Boolean.TRUE.equals(supportTenant) ?
                unifyQueryService.query(queryDTO).computeData() :
                SpringContextHolder.getBean(TenantDataIsolateProvider.class).byDefaultDirectly(()-> unifyQueryService.query(queryDTO)).computeData();
        // A failed query raises an IllegalArgumentException carrying the service's failure
        // message.
        Assert.isTrue(unifyQueryData.getSuccess(), unifyQueryData.getFailMsg());
        return obtainValueFromUnifyQueryData(ruleDTO.getRefField(), unifyQueryData.getData());
    }

    /**
     * Null data gives "-1". For a list, map rows yield their entry under the field and other items
     * are used as they are. Nulls and blank strings are dropped, and an empty remainder gives
     * "-1". For example, [{code:"A"}, {code:""}, {code:"B"}] with field code gives "A,B".
     */
    private static String obtainValueFromUnifyQueryData(String field, Object data) {
        if (null == data) return NO_PERMISSION;

        if (data instanceof List) {
            List<Object> values = ((List<?>) data).stream().map(t -> {
                if (t instanceof java.util.Map) {
                    return ((java.util.Map<?, ?>) t).get(field);
                } else {
                    return t;
                }
            }).filter(t -> {
                if (null == t) return false;
                if (t instanceof String) return CharSequenceUtil.isNotBlank((String) t);
                return true;
            }).collect(Collectors.toList());
            if (values.isEmpty()) return NO_PERMISSION;
            return RoleAppApiDataPermissionUtil.normalizeRuleValue(values);
        }
        else {
            // Any non-list payload is logged as JSON and rejected with a BusinessException.
            log.error("解析权限配置数据：{}", JSONUtil.toJsonString(data));
            throw new BusinessException("解析权限配置异常");
        }
    }
}
