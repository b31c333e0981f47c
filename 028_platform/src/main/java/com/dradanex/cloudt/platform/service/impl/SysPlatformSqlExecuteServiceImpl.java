package com.dradanex.cloudt.platform.service.impl;

import cn.hutool.core.lang.Assert;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.dradanex.boot.exception.BusinessException;
import com.dradanex.boot.util.DatetimeUtil;
import com.dradanex.boot.util.JSONUtil;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.platform.convert.SysPlatformSqlExecuteConvert;
import com.dradanex.cloudt.platform.model.constant.SqlTyeEnum;
import com.dradanex.cloudt.platform.model.entity.QSysPlatformSqlExecuteDO;
import com.dradanex.cloudt.platform.model.entity.SysPlatformSqlExecuteDO;
import com.dradanex.cloudt.platform.model.params.sql.SysPlatformSqlExecuteParam;
import com.dradanex.cloudt.platform.model.vo.SqlExecuteDataVo;
import com.dradanex.cloudt.platform.service.SysPlatformSqlExecuteService;
import com.dradanex.cloudt.platform.service.repo.SysPlatformSqlExecuteRepo;
import com.dradanex.cloudt.platform.service.repo.SysPlatformSqlExecuteRepoProc;
import com.dradanex.cloudt.system.service.SysAlertService;
import com.dradanex.boot.jpa.common.JpaPredicateBuilder;
import com.querydsl.core.types.Predicate;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.task.TaskExecutor;
import org.springframework.data.domain.Page;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.util.StringUtils;

@Service
public class SysPlatformSqlExecuteServiceImpl implements SysPlatformSqlExecuteService, InitializingBean {
    //日志
    private static final Logger log = LoggerFactory.getLogger(SysPlatformSqlExecuteServiceImpl.class);

    //执行sql的数据库连接
    @Value("${sqlexecute.datasource.url:#{null}}")
    private String dbUrl;
    @Value("${sqlexecute.datasource.driver-class-name:#{null}}")
    private String dbDriverClassName;
    @Value("${sqlexecute.datasource.username:#{null}}")
    private String dbUsername;
    @Value("${sqlexecute.datasource.password:#{null}}")
    private String dbPassword;

    private JdbcTemplate jdbcTemplate;

    //仓库
    @Autowired
    private SysPlatformSqlExecuteRepo sqlExecuteRepo;
    @Autowired
    private SysPlatformSqlExecuteRepoProc repoProc;

    @Autowired(required = false)
    private SysAlertService alertService;

    @Autowired
    private TaskExecutor taskExecutor;


    @Override
    public void afterPropertiesSet() throws Exception {
        jdbcTemplate = sqlExecuteDataJdbcTemplate();
    }

