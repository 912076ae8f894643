package PelveTec;

class PathHelper {
	/** The normalized form of a script's location, or null for a script that has none. */
	static String normalize(String path) {
		return path == null ? null : StringUtil.normalizePath(path);
	}
}
