/*
 * Gives single sign-on access to a report server, built from configuration and the signed-in user.
 * generateToken takes the user's username, email or mobile according to the configured account
 * type. When a public key is set, it RSA-encrypts that value (optionally wrapped in JSON with an
 * issue time) as Base64; without a key the raw account is the token. viewReport turns a template
 * path into the server address, viewer path, query parameters and full URL. exportFile reuses that
 * result, adds export parameters, downloads the file over HTTP and stores it through the file
 * service.
 */
package com.dradanex.cloudt.system.modules.finereport.service.impl;

import cn.hutool.core.lang.Assert;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.crypto.asymmetric.KeyType;
import cn.hutool.crypto.asymmetric.RSA;
import cn.hutool.core.io.file.FileNameUtil;
import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;

import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.boot.common.param.FileInfoVO;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.constant.AccountType;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.config.SystemProperties;
import com.dradanex.cloudt.system.modules.finereport.common.FineReportConstants;
import com.dradanex.cloudt.system.modules.finereport.model.FineReportExportVO;
import com.dradanex.cloudt.system.modules.finereport.model.ViewReportParamRespVO;
import com.dradanex.cloudt.system.modules.finereport.service.FineReportService;
import com.el.coordinator.boot.fsm.model.vo.FileObjRespVO;
import com.el.coordinator.boot.fsm.service.FileService;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.util.StringUtils;
import org.springframework.web.util.UriComponentsBuilder;

@Service
public class FineReportServiceImpl implements FineReportService {

    private static final Logger log = LoggerFactory.getLogger(FineReportServiceImpl.class);
    @Autowired
    private SystemProperties systemProperties;
    @Autowired
    private FileService<String> fileService;

    @Override
    public ApiResult<String> getSsoToken() {
        SystemProperties.FineReport props = systemProperties.getFineReport();
        // Both an account type and a key are required here, unlike viewReport, which accepts a
        // missing key and then sends the plain account.
        if(props.getAccountType() == null || CharSequenceUtil.isBlank(props.getPublicKey())) {
            return ApiResult.fail("获取SsoToken失败");
        }
        String ssoToken = generateToken(props);
        return ApiResult.ok(ssoToken);
    }

    @Override
    public ApiResult<ViewReportParamRespVO> viewReport(String viewlet, Boolean encoded) {
        SystemProperties.FineReport props = systemProperties.getFineReport();
        if(CharSequenceUtil.isBlank(props.getServerAddr())) {
            return ApiResult.fail("报表未配置");
        }

        // A blank viewlet falls back to the configured default, or to an empty string, so viewlet
        // is non-null from here on. An empty one yields the report path and no viewlet parameter.
        if(CharSequenceUtil.isBlank(viewlet)) {
            viewlet = CharSequenceUtil.nullToDefault(props.getDefaultViewlet(), "");
        }

        ViewReportParamRespVO respVO = new ViewReportParamRespVO();
        respVO.setServerAddr(props.getServerAddr());
        // Only a case-sensitive .frm suffix selects the form viewer. Example: sales/a.frm goes to
        // /decision/view/form, while sales/a.cpt, sales/a.FRM or an empty path go to
        // /decision/view/report.
        respVO.setUri(viewlet.endsWith(FineReportConstants.SUFFIX_FORM) ?
            FineReportConstants.URI_FORM : FineReportConstants.URI_REPORT);
        MultiValueMap<String, String> uriParams = new LinkedMultiValueMap<>();
        if(StringUtils.hasText(viewlet)) {
            uriParams.add(FineReportConstants.PARAM_VIEWLET, viewlet);
        }
        String token = generateToken(props);
        // A null flag counts as true. Base64 output can hold +, / and =, which URLEncoder turns
        // into %2B, %2F and %3D so they survive in a query string.
        if(encoded == null || encoded) {
            token = URLEncoder.encode(token, StandardCharsets.UTF_8);
        }
        // The parameter name follows the same key check that generateToken makes: an encrypted
        // token goes under ssoToken, the plain account under fine_username.
        if(StringUtils.hasText(props.getPublicKey())) {
            uriParams.add(FineReportConstants.PARAM_SSO_TOKEN, token);
        } else {
            uriParams.add(FineReportConstants.PARAM_FINE_USERNAME, token);
        }
        respVO.setUriParams(uriParams);

        // build() does not encode again, so an already encoded token keeps its percent escapes;
        // normalize() resolves dot segments in the path.
        String url = UriComponentsBuilder.fromUriString(respVO.getServerAddr()).path(respVO.getUri())
            .queryParams(uriParams).build().normalize().toString();
        respVO.setUrl(url);
        // the full url carries the token, so only the address without query parameters is logged
        log.info("请求报表：{}", respVO.getServerAddr() + respVO.getUri());

        return ApiResult.ok(respVO);
    }

