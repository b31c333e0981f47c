/*
 * Implements DbFieldRelationService as a Spring bean that hands each call unchanged to the
 * injected DbFieldRelationRepository, keeping no state beyond that reference.
 */
package com.dradanex.cloudt.lowcode.dynamic.service.db.impl;

import com.dradanex.cloudt.lowcode.dynamic.model.entity.DbFieldRelationDo;
import com.dradanex.cloudt.lowcode.dynamic.repo.DbFieldRelationRepository;
import com.dradanex.cloudt.lowcode.dynamic.service.db.DbFieldRelationService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DbFieldRelationServiceImpl implements DbFieldRelationService {

    @Autowired
    private DbFieldRelationRepository dbFieldRelationRepository;

    @Override
    public List<DbFieldRelationDo> findAll() {
        return dbFieldRelationRepository.findAll();
    }

    @Override
    public DbFieldRelationDo findById(Long id) {
        // A missing id comes back as null, not as an empty Optional, so callers must check for
        // null.
        return dbFieldRelationRepository.findById(id).orElse(null);
    }

    @Override
    public DbFieldRelationDo save(DbFieldRelationDo dbFieldRelation) {
        // Returns the repository's result, not the argument; a JPA save can hand back a different
        // managed instance, so callers should keep the returned one.
        return dbFieldRelationRepository.save(dbFieldRelation);
    }

    @Override
    public void delete(Long id) {
        dbFieldRelationRepository.deleteById(id);
    }
}
