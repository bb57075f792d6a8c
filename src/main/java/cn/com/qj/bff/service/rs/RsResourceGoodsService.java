/*
 * Saves a list of goods file records through rs.resourceGoods.saveGoodsFileList and returns the
 * HtmlJsonReBean reply.
 */
package cn.com.qj.bff.service.rs;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.rs.RsGoodsFileDomain;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class RsResourceGoodsService extends SupperFacade {

    /**
     * The whole list goes under one key, so all records reach the back end in a single request.
     */
    public HtmlJsonReBean saveGoodsFileList(List<RsGoodsFileDomain> rsGoodsFileDomainList) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("rs.resourceGoods.saveGoodsFileList");
        pmap.putParamToJson("rsGoodsFileDomainList", rsGoodsFileDomainList);
        return this.htmlIBaseService.sendMesReBean(pmap);
    }
}
