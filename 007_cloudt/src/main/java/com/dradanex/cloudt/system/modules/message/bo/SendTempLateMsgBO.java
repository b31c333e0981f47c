/*
 * Carries the inputs and working state for sending one template-based message: placeholder maps
 * for content, title and link parameters, a batch number, the sender, recipient and carbon-copy
 * employee lists, file codes and a template code. Lombok's @Data generates getters, setters,
 * equals, hashCode and toString, and @NoArgsConstructor adds an empty constructor. The two maps
 * keyed by MsgSendTypeEnum start as empty HashMaps rather than null, so callers can put entries
 * into them straight away.
 */
package com.dradanex.cloudt.system.modules.message.bo;

import com.dradanex.cloudt.system.constant.MsgSendTypeEnum;
import com.dradanex.cloudt.system.dto.req.msg.MsgSendEmployeeUserDTO;
import com.dradanex.cloudt.system.model.vo.sbean.EmployeePagedRespBean;
import com.dradanex.cloudt.system.modules.message.entity.SysMsgTemplateDO;
import com.dradanex.cloudt.system.modules.message.vo.respose.SysMsgTemplateConfigVO;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 模板消息发送业务实体类
 */
@Data
@NoArgsConstructor
public class SendTempLateMsgBO {
    /**
    * 替换内容占位的map
    */
    private Map<String, String> contentReplaceMap;
    /**
     * 替换标题占位的map
     */
    private Map<String, String> titleReplaceMap;
    /**
     * 连接url的map
     */
    private Map<String, String> mesJoinParamMap;
    /**
     * 消息记录批次号
     */
    private String uuidBatch;

    /**
     * 要发送的用户实体
     */
    private MsgSendEmployeeUserDTO sendUser;

    /**
     * 接收人集合
     */
    private List<EmployeePagedRespBean> recipientEmployeeList;

    /**
     * 抄送集合
     */
    private List<EmployeePagedRespBean> carbonUserEmployeeList;

    /**
     * 文件标识集合
     */
    private List<String> fileCodes;

    /**
     * 模板code
     */
    private String templateCode;

    /**
     * 模板数据实体类
     */
    private SysMsgTemplateDO templateDo;

    /**
     * 转换后数据容器 -准备转换
     */
    private Map<MsgSendTypeEnum, SysMsgTemplateConfigVO> groupedSendMap = new HashMap<>();
    /**
     * 转换后数据容器 -准备转换
     */
    private Map<MsgSendTypeEnum, List<EmployeePagedRespBean>> defaultReceiverMap= new HashMap<>();

    /**
     * 接收人id
     */
    private Long receiptUserId;
    /**
     * 接收人账号
     */
    private String receiptAccount;

    /**
     * Sets only the nine caller-supplied fields; templateDo, receiptUserId and receiptAccount stay
     * null and the two send-type maps keep their empty initial HashMaps. The maps and lists are
     * stored by reference, not copied, so later changes the caller makes to them show through this
     * object.
     */
    public SendTempLateMsgBO(Map<String, String> contentReplaceMap, Map<String, String> titleReplaceMap,
            Map<String, String> mesJoinParamMap, String uuidBatch, MsgSendEmployeeUserDTO sendUser,
            List<EmployeePagedRespBean> recipientEmployeeList, List<EmployeePagedRespBean> carbonUserEmployeeList,
            List<String> fileCodes, String templateCode) {
        this.contentReplaceMap = contentReplaceMap;
        this.titleReplaceMap = titleReplaceMap;
        this.mesJoinParamMap = mesJoinParamMap;
        this.uuidBatch = uuidBatch;
        this.sendUser = sendUser;
        this.recipientEmployeeList = recipientEmployeeList;
        this.carbonUserEmployeeList = carbonUserEmployeeList;
        this.fileCodes = fileCodes;
        this.templateCode = templateCode;
    }
}
