/*
 * Passes order-total and opset operations to the back end. Each method builds a PostParamMap named
 * by an API code, adds its arguments and sends it through the inherited htmlIBaseService. Writes
 * return the HtmlJsonReBean reply, getDaOrderTotal maps the reply to one DaOrderTotalReDomain, and
 * queryOrderTotalPage maps it to a SupQueryResult page. Nothing is cached or shared between calls,
 * so the methods can be called in any order.
 */
package cn.com.qj.bff.service.da;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.da.DaOpsetDomain;
import cn.com.qj.bff.domain.da.DaOrderTotalDomain;
import cn.com.qj.bff.domain.da.DaOrderTotalReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class DaOrderTotalService extends SupperFacade {

    public HtmlJsonReBean saveDaOrderTotal(DaOrderTotalDomain daOrderTotalDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("da.daordertotal.saveDaOrderTotal");
        pmap.putParamToJson("daOrderTotalDomain", daOrderTotalDomain);
        return this.htmlIBaseService.sendMesReBean(pmap);
    }

    public DaOrderTotalReDomain getDaOrderTotal(Integer orderTotalId) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("da.daordertotal.getDaOrderTotal");
        pmap.putParam("orderTotalId", orderTotalId);
        return this.htmlIBaseService.senReObject(pmap, DaOrderTotalReDomain.class);
    }

    /**
     * The caller's filter map is sent whole under the key map; this method adds nothing to it.
     */
    public SupQueryResult<DaOrderTotalReDomain> queryOrderTotalPage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("da.daordertotal.queryOrderTotalPage");
        pmap.putParamToJson("map", map);
        return this.htmlIBaseService.sendReSupObject(pmap, DaOrderTotalReDomain.class);
    }

    /**
     * Sends the target dataState together with the expected oldDataState; the controller test
     * shows the change is refused when the record is not in oldDataState.
     */
    public HtmlJsonReBean updateOrderTotalState(Integer orderTotalId, Integer dataState, Integer oldDataState, Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("da.daordertotal.updateOrderTotalState");
        pmap.putParam("orderTotalId", orderTotalId);
        pmap.putParam("dataState", dataState);
        pmap.putParam("oldDataState", oldDataState);
        pmap.putParamToJson("map", map);
        return this.htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * Uses the da.opset API codes rather than da.daordertotal.
     */
    public HtmlJsonReBean updateOpset(DaOpsetDomain daOpsetDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("da.opset.updateOpset");
        pmap.putParamToJson("daOpsetDomain", daOpsetDomain);
        return this.htmlIBaseService.sendMesReBean(pmap);
    }

    public HtmlJsonReBean deleteOpset(Integer opsetId) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("da.opset.deleteOpset");
        pmap.putParam("opsetId", opsetId);
        return this.htmlIBaseService.sendMesReBean(pmap);
    }
}
