/*
 * Declares no members of its own; it only extends OptionSet.
 */
package PelveTec;

public interface ConnectorOptions extends OptionSet {
}
