/*
 * Lists three delay dimensions, NOOP, INTER and DOC, with no fields or behavior.
 */
package com.dradanex.cloudt.system.api.params;

public enum DelayDimension {

    NOOP,
    INTER,
    DOC;

}
