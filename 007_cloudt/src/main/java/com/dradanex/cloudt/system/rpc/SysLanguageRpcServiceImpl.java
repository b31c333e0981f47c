/*
 * Serves a language package over RPC as a flat key-to-message map. The three request values go
 * into a SysLanguageQueryParam, and the language service returns the matching entries. Each entry
 * then becomes one pair in the map.
 */
package com.dradanex.cloudt.system.rpc;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.platform.model.params.api.SysLanguageQueryParam;
import com.dradanex.cloudt.platform.model.vo.SysLanguageVO;
import com.dradanex.cloudt.platform.service.SysLanguageService;
import com.dradanex.cloudt.system.provider.SysLanguageRpcService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>说明：语言包RPC服务</p>
 */
@RestController
@RequestMapping(path = "/rpc/cloudt/system/language", produces = MediaType.APPLICATION_JSON_VALUE)
public class SysLanguageRpcServiceImpl implements SysLanguageRpcService {

    @Autowired
    private SysLanguageService languageService;

    @Override
    public ApiResult<Map<String, String>> getLanguagePackage(String langCode, String appCode, String langFeature) {
        SysLanguageQueryParam queryParam = new SysLanguageQueryParam();
        queryParam.setLangCode(langCode);
        queryParam.setLangFeature(langFeature);
        queryParam.setAppCode(appCode);

        List<SysLanguageVO> languageVOS = languageService.queryList(queryParam);
        Map<String, String> map = new HashMap<>();
        // Entries are put in list order, so if two entries share a key the later message wins; for
        // example, two entries keyed "title" leave only the second message in the map.
        languageVOS.forEach(item -> map.put(item.getLangKey(), item.getLangMsg()));
        // An empty query result still returns success, with an empty map.
        return ApiResult.ok(map);
    }
}
