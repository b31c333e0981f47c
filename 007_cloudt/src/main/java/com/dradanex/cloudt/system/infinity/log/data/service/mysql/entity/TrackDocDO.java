/*
 * Maps one row of the sys_track_doc table: the fields inherited from BaseModel plus thirteen
 * nullable string columns that describe a traced request and the business event logged with it.
 * With DynamicInsert and DynamicUpdate, Hibernate leaves null properties out of the insert
 * statement and writes only changed columns on update. Setters return this, so a record can be
 * built in one chained expression. equals and hashCode first defer to BaseModel and then cover
 * every one of the thirteen columns, while toString lists only those thirteen.
 */
package com.dradanex.cloudt.system.infinity.log.data.service.mysql.entity;

import com.dradanex.boot.model.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * 日志记录
 */
@Entity
@DynamicInsert
@DynamicUpdate
@Table(name = "sys_track_doc")
@org.hibernate.annotations.Table(appliesTo = "sys_track_doc", comment = "统一日志记录内容")
@ApiModel(value = "统一日志记录内容")
public class TrackDocDO extends BaseModel implements Serializable {
    /**
     * Fixed, so serialized instances stay readable across builds as long as the fields keep
     * matching. Change it only when the serialized form is meant to break.
     */
    private static final long serialVersionUID = 536196191631368690L;
    /**
     * Column lengths here only size the column when the schema is generated. Nothing in this class
     * trims a value or checks it against them.
     */
    @ApiModelProperty(value = "链路ID")
    @Column(name = "trace_id", nullable = true, length = 128)
    private String traceId;

    @ApiModelProperty(value = "请求地址")
    @Column(name = "request_url", nullable = true, length = 255)
    private String requestUrl;

    /**
     * requestMethod and trackType share the shortest limit of 64 characters, while traceId, bizKey
     * and addressIp allow 128 and requestUrl allows 255.
     */
    @ApiModelProperty(value = "请求方式")
    @Column(name = "request_method", nullable = true, length = 64)
    private String requestMethod;

    /**
     * No length is set, so schema generation uses the JPA default of 255. The same holds for
     * requestParams, requestBody, responseData, eventMessage, eventParam and errorMessage.
     */
    @ApiModelProperty(value = "请求头信息")
    @Column(name = "request_header", nullable = true)
    private String requestHeader;

    @ApiModelProperty(value = "请求参数：包含查询参数和表单参数")
    @Column(name = "request_params", nullable = true)
    private String requestParams;

    @ApiModelProperty(value = "请求体信息")
    @Column(name = "request_body", nullable = true)
    private String requestBody;

    @ApiModelProperty(value = "请求返回信息，字符串类型")
    @Column(name = "response_data", nullable = true)
    private String responseData;

    /**
     * trackType and bizKey are plain strings with no enum or key constraint, so any value within
     * the length fits.
     */
    @ApiModelProperty(value = "业务类型(自定义传值)")
    @Column(name = "track_type", nullable = true, length = 64)
    private String trackType;

    @ApiModelProperty(value = "业务主键")
    @Column(name = "biz_key", nullable = true, length = 128)
    private String bizKey;

    @ApiModelProperty(value = "客户端IP")
    @Column(name = "address_ip", nullable = true, length = 128)
    private String addressIp;

    @ApiModelProperty(value = "业务记录的日志")
    @Column(name = "event_message", nullable = true)
    private String eventMessage;

    @ApiModelProperty(value = "业务记录的参数")
    @Column(name = "event_param", nullable = true)
    private String eventParam;

    @ApiModelProperty(value = "错误信息")
    @Column(name = "error_message", nullable = true)
    private String errorMessage;

