package com.dradanex.cloudt.lowcode.dynamic.service.dynamic;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.DynamicBoFieldDefinitionDO;
import com.dradanex.cloudt.lowcode.dynamic.model.param.BoFieldDefinitionUpdateParam;

/**
 * Keeps the physical table of a BO model in step with its definition. Every operation is keyed by
 * the BO model code and returns an ApiResult. Changing a field also needs the old field code,
 * because the existing column is located by that code.
 */
public interface DynamicBoModelDbService {

    /**
     * 创建BO模型的数据库表
     * @param boModelCode BO模型编码
     * @return 操作结果
     */
    ApiResult<String> createBoModelDbTable(String boModelCode);

    /**
     * 删除BO模型的数据库表
     * @param boModelCode BO模型编码
     * @return 操作结果
     */
    ApiResult<String> deleteBoModelDbTable(String boModelCode);
    
    /**
     * 添加字段到BO模型的数据库表
     * @param boModelCode BO模型编码
     * @param addField 添加的字段信息
     * @return 操作结果
     */
    ApiResult<String> addBoModelDbField(String boModelCode, DynamicBoFieldDefinitionDO addField);

    /**
     * 从BO模型的数据库表中修改字段
     * @param boModelCode BO模型编码
     * @param oldFieldCode 原字段编码
     * @param updateField 更新字段传参信息
     * @return 操作结果
     */
    ApiResult<String> updateBoModelDbField(String boModelCode, String oldFieldCode, BoFieldDefinitionUpdateParam updateField);

    /**
     * 从BO模型的数据库表中删除字段
     * @param boModelCode BO模型编码
     * @param deleteField 删除字段传参信息
     * @return 操作结果
     */
    ApiResult<String> deleteBoModelDbField(String boModelCode, String deleteField);

    /**
     * 删除并重新创建BO模型的数据库表
     * @param boModelCode BO模型编码
     * @return 操作结果
     */
    ApiResult<String> deleteAndCreatBoModelDbTable(String boModelCode);







}
