package com.dradanex.cloudt.system.infinity.bpmn.data.service;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.param.TaskVersionPagingParamVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.param.TaskVersionQueryParamVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.param.TaskVersionSaveParamVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.resp.TaskVersionDetailVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.resp.TaskVersionPagingVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.resp.TaskVersionRespVO;

import java.util.List;

/**
 * <p>
 * BPMN任务规则（实体类）服务类
 * </p>
 *
 * {@link com.dradanex.cloudt.system.infinity.bpmn.data.entity.TaskVersionDO}
 */
public interface TaskVersionService {

    /**
     * 查询分页数据
     *
     * @param query 查询参数
     * @return 分页对象
     * {@link TaskVersionPagingVO}
     * {@link TaskVersionPagingParamVO}
     */
    PagingVO<TaskVersionPagingVO> taskVersionPageBy(TaskVersionPagingParamVO query);

    /**
     * 查询数据列表
     *
     * @param query 查询参数
     * @return 列表数据
     * {@link TaskVersionRespVO}
     * {@link TaskVersionQueryParamVO}
     */
    List<TaskVersionRespVO> taskVersionByParam(TaskVersionQueryParamVO query);

    /**
     * 查询单条数据
     *
     * @param id 主键
     * @return 单条数据
     */
    TaskVersionDetailVO taskVersionById(Long id);

    /**
     * 新增、编辑
     * 未发布状态，可以编辑
     *
     * @param saveParam 保存参数
     * @return 主键
     * {@link TaskVersionSaveParamVO}
     */
    Long save(TaskVersionSaveParamVO saveParam);

    /**
     * 发布
     *
     * @param id 主键
     * @return 修改条数
     */
    long published(Long id);

    /**
     * 逻辑删除
     *
     * @param id 主键
     * @return 修改条数
     */
    long delete(Long id);

    /**
     * 查询版本最大版本
     *
     * @param taskCode 流程编码
     * @return 版本号
     */
    int queryMaxVersion(String taskCode);

    /**
     * 查询生效版本号
     *
     * @param taskCode 流程编码
     * @return 版本号
     */
    int queryEffectiveVersion(String taskCode);

}
