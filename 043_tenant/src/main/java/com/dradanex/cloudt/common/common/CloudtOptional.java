package com.dradanex.cloudt.common.common;

import com.dradanex.boot.exception.BusinessException;

/**
 * 可能为空的值的容器
 * <p>
 * 与{@link java.util.Optional}不同，{@link #of}接受null，{@link #get}在无值时返回null。
 *
 * @param <T> 值类型
 */
public final class CloudtOptional<T> {

    private static final CloudtOptional<?> EMPTY = new CloudtOptional<>(null);

    private final T value;

    private CloudtOptional(T value) {
        this.value = value;
    }

    /**
     * 包装值，值可为null
     *
     * @param value 值
     * @param <T>   值类型
     * @return 容器
     */
    public static <T> CloudtOptional<T> of(T value) {
        return value == null ? empty() : new CloudtOptional<>(value);
    }

    @SuppressWarnings("unchecked")
    public static <T> CloudtOptional<T> empty() {
        return (CloudtOptional<T>) EMPTY;
    }

    /**
     * 获取值
     *
     * @return 值，无值时为null
     */
    public T get() {
        return value;
    }

    public boolean isPresent() {
        return value != null;
    }

    /**
     * 获取值，无值时抛出业务异常
     *
     * @return 值
     */
    public T orElseThrow() {
        if (value == null) {
            throw new BusinessException("数据不存在");
        }
        return value;
    }
}
