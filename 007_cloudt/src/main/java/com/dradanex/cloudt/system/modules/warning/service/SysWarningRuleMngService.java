package com.dradanex.cloudt.system.modules.warning.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.provider.dto.save.SysWarningAppSaveDTO;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.modules.warning.web.model.vo.query.SysWarningRulePageQueryVO;
import com.dradanex.cloudt.system.modules.warning.web.model.vo.resp.SysWarningRuleDetailRespVO;
import com.dradanex.cloudt.system.modules.warning.web.model.vo.resp.SysWarningRulePageRespVO;
import com.dradanex.cloudt.system.modules.warning.web.model.vo.save.SysWarningRuleSaveVO;

import java.util.List;

/**
 * <p>
 * 告警规则管理服务
 * <p>
 *
 */
public interface SysWarningRuleMngService {

    /**
     * 保存
     *
     * @param sysWarningRuleSaveVO 保存实体对象
     * @return ID
     */
    ApiResult<Long> save(SysWarningRuleSaveVO sysWarningRuleSaveVO);

    /**
     * 管理端分页
     *
     * @param sysWarningRulePageQueryVO 查询实体对象
     * @return 管理端分页数据
     */
    ApiResult<PagingVO<SysWarningRulePageRespVO>> pageMng(SysWarningRulePageQueryVO sysWarningRulePageQueryVO);

    /**
     * 修改是否启用
     *
     * @param ids     ID
     * @param enabled 是否启用
     * @return 所有被修改的ID
     */
    ApiResult<List<Long>> updateEnabled(List<Long> ids, Boolean enabled);

    /**
     * 删除
     *
     * @param ids ID
     * @return 所有被删除的ID
     */
    ApiResult<List<Long>> delete(List<Long> ids);

    /**
     * 详情
     *
     * @param id ID
     * @return 详情实体对象
     */
    ApiResult<SysWarningRuleDetailRespVO> getDetail(Long id);



    /**
     * 保存业务场景的所属应用：这些场景的预警规则由该应用执行
     *
     * @param saveDTO 业务场景及应用编码
     * @return 应用编码
     */
    ApiResult<String> saveApp(SysWarningAppSaveDTO saveDTO);
}
