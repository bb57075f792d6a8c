/*
 * Sends a submitted code with its business type, host, app id and tenant to
 * rd.randomList.executeRandomValidity and returns the reply as a map.
 */
package cn.com.qj.bff.service.rd;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;

import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class RdRandomListService extends SupperFacade {

    /**
     * 校验验证码，返回的 flag 为校验结果
     */
    @SuppressWarnings("unchecked")
    public Map<String, Object> executeRandomValidity(String businessType, String host, String random, String appId, String tenantCode) {
        // The reply is read with the raw Map.class, which is why the unchecked warning is
        // suppressed; callers must cast the entries themselves.
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("rd.randomList.executeRandomValidity");
        pmap.putParam("businessType", businessType);
        pmap.putParam("host", host);
        pmap.putParam("random", random);
        pmap.putParam("appId", appId);
        pmap.putParam("tenantCode", tenantCode);
        return this.htmlIBaseService.sendMes(pmap, Map.class);
    }
}
