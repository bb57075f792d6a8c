/* Stand-in for the platform library's BeanUtils; hands on to Spring's property copy. */
package com.yqbsoft.laser.service.tool.util;

public class BeanUtils {

	public static void copyAllPropertys(Object dest, Object orig) {
		org.springframework.beans.BeanUtils.copyProperties(orig, dest);
	}
}
