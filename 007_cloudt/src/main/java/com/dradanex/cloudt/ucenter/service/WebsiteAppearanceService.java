/*
 * Declares the website appearance operations: look up a view by type string or by id, and save
 * one, which returns a Long.
 */
package com.dradanex.cloudt.ucenter.service;

import com.dradanex.cloudt.ucenter.api.vo.resp.WebsiteAppearanceVO;
import com.dradanex.cloudt.ucenter.api.vo.save.WebsiteAppearanceSaveVO;

import org.springframework.stereotype.Service;

@Service
public interface WebsiteAppearanceService {

	/**
	 * 根据类型查询信息
	 * @param type
	 * @return
	 */
	WebsiteAppearanceVO findByType(String type);

	/**
	 * 保存网站外观信息
	 * @param saveVO
	 * @return
	 */
	Long save(WebsiteAppearanceSaveVO saveVO);

	WebsiteAppearanceVO findById(Long id);

}
