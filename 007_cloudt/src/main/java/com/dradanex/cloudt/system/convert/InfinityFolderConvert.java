/*
 * Converts monitored-folder data between save parameters, the database entity and the response
 * object for third-party calls. On save, the account object that matches the chosen auth method is
 * serialized by BeanUtils.toJsonStr into the single authAccount string. On read,
 * toBasicAuthAccount and toOAuthAccount parse that string back into the account type that matches
 * the stored method, so at most one of the two is non-null. The default methods are wired in
 * through mapping expressions, so the implementing class calls them on every save or response
 * conversion.
 */
package com.dradanex.cloudt.system.convert;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.common.AuthMethod;
import com.dradanex.cloudt.system.model.entity.InfinityFolderDO;
import com.dradanex.cloudt.system.model.vo.resp.extend.BasicAuthAccountVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.FolderSaveParamVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.InfinityApiRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.OAuth2AccountVO;
import com.dradanex.cloudt.system.util.BeanUtils;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;
import org.mapstruct.Named;
import org.mapstruct.factory.Mappers;

/**
 * Converter监控目录VO转换器
 * <p>
 *     包括VO和Save实体之间的转换
 * </p>
 *
 *
 */
@Mapper(config = BaseMapperConfig.class)
public interface InfinityFolderConvert {
  /** 实例 */
  InfinityFolderConvert INSTANCE = Mappers.getMapper(InfinityFolderConvert.class);

  /**
   * 保存参数转数据库实体
   *
   */
  @Mapping(target = "authAccount", expression = "java(authAccountToStr(saveParam))")
  InfinityFolderDO saveParamToDO(FolderSaveParamVO saveParam);

  /**
   * 保存参数合并到数据库实体
   *
   */
  @Mapping(target = "authAccount", expression = "java(authAccountToStr(saveParam))")
  void saveParamMergeToDO(FolderSaveParamVO saveParam, @MappingTarget InfinityFolderDO infinityFolderDO);

  /**
   * 转三方接口的VO
   *
   */
  List<InfinityApiRespVO> toApiFolder(List<InfinityFolderDO> folderDOS);

  /**
   * 转三方接口的VO
   *
   */
  @Mappings({
          // The response keeps its own id, platformCode and remark unset and receives the entity
          // id as folderId; for an entity with id 42 the result has folderId 42 and a null id.
          @Mapping(target = "id", ignore = true),
          @Mapping(target = "platformCode", ignore = true),
          @Mapping(target = "remark", ignore = true),
          @Mapping(target = "folderId", source = "id"),
          @Mapping(target = "basicAuthAccount", expression = "java(toBasicAuthAccount(folderDO))"),
          @Mapping(target = "oauth2Account", expression = "java(toOAuthAccount(folderDO))")
  })
  InfinityApiRespVO toApiFolder(InfinityFolderDO folderDO);

  /**
   * 认证账号转换到字符串
   *
   */
  @Named("authAccountToStr")
  default String authAccountToStr(FolderSaveParamVO saveParam) {
    // authMethod is the receiver of equals, so a null auth method throws NullPointerException
    // before any account is checked.
    if (saveParam.getAuthMethod().equals(AuthMethod.AUTH_METHOD_BASIC_AUTH.getCode())) {
      BasicAuthAccountVO account = saveParam.getBasicAuthAccount();
      // A missing or empty basic account aborts the conversion with a RuntimeException, so the
      // basic-auth method is never stored without credentials.
      if (ObjectUtil.isNull(account) || account.isEmpty()) {
        throw new RuntimeException("account is empty.");
      }

      return BeanUtils.toJsonStr(account);
    }

    // Reached only when the method is not basic auth, so each save fills the string from at most
    // one account object.
    if (saveParam.getAuthMethod().equals(AuthMethod.AUTH_METHOD_OAUTH_V2.getCode())) {
      OAuth2AccountVO account = saveParam.getOauth2Account();
      // Same guard as the basic branch: a null or empty OAuth2 account aborts the save.
      if (ObjectUtil.isNull(account) || account.isEmpty()) {
        throw new RuntimeException("account is empty.");
      }

      return BeanUtils.toJsonStr(account);
    }

    // Any other method stores an empty string, and the blank check in the readers then turns it
    // back into null accounts.
    return "";
  }

  @Named("toBasicAuthAccount")
  default BasicAuthAccountVO toBasicAuthAccount(InfinityFolderDO folderDO) {
    // The blank check comes before the method check, so an empty stored string yields null without
    // calling getAuthMethod, even when the method is null.
    if (StrUtil.isBlank(folderDO.getAuthAccount())) {
      return null;
    }

    // Parsing happens only for a basic-auth entity; for OAuth2 or other methods this returns null,
    // leaving the field to toOAuthAccount.
    if (folderDO.getAuthMethod().equals(AuthMethod.AUTH_METHOD_BASIC_AUTH.getCode())) {
      return BeanUtils.toBean(folderDO.getAuthAccount(), BasicAuthAccountVO.class);
    }

    return null;
  }

  @Named("toOAuthAccount")
  default OAuth2AccountVO toOAuthAccount(InfinityFolderDO folderDO) {
    // Mirrors toBasicAuthAccount: nothing stored means no account and no parse attempt.
    if (StrUtil.isBlank(folderDO.getAuthAccount())) {
      return null;
    }

    // Only an OAuth2 entity is parsed here; every other method yields null.
    if (folderDO.getAuthMethod().equals(AuthMethod.AUTH_METHOD_OAUTH_V2.getCode())) {
      return BeanUtils.toBean(folderDO.getAuthAccount(), OAuth2AccountVO.class);
    }

    return null;
  }
}
