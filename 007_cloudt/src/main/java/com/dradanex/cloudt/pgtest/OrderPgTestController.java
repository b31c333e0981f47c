/*
 * Serves REST endpoints under /orders for order headers and order details, passing request data
 * straight to Spring Data repositories. Order listing builds a Querydsl predicate from the filter
 * object and returns one page plus the total count. Both update endpoints load the stored entity,
 * copy onto it only the non-null properties of the request object, and save it, so fields left out
 * of the request keep their stored values.
 */
package com.dradanex.cloudt.pgtest;

import com.dradanex.boot.jpa.common.JpaPredicateBuilder;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.pgtest.entity.OrderDetailsParentDO;
import com.dradanex.cloudt.pgtest.entity.OrdersParentDO;
import com.dradanex.cloudt.pgtest.entity.QOrdersParentDO;
import com.dradanex.cloudt.pgtest.repo.OrderDetailsParentProc;
import com.dradanex.cloudt.pgtest.repo.OrderDetailsParentRepo;
import com.dradanex.cloudt.pgtest.repo.OrdersParentProc;
import com.dradanex.cloudt.pgtest.repo.OrdersParentRepo;
import com.dradanex.cloudt.pgtest.vo.OrdersDetailsParentPram;
import com.dradanex.cloudt.pgtest.vo.OrdersParentPram;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.dsl.NumberExpression;
import com.querydsl.jpa.impl.JPAQueryFactory;

import java.beans.PropertyDescriptor;
import java.util.Arrays;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.data.domain.Page;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/orders")
public class OrderPgTestController {

    private final OrdersParentRepo ordersParentRepo;
    private final OrdersParentProc ordersParentProc;

    private final OrderDetailsParentRepo orderDetailsParentRepo;
    private final OrderDetailsParentProc orderDetailsParentProc;

    private final JPAQueryFactory queryFactory;

    /**
     * Constructor injection lets Spring supply all five beans; the fields are final, so each is
     * set once per controller instance.
     */
    public OrderPgTestController(OrdersParentRepo ordersParentRepo, OrdersParentProc ordersParentProc,
                                 OrderDetailsParentRepo orderDetailsParentRepo, OrderDetailsParentProc orderDetailsParentProc, JPAQueryFactory queryFactory) {
        this.ordersParentRepo = ordersParentRepo;
        this.ordersParentProc = ordersParentProc;
        this.orderDetailsParentRepo = orderDetailsParentRepo;
        this.orderDetailsParentProc = orderDetailsParentProc;
        this.queryFactory = queryFactory;
    }


    @PostMapping("/order/page")
    public ApiResult<PagingVO<OrdersParentDO>> page(@RequestBody OrdersParentPram queryVO) {

        // QDO is the shared static metamodel instance, so the query refers to the entity through
        // the alias ordersParentDO.
        QOrdersParentDO QDO = QOrdersParentDO.ordersParentDO;
        // The conditions are joined with AND; createDate and totalAmount take a lower and an upper
        // bound from the paired ...1 and ...2 fields, so createDate1 and createDate2 select orders
        // created within that range, both ends included as in SQL BETWEEN.
        Predicate predicate = JpaPredicateBuilder.builder()
                .and(QDO.orderId::eq, queryVO.getOrderId())
                .and(QDO.createDate::between, queryVO.getCreateDate1(), queryVO.getCreateDate2())
                .and(QDO.orderDate::eq, queryVO.getOrderDate())
                .and(((NumberExpression) QDO.totalAmount)::between, queryVO.getTotalAmount1(), queryVO.getTotalAmount2())
                .and(QDO.customerId::eq, queryVO.getCustomerId())
                .getPredicate();
        // findAll with a predicate and a pageable runs a content query and a count query;
        // getTotalElements counts matches across all pages, while toList holds only the requested
        // page, e.g. 45 matches at page size 20 give a total of 45 and at most 20 records.
        Page<OrdersParentDO> orderPage = ordersParentRepo.findAll(predicate, queryVO.getPageRequest());
        PagingVO<OrdersParentDO> pagingVo = PagingVO.<OrdersParentDO>builder()
                .total(orderPage.getTotalElements())
                .setRecords(orderPage.toList());
        return ApiResult.ok(pagingVo);
    }

