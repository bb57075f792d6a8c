/*
 * Looks up one quality record by tenant and quality code through um.quality.getQualityByCode and
 * maps the reply to a UmQualityReDomain.
 */
package cn.com.qj.bff.service.um;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.domain.um.UmQualityReDomain;

import org.springframework.stereotype.Repository;

@Repository
public class UmQualityService extends SupperFacade {

    /**
     * The tenant is not derived here; callers pass it alongside the code.
     */
    public UmQualityReDomain getQualityByCode(String tenantCode, String qualityCode) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("um.quality.getQualityByCode");
        pmap.putParam("tenantCode", tenantCode);
        pmap.putParam("qualityCode", qualityCode);
        return this.htmlIBaseService.senReObject(pmap, UmQualityReDomain.class);
    }
}
