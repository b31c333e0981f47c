package com.dradanex.boot.core.support.common;

/**
 * 可缓存的服务
 * <p>
 * 实现类中标注{@link com.dradanex.boot.common.annotation.CloudtCacheMethod}的方法，结果按方法及参数缓存；
 * 数据变更后调用{@link #clearCache()}，下次调用时重新加载。
 */
public interface CacheableService {

    /**
     * 所属应用编码
     *
     * @return 应用编码
     */
    String appCode();

    /**
     * 缓存服务编码，同一应用内唯一
     *
     * @return 缓存服务编码
     */
    String code();

    /**
     * 是否按租户区分缓存
     *
     * @return 是否区分租户
     */
    default boolean supportTenant() {
        return true;
    }

    /**
     * 清空缓存，下次调用时重新加载
     */
    void clearCache();
}
