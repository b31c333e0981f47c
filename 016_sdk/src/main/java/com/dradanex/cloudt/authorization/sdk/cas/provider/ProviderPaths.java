/*
 * Holds the relative URL paths that the transfer helpers in this package call on the
 * authentication centre. Fields of an interface are implicitly public, static and final, and the
 * interface itself is package-private, so only classes in this package can use them. Every path
 * except the two discovery documents starts with BASE_PATH. A {name} part is a template
 * placeholder filled from the values a helper passes with the path; paths without placeholders
 * carry their data in the request body.
 */
package com.dradanex.cloudt.authorization.sdk.cas.provider;

interface ProviderPaths {
    // oauth
    String OAUTH_METADATA_PATH = "/.well-known/oauth-authorization-server";
    String OPENID_CONFIGURATION_PATH = "/.well-known/openid-configuration";

    // 基础路径
    String BASE_PATH = "/rpc/cloudt/authorization";
    // 用户
    String USER_UPSERT_PATH = BASE_PATH + "/user/upsertUser";
    /**
     * The rollback flag is the only placeholder here; the list of users goes in the body.
     */
    String USER_UPSERT_BATCH_PATH = BASE_PATH + "/user/upsertUser/batch?rollBackAllOnException={rollBackAllOnException}";
    String USER_UPDATE_ENABLED_PATH = BASE_PATH + "/user/update/enabled?userId={userId}&enabled={enabled}";
    /**
     * Only userId is in the query; the new password travels in a form body.
     */
    String USER_UPDATE_PWD_PATH = BASE_PATH + "/user/update/pwd?userId={userId}";
    String USER_UPDATE_EXPIRED_TIME_PATH = BASE_PATH + "/user/update/expiredTime?userId={userId}&expiredTime={expiredTime}";
    String USER_UPDATE_PWD_EXPIRED_TIME_PATH = BASE_PATH + "/user/update/pwd/expiredTime?userId={userId}&expiredTime={expiredTime}";
    String USER_DELETE_PATH = BASE_PATH + "/user/delete?userId={userId}";
    String USER_GET_PATH = BASE_PATH + "/user/getUser?userId={userId}";
    String USER_GET_BY_USERNAME_PATH = BASE_PATH + "/user/getUserByUsername?username={username}";
    String USER_GET_LIST_PATH = BASE_PATH + "/user/getUserList";
    /**
     * These lookups, like the list path above, have no placeholders: the keys to look up are
     * posted as a list.
     */
    String USER_ID_BY_USERNAME_PATH = BASE_PATH + "/user/getUserIdByUsername";
    String USER_ID_BY_MOBILE_PATH = BASE_PATH + "/user/getUserIdByMobile";
    String USER_ID_BY_EMAIL_PATH = BASE_PATH + "/user/getUserIdByEmail";

    // 第三方账号
    String WECHAT_UPSERT_SERVICE_PATH = BASE_PATH + "/third_party/wechat/upsertService";
    String WECHAT_UPSERT_MINI_PROGRAM_PATH = BASE_PATH + "/third_party/wechat/upsertMiniProgram";
    String WECHAT_UPSERT_SUBSCRIPTION_PATH = BASE_PATH + "/third_party/wechat/upsertSubscription";
    String THIRD_PARTY_UPDATE_ENABLED_PATH = BASE_PATH + "/third_party/update/enabled?accountId={accountId}&enabled={enabled}";
    String THIRD_PARTY_DELETE_PATH = BASE_PATH + "/third_party/delete?accountId={accountId}";

}
