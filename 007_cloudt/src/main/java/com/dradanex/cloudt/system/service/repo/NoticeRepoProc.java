/*
 * Maintains notices: the text record link, the publish flag and time, revocation, a read counter
 * and two paged views. pageMng serves management lists split by the sys flag. pagePublished shows
 * only notices that are not logically deleted and whose publish time has arrived. Both pages put
 * top notices first. Publish and revoke run single bulk UPDATE statements over sets of ids, so
 * entities already loaded in the persistence context are not refreshed by them.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.model.vo.query.common.CommonPublishedNoticePageQueryVO;
import com.dradanex.cloudt.system.model.vo.query.extend.NoticePageMngQueryVO;
import com.dradanex.cloudt.system.service.model.entity.QSysNoticeDO;
import com.dradanex.cloudt.system.service.model.entity.SysNoticeDO;
import com.querydsl.core.types.Predicate;

import java.time.LocalDateTime;
import java.util.Collection;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * 公告数据库操作类
 */
@Repository
public class NoticeRepoProc extends BaseRepoProc<SysNoticeDO> {

    private static final QSysNoticeDO QDO = QSysNoticeDO.sysNoticeDO;

    public NoticeRepoProc() {
        super(QDO);
    }

    public void updateTxtId(long id, Long txtId) {
        super.updateValue(QDO.txtId, txtId, id);
    }

    /**
     * 标记为已发布
     */
    public void updatePublish(Collection<Long> ids) {
        // Only the flag changes; publishTime is written by the overload below, so setting both
        // takes both calls.
        jpaQueryFactory.update(QDO).set(QDO.published, true).where(QDO.id.in(ids)).execute();
    }

    /**
     * 设置发布时间
     */
    public void updatePublish(Collection<Long> ids, LocalDateTime publishTime) {
        jpaQueryFactory.update(QDO).set(QDO.publishTime, publishTime).where(QDO.id.in(ids)).execute();
    }

    /**
     * 撤回发布
     */
    public void updateRevoke(Collection<Long> ids) {
        jpaQueryFactory.update(QDO).set(QDO.published, false).where(QDO.id.in(ids)).execute();
    }

    /**
     * 阅读量加一；在自己的事务中执行，读公告的线程之外也可调用
     */
    @Transactional(rollbackFor = Exception.class)
    public void increaseNum(long id) {
        // coalesce(0L) treats a null count as 0, so the first read stores 1 instead of leaving
        // null; the increment is computed in SQL, so concurrent reads add to the stored value
        // rather than overwrite it.
        jpaQueryFactory.update(QDO).set(QDO.readAmount, QDO.readAmount.coalesce(0L).add(1L))
                .where(QDO.id.eq(id)).execute();
    }

    public PagingVO<SysNoticeDO> pageMng(NoticePageMngQueryVO queryVO, boolean sys) {
        // Logically deleted notices are always excluded, and the sys argument always splits the
        // list.
        Predicate predicate = PredicateBuilder.builder()
                .andLike(QDO.title, queryVO.getTitle())
                .andEq(QDO.authorId, queryVO.getAuthorId())
                .andEq(QDO.category, queryVO.getCategory())
                .andEq(QDO.noticeType, queryVO.getNoticeType())
                .andEq(QDO.top, queryVO.getTop())
                .andEq(QDO.published, queryVO.getPublished())
                .andBetween(QDO.publishTime, queryVO.getPublishTimeStart(), queryVO.getPublishTimeEnd())
                .andEq(QDO.sys, sys)
                .andEq(QDO.deleteFlag, 0)
                .build();
        return super.queryByPage(jpaQueryFactory.selectFrom(QDO).where(predicate), queryVO.getPageRequest(), QDO.top.desc());
    }

    /**
     * 已发布的公告：发布标记不为否且发布时间已到
     */
    public PagingVO<SysNoticeDO> pagePublished(CommonPublishedNoticePageQueryVO queryVO) {
        Predicate predicate = PredicateBuilder.builder()
                .andLike(QDO.title, queryVO.getTitle())
                .andEq(QDO.category, queryVO.getCategory())
                .andEq(QDO.noticeType, queryVO.getNoticeType())
                .andEq(QDO.sys, queryVO.getSys())
                .andEq(QDO.deleteFlag, 0)
                .build();
        // A null published flag counts as published, while publishTime must be at or before now,
        // so a notice timed for later stays hidden until then; a null publishTime never satisfies
        // loe, so such notices are left out.
        Predicate publishedPredicate = QDO.published.isNull().or(QDO.published.isTrue())
                .and(QDO.publishTime.loe(LocalDateTime.now()));
        // Both predicates passed to where are combined with AND.
        return super.queryByPage(jpaQueryFactory.selectFrom(QDO).where(predicate, publishedPredicate),
                queryVO.getPageRequest(), QDO.top.desc());
    }
}
