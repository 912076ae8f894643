/*
 * Subclass of RequestConfig whose constructor adds nothing to the parent.
 */
package PelveTec;

public class DefaultRequestConfig extends RequestConfig {
	public DefaultRequestConfig() {
	}
}
