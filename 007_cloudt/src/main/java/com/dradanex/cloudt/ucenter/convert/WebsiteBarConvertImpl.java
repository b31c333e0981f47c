/*
 * Converts website bar data between the entity, save VO, DTOs and response VOs. The single-object
 * methods return null for null input and otherwise copy a fixed set of properties into a new
 * object. The two list methods loop over their input and pass each element to a protected
 * per-element helper. The save VO conversions copy the same fifteen properties in both directions,
 * while the other targets get narrower subsets, so the method a caller picks decides which fields
 * come back filled.
 */
package com.dradanex.cloudt.ucenter.convert;

import com.dradanex.cloudt.ucenter.api.dto.PcBarDTO;
import com.dradanex.cloudt.ucenter.api.dto.WebsiteBarDTO;
import com.dradanex.cloudt.ucenter.api.vo.resp.UpBarRespVO;
import com.dradanex.cloudt.ucenter.api.vo.resp.WebsiteBarRespVO;
import com.dradanex.cloudt.ucenter.api.vo.save.WebsiteBarSaveVO;
import com.dradanex.cloudt.ucenter.entity.WebsiteBarDO;

import java.util.ArrayList;
import java.util.List;

public class WebsiteBarConvertImpl implements WebsiteBarConvert {

    /**
     * Copies fifteen properties, including pid, pName and linkAddressId. saveVo2Do writes back
     * this same set, so a bar loaded into a form and saved again keeps them.
     */
    @Override
    public WebsiteBarSaveVO do2SaveVo(WebsiteBarDO websiteBarDO) {
        if ( websiteBarDO == null ) {
            return null;
        }

        WebsiteBarSaveVO websiteBarSaveVO = new WebsiteBarSaveVO();

        websiteBarSaveVO.setId( websiteBarDO.getId() );
        websiteBarSaveVO.setBarName( websiteBarDO.getBarName() );
        websiteBarSaveVO.setBarType( websiteBarDO.getBarType() );
        websiteBarSaveVO.setBarCode( websiteBarDO.getBarCode() );
        websiteBarSaveVO.setWindowOpenMode( websiteBarDO.getWindowOpenMode() );
        websiteBarSaveVO.setSortNo( websiteBarDO.getSortNo() );
        websiteBarSaveVO.setMallMode( websiteBarDO.getMallMode() );
        websiteBarSaveVO.setHomePageFlag( websiteBarDO.getHomePageFlag() );
        websiteBarSaveVO.setLinkType( websiteBarDO.getLinkType() );
        websiteBarSaveVO.setShowFlag( websiteBarDO.getShowFlag() );
        websiteBarSaveVO.setPid( websiteBarDO.getPid() );
        websiteBarSaveVO.setPName( websiteBarDO.getPName() );
        websiteBarSaveVO.setTargetType( websiteBarDO.getTargetType() );
        websiteBarSaveVO.setLinkAddress( websiteBarDO.getLinkAddress() );
        websiteBarSaveVO.setLinkAddressId( websiteBarDO.getLinkAddressId() );

        return websiteBarSaveVO;
    }

    /**
     * Copies only nine display and navigation properties; id, barName, barCode, pid, pName and
     * linkAddressId are not set on the PcBarDTO.
     */
    @Override
    public PcBarDTO do2Dto(WebsiteBarDO websiteBarDO) {
        if ( websiteBarDO == null ) {
            return null;
        }

        PcBarDTO pcBarDTO = new PcBarDTO();

        pcBarDTO.setBarType( websiteBarDO.getBarType() );
        pcBarDTO.setTargetType( websiteBarDO.getTargetType() );
        pcBarDTO.setWindowOpenMode( websiteBarDO.getWindowOpenMode() );
        pcBarDTO.setHomePageFlag( websiteBarDO.getHomePageFlag() );
        pcBarDTO.setMallMode( websiteBarDO.getMallMode() );
        pcBarDTO.setLinkAddress( websiteBarDO.getLinkAddress() );
        pcBarDTO.setLinkType( websiteBarDO.getLinkType() );
        pcBarDTO.setShowFlag( websiteBarDO.getShowFlag() );
        pcBarDTO.setSortNo( websiteBarDO.getSortNo() );

        return pcBarDTO;
    }

    /**
     * Writes the fifteen properties that do2SaveVo reads. An id that is null stays null on the
     * entity, because nothing here assigns one.
     */
    @Override
    public WebsiteBarDO saveVo2Do(WebsiteBarSaveVO param) {
        if ( param == null ) {
            return null;
        }

        WebsiteBarDO websiteBarDO = new WebsiteBarDO();

        websiteBarDO.setId( param.getId() );
        websiteBarDO.setBarName( param.getBarName() );
        websiteBarDO.setBarType( param.getBarType() );
        websiteBarDO.setBarCode( param.getBarCode() );
        websiteBarDO.setTargetType( param.getTargetType() );
        websiteBarDO.setWindowOpenMode( param.getWindowOpenMode() );
        websiteBarDO.setHomePageFlag( param.getHomePageFlag() );
        websiteBarDO.setMallMode( param.getMallMode() );
        websiteBarDO.setLinkAddress( param.getLinkAddress() );
        websiteBarDO.setLinkAddressId( param.getLinkAddressId() );
        websiteBarDO.setLinkType( param.getLinkType() );
        websiteBarDO.setShowFlag( param.getShowFlag() );
        websiteBarDO.setSortNo( param.getSortNo() );
        websiteBarDO.setPid( param.getPid() );
        websiteBarDO.setPName( param.getPName() );

        return websiteBarDO;
    }

