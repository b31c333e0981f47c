/*
 * Log levels whose toString pads each name with trailing spaces to five characters, so OFF prints
 * as "OFF  ".
 */
package com.dradanex.cloudt.log.common;

import cn.hutool.core.util.StrUtil;

/**
 * 日志级别
 *
 **/
public enum LogLevel {
    TRACE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    FATAL,
    OFF;

    @Override
    public String toString(){
        return StrUtil.fillAfter(name(), ' ', 5);
    }
}
