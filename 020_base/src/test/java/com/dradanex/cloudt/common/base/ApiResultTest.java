/*
 * Checks the envelope and paging contract end to end: a failed result keeps its code and rethrows
 * it from computeData, a null message falls back to the code default, and a paged result
 * round-trips through Jackson with total and records intact.
 */
package com.dradanex.cloudt.common.base;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.dradanex.boot.exception.BusinessException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The result and paging rules that callers across the services rely on.
 */
class ApiResultTest {

    @Test
    void failureCarriesItsCodeAndComputeDataThrowsIt() {
        ApiResult<String> result = ApiResult.fail(ApiCode.FORBIDDEN, "no access");

        assertThat(result.isSuccess()).isFalse();
        assertThat(result.getCode()).isEqualTo(ApiCode.FORBIDDEN.getCode());
        // The exception message comes from msg, not errorMsg, and the exception code must equal
        // the result code.
        assertThatThrownBy(result::computeData)
                .isInstanceOf(BusinessException.class)
                .hasMessage("no access")
                .satisfies(e -> assertThat(((BusinessException) e).getCode()).isEqualTo(ApiCode.FORBIDDEN.getCode()));
        assertThat(ApiResult.fail(ApiCode.FAIL, null, null, "trace", null).getMsg()).isEqualTo(ApiCode.FAIL.getMsg());
        assertThat(ApiResult.ok("x").computeData()).isEqualTo("x");
    }

    @Test
    void pagedResultSurvivesJson() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        PagingVO<String> page = PagingVO.<String>builder().total(12).records(List.of("a", "b")).build();

        String json = mapper.writeValueAsString(ApiResult.ok(page));
        // The anonymous TypeReference keeps the full generic type, so data is read back as a
        // PagingVO<String> rather than a generic map.
        ApiResult<PagingVO<String>> back = mapper.readValue(json, new TypeReference<ApiResult<PagingVO<String>>>() {
        });

        assertThat(back.isSuccess()).isTrue();
        assertThat(back.getData().getTotal()).isEqualTo(12);
        assertThat(back.getData().getRecords()).containsExactly("a", "b");
        assertThat(PagingVO.empty().isEmpty()).isTrue();
        // map leaves the original page untouched and returns a new page with converted records.
        assertThat(page.map(String::toUpperCase).getRecords()).containsExactly("A", "B");
    }
}
