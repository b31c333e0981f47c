/*
 * Contract for one alert channel, identified by alertType(). It turns a save form into a stored
 * config string and parses that string into a response view. It then sends either ready content or
 * template parameters, using that config and an optional category.
 */
package com.dradanex.cloudt.system.service.alert;

import com.dradanex.cloudt.system.constant.SysAlertType;
import com.dradanex.cloudt.system.model.vo.resp.extend.AlertConfigBaseRespVO;
import com.dradanex.cloudt.system.model.vo.save.extend.AlertConfigBaseSaveVO;

import java.util.Map;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

public interface AlertProvider<T extends AlertConfigBaseSaveVO, R extends AlertConfigBaseRespVO> {

    /**
     * This is the category name used when callers give none; WxWorkAlertProvider also uses it as
     * the key for a plain URL list.
     */
    String CATEGORY_DEFAULT = "default";

    SysAlertType alertType();

    String toString(@NotNull T saveVO);

    R parse(@NotBlank String cfgJson);

    boolean send(@NotBlank String cfgJson, @NotBlank String content, String category);

    boolean sendByTmpl(@NotBlank String cfgJson, @NotEmpty Map<String,Object> tmplParams, String category);
}
