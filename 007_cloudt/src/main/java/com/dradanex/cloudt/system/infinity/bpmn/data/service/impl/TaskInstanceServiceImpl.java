/*
 * Stores and queries BPMN task execution records and clears old ones. Reads go through the
 * repository by id, or through RepoProc for counted paging. Saves and updates each open their own
 * new transaction, so a record commits apart from whatever transaction the caller is in. Deletion
 * passes a non-empty filter to RepoProc, and strategyPreview shows when the configured deletion
 * cron will next fire.
 */
package com.dradanex.cloudt.system.infinity.bpmn.data.service.impl;

import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.cron.pattern.CronPatternUtil;

import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.infinity.bpmn.config.BpmnProperties;
import com.dradanex.cloudt.system.infinity.bpmn.data.convert.TaskInstanceConvert;
import com.dradanex.cloudt.system.infinity.bpmn.data.entity.TaskInstanceDO;
import com.dradanex.cloudt.system.infinity.bpmn.data.repo.TaskInstanceRepo;
import com.dradanex.cloudt.system.infinity.bpmn.data.repo.TaskInstanceRepoProc;
import com.dradanex.cloudt.system.infinity.bpmn.data.service.TaskInstanceService;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.param.TaskInstanceDeleteParamVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.param.TaskInstancePagingParamVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.param.TaskInstanceSaveParamVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.resp.TaskInstanceDetailVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.resp.TaskInstancePagingVO;
import com.dradanex.cloudt.system.util.BeanUtils;

import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * BPMN任务执行（实体类）服务类
 * </p>
 *
 * {@link com.dradanex.cloudt.system.infinity.bpmn.data.entity.TaskInstanceDO}
 */
@Service
public class TaskInstanceServiceImpl implements TaskInstanceService {

    private static final Logger log = LoggerFactory.getLogger(TaskInstanceServiceImpl.class);

    private final TaskInstanceRepo taskInstanceRepo;

    private final TaskInstanceRepoProc taskInstanceRepoProc;


    @Override
    public PagingVO<TaskInstancePagingVO> taskInstancePageBy(TaskInstancePagingParamVO query) {
        // This is the same count-then-page pattern: zero matches skips the page query and returns
        // an empty PagingVO.
        long count = taskInstanceRepoProc.taskInstanceCountBy(query);
        if (0L < count) {
            List<TaskInstancePagingVO> list = taskInstanceRepoProc.taskInstancePageBy(query);
            return new PagingVO<>(count, list);
        }
        return new PagingVO<>();
    }


    @Override
    public TaskInstanceDetailVO taskInstanceById(Long id) {
        Optional<TaskInstanceDO> taskInstanceDO = taskInstanceRepo.findById(id);
        if (taskInstanceDO.isEmpty()) {
            throw new BusinessException("Not Found Data");
        }
        return TaskInstanceConvert.INSTANCE.doToVO(taskInstanceDO.get());
    }


    @Override
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRES_NEW)
    public Long save(TaskInstanceSaveParamVO saveParam) {
        if (saveParam.isNew()) {
            // A new record is inserted as converted, and its id is read from the same entity after
            // save.
            TaskInstanceDO taskInstanceDO = TaskInstanceConvert.INSTANCE.saveParamToDO(saveParam);
            taskInstanceRepo.save(taskInstanceDO);
            return taskInstanceDO.getId();
        }
        // An edit needs an existing stored row, which is loaded and merged with the parameters; an
        // unknown id throws a BusinessException.
        Optional<TaskInstanceDO> taskInstanceDO = taskInstanceRepo.findById(saveParam.getId());
        if (taskInstanceDO.isEmpty()) {
            throw new BusinessException("Not Found Data");
        }
        TaskInstanceDO taskInstance = taskInstanceDO.get();
        TaskInstanceConvert.INSTANCE.saveParamMergeToDO(saveParam, taskInstance);
        taskInstanceRepo.save(taskInstance);
        return taskInstance.getId();
    }


    @Override
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRES_NEW)
    public void update(TaskInstanceSaveParamVO saveParam) {
        // Unlike save, this update goes straight to RepoProc without loading the row first, again
        // in its own new transaction.
        taskInstanceRepoProc.update(saveParam);
    }


    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<String> deleteInstance(TaskInstanceDeleteParamVO paramVO, String source) {
        // An empty filter deletes nothing and returns an empty list, so a blank request never
        // reaches the delete query.
        if (!paramVO.isEmpty()) {
            // The source names the caller, and the filter is logged as JSON at debug level only.
            log.debug("[BPMN] {} delete instance: {}", source, BeanUtils.toJsonStr(paramVO));
            return taskInstanceRepoProc.delete(paramVO);
        }
        return ListUtil.empty();
    }


    @Override
    public List<String> strategyPreview() {
        // This lists the next ten times, starting from now and matching seconds, at which the
        // deletion cron expression fires, each formatted as yyyy-MM-dd HH:mm:ss.
        List<Date> dates = CronPatternUtil.matchedDates(BpmnProperties.BPMN_DELETION_CRON, new Date(), 10, true);
        return dates.stream().map(DateUtil::formatDateTime).collect(Collectors.toList());
    }


    public TaskInstanceServiceImpl(final TaskInstanceRepo taskInstanceRepo,
                                   final TaskInstanceRepoProc taskInstanceRepoProc) {
        this.taskInstanceRepo = taskInstanceRepo;
        this.taskInstanceRepoProc = taskInstanceRepoProc;
    }

}
