/*
 * Shared helpers for message-sending services: they validate senders, recipients and template
 * codes, render template titles and texts, and build send records, per-channel detail records and
 * per-channel recipient account lists. Template configs are first turned into a map keyed by send
 * type. The title and text rendering methods then rewrite the VO objects in that map in place.
 * newSysMsgSendRecordDtlDO copies the title and text from a VO when it is called, so rendering has
 * to run before it. addSendPathMapByEmployeeSendType then adds the recipient's account to the
 * channel list and updates the detail's state; a single static template engine serves every render
 * call.
 */
package com.dradanex.cloudt.system.modules.message.rpc.manager;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.extra.template.Template;
import cn.hutool.extra.template.TemplateConfig;
import cn.hutool.extra.template.TemplateEngine;
import cn.hutool.extra.template.TemplateUtil;

import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.boot.util.ObjectMapperFactory;
import com.dradanex.cloudt.messenger.model.MessageAccountVO;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.constant.MsgSendStateEnum;
import com.dradanex.cloudt.system.constant.MsgSendTypeEnum;
import com.dradanex.cloudt.system.constant.MsgTypeEnum;
import com.dradanex.cloudt.system.dto.req.msg.MsgRecipientUserDTO;
import com.dradanex.cloudt.system.dto.req.msg.MsgSendEmployeeUserDTO;
import com.dradanex.cloudt.system.dto.req.msg.template.TemplateAssignRecipientUserAccountDTO;
import com.dradanex.cloudt.system.dto.req.msg.template.TemplateAssignRecipientUserDTO;
import com.dradanex.cloudt.system.dto.req.msg.template.TemplateTxtReplaceDTO;
import com.dradanex.cloudt.system.model.vo.sbean.EmployeePagedRespBean;
import com.dradanex.cloudt.system.modules.message.convert.SysMsgTemplateConfigConvert;
import com.dradanex.cloudt.system.modules.message.entity.SysMsgSendRecordDO;
import com.dradanex.cloudt.system.modules.message.entity.SysMsgSendRecordDtlDO;
import com.dradanex.cloudt.system.modules.message.entity.SysMsgTemplateConfigDO;
import com.dradanex.cloudt.system.modules.message.entity.SysMsgTemplateDO;
import com.dradanex.cloudt.system.modules.message.vo.respose.SysMsgTemplateConfigVO;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

public abstract class SysMsgSendCommonServiceAbstract {

    private static final Logger log = LoggerFactory.getLogger(SysMsgSendCommonServiceAbstract.class);

    /**
     * Instance-level mapper used only by toJsonString.
     */
    private final ObjectMapper objectMapper = ObjectMapperFactory.instance();

    /**
     * One engine built from a default TemplateConfig and shared by all instances and threads;
     * msgTemplateRender passes it the template text itself rather than a file path.
     */
    private static final TemplateEngine engine = TemplateUtil.createEngine(new TemplateConfig());

    /**
     * json序列化封装
     */
    public String toJsonString(Object obj) {
        // A null input returns Java null, not the JSON text "null" that the mapper would produce.
        if (null == obj) {
            return null;
        }

        try {
            return objectMapper.writeValueAsString(obj);
        } catch (JsonProcessingException e) {
            // The checked Jackson exception is wrapped in an unchecked one, so callers do not have
            // to declare it.
            throw new IllegalArgumentException("JSON序列化异常", e);
        }
    }

    /**
     * 内容替换识别（按类型获取替换内容集合）
     */
    public Map<MsgSendTypeEnum, List<TemplateTxtReplaceDTO>> msgTemplateTxtReplaceGroupBySendType(List<TemplateTxtReplaceDTO> templateContentReplaceDTOS) {
        // Null or empty input yields this empty map, so the result is never null.
        Map<MsgSendTypeEnum, List<TemplateTxtReplaceDTO>> typeListMap = new HashMap<>();

        if (!CollectionUtils.isEmpty(templateContentReplaceDTOS)) {
            // Entries keep their encounter order within each group; for example, DTOs typed EMAIL,
            // APP, EMAIL give {EMAIL:[1st,3rd], APP:[2nd]}. A DTO whose send type is null makes
            // groupingBy throw NullPointerException.
            typeListMap = templateContentReplaceDTOS
                    .stream()
                    .collect(Collectors.groupingBy(msgTemplateTxtReplaceDTO -> msgTemplateTxtReplaceDTO.getMsgSendTypeEnum()));
        }

        return typeListMap;
    }

