/*
 * Carries the JSON reply of the authentication centre, which TwAuthProvider parses with Jackson
 * and from which it reads only the login email. JsonProperty on each field and setter binds that
 * field to its JSON key, so the snake_case and hyphenated keys map onto camelCase properties.
 * equals, hashCode and toString cover all seven fields. equals and hashCode compare by value, and
 * two nulls count as equal.
 */
package com.dradanex.cloudt.authorization.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class TwAuthRespDTO implements Serializable {

    /**
     * The key is el-result-cod exactly as written; a reply that spells it differently leaves this
     * field null.
     */
    @JsonProperty("el-result-cod")
    private String elResultCode;
    @JsonProperty("app_login_type")
    private String appLoginType;
    /**
     * The one value the login flow uses; when the key is missing the field stays null and the
     * login is rejected as having no email.
     */
    @JsonProperty("app_login_email")
    private String appLoginEmail;
    @JsonProperty("app_login_token")
    private String appLoginToken;
    @JsonProperty("app_login_id")
    private String appLoginId;
    @JsonProperty("app_login_ticket")
    private String appLoginTicket;
    @JsonProperty("statusCode")
    private String statusCode;

    public String getElResultCode() {
        return elResultCode;
    }

    public String getAppLoginType() {
        return appLoginType;
    }

    public String getAppLoginEmail() {
        return appLoginEmail;
    }

    public String getAppLoginToken() {
        return appLoginToken;
    }

    public String getAppLoginId() {
        return appLoginId;
    }

    public String getAppLoginTicket() {
        return appLoginTicket;
    }

    public String getStatusCode() {
        return statusCode;
    }

    /**
     * Repeats the field's key on the setter, so Jackson binds the same name whether it goes
     * through the field or the setter.
     */
    @JsonProperty("el-result-cod")
    public void setElResultCode(final String elResultCode) {
        this.elResultCode = elResultCode;
    }

    @JsonProperty("app_login_type")
    public void setAppLoginType(final String appLoginType) {
        this.appLoginType = appLoginType;
    }

    @JsonProperty("app_login_email")
    public void setAppLoginEmail(final String appLoginEmail) {
        this.appLoginEmail = appLoginEmail;
    }

    @JsonProperty("app_login_token")
    public void setAppLoginToken(final String appLoginToken) {
        this.appLoginToken = appLoginToken;
    }

    @JsonProperty("app_login_id")
    public void setAppLoginId(final String appLoginId) {
        this.appLoginId = appLoginId;
    }

    @JsonProperty("app_login_ticket")
    public void setAppLoginTicket(final String appLoginTicket) {
        this.appLoginTicket = appLoginTicket;
    }

    @JsonProperty("statusCode")
    public void setStatusCode(final String statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof TwAuthRespDTO)) return false;
        final TwAuthRespDTO other = (TwAuthRespDTO) o;
        // Asking the other object whether it accepts this one keeps equals symmetric when a
        // subclass overrides canEqual to refuse plain instances.
        if (!other.canEqual(this)) return false;
        final Object this$elResultCode = this.getElResultCode();
        final Object other$elResultCode = other.getElResultCode();
        // Each field check treats two nulls as equal and a null against a value as different, and
        // otherwise falls back to String.equals.
        if (this$elResultCode == null ? other$elResultCode != null : !this$elResultCode.equals(other$elResultCode))
            return false;
        final Object this$appLoginType = this.getAppLoginType();
        final Object other$appLoginType = other.getAppLoginType();
        if (this$appLoginType == null ? other$appLoginType != null : !this$appLoginType.equals(other$appLoginType))
            return false;
        final Object this$appLoginEmail = this.getAppLoginEmail();
        final Object other$appLoginEmail = other.getAppLoginEmail();
        if (this$appLoginEmail == null ? other$appLoginEmail != null : !this$appLoginEmail.equals(other$appLoginEmail))
            return false;
        final Object this$appLoginToken = this.getAppLoginToken();
        final Object other$appLoginToken = other.getAppLoginToken();
        if (this$appLoginToken == null ? other$appLoginToken != null : !this$appLoginToken.equals(other$appLoginToken))
            return false;
        final Object this$appLoginId = this.getAppLoginId();
        final Object other$appLoginId = other.getAppLoginId();
        if (this$appLoginId == null ? other$appLoginId != null : !this$appLoginId.equals(other$appLoginId))
            return false;
        final Object this$appLoginTicket = this.getAppLoginTicket();
        final Object other$appLoginTicket = other.getAppLoginTicket();
        if (this$appLoginTicket == null ? other$appLoginTicket != null : !this$appLoginTicket.equals(other$appLoginTicket))
            return false;
        final Object this$statusCode = this.getStatusCode();
        final Object other$statusCode = other.getStatusCode();
        if (this$statusCode == null ? other$statusCode != null : !this$statusCode.equals(other$statusCode))
            return false;
        return true;
    }

    /**
     * A subclass that adds state can override this to return false for objects that are not of its
     * own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof TwAuthRespDTO;
    }

    @Override
    public int hashCode() {
        // Folds the seven fields in declaration order with multiplier 59, so the position of each
        // value affects the result.
        final int PRIME = 59;
        int result = 1;
        final Object $elResultCode = this.getElResultCode();
        // A null field adds 43 rather than 0, so null and an empty string, whose hash is 0,
        // contribute differently. With every field null the running value goes 1, 102, 6061,
        // 357642 and so on, and after int overflow it ends at 64204658.
        result = result * PRIME + ($elResultCode == null ? 43 : $elResultCode.hashCode());
        final Object $appLoginType = this.getAppLoginType();
        result = result * PRIME + ($appLoginType == null ? 43 : $appLoginType.hashCode());
        final Object $appLoginEmail = this.getAppLoginEmail();
        result = result * PRIME + ($appLoginEmail == null ? 43 : $appLoginEmail.hashCode());
        final Object $appLoginToken = this.getAppLoginToken();
        result = result * PRIME + ($appLoginToken == null ? 43 : $appLoginToken.hashCode());
        final Object $appLoginId = this.getAppLoginId();
        result = result * PRIME + ($appLoginId == null ? 43 : $appLoginId.hashCode());
        final Object $appLoginTicket = this.getAppLoginTicket();
        result = result * PRIME + ($appLoginTicket == null ? 43 : $appLoginTicket.hashCode());
        final Object $statusCode = this.getStatusCode();
        result = result * PRIME + ($statusCode == null ? 43 : $statusCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Uses the getters, so a subclass that overrides them changes the printed values.
        return "TwAuthRespDTO(elResultCode=" + this.getElResultCode() + ", appLoginType=" + this.getAppLoginType() + ", appLoginEmail=" + this.getAppLoginEmail() + ", appLoginToken=" + this.getAppLoginToken() + ", appLoginId=" + this.getAppLoginId() + ", appLoginTicket=" + this.getAppLoginTicket() + ", statusCode=" + this.getStatusCode() + ")";
    }
}
