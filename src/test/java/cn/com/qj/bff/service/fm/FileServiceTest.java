/*
 * Drives FileService directly: it stores uploads, zip archives and raw bytes, then reads, changes
 * and deletes the stored records through the same service. Storage URLs come from settings written
 * with setting, keyed as tenant-0-filePath with a platform-tenant fallback, so tests that check
 * URLs set those keys first. The helpers build multipart files and zip archives in memory, decode
 * the Base64 fileContext back to text and run single-key file queries. Each test uses its own
 * tenant code, so records from other tests do not change the counts it asserts.
 */
package cn.com.qj.bff.service.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.com.qj.bff.BffTestSupport;
import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.domain.fm.FmFchannelDomainBean;
import cn.com.qj.bff.domain.fm.FmFchannelReDomainBean;
import cn.com.qj.bff.domain.fm.FmFileDomainBean;
import cn.com.qj.bff.domain.fm.FmFileReDomainBean;
import cn.com.qj.bff.domain.fm.FmFilelistDomainBean;

import com.yqbsoft.laser.service.esb.core.file.FileBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.mock.web.MockMultipartHttpServletRequest;

public class FileServiceTest extends BffTestSupport {

    @Autowired
    private FileService fileService;

    /**
     * Every upload uses the form field name file and encodes the content as UTF-8, so an empty
     * string yields a zero-byte file.
     */
    private static MockMultipartFile upload(String name, String content) {
        return new MockMultipartFile("file", name, "application/octet-stream", content.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Takes alternating entry names and contents, so the argument count must be even or the loop
     * reads past the end. A name ending in / makes a directory entry and is given an empty
     * content.
     */
    private static MockMultipartFile zip(String... namesAndContents) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // try-with-resources closes the ZipOutputStream, which writes the zip central directory.
        // Taking the bytes before that would give an incomplete archive.
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (int i = 0; i < namesAndContents.length; i += 2) {
                zip.putNextEntry(new ZipEntry(namesAndContents[i]));
                zip.write(namesAndContents[i + 1].getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return new MockMultipartFile("file", "files.zip", "application/zip", bytes.toByteArray());
    }

    /**
     * Decodes the Base64 fileContext of a stored file back to the UTF-8 text it was uploaded with.
     */
    private static String content(FmFileReDomainBean file) {
        return new String(Base64.getDecoder().decode(file.getFileContext()), StandardCharsets.UTF_8);
    }

    /**
     * Runs queryFilePage with a single filter key and returns the page list.
     */
    private List<FmFileReDomainBean> files(String key, Object value) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put(key, value);
        return fileService.queryFilePage(map).getList();
    }

    @Test
    public void uploadsAreStoredWithTheirBytesUnderTheSettingsPath() throws Exception {
        setting("T-PATH-0-filePath", "http://files.tenant");
        FmFileReDomainBean plain = fileService.saveFile(upload("logo.png", "png-bytes"), "T-PATH", "FILE_01");
        assertTrue(plain.getFileUrl(), plain.getFileUrl().startsWith("http://files.tenant/T-PATH/"));
        assertEquals("png-bytes", content(fileService.getFileById(plain.getFileId())));

        // T-PLATFORM has no setting of its own, so the platform tenant 00000000 supplies the base.
        // Once that setting is cleared too, the URL falls back to /paas/shop/.
        setting("00000000-0-filePath", "http://files.platform");
        assertTrue(fileService.saveFile(upload("a.png", "x"), "T-PLATFORM", "FILE_01").getFileUrl().startsWith("http://files.platform/"));
        setting("00000000-0-filePath", null);
        assertTrue(fileService.saveFile(upload("a.png", "x"), "T-NONE", "FILE_01").getFileUrl().startsWith("/paas/shop/"));
        // Certificates read a separate CertificatePath setting instead of filePath.
        setting("T-PATH-0-CertificatePath", "http://certs");
        assertTrue(fileService.saveCertificateFile(upload("c.pem", "x"), "T-PATH", "FILE_08").getFileUrl().startsWith("http://certs"));

        // The name is 45 characters long. The stored name keeps only the first 40, URL-encoded as
        // UTF-8, with the .txt extension dropped.
        String longName = "一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一二三四五";
        FmFileReDomainBean cut = fileService.saveFile(upload(longName + ".txt", "x"), "T-PATH", "FILE_01");
        assertEquals(java.net.URLEncoder.encode(longName.substring(0, 40), "UTF-8"), cut.getFileName());
        // A zero-byte upload stores nothing and returns null.
        assertNull(fileService.saveFile(upload("empty.txt", ""), "T-PATH", "FILE_01"));
        // A name without a dot is kept whole as the file name, on both the four-argument and
        // five-argument saveFile.
        assertEquals("README", fileService.saveFile(upload("README", "x"), "T-PATH", "FILE_01").getFileName());
        assertEquals("README", fileService.saveFile(upload("README", "x"), "T-PATH", "FILE_01", "REL4").getFileName());

        Map<String, Object> requestMap = new HashMap<String, Object>();
        // saveFileO receives the request map carrying filelistOcode together with an owner, which
        // comes back as fileOwner.
        requestMap.put("filelistOcode", "zip");
        assertEquals("owner1", fileService.saveFileO(requestMap, upload("o.txt", "x"), "T-PATH", "FILE_01", "owner1").getFileOwner());
        // The saveFileConPcode overloads put the extra code into filePcode and, when one is given,
        // the owner into fileOwner. The overload that takes a domain bean still stores the upload
        // bytes.
        assertEquals("P1", fileService.saveFileConPcode(upload("p.txt", "x"), "T-PATH", "FILE_01", "P1").getFilePcode());
        assertEquals("owner2", fileService.saveFileConPcode(upload("p.txt", "x"), "T-PATH", "FILE_01", "P1", "owner2").getFileOwner());
        FmFileReDomainBean withName = fileService.saveFileConPcode(upload("t.txt", "t-bytes"), "T-PATH", "FILE_01", "P2", "owner3", new FmFileDomainBean());
        assertEquals("P2", withName.getFilePcode());
        assertEquals("t-bytes", content(withName));
        // saveFileRelSkuNo records the SKU number in fileOpcode1.
        assertEquals("SKU9", fileService.saveFileRelSkuNo(upload("s.txt", "x"), "T-PATH", "FILE_01", "SKU9").getFileOpcode1());
        // A byte-array save with a null sort is expected to fall back to sort FILE_02 and keep the
        // relation code REL1.
        FmFileReDomainBean bytes = fileService.saveFile("raw".getBytes(StandardCharsets.UTF_8), "T-PATH", null, "REL1", "xls", "remark1");
        assertEquals("FILE_02", bytes.getFileSort());
        assertEquals("REL1", bytes.getRelationCode());
        // The relation-and-remark overload keeps the remark and still uses the tenant URL base set
        // above.
        FmFileReDomainBean related = fileService.saveFile(upload("r.txt", "x"), "T-PATH", "FILE_01", "REL2", "remark2");
        assertEquals("remark2", related.getFileRemark());
        assertTrue(related.getFileUrl().startsWith("http://files.tenant/T-PATH/"));
        assertEquals("REL3", fileService.saveFile(upload("r.txt", "x"), "T-PATH", "FILE_01", "REL3").getRelationCode());
    }

    @Test
    public void multipartUploadAnswersTheFirstStoredFile() throws Exception {
        // The request carries two files. The first is stored, and its code and URL come back in
        // the answer map under fileCode and msg, with data set to success.
        MockMultipartHttpServletRequest request = new MockMultipartHttpServletRequest();
        request.addFile(upload("first.txt", "1"));
        request.addFile(new MockMultipartFile("second", "second.txt", "text/plain", "2".getBytes()));
        Map<String, Object> answer = fileService.updateFile(request, "T-MULTI", "FILE_01", "REL-M", "remark");
        assertEquals("success", answer.get("data"));
        FmFileReDomainBean stored = fileService.getFileByCode((String) answer.get("fileCode"), "T-MULTI");
        assertEquals(stored.getFileUrl(), answer.get("msg"));

        MockMultipartHttpServletRequest tooLarge = new MockMultipartHttpServletRequest();
        // 2*1024*1024 + 512*1024 = 2621440 bytes, half a megabyte over the 2M limit, so the answer
        // carries the size message.
        tooLarge.addFile(new MockMultipartFile("big", "big.bin", "application/octet-stream", new byte[2 * 1024 * 1024 + 512 * 1024]));
        assertEquals("文件不能大于2M", fileService.updateFile(tooLarge, "T-MULTI", "FILE_01", "REL-M", "").get("msg"));

        MockMultipartHttpServletRequest unnamed = new MockMultipartHttpServletRequest();
        // An empty original file name is refused with the empty-upload message even though the
        // content has one byte.
        unnamed.addFile(new MockMultipartFile("file", "", "text/plain", "x".getBytes()));
        assertEquals("上传文件为空", fileService.updateFile(unnamed, "T-MULTI", "FILE_01", "REL-M", "").get("msg"));
    }

    @Test
    public void zipEntriesAreStoredOncePerChannel() throws Exception {
        // The archive has three entries, but the directory entry is skipped, so a.txt and README
        // give 2 stored files.
        assertEquals(2, fileService.saveFiles(zip("dir/", "", "a.txt", "A", "README", "B"), "T-ZIP", "FILE_Z", null).size());
        // With the channel list C1,C2 each entry is stored once per channel: 2 entries × 2
        // channels = 4. Results run entry by entry with channels inside, so index 1 is a.txt for
        // C2. The channel code is appended to the sort, giving FILE_ZC2.
        List<FmFileReDomainBean> perChannel = fileService.saveFiles(zip("a.txt", "A", "b.txt", "B"), "T-ZIP", "FILE_Z", "C1,C2");
        assertEquals(4, perChannel.size());
        assertEquals("C2", perChannel.get(1).getChannelCode());
        assertEquals("FILE_ZC2", perChannel.get(1).getFileSort());
    }

    @Test
    public void zipImagesAreBoundToTheirSkusAndUnknownSkusSkipped() throws Exception {
        // Seeds SKU SKUNO1 of goods GOODS1 for tenant T-SKU so image entry names can be matched to
        // it.
        Map<String, Object> sku = new HashMap<String, Object>();
        sku.put("skuNo", "SKUNO1");
        sku.put("skuCode", "SKUCODE1");
        sku.put("goodsCode", "GOODS1");
        sku.put("tenantCode", "T-SKU");
        sku.put("goodsClass", "plat");
        bus("rs.sku.saveSku", "rsSkuDomain", sku);
        UserSession user = new UserSession();
        user.setUserPcode("M1");
        // Entry names read as SKU number, then sort, then extension, so SKUNO1.2.jpg carries sort
        // 2. The user with userPcode M1 is passed along with the archive.
        fileService.saveFileList(zip("dir/", "", "SKUNO1.2.jpg", "a", "UNKNOWN.1.jpg", "b", "SKUNO1.1.jpg", "c"), "T-SKU", "FILE_SKU", null, user);

        cn.com.qj.bff.common.send.PostParamMap<String, Object> pmap = new cn.com.qj.bff.common.send.PostParamMap<String, Object>("rs.resourceGoods.queryGoodsFile");
        pmap.putParam("tenantCode", "T-SKU");
        // Four goods-file records are expected for the two matching images. First comes the
        // SKU-level record for SKUNO1.2.jpg (skuCode SKUCODE1, sort 2), then a goods-level one
        // with GOODS1 and no skuCode, then the sort-1 record for SKUNO1.1.jpg. UNKNOWN.1.jpg adds
        // none.
        List<Map> goodsFiles = htmlIBaseService.getForList(pmap, Map.class);
        assertEquals(4, goodsFiles.size());
        assertEquals("SKUCODE1", goodsFiles.get(0).get("skuCode"));
        assertEquals(2, goodsFiles.get(0).get("sort"));
        assertEquals("GOODS1", goodsFiles.get(1).get("goodsCode"));
        assertFalse(goodsFiles.get(1).containsKey("skuCode"));
        assertEquals(1, goodsFiles.get(2).get("sort"));
        // All three non-directory entries, the unknown SKU included, are still stored as files.
        assertEquals(3, files("fileSort", "FILE_SKU").size());
    }

    @Test
    public void zipEntriesBecomeFileBeansWithTheirBytes() throws Exception {
        // savefile turns each non-directory entry into a FileBean. The bean holds the name without
        // extension, the extension as fileType, the byte count as size and the content as Base64.
        List<FileBean> beans = fileService.savefile(zip("dir/", "", "one.txt", "first text", "two.csv", "a,b", "pic.png", "\u0089PNG\r\n\u001a\n"));
        assertEquals(3, beans.size());
        assertEquals("two", beans.get(1).getName());
        assertEquals("csv", beans.get(1).getFileType());
        // The text a,b is three UTF-8 bytes.
        assertEquals(3, beans.get(1).getSize());
        assertEquals("a,b", new String(Base64.getDecoder().decode(beans.get(1).getBytes()), StandardCharsets.UTF_8));
        // Binary-looking content comes back byte for byte after the Base64 round trip.
        assertEquals("\u0089PNG\r\n\u001a\n", new String(Base64.getDecoder().decode(beans.get(2).getBytes()), StandardCharsets.UTF_8));
    }

    @Test
    public void filesAreFoundByPageSortCodeAndList() throws Exception {
        // Sets the base that rootPath is built from below.
        setting("T-FIND-0-filePath", "http://find");
        Map<String, Object> requestMap = new HashMap<String, Object>();
        requestMap.put("filelistOcode", "yes");
        FmFileReDomainBean one = fileService.saveFileO(requestMap, upload("one.txt", "1"), "T-FIND", "FILE_F", "o");
        fileService.saveFile(upload("two.txt", "2"), "T-FIND", "FILE_F", "REL-F");
        // One upload goes through saveFileO and one through saveFile; both count under T-FIND.
        assertEquals(2, files("tenantCode", "T-FIND").size());
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("fileSort", "FILE_F");
        assertEquals(2, fileService.queryFilePagePlus(map).getList().size());
        // Filtering by sort, tenant and relation code leaves only two.txt, the one saved with
        // REL-F.
        List<FmFileReDomainBean> related = fileService.queryFile("FILE_F", "T-FIND", "REL-F");
        assertEquals(1, related.size());
        FmFileReDomainBean two = related.get(0);
        String sep = File.separator;
        assertEquals("http://find" + sep + two.getFileUrl() + sep + two.getFileCode() + ".txt", two.getRootPath());
        assertEquals(one.getFileId(), fileService.queryFileByFileCode(one.getFileCode()).getFileId());
        // The filelist entry for one.txt records its size as 1 byte (content 1) and its type as
        // txt.
        List<FmFilelistDomainBean> list = fileService.queryFilelist(one.getFileCode(), "T-FIND");
        assertEquals(1, list.size());
        assertEquals(Long.valueOf(1), list.get(0).getSize());
        assertEquals("txt", list.get(0).getFileType());
    }

    @Test
    public void oneFileIsReadByIdCodeAndName() throws Exception {
        FmFileReDomainBean saved = fileService.saveFile(upload("read.txt", "read-me"), "T-READ", "FILE_R");
        // getFile answers a bean whose dataObj is a map, and its fileCode must match the saved
        // file.
        assertEquals(saved.getFileCode(), ((Map<?, ?>) fileService.getFile(saved.getFileId()).getDataObj()).get("fileCode"));
        assertEquals("read-me", content(fileService.getFileByCode(saved.getFileCode(), "T-READ")));
        assertEquals("read-me", content(fileService.downloadFile(saved.getFileCode())));
        // Lookup by name uses the name without its .txt extension.
        assertEquals(saved.getFileCode(), ((Map<?, ?>) fileService.downloadFileByName("read", "T-READ").getDataObj()).get("fileCode"));
        // An id that matches nothing gives null rather than an exception.
        assertNull(fileService.getFileById(-1));
    }

    @Test
    public void filesAreChangedByIdCodeAndState() throws Exception {
        FmFileReDomainBean saved = fileService.saveFile(upload("change.txt", "x"), "T-CHANGE", "FILE_C");
        FmFileDomainBean byId = new FmFileDomainBean();
        byId.setFileId(saved.getFileId());
        byId.setFileRemark("by id");
        // The update by id and the update by code each change only the field set on their bean,
        // and both changes are visible on one reload.
        assertTrue(fileService.updateFile(byId).isSuccess());
        FmFileDomainBean byCode = new FmFileDomainBean();
        byCode.setFileCode(saved.getFileCode());
        byCode.setFileOwner("by code");
        assertTrue(fileService.updateFileByCode(byCode).isSuccess());
        FmFileReDomainBean changed = fileService.getFileById(saved.getFileId());
        assertEquals("by id", changed.getFileRemark());
        assertEquals("by code", changed.getFileOwner());

        // updateState takes the new state and the state the record must hold now. The file is in
        // state 0, so moving from 1 to 2 fails, while moving from 0 to 1 succeeds.
        assertFalse(fileService.updateState(saved.getFileId(), 2, 1).isSuccess());
        assertTrue(fileService.updateState(saved.getFileId(), 1, 0).isSuccess());
        assertEquals(Integer.valueOf(1), fileService.getFileById(saved.getFileId()).getDataState());
    }

    @Test
    public void filesAreDeletedByIdCodeListIdsAndSensitiveWords() throws Exception {
        FmFileReDomainBean a = fileService.saveFile(upload("a.txt", "x"), "T-DEL", "FILE_D");
        FmFileReDomainBean b = fileService.saveFile(upload("b.txt", "x"), "T-DEL", "FILE_D");
        FmFileReDomainBean c = fileService.saveFile(upload("c.txt", "x"), "T-DEL", "FILE_D");
        FmFileReDomainBean d = fileService.saveFile(upload("d.txt", "x"), "T-DEL", "FILE_D");
        // Four files are removed four ways: a by id, b by code, and c and d together as one
        // comma-separated id string. The filelist entries of b are removed by a separate call.
        assertTrue(fileService.deleteFile(a.getFileId()).isSuccess());
        assertTrue(fileService.deleteFileByCode("T-DEL", b.getFileCode()).isSuccess());
        assertTrue(fileService.deleteFileListByCode("T-DEL", b.getFileCode()).isSuccess());
        assertTrue(fileService.queryFilelist(b.getFileCode(), "T-DEL").isEmpty());
        assertTrue(fileService.deleteModelFile(c.getFileId() + "," + d.getFileId()).isSuccess());
        assertTrue(files("tenantCode", "T-DEL").isEmpty());
        // Deleting an id that is already gone reports failure.
        assertFalse(fileService.deleteFile(a.getFileId()).isSuccess());

        Map<String, Object> word = new HashMap<String, Object>();
        word.put("sensitName", "w");
        // Two saves with the same word name give two separate ids.
        Integer w1 = (Integer) ((Map<?, ?>) bus("fm.sensit.saveSensit", "fmSensitDomain", word).getDataObj()).get("sensitId");
        Integer w2 = (Integer) ((Map<?, ?>) bus("fm.sensit.saveSensit", "fmSensitDomain", word).getDataObj()).get("sensitId");
        assertTrue(fileService.deleteSensitByIdBatch(Arrays.asList(w1, w2)).isSuccess());
        // Deleting w1 a second time fails because it no longer exists.
        assertFalse(fileService.deleteSensitByIdBatch(Arrays.asList(w1)).isSuccess());
    }

    @Test
    public void fileChannelsAreKept() throws Exception {
        FmFchannelDomainBean channel = new FmFchannelDomainBean();
        channel.setFchannelName("cdn");
        channel.setTenantCode("T-CH");
        // Saving the same bean twice yields two channels for T-CH, counted below as 2.
        Integer id = (Integer) ((Map<?, ?>) fileService.saveFchannel(channel).getDataObj()).get("fchannelId");
        fileService.saveFchannel(channel);
        channel.setFchannelId(id);
        channel.setFchannelName("oss");
        assertTrue(fileService.updateFchannel(channel).isSuccess());
        // updateFchannelState takes the new and the current state as strings. The channel is in
        // state 0, so passing current 1 fails, while current 0 moves it to 1.
        assertFalse(fileService.updateFchannelState(id.toString(), "1", "1").isSuccess());
        assertTrue(fileService.updateFchannelState(id.toString(), "1", "0").isSuccess());
        FmFchannelReDomainBean got = fileService.getFchannel(id);
        assertEquals("oss", got.getFchannelName());
        assertEquals(Integer.valueOf(1), got.getDataState());
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("tenantCode", "T-CH");
        assertEquals(2, fileService.queryFchannelPage(map).getList().size());
        // After the delete, getFchannel returns null.
        assertTrue(fileService.deleteFchannel(id).isSuccess());
        assertNull(fileService.getFchannel(id));
    }

    @Test
    public void foldersAndFileRecordsAreStored() throws Exception {
        FmFileDomainBean folder = new FmFileDomainBean();
        folder.setFileName("folder");
        folder.setTenantCode("T-FOLDER");
        // saveFolder and saveFile with a domain bean each add one record for the tenant. The same
        // bean is reused with a new name.
        assertTrue(fileService.saveFolder(folder).isSuccess());
        folder.setFileName("record");
        assertTrue(fileService.saveFile(folder).isSuccess());
        assertEquals(2, files("tenantCode", "T-FOLDER").size());
    }

    @Test
    public void tempFileHoldsTheStream() throws Exception {
        // Only the last segment of the given path is kept, so dir/temp-test.txt lands directly in
        // java.io.tmpdir as temp-test.txt.
        File temp = fileService.saveTempFile(new ByteArrayInputStream("temp".getBytes()), "dir/temp-test.txt");
        assertEquals(new File(System.getProperty("java.io.tmpdir"), "temp-test.txt"), temp);
        assertEquals("temp", new String(Files.readAllBytes(temp.toPath())));
        // The test deletes the file itself, so a repeated run finds no leftover.
        assertTrue(temp.delete());
        // A null stream gives null.
        assertNull(fileService.saveTempFile(null, "x.txt"));
    }
}
