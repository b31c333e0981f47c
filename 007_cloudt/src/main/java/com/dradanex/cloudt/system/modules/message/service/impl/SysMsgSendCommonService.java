/*
 * Turns message recipients into per-channel send records and address lists, and hands address
 * batches to SysMsgSendService by channel. User ids are resolved to employee rows through one
 * tenant-scoped BeanSearcher fixed in the constructor. saveSendRecordToMsgSendTypeEnumListMap runs
 * inside a programmatic transaction. It builds one master record per recipient and one detail row
 * per channel for receivers, carbon-copy users and default receivers. It returns an EnumMap of
 * MessageAccountVO lists keyed by channel. That map has the same shape that sendBatchMsg takes for
 * one channel at a time, together with the uuid batch and template config.
 */
package com.dradanex.cloudt.system.modules.message.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.zhxu.bs.BeanSearcher;
import cn.zhxu.bs.FieldOps;
import cn.zhxu.bs.util.MapBuilder;
import cn.zhxu.bs.util.MapUtils;

import com.dradanex.cloudt.core.dpr.beansearcher.BeanSearcherFactory;
import com.dradanex.cloudt.core.dpr.beansearcher.CloudBeanSearcherEnum;
import com.dradanex.cloudt.messenger.model.MessageAccountVO;
import com.dradanex.cloudt.system.constant.MsgSendStateEnum;
import com.dradanex.cloudt.system.constant.MsgSendTypeEnum;
import com.dradanex.cloudt.system.constant.MsgTypeEnum;
import com.dradanex.cloudt.system.constant.SysMsgReceiverTypeEnum;
import com.dradanex.cloudt.system.dto.req.msg.MsgRecipientUserDTO;
import com.dradanex.cloudt.system.model.vo.sbean.EmployeePagedRespBean;
import com.dradanex.cloudt.system.modules.message.bo.SendTempLateMsgBO;
import com.dradanex.cloudt.system.modules.message.entity.SysMsgSendRecordDO;
import com.dradanex.cloudt.system.modules.message.entity.SysMsgSendRecordDtlDO;
import com.dradanex.cloudt.system.modules.message.repository.SysMsgSendRecordDtlRepository;
import com.dradanex.cloudt.system.modules.message.repository.SysMsgSendRecordRepository;
import com.dradanex.cloudt.system.modules.message.vo.respose.SysMsgTemplateConfigVO;
import com.dradanex.cloudt.system.service.model.entity.SysEmployeeDO;
import com.dradanex.cloudt.system.service.repo.EmployeeRepoProc;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * <p>标题: 消息发送-公共服务</p>
 * <p>功能描述: 消息发送-公共服务</p>
 **/
@Service
public class SysMsgSendCommonService extends SysMsgSendCommonServiceAbstract {
    private static final Logger log = LoggerFactory.getLogger(SysMsgSendCommonService.class);
    private final SysMsgSendRecordDtlRepository sysMsgSendRecordDtlRepository;
    private final SysMsgSendRecordRepository sysMsgSendRecordRepository;
    private final BeanSearcherFactory beanSearcherFactory;
    /**
     * Chosen once in the constructor as the BS_TENANT searcher, so every employee lookup in this
     * class goes through it.
     */
    private final BeanSearcher beanSearcher;
    /**
     * Each save call wraps it in a new TransactionTemplate, so no transaction settings are shared
     * between calls.
     */
    private final PlatformTransactionManager transactionManager;

    private final SysMsgSendService sysMsgSendService;

    /**
     * Field-injected after construction, so it is not usable inside the constructor; only the save
     * method reads it.
     */
    @Autowired
    private EmployeeRepoProc employeeRepoProc;

    protected SysMsgSendCommonService(SysMsgSendRecordDtlRepository sysMsgSendRecordDtlRepository,
                                      SysMsgSendRecordRepository sysMsgSendRecordRepository,
                                      BeanSearcherFactory beanSearcherFactory,
                                      PlatformTransactionManager transactionManager,
                                      SysMsgSendService sysMsgSendService) {
        this.sysMsgSendRecordDtlRepository = sysMsgSendRecordDtlRepository;
        this.sysMsgSendRecordRepository = sysMsgSendRecordRepository;
        this.beanSearcherFactory = beanSearcherFactory;
        // Resolving the searcher here ties the bean to one searcher for its whole lifetime.
        beanSearcher = beanSearcherFactory.getBeanSearcherService(CloudBeanSearcherEnum.BS_TENANT);
        this.transactionManager = transactionManager;
        this.sysMsgSendService = sysMsgSendService;
    }


