/*
 * Fills in the actual filter values of role data-permission rules before they are applied.
 * fillDataPermissionValue groups rules by value type: system rules are resolved through the
 * DprSysRuleSysInternallyValueSpi bean, and custom rules keep their configured value. Business
 * rules whose refResource is not FALSE are resolved concurrently: the referenced object's own
 * rules for the same role are loaded, filled recursively through fillDataPermissionValue, turned
 * into a unified query, and the returned field values are joined. Rule DTOs are changed in place,
 * and the thread-local IN_BUSINESS_TASK flag makes nested reference lookups run inline on the
 * current thread.
 */
package com.dradanex.cloudt.system.rpc.dpr;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.boot.SpringContextHolder;
import com.dradanex.cloudt.core.dpr.content.DprRuleConditionEnum;
import com.dradanex.cloudt.core.dpr.content.DprRuleRelationEnum;
import com.dradanex.cloudt.core.dpr.content.DprRuleValueTypeEnum;
import com.dradanex.cloudt.core.dpr.content.DprSysInternallyEnum;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.core.tenant.support.TenantDataIsolateProvider;
import com.dradanex.boot.util.JSONUtil;
import com.dradanex.boot.util.ObjUtil;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.convert.SysDprRoleApiRuleConvert;
import com.dradanex.cloudt.system.dto.SysDprRoleApiDataRuleListQueryDTO;
import com.dradanex.cloudt.system.dto.req.UnifyQueryQueryDTO;
import com.dradanex.cloudt.system.dto.resp.UnifyQueryRespDTO;
import com.dradanex.cloudt.system.model.vo.sbean.SysDprRoleApiDataRuleListQueryBean;
import com.dradanex.cloudt.system.rpc.dpr.strategy.impl.DprSysInternallyDynamic;
import com.dradanex.cloudt.system.service.SysUnifyQueryQueryService;
import com.dradanex.cloudt.system.service.model.bo.DprRuleValueSysInternallyBo;
import com.dradanex.cloudt.system.service.repo.BusinessObjectRepoProc;
import com.dradanex.cloudt.system.service.repo.RoleDataPermissionRepoProc;
import com.dradanex.cloudt.system.spi.DprSysRuleSysInternallyValueSpi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.annotation.Order;
import org.springframework.core.task.TaskExecutor;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * <pre>
 *
 * 数据权限可提供的参数：
 * 1. URI参数，GET相关：UriVariables->请求参数、 Post相关请求体参数，支持json、form
 * 2. 系统级变量，用户名、租户、token中变量等用户请求、系统相关变量
 * 3. Contract跨资源请求：关联其他资源端的场景
 * </pre>
 */
public class RoleAppApiDataPermissionRpcServiceUtil {

    private static final Logger log = LoggerFactory.getLogger(RoleAppApiDataPermissionRpcServiceUtil.class);

    /**
     * Sentinel rule value meaning the user may see nothing; returned for empty queries and
     * results, and any referenced rule carrying it short-circuits the whole lookup to it.
     */
    public static final String NO_PERMISSION = "-1";

    /**
     * 当前线程是否正在计算业务组值
     */
    private static final ThreadLocal<Boolean> IN_BUSINESS_TASK = new ThreadLocal<>();

