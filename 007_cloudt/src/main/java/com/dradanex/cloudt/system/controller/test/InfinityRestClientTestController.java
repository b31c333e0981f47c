/*
 * Offers one POST endpoint that looks up an area's detail by ID through the injected SeeyonService
 * and returns that service's ApiResult unchanged.
 */
package com.dradanex.cloudt.system.controller.test;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.platform.model.vo.extend.resp.AreaDetailRespVO;

import io.swagger.annotations.Api;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * REST客户端测试接口
 * </p>
 */
@Api(tags = "infinity客户端demo")
@RestController
@RequestMapping("/test/infinityclient")
public class InfinityRestClientTestController {

    private static final Logger log = LoggerFactory.getLogger(InfinityRestClientTestController.class);

    private final SeeyonService seeyonService;

    @PostMapping("/mng/area/detail")
    public ApiResult<AreaDetailRespVO> detail(@RequestParam("id") Long id) {
        // The id comes from the required request parameter id; a missing one fails binding before
        // this call runs.
        return seeyonService.get(id);
    }

    /**
     * Constructor injection: Spring supplies the SeeyonService bean, and the final field is set
     * once here.
     */
    public InfinityRestClientTestController(final SeeyonService seeyonService) {
        this.seeyonService = seeyonService;
    }

}
