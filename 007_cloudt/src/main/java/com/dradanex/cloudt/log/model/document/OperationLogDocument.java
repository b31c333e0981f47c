/*
 * Maps one operation-log entry to Elasticsearch fields through @Field names. Lombok @Data
 * generates the accessors except getOperationDateTime, which is written by hand to derive a
 * LocalDateTime from the operationTime string.
 */
package com.dradanex.cloudt.log.model.document;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import lombok.Data;

import org.springframework.data.elasticsearch.annotations.Field;

/**
 *通用操作日志索引字段信息对象
 */
@Data
public class OperationLogDocument {

    @Field(name = "id")
    private String id;

    @Field(name = "triggerTerminal")
    private String triggerTerminal;

    @Field(name = "sysModel")
    private String sysModel;

    @Field(name = "operationType")
    private String operationType;

    @Field(name="operationUser")
    private String operationUser;

    @Field(name="operationUrl")
    private String operationUrl;

    @Field(name="@timestamp")
    private LocalDateTime timestamp;

    /**
     * Held as a string. getOperationDateTime parses it with a 'T' between date and time, not with
     * the space in this pattern.
     */
    @Field(name="operationTime", pattern = "yyyy-MM-dd HH:mm:ss")
    private String operationTime;

    @Field(name="operationIp")
    private String operationIp;

    @Field(name="operationStatus")
    private String operationStatus;

    @Field(name="requestParam")
    private String requestParam;

    @Field(name="responseParam")
    private String responseParam;

    @Field(name = "logId")
    private String logId;

    @Field(name = "requestMethod")
    private String requestMethod;

    @Field(name = "exceptionDesc")
    private String exceptionDesc;

    private LocalDateTime operationDateTime;

    public LocalDateTime getOperationDateTime() {
        if (this.operationTime != null){
            // Keeps the first 19 characters, "yyyy-MM-ddTHH:mm:ss", which drops fractions or a
            // zone suffix; this also overwrites operationTime itself.
            if (this.operationTime.length() > 19){
                this.operationTime = this.operationTime.substring(0,19);
            }
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
            // If parsing fails, the stack trace is printed and the earlier operationDateTime is
            // returned, which is null unless a previous call succeeded.
            try {
                this.operationDateTime = LocalDateTime.parse(this.operationTime,formatter);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return this.operationDateTime;
    }
}
