package PelveTec;

/**
 * A keyword that is told of each child element added under its element.
 */
public interface RuleContainer {
	void addChild(ParseNode child);
}