    @PostMapping("/order/saveOrder")
    public ApiResult<Long> saveOrder(@RequestBody @Valid OrdersParentDO ordersParentDO) {
        // The id comes from the body and is not generated, so Spring Data treats an entity with
        // orderId set as existing and merges it: a row with that id is overwritten, except
        // tenantId, which updatable = false keeps out of the UPDATE.
        ordersParentRepo.save(ordersParentDO);
        return ApiResult.result(true);
    }

    @GetMapping("/order/getOrder")
    public ApiResult<OrdersParentDO> getOrder(@RequestParam(name = "id") @NotNull(message = "ID为空") Long id) {
        // A missing id yields a successful result with a null payload rather than an error.
        OrdersParentDO ordersParentDO = ordersParentRepo.findById(id).orElse(null);
        return ApiResult.ok(ordersParentDO);
    }

    @PostMapping("/order/deleteOrders")
    public ApiResult<List<Long>> deleteOrders(@RequestBody List<Long> ids) {
        ordersParentRepo.deleteAllById(ids);
        return ApiResult.ok();
    }

    @PatchMapping("/order/updateOrder")
    public ApiResult<Long> updateOrder(Long id, OrdersParentPram pram) {
        // orElseThrow with no argument throws NoSuchElementException when no order has this id.
        OrdersParentDO ordersParentDO = ordersParentRepo.findById(id).orElseThrow();
        // Properties that are null in pram are passed as ignored, so only non-null ones overwrite
        // the entity; e.g. a request carrying only customerId=7 changes customerId and leaves
        // orderDate, totalAmount and the rest as loaded. Properties of pram with no same-named,
        // type-compatible setter on the entity are not copied.
        BeanUtils.copyProperties(pram, ordersParentDO, nullPropertyNames(pram));
        ordersParentRepo.save(ordersParentDO);
        return null;
    }

    /**
     * Builds the ignore list for BeanUtils.copyProperties by wrapping the object, walking its
     * JavaBean property descriptors and keeping the names of readable properties whose current
     * value is null. Write-only properties are skipped because they cannot be read, and class is
     * never included because getClass never returns null.
     */
    private static String[] nullPropertyNames(Object source) {
        BeanWrapper src = new BeanWrapperImpl(source);
        return Arrays.stream(src.getPropertyDescriptors())
                .map(PropertyDescriptor::getName)
                .filter(name -> src.isReadableProperty(name) && src.getPropertyValue(name) == null)
                .toArray(String[]::new);
    }


    @PostMapping("/orderD/saveOrderDetail")
    public ApiResult<Long> saveOrderDetail(@RequestBody @Valid OrderDetailsParentDO orderDetailsParentDO) {
        // As in saveOrder, the body supplies detailId, so saving an existing id overwrites that
        // row.
        orderDetailsParentRepo.save(orderDetailsParentDO);
        return ApiResult.result(true);
    }

    @GetMapping("/orderD/getOrderDetail")
    public ApiResult<OrderDetailsParentDO> getOrderDetail(@RequestParam(name = "id") @NotNull(message = "ID为空") Long id) {
        // Returns a null payload when no detail has this id.
        OrderDetailsParentDO orderDetailsParentDO = orderDetailsParentRepo.findById(id).orElse(null);
        return ApiResult.ok(orderDetailsParentDO);
    }

    @PostMapping("/orderD/deleteOrderDetails")
    public ApiResult<List<Long>> deleteOrderDetails(@RequestBody List<Long> ids) {
        orderDetailsParentRepo.deleteAllById(ids);
        return ApiResult.ok();
    }


    @PatchMapping("/orderD/updateOrderDetail")
    public ApiResult<Long> updateOrderDetail(Long id, OrdersDetailsParentPram pram) {
        // Applies the same null-skipping copy as updateOrder, here to detail fields.
        OrderDetailsParentDO orderDetailsParentDO = orderDetailsParentRepo.findById(id).orElse(null);
        BeanUtils.copyProperties(pram, orderDetailsParentDO, nullPropertyNames(pram));
        orderDetailsParentRepo.save(orderDetailsParentDO);
        return ApiResult.ok();
    }


}
