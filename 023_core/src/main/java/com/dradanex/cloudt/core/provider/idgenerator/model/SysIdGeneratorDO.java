/*
 * JPA entity for table sys_id_generator that records one generator registration: its type, data
 * center name and ID, worker ID, instance IP and timestamps. The unique index on (dataCenterId,
 * workerId) lets the database reject a second row with the same pair, and the dataCenterName index
 * serves lookups by name. equals and hashCode use only the String id. The setters return this, so
 * a row can be built in one chained expression.
 */
package com.dradanex.cloudt.core.provider.idgenerator.model;

import com.dradanex.cloudt.common.annotation.Comment;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.Table;

/**
 * <p>ID生成器</p>
 */
@Entity
@Table(name = "sys_id_generator", indexes = {
        @Index(name = "idx_id_gen_dcname", columnList = "dataCenterName"),
        @Index(name = "idx_id_gen_uid", columnList = "dataCenterId,workerId", unique = true),
})
@Comment("ID生成器")
public class SysIdGeneratorDO implements Serializable {

	private static final long serialVersionUID = -7895638486271963513L;

	// There is no generated-value annotation, so the id must be assigned before the entity is
	// persisted.
	@Id
	@Column
	@Comment("主键ID")
	private String id;

	@Column(nullable = false)
	@Comment("生成器类型")
	private String genType;

	@Column(nullable = false)
	@Comment("数据中心名称")
	private String dataCenterName;

	// Non-null, and together with workerId forms the pair that the unique index allows only once.
	@Column(nullable = false)
	@Comment("数据中心ID")
	private Integer dataCenterId;

	@Column(nullable = false)
	@Comment("Worker ID")
	private Integer workerId;

	@Column
	@Comment("实例IP")
	private String instanceIp;

	@Column
	@Comment("创建时间")
	private LocalDateTime createTime;

	@Column
	@Comment("更新时间")
	private LocalDateTime modifyTime;

	//============================================================================================

	@Override
	public int hashCode() {
		// Depends only on the id and gives 0 for a null id. Set the id before putting an entity
		// into a hash-based collection, or its bucket will change.
		return Objects.hashCode(getId());
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof SysIdGeneratorDO) {
			SysIdGeneratorDO other = (SysIdGeneratorDO) obj;
			// An instance without an id equals only itself, so new rows added to a HashSet all stay.
			if (getId() == null) {
				return false;
			}
			// Two instances with the same id are equal even if their other fields differ, for
			// example a detached copy and a freshly loaded row.
			return this.getId().equals(other.getId());
		}
		return false;
	}

	// default getter and setter =================================================================

	public String getId() {
		return id;
	}

	public String getGenType() {
		return genType;
	}

	public String getDataCenterName() {
		return dataCenterName;
	}

	public Integer getDataCenterId() {
		return dataCenterId;
	}

	public Integer getWorkerId() {
		return workerId;
	}

	public String getInstanceIp() {
		return instanceIp;
	}

	public LocalDateTime getCreateTime() {
		return createTime;
	}

	public LocalDateTime getModifyTime() {
		return modifyTime;
	}

	public SysIdGeneratorDO setId(String id) {
		this.id = id;
		return this;
	}

	public SysIdGeneratorDO setGenType(String genType) {
		this.genType = genType;
		return this;
	}

	public SysIdGeneratorDO setDataCenterName(String dataCenterName) {
		this.dataCenterName = dataCenterName;
		return this;
	}

	public SysIdGeneratorDO setDataCenterId(Integer dataCenterId) {
		this.dataCenterId = dataCenterId;
		return this;
	}

	public SysIdGeneratorDO setWorkerId(Integer workerId) {
		this.workerId = workerId;
		return this;
	}

	public SysIdGeneratorDO setInstanceIp(String instanceIp) {
		this.instanceIp = instanceIp;
		return this;
	}

	public SysIdGeneratorDO setCreateTime(LocalDateTime createTime) {
		this.createTime = createTime;
		return this;
	}

	public SysIdGeneratorDO setModifyTime(LocalDateTime modifyTime) {
		this.modifyTime = modifyTime;
		return this;
	}
}
