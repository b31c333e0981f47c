package com.dradanex.cloudt.ucenter.service;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.ucenter.api.vo.param.AdInfoPagingParam;
import com.dradanex.cloudt.ucenter.api.vo.param.AdInfoShowParam;
import com.dradanex.cloudt.ucenter.api.vo.param.AdInfoSortParam;
import com.dradanex.cloudt.ucenter.api.vo.param.AdSpacePagingParam;
import com.dradanex.cloudt.ucenter.api.vo.param.LinkAddressPagingParam;
import com.dradanex.cloudt.ucenter.api.vo.resp.AdInfoDetailRespVO;
import com.dradanex.cloudt.ucenter.api.vo.resp.AdInfoRespVO;
import com.dradanex.cloudt.ucenter.api.vo.resp.AdSpaceRespVO;
import com.dradanex.cloudt.ucenter.api.vo.save.AdInfoSaveVO;
import com.dradanex.cloudt.ucenter.api.vo.save.AdSpaceSaveVO;

import java.util.List;

public interface AdManageService {

	/**
	 * 分页条件查询
	 * @param pagingParam 分页输入参数
	 * @return PagingVO
	 */
    PagingVO<AdSpaceRespVO> adSpacePagingSearch(AdSpacePagingParam pagingParam);
	
	/**
	 * 新增/修改确认
	 * @param saveVO
	 * @return 操作结果
	 */
	Long saveOrUpdateAdSpace(AdSpaceSaveVO saveVO);
	
	/**
	 * 根据id批量删除广告信息
	 * @param ids id列表
	 */
    List<Long> deleteAdInfo(List<Long> ids);
    
    /**
	 * 新增/修改广告信息
	 * @param saveVO
	 * @return 操作结果
	 */
	Long saveOrUpdateAdInfo(AdInfoSaveVO saveVO);
    
    /**
	 * 分页查询广告信息
	 * @param pagingParam 分页查询输入参数
	 * @return PagingVO
	 */
    PagingVO<AdInfoRespVO> search(AdInfoPagingParam pagingParam);
    
    /**
     * 显示/隐藏方法
     * @param showParam
     * @return
     */
	Object showUpdate(AdInfoShowParam showParam);
	
	/**
	 * 广告排序方法
	 * @param sortParam
	 * @return
	 */
	Integer sortUpdate(AdInfoSortParam sortParam);
	
	/**
	 * 根据id查询广告详情
	 * @param id
	 * @return
	 */
    AdInfoDetailRespVO queryInfoDetail(Long id);
    
    /**
     * 链接地址信息分页查询
     * @param linkAddressPagingParam
     * @return
     */
	Object queryLinkAddress(LinkAddressPagingParam linkAddressPagingParam);

}
