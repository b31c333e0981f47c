/*
 * Converts message-center data between persistence entities (the DO types) and the request,
 * transfer and response objects used for website appearance settings, messages, message receivers
 * and file attachments. Every conversion returns null for a null argument. Otherwise it builds a
 * new target object and fills it field by field from the source's getters, and any target field
 * with no matching assignment keeps whatever the target's constructor set. Each list method walks
 * its input in order and hands every element to a protected single-element helper, so the helpers
 * hold the actual field mapping. The class has no fields, so calls share no state and need no
 * particular order.
 */
package com.dradanex.cloudt.ucenter.convert;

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

import java.util.ArrayList;
import java.util.List;

/**
 * Implements MessageManageConvert, so callers holding the interface reach these methods. The list
 * loops call the protected helpers virtually, so a subclass can override one element mapping
 * without touching the loops.
 */
public class MessageManageConvertImpl implements MessageManageConvert {

    /**
     * Copies thirteen appearance fields, including id, type and tableDoubleClickEdit, into a new
     * save object. Because the id is carried over, the result still refers to the same stored
     * record.
     */
    @Override
    public WebsiteAppearanceSaveVO do2SaveVo(WebsiteAppearanceDO demoDO) {
        if ( demoDO == null ) {
            return null;
        }

        WebsiteAppearanceSaveVO websiteAppearanceSaveVO = new WebsiteAppearanceSaveVO();

        websiteAppearanceSaveVO.setId( demoDO.getId() );
        websiteAppearanceSaveVO.setTitle( demoDO.getTitle() );
        websiteAppearanceSaveVO.setType( demoDO.getType() );
        websiteAppearanceSaveVO.setBrowserLogoId( demoDO.getBrowserLogoId() );
        websiteAppearanceSaveVO.setWebpageLogoId( demoDO.getWebpageLogoId() );
        websiteAppearanceSaveVO.setThemeColor( demoDO.getThemeColor() );
        websiteAppearanceSaveVO.setFontSize( demoDO.getFontSize() );
        websiteAppearanceSaveVO.setLanguage( demoDO.getLanguage() );
        websiteAppearanceSaveVO.setMultiLanguageFlag( demoDO.getMultiLanguageFlag() );
        websiteAppearanceSaveVO.setMenuUnfoldFlag( demoDO.getMenuUnfoldFlag() );
        websiteAppearanceSaveVO.setMenuWidth( demoDO.getMenuWidth() );
        websiteAppearanceSaveVO.setDescription( demoDO.getDescription() );
        websiteAppearanceSaveVO.setTableDoubleClickEdit( demoDO.getTableDoubleClickEdit() );

        return websiteAppearanceSaveVO;
    }

