/*
 * Converts API definitions between their stored form and their detail and save view objects. In
 * the stored form, the header, query, path, body and response parameters and the auth account are
 * strings; in the view objects they are parsed structures. The abstract mappings pick per-field
 * conversions through @Named helpers, and the default methods do the parsing, serializing and
 * inheritance. For a merged record, server URL, auth method and auth account are resolved from the
 * API, then its folder, then its platform.
 */
package com.dradanex.cloudt.system.convert;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.common.AuthMethod;
import com.dradanex.cloudt.system.common.MediaType;
import com.dradanex.cloudt.system.model.entity.InfinityApiDO;
import com.dradanex.cloudt.system.model.vo.resp.extend.ApiSaveParamVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.BasicAuthAccountVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.FormColumnDefinition;
import com.dradanex.cloudt.system.model.vo.resp.extend.InfinityApiDetailVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.InfinityApiMergeVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.JsonColumnDefinition;
import com.dradanex.cloudt.system.model.vo.resp.extend.OAuth2AccountVO;
import com.dradanex.cloudt.system.util.BeanUtils;

import java.util.Collections;
import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;
import org.mapstruct.Named;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface InfinityApiConvert {

    /**
     * Shared instance obtained from MapStruct's Mappers factory, for callers that do not inject
     * the mapper.
     */
    InfinityApiConvert INSTANCE = Mappers.getMapper(InfinityApiConvert.class);

    /**
     * Maps each element with the single-record doToVO below, keeping list order.
     */
    List<InfinityApiDetailVO> doToVO(List<InfinityApiDO> infinityApiDOS);

    /**
     * Stored API to detail view: the body is parsed according to the record's own media type,
     * while server URL and auth fields are copied as stored, with no inheritance.
     */
    @Mappings(value = {
            @Mapping(target = "headerParam", qualifiedByName = "valueToFormColumn", source = "headerParam"),
            @Mapping(target = "queryParam", qualifiedByName = "valueToFormColumn", source = "queryParam"),
            @Mapping(target = "pathParam", qualifiedByName = "valueToFormColumn", source = "pathParam"),
            @Mapping(target = "bodyParam", expression = "java(toObjectColumn(infinityApiDO.getMediaType(), infinityApiDO.getBodyParam()))"),
            @Mapping(target = "response", qualifiedByName = "valueToJsonColumn", source = "response"),
    })
    InfinityApiDetailVO doToVO(InfinityApiDO infinityApiDO);

    /**
     * Like doToVO, but serverUrl, authMethod and authAccount are resolved across API, folder and
     * platform levels by the inherit helpers instead of being copied.
     */
    @Mappings(value = {
            @Mapping(target = "headerParam", qualifiedByName = "valueToFormColumn", source = "headerParam"),
            @Mapping(target = "queryParam", qualifiedByName = "valueToFormColumn", source = "queryParam"),
            @Mapping(target = "pathParam", qualifiedByName = "valueToFormColumn", source = "pathParam"),
            @Mapping(target = "bodyParam", expression = "java(toObjectColumn(apiMergeVO.getMediaType(), apiMergeVO.getBodyParam()))"),
            @Mapping(target = "response", qualifiedByName = "valueToJsonColumn", source = "response"),
            @Mapping(target = "serverUrl", expression = "java(inheritServerUrl(apiMergeVO))"),
            @Mapping(target = "authMethod", expression = "java(inheritAuthMethod(apiMergeVO))"),
            @Mapping(target = "authAccount", expression = "java(inheritAuthAccount(apiMergeVO))"),
    })
    InfinityApiDetailVO mergeToDetailVO(InfinityApiMergeVO apiMergeVO);

    @Mappings(value = {
            @Mapping(target = "headerParam", qualifiedByName = "saveParamToStr", source = "headerParam"),
            @Mapping(target = "queryParam", qualifiedByName = "saveParamToStr", source = "queryParam"),
            @Mapping(target = "pathParam", qualifiedByName = "saveParamToStr", source = "pathParam"),
            @Mapping(target = "bodyParam", qualifiedByName = "saveParamToStr", source = "bodyParam"),
            @Mapping(target = "response", qualifiedByName = "saveParamToStr", source = "response"),
            @Mapping(target = "authAccount", expression = "java(authAccountToStr(saveParam))"),


    })
    InfinityApiDO saveParamToDO(ApiSaveParamVO saveParam);

    @Mappings(value = {
            @Mapping(target = "headerParam", qualifiedByName = "saveParamToStr", source = "headerParam"),
            @Mapping(target = "queryParam", qualifiedByName = "saveParamToStr", source = "queryParam"),
            @Mapping(target = "pathParam", qualifiedByName = "saveParamToStr", source = "pathParam"),
            @Mapping(target = "bodyParam", qualifiedByName = "saveParamToStr", source = "bodyParam"),
            @Mapping(target = "response", qualifiedByName = "saveParamToStr", source = "response"),
            @Mapping(target = "authAccount", expression = "java(authAccountToStr(saveParam))"),

    })
    void saveParamMergeToDO(ApiSaveParamVO saveParam, @MappingTarget InfinityApiDO infinityApiDO);

    @Named("saveParamToStr")
    default <T> String saveParamToStr(T saveParam) {
        // A null value stays null rather than becoming the text "null".
        if (ObjectUtil.isNull(saveParam)) {
            return null;
        }
        // Falls back to the value's own string form when JSON conversion yields an empty Optional.
        return BeanUtils.toJsonOptional(saveParam).orElse(String.valueOf(saveParam));
    }

    @Named("valueToFormColumn")
    default List<FormColumnDefinition> valueToFormColumn(String value) {
        // A blank or null column gives an empty list rather than null.
        if (StrUtil.isBlank(value)) {
            return Collections.emptyList();
        }
        return BeanUtils.toList(value, FormColumnDefinition.class);
    }

    @Named("valueToJsonColumn")
    default JsonColumnDefinition valueToJsonColumn(String value) {
        // Unlike the list columns, a blank response column maps to null.
        if (StrUtil.isBlank(value)) {
            return null;
        }
        return BeanUtils.toBean(value, JsonColumnDefinition.class);
    }

    @Named("toObjectColumn")
    default Object toObjectColumn(String mediaType, String bodyParam) {
        // mediaType must be non-null; the none media type means no body at all, whatever bodyParam
        // holds.
        if (mediaType.equals(MediaType.MIME_NONE.getCode())) {
            return null;
        }
        // Both form encodings become a list of entries and the JSON UTF-8 code a single map; any
        // other type keeps the raw string, so a plain-text body is returned exactly as stored.
        if (List.of(MediaType.MIME_MULTIPART_FORM_DATA.getCode(), MediaType.MIME_FORM_URLENCODED.getCode()).contains(mediaType)) {
            return BeanUtils.toMapList(bodyParam);
        } else if (mediaType.equals(MediaType.MIME_JSON_UTF8.getCode())) {
            return BeanUtils.toMap(bodyParam);
        } else {
            return bodyParam;
        }
    }

    @Named("authAccountToStr")
    default String authAccountToStr(ApiSaveParamVO saveParam) {
        // Basic auth and OAuth2 each require their own account object, non-null and non-empty, and
        // store it as JSON. Any other auth method stores the request's raw authAccount string.
        // authMethod must be non-null.
        if (saveParam.getAuthMethod().equals(AuthMethod.AUTH_METHOD_BASIC_AUTH.getCode())) {
            BasicAuthAccountVO account = saveParam.getBasicAuthAccount();
            if (ObjectUtil.isNull(account) || account.isEmpty()) {
                throw new RuntimeException("account is empty.");
            }
            return BeanUtils.toJsonStr(account);
        } else if (saveParam.getAuthMethod().equals(AuthMethod.AUTH_METHOD_OAUTH_V2.getCode())) {
            OAuth2AccountVO account = saveParam.getOauth2Account();
            if (ObjectUtil.isNull(account) || account.isEmpty()) {
                throw new RuntimeException("account is empty.");
            }
            return BeanUtils.toJsonStr(account);
        } else {
            return saveParam.getAuthAccount();
        }
    }

    @Named("inheritServerUrl")
    default String inheritServerUrl(InfinityApiMergeVO apiMergeVO) {
        // First non-blank of the API, folder and platform server URL: a blank API URL with a
        // folder URL set returns the folder's, and the platform value is returned even if it is
        // blank.
        if (StrUtil.isNotBlank(apiMergeVO.getApiServerUrl())) {
            return apiMergeVO.getApiServerUrl();
        }
        if (StrUtil.isNotBlank(apiMergeVO.getFolderServerUrl())) {
            return apiMergeVO.getFolderServerUrl();
        }
        return apiMergeVO.getPlatformServerUrl();
    }

    @Named("inheritAuthMethod")
    default String inheritAuthMethod(InfinityApiMergeVO apiMergeVO) {
        // An API with its own method wins. If the API is set to inherit, a folder method that is
        // non-blank and not inherit is used; otherwise the platform's method is used.
        if (!apiMergeVO.getApiAuthMethod().equals(AuthMethod.AUTH_METHOD_INHERIT.getCode())) {
            return apiMergeVO.getApiAuthMethod();
        }
        if (StrUtil.isNotBlank(apiMergeVO.getFolderAuthMethod()) && !apiMergeVO.getFolderAuthMethod().equals(AuthMethod.AUTH_METHOD_INHERIT.getCode())) {
            return apiMergeVO.getFolderAuthMethod();
        }
        return apiMergeVO.getPlatformAuthMethod();
    }

    @Named("inheritAuthAccount")
    default String inheritAuthAccount(InfinityApiMergeVO apiMergeVO) {
        // Uses exactly the same checks as inheritAuthMethod, so the account always comes from the
        // same level as the resolved method; changing one without the other would pair a method
        // with another level's account.
        if (!apiMergeVO.getApiAuthMethod().equals(AuthMethod.AUTH_METHOD_INHERIT.getCode())) {
            return apiMergeVO.getApiAuthAccount();
        }
        if (StrUtil.isNotBlank(apiMergeVO.getFolderAuthMethod()) && !apiMergeVO.getFolderAuthMethod().equals(AuthMethod.AUTH_METHOD_INHERIT.getCode())) {
            return apiMergeVO.getFolderAuthAccount();
        }
        return apiMergeVO.getPlatformAuthAccount();
    }

}
