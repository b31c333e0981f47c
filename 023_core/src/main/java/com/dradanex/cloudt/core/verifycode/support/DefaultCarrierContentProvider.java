/*
 * Builds the verification-code message text and the mail subject, choosing the wording from the
 * message's business type. Both methods accept the same four business types and throw
 * IllegalArgumentException for any other value, so a new type has to be added to both switches.
 */
package com.dradanex.cloudt.core.verifycode.support;

import com.dradanex.cloudt.core.verifycode.CarrierContentProvider;
import com.dradanex.cloudt.core.verifycode.model.VerifyCodeMessengerBO;

/**
 * 默认的内容提供器
 */
public class DefaultCarrierContentProvider implements CarrierContentProvider {

    @Override
    public String produceContent(VerifyCodeMessengerBO bo) {
        // The code is concatenated as it is, so a null code would appear in the text as "null".
        String verifyCode = bo.getVerifyCode();
        // Switching on a null String throws NullPointerException, so a missing business type fails
        // before reaching the default branch.
        switch (bo.getBusinessType()) {
            case "cloudt_system_update_pwd":
                return "您的验证码是：" + verifyCode + "，仅用于修改登录密码，请不要将验证码透漏于他人！";
            case "cloudt_system_update_mobile":
                return "您的验证码是：" + verifyCode + "，仅用于修改绑定的手机号，请不要将验证码透漏于他人！";
            case "cloudt_system_update_email":
                return "您的验证码是：" + verifyCode + "，仅用于修改绑定的邮箱，请不要将验证码透漏于他人！";
            case "cloudt_auth_login":
                return "您的验证码是：" + verifyCode + "，仅用于登录，请不要将验证码透漏于他人！";
            default:
                throw new IllegalArgumentException("暂不支持的业务类型：" + bo.getBusinessType());
        }
    }

    @Override
    public String produceSubject(VerifyCodeMessengerBO bo) {
        switch (bo.getBusinessType()) {
            case "cloudt_system_update_pwd":
                return "密码修改";
            case "cloudt_system_update_mobile":
                return "手机号修改";
            case "cloudt_system_update_email":
                return "邮箱修改";
            case "cloudt_auth_login":
                return "验证码登录";
            default:
                throw new IllegalArgumentException("暂不支持的业务类型：" + bo.getBusinessType());
        }
    }
}