    /**
     * Builds the transfer form of the appearance settings from eleven fields. Unlike do2SaveVo, it
     * assigns neither type nor tableDoubleClickEdit, so those two values never reach the DTO
     * through this method. A field added to the entity must be added here and in do2SaveVo
     * separately.
     */
    @Override
    public WebsiteAppearanceDTO do2Dto(WebsiteAppearanceDO websiteAppearanceDO) {
        if ( websiteAppearanceDO == null ) {
            return null;
        }

        WebsiteAppearanceDTO websiteAppearanceDTO = new WebsiteAppearanceDTO();

        websiteAppearanceDTO.setId( websiteAppearanceDO.getId() );
        websiteAppearanceDTO.setTitle( websiteAppearanceDO.getTitle() );
        websiteAppearanceDTO.setBrowserLogoId( websiteAppearanceDO.getBrowserLogoId() );
        websiteAppearanceDTO.setWebpageLogoId( websiteAppearanceDO.getWebpageLogoId() );
        websiteAppearanceDTO.setThemeColor( websiteAppearanceDO.getThemeColor() );
        websiteAppearanceDTO.setFontSize( websiteAppearanceDO.getFontSize() );
        websiteAppearanceDTO.setLanguage( websiteAppearanceDO.getLanguage() );
        websiteAppearanceDTO.setMultiLanguageFlag( websiteAppearanceDO.getMultiLanguageFlag() );
        websiteAppearanceDTO.setMenuUnfoldFlag( websiteAppearanceDO.getMenuUnfoldFlag() );
        websiteAppearanceDTO.setMenuWidth( websiteAppearanceDO.getMenuWidth() );
        websiteAppearanceDTO.setDescription( websiteAppearanceDO.getDescription() );

        return websiteAppearanceDTO;
    }
    /**
     * Turns a save request into a message entity. It carries over the id, the tenant and
     * organisation ids, the remark, the creator and modifier audit fields, the delete flag, the
     * audit data version, the three sec ids and the six message fields. Read count and record id
     * are not assigned here; they only enter a MessageInfoDO through messageRespVOToMessageInfoDO.
     */
    @Override
    public MessageInfoDO messageSaveVo2Do(MessageSaveVO saveVO) {
        if ( saveVO == null ) {
            return null;
        }

        MessageInfoDO messageInfoDO = new MessageInfoDO();

        messageInfoDO.setId( saveVO.getId() );
        messageInfoDO.setTenantId( saveVO.getTenantId() );
        messageInfoDO.setBelongOrgId( saveVO.getBelongOrgId() );
        messageInfoDO.setTenantOrgId( saveVO.getTenantOrgId() );
        messageInfoDO.setRemark( saveVO.getRemark() );
        messageInfoDO.setCreateUserId( saveVO.getCreateUserId() );
        messageInfoDO.setCreator( saveVO.getCreator() );
        messageInfoDO.setCreateTime( saveVO.getCreateTime() );
        messageInfoDO.setModifyUserId( saveVO.getModifyUserId() );
        messageInfoDO.setUpdater( saveVO.getUpdater() );
        messageInfoDO.setModifyTime( saveVO.getModifyTime() );
        messageInfoDO.setDeleteFlag( saveVO.getDeleteFlag() );
        messageInfoDO.setAuditDataVersion( saveVO.getAuditDataVersion() );
        messageInfoDO.setSecBuId( saveVO.getSecBuId() );
        messageInfoDO.setSecUserId( saveVO.getSecUserId() );
        messageInfoDO.setSecOuId( saveVO.getSecOuId() );
        messageInfoDO.setMessageTitle( saveVO.getMessageTitle() );
        messageInfoDO.setCategoryCode( saveVO.getCategoryCode() );
        messageInfoDO.setPublishStatus( saveVO.getPublishStatus() );
        messageInfoDO.setMessageDetail( saveVO.getMessageDetail() );
        messageInfoDO.setTotalCount( saveVO.getTotalCount() );
        messageInfoDO.setPublishTime( saveVO.getPublishTime() );

        return messageInfoDO;
    }

    /**
     * Maps receiver save objects to entities one by one through
     * messageReceiverSaveVOToMessageReceiverDO. A null list gives null rather than an empty list,
     * an empty list gives a new empty list, and input order is kept.
     */
    @Override
    public List<MessageReceiverDO> receiverVos2Dos(List<MessageReceiverSaveVO> receiverList) {
        if ( receiverList == null ) {
            return null;
        }

        // Pre-sized to the input size because exactly one entry is added per element. A null
        // element still adds an entry, so [A, null, B] becomes the three-element list [A', null,
        // B'].
        List<MessageReceiverDO> list = new ArrayList<MessageReceiverDO>( receiverList.size() );
        for ( MessageReceiverSaveVO messageReceiverSaveVO : receiverList ) {
            list.add( messageReceiverSaveVOToMessageReceiverDO( messageReceiverSaveVO ) );
        }

        return list;
    }

