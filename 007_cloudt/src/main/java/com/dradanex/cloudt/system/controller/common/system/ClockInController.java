/*
 * Serves one read-only JSON endpoint that lists the id, code and name of every row in sys_role. It
 * runs raw SQL through a Jdbi instance built from the injected DataSource.
 */
package com.dradanex.cloudt.system.controller.common.system;

import com.dradanex.cloudt.common.base.ApiResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.jdbi.v3.core.Jdbi;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "考勤用查询接口")
@RestController
@RequestMapping(value = "/clockin/query", produces = "application/json")
@Validated
public class ClockInController {

    private final Jdbi jdbi;

    /**
     * Jdbi.create only wraps the pool. Each withHandle call borrows one connection and gives it
     * back when its lambda returns.
     */
    public ClockInController(DataSource dataSource) {
        this.jdbi = Jdbi.create(dataSource);
    }

    @GetMapping("/roles/all")
    @ApiOperation("所有角色")
    public ApiResult<Object> listAllRoles() {
        // mapToMap yields one map per role, keyed by column label and sorted by name. An empty
        // table gives an empty list rather than an error.
        List<Map<String, Object>> res = jdbi.withHandle(handle -> {
            return handle.createQuery("""
                            select
                                id,
                            	code,
                            	name
                            from
                            	sys_role sr
                            order by
                            	name
                            """)
                    .mapToMap()
                    .list();
        });
        return ApiResult.ok(res);
    }
}
