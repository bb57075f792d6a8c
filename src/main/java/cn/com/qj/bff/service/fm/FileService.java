/*
 * Bridges web-side file handling to remote file-management routes. Each public method fills a
 * PostParamMap with a route name and parameters and sends it through the inherited
 * htmlIBaseService. Single uploads become a metadata bean plus a FileBean with Base64 content;
 * both are posted, then the returned fileUrl is prefixed with a per-tenant base path read from
 * SupDisUtil. Zip uploads are copied to the temp directory, opened with ZipFile and saved entry by
 * entry, optionally once per channel code. One zip variant also links each saved file to a SKU and
 * its goods, and the static TEMP field is rewritten on every temp-file save.
 */
package cn.com.qj.bff.service.fm;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.fm.FmFchannelDomainBean;
import cn.com.qj.bff.domain.fm.FmFchannelReDomainBean;
import cn.com.qj.bff.domain.fm.FmFileDomainBean;
import cn.com.qj.bff.domain.fm.FmFileReDomainBean;
import cn.com.qj.bff.domain.fm.FmFilelistDomainBean;
import cn.com.qj.bff.domain.rs.RsGoodsFileDomain;
import cn.com.qj.bff.domain.rs.RsSkuReDomain;
import cn.com.qj.bff.service.rs.RsResourceGoodsService;
import cn.com.qj.bff.service.rs.RsSkuService;

import com.yqbsoft.laser.service.esb.core.file.FileBean;
import com.yqbsoft.laser.service.suppercore.SupperSysException;
import com.yqbsoft.laser.service.suppercore.cache.dis.SupDisUtil;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.codec.Base64;
import com.yqbsoft.laser.service.tool.util.BeanUtils;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.ListUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StreamUtils;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartHttpServletRequest;

/**
 * Spring registers this as a bean so the two autowired services are injected; htmlIBaseService and
 * logger are inherited from SupperFacade.
 */
@Repository
public class FileService extends SupperFacade {
	
	/**
	 * Upper bound on the base name length, applied before URL encoding, so the encoded name can
	 * still be longer: each character outside the unreserved set grows to one %XX group per UTF-8
	 * byte.
	 */
	private static final int FM_NAME_MAX_LENGTH = 40;
	
	/**
	 * Prefix for the log keys used in the zip and save paths.
	 */
	private final static String CODE ="fm.FileService";
	@Autowired
	private RsResourceGoodsService rsResourceGoodsService;
	@Autowired
	private RsSkuService rsSkuService;
	/**
	 * Read-buffer size for zip entries, and the divisor applied twice in updateFile to turn bytes
	 * into megabytes.
	 */
	public static final int BYTESIZE = 1024;
	/**
	 * Sends the filter map as JSON under the key map to the paged file route; it builds the same
	 * request as queryFilePage.
	 */
	public SupQueryResult<FmFileReDomainBean> queryFilePagePlus(Map<String,Object> map){
        PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("fm.file.queryFilePage");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendReSupObject(pmap, FmFileReDomainBean.class);
    }
	
    public SupQueryResult<FmFileReDomainBean> queryFilePage(Map<String,Object> map){
        PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("fm.file.queryFilePage");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendReSupObject(pmap, FmFileReDomainBean.class);
    }
    
    /**
     * Both values go as plain parameters rather than JSON, and the reply is mapped to a list.
     */
    public List<FmFilelistDomainBean> queryFilelist(String fileCode,String tenantCode){
        PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("fm.file.queryFilelist");
        pmap.putParam("fileCode", fileCode);
        pmap.putParam("tenantCode", tenantCode);
        return htmlIBaseService.getForList(pmap,FmFilelistDomainBean.class);
    }

	/**
	 * Reuses the paged query with fileCode as the only filter and keeps the first row; returns
	 * null when the result or its rows are empty.
	 */
	public FmFileReDomainBean queryFileByFileCode(String fileCode) {
		PostParamMap<String,Object> postParamMap = new PostParamMap<>("fm.file.queryFilePage");
		Map<String,String> inner = new HashMap<>();
		inner.put("fileCode", fileCode);
		postParamMap.putParamToJson("map",inner);
		SupQueryResult<FmFileReDomainBean> result = htmlIBaseService.sendReSupObject(postParamMap, FmFileReDomainBean.class);
		if (result != null && !CollectionUtils.isEmpty(result.getRows())){
			return result.getRows().get(0);
		}
		return null;
	}

	/**
	 * Returns null, not an empty list, when the query yields nothing. Each returned bean has
	 * rootPath rewritten in place to base path + separator + fileUrl + separator + fileCode + "."
	 * + fileCtype, e.g. "/paas/shop", "t1/img", "F1", "png" on a "/" system give
	 * "/paas/shop/t1/img/F1.png".
	 */
	public List<FmFileReDomainBean> queryFile(String fileSort,String tenantCode,String relationCode) {
		List<FmFileReDomainBean> fileList = null;
		Map<String, Object> map = new HashMap<>();
		map.put("fileSort", fileSort);
		map.put("tenantCode", tenantCode);
		map.put("relationCode", relationCode);
		map.put("order", true);
		String key ="filePath";
		String settingType ="0";
		// Base path key is tenantCode-0-filePath in the DdFalgSetting-key cache, read once for the
		// whole list; no fallback key is tried here.
		String httpPath = SupDisUtil.getMap("DdFalgSetting-key", tenantCode +"-"+settingType+"-"+key);
		// The JVM's file.separator, so the joined path uses "\" on Windows hosts.
		String separator = System.getProperties().getProperty("file.separator");
		SupQueryResult<FmFileReDomainBean> queryResult = queryFilePage(map);
		if (queryResult != null && !CollectionUtils.isEmpty(queryResult.getList())) {
			fileList = queryResult.getList();
			for (FmFileDomainBean fmFileDomainBean : queryResult.getList()) {
				String fileCode = fmFileDomainBean.getFileCode();
				String fileUrl =fmFileDomainBean.getFileUrl();
				String fileCtype =fmFileDomainBean.getFileCtype();
				fmFileDomainBean.setRootPath(httpPath + separator + fileUrl+separator+fileCode+"."+fileCtype);
			}
		}
		return fileList;
	}
	

	/**
	 * Builds the metadata bean for one upload; gives null for a null or empty file, and also when
	 * reading the bytes fails.
	 */
	private FmFileReDomainBean convertFmFileDomainBean(MultipartFile file) {
		if (file == null || file.isEmpty())
			return null;

		String fileName = file.getOriginalFilename();
		// Extension is everything after the last dot; with no dot lastIndexOf is -1, so extension
		// and name both become the whole file name, e.g. "README" gives type "README", while
		// "a.b.png" gives type "png" and name "a.b".
		String fileType = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length());
		String name = fileName.lastIndexOf(".") < 0 ? fileName : fileName.substring(0, fileName.lastIndexOf("."));

		/****添加截取名字****/
		name = name.length() > FM_NAME_MAX_LENGTH ? name.substring(0, FM_NAME_MAX_LENGTH) : name;