    /**
     * Builds the detail view of a message from its id, title, category code, publish status,
     * detail text, create and publish times, total count and record id, plus the read count when
     * present. The tenant, organisation and other audit fields of the entity are not passed on.
     */
    @Override
    public MessageDetailRespVO messageDo2Vo(MessageInfoDO messageInfoDO) {
        if ( messageInfoDO == null ) {
            return null;
        }

        MessageDetailRespVO messageDetailRespVO = new MessageDetailRespVO();

        messageDetailRespVO.setId( messageInfoDO.getId() );
        messageDetailRespVO.setMessageTitle( messageInfoDO.getMessageTitle() );
        messageDetailRespVO.setCategoryCode( messageInfoDO.getCategoryCode() );
        messageDetailRespVO.setPublishStatus( messageInfoDO.getPublishStatus() );
        messageDetailRespVO.setMessageDetail( messageInfoDO.getMessageDetail() );
        messageDetailRespVO.setCreateTime( messageInfoDO.getCreateTime() );
        messageDetailRespVO.setPublishTime( messageInfoDO.getPublishTime() );
        messageDetailRespVO.setTotalCount( messageInfoDO.getTotalCount() );
        messageDetailRespVO.setRecordId( messageInfoDO.getRecordId() );
        // The read count is only assigned when non-null. A missing count therefore leaves whatever
        // value MessageDetailRespVO's constructor gives the field, instead of overwriting it with
        // null.
        if ( messageInfoDO.getReadCount() != null ) {
            messageDetailRespVO.setReadCount( messageInfoDO.getReadCount() );
        }

        return messageDetailRespVO;
    }

    /**
     * Converts paged message rows back to entities through messageRespVOToMessageInfoDO. Null
     * input gives null, and each null row becomes a null entry at the same position.
     */
    @Override
    public List<MessageInfoDO> messageRespVos2Dos(List<MessageRespVO> records) {
        if ( records == null ) {
            return null;
        }

        List<MessageInfoDO> list = new ArrayList<MessageInfoDO>( records.size() );
        for ( MessageRespVO messageRespVO : records ) {
            list.add( messageRespVOToMessageInfoDO( messageRespVO ) );
        }

        return list;
    }

    /**
     * Maps uploaded-file save objects to file entities through fileInfoSaveVOToFileInfoDO, keeping
     * order and list length; null input gives null.
     */
    @Override
    public List<FileInfoDO> fileVos2Dos(List<FileInfoSaveVO> fileCodeList) {
        if ( fileCodeList == null ) {
            return null;
        }

        List<FileInfoDO> list = new ArrayList<FileInfoDO>( fileCodeList.size() );
        for ( FileInfoSaveVO fileInfoSaveVO : fileCodeList ) {
            list.add( fileInfoSaveVOToFileInfoDO( fileInfoSaveVO ) );
        }

        return list;
    }

    /**
     * Reverse direction of fileVos2Dos: each file entity becomes an AttachFileInfoVO through
     * fileInfoDOToAttachFileInfoVO, with the same null and ordering rules.
     */
    @Override
    public List<AttachFileInfoVO> fileDos2Vos(List<FileInfoDO> doList) {
        if ( doList == null ) {
            return null;
        }

        List<AttachFileInfoVO> list = new ArrayList<AttachFileInfoVO>( doList.size() );
        for ( FileInfoDO fileInfoDO : doList ) {
            list.add( fileInfoDOToAttachFileInfoVO( fileInfoDO ) );
        }

        return list;
    }

    /**
     * Maps receiver entities to response objects through messageReceiverDOToMessageReceiverRespVO.
     * Unlike the save direction, each result carries the receiver's read status and read time.
     */
    @Override
    public List<MessageReceiverRespVO> receiverDos2Vos(List<MessageReceiverDO> receiverDoList) {
        if ( receiverDoList == null ) {
            return null;
        }

        List<MessageReceiverRespVO> list = new ArrayList<MessageReceiverRespVO>( receiverDoList.size() );
        for ( MessageReceiverDO messageReceiverDO : receiverDoList ) {
            list.add( messageReceiverDOToMessageReceiverRespVO( messageReceiverDO ) );
        }

        return list;
    }

