/*
 * Creates, edits, deletes, cancels and completes to-do tasks, each with one record per assigned
 * handler user keyed by task code. Both save entry points end in save(SysTodoSaveVO), which runs
 * convert to validate and build the task, persists it, then reconciles handler records in
 * saveRecords. The business-key variants of delete, cancel and process look up the task id or code
 * by business key and task type, then delegate to the id- or code-based method. Processing
 * requires the task to still be waiting and the current user to hold a handler record, and writes
 * the outcome to both the record and the task.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.ObjUtil;

import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.boot.util.JSONUtil;
import com.dradanex.boot.util.LockUtil;
import cn.hutool.core.util.StrUtil;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.constant.SysTodoActionType;
import com.dradanex.cloudt.system.constant.SysTodoTaskStatus;
import com.dradanex.cloudt.system.convert.SysTodoConverter;
import com.dradanex.cloudt.system.model.entity.SysTodoDO;
import com.dradanex.cloudt.system.model.entity.SysTodoRecordDO;
import com.dradanex.cloudt.system.model.vo.save.todo.SysTodoSaveVO;
import com.dradanex.cloudt.system.provider.dto.save.SysTodoProcessDTO;
import com.dradanex.cloudt.system.provider.dto.save.SysTodoSaveDTO;
import com.dradanex.cloudt.system.service.SysTodoMngService;
import com.dradanex.cloudt.system.service.repo.TodoRecordRepoProc;
import com.dradanex.cloudt.system.service.repo.TodoRepoProc;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 待办任务处理相关
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class SysTodoMngServiceImpl implements SysTodoMngService {

    private final TodoRepoProc todoRepoProc;

    private final TodoRecordRepoProc recordRepoProc;

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> save(final SysTodoSaveVO saveVO) {
        // The whole write is wrapped in a supplier so it can run either under the lock or
        // directly. convert must run first because it does the duplicate checks and fixes the task
        // code that saveRecords keys on.
        Supplier<Long> supplier = () -> {

            SysTodoDO sysTodoDO = this.convert(saveVO);

            todoRepoProc.save(sysTodoDO);
            saveRecords(sysTodoDO.getTaskCode(), saveVO.getHandlerUserIdList());
            return sysTodoDO.getId();
        };
        // A null or blank business type falls back to "_DEFAULT", so all such creations share one
        // lock; for example, type "ORDER" gives the key "sysTodoTask::ORDER".
        String lockKey = "sysTodoTask::" + StrUtil.blankToDefault(saveVO.getBusinessType(), "_DEFAULT");
        // id 为空，说明是新增，加锁执行；锁在事务结束后释放，之后的新增才能查到本次的待办
        Long id = saveVO.getId() == null
                ? LockUtil.<Long>executeByLockUntilTransactionEnds(lockKey, supplier)
                : supplier.get();

        return ApiResult.ok(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<String> save(SysTodoSaveDTO saveDTO) {
        log.info("保存任务：{}", JSONUtil.toJsonString(saveDTO));
        Assert.notBlank(saveDTO.getTaskType(), "任务类型不能为空");
        Assert.notBlank(saveDTO.getBusinessKey(), "业务key不能为空");
        Long id = null;
        // Only an edit request looks up the existing task. Otherwise id stays null and the DTO is
        // treated as new, so a second non-edit save for the same business key and type is rejected
        // by convert's duplicate check.
        if (Boolean.TRUE.equals(saveDTO.getEdit())) {
            id = todoRepoProc.getIdByBusinessKey(saveDTO.getBusinessKey(), saveDTO.getTaskType());
        }
        SysTodoSaveVO saveVO = null;
        if (id == null) {
            saveVO = SysTodoConverter.INSTANCE.dto2SaveVo(saveDTO);
        } else {
            // An edit starts from the stored entity turned back into a save VO, with the DTO
            // fields laid over it, so values the DTO lacks keep their stored contents.
            SysTodoDO taskDO = todoRepoProc.get(id);
            saveVO = SysTodoConverter.INSTANCE.do2SaveVo(taskDO);
            SysTodoConverter.INSTANCE.updateEntity(saveDTO, saveVO);
        }
        id = this.save(saveVO).computeData();
        // 保存后重置为待办状态，并清空完成人和完成时间
        SysTodoDO taskEntity = todoRepoProc.get(id);
        taskEntity.setTaskStatus(SysTodoTaskStatus.WAIT.getValue());
        taskEntity.setCompletorUserId(null);
        taskEntity.setCompleteTime(null);
        todoRepoProc.save(taskEntity);
        return ApiResult.ok(taskEntity.getTaskCode());
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> delete(Long id) {
        // A missing id counts as already deleted and still returns success with the same id.
        SysTodoDO taskEntity = todoRepoProc.get(id);
        if (taskEntity == null) {
            return ApiResult.ok(id);
        }
        log.info("删除任务：{}", id);
        todoRepoProc.delete(id);
        // The entity was loaded before deletion so its task code is still available to remove the
        // handler records, which are keyed by code rather than id.
        recordRepoProc.deleteByTaskCode(taskEntity.getTaskCode());
        return ApiResult.ok(id);
    }

    /**
     * 根据业务key删除
     *
     * @param taskType    任务类型
     * @param businessKey 业务key
     * @return 删除结果
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<String> delete(String taskType, String businessKey) {
        Assert.notBlank(taskType, "任务类型不能为空");
        Assert.notBlank(businessKey, "业务key不能为空");
        Long id = todoRepoProc.getIdByBusinessKey(businessKey, taskType);
        // Unlike delete(Long), an unknown business key fails here instead of succeeding silently.
        Assert.notNull(id, "待办任务不存在");
        this.delete(id);
        return ApiResult.ok();
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> cancel(Long id) {
        // Bad input yields a failed result rather than an exception.
        if (id == null) {
            return ApiResult.fail("ID为空");
        }
        // 仅修改状态
        SysTodoDO todoEntity = todoRepoProc.get(id);
        if (todoEntity == null) {
            return ApiResult.fail("待办任务不存在");
        }
        // The status is set whatever its current value, and handler records are left as they are.
        todoEntity.setTaskStatus(SysTodoTaskStatus.CANCEL.getValue());
        todoRepoProc.save(todoEntity);
        log.info("任务已取消：{}", id);
        return ApiResult.ok(id);
    }

    /**
     * 取消任务
     *
     * @param taskType    任务类型
     * @param businessKey 业务key
     * @return 取消结果
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<String> cancel(String taskType, String businessKey) {
        Assert.notBlank(taskType, "任务类型不能为空");
        Assert.notBlank(businessKey, "业务key不能为空");
        Long id = todoRepoProc.getIdByBusinessKey(businessKey, taskType);
        Assert.notNull(id, "待办任务不存在");
        // The result of cancel(id) is not inspected; the id was already checked to be non-null
        // above.
        this.cancel(id);
        return ApiResult.ok();
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Boolean> process(String taskCode, Boolean done, String comment) {
        GeneralUserDetails currentUser = SecurityContextUtil.currentUserIfUnauthorizedThrow();
        SysTodoDO task = todoRepoProc.getByTaskCode(taskCode);
        if (task == null) {
            return ApiResult.fail("待办任务不存在");
        }
        // Only waiting tasks can be processed. Because the task status changes below, the first
        // handler to act closes the task for every other handler.
        if (!SysTodoTaskStatus.WAIT.getValue().equals(task.getTaskStatus())) {
            throw new BusinessException("该任务已处理");
        }
        // Each user may act only through their own record; other handlers' records keep their
        // current action type.
        SysTodoRecordDO record = recordRepoProc.findByTaskCodeAndHandlerUser(taskCode, currentUser.getUserId());
        Assert.notNull(record, "不存在您的待办任务：" + taskCode);

        record.setCompleteTime(LocalDateTime.now());
        // Any value other than TRUE, including null, counts as a refusal; for example, done = null
        // gives REFUSE on both the record and the task.
        record.setActionType(Boolean.TRUE.equals(done)
                ? SysTodoActionType.DONE.getValue() : SysTodoActionType.REFUSE.getValue());
        record.setActionComment(comment);
        recordRepoProc.save(record);

        // The task takes the record's completion time so both carry the same timestamp.
        task.setCompleteTime(record.getCompleteTime());
        task.setCompletorUserId(currentUser.getUserId());
        task.setTaskStatus(Boolean.TRUE.equals(done)
                ? SysTodoTaskStatus.DONE.getValue() : SysTodoTaskStatus.REFUSE.getValue());
        todoRepoProc.save(task);
        return ApiResult.ok(true);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> processByBusiness(String taskType, String businessKey, Boolean done, String comment) {
        // Blank input and an unknown business key give failed results rather than exceptions.
        if (StrUtil.isBlank(taskType) || StrUtil.isBlank(businessKey)) {
            return ApiResult.fail("任务类型和业务key不能为空");
        }
        String taskCode = todoRepoProc.getTaskCodeByBusinessKey(businessKey, taskType);
        if (StrUtil.isBlank(taskCode)) {
            return ApiResult.fail("待办任务不存在");
        }
        return   this.process(taskCode, done, comment);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<String> process(SysTodoProcessDTO processDTO) {
        // computeData unwraps the processing result, and its Boolean data is dropped; when that
        // call returns normally, the caller gets an empty success.
        this.processByBusiness(processDTO.getTaskType(),
                processDTO.getBusinessKey(), processDTO.getDone(), processDTO.getComment()).computeData();
        return ApiResult.ok();
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Boolean> updateReadTime(String taskCode) {
        if (StrUtil.isBlank(taskCode)) {
            return ApiResult.fail("任务编码为空");
        }
        GeneralUserDetails user = SecurityContextUtil.currentUserIfUnauthorizedThrow();
        // Only the current user's record for this task code gets the read time; other handlers'
        // records are untouched.
        recordRepoProc.updateReadTime(taskCode, user.getUserId());
        return ApiResult.ok();
    }

    private SysTodoDO convert(SysTodoSaveVO saveVO) {
        // 避免重复提交，检验是否存在待办
        Assert.notBlank(saveVO.getTaskType(), "任务类型不能为空");
        Assert.notBlank(saveVO.getBusinessKey(), "单据key不能为空");

        // The lookup must match the VO id exactly. A new save (id null) with an existing task id
        // 42 is rejected. An edit with id 42 whose lookup also returns 42 passes. An edit with id
        // 42 whose business key finds no task (lookup null) is rejected too.
        Long existsId = todoRepoProc.getIdByBusinessKey(saveVO.getBusinessKey(), saveVO.getTaskType());
        if (!ObjUtil.equal(existsId, saveVO.getId())) {
            throw new BusinessException("已存在该单据的待办任务");
        }

        SysTodoDO sysTodoDO = null;
        if (saveVO.getId() == null) {
            // New task: a supplied code must be unused, otherwise a code is generated from the
            // task type.
            sysTodoDO = SysTodoConverter.INSTANCE.saveVoToEntity(saveVO);
            // 如果有编码，校验编码是否存在
            if (StrUtil.isNotBlank(saveVO.getTaskCode())) {
                Assert.isFalse(todoRepoProc.existsTaskCode(saveVO.getTaskCode()), "任务编码已存在");
            }
            // 无编码时生成任务编码
            sysTodoDO.setTaskCode(StrUtil.isNotBlank(saveVO.getTaskCode())
                    ? saveVO.getTaskCode() : generateTaskCode(saveVO.getTaskType()));
        } else {
            // Edit: the stored task must still exist, and the VO must carry the stored code and
            // type unchanged before its fields are copied onto the entity.
            sysTodoDO = todoRepoProc.get(saveVO.getId());
            Assert.notNull(sysTodoDO, "待办任务已不存在");
            Assert.equals(sysTodoDO.getTaskCode(), saveVO.getTaskCode(), "任务编码不可修改");
            Assert.equals(sysTodoDO.getTaskType(), saveVO.getTaskType(), "任务类型不可修改");
            SysTodoConverter.INSTANCE.updateEntity(saveVO, sysTodoDO);
        }
        Assert.notBlank(sysTodoDO.getTaskTitle(), "任务标题不能为空");

        // 初始化后续状态和默认值
        sysTodoDO.setPriorityLevel(ObjUtil.defaultIfNull(sysTodoDO.getPriorityLevel(), 0));
        sysTodoDO.setTaskStatus(StrUtil.blankToDefault(sysTodoDO.getTaskStatus(), SysTodoTaskStatus.WAIT.getValue()));
        // The JSON is always rebuilt from the VO's business params, replacing whatever the entity
        // held, including on edit.
        sysTodoDO.setBusinessParamJson(JSONUtil.toJsonString(saveVO.getBusinessParams()));
        // The creator is filled only when absent and a user is in the security context; calls
        // without a user leave it null.
        if (sysTodoDO.getTaskCreatorId() == null) {
            GeneralUserDetails user = SecurityContextUtil.currentUser();
            if (user != null) {
                sysTodoDO.setTaskCreatorId(user.getUserId());
            }
        }
        // 任务状态为待办，重置完成人和完成时间
        if (SysTodoTaskStatus.WAIT.getValue().equals(sysTodoDO.getTaskStatus())) {
            sysTodoDO.setCompletorUserId(null);
            sysTodoDO.setCompleteTime(null);
        }
        return sysTodoDO;
    }

    /**
     * 生成任务编码：任务类型 + 年月日时分（yyyyMMddHHmm）+ 6位序号
     *
     * @param taskType 任务类型
     * @return 任务编码
     */
    private String generateTaskCode(String taskType) {
        // The prefix is the task type followed by a 12-digit minute stamp. Candidates are probed
        // in order, with suffix 000001, then 000002 if that is taken, and so on, each costing a
        // repository lookup. An index past 999999 grows to seven digits, because the padding never
        // truncates.
        String prefix = taskType + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmm"));
        String taskCode;
        int index = 1;
        do {
            taskCode = prefix + this.preZero(index++, 6);
        } while (todoRepoProc.existsTaskCode(taskCode));
        return taskCode;
    }

    private String preZero(long val, int len) {
        org.springframework.util.Assert.isTrue(len > 0, "宽度必须大于0");
        // Builds a zero-padding format; for example, val 7 with len 6 gives "%06d" and then
        // "000007".
        String format = "%0" + len + "d";
        return String.format(format, val);
    }

    private void saveRecords(String taskCode, List<Long> userIds) {
        // Reconciles records against the given user list. An empty or null list deletes every
        // record for the task. Otherwise records for users no longer listed are deleted, records
        // for newly listed users are added, and existing records are kept with their read and
        // action state.
        List<SysTodoRecordDO> recordList = recordRepoProc.findByTaskCode(taskCode);
        if (CollUtil.isEmpty(userIds)) {
            if (recordList.isEmpty()) {
                return;
            }
            recordRepoProc.delete(recordList.stream().map(SysTodoRecordDO::getId).collect(Collectors.toSet()));
            return;
        }
        // 移除其他的
        Set<Long> toDelIds = recordList.stream()
                .filter(t -> !userIds.contains(t.getHandlerUserId()))
                .map(SysTodoRecordDO::getId).collect(Collectors.toSet());
        if (!toDelIds.isEmpty()) {
            recordRepoProc.delete(toDelIds);
        }

        // One timestamp is shared as the assign time of every record added in this call.
        LocalDateTime now = LocalDateTime.now();
        // 增加新的
        List<SysTodoRecordDO> newRecordList = userIds.stream()
                .filter(t -> recordList.stream().noneMatch(r -> r.getHandlerUserId().equals(t)))
                .map(t -> {
                    SysTodoRecordDO recordDO = new SysTodoRecordDO();
                    recordDO.setTaskCode(taskCode);
                    recordDO.setHandlerUserId(t);
                    recordDO.setAssignTime(now);
                    recordDO.setActionType(SysTodoActionType.WAIT.getValue());
                    return recordDO;
                }).toList();
        if (!newRecordList.isEmpty()) {
            recordRepoProc.save(newRecordList);
        }
    }

}
