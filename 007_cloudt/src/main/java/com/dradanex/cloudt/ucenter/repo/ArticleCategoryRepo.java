/*
 * Spring Data repository for article categories keyed by Long id, mixing derived finders with
 * native SQL updates on sys_article_category. The updates set the sort number, the show flag or
 * the soft-delete flag on one row, on the children of a pid, or on a set of ids or pids. Each
 * update starts its own transaction when none is active and writes straight to the table, so
 * category entities already loaded in the same persistence context do not see the change.
 */
package com.dradanex.cloudt.ucenter.repo;

import com.dradanex.cloudt.ucenter.entity.ArticleCategoryDO;

import java.util.List;
import java.util.Set;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>Title : ArticleCategoryRepo </p>
 * <p>Description : 文章分类Repo </p>
 */
public interface ArticleCategoryRepo extends JpaRepository<ArticleCategoryDO, Long>, QuerydslPredicateExecutor<ArticleCategoryDO> {

    boolean existsByCategoryName(String categoryName);

    /**
     * Returns the number of rows changed, which is 0 when no category has that id.
     */
    @Transactional
    @Modifying
    @Query(value = "update sys_article_category set sort_no = ?2 where id = ?1", nativeQuery = true)
    Integer updateSortById(Long id, int sortNo);

    @Transactional
    @Modifying
    @Query(value = "update sys_article_category set show_flag = ?2 where id = ?1", nativeQuery = true)
    Integer updateShowById(Long id, String showFlag);

    /**
     * Soft delete: sets delete_flag to 1 and keeps the row.
     */
    @Transactional
    @Modifying
    @Query(value = "update sys_article_category set delete_flag = 1 where id = ?1", nativeQuery = true)
    Integer updateDeleteFlagById(Long id);

    @Transactional
    @Modifying
    @Query(value = "update sys_article_category set show_flag = ?2 where pid = ?1", nativeQuery = true)
    Integer updateShowByPid(Long pid, String showFlag);

    long countByPid(Long parentId);

    List<ArticleCategoryDO> findByPid(Long parentId);

    List<ArticleCategoryDO> findByPidIn(Set<Long> pidSet);

    @Transactional
    @Modifying
    @Query(value = "update sys_article_category set delete_flag = 1 where id in ?1", nativeQuery = true)
    void updateDeleteFlagByIdIn(Set<Long> ids);

    @Transactional
    @Modifying
    @Query(value = "update sys_article_category set show_flag = ?2 where pid in ?1", nativeQuery = true)
    void updateShowByPidIn(Set<Long> pidSet, String showFlag);

    @Transactional
    @Modifying
    @Query(value = "update sys_article_category set show_flag = ?2 where id in ?1", nativeQuery = true)
    void updateShowByIdIn(Set<Long> ids, String showFlag);
}
