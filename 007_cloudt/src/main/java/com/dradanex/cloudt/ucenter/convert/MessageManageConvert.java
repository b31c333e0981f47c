package com.dradanex.cloudt.ucenter.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.ucenter.api.dto.WebsiteAppearanceDTO;
import com.dradanex.cloudt.ucenter.api.vo.resp.AttachFileInfoVO;
import com.dradanex.cloudt.ucenter.api.vo.resp.MessageDetailRespVO;
import com.dradanex.cloudt.ucenter.api.vo.resp.MessageReceiverRespVO;
import com.dradanex.cloudt.ucenter.api.vo.resp.MessageRespVO;
import com.dradanex.cloudt.ucenter.api.vo.save.FileInfoSaveVO;
import com.dradanex.cloudt.ucenter.api.vo.save.MessageReceiverSaveVO;
import com.dradanex.cloudt.ucenter.api.vo.save.MessageSaveVO;
import com.dradanex.cloudt.ucenter.api.vo.save.WebsiteAppearanceSaveVO;
import com.dradanex.cloudt.ucenter.entity.FileInfoDO;
import com.dradanex.cloudt.ucenter.entity.MessageInfoDO;
import com.dradanex.cloudt.ucenter.entity.MessageReceiverDO;
import com.dradanex.cloudt.ucenter.entity.WebsiteAppearanceDO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * 功能描述: MessageManageConvert
 */
@Mapper(config = BaseMapperConfig.class)
public interface MessageManageConvert {

    /**
     * This is the single shared instance from MapStruct's Mappers.getMapper, so callers reach
     * these mappings through INSTANCE. Settings common to every method come from BaseMapperConfig.
     * The list methods map each element in order. Receivers and files are mapped both ways, but
     * through different VO types: save VOs go into entities, and entities come back out as
     * response or attachment VOs. Website appearance is mapped only out of the entity.
     */
    MessageManageConvert INSTANCE = Mappers.getMapper(MessageManageConvert.class);


    /**
     * 企业外观信息DO转SaveVo
     *
     * @param entity 企业外观信息DO
     * @return 企业外观信息SaveVo
     */
    WebsiteAppearanceSaveVO do2SaveVo(WebsiteAppearanceDO entity);

    /**
     * 企业外观信息DO转DTO
     *
     * @param entity 企业外观信息DO
     * @return 企业外观信息DTO
     */
    WebsiteAppearanceDTO do2Dto(WebsiteAppearanceDO entity);

    /**
     * 消息新增VO转DO
     * @param messageSaveVO 消息add
     * @return 消息info do
     */
    MessageInfoDO messageSaveVo2Do(MessageSaveVO messageSaveVO);

    /**
     * 消息接收人新增VO-list转do-list
     * @param receiverSaveVOs 消息接收人add list
     * @return 消息接收人info do list
     */
    List<MessageReceiverDO> receiverVos2Dos(List<MessageReceiverSaveVO> receiverSaveVOs);

    /**
     * 消息信息DO转详情VO
     * @param messageInfo 消息信息
     * @return 消息详情VO
     */
    MessageDetailRespVO messageDo2Vo(MessageInfoDO messageInfo);

    /**
     * 消息信息vo-list转do-list
     * @param messageRespVOList 消息信息vo list
     * @return 消息信息do list
     */
    List<MessageInfoDO> messageRespVos2Dos(List<MessageRespVO> messageRespVOList);

    /**
     * desc: 文件信息vo-list转do-list
     *
     * @param attamentVOList 文件资源list
     * @return java.util.List<com.dradanex.cloudt.ucenter.entity.FileInfoDO>
     */
    List<FileInfoDO> fileVos2Dos(List<FileInfoSaveVO> attamentVOList);

    /**
     * desc: 文件信息do-list转vo-list
     *
     * @param resourceInfoList 文件资源list
     * @return java.util.List<com.dradanex.cloudt.ucenter.api.vo.resp.AttachFileInfoVO>
     */
    List<AttachFileInfoVO> fileDos2Vos(List<FileInfoDO> resourceInfoList);

    /**
     * desc: 消息接收人info do-list转vo
     *
     * @param receiverListDB 消息接收人信息
     * @return java.util.List<com.dradanex.cloudt.ucenter.api.vo.resp.MessageReceiverRespVO>
     */
    List<MessageReceiverRespVO> receiverDos2Vos(List<MessageReceiverDO> receiverListDB);
}
