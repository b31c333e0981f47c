/*
 * Holds code and name pairs for the four levels of an administrative area, country, province, city
 * and county, as a Lombok bean.
 */
package com.dradanex.cloudt.system.service.model.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 行政区域（国家、省、市、县）编码与名称
 */
@Data
public class AreaBO implements Serializable {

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