    /**
     * Copies only five receiver fields: employee id, number and name, mobile and department name.
     * Read status and read time are not set, so a freshly converted receiver keeps whatever
     * MessageReceiverDO's constructor gives those fields.
     */
    protected MessageReceiverDO messageReceiverSaveVOToMessageReceiverDO(MessageReceiverSaveVO messageReceiverSaveVO) {
        if ( messageReceiverSaveVO == null ) {
            return null;
        }

        MessageReceiverDO messageReceiverDO = new MessageReceiverDO();

        messageReceiverDO.setEmpId( messageReceiverSaveVO.getEmpId() );
        messageReceiverDO.setEmpNo( messageReceiverSaveVO.getEmpNo() );
        messageReceiverDO.setEmpName( messageReceiverSaveVO.getEmpName() );
        messageReceiverDO.setMobile( messageReceiverSaveVO.getMobile() );
        messageReceiverDO.setDeptName( messageReceiverSaveVO.getDeptName() );

        return messageReceiverDO;
    }

    /**
     * Copies the nine list-view fields of a message row, among them the read count and record id
     * that messageSaveVo2Do never sets. The read count is assigned even when null, unlike in
     * messageDo2Vo.
     */
    protected MessageInfoDO messageRespVOToMessageInfoDO(MessageRespVO messageRespVO) {
        if ( messageRespVO == null ) {
            return null;
        }

        MessageInfoDO messageInfoDO = new MessageInfoDO();

        messageInfoDO.setId( messageRespVO.getId() );
        messageInfoDO.setCreateTime( messageRespVO.getCreateTime() );
        messageInfoDO.setMessageTitle( messageRespVO.getMessageTitle() );
        messageInfoDO.setCategoryCode( messageRespVO.getCategoryCode() );
        messageInfoDO.setPublishStatus( messageRespVO.getPublishStatus() );
        messageInfoDO.setTotalCount( messageRespVO.getTotalCount() );
        messageInfoDO.setReadCount( messageRespVO.getReadCount() );
        messageInfoDO.setPublishTime( messageRespVO.getPublishTime() );
        messageInfoDO.setRecordId( messageRespVO.getRecordId() );

        return messageInfoDO;
    }

    /**
     * Copies nineteen file fields, from url and fileCode through size, type, dimensions and the
     * preview, download and delete links. fileInfoDOToAttachFileInfoVO assigns the same nineteen
     * in the other direction.
     */
    protected FileInfoDO fileInfoSaveVOToFileInfoDO(FileInfoSaveVO fileInfoSaveVO) {
        if ( fileInfoSaveVO == null ) {
            return null;
        }

        FileInfoDO fileInfoDO = new FileInfoDO();

        fileInfoDO.setUrl( fileInfoSaveVO.getUrl() );
        fileInfoDO.setFileCode( fileInfoSaveVO.getFileCode() );
        fileInfoDO.setSourceId( fileInfoSaveVO.getSourceId() );
        fileInfoDO.setSourceType( fileInfoSaveVO.getSourceType() );
        fileInfoDO.setFileName( fileInfoSaveVO.getFileName() );
        fileInfoDO.setOldFileName( fileInfoSaveVO.getOldFileName() );
        fileInfoDO.setFileSize( fileInfoSaveVO.getFileSize() );
        fileInfoDO.setFileInfo( fileInfoSaveVO.getFileInfo() );
        fileInfoDO.setOriginalName( fileInfoSaveVO.getOriginalName() );
        fileInfoDO.setSuffix( fileInfoSaveVO.getSuffix() );
        fileInfoDO.setMimeType( fileInfoSaveVO.getMimeType() );
        fileInfoDO.setFileType( fileInfoSaveVO.getFileType() );
        fileInfoDO.setUploadTime( fileInfoSaveVO.getUploadTime() );
        fileInfoDO.setFilePath( fileInfoSaveVO.getFilePath() );
        fileInfoDO.setWidth( fileInfoSaveVO.getWidth() );
        fileInfoDO.setHeight( fileInfoSaveVO.getHeight() );
        fileInfoDO.setUrlPreview( fileInfoSaveVO.getUrlPreview() );
        fileInfoDO.setUriDownload( fileInfoSaveVO.getUriDownload() );
        fileInfoDO.setUrlDelete( fileInfoSaveVO.getUrlDelete() );

        return fileInfoDO;
    }

