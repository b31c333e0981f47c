/*
 * Holds the sentinel id -1 for "no user" and a retry header name.
 */
package com.dradanex.cloudt.system.constant;

public interface SysConstant {

    /** sys中没有用户 */
    long NO_USER_ID = -1L;

    /** sys重试任务id头 */
    String HEADER_RETRY_ID = "X-System-Retry";

}
