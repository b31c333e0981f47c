/*
 * Reads operation configuration rows through Querydsl on top of BaseRepoProc. One method fetches
 * the rows flagged enabled, and the other builds a filtered, paged query from a query parameter
 * object. Both use the single static query root QDO, which is also passed to the base class in the
 * constructor.
 */
package com.dradanex.cloudt.log.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.log.model.vo.param.OperationConfigQueryParam;
import com.dradanex.cloudt.system.service.model.entity.QSysOperationConfigDO;
import com.dradanex.cloudt.system.service.model.entity.SysOperationConfigDO;
import com.querydsl.core.types.Predicate;
import com.querydsl.jpa.impl.JPAQuery;

import java.util.List;

import org.springframework.stereotype.Repository;
import org.springframework.util.StringUtils;

@Repository
public class OperationConfigRepoProc extends BaseRepoProc<SysOperationConfigDO> {
    private static final QSysOperationConfigDO QDO = QSysOperationConfigDO.sysOperationConfigDO;

    public OperationConfigRepoProc() {
        super(QDO);
    }

    /**
     * 初始化获取操作配置
     * @return 数据
     */
    public List<SysOperationConfigDO> listOfOperationConfig() {
        // Hands the enabled column and the value 1 to the base lookup, so only configurations
        // flagged 1 are requested.
        return super.getListByValue(QDO.enabled, 1);
    }

    public PagingVO<SysOperationConfigDO> pageOperation(OperationConfigQueryParam queryParam) {
        // 默认启动
        if (queryParam.getEnabled() == null) {
            // This writes into the caller's parameter object, so a null enabled becomes 1 and only
            // enabled rows are paged unless another value is given.
            queryParam.setEnabled(1);
        }
        // Each filter is paired with a hasText check on its own value. Since enabled was set
        // above, its string is never empty, so the enabled filter is always requested.
        Predicate predicate = PredicateBuilder.builder()
                .andEq(StringUtils.hasText(queryParam.getTriggerTerminal()),
                        QDO.triggerTerminal,
                        queryParam.getTriggerTerminal())
                .andEq(StringUtils.hasText(queryParam.getOperationType()),
                        QDO.operationType,
                        queryParam.getOperationType())
                .andEq(StringUtils.hasText(queryParam.getEnabled().toString()),
                        QDO.enabled,
                        queryParam.getEnabled())
                .andEq(StringUtils.hasText(queryParam.getSysModel()),
                        QDO.sysModel,
                        queryParam.getSysModel())
                .andLike(StringUtils.hasText(queryParam.getOperationUrl()),
                        QDO.operationUrl,
                        queryParam.getOperationUrl())
                .build();
        JPAQuery<SysOperationConfigDO> jpaQuery = jpaQueryFactory.select(QDO)
                .from(QDO)
                .where(predicate);
        return super.queryByPage(jpaQuery, queryParam.getPageRequest());

    }
}
