package com.dradanex.cloudt.tenant.test;

import com.dradanex.cloudt.tenant.TenantClient;

import org.springframework.stereotype.Component;

/**
 * {@link TestInter} under the name testInter1: the tenant of the current request.
 */
@Component("testInter1")
public class TestInter1 implements TestInter {

    @Override
    public Object newFun(NewParam param) {
        return TenantClient.getCurrentTenant();
    }
}
