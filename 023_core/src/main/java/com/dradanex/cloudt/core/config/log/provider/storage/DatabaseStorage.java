/*
 * Stores access and login logs in two database tables through its own Hikari pool, which is built
 * from the log repository settings. Login logs are inserted at once on the caller's thread. Access
 * logs are turned into parameter maps and offered to a bounded queue. A daemon thread started by
 * the constructor drains that queue in batches at the configured rate. Expired rows are deleted by
 * request_time. The queue is the only state that callers and the background thread share.
 */
package com.dradanex.cloudt.core.config.log.provider.storage;

import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.core.config.log.config.LogProperties;
import com.dradanex.cloudt.core.config.log.config.support.LogRepositoryProperties;
import com.dradanex.cloudt.core.config.log.model.entity.AccessLogEntity;
import com.dradanex.cloudt.core.config.log.model.entity.BaseRequestLogEntity;
import com.dradanex.cloudt.core.config.log.model.entity.LoginLogEntity;
import com.zaxxer.hikari.HikariDataSource;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.sql.DataSource;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

/**
 * 数据库日志存储
 *
 * <pre>
 *     访问日志采用提交到队列，然后由后台线程定时批量持久化的方式。
 * </pre>
 */
public class DatabaseStorage extends AbstractLogStorage {

    private static final Logger logger = LogManager.getLogger(DatabaseStorage.class);

    private static final String ACCESS_LOG_TABLE = "sys_access_log";

    private static final String LOGIN_LOG_TABLE = "sys_login_log";

    /**
     * Every :name placeholder needs a key added by addCommonParams or buildAccessLogParams;
     * NamedParameterJdbcTemplate rejects the insert if any value is missing, so columns must
     * change in both places together.
     */
    private static final String INSERT_ACCESS_LOG_SQL = "insert into " + ACCESS_LOG_TABLE +
            "(" +
            "id, request_time, response_time, cost, platform_code, client_id, user_id, username, browser, user_agent, method, req_content_type, uri, operation, req_ip, req_outer_ip, address, query_params, request_body_txt, server_instance, server_instance_ip, app_code, result_code, success, msg, exception, trace_id, thread_id, response_body_txt" +
            ") values (" +
            ":id, :request_time, :response_time, :cost, :platform_code, :client_id, :user_id, :username, :browser, :user_agent, :method, :req_content_type, :uri, :operation, :req_ip, :req_outer_ip, :address, :query_params, :request_body_txt, :server_instance, :server_instance_ip, :app_code, :result_code, :success, :msg, :exception, :trace_id, :thread_id, :response_body_txt" +
            ")";

    /**
     * Same shared columns as the access log, plus the four login-only columns supplied by
     * buildLoginLogParams.
     */
    private static final String INSERT_LOGIN_LOG_SQL = "insert into " + LOGIN_LOG_TABLE +
            "(" +
            "id, request_time, response_time, cost, platform_code, client_id, user_id, username, browser, user_agent, method, req_content_type, uri, operation, req_ip, req_outer_ip, address, query_params, request_body_txt, server_instance, server_instance_ip, app_code, result_code, success, msg, exception, login_method, login_type, terminal, user_detail" +
            ") values (" +
            ":id, :request_time, :response_time, :cost, :platform_code, :client_id, :user_id, :username, :browser, :user_agent, :method, :req_content_type, :uri, :operation, :req_ip, :req_outer_ip, :address, :query_params, :request_body_txt, :server_instance, :server_instance_ip, :app_code, :result_code, :success, :msg, :exception, :login_method, :login_type, :terminal, :user_detail" +
            ")";

    private final NamedParameterJdbcTemplate jdbcTemplate;

    /**
     * Bounded at 204800 entries so a slow or unreachable database cannot grow memory without
     * limit.
     */
    private final ArrayBlockingQueue<MapSqlParameterSource> accessLogQueue = new ArrayBlockingQueue<>(204800);

    /**
     * Each instance opens its own connection pool and starts its own flushing thread, all during
     * construction.
     */
    public DatabaseStorage(LogProperties logProperties) {
        super(logProperties);

        this.jdbcTemplate = new NamedParameterJdbcTemplate(createJdbcTemplate());

        startPersistenceThread();
    }

    @Override
    public void saveAccessLog(AccessLogEntity log) {
        MapSqlParameterSource source = buildAccessLogParams(log);
        // offer never blocks, so a request thread never waits on the database; when the queue is
        // full the entry is dropped with only an error log.
        if (!accessLogQueue.offer(source)) {
            logger.error("接口访问日志持久化队列已满！");
        }
    }

    @Override
    public void saveLoginLog(LoginLogEntity log) {
        MapSqlParameterSource params = buildLoginLogParams(log);
        // Written at once on the calling thread, so database exceptions reach whoever called
        // storage.
        jdbcTemplate.update(INSERT_LOGIN_LOG_SQL, params);
    }

    @Override
    public void removeExpiredAccessLog(LocalDateTime expiredTime) {
        // The comparison is strict, so rows whose request_time equals expiredTime are kept.
        jdbcTemplate.update("delete from " + ACCESS_LOG_TABLE + " where request_time < :expiredTime",
                Map.of("expiredTime", expiredTime));
    }

    @Override
    public void removeExpiredLoginLog(LocalDateTime expiredTime) {
        jdbcTemplate.update("delete from " + LOGIN_LOG_TABLE + " where request_time < :expiredTime",
                Map.of("expiredTime", expiredTime));
    }