    /**
     * 获取数据源
     */
    public JdbcTemplate sqlExecuteDataJdbcTemplate() {
        if (dbUrl == null) {
            log.info("sql执行数据源配置空，不执行");
            return null;
        }
        DriverManagerDataSource dataSource = new DriverManagerDataSource();
        dataSource.setDriverClassName(dbDriverClassName);
        dataSource.setUrl(dbUrl);
        dataSource.setUsername(dbUsername);
        dataSource.setPassword(dbPassword);
        log.info("sql执行数据源="+dbDriverClassName);
        log.info("sql执行数据源="+dbUrl);
        log.info("sql执行数据源="+dbUsername);

        log.info("sqlExecuteDataJdbcTemplate ok");
        return new JdbcTemplate(dataSource);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<String> importData(List<SqlExecuteDataVo> dataVoList) {
        try{
            for (SqlExecuteDataVo data : dataVoList) {
                sqlExecuteRepo.findBySqlCode(data.getSqlCode())
                        .ifPresentOrElse(sdo -> {
                            sdo.setSqlName(data.getSqlName());
                            sdo.setQuerySql(data.getQuerySql());
                            sdo.setCategory(data.getCategory());
                            sqlExecuteRepo.save(sdo);
                        },()->{
                            SysPlatformSqlExecuteDO sysPlatformSqlExecuteDO=new SysPlatformSqlExecuteDO();
                            sysPlatformSqlExecuteDO.setSqlName(data.getSqlName());
                            sysPlatformSqlExecuteDO.setQuerySql(data.getQuerySql());
                            sysPlatformSqlExecuteDO.setCategory(data.getCategory());
                            sysPlatformSqlExecuteDO.setSqlCode(data.getSqlCode());
                            sqlExecuteRepo.save(sysPlatformSqlExecuteDO);
                        });
            }
            return ApiResult.ok("导入成功:"+dataVoList.size());
        }catch (Exception e){
            log.error(e.getMessage());
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return ApiResult.fail("导入失败:"+ e.getMessage());
        }
    }

    /**
     * 过滤无用的空格
     */
    @Override
    public String getSqlByReplaceAll(String sql){
        String result = sql.replaceAll("[\n\r]", " ");
        result = result.replaceAll("\t", " ");
        result = result.replaceAll("\n", " ");
        result = result.replaceAll("\r", " ");
        result = result.replaceAll("\\r", " ");
        result = result.replaceAll("[\\n\\r]", " ");
        result = result.replaceAll("\\t", " ");
        result = result.replaceAll("\\n", " ");
        result = result.replaceAll(" +", " ");
        result = result.replaceAll(" ", " ");
        result = result.replaceAll("[\0-\u001F]", " ");
        result = result.replaceAll("[\\u0000-\\u001F]", " ");
        return result;
    }


    @Override
    public ApiResult<PagingVO<SysPlatformSqlExecuteDO>> page(SysPlatformSqlExecuteParam queryVO) {
        QSysPlatformSqlExecuteDO QDO = QSysPlatformSqlExecuteDO.sysPlatformSqlExecuteDO;
        Predicate predicate = JpaPredicateBuilder.builder()
                //数据源
                .and(QDO.datasourceName::like, StringUtils.hasText(queryVO.getDatasourceName()) ? "%" + queryVO.getDatasourceName() + "%" : null)
                //SQL名称
                .and(QDO.sqlName::like, StringUtils.hasText(queryVO.getSqlName()) ? "%" + queryVO.getSqlName() + "%" : null)
                //SQL
                .and(QDO.querySql::like, StringUtils.hasText(queryVO.getQuerySql()) ? "%" + queryVO.getQuerySql() + "%" : null)
                //SQL编码
                .and(QDO.sqlCode::like, StringUtils.hasText(queryVO.getSqlCode()) ? "%" + queryVO.getSqlCode() + "%" : null)
                //SQL分类
                .and(QDO.category::eq, StringUtils.hasText(queryVO.getCategory()) ? queryVO.getCategory() : null)
                .getPredicate();
        Page<SysPlatformSqlExecuteDO> page = sqlExecuteRepo.findAll(predicate, queryVO.getPageRequest());
        PagingVO<SysPlatformSqlExecuteDO> pagingVo = PagingVO.<SysPlatformSqlExecuteDO>builder().
                total(page.getTotalElements())
                .setRecords(page.get().collect(Collectors.toList()));
        return ApiResult.ok(pagingVo);
    }

    /**
     * 添加sql
     *
     * @return 新增记录的ID
     */
    @Override
    public ApiResult<Long> add(SysPlatformSqlExecuteParam addParam) {
        //类型检测
        if (CharSequenceUtil.isNotBlank(addParam.getSqlType())) {
            SqlTyeEnum type = SqlTyeEnum.parse(addParam.getSqlType());
            if (type == null) {
                return ApiResult.fail("SQL类型不存在");
            }
        }
        //sql编码检测
        Assert.notBlank(addParam.getSqlCode(), "SQL编码不能为空");
        //是否已存在
        Long id = repoProc.getIdByCode(addParam.getSqlCode());
        if (id != null) {
            return ApiResult.fail("SQL编码已存在");
        }
        //创建保存
        SysPlatformSqlExecuteDO addDo = SysPlatformSqlExecuteConvert.INSTANCE.voToDo(addParam);
        sqlExecuteRepo.save(addDo);

        return ApiResult.ok(addDo.getId());
    }

    /**
     * 更新sql
     *
     * @return 是否成功
     */
    @Override
    public ApiResult<Boolean> update(Long id, SysPlatformSqlExecuteParam updateParam) {
        //参数检测
        Assert.notNull(id, "ID为空");
        Assert.notBlank(updateParam.getSqlCode(), "SQL编码不能为空");
        sqlExecuteRepo.findById(id).ifPresentOrElse(manageDO -> {
            //如果sql编码有更新进行判断
            if (!CharSequenceUtil.equals(updateParam.getSqlCode(), manageDO.getSqlCode())) {
                Long existsId = repoProc.getIdByCode(updateParam.getSqlCode());
                Assert.isNull(existsId, "SQL编码已存在");
            }
            manageDO.setQuerySql(updateParam.getQuerySql());
            manageDO.setSqlName(updateParam.getSqlName());
            manageDO.setDatasourceName(updateParam.getDatasourceName());
            manageDO.setSqlCode(updateParam.getSqlCode());
            manageDO.setCategory(updateParam.getCategory());
            manageDO.setSqlType(updateParam.getSqlType());
            manageDO.setLimitSize(updateParam.getLimitSize());
            sqlExecuteRepo.save(manageDO);
        }, () -> {
            //不存在的话抛出异常 id 不存在
            throw new BusinessException("id不存在");
        });
        return ApiResult.ok(true);
    }

    /**
     * 根据id查询sql对象
     */
    @Override
    public ApiResult<SysPlatformSqlExecuteDO> findById(Long id) {
        Optional<SysPlatformSqlExecuteDO> sqlDo = sqlExecuteRepo.findById(id);
        if (sqlDo.isPresent()) {
            return ApiResult.ok(sqlDo.get());
        } else {
            return ApiResult.ok();
        }
    }

    /**
     * 批量删除sql
     */
    @Override
    public ApiResult<Boolean> deleteByIds(List<Long> ids) {
        sqlExecuteRepo.deleteAllById(ids);
        return ApiResult.ok();
    }

    /**
     * 执行sql
     */
    @Override
    public ApiResult<SysPlatformSqlExecuteDO> executeQuery(Long id) {
        //通过id查询sql
        Optional<SysPlatformSqlExecuteDO> sysPlatformSqlExecuteDOOptional = sqlExecuteRepo.findById(id);
        if(sysPlatformSqlExecuteDOOptional.isPresent()){
            SysPlatformSqlExecuteDO sDo = sysPlatformSqlExecuteDOOptional.get();
            sDo.setExecuteStartTime(LocalDateTime.now());   //设置开始时间
            //sql执行
            String sql = sDo.getQuerySql();
            Exception exp = null;
            int rowNums = 0; //sql执行结果为查询出来的行数
            try {
                String result = getSqlByReplaceAll(sql);
                sDo.setQuerySql(result);
                List<Map<String, Object>> listMap = jdbcTemplate.queryForList(result);
                rowNums = listMap.size();
                sDo.setExecuteSqlResult( listMap.isEmpty() ? "0" : rowNums+"条");
            }catch (Exception e){
                exp=e;
                log.error(e.getMessage());
                sDo.setExecuteSqlResult(e.getMessage());
            }

            sDo.setExecuteEndTime(LocalDateTime.now());         //设置结束时间
            Duration duration = Duration.between(sDo.getExecuteStartTime(), sDo.getExecuteEndTime());
            sDo.setExecuteSqlDelay(duration.toMillis());        //设置执行时间 毫秒
            sqlExecuteRepo.save(sDo);

            //sql执行完成后发送预警消息
            // 消息体
            Map<String, Object> alertParams = new HashMap<>(8);
            alertParams.put("success", exp == null ? "正常" : "异常");
            alertParams.put("failMsg", exp == null ? "/" : exp.getMessage());
            alertParams.put("rowNum", rowNums);
            alertParams.put("result", (rowNums > 0 ? "失败" : "成功") + "(" + rowNums + "行)");
            alertParams.put("operateType", "查询");
            alertParams.put("sql", sDo.getQuerySql());
            alertParams.put("sqlName", sDo.getSqlName());
            alertParams.put("sqlCode", sDo.getSqlCode());
            alertParams.put("category", sDo.getCategory());
            alertParams.put("dsName", sDo.getDatasourceName());
            //开始时间 结束时间 用时
            alertParams.put("startTime", DatetimeUtil.toStr(sDo.getExecuteStartTime()));
            alertParams.put("finishTime", DatetimeUtil.toStr(sDo.getExecuteEndTime()));
            alertParams.put("costTime", ObjectUtil.defaultIfNull(sDo.getExecuteSqlDelay(), 0));
            // 异步执行，非阻塞
            CompletableFuture.supplyAsync(() -> alertService.sendAlertByTmpl("sqlExecute", null, alertParams),taskExecutor)
                    .whenComplete((alertResult, e) -> {
                        // 处理结果
                        if (e == null) {
                            // 成功
                            log.info("发送预警成功：{}", JSONUtil.toJsonString(alertResult));
                        } else {
                            // 失败
                            log.info("发送预警失败：", e);
                        }
                    });
            return  ApiResult.ok(sDo);
        }

       return ApiResult.fail("id不存在");
    }
}
