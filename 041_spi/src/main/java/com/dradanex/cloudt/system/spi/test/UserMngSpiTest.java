/*
 * Declares a test-only extension point with one callback that receives a user id as a String.
 */
package com.dradanex.cloudt.system.spi.test;

/**
 * 测试用SPI
 */
public interface UserMngSpiTest {

    void onUserCreate(String id);
}
