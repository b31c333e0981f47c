/*
 * Stores notice body text in rows linked to a notice by noticeId. It deletes bodies for one notice
 * or for several, and reads the text either by the row's own id or by noticeId.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.service.model.entity.QSysNoticeTxtDO;
import com.dradanex.cloudt.system.service.model.entity.SysNoticeTxtDO;

import java.util.Collection;

import org.springframework.stereotype.Repository;

/**
 * 文章数据库操作类
 */
@Repository
public class NoticeTxtRepoProc extends BaseRepoProc<SysNoticeTxtDO> {

    private static final QSysNoticeTxtDO QDO = QSysNoticeTxtDO.sysNoticeTxtDO;

    public NoticeTxtRepoProc() {
        super(QDO);
    }

    /**
     * 根据公告id删除公告内容
     *
     * @param noticeId 公告id
     */
    public void deleteByNoticeId(long noticeId) {
        super.deleteByValue(QDO.noticeId, noticeId);
    }

    /**
     * 根据公告id集合删除公告内容
     *
     * @param noticeIds 公告id
     */
    public void deleteByNoticeId(Collection<Long> noticeIds) {
        // Collection overload that removes the bodies of several notices in one call.
        super.deleteByValue(QDO.noticeId, noticeIds);
    }

    public String getTxt(long id) {
        // Looks the text up by this table's own primary key, not by notice id.
        return super.getValue(QDO.txt, id);
    }

    public String getTxtByNoticeId(long noticeId) {
        // Reads the text of the row whose noticeId matches.
        return super.getValueByValue(QDO.txt, QDO.noticeId, noticeId);
    }
}
