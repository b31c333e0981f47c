/*
 * Keeps records of the models deployed for each configurator, stored against the configurator code
 * rather than its id. Both methods take a numeric configurator id and turn it into a code through
 * a subquery on the configurator table, so the lookup and the delete or read happen in one
 * statement.
 */
package com.dradanex.cloudt.lowcode.dynamic.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.DynamicDeployModelRecordDO;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.QDynamicConfiguratorDO;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.QDynamicDeployModelRecordDO;
import com.querydsl.core.types.dsl.BooleanExpression;
import com.querydsl.jpa.JPAExpressions;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class DynamicDeployModelRecordRepoProc
        extends BaseRepoProc<DynamicDeployModelRecordDO> {

    private static final QDynamicDeployModelRecordDO QDO =
            QDynamicDeployModelRecordDO.dynamicDeployModelRecordDO;

    private static final QDynamicConfiguratorDO QDO_CFG = QDynamicConfiguratorDO.dynamicConfiguratorDO;

    public DynamicDeployModelRecordRepoProc() {
        super(QDO);
    }

    public void deleteByDynamicConfigurator(long configuratorId) {
        // Bulk delete of every model record for the configurator; if no configurator has this id,
        // nothing matches and nothing is removed.
        super.jpaQueryFactory.delete(QDO)
                .where(QDO.configuratorCode.eq(JPAExpressions.select(QDO_CFG.dynamicConfiguratorCode)
                        .from(QDO_CFG).where(QDO_CFG.id.eq(configuratorId))))
                .execute();
    }

    public List<DynamicDeployModelRecordDO> listByConfigurator(long configuratorId) {
        // The predicate is built here and the fetch is left to the base list helper.
        BooleanExpression predicate = QDO.configuratorCode.eq(JPAExpressions.select(QDO_CFG.dynamicConfiguratorCode)
                .from(QDO_CFG).where(QDO_CFG.id.eq(configuratorId)));
        return super.getList(predicate);
    }
}
