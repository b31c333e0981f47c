package com.dradanex.boot.datasecurity.common;

import com.dradanex.cloudt.core.security.util.DataAuthJpaUtil;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.Predicate;

import org.springframework.util.StringUtils;

/**
 * <p>数据权限工具类</p>
 */
public class DataSecurityUtil {

    private DataSecurityUtil() {
    }

    /**
     * 当前用户对实体的数据权限条件（JPA），实体别名取 QueryDSL 生成的默认变量名
     *
     * @param entityClass 实体类
     * @return 条件，无限制时为 null 或 1=1
     */
    public static Predicate predicateForJPA(Class<?> entityClass) {
        return DataAuthJpaUtil.dataAuthJpaPredicate(
                PathMetadataFactory.forVariable(StringUtils.uncapitalize(entityClass.getSimpleName())));
    }
}