    /**
     * Mirror of fileInfoSaveVOToFileInfoDO with the same nineteen assignments. When a file field
     * is added, both helpers need the new line to keep the two directions in step.
     */
    protected AttachFileInfoVO fileInfoDOToAttachFileInfoVO(FileInfoDO fileInfoDO) {
        if ( fileInfoDO == null ) {
            return null;
        }

        AttachFileInfoVO attachFileInfoVO = new AttachFileInfoVO();

        attachFileInfoVO.setUrl( fileInfoDO.getUrl() );
        attachFileInfoVO.setFileCode( fileInfoDO.getFileCode() );
        attachFileInfoVO.setSourceId( fileInfoDO.getSourceId() );
        attachFileInfoVO.setSourceType( fileInfoDO.getSourceType() );
        attachFileInfoVO.setFileName( fileInfoDO.getFileName() );
        attachFileInfoVO.setOldFileName( fileInfoDO.getOldFileName() );
        attachFileInfoVO.setFileSize( fileInfoDO.getFileSize() );
        attachFileInfoVO.setFileInfo( fileInfoDO.getFileInfo() );
        attachFileInfoVO.setOriginalName( fileInfoDO.getOriginalName() );
        attachFileInfoVO.setSuffix( fileInfoDO.getSuffix() );
        attachFileInfoVO.setMimeType( fileInfoDO.getMimeType() );
        attachFileInfoVO.setFileType( fileInfoDO.getFileType() );
        attachFileInfoVO.setUploadTime( fileInfoDO.getUploadTime() );
        attachFileInfoVO.setFilePath( fileInfoDO.getFilePath() );
        attachFileInfoVO.setWidth( fileInfoDO.getWidth() );
        attachFileInfoVO.setHeight( fileInfoDO.getHeight() );
        attachFileInfoVO.setUrlPreview( fileInfoDO.getUrlPreview() );
        attachFileInfoVO.setUriDownload( fileInfoDO.getUriDownload() );
        attachFileInfoVO.setUrlDelete( fileInfoDO.getUrlDelete() );

        return attachFileInfoVO;
    }

    /**
     * Builds the receiver response from the five receiver fields plus readStatus and readTime,
     * which the save-side helper leaves unset.
     */
    protected MessageReceiverRespVO messageReceiverDOToMessageReceiverRespVO(MessageReceiverDO messageReceiverDO) {
        if ( messageReceiverDO == null ) {
            return null;
        }

        MessageReceiverRespVO messageReceiverRespVO = new MessageReceiverRespVO();

        messageReceiverRespVO.setEmpId( messageReceiverDO.getEmpId() );
        messageReceiverRespVO.setEmpNo( messageReceiverDO.getEmpNo() );
        messageReceiverRespVO.setMobile( messageReceiverDO.getMobile() );
        messageReceiverRespVO.setDeptName( messageReceiverDO.getDeptName() );
        messageReceiverRespVO.setEmpName( messageReceiverDO.getEmpName() );
        messageReceiverRespVO.setReadStatus( messageReceiverDO.getReadStatus() );
        messageReceiverRespVO.setReadTime( messageReceiverDO.getReadTime() );

        return messageReceiverRespVO;
    }
}
