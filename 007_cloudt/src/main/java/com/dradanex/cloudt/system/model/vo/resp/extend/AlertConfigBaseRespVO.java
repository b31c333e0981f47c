/*
 * Serializable base for alert channel responses; it declares no fields of its own.
 */
package com.dradanex.cloudt.system.model.vo.resp.extend;

import java.io.Serializable;

import lombok.Data;

/**
 * 预警途径配置的返回信息，各途径（企业微信、钉钉等）在子类中给出自己的配置项
 */
@Data
public abstract class AlertConfigBaseRespVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
