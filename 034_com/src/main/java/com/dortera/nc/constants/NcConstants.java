/*
 * Holds a single shared string constant for the NC module.
 */
package com.dortera.nc.constants;

public class NcConstants {

    public static final String NC_DEV_TYPE = "SCMZT";
}
