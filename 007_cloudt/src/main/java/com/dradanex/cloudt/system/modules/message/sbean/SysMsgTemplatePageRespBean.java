/*
 * Bean Searcher result bean for paging message templates: it reads sys_msg_template (alias mt),
 * keeps only rows whose delete_flag is 0, and maps each field to a column of mt, together with the
 * BasicsBean fields.
 */
package com.dradanex.cloudt.system.modules.message.sbean;

import cn.zhxu.bs.bean.SearchBean;

import com.dradanex.cloudt.system.model.vo.sbean.BasicsBean;

import io.swagger.annotations.ApiModelProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@ToString
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@SearchBean(tables = "sys_msg_template mt", where = "mt.delete_flag = 0", autoMapTo = "mt")
public class SysMsgTemplatePageRespBean extends BasicsBean implements Serializable {
	/**
	 * 模板编码
	 */
	@ApiModelProperty("模板编码")
	private String templateCode;

	/**
	 * 模板名称
	 */
	@ApiModelProperty("模板名称")
	private String templateName;

	/**
	 * 模板分组
	 */
	@ApiModelProperty("模板分组")
	private String templateGroup;

	/**
	 * 模板描述
	 */
	@ApiModelProperty("模板描述")
	private String templateDescribe;
}
