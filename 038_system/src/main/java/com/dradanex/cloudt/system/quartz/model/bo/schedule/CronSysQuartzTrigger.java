/*
 * Cron variant of SysQuartzTrigger. validate only checks that the expression is not blank.
 * buildTrigger parses the expression and turns a ParseException into an IllegalArgumentException
 * that names the expression.
 */
package com.dradanex.cloudt.system.quartz.model.bo.schedule;

import cn.hutool.core.lang.Assert;

import com.dradanex.cloudt.system.quartz.common.SysQuartzTriggerType;

import java.text.ParseException;

import org.quartz.Trigger;
import org.quartz.impl.triggers.CronTriggerImpl;

/**
 * @descrption Cron表达式定时任务触发器
 */

public class CronSysQuartzTrigger implements SysQuartzTrigger {

    private static final long serialVersionUID = -4504065887356202893L;

    /**
     * cron表达式
     */
    private String cron;

    public CronSysQuartzTrigger() {

    }

    public CronSysQuartzTrigger(String cron) {
        this.cron = cron;
    }

    @Override
    public SysQuartzTriggerType triggerType() {
        return SysQuartzTriggerType.CRON;
    }

    @Override
    public void validate() {
        // Null or blank input is rejected here, while a non-blank but malformed expression still
        // passes and fails only in buildTrigger.
        Assert.notBlank(cron, "Cron表达式不能为空");
    }

    @Override
    public Trigger buildTrigger() {
        CronTriggerImpl cronTrigger = new CronTriggerImpl();
        try {
            // The expression is parsed as it is set, so syntax errors surface at this call.
            cronTrigger.setCronExpression(cron);
            return cronTrigger;
        } catch (ParseException e) {
            throw new IllegalArgumentException("构建触发器失败：" + cron, e);
        }
    }

    public String getCron() {
        return cron;
    }

    public void setCron(String cron) {
        this.cron = cron;
    }
}
