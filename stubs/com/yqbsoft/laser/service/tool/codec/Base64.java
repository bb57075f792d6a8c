/* Stand-in for the platform library's Base64 codec; hands on to java.util.Base64. */
package com.yqbsoft.laser.service.tool.codec;

public class Base64 {

	public static byte[] encodeBase64(byte[] data) {
		return java.util.Base64.getEncoder().encode(data);
	}
}
