/*
 * Spring repository bean for OrderDetailsParentDO that passes its generated Querydsl metamodel to
 * BaseRepoProc's constructor, so every instance uses that one shared static path object.
 */
package com.dradanex.cloudt.pgtest.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.pgtest.entity.OrderDetailsParentDO;
import com.dradanex.cloudt.pgtest.entity.QOrderDetailsParentDO;

import org.springframework.stereotype.Repository;

@Repository
public class OrderDetailsParentProc extends BaseRepoProc<OrderDetailsParentDO>{
    private static final QOrderDetailsParentDO qOrdersParentDO = QOrderDetailsParentDO.orderDetailsParentDO;
    /**
     * The constructor takes no arguments, so Spring can create the bean without injecting
     * anything.
     */
    protected OrderDetailsParentProc(){ super(qOrdersParentDO);}
}