    /**
     * 设置系统级变量值
     *
     * @param valueServiceSpi spi实现
     * @param sysBean      参数
     * @return java.util.List<com.dradanex.cloudt.system.dto.SysDprRoleApiDataRuleListQueryDTO>
     */
    public static List<SysDprRoleApiDataRuleListQueryDTO> setSysSysDprRoleApiRuleValue(DprSysRuleSysInternallyValueSpi valueServiceSpi,
                                                                                       GeneralUserDetails userInfo,
                                                                                       List<SysDprRoleApiDataRuleListQueryBean> sysBean) {

        // key：内置变量原始值   value:已处理过的值
        Map<String, DprRuleValueSysInternallyBo> dprSysInternallyGroupMap = new HashMap<>(16);

        // Each bean is converted to a DTO, and its resolved value is looked up by a raw key
        // through the map above, so rules sharing a key call the SPI only once per invocation.
        List<SysDprRoleApiDataRuleListQueryDTO> sysDprRoleApiDataRuleList = sysBean.stream().map(sysDprRoleApiDataRuleListQueryBean -> {
            SysDprRoleApiDataRuleListQueryDTO ruleDTO = SysDprRoleApiRuleConvert.INSTANCE.beanToDto(sysDprRoleApiDataRuleListQueryBean);


            // The lookup key is the rule value when it has text, otherwise the internal-variable
            // name; for example a blank value with internal name X gives key X.
            String dprSysInternally = CharSequenceUtil.blankToDefault(ruleDTO.getDprRuleValue(), ruleDTO.getDprSysInternally());

            // Parsing runs before the cache check, so every rule's key is validated even when its
            // result is reused; an unknown name throws from parseSysInternal.
            DprSysInternallyEnum dsiEnum = parseSysInternal(dprSysInternally);
            DprRuleValueSysInternallyBo valueBo;
            // 分组避免二次请求
            if (dprSysInternallyGroupMap.containsKey(dprSysInternally)) {
                valueBo = dprSysInternallyGroupMap.get(dprSysInternally);
            } else {
                // The SPI receives the first DTO seen with this key; later rules with the same key
                // reuse that result even if their other fields differ.
                valueBo = valueServiceSpi.getSysInternallyRuleFieldRuleValue(userInfo, ruleDTO, dsiEnum);
                dprSysInternallyGroupMap.put(dprSysInternally, valueBo);
            }

            // Both the value and the field type are overwritten with the resolved ones, so the
            // returned DTO no longer carries the raw variable name.
            ruleDTO.setDprRuleValue(valueBo.getDprRuleValue());
            ruleDTO.setDprRuleFieldType(valueBo.getDprRuleFieldType());
            return ruleDTO;
        }).collect(Collectors.toList());
        return sysDprRoleApiDataRuleList;
    }

    /**
     * 获取系统级内置参数值
     *
     * @param valueServiceSpi   valueServiceSpi
     * @param ruleList          参数
     */
    public static void setRuleValueForInternal(DprSysRuleSysInternallyValueSpi valueServiceSpi,
                                               GeneralUserDetails userInfo,
                                               List<SysDprRoleApiDataRuleListQueryDTO> ruleList) {
        // Null or empty input leaves nothing to resolve; CollUtil.isEmpty covers both.
        if (CollUtil.isEmpty(ruleList)) {
            return;
        }

        // key：内置变量原始值   value:已处理过的值
        Map<String, DprRuleValueSysInternallyBo> dprSysInternallyGroupMap = new HashMap<>(16);

        // Unlike the bean variant, the key here is the rule value only, with no fallback to the
        // internal name, and each DTO is updated in place.
        for (SysDprRoleApiDataRuleListQueryDTO ruleDTO : ruleList) {
            String dprSysInternally = ruleDTO.getDprRuleValue();
            DprSysInternallyEnum dsiEnum = parseSysInternal(dprSysInternally);
            DprRuleValueSysInternallyBo valueBo;
            // 分组避免二次请求
            if (dprSysInternallyGroupMap.containsKey(dprSysInternally)) {
                valueBo = dprSysInternallyGroupMap.get(dprSysInternally);
            } else {
                valueBo = valueServiceSpi.getSysInternallyRuleFieldRuleValue(userInfo, ruleDTO, dsiEnum);
                dprSysInternallyGroupMap.put(dprSysInternally, valueBo);
            }

            ruleDTO.setDprRuleValue(valueBo.getDprRuleValue());
            ruleDTO.setDprRuleFieldType(valueBo.getDprRuleFieldType());
        }
    }

    /***
     * 设置业务级内置参数值
     *
     * @param businessBean businessBean
     * @return  java.util.List<com.dradanex.cloudt.system.dto.SysDprRoleApiDataRuleListQueryDTO>
     */
    @SuppressWarnings("unused")
    public static List<SysDprRoleApiDataRuleListQueryDTO> setBusinessSysDprRoleApiRuleValue(GeneralUserDetails userInfo,
                                                                                            List<SysDprRoleApiDataRuleListQueryBean> businessBean) {
        // Converts each bean and requires a non-blank value; Assert.hasText throws
        // IllegalArgumentException naming the rule id otherwise.
        List<SysDprRoleApiDataRuleListQueryDTO> beanValueList = businessBean.stream().map(sysDprRoleApiDataRuleListQueryBean -> {
            SysDprRoleApiDataRuleListQueryDTO ruleDTO = SysDprRoleApiRuleConvert.INSTANCE.beanToDto(sysDprRoleApiDataRuleListQueryBean);

            // 校验业务变量值不能为空
            Assert.hasText(ruleDTO.getDprRuleValue(), "值空，请检查是否角色中配置了自定义值。Business规则：" + ruleDTO.getDprRuleId());

            ruleDTO.setDprRuleValue(ruleDTO.getDprRuleValue());
            return ruleDTO;
        }).collect(Collectors.toList());

        return beanValueList;
    }

