/*
 * Manages BPMN task definitions. Paging and listing go through the RepoProc query helper, and
 * single rows are loaded and saved through the repository. Loading with the effective rule joins
 * the definition row to the one version that TaskVersionService reports as effective. Going online
 * or offline first brings the optional BpmnExecutor's registered chain in step with that effective
 * version, then writes the status column, all in one transaction.
 */
package com.dradanex.cloudt.system.infinity.bpmn.data.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;

import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.common.ActiveStatus;
import com.dradanex.cloudt.system.infinity.bpmn.constant.PublishStatus;
import com.dradanex.cloudt.system.infinity.bpmn.data.convert.TaskDefineConvert;
import com.dradanex.cloudt.system.infinity.bpmn.data.entity.TaskDefineDO;
import com.dradanex.cloudt.system.infinity.bpmn.data.repo.TaskDefineRepo;
import com.dradanex.cloudt.system.infinity.bpmn.data.repo.TaskDefineRepoProc;
import com.dradanex.cloudt.system.infinity.bpmn.data.service.TaskDefineService;
import com.dradanex.cloudt.system.infinity.bpmn.data.service.TaskVersionService;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.param.TaskCronPublishVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.param.TaskDefinePagingParamVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.param.TaskDefineQueryParamVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.param.TaskDefineSaveParamVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.param.TaskVersionQueryParamVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.resp.TaskDefineDetailVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.resp.TaskDefinePagingVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.resp.TaskDefineRespVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.resp.TaskVersionRespVO;
import com.dradanex.cloudt.system.infinity.bpmn.registrar.execute.BpmnExecutor;

import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * BPMN任务（实体类）服务类
 * </p>
 *
 * {@link com.dradanex.cloudt.system.infinity.bpmn.data.entity.TaskDefineDO}
 */
@Service
public class TaskDefineServiceImpl implements TaskDefineService {

    private static final Logger log = LoggerFactory.getLogger(TaskDefineServiceImpl.class);

    private final TaskDefineRepo taskDefineRepo;

    private final TaskDefineRepoProc taskDefineRepoProc;

    private final TaskVersionService taskVersionService;

    /**
     * This is null when no BpmnExecutor bean is present, and the status changes then only touch
     * the database.
     */
    @Autowired(required = false)
    private BpmnExecutor bpmnExecutor;


    @Override
    public PagingVO<TaskDefinePagingVO> taskDefinePageBy(TaskDefinePagingParamVO query) {
        // The count runs first, and the page query runs only when at least one row matches;
        // otherwise an empty PagingVO is returned.
        long count = taskDefineRepoProc.taskDefineCountBy(query);
        if (0L < count) {
            List<TaskDefinePagingVO> list = taskDefineRepoProc.taskDefinePageBy(query);
            return new PagingVO<>(count, list);
        }
        return new PagingVO<>();
    }


    @Override
    public List<TaskDefineRespVO> taskDefineByParam(TaskDefineQueryParamVO query) {
        return taskDefineRepoProc.taskDefineByParam(query);
    }


    @Override
    public TaskDefineDetailVO taskDefineById(Long id) {
        // A missing id raises a BusinessException rather than returning null, and
        // effectiveDefineById and the status changes rely on that.
        Optional<TaskDefineDO> taskDefineDO = taskDefineRepo.findById(id);
        if (taskDefineDO.isEmpty()) {
            throw new BusinessException("Not Found Data");
        }
        return TaskDefineConvert.INSTANCE.doToVO(taskDefineDO.get());
    }


