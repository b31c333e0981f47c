/*
 * Copies cache service and cache method descriptors into their response views field by field and
 * returns null for a null source. The method view gets its own copy of the argument array.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.boot.core.support.common.param.CacheMethodInfo;
import com.dradanex.boot.core.support.common.param.CacheServiceInfo;
import com.dradanex.cloudt.system.model.vo.resp.devops.CacheMethodRespVO;
import com.dradanex.cloudt.system.model.vo.resp.devops.CacheServiceRespVO;

import java.util.Arrays;

public class CacheServiceConvertImpl implements CacheServiceConvert {

    /**
     * Copies app code, code, name, key, type and service class name, with no checks or defaults.
     */
    @Override
    public CacheServiceRespVO convert2RespVO(CacheServiceInfo serviceInfo) {
        if ( serviceInfo == null ) {
            return null;
        }

        CacheServiceRespVO cacheServiceRespVO = new CacheServiceRespVO();

        cacheServiceRespVO.setAppCode( serviceInfo.getAppCode() );
        cacheServiceRespVO.setCode( serviceInfo.getCode() );
        cacheServiceRespVO.setName( serviceInfo.getName() );
        cacheServiceRespVO.setKey( serviceInfo.getKey() );
        cacheServiceRespVO.setType( serviceInfo.getType() );
        cacheServiceRespVO.setServiceClassName( serviceInfo.getServiceClassName() );

        return cacheServiceRespVO;
    }

    @Override
    public CacheMethodRespVO convert2RespVO(CacheMethodInfo methodInfo) {
        if ( methodInfo == null ) {
            return null;
        }

        CacheMethodRespVO cacheMethodRespVO = new CacheMethodRespVO();

        cacheMethodRespVO.setMethod( methodInfo.getMethod() );
        cacheMethodRespVO.setMethodName( methodInfo.getMethodName() );
        cacheMethodRespVO.setMethodKey( methodInfo.getMethodKey() );
        // Arrays.copyOf with the full length gives the view a separate array, so later writes to
        // the descriptor's array don't show up in the response. A null array leaves args unset on
        // the view.
        String[] args = methodInfo.getArgs();
        if ( args != null ) {
            cacheMethodRespVO.setArgs( Arrays.copyOf( args, args.length ) );
        }

        return cacheMethodRespVO;
    }
}
