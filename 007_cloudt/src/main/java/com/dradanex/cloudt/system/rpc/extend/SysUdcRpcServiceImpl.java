/*
 * Reads UDCs and their values straight from the platform UDC tables with Querydsl and returns them
 * as SysUdcDTOs. Both public methods share the private query. It runs two selects: one for the UDC
 * headers that match the app and codes, and one for their values. The values are grouped by UDC
 * code and attached to each header.
 */
package com.dradanex.cloudt.system.rpc.extend;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.SysUdcDTO;
import com.dradanex.cloudt.system.provider.SysUdcRpcService;
import com.dradanex.cloudt.system.service.model.entity.QSysPlatformUdcDO;
import com.dradanex.cloudt.system.service.model.entity.QSysPlatformUdcValueDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformUdcDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformUdcValueDO;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * RPC endpoint for UDCs and their values, read from the platform's UDC tables. Values that are
 * switched off (allowStart false) are left out; the rest come in their configured order.
 */
@RestController
@RequestMapping(value = SysUdcRpcService.URI, produces = "application/json")
public class SysUdcRpcServiceImpl implements SysUdcRpcService {

    /**
     * Static Querydsl path roots for the two tables, shared by every query.
     */
    private static final QSysPlatformUdcDO QDO = QSysPlatformUdcDO.sysPlatformUdcDO;
    private static final QSysPlatformUdcValueDO QDO_VALUE = QSysPlatformUdcValueDO.sysPlatformUdcValueDO;

    @Autowired
    private JPAQueryFactory jpaQueryFactory;

    @Override
    public ApiResult<SysUdcDTO> get(String appCode, String udcCode) {
        // Set.of rejects null, so a null udcCode throws NullPointerException here. If several
        // headers match, only the first one fetched is returned; none gives null data.
        List<SysUdcDTO> udcList = query(appCode, Set.of(udcCode));
        return ApiResult.ok(udcList.isEmpty() ? null : udcList.get(0));
    }

    @Override
    public ApiResult<List<SysUdcDTO>> listByUdcCode(String appCode, Set<String> udcCodes) {
        // A null or empty code set returns an empty list without running any select.
        return ApiResult.ok(CollectionUtils.isEmpty(udcCodes) ? Collections.emptyList() : query(appCode, udcCodes));
    }

    private List<SysUdcDTO> query(String appCode, Set<String> udcCodes) {
        List<SysPlatformUdcDO> udcList = jpaQueryFactory.selectFrom(QDO)
                .where(QDO.appCode.eq(appCode), QDO.udcCode.in(udcCodes))
                .fetch();
        // With no headers there is nothing to attach values to, so the second select is skipped.
        if (udcList.isEmpty()) {
            return Collections.emptyList();
        }
        // A null allowStart counts as enabled, so only values with allowStart false are excluded.
        // Sorting by udcOrder before groupingBy keeps that order inside each UDC's list, because
        // the grouping collects values in the order they arrive.
        Map<String, List<SysUdcDTO.UdcValue>> valueMap = jpaQueryFactory.selectFrom(QDO_VALUE)
                .where(QDO_VALUE.appCode.eq(appCode), QDO_VALUE.udcCode.in(udcCodes), QDO_VALUE.allowStart.isNull().or(QDO_VALUE.allowStart.isTrue()))
                .orderBy(QDO_VALUE.udcOrder.asc())
                .fetch()
                .stream()
                .collect(Collectors.groupingBy(SysPlatformUdcValueDO::getUdcCode, Collectors.mapping(t -> {
                    SysUdcDTO.UdcValue value = new SysUdcDTO.UdcValue();
                    value.setUdcValueCode(t.getUdcValueCode());
                    value.setUdcValueName(t.getUdcValueName());
                    value.setParentUdcValueCode(t.getParentUdcValueCode());
                    return value;
                }, Collectors.toList())));
        return udcList.stream()
                .map(t -> {
                    SysUdcDTO udcDTO = new SysUdcDTO();
                    udcDTO.setAppCode(t.getAppCode());
                    udcDTO.setUdcCode(t.getUdcCode());
                    udcDTO.setUdcName(t.getUdcName());
                    // A UDC with no enabled values gets an empty list, not null.
                    udcDTO.setValueList(valueMap.getOrDefault(t.getUdcCode(), Collections.emptyList()));
                    return udcDTO;
                })
                .collect(Collectors.toList());
    }
}
