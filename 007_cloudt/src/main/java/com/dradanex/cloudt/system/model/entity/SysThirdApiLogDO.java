/*
 * Maps the sys_third_api_log table, where each row records one call to or from an external
 * application. A row holds the tenant, app and caller, the URI and HTTP method, the query, headers
 * and body of the request, and whether and when the request and response succeeded. Further
 * columns track retries: a need-retry flag, the retry parameters as JSON, a retry count and
 * failure reason, whether the row is itself a retry and whether it was manual, and ids linking to
 * the original row and the latest retry. Fields are read through getters and written through
 * chainable setters. @DynamicInsert limits an INSERT to non-null columns and @DynamicUpdate limits
 * an UPDATE to changed ones.
 */
package com.dradanex.cloudt.system.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.springframework.http.HttpMethod;

/**
 * Nine single-column indexes cover the fields used for filtering: tenant, app code, third app,
 * uri, business type, business key, both success flags and request time.
 */
@Entity
@Table(name = "sys_third_api_log",
        indexes = {
                @Index(name = "idx_thirdapi_log_tenant", columnList = "sysTenantId"),
                @Index(name = "idx_thirdapi_log_app", columnList = "appCode"),
                @Index(name = "idx_thirdapi_log_third", columnList = "thirdApp"),
                @Index(name = "idx_thirdapi_log_uri", columnList = "uri"),
                @Index(name = "idx_thirdapi_log_bustype", columnList = "businessType"),
                @Index(name = "idx_thirdapi_log_buskey", columnList = "businessKey"),
                @Index(name = "idx_thirdapi_log_reqsuc", columnList = "reqSuccess"),
                @Index(name = "idx_thirdapi_log_respsuc", columnList = "respSuccess"),
                @Index(name = "idx_thirdapi_log_reqtime", columnList = "reqTime")
        })
@Comment(value = "三方接口调用日志")
@DynamicUpdate
@DynamicInsert
public class SysThirdApiLogDO extends BaseModel {
    private static final long serialVersionUID = 1230998193088176738L;

    @Column
    @Comment("租户ID")
    private Long sysTenantId;

    @Column
    @Comment("应用编码")
    private String appCode;

    // @Comment records a default of 1, unlike the other flags, which record 0. A null value is
    // left out of the INSERT, so whatever column default the schema defines applies.
    @Column
    @Comment(value = "是否是Restful接口", defaultValue = "1")
    private Boolean restful;

    // The column comments say serverAddr is needed when this side is not the server and thirdApp
    // is needed when it acts as the client; nothing in this class enforces either rule.
    @Column
    @Comment(value = "当前是否是服务端", defaultValue = "0")
    private Boolean server;

    @Column
    @Comment("服务端地址，当不是服务端时，不能为空")
    private String serverAddr;

    @Column
    @Comment("外部应用名称，作为客户端时，不能为空")
    private String thirdApp;

    @Column
    @Comment("业务类型")
    private String businessType;

    @Column
    @Comment("业务数据key")
    private String businessKey;

    // clientId, userId and username identify the caller, and each may be null.
    @Column
    @Comment("客户端ID")
    private String clientId;

    @Column
    @Comment("请求用户ID")
    private Long userId;

    @Column
    @Comment("请求用户")
    private String username;

    // Indexed for lookups by address. No length is given, so the column gets the JPA default of
    // 255 characters.
    @Column
    @Comment("请求的接口地址")
    private String uri;

    // Stored as the constant's name, for example POST, not as its ordinal, so reordering the
    // constants does not change the meaning of stored rows.
    @Column
    @Comment("请求方式")
    @Enumerated(EnumType.STRING)
    private HttpMethod reqMethod;

    // The query parameters and headers are stored as JSON text in @Lob columns, so they are not
    // limited to the 255-character default.
    @Column
    @Comment("请求的查询参数")
    @Lob
    private String reqQueryParamsJson;

    // The raw request body, also a large-object column with no fixed length.
    @Column
    @Comment("请求体")
    @Lob
    private String reqBody;

    @Column
    @Comment("请求头")
    @Lob
    private String reqHeadersJson;

    // The request and the response each have their own outcome: reqSuccess with reqFailMsg, and
    // respSuccess with respFailMsg. A request can therefore be marked as sent while its response
    // is still marked as failed.
    @Column
    @Comment(value = "是否请求成功", defaultValue = "0")
    private Boolean reqSuccess;

