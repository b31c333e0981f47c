/*
 * Reads to-do tasks, either as a page or as one task by code, and fills them with display values.
 * Both entry points first pick whose view to show: non-admins are pinned to themselves, while
 * system or tenant admins may name a user and default to themselves. Results are converted to
 * response VOs and then passed through translate. translate batches the user, dictionary and
 * handler-record lookups to set names, parsed business parameters and read time.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.collection.CollUtil;

import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.core.udc.UdcProvider;
import com.dradanex.boot.util.JSONUtil;
import cn.hutool.core.util.StrUtil;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.constant.SysTodoTaskStatus;
import com.dradanex.cloudt.system.constant.SysTodoTaskType;
import com.dradanex.cloudt.system.convert.SysTodoConverter;
import com.dradanex.cloudt.system.model.entity.SysTodoDO;
import com.dradanex.cloudt.system.model.entity.SysTodoRecordDO;
import com.dradanex.cloudt.system.model.vo.query.todo.SysTodoPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.todo.SysTodoRespVO;
import com.dradanex.cloudt.system.service.SysTodoQueryService;
import com.dradanex.cloudt.system.service.manager.UserQueryManager;
import com.dradanex.cloudt.system.service.repo.TodoRecordRepoProc;
import com.dradanex.cloudt.system.service.repo.TodoRepoProc;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * 待办事项查询
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class SysTodoQueryServiceImpl implements SysTodoQueryService {

    private final TodoRepoProc todoRepoProc;

    private final TodoRecordRepoProc recordRepoProc;

    private final UserQueryManager userQueryManager;

    private final UdcProvider udcProvider;

    @Override
    public ApiResult<PagingVO<SysTodoRespVO>> pageMyTodos(SysTodoPageQueryVO queryVO) {
        GeneralUserDetails currentUser = SecurityContextUtil.currentUserIfUnauthorizedThrow();

        // 非管理员只查询当前用户，管理员未指定时默认查询当前用户
        if (!(currentUser.isSystemAdmin() || currentUser.isTenantAdmin())) {
            queryVO.setCompletorUserId(currentUser.getUserId());
        } else if (queryVO.getCompletorUserId() == null) {
            queryVO.setCompletorUserId(currentUser.getUserId());
        }

        PagingVO<SysTodoRespVO> pageResult = todoRepoProc.pageMyTodos(queryVO).map(SysTodoConverter.INSTANCE::do2RespVO);
        translate(pageResult.getRecords(), queryVO.getCompletorUserId());
        return ApiResult.ok(pageResult);
    }

    @Override
    public ApiResult<SysTodoRespVO> getMyTodoDetail(String taskCode, Long completorUserId) {
        GeneralUserDetails currentUser = SecurityContextUtil.currentUserIfUnauthorizedThrow();
        // 非管理员只查询当前用户，管理员未指定时默认查询当前用户
        if (!(currentUser.isSystemAdmin() || currentUser.isTenantAdmin())) {
            completorUserId = currentUser.getUserId();
        } else if (completorUserId == null) {
            completorUserId = currentUser.getUserId();
        }

        SysTodoDO entity = todoRepoProc.getByTaskCode(taskCode);
        if (entity == null) {
            return ApiResult.fail("待办任务不存在");
        }
        SysTodoRespVO todoRespVO = SysTodoConverter.INSTANCE.do2RespVO(entity);
        // A non-admin may see the task only if they are its completor or hold a handler record for
        // it. Otherwise they get the same failure as for a missing task.
        if (!(currentUser.isSystemAdmin() || currentUser.isTenantAdmin())
                && !Objects.equals(todoRespVO.getCompletorUserId(), completorUserId)
                && !recordRepoProc.queryUserRecord(Set.of(taskCode), completorUserId).containsKey(taskCode)) {
            return ApiResult.fail("待办任务不存在");
        }
        translate(List.of(todoRespVO), completorUserId);
        return ApiResult.ok(todoRespVO);
    }

    /**
     * 字典值和名称映射
     */
    private void translate(List<SysTodoRespVO> respVoList, Long userId) {
        if (CollUtil.isEmpty(respVoList)) {
            return;
        }

        // Creator and completor ids from every row are collected so users are queried once. An
        // empty set skips the query entirely.
        Set<Long> userIds = respVoList.stream()
                .flatMap(t -> Stream.of(t.getTaskCreatorId(), t.getCompletorUserId()))
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());
        // If the query returns the same id twice, the first entry is kept instead of throwing.
        Map<Long, IdCodeNameParam> userMap = userIds.isEmpty() ? Collections.emptyMap() :
                userQueryManager.queryUsers(userIds, null).stream()
                        .collect(Collectors.toMap(IdCodeNameParam::getId, t -> t, (t1, t2) -> t1));

        // Both dictionaries come from one call. The APPROVE and WAIT constants serve only to
        // supply the UDC codes of the type and status dictionaries. A missing dictionary becomes
        // an empty map, so its names resolve to null.
        Map<String, Map<String, String>> udcMap =
                udcProvider.getValueMapByUdcCode(
                        "cloudt-system",
                        Set.of(SysTodoTaskType.APPROVE.getUdcCode(), SysTodoTaskStatus.WAIT.getUdcCode()));
        Map<String, String> taskTypeMap = udcMap.getOrDefault(SysTodoTaskType.APPROVE.getUdcCode(), Collections.emptyMap());
        Map<String, String> statusMap = udcMap.getOrDefault(SysTodoTaskStatus.WAIT.getUdcCode(), Collections.emptyMap());

        Set<String> taskCodes = respVoList.stream()
                .map(SysTodoRespVO::getTaskCode)
                .collect(Collectors.toSet());
        // Read time comes from the chosen user's own handler records. With no user, the lookup is
        // skipped.
        Map<String, SysTodoRecordDO> recordMap = userId == null ? Collections.emptyMap() :
                recordRepoProc.queryUserRecord(taskCodes, userId);

        for (SysTodoRespVO respVO : respVoList) {
            respVO.setTaskTypeName(taskTypeMap.get(respVO.getTaskType()));
            respVO.setTaskStatusName(statusMap.get(respVO.getTaskStatus()));

            IdCodeNameParam creator = userMap.get(respVO.getTaskCreatorId());
            IdCodeNameParam completor = userMap.get(respVO.getCompletorUserId());
            respVO.setTaskCreatorName(creator == null ? null : creator.getName());
            respVO.setCompletorUserName(completor == null ? null : completor.getName());

            // Blank JSON gives an empty map rather than null, so business params are never null
            // after translation.
            if (StrUtil.isNotBlank(respVO.getBusinessParamJson())) {
                respVO.setBusinessParams(JSONUtil.json2Obj(respVO.getBusinessParamJson(), new TypeReference<Map<String, Object>>() {
                }));
            } else {
                respVO.setBusinessParams(Collections.emptyMap());
            }
            SysTodoRecordDO record = recordMap.get(respVO.getTaskCode());
            // Without a record for this user, the read time is left as the converter set it.
            if (record != null) {
                respVO.setReadTime(record.getReadTime());
            }
        }
    }

}