    /**
     * 模板关联发送配置转换为VO，并按发送类型分组
     */
    public Map<MsgSendTypeEnum, SysMsgTemplateConfigVO> sysMsgTemplateConfigDoToVoGroupBySendTypeCode(List<SysMsgTemplateConfigDO> sysMsgTemplateConfigDTOList) {
        // 转换模板关联发送配置
        List<SysMsgTemplateConfigVO> sysMsgTemplateConfigVOList = sysMsgTemplateConfigDTOList.stream()
                .map(
                        sysMsgTemplateConfigDO -> {
                            // 校验发送类型编码是否存在
                            try {
                                // valueOf is called only to validate the code. It throws
                                // IllegalArgumentException for an unknown name and
                                // NullPointerException for null, and both are turned into a
                                // BusinessException that quotes the code.
                                MsgSendTypeEnum.valueOf(sysMsgTemplateConfigDO.getSendTypeCode());
                            } catch (Exception e) {
                                throw new BusinessException("消息服务请求-系统异常：不存在的消息发送类型编码：" + sysMsgTemplateConfigDO.getSendTypeCode());
                            }
                            // Only configs whose code passed the check reach the conversion; one
                            // bad code aborts the whole list.
                            return SysMsgTemplateConfigConvert.INSTANCE.doToVo(sysMsgTemplateConfigDO);
                        }).collect(Collectors.toList());

        // VO转map
        Map<MsgSendTypeEnum, SysMsgTemplateConfigVO> groupedSendMap = sysMsgTemplateConfigVOList.stream()
                .collect(Collectors.toMap(t -> MsgSendTypeEnum.valueOf(t.getSendTypeCode()), t -> t, (t1, t2) -> t1));
        // Keyed by the send type parsed again from the VO's code; when two configs share a type,
        // the merge function keeps the first one met, so a later duplicate is silently dropped.
        return groupedSendMap;
    }

    /**
     * 设置标题内容值
     */
    public void msgTemplateSetMesTitle(Long tid, Map<String, String> msgTemplateTitleMap, Map<MsgSendTypeEnum, SysMsgTemplateConfigVO> groupedSendMap) {

        // With no title parameters, nothing is rendered and the titles keep their raw template
        // text; only a warning carrying tid is logged.
        if (CollUtil.isEmpty(msgTemplateTitleMap)) {
            log.warn("未传递标题模板参数：{}", tid);
            return;
        }

        // The VOs are the map's own values, so setting the title here changes what later callers
        // read from groupedSendMap.
        for (Map.Entry<MsgSendTypeEnum, SysMsgTemplateConfigVO> entry : groupedSendMap.entrySet()) {

            //模板内容为空
            if (CharSequenceUtil.isBlank(entry.getValue().getMesTitle())) {
                // Blank titles are left as they are, so a channel without a title is not rendered.
                continue;
            }

            //模板替换-标题
            String text = msgTemplateRender(entry.getValue().getMesTitle(), msgTemplateTitleMap);
            entry.getValue().setMesTitle(text);
        }
    }

    /**
     * 设置内容值
     */
    public void msgTemplateSetMesText(Long tid, Map<String, String> msgTemplateTxtMap, Map<MsgSendTypeEnum, SysMsgTemplateConfigVO> groupedSendMap) {

        // With no text parameters, texts stay unrendered and business data is not set; only a
        // warning is logged.
        if (CollUtil.isEmpty(msgTemplateTxtMap)) {
            log.warn("未传递内容模板参数：{}", tid);
            return;
        }

        for (Map.Entry<MsgSendTypeEnum, SysMsgTemplateConfigVO> entry : groupedSendMap.entrySet()) {

            //模板内容为空
            if (CharSequenceUtil.isBlank(entry.getValue().getMesText())) {
                // Channels with blank text are skipped entirely, including the business data
                // assignment below.
                continue;
            }

            //模板替换-内容
            String text = msgTemplateRender(entry.getValue().getMesText(), msgTemplateTxtMap);
            entry.getValue().setMesText(text);

            // The same parameter map object is stored on every channel that has text, not a
            // per-channel copy.
            entry.getValue().setBusinessData(msgTemplateTxtMap);
        }
    }