    /**
     * The result has one entry per input element in the same order. An empty list gives an empty
     * list and a null element gives a null entry; for example, three entities yield three
     * UpBarRespVOs carrying only their ids.
     */
    @Override
    public List<UpBarRespVO> dosUpBarVos(List<WebsiteBarDO> doList) {
        if ( doList == null ) {
            return null;
        }

        List<UpBarRespVO> list = new ArrayList<UpBarRespVO>( doList.size() );
        for ( WebsiteBarDO websiteBarDO : doList ) {
            list.add( websiteBarDOToUpBarRespVO( websiteBarDO ) );
        }

        return list;
    }

    /**
     * Converts each DTO through websiteBarDTOToWebsiteBarRespVO, keeping list order and length, so
     * the label fields already resolved on the DTO reach the response.
     */
    @Override
    public List<WebsiteBarRespVO> barDTOsToVos(List<WebsiteBarDTO> records) {
        if ( records == null ) {
            return null;
        }

        List<WebsiteBarRespVO> list = new ArrayList<WebsiteBarRespVO>( records.size() );
        for ( WebsiteBarDTO websiteBarDTO : records ) {
            list.add( websiteBarDTOToWebsiteBarRespVO( websiteBarDTO ) );
        }

        return list;
    }

    /**
     * Fills thirteen properties straight from the entity, including linkAddressId and pName.
     * Unlike the DTO path, it calls none of the label setters such as setBarTypeName or
     * setMallModeName, so those stay at their constructor values.
     */
    @Override
    public WebsiteBarRespVO do2DetailRespVo(WebsiteBarDO websiteBarDO) {
        if ( websiteBarDO == null ) {
            return null;
        }

        WebsiteBarRespVO websiteBarRespVO = new WebsiteBarRespVO();

        websiteBarRespVO.setId( websiteBarDO.getId() );
        websiteBarRespVO.setBarName( websiteBarDO.getBarName() );
        websiteBarRespVO.setBarType( websiteBarDO.getBarType() );
        websiteBarRespVO.setTargetType( websiteBarDO.getTargetType() );
        websiteBarRespVO.setLinkType( websiteBarDO.getLinkType() );
        websiteBarRespVO.setLinkAddress( websiteBarDO.getLinkAddress() );
        websiteBarRespVO.setLinkAddressId( websiteBarDO.getLinkAddressId() );
        websiteBarRespVO.setPid( websiteBarDO.getPid() );
        websiteBarRespVO.setPName( websiteBarDO.getPName() );
        websiteBarRespVO.setWindowOpenMode( websiteBarDO.getWindowOpenMode() );
        websiteBarRespVO.setShowFlag( websiteBarDO.getShowFlag() );
        websiteBarRespVO.setSortNo( websiteBarDO.getSortNo() );
        websiteBarRespVO.setMallMode( websiteBarDO.getMallMode() );

        return websiteBarRespVO;
    }

    /**
     * Only the id is copied, so each UpBarRespVO from dosUpBarVos carries the id and nothing else
     * set by this class.
     */
    protected UpBarRespVO websiteBarDOToUpBarRespVO(WebsiteBarDO websiteBarDO) {
        if ( websiteBarDO == null ) {
            return null;
        }

        UpBarRespVO upBarRespVO = new UpBarRespVO();

        upBarRespVO.setId( websiteBarDO.getId() );

        return upBarRespVO;
    }

    /**
     * Copies sixteen properties: the codes together with their BarTypeName, TargetTypeName,
     * LinkTypeName, WindowOpenModeName and MallModeName labels. linkAddressId and pName are not
     * set on this path.
     */
    protected WebsiteBarRespVO websiteBarDTOToWebsiteBarRespVO(WebsiteBarDTO websiteBarDTO) {
        if ( websiteBarDTO == null ) {
            return null;
        }

        WebsiteBarRespVO websiteBarRespVO = new WebsiteBarRespVO();

        websiteBarRespVO.setId( websiteBarDTO.getId() );
        websiteBarRespVO.setBarName( websiteBarDTO.getBarName() );
        websiteBarRespVO.setBarType( websiteBarDTO.getBarType() );
        websiteBarRespVO.setBarTypeName( websiteBarDTO.getBarTypeName() );
        websiteBarRespVO.setTargetType( websiteBarDTO.getTargetType() );
        websiteBarRespVO.setTargetTypeName( websiteBarDTO.getTargetTypeName() );
        websiteBarRespVO.setLinkType( websiteBarDTO.getLinkType() );
        websiteBarRespVO.setLinkTypeName( websiteBarDTO.getLinkTypeName() );
        websiteBarRespVO.setLinkAddress( websiteBarDTO.getLinkAddress() );
        websiteBarRespVO.setPid( websiteBarDTO.getPid() );
        websiteBarRespVO.setWindowOpenMode( websiteBarDTO.getWindowOpenMode() );
        websiteBarRespVO.setWindowOpenModeName( websiteBarDTO.getWindowOpenModeName() );
        websiteBarRespVO.setShowFlag( websiteBarDTO.getShowFlag() );
        websiteBarRespVO.setSortNo( websiteBarDTO.getSortNo() );
        websiteBarRespVO.setMallMode( websiteBarDTO.getMallMode() );
        websiteBarRespVO.setMallModeName( websiteBarDTO.getMallModeName() );

        return websiteBarRespVO;
    }
}
