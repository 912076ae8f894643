package PelveTec;

/**
 * Matches a whole value against a pattern where * stands for any run of characters and ? for one.
 */
public class GlobMatcher {
	public static boolean matches(String value, String pattern) {
		int v = 0;
		int p = 0;
		int star = -1;
		int mark = 0;
		while (v < value.length()) {
			if (p < pattern.length() && (pattern.charAt(p) == '?' || pattern.charAt(p) == value.charAt(v))) {
				v++;
				p++;
			} else if (p < pattern.length() && pattern.charAt(p) == '*') {
				star = p++;
				mark = v;
			} else if (star >= 0) {
				// the last * takes one more character
				p = star + 1;
				v = ++mark;
			} else {
				return false;
			}
		}
		while (p < pattern.length() && pattern.charAt(p) == '*') {
			p++;
		}
		return p == pattern.length();
	}
}
