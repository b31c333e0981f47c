/*
 * Declares one lookup: the data selector list as a tree, with a flag to restrict it to enabled
 * entries.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.model.vo.resp.common.CommonDataSelectorListRespVO;

import java.util.List;

public interface DataSelectorQueryService {

    ApiResult<List<CommonDataSelectorListRespVO>> listTree(Boolean enabledOnly);
}