    /***
     *  设置业务级内置参数值，并发查询关联的公共资源值
     *
     * @param ruleList  ruleList
     */
    public static void setRuleValueForBusinessSet(GeneralUserDetails userInfo,
                                                  List<SysDprRoleApiDataRuleListQueryDTO> ruleList) {
        // Null or empty list means no referenced resources to query.
        if (CollUtil.isEmpty(ruleList)) {
            return;
        }

        List<CompletableFuture<Void>> completableFutureList = new ArrayList<>(ruleList.size());
        // The executor bean is looked up on every call, even when the inline executor is chosen
        // below.
        TaskExecutor taskExecutor = SpringContextHolder.getBean(TaskExecutor.class);
        // When this thread is already running a business-value task (a nested reference), tasks
        // run synchronously via Runnable::run, so a worker does not queue more work on the same
        // executor and then block on join.
        Executor executor = Boolean.TRUE.equals(IN_BUSINESS_TASK.get()) ? Runnable::run : taskExecutor;

        for (SysDprRoleApiDataRuleListQueryDTO rule : ruleList) {
            // Only an explicit FALSE skips the rule; null or TRUE still triggers the
            // referenced-resource query.
            if (Boolean.FALSE.equals(rule.getRefResource())) {
                continue;
            }

            // Each task writes only to its own rule object, so tasks never update the same DTO.
            completableFutureList.add(CompletableFuture.runAsync(() -> {
                // The previous flag is saved so an inline nested task can tell whether an
                // enclosing task set it.
                Boolean outer = IN_BUSINESS_TASK.get();
                // Set before querying so the recursive fillDataPermissionValue inside
                // queryRefBusinessResourceValue sees it and stays inline.
                IN_BUSINESS_TASK.set(Boolean.TRUE);
                try {
                    log.info("query public resource permission start ...");
                    long start = System.currentTimeMillis();
                    String value = queryRefBusinessResourceValue(rule, userInfo);
                    log.info("public resource value:{}, {}, {}, {}",
                            rule.getRoleCode(), rule.getDprRuleField(), rule.getRefBusinessObject(), value);
                    log.info("query public resource permission end, cost {}ms",
                            (System.currentTimeMillis() - start));

                    // If the query throws, the value is left unchanged and the exception surfaces
                    // at join below.
                    rule.setDprRuleValue(value);
                } finally {
                    // Cleared only when this task set the flag from empty, so a pooled thread is
                    // not left marked while an enclosing inline task keeps its flag.
                    if (outer == null) {
                        IN_BUSINESS_TASK.remove();
                    }
                }
            }, executor));
        }

        // Every rule was skipped, so there is nothing to wait for.
        if (completableFutureList.isEmpty()) {
            return;
        }

        // Blocks until every task finishes; if any failed, join throws a CompletionException and
        // the caller sees the failure.
        CompletableFuture.allOf(completableFutureList.toArray(CompletableFuture[]::new)).join();
    }

    /***
     *  自定义变量值获取
     *
     * @param businessBean businessBean
     * @return 自定义变量值列表
     */
    @SuppressWarnings("unused")
    public static List<SysDprRoleApiDataRuleListQueryDTO> setCustomSysDprRoleApiRuleValue(GeneralUserDetails userInfo,
                                                                                           List<SysDprRoleApiDataRuleListQueryBean> businessBean) {
        // Same conversion and non-blank check as the business variant, with the message naming a
        // Custom rule.
        List<SysDprRoleApiDataRuleListQueryDTO> beanValueList = businessBean.stream().map(sysDprRoleApiDataRuleListQueryBean -> {
            SysDprRoleApiDataRuleListQueryDTO ruleDTO = SysDprRoleApiRuleConvert.INSTANCE.beanToDto(sysDprRoleApiDataRuleListQueryBean);

            // 校验自定义变量值不能为空
            Assert.hasText(ruleDTO.getDprRuleValue(), "值空，请检查是否角色中配置了自定义值。Custom规则：" + ruleDTO.getDprRuleId());

            ruleDTO.setDprRuleValue(ruleDTO.getDprRuleValue());
            return ruleDTO;
        }).collect(Collectors.toList());

        return beanValueList;
    }

