/*
 * Queries holiday records through Querydsl. The generated query type is passed to BaseRepoProc so
 * that the inherited getOne and getList can build predicates on the entity's fields.
 */
package com.dradanex.cloudt.platform.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.platform.model.entity.QSysPlatformHolidayDO;
import com.dradanex.cloudt.platform.model.entity.SysPlatformHolidayDO;

import java.time.LocalDate;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SysPlatformHolidayRepoProc extends BaseRepoProc<SysPlatformHolidayDO> {

    private static final QSysPlatformHolidayDO QDO = QSysPlatformHolidayDO.sysPlatformHolidayDO;

    public SysPlatformHolidayRepoProc() {
        super(QDO);
    }

    public SysPlatformHolidayDO getByDate(LocalDate date){
        // Matches on the onDate field exactly.
        return super.getOne(QDO.onDate.eq(date));
    }

    public List<SysPlatformHolidayDO> getByYear(int year) {
        // Filters on the stored belongYear field, not on the year taken from each record's date.
        return super.getList(QDO.belongYear.eq(year));
    }
}
