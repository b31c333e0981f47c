/*
 * Declares listing, lookup by Long id, saving and deletion of DbFieldRelationDo entities;
 * DbFieldRelationServiceImpl hands each call to a repository.
 */
package com.dradanex.cloudt.lowcode.dynamic.service.db;

import com.dradanex.cloudt.lowcode.dynamic.model.entity.DbFieldRelationDo;

import java.util.List;

public interface DbFieldRelationService {

    List<DbFieldRelationDo> findAll();

    DbFieldRelationDo findById(Long id);

    DbFieldRelationDo save(DbFieldRelationDo dbFieldSaveParam);

    void delete(Long id);

}
