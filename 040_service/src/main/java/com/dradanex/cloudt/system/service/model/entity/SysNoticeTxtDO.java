/*
 * Keeps a notice's body text in its own sys_notice_txt row, linked back to the notice by noticeId,
 * so notice lists can be read without loading the large text column. There is no @DynamicUpdate
 * here, so each update writes every column, including the text.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;

/**
 * 公告内容
 *
 */
@Entity
@Table(name = "sys_notice_txt", indexes = {
        @Index(name = "idx_notice_txt_noticeid", columnList = "noticeId"),
})
@Comment("系统公告内容")
@DynamicInsert
public class SysNoticeTxtDO extends BaseModel {

    private static final long serialVersionUID = -7345249920633951344L;

    /**
     * 公告ID
     */
    @Comment("公告ID")
    @Column(nullable = false)
    private Long noticeId;

    /**
     * 公告内容
     */
    @Comment("公告内容")
    @Column
    @Lob
    private String txt;

    // Required and indexed but not unique, so the mapping itself allows several text rows for one
    // notice.
    public Long getNoticeId() {
        return noticeId;
    }

    public String getTxt() {
        return txt;
    }

    public void setNoticeId(final Long noticeId) {
        this.noticeId = noticeId;
    }

    public void setTxt(final String txt) {
        this.txt = txt;
    }
}
