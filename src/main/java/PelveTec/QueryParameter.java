package PelveTec;

/**
 * One request parameter: its name, value, the operator it came from and its column. A URL
 * parameter name, when given, is the name sent instead of the parameter's name.
 */
public class QueryParameter {
	private final String name;
	private final String value;
	private final ComparisonOperator operator;
	private final ColumnInfo column;
	private final String urlParameter;

	public QueryParameter(String name, String value, ComparisonOperator operator, ColumnInfo column) {
		this(name, value, operator, column, null);
	}

	public QueryParameter(String name, String value, ComparisonOperator operator, ColumnInfo column, String urlParameter) {
		this.name = name;
		this.value = value;
		this.operator = operator;
		this.column = column;
		this.urlParameter = urlParameter;
	}

	public String getValue() {
		return value;
	}

	public String getUrlName() {
		return StringUtil.isNullOrEmpty(urlParameter) ? name : urlParameter;
	}
}
