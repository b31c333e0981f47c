/*
 * Manages custom messages: saving drafts with their receivers and attachments, deleting them,
 * paging and showing details, and publishing them through the system domain's messaging RPC.
 * Publishing builds a send request from the stored message, receivers and attachments, and stores
 * the record id the remote call returns on the message. That record id is later passed to the
 * viewed-result RPC, which syncs each receiver's read state and the message's read count before
 * list pages are returned. Edits and duplicate publishes are refused once the publish status holds
 * the published code.
 */
package com.dradanex.cloudt.ucenter.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.SysCodeProc;
import com.dradanex.cloudt.common.base.ApiCode;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.constant.MsgSendTypeEnum;
import com.dradanex.cloudt.system.dto.req.msg.MsgRecipientUserDTO;
import com.dradanex.cloudt.system.dto.req.msg.MsgSendEmployeeUserDTO;
import com.dradanex.cloudt.system.dto.req.msg.custom.EmployeeSendParamDTO;
import com.dradanex.cloudt.system.dto.req.msg.custom.EmployeeSentMsgParamDTO;
import com.dradanex.cloudt.system.param.SysMsgViewResultDTO;
import com.dradanex.cloudt.system.service.SysMsgCustomSendRpcService;
import com.dradanex.cloudt.system.service.SysMsgInteriorRpcService;
import com.dradanex.cloudt.system.vo.SysUserDTO;
import com.dradanex.cloudt.ucenter.api.vo.param.MessagePagingParam;
import com.dradanex.cloudt.ucenter.api.vo.param.MessageReceiverPagingParam;
import com.dradanex.cloudt.ucenter.api.vo.param.PublishParam;
import com.dradanex.cloudt.ucenter.api.vo.resp.AttachFileInfoVO;
import com.dradanex.cloudt.ucenter.api.vo.resp.MessageDetailRespVO;
import com.dradanex.cloudt.ucenter.api.vo.resp.MessageReceiverRespVO;
import com.dradanex.cloudt.ucenter.api.vo.resp.MessageRespVO;
import com.dradanex.cloudt.ucenter.api.vo.save.FileInfoSaveVO;
import com.dradanex.cloudt.ucenter.api.vo.save.MessageSaveVO;
import com.dradanex.cloudt.ucenter.common.constant.UdcEnum;
import com.dradanex.cloudt.ucenter.convert.MessageManageConvert;
import com.dradanex.cloudt.ucenter.entity.FileInfoDO;
import com.dradanex.cloudt.ucenter.entity.MessageInfoDO;
import com.dradanex.cloudt.ucenter.entity.MessageReceiverDO;
import com.dradanex.cloudt.ucenter.repo.FileInfoRepo;
import com.dradanex.cloudt.ucenter.repo.MessageInfoRepo;
import com.dradanex.cloudt.ucenter.repo.MessageInfoRepoProc;
import com.dradanex.cloudt.ucenter.repo.MessageReceiverRepo;
import com.dradanex.cloudt.ucenter.repo.MessageReceiverRepoProc;
import com.dradanex.cloudt.ucenter.service.MessageManageService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.jetbrains.annotations.NotNull;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * @ClassName MessageManageServiceImpl
 * @Description 自定义消息管理接口
 */
@Service
@RequiredArgsConstructor
@Slf4j
public class MessageManageServiceImpl implements MessageManageService {

    /**
     * The repo types handle row reads and writes; the RepoProc types run the paged queries used by
     * search and searchReceiver.
     */
    private final MessageInfoRepo messageInfoRepo;
    private final MessageInfoRepoProc messageInfoRepoProc;
    private final MessageReceiverRepoProc messageReceiverRepoProc;
    private final MessageReceiverRepo messageReceiverRepo;
    /**
     * The interior RPC reports who has viewed a published record; the custom-send RPC sends the
     * message and returns that record id.
     */
    private final SysMsgInteriorRpcService sysMsgInteriorRpcService;
    private final SysMsgCustomSendRpcService sysMsgCustomSendRpcService;
    private final FileInfoRepo fileInfoRepo;

