/*
 * Reads the files attached to template import records in fileOrder order. The one-record lookups
 * return either whole entities or just file codes. The batch lookup groups file codes by record
 * id. Both in-memory sorts treat a null fileOrder as 0.
 */
package com.dradanex.cloudt.system.service.repo;

import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.service.model.entity.QSysTmplImportFileDO;
import com.dradanex.cloudt.system.service.model.entity.SysTmplImportFileDO;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Repository;

@Repository
public class SysTmplImportFileRepoProc extends BaseRepoProc<SysTmplImportFileDO> {

    private static final QSysTmplImportFileDO QDO = QSysTmplImportFileDO.sysTmplImportFileDO;

    public SysTmplImportFileRepoProc() {
        super(QDO);
    }

    /**
     * Fetches through the inherited getListByValue, then sorts in memory with a null order counted
     * as 0. For example, orders null, 2, -1 come out as -1, null, 2.
     */
    public List<SysTmplImportFileDO> queryByRecordId(final long recordId) {
        return getListByValue(QDO.recordId, recordId)
                .stream()
                .sorted(Comparator.comparingInt(f -> ObjectUtil.defaultIfNull(f.getFileOrder(), 0)))
                .collect(Collectors.toList());
    }

    /**
     * Sorts in SQL instead, so where null orders land depends on the database, not on the
     * null-as-0 rule used by the other two methods.
     */
    public List<String> queryFileCodeByRecordId(@NotNull final Long recordId) {
        return jpaQueryFactory.select(QDO.fileCode)
                .from(QDO)
                .where(QDO.recordId.eq(recordId))
                .orderBy(QDO.fileOrder.asc())
                .fetch();
    }

    /**
     * Uses one query for all ids, groups the tuples by recordId, sorts each group by fileOrder
     * with null as 0, and keeps only the codes. For example, rows (7,b,2), (7,a,1), (8,c,null)
     * give {7:[a,b], 8:[c]}. A record with no files has no key at all, rather than mapping to an
     * empty list.
     */
    public Map<Long, List<String>> queryByRecordId(@NotEmpty Collection<Long> recordIds) {
        return jpaQueryFactory.select(QDO.recordId,
                QDO.fileCode,
                QDO.fileOrder)
                .from(QDO)
                .where(QDO.recordId.in(recordIds))
                .fetch()
                .stream()
                .collect(Collectors.groupingBy(
                        t -> t.get(QDO.recordId),
                        Collectors.collectingAndThen(Collectors.toList(),
                                t -> t.stream().sorted(Comparator.comparingInt(tt -> ObjectUtil.defaultIfNull(tt.get(QDO.fileOrder), 0)))
                                        .map(tt -> tt.get(QDO.fileCode))
                                        .collect(Collectors.toList()))
                ));
    }
}
