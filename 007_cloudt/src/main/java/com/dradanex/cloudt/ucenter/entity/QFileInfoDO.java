/*
 * Exposes the properties of FileInfoDO as typed Querydsl paths: names, path and URL strings, image
 * width and height, source references and an upload time. These own paths are created directly on
 * this entity path. The common audit, tenant and security paths are read from _super, a QBaseModel
 * bound to this instance, so they resolve under the same alias. The static fileInfoDO instance is
 * the default root, and the three constructors cover a new alias, a copy of another path and
 * nesting under parent metadata.
 */
package com.dradanex.cloudt.ucenter.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

import java.time.LocalDateTime;

/**
 * QFileInfoDO is a Querydsl query type for FileInfoDO
 */
public class QFileInfoDO extends EntityPathBase<FileInfoDO> {

    /**
     * Pins the serialized form of this Serializable path type.
     */
    private static final long serialVersionUID = 1168739667L;

    public static final QFileInfoDO fileInfoDO = new QFileInfoDO("fileInfoDO");

    /**
     * Declared ahead of the fields that read its paths; fields initialize in textual order, so any
     * move below them would leave them null.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath fileCode = createString("fileCode");

    public final StringPath fileInfo = createString("fileInfo");

    public final StringPath fileName = createString("fileName");

    public final StringPath filePath = createString("filePath");

    /**
     * fileSize is a string path, so range checks and ordering compare text: "9" sorts after "10".
     * Numeric comparison needs a cast or a number path.
     */
    public final StringPath fileSize = createString("fileSize");

    public final StringPath fileType = createString("fileType");

    /**
     * Integer paths, so width.gt(800) and height.loe(600) compile with plain int literals.
     */
    public final NumberPath<Integer> height = createNumber("height", Integer.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath mimeType = createString("mimeType");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath oldFileName = createString("oldFileName");

    public final StringPath originalName = createString("originalName");

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final NumberPath<Long> sourceId = createNumber("sourceId", Long.class);

    public final StringPath sourceType = createString("sourceType");

    public final StringPath suffix = createString("suffix");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Own upload timestamp, separate from the inherited createTime. It takes LocalDateTime values,
     * for example uploadTime.between(start, end).
     */
    public final DateTimePath<LocalDateTime> uploadTime = createDateTime("uploadTime", LocalDateTime.class);

    public final StringPath uriDownload = createString("uriDownload");

    public final StringPath url = createString("url");

    public final StringPath urlDelete = createString("urlDelete");

    public final StringPath urlPreview = createString("urlPreview");

    public final NumberPath<Integer> width = createNumber("width", Integer.class);

    public QFileInfoDO(String variable) {
        // Root path aliased by the given variable name.
        super(FileInfoDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QFileInfoDO(Path<? extends FileInfoDO> path) {
        // Copies type and metadata from another path of FileInfoDO or a subclass.
        super(path.getType(), path.getMetadata());
    }

    public QFileInfoDO(PathMetadata metadata) {
        // Binds this type under parent-supplied metadata.
        super(FileInfoDO.class, metadata);
    }
}
