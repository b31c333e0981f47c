/*
 * Converts a rule into a filter the same way DataPermissionRuleServiceUtil does, but matches
 * requests with one check. filterApiUrl compares the HTTP method, then tests whether the
 * configured path, after its placeholders are filled, begins with the request pattern.
 * dprRuleValueTypeMapBuilder picks the single, range or list helper by condition name. Each helper
 * adds the rule's field and values to the caller's MapBuilder, using the condition as the
 * operator. Bad input ends in throwRuntimeException, which always throws.
 */
package com.dradanex.cloudt.core.dpr.service.util;

import cn.zhxu.bs.util.MapBuilder;

import com.dradanex.cloudt.core.dpr.content.DprRuleConditionEnum;
import com.dradanex.cloudt.system.dto.SysDprRoleApiDataRuleListQueryDTO;
import com.google.gson.Gson;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;

public class RoleDataPermissionRuleServiceUtil {

    /**
     * 抛异常
     *
     * @param msg
     * @param o
     */
    public static void throwRuntimeException(String msg, SysDprRoleApiDataRuleListQueryDTO o) {
        // The DTO is rendered as JSON and appended after the message, so the failing rule can be
        // identified.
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
        // Accepts only operators that DprRuleConditionEnum.getValue recognizes; anything else
        // throws with the operator appended.
        if (DprRuleConditionEnum.getValue(operator) != null) {
            return operator;
        }
        throw new RuntimeException("非法的运算符设置，请尽快联系管理员。：" + operator);
    }

    /**
     * URL过滤
     *
     * @param sqlQueryDto
     * @param method
     * @param uriMatcher
     * @param args
     * @return
     */
    public static boolean filterApiUrl(SysDprRoleApiDataRuleListQueryDTO sqlQueryDto, String method, String uriMatcher, String[] args) {
        //方法匹配
        if (!sqlQueryDto.getApiPermissionRequestType().toLowerCase().equals(method.toLowerCase())) {
            // Methods compare case-insensitively, and the request type is read without a null
            // check.
            return false;
        }
        //URL匹配
        String apiPath = sqlQueryDto.getApiPermissionPath();
        //参数为空，直接匹配URL
        if (args == null || args.length == 0) {
            // This is a prefix match, not equality: a configured "/user/list/all" matches the
            // request pattern "/user/list", but a configured "/user" does not match "/user/list".
            // When args are given, MessageFormat fills the placeholders first, so "/org/{0}/users"
            // with {"7"} becomes "/org/7/users" before the prefix test.
            return apiPath.startsWith(uriMatcher);
        }
        //不为空，构建当前URL
        return MessageFormat.format(apiPath, args).startsWith(uriMatcher);
    }