    /**
     * 校验集合：为空时执行日志处理并返回false，多于一条时抛出业务异常，恰好一条时返回true
     */
    public static boolean checkMsgListEmptySize(Consumer<Logger> isEmptyMsgLogAction, String sizeGreaterErrorMsg, List list) {

        // The class logger is handed to the caller's action, so the caller chooses the message and
        // level.
        if (CollectionUtils.isEmpty(list)) {
            isEmptyMsgLogAction.accept(log);
            return false;
        }

        // Example: an empty list gives false, [a] gives true, and [a, b] throws with the caller's
        // message.
        if (list.size() > 1) {
            throw new BusinessException(sizeGreaterErrorMsg);
        }

        // Both earlier checks have already returned or thrown, so only size 1 reaches here and the
        // result is true.
        return list.size() == 1;
    }

    /**
     * 使用参数渲染模板
     */
    public static String msgTemplateRender(String mesTitle, Map<String, String> titleHashMap) {
        // Used for both titles and texts despite the parameter name; placeholders in the template
        // text are filled from the map passed in.
        Template template = engine.getTemplate(mesTitle);
        return template.render(titleHashMap);
    }

    /**
     * 查询[发送人]是否为空，为空时请求当前登录人，如果不存在登录人则默认 id-1 name=系统
     */
    public static MsgSendEmployeeUserDTO autoGetSender(MsgSendEmployeeUserDTO userDTO) {

        // A supplied sender is kept as soon as it has a userId, even if its name fields are empty.
        if (userDTO != null && userDTO.getUserId() != null) {
            return userDTO;
        }

        // A supplied DTO without a userId is replaced, not filled in, so any other fields it
        // carried are lost.
        userDTO = new MsgSendEmployeeUserDTO();

        // The sender is taken from the logged-in user in the security context when there is one.
        GeneralUserDetails currentUser = SecurityContextUtil.currentUser();

        if (currentUser != null) {
            userDTO.setUserId(currentUser.getUserId());
            userDTO.setUserName(currentUser.getUsername());
            userDTO.setUserStandby(currentUser.getUser().getPrettyName());
            return userDTO;
        }

        // With no logged-in user, a fixed system sender with id -1 is used, so the result always
        // has a non-null userId.
        userDTO.setUserId(-1L);
        userDTO.setUserName("系统");
        userDTO.setUserStandby("系统自动发送");

        return userDTO;
    }

    /**
     * 校验发送人
     */
    public void checkSendUser(MsgSendEmployeeUserDTO sendUser) {
        // Spring Assert throws IllegalArgumentException with the given message.
        Assert.notNull(sendUser, "消息服务-信息发送人数据不能为空");
        Assert.notNull(sendUser.getUserId(), "消息服务-信息发送人ID数据不能为空");
    }

    /**
     * 校验接收人集合
     */
    public void checkRecipientEmployeeUserList(List<MsgRecipientUserDTO> recipientUserList) {
        // Fails on a null or empty list; each element and its userId must also be non-null.
        Assert.notEmpty(recipientUserList, "消息服务-信息接收人集合数据不能为空");
        recipientUserList.forEach(user -> {
            Assert.notNull(user, "消息服务-信息接收人数据不能为空");
            Assert.notNull(user.getUserId(), "消息服务-信息接收人ID不能为空");
        });
    }

    /**
     * 校验指定接收人集合
     */
    public void checkRecipientAssignUserList(List<TemplateAssignRecipientUserDTO> recipientUserList) {
        Assert.notEmpty(recipientUserList, "消息服务-信息接收人集合数据不能为空");
        recipientUserList.forEach(user -> {
            Assert.notNull(user, "消息服务-信息接收人数据不能为空");
            // Each assigned recipient needs at least one send-type account entry; a null or empty
            // map fails.
            Assert.notEmpty(user.getRecipientUserAccountDtoMap(), "消息服务-信息接收人发送参数不能为空");
        });
    }

    /**
     * 模板编码校验
     */
    public void checkTemplateCode(String templateCode) {
        // Only null is rejected; an empty or blank code passes this check.
        Assert.notNull(templateCode, "消息服务-模板编码不能为空");
    }

