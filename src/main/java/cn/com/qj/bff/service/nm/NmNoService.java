/*
 * Asks the nm.nbbill.createMaxBillNumber API for a new bill number built from nbbillPcode,
 * nbbillType, nbbillField and the tenant, and returns it as a String.
 */
package cn.com.qj.bff.service.nm;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;

import org.springframework.stereotype.Repository;

@Repository
public class NmNoService extends SupperFacade {

    /**
     * 生成最大单据号
     */
    public String createMaxBillNumber(String nbbillPcode, String nbbillType, String nbbillField, String tenantCode) {
        // sendMes with String.class returns the bare value instead of an HtmlJsonReBean.
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("nm.nbbill.createMaxBillNumber");
        pmap.putParam("nbbillPcode", nbbillPcode);
        pmap.putParam("nbbillType", nbbillType);
        pmap.putParam("nbbillField", nbbillField);
        pmap.putParam("tenantCode", tenantCode);
        return this.htmlIBaseService.sendMes(pmap, String.class);
    }
}
