/*
 * Picks the response content type for a script run from the run's output format name. A name in
 * the fixed table below gets its listed type directly; any other name loads the registered
 * formatter definition for it and uses that definition's content type. The lookup is exact and
 * case-sensitive, so "JSON" is not treated as "json" and goes to the formatter path.
 */
package PelveTec;

import java.util.Map;

/**
 * Sets a script run's response up for its format: the content type of a built-in format, or of
 * the registered definition for any other.
 */
public class ResponseSetup {
	/**
	 * Built-in format names and their types; several names share one type, such as json, info-j
	 * and swagger all giving application/json.
	 */
	private static final Map<String, String> CONTENT_TYPES = Map.ofEntries(Map.entry("html", "text/html"), Map.entry("json", "application/json"),
			Map.entry("jsonp", "application/javascript"), Map.entry("atom", "application/atom+xml"), Map.entry("rss", "application/rss+xml"),
			Map.entry("iqy", "text/x-ms-iqy"), Map.entry("infoxml", "text/xml"), Map.entry("info-j", "application/json"),
			Map.entry("raw_response_bytes", "application/octet-stream"), Map.entry("console", "text/plain"), Map.entry("dsmetadata", "text/xml"),
			Map.entry("wsdl", "text/xml"), Map.entry("googlegadgetinfo", "text/xml"), Map.entry("csv", "text/csv"),
			Map.entry("tsv", "text/tab-separated-values"), Map.entry("soap", "text/xml"), Map.entry("odata", "application/atom+xml"),
			Map.entry("odata_json", "application/json"), Map.entry("dsdefault", "text/xml"), Map.entry("dsdefault_json", "application/json"),
			Map.entry("odata_action", "application/xml"), Map.entry("odata_action_json", "application/json"), Map.entry("phone", "text/html"),
			Map.entry("phoneinfo", "text/plain"), Map.entry("null", "text/plain"), Map.entry("sharepoint", "text/xml"),
			Map.entry("swagger", "application/json"), Map.entry("oas", "application/json"));

	public static void initialize(ElementVisitor ev) {
		String type = CONTENT_TYPES.get(ev.context.format);
		// loadFormatter is only called when the format is not built-in, so built-in formats never
		// need a registered definition.
		ev.response.contentType = type != null ? type : ev.loadFormatter(ev.context.format).contentType;
	}
}
