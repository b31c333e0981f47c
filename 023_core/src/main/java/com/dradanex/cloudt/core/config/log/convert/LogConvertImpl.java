/*
 * Implements LogConvert by creating a new entity and setting each listed property from the
 * matching getter on the business object. Only the properties named here are carried over, and any
 * other entity property keeps whatever a new entity starts with.
 */
package com.dradanex.cloudt.core.config.log.convert;

import com.dradanex.cloudt.core.config.log.model.bo.AccessLogBO;
import com.dradanex.cloudt.core.config.log.model.bo.LoginLogBO;
import com.dradanex.cloudt.core.config.log.model.entity.AccessLogEntity;
import com.dradanex.cloudt.core.config.log.model.entity.LoginLogEntity;

public class LogConvertImpl implements LogConvert {

    @Override
    public AccessLogEntity toEntity(AccessLogBO bo) {
        // A null input gives null rather than an empty entity, so callers have to handle a null
        // result.
        if ( bo == null ) {
            return null;
        }

        AccessLogEntity accessLogEntity = new AccessLogEntity();

        // The access-log mapping covers fourteen request and response properties, ending with
        // traceId and threadId.
        accessLogEntity.setRequestTime( bo.getRequestTime() );
        accessLogEntity.setResponseTime( bo.getResponseTime() );
        accessLogEntity.setUserAgent( bo.getUserAgent() );
        accessLogEntity.setMethod( bo.getMethod() );
        accessLogEntity.setReqContentType( bo.getReqContentType() );
        accessLogEntity.setUri( bo.getUri() );
        accessLogEntity.setOperation( bo.getOperation() );
        accessLogEntity.setReqIp( bo.getReqIp() );
        accessLogEntity.setReqOuterIp( bo.getReqOuterIp() );
        accessLogEntity.setQueryParams( bo.getQueryParams() );
        accessLogEntity.setResultCode( bo.getResultCode() );
        accessLogEntity.setMsg( bo.getMsg() );
        accessLogEntity.setTraceId( bo.getTraceId() );
        accessLogEntity.setThreadId( bo.getThreadId() );

        return accessLogEntity;
    }

    @Override
    public LoginLogEntity toEntity(LoginLogBO bo) {
        if ( bo == null ) {
            return null;
        }

        LoginLogEntity loginLogEntity = new LoginLogEntity();

        // The login mapping shares the first twelve common properties with the access-log mapping.
        // It has no traceId or threadId, so those are not copied for login logs.
        loginLogEntity.setRequestTime( bo.getRequestTime() );
        loginLogEntity.setResponseTime( bo.getResponseTime() );
        loginLogEntity.setUserAgent( bo.getUserAgent() );
        loginLogEntity.setMethod( bo.getMethod() );
        loginLogEntity.setReqContentType( bo.getReqContentType() );
        loginLogEntity.setUri( bo.getUri() );
        loginLogEntity.setOperation( bo.getOperation() );
        loginLogEntity.setReqIp( bo.getReqIp() );
        loginLogEntity.setReqOuterIp( bo.getReqOuterIp() );
        loginLogEntity.setQueryParams( bo.getQueryParams() );
        loginLogEntity.setResultCode( bo.getResultCode() );
        loginLogEntity.setMsg( bo.getMsg() );
        // These three login-specific properties are set only on the login entity.
        loginLogEntity.setLoginMethod( bo.getLoginMethod() );
        loginLogEntity.setLoginType( bo.getLoginType() );
        loginLogEntity.setTerminal( bo.getTerminal() );

        return loginLogEntity;
    }
}