    /**
     * Joins values by their string form with commas, for example [3, 7] gives "3,7"; a null or
     * empty collection yields the no-permission sentinel.
     */
    public static String normalizeRuleValue(Collection<?> values) {
        if (CollUtil.isEmpty(values)) {
            return NO_PERMISSION;
        }

        return StringUtils.collectionToDelimitedString(values, ",");
    }

    /**
     * A null list throws here; the list's DTOs are filled in place and the caller reads the
     * results from them.
     */
    public static void fillDataPermissionValue(List<SysDprRoleApiDataRuleListQueryDTO> ruleList, GeneralUserDetails userInfo) {
        if (ruleList.isEmpty()) {
            return;
        }

        // 内置规则值获取
        DprSysRuleSysInternallyValueSpi valueServiceSpi = SpringContextHolder.getBean(DprSysRuleSysInternallyValueSpi.class);
        // 根据规则值内置规则值进行分组，分别赋值
        Map<String, List<SysDprRoleApiDataRuleListQueryDTO>> valueTypeMap = ruleList.stream()
                .collect(Collectors.groupingBy(SysDprRoleApiDataRuleListQueryDTO::getDprRuleValueType));
        // Grouping throws if any rule has a null value type, since groupingBy rejects null keys.
        for (Map.Entry<String, List<SysDprRoleApiDataRuleListQueryDTO>> entry : valueTypeMap.entrySet()) {
            // An unrecognised type string parses to null and fails the assertion with
            // IllegalArgumentException.
            DprRuleValueTypeEnum type = DprRuleValueTypeEnum.parse(entry.getKey());
            Assert.notNull(type, "未知规则值类型：" + entry.getKey());
            switch (type) {
                case DPR_RULE_VALUE_TYPE_SYS:
                    // System variables are replaced by user- or system-derived values from the
                    // SPI.
                    setRuleValueForInternal(valueServiceSpi, userInfo, entry.getValue());
                    break;
                case DPR_RULE_VALUE_TYPE_CUSTOM:
                    // 自定义变量值不需要做任何处理
                    break;
                case DPR_RULE_VALUE_TYPE_BUSINESS:
                    // 公共资源情况
                    setRuleValueForBusinessSet(userInfo , entry.getValue());
                    break;
                default:
                    // Reached for any enum constant other than the three handled above.
                    throw new BusinessException("暂不支持的值类型：" + entry.getKey());
            }

        }
    }

