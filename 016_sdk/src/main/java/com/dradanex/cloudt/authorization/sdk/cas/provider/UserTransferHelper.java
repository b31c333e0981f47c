/*
 * Keeps accounts in the unified authentication centre in step with the calling application. It
 * creates or updates users singly or in batches; changes the enabled state, password, expiry
 * times, mobile and email; deletes users; and reads users or their ids by id, username, mobile or
 * email. Methods guard their arguments with Spring's Assert where needed, then make one
 * remoteExchange call with a ProviderPaths path, a body or null, the expected Result type and the
 * placeholder values. The mobile, email and password-check methods instead build on getUser: they
 * fetch the stored account first. They then either save it back through upsertUser or compare a
 * password against it locally.
 */
package com.dradanex.cloudt.authorization.sdk.cas.provider;

import com.dradanex.cloudt.authorization.sdk.cas.model.AuthUserDTO;
import com.dradanex.cloudt.authorization.sdk.cas.model.pwd.AuthPwdUpdateDTO;
import com.dradanex.cloudt.authorization.sdk.model.Result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.security.crypto.factory.PasswordEncoderFactories;
import org.springframework.util.Assert;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * 用户信息同步工具方法类
 * <p>
 * 1、用法，先调用getInstance获取单例对象，再调用实例的接口
 * <p>
 * 2、该服务作为cloudt公共设施工程的简单工具方法供其他应用调用，请不要扩展复杂的功能。
 */
public final class UserTransferHelper extends BaseTransferHelper {
    private static final Logger log = LoggerFactory.getLogger(UserTransferHelper.class);
    private static UserTransferHelper instance = null;

    private UserTransferHelper(String casBaseUrl) {
        super(casBaseUrl);
    }

    public static UserTransferHelper getInstance(@NotBlank String casBaseUrl) {
        // Only the first call's casBaseUrl takes effect; later calls return that same instance
        // whatever URL they pass.
        synchronized (UserTransferHelper.class) {
            if (instance == null) {
                instance = new UserTransferHelper(casBaseUrl);
            }
        }
        return instance;
    }

    /**
     * 更新或创建系统用户
     */
    public Result<Long> upsertUser(@NotNull AuthUserDTO authUserDTO) {
        // The assert runs before the log line, which would otherwise dereference a null DTO.
        Assert.notNull(authUserDTO, "用户信息为空");
        log.info("向统一身份认证中心同步账号：{}", authUserDTO.getUsername());

        return remoteExchange(ProviderPaths.USER_UPSERT_PATH, HttpMethod.POST, new HttpEntity<>(authUserDTO),
                new ParameterizedTypeReference<Result<Long>>() {});
    }

    /**
     * 批量更新或创建系统用户
     */
    public Result<HashMap<String, Long>> upsertUserBatch(boolean rollBackAllOnException, @NotEmpty List<AuthUserDTO> authUserDTOList) {
        // Assert.notEmpty rejects both a null and an empty list, so no request goes out with
        // nothing to sync.
        Assert.notEmpty(authUserDTOList, "用户信息为空");
        log.info("向统一身份认证中心同步账号：{}", authUserDTOList.stream().map(AuthUserDTO::getUsername).collect(Collectors.toList()));

        // rollBackAllOnException fills the path's only placeholder, and the reply is read as a map
        // of String to Long.
        return remoteExchange(ProviderPaths.USER_UPSERT_BATCH_PATH, HttpMethod.POST, new HttpEntity<>(authUserDTOList),
                new ParameterizedTypeReference<Result<HashMap<String, Long>>>() {}, rollBackAllOnException);
    }

    /**
     * 更新账号启用状态
     */
    public Result<Long> updateEnabled(long userId, boolean enabled) {
        log.info("向统一身份认证中心同步账号状态：{}, {}", userId, enabled);

        // PATCH with no body; userId and enabled are passed in the order of the path's {userId}
        // and {enabled} placeholders.
        return remoteExchange(ProviderPaths.USER_UPDATE_ENABLED_PATH, HttpMethod.PATCH, null, new ParameterizedTypeReference<Result<Long>>() {}, userId, enabled);
    }

