package com.dradanex.cloudt.tenant.test;

import com.dradanex.cloudt.tenant.service.TestDemoService;

import org.springframework.stereotype.Component;

/**
 * {@link TestInter} under the name testInter2 (the debug handler's default): the demo rows of the
 * current tenant.
 */
@Component("testInter2")
public class TestInter2 implements TestInter {

    private final TestDemoService demoService;

    public TestInter2(TestDemoService demoService) {
        this.demoService = demoService;
    }

    @Override
    public Object newFun(NewParam param) {
        return demoService.queryAll();
    }
}
