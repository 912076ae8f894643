package PelveTec;

/**
 * The value a template source gives.
 */
interface TemplateValue {
}
