/*
 * Spring service holding a RedissonClient, supplied once through constructor injection and kept in
 * a final field.
 */
package com.dradanex.cloudt.platform.service.number;

import org.redisson.api.RedissonClient;
import org.springframework.stereotype.Service;

@Service
public class NextNumberBuilder {

    private final RedissonClient redissonClient;

    public NextNumberBuilder(RedissonClient redissonClient) {
        this.redissonClient = redissonClient;
    }
}
