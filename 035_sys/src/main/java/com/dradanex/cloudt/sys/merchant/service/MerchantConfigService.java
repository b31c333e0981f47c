/*
 * Contract for merchant configuration records: paged and list queries driven by
 * MerchantConfigQuery, lookup by id, insert and update from MerchantConfigPayload, and soft delete
 * by a list of ids, with MerchantConfigVO as the returned view.
 */
package com.dradanex.cloudt.sys.merchant.service;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.sys.merchant.payload.MerchantConfigPayload;
import com.dradanex.cloudt.sys.merchant.query.MerchantConfigQuery;
import com.dradanex.cloudt.sys.merchant.vo.MerchantConfigVO;

import java.util.List;

/**
 * <p>
 *  商户配置服务类
 * </p>
 *
 */
public interface MerchantConfigService {

	PagingVO<MerchantConfigVO> queryPaging(MerchantConfigQuery param);

	List<MerchantConfigVO> queryListDynamic(MerchantConfigQuery qp);

	MerchantConfigVO queryByKey(Long id);

	MerchantConfigVO insert(MerchantConfigPayload payload);

	MerchantConfigVO update(MerchantConfigPayload payload);

	long updateByKeyDynamic(MerchantConfigPayload payload);

	/**
	 * Takes a list, so several ids are passed in one call.
	 */
	void deleteSoft(List<Long> idList);
}
