/*
 * Spring Data repository for receipt-source configurations, addressed by their source number.
 */
package com.dradanex.cloudt.ucenter.repo;

import com.dradanex.cloudt.ucenter.entity.ReceiptSourceConfigDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * <p>Title : ReceiptSourceConfigRepo </p>
 */
@Repository
public interface ReceiptSourceConfigRepo extends JpaRepository<ReceiptSourceConfigDO, Long>, QuerydslPredicateExecutor<ReceiptSourceConfigDO> {
    boolean existsBySourceNo(String sourceNo);

    /**
     * Returns null when no row matches and throws if more than one does.
     */
    ReceiptSourceConfigDO findBySourceNo(String sourceNo);
}
