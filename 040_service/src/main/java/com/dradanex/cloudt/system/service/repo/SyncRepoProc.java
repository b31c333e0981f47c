/*
 * Stores records of data synced to outer apps, each keyed by data type, local data key and outer
 * app. Lookups and delete filter on that triple through predicate, while updateSyncResult targets
 * one record by ID once a sync finishes.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.service.model.entity.QSysSyncDO;
import com.dradanex.cloudt.system.service.model.entity.SysSyncDO;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.dsl.BooleanExpression;

import java.util.Collection;
import java.util.Map;
import java.util.stream.Collectors;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import org.springframework.stereotype.Repository;

/**
 * 数据同步记录
 */
@Repository
public class SyncRepoProc extends BaseRepoProc<SysSyncDO> {
    private static final QSysSyncDO QDO = QSysSyncDO.sysSyncDO;

    public SyncRepoProc() {
        super(QDO);
    }


    /**
     * On failure the outer key is cleared to null, while failReason is written as given either
     * way, so a success call with a null failReason also wipes an earlier reason.
     */
    public void updateSyncResult(long id, boolean success, String outerDataKey, String failReason) {
        jpaQueryFactory.update(QDO)
                .set(QDO.syncSuccess, success)
                .set(QDO.outerDataKey, success ? outerDataKey : null)
                .set(QDO.failReason, failReason)
                .where(QDO.id.eq(id))
                .execute();
    }

    public void delete(@NotBlank String dataType, @NotBlank String dataKey, @NotBlank String outerApp) {
        super.delete(predicate(dataType, dataKey, outerApp));
    }

    /**
     * 同步记录的ID与外部数据标识（code）
     */
    public IdCodeNameParam getIdCode(@NotBlank String dataType, @NotBlank String dataKey, @NotBlank String outerApp) {
        // Maps id and outerDataKey onto IdCodeNameParam's id and code properties; limit(1) keeps
        // fetchOne from throwing when several records share the triple, and null comes back when
        // none match.
        return jpaQueryFactory.select(Projections.bean(IdCodeNameParam.class, QDO.id, QDO.outerDataKey.as("code")))
                .from(QDO)
                .where(predicate(dataType, dataKey, outerApp))
                .limit(1)
                .fetchOne();
    }

    public String getOuterDataKey(@NotBlank String dataType, @NotBlank String dataKey, @NotBlank String outerApp) {
        return jpaQueryFactory.select(QDO.outerDataKey)
                .from(QDO)
                .where(predicate(dataType, dataKey, outerApp))
                .limit(1)
                .fetchOne();
    }

    /**
     * 数据标识与外部数据标识的对应
     */
    public Map<String, String> getOuterDataKeys(@NotBlank String dataType, @NotEmpty Collection<String> dataKeys,
                                                @NotBlank String outerApp) {
        // Rows without an outer key are skipped, and when one data key has several records the
        // first fetched wins, so toMap never fails on duplicates; keys with no stored outer key
        // are simply absent from the map.
        return jpaQueryFactory.select(QDO.dataKey, QDO.outerDataKey)
                .from(QDO)
                .where(QDO.dataType.eq(dataType).and(QDO.dataKey.in(dataKeys)).and(QDO.outerApp.eq(outerApp))
                        .and(QDO.outerDataKey.isNotNull()))
                .fetch().stream()
                .collect(Collectors.toMap(t -> t.get(QDO.dataKey), t -> t.get(QDO.outerDataKey), (t1, t2) -> t1));
    }

    private BooleanExpression predicate(String dataType, String dataKey, String outerApp) {
        return QDO.dataType.eq(dataType).and(QDO.dataKey.eq(dataKey)).and(QDO.outerApp.eq(outerApp));
    }
}
