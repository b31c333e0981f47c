/*
 * Calls the support-domain user, employee and business-unit lookup over Dubbo and returns its
 * answer as a fresh ApiResult carrying the same code, error number, message and data.
 */
package com.dradanex.cloudt.authorization.api.provider.provider.rmi.support;

import com.dradanex.cloudt.authorization.api.client.common.AuthorizationException;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.support.dto.OrgUserEmpBuDTO;
import com.dradanex.cloudt.support.service.OrgUserEmpBuRpcService;

import org.apache.dubbo.config.annotation.DubboReference;

public class RmiOrgUserEmpBuRpcService {

    private static final  String SERVER_ERROR_MSG ="支撑域异常";

    @DubboReference
    private OrgUserEmpBuRpcService orgUserEmpBuRpcService;

    public ApiResult<OrgUserEmpBuDTO> findUserEmpBuInfoByUserId(Long userId){

        ApiResult<OrgUserEmpBuDTO> result ;
        // The try also covers rebuilding the result, so a null reply raises a NullPointerException
        // that is rethrown like any remote failure, as an AuthorizationException with the cause
        // attached.
        try{
           com.dradanex.cloudt.common.base.ApiResult<OrgUserEmpBuDTO> rpcResult= orgUserEmpBuRpcService.findUserEmpBuInfoByUserId(userId);
           result= ApiResult.result(rpcResult.getCode(),rpcResult.getErrorNo(),rpcResult.getMsg(),null,rpcResult.getData());
        }
        catch (Exception ex){
            throw new AuthorizationException(SERVER_ERROR_MSG, ex);
        }
        return  result;
    }
}