    /**
     * 根据id，更新用户密码
     */
    public Result<Long> updatePassword(long userId, @NotBlank String password) {
        // hasText rejects null, empty and whitespace-only passwords before anything is logged or
        // sent.
        Assert.hasText(password, "密码为空");
        log.info("向统一身份认证中心同步账号密码：{}", userId);

        // The password travels as the form field pd of the body, so it stays out of the URL;
        // userId fills the only placeholder of the path.
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        form.add("pd", password);
        return remoteExchange(ProviderPaths.USER_UPDATE_PWD_PATH, HttpMethod.PATCH, new HttpEntity<>(form, null), new ParameterizedTypeReference<Result<Long>>() {}, userId);
    }

    /**
     * 根据id，更新用户账号的过期时间
     */
    /**
     * The password change of an account; the centre's password path takes the account and the
     * new password.
     */
    public Result<Long> updatePwd(@NotNull AuthPwdUpdateDTO updateDTO) {
        // The id is checked here and the password inside updatePassword, so a missing value on
        // either throws IllegalArgumentException before any request.
        Assert.notNull(updateDTO.getUserId(), "账号ID为空");
        return updatePassword(updateDTO.getUserId(), updateDTO.getPassword());
    }

    /**
     * The centre has no path of its own for the mobile: the account is read and saved back with
     * the new one.
     */
    public Result<Long> updateMobile(long userId, String mobile) {
        // The mobile is set exactly as given, null included, with no format check before the
        // account is saved.
        return updateUser(userId, user -> user.setMobile(mobile));
    }

    /**
     * As {@link #updateMobile}, for the email.
     */
    public Result<Long> updateEmail(long userId, String email) {
        return updateUser(userId, user -> user.setEmail(email));
    }

    /**
     * A read-modify-write. The fetched DTO, with only the one field altered, is sent back whole
     * through upsertUser, so every other field is saved as it was read. A missing reply, a success
     * flag that is false or null, or absent data ends with a failure Result and no write.
     */
    private Result<Long> updateUser(long userId, java.util.function.Consumer<AuthUserDTO> change) {
        Result<AuthUserDTO> userResult = getUser(userId);
        if (userResult == null || !Boolean.TRUE.equals(userResult.getSuccess()) || userResult.getData() == null) {
            return Result.fail("统一身份认证中心账号不存在");
        }
        AuthUserDTO user = userResult.getData();
        change.accept(user);
        return upsertUser(user);
    }

    public Result<Long> updateExpiredTime(long userId, @NotBlank String expiredTime) {
        // The time string goes into the URL as given; no format check is made here beyond
        // rejecting blank text.
        Assert.hasText(expiredTime, "过期时间为空");
        log.info("向统一身份认证中心同步账号过期时间：{}, {}", userId, expiredTime);

        return remoteExchange(ProviderPaths.USER_UPDATE_EXPIRED_TIME_PATH, HttpMethod.PATCH, null, new ParameterizedTypeReference<Result<Long>>() {}, userId, expiredTime);
    }

    /**
     * 根据id，更新密码的过期时间
     */
    public Result<Long> updatePwdExpiredTime(long userId, String expiredTime) {
        Assert.hasText(expiredTime, "过期时间为空");
        log.info("向统一身份认证中心同步密码过期时间：{}, {}", userId, expiredTime);

        // Same placeholder order as updateExpiredTime, on the password-expiry path.
        return remoteExchange(ProviderPaths.USER_UPDATE_PWD_EXPIRED_TIME_PATH, HttpMethod.PATCH, null, new ParameterizedTypeReference<Result<Long>>() {}, userId, expiredTime);
    }

    /**
     * 根据id，删除系统用户
     */
    public Result<Long> delete(long userId) {
        log.info("向统一身份认证中心删除账号：{}", userId);

        return remoteExchange(ProviderPaths.USER_DELETE_PATH, HttpMethod.DELETE, null, new ParameterizedTypeReference<Result<Long>>() {}, userId);
    }

