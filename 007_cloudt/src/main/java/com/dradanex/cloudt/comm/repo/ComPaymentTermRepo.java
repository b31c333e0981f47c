package com.dradanex.cloudt.comm.repo;

import com.dradanex.cloudt.comm.entity.ComPaymentTermDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 支付条款 币种 Repository 接口
 * </p>
 */
@Repository
public interface ComPaymentTermRepo extends JpaRepository<ComPaymentTermDO, Long>, QuerydslPredicateExecutor<ComPaymentTermDO> {

    /**
     * 根据主键逻辑删除一条数据
     * @param id  ID
     * @return Integer
     */
    @Transactional
    @Modifying
    @Query(value = "UPDATE com_payment_term f SET f.delete_flag= 1 WHERE f.id = ?1", nativeQuery = true)
    Integer deleteOne(Long id);

}
