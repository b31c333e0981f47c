/*
 * Shared helpers for message-sending services. They group template configs and fill-in data by
 * send type, render titles and bodies through one static template engine, and check senders,
 * recipients and template codes. They also build send-record and per-channel detail entities. A
 * subclass typically groups templates with sysMsgTemplateConfigDoToVoGroupBySendTypeCode, renders
 * them in place with msgTemplateSetMesTitle and msgTemplateSetMesText, then builds a
 * SysMsgSendRecordDO per recipient. It then builds one SysMsgSendRecordDtlDO per send type from
 * that record and the rendered VO.
 */
package com.dradanex.cloudt.system.modules.message.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.extra.template.Template;
import cn.hutool.extra.template.TemplateConfig;
import cn.hutool.extra.template.TemplateEngine;
import cn.hutool.extra.template.TemplateUtil;

import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.boot.util.ObjectMapperFactory;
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
import com.dradanex.cloudt.system.modules.message.bo.SendTempLateMsgBO;
import com.dradanex.cloudt.system.modules.message.convert.SysMsgTemplateConfigConvert;
import com.dradanex.cloudt.system.modules.message.entity.SysMsgSendRecordDO;
import com.dradanex.cloudt.system.modules.message.entity.SysMsgSendRecordDtlDO;
import com.dradanex.cloudt.system.modules.message.entity.SysMsgTemplateConfigDO;
import com.dradanex.cloudt.system.modules.message.vo.respose.SysMsgTemplateConfigVO;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.time.LocalDateTime;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

public abstract class SysMsgSendCommonServiceAbstract {
    private static final Logger log = LoggerFactory.getLogger(SysMsgSendCommonServiceAbstract.class);
    /**
     * Each instance gets its own mapper reference from the factory; it is used only by
     * toJsonString.
     */
    private final ObjectMapper objectMapper = ObjectMapperFactory.instance();

    // 静态模板引擎
    private static final TemplateEngine engine = TemplateUtil.createEngine(new TemplateConfig());

    /**
     * 对象转JSON字符串<br/>
     *
     * @param obj 数据对象
     * @return String JSON字符串
     */
    public String toJsonString(Object obj) {
        // A null object yields null rather than the JSON text "null".
        if (obj == null) return null;

        try {
            // Serialization failures are rethrown as an unchecked IllegalArgumentException that
            // wraps the Jackson cause, so callers need no checked handling.
            return objectMapper.writeValueAsString(obj);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException("JSON序列化异常", e);
        }
    }

    /**
     * 把填充数据 根据消息发送类型分组
     *
     * @param templateContentReplaceDTOS 待填充的数据
     */
    public Map<MsgSendTypeEnum, List<TemplateTxtReplaceDTO>> msgTemplateTxtReplaceGroupBySendType(List<TemplateTxtReplaceDTO> templateContentReplaceDTOS) {
        // Null and empty input both fall through to a new, mutable empty map.
        if (!CollectionUtils.isEmpty(templateContentReplaceDTOS)) {
            // Collectors.groupingBy rejects null keys, so an entry with a null send type makes
            // this throw. Entries that share a type keep their input order in that type's list.
            Map<MsgSendTypeEnum, List<TemplateTxtReplaceDTO>> requestSendTypeTxtMap = templateContentReplaceDTOS.stream().collect(Collectors.groupingBy(msgTemplateTxtReplaceDTO -> msgTemplateTxtReplaceDTO.getMsgSendTypeEnum()));
            return requestSendTypeTxtMap;
        }

        return new HashMap<MsgSendTypeEnum, List<TemplateTxtReplaceDTO>>();
    }