    private JdbcTemplate createJdbcTemplate() {
        return new JdbcTemplate(createDataSource());
    }

    private DataSource createDataSource() {
        LogRepositoryProperties.Database database = logProperties.getRepository().getDatabase();

        HikariDataSource hikariDataSource = new HikariDataSource();

        // Hutool's notBlank returns the value it checks and throws IllegalArgumentException when
        // it is blank, so missing settings fail the constructor before the pool is used.
        hikariDataSource.setJdbcUrl(Assert.notBlank(database.getUrl(), "日志配置的数据库url为空"));
        hikariDataSource.setDriverClassName(Assert.notBlank(database.getDriverClassName(), "日志配置的数据库驱动为空"));
        hikariDataSource.setUsername(Assert.notBlank(database.getUsername(), "日志配置的数据库用户名为空"));
        hikariDataSource.setPassword(Assert.notBlank(database.getPassword(), "日志配置的数据库密码为空"));
        return hikariDataSource;
    }

    private MapSqlParameterSource buildAccessLogParams(AccessLogEntity log) {
        MapSqlParameterSource params = new MapSqlParameterSource();
        addCommonParams(params, log);

        params.addValue("trace_id", log.getTraceId());
        params.addValue("thread_id", log.getThreadId());
        params.addValue("response_body_txt", log.getResponseBodyTxt());
        return params;
    }

    private MapSqlParameterSource buildLoginLogParams(LoginLogEntity log) {
        MapSqlParameterSource params = new MapSqlParameterSource();
        addCommonParams(params, log);

        params.addValue("login_method", log.getLoginMethod());
        params.addValue("login_type", log.getLoginType());
        params.addValue("terminal", log.getTerminal());
        params.addValue("user_detail", log.getUserDetail());
        return params;
    }

    /**
     * Keys must match the placeholder names in both insert statements exactly.
     */
    private void addCommonParams(MapSqlParameterSource params, BaseRequestLogEntity log) {
        params.addValue("id", log.getId());
        params.addValue("request_time", log.getRequestTime());
        params.addValue("response_time", log.getResponseTime());
        params.addValue("cost", log.getCost());
        params.addValue("platform_code", log.getPlatformCode());
        params.addValue("client_id", log.getClientId());
        params.addValue("user_id", log.getUserId());
        params.addValue("username", log.getUsername());
        params.addValue("browser", log.getBrowser());
        params.addValue("user_agent", log.getUserAgent());
        params.addValue("method", log.getMethod());
        params.addValue("req_content_type", log.getReqContentType());
        params.addValue("uri", log.getUri());
        params.addValue("operation", log.getOperation());
        params.addValue("req_ip", log.getReqIp());
        params.addValue("req_outer_ip", log.getReqOuterIp());
        params.addValue("address", log.getAddress());
        params.addValue("query_params", log.getQueryParams());
        params.addValue("request_body_txt", log.getRequestBodyTxt());
        params.addValue("server_instance", log.getServerInstance());
        params.addValue("server_instance_ip", log.getServerInstanceIp());
        params.addValue("app_code", log.getAppCode());
        params.addValue("result_code", log.getResultCode());
        params.addValue("success", log.getSuccess());
        params.addValue("msg", log.getMsg());
        params.addValue("exception", log.getException());
    }

    /**
     * Each round flushes the queue and then sleeps; exceptions are logged inside the loop, so a
     * failed batch does not end the thread.
     */
    private void startPersistenceThread() {
        final Thread thread = new Thread(() -> {
            while (true) {
                try {
                    flushAccessLogs();

                    // toSeconds drops any fraction, so a rate of 1500 ms sleeps one second and a
                    // rate under one second does not sleep at all.
                    TimeUnit.SECONDS.sleep(logProperties.getAccessLog().getPersistenceRate().toSeconds());
                } catch (Exception e) {
                    logger.error("持久化接口日志线程异常：", e);
                }
            }
        });
        // As a daemon, the thread does not keep the JVM alive, and entries still queued at
        // shutdown are not written.
        thread.setDaemon(true);
        thread.setName("cloudt-accessLog-persistence");
        thread.start();
    }

    private void flushAccessLogs() {
        // Without a configured max, batches hold up to 1024 entries; a max below 1 counts as 1.
        int max = Math.max(1, ObjectUtil.defaultIfNull(logProperties.getAccessLog().getMax(), 1024));
        // The queue is drained in batches of at most max entries, so no batch grows past max and a
        // failed batch loses only its own entries. New entries can still arrive during the loop.
        while (true) {
            List<MapSqlParameterSource> tempList = new ArrayList<>(max);
            for (int i = 0; i < max; i++) {
                // poll returns null at once on an empty queue, which ends the batch early rather
                // than waiting for new entries.
                MapSqlParameterSource log = accessLogQueue.poll();
                if (log == null) {
                    break;
                }
                tempList.add(log);
            }

            // An empty batch skips the database call.
            if (!tempList.isEmpty()) {
                jdbcTemplate.batchUpdate(INSERT_ACCESS_LOG_SQL, tempList.toArray(MapSqlParameterSource[]::new));
            }
            // A batch that is not full means the queue was empty. With max 1024 and 2500 queued,
            // batches of 1024, 1024 and 452 are written, and the 452 ends the flush. With exactly
            // 2048 queued, a third empty batch of 0 ends it.
            if (tempList.size() < max) {
                return;
            }
        }
    }
}
