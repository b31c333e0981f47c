/*
 * Describes a message template as a serializable tree. It holds the template's code, name, group
 * and description, plus a list of Config entries, one per send type. Each Config may carry a
 * default Receiver listing user and role targets. Lombok @Getter and @Setter generate plain
 * accessors for every field, so nothing is validated or defaulted, and unset fields read as null.
 */
package com.dradanex.cloudt.system.provider.dto;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.boot.common.param.IdNameParam;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
public class SysMsgTmplDTO implements Serializable {

    private static final long serialVersionUID = 8865345237624609290L;

    @ApiModelProperty("id")
    private Long id;

    @ApiModelProperty("模板编码")
    private String templateCode;

    @ApiModelProperty("模板名称")
    private String templateName;

    @ApiModelProperty("模板分组")
    private String templateGroup;

    @ApiModelProperty("模板描述")
    private String templateDescribe;

    @ApiModelProperty("配置列表")
    private List<Config> configList;

    @Getter
    @Setter
    public static class Config implements Serializable{
        private static final long serialVersionUID = -1266759309785047457L;

        @ApiModelProperty("发送类型")
        private String sendTypeCode;

        /**
         * Boolean fields here are boxed, so sendTypeSwitch and mesRichContentSign can be null as
         * well as true or false; code reading them must treat null explicitly.
         */
        @ApiModelProperty("发送类型开关")
        private Boolean sendTypeSwitch;

        @ApiModelProperty("发送类型")
        private String sendTypeName;

        @ApiModelProperty("主题-暂定udc/暂时无用")
        private String mesSubject;

        @ApiModelProperty("标题")
        private String mesTitle;

        @ApiModelProperty("是否富文本")
        private Boolean mesRichContentSign;

        @ApiModelProperty("内容")
        private String mesText;

        @ApiModelProperty("外部模板id")
        private String externalTemplateId;

        @ApiModelProperty("外部模板签名")
        private String externalSignName;

        @ApiModelProperty("默认接收人")
        private Receiver defaultReceiver;
    }

    /**
     * Java serialization of a filled Receiver also needs the IdNameParam and IdCodeNameParam list
     * elements to be serializable.
     */
    @Getter
    @Setter
    public static class Receiver implements Serializable {
        private static final long serialVersionUID = 2287869988908676746L;

        @ApiModelProperty("接收用户")
        private List<IdNameParam> users;

        @ApiModelProperty("接收角色")
        private List<IdCodeNameParam> roles;
    }
}
