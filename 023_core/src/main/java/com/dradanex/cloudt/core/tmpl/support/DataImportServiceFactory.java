/*
 * Registers each DataImport by its template code once, in the constructor, and offers a lookup and
 * an existence check by code. With each import it stores the row class, read by reflection from
 * the implementation's first generic interface. With that class a caller can parse file rows into
 * the right type before handing them to the import.
 */
package com.dradanex.cloudt.core.tmpl.support;

import cn.hutool.core.collection.CollUtil;

import com.dradanex.cloudt.core.tmpl.DataImport;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;

/**
 * 数据导入服务代理
 *
 */
@Slf4j
class DataImportServiceFactory {

    /**
     * 按照templateCode注册的DataImport，存在重复时抛出异常
     */
    private final Map<String, ServiceMetaData> serviceMap = new HashMap<>(64);

    public DataImportServiceFactory(List<DataImport<?>> dataImportList) {
        registerServices(dataImportList);
    }

    public boolean hasService(String templateCode) {
        return serviceMap.containsKey(templateCode);
    }

    public ServiceMetaData getMetaData(String templateCode) {
        return serviceMap.get(templateCode);
    }

    /**
     * Null or empty input registers nothing. A repeated code throws IllegalStateException, not the
     * BusinessException the export factory uses.
     */
    private void registerServices(List<DataImport<?>> dataImportList) {
        if (CollUtil.isEmpty(dataImportList)) {
            return;
        }
        for (DataImport<?> dataImport : dataImportList) {

            if (serviceMap.containsKey(dataImport.getTmplCode())) {
                throw new IllegalStateException("存在重复的数据导入服务：" + dataImport.getTmplCode());
            }

            serviceMap.put(dataImport.getTmplCode(), new ServiceMetaData(dataImport));
        }
    }

    @Data
    public static class ServiceMetaData {
        private final DataImport<Serializable> dataImport;
        private final Class<?> dataType;

        public ServiceMetaData(DataImport<?> dataImport) {
            this.dataImport = (DataImport<Serializable>) dataImport;
            // Reads only the first implemented interface, so implements DataImport<TenantImportVo>
            // gives TenantImportVo as the row class.
            Type type = dataImport.getClass().getGenericInterfaces()[0];
            this.dataType = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
        }
    }
}
