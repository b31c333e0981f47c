/*
 * Turns a role's data-permission rule into Bean Searcher filter entries, and decides whether a
 * rule applies to the current request. Callers test a rule's HTTP method and path against the
 * request with filterRowAuthApiUrl or filterColumnAuthApiUrl. Both share matchApiPath, which
 * compares paths exactly. dprRuleValueTypeMapBuilder then adds the rule's field, values and
 * condition to the caller's MapBuilder. A bad condition or a malformed value ends in
 * throwRuntimeException, which always throws, so nothing is added for that rule.
 */
package com.dradanex.cloudt.core.dpr.service.util;

import cn.zhxu.bs.util.MapBuilder;

import com.dradanex.cloudt.core.dpr.content.DprRuleConditionEnum;
import com.dradanex.cloudt.system.dto.SysDpcRoleApiFieldsDTO;
import com.dradanex.cloudt.system.dto.SysDprRoleApiDataRuleListQueryDTO;
import com.google.gson.Gson;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;

public class DataPermissionRuleServiceUtil {

    /**
     * 抛异常
     *
     * @param msg
     * @param o
     */
    public static void throwRuntimeException(String msg, SysDprRoleApiDataRuleListQueryDTO o) {
        // Gson serializes the whole rule DTO and appends it after the given text, so the exception
        // message shows which rule was rejected.
        String json = new Gson().toJson(o);
        throw new RuntimeException("数据权限异常：" + msg + json);
    }

    /**
     * 校验操作符
     *
     * @param operator
     * @return
     */
    private static String validateOperator(String operator) {
        // Returns the operator unchanged when DprRuleConditionEnum.getValue recognizes it;
        // otherwise it throws with the operator appended to the message.
        if (DprRuleConditionEnum.getValue(operator) != null) {
            return operator;
        }
        throw new RuntimeException("非法的运算符设置，请尽快联系管理员。：" + operator);
    }

    /**
     * 行权限过滤URL
     *
     * @param sqlDataRuleVo
     * @param method
     * @param uriMatcher
     * @param args
     * @return
     */
    public static boolean filterRowAuthApiUrl(SysDprRoleApiDataRuleListQueryDTO sqlDataRuleVo, String method, String uriMatcher, String[] args) {
        //判断是否为空
        if (sqlDataRuleVo.getApiPermissionRequestType() == null) {
            // A rule with no request type never matches any request.
            return false;
        }
        //方法匹配
        if (!sqlDataRuleVo.getApiPermissionRequestType().toLowerCase().equals(method.toLowerCase())) {
            // Both sides are lowercased, so a rule type "GET" matches a request method "get".
            return false;
        }
        //URl匹配
        return matchApiPath(sqlDataRuleVo.getApiPermissionPath(), uriMatcher, args);
    }

    /**
     * 列权限过滤URL
     *
     * @param sqlDpcRoleApiFieldsVo
     * @param method
     * @param uriMatcher
     * @param args
     * @return
     */
    public static boolean filterColumnAuthApiUrl(SysDpcRoleApiFieldsDTO sqlDpcRoleApiFieldsVo, String method, String uriMatcher, String[] args) {
        //方法匹配
        if (!sqlDpcRoleApiFieldsVo.getApiPermissionRequestType().toLowerCase().equals(method.toLowerCase())) {
            // Unlike the row variant, the request type is read here without a null check.
            return false;
        }
        //URl匹配
        return matchApiPath(sqlDpcRoleApiFieldsVo.getApiPermissionPath(), uriMatcher, args);
    }

    /**
     * 匹配URL
     *
     * @param apiPath
     * @param uriMatcher
     * @param args
     * @return
     */
    private static boolean matchApiPath(String apiPath, String uriMatcher, String[] args) {
        //参数为空，直接匹配URL
        if (args == null || args.length == 0) {
            // With no arguments the configured path must equal the request pattern exactly, case
            // included. Otherwise the path is treated as a MessageFormat pattern and its {0}, {1}
            // placeholders are filled from args before the same exact comparison, so "/user/{0}"
            // with args {"5"} becomes "/user/5".
            return apiPath.equals(uriMatcher);
        }
        //不为空，构建当前URL
        return MessageFormat.format(apiPath, args).equals(uriMatcher);
    }

