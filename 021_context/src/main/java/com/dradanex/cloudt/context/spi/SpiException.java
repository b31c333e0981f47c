package com.dradanex.cloudt.context.spi;

/**
 * SPI异常
 * <p>用于处理SPI（Service Provider Interface）相关的异常
 * <p>继承自Exception类，属于检查异常，需要显式处理
 */
public class SpiException extends Exception {
	
	/**
	 * A fixed serialVersionUID keeps serialized instances compatible across recompilation. Change
	 * it only for an incompatible change to the serialized fields.
	 */
	private static final long serialVersionUID = 585642416918862407L;

	/**
     * 构造函数
     * <p>创建一个具有指定详细消息的异常实例
     *
     * @param message 异常信息
	 */
	public SpiException(String message) {
		super(message);
	}

	/**
     * 构造函数
     * <p>创建一个具有指定详细消息和原因的异常实例
     *
     * @param message 异常信息
     * @param cause   原因异常
	 */
	public SpiException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
     * 构造函数
     * <p>创建一个具有指定原因的异常实例
     *
     * @param cause 原因异常
	 */
	public SpiException(Throwable cause) {
		super(cause);
	}

}
