/*
 * Holds the relative paths an authorization client in this package uses on its server: two
 * discovery metadata paths and user-management endpoints under one shared prefix. Many paths carry
 * {name} placeholders for query values.
 */
package com.dradanex.cloudt.authorization.sdk.cas.provider;

/**
 * Being package-private, this interface is visible only inside this package, and its fields are
 * implicitly public static final constants.
 */
interface CasUrlConstant {
    /**
     * Both metadata paths sit at the server root rather than under the shared prefix.
     */
    String URI_AUTHORIZATION_METADATA = "/.well-known/oauth-authorization-server";
    String URI_OIDC_METADATA = "/.well-known/openid-configuration";

    /**
     * Every user path below is built from this prefix, so changing it moves all of them.
     */
    String URI_API_PREFIX = "/rpc/cloudt/authorization";

    /*------------------------------------------------User用户操作----------------------------------------- */

    String URI_USER_UPSERT = URI_API_PREFIX + "/user/upsertUser";

    /**
     * 参数：
     * - rollBackAllOnException: 出现异常时是否全部回滚
     */
    String URI_USER_UPSERT_BATCH = URI_API_PREFIX + "/user/upsertUser/batch?rollBackAllOnException={rollBackAllOnException}";

    /**
     * 参数：
     * - userId: 外码id
     * - enabled: 是否启用
     */
    String URI_USER_UPDATE_ENABLED = URI_API_PREFIX + "/user/update/enabled?userId={userId}&enabled={enabled}";

    /**
     * 参数：
     * - userId: 外码id
     */
    String URI_USER_UPDATE_PWD = URI_API_PREFIX + "/user/update/pwd?userId={userId}";

    /**
     * 参数：
     * - userId: 外码id
     */
    String URI_USER_UPDATE_EXPIRED_TIME = URI_API_PREFIX + "/user/update/expiredTime?userId={userId}&expiredTime={expiredTime}";

    /**
     * 参数：
     * - userId: 外码id
     */
    String URI_USER_UPDATE_PWD_EXPIRED_TIME = URI_API_PREFIX + "/user/update/pwd/expiredTime?userId={userId}&expiredTime={expiredTime}";

    /**
     * 参数：
     * - userId: 外码id
     */
    String URI_USER_DELETE = URI_API_PREFIX + "/user/delete?userId={userId}";

    /**
     * 参数：
     * - userId: 外码id
     */
    String URI_USER_GET = URI_API_PREFIX + "/user/getUser?userId={userId}";

    /**
     * Unlike the other user paths, this one has no placeholders and resolves to
     * "/rpc/cloudt/authorization/user/getUserList".
     */
    String URI_USER_LIST = URI_API_PREFIX + "/user/getUserList";

}
