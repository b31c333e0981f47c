/*
 * Exposes employee operations over REST, splitting them between two injected services: writes
 * (upsert, enabled flag, mobile, email, salesman binding) go to EmployeeMngService and reads go to
 * EmployeeQueryService. Nearly every method forwards its arguments and returns the service's
 * ApiResult unchanged. upsertBatch is the exception: it loops over single upserts itself and
 * isolates failures per item so one bad entry does not abort the batch. Both services are set
 * through @Autowired setters.
 */
package com.dradanex.cloudt.system.rpc.org;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.dto.SysEmployeeBasicDTO;
import com.dradanex.cloudt.system.dto.SysEmployeeDetailDTO;
import com.dradanex.cloudt.system.dto.req.EmployeePageQueryDTO;
import com.dradanex.cloudt.system.dto.req.EmployeeQueryDTO;
import com.dradanex.cloudt.system.dto.req.EmployeeUpsertDTO;
import com.dradanex.cloudt.system.dto.resp.EmployeePageRespDTO;
import com.dradanex.cloudt.system.dto.resp.EmployeeUnderlingDTO;
import com.dradanex.cloudt.system.provider.org.EmployeeRpcService;
import com.dradanex.cloudt.system.service.EmployeeMngService;
import com.dradanex.cloudt.system.service.EmployeeQueryService;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import static org.springframework.http.MediaType.APPLICATION_JSON_VALUE;

/**
 * @className:EmployeeRpcServiceImpl
 * @description: 员工服务RPC接口实现
 **/
@RestController
@RequestMapping(value = "/rpc/cloudt/system/employee", produces = APPLICATION_JSON_VALUE)
public class EmployeeRpcServiceImpl implements EmployeeRpcService {
    /**
     * Used only by upsertBatch, to record per-item exceptions.
     */
    private static final Logger log = LogManager.getLogger(EmployeeRpcServiceImpl.class);

    private EmployeeQueryService employeeQueryService;
    private EmployeeMngService employeeMngService;

    @Override
    public ApiResult<String> upsert(EmployeeUpsertDTO upsertDTO) {
        return employeeMngService.upsert(upsertDTO);
    }

    @Override
    public ApiResult<List<String>> upsertBatch(List<EmployeeUpsertDTO> upsertDTOList) {
        // 128 is only an initial capacity; the list grows past it for larger batches.
        List<String> codeList = new ArrayList<>(128);
        // A null list makes this for-each throw NullPointerException before any upsert runs.
        for(EmployeeUpsertDTO upsertDTO : upsertDTOList) {
            try {
                // Each element is a separate upsert call; a returned result contributes its data
                // whether or not it reports failure, since isFailed is not checked here.
                ApiResult<String> result = employeeMngService.upsert(upsertDTO);
                codeList.add(result.getData());
            } catch (Exception e) {
                // Catching here keeps the loop going, and a null is added in this slot so the
                // output stays index-aligned with the input. Example: three entries where the
                // second throws give [codeA, null, codeC].
                log.error("添加员工异常：", e);
                codeList.add(null);
            }
        }
        // The batch is always reported as successful; callers must look for null entries to find
        // items that failed.
        return ApiResult.ok(codeList);
    }

    /**
     * Unlike upsertBatch, validation hands the whole list to the service in one call, so the shape
     * of its result is set by checkForUpsert.
     */
    @Override
    public ApiResult<List<String>> checkBatch(List<EmployeeUpsertDTO> upsertDTOList) {
        return employeeMngService.checkForUpsert(upsertDTOList);
    }

    @Override
    public ApiResult<String> updateEnabledByCode(String code, Boolean enabled) {
        return employeeMngService.updateEnabledByCode(code, enabled);
    }

    /**
     * The updateUser flag is forwarded unchanged; this layer does not act on it.
     */
    @Override
    public ApiResult<Long> updateMobile(Long id, String mobile, Boolean updateUser) {
        return employeeMngService.updateMobile(id, mobile, updateUser);
    }

    @Override
    public ApiResult<Long> updateEmail(Long id, String email, Boolean updateUser) {
        return employeeMngService.updateEmail(id, email, updateUser);
    }

    @Override
    public ApiResult<SysEmployeeBasicDTO> getById(Long id) {
        return employeeQueryService.getById(id);
    }

    @Override
    public ApiResult<String> getCode(Long id) {
        return employeeQueryService.getCode(id);
    }

    @Override
    public ApiResult<Long> getUserId(Long id) {
        return employeeQueryService.getUserId(id);
    }

    @Override
    public ApiResult<String> getUsername(Long id) {
        return employeeQueryService.getUsername(id);
    }

    @Override
    public ApiResult<SysEmployeeBasicDTO> getByCode (String code) {
        return employeeQueryService.getByCode(code);
    }

    @Override
    public ApiResult<SysEmployeeBasicDTO> getByUsername(String username) {
        return employeeQueryService.getByUsername(username);
    }

    @Override
    public ApiResult<SysEmployeeBasicDTO> getByUserId(Long userId) {
        return employeeQueryService.getByUserId(userId);
    }

    @Override
    public ApiResult<SysEmployeeDetailDTO> getDetailById(Long id) {
        return employeeQueryService.getDetailById(id);
    }

    @Override
    public ApiResult<SysEmployeeDetailDTO> getDetailByCode(String code) {
        return employeeQueryService.getDetailByCode(code);
    }

    @Override
    public ApiResult<SysEmployeeDetailDTO> getDetailByUserId(Long userId) {
        return employeeQueryService.getDetailByUserId(userId);
    }

    @Override
    public ApiResult<SysEmployeeDetailDTO> getDetailByUsername(String username) {
        return employeeQueryService.getDetailByUsername(username);
    }

    @Override
    public ApiResult<List<SysEmployeeDetailDTO>> getDetailListByCode(Set<String> codes) {
        return employeeQueryService.getDetailListByCode(codes);
    }

    /**
     * cascade and enabled are forwarded as boxed Booleans and may be null; no defaults are applied
     * here.
     */
    @Override
    public ApiResult<List<EmployeeUnderlingDTO>> getUnderlingByCode(String code, Boolean cascade, Boolean enabled) {
        return employeeQueryService.getUnderlingByCode(code, cascade, enabled);
    }

    @Override
    public ApiResult<List<SysEmployeeBasicDTO>> queryList(EmployeeQueryDTO queryDTO) {
        return employeeQueryService.queryList(queryDTO);
    }

    /**
     * Paging parameters travel inside the query DTO, and the PagingVO comes back as the service
     * built it.
     */
    @Override
    public ApiResult<PagingVO<EmployeePageRespDTO>> queryByPage(EmployeePageQueryDTO queryDTO) {
        return employeeQueryService.queryByPage(queryDTO);
    }

    /**
     * Binding goes to the management service, while the salesman-id reads below go to the query
     * service.
     */
    @Override
    public ApiResult<Boolean> bindSalesman(Long id, String salesmanId) {
        return employeeMngService.bindSalesman(id, salesmanId);
    }

    @Override
    public ApiResult<List<String>> getSalesmanId(Long id) {
        return employeeQueryService.getSalesmanId(id);
    }

    @Override
    public ApiResult<List<String>> getSalesmanIdByUserId(Long userId) {
        return employeeQueryService.getSalesmanIdByUserId(userId);
    }

    @Autowired
    public void setEmployeeQueryService(EmployeeQueryService employeeQueryService) {
        this.employeeQueryService = employeeQueryService;
    }

    @Autowired
    public void setEmployeeMngService(EmployeeMngService employeeMngService) {
        this.employeeMngService = employeeMngService;
    }
}
