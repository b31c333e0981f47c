/*
 * Reads and updates per-recipient send detail rows through Querydsl on the inherited
 * jpaQueryFactory. It marks rows read, stamps send results for a batch, counts a user's unread
 * internal messages, and folds a batch's rows into view and sent-result DTOs. The read-status
 * queries only take rows whose sendState is OK. updateViewed writes readTime as a string in
 * DatetimeUtil.FORMATTER_DATETIME, and queryViewResult parses it back with the same formatter, so
 * both methods must keep one format.
 */
package com.dradanex.cloudt.system.modules.message.repository;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.boot.util.DatetimeUtil;
import com.dradanex.cloudt.system.constant.MsgSendStateEnum;
import com.dradanex.cloudt.system.constant.MsgSendTypeEnum;
import com.dradanex.cloudt.system.modules.message.entity.QSysMsgSendRecordDO;
import com.dradanex.cloudt.system.modules.message.entity.QSysMsgSendRecordDtlDO;
import com.dradanex.cloudt.system.modules.message.entity.SysMsgSendRecordDtlDO;
import com.dradanex.cloudt.system.param.SysMsgSentResultDTO;
import com.dradanex.cloudt.system.param.SysMsgViewResultDTO;
import com.querydsl.core.Tuple;
import com.querydsl.core.types.Predicate;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Repository;
import org.springframework.util.StringUtils;

@Repository
public class SysMsgSendRecordDtlRepoProc extends BaseRepoProc<SysMsgSendRecordDtlDO> {

    /**
     * Querydsl path for the detail table; it is handed to the base class in the constructor and
     * used by every method below.
     */
    private static final QSysMsgSendRecordDtlDO QDO = QSysMsgSendRecordDtlDO.sysMsgSendRecordDtlDO;
    private static final QSysMsgSendRecordDO QDO_RECORD = QSysMsgSendRecordDO.sysMsgSendRecordDO;


    public SysMsgSendRecordDtlRepoProc() {
        super(QDO);
    }


    /**
     * 更新已读标记
     *
     * @param ids ID
     * @param readFlag 可读标记，true/false
     */
    public void updateViewed(@NotEmpty Collection<Long> ids, boolean readFlag) {
        // Stamps readTime with the current time as a formatted string whether readFlag is true or
        // false; rows whose id is not in ids are untouched.
        jpaQueryFactory.update(QDO)
                .set(QDO.readFlg, readFlag)
                .set(QDO.readTime, LocalDateTime.now().format(DatetimeUtil.FORMATTER_DATETIME))
                .where(QDO.id.in(ids))
                .execute();
    }


    /***
     * 发送结果更新
     *
     * @param batchId 批次ID
     */
    public void updateSendResult(@NotBlank String batchId,
                                 @NotBlank String sentEndMessage, String sendState, String sentErrMessage) {
        // Only rows matching both the batch and the given sentEndMessage change, so rows of the
        // same batch with another sentEndMessage keep their state; sentTimeEnd is stored as a
        // LocalDateTime, not a formatted string.
        jpaQueryFactory.update(QDO)
                .set(QDO.sendState, sendState)
                .set(QDO.sentErrMessage, sentErrMessage)
                .set(QDO.sentTimeEnd, LocalDateTime.now())
                .where(QDO.batchUuid.eq(batchId)
                        .and(QDO.sentEndMessage.eq(sentEndMessage)))
                .execute();
    }

