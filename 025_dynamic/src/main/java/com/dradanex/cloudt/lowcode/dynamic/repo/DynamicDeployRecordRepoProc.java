/*
 * Stores deployment attempts for configurators, keyed by configurator code, and marks each attempt
 * finished together with its outcome. As in the model-record repository, methods that take a
 * configurator id resolve its code through a subquery on the configurator table.
 * updateDeployResult is where an attempt's success flag, finished flag, failure reason and finish
 * time are written together in one update.
 */
package com.dradanex.cloudt.lowcode.dynamic.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.DynamicDeployRecordDO;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.QDynamicConfiguratorDO;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.QDynamicDeployRecordDO;
import com.querydsl.core.types.dsl.BooleanExpression;
import com.querydsl.jpa.JPAExpressions;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class DynamicDeployRecordRepoProc
        extends BaseRepoProc<DynamicDeployRecordDO> {

    private static final QDynamicDeployRecordDO QDO =
            QDynamicDeployRecordDO.dynamicDeployRecordDO;

    private static final QDynamicConfiguratorDO QDO_CFG = QDynamicConfiguratorDO.dynamicConfiguratorDO;

    public DynamicDeployRecordRepoProc() {
        super(QDO);
    }

    public void deleteByDynamicConfigurator(long configuratorId) {
        // Removes every deployment attempt for the configurator; an unknown id matches no rows.
        super.jpaQueryFactory.delete(QDO)
                .where(QDO.dynamicConfiguratorCode.eq(JPAExpressions.select(QDO_CFG.dynamicConfiguratorCode)
                        .from(QDO_CFG).where(QDO_CFG.id.eq(configuratorId))))
                .execute();
    }

    /**
     * For example, a fail reason of "timeout" stores success false, finished true, that reason and
     * the current local time, while null stores success true with a null reason; any exception
     * rolls the update back.
     */
    @Transactional(rollbackFor = Exception.class)
    public void updateDeployResult(long id, String failReason) {
        // a null fail reason marks the deployment as successful
        super.jpaQueryFactory.update(QDO)
                .set(QDO.success, failReason == null)
                .set(QDO.finished, true)
                .set(QDO.failReason, failReason)
                .set(QDO.finishTime, LocalDateTime.now())
                .where(QDO.id.eq(id))
                .execute();
    }

    /**
     * The parameter is the configurator's id, not a record id; every attempt whose code matches
     * that configurator is returned.
     */
    public List<DynamicDeployRecordDO> listByDynamicConfigurator(long id) {
        BooleanExpression predicate = QDO.dynamicConfiguratorCode
                .eq(JPAExpressions.select(QDO_CFG.dynamicConfiguratorCode)
                        .from(QDO_CFG).where(QDO_CFG.id.eq(id)));
        return super.getList(predicate);
    }
}
