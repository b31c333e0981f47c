/*
 * Declares an empty service interface with no methods for implementations to provide.
 */
package com.dradanex.cloudt.demo.service;

public interface DemoService {
}
