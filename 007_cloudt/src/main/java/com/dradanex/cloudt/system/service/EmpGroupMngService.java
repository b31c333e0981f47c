package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.org.EmpGroupEmpPageQueryVO;
import com.dradanex.cloudt.system.model.vo.query.org.EmpGroupPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.org.EmpGroupDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.org.EmpGroupEmpPageRespVO;
import com.dradanex.cloudt.system.model.vo.resp.org.EmpGroupPageRespVO;
import com.dradanex.cloudt.system.model.vo.save.org.EmpGroupSaveVO;

/**
 * @description: 员工分组管理服务接口
 **/
public interface EmpGroupMngService {
    /**
     * 保存员工分组
     *
     * @param empGroupSaveVO
     * @return
     */
    ApiResult<Long> save(EmpGroupSaveVO empGroupSaveVO);

    /**
     * 删除员工分组
     *
     * @param id
     * @return
     */
    ApiResult<Long> delete(Long id);

    /**
     * 更新分组启用状态
     *
     * @param id
     * @return
     */
    ApiResult<Long> updateEnabled(Long id);

    /**
     * 添加员工
     *
     * @param groupId
     * @param empId
     * @return
     */
    ApiResult<Long> addEmployee(Long groupId, Long empId);

    /**
     * 删除员工
     *
     * @param groupId
     * @param empId
     * @return
     */
    ApiResult<Long> deleteEmployee(Long groupId, Long empId);

    /**
     * 查询分组分页信息
     *
     * @param queryVO
     * @return
     */
    ApiResult<PagingVO<EmpGroupPageRespVO>> page(EmpGroupPageQueryVO queryVO);

    /**
     * 查询员工分组详情
     *
     * @param id
     * @return
     */
    ApiResult<EmpGroupDetailRespVO> get(Long id);

    /**
     * 查询分组员工分页信息
     * @param queryVO
     * @return
     */
    ApiResult<PagingVO<EmpGroupEmpPageRespVO>> pageEmp(EmpGroupEmpPageQueryVO queryVO);
}
