/*
 * Wraps the WeCom server API as static calls. Each method asserts its arguments and may log the
 * request at debug level. It then appends its endpoint path and query to the shared base URL and
 * sends the request through one shared RestTemplateHelper, which maps the response into a typed
 * result. Callers first obtain an AccessToken with getToken and pass the token to every other
 * method. setApiUrl changes the base for all later calls.
 */
package com.dradanex.cloudt.system.modules.wecom.util;

import cn.hutool.core.lang.Assert;

import com.dradanex.boot.util.JSONUtil;
import com.dradanex.boot.util.RestTemplateFactory;
import com.dradanex.boot.util.RestTemplateHelper;
import com.dradanex.cloudt.system.modules.wecom.model.AccessToken;
import com.dradanex.cloudt.system.modules.wecom.model.CommonResult;
import com.dradanex.cloudt.system.modules.wecom.model.department.DepartmentDeleteResult;
import com.dradanex.cloudt.system.modules.wecom.model.department.DepartmentIdListResult;
import com.dradanex.cloudt.system.modules.wecom.model.department.DepartmentSaveParam;
import com.dradanex.cloudt.system.modules.wecom.model.department.DepartmentSaveResult;
import com.dradanex.cloudt.system.modules.wecom.model.login.Code2UserInfoResult;
import com.dradanex.cloudt.system.modules.wecom.model.login.Ticket2UserDetailResult;
import com.dradanex.cloudt.system.modules.wecom.model.user.OpenId2UserIdResult;
import com.dradanex.cloudt.system.modules.wecom.model.user.UserCreateResultParam;
import com.dradanex.cloudt.system.modules.wecom.model.user.UserDeleteBatchParam;
import com.dradanex.cloudt.system.modules.wecom.model.user.UserId2OpenIdResult;
import com.dradanex.cloudt.system.modules.wecom.model.user.UserSaveParam;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Map;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;

public class WeComTool {

	private static final Logger logger = LoggerFactory.getLogger(WeComTool.class);

	/**
	 * One helper, built from the factory instance at class load and shared by every method; all
	 * requests in this class go through its exchangeSafely call.
	 */
	private static final RestTemplateHelper restTemplateHelper = RestTemplateHelper.instance(RestTemplateFactory.instance());

	/**
	 * 企微服务端接口地址，由配置dortera.system.wecom.api-url设置
	 */
	private static volatile String apiUrl = "https://qyapi.weixin.qq.com";

	/**
	 * The field is volatile, so a new base set here is seen by later calls on any thread. Paths
	 * are appended directly, so the base must not end in '/'; a base that does would yield a
	 * doubled slash before cgi-bin.
	 */
	public static void setApiUrl(String url) {
		apiUrl = url;
	}
	
	/**
	 * 获取Token
	 *
	 * @param corpid 企业ID
	 * @param corpsecret 应用的凭证密钥
	 */
	public static AccessToken getToken(@NotBlank String corpid, @NotBlank String corpsecret) {
		// Both assertions throw before any request is built, so a blank ID or secret never reaches
		// the network.
		Assert.notBlank(corpid, "企业ID为空");
		Assert.notBlank(corpsecret, "应用的凭证密钥为空");
		if (logger.isDebugEnabled()) {
			logger.debug("创建token：{}", corpid);
		}
		// Both credentials go into the query string as given, with no URL encoding, so they must
		// contain no characters that need escaping.
		String url = apiUrl + "/cgi-bin/gettoken?corpid=" + corpid + "&corpsecret=" + corpsecret;
		// The anonymous TypeReference subclass keeps the generic target type at runtime, so the
		// helper can map the response body into AccessToken.
		return restTemplateHelper.exchangeSafely(url, HttpMethod.GET, null, new TypeReference<AccessToken>() {});
	}
	
	/**
	 * 企业微信：创建部门
	 */
	public static DepartmentSaveResult departmentCreate(@NotBlank String accessToken, @NotNull DepartmentSaveParam saveParam) {
		Assert.notBlank(accessToken, "AccessToken为空");
		Assert.notNull(saveParam, "部门参数为空");
		Assert.notBlank(saveParam.getName(), "部门名称为空");
		// A null parent defaults to 1 by changing the caller's object: a param with parentid null
		// is sent with parentid 1 and still holds 1 after the call.
		if (saveParam.getParentid() == null) {
			saveParam.setParentid(1L);
		}
		
		// The guard skips the JSON serialization entirely when debug logging is off.
		if (logger.isDebugEnabled()) {
			logger.debug("创建部门：{}", JSONUtil.toJsonString(saveParam));
		}

		String url = apiUrl + "/cgi-bin/department/create?access_token=" + accessToken;
		return restTemplateHelper.exchangeSafely(url, HttpMethod.POST, new HttpEntity<>(saveParam), new TypeReference<DepartmentSaveResult>() {});
	}
	