    /**
     * 查询关联的业务资源值
     *
     * @param ruleDTO ruleDTO
     * @param userInfo userInfo
     * @return 关联业务返回权限值
     */
    private static String queryRefBusinessResourceValue(SysDprRoleApiDataRuleListQueryDTO ruleDTO,
                                                        GeneralUserDetails userInfo) {
        // Preconditions for building the query; each failure throws IllegalArgumentException.
        Assert.hasText(ruleDTO.getRefBusinessObject(), "存在关联的业务对象为空：" + ruleDTO.getRoleCode());
        Assert.hasText(ruleDTO.getRoleCode(), "存在权限配置的角色编码为空");
        Assert.hasText(ruleDTO.getRefField(), "存在管理的业务对象字段为空");

        RoleDataPermissionRepoProc roleDataPermissionRepoProc = SpringContextHolder.getBean(RoleDataPermissionRepoProc.class);
        // Loads the permission rules this same role has on the referenced business object; these
        // are then filled recursively through fillDataPermissionValue, which may nest further
        // references.
        List<SysDprRoleApiDataRuleListQueryDTO> refRuleList = roleDataPermissionRepoProc.queryForRefBusinessObjectResourceByRole(
                ruleDTO.getRoleCode(), ruleDTO.getRefBusinessObject());

        // The role has no rule on the referenced object, so it is given no access to it.
        if (refRuleList.isEmpty()) {
            return NO_PERMISSION;
        }

        // 填充最终公共资源权限过滤值
        fillDataPermissionValue(refRuleList, userInfo);


        // 合并默认值
        // 若存在响应的资源但值为-1 ，则不发起request,直接返回。

        // key:field  value:规则值数组
        Map<String, List<String>> refRuleValues = new HashMap<>(refRuleList.size());
        // key:field  value:规则字段类型
        Map<String, String> fieldTypeMap = new HashMap<>(refRuleList.size());

        // 统一使用最后一个配置中配置的关联关系，默认是 and
        boolean relationAnd = true;
        // 统一使用最后一个配置中配置的equals=，默认是 true
        boolean valueEquals = true;
        // Merges all filled rules into per-field value lists; rules missing field, value or field
        // type are logged and skipped.
        for (SysDprRoleApiDataRuleListQueryDTO refRule : refRuleList) {
            if (CharSequenceUtil.isBlank(refRule.getDprRuleField())
                    || CharSequenceUtil.isBlank(refRule.getDprRuleValue())
                    || CharSequenceUtil.isBlank(refRule.getDprRuleFieldType())) {
                // 系统级和业务级规则均未返回权限值情况
                log.warn("存在数据权限规则字段或值为空：{}，{}，{}，{}",
                        refRule.getRoleCode(), refRule.getDprRuleField(), refRule.getDprRuleFieldType(), refRule.getDprRuleValue());
                continue;
            }

            // 存在 "-1" 直接无权限
            if (NO_PERMISSION.equals(refRule.getDprRuleValue())
                    && (DprRuleValueTypeEnum.DPR_RULE_VALUE_TYPE_SYS.name().equals(refRule.getDprRuleValueType())
                    || DprRuleValueTypeEnum.DPR_RULE_VALUE_TYPE_BUSINESS.name().equals(refRule.getDprRuleValueType()))) {
                // A system or business rule resolving to "-1" denies everything; a custom "-1" is
                // not stopped here but is caught by the per-field check below.
                return NO_PERMISSION;
            }

            // If several rules name the same field, the last one's field type is used for
            // conversion.
            fieldTypeMap.put(refRule.getDprRuleField(), refRule.getDprRuleFieldType());

            // Values accumulate per field, for example "10,20" and "30" on field dept give dept →
            // [10, 20, 30].
            List<String> values = refRuleValues.getOrDefault(refRule.getDprRuleField(), new ArrayList<>(0));
            if (refRule.getDprRuleValue().contains(",")) {
                values.addAll(Arrays.stream(refRule.getDprRuleValue().split(",")).collect(Collectors.toList()));
            } else {
                values.add(refRule.getDprRuleValue());
            }
            refRuleValues.put(refRule.getDprRuleField(), values);

            // Any relation other than the AND name, including null, makes this false.
            relationAnd = DprRuleRelationEnum.DPR_RULE_RELATION_AND.name().equals(refRule.getDprRuleRelation());
            // True only for Equal or InList conditions; any other condition turns equality
            // matching off.
            valueEquals = DprRuleConditionEnum.Equal.name().equals(refRule.getDprRuleCondition())
                    || DprRuleConditionEnum.InList.name().equals(refRule.getDprRuleCondition());
        }

        // 构建请求参数
        Map<String, Object> conditions = new HashMap<>(refRuleValues.size());
        // Builds one query condition per field; if every rule was skipped, an empty conditions map
        // is still sent.
        for (Map.Entry<String, List<String>> entry : refRuleValues.entrySet()) {
            // A "-1" in any field, including from a comma-split custom value, denies all access.
            if (entry.getValue().contains(NO_PERMISSION)) {
                return NO_PERMISSION;
            } else if (entry.getValue().size() == 1) {
                // todo  解析的值存在转换失败，目前未处理
                conditions.put(entry.getKey(), ObjUtil.convertBasicValue(entry.getValue().get(0), fieldTypeMap.get(entry.getKey())));
            } else {
                // Several values become a list condition, each converted by the field's type; a
                // single value above stays a scalar.
                conditions.put(entry.getKey(), entry.getValue().stream().map(t ->
                        ObjUtil.convertBasicValue(t, fieldTypeMap.get(entry.getKey())))
                        .collect(Collectors.toList()));
            }
        }

        // 调用统一查询
        UnifyQueryQueryDTO queryDTO = new UnifyQueryQueryDTO();
        // Queries only the referenced field of the referenced object, filtered by the merged
        // conditions.
        queryDTO.setBusinessObjectCode(ruleDTO.getRefBusinessObject());
        queryDTO.setQueryFields(List.of(ruleDTO.getRefField()));
        queryDTO.setConditions(conditions);
        queryDTO.setAnd(relationAnd);
        queryDTO.setEquals(valueEquals);

        // Decides which tenant context the unified query runs in.
        Boolean supportTenant = SpringContextHolder.getBean(BusinessObjectRepoProc.class).getSupportTenant(queryDTO.getBusinessObjectCode());
        SysUnifyQueryQueryService unifyQueryService = SpringContextHolder.getBean(SysUnifyQueryQueryService.class);
        // 业务对象不支持租户时，走默认租户
        UnifyQueryRespDTO unifyQueryData;
        // Only an explicit TRUE queries in the current tenant; false or null runs under the
        // default tenant through byDefaultDirectly.
        if (Boolean.TRUE.equals(supportTenant)) {
            unifyQueryData = unifyQueryService.query(queryDTO).computeData();
        } else {
            unifyQueryData = SpringContextHolder.getBean(TenantDataIsolateProvider.class)
                    .byDefaultDirectly(() -> unifyQueryService.query(queryDTO))
                    .computeData();
        }
        // A failed query throws IllegalArgumentException carrying the query's failure message.
        Assert.isTrue(unifyQueryData.getSuccess(), unifyQueryData.getFailMsg());
        return obtainValueFromUnifyQueryData(ruleDTO.getRefField(), unifyQueryData.getData());
    }

