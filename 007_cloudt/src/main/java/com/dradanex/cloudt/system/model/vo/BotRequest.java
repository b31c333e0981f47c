/*
 * Holds a bot notification request, which carries message metadata, a list of messages and a
 * free-form extension object. Callers read extObj as a typed bean through resolveExtObj.
 */
package com.dradanex.cloudt.system.model.vo;

import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.system.util.BeanUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.List;

@Data
@ApiModel("机器人通知参数")
public class BotRequest {
    
     /**
      * 消息编码
      */
    @ApiModelProperty("消息编码")
    private String snsCode;

    /**
     * 消息标题
     */
    @ApiModelProperty("消息标题")
    private String snsTitle;

    /**
     * 消息模式
     */
    @ApiModelProperty("消息模式")
    private String snsMode;

    /**
     * 消息类型
     */
    @ApiModelProperty("消息类型")
    private String snsType;

    
     /**
      * 消息场景
      */
    @ApiModelProperty("消息场景")
    private String snsScene;
    
    /**
     * 自定义扩展对象
     */
    @ApiModelProperty("自定义扩展对象")
    private Object extObj;

    
    
     /**
      * 消息内容
      */
    @ApiModelProperty("消息内容")
    private List<BotMessage> messages;

    /**
     * 将扩展对象转化为指定类型,为空时返回null
     */
    public <T> T resolveExtObj(Class<T> clazz){
        // A null extObj returns null before any conversion runs, so callers must null-check the
        // result even when clazz is valid.
        if(ObjectUtil.isNull(extObj)){
            return null;
        }
        // Conversion to clazz is delegated to BeanUtils.toBean.
        return BeanUtils.toBean(extObj, clazz);
    }

}