    /**
     * 校验消息接收人列表
     *
     * @param recipientUserList 消息接收人列表
     * @return 接收人列表员工信息
     */
    public List<EmployeePagedRespBean> getCheckEmployeePagedRespBeans(List<MsgRecipientUserDTO> recipientUserList) {
        // Keeps list order and duplicates, so the id list can be longer than the number of
        // distinct employees found.
        List<Long> userIds = recipientUserList.stream().map(MsgRecipientUserDTO::getUserId).collect(Collectors.toList());
        // Builds an IN-list condition on the employee userId field, for example ids [1, 2] give
        // userId in (1, 2).
        MapBuilder wereSqlMapBuilder = MapUtils.builder().field(SysEmployeeDO::getUserId, userIds).op(FieldOps.InList);
        // searchAll returns all matching rows without paging; a duplicated id still matches one
        // employee row, so the sizes of userIds and employeeList can differ.
        List<EmployeePagedRespBean> employeeList = beanSearcher.searchAll(EmployeePagedRespBean.class, wereSqlMapBuilder.build());
        // Passes both the requested ids and the rows found to the inherited check, which decides
        // how a mismatch is handled.
        checkFindMismatchedEmployeeIds(userIds, employeeList);
        return employeeList;
    }

    /**
     * 校验消息接收人列表（员工ID列表）
     *
     * @param userIds 消息接收人列表
     * @return 接收人列表员工信息
     */
    public List<EmployeePagedRespBean> getCheckEmployeePagedRespBeans(Set<Long> userIds) {
        // Same IN-list query as the list overload, but a Set cannot carry duplicate ids.
        MapBuilder wereSqlMapBuilder = MapUtils.builder().field(SysEmployeeDO::getUserId, userIds).op(FieldOps.InList);
        List<EmployeePagedRespBean> employeeList = beanSearcher.searchAll(EmployeePagedRespBean.class, wereSqlMapBuilder.build());
        checkFindMismatchedEmployeeIds(userIds, employeeList);
        return employeeList;
    }

    /**
     * 按发送渠道批量发送消息
     *
     * @param uuidBatch               批次号
     * @param sendPathMap             渠道消息地址，如：邮箱、手机号
     * @param sendTypeEnum            发送渠道
     * @param templateConfigVO 模板信息
     * @param templateParams          模板参数
     * @param carbonUserEmployeeList  抄送人
     * @param fileCodes               附件编号集
     * @param receiptAccount           收件人账号
     */
    public String sendBatchMsg(String uuidBatch, List<MessageAccountVO> sendPathMap,
                               MsgSendTypeEnum sendTypeEnum, SysMsgTemplateConfigVO templateConfigVO,
                               Map<String, String> templateParams,
                               List<EmployeePagedRespBean> carbonUserEmployeeList, List<String> fileCodes, String receiptAccount) {
        // Each channel is handed a different set of arguments. Only EMAIL receives the carbon
        // list, file codes and receipt account, and only MOBILE_SMS receives templateParams.
        // WX_BOOT gets no address list at all. A null sendTypeEnum throws NullPointerException at
        // this switch.
        switch (sendTypeEnum) {
            case EMAIL:/*邮件*/
                return sysMsgSendService.sendBatchEmailMsg(uuidBatch, sendPathMap, templateConfigVO,
                        carbonUserEmployeeList, fileCodes, receiptAccount);
            case MOBILE_SMS:/*手机短息*/
                return sysMsgSendService.sendBatchSmsMsg(uuidBatch, sendPathMap, templateConfigVO, templateParams);
            case SYS_INTERIOR:/*系统内部*/
                return sysMsgSendService.sendBatchSiteMsg(uuidBatch, sendPathMap, templateConfigVO);
            case APP:/*App*/
                return sysMsgSendService.sendBatchAppMsg(uuidBatch, sendPathMap, templateConfigVO);
            case WX_BOOT:/*小程序*/
                return sysMsgSendService.sendBatchWxBootMsg(uuidBatch, templateConfigVO);
            // An unknown channel is logged and answered with a fixed text instead of an exception,
            // so callers cannot tell it from a real send result by exception handling.
            default:
                log.error("暂不支持的消息渠道：{}", sendTypeEnum);
                return "暂不支持";
        }
    }