    /**
     * Getters return fields as stored. equals, hashCode and toString read through these getters,
     * so a subclass that overrides one also changes those results.
     */
    public String getTraceId() {
        return traceId;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public String getRequestMethod() {
        return requestMethod;
    }

    public String getRequestHeader() {
        return requestHeader;
    }

    public String getRequestParams() {
        return requestParams;
    }

    public String getRequestBody() {
        return requestBody;
    }

    public String getResponseData() {
        return responseData;
    }

    public String getTrackType() {
        return trackType;
    }

    public String getBizKey() {
        return bizKey;
    }

    public String getAddressIp() {
        return addressIp;
    }

    public String getEventMessage() {
        return eventMessage;
    }

    public String getEventParam() {
        return eventParam;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Each setter returns this. For example, new TrackDocDO().setTraceId(t).setBizKey(k) yields
     * the same object with both fields set.
     */
    public TrackDocDO setTraceId(final String traceId) {
        this.traceId = traceId;
        return this;
    }

    public TrackDocDO setRequestUrl(final String requestUrl) {
        this.requestUrl = requestUrl;
        return this;
    }

    public TrackDocDO setRequestMethod(final String requestMethod) {
        this.requestMethod = requestMethod;
        return this;
    }

    public TrackDocDO setRequestHeader(final String requestHeader) {
        this.requestHeader = requestHeader;
        return this;
    }

    public TrackDocDO setRequestParams(final String requestParams) {
        this.requestParams = requestParams;
        return this;
    }

    public TrackDocDO setRequestBody(final String requestBody) {
        this.requestBody = requestBody;
        return this;
    }

    public TrackDocDO setResponseData(final String responseData) {
        this.responseData = responseData;
        return this;
    }

    public TrackDocDO setTrackType(final String trackType) {
        this.trackType = trackType;
        return this;
    }

    public TrackDocDO setBizKey(final String bizKey) {
        this.bizKey = bizKey;
        return this;
    }

    public TrackDocDO setAddressIp(final String addressIp) {
        this.addressIp = addressIp;
        return this;
    }

    public TrackDocDO setEventMessage(final String eventMessage) {
        this.eventMessage = eventMessage;
        return this;
    }

    public TrackDocDO setEventParam(final String eventParam) {
        this.eventParam = eventParam;
        return this;
    }

    public TrackDocDO setErrorMessage(final String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * Two records are equal only when the other is a TrackDocDO that accepts this via canEqual,
     * BaseModel.equals holds, and each of the thirteen columns matches.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TrackDocDO)) return false;
        final TrackDocDO other = (TrackDocDO) o;
        // The check runs on other rather than this, so a subclass that overrides canEqual to
        // reject a plain TrackDocDO keeps equality symmetric in both directions.
        if (!other.canEqual(this)) return false;
        // If BaseModel.equals reports a difference, no column is compared and the result is false.
        if (!super.equals(o)) return false;
        final Object this$traceId = this.getTraceId();
        final Object other$traceId = other.getTraceId();
        // Each column check is null-safe: two nulls match, and a null against a value fails.
        // Otherwise String.equals decides, which is case-sensitive.
        if (this$traceId == null ? other$traceId != null : !this$traceId.equals(other$traceId)) return false;
        final Object this$requestUrl = this.getRequestUrl();
        final Object other$requestUrl = other.getRequestUrl();
        if (this$requestUrl == null ? other$requestUrl != null : !this$requestUrl.equals(other$requestUrl))
            return false;
        final Object this$requestMethod = this.getRequestMethod();
        final Object other$requestMethod = other.getRequestMethod();
        if (this$requestMethod == null ? other$requestMethod != null : !this$requestMethod.equals(other$requestMethod))
            return false;
        final Object this$requestHeader = this.getRequestHeader();
        final Object other$requestHeader = other.getRequestHeader();
        if (this$requestHeader == null ? other$requestHeader != null : !this$requestHeader.equals(other$requestHeader))
            return false;
        final Object this$requestParams = this.getRequestParams();
        final Object other$requestParams = other.getRequestParams();
        if (this$requestParams == null ? other$requestParams != null : !this$requestParams.equals(other$requestParams))
            return false;
        final Object this$requestBody = this.getRequestBody();
        final Object other$requestBody = other.getRequestBody();
        if (this$requestBody == null ? other$requestBody != null : !this$requestBody.equals(other$requestBody))
            return false;
        final Object this$responseData = this.getResponseData();
        final Object other$responseData = other.getResponseData();
        if (this$responseData == null ? other$responseData != null : !this$responseData.equals(other$responseData))
            return false;
        final Object this$trackType = this.getTrackType();
        final Object other$trackType = other.getTrackType();
        if (this$trackType == null ? other$trackType != null : !this$trackType.equals(other$trackType)) return false;
        final Object this$bizKey = this.getBizKey();
        final Object other$bizKey = other.getBizKey();
        if (this$bizKey == null ? other$bizKey != null : !this$bizKey.equals(other$bizKey)) return false;
        final Object this$addressIp = this.getAddressIp();
        final Object other$addressIp = other.getAddressIp();
        if (this$addressIp == null ? other$addressIp != null : !this$addressIp.equals(other$addressIp)) return false;
        final Object this$eventMessage = this.getEventMessage();
        final Object other$eventMessage = other.getEventMessage();
        if (this$eventMessage == null ? other$eventMessage != null : !this$eventMessage.equals(other$eventMessage))
            return false;
        final Object this$eventParam = this.getEventParam();
        final Object other$eventParam = other.getEventParam();
        if (this$eventParam == null ? other$eventParam != null : !this$eventParam.equals(other$eventParam))
            return false;
        final Object this$errorMessage = this.getErrorMessage();
        final Object other$errorMessage = other.getErrorMessage();
        if (this$errorMessage == null ? other$errorMessage != null : !this$errorMessage.equals(other$errorMessage))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields should override this to test for its own type, so that a plain
     * TrackDocDO never counts as equal to it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof TrackDocDO;
    }