    /**
     * The condition must equal a DprRuleConditionEnum constant name exactly, case included.
     * Comparison conditions take the value whole, Between and NotBetween need two or more
     * comma-separated parts, and InList and NotIn need at least one. Any other name throws.
     */
    public static void dprRuleValueTypeMapBuilder(MapBuilder mapBuilder, SysDprRoleApiDataRuleListQueryDTO sqlQueryDto) {
        //运算符：匹配规则condition：大于、小于、大于等于、小于等于、等于、不等于 、包含、开始以、结束以、范围、非范围、列表、非列表
        String ruleValueType = sqlQueryDto.getDprRuleValueType();
        String ruleValue = sqlQueryDto.getDprRuleValue();
        String ruleCondition = sqlQueryDto.getDprRuleCondition();

        if (ruleCondition.equals(DprRuleConditionEnum.Equal.name())) {
            addSingleCondition(mapBuilder, ruleValue, sqlQueryDto);
        } else if (ruleCondition.equals(DprRuleConditionEnum.NotEqual.name())) {
            addSingleCondition(mapBuilder, ruleValue, sqlQueryDto);
        } else if (ruleCondition.equals(DprRuleConditionEnum.GreaterEqual.name())) {
            addSingleCondition(mapBuilder, ruleValue, sqlQueryDto);
        } else if (ruleCondition.equals(DprRuleConditionEnum.GreaterThan.name())) {
            addSingleCondition(mapBuilder, ruleValue, sqlQueryDto);
        } else if (ruleCondition.equals(DprRuleConditionEnum.LessEqual.name())) {
            addSingleCondition(mapBuilder, ruleValue, sqlQueryDto);
        } else if (ruleCondition.equals(DprRuleConditionEnum.LessThan.name())) {
            addSingleCondition(mapBuilder, ruleValue, sqlQueryDto);
        } else if (ruleCondition.equals(DprRuleConditionEnum.Contain.name())) {
            addSingleCondition(mapBuilder, ruleValue, sqlQueryDto);
        } else if (ruleCondition.equals(DprRuleConditionEnum.StartWith.name())) {
            addSingleCondition(mapBuilder, ruleValue, sqlQueryDto);
        } else if (ruleCondition.equals(DprRuleConditionEnum.EndWith.name())) {
            addSingleCondition(mapBuilder, ruleValue, sqlQueryDto);
        } else if (ruleCondition.equals(DprRuleConditionEnum.Between.name())) {
            addRangeCondition(mapBuilder, ruleValue, sqlQueryDto);
        } else if (ruleCondition.equals(DprRuleConditionEnum.NotBetween.name())) {
            addRangeCondition(mapBuilder, ruleValue, sqlQueryDto);
        } else if (ruleCondition.equals(DprRuleConditionEnum.InList.name())) {
            addListCondition(mapBuilder, ruleValue, sqlQueryDto);
        } else if (ruleCondition.equals(DprRuleConditionEnum.NotIn.name())) {
            addListCondition(mapBuilder, ruleValue, sqlQueryDto);
        } else {
            // throwRuntimeException never returns, so nothing is added to the builder for an
            // unknown condition.
            throwRuntimeException("非法的运算符设置，请尽快联系管理员。：", sqlQueryDto);
        }
    }

    private static void addListCondition(MapBuilder mapBuilder, String ruleValue, SysDprRoleApiDataRuleListQueryDTO sqlQueryDto) {
        //判断规则
        String[] ruleValueArr = ruleValue.split(",");
        // A value made only of commas splits to nothing and is rejected; an empty value yields one
        // empty string and is kept.
        if (ruleValueArr.length == 0) {
            throwRuntimeException("错误的规则值参数，请尽快联系管理员。：", sqlQueryDto);
        }
        ArrayList<Object> ruleValueList = new ArrayList<Object>(ruleValueArr.length);
        Collections.addAll(ruleValueList, ruleValueArr);
        //添加规则
        mapBuilder.field(sqlQueryDto.getDprRuleField(), ruleValueList)
                .op(sqlQueryDto.getDprRuleCondition());
    }

    private static void addSingleCondition(MapBuilder mapBuilder, String ruleValue, SysDprRoleApiDataRuleListQueryDTO sqlQueryDto) {
        // No splitting is done here; the value is wrapped as the sole element of an array.
        mapBuilder.field(sqlQueryDto.getDprRuleField(), new Object[]{ruleValue})
                .op(sqlQueryDto.getDprRuleCondition());
    }

    private static void addRangeCondition(MapBuilder mapBuilder, String ruleValue, SysDprRoleApiDataRuleListQueryDTO sqlQueryDto) {
        //判断规则
        String[] ruleValueArr = ruleValue.split(",");
        // Rejects one-part values such as "5"; "10,20" passes and becomes ["10","20"].
        if (ruleValueArr.length <= 1) {
            throwRuntimeException("错误的规则值参数，请尽快联系管理员。：", sqlQueryDto);
        }
        ArrayList<Object> ruleValueList = new ArrayList<Object>(ruleValueArr.length);
        Collections.addAll(ruleValueList, ruleValueArr);
        //添加规则
        mapBuilder.field(sqlQueryDto.getDprRuleField(), ruleValueList)
                .op(sqlQueryDto.getDprRuleCondition());

    }
}
