/*
 * Keeps the SysUdcVO passed to its constructor in a final field.
 */
package com.dradanex.cloudt;

import com.dradanex.cloudt.system.vo.SysUdcVO;

public class TestMiService {

    private String username;
    private final SysUdcVO user;

    public TestMiService(SysUdcVO user) {
        this.user = user;
    }
}