    /**
     * @param saveVO 自定义消息参数
     * @return 自定义消息信息主键
     * @Description 保存或更新自定义消息方法
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long saveOrUpdate(MessageSaveVO saveVO) {

        //存在主键的自定义消息，则是更新操作（仅限未发布的消息），将对自定义消息中所有关联关系全部删除保存新的关联关系（即收件人、附件信息直接删除加入新的关联关系）
        if (ObjectUtil.isNotNull(saveVO.getId())){
            // An id on the input means an edit, so the stored row must exist and must not be
            // published before its receiver and attachment links are cleared.
            Optional<MessageInfoDO> optional = messageInfoRepo.findById(saveVO.getId());

            if (optional.isEmpty()){
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION,"未找到消息信息");
            }

            if (StrUtil.equals(optional.get().getPublishStatus(), UdcEnum.MESSAGE_CATEGORY_PUBLISH_STATUS_1.getValueCode())){
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION,"只能编辑没有发布的消息");
            }

            //删除原有的收件人及附件关联关系
            MessageInfoDO messageInfoDO = optional.get();
            // Old receiver and file links are deleted, not merged, so the lists in saveVO fully
            // replace them; a receiver removed in the edit leaves no stale row.
            messageReceiverRepo.deleteByMessageId(messageInfoDO.getId());
            fileInfoRepo.deleteAllBySourceId(messageInfoDO.getId());
        }

        //保存自定义消息基础信息
        MessageInfoDO messageInfoDO = MessageManageConvert.INSTANCE.messageSaveVo2Do(saveVO);
        // The total count is the number of receivers submitted in this save, e.g. three receivers
        // give 3. An edit recounts from the new list.
        messageInfoDO.setTotalCount(saveVO.getReceiverList().size());

        MessageInfoDO saveDo = messageInfoRepo.save(messageInfoDO);

        //保存自定义消息的附件信息
        List<FileInfoSaveVO> fileList = saveVO.getFileCodeList();
        List<FileInfoDO> fileInfoDoList = MessageManageConvert.INSTANCE.fileVos2Dos(fileList);
        // Attachments are tied to the message only through sourceId, so they must be saved after
        // the message row exists and has its id.
        fileInfoDoList.stream().forEach(item -> item.setSourceId(saveDo.getId()).setSourceType("自定义消息表"));
        fileInfoRepo.saveAll(fileInfoDoList);

        //保存自定义消息收件人信息
        List<MessageReceiverDO> receiverDOList = MessageManageConvert.INSTANCE.receiverVos2Dos(saveVO.getReceiverList());
        // Receivers are linked by messageId in the same way; publish and the read-status sync
        // later load them by this id.
        receiverDOList.stream().forEach(item -> item.setMessageId(saveDo.getId()));
        messageReceiverRepo.saveAll(receiverDOList);

        //若该自定义消息为立即发布，则即点击发布按钮调接口，发布自定义消息
        if (StrUtil.equals(saveVO.getPublishStatus(), UdcEnum.MESSAGE_CATEGORY_PUBLISH_STATUS_1.getValueCode())){
            // immediatelyPublish is TRUE so the send-request builder skips its already-published
            // check, which the row just saved with the published status could otherwise trip.
            PublishParam param = new PublishParam();
            param.setMessageId(saveDo.getId());
            param.setImmediatelyPublish(Boolean.TRUE);
            try{
                // publish runs in this method's transaction, so a failed send rethrows here and
                // also rolls back the message, file and receiver rows saved above.
                publish(param);
            }catch (Exception e){
                log.error("saveOrUpdate 立即发布失败，参数 {} , 失败原因：{} \t 失败信息：{}",saveVO,e.getMessage(),e);
                throw new BusinessException("立即发布失败！请稍后发布");
            }
        }

        return saveDo.getId();
    }

    /**
     * @param ids 自定义消息主键集合
     * @return null
     * @Description 删除自定义消息方法
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Object delete(List<Long> ids) {

        // Ids with no stored row are ignored; if none match, nothing is changed.
        List<MessageInfoDO> messageInfoList = messageInfoRepo.findAllById(ids);

        if(CollectionUtil.isEmpty(messageInfoList)){
            return null;
        }

        // 将已发布的自定义消息过滤出来，只修改状态; 将未发布的自定义消息删除
        List<Long> publishIdList = messageInfoList.stream().filter(item -> ObjectUtil.equals(item.getPublishStatus(), UdcEnum.MESSAGE_CATEGORY_PUBLISH_STATUS_1.getValueCode()))
                .map(item -> item.getId()).collect(Collectors.toList());
        // Only the two known publish codes are split out; a row with any other status is left
        // untouched by both branches.
        List<Long> unPublishIdList = messageInfoList.stream().filter(item -> ObjectUtil.equals(item.getPublishStatus(), UdcEnum.MESSAGE_CATEGORY_PUBLISH_STATUS_0.getValueCode()))
                .map(item -> item.getId()).collect(Collectors.toList());

        // Published messages keep their rows and are only marked deleted through the batch update
        // calls, together with their file and receiver links.
        if(CollectionUtil.isNotEmpty(publishIdList)){
            //逻辑删除自定义消息记录
            messageInfoRepo.updateByIdInBatch(publishIdList);
            //逻辑删除该自定义消息附件关联表中的记录
            fileInfoRepo.updateByMessageIdInBatch(publishIdList);
            //逻辑删除该自定义消息的收件人表中的记录
            messageReceiverRepo.updateByMessageIdInBatch(publishIdList);
        }

        // Unpublished messages, with their files and receivers, are removed outright.
        if(CollectionUtil.isNotEmpty(unPublishIdList)){
            //删除表中的自定义消息记录
            messageInfoRepo.deleteAllByIdInBatch(unPublishIdList);
            //删除该自定义消息附件关联表中的记录
            fileInfoRepo.deleteByMessageIdInBatch(unPublishIdList);
            //删除该自定义消息的收件人表中的记录
            messageReceiverRepo.deleteByMessageIdInBatch(unPublishIdList);
        }

        return null;
    }

    /**
     * @param param 消息查询条件参数
     * @return 分页查询自定义消息集合
     * @Description 分页查询自定义消息方法
     */
    @Override
    @SysCodeProc
    @Transactional(rollbackFor = Exception.class)
    public PagingVO<MessageRespVO> search(MessagePagingParam param) {
        // The page comes straight from the query; read counts in it can be stale until the sync
        // below updates them.
        PagingVO<MessageRespVO> results = messageInfoRepoProc.search(param);

        List<MessageRespVO> records = results.getRecords();

        /**
         * @Description 查询已发布自定义消息的阅读情况，更新收件人阅读状态及阅读人数
         */
        if(CollectionUtil.isNotEmpty(records)){

            // The page records are converted to entities so the sync can work on them; the page
            // records themselves are not changed by the sync and get their counts copied back
            // afterwards.
            List<MessageInfoDO> messageInfoDOs = MessageManageConvert.INSTANCE.messageRespVos2Dos(records);

            //获取需要更新的集合数据
            List<MessageInfoDO> publishList = messageInfoDOs.stream().filter(item -> StrUtil.equals(item.getPublishStatus(), UdcEnum.MESSAGE_CATEGORY_PUBLISH_STATUS_1.getValueCode()))
                    .collect(Collectors.toList());

            // A failed sync for any message is only logged, and the page is still returned with
            // the counts it already held.
            try {
                //更新阅读状态
                publishList.stream().forEach(item -> updateReceiverReadStatus(item));

                //将更新后的数据保存从新赋值过去
                Map<Long, Integer> map = publishList.stream().collect(Collectors.toMap(BaseModel::getId, MessageInfoDO::getReadCount));
                // Records without a map entry, such as unpublished ones, keep the count from the
                // query.
                results.getRecords().stream().forEach(item -> {
                    Integer readCount = map.get(item.getId());
                    if (readCount != null) {
                        item.setReadCount(readCount);
                    }
                });
            }catch (Exception e){
                log.error("更新阅读状态失败,失败原因 {}， {}",e.getMessage(),e.getCause());
            }
        }

        return results;
    }

