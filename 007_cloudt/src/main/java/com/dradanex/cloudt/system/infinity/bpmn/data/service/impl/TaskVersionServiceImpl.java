/*
 * Service over task versions. Paging and list queries go to the Querydsl repository helper, while
 * single-row reads and saves go through the JPA repository and the mapper. Each write method runs
 * in a transaction that rolls back on any exception. The by-id lookups in read, edit and publish
 * go through find, which throws instead of returning null.
 */
package com.dradanex.cloudt.system.infinity.bpmn.data.service.impl;

import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.convert.TaskVersionConvert;
import com.dradanex.cloudt.system.infinity.bpmn.data.entity.TaskVersionDO;
import com.dradanex.cloudt.system.infinity.bpmn.data.repo.TaskVersionRepo;
import com.dradanex.cloudt.system.infinity.bpmn.data.repo.TaskVersionRepoProc;
import com.dradanex.cloudt.system.infinity.bpmn.data.service.TaskVersionService;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.param.TaskVersionPagingParamVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.param.TaskVersionQueryParamVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.param.TaskVersionSaveParamVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.resp.TaskVersionDetailVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.resp.TaskVersionPagingVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.resp.TaskVersionRespVO;
import java.util.List;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 任务流程版本: a new version of a task gets the next number; publishing one makes it the
 * effective version and the other effective ones merely published.
 */
@Service
public class TaskVersionServiceImpl implements TaskVersionService {

    private final TaskVersionRepo taskVersionRepo;
    private final TaskVersionRepoProc taskVersionRepoProc;

    @Override
    public PagingVO<TaskVersionPagingVO> taskVersionPageBy(TaskVersionPagingParamVO query) {
        // The count runs first, and the page query runs only when the count is above zero; with no
        // matches an empty PagingVO comes back.
        long count = taskVersionRepoProc.taskVersionCountBy(query);
        if (count > 0) {
            return new PagingVO<>(count, taskVersionRepoProc.taskVersionPageBy(query));
        }
        return new PagingVO<>();
    }

    @Override
    public List<TaskVersionRespVO> taskVersionByParam(TaskVersionQueryParamVO query) {
        return taskVersionRepoProc.taskVersionByParam(query);
    }

    @Override
    public TaskVersionDetailVO taskVersionById(Long id) {
        return TaskVersionConvert.INSTANCE.doToVO(find(id));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long save(TaskVersionSaveParamVO saveParam) {
        if (saveParam.getId() == null) {
            TaskVersionDO version = TaskVersionConvert.INSTANCE.saveParamToDO(saveParam);
            // A new version is numbered one above what queryMaxVersion returns for its task code,
            // so a return of 2 gives version 3.
            version.setVersion(taskVersionRepoProc.queryMaxVersion(saveParam.getTaskCode()) + 1);
            taskVersionRepo.save(version);
            // The id is read after save because JPA assigns it to the entity when a new row is
            // persisted.
            return version.getId();
        }
        // Editing loads the stored row first, so an unknown id fails with a BusinessException
        // before anything is written. This path does not assign a new version number.
        TaskVersionDO version = find(saveParam.getId());
        TaskVersionConvert.INSTANCE.saveParamMergeToDO(saveParam, version);
        taskVersionRepo.save(version);
        return version.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public long published(Long id) {
        // The row is looked up first so that an unknown id fails before any status changes, and so
        // that the task id the demotion step needs is available.
        TaskVersionDO version = find(id);
        // Demotion runs before promotion, and both sit in one transaction, so an exception from
        // either one undoes both.
        taskVersionRepoProc.unPublished(id, version.getMasId());
        return taskVersionRepoProc.published(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public long delete(Long id) {
        // The call goes straight to the repository helper without find, so no BusinessException is
        // raised here for an unknown id.
        return taskVersionRepoProc.delete(id);
    }

    @Override
    public int queryMaxVersion(String taskCode) {
        return taskVersionRepoProc.queryMaxVersion(taskCode);
    }

    @Override
    public int queryEffectiveVersion(String taskCode) {
        return taskVersionRepoProc.queryEffectiveVersion(taskCode);
    }

    private TaskVersionDO find(Long id) {
        // Every caller relies on this to turn a missing row into an exception rather than a null.
        return taskVersionRepo.findById(id).orElseThrow(() -> new BusinessException("Not Found Data"));
    }

    public TaskVersionServiceImpl(final TaskVersionRepo taskVersionRepo, final TaskVersionRepoProc taskVersionRepoProc) {
        this.taskVersionRepo = taskVersionRepo;
        this.taskVersionRepoProc = taskVersionRepoProc;
    }
}
