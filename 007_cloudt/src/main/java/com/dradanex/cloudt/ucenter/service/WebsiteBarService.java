package com.dradanex.cloudt.ucenter.service;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.ucenter.api.vo.param.WebsiteBarPagingParam;
import com.dradanex.cloudt.ucenter.api.vo.param.WebsiteBarShowParam;
import com.dradanex.cloudt.ucenter.api.vo.param.WebsiteBarSortParam;
import com.dradanex.cloudt.ucenter.api.vo.resp.UpBarRespVO;
import com.dradanex.cloudt.ucenter.api.vo.resp.WebsiteBarRespVO;
import com.dradanex.cloudt.ucenter.api.vo.save.WebsiteBarSaveVO;

import java.util.List;

public interface WebsiteBarService {

	/**
     * 添加/编辑导航信息
     * @param saveVO
     * @return
     */
	Long save(WebsiteBarSaveVO saveVO);

	/**
	 * 显示/隐藏方法
	 * @param showParam
	 * @return
	 */
	Object showUpdate(WebsiteBarShowParam showParam);

	/**
	 * 导航排序方法
	 * @param sortParam
	 * @return
	 */
	Object sortUpdate(WebsiteBarSortParam sortParam);

	/**
	 * 根据id查询导航详情
	 * @param id
	 * @return
	 */
	WebsiteBarRespVO queryDetail(Long id);
	
	/**
	 * 批量删除
	 * @param ids
	 * @return
	 */
	Object batchDeleteByIds(List<Long> ids);

	/**
	 * 分页条件查询
	 * @param pagingParam
	 * @return
	 */
	PagingVO<WebsiteBarRespVO> search(WebsiteBarPagingParam pagingParam);

	/**
	 * 条件查询导航上级菜单
	 * @param param
	 * @return
	 */
	List<UpBarRespVO> queryUpBar(String param);

}
