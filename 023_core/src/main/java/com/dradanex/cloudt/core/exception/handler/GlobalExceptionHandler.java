/*
 * Turns exceptions thrown from web handlers into failure ApiResult bodies, mapping each exception
 * family to an ApiCode. For authorization and 401 cases it also sets the HTTP status. Every path
 * goes through generateErrorNo, which logs the exception under a time-based error number and puts
 * that number in the result, so a response can be matched to its log line. stackTraceOf adds the
 * full stack trace only when the global exceptionDetailToData property is true. Business
 * exceptions and the catch-all handler first offer the exception to the injected translators; the
 * catch-all also unwraps root causes so that it can reuse the specific handlers.
 */
package com.dradanex.cloudt.core.exception.handler;

import cn.hutool.core.exceptions.ExceptionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.authorization.api.client.common.AuthorizationException;
import com.dradanex.cloudt.common.base.ApiCode;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.common.exception.CloudtExceptionHolder;
import com.dradanex.cloudt.common.exception.CustomExceptionTranslate;
import com.dradanex.cloudt.core.exception.CloudtExceptionProperties;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletResponse;
import javax.validation.ConstraintViolation;
import javax.validation.ConstraintViolationException;
import javax.validation.ValidationException;
import javax.ws.rs.BadRequestException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.support.DefaultMessageSourceResolvable;
import org.springframework.dao.DataAccessResourceFailureException;
import org.springframework.http.HttpStatus;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.validation.BindingResult;
import org.springframework.web.HttpRequestMethodNotSupportedException;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.MissingServletRequestParameterException;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.ResourceAccessException;

/**
 * web异常错误统一拦截处理
 */
@ControllerAdvice
public class GlobalExceptionHandler {
    /**
     * log
     */
    private static final Logger log = LoggerFactory.getLogger(GlobalExceptionHandler.class);

    /**
     * cloudt exception properties
     */
    private final CloudtExceptionProperties exceptionProperties;

    /**
     * 异常信息转换组件
     */
    private final List<CustomExceptionTranslate> translators;

    /**
     * 错误号格式化
     */
    private static final DateTimeFormatter errorNoFormatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS");

    public GlobalExceptionHandler(CloudtExceptionProperties exceptionProperties, List<CustomExceptionTranslate> translators) {
        this.exceptionProperties = exceptionProperties;
        // A null translator list is replaced by an empty one, so translateCustomException can test
        // isEmpty and loop without null checks.
        this.translators = ObjectUtil.defaultIfNull(translators, Collections.emptyList());
    }

    /**
     * 认证异常处理
     *
     * @param e 认证异常
     * @return ApiResult
     * @see AuthorizationException
     */
    @ExceptionHandler(AuthorizationException.class)
    @ResponseBody
    public ApiResult<String> handleAuthorizationException(HttpServletResponse response, AuthorizationException e) {
        final String errorNo = generateErrorNo(e, "认证异常");
        // When the exception carries an ApiCode, its numeric code also becomes the HTTP status;
        // for example, an ApiCode with code 401 sends status 401 along with the exception message.
        if (e.getApiCode() != null) {
            response.setStatus(e.getApiCode().getCode());
            return ApiResult.fail(e.getApiCode(), errorNo, stackTraceOf(e), null, e.getMessage());
        } else {
            // Without an ApiCode the HTTP status is left as it is, the result uses BAD_REQUEST,
            // and the exception message is not passed to the client.
            return ApiResult.fail(ApiCode.BAD_REQUEST, errorNo, stackTraceOf(e), null, null);
        }
    }

    /**
     * 400错误
     *
     * @param e Exception
     * @return ApiResult<String>
     */
    @ExceptionHandler(BadRequestException.class)
    @ResponseBody
    public ApiResult<String> handleBadRequestException(BadRequestException e) {
        // Like the method-not-supported and unreadable-body handlers below, this uses a fixed code
        // and a null message, so the exception text reaches only the log.
        final String errorNo = generateErrorNo(e, "请求错误");
        return ApiResult.fail(ApiCode.BAD_REQUEST, errorNo, stackTraceOf(e), null, null);
    }

    /**
     * 请求数据格式异常
     *
     * @param e Exception
     * @return ApiResult<String>
     */
    @ExceptionHandler(HttpMessageNotReadableException.class)
    @ResponseBody
    public ApiResult<String> handleHttpMessageNotReadableException(HttpMessageNotReadableException e) {
        final String errorNo = generateErrorNo(e, "请求数据格式有误");
        return ApiResult.fail(ApiCode.PARAMETER_PARSE_EXCEPTION, errorNo, stackTraceOf(e), null, null);
    }

