/*
 * Spring service bean implementing DynamicIdGeneratorService by returning
 * IdGenerator.generateLong, keeping no state of its own.
 */
package com.dradanex.cloudt.lowcode.dynamic.service.id;

import com.dradanex.cloudt.core.provider.IdGenerator;

import org.springframework.stereotype.Service;

/**
 * 使用IdGenerator提供的ID生成服务
 */
@Service
public class DynamicIdGeneratorCloudtService implements DynamicIdGeneratorService {

    @Override
    public Long generateId() {
        // Autoboxed into the Long that the interface declares.
        return IdGenerator.generateLong();
    }
}
