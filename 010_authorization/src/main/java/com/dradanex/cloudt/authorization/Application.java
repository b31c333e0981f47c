/*
 * Holds the service name and the RPC path prefix built from it.
 */
package com.dradanex.cloudt.authorization;

public interface Application {

    String NAME = "cloudt-authorization";

    String URI_PREFIX = "/rpc/cloudt/" + NAME;

}
