/* Stand-in for the platform library's FileBean: one file's name, type, size and Base64 bytes. */
package com.yqbsoft.laser.service.esb.core.file;

import java.io.Serializable;

/**
 * Plain holder of one file's name, original name, type, size, raw bytes and filelist code, read
 * and set through its accessors.
 */
public class FileBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;

	private String originalFilename;

	private String fileType;

	private long size;

	private byte[] bytes;

	private String filelistOcode;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getOriginalFilename() {
		return originalFilename;
	}

	public void setOriginalFilename(String originalFilename) {
		this.originalFilename = originalFilename;
	}

	public String getFileType() {
		return fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public byte[] getBytes() {
		return bytes;
	}

	public void setBytes(byte[] bytes) {
		this.bytes = bytes;
	}

	public String getFilelistOcode() {
		return filelistOcode;
	}

	public void setFilelistOcode(String filelistOcode) {
		this.filelistOcode = filelistOcode;
	}
}
