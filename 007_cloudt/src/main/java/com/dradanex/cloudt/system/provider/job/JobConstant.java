/*
 * Holds the handler name shared with the XXL-JOB registration annotation.
 */
package com.dradanex.cloudt.system.provider.job;

public class JobConstant {

    public static final String TEST_HANDLER = "test-handler";

}
