package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.entity.QSysTodoDO;
import com.dradanex.cloudt.system.model.entity.QSysTodoRecordDO;
import com.dradanex.cloudt.system.model.entity.SysTodoDO;
import com.dradanex.cloudt.system.model.vo.query.todo.SysTodoPageQueryVO;
import com.querydsl.core.types.Predicate;
import com.querydsl.jpa.impl.JPAQuery;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Repository;

/**
 * 代办事项RepoProc实现
 *
 */
@Repository
public class TodoRepoProc extends BaseRepoProc<SysTodoDO> {
    private static final QSysTodoDO QDO = QSysTodoDO.sysTodoDO;
    /**
     * Record query root, used only in the join and filters of the paging query.
     */
    private static final QSysTodoRecordDO QDO_RECORD = QSysTodoRecordDO.sysTodoRecordDO;

    public TodoRepoProc() {
        super(QDO);
    }

    public SysTodoDO getByTaskCode(@NotBlank String taskCode) {
        return super.getOne(QDO.taskCode.eq(taskCode));
    }

    public boolean existsTaskCode(@NotBlank String taskCode) {
        return super.exists(QDO.taskCode, taskCode);
    }

    public Long getIdByBusinessKey(@NotBlank String businessKey, @NotBlank String taskType) {
        return super.getIdByPredicate(QDO.businessKey.eq(businessKey).and(QDO.taskType.eq(taskType)));
    }

    /**
     * Same match rule as the id lookup above, but returns only the task code column.
     */
    public String getTaskCodeByBusinessKey(@NotBlank String businessKey, @NotBlank String taskType) {
        return super.getValue(QDO.taskCode, QDO.businessKey.eq(businessKey).and(QDO.taskType.eq(taskType)));
    }

    public PagingVO<SysTodoDO> pageMyTodos(SysTodoPageQueryVO queryVO) {
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.taskCode, queryVO.getTaskCode())
                .andLike(QDO.taskTitle, queryVO.getTaskTitle())
                .andIn(QDO.taskType, queryVO.getTaskTypes())
                .andIn(QDO.taskStatus, queryVO.getTaskStatuses())
                .andIn(QDO.appCode, queryVO.getAppCodes())
                .andIn(QDO.businessType, queryVO.getBusinessTypes())
                .andEq(QDO_RECORD.handlerUserId, queryVO.getCompletorUserId())
                .andBetween(QDO_RECORD.assignTime, queryVO.getStartTime(), queryVO.getEndTime())
                .build();
        JPAQuery<SysTodoDO> jpaQuery = jpaQueryFactory.select(QDO).from(QDO)
                .leftJoin(QDO_RECORD).on(QDO_RECORD.taskCode.eq(QDO.taskCode))
                .where(predicate);
        return super.queryByPage(jpaQuery, queryVO.getPageRequest(), QDO.createTime.desc());
    }
}