    @Override
    public ApiResult<FileInfoVO> exportFile(FineReportExportVO exportVO) {
        if (exportVO == null || CharSequenceUtil.isBlank(exportVO.getViewlet())) {
            return ApiResult.fail("报表模板为空");
        }
        // Passing true means the token inside uriParams is already URL-encoded. This call also
        // applies the server address check and needs a signed-in user.
        ApiResult<ViewReportParamRespVO> view = viewReport(exportVO.getViewlet(), true);
        if (!view.isSuccess()) {
            return ApiResult.fail(view.getMsg());
        }
        // the viewer URL (server, viewlet, token) with the report server's export parameters
        String format = CharSequenceUtil.blankToDefault(exportVO.getFormat(), "pdf");
        // Example: a blank format gives
        // server/decision/view/report?viewlet=a.cpt&ssoToken=...&format=pdf.
        UriComponentsBuilder uri = UriComponentsBuilder.fromUriString(view.getData().getServerAddr())
            .path(view.getData().getUri()).queryParams(view.getData().getUriParams()).queryParam("format", format);
        if (StringUtils.hasText(exportVO.getExtype())) {
            uri.queryParam("extype", exportVO.getExtype());
        }
        if (exportVO.getParams() != null) {
            // Names and values are percent-encoded here because the URI is later built without
            // encoding; a null value becomes an empty string.
            exportVO.getParams().forEach((name, value) -> uri.queryParam(URLEncoder.encode(name, StandardCharsets.UTF_8),
                URLEncoder.encode(value == null ? "" : String.valueOf(value), StandardCharsets.UTF_8)));
        }
        byte[] content;
        // try-with-resources closes the response after the body is read. Any status outside 2xx
        // returns a failure naming the status, and nothing is stored.
        try (HttpResponse response = HttpRequest.get(uri.build().toString()).execute()) {
            if (!response.isOk()) {
                return ApiResult.fail("报表导出失败：" + response.getStatus());
            }
            content = response.bodyBytes();
        }
        log.info("导出报表：{}", exportVO.getViewlet());

        // Without an export file name, the template's base name is used: reports/sales.cpt gives
        // sales.
        String fileName = CharSequenceUtil.blankToDefault(exportVO.getExportFileName(), FileNameUtil.mainName(exportVO.getViewlet()));
        // A suffix is added only when the name has none. For example, sales with format excel
        // becomes sales.xlsx, while a given name like q1.pdf is kept as is.
        if (CharSequenceUtil.isBlank(FileNameUtil.extName(fileName))) {
            fileName = fileName + "." + extension(format, exportVO.getExtype());
        }
        ApiResult<FileObjRespVO<String>> uploaded = fileService.upload(content, fileName);
        // A missing data object also counts as a failure, so the copy below never reads from null.
        if (!uploaded.isSuccess() || uploaded.getData() == null) {
            return ApiResult.fail("报表文件保存失败：" + uploaded.getMsg());
        }
        FileInfoVO fileInfo = new FileInfoVO();
        fileInfo.setFileCode(uploaded.getData().getFileCode());
        fileInfo.setOriginalName(uploaded.getData().getOriginalName());
        fileInfo.setUploadTime(uploaded.getData().getUploadTime());
        return ApiResult.ok(fileInfo);
    }

    /**
     * The file suffix of an export format: excel and word exports are Office files, an image export
     * takes its type from extype (PNG unless given).
     */
    private static String extension(String format, String extype) {
        // format is non-blank here because exportFile defaults it to pdf. Any unlisted format is
        // used as its own suffix, so PDF gives pdf and html gives html.
        switch (format.toLowerCase()) {
            case "excel":
                return "xlsx";
            case "word":
                return "doc";
            case "image":
                return CharSequenceUtil.blankToDefault(extype, "png").toLowerCase();
            default:
                return format.toLowerCase();
        }
    }

    private String generateToken(SystemProperties.FineReport props) {
        AccountType accountType = props.getAccountType();
        // Throws when no account type is configured. getSsoToken checks this first, but viewReport
        // and exportFile reach this point without that check.
        Assert.notNull(accountType, "账号类型为空");

        // Throws if no user is signed in, so every token belongs to the current request's user.
        GeneralUserDetails user = SecurityContextUtil.currentUserIfUnauthorizedThrow();

        String account = null;
        if(accountType == AccountType.USERNAME) {
            account = user.getUsername();
        } else if(accountType == AccountType.EMAIL) {
            account = user.getUser().getEmail();
        } else if(accountType == AccountType.MOBILE) {
            account = user.getUser().getMobile();
        } else {
            throw new BusinessException("暂不支持的账号类型："+accountType);
        }

        // A user without the chosen attribute, for example no email when the type is EMAIL, gets
        // an error that names that attribute.
        if(CharSequenceUtil.isBlank(account)) {
            throw new BusinessException("用户的" + accountType.getDescription()+"为空");
        }

        String publicKey = props.getPublicKey();
        if(CharSequenceUtil.isBlank(publicKey)) {
            return account;
        }

        // Built from the public key alone; the report server needs the matching private key to
        // read the token.
        RSA rsa = new RSA(null, publicKey);

        String plainTxt = null;
        if(Boolean.TRUE.equals(props.getTokenWithIssueTime())) {
            // The issue time is the current epoch time in milliseconds, so the encrypted text
            // differs on each call even for the same user.
            plainTxt = "{\"username\":\""+account+"\",\"issueTime\":"+(new Date().getTime())+"}";
        } else {
            plainTxt = account;
        }

        // The result is Base64 text, which is why viewReport URL-encodes it before placing it in a
        // query string.
        return rsa.encryptBase64(plainTxt, KeyType.PublicKey);
    }
}