		// An encoding failure is only logged, and the truncated, unencoded name is kept.
		try {
			name = URLEncoder.encode(name, "UTF-8");
		} catch (Exception e) {
			logger.error("convertFmFileDomainBean 文件上传报错："+e.getMessage());
		}
		FmFileReDomainBean fmFileReDomainBean = new FmFileReDomainBean();
		fmFileReDomainBean.setFileName(name);
		// Size is narrowed to int; fileType is always "0" and the extension goes into fileCtype.
		fmFileReDomainBean.setFileSize((int) file.getSize());
		fmFileReDomainBean.setFileType("0");
		fmFileReDomainBean.setFileCtype(fileType);
		fmFileReDomainBean.setFileRemark(name);
		try {
			// The content travels Base64-encoded inside this bean as well as in the separately
			// built FileBean.
			fmFileReDomainBean.setFileContext(Base64.encodeBase64(file.getBytes()));
		} catch (Exception e) {
			return null;
		}

		return fmFileReDomainBean;
	}
	
	/**
	 * Same name handling as convertFmFileDomainBean, plus the filelistOcode value copied from the
	 * request map; requestMap must not be null.
	 */
	private FileBean convertFileBean(Map requestMap,MultipartFile file) {
		if (file == null || file.isEmpty())
			return null;
		String fileName = file.getOriginalFilename();
		String fileType = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length());
		String name = fileName.lastIndexOf(".") < 0 ? fileName : fileName.substring(0, fileName.lastIndexOf("."));

		/****添加截取名字****/
		name = name.length() > FM_NAME_MAX_LENGTH ? name.substring(0, FM_NAME_MAX_LENGTH) : name;

		try {
			name = URLEncoder.encode(name, "UTF-8");
		} catch (Exception e) {
			logger.error("convertFmFileDomainBean 文件上传报错："+e.getMessage());
		}
		// If getBytes throws, the stack trace is printed and this preallocated zero-filled array
		// of the file's size is what gets encoded.
		byte[] fileBytes = new byte[(int) file.getSize()];
		try {
			fileBytes = file.getBytes();
		} catch (IOException e) {
			e.printStackTrace();
		}
		FileBean fileBean = new FileBean();
		fileBean.setBytes(Base64.encodeBase64(fileBytes));
		fileBean.setFileType(fileType);
		fileBean.setOriginalFilename(name);
		fileBean.setSize(file.getSize());
		fileBean.setFilelistOcode((String)requestMap.get("filelistOcode")); //是否压缩
		logger.info("---->convertFileBean.filelistOcode,是否压缩",requestMap.get("filelistOcode"));
		return fileBean;
	}
	
	/**
	 * Variant without the request map; name handling and byte fallback are the same as the
	 * overload above.
	 */
	private FileBean convertFileBean(MultipartFile file) {
		if (file == null || file.isEmpty())
			return null;
		String fileName = file.getOriginalFilename();
		String fileType = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length());
		String name = fileName.lastIndexOf(".") < 0 ? fileName : fileName.substring(0, fileName.lastIndexOf("."));

		/****添加截取名字****/
		name = name.length() > FM_NAME_MAX_LENGTH ? name.substring(0, FM_NAME_MAX_LENGTH) : name;

		try {
			name = URLEncoder.encode(name, "UTF-8");
		} catch (Exception e) {
			logger.error("convertFmFileDomainBean 文件上传报错："+e.getMessage());
		}
		byte[] fileBytes = new byte[(int) file.getSize()];
		try {
			fileBytes = file.getBytes();
		} catch (IOException e) {
			e.printStackTrace();
		}
		FileBean fileBean = new FileBean();
		fileBean.setBytes(Base64.encodeBase64(fileBytes));
		fileBean.setFileType(fileType);
		fileBean.setOriginalFilename(name);
		fileBean.setSize(file.getSize());
		return fileBean;
	}
	
	/**
	 * Public and static, so every instance and thread shares it; saveTempFile reassigns it from
	 * java.io.tmpdir on each call.
	 */
	public static String TEMP = null;	//系统的临时目录

	/**
	 * Builds both beans from the same file and hands them to the private saveFile, which sets
	 * fileSort and defaults a blank value to FILE_02.
	 */
	public FmFileReDomainBean saveFile(MultipartFile file, String tenantCode,String fileSort) {
		if (file == null || file.isEmpty())
			return null;
		FmFileDomainBean fmFileDomainBean = convertFmFileDomainBean(file);
		FileBean fileBean = convertFileBean(file);
		return saveFile(fileBean,tenantCode,fileSort,fmFileDomainBean);
	}

	/**
	 * Same steps as saveFile(MultipartFile, String, String); certificate-specific path handling
	 * comes only from the fileSort value inside the private saveFile.
	 */
	public FmFileReDomainBean saveCertificateFile(MultipartFile file, String tenantCode,String fileSort) {
		if (file == null || file.isEmpty())
			return null;
		FmFileDomainBean fmFileDomainBean = convertFmFileDomainBean(file);
		FileBean fileBean = convertFileBean(file);
		return saveFile(fileBean,tenantCode,fileSort,fmFileDomainBean);
	}

	/**
	 * Stamps fileOwner on the metadata bean and uses the request-map converter so filelistOcode
	 * reaches the FileBean.
	 */
	public FmFileReDomainBean saveFileO(Map requestMap,MultipartFile file, String tenantCode,String fileSort,String fileOwner) {
		logger.info("--->saveFileO.requestMap",requestMap);
		if (file == null || file.isEmpty())
			return null;
		FmFileDomainBean fmFileDomainBean = convertFmFileDomainBean(file);
		fmFileDomainBean.setFileOwner(fileOwner);
		FileBean fileBean = convertFileBean(requestMap,file);
		return saveFile(fileBean,tenantCode,fileSort,fmFileDomainBean);
	}

	/**
	 * Blank filePcode or fileOwner leave those fields unset. This overload alone posts through
	 * saveTFile, passing fmle along.
	 */
	public FmFileReDomainBean saveFileConPcode(MultipartFile file, String tenantCode,String fileSort,String filePcode,String fileOwner,FmFileDomainBean fmle) {
		if (file == null || file.isEmpty())
			return null;
		FmFileDomainBean fmFileDomainBean = convertFmFileDomainBean(file);
		if (StringUtils.isNotBlank(filePcode)) {
			fmFileDomainBean.setFilePcode(filePcode);
		}
		if (StringUtils.isNotBlank(fileOwner)) {
			fmFileDomainBean.setFileOwner(fileOwner);
		}
		FileBean fileBean = convertFileBean(file);
		return saveTFile(fileBean,tenantCode,fileSort,fmFileDomainBean,fmle);
	}

	/**
	 * Same as the six-argument overload but saves through the plain saveFile route without fmle.
	 */
	public FmFileReDomainBean saveFileConPcode(MultipartFile file, String tenantCode,String fileSort,String filePcode,String fileOwner) {
		if (file == null || file.isEmpty())
			return null;
		FmFileDomainBean fmFileDomainBean = convertFmFileDomainBean(file);
		if (StringUtils.isNotBlank(filePcode)) {
			fmFileDomainBean.setFilePcode(filePcode);
		}
		if (StringUtils.isNotBlank(fileOwner)) {
			fmFileDomainBean.setFileOwner(fileOwner);
		}
		FileBean fileBean = convertFileBean(file);
		return saveFile(fileBean,tenantCode,fileSort,fmFileDomainBean);
	}

	/**
	 * Only filePcode is applied, and only when it is not blank.
	 */
	public FmFileReDomainBean saveFileConPcode(MultipartFile file, String tenantCode,String fileSort,String filePcode) {
		if (file == null || file.isEmpty())
			return null;
		FmFileDomainBean fmFileDomainBean = convertFmFileDomainBean(file);
		if (StringUtils.isNotBlank(filePcode)) {
			fmFileDomainBean.setFilePcode(filePcode);
		}
		FileBean fileBean = convertFileBean(file);
		return saveFile(fileBean,tenantCode,fileSort,fmFileDomainBean);
	}

	/**
	 * The SKU number is stored in fileOpcode1 before saving.
	 */
	public FmFileReDomainBean saveFileRelSkuNo(MultipartFile file, String tenantCode,String fileSort,String skuNo) {
		if (file == null || file.isEmpty())
			return null;
		FmFileDomainBean fmFileDomainBean = convertFmFileDomainBean(file);
		fmFileDomainBean.setFileOpcode1(skuNo);
		FileBean fileBean = convertFileBean(file);
		return saveFile(fileBean,tenantCode,fileSort,fmFileDomainBean);
	}

	/**
	 * 临时存储文件
	 * @param is
	 * @param fileName  文件的名字包括后缀
	 * @return 生成的文件；
	 * 		   临时目录或输入流为空时返回 null
	 */
	public File saveTempFile(InputStream is, String fileName){
		// Returns null without writing when the temp directory property is unavailable or the
		// stream is null.
		File temp = null;
		try {
			TEMP = System.getProperty("java.io.tmpdir");
		} catch (Exception e1) {
			logger.error("FileService",e1);
		}
		if (TEMP == null || is == null) {
			return temp;
		}

		// 只取文件名部分，放在临时目录下
		temp = new File(TEMP, new File(String.valueOf(fileName)).getName());
		BufferedInputStream bis = null ;
		BufferedOutputStream bos = null;
		FileOutputStream fs = null;
		try {
			bis = new BufferedInputStream(is);
			fs = new FileOutputStream(temp);
			bos = new BufferedOutputStream(fs);
			int len = 0 ;
			// Copies in 10240-byte blocks; an IOException mid-copy is logged and the partly
			// written file is still returned.
			byte[] buf = new byte[10240];
			while ((len=bis.read(buf))!=-1) {
				bos.write(buf,0,len);
			}
			bos.flush();

		} catch (IOException e) {
			logger.error("FileService1",e);
		} finally {
			// Closing bos also closes fs, which it wraps, and closing bis closes the caller's
			// stream, so the caller cannot read from that stream afterwards.
			try {
				if (bos != null){
					bos.close();
				}
				if(null != fs){
					fs.close();
				}
				if (bis != null){
					bis.close();
				}
			} catch (IOException e) {
				logger.error("FileService2",e);
			}
		}
		return temp;
	}
	
	/**
	 * Returns null for a null stream. Otherwise it copies the zip to a temp file, saves every
	 * non-directory entry and collects the results; null results are added too, so the list may
	 * contain nulls.
	 */
	private List<FmFileReDomainBean> convertFmFileDomainBeans(InputStream inputStream,String originalFilename,String tenantCode,String fileSort,String channelCodeStr) throws IOException {
		logger.error(CODE+".FileService","FileService3333");
		  if (null ==inputStream) {
			  return null;
		  }
		File tempFile = saveTempFile(inputStream,originalFilename);
		List<FmFileReDomainBean> fmFileReDomainBeanList = new ArrayList<>();
		logger.error(CODE+".FileService","FileService1111");
		  // ZipFile needs a real file, hence the temp copy; the finally block below deletes it.
		  ZipFile zipFile = new ZipFile(tempFile);
		  try {
		  ZipEntry ze = null;
		  Enumeration<ZipEntry> zplist = (Enumeration<ZipEntry>) zipFile.entries();
		  logger.error(CODE+".FileService","FileService22");
		  while(zplist.hasMoreElements()){
			  ze = zplist.nextElement();
			  if (ze.isDirectory()) continue;
			  
			  //使用inputStream、outputStream进行解压
		        InputStream is = zipFile.getInputStream(ze);
		        // Each entry is read fully into memory before encoding.
		        int len = BYTESIZE;
		        byte[] buf = new byte[len];
		        ByteArrayOutputStream output = new ByteArrayOutputStream();
		        while ((len = is.read(buf)) != -1) {
		            output.write(buf, 0, len);
		        }
		        // Entry names keep any folder prefix, e.g. "imgs/a.png" yields name "imgs/a" and
		        // type "png".
		        String fileName = ze.getName();
		        String name = fileName.lastIndexOf(".") < 0 ? fileName : fileName.substring(0, fileName.lastIndexOf("."));
		        /****添加截取名字****/
		        name = name.length() > FM_NAME_MAX_LENGTH ? name.substring(0, FM_NAME_MAX_LENGTH) : name;
		        
		        try {
		        	name = URLEncoder.encode(name, "UTF-8");
		        } catch (Exception e) {
		        	logger.error("convertFmFileDomainBean 文件上传报错："+e.getMessage());
		        }
		        FmFileDomainBean fmFileDomainBean = new FmFileDomainBean();
		        fmFileDomainBean.setFileContext(Base64.encodeBase64(output.toByteArray()));
		        // ZipFile takes entry sizes from the central directory; the size is narrowed to
		        // int here.
		        fmFileDomainBean.setFileSize((int) ze.getSize());
		        fmFileDomainBean.setFileCtype(fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length()));
		        fmFileDomainBean.setFileName(name);
		        fmFileDomainBean.setFileType("0");
		        // The remark keeps the full entry name with its extension, unlike fileName.
		        fmFileDomainBean.setFileRemark(fileName);
		        
		        FileBean fileBean = new FileBean();
	            fileBean.setBytes(Base64.encodeBase64(output.toByteArray()));
	            fileBean.setSize(ze.getSize());
	            fileBean.setFileType(fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length()));
	            // The FileBean gets the unencoded, untruncated base name, while the metadata bean
	            // gets the truncated, encoded one.
	            fileBean.setName(fileName.lastIndexOf(".") < 0 ? fileName : fileName.substring(0, fileName.lastIndexOf(".")));
	            fileBean.setOriginalFilename(fileName.lastIndexOf(".") < 0 ? fileName : fileName.substring(0, fileName.lastIndexOf(".")));
	            // Without channel codes the entry is saved once under fileSort.
	            if (StringUtils.isBlank(channelCodeStr)) {
	            	FmFileReDomainBean fmFileReDomainBean = saveFile(fileBean,tenantCode,fileSort,fmFileDomainBean);
		            fmFileReDomainBeanList.add(fmFileReDomainBean);
				}else {
					// One save per comma-separated code, with the code appended to fileSort:
					// "FILE_02" with "a,b" gives sorts "FILE_02a" and "FILE_02b". The same
					// metadata bean is reused and overwritten by saveFile on each pass.
					String[] channelCodes = channelCodeStr.split(",");
					for(String channelCode:channelCodes) {	
						FmFileReDomainBean fmFileReDomainBean = saveFile(fileBean,tenantCode,fileSort+channelCode,fmFileDomainBean);
						if (null != fmFileReDomainBean) fmFileReDomainBean.setChannelCode(channelCode);
						fmFileReDomainBeanList.add(fmFileReDomainBean);
					}
				}
		  }
		  } catch (Exception e) {
			  logger.error("FileService",e);
		} finally{
			// Runs after a failure as well: closes the archive and the caller's stream, then
			// removes the temp copy.
			zipFile.close();				
			inputStream.close();
			tempFile.delete();
		}
		return fmFileReDomainBeanList;
	}
	/**
	 * Unpacks the zip the same way as convertFmFileDomainBeans but returns nothing. Instead, each
	 * saved entry is linked to a SKU and its goods, and each per-entry failure is logged and
	 * skipped.
	 */
	private void convertFmFileDomainBeansList(InputStream inputStream,String originalFilename,String tenantCode,String fileSort,String channelCodeStr,UserSession userSession) throws IOException {
		logger.error(CODE+".FileService","FileService3333");
		File tempFile = saveTempFile(inputStream,originalFilename);
		List<FmFileReDomainBean> fmFileReDomainBeanList = new ArrayList<>();
		logger.error(CODE+".FileService","FileService1111");
		  ZipFile zipFile = new ZipFile(tempFile);
		  try {
		  ZipEntry ze = null;
		  Enumeration<ZipEntry> zplist = (Enumeration<ZipEntry>) zipFile.entries();
		  logger.error(CODE+".FileService","FileService22");
		  while(zplist.hasMoreElements()){
			  // Fresh lists and a fresh SKU cache are created per entry, so lookups are not shared
			  // between entries.
			  List<String> skuNoList =new ArrayList<>();
			  List<RsGoodsFileDomain> rsGoodsFileDomainList =new ArrayList<>();
			  Map<String,RsSkuReDomain> skuDomainMap=new HashMap<>();
			  FmFileReDomainBean fmFileReDomainBean =null;
			  ze = zplist.nextElement();
			  if (ze.isDirectory()) continue;
			  //使用inputStream、outputStream进行解压
		        InputStream is = zipFile.getInputStream(ze);
		        int len = BYTESIZE;
		        byte[] buf = new byte[len];
		        ByteArrayOutputStream output = new ByteArrayOutputStream();
		        while ((len = is.read(buf)) != -1) {
		            output.write(buf, 0, len);
		        }
		        String fileName = ze.getName();
		        String name = fileName.lastIndexOf(".") < 0 ? fileName : fileName.substring(0, fileName.lastIndexOf("."));
		        /****添加截取名字****/
		        name = name.length() > FM_NAME_MAX_LENGTH ? name.substring(0, FM_NAME_MAX_LENGTH) : name;
		        
		        try {
		        	name = URLEncoder.encode(name, "UTF-8");
		        } catch (Exception e) {
		        	logger.error("convertFmFileDomainBean 文件上传报错："+e.getMessage());
		        }
		        FmFileDomainBean fmFileDomainBean = new FmFileDomainBean();
		        fmFileDomainBean.setFileContext(Base64.encodeBase64(output.toByteArray()));
		        fmFileDomainBean.setFileSize((int) ze.getSize());
		        fmFileDomainBean.setFileCtype(fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length()));
		        fmFileDomainBean.setFileName(name);
		        fmFileDomainBean.setFileType("0");
		        fmFileDomainBean.setFileRemark(fileName);
		        
		        FileBean fileBean = new FileBean();
	            fileBean.setBytes(Base64.encodeBase64(output.toByteArray()));
	            fileBean.setSize(ze.getSize());
	            fileBean.setFileType(fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length()));
	            // Unlike the other zip path, the FileBean here takes the truncated, URL-encoded
	            // name.
	            fileBean.setName(name);
	            fileBean.setOriginalFilename(name);
	            if (StringUtils.isBlank(channelCodeStr)) {
	            	fmFileReDomainBean = saveFile(fileBean,tenantCode,fileSort,fmFileDomainBean);
				}else {
					// With several channel codes, only the result of the last code is kept for
					// linking.
					for(String channelCode:channelCodeStr.split(",")) {	
						fmFileReDomainBean = saveFile(fileBean,tenantCode,fileSort+channelCode,fmFileDomainBean);
						if (null != fmFileReDomainBean) fmFileReDomainBean.setChannelCode(channelCode);
					}
				}
	            // A failed save skips linking for this entry and moves on to the next.
	            if (null ==fmFileReDomainBean ) {
	            	logger.error(CODE+".新增失败", JsonUtil.buildNormalBinder().toJson(fmFileDomainBean));
					continue;
				}
			    // Builds zero, one or two goods file records from the saved file's remark.
			    createRsGoodsFileDomain(fmFileReDomainBean,tenantCode,skuNoList,rsGoodsFileDomainList,skuDomainMap,userSession.getUserPcode());
				// Orders the records by their sort value before they are stored.
				filesort(rsGoodsFileDomainList);//重新对其排查一次
				// An empty list means the SKU number was not found; the missing numbers are
				// logged.
				if (ListUtil.isNotEmpty(rsGoodsFileDomainList)) {
					HtmlJsonReBean htmlJsonReBean =rsResourceGoodsService.saveGoodsFileList(rsGoodsFileDomainList);
					// A null or unsuccessful reply is logged with the SKU numbers, and the loop
					// continues.
					if (null == htmlJsonReBean || !htmlJsonReBean.isSuccess()) {
						logger.error(CODE+".uploadDgoodsuplistFiles.rsGoodsFileDomainList.htmlJsonReBean", "saveGoodsFileList"+JsonUtil.buildNormalBinder().toJson(skuNoList) );
						logger.error(CODE+".uploadDgoodsuplistFiles.rsGoodsFileDomainList.htmlJsonReBean.skuNoList","skuNoList"+JsonUtil.buildNormalBinder().toJson(skuNoList));
						continue;
					}
				}else {
					logger.error(CODE+".uploadDgoodsuplistFiles.rsGoodsFileDomainList","skuNoList"+JsonUtil.buildNormalBinder().toJson(skuNoList));
				} 
		  }
		  } catch (Exception e) {
			  logger.error("FileService",e);
		} finally{
			zipFile.close();				
			inputStream.close();
			tempFile.delete();
		}
	}
	

	/**
     * 进行排序 sort
     */
    private static List<RsGoodsFileDomain> filesort(List<RsGoodsFileDomain> dlist) {

        // Returns null for null or empty input; otherwise it sorts the list in place by getSort
        // ascending and returns the same list.
        if (ListUtil.isEmpty(dlist) ) {
            return null;
        }

        Collections.sort(dlist, new Comparator<RsGoodsFileDomain>() {
            @Override
            public int compare(RsGoodsFileDomain arg0, RsGoodsFileDomain arg1) {
                if (arg0.getSort() > arg1.getSort()) {
                    return 1;
                }

                if (arg0.getSort() < arg1.getSort()) {
                    return -1;
                }
                return arg0.getSort().compareTo(arg0.getSort());
            }
        });
        return dlist;
    }
	/**
	 * 构件商品的文件对象
	 * @param fmFileReDomainBean
	 * @param rsGoodsFileDomainList
	 * @param skuDomainMap
	 */
	private void createRsGoodsFileDomain(FmFileReDomainBean fmFileReDomainBean,String tenantCode,List<String> skuNoList,List<RsGoodsFileDomain> rsGoodsFileDomainList,Map<String,RsSkuReDomain> skuDomainMap,String memberCode) {
		//根据规定 sku_code.顺序
		String str =fmFileReDomainBean.getFileRemark();
		// The remark is read as "skuNo.sort.ext": text before the first dot is the SKU number and
		// text between the first and last dot is the sort. "A100.2.jpg" gives skuNo "A100" and
		// sort 2; "A100.jpg" has one dot, so the sort is 0.
		String skuNo="";//第一个"."字符串里面
		String num ="0";//第二个"."字符串里面
		// A remark with no dot, or one starting with a dot, leaves skuNo empty and the bean's sort
		// untouched. A non-numeric middle part such as "A100.x.jpg" makes parseInt throw, which
		// ends the calling zip loop.
		if (StringUtils.isNotBlank(str)&& str.indexOf(".")>0) {
			int star = str.indexOf(".");//第一个"."索引
			int last = str.lastIndexOf(".");//最后一个"."索引
			skuNo =str.substring(0, star);
			if (star != last) {
				num = str.substring(skuNo.length()+1,last);
			}
			fmFileReDomainBean.setSort(StringUtils.isBlank(num)?0:Integer.parseInt(num));
		}
		// skuDomainMap caches lookups by SKU number; on a miss the SKU is queried with goodsClass
		// "plat" and the first hit is cached.
		RsSkuReDomain rsSkuReDomain =skuDomainMap.get(skuNo);
		if (null == rsSkuReDomain) {
			Map<String,Object> map=new HashMap<>();
			map.put("skuNo", skuNo);
			map.put("tenantCode", tenantCode);
			map.put("goodsClass", "plat");
			SupQueryResult<RsSkuReDomain> qSkuDomain= rsSkuService.querySkuOnePage(map);
			logger.error("更新图片商品======", JsonUtil.buildNormalBinder().toJson(qSkuDomain));
			// When nothing is found, the SKU number is recorded in skuNoList for the caller's log
			// and no record is added.
			if (null ==qSkuDomain || ListUtil.isEmpty(qSkuDomain.getList())) {
				skuNoList.add(skuNo);
				logger.error(CODE+".createRsGoodsFileDomain.qSkuDomain", map.toString());
				return ;
			}
			rsSkuReDomain=qSkuDomain.getList().get(0);
			skuDomainMap.put(skuNo,rsSkuReDomain);
		}
		// The first record is tied to the SKU code and carries the saved file's sort category,
		// sort value, file code, type and URL.
		RsGoodsFileDomain rsGoodsFileDomain = new RsGoodsFileDomain();
		rsGoodsFileDomain.setSkuCode(rsSkuReDomain.getSkuCode());
		rsGoodsFileDomain.setTenantCode(tenantCode);
		rsGoodsFileDomain.setGoodsFileSort(fmFileReDomainBean.getFileSort());
		rsGoodsFileDomain.setSort(fmFileReDomainBean.getSort());
		rsGoodsFileDomain.setGoodsFileName(fmFileReDomainBean.getFileCode());
		rsGoodsFileDomain.setGoodsFileType(fmFileReDomainBean.getFileCtype());
		rsGoodsFileDomain.setGoodsFileUrl(fmFileReDomainBean.getFileUrl());
		rsGoodsFileDomainList.add(rsGoodsFileDomain);
		// The second record copies the first, then swaps the SKU code for the goods code so the
		// file is also attached at goods level; a copy failure is swallowed, leaving only the SKU
		// record.
		RsGoodsFileDomain goodsRsGoodsFileDomain = new RsGoodsFileDomain();
		try {
			BeanUtils.copyAllPropertys(goodsRsGoodsFileDomain, rsGoodsFileDomain);
			goodsRsGoodsFileDomain.setGoodsCode(rsSkuReDomain.getGoodsCode());
			goodsRsGoodsFileDomain.setSkuCode(null);
			rsGoodsFileDomainList.add(goodsRsGoodsFileDomain);
		} catch (Exception e) {
		}
	 }
	
	
	
	/**
	 * Public entry for zip uploads; passes the multipart stream and the original name, which
	 * saveTempFile reduces to its last path part.
	 */
	public List<FmFileReDomainBean> convertFmFileDomainBeans(MultipartFile file, String tenantCode,String fileSort,String channelCodeStr) throws IOException {
		return convertFmFileDomainBeans(file.getInputStream(), file.getOriginalFilename(),tenantCode,fileSort,channelCodeStr);
	}
	
	/**
	 * Public entry for zip uploads linked to goods; userSession must be non-null for any entry to
	 * be linked.
	 */
	public void convertFmFileDomainBeanList(MultipartFile file, String tenantCode,String fileSort,String channelCodeStr,UserSession userSession) throws IOException {
		 convertFmFileDomainBeansList(file.getInputStream(), file.getOriginalFilename(),tenantCode,fileSort,channelCodeStr,userSession);
	}
	


	/**
	 * Unpacks a zip straight from the upload stream without a temp file and returns one FileBean
	 * per non-directory entry; nothing is sent to the remote service.
	 */
	public List<FileBean> savefile(MultipartFile file) throws IOException{
		InputStream inputStream = null;
		ZipInputStream zipInputStream =null;
		InputStream stin =null;
		try{
			inputStream = file.getInputStream();
			 stin = new BufferedInputStream(inputStream);
			zipInputStream = new ZipInputStream(stin);
			ZipEntry ze = null;
			List<FileBean> fileList = new ArrayList<>();
			while ((ze = zipInputStream.getNextEntry()) != null) {
				if (ze.isDirectory()) continue;
				try{
					// Reads only to the end of the current entry, because ZipInputStream reports
					// end of stream at each entry boundary.
					byte[] bytes = StreamUtils.copyToByteArray(zipInputStream);
					String fileName = ze.getName();
					FileBean fileBean = new FileBean();
					fileBean.setBytes(Base64.encodeBase64(bytes));
					// For streamed entries the size is -1 when the local header does not carry it.
					fileBean.setSize(ze.getSize());
					fileBean.setFileType(fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length()));
					fileBean.setName(fileName.lastIndexOf(".") < 0 ? fileName : fileName.substring(0, fileName.lastIndexOf(".")));
					fileBean.setOriginalFilename(fileName.lastIndexOf(".") < 0 ? fileName : fileName.substring(0, fileName.lastIndexOf(".")));
					fileList.add(fileBean);
				}finally {
					// closeEntry positions the stream for the next getNextEntry, even if reading
					// the entry failed.
					zipInputStream.closeEntry();
				}
			}
			return fileList;
		}finally {
			if (null != stin) {
				stin.close();
			}
			if (null != zipInputStream) {
				zipInputStream.closeEntry();
			}
			if (null != inputStream) {
				inputStream.close();
			}
		}
	}
	
	
	/**
	 * Null or empty uploads are logged and give null; otherwise every zip entry is saved and the
	 * results are returned.
	 */
	public List<FmFileReDomainBean> saveFiles(MultipartFile file, String tenantCode,String fileSort,String channelCodeStr) throws Exception {
		if (file == null || file.isEmpty()) {
			logger.error(CODE+".saveFiles", "saveFiles222");
			return null;
		}
		return convertFmFileDomainBeans(file, tenantCode,fileSort,channelCodeStr);
	}
	
	/**
	 * Same empty check, then hands off to the goods-linking variant, which returns nothing.
	 */
	public void saveFileList(MultipartFile file, String tenantCode,String fileSort,String channelCodeStr,UserSession userSession) throws Exception {
		if (file == null || file.isEmpty()) {
			logger.error(CODE+".saveFiles", "saveFiles222");
			return;
		}
		convertFmFileDomainBeanList(file, tenantCode,fileSort,channelCodeStr,userSession);
	}
	
	//需要同时保存文件记录和文件名称
	private FmFileReDomainBean saveTFile(FileBean fileBean, String tenantCode,String fileSort,FmFileDomainBean fmFileDomainBean,FmFileDomainBean fmle) {
		// Works like the private saveFile but posts to fm.file.saveTFile with fmle added as a
		// plain parameter. A null reply makes getFileUrl throw, which is logged, so null is
		// returned.
		FmFileReDomainBean fmFileReDomainBean =null;
		if (null == fmFileDomainBean || null == fileBean)
			return null;
		try {
			PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("fm.file.saveTFile");
			fmFileDomainBean.setFileType("0");
			// A blank fileSort defaults to FILE_02; rootPath is the tenant code plus "/".
			fmFileDomainBean.setFileSort(StringUtils.isBlank(fileSort)?"FILE_02":fileSort);
			fmFileDomainBean.setTenantCode(tenantCode);
			fmFileDomainBean.setRootPath(tenantCode+"/");
			List<FileBean> fileBeanList = new ArrayList<FileBean>();
			fileBeanList.add(fileBean);
			pmap.putParamToJson("fmFileDomainBean", fmFileDomainBean);
			pmap.putParamToJson("fileBeanList", fileBeanList);
			pmap.putParam("fmle", fmle);
			String key ="filePath";
			String settingType ="0";
			fmFileReDomainBean = htmlIBaseService.senReObject(pmap, FmFileReDomainBean.class);
			//发送端的目录
			String httpPath = SupDisUtil.getMap("DdFalgSetting-key", tenantCode +"-"+settingType+"-"+key);
			if (StringUtils.isBlank(httpPath)) {
				httpPath = SupDisUtil.getMap("DdFalgSetting-key", "00000000" +"-"+settingType+"-"+key);
			}
			if (StringUtils.isBlank(httpPath)) {
				httpPath="/paas/shop";
			}
			String fileUrl = fmFileReDomainBean.getFileUrl();
			//修改文件的路径
			if (StringUtils.isNotBlank(fileUrl)) {
				String separator = System.getProperties().getProperty("file.separator");
				// The separator is dropped when fileUrl already starts with one: "/t1/a.png" gives
				// "/paas/shop/t1/a.png".
				if (fileUrl.startsWith("/") || fileUrl.startsWith("\\")) {
					separator ="";
				}
				fmFileReDomainBean.setFileUrl(httpPath + separator +fileUrl);
			}
			// rootPath ends up holding the unprefixed fileUrl returned by the service.
			fmFileReDomainBean.setRootPath(fileUrl);
		} catch (Exception e) {
			logger.error("saveFile", e);
		}
		return fmFileReDomainBean;
	}
	
	/**
	 * Shared sender for single uploads and zip entries. It mutates the given metadata bean (type,
	 * sort, tenant, rootPath) before posting it with a one-element FileBean list.
	 */
	private FmFileReDomainBean saveFile(FileBean fileBean, String tenantCode,String fileSort,FmFileDomainBean fmFileDomainBean) {
		FmFileReDomainBean fmFileReDomainBean =null;
		if (null == fmFileDomainBean || null == fileBean)
			return null;
		try {
			PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("fm.file.saveFile");
			fmFileDomainBean.setFileType("0");
			fmFileDomainBean.setFileSort(StringUtils.isBlank(fileSort)?"FILE_02":fileSort);
			fmFileDomainBean.setTenantCode(tenantCode);
			fmFileDomainBean.setRootPath(tenantCode+"/");
			// FILE_08 uses the bare tenant code as rootPath, without the trailing slash.
			if(StringUtils.isNotBlank(fileSort)) {
				if(fileSort.equals("FILE_08")) {
					fmFileDomainBean.setRootPath(tenantCode);
				}
			}
			List<FileBean> fileBeanList = new ArrayList<FileBean>();
			fileBeanList.add(fileBean);
			pmap.putParamToJson("fmFileDomainBean", fmFileDomainBean);
			pmap.putParamToJson("fileBeanList", fileBeanList);
			String key ="filePath";
			String settingType ="0";
			fmFileReDomainBean = htmlIBaseService.senReObject(pmap, FmFileReDomainBean.class);
			// A null reply is logged together with the whole request and gives null.
			if (null == fmFileReDomainBean) {
				logger.error(CODE+".uploadDgoodsuplistFiles.fmFileReDomainBean.e", JsonUtil.buildNormalBinder().toJson(pmap) );
				return null;
			}
			//发送端的目录
			String httpPath = SupDisUtil.getMap("DdFalgSetting-key", tenantCode +"-"+settingType+"-"+key);
			if (StringUtils.isBlank(httpPath)) {
				httpPath = SupDisUtil.getMap("DdFalgSetting-key", "00000000" +"-"+settingType+"-"+key);
			}
			if (StringUtils.isBlank(httpPath)) {
				httpPath="/paas/shop";
			}
			
			String keys ="CertificatePath";
			//增加证书类型
			if(StringUtils.isNotBlank(fileSort)) {
				if(fileSort.equals("FILE_08")) {
					httpPath = SupDisUtil.getMap("DdFalgSetting-key", tenantCode +"-"+settingType+"-"+keys);
				}
			}
			String fileUrl = fmFileReDomainBean.getFileUrl();
			//修改文件的路径
			if (StringUtils.isNotBlank(fileUrl) && !fileUrl.trim().substring(0, 4).equals("http")) {
				String separator = System.getProperties().getProperty("file.separator");
				if (fileUrl.startsWith("/") || fileUrl.startsWith("\\")) {
					separator ="";
				}
				fmFileReDomainBean.setFileUrl(httpPath + separator +fileUrl);
			}
			fmFileReDomainBean.setRootPath(fileUrl);
		} catch (Exception e) {
			logger.error("saveFile", e);
		}
		return fmFileReDomainBean;
	}
	
	/**
	 * Prints the four-character prefix that the private saveFile compares with "http".
	 */
	public static void main(String[] args) {
		String url = "http://se";
		System.out.println(url.substring(0,4));
	}
	
	/**
	 * Saves raw bytes with no file name; fileType serves as both the ctype and the FileBean type.
	 * Null bytes give null.
	 */
	public FmFileReDomainBean saveFile(byte[] file, String tenantCode,String fileSort,String relationCode,String fileType,String fileRemark) {
		if (file == null)
			return null;
		FmFileDomainBean fmFileDomainBean = new FmFileDomainBean();
		fmFileDomainBean.setFileSize(file.length);
		fmFileDomainBean.setFileType("0");
		fmFileDomainBean.setFileCtype(fileType);
		fmFileDomainBean.setFileSort(StringUtils.isBlank(fileSort)?"FILE_02":fileSort);
		fmFileDomainBean.setTenantCode(tenantCode);
		fmFileDomainBean.setRootPath(tenantCode+"/");
		fmFileDomainBean.setFileRemark(fileRemark);
		fmFileDomainBean.setRelationCode(relationCode);

		FileBean fileBean = new FileBean();
		fileBean.setFileType(fileType);
		fileBean.setSize((long) file.length);
		fileBean.setBytes(Base64.encodeBase64(file));
		return saveFile(fileBean,tenantCode,fileSort,fmFileDomainBean);
	}

	
	/**
	 * Reads from the stream with a single read call into a buffer of flex bytes, then
	 * Base64-encodes the buffer.
	 */
	private FileBean getFileBean(InputStream is, long flex, String fileType,String name) throws IOException {
		byte[] b = new byte[(int) flex];
		FileBean fileBean = new FileBean();
		fileBean.setFileType(fileType);
		fileBean.setOriginalFilename(name);
		fileBean.setSize(flex);
		is.read(b);
		fileBean.setBytes(Base64.encodeBase64(b));
		return fileBean;
	}

	
	
	/**
	 * 存储文件单个文件 服务id
	 * @param code
	 */
	public FmFileReDomainBean saveFile(MultipartFile file, String tenantCode,String fileSort,String code, String fileRemark){
		// Delegates to asserblyFile, which posts the file with relationCode and fileRemark
		// attached.
		return asserblyFile(file, tenantCode,fileSort, code, fileRemark);
	}
	
	/**
	 * 存储文件单个文件 服务id
	 * @param code
	 */
	public FmFileReDomainBean saveFile(MultipartFile file, String tenantCode,String fileSort,String code){
		// Same as the overload above, with an empty remark.
		return asserblyFile(file, tenantCode,fileSort, code, "");
	}
	
	/**
	 * 根据文件ID删除文件
	 * @param fileId 文件ID
	 */
	public HtmlJsonReBean deleteFile(Integer fileId){
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("fm.file.deleteFile");
		// fileId is sent JSON-encoded, and the service's reply comes back as a message bean.
		pmap.putParamToJson("fileId", fileId);
		return htmlIBaseService.sendMesReBean(pmap);
	}
	
	
	/**
	 * 根据文件ID获取文件
	 * @param fileId 文件ID
	 * @return
	 */
	public HtmlJsonReBean getFile(Integer fileId){
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("fm.file.getFile");
		pmap.putParamToJson("fileId", fileId);
		return htmlIBaseService.sendMesReBean(pmap);
	}
	
	/**
	 * 根据文件CODE删除文件
	 *@param tenantCode  租户
	 * @param fileCode 文件编码
	 */
	public HtmlJsonReBean deleteFileByCode(String tenantCode,String fileCode){
		// Both values are sent as plain parameters.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("fm.file.deleteFileByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("fileCode", fileCode);
		return htmlIBaseService.sendMesReBean(pmap);
	}
	
	/**
	 * 根据文件CODE删除文件-s
	 *@param tenantCode  租户
	 * @param fileCode 文件编码
	 */
	public HtmlJsonReBean deleteFileListByCode(String tenantCode,String fileCode){
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("fm.file.deleteFileListByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("fileCode", fileCode);
		return htmlIBaseService.sendMesReBean(pmap);
	}
	
	/**
	 * 根据ID更新文件
	 * @param fmFileDomainBean 
	 */
	public HtmlJsonReBean updateFile(FmFileDomainBean fmFileDomainBean){
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("fm.file.updateFile");
		pmap.putParamToJson("fmFileDomainBean", fmFileDomainBean);
		return htmlIBaseService.sendMesReBean(pmap);
	}
	
	/**
	 * 根据code更新文件
	 * @param fmFileDomainBean 
	 */
	public HtmlJsonReBean updateFileByCode(FmFileDomainBean fmFileDomainBean){
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("fm.file.updateFileByCode");
		pmap.putParamToJson("fmFmFileDomainBeanBean", fmFileDomainBean);
		return htmlIBaseService.sendMesReBean(pmap);
	}
	
	
	/**
	 * 根据ID获取文件（不判断租户）
	 * @param fileId 文件ID
	 * @return 文件模型
	 */
	public FmFileReDomainBean getFileById(Integer fileId){
		// Same route as getFile, but the reply is mapped to FmFileReDomainBean instead of a
		// message bean.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("fm.file.getFile");
		pmap.putParamToJson("fileId", fileId);
		return htmlIBaseService.senReObject(pmap, FmFileReDomainBean.class);
	}
	
	/**
	 * 根据CODE获取文件
	 *@param tenantCode  租户
	 * @param fileCode 文件编码
	 * @return
	 */
	public FmFileReDomainBean getFileByCode(String fileCode,String tenantCode){
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("fm.file.getFileByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("fileCode", fileCode);
		return htmlIBaseService.sendMes(pmap, FmFileReDomainBean.class);
	}
	
	/**
	 * 下载文件
	 * @param fileCode 文件编码
	 * @return
	 */
	public FmFileReDomainBean downloadFile(String fileCode){
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("fm.file.getDownloadFile");
		pmap.putParam("fileCode", fileCode);
		return htmlIBaseService.senReObject(pmap, FmFileReDomainBean.class);
	}
	
	
	/**
	 * 保存文件通道 
	 * @param fmFchannelDomainBean
	 */
	public HtmlJsonReBean saveFchannel(FmFchannelDomainBean fmFchannelDomainBean){
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("fm.file.saveFchannel");
		pmap.putParamToJson("fmFchannelDomainBeanBean", fmFchannelDomainBean);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * 更新文件通道 
	 * @param fmFchannelDomainBean
	 */
	public HtmlJsonReBean updateFchannel(FmFchannelDomainBean fmFchannelDomainBean){
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("fm.file.updateFchannel");
		pmap.putParamToJson("fmFchannelDomainBeanBean", fmFchannelDomainBean);
		return htmlIBaseService.sendMesReBean(pmap);
	}
	
	/**
	 * 根据ID删除文件通道
	 * @param fchannelId id
	 */
	public HtmlJsonReBean deleteFchannel(Integer fchannelId){
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("fm.file.deleteFchannel");
		pmap.putParam("fchannelId", fchannelId);
		return htmlIBaseService.sendMesReBean(pmap);
	}
	
	/**
	 * 修改通道状态
	 * @param fchannelId id
	 * @param dataState 目标状态
	 * @param oldDataState 原始状态
	 */
	public HtmlJsonReBean updateFchannelState(String fchannelId,String dataState, String oldDataState) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("fm.file.updateFchannelState");
		// Each string is parsed with Integer.valueOf, so null or non-numeric input throws
		// NumberFormatException before anything is sent.
		pmap.putParam("fchannelId", Integer.valueOf(fchannelId));
		pmap.putParam("dataState", Integer.valueOf(dataState));
		pmap.putParam("oldDataState", Integer.valueOf(oldDataState));
		return htmlIBaseService.sendMesReBean(pmap);
	}
	
	/**
	 * 根据ID获取文件通道
	 * @param fchannelId id
	 * @return 模型
	 */
	public FmFchannelReDomainBean getFchannel(Integer fchannelId){
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("fm.file.getFchannel");
		pmap.putParam("fchannelId", fchannelId);
		return htmlIBaseService.senReObject(pmap, FmFchannelReDomainBean.class);
	}
	
	/**
	 * 按照查询条件进行分页查询
	 * @param map
	 * @return
	 */
    public SupQueryResult<FmFchannelReDomainBean> queryFchannelPage(Map<String,Object> map){
	 	PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("fm.file.queryFchannelPage");
	 	// The map is serialized here with JsonUtil and sent as a plain string parameter.
	 	pmap.putParam("map", JsonUtil.buildNormalBinder().toJson(map));
		return htmlIBaseService.sendReSupObject(pmap, FmFchannelReDomainBean.class);
    }
	
	/**
	 * 存储文件单个文件 服务id
	 * @param relationCode
	 */
	private FmFileReDomainBean asserblyFile(MultipartFile file, String tenantCode,String fileSort, String relationCode, String fileRemark){
		// Unlike the private saveFile, this builds the metadata bean itself and always inserts the
		// separator. It wraps any failure, including a null reply, in a SupperSysException.
		FmFileReDomainBean fmFileReDomainBean=null;
		try {
			if (file == null) return null;
			PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("fm.file.saveFile");
			String filename = file.getOriginalFilename();
			String fileType = filename.substring(filename.lastIndexOf(".") + 1, filename.length());
			String name = filename.lastIndexOf(".") < 0 ? filename : filename.substring(0, filename.lastIndexOf("."));
			
			/****添加截取名字****/
			name = name.length() > FM_NAME_MAX_LENGTH ? name.substring(0, FM_NAME_MAX_LENGTH) : name;
			
			try {
				name = URLEncoder.encode(name, "UTF-8");
			} catch (Exception e) {
				logger.error("convertFmFileDomainBean 文件上传报错："+e.getMessage());
			}
			
			FmFileDomainBean fmFileDomainBean = new FmFileDomainBean();
			fmFileDomainBean.setFileName(name);
			fmFileDomainBean.setFileSize((int) file.getSize());
			fmFileDomainBean.setFileType("0");
			fmFileDomainBean.setFileCtype(fileType);
			fmFileDomainBean.setFileSort(StringUtils.isBlank(fileSort)?"FILE_02":fileSort);
			fmFileDomainBean.setTenantCode(tenantCode);
			fmFileDomainBean.setRootPath(tenantCode+"/");
			fmFileDomainBean.setFileRemark(fileRemark);
			fmFileDomainBean.setRelationCode(relationCode);
			List<FileBean> fileBeanList = new ArrayList<FileBean>();
			FileBean fileBean = new FileBean();
			fileBean.setFileType(fileType);
			fileBean.setOriginalFilename(name);
			fileBean.setSize(file.getSize());
			// Reads the whole upload into memory before encoding.
			byte[] b = file.getBytes();
			fileBean.setBytes(Base64.encodeBase64(b));
			fileBeanList.add(fileBean);
			pmap.putParamToJson("fmFileDomainBean", fmFileDomainBean);
			pmap.putParamToJson("fileBeanList", fileBeanList);
			String key ="filePath";
			String settingType ="0";
			fmFileReDomainBean = htmlIBaseService.senReObject(pmap, FmFileReDomainBean.class);
			String httpPath = SupDisUtil.getMap("DdFalgSetting-key", tenantCode +"-"+settingType+"-"+key);
			if (StringUtils.isBlank(httpPath)) {
				httpPath = SupDisUtil.getMap("DdFalgSetting-key", "00000000" +"-"+settingType+"-"+key);
			}
			if (StringUtils.isBlank(httpPath)) {
				httpPath="/paas/shop";
			}
			String fileUrl = fmFileReDomainBean.getFileUrl();
			//修改文件的路径
			if (StringUtils.isNotBlank(fileUrl)) {
				// Always joined with file.separator; e.g. "t1/a.png" becomes "/paas/shop/t1/a.png"
				// on a "/" system.
				fmFileReDomainBean.setFileUrl(httpPath + System.getProperties().getProperty("file.separator")+fileUrl);
			}
			fmFileReDomainBean.setRootPath(fileUrl);
		} catch (Exception e) {
			throw new SupperSysException("error", e.getMessage());
		}
		return fmFileReDomainBean;
	}

	/**
	 * Saves the first usable file from a multipart request and reports the outcome in a map: data
	 * "success" with the stored path and fileCode, or data "error" with a message. The request
	 * must be a MultipartHttpServletRequest, or the cast throws.
	 */
	public Map<String, Object> updateFile(HttpServletRequest request,String tenantCode,String fileSort,String relationCode,String fileRemark){
		Map<String, Object> map = new HashMap<>();
		// Size limit in megabytes; returnInfo states: 0 saved, 1 nothing uploaded, 2 too large, 3
		// save gave null.
		Integer flexSize = 2;
		Integer returnInfo = 1;
		List<String> urls = new ArrayList<>();
		List<String> fileCodes = new ArrayList<>();
		MultipartHttpServletRequest multipartRequest = (MultipartHttpServletRequest) request;  
		Map<String, MultipartFile> multipartFileMap = multipartRequest.getFileMap();  
		for (Map.Entry<String, MultipartFile> entryFile : multipartFileMap.entrySet()) {
			MultipartFile file = entryFile.getValue();
			// Parts with a blank original name are skipped.
			if (StringUtils.isBlank(file.getOriginalFilename())) {
				returnInfo = 1;
				continue;
			}
			if (file == null) continue;
			// Converts bytes to MB: 3,145,728 / 1024 / 1024 = 3.0, which is above 2, so the loop
			// stops in state 2.
			double fileSize = (double) file.getSize() / BYTESIZE / BYTESIZE;
			if (fileSize > flexSize) {
				returnInfo = 2;
				break;
			}
			// rootPath here holds the service's fileUrl without the base path; asserblyFile throws
			// on failure, so that exception leaves this method.
			FmFileDomainBean fmFileDomainBean= saveFile(file,tenantCode,fileSort,relationCode,fileRemark);
			if(fmFileDomainBean!=null){
				returnInfo = 0;
				fileCodes.add(fmFileDomainBean.getFileCode());
				urls.add(fmFileDomainBean.getRootPath());
				// Stops after the first successful save, so later files are ignored.
				break;
			}else{
				returnInfo = 3;
				continue;
			}	
		}
		// urls and fileCodes each hold exactly one item here, added just before the break.
		if (returnInfo == 0) {
			map.put("data", "success");
			map.put("msg", urls.get(0));
			map.put("tenantCode", tenantCode); 
			map.put("fileCode", fileCodes.get(0));
		} else if (returnInfo == 1) {
			map.put("data", "error");
			map.put("msg", "上传文件为空");
		} else{
			map.put("data", "error");
			map.put("msg", "文件不能大于"+flexSize+"M");
		}
		return map;
	}
	
	public HtmlJsonReBean saveFolder(FmFileDomainBean fmFileDomainBean){
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("fm.file.saveFolder");
		pmap.putParamToJson("fmFileDomainBean", fmFileDomainBean);
		return htmlIBaseService.sendMesReBean(pmap);
	}
	
	public HtmlJsonReBean saveFile(FmFileDomainBean fmFileDomainBean){
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("fm.file.saveFolde");
		pmap.putParamToJson("fmFileDomainBean", fmFileDomainBean);
		return htmlIBaseService.sendMesReBean(pmap);
	}
	
	/**
	 * 根据工单模板批量删除文件
	 * @param ids
	 * @return
	 */
	public HtmlJsonReBean deleteModelFile(String ids){
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("fm.file.deleteModelFile");
		pmap.putParamToJson("ids", ids);
		return htmlIBaseService.sendMesReBean(pmap);
	}
	
	/**
	 * 根据Id批量删除词汇敏感词
	 * @param idList
	 * @return
	 */
	public HtmlJsonReBean deleteSensitByIdBatch(List<Integer> idList){
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("fm.file.deleteSensitByIdBatch");
		pmap.putParamToJson("idList", idList);
		return htmlIBaseService.sendMesReBean(pmap);
	}
	

	public HtmlJsonReBean updateState(Integer fileId, Integer dataState, Integer oldDataState) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("fm.file.updateFileState");
		pmap.putParam("fileId", fileId);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		return htmlIBaseService.sendMesReBean(pmap);
	}
	public HtmlJsonReBean downloadFileByName(String fileName ,String tenantCode){
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("fm.file.downloadFileByName");
		// fileName is JSON-encoded, while tenantCode is sent as a plain parameter.
		pmap.putParamToJson("fileName", fileName);
		pmap.putParam("tenantCode", tenantCode);
		return htmlIBaseService.sendMesReBean(pmap);
	}
	

}