    /**
     * Built from BaseModel's hash and the same thirteen columns that equals uses, so equal records
     * hash alike. Changing any column changes the hash, so a record used as a hash set element or
     * map key must not be modified while stored there.
     */
    @Override
    public int hashCode() {
        // Each step computes result * 59 plus the field's hash, with 43 taken for null. For
        // example, if super.hashCode() is h and traceId is null, the first step gives h * 59 + 43.
        // Overflow wraps around silently, as int arithmetic does.
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $traceId = this.getTraceId();
        result = result * PRIME + ($traceId == null ? 43 : $traceId.hashCode());
        final Object $requestUrl = this.getRequestUrl();
        result = result * PRIME + ($requestUrl == null ? 43 : $requestUrl.hashCode());
        final Object $requestMethod = this.getRequestMethod();
        result = result * PRIME + ($requestMethod == null ? 43 : $requestMethod.hashCode());
        final Object $requestHeader = this.getRequestHeader();
        result = result * PRIME + ($requestHeader == null ? 43 : $requestHeader.hashCode());
        final Object $requestParams = this.getRequestParams();
        result = result * PRIME + ($requestParams == null ? 43 : $requestParams.hashCode());
        final Object $requestBody = this.getRequestBody();
        result = result * PRIME + ($requestBody == null ? 43 : $requestBody.hashCode());
        final Object $responseData = this.getResponseData();
        result = result * PRIME + ($responseData == null ? 43 : $responseData.hashCode());
        final Object $trackType = this.getTrackType();
        result = result * PRIME + ($trackType == null ? 43 : $trackType.hashCode());
        final Object $bizKey = this.getBizKey();
        result = result * PRIME + ($bizKey == null ? 43 : $bizKey.hashCode());
        final Object $addressIp = this.getAddressIp();
        result = result * PRIME + ($addressIp == null ? 43 : $addressIp.hashCode());
        final Object $eventMessage = this.getEventMessage();
        result = result * PRIME + ($eventMessage == null ? 43 : $eventMessage.hashCode());
        final Object $eventParam = this.getEventParam();
        result = result * PRIME + ($eventParam == null ? 43 : $eventParam.hashCode());
        final Object $errorMessage = this.getErrorMessage();
        result = result * PRIME + ($errorMessage == null ? 43 : $errorMessage.hashCode());
        return result;
    }

    /**
     * Prints the thirteen columns in full, including headers, bodies and responses, so the text
     * can be long. id and the other inherited fields are left out.
     */
    @Override
    public String toString() {
        return "TrackDocDO(traceId=" + this.getTraceId() + ", requestUrl=" + this.getRequestUrl() + ", requestMethod=" + this.getRequestMethod() + ", requestHeader=" + this.getRequestHeader() + ", requestParams=" + this.getRequestParams() + ", requestBody=" + this.getRequestBody() + ", responseData=" + this.getResponseData() + ", trackType=" + this.getTrackType() + ", bizKey=" + this.getBizKey() + ", addressIp=" + this.getAddressIp() + ", eventMessage=" + this.getEventMessage() + ", eventParam=" + this.getEventParam() + ", errorMessage=" + this.getErrorMessage() + ")";
    }
}
