/*
 * Answers UDC code lookups by passing every call to a remote SysUdcService reached through Dubbo.
 * The two exact lookups, listCodeCombos and getCodeMap, store results in the shared "udccodes"
 * Spring cache under keys built from code and subCode. The three like-searches and findByUdcValues
 * are not cached, so each call goes to the remote service.
 */
package com.dradanex.cloudt.core.udc.impl;

import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.core.udc.UdcService;
import com.dradanex.cloudt.system.service.SysUdcService;
import com.dradanex.cloudt.system.vo.SysUdcComboVO;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.dubbo.config.annotation.DubboReference;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;

public class UdcServiceImpl implements UdcService {
    /**
     * Dubbo timeout is in milliseconds, so a remote call taking longer than 9 seconds fails.
     */
    @DubboReference(timeout = 9000)
    @Autowired
    private SysUdcService sysUdcService;

    @Override
    public List<SysUdcComboVO> listCodeCombosValLike(String code, String subCode, String value) {
        return this.sysUdcService.listCodeCombosValLike(code, subCode, value);
    }

    @Override
    public List<SysUdcComboVO> listSubCodeLike(String code, String subCode, String value) {
        return this.sysUdcService.listSubCodeLike(code, subCode, value);
    }

    @Override
    public List<SysUdcComboVO> listCodeLike(String code, String subCode, String value) {
        return this.sysUdcService.listCodeLike(code, subCode, value);
    }

    /**
     * For code "A" and subCode "B" the key is "codecombos-A-B". The "codecombos-" and "codemap-"
     * prefixes keep the two cached result types apart in the same cache.
     */
    @Cacheable(
            value = {"udccodes"},
            key = "'codecombos-' + #p0 + '-' + #p1"
    )
    @Override
    public List<SysUdcComboVO> listCodeCombos(String code, String subCode) {
        return this.sysUdcService.listCodeCombos(code, subCode);
    }

    @Cacheable(
            value = {"udccodes"},
            key = "'codemap-' + #p0 + '-' + #p1"
    )
    @Override
    public Map<String, String> getCodeMap(String code, String subCode) {
        // A null remote result becomes an empty map, so callers never get null, and that empty map
        // is what gets cached.
        return (Map) ObjectUtil.defaultIfNull(this.sysUdcService.getCodeMap(code, subCode), Collections.emptyMap());
    }

    @Override
    public List<SysUdcComboVO> findByUdcValues(List<String> values) {
        return this.sysUdcService.findByUdcValues(values);
    }
}
