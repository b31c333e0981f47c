/*
 * Tracks business records of third-party interface calls, found either by row id or by the pair of
 * business type and business key. Callers can read a record's id or success flag by that pair and
 * then mark the outcome.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.model.entity.QSysThirdApiBusinessDO;
import com.dradanex.cloudt.system.model.entity.SysThirdApiBusinessDO;
import com.querydsl.core.types.Predicate;

import java.time.LocalDateTime;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 第三方接口交互业务 数据访问
 * </p>
 *
 */
@Repository
public class ThirdApiBusinessRepoProc extends BaseRepoProc<SysThirdApiBusinessDO> {

    private static final QSysThirdApiBusinessDO QDO = QSysThirdApiBusinessDO.sysThirdApiBusinessDO;

    public ThirdApiBusinessRepoProc() {
        super(QDO);
    }

    /**
     * Sets only the flag; unlike the overload below, it leaves successTime unchanged.
     */
    public void updateSuccess(long id, boolean success) {
        super.updateValue(QDO.success, success, id);
    }

    /**
     * Stamps successTime with the current time whether success is true or false, on every row that
     * shares the type and key.
     */
    public void updateSuccess(@NotBlank String businessType, @NotBlank String businessKey, boolean success) {
        super.jpaQueryFactory.update(QDO)
                .set(QDO.success, success)
                .set(QDO.successTime, LocalDateTime.now())
                .where(QDO.businessKey.eq(businessKey).and(QDO.businessType.eq(businessType)))
                .execute();
    }

    /**
     * Returns the id of one matching record, or null when none exists; limit(1) keeps fetchOne
     * from failing if the pair repeats.
     */
    public Long getId(@NotBlank String businessType, @NotBlank String businessKey) {
        final Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.businessKey, businessKey)
                .andEq(QDO.businessType, businessType)
                .build();
        return super.jpaQueryFactory
                .select(QDO.id)
                .from(QDO)
                .where(predicate)
                .limit(1)
                .fetchOne();
    }

    /**
     * Null means there is no record for the pair, which callers must tell apart from false.
     */
    public Boolean getSuccess(@NotBlank String businessType, @NotBlank String businessKey) {
        final Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.businessKey, businessKey)
                .andEq(QDO.businessType, businessType)
                .build();
        return super.jpaQueryFactory
                .select(QDO.success)
                .from(QDO)
                .where(predicate)
                .limit(1)
                .fetchOne();
    }

}
