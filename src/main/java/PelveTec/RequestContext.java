package PelveTec;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The context of one request: its inputs (the input record), its objects such as stream:Content
 * and connection, and the output rows it collects; the error answers it met are kept in its errors
 * (errorcode, message). Names match in any case.
 */
public class RequestContext {
	private final Item errors = new Item();
	private final Item record = new Item();
	private final Map<String, Object> objects = new TreeMap<String, Object>(String.CASE_INSENSITIVE_ORDER);
	private final List<Item> outputs = new ArrayList<Item>();
	private Item output = new Item();

	public Item getErrors() {
		return errors;
	}

	public Item getRecord() {
		return record;
	}

	public String getInput(String name) {
		return record.get(name);
	}

	public Object getObject(String name) {
		return objects.get(name);
	}

	public void setObject(String name, Object value) {
		objects.put(name, value);
	}

	public void setOutput(String name, String value) {
		output.set(name, value);
	}

	/**
	 * Removes the uncommitted outputs whose names match the pattern, such as *.
	 */
	public void clearOutput(String pattern) {
		output.remove(pattern);
	}

	/**
	 * Adds the outputs set since the last commit as one output row.
	 */
	public void commit() {
		outputs.add(output);
		output = new Item();
	}

	public List<Item> getOutputs() {
		return outputs;
	}
}
