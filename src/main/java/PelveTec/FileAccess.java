package PelveTec;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Reads local files for operations.
 */
public class FileAccess {
	/**
	 * The file's bytes. The request and the mode the callers pass do not change a local read.
	 */
	public static byte[] readAllBytes(RequestContext context, String path, int mode) throws IOException {
		return Files.readAllBytes(Paths.get(path));
	}
}
