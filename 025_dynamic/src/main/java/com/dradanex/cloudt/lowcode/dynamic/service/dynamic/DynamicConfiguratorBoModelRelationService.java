package com.dradanex.cloudt.lowcode.dynamic.service.dynamic;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.lowcode.dynamic.model.param.BoModelAndConfiguratorRelation;
import com.dradanex.cloudt.lowcode.dynamic.model.param.ConfiguratorRelationBoModelParam;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.ConfiguratorRelationBoModelVO;

/**
 * 配置能力（功能模块）与业务对象模型的关系
 */
public interface DynamicConfiguratorBoModelRelationService {

    /**
     * 创建业务对象模型，并和配置能力建立关系
     *
     * @return 模型ID
     */
    ApiResult<Long> createBoModelAndConfigurator(BoModelAndConfiguratorRelation param);

    /**
     * 建立已有业务对象模型和配置能力的关系
     *
     * @return 模型编码
     */
    ApiResult<String> boModelAndConfiguratorRelation(BoModelAndConfiguratorRelation param);

    /**
     * 移除业务对象模型和配置能力的关系
     *
     * @return 模型编码
     */
    ApiResult<String> removeBoModelAndConfiguratorRelation(BoModelAndConfiguratorRelation param);

    /**
     * 删除配置能力，并级联删除关系、模型与字段
     */
    void deleteConfigurator(Long configuratorId);

    /**
     * 配置能力及其关联的业务对象模型（含字段）
     */
    ApiResult<ConfiguratorRelationBoModelVO> getConfiguratorRelationBoModel(ConfiguratorRelationBoModelParam param);
}
