/*
 * Runs a query sent by the system service against this service's database and returns the rows as
 * maps, after a one-time check of the request. query first compares the verifier with the
 * encrypted copy in Redis and deletes that entry. It then converts the named parameters through
 * convertParams and resolve, and runs either the JPQL through the EntityManager or the SQL through
 * the NamedParameterJdbcTemplate. JPQL is chosen when both are set, and a request with neither
 * fails.
 */
package com.dradanex.boot.core.support.common;

import cn.hutool.core.convert.Convert;

import com.dradanex.boot.core.support.common.param.UnifyQueryParam;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.util.RedisUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import org.springframework.http.MediaType;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.security.crypto.encrypt.TextEncryptor;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ClassUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 统一查询的执行方：在本服务的数据库执行系统服务发来的查询
 * <p>
 * 请求须带有系统服务存入Redis的校验码（加密后以unifyId为键），核对后即删除，一个查询只执行一次。
 * JPQL按实体查询，每行按fields的顺序给出字段值；SQL按原生SQL查询，每行为列名到值的映射。
 */
@RestController
@RequestMapping(value = "/secRpc/cloudt/unifyQuery", produces = MediaType.APPLICATION_JSON_VALUE)
public class UnifyQueryProvider implements UnifyQueryClient {

    private final EntityManager entityManager;
    private final NamedParameterJdbcTemplate jdbcTemplate;
    private final RedisUtils redisUtils;
    private final TextEncryptor textEncryptor;

    public UnifyQueryProvider(EntityManager entityManager, NamedParameterJdbcTemplate jdbcTemplate,
                              RedisUtils redisUtils, TextEncryptor textEncryptor) {
        this.entityManager = entityManager;
        this.jdbcTemplate = jdbcTemplate;
        this.redisUtils = redisUtils;
        this.textEncryptor = textEncryptor;
    }

    /**
     * Runs in a read-only transaction; each failed check returns a failed ApiResult instead of
     * throwing.
     */
    @Override
    @Transactional(readOnly = true)
    public ApiResult<List<Map<String, Object>>> query(@RequestBody UnifyQueryParam param) {
        if (param == null || !StringUtils.hasText(param.getUnifyId()) || !StringUtils.hasText(param.getUnifyVerifier())) {
            return ApiResult.fail("查询参数为空");
        }
        Object verifier = redisUtils.get(param.getUnifyId());
        // The stored value is decrypted and compared with the plain verifier sent; a missing key,
        // such as one already used, fails the check.
        if (verifier == null || !param.getUnifyVerifier().equals(textEncryptor.decrypt(verifier.toString()))) {
            return ApiResult.fail("查询校验失败");
        }
        // Removed before the statement runs, so the code is spent even if the query later fails,
        // and repeating the same request fails the check.
        redisUtils.del(param.getUnifyId());

        Map<String, Object> params = convertParams(param);
        if (StringUtils.hasText(param.getJpql())) {
            Query query = entityManager.createQuery(param.getJpql());
            params.forEach(query::setParameter);
            // Column names come from fields by position; with no fields, every column is keyed by
            // its index.
            List<String> fields = param.getFields() == null ? List.of() : param.getFields();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Object row : query.getResultList()) {
                // A single-column JPQL select returns bare values instead of arrays, so they are
                // wrapped to share the loop below.
                Object[] values = row instanceof Object[] ? (Object[]) row : new Object[]{row};
                Map<String, Object> rowMap = new LinkedHashMap<>();
                for (int i = 0; i < values.length; i++) {
                    // Columns beyond fields are keyed by index: fields [id, name] and row [1, "a",
                    // true] give {id=1, name=a, 2=true}.
                    rowMap.put(i < fields.size() ? fields.get(i) : String.valueOf(i), values[i]);
                }
                rows.add(rowMap);
            }
            return ApiResult.ok(rows);
        }
        if (StringUtils.hasText(param.getSql())) {
            // Each row maps column label to value, in the order the database returns rows.
            return ApiResult.ok(jdbcTemplate.queryForList(param.getSql(), params));
        }
        return ApiResult.fail("查询语句为空");
    }

    /**
     * 参数值按给出的Java类型转换（JSON中的数值、日期到实体字段的类型），集合逐个元素转换
     */
    private static Map<String, Object> convertParams(UnifyQueryParam param) {
        Map<String, Object> params = new HashMap<>();
        if (param.getParams() == null) {
            return params;
        }
        // A parameter with no type entry, or whose type name cannot be loaded, is passed on as it
        // came from JSON.
        Map<String, String> types = param.getParamsFieldTypes() == null ? Map.of() : param.getParamsFieldTypes();
        for (Map.Entry<String, Object> entry : param.getParams().entrySet()) {
            Class<?> type = resolve(types.get(entry.getKey()));
            Object value = entry.getValue();
            // Collections become Lists converted element by element, e.g. ids [1, 2] with type
            // java.lang.Long become a List of Long; null values stay null.
            if (type != null && value instanceof Collection) {
                value = ((Collection<?>) value).stream().map(t -> Convert.convert(type, t)).collect(Collectors.toList());
            } else if (type != null && value != null) {
                value = Convert.convert(type, value);
            }
            params.put(entry.getKey(), value);
        }
        return params;
    }

    /**
     * Blank names and classes that fail to load or link give null, which tells convertParams to
     * leave the value as it is; Spring's forName also accepts primitive and array names.
     */
    private static Class<?> resolve(String typeName) {
        if (!StringUtils.hasText(typeName)) {
            return null;
        }
        try {
            return ClassUtils.forName(typeName, UnifyQueryProvider.class.getClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }
}
