/*
 * Spring Data JPA repository for CustomFieldDefinitionDo with Long ids. It offers the standard
 * CRUD methods, Querydsl predicate queries such as those built from QCustomFieldDefinitionDo, and
 * one bulk delete by business object code.
 */
package com.dradanex.cloudt.customfield.repositiory;

import com.dradanex.cloudt.customfield.entity.CustomFieldDefinitionDo;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * 自定义字段元数据定义Repository
 */
@Repository
public interface CustomFieldDefinitionRepository extends JpaRepository<CustomFieldDefinitionDo, Long>, QuerydslPredicateExecutor<CustomFieldDefinitionDo> {

    /**
     * A single JPQL bulk delete that returns the number of rows removed. It bypasses per-entity
     * removal, so instances already loaded in the persistence context are not updated.
     */
    @Transactional
    @Modifying
    @Query("delete from CustomFieldDefinitionDo c where c.businessObjectCode = ?1")
    int deleteByBusinessObjectCode(String businessObjectCode);

}