	/**
	 * 企业微信：更新部门
	 */
	public static DepartmentSaveResult departmentUpdate(@NotBlank String accessToken, @NotNull DepartmentSaveParam saveParam) {
		Assert.notBlank(accessToken, "AccessToken为空");
		Assert.notNull(saveParam, "部门参数为空");
		Assert.notBlank(saveParam.getName(), "部门名称为空");
		// Same default as departmentCreate, so an update without a parent also sends parentid 1.
		if (saveParam.getParentid() == null) {
			saveParam.setParentid(1L);
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("更新部门：{}", JSONUtil.toJsonString(saveParam));
		}

		String url = apiUrl + "/cgi-bin/department/update?access_token=" + accessToken;
		return restTemplateHelper.exchangeSafely(url, HttpMethod.POST, new HttpEntity<>(saveParam), new TypeReference<DepartmentSaveResult>() {});
	}
	
	/**
	 * 企业微信：删除部门
	 *
	 * @param id 部门ID
	 */
	public static DepartmentDeleteResult departmentDelete(@NotBlank String accessToken, @NotNull Long id) {
		Assert.notBlank(accessToken, "AccessToken为空");
		Assert.notNull(id, "部门ID为空");
		
		if (logger.isDebugEnabled()) {
			logger.debug("删除部门：{}", id);
		}

		// Deletion is a GET with the department ID in the query string and no request body.
		String url = apiUrl + "/cgi-bin/department/delete?access_token=" + accessToken + "&id=" + id;
		return restTemplateHelper.exchangeSafely(url, HttpMethod.GET, null, new TypeReference<DepartmentDeleteResult>() {});
	}
	
	/**
	 * 企业微信：获取部门ID列表
	 *
	 * @param id 部门ID, 为null时不传该参数
	 */
	public static DepartmentIdListResult departmentIdList(@NotBlank String accessToken, Long id) {
		Assert.notBlank(accessToken, "AccessToken为空");
		
		if (logger.isDebugEnabled()) {
			logger.debug("获取子部门ID列表：{}", id);
		}

		String url = apiUrl + "/cgi-bin/department/simplelist?access_token=" + accessToken;
		// The id parameter is optional: null leaves it out of the query, while id 5 appends
		// "&id=5".
		if (id != null) {
			url += "&id=" + id;
		}
		return restTemplateHelper.exchangeSafely(url, HttpMethod.GET, null, new TypeReference<DepartmentIdListResult>() {});
	}
	
	/**
	 * 企业微信：创建成员
	 */
	public static UserCreateResultParam userCreate(@NotBlank String accessToken, @NotNull UserSaveParam saveParam) {
		Assert.notBlank(accessToken, "AccessToken为空");
		Assert.notNull(saveParam, "成员参数为空");
		Assert.notBlank(saveParam.getUserid(), "成员ID为空");
		Assert.notBlank(saveParam.getName(), "成员名称为空");
		
		if (logger.isDebugEnabled()) {
			logger.debug("创建成员：{}", JSONUtil.toJsonString(saveParam));
		}
		
		String url = apiUrl + "/cgi-bin/user/create?access_token=" + accessToken;
		// Create maps into UserCreateResultParam, while update and delete map into the generic
		// CommonResult.
		return restTemplateHelper.exchangeSafely(url, HttpMethod.POST, new HttpEntity<>(saveParam), new TypeReference<UserCreateResultParam>() {});
	}
	
	/**
	 * 企业微信：更新成员
	 */
	public static CommonResult userUpdate(@NotBlank String accessToken, @NotNull UserSaveParam saveParam) {
		Assert.notBlank(accessToken, "AccessToken为空");
		Assert.notNull(saveParam, "成员参数为空");
		Assert.notBlank(saveParam.getUserid(), "成员ID为空");
		Assert.notBlank(saveParam.getName(), "成员名称为空");
		
		if (logger.isDebugEnabled()) {
			logger.debug("更新成员：{}", JSONUtil.toJsonString(saveParam));
		}
		
		String url = apiUrl + "/cgi-bin/user/update?access_token=" + accessToken;
		return restTemplateHelper.exchangeSafely(url, HttpMethod.POST, new HttpEntity<>(saveParam), new TypeReference<CommonResult>() {});
	}
	