    /**
     * 保存发送明细-按员工和发送渠道设置发送地址
     * 邮件地址为空,设置发送状态 失败 并跳过发送
     * 手机号码为空,设置发送状态 失败 并跳过发送
     *
     * @param sendPathMap                       渠道消息地址，如：邮箱、手机号
     * @param msgRecipientUserDTO               消息接收人
     * @param sendTypeEnum                      发送渠道
     * @param sysMsgSendRecordDtlDO             消息发送记录明细
     * @param isReceiver                        是否放入邮件发送路径（抄送人为否）
     */
    private void addSendPathMapByEmployeeSendType(Map<MsgSendTypeEnum, List<MessageAccountVO>> sendPathMap,
                                                  EmployeePagedRespBean msgRecipientUserDTO, MsgSendTypeEnum sendTypeEnum,
                                                  SysMsgSendRecordDtlDO sysMsgSendRecordDtlDO, boolean isReceiver) {

        // Mutates both the shared address map and the detail row but never saves; saving stays
        // with the caller after this returns.
        switch (sendTypeEnum) {
            case EMAIL:/*邮件*/
                //推送队列-邮箱处理
                if (!StringUtils.hasText(msgRecipientUserDTO.getEmail())) {
                    sysMsgSendRecordDtlDO.setSendState(MsgSendStateEnum.FAILED.name());
                    sysMsgSendRecordDtlDO.setSentErrMessage("员工邮箱为空，跳过发送");
                } else {
                    // Carbon-copy callers pass false, keeping the address out of the main email
                    // list; the recipient account is still set so the cc row shows which address
                    // it concerns.
                    if (isReceiver) {
                        //放入发送路径
                        sendPathMap.computeIfAbsent(MsgSendTypeEnum.EMAIL, k -> new ArrayList<>()).add(
                                new MessageAccountVO(msgRecipientUserDTO.getEmail(), msgRecipientUserDTO.getLastName()));
                    }
                    // 接收账号
                    sysMsgSendRecordDtlDO.setRecipientAccount(msgRecipientUserDTO.getEmail());
                }
                break;
            // The isReceiver flag is not consulted here, so a phone number is always added when
            // present.
            case MOBILE_SMS:/*手机短息*/
                //推送队列-手机处理
                if (!StringUtils.hasText(msgRecipientUserDTO.getPhone())) {
                    sysMsgSendRecordDtlDO.setSendState(MsgSendStateEnum.FAILED.name());
                    sysMsgSendRecordDtlDO.setSentErrMessage("员工手机号为空，跳过发送");
                } else {
                    //放入发送路径
                    sendPathMap.computeIfAbsent(MsgSendTypeEnum.MOBILE_SMS, k -> new ArrayList<>()).add(
                            new MessageAccountVO(msgRecipientUserDTO.getPhone(), msgRecipientUserDTO.getLastName()));
                    // 接收账号
                    sysMsgSendRecordDtlDO.setRecipientAccount(msgRecipientUserDTO.getPhone());
                }
                break;
            // No emptiness check on username here; the row is marked OK at record-building time,
            // before sendBatchMsg is ever called for this channel.
            case SYS_INTERIOR:/*系统内部*/
                sendPathMap.computeIfAbsent(MsgSendTypeEnum.SYS_INTERIOR, t -> new ArrayList<>()).add(
                        new MessageAccountVO(msgRecipientUserDTO.getUsername()));
                // 接收账号
                sysMsgSendRecordDtlDO.setRecipientAccount(msgRecipientUserDTO.getUsername());
                //直接设置为发送成功
                sysMsgSendRecordDtlDO.setSendState(MsgSendStateEnum.OK.name());
                // End time is taken when the row is built, not when delivery happens.
                sysMsgSendRecordDtlDO.setSentTimeEnd(LocalDateTime.now());
                break;
            case APP:/*App*/
                sendPathMap.computeIfAbsent(MsgSendTypeEnum.APP, t -> new ArrayList<>()).add(
                        new MessageAccountVO(msgRecipientUserDTO.getUsername()));
                // 接收账号
                sysMsgSendRecordDtlDO.setRecipientAccount(msgRecipientUserDTO.getUsername());
                //直接设置为发送成功
                sysMsgSendRecordDtlDO.setSendState(MsgSendStateEnum.OK.name());
                sysMsgSendRecordDtlDO.setSentTimeEnd(LocalDateTime.now());
                break;
            case WX_BOOT:/*小程序*/
                sendPathMap.computeIfAbsent(MsgSendTypeEnum.WX_BOOT, t -> new ArrayList<>()).add(
                        new MessageAccountVO(msgRecipientUserDTO.getUsername()));
                // 接收账号
                sysMsgSendRecordDtlDO.setRecipientAccount(msgRecipientUserDTO.getUsername());
                //直接设置为发送成功
                sysMsgSendRecordDtlDO.setSendState(MsgSendStateEnum.OK.name());
                sysMsgSendRecordDtlDO.setSentTimeEnd(LocalDateTime.now());
                break;
            // The row keeps whatever send state newSysMsgSendRecordDtlDO gave it and gets no
            // recipient account or address entry.
            default:
                log.error("暂未实现的消息类型：{}", sendTypeEnum.name());
                break;
        }
    }

