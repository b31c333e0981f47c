package com.dradanex.boot.common.param;

import java.io.Serializable;

import lombok.Data;

/**
 * Country, province, city and county of an address.
 */
@Data
public class AreaVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String countryCode;
    private String countryName;
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String countyCode;
    private String countyName;
}
