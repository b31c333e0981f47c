/*
 * Reads, creates, deletes and re-sends stored records of failed RocketMQ consumption through a JPA
 * repository, with repoProc building the Querydsl predicates and queries. search and
 * sendFailMessage both filter with repoProc.where(param). search decodes each stored body into a
 * UTF-8 string for display. sendFailMessage turns each matching body back into a message, sends it
 * synchronously, and marks that record with updateDeleteFlag once the broker answers SEND_OK.
 * bytesToString is the one decoding path both use.
 */
package com.dradanex.cloudt.core.compensate.service.impl;

import cn.hutool.core.lang.Assert;

import com.dradanex.cloudt.common.annotation.SysCodeProc;
import com.dradanex.cloudt.common.base.ApiCode;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.core.compensate.convert.SysRocketMqConsumeFailLogConvert;
import com.dradanex.cloudt.core.compensate.model.entity.QSysRocketMqConsumeFailLogDO;
import com.dradanex.cloudt.core.compensate.model.entity.SysRocketMqConsumeFailLogDO;
import com.dradanex.cloudt.core.compensate.model.vo.SysRocketMqConsumeFailLogVO;
import com.dradanex.cloudt.core.compensate.param.SysRocketMqConsumeFailLogCreateParam;
import com.dradanex.cloudt.core.compensate.param.SysRocketMqConsumeFailLogQueryParam;
import com.dradanex.cloudt.core.compensate.repo.SysRocketMqConsumeFailLogRepo;
import com.dradanex.cloudt.core.compensate.repo.SysRocketMqConsumeFailLogRepoProc;
import com.dradanex.cloudt.core.compensate.service.SysRocketMqConsumeFailLogService;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.jpa.impl.JPAQuery;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.rocketmq.client.producer.SendResult;
import org.apache.rocketmq.client.producer.SendStatus;
import org.apache.rocketmq.spring.core.RocketMQTemplate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.messaging.Message;
import org.springframework.messaging.support.MessageBuilder;
import org.springframework.transaction.annotation.Transactional;

/**
 * RocketMQ消息消费失败记录 Service
 *
 */
public class SysRocketMqConsumeFailLogServiceImpl implements SysRocketMqConsumeFailLogService {

    /**
     * Serves the id lookups, saves and deletes, and runs repoProc's predicates for paged and
     * unpaged queries.
     */
    @Autowired
    private SysRocketMqConsumeFailLogRepo repo;

    /**
     * Supplies where(param) predicates for search and sendFailMessage, and the base query for
     * findCodeOne.
     */
    @Autowired
    private SysRocketMqConsumeFailLogRepoProc repoProc;

    /**
     * sendFailMessage checks this for null before each send and throws BusinessException when it
     * is absent.
     */
    @Autowired
    private RocketMQTemplate rocketMqTemplate;

    @SysCodeProc
    @Override
    public PagingVO<SysRocketMqConsumeFailLogVO> search(SysRocketMqConsumeFailLogQueryParam param) {
        // Paging comes from param.getPageRequest(); total is page.getTotalElements(), the count
        // over all pages, not the size of dtoList.
        Page<SysRocketMqConsumeFailLogDO> page = repo.findAll(repoProc.where(param), param.getPageRequest());
        List<SysRocketMqConsumeFailLogVO> dtoList = page.getContent().stream().map(SysRocketMqConsumeFailLogConvert.INSTANCE::doToVO).collect(Collectors.toList());
        // Records with a null body keep consumerBobyString unset, while an empty byte array
        // becomes "".
        dtoList.stream().filter(failLog -> failLog.getConsumerBoby() != null).forEach(failLog -> {
            failLog.setConsumerBobyString(bytesToString(failLog.getConsumerBoby()));
        });
        return PagingVO.<SysRocketMqConsumeFailLogVO>builder()
                .total(page.getTotalElements())
                .records(dtoList)
                .build();
    }

    @SysCodeProc
    @Override
    public Optional<SysRocketMqConsumeFailLogVO> findCodeOne(String code) {
        JPAQuery<?> repoQuery = repoProc.select(null);
        QSysRocketMqConsumeFailLogDO failLogDO = QSysRocketMqConsumeFailLogDO.sysRocketMqConsumeFailLogDO;
        return Optional.ofNullable((SysRocketMqConsumeFailLogVO) repoQuery.where(failLogDO.consumerKey.eq(code)).fetchFirst());
    }

    @SysCodeProc
    @Override
    public Optional<SysRocketMqConsumeFailLogVO> findIdOne(Long id) {
        // Empty Optional when no row has this id.
        return repo.findById(id)
                .map(SysRocketMqConsumeFailLogConvert.INSTANCE::doToVO);
    }

