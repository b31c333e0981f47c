package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.authorization.sdk.cas.model.AuthUserDTO;
import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.dto.SysUserBasicDTO;
import com.dradanex.cloudt.system.dto.req.UserCreateDTO;
import com.dradanex.cloudt.system.model.vo.resp.user.UserDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.user.UserPageRespVO;
import com.dradanex.cloudt.system.model.vo.resp.user.UserQueryRespVO;
import com.dradanex.cloudt.system.model.vo.save.user.UserSaveVO;
import com.dradanex.cloudt.system.service.model.bo.AreaBO;
import com.dradanex.cloudt.system.service.model.bo.SysUserSaveBO;
import com.dradanex.cloudt.system.service.model.entity.SysUserDO;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

/**
 * 系统用户对象转换接口
 *
 */
@Mapper(config = BaseMapperConfig.class)
public interface UserConvert {
    /**
     * One instance is shared by every caller, so the implementation must keep no per-call state.
     */
    UserConvert INSTANCE = Mappers.getMapper(UserConvert.class);

    /**
     * 用户DO转用户查询分页VO
     * @param userDO 用户DO
     * @return 用户查询分页VO
     */
    UserPageRespVO doToPageRespVo(SysUserDO userDO);

    /**
     * 用户DO转用户查询VO
     * @param userDO 用户DO
     * @return 用户查询VO
     */
    UserQueryRespVO doToQueryRespVo(SysUserDO userDO);

    /**
     * 用户DO转用户明细VO
     * @param userDO 用户DO
     * @return 用户明细VO
     */
    UserDetailRespVO doToDetailRespVo(SysUserDO userDO);

    /**
     * 用户数据保存VO转保存BO
     * @param saveVO 用户数据保存VO
     * @return 用户数据保存BO
     */
    SysUserSaveBO vo2SaveBo(UserSaveVO saveVO);

    /**
     * 用户数据保存VO拷贝到保存BO
     * @param saveVO 用户数据保存VO
     * @param saveBO 用户数据保存BO
     */
    void copy2SaveBo(UserSaveVO saveVO, @MappingTarget SysUserSaveBO saveBO);

    /**
     * 用户数据保存DO转保存BO
     * @param userDO 用户数据保存DO
     * @return 用户数据保存BO
     */
    SysUserSaveBO do2SaveBo(SysUserDO userDO);

    /**
     * 用户对象转基础用户信息对象
     * @param userDO 用户对象
     * @return 基础用户信息对象
     */
    SysUserBasicDTO do2Basic(SysUserDO userDO);

    /**
     * 用户数据保存DTO转保存BO
     * @param saveVO 用户数据保存DTO
     * @return 用户数据保存BO
     */
    SysUserSaveBO dto2SaveBo(UserCreateDTO saveVO);

    /**
     * 用户保存BO转DO
     * @param saveBO 用户保存BO
     * @param areaBO 区域对象
     * @return 系统用户对象
     */
    SysUserDO saveBo2Do(SysUserSaveBO saveBO, AreaBO areaBO);

    /**
     * 用户保存BO转DO属性拷贝
     * @param saveBO 用户保存BO
     * @param areaBO 区域对象
     * @param userDO 系统用户对象
     */
    @Mappings({
        // The id is not copied, so the target keeps its own identity. saveBo2Do, which builds a
        // new DO, does copy the id.
        @Mapping(target = "id", ignore = true)
    })
    void copySaveBo2Do(SysUserSaveBO saveBO, AreaBO areaBO, @MappingTarget SysUserDO userDO);

    /**
     * 用户对象转Auth用户对象
     * @param userDO 用户对象
     * @return Auth用户对象
     */
    AuthUserDTO do2AuthUserDTO(SysUserDO userDO);

}
