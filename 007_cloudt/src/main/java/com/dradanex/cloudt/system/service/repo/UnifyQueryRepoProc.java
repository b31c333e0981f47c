/*
 * Pages through recorded unified queries and writes back the outcome of one. pageMng adds each
 * filter only when its value is given. updateQueryResult fills the result fields of a record that
 * already exists under the id.
 */
package com.dradanex.cloudt.system.service.repo;

import cn.hutool.core.text.CharSequenceUtil;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.model.vo.query.sys.UnifyQueryPagedQueryVO;
import com.dradanex.cloudt.system.service.model.entity.QSysUnifyQueryRecordDO;
import com.dradanex.cloudt.system.service.model.entity.SysUnifyQueryRecordDO;
import com.querydsl.core.BooleanBuilder;
import java.time.LocalDateTime;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * 统一查询记录
 */
@Repository
public class UnifyQueryRepoProc extends BaseRepoProc<SysUnifyQueryRecordDO> {

    private static final QSysUnifyQueryRecordDO QDO = QSysUnifyQueryRecordDO.sysUnifyQueryRecordDO;

    public UnifyQueryRepoProc() {
        super(QDO);
    }

    public PagingVO<SysUnifyQueryRecordDO> pageMng(UnifyQueryPagedQueryVO queryVO) {
        // An empty builder matches every row, so a query object with no filters pages all records.
        BooleanBuilder predicate = new BooleanBuilder();
        if (queryVO.getUserId() != null) {
            predicate.and(QDO.userId.eq(queryVO.getUserId()));
        }
        if (queryVO.getQueryTimeStart() != null) {
            // Both time bounds are inclusive: goe and loe keep records at exactly the start or end
            // time.
            predicate.and(QDO.queryTime.goe(queryVO.getQueryTimeStart()));
        }
        if (queryVO.getQueryTimeEnd() != null) {
            predicate.and(QDO.queryTime.loe(queryVO.getQueryTimeEnd()));
        }
        // Blank app or object codes are treated like absent ones, not matched as empty strings.
        if (CharSequenceUtil.isNotBlank(queryVO.getAppCode())) {
            predicate.and(QDO.appCode.eq(queryVO.getAppCode()));
        }
        if (CharSequenceUtil.isNotBlank(queryVO.getBusinessObjectCode())) {
            predicate.and(QDO.businessObjectCode.eq(queryVO.getBusinessObjectCode()));
        }
        // A null success flag returns both succeeded and failed records.
        if (queryVO.getSuccess() != null) {
            predicate.and(QDO.success.eq(queryVO.getSuccess()));
        }
        return super.queryByPage(predicate, queryVO.getPageRequest());
    }

    /**
     * 记录查询结果
     */
    @Transactional(rollbackFor = Exception.class)
    public void updateQueryResult(long id, boolean success, String queryResult, String failReason,
                                  LocalDateTime finishTime, long costTime) {
        // Sets all five fields in one update, writing null where the result or the reason is null.
        // An id with no row updates nothing and raises no error.
        super.jpaQueryFactory.update(QDO)
                .set(QDO.success, success)
                .set(QDO.queryResult, queryResult)
                .set(QDO.failReason, failReason)
                .set(QDO.finishTime, finishTime)
                .set(QDO.costTime, costTime)
                .where(QDO.id.eq(id))
                .execute();
    }
}
