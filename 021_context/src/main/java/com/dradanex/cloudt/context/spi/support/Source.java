package com.dradanex.cloudt.context.spi.support;

/**
 * SPI服务实例来源
 */
enum Source {
    /**
     * classes目录
     */
    CLASSES,
    /**
     * 依赖包中
     */
    LIB,
    /**
     * 配置文件中
     */
    CONFIG
    ;

    /**
     * @return 所有的来源
     */
    public static Source[] allSources() {
        // Callers get their own array to change.
        return values().clone();
    }

    /**
     * 解析来源
     *
     * @param sourceName 来源名称，即枚举值
     * @return 服务实例来源
     */
    public static Source parseSource(String sourceName) {
        // The name must match exactly, case included; an unknown name throws
        // IllegalArgumentException.
        return Enum.valueOf(Source.class, sourceName);
    }
}
