package com.dradanex.cloudt.ucenter.service;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.ucenter.api.vo.param.MessagePagingParam;
import com.dradanex.cloudt.ucenter.api.vo.param.MessageReceiverPagingParam;
import com.dradanex.cloudt.ucenter.api.vo.param.PublishParam;
import com.dradanex.cloudt.ucenter.api.vo.resp.MessageDetailRespVO;
import com.dradanex.cloudt.ucenter.api.vo.resp.MessageReceiverRespVO;
import com.dradanex.cloudt.ucenter.api.vo.resp.MessageRespVO;
import com.dradanex.cloudt.ucenter.api.vo.save.MessageSaveVO;

import java.util.List;

public interface MessageManageService {

	/**
	 * 新增/修改确认
	 * @param saveVO
	 * @return 操作结果
	 */
    Long saveOrUpdate(MessageSaveVO saveVO);
    
    /**
	 * 根据id批量删除
	 * @param ids id列表
	 */
    Object delete(List<Long> ids);
    
    /**
     * 分页查询信息
     * @param pageParam
     * @return
     */
	PagingVO<MessageRespVO> search(MessagePagingParam pageParam);
	
	/**
     * 查询消息详情
     * @param id
     * @return
     */
    MessageDetailRespVO queryDetail(Long id);
    
    /**
     * 分页条件查询
     * @param pageParam
     * @return
     */
	PagingVO<MessageReceiverRespVO> searchReceiver(MessageReceiverPagingParam pageParam);
	
	/**
	 * 发布消息提醒
	 * @param publishParam
	 * @return
	 */
	Object publish(PublishParam publishParam);

}
