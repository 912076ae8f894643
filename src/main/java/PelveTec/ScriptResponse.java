package PelveTec;

import java.io.IOException;
import java.io.Writer;

/**
 * Where a script run writes its output. contentType is what ResponseSetup chose for the format. A
 * closing part the output needs, such as a document's end tags, is kept back until finish.
 */
public class ScriptResponse {
	public String contentType = null;
	private final Writer out;
	private String closing = null;

	public ScriptResponse(Writer out) {
		this.out = out;
	}

	public void write(String text) throws SqlException {
		try {
			out.write(text);
		} catch (IOException e) {
			throw Errors.wrap(e);
		}
	}

	void setClosing(String text) {
		closing = text;
	}

	/** Writes the closing part, if one is kept back, and flushes. */
	public void finish() throws SqlException {
		if (closing != null) {
			write(closing);
			closing = null;
		}
		try {
			out.flush();
		} catch (IOException e) {
			throw Errors.wrap(e);
		}
	}
}
