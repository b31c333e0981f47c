package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.model.entity.QSysTodoRecordDO;
import com.dradanex.cloudt.system.model.entity.SysTodoRecordDO;
import com.querydsl.core.types.Predicate;

import java.time.LocalDateTime;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Repository;

/**
 * 代办办理RepoProc实现
 *
 */
@Repository
public class TodoRecordRepoProc extends BaseRepoProc<SysTodoRecordDO> {
    /**
     * Single static query root, passed to the base class in the constructor and reused by every
     * query here.
     */
    private static final QSysTodoRecordDO QDO = QSysTodoRecordDO.sysTodoRecordDO;

    public TodoRecordRepoProc() {
        super(QDO);
    }

    public void deleteByTaskCode(@NotBlank String taskCode) {
        super.delete(QDO.taskCode.eq(taskCode));
    }

    public List<SysTodoRecordDO> findByTaskCode(@NotBlank String taskCode) {
        return super.getListByValue(QDO.taskCode, taskCode);
    }

    public SysTodoRecordDO findByTaskCodeAndHandlerUser(@NotBlank String taskCode, @NotNull Long handlerUserId) {
        return super.getOne(QDO.taskCode.eq(taskCode).and(QDO.handlerUserId.eq(handlerUserId)));
    }

    /**
     * The null check on read time keeps the first read time, so repeated calls leave it unchanged;
     * if no record matches or it was already read, zero rows update.
     */
    public void updateReadTime(@NotBlank String taskCode, @NotNull Long handlerUserId) {
        super.jpaQueryFactory.update(QDO)
            .set(QDO.readTime, LocalDateTime.now())
            .where(QDO.taskCode.eq(taskCode).and(QDO.handlerUserId.eq(handlerUserId))
                    .and(QDO.readTime.isNull()))
            .execute();
    }

    public Map<String, SysTodoRecordDO> queryUserRecord(Collection<String> taskCodes, long handlerUserId) {
        Predicate predicate = PredicateBuilder.builder()
            .andIn(QDO.taskCode, taskCodes)
            .andEq(QDO.handlerUserId, handlerUserId)
            .build();
        // Keys records by task code; the merge function keeps the first record when a code
        // repeats, so toMap does not throw. For example, two records for task "A" give one entry
        // holding the first returned.
        return super.getList(predicate).stream()
            .collect(Collectors.toMap(SysTodoRecordDO::getTaskCode, t -> t, (t1, t2) -> t1));
    }
}
