package com.dradanex.cloudt.system.modules.message.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.constant.MsgSendTypeEnum;
import com.dradanex.cloudt.system.model.vo.resp.message.MsgTestRespVO;
import com.dradanex.cloudt.system.model.vo.save.message.MsgTestSaveVO;
import com.dradanex.cloudt.system.modules.message.vo.request.SysMsgTemplateQueryVO;
import com.dradanex.cloudt.system.modules.message.vo.request.TemplateAndConfigSaveVO;
import com.dradanex.cloudt.system.modules.message.vo.request.TemplateAndConfigUpdateVO;
import com.dradanex.cloudt.system.modules.message.vo.request.TemplateDeleteVO;
import com.dradanex.cloudt.system.modules.message.vo.respose.SysMsgTemplatePageRespVO;
import com.dradanex.cloudt.system.modules.message.vo.respose.SysMsgTemplateRespVO;
import com.dradanex.cloudt.system.provider.dto.SysMsgTmplDTO;
import com.dradanex.cloudt.system.vo.SysUdcVO;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 系统消息发送模板表 服务类
 * 提供系统消息发送模板的选择、查询、保存、更新、删除等方法
 *
 */
public interface SysMsgTemplateService {

    /**
     * 消息发送方式枚举udc
     *
     * @return
     */
    ApiResult<List<SysUdcVO>> getSysMsgSendType();

    /**
     * 消息发送模板分页列表
     *
     * @param vo
     * @return
     */
    ApiResult<PagingVO<SysMsgTemplatePageRespVO>> getSysMsgTemplateList(SysMsgTemplateQueryVO vo);

    /**
     * 消息发送模板根据id查找
     *
     * @param id
     * @param isTemplateJoinConfig
     * @return
     */
    ApiResult<SysMsgTemplateRespVO> getSysMsgTemplate(Long id, Boolean isTemplateJoinConfig);

    /**
     * 消息发送模板保存（新增、修改）
     *
     * @param saveVO
     * @return
     */
    ApiResult<Long> templateAndConfigSave(TemplateAndConfigSaveVO saveVO);

    /**
     * 消息发送模板保存（新增、修改）
     *
     * @param templateId 模板id（key）
     * @param saveVO     传输数据
     * @return
     */
    ApiResult<Long> templateAndConfigUpdate(Long templateId, TemplateAndConfigUpdateVO saveVO);

    /**
     * 消息发送模板发送方式开关更新
     *
     * @param sendConfigId
     * @param is
     * @return
     */
    ApiResult<Boolean> sendTypeSwitchUpdate(Long sendConfigId, Boolean is);

    /**
     * 系统消息发送模板表（逻辑）删除
     *
     * @param deleteVO
     * @return
     */
    ApiResult<Boolean> deleteSysMsgTemplate(TemplateDeleteVO deleteVO);

    /**
     * 查找默认(记录最后一次发送内容那个范围)的消息接收人员
     *
     * @param templateCode 模板编码
     * @return
     */
    ApiResult<Map<MsgSendTypeEnum, Set<Long>>> queryDefaultReceivers(String templateCode);

    /**
     * 测试发送
     *
     * @param saveVO
     * @return
     */
    ApiResult<List<MsgTestRespVO>> testSendMsg(MsgTestSaveVO saveVO);

    /**
     * 获取消息模板配置
     *
     * @param tmplCode    模板编码
     * @param defTmplCode 默认模板编码，模板编码不存在时使用
     * @return 消息模板及其各发送类型的配置
     */
    ApiResult<SysMsgTmplDTO> getSysMsgTmpl(String tmplCode, String defTmplCode);
}
