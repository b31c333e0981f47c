/*
 * Decides whether a date is a holiday or a workday from the holiday records configured for that
 * date's year, which are loaded from the repository on every call. Both methods follow the same
 * path. A record whose date matches exactly decides the answer through its own flag, and otherwise
 * Saturday and Sunday count as non-working days. A year with no records gives null.
 */
package com.dradanex.cloudt.platform.service.manager;

import cn.hutool.core.lang.Assert;

import com.dradanex.cloudt.platform.model.entity.SysPlatformHolidayDO;
import com.dradanex.cloudt.platform.service.repo.SysPlatformHolidayRepoProc;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SysPlatformHolidayQueryManager {

    @Autowired
    private SysPlatformHolidayRepoProc repoProc;

    /**
     * 是否为节假日
     * @param date 日期
     * @return isHoliday，该年份无节假日配置时为null
     */
    public Boolean isHoliday(LocalDate date) {
        Assert.notNull(date, "日期为空");
        List<SysPlatformHolidayDO> holidayList = repoProc.getByYear(date.getYear());
        // Returning null rather than false lets callers tell an unconfigured year apart from a
        // real "no".
        if (holidayList.isEmpty()) {
            return null;
        }
        for (SysPlatformHolidayDO sysPlatformHolidayDO : holidayList) {
            if (sysPlatformHolidayDO.getOnDate().equals(date)) {
                // A null flag counts as false. The two methods read separate flags, so for a
                // recorded date they need not be opposites.
                return Boolean.TRUE.equals(sysPlatformHolidayDO.getLegalUnify());
            }
        }
        // A Saturday with no matching record gives true here.
        DayOfWeek week = date.getDayOfWeek();
        return week == DayOfWeek.SATURDAY || week == DayOfWeek.SUNDAY;
    }

    /**
     * 是否为工作日
     * @param date 日期
     * @return isWorkday，该年份无节假日配置时为null
     */
    public Boolean isWorkday(LocalDate date) {
        Assert.notNull(date, "日期为空");
        List<SysPlatformHolidayDO> holidayList = repoProc.getByYear(date.getYear());
        if (holidayList.isEmpty()) {
            return null;
        }
        for (SysPlatformHolidayDO sysPlatformHolidayDO : holidayList) {
            if (sysPlatformHolidayDO.getOnDate().equals(date)) {
                // A recorded Saturday whose workday flag is true returns true, overriding the
                // weekend rule.
                return Boolean.TRUE.equals(sysPlatformHolidayDO.getWorkday());
            }
        }
        DayOfWeek week = date.getDayOfWeek();
        return !(week == DayOfWeek.SATURDAY || week == DayOfWeek.SUNDAY);
    }
}
