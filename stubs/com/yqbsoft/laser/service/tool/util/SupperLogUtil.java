/* Stand-in for the platform library's logger: writes a code and a message through SLF4J. */
package com.yqbsoft.laser.service.tool.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Passes each code and message to an SLF4J logger named after the owning class.
 */
public class SupperLogUtil {

	private final Logger log;

	public SupperLogUtil(Class<?> owner) {
		this.log = LoggerFactory.getLogger(owner);
	}

	public void error(String msg) {
		log.error(msg);
	}

	public void error(String code, Object msg) {
		if (msg instanceof Throwable) {
			log.error(code, (Throwable) msg);
		} else {
			log.error("{}: {}", code, msg);
		}
	}

	public void error(String code, Object msg, Throwable e) {
		log.error(code + ": " + msg, e);
	}

	public void debug(String code, Object msg) {
		log.debug("{}: {}", code, msg);
	}

	public void info(String code, Object msg) {
		log.info("{}: {}", code, msg);
	}
}
