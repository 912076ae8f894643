package PelveTec;

/**
 * An OpenAPI 3 document, laid out as the Swagger one.
 */
public class OasFormatter extends SwaggerFormatter {
	public OasFormatter() {
		super("\"openapi\":\"3.0.3\"");
	}
}