    /**
     * 根据id，获取用户信息
     */
    public Result<AuthUserDTO> getUser(long userId) {
        // GET with userId in the query; updateUser and validatePwd also rely on it to read the
        // stored account.
        return remoteExchange(ProviderPaths.USER_GET_PATH, HttpMethod.GET, null, new ParameterizedTypeReference<Result<AuthUserDTO>>() {}, userId);
    }

    /**
     * 校验用户的当前密码：取统一身份认证中心的账号，以其密码编码比对原密码。新密码不在此校验。
     */
    public Result<Boolean> validatePwd(long userId, String originalPassword, String password) {
        // A null or blank current password counts as a match, and no request is made.
        if (originalPassword == null || originalPassword.isBlank()) {
            return Result.ok(true);
        }
        Result<AuthUserDTO> userResult = getUser(userId);
        // Same failure rule as updateUser: no reply, a success flag that is not TRUE, or no data.
        if (userResult == null || !Boolean.TRUE.equals(userResult.getSuccess()) || userResult.getData() == null) {
            return Result.fail("统一身份认证中心账号不存在");
        }
        // The delegating encoder picks the algorithm from the {id} prefix of the stored hash, such
        // as {bcrypt}; a stored value without a prefix makes matches throw
        // IllegalArgumentException by default. A new encoder is built on every call.
        boolean matched = PasswordEncoderFactories.createDelegatingPasswordEncoder()
                .matches(originalPassword, userResult.getData().getPassword());
        return matched ? Result.ok(true) : Result.fail("当前密码不正确");
    }

    /**
     * 根据用户名，获取用户信息
     */
    public Result<AuthUserDTO> getUserByUsername(@NotBlank String username) {
        // The username fills the {username} query placeholder.
        return remoteExchange(ProviderPaths.USER_GET_BY_USERNAME_PATH, HttpMethod.GET, null, new ParameterizedTypeReference<Result<AuthUserDTO>>() {}, username);
    }

    /**
     * 根据id列表，获取用户列表
     */
    public Result<ArrayList<AuthUserDTO>> getUserList(@NotEmpty List<Long> idList) {
        Assert.notEmpty(idList, "用户信息为空");
        // The ids are posted as the body rather than put in the URL, and the reply is read as an
        // ArrayList of users.
        return remoteExchange(ProviderPaths.USER_GET_LIST_PATH, HttpMethod.POST, new HttpEntity<>(idList), new ParameterizedTypeReference<Result<ArrayList<AuthUserDTO>>>() {});
    }

    /**
     * 通过用户名列表，获取用户id列表
     */
    public Result<HashMap<String, Long>> getUserIdByUsername(@NotEmpty List<String> usernameList) {
        Assert.notEmpty(usernameList, "用户账号为空");
        // Like the mobile and email lookups below, this posts the list as the body and reads the
        // reply as a map of String to Long.
        return remoteExchange(ProviderPaths.USER_ID_BY_USERNAME_PATH, HttpMethod.POST, new HttpEntity<>(usernameList), new ParameterizedTypeReference<Result<HashMap<String, Long>>>() {});
    }

    /**
     * 通过手机号，获取用户userId(id)的map信息
     */
    public Result<HashMap<String, Long>> getUserIdByMobile(@NotEmpty List<String> mobileList) {
        Assert.notEmpty(mobileList, "用户账号为空");
        return remoteExchange(ProviderPaths.USER_ID_BY_MOBILE_PATH, HttpMethod.POST, new HttpEntity<>(mobileList), new ParameterizedTypeReference<Result<HashMap<String, Long>>>() {});
    }

    /**
     * 通过邮箱，获取用户userId(id)的map信息
     */
    public Result<HashMap<String, Long>> getUserIdByEmail(@NotEmpty List<String> emails) {
        Assert.notEmpty(emails, "邮箱为空");
        return remoteExchange(ProviderPaths.USER_ID_BY_EMAIL_PATH, HttpMethod.POST, new HttpEntity<>(emails), new ParameterizedTypeReference<Result<HashMap<String, Long>>>() {});
    }
}
