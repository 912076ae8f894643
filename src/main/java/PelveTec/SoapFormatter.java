package PelveTec;

/**
 * A SOAP envelope whose body holds a row element for each item.
 */
public class SoapFormatter extends XmlFeedFormatter {
	public SoapFormatter() {
		super("<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><rows>", "</rows></soap:Body></soap:Envelope>", "row", "", false);
	}
}
