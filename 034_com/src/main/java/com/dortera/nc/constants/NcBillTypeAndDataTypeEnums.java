/*
 * Maps each NC bill type code to the data type class name and a Chinese description; all four
 * constants use the same data type, hd.vo.muap.pub.BillVO.
 */
package com.dortera.nc.constants;

public enum NcBillTypeAndDataTypeEnums {

    MATERIAL("MATERIAL","hd.vo.muap.pub.BillVO","物料主档"),
    CUSTSUP("CUSTSUP","hd.vo.muap.pub.BillVO","客商主档"),
    SALEORDEROUT("SALEORDEROUT","hd.vo.muap.pub.BillVO","销售出库信息（包含退货）"),
    POORDERIN("POORDERIN","hd.vo.muap.pub.BillVO","采购订单");

    private String billType;
    private String dataType;
    private String desc;

    /**
     * In every constant, billType is the same string as the constant's own name.
     */
    NcBillTypeAndDataTypeEnums(String billType, String dataType , String desc) {
        this.billType = billType;
        this.dataType = dataType;
        this.desc = desc;
    }

    public String getBillType() {
        return billType;
    }

    public String getDataType() {
        return dataType;
    }
    public String getDesc() {
        return desc;
    }
}
