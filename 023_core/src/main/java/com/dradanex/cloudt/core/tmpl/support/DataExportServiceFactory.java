/*
 * Indexes every DataExport by its template code once, in the constructor, so later lookups are
 * plain map reads. Next to each export it records, by reflection, the concrete row type and
 * query-parameter type. With those types a caller can build the right parameter object and handle
 * rows without knowing the implementation. The map is filled only during construction and is not
 * changed afterwards.
 */
package com.dradanex.cloudt.core.tmpl.support;

import cn.hutool.core.collection.CollUtil;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.core.tmpl.DataExport;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;

/**
 * 数据导出服务代理
 *
 */
@Slf4j
class DataExportServiceFactory {

    /**
     * 按照templateCode注册的DataExport，存在重复时抛出异常
     */
    private final Map<String, ServiceMetaData> serviceMap = new HashMap<>(64);

    public DataExportServiceFactory(List<DataExport<?, ?>> dataExportList) {
        registerServices(dataExportList);
    }

    public boolean hasService(String templateCode) {
        return serviceMap.containsKey(templateCode);
    }

    public ServiceMetaData getMetaData(String templateCode) {
        return serviceMap.get(templateCode);
    }

    /**
     * A null or empty list leaves the map empty. A second export with an already registered code
     * throws BusinessException, so creating the factory bean fails.
     */
    private void registerServices(List<DataExport<?, ?>> dataExportList) {
        if (CollUtil.isEmpty(dataExportList)) {
            return;
        }
        for (DataExport<?, ?> dataExport : dataExportList) {
            if (serviceMap.containsKey(dataExport.getTmplCode())) {
                throw new BusinessException("存在重复的数据导出服务：" + dataExport.getTmplCode());
            }
            serviceMap.put(dataExport.getTmplCode(), new ServiceMetaData(dataExport));
        }
    }

    @Data
    public static class ServiceMetaData {
        private final DataExport<Serializable, AbstractOrderQueryParam> dataExport;
        private final Class<? extends Serializable> dataType;
        private final Class<? extends AbstractOrderQueryParam> paramType;

        public ServiceMetaData(DataExport<?, ?> dataExport) {
            this.dataExport = (DataExport<Serializable, AbstractOrderQueryParam>) dataExport;
            // Only the first generic interface is read, so the implementation must declare
            // DataExport first, with concrete classes. For example, implements
            // DataExport<TenantExportVo, SysTenantQueryParam> yields those two classes.
            Type type = dataExport.getClass().getGenericInterfaces()[0];
            Type[] types = ((ParameterizedType) type).getActualTypeArguments();
            this.dataType = (Class<? extends Serializable>) types[0];
            this.paramType = (Class<? extends AbstractOrderQueryParam>) types[1];
        }
    }
}
