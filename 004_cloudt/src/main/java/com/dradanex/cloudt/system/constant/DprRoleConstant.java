/*
 * Declares one shared string constant, the data-set type value UDC.
 */
package com.dradanex.cloudt.system.constant;

public interface DprRoleConstant {
    String DATA_SET_TYPE_UDC = "UDC";
}