    /**
     * 按用户id集合，过滤对比 查询未对应到id的员工；存在未对应的id时抛出业务异常
     */
    public List<Long> checkFindMismatchedEmployeeIds(List<Long> userIds, List<EmployeePagedRespBean> employeeList) {
        // For each requested id, scans every employee for a matching userId, a nested loop of size
        // ids × employees. An employee with a null userId would throw NullPointerException on
        // equals.
        List<Long> notUserIds = userIds.stream()
                .filter(userId -> employeeList.stream().noneMatch(employee -> employee.getUserId().equals(userId)))
                .collect(Collectors.toList());

        // Example: ids [1,2,3] against employees with userIds 1 and 3 give [2], and the exception
        // message ends with "2".
        if (!CollectionUtils.isEmpty(notUserIds)) {
            StringJoiner missingIdJoiner = new StringJoiner(",");
            for (Long missingUserId : notUserIds) {
                missingIdJoiner.add(missingUserId.toString());
            }
            throw new BusinessException("消息服务：没有找到对应账号id,核对以下账号Id：" + missingIdJoiner);
        }
        // Reached only when every id matched, so the returned list is empty.
        return notUserIds;
    }

    /**
     * 遍历发送集合时，拼装发送集合
     */
    public void addSendPathMapByEmployeeSendType(Map<MsgSendTypeEnum, List<MessageAccountVO>> sendPathMap, EmployeePagedRespBean msgRecipientUserDTO, MsgSendTypeEnum sendTypeEnum, SysMsgSendRecordDtlDO sysMsgSendRecordDtlDO) {
        // A null send type makes the switch throw NullPointerException.
        switch (sendTypeEnum) {
            case EMAIL:
                // The email becomes the account and the last name the nickname; the EMAIL list is
                // created on first use and appended to afterwards.
                if (StringUtils.hasText(msgRecipientUserDTO.getEmail())) {
                    if (sendPathMap.containsKey(MsgSendTypeEnum.EMAIL)) {
                        MessageAccountVO messageAccountVO = new MessageAccountVO();
                        messageAccountVO.setAccount(msgRecipientUserDTO.getEmail());
                        messageAccountVO.setNickName(msgRecipientUserDTO.getLastName());
                        sendPathMap.get(MsgSendTypeEnum.EMAIL).add(messageAccountVO);
                    } else {
                        List<MessageAccountVO> emailList = new ArrayList<>();
                        MessageAccountVO messageAccountVO = new MessageAccountVO();
                        messageAccountVO.setAccount(msgRecipientUserDTO.getEmail());
                        messageAccountVO.setNickName(msgRecipientUserDTO.getLastName());
                        emailList.add(messageAccountVO);
                        sendPathMap.put(MsgSendTypeEnum.EMAIL, emailList);
                    }
                } else {
                    // With no email, no account is added for this channel and the detail is marked
                    // FAILED with a reason instead of staying SENDING.
                    sysMsgSendRecordDtlDO.setSendState(MsgSendStateEnum.FAILED.name());
                    sysMsgSendRecordDtlDO.setSentErrMessage("员工邮箱为空，跳过发送");
                }
                break;

            case MOBILE_SMS:
                // Same as EMAIL, with the phone number as the account under MOBILE_SMS.
                if (StringUtils.hasText(msgRecipientUserDTO.getPhone())) {
                    if (sendPathMap.containsKey(MsgSendTypeEnum.MOBILE_SMS)) {
                        MessageAccountVO messageAccountVO = new MessageAccountVO();
                        messageAccountVO.setAccount(msgRecipientUserDTO.getPhone());
                        messageAccountVO.setNickName(msgRecipientUserDTO.getLastName());
                        sendPathMap.get(MsgSendTypeEnum.MOBILE_SMS).add(messageAccountVO);
                    } else {
                        List<MessageAccountVO> emailList = new ArrayList<>();
                        MessageAccountVO messageAccountVO = new MessageAccountVO();
                        messageAccountVO.setAccount(msgRecipientUserDTO.getPhone());
                        messageAccountVO.setNickName(msgRecipientUserDTO.getLastName());
                        emailList.add(messageAccountVO);
                        sendPathMap.put(MsgSendTypeEnum.MOBILE_SMS, emailList);
                    }
                } else {
                    // With no phone number, the detail is marked FAILED and no SMS account is
                    // queued.
                    sysMsgSendRecordDtlDO.setSendState(MsgSendStateEnum.FAILED.name());
                    sysMsgSendRecordDtlDO.setSentErrMessage("员工手机号为空，跳过发送");
                }
                break;

            case SYS_INTERIOR:
                //只需要账号，直接记为发送成功
                sendPathMap.computeIfAbsent(MsgSendTypeEnum.SYS_INTERIOR, t -> new ArrayList<>())
                        .add(new MessageAccountVO(msgRecipientUserDTO.getUsername()));

                // The detail is set to OK with an end time now, before any delivery happens.
                sysMsgSendRecordDtlDO.setSendState(MsgSendStateEnum.OK.name());
                sysMsgSendRecordDtlDO.setSentTimeEnd(LocalDateTime.now());
                break;

            case APP:
                //只需要账号，直接记为发送成功
                sendPathMap.computeIfAbsent(MsgSendTypeEnum.APP, t -> new ArrayList<>())
                        .add(new MessageAccountVO(msgRecipientUserDTO.getUsername()));

                sysMsgSendRecordDtlDO.setSendState(MsgSendStateEnum.OK.name());
                sysMsgSendRecordDtlDO.setSentTimeEnd(LocalDateTime.now());
                break;

            default:
                // Other send types are only logged; the detail keeps whatever state it already
                // had, such as SENDING from newSysMsgSendRecordDtlDO.
                log.error("暂未实现的消息类型：{}", sendTypeEnum.name());
                break;
        }
    }

