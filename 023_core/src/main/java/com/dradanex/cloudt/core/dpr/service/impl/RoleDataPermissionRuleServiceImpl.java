/*
 * Builds Bean Searcher parameter maps that limit results to the current tenant and to the current
 * user's role data-permission rules. getUserRoleDpr resolves the rules from the local cache, then
 * Redis, then the remote call. tenantAuthSearcherHandleEngine keeps only the row and column rules
 * that match the current HTTP request, registers each row rule as a named group on the MapBuilder,
 * and joins the groups into one group expression. tenantSearcherHandleEngine applies the tenant
 * part alone. Group names are numbered per call: first a fixed table, then generated three-letter
 * names.
 */
package com.dradanex.cloudt.core.dpr.service.impl;

import cn.hutool.core.collection.ListUtil;
import cn.zhxu.bs.FieldOps;
import cn.zhxu.bs.util.MapBuilder;
import cn.zhxu.bs.util.MapUtils;

import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.context.util.HttpServletUtil;
import com.dradanex.cloudt.core.dpr.content.DprRuleRelationEnum;
import com.dradanex.cloudt.core.dpr.content.DprRuleValueTypeEnum;
import com.dradanex.cloudt.core.dpr.service.RoleDataPermissionRuleCacheInterface;
import com.dradanex.cloudt.core.dpr.service.RoleDataPermissionRuleService;
import com.dradanex.cloudt.core.dpr.service.util.DataPermissionRuleServiceUtil;
import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.dto.SysDpcRoleApiFieldsDTO;
import com.dradanex.cloudt.system.dto.SysDprRoleApiDataRuleListQueryDTO;
import com.dradanex.cloudt.system.dto.SysDprRoleApiRowColumnRuleDTO;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 核心-BeanSearchEngine-SQL构建增强引擎
 *
 */
@Service
public class RoleDataPermissionRuleServiceImpl implements RoleDataPermissionRuleService {
    private static final Logger logger = LoggerFactory.getLogger(RoleDataPermissionRuleServiceImpl.class);

    /**
     * Field-injected; consulted only in buildTenantGroupExpr to decide whether a real tenant id is
     * required.
     */
    @Autowired
    private TenantClientProvider tenantClientProvider;

    private final RoleDataPermissionRuleCacheInterface roleDataPermissionRuleCache;

    /**
     * BS 引擎自定义分组查询的名字，为了避免自带或者自定义的GroupName冲突，使用DPR开头
     */
    private static final String[] groupNames = {
        "DPRaa" , "DPRbb" , "DPRcc" , "DPRdd" , "DPRee" ,
        "DPRff" , "DPRgg" , "DPRhh" , "DPRii" , "DPRjj" ,
        "DPRkk" , "DPRll" , "DPRmm" , "DPRnn" , "DPRoo" ,
        "DPRpp" , "DPRqq" , "DPRrr" , "DPRss" , "DPRtt" ,
        "DPRuu" , "DPRvv" , "DPRww" , "DPRxx" , "DPRyy" , "DPRzz"};

    /**
     * BS 引擎 获取动态设置的表达式Key
     */
    private final static String groupExprKey = MapBuilder.GROUP_EXPR;

    public RoleDataPermissionRuleServiceImpl(RoleDataPermissionRuleCacheInterface roleDataPermissionRuleCache) {
        this.roleDataPermissionRuleCache = roleDataPermissionRuleCache;
    }


    /**
     * 获取当前用户的数据权限
     *
     * @return 当前用户的数据权限
     */
    @Override
    public SysDprRoleApiRowColumnRuleDTO getUserRoleDpr() {
        // The token is the key for all three lookups, so a null or empty token is rejected before
        // any cache is read.
        String token = SecurityContextUtil.currentToken();

        if (token ==null || "".equals(token)){
            logger.error("数据权限：获取Token为空 ");
            throw new RuntimeException("数据权限：获取Token为空");
        }

        //先从本地（一级）缓存中 获取（效率最高，也不用连接redis）
        return roleDataPermissionRuleCache.getTokenDprLocalCache(token)
            .orElseGet(() ->
                //如果本地缓存没有，立刻从 redis（二级）缓存中获取，（如果本地缓存没取到，但是redis缓存中存在，立刻会本地缓存）
                 roleDataPermissionRuleCache.getTokenDprRedisCache(token)
                    .orElseGet(() ->
                        //如果二级缓存都没有取到，此刻，就需要从REST接口中获取权限信息了
                        //REST远程调用权限数据（异常抛出）。远程调用，会本地缓存，并且异步的去把远程调用的数据进行redis缓存。
                        roleDataPermissionRuleCache.roleDataPermissionRuleRpc(token)
                    )
            );
    }

