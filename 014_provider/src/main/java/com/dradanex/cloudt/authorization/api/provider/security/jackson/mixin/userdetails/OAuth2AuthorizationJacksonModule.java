/*
 * Pairs each of eight user-information classes with a mixin of matching name, so these objects can
 * be read back from stored OAuth2 authorization records. Spring Security's default typing is
 * enabled on the owning ObjectMapper first. A user-information class needs its own line here to
 * get a mixin.
 */
package com.dradanex.cloudt.authorization.api.provider.security.jackson.mixin.userdetails;

import com.dradanex.cloudt.security.dto.SecurityOrgUserEmpBuDTO;
import com.dradanex.cloudt.system.vo.SysBizDataConstraintVO;
import com.dradanex.cloudt.system.vo.SysDataAuthVO;
import com.dradanex.cloudt.system.vo.SysDataRoleAuthScope;
import com.dradanex.cloudt.system.vo.SysDataRoleVO;
import com.dradanex.cloudt.system.vo.SysPermissionVO;
import com.dradanex.cloudt.system.vo.SysRoleVO;
import com.dradanex.cloudt.system.vo.SysUserVO;
import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.module.SimpleModule;

import org.springframework.security.jackson2.SecurityJackson2Modules;

/**
 * 用户信息类的Jackson混入：OAuth2授权记录中保存的用户信息按类型读回
 */
public class OAuth2AuthorizationJacksonModule extends SimpleModule {
    private static final long serialVersionUID = 4326521063958722387L;

    public OAuth2AuthorizationJacksonModule() {
        // The module is named after its class, with version 1.0.0.
        super(OAuth2AuthorizationJacksonModule.class.getName(), new Version(1, 0, 0, null, null, null));
    }

    @Override
    public void setupModule(SetupContext context) {
        // Affects every type on the ObjectMapper this module is registered with.
        SecurityJackson2Modules.enableDefaultTyping(context.getOwner());
        context.setMixInAnnotations(SecurityOrgUserEmpBuDTO.class, MixinSecurityOrgUserEmpBuDTO.class);
        context.setMixInAnnotations(SysBizDataConstraintVO.class, MixinSysBizDataConstraintVO.class);
        context.setMixInAnnotations(SysDataAuthVO.class, MixinSysDataAuthVO.class);
        context.setMixInAnnotations(SysDataRoleAuthScope.class, MixinSysDataRoleAuthScope.class);
        context.setMixInAnnotations(SysDataRoleVO.class, MixinSysDataRoleVO.class);
        context.setMixInAnnotations(SysPermissionVO.class, MixinSysPermissionVO.class);
        context.setMixInAnnotations(SysRoleVO.class, MixinSysRoleVO.class);
        context.setMixInAnnotations(SysUserVO.class, MixinSysUserVO.class);
    }
}
