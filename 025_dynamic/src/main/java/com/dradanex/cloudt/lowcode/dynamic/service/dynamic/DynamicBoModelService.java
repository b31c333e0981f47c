package com.dradanex.cloudt.lowcode.dynamic.service.dynamic;

import com.dradanex.boot.jpa.common.JpaPredicateBuilder;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.DynamicBoModelDO;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.QDynamicBoModelDO;
import com.dradanex.cloudt.lowcode.dynamic.model.param.BoModelAddViewJsonParam;
import com.dradanex.cloudt.lowcode.dynamic.model.param.BoModelQueryParam;
import com.dradanex.cloudt.lowcode.dynamic.model.param.BoModelSaveParam;
import com.dradanex.cloudt.lowcode.dynamic.model.param.BoModelUpdateParam;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.DynamicBoModelVo;
import com.querydsl.core.types.Predicate;

import java.util.List;

/**
 * 动态BO模型Service接口
 */
public interface DynamicBoModelService {
    
    /**
     * 根据查询参数构建查询条件
     *
     * @param boModelParam 查询参数
     * @return JPA查询条件
     */
    static Predicate getPredicateByBoModelQueryParam(BoModelQueryParam boModelParam) {
        // Query type for DynamicBoModelDO. Both conditions use eq, so the code and the table name
        // must match exactly, with no partial matching.
        QDynamicBoModelDO QDO = QDynamicBoModelDO.dynamicBoModelDO;
        // boModelParam must not be null, because its getters are called directly. The two
        // conditions are joined into one predicate by the builder's and calls, so a match must
        // satisfy both.
        Predicate predicate = JpaPredicateBuilder.builder()
                .and(QDO.boModelCode::eq, boModelParam.getBoModelCode())
                .and(QDO.databaseTableName::eq, boModelParam.getDatabaseTableName())
                .getPredicate();
        // As a static interface method, this is called on the interface itself and does not depend
        // on any implementation. Both the search methods and other callers can share the same
        // conditions.
        return predicate;
    }

    /**
     * 创建BO模型
     *
     * @param param 保存参数
     * @return 创建结果
     */
    ApiResult<Long> createBoModel(BoModelSaveParam param);

    /**
     * 根据编码查询BO模型
     *
     * @param boModelCode BO模型编码
     * @return BO模型实体
     */
    DynamicBoModelDO getBoModelByCode(String boModelCode);

    /**
     * 根据ID查询BO模型
     *
     * @param boModelId BO模型ID
     * @return BO模型实体
     */
    DynamicBoModelDO getBoModelById(Long boModelId);

    /**
     * 根据编码更新BO模型
     *
     * @param boModelCode BO模型编码
     * @param param       更新参数
     * @return 更新结果
     */
    ApiResult<Boolean> updateBoModel(String boModelCode, BoModelUpdateParam param);

    /**
     * 根据ID更新BO模型
     *
     * @param boModelId BO模型ID
     * @param param     更新参数
     * @return 更新结果
     */
    ApiResult<Boolean> updateBoModelById(Long boModelId, BoModelUpdateParam param);

    /**
     * 根据编码删除BO模型
     *
     * @param boModelCode BO模型编码
     * @return 删除结果
     */
    ApiResult<Boolean> deleteBoModel(String boModelCode);

    /**
     * 根据ID删除BO模型
     *
     * @param boModelId BO模型ID
     * @return 删除结果
     */
    ApiResult<Boolean> deleteBoModelById(Long boModelId);

    /**
     * 根据查询参数搜索BO模型
     *
     * @param queryParam 查询参数
     * @return 符合条件的BO模型分页列表
     */
    PagingVO<DynamicBoModelDO> searchBoModels(BoModelQueryParam queryParam);

    /**
     * 根据查询参数搜索BO模型列表
     * 
     * @param queryParam 查询参数
     * @return BO模型列表
     */
    List<DynamicBoModelDO> searchBoModelList(BoModelQueryParam queryParam);

    /**
     * 根据BO模型编码查询对应的VO对象
     *
     * @param boModelCode BO模型编码
     * @return 对应的BO模型VO
     */
    DynamicBoModelVo getBoModelVoByCode(String boModelCode);

    /**
     * 更新BO模型的创建表标识
     *
     * @param boModelCode BO模型编码
     * @param createTable 是否创建表
     */
    void updateCreateTable(String boModelCode, boolean createTable);

    /**
     * 根据BO模型编码与新表单json更新BO模型表单视图
     *
     * @param param 参数
     * @return 更新结果
     */
    ApiResult<String> updateBoModelFormJson(BoModelAddViewJsonParam param);

    /**
     * 根据BO模型编码与新表单json更新BO模型列表视图
     *
     * @param param 参数
     * @return 更新结果
     */
    ApiResult<String> updateBoModelListPageJson(BoModelAddViewJsonParam param);
}
