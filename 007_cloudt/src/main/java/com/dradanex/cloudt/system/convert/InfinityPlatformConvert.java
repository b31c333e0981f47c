/*
 * Converts third-party platform records between save parameters, the database entity and two
 * outward views: a paging row and a detail VO. The save path folds the account matching the auth
 * method into one serialized authAccount string via BeanUtils.toJsonStr and rejects a missing
 * account for basic or OAuth2. Both outward views rebuild typed account objects from that string
 * through toBasicAuthAccount and toOAuthAccount, which return null unless the stored method
 * matches. Mapping expressions route the account fields through these default methods instead of
 * plain name matching.
 */
package com.dradanex.cloudt.system.convert;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.common.AuthMethod;
import com.dradanex.cloudt.system.model.entity.InfinityPlatformDO;
import com.dradanex.cloudt.system.model.vo.resp.extend.BasicAuthAccountVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.OAuth2AccountVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.ThirdApiPagingVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.ThirdApiRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.ThirdApiSaveParamVO;
import com.dradanex.cloudt.system.util.BeanUtils;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;
import org.mapstruct.Named;
import org.mapstruct.factory.Mappers;

/**
 * Converter三方平台转换器
 *
 *
 */
@Mapper(config = BaseMapperConfig.class)
public interface InfinityPlatformConvert {

    /**
     * Mappers.getMapper loads the implementation class that follows MapStruct's naming convention,
     * and callers share this single instance.
     */
    InfinityPlatformConvert INSTANCE = Mappers.getMapper(InfinityPlatformConvert.class);

    /**
     * 转分页
     */
    List<ThirdApiPagingVO> toPageVO(List<InfinityPlatformDO> platformDOs);

    /**
     * 转分页
     */
    @Mappings({
            // Only the account fields need expressions; the remaining paging fields are copied by
            // matching names.
            @Mapping(target = "basicAuthAccount", expression = "java(toBasicAuthAccount(platformDO))"),
            @Mapping(target = "oauth2Account", expression = "java(toOAuthAccount(platformDO))")
    })
    ThirdApiPagingVO toPageVO(InfinityPlatformDO platformDO);

    /**
     * 数据库实体转前端VO
     */
    List<ThirdApiRespVO> doToVO(List<InfinityPlatformDO> platformDOs);

    /**
     * 数据库实体转前端VO
     *
     * @return 前端VO
     */
    @Mappings({
            // Same account wiring as the paging view, so both views decode the stored string in
            // the same way.
            @Mapping(target = "basicAuthAccount", expression = "java(toBasicAuthAccount(platformDO))"),
            @Mapping(target = "oauth2Account", expression = "java(toOAuthAccount(platformDO))")
    })
    ThirdApiRespVO doToVO(InfinityPlatformDO platformDO);

    /**
     * Save参数转数据库实体
     *
     * @param saveParam Save参数
     * @return 数据库实体
     */
    @Mapping(target = "authAccount", expression = "java(authAccountToStr(saveParam))")
    InfinityPlatformDO saveParamToDO(ThirdApiSaveParamVO saveParam);

    /**
     * 转数据库实体
     *
     * @param saveParam        Save参数
     * @param infinityPlatformDO 数据库实体
     */
    @Mapping(target = "authAccount", expression = "java(authAccountToStr(saveParam))")
    void saveParamMergeToDO(ThirdApiSaveParamVO saveParam, @MappingTarget InfinityPlatformDO infinityPlatformDO);

    /**
     * 认证账号转换到字符串
     *
     * @param saveParam 参数
     */
    @Named("authAccountToStr")
    default String authAccountToStr(ThirdApiSaveParamVO saveParam) {
        // Calling equals on the method value makes a null auth method throw NullPointerException.
        if (saveParam.getAuthMethod().equals(AuthMethod.AUTH_METHOD_BASIC_AUTH.getCode())) {
            BasicAuthAccountVO account = saveParam.getBasicAuthAccount();
            // A null or empty basic account stops the save with a RuntimeException rather than
            // storing blank credentials.
            if (ObjectUtil.isNull(account) || account.isEmpty()) {
                throw new RuntimeException("account is empty.");
            }

            return BeanUtils.toJsonStr(account);
        } else if (saveParam.getAuthMethod().equals(AuthMethod.AUTH_METHOD_OAUTH_V2.getCode())) {
            // This branch runs only when the method is not basic, so two accounts are never
            // serialized together.
            OAuth2AccountVO account = saveParam.getOauth2Account();
            if (ObjectUtil.isNull(account) || account.isEmpty()) {
                throw new RuntimeException("account is empty.");
            }

            return BeanUtils.toJsonStr(account);
        }

        // Methods other than basic and OAuth2 store an empty string, which both readers treat as
        // no account.
        return "";
    }

    @Named("toBasicAuthAccount")
    default BasicAuthAccountVO toBasicAuthAccount(InfinityPlatformDO platformDO) {
        // The blank stored string is checked first, so an empty value needs no auth method to
        // return null.
        if (StrUtil.isBlank(platformDO.getAuthAccount())) {
            return null;
        }

        // A basic-auth platform gets a parsed basic account; an OAuth2 platform gets null here.
        if (platformDO.getAuthMethod().equals(AuthMethod.AUTH_METHOD_BASIC_AUTH.getCode())) {
            return BeanUtils.toBean(platformDO.getAuthAccount(), BasicAuthAccountVO.class);
        }

        return null;
    }

    @Named("toOAuthAccount")
    default OAuth2AccountVO toOAuthAccount(InfinityPlatformDO platformDO) {
        // No stored account means null without any parsing.
        if (StrUtil.isBlank(platformDO.getAuthAccount())) {
            return null;
        }

        // Parses only for OAuth2; any other method returns null.
        if (platformDO.getAuthMethod().equals(AuthMethod.AUTH_METHOD_OAUTH_V2.getCode())) {
            return BeanUtils.toBean(platformDO.getAuthAccount(), OAuth2AccountVO.class);
        }

        return null;
    }
}
