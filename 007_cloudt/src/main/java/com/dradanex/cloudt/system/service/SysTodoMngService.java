package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.model.vo.save.todo.SysTodoSaveVO;
import com.dradanex.cloudt.system.provider.dto.save.SysTodoProcessDTO;
import com.dradanex.cloudt.system.provider.dto.save.SysTodoSaveDTO;

public interface SysTodoMngService {

    /**
     * 保存代办
     *
     * @param saveVO 保存VO
     * @return Long 代办ID
     */
    ApiResult<Long> save(SysTodoSaveVO saveVO);

    /**
     * 保存代办
     *
     * @param saveDTO
     * @return
     */
    ApiResult<String> save(SysTodoSaveDTO saveDTO);

    /**
     * 根据代办ID删除
     *
     * @param id 代办ID
     * @return Long 代办ID
     */
    ApiResult<Long> delete(Long id);

    /**
     * 根据代办业务key删除代办
     *
     * @param taskType    代办类型
     * @param businessKey 业务数据KEY
     * @return
     */
    ApiResult<String> delete(String taskType, String businessKey);


    /**
     * 根据id更新代办状态为【已取消】
     *
     * @param id 待办id
     * @return Long 待办id
     */
    ApiResult<Long> cancel(Long id);


    /**
     * 根据代办业务key取消代办
     *
     * @param taskType    代办类型
     * @param businessKey 业务数据KEY
     * @return
     */
    ApiResult<String> cancel(String taskType, String businessKey);


    /**
     * 标记为已阅读
     *
     * @param taskCode 任务编码
     * @return
     */
    ApiResult<Boolean> updateReadTime(String taskCode);

    /**
     * 处理
     *
     * @param taskCode 任务编码
     * @return
     */
    ApiResult<Boolean> process(String taskCode, Boolean done, String comment);

    /**
     * 根据业务Key执行待办
     *
     * @param taskType
     * @param businessKey
     * @param done
     * @param comment
     * @return
     */
    ApiResult<Boolean> processByBusiness(String taskType, String businessKey, Boolean done,
                                                String comment);

    /**
     * 执行待办并更新待办状态
     *
     * @param processDTO
     * @return
     */
    ApiResult<String> process(SysTodoProcessDTO processDTO);

}
