package com.dradanex.cloudt.system.infinity.bpmn.data.service;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.param.TaskCronPublishVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.param.TaskDefinePagingParamVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.param.TaskDefineQueryParamVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.param.TaskDefineSaveParamVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.resp.TaskDefineDetailVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.resp.TaskDefinePagingVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.resp.TaskDefineRespVO;

import java.util.List;

/**
 * <p>
 * BPMN任务（实体类）服务类
 * </p>
 *
 * {@link com.dradanex.cloudt.system.infinity.bpmn.data.entity.TaskDefineDO}
 */
public interface TaskDefineService {

    /**
     * 查询分页数据
     *
     * @param query 查询参数
     * @return 分页对象
     * {@link TaskDefinePagingVO}
     * {@link TaskDefinePagingParamVO}
     */
    PagingVO<TaskDefinePagingVO> taskDefinePageBy(TaskDefinePagingParamVO query);

    /**
     * 查询数据列表
     *
     * @param query 查询参数
     * @return 列表数据
     * {@link TaskDefineRespVO}
     * {@link TaskDefineQueryParamVO}
     */
    List<TaskDefineRespVO> taskDefineByParam(TaskDefineQueryParamVO query);

    /**
     * 查询单条数据
     * 不含规则内容
     *
     * @param id 主键
     * @return 单条数据
     */
    TaskDefineDetailVO taskDefineById(Long id);

    /**
     * 查询单条数据
     * 包含生效的规则内容
     *
     * @param id 主键
     * @return 单条数据
     */
    TaskDefineDetailVO effectiveDefineById(Long id);

    /**
     * 新增、编辑
     * 编辑不存在版本规则
     *
     * @param saveParam 保存参数
     * @return 主键
     * {@link TaskDefineSaveParamVO}
     */
    Long save(TaskDefineSaveParamVO saveParam);

    /**
     * 上线
     *
     * @param id 主键
     * @return 主键
     */
    Long updateStatusV(Long id);

    /**
     * 下线
     *
     * @param id 主键
     * @return 主键
     */
    Long updateStatusX(Long id);

    /**
     * 逻辑删除
     *
     * @param ids 主键
     * @return 修改条数
     */
    long updateDeleteFlag(List<Long> ids);

    /**
     * Cron表达式发布
     *
     * @param saveParam 保存参数
     * @return 执行Flag
     * {@link TaskCronPublishVO}
     */
    boolean cronPublish(TaskCronPublishVO saveParam);

}
