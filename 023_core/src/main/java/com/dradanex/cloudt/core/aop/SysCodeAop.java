/*
 * Around advice that runs every method annotated with SysCodeProc, then passes its return value
 * through the UDC proxy service's translate step before handing it back to the caller.
 */
package com.dradanex.cloudt.core.aop;

import com.dradanex.cloudt.core.udc.support.SysUdcProxyService;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Aspect
public class SysCodeAop {

    private static final Logger logger = LoggerFactory.getLogger(SysCodeAop.class);
    private final SysUdcProxyService sysUdcProxyService;

    public SysCodeAop(SysUdcProxyService sysUdcProxyService) {
        this.sysUdcProxyService = sysUdcProxyService;

    }

    @Pointcut("@annotation(com.dradanex.cloudt.common.annotation.SysCodeProc)")
    public void sysCodeCut() {
    }

    @Around("sysCodeCut()")
    public Object around(ProceedingJoinPoint proceeding) throws Throwable {
        Object returnObj = proceeding.proceed();
        // Exceptions from the target method propagate untouched; only a translation failure is
        // caught and logged, and the untranslated result is returned instead.
        try {
            returnObj = sysUdcProxyService.translate(returnObj);
        } catch (Exception e) {
            logger.error("UDC自动翻译出现异常：", e);
        }
        return returnObj;
    }


}
