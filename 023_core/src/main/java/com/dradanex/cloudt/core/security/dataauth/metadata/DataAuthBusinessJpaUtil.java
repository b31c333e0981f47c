/*
 * Builds Querydsl predicates for data-permission constraints on a JPA entity path. The entry
 * method first requires a current user, then wraps the predicate in a MateDatePredicateVo and
 * reports INVALID, naming the entity's table, when no predicate is present. buildPredicate picks
 * one of the four BaseMateDataJpaInterface methods by the constraint's compare-op code and passes
 * it a parameter object from buildPredicateParam. The static helpers read the @Table name, match a
 * table code against it, look up fields by camel-cased name, and split comma-separated values for
 * the type strategies.
 */
package com.dradanex.cloudt.core.security.dataauth.metadata;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.cloudt.core.enums.MateDataUdcCompropEnum;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.vo.SysBizDataConstraintVO;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.jpa.impl.JPAQuery;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Table;

import org.apache.commons.lang3.StringUtils;

/**
 * jpa动态拼装查询条件
 **/
@Deprecated(forRemoval = true)
public class DataAuthBusinessJpaUtil {

    /** 数据权限启用状态 */
    private boolean dataPermissionEnable = false;

    public DataAuthResult<MateDatePredicateVo> dataAuthBusinessJpaUtil(final JPAQuery<?> jpaQuery, final EntityPathBase<?> path,
                                                                        final String dtoName) {
        // With no user or no user record the method fails at once with a message, before any path
        // metadata is read.
        GeneralUserDetails userDetails = SecurityContextUtil.currentUser();
        if (userDetails == null || userDetails.getUser() == null) {
            return DataAuthResult.fail("没有获取到当前用户权限信息");
        }
        Predicate jpaPredicate = null;
        StringBuilder fieldCodeStr = new StringBuilder();
        PathMetadata metadata = path.getMetadata();
        // The entity class is kept only to look up its @Table name for the failure message.
        Class<?> pathType = path.getType();

        MateDatePredicateVo mateDatePredicateVo = MateDatePredicateVo.builder()
                .jpaPredicate(jpaPredicate)
                .build();
        if (jpaPredicate == null) {
            // getTableName returns null for a class without @Table, so the message then starts
            // with the text "null".
            return DataAuthResult.fail(DateAuthResultCode.INVALID, mateDatePredicateVo, getTableName(pathType)+"没有找到匹配的配置条件表/字段:"+fieldCodeStr);
        }
        return DataAuthResult.ok(mateDatePredicateVo);
    }

    /**
     * 构建Predicate
     */
    private Predicate buildPredicate(final SysBizDataConstraintVO vo, final PathMetadata metadata, final BaseMateDataJpaInterface mateDataJpaInterface) {
        // The parameter is built once, before dispatch, so whichever operator branch runs receives
        // the same values.
        MateDataPredicateParam predicateParam = buildPredicateParam(metadata, vo);
        Predicate predicate = null;
        // The code is compared with each enum constant's toString; a null or unknown code matches
        // no branch and the method returns null.
        if (MateDataUdcCompropEnum.IN.toString().equals(vo.getCompareOpCode())) {
            predicate = mateDataJpaInterface.mateDataPredicateJpaIn(predicateParam);
        } else if(MateDataUdcCompropEnum.EQ.toString().equals(vo.getCompareOpCode())) {
            predicate = mateDataJpaInterface.mateDataPredicateJpaEq(predicateParam);
        } else if(MateDataUdcCompropEnum.BETWEEN.toString().equals(vo.getCompareOpCode())) {
            predicate = mateDataJpaInterface.mateDataPredicateJpaBetween(predicateParam);
        }else if(MateDataUdcCompropEnum.CONTAINS.toString().equals(vo.getCompareOpCode())) {
            predicate = mateDataJpaInterface.mateDataPredicateJpaContains(predicateParam);
        }
        return predicate;
    }

    /**
     * 构建参数对象
     */
    private MateDataPredicateParam buildPredicateParam(final PathMetadata metadata, final SysBizDataConstraintVO vo) {
        MateDataPredicateParam predicateParam = new MateDataPredicateParam();
        predicateParam.setMetadata(metadata);
        predicateParam.setTableCode(vo.getTableCode());
        // Snake-case codes become Querydsl property names, for example "create_user_id" becomes
        // "createUserId".
        predicateParam.setFieldCode(CharSequenceUtil.toCamelCase(vo.getFieldCode()));
        predicateParam.setFieldValue(vo.getConstraintValues());
        predicateParam.setFieldUdcType(vo.getFieldUdcType());
        return predicateParam;
    }

    /**
     * 表名如果存在返回表名
     * 不存在则返回null
     */
    private static String getTableName(final Class<?> cls) {
        Table t = cls.getAnnotation(Table.class);
        if (t != null) {
            return t.name();
        }
        return null;
    }

    /**
     * tableCode联查的表名称是否匹配
     */
    private static boolean isTableMatch(final Class<?> cls,final String tableCode) {
        String tableName = getTableName(cls);
        // False when tableCode is null or empty or the class has no @Table; otherwise it needs an
        // exact, case-sensitive match.
        boolean isTableCodeExist = tableCode != null && !tableCode.equals("") && tableCode.equals(tableName);
        return isTableCodeExist;
    }

    /**
     * 字段在表中是否存在（含直接父类的字段）
     */
    private static boolean hasField(Class<?> cls, String fieldName) {
        // getDeclaredFields includes private fields, but only the class itself and its direct
        // superclass are searched, not further ancestors.
        Field[] fields = cls.getDeclaredFields();
        List<Field> fieldsList = new ArrayList<>();
        Collections.addAll(fieldsList, fields);
        Class<?> superClass = cls.getSuperclass();
        if (superClass != null) {
            Field[] subFileds = superClass.getDeclaredFields();
            Collections.addAll(fieldsList, subFileds);
        }
        // The name is camel-cased first, so "org_id" finds a Java field named "orgId".
        String filedName = CharSequenceUtil.toCamelCase(fieldName);
        boolean isFieldExist = false;
        for (Field field : fieldsList) {
            if (filedName.equals(field.getName())) {
                isFieldExist = true;
                break;
            }
        }
        return isFieldExist;
    }

    /**
     * 切割字符串
     * @param fieldValue 值 单个值或者多个值
     * @return 为空时返回null
     */
    public static String[] splitFieldValue(String fieldValue) {
        // Null or empty input gives null rather than an empty array, so every caller must check
        // for null.
        if (StringUtils.isEmpty(fieldValue)) {
            return null;
        }
        // "1,2,3" gives three tokens; spaces are kept and trailing empty tokens are dropped, so
        // "1,2," gives ["1","2"] while ",1" gives ["","1"].
        String[] strings = fieldValue.split(",");
        return strings;
    }

    public boolean isDataPermissionEnable() {
        return dataPermissionEnable;
    }

    public void setDataPermissionEnable(boolean dataPermissionEnable) {
        this.dataPermissionEnable = dataPermissionEnable;
    }
}
