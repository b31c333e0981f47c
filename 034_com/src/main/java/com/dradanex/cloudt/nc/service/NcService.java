/*
 * Declares the NC operations: a test hook, a request call that returns a checked response, and a
 * token built from three inputs.
 */
package com.dradanex.cloudt.nc.service;

import com.dradanex.cloudt.nc.dto.NcRequestDTO;
import com.dradanex.cloudt.nc.dto.NcResponseDTO;

public interface NcService {

    /**
     * 测试方法
     */
    String test();

    /**
     * 使用Forest + 拦截器调用NC接口
     *
     * @param requestDTO NC接口请求参数
     * @return NC接口响应
     */
    NcResponseDTO callNcApiWithForest(NcRequestDTO requestDTO);

    String getToken(String secrect, String userCode, String timestamp);


}
