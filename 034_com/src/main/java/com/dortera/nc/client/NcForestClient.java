package com.dortera.nc.client;

import com.dtflys.forest.annotation.BaseRequest;
import com.dtflys.forest.annotation.Body;
import com.dtflys.forest.annotation.Post;
import com.dtflys.forest.annotation.Var;
import com.dtflys.forest.http.ForestResponse;
import com.dortera.nc.dto.NcRequestDTO;
import com.dortera.nc.interceptor.NcForestInterceptor;

/**
 * NC接口Forest客户端
 */
@BaseRequest(
    baseURL = "${nc.uri}",
    contentType = "application/json",
    timeout = 30000
    ,interceptor = NcForestInterceptor.class
)
public interface NcForestClient {
    
    /**
     * 调用NC DataApi - 带URL参数版本
     * 
     * @param appid 应用ID
     * @param from 来源系统
     * @param usercode 用户编码
     * @param timestamp 时间戳
     * @param token 令牌
     * @param requestDTO 请求参数
     * @return 响应结果
     */
    @Post("/service/muap/api")
    ForestResponse<String> callNcDataApiWithParams(
            @Var("appId") String appid,
            @Var("from") String from,
            @Var("usercode") String usercode,
            @Var("timestamp") String timestamp,
            @Var("token") String token,
            @Body NcRequestDTO requestDTO);
    
    /**
     * 调用NC DataApi - 简化版本(Forest自动处理URL参数)
     * 
     * @param requestDTO 请求参数
     * @return 响应结果
     */
    @Post("/service/muap/api")
    String callNcApi(@Body NcRequestDTO requestDTO);
}