    /**
     * 初始化消息发送记录
     */
    public SysMsgSendRecordDO newSysMsgSendRecordDO(String uuidBatch, MsgTypeEnum msgType, MsgSendEmployeeUserDTO sendUser, EmployeePagedRespBean msgRecipientUserDTO, SysMsgTemplateDO templateDo) {

        // One header record per sender and recipient pair; the per-channel details are built from
        // it afterwards.
        SysMsgSendRecordDO sysMsgSendRecordDO = new SysMsgSendRecordDO();
        sysMsgSendRecordDO.setMsgType(msgType.name());
        // Calls toString on the sender's userId, so the sender must have a non-null id, which
        // autoGetSender guarantees.
        sysMsgSendRecordDO.setSendUserId(sendUser.getUserId().toString());
        sysMsgSendRecordDO.setSendUserName(sendUser.getUserName());
        sysMsgSendRecordDO.setSendUserCode(sendUser.getUserCode());
        sysMsgSendRecordDO.setRecipientUserName(msgRecipientUserDTO.getLastName());
        // The recipient's userId must be non-null; for recipients built by
        // setEmployeeBeanByAssignRecipientUserDTO it is 0, so this becomes "0".
        sysMsgSendRecordDO.setRecipientUserId(msgRecipientUserDTO.getUserId().toString());
        // The recipient code is the employee's username, not its code field.
        sysMsgSendRecordDO.setRecipientUserCode(msgRecipientUserDTO.getUsername());
        sysMsgSendRecordDO.setSendTime(LocalDateTime.now());
        sysMsgSendRecordDO.setBatchUuid(uuidBatch);
        // 0 marks a record that is not deleted.
        sysMsgSendRecordDO.setDeleteFlag(0);
        sysMsgSendRecordDO.setTemplateCode(templateDo.getTemplateCode());
        sysMsgSendRecordDO.setTemplateName(templateDo.getTemplateName());

        return sysMsgSendRecordDO;
    }

