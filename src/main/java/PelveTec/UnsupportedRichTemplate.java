/*
 * Template source for an unsupported feature. Construction, accept, open and openStream each throw
 * a SqlException saying it is not supported, and getValue returns null.
 */
package PelveTec;

import java.io.InputStream;

class UnsupportedRichTemplate implements TemplateSource {

	public UnsupportedRichTemplate(String name, String source) throws SqlException {
        throw new SqlException("rsb:rich_template", "Not supported in this edition.");
	}

	@Override
	public TemplateValue getValue() {
		return null;
	}

	@Override
	public void accept(ElementVisitor visitor) throws SqlException {
		throw new SqlException("rsb:rich_template", "Not supported in this edition.");
	}

	public void open() throws SqlException {
		throw new SqlException("rsb:rich_template", "Not supported in this edition.");

	}

	public void openStream(InputStream stream) throws SqlException {
		throw new SqlException("rsb:rich_template", "Not supported in this edition.");

	}
}