    /**
     * HTTP请求方式异常
     *
     * @param e Exception
     * @return ApiResult<String>
     */
    @ExceptionHandler(HttpRequestMethodNotSupportedException.class)
    @ResponseBody
    public ApiResult<String> handleHttpRequestMethodNotSupportedException(HttpRequestMethodNotSupportedException e) {
        final String errorNo = generateErrorNo(e, "请求方式有误");
        return ApiResult.fail(ApiCode.METHOD_NOT_SUPPORT, errorNo, stackTraceOf(e), null, null);
    }

    /**
     * HTTP调用异常
     *
     * @param response 响应体
     * @param e        异常
     * @return ApiResult<String>
     */
    @ExceptionHandler(HttpClientErrorException.class)
    @ResponseBody
    public ApiResult<String> handleHttpClientErrorException(HttpServletResponse response, HttpClientErrorException e) {
        final String errorNo = generateErrorNo(e, "客户端请求异常");
        String msg = null;
        // 401时同时设置响应状态码
        if (e.getStatusCode() == HttpStatus.UNAUTHORIZED) {
            msg = "暂未登录或token已经过期";
            response.setStatus(HttpStatus.UNAUTHORIZED.value());
        }
        // The raw status code is used, so status values that HttpStatus does not define still
        // reach the result.
        return ApiResult.fail(e.getRawStatusCode(), errorNo,
                stackTraceOf(e), null, msg);
    }

    /**
     * 参数校验异常处理
     *
     * @param e Exception
     * @return ApiResult<String>
     */
    @ExceptionHandler({
            IllegalArgumentException.class,
            MethodArgumentNotValidException.class,
            MissingServletRequestParameterException.class,
            ConstraintViolationException.class,
            ValidationException.class})
    @ResponseBody
    public ApiResult<String> handleArgumentInvalidException(Exception e) {
        // No handler in this group attaches a stack trace; the third argument is always null and
        // the client gets only validation messages.
        final String errorNo = generateErrorNo(e, "参数校验不通过");
        if (e instanceof IllegalArgumentException) {
            return ApiResult.fail(ApiCode.PARAMETER_EXCEPTION, errorNo, null, null, e.getMessage());
        }
        if (e instanceof MethodArgumentNotValidException) {
            final BindingResult bindingResult = ((MethodArgumentNotValidException) e).getBindingResult();
            // All field and global error messages are joined with ";"; for example, two errors
            // "name blank" and "age too small" give "name blank;age too small".
            final String msg = bindingResult.getAllErrors().stream().map(DefaultMessageSourceResolvable::getDefaultMessage).collect(Collectors.joining(";"));
            return ApiResult.fail(ApiCode.PARAMETER_EXCEPTION, errorNo, null, null, msg);
        }
        if (e instanceof MissingServletRequestParameterException) {
            final String parameterName = ((MissingServletRequestParameterException) e).getParameterName();
            // The message is the parameter name followed by "为空", for example "userId为空".
            return ApiResult.fail(ApiCode.PARAMETER_EXCEPTION, errorNo, null, null, parameterName + "为空");
        }
        // ConstraintViolationException extends ValidationException, so this check must come before
        // the ValidationException one, or the per-violation messages would be replaced by the
        // generic exception message.
        if (e instanceof ConstraintViolationException) {
            final String msg = ((ConstraintViolationException) e).getConstraintViolations().stream().map(ConstraintViolation::getMessage).collect(Collectors.joining(";"));
            return ApiResult.fail(ApiCode.PARAMETER_EXCEPTION, errorNo, null, null, msg);
        }
        if (e instanceof ValidationException) {
            return ApiResult.fail(ApiCode.PARAMETER_EXCEPTION, errorNo, null, null, e.getMessage());
        }
        // Fallback: the message of the deepest cause in the chain.
        return ApiResult.fail(ApiCode.PARAMETER_EXCEPTION, errorNo, null, null, ExceptionUtil.getRootCause(e).getMessage());
    }

    /**
     * 业务异常处理
     *
     * @param e BusinessException
     * @return ApiResult<String>
     */
    @ExceptionHandler(BusinessException.class)
    @ResponseBody
    public ApiResult<String> handleBusinessException(HttpServletResponse response, BusinessException e) {
        // Translators get the first chance. A translated result is returned directly, and
        // translateCustomException supplies any missing error number and data.
        ApiResult<String> result = translateCustomException(e);
        if (result != null) {
            return result;
        }
        final String errorNo = generateErrorNo(e, "业务异常");
        // An explicit numeric code takes priority over the ApiCode, and in this path the HTTP
        // status is never changed.
        if (e.getCode() != null) {
            return ApiResult.fail(e.getCode(), errorNo, stackTraceOf(e), null, e.getMessage());
        }
        ApiCode apiCode = e.getApiCode();
        // A missing ApiCode falls back to FAIL; only an ApiCode whose code equals 401 also sets
        // HTTP 401.
        if (apiCode == null) {
            apiCode = ApiCode.FAIL;
        } else if (apiCode.getCode() == HttpStatus.UNAUTHORIZED.value()) {
            response.setStatus(HttpStatus.UNAUTHORIZED.value());
        }
        return ApiResult.fail(apiCode, errorNo, stackTraceOf(e), null, e.getMessage());
    }

