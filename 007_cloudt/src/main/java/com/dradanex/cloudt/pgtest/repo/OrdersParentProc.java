/*
 * Spring repository bean for OrdersParentDO that hands the Querydsl metamodel to BaseRepoProc when
 * it is constructed.
 */
package com.dradanex.cloudt.pgtest.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.pgtest.entity.OrdersParentDO;
import com.dradanex.cloudt.pgtest.entity.QOrdersParentDO;

import org.springframework.stereotype.Repository;

@Repository
public class OrdersParentProc extends BaseRepoProc<OrdersParentDO> {
    /**
     * One static path object, created by Querydsl, is shared by every instance.
     */
    private static final QOrdersParentDO qOrdersParentDO = QOrdersParentDO.ordersParentDO;
    protected OrdersParentProc(){ super(qOrdersParentDO);}
}
