/*
 * Stores query definitions (SQL text, a JSON parameter list, JDBC connection details and cache
 * settings) and runs them on demand. insertOrUpdate checks the definition and makes sure its query
 * ID is unique, then creates a row or merges into the existing one. testInterface loads a stored
 * definition and checks the required test values, then query opens a JDBC connection, binds the
 * values by position and returns each row as a map keyed by column name. clearCache passes the
 * query ID to redisUtils.del, and page hands the work to the repository procedure.
 */
package com.dradanex.cloudt.ucenter.service.impl;

import cn.hutool.core.lang.Assert;

import com.alibaba.fastjson.JSONObject;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.common.util.RedisUtils;
import com.dradanex.cloudt.common.annotation.SysCodeProc;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.udc.UdcProvider;
import com.dradanex.cloudt.ucenter.api.dto.CommonSearchDTO;
import com.dradanex.cloudt.ucenter.api.vo.param.CommonSearchFieldParam;
import com.dradanex.cloudt.ucenter.api.vo.param.CommonSearchParam;
import com.dradanex.cloudt.ucenter.common.constant.UdcEnum;
import com.dradanex.cloudt.ucenter.convert.CommonSearchConvert;
import com.dradanex.cloudt.ucenter.entity.CommonSearchDO;
import com.dradanex.cloudt.ucenter.repo.CommonSearchRepo;
import com.dradanex.cloudt.ucenter.repo.CommonSearchRepoProc;
import com.dradanex.cloudt.ucenter.rmi.RmiSysUDCService;
import com.dradanex.cloudt.ucenter.service.CommonSearchService;
import com.google.common.collect.ImmutableMap;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class CommonSearchServiceImpl implements CommonSearchService {

    private static final Logger log = LoggerFactory.getLogger(CommonSearchServiceImpl.class);

    private final CommonSearchRepo commonSearchRepo;
    private final CommonSearchRepoProc commonSearchRepoProc;
    private final UdcProvider udcProvider;
    private final RedisUtils redisUtils;
    private final RmiSysUDCService rmiSysUDCService;

    /**
     * The query text must start with this prefix. The check is case-sensitive and does not trim,
     * so "Select ..." or " select ..." is rejected.
     */
    public static final String SELECT = "select";

    /**
     * Parameter type codes that query compares with each field's type to choose setString or
     * setLong; any other type leaves that placeholder unbound.
     */
    public static final String STRING = "STRING";

    public static final String NUMBER = "NUMBER";

    /**
     * Maps a database-type code to the JDBC driver class that query loads before connecting; query
     * rejects a code with no entry or an empty one.
     */
    private static final Map<String, String> DATABASE_DRIVEN_MAP = new ImmutableMap.Builder<String, String>()
            .put(UdcEnum.DATABASE_TYPE_MYSQL.getValueCode(), "com.mysql.cj.jdbc.Driver")
            .put(UdcEnum.DATABASE_TYPE_ORACLE.getValueCode(), "").build();

    public CommonSearchServiceImpl(final CommonSearchRepo commonSearchRepo,
                                   final CommonSearchRepoProc commonSearchRepoProc,
                                   final UdcProvider udcProvider, final RedisUtils redisUtils,final RmiSysUDCService rmiSysUDCService) {
        this.commonSearchRepo = commonSearchRepo;
        this.commonSearchRepoProc = commonSearchRepoProc;
        this.udcProvider = udcProvider;
        this.redisUtils = redisUtils;
        this.rmiSysUDCService = rmiSysUDCService;
    }

    /**
     * Validation and the uniqueness check both run before either branch, so an invalid or clashing
     * definition is never saved. With a null id a new row is created; otherwise exactly one stored
     * row must match the id, and the parameter object is merged onto it by the converter.
     */
    @Override
    public void insertOrUpdate(CommonSearchParam commonSearchParam) {
        checkInsertOrUpdateParam(commonSearchParam);
        checkExist(commonSearchParam);
        if (commonSearchParam.getId() == null) {
            commonSearchRepo.save(CommonSearchConvert.INSTANCE.commonSearchParam2CommonSearchDO(commonSearchParam));
        } else {
            List<CommonSearchDO> commonSearchDOList = commonSearchRepo.findAllById(commonSearchParam.getId());
            Assert.isTrue(commonSearchDOList.size() == 1, "根据id查询不到/查询到多条数据");
            commonSearchRepo.save(CommonSearchConvert.INSTANCE.commonSearchParam2CommonSearchDO(commonSearchParam, commonSearchDOList.get(0)));
        }
    }

    /**
     * Requires every mandatory field, and a cache live time only when cacheFlag is true. The text
     * must start with lowercase select, each declared parameter name must appear in it, and the
     * number of '?' marks must equal the number of declared parameters.
     */
    private void checkInsertOrUpdateParam(CommonSearchParam param) {
        Assert.notEmpty(param.getCommonSearchId(), "通查ID必填");
        Assert.notEmpty(param.getCommonSearchName(), "通查名称必填");
        Assert.notEmpty(param.getCommonSearchContent(), "通查内容必填");
        Assert.notEmpty(param.getCommonSearchParam(), "通查参数必填");
        Assert.notNull(param.getConnectionName(), "连接名字必填");
        Assert.notEmpty(param.getDatabaseType(), "数据库类型必填");
        Assert.notEmpty(param.getUserName(), "数据库用户名必填");
        Assert.notEmpty(param.getPassword(), "数据库密码必填");
        Assert.notNull(param.getCacheFlag(), "是否缓存必填");
        if (param.getCacheFlag()) {
            Assert.notNull(param.getCacheLiveTime(), "缓存存活时间必填");
        }

        String commonSearchContent = param.getCommonSearchContent();
        Assert.isTrue(commonSearchContent.startsWith(SELECT),"通查内容只能是select语句");

        List<CommonSearchFieldParam> commonSearchFieldParams;
        try {
            String commonSearchParam = param.getCommonSearchParam();
            // A parameter string that is not a JSON array of fields is wrapped as a
            // BusinessException with the parse error as its cause.
            commonSearchFieldParams = JSONObject.parseArray(commonSearchParam, CommonSearchFieldParam.class);
        } catch (Exception e){
            throw new BusinessException("通查参数解析异常",e);
        }
        if (CollectionUtils.isNotEmpty(commonSearchFieldParams)) {
            commonSearchFieldParams.stream().forEach(item -> {
                // This is a plain substring test, so a parameter named id also passes when the
                // text contains only userid.
                Assert.isTrue(commonSearchContent.contains(item.getName()),"通查内容和通查参数名不匹配");
            });
        }

        // Counts every '?' in the text, including any inside string literals. For example, "select
        // * from t where a = ? and b = ?" gives 2.
        int count = 0;
        int i = commonSearchContent.indexOf("?");
        while (i != -1) {
            count++;
            i = commonSearchContent.indexOf("?", i + 1);
        }

        // A query with no placeholders therefore needs an empty JSON array as its parameter list,
        // so that 0 equals 0.
        Assert.equals(count, commonSearchFieldParams.size(),"通查内容和通查参数个数不匹配");
    }

    /**
     * Looks up rows by the incoming query ID and keeps the first exact match. If one exists, its
     * row id must equal the incoming id. A definition can keep its own query ID when it is
     * updated, but a new one (id null) or a different row cannot reuse it.
     */
    private void checkExist(CommonSearchParam commonSearchParam) {
        CommonSearchParam queryCommonSearchParam = new CommonSearchParam();
        queryCommonSearchParam.setCommonSearchId(commonSearchParam.getCommonSearchId());
        List<CommonSearchDTO> commonSearchDTOList = commonSearchRepoProc.query(queryCommonSearchParam);
        CommonSearchDTO commonSearchDTO = commonSearchDTOList.stream().filter(item -> commonSearchParam.getCommonSearchId().equals(item.getCommonSearchId())).findFirst().orElse(null);
        if (commonSearchDTO != null) {
            Assert.equals(commonSearchParam.getId(),commonSearchDTO.getId(),"通查ID在系统已经存在");
        }
    }

    @Override
    public void delete(Long id) {
        // Deletes by row id only; the cached entry under the query ID is left as it is.
        Assert.notNull(id,"id必填");
        commonSearchRepo.deleteById(id);
    }

    @Override
    @SysCodeProc
    public PagingVO<CommonSearchDTO> page(CommonSearchParam commonSearchParam) {
        // Paging and filtering are done entirely by commonSearchRepoProc.
        return commonSearchRepoProc.page(commonSearchParam);
    }

    @Override
    public void clearCache(String commonSearchId) {
        Assert.notEmpty(commonSearchId,"通查ID必填");
        // The key passed to redisUtils.del is the query ID itself, with nothing added to it.
        redisUtils.del(commonSearchId);
    }

    /**
     * Loads exactly one stored definition by row id and parses its parameter list. The test
     * content must parse as a JSON object, and every parameter flagged mustHave needs a non-null
     * value under its name before query runs.
     */
    @Override
    public List<Map> testInterface(CommonSearchParam param) {
        Assert.notNull(param.getId(),"id必填");
        Assert.notEmpty(param.getTestContent(),"测试内容必填");
        List<CommonSearchDO> commonSearchDOList = commonSearchRepo.findAllById(param.getId());
        Assert.isTrue(commonSearchDOList.size() == 1,"根据id查询不到/查询到多条数据");
        CommonSearchDO commonSearchDO = commonSearchDOList.get(0);

        String commonSearchParam = commonSearchDO.getCommonSearchParam();
        List<CommonSearchFieldParam> commonSearchFieldParamList = JSONObject.parseArray(commonSearchParam, CommonSearchFieldParam.class);

        String testContent = param.getTestContent();
        JSONObject jsonObject;
        try {
            jsonObject = JSONObject.parseObject(testContent);
        } catch (Exception e) {
            throw new BusinessException("测试内容解析失败",e);
        }

        if (CollectionUtils.isNotEmpty(commonSearchFieldParamList)) {
            commonSearchFieldParamList.stream().forEach(item -> {
                if (item.getMustHave()) {
                    // A missing key and an explicit JSON null both fail, because get returns null
                    // for each.
                    Assert.notNull(jsonObject.get(item.getName()),item.getName().concat("必填"));
                }
            });
        }
        return query(commonSearchDO, commonSearchFieldParamList, jsonObject);
    }

    /**
     * Opens a new connection for each call with the stored URL, user name and password, and reads
     * all rows into a list. The finally block closes the result set, then the statement, then the
     * connection; a failed close is only printed.
     */
    private List<Map> query(CommonSearchDO commonSearchDO, List<CommonSearchFieldParam> commonSearchFieldParamList, JSONObject jsonObject) {
        ResultSet resultSet = null;
        Connection connection = null;
        PreparedStatement preparedStatement = null;
        List<Map> mapList = new ArrayList<>();
        try {
            String drivenName = DATABASE_DRIVEN_MAP.get(commonSearchDO.getDatabaseType());
            Assert.notEmpty(drivenName,"数据库驱动名字为空");
            // Loading the driver class registers it with DriverManager, which getConnection then
            // relies on.
            Class.forName(drivenName);
            connection = DriverManager.getConnection(commonSearchDO.getConnectionName(), commonSearchDO.getUserName(), commonSearchDO.getPassword());
            String sql = commonSearchDO.getCommonSearchContent();
            preparedStatement = connection.prepareStatement(sql);

            //设置sql参数
            int index = 1;
            if (CollectionUtils.isNotEmpty(commonSearchFieldParamList)) {
                // Values are bound by list position, not by name: the nth declared parameter fills
                // the nth '?'. With params [a STRING, b NUMBER] and {"b":5}, placeholder 1 is left
                // unset and placeholder 2 gets 5L.
                for (CommonSearchFieldParam commonSearchFieldParamResult : commonSearchFieldParamList) {
                    Object value = jsonObject.get(commonSearchFieldParamResult.getName());
                    if (value != null) {
                        if (STRING.equals(commonSearchFieldParamResult.getType())) {
                            preparedStatement.setString(index,value.toString());
                        }
                        if (NUMBER.equals(commonSearchFieldParamResult.getType())) {
                            // The value goes through toString and Long.valueOf, so 5 or "5" binds
                            // as 5L. A value of 5.5 throws NumberFormatException, which the catch
                            // below wraps.
                            preparedStatement.setLong(index, Long.valueOf(value.toString()));
                        }
                    }
                    // The index moves forward even when nothing was bound, so later parameters
                    // stay lined up with their placeholders.
                    index ++;
                }
            }

            //执行查询
            resultSet = preparedStatement.executeQuery();
            while (resultSet.next()) {
                Map<String,Object> map = new HashMap<>();
                int columnCount = resultSet.getMetaData().getColumnCount();
                for (int i = 1; i <= columnCount; i++) {
                    // Keys are column names, so duplicate names in one row collapse into a single
                    // key. For example, "select a.id, b.id" yields one id entry, and each value is
                    // read back by that name.
                    map.put(resultSet.getMetaData().getColumnName(i),resultSet.getObject(resultSet.getMetaData().getColumnName(i)));
                }
                mapList.add(map);
            }

        } catch (Exception e){
            // Driver loading, assertion failures, SQL errors and number parsing errors all reach
            // the caller as this single BusinessException, with the original as its cause.
            throw new BusinessException("查询数据异常",e);
        } finally {

            //关闭连接
            if (resultSet != null) {
                try {
                    resultSet.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
            if (preparedStatement != null) {
                try {
                    preparedStatement.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
            if (connection != null) {
                try {
                    connection.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
        return mapList;
    }

}
