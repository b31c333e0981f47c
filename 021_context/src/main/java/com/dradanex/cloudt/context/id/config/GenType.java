/*
 * ID generator types for IdProperties.genType; SNOWFLAKE is the default.
 */
package com.dradanex.cloudt.context.id.config;

public enum GenType {
    SNOWFLAKE, UID_GENERATOR
}
