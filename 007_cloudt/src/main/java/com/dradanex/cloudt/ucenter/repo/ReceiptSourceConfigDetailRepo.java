/*
 * Spring Data repository for receipt-source detail rows, looked up by source number or by master
 * id.
 */
package com.dradanex.cloudt.ucenter.repo;

import com.dradanex.cloudt.ucenter.entity.ReceiptSourceConfigDetailDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * <p>Title : ReceiptSourceConfigDetailRepo </p>
 */
@Repository
public interface ReceiptSourceConfigDetailRepo extends JpaRepository<ReceiptSourceConfigDetailDO, Long>, QuerydslPredicateExecutor<ReceiptSourceConfigDetailDO> {

    void deleteAllBySourceNoIn(List<String> sourceList);

    List<ReceiptSourceConfigDetailDO> findAllBySourceNo(String sourceNo);

    List<ReceiptSourceConfigDetailDO> findByMasId(Long masId);
}