    @Column
    @Comment("请求失败信息")
    @Lob
    private String reqFailMsg;

    // A retry log is saved before it is sent, with no reqTime; trySend sets it. It is indexed for
    // time-range lookups.
    @Column
    @Comment("请求时间")
    private LocalDateTime reqTime;

    @Column
    @Comment("请求者IP")
    private String reqIp;

    @Column
    @Comment("响应体")
    @Lob
    private String respBody;

    @Column
    @Comment(value = "是否响应成功", defaultValue = "0")
    private Boolean respSuccess;

    @Column
    @Comment("响应失败信息")
    @Lob
    private String respFailMsg;

    // When reqTime and respTime are both set, their difference is the time the call took.
    @Column
    @Comment("响应时间")
    private LocalDateTime respTime;

    // Marks whether this call should be tried again; @Comment records a default of 0.
    @Column
    @Comment(value = "是否需要重试", defaultValue = "0")
    private Boolean needRetry;

    @Column
    @Comment(value = "自动获取操作人的token", defaultValue = "0")
    private Boolean detectedOperatorAuth;

    // The parameters used to repeat the call, kept as JSON text in a large-object column.
    @Column
    @Comment("重试参数")
    @Lob
    private String retryParamJson;

    // An Integer count with a recorded default of 0. If it is null at insert, @DynamicInsert omits
    // it, so the value comes from the column default.
    @Column
    @Comment(value = "重试次数", defaultValue = "0")
    private Integer retryTimes;

    @Column
    @Comment("重试失败原因")
    @Lob
    private String retryFailReason;

    // retried marks a row that is itself a retry, and manualRetry marks whether that retry was
    // started by hand; both record a default of 0.
    @Comment(value = "是否是重试记录", defaultValue = "0")
    @Column
    private Boolean retried;

    @Comment(value = "是否是手动重试", defaultValue = "0")
    @Column
    private Boolean manualRetry;

    // Per the column comments, originalId on a retry row points back to the first record, and
    // lastRetryId on that record points to its newest retry. Both are plain Long ids, not JPA
    // relations, so nothing here loads or cascades to the linked rows.
    @Column
    @Comment("原始记录ID")
    private Long originalId;

    @Comment("最后一次重试的ID")
    @Column
    private Long lastRetryId;

    // /////////////////////////////////////////////////////////////////
    // Field getter method
    // /////////////////////////////////////////////////////////////////

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getAppCode() {
        return appCode;
    }

    public Boolean getRestful() {
        return restful;
    }

    public Boolean getServer() {
        return server;
    }

    public String getServerAddr() {
        return serverAddr;
    }

