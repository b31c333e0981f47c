/*
 * Lets a request body be read more than once. The constructor drains the wrapped stream into a
 * byte array. After that, each getInputStream or getReader call starts a fresh stream over those
 * bytes, and getBodyString decodes them with the request encoding or UTF-8.
 */
package com.dradanex.cloudt.common.common;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.servlet.ReadListener;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import org.springframework.util.StreamUtils;

/**
 * 可重复读取请求体的请求包装
 */
public class CloudtRequestWrapper extends HttpServletRequestWrapper {

    /**
     * The whole body is held in memory for the life of the request.
     */
    private final byte[] body;

    public CloudtRequestWrapper(HttpServletRequest request) throws IOException {
        super(request);
        // The original stream is drained here, so from this point only this wrapper can supply the
        // body.
        this.body = StreamUtils.copyToByteArray(request.getInputStream());
    }

    /**
     * 获取请求体内容
     *
     * @return 请求体字符串
     */
    public String getBodyString() {
        return new String(body, charset());
    }

    @Override
    public ServletInputStream getInputStream() {
        // A new stream on every call, so each reader starts at byte 0 whatever was read before.
        final ByteArrayInputStream inputStream = new ByteArrayInputStream(body);
        return new ServletInputStream() {
            @Override
            public boolean isFinished() {
                // Finished once no bytes remain, so an empty body is finished at once.
                return inputStream.available() == 0;
            }

            @Override
            public boolean isReady() {
                return true;
            }

            @Override
            public void setReadListener(ReadListener readListener) {
                // Asynchronous reading is not supported: registering a listener always throws.
                throw new UnsupportedOperationException();
            }

            @Override
            public int read() {
                return inputStream.read();
            }
        };
    }

    @Override
    public BufferedReader getReader() {
        return new BufferedReader(new InputStreamReader(getInputStream(), charset()));
    }

    private Charset charset() {
        String encoding = getCharacterEncoding();
        // Charset.forName throws for an unknown or unsupported encoding name.
        return encoding == null ? StandardCharsets.UTF_8 : Charset.forName(encoding);
    }
}
