/*
 * Holds constants for interface-call logging: start and end messages, two call-mode tags and a
 * 2000 limit.
 */
package com.dradanex.cloudt.system.common;

public interface SyncConstant {
    String START = "接口调用开始";
    String END="接口调用结束";
    String INVOKE="INVOKE";
    String AUTO="AUTO";
    int ERR_EXCEED_LENGTH=2000;
}
