/*
 * Builds fixed, ordered lists of column descriptors, each a map pairing a display label under
 * "showName" with a data key under "dataName". The two methods share no state; each call returns a
 * fresh mutable list of seven new maps, so callers may modify the result without affecting later
 * calls.
 */
package cn.com.qj.bff.springmvc.excelTemplate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataExcel {
	
	
	/**
	 * Returns seven descriptors in fixed order; its sixth entry reads "actualContractMoneySup" and
	 * its last uses "aveCustomerPrice", unlike the method below.
	 */
	public static List<Map<String, Object>> covertbusinessDatarRetailerExcelParam1(){
		
		// List order is the column order a caller receives; inserting an entry shifts every later
		// one.
		List<Map<String, Object>> mapList = new ArrayList<Map<String, Object>>();
		Map<String, Object> paramMap = new HashMap<String, Object>();
		
		
		
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "下单用户数");
		paramMap.put("dataName", "orderStoreAll");
		mapList.add(paramMap);
		
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "回购用户数");
		paramMap.put("dataName", "backStoreAll");
		mapList.add(paramMap);
		
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "订单总金额");
		paramMap.put("dataName", "contractMoneyAll");
		mapList.add(paramMap);
		
		paramMap = new HashMap<String, Object>();
		// The label text includes a trailing space, kept verbatim in both methods.
		paramMap.put("showName", "订单总数 ");
		paramMap.put("dataName", "orderNumAll");
		mapList.add(paramMap);
		
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "优惠总金额");
		paramMap.put("dataName", "discountMoneyAll");
		mapList.add(paramMap);
		
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "实收总金额");
		paramMap.put("dataName", "actualContractMoneySup");
		mapList.add(paramMap);
		
		
		
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "平均客单价");
		paramMap.put("dataName", "aveCustomerPrice");
		mapList.add(paramMap);
		
		return mapList;
	}

		

	/**
	 * Same first five descriptors as the method above; it differs in the sixth key,
	 * "actualContractMoneyAll", and ends with "storefront".
	 */
	public static List<Map<String, Object>> covertbusinessDatarRetailerExcelParam(){
		
		List<Map<String, Object>> mapList = new ArrayList<Map<String, Object>>();
		Map<String, Object> paramMap = new HashMap<String, Object>();
			
		paramMap.put("showName", "下单用户数");
		paramMap.put("dataName", "orderStoreAll");
		mapList.add(paramMap);
		
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "回购用户数");
		paramMap.put("dataName", "backStoreAll");
		mapList.add(paramMap);
		
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "订单总金额");
		paramMap.put("dataName", "contractMoneyAll");
		mapList.add(paramMap);
		
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "订单总数 ");
		paramMap.put("dataName", "orderNumAll");
		mapList.add(paramMap);
		
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "优惠总金额");
		paramMap.put("dataName", "discountMoneyAll");
		mapList.add(paramMap);
		
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "实收总金额");
		paramMap.put("dataName", "actualContractMoneyAll");
		mapList.add(paramMap);
		
		paramMap = new HashMap<String, Object>();
		paramMap.put("showName", "用户单产");
		paramMap.put("dataName", "storefront");
		mapList.add(paramMap);
		
		return mapList;
	}

}