    /**
     * Dispatches on the rule's condition name, compared case-sensitively against the
     * DprRuleConditionEnum constant names. The nine comparison conditions add one value, Between
     * and NotBetween add a range, InList and NotIn add a list, and any other name throws. The
     * condition string itself is then passed to MapBuilder.op as the operator name.
     */
    public static void dprRuleValueTypeMapBuilder(MapBuilder mapBuilder, SysDprRoleApiDataRuleListQueryDTO sqlDataRuleVo) {
        //运算符：匹配规则condition：大于、小于、大于等于、小于等于、等于、不等于 、包含、开始以、结束以、范围、非范围、列表、非列表
        String ruleValueType = sqlDataRuleVo.getDprRuleValueType();
        // Value and condition are read without null checks; a null condition fails at the first
        // equals call below.
        String ruleValue = sqlDataRuleVo.getDprRuleValue();
        String ruleCondition = sqlDataRuleVo.getDprRuleCondition();

        if (ruleCondition.equals(DprRuleConditionEnum.Equal.name())) {
            addSingleCondition(mapBuilder, ruleValue, sqlDataRuleVo);
        } else if (ruleCondition.equals(DprRuleConditionEnum.NotEqual.name())) {
            addSingleCondition(mapBuilder, ruleValue, sqlDataRuleVo);
        } else if (ruleCondition.equals(DprRuleConditionEnum.GreaterEqual.name())) {
            addSingleCondition(mapBuilder, ruleValue, sqlDataRuleVo);
        } else if (ruleCondition.equals(DprRuleConditionEnum.GreaterThan.name())) {
            addSingleCondition(mapBuilder, ruleValue, sqlDataRuleVo);
        } else if (ruleCondition.equals(DprRuleConditionEnum.LessEqual.name())) {
            addSingleCondition(mapBuilder, ruleValue, sqlDataRuleVo);
        } else if (ruleCondition.equals(DprRuleConditionEnum.LessThan.name())) {
            addSingleCondition(mapBuilder, ruleValue, sqlDataRuleVo);
        } else if (ruleCondition.equals(DprRuleConditionEnum.Contain.name())) {
            addSingleCondition(mapBuilder, ruleValue, sqlDataRuleVo);
        } else if (ruleCondition.equals(DprRuleConditionEnum.StartWith.name())) {
            addSingleCondition(mapBuilder, ruleValue, sqlDataRuleVo);
        } else if (ruleCondition.equals(DprRuleConditionEnum.EndWith.name())) {
            addSingleCondition(mapBuilder, ruleValue, sqlDataRuleVo);
        } else if (ruleCondition.equals(DprRuleConditionEnum.Between.name())) {
            // Range conditions need at least two comma-separated values, which addRangeCondition
            // checks.
            addRangeCondition(mapBuilder, ruleValue, sqlDataRuleVo);
        } else if (ruleCondition.equals(DprRuleConditionEnum.NotBetween.name())) {
            addRangeCondition(mapBuilder, ruleValue, sqlDataRuleVo);
        } else if (ruleCondition.equals(DprRuleConditionEnum.InList.name())) {
            addListCondition(mapBuilder, ruleValue, sqlDataRuleVo);
        } else if (ruleCondition.equals(DprRuleConditionEnum.NotIn.name())) {
            addListCondition(mapBuilder, ruleValue, sqlDataRuleVo);
        } else {
            // Also reached by a condition whose case differs from the enum name, such as "equal"
            // instead of "Equal".
            throwRuntimeException("非法的运算符设置，请尽快联系管理员。：", sqlDataRuleVo);
        }
    }

    private static void addListCondition(MapBuilder mapBuilder, String ruleValue, SysDprRoleApiDataRuleListQueryDTO dprRuleListVo) {
        //判断规则
        String[] ruleValueArr = ruleValue.split(",");
        // split drops trailing empty strings, so a value made only of commas, such as ",,", gives
        // zero elements and is rejected. An empty value gives one empty element and passes.
        if (ruleValueArr.length == 0) {
            throwRuntimeException("错误的规则值参数，请尽快联系管理员。：", dprRuleListVo);
        }
        // The values stay strings in their written order; for "a,b,c" the list is ["a","b","c"].
        ArrayList<Object> ruleValueList = new ArrayList<>(ruleValueArr.length);
        Collections.addAll(ruleValueList, ruleValueArr);
        //添加规则
        mapBuilder.field(dprRuleListVo.getDprRuleField(), ruleValueList)
                .op(dprRuleListVo.getDprRuleCondition());
    }

    private static void addSingleCondition(MapBuilder mapBuilder, String ruleValue, SysDprRoleApiDataRuleListQueryDTO dprRuleListVo) {
        // The whole value is passed as a one-element array without splitting, so "a,b" is compared
        // as the single string "a,b".
        mapBuilder.field(dprRuleListVo.getDprRuleField(), new Object[]{ruleValue})
                .op(dprRuleListVo.getDprRuleCondition());
    }

    private static void addRangeCondition(MapBuilder mapBuilder, String ruleValue, SysDprRoleApiDataRuleListQueryDTO dprRuleListVo) {
        //判断规则
        String[] ruleValueArr = ruleValue.split(",");
        // "1,10" gives two parts and passes, while "5" gives one part and is rejected. Extra
        // parts, as in "1,5,9", are not rejected and all of them are passed on.
        if (ruleValueArr.length <= 1) {
            throwRuntimeException("错误的规则值参数，请尽快联系管理员。：", dprRuleListVo);
        }
        // For "1,10" the field receives ["1","10"], lower bound first, as written in the rule.
        ArrayList<Object> ruleValueList = new ArrayList<>(ruleValueArr.length);
        Collections.addAll(ruleValueList, ruleValueArr);
        //添加规则
        mapBuilder.field(dprRuleListVo.getDprRuleField(), ruleValueList)
                .op(dprRuleListVo.getDprRuleCondition());

    }
}