    /**
     * 传递的数据转换成模板，根据发送类型分组
     *
     * @param sysMsgTemplateConfigDTOList 模板数据
     */
    public Map<MsgSendTypeEnum, SysMsgTemplateConfigVO> sysMsgTemplateConfigDoToVoGroupBySendTypeCode(List<SysMsgTemplateConfigDO> sysMsgTemplateConfigDTOList) {
        // The input list must not be null. Every config is validated before any grouping happens,
        // so one bad code aborts the whole call.
        List<SysMsgTemplateConfigVO> sysMsgTemplateConfigVOList = sysMsgTemplateConfigDTOList.stream().map(sysMsgTemplateConfigDO -> {
            // 异常处理，不对的数据
            try {
                // Enum.valueOf throws for an unknown name and also for a null code. The catch
                // turns both into a BusinessException that carries the offending code.
                MsgSendTypeEnum.valueOf(sysMsgTemplateConfigDO.getSendTypeCode());
            } catch (Exception e) {
                throw new BusinessException("消息服务请求-系统异常：不存在的消息发送类型编码：" + sysMsgTemplateConfigDO.getSendTypeCode());
            }
            return SysMsgTemplateConfigConvert.INSTANCE.doToVo(sysMsgTemplateConfigDO);
        }).collect(Collectors.toList());

        // When two configs share a send type, the merge function keeps the first one met. For
        // example, two EMAIL configs A then B map EMAIL to A.
        Map<MsgSendTypeEnum, SysMsgTemplateConfigVO> requestSendTypeTxtMap
                = sysMsgTemplateConfigVOList.stream().collect(Collectors.toMap(t -> MsgSendTypeEnum.valueOf(t.getSendTypeCode()), t -> t, (t1, t2) -> t1));
        return requestSendTypeTxtMap;
    }

    /**
     * 设置消息模板内容（标题）
     *
     * @param tid                消息事务id （用于记录日志）
     * @param msgTemplateTitleMap 模板标题参数
     * @param groupedSendMap      根据发送类型 查出来的模板
     */
    public void msgTemplateSetMesTitle(Long tid, Map<String, String> msgTemplateTitleMap, Map<MsgSendTypeEnum, SysMsgTemplateConfigVO> groupedSendMap) {
        // With no parameters the titles are left unrendered and only a warning with the
        // transaction id is logged. The templates are not cleared.
        if (CollUtil.isEmpty(msgTemplateTitleMap)) {
            log.warn("未传递标题模板参数：{}", tid);
            return;
        }

        // The VOs in groupedSendMap are modified in place, so callers see rendered titles through
        // the same map they passed in.
        for (Map.Entry<MsgSendTypeEnum, SysMsgTemplateConfigVO> entry : groupedSendMap.entrySet()) {
            // Blank titles are skipped so the engine never parses an empty template.
            if (CharSequenceUtil.isBlank(entry.getValue().getMesTitle())) {
                continue;
            }
            String text = msgTemplateRender(entry.getValue().getMesTitle(), msgTemplateTitleMap);
            entry.getValue().setMesTitle(text);
        }
    }

    /**
     * 设置消息模板内容（内容）
     *
     * @param tid               消息事务id （用于记录日志）
     * @param msgTemplateTxtMap 模板内容参数
     * @param groupedSendMap    根据发送类型 查出来的模板
     */
    public void msgTemplateSetMesText(Long tid, Map<String, String> msgTemplateTxtMap, Map<MsgSendTypeEnum, SysMsgTemplateConfigVO> groupedSendMap) {
        // An empty or null parameter map logs a warning and leaves every body and its business
        // data untouched.
        if (CollUtil.isEmpty(msgTemplateTxtMap)) {
            log.warn("未传递内容模板参数：{}", tid);
            return;
        }

        for (Map.Entry<MsgSendTypeEnum, SysMsgTemplateConfigVO> entry : groupedSendMap.entrySet()) {
            if (CharSequenceUtil.isBlank(entry.getValue().getMesText())) {
                continue;
            }
            // The body is rendered in place, as with titles.
            String text = msgTemplateRender(entry.getValue().getMesText(), msgTemplateTxtMap);
            entry.getValue().setMesText(text);
            // The raw parameter map itself is stored as business data on every non-blank template,
            // so all of them hold the same map reference.
            entry.getValue().setBusinessData(msgTemplateTxtMap);
        }
    }

