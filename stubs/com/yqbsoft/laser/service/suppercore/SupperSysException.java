/* Stand-in for the platform library's SupperSysException: a system failure with an error code. */
package com.yqbsoft.laser.service.suppercore;

public class SupperSysException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/** the platform error code, kept with the failure */
	private final String errorCode;

	public SupperSysException(String errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	public SupperSysException(String errorCode, String message, Throwable cause) {
		super(message, cause);
		this.errorCode = errorCode;
	}
}