    /**
     * 保存消息发送记录明细
     * - 每个员工消息，根据消息类型，生成消息记录，同时保存发送记录明细
     *
     * @param sendBo         发送消息参数对象
     * @param msgTypeEnum    消息类型
     * @param save           是否保存
     */
    public Map<MsgSendTypeEnum, List<MessageAccountVO>> saveSendRecordToMsgSendTypeEnumListMap(SendTempLateMsgBO sendBo, MsgTypeEnum msgTypeEnum, boolean save) {
        // Compares enum names, so only TEMPLATE messages get text and title substitution. It runs
        // before and outside the transaction, on the configs in groupedSendMap that the detail
        // rows are later built from.
        if (msgTypeEnum.name().equals(MsgTypeEnum.TEMPLATE.name())) {
            //替换模板和主题中的参数
            msgTemplateSetMesText(sendBo.getTemplateDo().getId(), sendBo.getContentReplaceMap(), sendBo.getGroupedSendMap());
            msgTemplateSetMesTitle(sendBo.getTemplateDo().getId(), sendBo.getTitleReplaceMap(), sendBo.getGroupedSendMap());
        }

        if (sendBo.getReceiptUserId() != null) {
            sendBo.setReceiptAccount(employeeRepoProc.getEmailByUserId(sendBo.getReceiptUserId()));
        }

        //开启事务模板
        TransactionTemplate transactionTemplate = new TransactionTemplate(transactionManager);
        // execute commits when the callback returns normally and returns its map; an exception
        // from the callback rolls back and propagates to the caller.
        return transactionTemplate.execute(status -> {
            try {
                // 获取自定义参数的json
                String mesJoinParamJson = getMesJoinParamJson(sendBo);

                log.info("发送模板消息：{}，接收人数量：{}，默认接收人数量：{}，消息渠道数量：{}",
                        sendBo.getTemplateDo().getTemplateCode(), sendBo.getRecipientEmployeeList().size(),
                        sendBo.getDefaultReceiverMap().size(), sendBo.getGroupedSendMap().size());
                // EnumMap iterates in enum declaration order. A channel key exists only once at
                // least one address has been added for it, so a channel whose recipients all
                // failed is absent.
                EnumMap<MsgSendTypeEnum, List<MessageAccountVO>> sendPathMap = new EnumMap<>(MsgSendTypeEnum.class);

                //处理接收人
                sendBo.getRecipientEmployeeList().forEach(msgRecipientUserDTO -> {
                    //生成待保存的消息记录数据
                    SysMsgSendRecordDO sysMsgSendRecordDO = newSysMsgSendRecordDO(msgTypeEnum, msgRecipientUserDTO, sendBo);
                    // The custom parameter json is set before the save, so the persisted record
                    // includes it.
                    sysMsgSendRecordDO.setCustomParamJson(mesJoinParamJson);
                    // With save false, the same rows and address map are built but nothing is
                    // written.
                    if (save) {
                        sysMsgSendRecordRepository.save(sysMsgSendRecordDO);
                    }

                    //按照不同的通道新增信息
                    sendBo.getGroupedSendMap().forEach((sendTypeEnum, templateConfigVO) -> {
                        // Built from the master record, so the master is saved first to be
                        // available to the detail.
                        SysMsgSendRecordDtlDO sysMsgSendRecordDtlDO = newSysMsgSendRecordDtlDO(sendBo, sysMsgSendRecordDO, sendTypeEnum, templateConfigVO);
                        //新增报文信息
                        sysMsgSendRecordDtlDO.setCustomParamJson(mesJoinParamJson);
                        // Stores the receiver's full employee bean as json on every detail row.
                        sysMsgSendRecordDtlDO.setTemplateSendParamJson(toJsonString(msgRecipientUserDTO));
                        // 附件编号
                        sysMsgSendRecordDtlDO.setExtend1(CollectionUtils.isEmpty(sendBo.getFileCodes())? null : toJsonString(sendBo.getFileCodes()));
                        //抄送人
                        sysMsgSendRecordDtlDO.setExtend2(CollectionUtils.isEmpty(sendBo.getCarbonUserEmployeeList()) ? null :
                                toJsonString(sendBo.getCarbonUserEmployeeList().stream().map(employeePagedRespBean -> " UserId=" + employeePagedRespBean.getUserId() + " Username="
                                        + employeePagedRespBean.getUsername() + " Phone=" + employeePagedRespBean.getPhone() + " Email=" + employeePagedRespBean.getEmail()
                                ).collect(Collectors.toList()))
                        );

                        // true puts the receiver's email into the main email address list.
                        addSendPathMapByEmployeeSendType(sendPathMap, msgRecipientUserDTO, sendTypeEnum, sysMsgSendRecordDtlDO, true);
                        sysMsgSendRecordDtlDO.setRecipientAccountType(SysMsgReceiverTypeEnum.RECEIVER.name());
                        // Stored as a string, or null when no receipt user was given.
                        sysMsgSendRecordDtlDO.setReceiptUserId(sendBo.getReceiptUserId() == null ? null : sendBo.getReceiptUserId().toString());
                        sysMsgSendRecordDtlDO.setReceiptAccount(sendBo.getReceiptAccount());

                        if (save) {
                            sysMsgSendRecordDtlRepository.save(sysMsgSendRecordDtlDO);
                        }
                    });
                });

                //抄送人处理
                if (CollUtil.isNotEmpty(sendBo.getCarbonUserEmployeeList()) && sendBo.getGroupedSendMap().containsKey(MsgSendTypeEnum.EMAIL)) {
                    sendBo.getCarbonUserEmployeeList().forEach(msgRecipientUserDTO -> {
                        //生成待保存的消息记录数据
                        SysMsgSendRecordDO sysMsgSendRecordDO = newSysMsgSendRecordDO(msgTypeEnum, msgRecipientUserDTO, sendBo);
                        sysMsgSendRecordDO.setCustomParamJson(mesJoinParamJson);
                        if (save) {
                            sysMsgSendRecordRepository.save(sysMsgSendRecordDO);
                        }

                        //按照不同的通道新增信息
                        sendBo.getGroupedSendMap().forEach((sendTypeEnum, templateConfigVO) -> {
                            //只有邮件可以抄送
                            if (sendTypeEnum != MsgSendTypeEnum.EMAIL) {
                                // Returning from the lambda skips this channel only, acting like
                                // continue in the forEach.
                                return;
                            }
                            SysMsgSendRecordDtlDO sysMsgSendRecordDtlDO = newSysMsgSendRecordDtlDO(sendBo, sysMsgSendRecordDO, sendTypeEnum, templateConfigVO);

                            //新增报文信息
                            sysMsgSendRecordDtlDO.setCustomParamJson(mesJoinParamJson);
                            sysMsgSendRecordDtlDO.setTemplateSendParamJson(toJsonString(msgRecipientUserDTO));
                            // 附件编号
                            sysMsgSendRecordDtlDO.setExtend1(CollectionUtils.isEmpty(sendBo.getFileCodes())? null : toJsonString(sendBo.getFileCodes()));
                            //抄送人
                            sysMsgSendRecordDtlDO.setExtend2(CollectionUtils.isEmpty(sendBo.getCarbonUserEmployeeList()) ? null :
                                    toJsonString(sendBo.getCarbonUserEmployeeList().stream().map(employeePagedRespBean -> " UserId=" + employeePagedRespBean.getUserId() + " Username="
                                            + employeePagedRespBean.getUsername() + " Phone=" + employeePagedRespBean.getPhone() + " Email=" + employeePagedRespBean.getEmail()
                                    ).collect(Collectors.toList()))
                            );

                            // false keeps the cc address out of the main email list. An empty cc
                            // email still marks this row FAILED.
                            addSendPathMapByEmployeeSendType(sendPathMap, msgRecipientUserDTO, sendTypeEnum, sysMsgSendRecordDtlDO, false);
                            // Unlike receiver rows, cc rows get no receipt user id or receipt
                            // account.
                            sysMsgSendRecordDtlDO.setRecipientAccountType(SysMsgReceiverTypeEnum.CARBON_COPY.name());
                            if (save) {
                                sysMsgSendRecordDtlRepository.save(sysMsgSendRecordDtlDO);
                            }
                        });
                    });
                }

                //默认接收人
                if (CollUtil.isNotEmpty(sendBo.getDefaultReceiverMap())) {
                    sendBo.getGroupedSendMap().forEach((sendTypeEnum, templateConfigVO) -> {
                        // A missing key returns null here, handled by the check that follows.
                        List<EmployeePagedRespBean> defaultReceiverList = sendBo.getDefaultReceiverMap().get(sendTypeEnum);
                        if (defaultReceiverList == null || defaultReceiverList.isEmpty()) {
                            return;
                        }
                        // A master record is built per default receiver per channel, so an
                        // employee listed under two channels gets two master records, unlike
                        // regular receivers.
                        for (EmployeePagedRespBean msgRecipientUserDTO : defaultReceiverList) {
                            //生成待保存的消息记录数据
                            SysMsgSendRecordDO sysMsgSendRecordDO = newSysMsgSendRecordDO(msgTypeEnum, msgRecipientUserDTO, sendBo);
                            sysMsgSendRecordDO.setCustomParamJson(mesJoinParamJson);
                            if (save) {
                                sysMsgSendRecordRepository.save(sysMsgSendRecordDO);
                            }

                            SysMsgSendRecordDtlDO sysMsgSendRecordDtlDO = newSysMsgSendRecordDtlDO(sendBo, sysMsgSendRecordDO, sendTypeEnum, templateConfigVO);
                            //新增报文信息
                            sysMsgSendRecordDtlDO.setCustomParamJson(mesJoinParamJson);
                            sysMsgSendRecordDtlDO.setTemplateSendParamJson(toJsonString(msgRecipientUserDTO));
                            // 附件编号
                            sysMsgSendRecordDtlDO.setExtend1(CollectionUtils.isEmpty(sendBo.getFileCodes())? null : toJsonString(sendBo.getFileCodes()));
                            // Default rows carry no cc summary and no receipt fields.
                            sysMsgSendRecordDtlDO.setRecipientAccountType(SysMsgReceiverTypeEnum.DEFAULT.name());
                            //构建推送队列
                            addSendPathMapByEmployeeSendType(sendPathMap, msgRecipientUserDTO, sendTypeEnum, sysMsgSendRecordDtlDO, true);
                            if (save) {
                                sysMsgSendRecordDtlRepository.save(sysMsgSendRecordDtlDO);
                            }
                        }
                    });
                }
                // Forces pending writes to the store while still inside the try, so a write
                // failure is caught below and rolls back.
                status.flush();
                return sendPathMap;
            } catch (Exception e) {
                // Marks rollback, logs, then rethrows so the caller sees the failure and no
                // partial map is returned.
                status.setRollbackOnly();
                log.error("保存消息记录明细异常：", e);
                throw e;
            }
        });
    }

    /**
     * 获取自定义参数的json
     *
     * @param sendBo 发送消息参数对象
     * @return 自定义参数的json
     */
    @Nullable
    private String getMesJoinParamJson(SendTempLateMsgBO sendBo) {
        // The result can be null, as the Nullable annotation and the check below allow.
        String mesJoinParamJson = toJsonString(sendBo.getMesJoinParamMap());
        //自定义参数过长，果断抛出异常
        if (mesJoinParamJson != null && mesJoinParamJson.length() > 2000) {
            // The limit counts String.length units; for example, 2001 characters throws, while
            // exactly 2000 passes.
            throw new RuntimeException("消息服务程序异常：自定义参数过长，超过2000.");
        }
        // A null result is returned as is and stored as null on every record and detail row.
        return mesJoinParamJson;
    }

}
