/*
 * Serves message send records and their per-recipient detail rows. Paged and single-row lookups
 * run through a tenant-scoped BeanSearcher, while deletes and read or viewed flag updates go
 * through the JPA repositories and the detail repo-proc. Send results are built by combining
 * stored detail rows with live status fetched from Messenger, keyed by batch UUID and by the
 * sentEndMessage column, which carries the Messenger message ID. Viewed changes are written
 * locally first and then pushed to Messenger on the injected TaskExecutor, so a push failure is
 * only logged and never rolls back the local change.
 */
package com.dradanex.cloudt.system.modules.message.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.zhxu.bs.BeanSearcher;
import cn.zhxu.bs.FieldOps;
import cn.zhxu.bs.SearchResult;
import cn.zhxu.bs.param.OrderBy;
import cn.zhxu.bs.util.MapBuilder;
import cn.zhxu.bs.util.MapUtils;

import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.cloudt.core.dpr.beansearcher.BeanSearcherFactory;
import com.dradanex.cloudt.core.dpr.beansearcher.CloudBeanSearcherEnum;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.boot.util.JSONUtil;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.messenger.Messenger;
import com.dradanex.cloudt.messenger.common.MsgReceiveStatusEnum;
import com.dradanex.cloudt.messenger.common.MsgSendStatusEnum;
import com.dradanex.cloudt.messenger.model.dto.MsgResultDTO;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.constant.MsgSendStateEnum;
import com.dradanex.cloudt.system.constant.MsgSendTypeEnum;
import com.dradanex.cloudt.system.model.vo.sbean.BasicsBean;
import com.dradanex.cloudt.system.modules.message.entity.SysMsgSendRecordDtlDO;
import com.dradanex.cloudt.system.modules.message.repository.SysMsgSendRecordDtlRepoProc;
import com.dradanex.cloudt.system.modules.message.repository.SysMsgSendRecordDtlRepository;
import com.dradanex.cloudt.system.modules.message.repository.SysMsgSendRecordRepository;
import com.dradanex.cloudt.system.modules.message.sbean.SysMsgSendRecordDtlQueryBean;
import com.dradanex.cloudt.system.modules.message.sbean.SysMsgSendRecordQueryBean;
import com.dradanex.cloudt.system.modules.message.service.SysMsgSendRecordService;
import com.dradanex.cloudt.system.modules.message.vo.request.SysMsgSendRecordDeleteVO;
import com.dradanex.cloudt.system.modules.message.vo.request.SysMsgSendRecordDtlInteriorQueryVO;
import com.dradanex.cloudt.system.modules.message.vo.request.SysMsgSendRecordQueryVO;
import com.dradanex.cloudt.system.param.SysMsgSentResultDTO;
import com.dradanex.cloudt.system.param.SysMsgViewResultDTO;
import com.dradanex.cloudt.system.service.util.BeanSearcherUtils;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.task.TaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * <p>Title: SysMsgSendRecordServiceImpl </p>
 * <p>Description: 消息发送记录serviceImpl </p>
 *
 */
@Service
public class SysMsgSendRecordServiceImpl implements SysMsgSendRecordService {

    private static final Logger log = LoggerFactory.getLogger(SysMsgSendRecordServiceImpl.class);

    private final SysMsgSendRecordRepository sysMsgSendRecordRepository;

    private final SysMsgSendRecordDtlRepository sysMsgSendRecordDtlRepository;

    private final SysMsgSendRecordDtlRepoProc recordDtlRepoProc;

    /**
     * Tenant-scoped searcher resolved once in the constructor; every search method in this class
     * uses it.
     */
    private final BeanSearcher beanSearcher;

    private final BeanSearcherFactory beanSearcherFactory;

    /**
     * Runs the Messenger receive-status pushes off the calling thread in interiorReadUpdate and
     * updateViewed.
     */
    private final TaskExecutor taskExecutor;