    /**
     * 判断集合不为空的逻辑
     *
     * @param isEmptyMsgLogAction    集合为空时的日志处理
     * @param sizeGreaterErrorMsg    集合数量大于1时的报错
     * @param comprehensive          集合数据
     */
    public static boolean checkMsgListEmptySize(Consumer<Logger> isEmptyMsgLogAction
            , String sizeGreaterErrorMsg
            , List comprehensive) {
        // Null or empty: the caller's consumer receives this class's logger to record why, and the
        // result is false.
        if (CollectionUtils.isEmpty(comprehensive)) {
            isEmptyMsgLogAction.accept(log);
            return false;
        }

        // More than one element is treated as an error, with the caller-supplied message. Exactly
        // one element yields true.
        if (comprehensive.size() > 1) {
            throw new BusinessException(sizeGreaterErrorMsg);
        }
        return comprehensive.size() == 1;
    }

    /**
     * 消息模板的渲染
     *
     * @param mesTitle        带模板的数据
     * @param titleHashMap 填充的参数
     */
    public static String msgTemplateRender(String mesTitle, Map<String, String> titleHashMap) {
        // 将模板属性值渲染为内容
        Template template = engine.getTemplate(mesTitle);
        // Every call parses the string as template source on the shared static engine and renders
        // it with the given map.
        return template.render(titleHashMap);
    }

    /**
     * 自动获取发送人
     */
    public static MsgSendEmployeeUserDTO autoGetSender(MsgSendEmployeeUserDTO sendUser) {
        // A caller-supplied sender is kept only when it already has a user id. A sender object
        // without an id is discarded and replaced.
        if (sendUser != null && sendUser.getUserId() != null) {
            return sendUser;
        }

        sendUser = new MsgSendEmployeeUserDTO();
        // Next choice is the user in the current security context. The display standby name comes
        // from that user's pretty name.
        GeneralUserDetails user = SecurityContextUtil.currentUser();
        if (user != null) {
            sendUser.setUserId(user.getUserId());
            sendUser.setUserName(user.getUsername());
            sendUser.setUserStandby(user.getUser().getPrettyName());
            return sendUser;
        }

        // 系统发送
        sendUser.setUserId(-1L);
        // Without any logged-in user, the message is attributed to a system sender whose id is -1.
        sendUser.setUserName("系统");
        sendUser.setUserStandby("系统自动发送");
        return sendUser;
    }

    /**
     * 校验发送人
     */
    public void checkSendUser(MsgSendEmployeeUserDTO sendUser) {
        // Both the sender and its id must be present. Spring's Assert throws
        // IllegalArgumentException with the given message otherwise.
        Assert.notNull(sendUser, "消息服务-信息发送人数据不能为空");
        Assert.notNull(sendUser.getUserId(), "消息服务-信息发送人ID数据不能为空");
    }

    /**
     * 校验接収人
     */
    public void checkRecipientEmployeeUserList(List<MsgRecipientUserDTO> recipientUserList) {
        // The list must be non-empty, and every element must be non-null with a user id. The first
        // failing element stops the check.
        Assert.notEmpty(recipientUserList, "消息服务-信息接收人集合数据不能为空");
        recipientUserList.forEach(user -> {
            Assert.notNull(user, "消息服务-信息接收人数据不能为空");
            Assert.notNull(user.getUserId(), "消息服务-信息接收人ID不能为空");
        });
    }

    /**
     * 校验接収人
     */
    public void checkRecipientAssignUserList(List<TemplateAssignRecipientUserDTO> recipientUserList) {
        // Each assigned recipient must carry a non-empty map of per-send-type account data.
        // setEmployeeBeanByAssignRecipientUserDTO later reads that map.
        Assert.notEmpty(recipientUserList, "消息服务-信息接收人集合数据不能为空");
        recipientUserList.forEach(user -> {
            Assert.notNull(user, "消息服务-信息接收人数据不能为空");
            Assert.notEmpty(user.getRecipientUserAccountDtoMap(), "消息服务-信息接收人发送参数不能为空");
        });
    }

    public void checkTemplateCode(String templateCode) {
        // Only null is rejected here; an empty or blank code passes this check.
        Assert.notNull(templateCode, "消息服务-模板编码不能为空");
    }