    @ExceptionHandler(ResourceAccessException.class)
    @ResponseBody
    public ApiResult<String> handleResourceAccessException(ResourceAccessException e) {
        final String errorNo = generateErrorNo(e, "请求资源异常");
        // Resource access failures map to SYSTEM_EXCEPTION with no client message.
        return ApiResult.fail(ApiCode.SYSTEM_EXCEPTION, errorNo, stackTraceOf(e), null, null);
    }

    @ExceptionHandler({DataAccessResourceFailureException.class})
    @ResponseBody
    public ApiResult<String> handleDataAccessException(DataAccessResourceFailureException e) {
        final String errorNo = generateErrorNo(e, "数据库处理异常");
        // The client gets the global default error message from CloudtExceptionHolder, not the
        // database exception's own text.
        return ApiResult.fail(ApiCode.DAO_EXCEPTION, errorNo, stackTraceOf(e), null, CloudtExceptionHolder.getGlobalDefaultErrorMsg());
    }

    /**
     * 其他异常全局捕获
     *
     * @param e Exception
     * @return ApiResult<String>
     */
    @ExceptionHandler(Exception.class)
    @ResponseBody
    public ApiResult<String> handleException(HttpServletResponse response, Exception e) {
        // A wrapped exception is routed by its root cause; for example, a BusinessException inside
        // some runtime exception is handled as a business exception with its own code. The
        // delegated handler logs the root cause, not the wrapper.
        Throwable rootCause = ExceptionUtil.getRootCause(e);
        if (rootCause instanceof AuthorizationException) {
            return handleAuthorizationException(response, (AuthorizationException) rootCause);
        }
        if (rootCause instanceof BusinessException) {
            return handleBusinessException(response, (BusinessException) rootCause);
        }
        if (rootCause instanceof IllegalArgumentException) {
            return handleArgumentInvalidException((IllegalArgumentException) rootCause);
        }
        // The translators receive the original exception here, not its root cause.
        ApiResult<String> result = translateCustomException(e);
        if (result != null) {
            return result;
        }
        final String errorNo = generateErrorNo(e, "系统异常");
        return ApiResult.fail(ApiCode.SYSTEM_EXCEPTION, errorNo, stackTraceOf(e), null, null);
    }

    /**
     * 自定义异常信息转换
     *
     * @param e 异常
     * @return 如果无法转换，则返回空
     * @see CustomExceptionTranslate#translate
     */
    private ApiResult<String> translateCustomException(Throwable e) {
        // With no translators there is nothing to try, so the callers continue with their own
        // mapping.
        if (translators.isEmpty()) {
            return null;
        }

        // Translators are tried in list order. The first one that supports the exception and
        // returns a non-null result wins; a supporting translator that returns null lets later
        // ones try.
        for (CustomExceptionTranslate translate : translators) {
            if (translate.support(e)) {
                ApiResult<String> resp = translate.translate(e);
                if (resp != null) {
                    // The exception is logged here only when the translator left the error number
                    // empty; the translator's class name goes into the log message.
                    if (resp.getErrorNo() == null) {
                        resp.setErrorNo(generateErrorNo(e, translate.getClass().getName() + "处理异常"));
                    }
                    if (resp.getData() == null) {
                        // Data is filled with the stack trace only when the translator left it
                        // null, and it stays null when stack traces are disabled.
                        resp.setData(stackTraceOf(e));
                    }
                    return resp;
                }
            }
        }
        return null;
    }

    /**
     * 根据异常进行日志打印，并生成全局错误代码
     *
     * @param e   异常信息
     * @param msg 错误信息
     * @return 返回根据时间生成的错误代码
     */
    private String generateErrorNo(Throwable e, String msg) {
        // The pattern yields 17 digits with millisecond resolution, so two exceptions logged in
        // the same millisecond get the same number.
        final String errorNo = errorNoFormatter.format(LocalDateTime.now());
        // The number is appended to the log message with the same value returned to the client, so
        // the two can be matched.
        msg += "，错误号：" + errorNo;
        log.error(msg, e);
        return errorNo;
    }

    private String stackTraceOf(Throwable e) {
        // When detail output is off, callers pass null in place of the stack trace.
        if (!isExceptionDetailToData()) {
            return null;
        }
        return ExceptionUtil.stacktraceToString(e, -1);
    }


    /**
     * 默认响应设置栈信息
     *
     * @return 是否开启
     */
    private boolean isExceptionDetailToData() {
        Boolean enable = exceptionProperties.getGlobal().getExceptionDetailToData();
        // An unset property counts as false, so stack traces are off by default.
        return enable != null && enable;
    }
}