    @Override
    public String getBeanSearcherGroupExpr(Map<String, Object> map) {
       // Returns null when the caller's map has no group expression.
       return map.get(groupExprKey)!=null?map.get(groupExprKey).toString():null;
    }

    @Override
    public void addSetBeanSearcherGroupExpr(Map<String, Object> map,String expr) {
      // Appends expr straight onto any existing value without a separator: existing "a" plus "&b"
      // gives "a&b", so expr must carry its own operator.
      Object oMap = map.get(groupExprKey);
        map.put(groupExprKey,oMap == null ? expr : oMap+expr);
    }



    @Override
    @SuppressWarnings("unchecked")
    public MapBuilder tenantAuthSearcherHandleEngine(Class<?> clazz, Map<String, Object> map,String ... fields) {
       //获取当前用户的数据权限
        SysDprRoleApiRowColumnRuleDTO sysDprRoleApiRowColumnRuleDTO = getUserRoleDpr();
        // The final group expression is the caller's groupExpr in parentheses, then tenantIdGroup,
        // then the rule part, joined by &. Example: caller expr "g1", role 1 with rules A then B
        // (AND), role 2 with rule C gives (g1)&tenantIdGroup&((DPRaa&DPRbb)|(DPRcc)).
        MapBuilder mapBuilder = MapUtils.builder(map);
        //组合租户的表达式
        StringBuilder tenantGroupExpr  = new StringBuilder(buildTenantGroupExpr(mapBuilder,map));

        //规则权限表达式
        StringBuilder ruleGroupExpr = tenantGroupExpr;
        //直接过滤出来与当前API对应-行数据权限
        List<SysDprRoleApiDataRuleListQueryDTO> rowFilter = filterRowRules(fields,sysDprRoleApiRowColumnRuleDTO);
        // With no matching row rule, the expression is the tenant group alone.
        if (!rowFilter.isEmpty()){
            //组合规则权限表达式
            StringBuilder ruleAuthBuilder = ruleAuthBuilder(mapBuilder,rowFilter);
            if (ruleAuthBuilder.length()>0){
                //先拼接  租户组合+规则组合
                ruleGroupExpr=  tenantGroupExpr.append("&").append(ruleAuthBuilder);
            }
        }

        //拼接字段权限 和 座椅一次性把Group组合用上+行权限
        if (ruleGroupExpr.length()>0){
            // Replaces the caller's groupExpr entry; the caller's original expression is already
            // embedded by buildTenantGroupExpr.
            mapBuilder.groupExpr(ruleGroupExpr.toString());
        }

        //字段过滤
        List<SysDpcRoleApiFieldsDTO> columnFilter = filterColumnRules(fields,sysDprRoleApiRowColumnRuleDTO);
        // Column rules are applied whether or not any row rule matched.
        if(columnFilter!=null && columnFilter.size()>0){
            applyColumnRules(columnFilter,mapBuilder);
        }
        return mapBuilder;
    }

    /**
     * Rules whose flag is true are comma-joined into the only-select list, and all others into the
     * exclude list; e.g. a(true), b(false), c(true) gives onlySelect "a,c" and exclude "b".
     */
    private void applyColumnRules(List<SysDpcRoleApiFieldsDTO> columnFilter, MapBuilder mapBuilder) {
        StringBuilder onlySelect = new StringBuilder();
        StringBuilder exclude = new StringBuilder();
        for (SysDpcRoleApiFieldsDTO fieldFilter :columnFilter){
            //目前只判断（物理字段）是否存在，屏蔽（自定义字段）true-存在  false-屏蔽
            if (fieldFilter.getColumnFieldsExists()){
                if (onlySelect.length()==0){
                    onlySelect.append(fieldFilter.getColumnFields());
                }else {
                    onlySelect.append(",").append(fieldFilter.getColumnFields());
                }
            }else {
                if (exclude.length() == 0){
                    exclude.append(fieldFilter.getColumnFields());
                }else {
                    exclude.append(",").append(fieldFilter.getColumnFields());
                }
            }
        }

        // Each list is set only when non-empty, so when no rule is of that kind the builder's
        // selection is left as it was.
        if (onlySelect.length()!=0){
            mapBuilder.onlySelect(onlySelect.toString());
        }
        if (exclude.length()!=0){
            mapBuilder.selectExclude(exclude.toString());
        }
    }

