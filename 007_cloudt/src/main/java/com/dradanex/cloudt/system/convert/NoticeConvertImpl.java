/*
 * Copies notice fields between the save form, the stored entity and several read views by plain
 * getter-to-setter assignment, with no type conversion and no defaults. Each read view takes a
 * different subset of the entity. The list page carries the published flag, timestamps and read
 * count. The edit view adds the remark and change time but drops the read count. The two published
 * views leave out the published flag and change time. convert2DO fills an entity the caller owns
 * in place, and dto2SaveVO builds a save form from a DTO that can then be passed to convert2DO.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.model.vo.resp.common.CommonPublishedNoticePageRespVO;
import com.dradanex.cloudt.system.model.vo.resp.common.CommonPublishedNoticeRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.NoticeEditRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.NoticePageRespVO;
import com.dradanex.cloudt.system.model.vo.save.extend.NoticeSaveVO;
import com.dradanex.cloudt.system.provider.dto.save.SysNoticeSaveDTO;
import com.dradanex.cloudt.system.service.model.entity.SysNoticeDO;

import java.util.ArrayList;
import java.util.List;

public class NoticeConvertImpl implements NoticeConvert {
    @Override
    public SysNoticeDO convert2DO(NoticeSaveVO noticeSaveVo, SysNoticeDO noticeDO) {
        // With a null form the target comes back untouched, even when the target is itself null. A
        // non-null form with a null target fails with a NullPointerException at the first setter.
        if ( noticeSaveVo == null ) {
            return noticeDO;
        }

        // Every listed field is overwritten, nulls included, so a form with no title clears the
        // entity's title. Fields the form does not carry here, such as the published flag, read
        // count and timestamps, keep their current values.
        noticeDO.setId( noticeSaveVo.getId() );
        noticeDO.setRemark( noticeSaveVo.getRemark() );
        noticeDO.setTitle( noticeSaveVo.getTitle() );
        noticeDO.setSummaries( noticeSaveVo.getSummaries() );
        noticeDO.setAuthorId( noticeSaveVo.getAuthorId() );
        noticeDO.setSys( noticeSaveVo.getSys() );
        noticeDO.setCategory( noticeSaveVo.getCategory() );
        noticeDO.setNoticeType( noticeSaveVo.getNoticeType() );
        noticeDO.setTop( noticeSaveVo.getTop() );
        noticeDO.setPublishTime( noticeSaveVo.getPublishTime() );

        return noticeDO;
    }

    @Override
    public NoticePageRespVO convert2PageVO(SysNoticeDO sysNoticeDO) {
        if ( sysNoticeDO == null ) {
            return null;
        }

        NoticePageRespVO noticePageRespVO = new NoticePageRespVO();

        noticePageRespVO.setId( sysNoticeDO.getId() );
        noticePageRespVO.setTitle( sysNoticeDO.getTitle() );
        noticePageRespVO.setSummaries( sysNoticeDO.getSummaries() );
        noticePageRespVO.setAuthorId( sysNoticeDO.getAuthorId() );
        noticePageRespVO.setCategory( sysNoticeDO.getCategory() );
        noticePageRespVO.setNoticeType( sysNoticeDO.getNoticeType() );
        noticePageRespVO.setTop( sysNoticeDO.getTop() );
        // Of the read views, only this one copies the create time, and only this one and the edit
        // view copy the published flag.
        noticePageRespVO.setPublished( sysNoticeDO.getPublished() );
        noticePageRespVO.setPublishTime( sysNoticeDO.getPublishTime() );
        noticePageRespVO.setCreateTime( sysNoticeDO.getCreateTime() );
        noticePageRespVO.setChangeTime( sysNoticeDO.getChangeTime() );
        noticePageRespVO.setReadAmount( sysNoticeDO.getReadAmount() );

        return noticePageRespVO;
    }

    @Override
    public CommonPublishedNoticePageRespVO convert2PublishedPageVO(SysNoticeDO sysNoticeDO) {
        if ( sysNoticeDO == null ) {
            return null;
        }

        CommonPublishedNoticePageRespVO commonPublishedNoticePageRespVO = new CommonPublishedNoticePageRespVO();

        commonPublishedNoticePageRespVO.setId( sysNoticeDO.getId() );
        commonPublishedNoticePageRespVO.setTitle( sysNoticeDO.getTitle() );
        commonPublishedNoticePageRespVO.setSummaries( sysNoticeDO.getSummaries() );
        commonPublishedNoticePageRespVO.setAuthorId( sysNoticeDO.getAuthorId() );
        commonPublishedNoticePageRespVO.setCategory( sysNoticeDO.getCategory() );
        commonPublishedNoticePageRespVO.setNoticeType( sysNoticeDO.getNoticeType() );
        commonPublishedNoticePageRespVO.setTop( sysNoticeDO.getTop() );
        // The published page view carries no remark, while the single published view below adds
        // it.
        commonPublishedNoticePageRespVO.setPublishTime( sysNoticeDO.getPublishTime() );
        commonPublishedNoticePageRespVO.setReadAmount( sysNoticeDO.getReadAmount() );

        return commonPublishedNoticePageRespVO;
    }

    @Override
    public NoticeEditRespVO convert2EditVO(SysNoticeDO sysNoticeDO) {
        if ( sysNoticeDO == null ) {
            return null;
        }

        NoticeEditRespVO noticeEditRespVO = new NoticeEditRespVO();

        noticeEditRespVO.setId( sysNoticeDO.getId() );
        noticeEditRespVO.setTitle( sysNoticeDO.getTitle() );
        noticeEditRespVO.setSummaries( sysNoticeDO.getSummaries() );
        noticeEditRespVO.setAuthorId( sysNoticeDO.getAuthorId() );
        noticeEditRespVO.setCategory( sysNoticeDO.getCategory() );
        noticeEditRespVO.setNoticeType( sysNoticeDO.getNoticeType() );
        noticeEditRespVO.setRemark( sysNoticeDO.getRemark() );
        noticeEditRespVO.setTop( sysNoticeDO.getTop() );
        noticeEditRespVO.setPublished( sysNoticeDO.getPublished() );
        noticeEditRespVO.setPublishTime( sysNoticeDO.getPublishTime() );
        // The edit view copies neither the read count nor the create time.
        noticeEditRespVO.setChangeTime( sysNoticeDO.getChangeTime() );

        return noticeEditRespVO;
    }

    @Override
    public CommonPublishedNoticeRespVO convert2PublishedVO(SysNoticeDO sysNoticeDO) {
        if ( sysNoticeDO == null ) {
            return null;
        }

        CommonPublishedNoticeRespVO commonPublishedNoticeRespVO = new CommonPublishedNoticeRespVO();

        commonPublishedNoticeRespVO.setId( sysNoticeDO.getId() );
        commonPublishedNoticeRespVO.setTitle( sysNoticeDO.getTitle() );
        commonPublishedNoticeRespVO.setSummaries( sysNoticeDO.getSummaries() );
        commonPublishedNoticeRespVO.setAuthorId( sysNoticeDO.getAuthorId() );
        commonPublishedNoticeRespVO.setCategory( sysNoticeDO.getCategory() );
        commonPublishedNoticeRespVO.setNoticeType( sysNoticeDO.getNoticeType() );
        commonPublishedNoticeRespVO.setRemark( sysNoticeDO.getRemark() );
        commonPublishedNoticeRespVO.setTop( sysNoticeDO.getTop() );
        commonPublishedNoticeRespVO.setPublishTime( sysNoticeDO.getPublishTime() );
        commonPublishedNoticeRespVO.setReadAmount( sysNoticeDO.getReadAmount() );

        return commonPublishedNoticeRespVO;
    }

    @Override
    public NoticeSaveVO dto2SaveVO(SysNoticeSaveDTO noticeSaveDTO) {
        if ( noticeSaveDTO == null ) {
            return null;
        }

        NoticeSaveVO noticeSaveVO = new NoticeSaveVO();

        // No id is copied here, so the form's id is whatever a new NoticeSaveVO holds, and
        // convert2DO will write that value onto its entity.
        noticeSaveVO.setTitle( noticeSaveDTO.getTitle() );
        noticeSaveVO.setSummaries( noticeSaveDTO.getSummaries() );
        noticeSaveVO.setAuthorId( noticeSaveDTO.getAuthorId() );
        noticeSaveVO.setCategory( noticeSaveDTO.getCategory() );
        noticeSaveVO.setNoticeType( noticeSaveDTO.getNoticeType() );
        noticeSaveVO.setTop( noticeSaveDTO.getTop() );
        noticeSaveVO.setPublishTime( noticeSaveDTO.getPublishTime() );
        // The body text and file codes exist on the save form, but convert2DO copies neither of
        // them into the entity.
        noticeSaveVO.setTxt( noticeSaveDTO.getTxt() );
        // The file codes go into a new ArrayList, so later edits to the form's list do not change
        // the DTO's list, though both lists share the same strings. A null list leaves the form's
        // file codes unset rather than empty.
        List<String> list = noticeSaveDTO.getFileCodes();
        if ( list != null ) {
            noticeSaveVO.setFileCodes( new ArrayList<String>( list ) );
        }
        noticeSaveVO.setSys( noticeSaveDTO.getSys() );
        noticeSaveVO.setRemark( noticeSaveDTO.getRemark() );

        return noticeSaveVO;
    }
}
