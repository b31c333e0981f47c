/*
 * Claims a Snowflake data-center ID and worker ID by inserting rows into sys_id_generator, and
 * treats a failed insert as a slot already taken. The data center must be claimed before the
 * worker, because worker rows carry the chosen dataCenterId. A row with worker_id -1 marks a
 * data-center claim for dataCenterName. refreshAlive() keeps both rows fresh and purges stale
 * ones, and destroy() removes this instance's worker row.
 */
package com.dradanex.cloudt.context.id.provider.snowflake.assigner;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.IdUtil;

import com.dradanex.cloudt.context.id.config.GenType;
import com.dradanex.cloudt.context.id.config.IdProperties;
import com.dradanex.cloudt.context.id.provider.snowflake.WorkerInfo;
import com.dradanex.cloudt.context.id.provider.snowflake.micro.Snowflake;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 基于数据库分配的Worker分配器
 */
public class DatabaseSnowflakeWorkerAssigner extends AbstractSnowflakeWorkerAssigner {
    
    private final static Logger logger = LogManager.getLogger(DatabaseSnowflakeWorkerAssigner.class);

    /**
     * 保存Worker
     */
    private final static String INSERT_WORKER_SQL = "insert into sys_id_generator(id, gen_type, data_center_name, data_center_id, worker_id, instance_ip, create_time, modify_time) value (?, ?, ?, ?, ?, ?, ?, ?)";

    /**
     * 查询DataCenterId
     */
    private final static String SELECT_DATA_CENTER_ID_SQL = "select data_center_id from sys_id_generator where data_center_name = ? order by create_time asc";

    /**
     * 更新存活时间
     */
    private final static String UPDATE_MODIFY_TIME_SQL = "update sys_id_generator set modify_time = ? where data_center_id = ? and worker_id = ?";

    /**
     * 删除过期的
     */
    private final static String DELETE_EXPIRED_SQL = "delete from sys_id_generator where modify_time < ?";

    /**
     * 销毁Worker
     */
    private final static String DELETE_WORKER_SQL = "delete from sys_id_generator where data_center_id = ? and worker_id = ?";


    private final String dataCenterName;
    private final IdProperties idProperties;
    private final JdbcTemplate jdbcTemplate;
    /**
     * Filled in by distribute() and reused as the keys for the keep-alive and delete statements.
     */
    private Long dataCenterId;
    private Long workerId;

    public DatabaseSnowflakeWorkerAssigner(String dataCenterName, IdProperties idProperties, JdbcTemplate jdbcTemplate) {
        this.dataCenterName = dataCenterName;
        this.idProperties = idProperties;
        this.jdbcTemplate = jdbcTemplate;
    }

    @Override
    protected WorkerInfo distribute() {
        this.assignDataCenterId();
        this.assignWorkerId();
        return new WorkerInfo(dataCenterId, workerId);
    }


    @Override
    public void refreshAlive() {
        LocalDateTime now = LocalDateTime.now();
        // Touching the -1 row too keeps the data-center claim newer than the expiry cutoff, so the
        // next instance with this name still finds the same dataCenterId.
        Object[][] params = new Object[][]{
                {now, dataCenterId, workerId},  // 刷新自己的存活时间
                {now, dataCenterId, -1} // 刷新DataCenter的记录，避免数据清理导致访问不到原有的dataCenterId
        };

        try {
            // The cutoff uses whole minutes: an alive of 90 seconds becomes 1 minute. Rows
            // untouched for longer are deleted, including those of other instances.
            jdbcTemplate.batchUpdate(UPDATE_MODIFY_TIME_SQL, Arrays.asList(params));

            // 清理超过存活期限的数据
            jdbcTemplate.update(DELETE_EXPIRED_SQL, now.minusMinutes(idProperties.getAlive().toMinutes()));
        } catch (DataAccessException ex) {
            // Failures are logged and swallowed, and the rows keep ageing toward the cutoff until
            // a later refresh succeeds.
            logger.error("刷新IdGenerator WorkerId异常：", ex);
        }
    }

    @Override
    public void destroy() {
        try {
            // Only this worker's row is removed; the -1 data-center row stays for other workers
            // under the same name.
            jdbcTemplate.update(DELETE_WORKER_SQL, dataCenterId, workerId);
        } catch (Exception ex) {
            // 忽略错误
        }
    }

    private void assignDataCenterId() {
        // Reuses the data center already recorded for this name, taking the oldest row because the
        // query orders by create_time.
        this.dataCenterId = this.queryDataCenterId();
        if (dataCenterId != null) {
            // 已存在，直接跳过
            return;
        }
        final String currentAddress = super.getIp();
        final long maxDataCenterId = Snowflake.getMaxDataCenterId();
        long i = 0;
        // Tries data-center IDs from 0 upward. For example, if 0 and 1 are taken and no row for
        // this name appears, the insert for 2 succeeds and dataCenterId becomes 2.
        for (; i < maxDataCenterId; i++) {
            LocalDateTime now = LocalDateTime.now();
            try {
                // 试着插入dataCenterId
                jdbcTemplate.update(
                        INSERT_WORKER_SQL,
                        IdUtil.fastSimpleUUID(), GenType.SNOWFLAKE.name(), dataCenterName, i, -1, currentAddress, now, now
                );
                dataCenterId = i;
                break;
            } catch (DataAccessException ex) {
                // 已被占用
                dataCenterId = queryDataCenterId();
                if (dataCenterId != null) {
                    // 已有其他实例先插入了dataCenterId，直接跳过
                    break;
                }
            }
        }

        // i reaches the maximum only when no iteration broke out, meaning every slot failed.
        if (i >= maxDataCenterId) {
            // 超过限制
            throw new IllegalStateException("dataCenterId超过限制" + maxDataCenterId);
        }
    }

    private void assignWorkerId() {
        final long maxWorkerId = Snowflake.getMaxWorkerId();
        long i = 0;
        String currentAddress = super.getIp();
        // Each dataCenterId and worker pair gets its own row. The first index whose insert
        // succeeds becomes workerId, and a failure moves on to the next index.
        for (; i < maxWorkerId; i++) {
            LocalDateTime now = LocalDateTime.now();
            try {
                // 试着插入workerId
                jdbcTemplate.update(
                        INSERT_WORKER_SQL,
                        IdUtil.fastSimpleUUID(), GenType.SNOWFLAKE.name(), dataCenterName, dataCenterId, i, currentAddress, now, now
                );
                workerId = i;
                break;
            } catch (DataAccessException ex) {
                // 已被占用
            }
        }

        if (i >= maxWorkerId) {
            // 超过限制
            throw new IllegalStateException("workerId超过限制" + maxWorkerId);
        }
    }

    /**
     * 查询DataCenterId
     *
     * @return dataCenterId
     */
    private Long queryDataCenterId() {
        // An empty result gives null, which tells the caller to claim a new ID.
        List<Long> list = jdbcTemplate.queryForList(SELECT_DATA_CENTER_ID_SQL, Long.class, dataCenterName);
        return CollUtil.isNotEmpty(list) ? list.get(0) : null;
    }

}
