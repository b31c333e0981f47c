package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.org.TenantOrgPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.org.TenantOrgDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.org.TenantOrgRespVO;
import com.dradanex.cloudt.system.model.vo.save.org.OrgTenantSaveVO;

import java.util.List;

public interface TenantOrgMngService {

    ApiResult<Long> saveTenantOrg(OrgTenantSaveVO saveVO);

    ApiResult<Long> delete(Long id);

    /**
     * No target state is passed, so the new enabled value is decided from the ID alone.
     */
    ApiResult<Long> updateEnabled(Long id);

    /**
     * Sets the admin of tenant org id to the given admin user ID.
     */
    ApiResult<Long> updateAdmin(Long id, Long adminId);

    ApiResult<TenantOrgDetailRespVO> getDetail(Long id);

    /**
     * Unfiltered, unpaged list. pageQuery below is the filtered, paged variant.
     */
    ApiResult<List<TenantOrgRespVO>> getList();

    /**
     * 分页查询
     * @param pageQueryVO 查询参数
     * @return 分页结果
     */
    ApiResult<PagingVO<TenantOrgRespVO>> pageQuery(TenantOrgPageQueryVO pageQueryVO);
}