    @Override
    public StringBuilder ruleAuthBuilder(MapBuilder mapBuilder,List<SysDprRoleApiDataRuleListQueryDTO> rowFilter) {


        StringBuilder ruleGroupExpr = new StringBuilder();
        //第一步分组
        Map<Long, List<SysDprRoleApiDataRuleListQueryDTO>> groupingMap = rowFilter.stream()
            .collect(Collectors.groupingBy(SysDprRoleApiDataRuleListQueryDTO::getRoleId));



        // grIndex runs across all roles, so every rule in one call gets a distinct group name.
        // grOutCur counts finished roles to decide where "|" goes.
        int grIndex = 0;
        int grOutCur = 0;
        // groupingBy collects into a HashMap, so role order in the expression follows map
        // iteration, not roleId order.
        for (Long roleId : groupingMap.keySet()) {
            //第一步分组完毕，对每一个组，进行排序，之后进行迭代
            List<SysDprRoleApiDataRuleListQueryDTO> roleRules = groupingMap.get(roleId);
            // Sorts each role's list in place by ruleOrder; a null ruleOrder makes the comparator
            // throw a NullPointerException.
            Collections.sort(roleRules, Comparator.comparing(SysDprRoleApiDataRuleListQueryDTO::getRuleOrder));
            for (int j = 0; j < roleRules.size(); j++) {


                //取出当前规则
                SysDprRoleApiDataRuleListQueryDTO oneRule =  roleRules.get(j);
                //bs分组命名
                String thisGroupName = groupName(grIndex++);
                // The group is opened before the helper below adds this rule's conditions, so
                // those conditions belong to this group.
                mapBuilder .group(thisGroupName);

                //拼接表达式
                appendRelation(j,roleRules.size(),oneRule,thisGroupName,ruleGroupExpr);

                //条件拼装 开始.....rule.getDprRuleValueType()
                String dprRuleValueType = oneRule.getDprRuleValueType();
                //公共值
                if (dprRuleValueType.equals(DprRuleValueTypeEnum.DPR_RULE_VALUE_TYPE_FIXED.name())
                    ||
                    dprRuleValueType.equals(DprRuleValueTypeEnum.DPR_RULE_VALUE_TYPE_CUSTOM.name())
                    ||
                    //系统环境变量
                    dprRuleValueType.equals(DprRuleValueTypeEnum.DPR_RULE_VALUE_TYPE_SYS.name())
                ){
                    // Fixed, custom and system value types all go through the same helper; any
                    // other type reaches throwRuntimeException.
                    DataPermissionRuleServiceUtil.dprRuleValueTypeMapBuilder(mapBuilder,oneRule);
                }else {
                    DataPermissionRuleServiceUtil.throwRuntimeException("非法的value-type类型，请尽快联系管理员。：",oneRule);
                }
            }

            grOutCur++;
            // Puts "|" between roles but not after the last: with two roles it is added after the
            // first (1 < 2) and not after the second (2 < 2 is false).
            if (grOutCur < groupingMap.size()){
                ruleGroupExpr.append("|");
            }
        }
        // The outer parentheses let the result be joined with "&": "(DPRaa&DPRbb)|(DPRcc)" becomes
        // "((DPRaa&DPRbb)|(DPRcc))".
        ruleGroupExpr.insert(0, "(");
        ruleGroupExpr.append(")");

        return ruleGroupExpr;
    }

    /**
     * Indexes 0–25 use the fixed table. From 26 on, index minus 26 is written as three base-26
     * letters, last digit rightmost.
     */
    private static String groupName(int index) {
        if (index < groupNames.length) {
            return groupNames[index];
        }
        int n = index - groupNames.length;
        StringBuilder sb = new StringBuilder();
        // E.g. index 27 gives n = 1, letters "a", "a", "b", name "DPRaab"; index 26 gives
        // "DPRaaa".
        for (int k = 0; k < 3; k++) {
            sb.insert(0, (char) ('a' + n % 26));
            n /= 26;
        }
        return "DPR" + sb;
    }


