/*
 * Wraps four um.user calls. Two are paged queries that send a filter map and map rows to
 * UmUserReDomainBean or UmUserinfoReDomainBean. The other two send a UmUserDomainBean and return
 * the HtmlJsonReBean reply. Each method builds its own PostParamMap, and the class keeps no state.
 */
package cn.com.qj.bff.service.um;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.um.UmUserDomainBean;
import cn.com.qj.bff.domain.um.UmUserReDomainBean;
import cn.com.qj.bff.domain.um.UmUserinfoReDomainBean;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class UserService extends SupperFacade {

    public SupQueryResult<UmUserReDomainBean> queryUserPage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("um.user.queryUserPage");
        pmap.putParamToJson("map", map);
        return this.htmlIBaseService.sendReSupObject(pmap, UmUserReDomainBean.class);
    }

    /**
     * Rows come back as UmUserinfoReDomainBean, which holds only tenantCode and userinfoCompname.
     */
    public SupQueryResult<UmUserinfoReDomainBean> queryUserinfoPage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("um.user.queryUserinfoPage");
        pmap.putParamToJson("map", map);
        return this.htmlIBaseService.sendReSupObject(pmap, UmUserinfoReDomainBean.class);
    }

    /**
     * The user bean goes in whole under the key umUserDomainBean.
     */
    public HtmlJsonReBean sendOpenUserinfo(UmUserDomainBean umUserDomainBean) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("um.user.sendOpenUserinfo");
        pmap.putParamToJson("umUserDomainBean", umUserDomainBean);
        return this.htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * Same payload as sendOpenUserinfo; only the API code, which ends in ForSc, differs.
     */
    public HtmlJsonReBean sendOpenUserinfoForSc(UmUserDomainBean umUserDomainBean) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("um.user.sendOpenUserinfoForSc");
        pmap.putParamToJson("umUserDomainBean", umUserDomainBean);
        return this.htmlIBaseService.sendMesReBean(pmap);
    }
}
