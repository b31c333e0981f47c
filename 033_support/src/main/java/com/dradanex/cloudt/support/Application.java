/*
 * Holds shared constants for the service name and web paths, where PATH simply reuses the RPC
 * prefix.
 */
package com.dradanex.cloudt.support;

public interface Application {

    String NAME = "yst-support";

    String CONTEXT_PATH = "";

    String URI_PREFIX = "/rpc";

    String PATH = URI_PREFIX;
}