    @Override
    public TaskDefineDetailVO effectiveDefineById(Long id) {
        TaskDefineDetailVO defineVO = taskDefineById(id);
        // The query asks for versions of this definition (masId) that have the effective publish
        // status.
        TaskVersionQueryParamVO query = new TaskVersionQueryParamVO();
        query.setMasId(id);
        query.setStatus(PublishStatus.EFFECTIVE.getCode());
        List<TaskVersionRespVO> version = taskVersionService.taskVersionByParam(query);
        // Exactly one effective version copies its version number, parameters and SpEL onto the
        // result. Two or more is an error. None only logs a warning and returns the definition
        // with those fields left unset.
        if (CollUtil.size(version) == 1) {
            defineVO.setVersion(version.get(0).getVersion());
            defineVO.setTaskParam(version.get(0).getTaskParam());
            defineVO.setTaskSpel(version.get(0).getTaskSpel());
        } else if (CollUtil.size(version) > 1) {
            throw new BusinessException("存在多个生效中的版本");
        } else {
            log.warn("[BPMN] Not Found Effective SpEL.");
        }
        return defineVO;
    }


    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long save(TaskDefineSaveParamVO saveParam) {
        // New rows are always created active; the edit path below does not set status itself.
        if (saveParam.isNew()) {
            TaskDefineDO taskDefineDO = TaskDefineConvert.INSTANCE.saveParamToDO(saveParam);
            taskDefineDO.setStatus(ActiveStatus.ACTIVE.getCode());
            taskDefineRepo.save(taskDefineDO);
            // The id is read back from the entity just saved, so this relies on save filling the
            // generated key into that same object.
            return taskDefineDO.getId();
        }
        Optional<TaskDefineDO> taskDefineDO = taskDefineRepo.findById(saveParam.getId());
        if (taskDefineDO.isEmpty()) {
            throw new BusinessException("Not Found Data");
        }
        TaskDefineDO taskDefine = taskDefineDO.get();
        // Edits merge the save parameters into the loaded row instead of replacing it, and an
        // unknown id throws before anything is written.
        TaskDefineConvert.INSTANCE.saveParamMergeToDO(saveParam, taskDefine);
        taskDefineRepo.save(taskDefine);
        return taskDefine.getId();
    }


    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long updateStatusV(Long id) {
        // Any chain already held for the code and effective version is destroyed first, then
        // registered again from the current SpEL only if an effective version exists. So going
        // online without an effective version leaves no chain registered, yet the row is still
        // marked active.
        if (ObjectUtil.isNotNull(bpmnExecutor)) {
            TaskDefineDetailVO defineVO = effectiveDefineById(id);
            if (bpmnExecutor.containChain(defineVO.getTaskCode(), defineVO.getVersion())) {
                bpmnExecutor.destroy(defineVO.getTaskCode(), defineVO.getVersion());
            }
            if (defineVO.existsVersion()) {
                bpmnExecutor.register(defineVO.getTaskCode(), defineVO.getVersion(), defineVO.getTaskSpel());
            }
        }
        // If effectiveDefineById throws, for example on several effective versions, the method
        // stops before this status write.
        return taskDefineRepoProc.updateStatus(id, ActiveStatus.ACTIVE.getCode());
    }


    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long updateStatusX(Long id) {
        if (ObjectUtil.isNotNull(bpmnExecutor)) {
            // Going offline only removes the chain for the effective version, and then the
            // definition row is marked inactive.
            TaskDefineDetailVO defineVO = effectiveDefineById(id);
            if (bpmnExecutor.containChain(defineVO.getTaskCode(), defineVO.getVersion())) {
                bpmnExecutor.destroy(defineVO.getTaskCode(), defineVO.getVersion());
            }
        }
        return taskDefineRepoProc.updateStatus(id, ActiveStatus.INACTIVE.getCode());
    }


    @Override
    @Transactional(rollbackFor = Exception.class)
    public long updateDeleteFlag(List<Long> ids) {
        // Rows are marked deleted through RepoProc and the affected count is returned; no executor
        // chain is touched here.
        return taskDefineRepoProc.updateDeleteFlag(ids);
    }


    @Override
    public boolean cronPublish(TaskCronPublishVO saveParam) {
        return true;
    }


    public TaskDefineServiceImpl(final TaskDefineRepo taskDefineRepo,
                                 final TaskDefineRepoProc taskDefineRepoProc,
                                 final TaskVersionService taskVersionService) {
        this.taskDefineRepo = taskDefineRepo;
        this.taskDefineRepoProc = taskDefineRepoProc;
        this.taskVersionService = taskVersionService;
    }

}
