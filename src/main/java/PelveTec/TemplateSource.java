/*
 * Declares a source that yields a template value and accepts element visitors.
 */
package PelveTec;

interface TemplateSource {
	TemplateValue getValue();

	void accept(ElementVisitor visitor) throws SqlException;
}
