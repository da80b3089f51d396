package data;

import java.io.IOException;

/**
 * File version does not match build run. This exception will be thrown on file
 * load.
 */
public class VersionMismatchException extends IOException {

	private static final long serialVersionUID = 1L;

	public VersionMismatchException(String message) {
		super(message);
	}
}
