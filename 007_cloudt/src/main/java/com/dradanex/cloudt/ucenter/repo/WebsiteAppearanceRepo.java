package com.dradanex.cloudt.ucenter.repo;

import com.dradanex.cloudt.ucenter.entity.WebsiteAppearanceDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * findByType returns null when no row has the type, and throws if several do. Rows that are
 * soft-deleted are never returned.
 */
@Repository
public interface WebsiteAppearanceRepo extends JpaRepository<WebsiteAppearanceDO, Long>,
        QuerydslPredicateExecutor<WebsiteAppearanceDO> {

    /**
     * Find by type website appearance do.
     *
     * @param type the type
     * @return the website appearance do
     */
    WebsiteAppearanceDO findByType(String type);

    /**
     * Exists by type boolean.
     *
     * @param type the type
     * @return the boolean
     */
    Boolean existsByType(String type);
}
