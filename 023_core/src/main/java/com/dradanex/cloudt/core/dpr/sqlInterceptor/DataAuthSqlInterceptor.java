/*
 * Bean Searcher SQL interceptor that narrows list queries to the current user's tenant by
 * rewriting the list SQL with JSqlParser. intercept acts only when a list query is made, and skips
 * beans whose BeanSearcherTenant annotation disables tenancy. It then hands the SQL to
 * appendTenantCondition, which parses it, ANDs a tenant_id equality into the WHERE of a plain
 * SELECT, and prints it back to SQL text. TenantClientProvider's enabled flag decides where the
 * tenant id comes from and whether SQL that cannot be rewritten is an error.
 */
package com.dradanex.cloudt.core.dpr.sqlInterceptor;

import cn.zhxu.bs.SearchSql;
import cn.zhxu.bs.SqlInterceptor;
import cn.zhxu.bs.param.FetchType;

import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.core.config.beansearcher.BeanSearcherTenant;
import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;

import java.util.Map;

import net.sf.jsqlparser.JSQLParserException;
import net.sf.jsqlparser.expression.Expression;
import net.sf.jsqlparser.expression.operators.conditional.AndExpression;
import net.sf.jsqlparser.parser.CCJSqlParserUtil;
import net.sf.jsqlparser.schema.Table;
import net.sf.jsqlparser.statement.Statement;
import net.sf.jsqlparser.statement.select.FromItem;
import net.sf.jsqlparser.statement.select.PlainSelect;
import net.sf.jsqlparser.statement.select.Select;
import net.sf.jsqlparser.statement.select.SelectBody;
import net.sf.jsqlparser.statement.select.WithItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class DataAuthSqlInterceptor implements SqlInterceptor {

    private static final Logger log = LoggerFactory.getLogger(DataAuthSqlInterceptor.class);

    /**
     * Decides whether tenancy is enabled; it is asked again on each call rather than cached.
     */
    @Autowired
    private TenantClientProvider tenantClientProvider;

    /**
     * The column compared in the added condition; it is prefixed with the FROM table's alias when
     * one exists.
     */
    private static final String tenantIdColumn = "tenant_id";

    @Override
    public <T> SearchSql<T> intercept(SearchSql<T> sql, Map<String, Object> paraMap, FetchType fetchType) {
        // Only the list SQL string is rewritten by this interceptor.
        if (sql.isShouldQueryList()) {
            Class beanClass = sql.getBeanMeta().getBeanClass();
            BeanSearcherTenant beanSearcherTenant = (BeanSearcherTenant) beanClass.getDeclaredAnnotation(BeanSearcherTenant.class);
            // A bean without the annotation, or with enableTenant true, is filtered.
            if (beanSearcherTenant != null && !beanSearcherTenant.enableTenant()) {
                log.debug("SearchSql拦截器 不执行租户隔离：" + beanClass.getName());
                return sql;
            }
            String sqlString = sql.getListSqlString();
            log.debug("SearchSql拦截器 SQL：" + sqlString);
            log.debug("SearchSql拦截器 paraMap：" + paraMap.size());
            try {
                sql.setListSqlString(appendTenantCondition(sqlString));
            } catch (Exception e) {
                log.error("SearchSql租户拦截器异常失败:" + e.getMessage());
                // Every failure, including the BusinessException thrown for a missing tenant, is
                // rethrown as a RuntimeException whose message includes the original exception.
                throw new RuntimeException("SearchSql租户拦截器异常：" + e);
            }
        }
        return sql;
    }

    private String appendTenantCondition(String sqlString) throws JSQLParserException {
        GeneralUserDetails userDetails = SecurityContextUtil.currentUser();
        String condition = "";

        // With tenancy disabled the id stays -1, so the condition tenant_id=-1 is still added to
        // plain-table queries.
        Long tenantId = -1L;
        if (tenantClientProvider.enabledTenant()) {
            if (userDetails == null || userDetails.getTenantId() == null) {
                throw new BusinessException("BS租户权限判断异常：userInfo 或 userInfo.getTenantId为空");
            }
            tenantId = userDetails.getTenantId();
        }

        // The id is a Long, so the text is the column, "=", and a number, for example
        // tenant_id=42.
        condition = tenantIdColumn + "=" + tenantId;

        //解析SQL语句
        Statement statement = CCJSqlParserUtil.parse(sqlString);
        // The cast assumes a SELECT; any other statement fails here, and intercept wraps the
        // error.
        Select selectStatement = (Select) statement;
        SelectBody selectBody = selectStatement.getSelectBody();

        if (selectBody instanceof PlainSelect) {
            PlainSelect select = ((PlainSelect) selectBody);

            FromItem fromItem = select.getFromItem();
            // The condition is added only when FROM is a plain table. Joined tables get no condition;
            // other FROM items stop the query when tenancy is enabled.
            if (fromItem instanceof Table) {
                Table fromItemTable = ((Table) fromItem);
                //获取当前表名
                String tableName = fromItemTable.getName();

                // With alias t and tenant 42 the condition becomes t.tenant_id=42, and an existing
                // WHERE a=1 becomes a=1 AND t.tenant_id=42.
                if (fromItem.getAlias() != null) {
                    condition = fromItem.getAlias().getName() + "." + condition;
                    Expression tenantCondition = CCJSqlParserUtil.parseCondExpression(condition);
                    select.setWhere(select.getWhere() == null ? tenantCondition : new AndExpression(select.getWhere(), tenantCondition));
                } else {
                    Expression tenantCondition = CCJSqlParserUtil.parseCondExpression(condition);
                    select.setWhere(select.getWhere() == null ? tenantCondition : new AndExpression(select.getWhere(), tenantCondition));
                }

            } else if (tenantClientProvider.enabledTenant()) {
                throw new BusinessException("BS租户权限判断异常：FROM 不是表，无法添加租户条件");
            }

            select.getJoins();
            // The modified select is printed back to SQL text and becomes the new list SQL.
            String subSelectBodyString = select.toString();
            System.out.println(subSelectBodyString);
            return subSelectBodyString;

        } else if (selectBody instanceof WithItem) {
            // Bodies other than PlainSelect are logged; with tenancy enabled the query is stopped,
            // otherwise the original SQL is returned without the tenant condition.
            log.error("BeanSearcher租户id隔离异常：无法找到对应的JSqlParser类型 WithItem " + selectBody);
        } else {
            log.error("BeanSearcher租户id隔离异常：无法找到对应的JSqlParser类型 WithItem" + selectBody);
        }

        // Reached only for bodies that are not PlainSelect; the original SQL is returned unchanged
        // only when tenancy is disabled.
        if (tenantClientProvider.enabledTenant()) {
            throw new BusinessException("BS租户权限判断异常：无法添加租户条件");
        }
        return sqlString;
    }

}
