/*
 * Query helpers for failed message-consumption records. where turns a query parameter into a
 * condition, and select projects matching rows onto the view object. Callers combine them, e.g.
 * select(where(param)), then page or fetch the returned JPAQuery themselves. Both use the
 * generated QueryDSL root kept in a static constant, which is also handed to the base class.
 */
package com.dradanex.cloudt.core.compensate.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.core.compensate.model.entity.QSysRocketMqConsumeFailLogDO;
import com.dradanex.cloudt.core.compensate.model.entity.SysRocketMqConsumeFailLogDO;
import com.dradanex.cloudt.core.compensate.model.vo.SysRocketMqConsumeFailLogVO;
import com.dradanex.cloudt.core.compensate.param.SysRocketMqConsumeFailLogQueryParam;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.jpa.impl.JPAQuery;

import org.springframework.stereotype.Repository;

/**
 * RocketMQ消息消费失败记录 RepoProc
 */
@Repository
public class SysRocketMqConsumeFailLogRepoProc extends BaseRepoProc<SysRocketMqConsumeFailLogDO> {
    /**
     * QueryDSL's default generated root for the entity, shared by every query here and by the base
     * class.
     */
    private static final QSysRocketMqConsumeFailLogDO QDO = QSysRocketMqConsumeFailLogDO.sysRocketMqConsumeFailLogDO;

    public SysRocketMqConsumeFailLogRepoProc() {
        super(QDO);
    }

    /**
     * 查询条件，参数中为空的条件不限制
     *
     * @param param 查询参数
     * @return 查询条件
     */
    public Predicate where(SysRocketMqConsumeFailLogQueryParam param) {
        // Every field given must match at once, e.g. a topic plus a tag selects only records
        // having both.
        return PredicateBuilder.builder()
                .andEq(QDO.id, param.getId())
                .andEq(QDO.typeId, param.getTypeId())
                .andEq(QDO.alreadyDeal, param.getAlreadyDeal())
                .andEq(QDO.consumerKey, param.getConsumerKey())
                .andEq(QDO.messageUuid, param.getMessageUuid())
                .andEq(QDO.consumerGroup, param.getConsumerGroup())
                .andEq(QDO.consumerTopic, param.getConsumerTopic())
                .andEq(QDO.consumerTag, param.getConsumerTag())
                .build();
    }

    /**
     * 查询记录
     *
     * @param predicate 查询条件，为空时不限制
     * @return 查询
     */
    public JPAQuery<SysRocketMqConsumeFailLogVO> select(Predicate predicate) {
        // Projections.bean fills the view object through setters by property name, so each
        // selected path needs a same-named property on SysRocketMqConsumeFailLogVO.
        return jpaQueryFactory.select(Projections.bean(SysRocketMqConsumeFailLogVO.class,
                        QDO.id, QDO.typeId, QDO.alreadyDeal, QDO.consumerKey, QDO.consumerBoby, QDO.consumerTag,
                        QDO.consumerGroup, QDO.consumerTopic, QDO.tenantId, QDO.remark, QDO.createUserId, QDO.creator,
                        QDO.createTime, QDO.modifyUserId, QDO.updater, QDO.modifyTime, QDO.deleteFlag,
                        QDO.auditDataVersion, QDO.secBuId, QDO.secUserId, QDO.secOuId))
                .from(QDO)
                .where(predicate);
    }
}
