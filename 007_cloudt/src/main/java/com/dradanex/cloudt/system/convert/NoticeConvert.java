/*
 * Declares the notice mappings between the save form, the stored entity, the list, edit and
 * published read views, and the save DTO. convert2DO writes into an entity the caller supplies and
 * returns that same entity. The other methods each build a new object from their source.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.model.vo.resp.common.CommonPublishedNoticePageRespVO;
import com.dradanex.cloudt.system.model.vo.resp.common.CommonPublishedNoticeRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.NoticeEditRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.NoticePageRespVO;
import com.dradanex.cloudt.system.model.vo.save.extend.NoticeSaveVO;
import com.dradanex.cloudt.system.provider.dto.save.SysNoticeSaveDTO;
import com.dradanex.cloudt.system.service.model.entity.SysNoticeDO;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

/**
 * <p>
 * 公告信息参数转换
 * </p>
 */
@Mapper(config = BaseMapperConfig.class)
public interface NoticeConvert {

    /**
     * Mappers.getMapper resolves the implementation once, when the interface loads, and all
     * callers share this single instance.
     */
    NoticeConvert INSTANCE = Mappers.getMapper(NoticeConvert.class);

    /**
     * 前端保存实体转实体
     */
    SysNoticeDO convert2DO(NoticeSaveVO noticeSaveVo, @MappingTarget SysNoticeDO noticeDO);

    /**
     * do转前端分页
     */
    NoticePageRespVO convert2PageVO(SysNoticeDO sysNoticeDO);

    /**
     * do转前端分页(首页用)
     */
    CommonPublishedNoticePageRespVO convert2PublishedPageVO(SysNoticeDO sysNoticeDO);

    /**
     * do转前端编辑
     */
    NoticeEditRespVO convert2EditVO(SysNoticeDO sysNoticeDO);

    /**
     * do转发布后前端查看
     */
    CommonPublishedNoticeRespVO convert2PublishedVO(SysNoticeDO sysNoticeDO);

    /**
     * 保存DTO转前端保存实体
     */
    NoticeSaveVO dto2SaveVO(SysNoticeSaveDTO noticeSaveDTO);
}