    /**
     * @param sysMsgSendRecordRepository    SysMsgSendRecordRepository
     * @param sysMsgSendRecordDtlRepository SysMsgSendRecordDtlRepository
     * @param beanSearcherFactory           BeanSearcherFactory
     */
    @Autowired
    public SysMsgSendRecordServiceImpl(SysMsgSendRecordRepository sysMsgSendRecordRepository,
                                       SysMsgSendRecordDtlRepository sysMsgSendRecordDtlRepository, BeanSearcherFactory beanSearcherFactory,
                                       SysMsgSendRecordDtlRepoProc recordDtlRepoProc, TaskExecutor taskExecutor) {
        this.sysMsgSendRecordRepository = sysMsgSendRecordRepository;
        this.sysMsgSendRecordDtlRepository = sysMsgSendRecordDtlRepository;
        this.recordDtlRepoProc = recordDtlRepoProc;
        this.taskExecutor = taskExecutor;
        this.beanSearcherFactory = beanSearcherFactory;
        // Resolved eagerly, so the factory must already be able to supply the BS_TENANT searcher
        // when this bean is created.
        this.beanSearcher = this.beanSearcherFactory.getBeanSearcherService(CloudBeanSearcherEnum.BS_TENANT);
    }

    @Override
    public ApiResult<SearchResult<SysMsgSendRecordQueryBean>> sysMsgSendRecordQuery(SysMsgSendRecordQueryVO qvo) {
        // Paged equality filters over the header records; current is narrowed to int for the page
        // index, and the send time uses a Between range built from the start and end values.
        MapBuilder mapBuilder = MapUtils.builder()
                .page(qvo.getCurrent().intValue(), qvo.getSize())
                .field(SysMsgSendRecordQueryBean::getRecipientUserId, qvo.getRecipientUserId()).op(FieldOps.Equal)
                .field(SysMsgSendRecordQueryBean::getRecipientUserName, qvo.getRecipientUserName()).op(FieldOps.Equal)
                .field(SysMsgSendRecordQueryBean::getSendUserId, qvo.getSendUserId()).op(FieldOps.Equal)
                .field(SysMsgSendRecordQueryBean::getSendUserName, qvo.getSendUserName()).op(FieldOps.Equal)
                .field(SysMsgSendRecordQueryBean::getMsgType, qvo.getMsgTypeCode(), qvo.getSendUserName()).op(FieldOps.Equal)
                .field(SysMsgSendRecordQueryBean::getTemplateCode, qvo.getTemplateCode()).op(FieldOps.Equal)
                .field(SysMsgSendRecordQueryBean::getTemplateName, qvo.getTemplateName()).op(FieldOps.Equal)
                .field(SysMsgSendRecordQueryBean::getSendTime, qvo.getSendTimeStart(), qvo.getSendTimeEnd()).op(FieldOps.Between);
        // Ascending sendTime is handed to the helper as the default order alongside the caller's
        // orders.
        BeanSearcherUtils.setParamsOrderBy(qvo.getOrders(), mapBuilder, new OrderBy("sendTime","asc"));
        SearchResult<SysMsgSendRecordQueryBean> result = beanSearcher.search(SysMsgSendRecordQueryBean.class, mapBuilder.build());
        return ApiResult.ok(result);
    }

    /**
     * One transaction covers header and detail deletions, so any exception rolls all of them back
     * together.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Boolean> sysMsgSendRecordDelete(SysMsgSendRecordDeleteVO sysMsgSendRecordDeleteVO) {
        List<Long> recordIds = sysMsgSendRecordDeleteVO.getSysMsgSendRecordIdList();
        // Header IDs delete the header rows in one batch statement and then, with one call per ID,
        // their detail rows; a null or empty list skips this branch.
        if (CollUtil.isNotEmpty(recordIds)) {
            // 发送记录表
            sysMsgSendRecordRepository.deleteAllByIdInBatch(recordIds);
            // 发送记录明细表
            recordIds.forEach(sysMsgSendRecordDtlRepository::deleteByMsgSendRecordId);
        }
        // Detail IDs work on their own, removing individual recipient rows without touching any
        // header.
        List<Long> dtlIds = sysMsgSendRecordDeleteVO.getRecordDtlIdList();
        if (CollUtil.isNotEmpty(dtlIds)) {
            sysMsgSendRecordDtlRepository.deleteAllById(dtlIds);
        }
        // Returns true even when both lists were empty and nothing was deleted.
        return ApiResult.ok(true);
    }

    /**
     * 查询消息发送结果
     *
     * @param batchUuids 发送记录批次UUID
     * @return 消息发送结果
     */
    @Override
    public ApiResult<List<SysMsgSentResultDTO>> querySentResult(Set<String> batchUuids) {
        // A null or empty set raises IllegalArgumentException before any query; only SYS_INTERIOR
        // sends are looked up.
        Assert.notEmpty(batchUuids, "发送记录ID为空");
        List<SysMsgSentResultDTO> result = recordDtlRepoProc.querySentResult(batchUuids, MsgSendTypeEnum.SYS_INTERIOR);
        return ApiResult.ok(result);
    }

