/*
 * Abstract, empty base type for alert channel save parameters; each channel's subclass adds its
 * own fields.
 */
package com.dradanex.cloudt.system.model.vo.save.extend;

import java.io.Serializable;

import lombok.Data;

/**
 * 预警途径配置的保存参数，各途径（企业微信、钉钉等）在子类中给出自己的配置项
 */
@Data
public abstract class AlertConfigBaseSaveVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
