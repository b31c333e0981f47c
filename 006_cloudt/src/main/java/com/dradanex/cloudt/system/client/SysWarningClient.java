package com.dradanex.cloudt.system.client;

import com.dradanex.cloudt.system.client.param.SysWarningQueryParam;
import com.dradanex.cloudt.system.client.param.SysWarningValidateParam;

import java.util.List;

/**
 * 预警客户端
 */
public interface SysWarningClient {

    /**
     * 支持的场景
     * @return 支持的场景
     */
    List<String> supportScene();

    /**
     * 预警参数查询
     * @param param 查询参数
     * @return 预警参数值
     */
    List<SysWarningValidateParam> query(SysWarningQueryParam param);

}