    @Override
    @SuppressWarnings("unchecked")
    public MapBuilder tenantSearcherHandleEngine(Class<?> clazz, Map<String, Object> map,String ... fields) {
        MapBuilder mapBuilder = MapUtils.builder(map);
        //组合租户的表达式
        StringBuilder tenantGroupExpr  = new StringBuilder(buildTenantGroupExpr(mapBuilder,map));
        // Only the tenant part is set here; no role rules or column rules are read.
        mapBuilder.groupExpr(tenantGroupExpr.toString());
        return mapBuilder;
    }

    /**
     * 拼接租户表达式
     *
     * @param mapBuilder  mapBuilder
     * @param map mapBuilder.done
     * @return 租户分组表达式
     */
    private String buildTenantGroupExpr(MapBuilder mapBuilder,Map<String, Object> map) {
        //当前用户信息 ,租户Id
        GeneralUserDetails userInfo = SecurityContextUtil.currentUser();
        // When tenancy is off, the filter is still added, comparing tenantId with -1.
        Long tenantId = -1L;
        if (tenantClientProvider.enabledTenant()){
            // With tenancy on, a missing user or tenant id aborts the query instead of running it
            // unfiltered.
            if (userInfo == null || userInfo.getTenantId()==null){
                throw new BusinessException("BS租户权限判断异常：userInfo 或 userInfo.getTenantId为空");
            }
            tenantId = userInfo.getTenantId();
        }
        // Every query built by this class receives this equality group, and the returned
        // expression always includes "tenantIdGroup".
        mapBuilder.group("tenantIdGroup");
         mapBuilder.field(BaseModel::getTenantId,  tenantId ).op(FieldOps.Equal);
        StringBuffer tenantGroupName = new StringBuffer();
        //key名字，必须是 groupExpr
         String grExpr =  getBeanSearcherGroupExpr(map);
        // An existing caller expression is kept and joined with &, e.g. "a|b" becomes
        // "(a|b)&tenantIdGroup".
        if (grExpr!=null && grExpr.length()>0){
            tenantGroupName.append("(").append(grExpr).append(")&tenantIdGroup");
        }else {
            tenantGroupName.append("tenantIdGroup");
        }
        return tenantGroupName.toString();
    }


    /**
     * 拼接规则表达式
     *
     * @param currIndex 当前规则在组内的下标
     * @param groupSize roleRules.size
     * @param oneRule oneRule
     * @param thisGroupName thisGroupName
     * @param ruleGroupExpr ruleGroupExpr
     */
     private void appendRelation(int currIndex, int groupSize, SysDprRoleApiDataRuleListQueryDTO oneRule,String thisGroupName,StringBuilder ruleGroupExpr ) {
        // An empty group writes nothing.
        if (groupSize ==0) return;
        //当前循环-开始，前面什么也不需要
        if (currIndex ==0){

            // The first rule only opens the parenthesis, so its own relation value is never read;
            // a one-rule group is closed at once, e.g. "(DPRaa)".
            ruleGroupExpr.append("(").append(thisGroupName);
            if (groupSize ==1){
                ruleGroupExpr.append(")");
            }
            return;
        }
        //当前循环-结尾，前面需要什么,需要包括结尾了
        if (currIndex ==(groupSize-1)){
            // A rule's relation joins it to the rule before it. E.g. rules A, B (OR), C (AND) give
            // "(A|B&C)", and the last rule closes the parenthesis.
            if(oneRule.getDprRuleRelation().equals(DprRuleRelationEnum.DPR_RULE_RELATION_OR.name())){
                ruleGroupExpr.append("|").append(thisGroupName).append(")");
            } else if (oneRule.getDprRuleRelation().equals(DprRuleRelationEnum.DPR_RULE_RELATION_AND.name())){
                ruleGroupExpr.append("&").append(thisGroupName).append(")");
            }else {
              DataPermissionRuleServiceUtil.throwRuntimeException("非法的DprRuleRelation 规则关系，请尽快联系管理员。：",oneRule);
            }
            return;
        }

        //当前循环-中间
        if(oneRule.getDprRuleRelation().equals(DprRuleRelationEnum.DPR_RULE_RELATION_OR.name())){
            // Middle rules add their operator and name without closing; any relation other than OR
            // or AND is passed to throwRuntimeException.
            ruleGroupExpr.append("|").append(thisGroupName);
        } else if (oneRule.getDprRuleRelation().equals(DprRuleRelationEnum.DPR_RULE_RELATION_AND.name())){
            ruleGroupExpr.append("&").append(thisGroupName);
        }else {
            DataPermissionRuleServiceUtil.throwRuntimeException("非法的DprRuleRelation 规则关系，请尽快联系管理员。：",oneRule);
        }
    }

