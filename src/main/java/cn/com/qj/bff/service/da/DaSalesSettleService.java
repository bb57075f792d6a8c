/*
 * Forwards paged settlement queries to the remote service layer. Each method wraps the caller's
 * filter map as a JSON parameter named map in a request for its own service route. It sends that
 * request through the inherited htmlIBaseService and converts the reply into a SupQueryResult of
 * the matching domain type: settlement headers for the first method, settlement detail lines for
 * the second.
 */
package cn.com.qj.bff.service.da;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.domain.da.DaSalesSettleDetailsReDomain;
import cn.com.qj.bff.domain.da.DaSalesSettleReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class DaSalesSettleService extends SupperFacade {

    public SupQueryResult<DaSalesSettleReDomain> querysalesSettlePage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("da.salesSettle.querysalesSettlePage");
        pmap.putParamToJson("map", map);
        return this.htmlIBaseService.sendReSupObject(pmap, DaSalesSettleReDomain.class);
    }

    public SupQueryResult<DaSalesSettleDetailsReDomain> querysalesSettleDetailsPage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("da.salesSettleDetails.querysalesSettleDetailsPage");
        pmap.putParamToJson("map", map);
        return this.htmlIBaseService.sendReSupObject(pmap, DaSalesSettleDetailsReDomain.class);
    }


}
