/*
 * Claims a worker id by inserting a row into the sys_id_generator table and keeps it alive by
 * heartbeat. assignWorkerId must run first: it picks a random free id, inserts a row tagged with
 * the UID generator type, data center -1 and this host's IP, and stores the id in workerId.
 * refreshAlive then stamps that row's modify_time and purges every row whose stamp is older than
 * the alive period, which frees the ids of instances that stopped refreshing. destroy deletes the
 * row on shutdown.
 */
package com.dradanex.cloudt.context.id.provider.uidgenerator.worker;

import cn.hutool.core.util.IdUtil;
import cn.hutool.core.util.RandomUtil;

import com.dradanex.cloudt.context.id.config.GenType;
import com.dradanex.cloudt.context.id.config.IdProperties;

import java.time.LocalDateTime;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Represents an implementation of {@link WorkerIdAssigner},
 * the worker id is registered in the sys_id_generator table and removed on destroy
 *
 */
public class DatabaseWorkerIdAssigner extends AbstractWorkerIdAssigner {

    private static final Logger log = LogManager.getLogger(DatabaseWorkerIdAssigner.class);
    
    private static final String INSERT_SQL = "insert into sys_id_generator(id, gen_type, data_center_name, data_center_id, worker_id, instance_ip, create_time, modify_time) value (?, ?, ?, ?, ?, ?, ?, ?)";
    private static final String SELECT_WORKER_IDS_SQL = "select worker_id from sys_id_generator ";
    private static final String UPDATE_MODIFY_TIME_SQL = "update sys_id_generator set modify_time = ? where data_center_id = ? and worker_id = ?";
    private static final String DELETE_EXPIRED_SQL = "delete from sys_id_generator where modify_time < ?";
    private static final String DELETE_WORKER_SQL = "delete from sys_id_generator where data_center_id = ? and worker_id = ?";

    /** 重试警告阈值 */
    private static final int RETRY_WARN_THRESHOLD = 100;

    /** 默认数据中心ID */
    private static final int DEFAULT_DATA_CENTER_ID = -1;

    /** 配置属性 */
    private final IdProperties properties;

    /** JDBC模板 */
    private final JdbcTemplate jdbcTemplate;

    /** 数据中心名称 */
    private final String dataCenterName;

    /** 分配的工作ID */
    private long workerId;

    /**
     * 构造函数
     *
     * @param properties ID配置属性
     * @param jdbcTemplate JDBC模板
     * @param dataCenterName 数据中心名称
     */
    public DatabaseWorkerIdAssigner(IdProperties properties, JdbcTemplate jdbcTemplate, String dataCenterName) {
        this.properties = properties;
        this.jdbcTemplate = jdbcTemplate;
        this.dataCenterName = dataCenterName;
    }

    /**
     * 刷新UID生成器状态
     * <p>更新当前worker的修改时间，并清除已过期的worker数据</p>
     */
    @Override
    public void refreshAlive() {

        LocalDateTime time = LocalDateTime.now();

        try {
            // Rows are matched on data center -1 because generateWorkerId always inserts that
            // value; before assignWorkerId runs, workerId is still 0 and this targets worker 0.
            jdbcTemplate.update(UPDATE_MODIFY_TIME_SQL, time, DEFAULT_DATA_CENTER_ID, workerId);
            // Purges rows from every instance, not just this one; toMinutes truncates, so an alive
            // period of 90 seconds expires rows older than 1 minute.
            jdbcTemplate.update(DELETE_EXPIRED_SQL, time.minusMinutes(properties.getAlive().toMinutes()));
        } catch (DataAccessException e) {
            log.error("刷新UID workerIdAssigner异常：", e);
        }
    }

    /**
     * 销毁方法，删除分配的worker id记录
     */
    @Override
    public void destroy() {
        try {
            // Failures are swallowed so shutdown proceeds; a row left behind is removed by the
            // expiry purge in refreshAlive once it ages past the alive period.
            jdbcTemplate.update(DELETE_WORKER_SQL, DEFAULT_DATA_CENTER_ID, workerId);
        } catch (Exception ignore) {
        }
    }

    /**
     * 分配工作ID并生成
     *
     * @return 生成的工作ID
     */
    @Override
    public long assignWorkerId() {
        workerId = generateWorkerId();
        return workerId;
    }

    /**
     * 生成工作ID
     *
     * @return 随机生成的工作ID
     */
    private long generateWorkerId() {
        long maxWorkerId = maxWorkerId(properties);

        // Reads every row's worker_id, whatever its gen_type or data center, as one snapshot that
        // is not re-read inside the retry loop.
        List<Long> workerIds = jdbcTemplate.queryForList(SELECT_WORKER_IDS_SQL, Long.class);
        // Counts distinct ids in the drawable range [0, maxWorkerId), ignoring nulls and
        // out-of-range values, so the loop below is entered only when at least one value is absent
        // from the snapshot.
        long usedCount = workerIds.stream()
                .filter(id -> id != null && id >= 0 && id < maxWorkerId)
                .distinct()
                .count();
        if (usedCount >= maxWorkerId) {
            log.error("没有可用的WorkerId，已注册数量：{}", usedCount);
            throw new IllegalStateException("No free worker id below " + maxWorkerId);
        }
        int errorCount = 0;
        String ip = getIp();

        while (true) {
            // Draws from 0 inclusive to maxWorkerId exclusive; with 10 worker bits that is
            // 0..1022.
            long randomWorkerId = RandomUtil.randomLong(maxWorkerId);

            if (workerIds.contains(randomWorkerId)) {
                continue;
            }

            LocalDateTime time = LocalDateTime.now();

            try {
                // An insert that throws DataAccessException counts as a miss and another id is
                // drawn; the loop ends only on a successful insert.
                jdbcTemplate.update(INSERT_SQL,
                        IdUtil.fastSimpleUUID(),
                        GenType.UID_GENERATOR.name(),
                        dataCenterName,
                        DEFAULT_DATA_CENTER_ID,
                        randomWorkerId,
                        ip, time, time);

                return randomWorkerId;
            } catch (DataAccessException e) {
                errorCount++;

                if (errorCount >= RETRY_WARN_THRESHOLD) {
                    log.warn("尝试使用WorkerId第{}次", errorCount);
                }
            }
        }
    }
}
