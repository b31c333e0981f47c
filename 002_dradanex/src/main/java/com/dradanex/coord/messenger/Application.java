/*
 * Shared service name and RPC path root for the messenger clients.
 */
package com.dradanex.coord.messenger;

public interface Application {

    String NAME = "coord-messenger";

    String URI_PREFIX = "/rpc/cloudt/coord/messenger";
}
