/*
 * Thin service over DynamicBoFieldDefinitionRepoProc that exposes the filtered field search. It
 * implements no interface, so callers inject this class directly.
 */
package com.dradanex.cloudt.lowcode.dynamic.service.dynamic.impl;

import com.dradanex.cloudt.lowcode.dynamic.model.entity.DynamicBoFieldDefinitionDO;
import com.dradanex.cloudt.lowcode.dynamic.model.param.BoFieldQueryParam;
import com.dradanex.cloudt.lowcode.dynamic.repo.DynamicBoFieldDefinitionRepoProc;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 数据模型字段定义的查询
 */
@Service
public class DynamicBoFieldDefinitionServiceImpl {

    private final DynamicBoFieldDefinitionRepoProc repoProc;

    public DynamicBoFieldDefinitionServiceImpl(DynamicBoFieldDefinitionRepoProc repoProc) {
        this.repoProc = repoProc;
    }

    /**
     * Fields matching the given criteria, in display order.
     */
    public List<DynamicBoFieldDefinitionDO> searchBoFieldList(BoFieldQueryParam param) {
        // Filtering and ordering are both done in listByQuery.
        return repoProc.listByQuery(param);
    }
}