    /**
     * 计算待查看的数量
     *
     * @param receiverUserCode 接收者用户
     * @return 数量
     */
    public long countToView(String receiverUserCode) {
        // Counts the recipient's system-internal sends that reached state OK and are still unread;
        // failed sends and other send types never count.
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.recipientUserCode, receiverUserCode)
                .andEq(QDO.sentTypeCode, MsgSendTypeEnum.SYS_INTERIOR.name())
                .andEq(QDO.sendState, MsgSendStateEnum.OK.name())
                .andEq(QDO.readFlg, false)
                .build();
        return super.count(predicate);
    }

    /**
     * 查询所有对应的浏览发送结果
     * 涉及字段
     * {@link QSysMsgSendRecordDtlDO#recipientUserId}
     * {@link QSysMsgSendRecordDtlDO#recipientUserName}
     * {@link QSysMsgSendRecordDtlDO#readFlg}
     * {@link QSysMsgSendRecordDtlDO#readTime}
     *
     * @param batchId  批次
     * @param sentType 发送类型
     */
    public List<SysMsgViewResultDTO> queryViewResult(@NotBlank String batchId, @NotNull MsgSendTypeEnum sentType) {
        // Projects only the five columns the DTO needs, for one batch and send type, and maps each
        // tuple to one DTO in fetch order.
        return jpaQueryFactory.select(QDO.recipientUserId, QDO.recipientUserCode, QDO.recipientUserName, QDO.readFlg, QDO.readTime)
                .from(QDO)
                .where(QDO.batchUuid.eq(batchId).and(QDO.sentTypeCode.eq(sentType.name()))
                        .and(QDO.sendState.eq(MsgSendStateEnum.OK.name())))
                .fetch()
                .stream()
                .map(t -> {
                    final SysMsgViewResultDTO dto = new SysMsgViewResultDTO();
                    // recipientUserId is a string column: null or blank leaves userId null, and
                    // non-numeric text makes Long.parseLong throw, failing the whole call.
                    if (StringUtils.hasText(t.get(QDO.recipientUserId))) {
                        dto.setUserId(Long.parseLong(t.get(QDO.recipientUserId)));
                    }
                    dto.setAccount(t.get(QDO.recipientUserCode));
                    dto.setShowName(t.get(QDO.recipientUserName));
                    // A null readFlg counts as not viewed.
                    dto.setViewed(Boolean.TRUE.equals(t.get(QDO.readFlg)));
                    // A null or blank readTime leaves viewTime null; any other value must match
                    // the format written by updateViewed or parsing throws.
                    if (StringUtils.hasText(t.get(QDO.readTime))) {
                        dto.setViewTime(LocalDateTime.parse(t.get(QDO.readTime), DatetimeUtil.FORMATTER_DATETIME));
                    }
                    return dto;
                })
                .collect(Collectors.toList());
    }

    /**
     * 查询发送结果详情
     * 涉及字段如下
     * {@link QSysMsgSendRecordDtlDO#batchUuid}
     * {@link QSysMsgSendRecordDtlDO#recipientUserId}
     * {@link QSysMsgSendRecordDtlDO#recipientUserCode}
     * {@link QSysMsgSendRecordDtlDO#readFlg}
     *
     * @param batchIds  批次
     * @param sentType 类型
     * @return 查询结果
     */
    public List<SysMsgSentResultDTO> querySentResult(@NotEmpty Collection<String> batchIds, @NotNull MsgSendTypeEnum sentType) {
        // A batch with no OK rows of this send type yields no DTO, so the list can be shorter than
        // batchIds, and the grouping map gives batches no defined order.
        return jpaQueryFactory.select(QDO.batchUuid, QDO.recipientUserId, QDO.recipientUserCode, QDO.readFlg)
                .from(QDO)
                .where(QDO.batchUuid.in(batchIds).and(QDO.sentTypeCode.eq(sentType.name()))
                        .and(QDO.sendState.eq(MsgSendStateEnum.OK.name())))
                .fetch()
                .stream()
                .collect(Collectors.groupingBy(t -> t.get(QDO.batchUuid)))
                .entrySet()
                .stream()
                .map(t -> {
                    final SysMsgSentResultDTO sentResultDTO = new SysMsgSentResultDTO();
                    sentResultDTO.setRecordId(t.getKey());
                    final List<String> viewedUserIds = new ArrayList<>();
                    final List<String> viewedUserNames = new ArrayList<>();
                    final List<String> toViewUserIds = new ArrayList<>();
                    final List<String> toViewUserNames = new ArrayList<>();
                    // Splits recipients by readFlg, with null counting as unread; e.g. rows (u1,
                    // read) and (u2, null) give viewedUserIds [u1] and toViewUserIds [u2]. The
                    // name lists hold recipientUserCode values.
                    for (Tuple tuple : t.getValue()) {
                        if (Boolean.TRUE.equals(tuple.get(QDO.readFlg))) {
                            viewedUserIds.add(tuple.get(QDO.recipientUserId));
                            viewedUserNames.add(tuple.get(QDO.recipientUserCode));
                        } else {
                            toViewUserIds.add(tuple.get(QDO.recipientUserId));
                            toViewUserNames.add(tuple.get(QDO.recipientUserCode));
                        }
                    }
                    sentResultDTO.setViewedUserIds(viewedUserIds);
                    sentResultDTO.setViewedUserAccounts(viewedUserNames);
                    sentResultDTO.setToViewUserIds(toViewUserIds);
                    sentResultDTO.setToViewUserAccounts(toViewUserNames);
                    return sentResultDTO;
                })
                .collect(Collectors.toList());
    }

    public Map<String, String> querySentEndMessage(Collection<Long> ids) {
        // Keys each row's recipientUserCode by its sentEndMessage; when two rows share a
        // sentEndMessage, the first row fetched keeps its entry.
        return jpaQueryFactory.select(QDO.sentEndMessage, QDO.recipientUserCode)
                .from(QDO)
                .where(QDO.id.in(ids))
                .fetch()
                .stream()
                .collect(Collectors.toMap(
                        t -> t.get(QDO.sentEndMessage), t -> t.get(QDO.recipientUserCode), (t1, t2) -> t1));
    }

    /**
     * 查询批次的各用户各通道的发送结果
     *
     * @param batchId 批次
     * @return 用户ID -> (发送通道 -> 发送失败信息，成功时为空)
     */
    public Map<String, Map<String, String>> querySentResultByBatchId(@NotBlank String batchId) {
        // Builds recipientUserId -> (sentTypeCode -> sentErrMessage) over every row of the batch,
        // whatever its send state.
        Map<String, Map<String, String>> result = new HashMap<>();
        for (Tuple t : jpaQueryFactory.select(QDO.recipientUserId, QDO.sentTypeCode, QDO.sentErrMessage)
                .from(QDO)
                .where(QDO.batchUuid.eq(batchId))
                .fetch()) {
            // Each user gets one inner map holding every channel; a repeated user and channel pair
            // keeps the last row's message.
            result.computeIfAbsent(t.get(QDO.recipientUserId), k -> new HashMap<>())
                    .put(t.get(QDO.sentTypeCode), t.get(QDO.sentErrMessage));
        }
        return result;
    }

    /**
     * Loads whole entities of one batch through the base class lookup on batchUuid.
     */
    public List<SysMsgSendRecordDtlDO> queryByBatchId(@NotBlank String batchId) {
        return super.getListByValue(QDO.batchUuid, batchId);
    }


    /**
     * Overload for several batches, matching batchUuid against the whole collection.
     */
    public List<SysMsgSendRecordDtlDO> queryByBatchId(@NotEmpty Collection<String> batchIds) {
        return super.getListByValue(QDO.batchUuid, batchIds);
    }

}
