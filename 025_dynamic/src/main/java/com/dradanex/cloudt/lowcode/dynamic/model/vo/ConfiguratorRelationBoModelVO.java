/*
 * Pairs one configurator record with its list of BO model views; Lombok @Data generates the
 * accessors, equals and toString.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.vo;

import com.dradanex.cloudt.lowcode.dynamic.model.entity.DynamicConfiguratorDO;

import lombok.Data;

import java.util.List;

@Data
public class ConfiguratorRelationBoModelVO {

    DynamicConfiguratorDO dynamicConfiguratorDo;

    List<DynamicBoModelVo> boModelVo;
}