    /**
     * 初始化消息发送明细，状态为发送中
     */
    public SysMsgSendRecordDtlDO newSysMsgSendRecordDtlDO(String uuidBatch, SysMsgSendRecordDO sysMsgSendRecordDO, MsgSendTypeEnum sendTypeEnum, SysMsgTemplateConfigVO templateConfigVO) {
        SysMsgSendRecordDtlDO sysMsgSendRecordDtlDO = new SysMsgSendRecordDtlDO();
        // Links the detail through the record's id, so the record needs its id assigned first;
        // otherwise this link is null.
        sysMsgSendRecordDtlDO.setMsgSendRecordId(sysMsgSendRecordDO.getId());
        sysMsgSendRecordDtlDO.setMsgType(sysMsgSendRecordDO.getMsgType());
        // Starts as SENDING; addSendPathMapByEmployeeSendType may later change it to FAILED or OK.
        sysMsgSendRecordDtlDO.setSendState(MsgSendStateEnum.SENDING.name());
        sysMsgSendRecordDtlDO.setSentTypeCode(sendTypeEnum.name());
        sysMsgSendRecordDtlDO.setSendTypeName(sendTypeEnum.getDescription());
        sysMsgSendRecordDtlDO.setSentTimeStart(LocalDateTime.now());
        sysMsgSendRecordDtlDO.setSendUserId(sysMsgSendRecordDO.getSendUserId());
        sysMsgSendRecordDtlDO.setSendUserName(sysMsgSendRecordDO.getSendUserName());
        sysMsgSendRecordDtlDO.setRecipientUserName(sysMsgSendRecordDO.getRecipientUserName());
        sysMsgSendRecordDtlDO.setRecipientUserId(sysMsgSendRecordDO.getRecipientUserId());
        sysMsgSendRecordDtlDO.setSendUserCode(sysMsgSendRecordDO.getSendUserCode());
        sysMsgSendRecordDtlDO.setRecipientUserCode(sysMsgSendRecordDO.getRecipientUserCode());
        sysMsgSendRecordDtlDO.setTemplateId(templateConfigVO.getTemplateId());
        sysMsgSendRecordDtlDO.setTemplateCode(templateConfigVO.getTemplateCode());
        sysMsgSendRecordDtlDO.setTemplateName(templateConfigVO.getTemplateName());
        // The title and text are copied at this moment, so the VO must already be rendered or the
        // raw template text is stored.
        sysMsgSendRecordDtlDO.setTitleContent(templateConfigVO.getMesTitle());
        sysMsgSendRecordDtlDO.setMessageContent(templateConfigVO.getMesText());
        sysMsgSendRecordDtlDO.setExternalTemplateId(templateConfigVO.getExternalTemplateId());
        // New details start unread.
        sysMsgSendRecordDtlDO.setReadFlg(false);
        sysMsgSendRecordDtlDO.setBatchUuid(uuidBatch);
        return sysMsgSendRecordDtlDO;
    }

    /**
     * 按指定接收人的各发送方式账号构建员工信息
     */
    public EmployeePagedRespBean setEmployeeBeanByAssignRecipientUserDTO(Map<MsgSendTypeEnum, TemplateAssignRecipientUserAccountDTO> map,
                                                                         TemplateAssignRecipientUserDTO templateAssignRecipientUserDTO) {
        // Builds an employee bean from accounts supplied explicitly, so these recipients can pass
        // through the same record and channel code as looked-up employees.
        EmployeePagedRespBean bean = new EmployeePagedRespBean();
        bean.setLastName(templateAssignRecipientUserDTO.getUserName());
        // The caller's userId goes into id; userId itself is fixed to 0 below.
        bean.setId(templateAssignRecipientUserDTO.getUserId());
        if (map.containsKey(MsgSendTypeEnum.EMAIL)) {
            TemplateAssignRecipientUserAccountDTO emailDto = map.get(MsgSendTypeEnum.EMAIL);
            bean.setEmail(emailDto.getAccount());
            // The email account also becomes the username, but later branches can overwrite it.
            bean.setUsername(emailDto.getAccount());
        }
        if (map.containsKey(MsgSendTypeEnum.MOBILE_SMS)) {
            TemplateAssignRecipientUserAccountDTO smsDto = map.get(MsgSendTypeEnum.MOBILE_SMS);
            bean.setPhone(smsDto.getAccount());
            // Branches run in the order EMAIL, MOBILE_SMS, APP, SYS_INTERIOR, and each one
            // overwrites username. Example: EMAIL account E plus APP account A gives email E and
            // username A.
            bean.setUsername(smsDto.getAccount());
        }
        if (map.containsKey(MsgSendTypeEnum.APP)) {
            TemplateAssignRecipientUserAccountDTO accountDTO = map.get(MsgSendTypeEnum.APP);
            bean.setUsername(accountDTO.getAccount());
        }
        if (map.containsKey(MsgSendTypeEnum.SYS_INTERIOR)) {
            TemplateAssignRecipientUserAccountDTO accountDTO = map.get(MsgSendTypeEnum.SYS_INTERIOR);
            // When SYS_INTERIOR is present, its account is the final username used by the APP and
            // SYS_INTERIOR send paths and by the record's recipient code.
            bean.setUsername(accountDTO.getAccount());
        }
        // A fixed userId of 0 and an empty code stand in for these recipients, since they are not
        // looked up as employees; newSysMsgSendRecordDO needs the non-null userId.
        bean.setUserId(0L);
        bean.setCode("");
        return bean;
    }

}