    /**
     * 解析值  todo 判断多级情况，即 1.2 字段值
     *
     * @param field field
     * @param data  data
     * @return 值
     */
    private static String obtainValueFromUnifyQueryData(String field, Object data) {
        // No data means nothing matched, so no permission.
        if (data == null) {
            return NO_PERMISSION;
        }

        // Map rows contribute their value for the field, other elements are used as is; for
        // example [{code: A}, {code: null}, B] with field code yields "A,B".
        if (data instanceof List) {
            List<Object> values = ((List<?>) data).stream().map(t -> {
                if (t instanceof Map) {
                    return ((Map<?, ?>) t).get(field);
                } else {
                    return t;
                }
            }).filter(t -> {
                // Nulls and blank strings are dropped so they cannot become empty filter values.
                if (t == null) {
                    return false;
                }

                if (t instanceof String) {
                    return CharSequenceUtil.isNotBlank((String) t);
                }

                return true;
            }).collect(Collectors.toList());

            // All rows filtered out is treated as no permission.
            if (values.isEmpty()) {
                return NO_PERMISSION;
            }

            return normalizeRuleValue(values);
        }

        // 其他格式暂不支持
        log.error("解析权限配置数据：{}", JSONUtil.toJsonString(data));
        // Any non-list payload is logged in full and rejected with a BusinessException.
        throw new BusinessException("解析权限配置异常");
    }

    /**
     * @param valueServiceSpiList valueServiceSpiList
     * @return com.dradanex.cloudt.system.spi.DprSysRuleSysInternallyValueSpi
     */
    private static ServiceLoader.Provider<DprSysRuleSysInternallyValueSpi> getValueServiceSpi(List<ServiceLoader
            .Provider<DprSysRuleSysInternallyValueSpi>> valueServiceSpiList) {
        // A single provider is returned without inspecting annotations; an empty list throws from
        // get(0).
        if (valueServiceSpiList.size() == 1) {
            return valueServiceSpiList.get(0);
        }

        // 获取order值最小的值
        int valueIndex = 0;
        // Zero marks "no order seen yet", so the first annotated provider only seeds the minimum.
        int minOrder = 0;
        for (int i = 0; i < valueServiceSpiList.size(); i++) {
            Order annotation = valueServiceSpiList.get(i).type().getDeclaredAnnotation(Order.class);
            if (annotation != null) {
                if (minOrder == 0) {
                    minOrder = annotation.value();
                } else if (minOrder > annotation.value()) {
                    minOrder = annotation.value();
                    valueIndex = i;
                }
            }
        }

        return valueServiceSpiList.get(valueIndex);
    }

    /**
     * 获取内置规则枚举类型
     *
     * @return com.dradanex.boot.datasecurity.dpr.content.DprSysInternallyEnum
     */
    private static DprSysInternallyEnum parseSysInternal(String value) {
        // Values starting with the dynamic prefix all map to the dynamic constant; a null value
        // throws here.
        if (value.startsWith((DprSysInternallyDynamic.PREFIX))) {
            return DprSysInternallyEnum.DPR_SYS_INTERNALLY_DYNAMIC;
        }

        // Any other value must equal a constant name exactly, or valueOf throws
        // IllegalArgumentException.
        return DprSysInternallyEnum.valueOf(value);
    }
}
