package com.dradanex.cloudt.system.infinity.bpmn.data.service;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.param.TaskInstanceDeleteParamVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.param.TaskInstancePagingParamVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.param.TaskInstanceSaveParamVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.resp.TaskInstanceDetailVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.resp.TaskInstancePagingVO;

import java.util.List;

/**
 * <p>
 * BPMN任务执行（实体类）服务类
 * </p>
 *
 * {@link com.dradanex.cloudt.system.infinity.bpmn.data.entity.TaskInstanceDO}
 */
public interface TaskInstanceService {

    /**
     * 查询分页数据
     *
     * @param query 查询参数
     * @return 分页对象
     * {@link TaskInstancePagingVO}
     * {@link TaskInstancePagingParamVO}
     */
    PagingVO<TaskInstancePagingVO> taskInstancePageBy(TaskInstancePagingParamVO query);

    /**
     * 查询单条数据
     *
     * @param id 主键
     * @return 单条数据
     */
    TaskInstanceDetailVO taskInstanceById(Long id);

    /**
     * 新增、编辑
     *
     * @param saveParam 保存参数
     * @return 主键
     * {@link TaskInstanceSaveParamVO}
     */
    Long save(TaskInstanceSaveParamVO saveParam);

    /**
     * 编辑
     *
     * @param saveParam 保存参数
     * {@link TaskInstanceSaveParamVO}
     */
    void update(TaskInstanceSaveParamVO saveParam);

    /**
     * 删除执行数据
     *
     * @param paramVO 删除参数
     * @param source 调用来源
     * @return 删除ID
     * {@link TaskInstanceDeleteParamVO}
     */
    List<String> deleteInstance(TaskInstanceDeleteParamVO paramVO, String source);

    /**
     * 预览删除
     * 10条默认
     *
     * @return 删除执行时间
     */
    List<String> strategyPreview();

}
