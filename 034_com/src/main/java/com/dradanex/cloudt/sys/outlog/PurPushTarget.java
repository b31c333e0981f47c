/*
 * Lists the target systems a purchasing push interface can address.
 */
package com.dradanex.cloudt.sys.outlog;

/**
 * 目标系统
 *
 */
public enum PurPushTarget {
    SRM,

    BIP,

    NC
}
