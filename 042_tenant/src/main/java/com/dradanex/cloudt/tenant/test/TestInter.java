package com.dradanex.cloudt.tenant.test;

/**
 * A bean the tenant debug handler looks up by name and calls.
 */
public interface TestInter {

    Object newFun(NewParam param);
}