    /**
     * 从 employeeList 中查找与 userIds 中不匹配的userId
     *
     * @param userIds      员工用户id 集合
     * @param employeeList 员工信息
     * @return 未找到对应员工信息的用户id 集合
     */
    public List<Long> checkFindMismatchedEmployeeIds(Collection<Long> userIds, List<EmployeePagedRespBean> employeeList) {
        // 找出 userIds 中在 employeeList 中找不到对应 id 的数据
        List<Long> notUserIds = userIds.stream()
                .filter(userId -> employeeList.stream()
                        .noneMatch(employee -> employee.getUserId().equals(userId)))
                .collect(Collectors.toList());
        // Each user id is compared against every employee, so the cost grows with both sizes. For
        // example, ids [1, 2, 3] and employees with user ids 1 and 3 give [2]. Duplicate ids in
        // the input stay duplicated in the result. The returned ids are logged as ones that will
        // be skipped.
        if (!CollectionUtils.isEmpty(notUserIds)) {
            log.error("消息服务：账号id没有找到对应信息，将跳过发送，{}", notUserIds);
        }
        return notUserIds;
    }

    public SysMsgSendRecordDO newSysMsgSendRecordDO(MsgTypeEnum msgType
            , EmployeePagedRespBean msgRecipientUserDTO
            , SendTempLateMsgBO sendBo) {
        SysMsgSendRecordDO sysMsgSendRecordDO = new SysMsgSendRecordDO();
        sysMsgSendRecordDO.setMsgType(msgType.name());
        // The send BO must carry a sender with a user id, which autoGetSender and checkSendUser
        // ensure. The id is stored as a string.
        sysMsgSendRecordDO.setSendUserId(sendBo.getSendUser().getUserId().toString());
        // The standby display name wins; the plain user name is used only when the standby name is
        // blank.
        sysMsgSendRecordDO.setSendUserName(CharSequenceUtil.blankToDefault(sendBo.getSendUser().getUserStandby(), sendBo.getSendUser().getUserName()));
        sysMsgSendRecordDO.setSendUserCode(sendBo.getSendUser().getUserCode());
        // The recipient's last name becomes the display name, and the username becomes the
        // recipient code.
        sysMsgSendRecordDO.setRecipientUserName(msgRecipientUserDTO.getLastName());
        sysMsgSendRecordDO.setRecipientUserId(msgRecipientUserDTO.getUserId().toString());
        sysMsgSendRecordDO.setRecipientUserCode(msgRecipientUserDTO.getUsername());
        sysMsgSendRecordDO.setSendTime(LocalDateTime.now());
        // All records of one send share the batch UUID, which the detail rows copy too.
        sysMsgSendRecordDO.setBatchUuid(sendBo.getUuidBatch());
        // Zero marks the record as not deleted.
        sysMsgSendRecordDO.setDeleteFlag(0);
        sysMsgSendRecordDO.setTemplateCode(sendBo.getTemplateDo().getTemplateCode());
        sysMsgSendRecordDO.setTemplateName(sendBo.getTemplateDo().getTemplateName());
        return sysMsgSendRecordDO;
    }

    public SysMsgSendRecordDtlDO newSysMsgSendRecordDtlDO(
            SendTempLateMsgBO sendBo
            , SysMsgSendRecordDO sysMsgSendRecordDO
            , MsgSendTypeEnum sendTypeEnum
            , SysMsgTemplateConfigVO templateConfigVO) {
        SysMsgSendRecordDtlDO sysMsgSendRecordDtlDO = new SysMsgSendRecordDtlDO();
        // 简化部分
        sysMsgSendRecordDtlDO.setMsgSendRecordId(sysMsgSendRecordDO.getId());
        sysMsgSendRecordDtlDO.setMsgType(sysMsgSendRecordDO.getMsgType());
        // 细节部分
        sysMsgSendRecordDtlDO.setSendState(MsgSendStateEnum.SENDING.name());
        sysMsgSendRecordDtlDO.setSentTypeCode(sendTypeEnum.name());
        sysMsgSendRecordDtlDO.setSendTypeName(sendTypeEnum.getDescription());
        // 设置发送开始时间
        sysMsgSendRecordDtlDO.setSentTimeStart(LocalDateTime.now());
        // Sender and recipient fields are copied from the record, so both rows show the same
        // parties.
        sysMsgSendRecordDtlDO.setSendUserId(sysMsgSendRecordDO.getSendUserId());
        sysMsgSendRecordDtlDO.setSendUserName(sysMsgSendRecordDO.getSendUserName());
        sysMsgSendRecordDtlDO.setRecipientUserName(sysMsgSendRecordDO.getRecipientUserName());
        sysMsgSendRecordDtlDO.setRecipientUserId(sysMsgSendRecordDO.getRecipientUserId());
        sysMsgSendRecordDtlDO.setSendUserCode(sysMsgSendRecordDO.getSendUserCode());
        sysMsgSendRecordDtlDO.setRecipientUserCode(sysMsgSendRecordDO.getRecipientUserCode());
        sysMsgSendRecordDtlDO.setTemplateId(templateConfigVO.getTemplateId());
        sysMsgSendRecordDtlDO.setTemplateCode(templateConfigVO.getTemplateCode());
        sysMsgSendRecordDtlDO.setTemplateName(templateConfigVO.getTemplateName());
        // The title and body come from the VO as it is now, so rendering must happen before this
        // call for the detail to hold the final text.
        sysMsgSendRecordDtlDO.setTitleContent(templateConfigVO.getMesTitle());
        sysMsgSendRecordDtlDO.setMessageContent(templateConfigVO.getMesText());
        sysMsgSendRecordDtlDO.setExternalTemplateId(templateConfigVO.getExternalTemplateId());
        // New details start unread.
        sysMsgSendRecordDtlDO.setReadFlg(false);
        sysMsgSendRecordDtlDO.setBatchUuid(sendBo.getUuidBatch());
        return sysMsgSendRecordDtlDO;
    }

