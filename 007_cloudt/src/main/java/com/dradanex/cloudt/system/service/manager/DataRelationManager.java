/*
 * Loads data relation instance values for a relation code. When the query carries extension
 * conditions, it keeps only rows whose parsed extension map holds every condition entry. Each
 * row's own and referenced extension JSON are parsed into maps first. The byRef flag picks which
 * of the two maps the conditions are checked against.
 */
package com.dradanex.cloudt.system.service.manager;

import cn.hutool.core.map.MapUtil;

import com.dradanex.boot.util.JSONUtil;
import com.dradanex.cloudt.system.model.bo.DataRelationInstQueryBO;
import com.dradanex.cloudt.system.model.bo.DataRelationInstValueBO;
import com.dradanex.cloudt.system.service.repo.DataRelationInstRepoProc;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 数据关系的实例数据查询
 */
@Component
public class DataRelationManager {

    @Autowired
    private DataRelationInstRepoProc instRepoProc;

    /**
     * 按业务数据查询实例数据
     */
    public List<DataRelationInstValueBO> queryValues(DataRelationInstQueryBO queryBO) {
        return queryValues(queryBO, false);
    }

    /**
     * 查询实例数据
     * <p>
     * 扩展信息（dataExt）作为条件时，仅返回扩展信息包含全部条件值的数据；按关联数据查询时比对关联数据的扩展信息。
     *
     * @param queryBO 查询条件
     * @param byRef   是否按关联数据查询
     * @return 实例数据
     */
    public List<DataRelationInstValueBO> queryValues(DataRelationInstQueryBO queryBO, boolean byRef) {
        // A missing query or blank relation code returns an empty list without touching the
        // repository.
        if (queryBO == null || !StringUtils.hasText(queryBO.getDrCode())) {
            return Collections.emptyList();
        }
        Map<String, String> extCondition = queryBO.getDataExt();
        // Filtering happens in memory after all rows are loaded, and both JSON fields are parsed
        // on every row whichever side is compared.
        return instRepoProc.listValues(queryBO, byRef).stream()
                .peek(t -> {
                    t.setDataExt(parseExt(t.getDataExtJson()));
                    t.setRefDataExt(parseExt(t.getRefDataExtJson()));
                })
                .filter(t -> MapUtil.isEmpty(extCondition) || containsAll(byRef ? t.getRefDataExt() : t.getDataExt(), extCondition))
                .collect(Collectors.toList());
    }

    private static boolean containsAll(Map<String, String> ext, Map<String, String> condition) {
        if (ext == null) {
            return false;
        }
        // Values are compared with Objects.equals, so condition {a=1} passes ext {a=1, b=2} but
        // fails {a=2}. A null condition value also matches an absent key.
        return condition.entrySet().stream().allMatch(e -> Objects.equals(ext.get(e.getKey()), e.getValue()));
    }

    private static Map<String, String> parseExt(String json) {
        if (!StringUtils.hasText(json)) {
            // Blank JSON yields null, which containsAll treats as a failed match.
            return null;
        }
        return JSONUtil.json2Obj(json, new TypeReference<Map<String, String>>() {
        });
    }
}
