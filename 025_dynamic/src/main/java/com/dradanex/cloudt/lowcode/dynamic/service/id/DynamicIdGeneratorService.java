package com.dradanex.cloudt.lowcode.dynamic.service.id;

/**
 * ID生成服务
 */
public interface DynamicIdGeneratorService {

    /**
     * 生成新的ID
     *
     * @return Long型ID
     */
    Long generateId();
}
