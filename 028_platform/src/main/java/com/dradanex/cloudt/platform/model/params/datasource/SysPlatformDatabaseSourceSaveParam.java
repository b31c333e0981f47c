/*
 * Declares an empty save-parameter class for platform database sources.
 */
package com.dradanex.cloudt.platform.model.params.datasource;

public class SysPlatformDatabaseSourceSaveParam {

}
