/*
 * Wraps user registration and lookup around the user, quality and verification-code services.
 * Quality lookups try the given tenant first and fall back to the fixed tenant code 00000000. The
 * check methods query users by phone, email or company name and return an HtmlJsonReBean error
 * when a match exists, or, for the retailer check, when no match exists. Registration fills
 * defaults, derives a company name, builds the user bean and sends it through one of two user
 * service calls chosen by a flag. A separate method pushes user data to a message topic when a
 * per-tenant cache flag is set to true.
 */
package cn.com.qj.bff.service.um;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.um.UmQualityReDomain;
import cn.com.qj.bff.domain.um.UmUserDomainBean;
import cn.com.qj.bff.domain.um.UmUserReDomainBean;
import cn.com.qj.bff.domain.um.UmUserRegBean;
import cn.com.qj.bff.domain.um.UmUserinfoReDomainBean;
import cn.com.qj.bff.domain.um.UmUserinfoapplyDomain;
import cn.com.qj.bff.service.rd.RdRandomListService;

import com.yqbsoft.laser.service.suppercore.cache.dis.SupDisUtil;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.BeanUtils;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.ListUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class UserBaseService extends SupperFacade{
	/**
	 * Prefix for log entries so each message names this class and the method it came from.
	 */
	private static String CODE = "UserBaseService";
	@Autowired
	private UserService userService;

	@Autowired
	private UmQualityService umQualityService;
    @Autowired
    private RdRandomListService rdRandomListService;


	/**
	 * Resolves the quality role, not the code. A missing record or a blank quality code for the
	 * tenant triggers a retry with tenant 00000000. The method returns null when the record it
	 * ends up with has a blank role, even if the shared tenant would have one. For example, if
	 * tenant T1 has no record but 00000000 defines role R, then R is returned.
	 */
	public String getQualityCode(String tenantCode,String qualityCode) {
		UmQualityReDomain umQualityReDomain = umQualityService.getQualityByCode(tenantCode,qualityCode);
		if(umQualityReDomain==null || StringUtils.isBlank(umQualityReDomain.getQualityCode())){
			umQualityReDomain = umQualityService.getQualityByCode("00000000",qualityCode);
		}
		String qualityRole = null;
		if(null!=umQualityReDomain && StringUtils.isNotBlank(umQualityReDomain.getQualityRole())){
			qualityRole = umQualityReDomain.getQualityRole();
		}
		if(StringUtils.isBlank(qualityRole)){
			logger.error(CODE + ".getQualityCode", "数据为空");
			return null;
		}
		return qualityRole;
	}

    /**
     * Same two-step lookup, returning the record itself. It returns whatever the last lookup
     * produced, so a fallback record with a blank code can still come back, and null is returned
     * only when that last lookup gave null.
     */
    public UmQualityReDomain getQuality(String tenantCode,String qualityCode) {
        UmQualityReDomain umQualityReDomain = umQualityService.getQualityByCode(tenantCode,qualityCode);
        if(umQualityReDomain==null || StringUtils.isBlank(umQualityReDomain.getQualityCode())){
            umQualityReDomain = umQualityService.getQualityByCode("00000000",qualityCode);
        }
        if(null==umQualityReDomain ){
            logger.error(CODE + ".getQuality", "数据为空:"+tenantCode+"-"+qualityCode);
            return null;
        }
        return umQualityReDomain;
    }




    /**
     *
     * @param businessType 验证类型
     * @param host  请求方Host
     * @param random    验证码
     * @param app_id    应用编号
     * @param tenantCode    租户编号
     * @param isSendUser    验证失败时是否标记send
     * @return 验证结果
     */
	public Map<String,Object>  checkExecuteRandomValidity(String businessType,String host,String random,String app_id,String tenantCode,Boolean isSendUser){
        // The result map comes from the verification-code service and must hold a Boolean flag, to
        // which this method only adds entries. A thrown exception yields flag false with an
        // expired-code message. A false flag gets a wrong-code message, plus send true when
        // isSendUser is set.
        Map<String, Object> result_code=new HashMap<String, Object>();
        try {
            // The verification code is logged only when it is blank; any non-blank code is
            // replaced by asterisks.
            logger.debug("传值为：","businessType"+businessType+"host:"+host+",random:"+(StringUtils.isBlank(random) ? random : "******")+",app_id:"+app_id+",tenantCode:"+tenantCode+",isSendUser:"+isSendUser);
            result_code=rdRandomListService.executeRandomValidity(businessType,host,random,app_id,tenantCode);
        }catch (Exception e){
            result_code.put("flag",false);
            result_code.put("message","验证码已失效，请重新获取");
            logger.error(CODE+".checkExecuteRandomValidity.e",e);
            return result_code;
        }
        if(!(Boolean)result_code.get("flag")){
            if(isSendUser){
                result_code.put("send",true);
            }
            result_code.put("message","验证码输入错误");
            logger.error(CODE+".checkExecuteRandomValidity.e","验证码输入错误");
            return result_code;
        }
        return result_code;

    }

    /**
     * 判断客户名称是否存在
     * @param tenantCode
     * @param userinfoCompname
     * @return
     */
    public HtmlJsonReBean checkUserinfoCompname(String tenantCode,String userinfoCompname) {

        // Both arguments are required; a blank one returns an error whose message is the text
        // null, and no query is made.
        if (StringUtils.isBlank(tenantCode) || StringUtils.isBlank(userinfoCompname)) {
            logger.error(CODE + ".checkUserPhone", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        Map<String,Object>  map=new HashMap<String,Object>();
        map.put("userinfoCompname", userinfoCompname);
        map.put("tenantCode", tenantCode);
        // Any returned row for this company name in this tenant counts as already registered; an
        // empty or null list passes.
        SupQueryResult<UmUserinfoReDomainBean>  umUserReDomainBeanList=    userService.queryUserinfoPage(map);
        if(null != umUserReDomainBeanList.getList() && umUserReDomainBeanList.getList().size()>0){
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "用户已经注册");
        }
        return new HtmlJsonReBean();
    }


    public HtmlJsonReBean checkUserPhone(String tenantCode, String userPhone) {
		if (StringUtils.isBlank(tenantCode) || StringUtils.isBlank(userPhone)) {
			logger.error(CODE + ".checkUserPhone", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		Map<String,Object>  map=new HashMap<String,Object>();
		map.put("userPhone", userPhone);
		map.put("tenantCode", tenantCode);
		// A non-empty result for this phone within the tenant is reported as an existing phone
		// number.
		SupQueryResult<UmUserReDomainBean>  umUserReDomainBeanList=    userService.queryUserPage(map) ;
		if(null !=umUserReDomainBeanList.getList() && umUserReDomainBeanList.getList().size()>0){
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "手机号已存在");
		}
		return new HtmlJsonReBean();
	}

	public HtmlJsonReBean checkUserQualityByPhone(String tenantCode, String userPhone) {
		if (StringUtils.isBlank(tenantCode) || StringUtils.isBlank(userPhone)) {
			logger.error(CODE + ".checkUserQualityByPhone", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		Map<String,Object>  map=new HashMap<String,Object>();
		map.put("userPhone", userPhone);
		map.put("tenantCode", tenantCode);
		// Fails when no user has this phone in the tenant.
		SupQueryResult<UmUserReDomainBean>  umUserReDomainBeanList=    userService.queryUserPage(map) ;
		if( null ==umUserReDomainBeanList.getList() || ListUtil.isEmpty(umUserReDomainBeanList.getList())){
			logger.error(CODE + ".checkUserQualityByPhone", "umUserReDomainBeanList is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "");
		}
		// Only the first returned user is checked, and it passes only if its userinfoQuality is
		// exactly retailer, compared case-sensitively.
		UmUserReDomainBean umUserReDomainBean = umUserReDomainBeanList.getList().get(0);
		if(!"retailer".equals(umUserReDomainBean.getUserinfoQuality())){
			logger.error(CODE + ".checkUserQualityByPhone", "umUserReDomainBean is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "");
		}

		return new HtmlJsonReBean();
	}



	public HtmlJsonReBean checkUserEmial(String tenantCode, String userEmial) {
		if (StringUtils.isBlank(tenantCode) || StringUtils.isBlank(userEmial)) {
			logger.error(CODE + ".checkUserEmial", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		Map<String,Object>  map=new HashMap<String,Object>();
		// The filter key is userEmial, the spelling used for this property throughout this code.
		map.put("userEmial", userEmial);
		map.put("tenantCode", tenantCode);
		SupQueryResult<UmUserReDomainBean>  umUserReDomainBeanList=    userService.queryUserPage(map) ;
		if(null != umUserReDomainBeanList.getList() && umUserReDomainBeanList.getList().size()>0){
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "邮箱已存在");
		}
		return new HtmlJsonReBean();
	}

	/**
	 * 保存用户
	 * @param umUserRegBean
	 * @return
	 */
	public HtmlJsonReBean saveUmuser(UmUserRegBean umUserRegBean) {
		// Normal registration path; passing false makes saveUmusercom call sendOpenUserinfo.
		return saveUmusercom(umUserRegBean,false);
	};



	public HtmlJsonReBean saveUmusercom(UmUserRegBean umUserRegBean, boolean stop) {
		// A null bean or a blank tenant stops registration before anything is changed or sent.
		if(null == umUserRegBean || StringUtils.isBlank(umUserRegBean.getTenantCode())){
			return new HtmlJsonReBean("error", "参数异常");
		}
		/**
		 * 默认设定处理
		 */
		if(StringUtils.isBlank(umUserRegBean.getUserinfoQuality())){
			// Defaults are written into the caller's own bean, so the caller sees buy and type 1
			// afterwards.
			umUserRegBean.setUserinfoQuality("buy");
		}
		if(StringUtils.isBlank(umUserRegBean.getUserinfoType())){
			umUserRegBean.setUserinfoType(1);
		}

		UmUserDomainBean umUserDomainBean=new UmUserDomainBean();
		try {
			// Copies matching properties from the registration bean; a failure is only logged, and
			// the method continues with whatever was copied.
			BeanUtils.copyAllPropertys(umUserDomainBean,umUserRegBean);
		} catch (Exception e) {
			logger.error(CODE + ".saveUmuser.e", e);
		}
		// The company name falls back from real name to user name, then phone, then email. For
		// example, no real name and user name alice gives alice, while all four blank leaves it
		// blank.
		String compname= umUserRegBean.getUserRelname();
		if (StringUtils.isBlank(compname)){
			compname= umUserRegBean.getUserName();
		}
		if (StringUtils.isBlank(compname)){
			compname= umUserRegBean.getUserName();
		}
		if(StringUtils.isBlank(compname)){
			compname= umUserRegBean.getUserPhone();
		}
		if(StringUtils.isBlank(compname)){
			compname= umUserRegBean.getUserEmial();
		}
		umUserDomainBean.setUserinfoCompname(compname);
		// Region codes and names are set explicitly after the bulk copy so they are present even
		// if that copy failed.
		umUserDomainBean.setProvinceCode(umUserRegBean.getProvinceCode());
		umUserDomainBean.setCityCode(umUserRegBean.getCityCode());
		umUserDomainBean.setAreaCode(umUserRegBean.getAreaCode());

		umUserDomainBean.setProvinceName(umUserRegBean.getProvinceName());
		umUserDomainBean.setCityName(umUserRegBean.getCityName());
		umUserDomainBean.setAreaName(umUserRegBean.getAreaName());
		HtmlJsonReBean htmlJsonReBean;



		// Without auto-check, one application record copied from the finished user bean is
		// attached, so it carries the derived company name and region; copy errors at this step
		// are ignored.
		if(!umUserRegBean.isAutoCheck()){
			List<UmUserinfoapplyDomain> umUserinfoapplyDomainList=new ArrayList<UmUserinfoapplyDomain>();
			UmUserinfoapplyDomain umUserinfoapplyDomain=new UmUserinfoapplyDomain();
			umUserinfoapplyDomainList.add(umUserinfoapplyDomain);

			try {
				BeanUtils.copyAllPropertys(umUserinfoapplyDomain,umUserDomainBean);
			} catch (Exception e){
			}

			umUserDomainBean.setUmUserinfoapplyDomainList(umUserinfoapplyDomainList);
		}

		// stop picks the service call, true for sendOpenUserinfoForSc and false for
		// sendOpenUserinfo; the reply is returned unchanged.
		if(stop){
			htmlJsonReBean = userService.sendOpenUserinfoForSc(umUserDomainBean);
		}else{
			htmlJsonReBean = userService.sendOpenUserinfo(umUserDomainBean);
		}

		return htmlJsonReBean;
	}

    /**
     * Same registration with stop set to true, so the request goes through sendOpenUserinfoForSc.
     */
    public HtmlJsonReBean saveUmuserForSc(UmUserRegBean umUserRegBean) {
		return saveUmusercom(umUserRegBean,true);

    }



	/**
	 * 用户信息发送大数据
	 * @param umUserDomainBean
	 */
	public void sendUserBigData(UmUserDomainBean umUserDomainBean){
		// Does nothing for a null bean, or unless the cache entry for this tenant is exactly the
		// string true.
		if(null ==umUserDomainBean){
			return;
		}
		// The key is the tenant code plus -bigdata-bigdataflag; for example, tenant T1 reads
		// T1-bigdata-bigdataflag from the DdFalgSetting-key map.
		String bigdataFlag = SupDisUtil.getMap("DdFalgSetting-key", umUserDomainBean.getTenantCode()+"-bigdata-bigdataflag");
		if(StringUtils.isBlank(bigdataFlag)){
			return;
		}
		if(!"true".equals(bigdataFlag)){
			return;
		}
		// Wraps the bean's JSON under message with paasLabel set to userInfo; the JSON is inserted
		// as a nested object, not as a quoted string.
		String value = "{\"paasLabel\":\"userInfo\",\"message\":"+JsonUtil.buildNormalBinder().toJson(umUserDomainBean)+"}";
		PostParamMap<String,Object> pmap = new PostParamMap("kafka.adapter.sendProducerInfo");
		pmap.putParam("topic","paas_business");
		pmap.putParam("value",value);
		// Sent to the paas_business topic through the asynchronous send call; this method returns
		// nothing to its caller.
		this.htmlIBaseService.sendMesReBeanInAsync(pmap);
	}

}