    @Override
    public ApiResult<List<SysMsgViewResultDTO>> getViewedResult(String batchUuid) {
        Assert.hasText(batchUuid, "发送记录ID为空");
        List<SysMsgViewResultDTO> resultList = recordDtlRepoProc.queryViewResult(batchUuid, MsgSendTypeEnum.SYS_INTERIOR);
        // A null viewed flag from the query is turned into false, so callers receive only true or
        // false.
        for (SysMsgViewResultDTO sysMsgViewResultDTO : resultList) {
            if(sysMsgViewResultDTO.getViewed() == null){
                sysMsgViewResultDTO.setViewed(false);
            }
        }
        return ApiResult.ok(resultList);
    }

    @Override
    public ApiResult<com.dradanex.cloudt.system.dto.resp.SysMsgSentResultDTO> querySentResult(String batchUuid) {
        // Blank IDs and unknown batches come back as a failed ApiResult instead of an exception.
        if (CharSequenceUtil.isBlank(batchUuid)) {
            return ApiResult.fail("消息批次ID为空");
        }
        List<SysMsgSendRecordDtlDO> recordDtlList = recordDtlRepoProc.queryByBatchId(batchUuid);
        if (recordDtlList.isEmpty()) {
            return ApiResult.fail("消息不存在");
        }
        // Only one UUID was queried and the list was checked non-empty, so the converted list
        // holds this batch's entry at index 0.
        com.dradanex.cloudt.system.dto.resp.SysMsgSentResultDTO resultDTO = convertSentResult(recordDtlList).get(0);
        return ApiResult.ok(resultDTO);
    }