	/**
	 * 企业微信：删除成员
	 */
	public static CommonResult userDelete(@NotBlank String accessToken, @NotBlank String userId) {
		Assert.notBlank(accessToken, "AccessToken为空");
		Assert.notBlank(userId, "成员ID为空");
		
		if (logger.isDebugEnabled()) {
			logger.debug("删除成员：{}", userId);
		}
		
		// The userid is appended unencoded to the query, as with the department ID above.
		String url = apiUrl + "/cgi-bin/user/delete?access_token=" + accessToken + "&userid=" + userId;
		return restTemplateHelper.exchangeSafely(url, HttpMethod.GET, null, new TypeReference<CommonResult>() {});
	}

	/**
	 * 企业微信：批量删除成员
	 */
	public static CommonResult userDeleteBatch(@NotBlank String accessToken, @NotNull UserDeleteBatchParam param) {
		Assert.notBlank(accessToken, "AccessToken为空");
		// The ternary folds the null check into notEmpty: a null param and a param with a null or
		// empty list both fail with the same message.
		Assert.notEmpty(param == null ? null : param.getUseridlist(), "成员ID为空");

		if (logger.isDebugEnabled()) {
			logger.debug("删除成员：{}", JSONUtil.toJsonString(param));
		}

		String url = apiUrl + "/cgi-bin/user/batchdelete?access_token=" + accessToken;
		// Unlike the single delete, the batch call POSTs the whole param object as the body.
		return restTemplateHelper.exchangeSafely(url, HttpMethod.POST, new HttpEntity<>(param), new TypeReference<CommonResult>() {});
	}
	
	/**
	 * 企业微信：userid转openid
	 */
	public static UserId2OpenIdResult userId2OpenId(@NotBlank String accessToken, @NotBlank String userId) {
		Assert.notBlank(accessToken, "AccessToken为空");
		Assert.notBlank(userId, "成员ID为空");
		if (logger.isDebugEnabled()) {
			logger.debug("userid转openid：{}", userId);
		}

		String url = apiUrl + "/cgi-bin/user/convert_to_openid?access_token=" + accessToken;
		// Map.of builds an immutable one-entry body {"userid": userId}; Map.of rejects nulls, but
		// the assertion above already excludes them.
		return restTemplateHelper.exchangeSafely(url, HttpMethod.POST, new HttpEntity<>(Map.of("userid", userId)), new TypeReference<UserId2OpenIdResult>() {});
	}
	
	/**
	 * 企业微信：openid转userid
	 */
	public static OpenId2UserIdResult openId2UserId(@NotBlank String accessToken, @NotBlank String openId) {
		Assert.notBlank(accessToken, "AccessToken为空");
		Assert.notBlank(openId, "OpenId为空");
		if (logger.isDebugEnabled()) {
			logger.debug("openid转userid：{}", openId);
		}

		String url = apiUrl + "/cgi-bin/user/convert_to_userid?access_token=" + accessToken;
		// Same pattern as userId2OpenId, with the key openid instead.
		return restTemplateHelper.exchangeSafely(url, HttpMethod.POST, new HttpEntity<>(Map.of("openid", openId)), new TypeReference<OpenId2UserIdResult>() {});
	}
	
	/**
	 * 企业微信：code转用户身份
	 */
	public static Code2UserInfoResult code2UserInfo(@NotBlank String accessToken, @NotBlank String code) {
		Assert.notBlank(accessToken, "AccessToken为空");
		Assert.notBlank(code, "授权码为空");
		if (logger.isDebugEnabled()) {
			logger.debug("code转用户身份：{}", code);
		}

		// The authorization code travels as a GET query parameter alongside the token.
		String url = apiUrl + "/cgi-bin/auth/getuserinfo?access_token=" + accessToken + "&code=" + code;
		return restTemplateHelper.exchangeSafely(url, HttpMethod.GET, null, new TypeReference<Code2UserInfoResult>() {});
	}
	
	/**
	 * 企业微信：ticket转用户身份
	 */
	public static Ticket2UserDetailResult ticket2UserDetail(@NotBlank String accessToken, @NotBlank String ticket) {
		Assert.notBlank(accessToken, "AccessToken为空");
		Assert.notBlank(ticket, "票据为空");
		if (logger.isDebugEnabled()) {
			logger.debug("ticket转用户身份：{}", ticket);
		}

		String url = apiUrl + "/cgi-bin/auth/getuserdetail?access_token=" + accessToken;
		// Here the ticket goes in a POST body under the key user_ticket rather than in the query
		// string.
		return restTemplateHelper.exchangeSafely(url, HttpMethod.POST, new HttpEntity<>(Map.of("user_ticket", ticket)), new TypeReference<Ticket2UserDetailResult>() {});
	}

}