    public String getThirdApp() {
        return thirdApp;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public String getClientId() {
        return clientId;
    }

    public Long getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getUri() {
        return uri;
    }

    public HttpMethod getReqMethod() {
        return reqMethod;
    }

    public String getReqQueryParamsJson() {
        return reqQueryParamsJson;
    }

    public String getReqBody() {
        return reqBody;
    }

    public String getReqHeadersJson() {
        return reqHeadersJson;
    }

    public Boolean getReqSuccess() {
        return reqSuccess;
    }

    public String getReqFailMsg() {
        return reqFailMsg;
    }

    public LocalDateTime getReqTime() {
        return reqTime;
    }

    public String getReqIp() {
        return reqIp;
    }

    public String getRespBody() {
        return respBody;
    }

    public Boolean getRespSuccess() {
        return respSuccess;
    }

    public String getRespFailMsg() {
        return respFailMsg;
    }

    public LocalDateTime getRespTime() {
        return respTime;
    }

    public Boolean getNeedRetry() {
        return needRetry;
    }

    public Boolean getDetectedOperatorAuth() {
        return detectedOperatorAuth;
    }

    public String getRetryParamJson() {
        return retryParamJson;
    }

    public Integer getRetryTimes() {
        return retryTimes;
    }

    public String getRetryFailReason() {
        return retryFailReason;
    }

    public Boolean getRetried() {
        return retried;
    }

    public Boolean getManualRetry() {
        return manualRetry;
    }

    public Long getOriginalId() {
        return originalId;
    }

    public Long getLastRetryId() {
        return lastRetryId;
    }

    // /////////////////////////////////////////////////////////////////
    // Builder setter method
    // /////////////////////////////////////////////////////////////////

    public SysThirdApiLogDO setSysTenantId(final Long sysTenantId) {
        // Each setter returns this, so a log row can be filled in one chained expression.
        this.sysTenantId = sysTenantId;
        return this;
    }

    public SysThirdApiLogDO setAppCode(final String appCode) {
        this.appCode = appCode;
        return this;
    }

    public SysThirdApiLogDO setRestful(final Boolean restful) {
        this.restful = restful;
        return this;
    }

    public SysThirdApiLogDO setServer(final Boolean server) {
        this.server = server;
        return this;
    }

    public SysThirdApiLogDO setServerAddr(final String serverAddr) {
        this.serverAddr = serverAddr;
        return this;
    }

    public SysThirdApiLogDO setThirdApp(final String thirdApp) {
        this.thirdApp = thirdApp;
        return this;
    }

    public SysThirdApiLogDO setBusinessType(final String businessType) {
        this.businessType = businessType;
        return this;
    }

    public SysThirdApiLogDO setBusinessKey(final String businessKey) {
        this.businessKey = businessKey;
        return this;
    }

    public SysThirdApiLogDO setClientId(final String clientId) {
        this.clientId = clientId;
        return this;
    }

    public SysThirdApiLogDO setUserId(final Long userId) {
        this.userId = userId;
        return this;
    }

    public SysThirdApiLogDO setUsername(final String username) {
        this.username = username;
        return this;
    }

    public SysThirdApiLogDO setUri(final String uri) {
        this.uri = uri;
        return this;
    }

    public SysThirdApiLogDO setReqMethod(final HttpMethod reqMethod) {
        this.reqMethod = reqMethod;
        return this;
    }

    public SysThirdApiLogDO setReqQueryParamsJson(final String reqQueryParamsJson) {
        this.reqQueryParamsJson = reqQueryParamsJson;
        return this;
    }

    public SysThirdApiLogDO setReqBody(final String reqBody) {
        this.reqBody = reqBody;
        return this;
    }

    public SysThirdApiLogDO setReqHeadersJson(final String reqHeadersJson) {
        this.reqHeadersJson = reqHeadersJson;
        return this;
    }

    public SysThirdApiLogDO setReqSuccess(final Boolean reqSuccess) {
        this.reqSuccess = reqSuccess;
        return this;
    }

    public SysThirdApiLogDO setReqFailMsg(final String reqFailMsg) {
        this.reqFailMsg = reqFailMsg;
        return this;
    }

    public SysThirdApiLogDO setReqTime(final LocalDateTime reqTime) {
        this.reqTime = reqTime;
        return this;
    }

    public SysThirdApiLogDO setReqIp(final String reqIp) {
        this.reqIp = reqIp;
        return this;
    }

    public SysThirdApiLogDO setRespBody(final String respBody) {
        this.respBody = respBody;
        return this;
    }

    public SysThirdApiLogDO setRespSuccess(final Boolean respSuccess) {
        this.respSuccess = respSuccess;
        return this;
    }

    public SysThirdApiLogDO setRespFailMsg(final String respFailMsg) {
        this.respFailMsg = respFailMsg;
        return this;
    }

    public SysThirdApiLogDO setRespTime(final LocalDateTime respTime) {
        this.respTime = respTime;
        return this;
    }

    public SysThirdApiLogDO setNeedRetry(final Boolean needRetry) {
        this.needRetry = needRetry;
        return this;
    }

    public SysThirdApiLogDO setDetectedOperatorAuth(final Boolean detectedOperatorAuth) {
        this.detectedOperatorAuth = detectedOperatorAuth;
        return this;
    }

    public SysThirdApiLogDO setRetryParamJson(final String retryParamJson) {
        this.retryParamJson = retryParamJson;
        return this;
    }

    public SysThirdApiLogDO setRetryTimes(final Integer retryTimes) {
        this.retryTimes = retryTimes;
        return this;
    }

    public SysThirdApiLogDO setRetryFailReason(final String retryFailReason) {
        this.retryFailReason = retryFailReason;
        return this;
    }

    public SysThirdApiLogDO setRetried(final Boolean retried) {
        this.retried = retried;
        return this;
    }

    public SysThirdApiLogDO setManualRetry(final Boolean manualRetry) {
        this.manualRetry = manualRetry;
        return this;
    }

    public SysThirdApiLogDO setOriginalId(final Long originalId) {
        this.originalId = originalId;
        return this;
    }

    public SysThirdApiLogDO setLastRetryId(final Long lastRetryId) {
        this.lastRetryId = lastRetryId;
        return this;
    }
}
