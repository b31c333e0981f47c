/*
 * Keeps a process-wide registry of live HTTP sessions keyed by session id. The servlet container
 * calls sessionCreated and sessionDestroyed as sessions start and end, and the static getSession
 * lets other code look a session up by id. The map is static, so every listener instance shares
 * it.
 */
package com.dradanex.cloudt.authorization.api.provider.security.listener;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 功能:session监听持有者
 */
public class HttpSessionHolder implements HttpSessionListener {

    private static final Logger log = LogManager.getLogger(HttpSessionHolder.class);

    /**
     * session Map
     */
    private static final Map<String, HttpSession> SESSION_MAP = new ConcurrentHashMap<>();

    @Override
    public void sessionCreated(HttpSessionEvent se) {
        HttpSession session = se.getSession();
        SESSION_MAP.put(session.getId(), session);

        log.info("session创建：{}", session.getId());
    }

    @Override
    public void sessionDestroyed(HttpSessionEvent se) {
        // Falls back to an empty id when the event has no session, because ConcurrentHashMap
        // rejects null keys.
        String sessionId = (se.getSession() == null) ? "" : se.getSession().getId();
        SESSION_MAP.remove(sessionId);

        log.info("session销毁：{}", sessionId);
    }

    /**
     * 根据session id获取session
     *
     * @param sessionId session id
     * @return session
     */
    public static HttpSession getSession(String sessionId) {
        // ConcurrentHashMap.get throws on a null key, so a null id is answered with null up front.
        if (sessionId == null) {
            return null;
        }
        return SESSION_MAP.get(sessionId);
    }
}