    @SysCodeProc
    @Override
    public List<SysRocketMqConsumeFailLogVO> findIdBatch(List<Long> ids) {
        // Ids with no matching row are simply absent from the result, so it can be shorter than
        // ids.
        return repo.findAllById(ids).stream().map(SysRocketMqConsumeFailLogConvert.INSTANCE::doToVO).collect(Collectors.toList());
    }

    @Transactional
    @Override
    public Long createOne(SysRocketMqConsumeFailLogCreateParam param) {
        SysRocketMqConsumeFailLogDO save = SysRocketMqConsumeFailLogConvert.INSTANCE.creatParamToDo(param);
        // Returns the id of the entity as saved by the repository.
        return repo.save(save).getId();
    }

    @Transactional
    @Override
    public List<Long> createBatch(List<SysRocketMqConsumeFailLogCreateParam> params) {

        List<SysRocketMqConsumeFailLogDO> saveList = params.stream().map(SysRocketMqConsumeFailLogConvert.INSTANCE::creatParamToDo).collect(Collectors.toList());
        // All rows are saved in one transaction and their ids are returned in the order saveAll
        // yields them.
        return repo.saveAll(saveList).stream().map(SysRocketMqConsumeFailLogDO::getId).collect(Collectors.toList());
    }

    @Transactional
    @Override
    public void updateDeleteFlag(Long id) {
        QSysRocketMqConsumeFailLogDO failLogDO = QSysRocketMqConsumeFailLogDO.sysRocketMqConsumeFailLogDO;
        // Matches only the row whose id equals the argument.
        Predicate predicate = ExpressionUtils.and(failLogDO.isNotNull(), failLogDO.id.eq(id));
        Optional<SysRocketMqConsumeFailLogDO> fail = repo.findOne(predicate);
        if (fail.isPresent()) {
            SysRocketMqConsumeFailLogDO failLog = fail.get();
            // Sets deleteFlag to 1 and keeps the row, unlike deleteOne, which removes it. A
            // missing id throws BusinessException with the id appended.
            failLog.setDeleteFlag(1);
            repo.save(failLog);
        } else {
            throw new BusinessException(ApiCode.FAIL, "修改失败，数据不存在" + id);
        }
    }

    @Override
    public void sendFailMessage(SysRocketMqConsumeFailLogQueryParam param) {
        // Hutool's Assert.notNull throws IllegalArgumentException when the key is null, before any
        // query runs.
        Assert.notNull(param.getConsumerKey(), "消息的key不能为空");
        // Unpaged: every record matching the filter is loaded and processed in turn.
        Iterable<SysRocketMqConsumeFailLogDO> list = repo.findAll(repoProc.where(param));
        for (SysRocketMqConsumeFailLogDO failLog : list) {
            // Records without a body are skipped, and their delete flag is left unchanged.
            if (failLog.getConsumerBoby() != null) {
                MessageBuilder builder = MessageBuilder.withPayload(bytesToString(failLog.getConsumerBoby()));
                if (param.getConsumerTag() != null) {
                    builder.setHeader("TAGS", param.getConsumerTag());
                }
                Message<String> message = builder.build();

                if (rocketMqTemplate == null) {
                    throw new BusinessException("请配置RocketMQ相关配置");
                }
                // Topic precedence: custom topic, then the stored topic, then "cloudt-topic".
                // Stored "order" with no custom topic gives "order"; adding custom "retry" gives
                // "retry".
                String topic = "cloudt-topic";
                if (failLog.getConsumerTopic() != null) {
                    topic = failLog.getConsumerTopic();
                }
                // 指定了自定义Topic时优先使用
                if (param.getCustomConsumerTopic() != null) {
                    topic = param.getCustomConsumerTopic();
                }
                // Blocks until the broker replies. A non-OK status throws, so records sent earlier
                // in the loop stay flagged and later ones are not sent.
                SendResult sendResult = rocketMqTemplate.syncSend(topic, message);
                if (sendResult.getSendStatus().equals(SendStatus.SEND_OK)) {
                    this.updateDeleteFlag(failLog.getId());
                } else {
                    throw new BusinessException("发送消息失败");
                }
            }
        }
    }

    @Transactional
    @Override
    public void deleteOne(Long id) {
        // Physical delete, as opposed to the flag set by updateDeleteFlag.
        repo.deleteById(id);
    }

    @Transactional
    @Override
    public void deleteBatch(List<Long> ids) {
        // Each id is deleted by its own call, all inside one transaction.
        ids.forEach(id -> {
            repo.deleteById(id);
        });
    }

    /**
     * byte[] 转String
     *
     * @param bobyByte
     * @return
     */
    private static String bytesToString(byte[] bobyByte) {
        // Null or empty input yields "" without attempting decoding.
        if (null == bobyByte || bobyByte.length == 0) {
            return "";
        }
        String bobyString = "";
        try {
            // If decoding throws, the stack trace is printed and "" is returned.
            bobyString = new String(bobyByte, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return bobyString;
    }
}