    /**
     * @param id 自定义消息
     * @return 查询自定义消息详情
     * @Description 查询自定义消息详情方法
     */
    @Override
    @SysCodeProc
    public MessageDetailRespVO queryDetail(Long id) {

        // The detail combines the message row with its receivers and attachments, loaded
        // separately by the message id.
        Optional<MessageInfoDO> byId = messageInfoRepo.findById(id);

        if (byId.isEmpty()){
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION,"没有查询到该消息详情信息");
        }

        List<MessageReceiverDO> receiverDoList = messageReceiverRepo.findAllByMessageId(id);
        List<MessageReceiverRespVO> receiverRespVOList = MessageManageConvert.INSTANCE.receiverDos2Vos(receiverDoList);

        MessageDetailRespVO respVO = MessageManageConvert.INSTANCE.messageDo2Vo(byId.get());

        //查询自定义消息的附件
        List<FileInfoDO> doList = fileInfoRepo.findAllBySourceId(id);
        List<AttachFileInfoVO> attachFileInfoVOS = MessageManageConvert.INSTANCE.fileDos2Vos(doList);

        respVO.setFileInfoList(attachFileInfoVOS);
        respVO.setReceiverList(receiverRespVOList);

        return respVO;
    }

    /**
     * @param param 自定义消息收件人分页查询参数信息
     * @return 自定义消息收件人信息集合
     * @Description 查询自定义消息收件人信息集合方法
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public PagingVO<MessageReceiverRespVO> searchReceiver(MessageReceiverPagingParam param) {

        // The message must exist, since its record id is needed to ask the system domain who has
        // read it.
        Optional<MessageInfoDO> byId = messageInfoRepo.findById(param.getMessageId());

        if (byId.isEmpty()){
            throw new BusinessException("未查询到自定义消息的信息！");
        }

        //查询获取阅读人员并更新阅读状态
        try{
            // Read status is synced before paging, so the page reflects the latest remote view
            // state when the sync succeeds. A failure logs and the sync's writes are rolled back.
            updateReceiverReadStatus(byId.get());
        }catch (Exception e){
            // The exception is not rethrown, so the caller still gets the receiver page; its read
            // states are then the ones stored before this call.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            log.error("更新阅读状态失败,失败原因 {}， {}",e.getMessage(),e.getCause());
        }

        // Paging runs after the sync, so a successful sync shows up in this same page.
        PagingVO<MessageReceiverRespVO> pagingVO = messageReceiverRepoProc.search(param);

        return pagingVO;
    }

    /**
     * Syncs read state for one published message by asking the system domain which receivers
     * viewed its record. It returns the same entity with its read count raised, or null when the
     * message has no receivers.
     */
    @Transactional(rollbackFor = Exception.class)
    MessageInfoDO updateReceiverReadStatus(MessageInfoDO messageInfoDO){
        // Receivers are loaded fresh by message id, so those already read in earlier syncs are
        // skipped by the unread filter below.
        List<MessageReceiverDO> receiverDOList = messageReceiverRepo.findAllByMessageId(messageInfoDO.getId());

        // 如果收件人集合为空，则无需更新
        if(CollectionUtil.isEmpty(receiverDOList)){
            return null;
        }

        //筛选出 未读消息的收件人
        List<MessageReceiverDO> unReadList = receiverDOList.stream().filter(item -> StrUtil
                        .equals(item.getReadStatus(),UdcEnum.MESSAGE_CATEGORY_READ_STATUS_0.getValueCode())).collect(Collectors.toList());

        // With no unread receivers there is nothing to ask the remote side, and the entity is
        // returned unchanged.
        if (CollectionUtil.isNotEmpty(unReadList)){
            //如果查询到了未读消息的人员，需要更新未读到已读
            ApiResult<List<SysMsgViewResultDTO>> viewedResult = null;
            List<SysMsgViewResultDTO> data;

            //调用系统域接口查询 自定义消息的已读人员集合
            try{
                // The stored record id is the one publish saved from the send call.
                viewedResult = sysMsgInteriorRpcService.getViewedResult(messageInfoDO.getRecordId());

                // A non-success code is turned into an exception, which the catch below wraps
                // again; callers only see the generic remote-failure message.
                if (ObjectUtil.notEqual(viewedResult.getCode(), ApiCode.SUCCESS.getCode())) {
                    log.error("publish 调用系统域发送自定义消息失败 失败原因:{} ",viewedResult.getErrorMsg());
                    throw new BusinessException(viewedResult.getMsg());
                }

                data = viewedResult.getData();
            }catch (Exception e){
                log.error("远程调用系统域发送消息相关服务异常:{} ",e);
                throw new BusinessException("远程调用系统域发送自定义消息接口失败", e);
            }

            //更新唯一消息中阅读的状态
            if(CollectionUtil.isNotEmpty(data)){
                // 已经查询到了已读人员，这时候，需要判断 未读的人员信息，如果已经查询出阅读了，则更新表中阅读状态；如果没有查询出来，则不理会

                // 通过查询出的已读消息人员，构造map
                Map<Long, SysMsgViewResultDTO> map = data.stream().collect(Collectors.toMap(SysMsgViewResultDTO::getUserId, t -> t, (t1, t2) -> t1));
                unReadList.stream().forEach(item -> {
                    SysMsgViewResultDTO dto = map.get(item.getEmpId());
                    // Receivers the remote side did not report stay unread and unchanged.
                    if (dto == null) {
                        return;
                    }

                    // A reported but not yet viewed receiver is kept at the unread code, though
                    // its read time is still copied from the result.
                    item.setReadStatus(dto.getViewed() ?UdcEnum.MESSAGE_CATEGORY_READ_STATUS_1.getValueCode()
                            : UdcEnum.MESSAGE_CATEGORY_READ_STATUS_0.getValueCode());

                    item.setReadTime(dto.getViewTime());
                });
                //筛选出已读状态的收件人人数
                List<MessageReceiverDO> readList = unReadList.stream().filter(item -> StrUtil
                        .equals(item.getReadStatus(),UdcEnum.MESSAGE_CATEGORY_READ_STATUS_1.getValueCode())).collect(Collectors.toList());

                //更新收件人阅读状态
                messageReceiverRepo.saveAll(unReadList);
                //更改唯一消息中的阅读人数
                messageInfoDO.setReadCount(messageInfoDO.getReadCount() + readList.size());
                // The count is written by id only, not by saving the entity; the entity passed in
                // was converted from a page record.
                messageInfoRepo.updateReadCount(messageInfoDO.getReadCount(),messageInfoDO.getId());
            }
        }

        return messageInfoDO;
    }

    /**
     * @param param 自定义消息主键及是否立即发布参数
     * @Description 发布自定义消息，调用系统域接口发送自定义消息，通过自定义消息id从自定义消息收件人表中获取要发送的收件人ID和姓名
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Object publish(PublishParam param) {

        //构造发送自定义消息请求参数
        EmployeeSendParamDTO dto = getEmployeeSendParamDTO(param);

        //调用系统域方法，发送自定义消息
        String recordId = null;
        try {
            // dto already holds the sender, the receivers, one in-system message entry and the
            // attachment map.
            ApiResult<String> apiResult = sysMsgCustomSendRpcService.msgCustomEmployeeSend(dto);
            log.info("publish方法调用系统域发送自定义消息返回的结果：{}",apiResult);

            // A non-success code throws inside the try, so it is caught below and replaced by the
            // generic failure message; the original message is only logged.
            if (ObjectUtil.notEqual(apiResult.getCode(), ApiCode.SUCCESS.getCode())) {
                log.error("publish自定义发布消息 调用系统域发送自定义消息失败 失败原因:{} ",apiResult.getErrorMsg());
                throw new BusinessException(apiResult.getMsg());
            }

            // The returned data is the remote record id, used later to ask who viewed this
            // message.
            recordId = apiResult.getData();
        }catch (Exception e){
            log.error("远程调用系统域发送消息相关服务异常:{} ",e);
            throw new BusinessException("远程调用系统域发送自定义消息接口失败");
        }

        // 更新自定义消息的发布状态, 并更新自定义消息消息发布后生成的唯一id
        messageInfoRepo.updateById(param.getMessageId(),recordId,UdcEnum.MESSAGE_CATEGORY_PUBLISH_STATUS_1.getValueCode());

        //同时更新收件人表中的状态
        messageReceiverRepo.updateReadStatusByMessageId(param.getMessageId());

        return recordId;
    }

    @NotNull
    private EmployeeSendParamDTO getEmployeeSendParamDTO(PublishParam param) {
        EmployeeSendParamDTO dto = new EmployeeSendParamDTO();

        //获取当前登录人作为发送人，获取失败时使用空的用户信息
        SysUserDTO user = new SysUserDTO();
        // If the current user cannot be read, the empty user built above is used, so the sender
        // id, name and code are sent as null.
        try {
            user = SecurityContextUtil.currentUser().getUser();
        } catch (Exception e) {
            log.error("获取登录人信息失败{}",e);
        }

        //根据param参数验证自定义消息是否可以发送
        Optional<MessageInfoDO> byId = messageInfoRepo.findById(param.getMessageId());
        if (byId.isEmpty()){
            throw new BusinessException("未查询到自定义消息信息！");
        }

        // Only an explicit TRUE skips the duplicate check. FALSE or null refuses an already
        // published message.
        if (!ObjectUtil.equals(param.getImmediatelyPublish(),Boolean.TRUE)){
            // The check compares the stored row, so a second publish of the same id is refused.
            if (StrUtil.equals(byId.get().getPublishStatus(),UdcEnum.MESSAGE_CATEGORY_PUBLISH_STATUS_1.getValueCode())){
                throw new BusinessException("该自定义消息已经发布，请勿重复发布！");
            }
        }

        //请求系统域 发送自定义消息的接口，需传入发送人工号
        MsgSendEmployeeUserDTO sendUser = new MsgSendEmployeeUserDTO();
        sendUser.setUserId(user.getId());
        sendUser.setUserName(user.getLastName());
        sendUser.setUserCode(user.getUsername());


        List<MessageReceiverDO> receiverDOList = messageReceiverRepo.findAllByMessageId(param.getMessageId());

        // Receivers are checked after the publish status, so an already published message is
        // refused first even when it has no receivers.
        if (CollectionUtil.isEmpty(receiverDOList)){
            throw new BusinessException("该自定义消息还未选择接收人，请选择参与人后进行发布");
        }

        // Each receiver maps to one recipient with its empId as user id; this is the id the
        // read-state sync later matches against.
        List<MsgRecipientUserDTO> msgRecipientUserDTOS = receiverDOList.stream()
                .map(item -> {
                    MsgRecipientUserDTO msgRecipientUser = new MsgRecipientUserDTO();
                    msgRecipientUser.setUserId(item.getEmpId());
                    msgRecipientUser.setUserName(item.getEmpName());
                    return msgRecipientUser;
                }).collect(Collectors.toList());

        //系统内消息信息 指令
        List<EmployeeSentMsgParamDTO> sendTypeMessages = new ArrayList<>();
        // Only the in-system send type is requested. Title and body are taken from the stored
        // message, and the template parameter map is left empty.
        EmployeeSentMsgParamDTO sentMsgParamDTO = new EmployeeSentMsgParamDTO();
        sentMsgParamDTO.setMsgSendTypeEnum(MsgSendTypeEnum.SYS_INTERIOR);
        sentMsgParamDTO.setTitle(byId.get().getMessageTitle());
        sentMsgParamDTO.setContent(byId.get().getMessageDetail());
        sentMsgParamDTO.setExternalTemplateParams(new HashMap<>());
        sendTypeMessages.add(sentMsgParamDTO);

        dto.setSendUser(sendUser);
        dto.setMsgRecipientUserDTO(msgRecipientUserDTOS);
        dto.setSendTypeMessageMap(sendTypeMessages);

        //设置系统内消息的附加参数
        Map<String,String> mesJoinParamMap = new HashMap<>();
        // The message extras start with a msgType entry set to files and then get one entry per
        // attachment.
        mesJoinParamMap.put("msgType","files");

        //获取该自定义消息的附件信息,然后将其key-value 放进mesJoinParamMap集合中
        List<FileInfoDO> fileList = fileInfoRepo.findAllBySourceId(byId.get().getId());
        if (CollectionUtil.isNotEmpty(fileList)){
            // Each attachment adds its file code mapped to its original name. A repeated file code
            // keeps the name of the later file, and a file code equal to msgType would replace
            // that entry.
            fileList.stream().forEach(item -> mesJoinParamMap.put(item.getFileCode(),item.getOriginalName()));
        }

        dto.setMesJoinParamMap(mesJoinParamMap);

        return dto;
    }
}