    public EmployeePagedRespBean setEmployeeBeanByAssignRecipientUserDTO(
            Map<MsgSendTypeEnum, TemplateAssignRecipientUserAccountDTO> map
            , TemplateAssignRecipientUserDTO templateAssignRecipientUserDTO) {
        // An empty or null account map yields null instead of a bean.
        if (CollUtil.isEmpty(map)) {
            return null;
        }

        EmployeePagedRespBean bean = new EmployeePagedRespBean();
        // The last name starts as the assigned user's name and is replaced only by an EMAIL
        // nickname.
        bean.setLastName(templateAssignRecipientUserDTO.getUserName());
        bean.setId(templateAssignRecipientUserDTO.getUserId());
        // The checks run in a fixed order: EMAIL, MOBILE_SMS, APP, then SYS_INTERIOR. Each one
        // that is present overwrites the username, so the last one present wins. For example, with
        // EMAIL and MOBILE_SMS the username is the SMS account, while the last name stays the
        // email nickname.
        if (map.containsKey(MsgSendTypeEnum.EMAIL)) {
            TemplateAssignRecipientUserAccountDTO emailDto = map.get(MsgSendTypeEnum.EMAIL);
            bean.setEmail(emailDto.getAccount());
            bean.setUsername(emailDto.getNickName());
            bean.setLastName(emailDto.getNickName());
        }
        if (map.containsKey(MsgSendTypeEnum.MOBILE_SMS)) {
            TemplateAssignRecipientUserAccountDTO smsDto = map.get(MsgSendTypeEnum.MOBILE_SMS);
            bean.setPhone(smsDto.getAccount());
            bean.setUsername(smsDto.getAccount());
        }

        if (map.containsKey(MsgSendTypeEnum.APP)) {
            TemplateAssignRecipientUserAccountDTO accountDTO = map.get(MsgSendTypeEnum.APP);
            bean.setUsername(accountDTO.getAccount());
        }

        if (map.containsKey(MsgSendTypeEnum.SYS_INTERIOR)) {
            TemplateAssignRecipientUserAccountDTO accountDTO = map.get(MsgSendTypeEnum.SYS_INTERIOR);
            bean.setUsername(accountDTO.getAccount());
        }
        // The user id is always reset to 0 and the code to an empty string. The assigned user's id
        // goes into id instead.
        bean.setUserId(0L);
        bean.setCode("");
        return bean;
    }


    /**
     * Renders a sample title template with an empty parameter map on the shared engine and prints
     * the result.
     */
    public static void main(String[] args) {
        String msg = "${title!''}采购订单 ";
        Map<String, String> msgTemplateTitleMap = new HashMap<>();
        Template template = engine.getTemplate(msg);
        String text = template.render(msgTemplateTitleMap);
        System.out.println(text);
    }
}
