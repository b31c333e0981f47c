/*
 * Carries one region record, with its codes, names, hierarchy links, contact codes and audit data,
 * as a serializable bean whose getters, setters, equals, hashCode, toString and no-argument
 * constructor are generated by Lombok. Swagger annotations document each field for the API
 * description, and Jackson reads and writes the JSON. Every Long identifier (id, countryId,
 * provinceId, cityId, parentId, tenantId and the two user ids) is written as a JSON string, not a
 * number. Because equality skips the superclass and covers every field, two instances that differ
 * only in audit values such as modifyTime are unequal.
 */
package com.dradanex.cloudt.revision.vo.save;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * <p>
 * 区域视图对象
 * </p>
 *
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
@ApiModel("区域视图对象")
@NoArgsConstructor
public class ComDistrictSaveVO implements Serializable{
    /**
     * Java serialization compares this value with the one stored in a byte stream and throws
     * InvalidClassException when they differ, so keep it unchanged only while field changes stay
     * compatible with data that is already stored.
     */
    private static final long serialVersionUID = 6361731875736667356L;

    /**
     * 区域ID
     */
    @ApiModelProperty(value = "区域ID")
    @JsonSerialize(using= ToStringSerializer.class)
    Long id;
    /**
     * 区划代码
     */
    @ApiModelProperty(value = "区划代码")
    String distCode;
    /**
     * 区划名称
     */
    @ApiModelProperty(value = "区划名称")
    String distName;
    /**
     * 区划名称2
     */
    @ApiModelProperty(value = "区划名称2")
    String distName2;
    /**
     * 区划类型
     */
    @ApiModelProperty(value = "区划类型")
    String distType;
    /**
     * 区划类型2
     */
    @ApiModelProperty(value = "区划类型2")
    String distType2;
    /**
     * 区划类型3
     */
    @ApiModelProperty(value = "区划类型3")
    String distType3;
    /**
     * 区划简称
     */
    @ApiModelProperty(value = "区划简称")
    String abbrName;
    /**
     * 国家码: COM:COUNTRY
     */
    @ApiModelProperty(value = "国家码: COM:COUNTRY")
    String country;
    /**
     * 国家名称: COM:COUNTRY
     */
    @ApiModelProperty(value = "国家名称: COM:COUNTRY")
    String countryName;
    /**
     * 国家名称ID
     */
    @ApiModelProperty(value = "国家名称ID")
    @JsonSerialize(using= ToStringSerializer.class)
    Long countryId;
    /**
     * 省份、州码
     */
    @ApiModelProperty(value = "省份、州码")
    String province;
    /**
     * 省份、州名称
     */
    @ApiModelProperty(value = "省份、州名称 ")
    String provinceName;
    /**
     * 省份、州名称id
     */
    @ApiModelProperty(value = "省份、州名称id ")
    @JsonSerialize(using= ToStringSerializer.class)
    Long provinceId;
    /**
     * 城市码：COM:CITY
     */
    @ApiModelProperty(value = "城市码：COM:CITY")
    String city;
    /**
     * 城市名称：COM:CITY
     */
    @ApiModelProperty(value = "城市名称：COM:CITY")
    String cityName;
    /**
     * 城市名称id
     */
    @ApiModelProperty(value = "城市名称id")
    @JsonSerialize(using= ToStringSerializer.class)
    Long cityId;
    /**
     * 区县码: COM:COUNTY
     */
    @ApiModelProperty(value = "区县码: COM:COUNTY")
    String county;
    /**
     * 乡镇街道
     */
    @ApiModelProperty(value = "乡镇街道")
    String street;
    /**
     * 区域等级
     */
    @ApiModelProperty(value = "区域等级")
    String distLevel;
    /**
     * 区域等级数值
     */
    @ApiModelProperty(value = "区域等级数值")
    Integer distLevelNum;
    /**
     * 上级ID
     */
    @ApiModelProperty(value = "上级ID")
    @JsonSerialize(using= ToStringSerializer.class)
    Long parentId;
    /**
     * 上级代码
     */
    @ApiModelProperty(value = "上级代码")
    String parentCode;
    /**
     * 路径
     */
    @ApiModelProperty(value = "路径")
    String path;
    /**
     * 地址状态
     */
    @ApiModelProperty(value = "地址状态")
    String distStatus;
    /**
     * 汉语拼音
     */
    @ApiModelProperty(value = "汉语拼音")
    String distPinyin;
    /**
     * 拼音首字母
     */
    @ApiModelProperty(value = "拼音首字母")
    String distPinyinCaps;
    /**
     * 电话区号
     */
    @ApiModelProperty(value = "电话区号")
    String telHead;
    /**
     * 邮编
     */
    @ApiModelProperty(value = "邮编")
    String zipCode;
    /**
     * 区域描述
     */
    @ApiModelProperty(value = "区域描述")
    String distDesc;
    /**
     * 租户ID
     */
    @ApiModelProperty(value = "租户ID")
    @JsonSerialize(using= ToStringSerializer.class)
    Long tenantId;
    /**
     * 备注
     */
    @ApiModelProperty("备注")
    private String remark;

    /* 审计字段 */
    @JsonSerialize(using= ToStringSerializer.class)
    private Long createUserId;
    /**
     * Unlike the Long fields, this has no serializer override, so its JSON form depends on how the
     * ObjectMapper handles java.time types.
     */
    private LocalDateTime createTime;
    /**
     * Writing the id as a string keeps every digit for JavaScript clients, which store numbers as
     * doubles; for example, 9007199254740993 would otherwise be read there as 9007199254740992.
     */
    @JsonSerialize(using= ToStringSerializer.class)
    private Long modifyUserId;
    private LocalDateTime modifyTime;
    /**
     * The documented values are 0 and 1, but nothing in this class enforces them, and the boxed
     * type leaves it null when the JSON omits it.
     */
    @ApiModelProperty("逻辑删除，0：未删除，1：已删除")
    private Integer deleteFlag;
    /**
     * Because the type is boxed, an absent property stays null instead of becoming 0, so code that
     * reads it must handle null.
     */
    @ApiModelProperty("版本")
    private Integer auditDataVersion;
    /**
     * Plain display text, and, like every field here, it is included in the Lombok-generated
     * toString output.
     */
    @ApiModelProperty("操作人姓名")
    private String operUserName;
}