    /**
     * 过滤出当前API对应的行规则
     *
     * @param fields
     * @param dprRoleApiRowColumnRuleDto data
     */
    private List<SysDprRoleApiDataRuleListQueryDTO> filterRowRules(String[] fields, SysDprRoleApiRowColumnRuleDTO dprRoleApiRowColumnRuleDto) {

        // Rules are matched against the current request. Without a request the list is empty, so
        // only tenant filtering applies.
        HttpServletRequest httpServletRequest = HttpServletUtil.currentRequest();
        if (httpServletRequest != null) {
            String requestUrl = httpServletRequest.getRequestURL().toString();
            // A null DTO, as returned when the remote call has no data, is handled like a role
            // with no row rules.
            List<SysDprRoleApiDataRuleListQueryDTO> rules = dprRoleApiRowColumnRuleDto == null ? null : dprRoleApiRowColumnRuleDto.getSysDprRoleApiDataRuleListQueryDTO();
            if (rules == null || rules.isEmpty()){
                logger.debug("数据权限接口，行规则空。{}",requestUrl);
                return ListUtil.empty();
            }
            String servletPath = httpServletRequest.getServletPath();
            String method = httpServletRequest.getMethod();
            // Each rule is kept or dropped by filterRowAuthApiUrl, which receives the HTTP method,
            // servlet path and caller fields.
            List<SysDprRoleApiDataRuleListQueryDTO> filterDatas =  rules.stream()
                .filter((fi)-> DataPermissionRuleServiceUtil.filterRowAuthApiUrl(fi,method,servletPath,fields))
                .collect(Collectors.toList());
            //如果行规则，是空，什么都不需要，直接返回空集合就行了。
            //有可能会出现，校验超过API之前的字段权限，但是行规则信息出现问题，导致空的情况，此时直接查询全部API数据，再通过字段权限进行可见度的裁剪处理
            if (filterDatas.isEmpty()){
                // Only logs; the empty list makes the caller skip the rule part, so the query is
                // limited by tenant alone.
                logger.debug("数据权限接口，当前API没有配置数据权限规则，请开发人员核对，本次将全量查询。{},{}",requestUrl,rules);
            }
            return filterDatas;
        } else {
            logger.error("数据权限接口，无法获取HttpServletRequest，请确认是否HTTP请求入口。");
            return ListUtil.empty();
        }
    }

    /**
     * 过滤出当前API对应的列规则
     *
     * @param fields
     * @param dprRoleApiRowColumnRuleDto data
     */
    private List<SysDpcRoleApiFieldsDTO> filterColumnRules(String[] fields, SysDprRoleApiRowColumnRuleDTO dprRoleApiRowColumnRuleDto)  {
        HttpServletRequest httpServletRequest = HttpServletUtil.currentRequest();
        // A null DTO skips column filtering entirely.
        if (dprRoleApiRowColumnRuleDto == null) {
            return ListUtil.empty();
        }
        if (httpServletRequest != null) {
            String requestUrl = httpServletRequest.getRequestURL().toString();
            List<SysDpcRoleApiFieldsDTO> rules = dprRoleApiRowColumnRuleDto.getSysDpcRoleApiFieldsDTOList();

            String servletPath = httpServletRequest.getServletPath();
            String method = httpServletRequest.getMethod();
            // Matching uses filterColumnAuthApiUrl with the same method, servlet path and fields
            // as the row rules.
            List<SysDpcRoleApiFieldsDTO> filterDatas = rules.stream()
                .filter((fi) -> DataPermissionRuleServiceUtil.filterColumnAuthApiUrl(fi, method, servletPath, fields))
                .collect(Collectors.toList());

            //因为默认权限存在，所以，不会出现空的情况。
            //有可能会出现，校验超过API之前的字段权限，但是行规则信息出现问题，导致空的情况，此时直接查询全部API数据，再通过字段权限进行可见度的裁剪处理
            if (filterDatas.isEmpty()){
                // Logged as an error, but the empty list still leaves the select list untouched.
                logger.error("数据权限接口，当前API没有配置数据权限规则，请开发人员核对，本次将全量查询。{},{}",requestUrl,rules);
            }
            return filterDatas;
        } else {
            // Without a request no column rules apply, just as no row rules apply in
            // filterRowRules.
            logger.error("数据权限接口，无法获取HttpServletRequest，请确认是否HTTP请求入口。");
            return ListUtil.empty();
        }
    }
}