    @Override
    public ApiResult<List<com.dradanex.cloudt.system.dto.resp.SysMsgSentResultDTO>> querySentResults(Set<String> batchUuidList) {
        // Same as the single-batch variant, but returns one converted DTO per batch UUID found, so
        // unknown UUIDs in the set are simply absent from the result.
        if (CollUtil.isEmpty(batchUuidList)) {
            return ApiResult.fail("消息批次ID为空");
        }
        List<SysMsgSendRecordDtlDO> recordDtlList = recordDtlRepoProc.queryByBatchId(batchUuidList);
        if (recordDtlList.isEmpty()) {
            return ApiResult.fail("消息不存在");
        }
        List<com.dradanex.cloudt.system.dto.resp.SysMsgSentResultDTO> resultDTO = convertSentResult(recordDtlList);
        return ApiResult.ok(resultDTO);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<String> retrySend(String batchUuid) {
        if (CharSequenceUtil.isBlank(batchUuid)) {
            return ApiResult.fail("消息批次ID为空");
        }
        List<SysMsgSendRecordDtlDO> recordDtlList = recordDtlRepoProc.queryByBatchId(batchUuid);
        if (recordDtlList.isEmpty()) {
            return ApiResult.fail("消息不存在");
        }
        // Only FAILED rows that carry a Messenger message ID are retried; the set merges rows
        // sharing an ID, e.g. three failed recipients of one message trigger a single retry.
        Set<String> messageIds = recordDtlList.stream().filter(t -> MsgSendStateEnum.FAILED.name().equals(t.getSendState())
                        && CharSequenceUtil.isNotBlank(t.getSentEndMessage()))
                .map(SysMsgSendRecordDtlDO::getSentEndMessage).collect(Collectors.toSet());
        // No failed rows: the batch ID is returned as success without calling Messenger.
        if (messageIds.isEmpty()) {
            return ApiResult.ok(batchUuid);
        }
        for (String messageId : messageIds) {
            // Each retry is isolated, so one failing message is logged and the loop carries on
            // with the rest.
            try {
                Messenger.retrySend(messageId, true);
            } catch (Exception e) {
                log.error("重试消息异常：{}", messageId, e);
            }
        }
        // 查询消息结果
        List<MsgResultDTO> msgResultList = null;
        // If the status query throws, the list stays null, stored states are left as they were,
        // and success is still returned.
        try {
            msgResultList = Messenger.querySendResult(messageIds);
        } catch (Exception e) {
            log.error("查询消息结果异常", e);
        }
        if (CollUtil.isNotEmpty(msgResultList)) {
            // 更新结果
            for (MsgResultDTO msgResultDTO : msgResultList) {
                // SENDING maps to SENDING and SENT_FAIL to FAILED; every other status, unknown
                // ones included, is stored as OK.
                String state;
                if (MsgSendStatusEnum.SENDING.name().equals(msgResultDTO.getStatusName())) {
                    state = MsgSendStateEnum.SENDING.name();
                } else if (MsgSendStatusEnum.SENT_FAIL.name().equals(msgResultDTO.getStatusName())) {
                    state = MsgSendStateEnum.FAILED.name();
                } else {
                    state = MsgSendStateEnum.OK.name();
                }
                // Both the batch UUID and the message ID are passed to the update together with
                // the mapped state and Messenger's fail message.
                recordDtlRepoProc.updateSendResult(batchUuid, msgResultDTO.getMessageId(),
                        state, msgResultDTO.getFailMsg());
            }
        }
        return ApiResult.ok(batchUuid);
    }

    @Override
    public ApiResult<List<SysMsgSendRecordDtlQueryBean>> sysMsgSendRecordDtlByRecordId(Long sendRecordId) {
        // Filters detail rows by header ID with the newest send start first, and returns only the
        // data list, dropping the total count.
        MapBuilder mapBuilder = MapUtils.builder()
                .field(SysMsgSendRecordDtlQueryBean::getMsgSendRecordId, sendRecordId).op(FieldOps.Equal)
                // 排序
                .orderBy(SysMsgSendRecordDtlQueryBean::getSentTimeStart).desc();
        SearchResult<SysMsgSendRecordDtlQueryBean> result = beanSearcher.search(SysMsgSendRecordDtlQueryBean.class, mapBuilder.build());
        return ApiResult.ok(result.getDataList());
    }

    /*
     * 【功能描述】：查询站内信发送记录
     */
    @Override
    public ApiResult<SearchResult<SysMsgSendRecordDtlQueryBean>> sysMsgSendRecordDtlInteriorQuery(SysMsgSendRecordDtlInteriorQueryVO qvo) {
        // Leaves message content and error text out of the returned columns while still allowing a
        // Contain filter on content; getMsgSendTypeEnum must be non-null, because name() is called
        // on it.
        MapBuilder mapBuilder = MapUtils.builder()
                .selectExclude(SysMsgSendRecordDtlQueryBean::getMessageContent, SysMsgSendRecordDtlQueryBean::getSentErrMessage)
                .page(qvo.getCurrent().intValue(), qvo.getSize())
                .field(SysMsgSendRecordDtlQueryBean::getRecipientUserId, qvo.getRecipientUserId()).op(FieldOps.Equal)
                .field(SysMsgSendRecordDtlQueryBean::getRecipientUserName, qvo.getRecipientUserName()).op(FieldOps.Equal)
                .field(SysMsgSendRecordDtlQueryBean::getRecipientUserCode, qvo.getRecipientUserCode()).op(FieldOps.Equal)
                .field(SysMsgSendRecordDtlQueryBean::getSentTypeCode, qvo.getMsgSendTypeEnum().name()).op(FieldOps.Equal)
                .field(SysMsgSendRecordDtlQueryBean::getSendState, qvo.getSendState()).op(FieldOps.Equal)
                .field(SysMsgSendRecordDtlQueryBean::getReadFlg, qvo.getReadFlag()).op(FieldOps.Equal)
                .field(SysMsgSendRecordDtlQueryBean::getTitleContent, qvo.getTitle()).op(FieldOps.Contain)
                .field(SysMsgSendRecordDtlQueryBean::getMessageContent, qvo.getContent()).op(FieldOps.Contain)
                .field(SysMsgSendRecordDtlQueryBean::getSentTimeStart, qvo.getSentTimeStart(), qvo.getSentTimeStartEnd()).op(FieldOps.Between);
        // Ascending sentTimeStart is given to the helper as the default order.
        BeanSearcherUtils.setParamsOrderBy(qvo.getOrders(), mapBuilder, new OrderBy("sentTimeStart", "asc"));
        SearchResult<SysMsgSendRecordDtlQueryBean> result = beanSearcher.search(SysMsgSendRecordDtlQueryBean.class, mapBuilder.build());
        // Each returned row with non-blank customParamJson gets it parsed into a map; rows without
        // it keep customParam unset.
        if (CollUtil.isNotEmpty(result.getDataList())) {
            for (SysMsgSendRecordDtlQueryBean data : result.getDataList()) {
                if (StringUtils.hasText(data.getCustomParamJson())) {
                    data.setCustomParam(JSONUtil.json2Obj(data.getCustomParamJson(), new TypeReference<Map<String,Object>>() {
                    }));
                }
            }
        }
        return ApiResult.ok(result);
    }

    /*
     * 【功能描述】：根据站内信消息dtlId进行消息查询
     */
    @Override
    public ApiResult<SysMsgSendRecordDtlQueryBean> sysMsgSendRecordDtlInteriorByDtlIdQuery(Long dtlId, Long userId) {
        // Matches on both the detail ID and the recipient user ID, so a row is returned only to
        // the user it was addressed to; when nothing matches, the searchFirst result is wrapped in
        // ok as it is.
        MapBuilder mapBuilder = MapUtils.builder()
                .field(BasicsBean::getId, dtlId).op(FieldOps.Equal)
                .field(SysMsgSendRecordDtlQueryBean::getRecipientUserId, userId).op(FieldOps.Equal);
        SysMsgSendRecordDtlQueryBean result = beanSearcher.searchFirst(SysMsgSendRecordDtlQueryBean.class, mapBuilder.build());
        return ApiResult.ok(result);
    }

    @Override
    public ApiResult<Long> countToView() {
        // Throws when there is no authenticated user; the unviewed count is keyed by username, not
        // by user ID.
        GeneralUserDetails user = SecurityContextUtil.currentUserIfUnauthorizedThrow();
        long num = recordDtlRepoProc.countToView(user.getUsername());
        return ApiResult.ok(num);
    }

    @Override
    public ApiResult<SysMsgSendRecordDtlQueryBean> getRecordDetail(String msgId) {
        Assert.hasText(msgId, "消息ID为空");
        // The lookup only matches rows whose recipient user code equals the current username, so
        // another user's message ID yields no row.
        String currentUser = SecurityContextUtil.currentUserName();
        MapBuilder mapBuilder = MapUtils.builder()
                .field(SysMsgSendRecordDtlQueryBean::getSentEndMessage, msgId).op(FieldOps.Equal)
                .field(SysMsgSendRecordDtlQueryBean::getRecipientUserCode, currentUser).op(FieldOps.Equal);
        SysMsgSendRecordDtlQueryBean recordDtlQueryBean = beanSearcher.searchFirst(SysMsgSendRecordDtlQueryBean.class, mapBuilder.build());
        return ApiResult.ok(recordDtlQueryBean);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> interiorReadUpdate(Long id, Boolean readFlg) {
        // An unknown ID reaches the else branch and throws BusinessException, which rolls back the
        // transaction.
        sysMsgSendRecordDtlRepository.findById(id).ifPresentOrElse(sysMsgSendRecordDtlDO -> {
            sysMsgSendRecordDtlDO.setReadFlg(readFlg);
            // readTime is stamped with the current time on every call, whether readFlg is true or
            // false.
            sysMsgSendRecordDtlDO.setReadTime(DateUtil.now());
            sysMsgSendRecordDtlRepository.save(sysMsgSendRecordDtlDO);
            // 更新接收状态
            if (StringUtils.hasText(sysMsgSendRecordDtlDO.getSentEndMessage())) {
                // The push reports VIEWED and runs on taskExecutor after the local save is issued;
                // its failure is only logged and does not change the returned result.
                CompletableFuture.runAsync(() ->
                                Messenger.updateReceiveStatus(sysMsgSendRecordDtlDO.getSentEndMessage(),
                                        sysMsgSendRecordDtlDO.getRecipientUserCode(),
                                        MsgReceiveStatusEnum.VIEWED)
                        , taskExecutor).whenComplete((v, e) -> {
                    if (e != null) {
                        log.error("更新消息状态异常：", e);
                    }
                });
            }
        }, () -> {
            throw new BusinessException("id不存在");
        });
        return ApiResult.ok(true);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> updateViewed(Set<Long> ids, Boolean viewed) {
        Assert.notEmpty(ids, "记录ID为空");
        // A null flag counts as true: null gives true, true gives true, false gives false.
        viewed = viewed == null || viewed;
        recordDtlRepoProc.updateViewed(ids, viewed);
        // 更新消息中心状态
        Map<String, String> endMessageMap = recordDtlRepoProc.querySentEndMessage(ids);
        CompletableFuture.runAsync(() -> {
            for (Map.Entry<String, String> entry : endMessageMap.entrySet()) {
                Messenger.updateReceiveStatus(entry.getKey(), entry.getValue(), MsgReceiveStatusEnum.VIEWED);
            }
        }, taskExecutor).whenComplete((v, e) -> {
            // An exception from any push stops the remaining entries of the loop and is only
            // logged.
            if (e != null) {
                log.error("更新消息状态异常：", e);
            }
        });
        return ApiResult.ok(true);
    }

    /**
     * 消息发送结果转换
     *
     * @param recordDtlBatchList 消息发送结果
     * @return 消息发送结果
     */
    private List<com.dradanex.cloudt.system.dto.resp.SysMsgSentResultDTO> convertSentResult(List<SysMsgSendRecordDtlDO> recordDtlBatchList) {
        // 查询结果
        Set<String> messageIds = recordDtlBatchList.stream()
                .map(SysMsgSendRecordDtlDO::getSentEndMessage)
                .filter(CharSequenceUtil::isNotBlank)
                .collect(Collectors.toSet());
        // Messenger is queried once for all distinct message IDs; when no row has one, the call is
        // skipped and the map below stays empty.
        List<MsgResultDTO> messageResultList = messageIds.isEmpty() ? Collections.emptyList() : Messenger.querySendResult(messageIds);
        // When the response holds the same message ID twice, the first result is kept.
        Map<String, MsgResultDTO> messageResultMap = CollUtil.isEmpty(messageResultList) ? Collections.emptyMap() : messageResultList.stream()
                .collect(Collectors.toMap(MsgResultDTO::getMessageId, Function.identity(), (t1, t2) -> t1));
        // key - batchId , value - (key - sentTypeCode , value - List<SysMsgSendRecordDtlDO>)
        Map<String, Map<String, List<SysMsgSendRecordDtlDO>>> typeRecordDtlMap = recordDtlBatchList.stream()
                .collect(Collectors.groupingBy(SysMsgSendRecordDtlDO::getBatchUuid, Collectors.collectingAndThen(Collectors.toList(), t ->
                        t.stream().collect(Collectors.groupingBy(SysMsgSendRecordDtlDO::getSentTypeCode)))));
        // 转换
        ArrayList<com.dradanex.cloudt.system.dto.resp.SysMsgSentResultDTO> resultDtoList = new ArrayList<>();
        com.dradanex.cloudt.system.dto.resp.SysMsgSentResultDTO resultDTO = null;
        // Builds one DTO per batch UUID, each holding one SentTypeResult per send type; e.g. a
        // batch sent by type A to 2 users and type B to 1 gives one DTO with two resultMap
        // entries, the A entry listing 2 receivers.
        for (Map.Entry<String, Map<String, List<SysMsgSendRecordDtlDO>>> typeEntry : typeRecordDtlMap.entrySet()) {
            String batchId = typeEntry.getKey();
            resultDTO = new com.dradanex.cloudt.system.dto.resp.SysMsgSentResultDTO();
            Map<String, List<SysMsgSendRecordDtlDO>> recordDtlMap = typeEntry.getValue();
            resultDTO.setRecordId(batchId);
            resultDTO.setResultMap(new HashMap<>(8));
            for (Map.Entry<String, List<SysMsgSendRecordDtlDO>> entry : recordDtlMap.entrySet()) {
                com.dradanex.cloudt.system.dto.resp.SysMsgSentResultDTO.SentTypeResult sentTypeResult = new com.dradanex.cloudt.system.dto.resp.SysMsgSentResultDTO.SentTypeResult();
                // Times, overall state and error text for the whole type are taken from its first
                // row, while each receiver keeps its own state.
                SysMsgSendRecordDtlDO recordDtl = entry.getValue().get(0);
                // 是否全部成功
                long successNum = entry.getValue().stream().filter(t -> MsgSendStateEnum.OK.name().equals(t.getSendState())).count();
                // allSucceed is true only when every row of the type is OK, e.g. 2 OK out of 3
                // gives false.
                boolean isAllSucceed = successNum == entry.getValue().size();
                // 转换
                sentTypeResult.setSentTime(recordDtl.getSentTimeStart());
                sentTypeResult.setFinishTime(recordDtl.getSentTimeEnd());
                sentTypeResult.setSendState(MsgSendStateEnum.parse(recordDtl.getSendState()));
                sentTypeResult.setAllSucceed(isAllSucceed);
                sentTypeResult.setFailMsg(recordDtl.getSentErrMessage());
                sentTypeResult.setReceiverList(
                        entry.getValue().stream()
                                .map(t -> {
                                    com.dradanex.cloudt.system.dto.resp.SysMsgSentResultDTO.MsgUser msgUser = new com.dradanex.cloudt.system.dto.resp.SysMsgSentResultDTO.MsgUser();
                                    msgUser.setUserId(t.getRecipientUserId());
                                    msgUser.setUsername(t.getRecipientUserCode());
                                    msgUser.setFullName(t.getRecipientUserName());
                                    msgUser.setSendState(MsgSendStateEnum.parse(t.getSendState()));
                                    msgUser.setAccount(t.getRecipientAccount());
                                    msgUser.setAccountType(t.getRecipientAccountType());
                                    return msgUser;
                                })
                                .collect(Collectors.toList())
                );
                // Live Messenger status for the first row's message overrides the stored state and
                // fail message; a status outside the three handled ones keeps the stored values.
                if (CharSequenceUtil.isNotBlank(recordDtl.getSentEndMessage())
                        && messageResultMap.containsKey(recordDtl.getSentEndMessage())) {
                    MsgResultDTO messageResult = messageResultMap.get(recordDtl.getSentEndMessage());
                    if (MsgSendStatusEnum.SENT_FAIL.name().equals(messageResult.getStatusName())) {
                        // 发送失败
                        sentTypeResult.setFailMsg(messageResult.getFailMsg());
                        sentTypeResult.setSendState(MsgSendStateEnum.FAILED);
                    } else if (MsgSendStatusEnum.SENT.name().equals(messageResult.getStatusName())) {
                        // 发送成功
                        sentTypeResult.setFailMsg("发送成功");
                        sentTypeResult.setSendState(MsgSendStateEnum.OK);
                    } else if (MsgSendStatusEnum.SENDING.name().equals(messageResult.getStatusName())) {
                        // 发送中
                        sentTypeResult.setFailMsg("发送中");
                        sentTypeResult.setSendState(MsgSendStateEnum.SENDING);
                    }
                }
                // The type code is parsed into MsgSendTypeEnum to serve as the map key.
                resultDTO.getResultMap().put(MsgSendTypeEnum.parse(entry.getKey()), sentTypeResult);
            }
            resultDtoList.add(resultDTO);
        }
        // DTO order follows the iteration order of the grouping map, not the order of the input
        // rows.
        return resultDtoList;
    }


}
