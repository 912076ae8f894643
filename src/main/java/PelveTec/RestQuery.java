package PelveTec;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns a statement on one table into the REST request that answers it. Subclasses push the WHERE
 * comparisons into parameters (applyFilter) and build the request from them (buildQuery).
 */
public abstract class RestQuery {
	private static final Pattern PLACEHOLDER = Pattern.compile("\\{([^}]+)\\}");

	/**
	 * Request parameters by key, mostly the normalized filter name.
	 */
	protected Map<String, QueryParameter> parameters = new LinkedHashMap<String, QueryParameter>();
	protected String tableName;
	protected BaseStatement statement;
	protected StatementType operation;
	protected TableSchema tableSchema;
	protected TableInfo tableInfo;
	protected ConnectionConfig options;

	public abstract String buildQuery() throws SqlException;

	public abstract boolean applyFilter(ComparisonOperator operator, ExpressionContext target, ExpressionContext operand, boolean skip) throws SqlException;

	/**
	 * The request URL for a parsed SELECT on one table and the connection's settings. Each WHERE
	 * comparison of a column with a value (or IN values) goes to applyFilter, with skip set under
	 * OR and NOT, where a pushed filter would narrow the result.
	 */
	public String toRequest(QueryPlan plan, ConnectionConfig config) throws SqlException {
		this.options = config;
		this.statement = plan;
		this.operation = StatementType.SELECT;
		this.tableName = plan.getSourceNode().getName();
		this.tableInfo = FilterUtil.getTableInfo(config, tableName, true);
		this.tableSchema = FilterUtil.getTableSchema(config, tableName);
		if (plan.getWhere() != null) {
			applyWhere(plan.getWhere(), false);
		}
		return buildQuery();
	}

	private void applyWhere(FilterCondition filter, boolean skip) throws SqlException {
		if (filter instanceof CompoundFilter) {
			CompoundFilter compound = (CompoundFilter) filter;
			boolean joined = skip || compound.getOperator() != LogicalOperator.And;
			if (compound.getLeft() != null) {
				applyWhere(compound.getLeft(), joined);
			}
			applyWhere(compound.getRight(), joined);
			return;
		}
		ComparisonCondition comparison = (ComparisonCondition) filter;
		if (!(comparison.getLeft() instanceof ColumnReference)) {
			return;
		}
		String name = ((ColumnReference) comparison.getLeft()).getName();
		ColumnInfo column = tableSchema.getColumn(name);
		if (column == null) {
			throw ErrorFactory.create(393220, ErrorCategory.SQL, "A column could not be found that matches {0}", name);
		}
		String[] values = null;
		if (comparison.getValues() != null) {
			values = new String[comparison.getValues().size()];
			for (int i = 0; i < values.length; i++) {
				values[i] = literal(comparison.getValues().get(i));
			}
		}
		String value = comparison.getRight() == null ? null : literal(comparison.getRight());
		String filterName = column.getProperty("other:filtername");
		ExpressionContext target = new ExpressionContext(column, StringUtil.isNullOrEmpty(filterName) ? column.getName() : filterName, null);
		applyFilter(comparison.getOperator(), target, new ExpressionContext(null, value, values), skip || (value == null && values == null));
	}

	private static String literal(Condition operand) {
		return operand.getLiteral() == null ? null : operand.getLiteral().getText();
	}

	/**
	 * The request URL: the chosen endpoint after the connection's base URL and account (withBase,
	 * for an endpoint that is not a full URL), its {placeholders} filled from the parameters of the
	 * same normalized name, and the other parameters as the query string. The chosen endpoint is the
	 * candidate whose placeholders the parameters all fill and that fills the most. The account is
	 * the accountid parameter's value, else the AccountId setting. urlEncode encodes names and
	 * values; keepEmpty also sends parameters whose value is empty.
	 */
	public static String buildRequest(Map<String, QueryParameter> parameters, String[] endpoints, boolean urlEncode, boolean keepEmpty, boolean withBase,
			ConnectionConfig options) throws SqlException {
		String chosen = null;
		String missing = null;
		int filled = -1;
		for (String endpoint : endpoints) {
			List<String> names = placeholders(endpoint);
			String lacking = null;
			for (String name : names) {
				lacking = lacking == null && findKey(parameters, name) == null ? name : lacking;
			}
			if (lacking == null && names.size() > filled) {
				chosen = endpoint;
				filled = names.size();
			}
			missing = missing == null ? lacking : missing;
		}
		if (chosen == null) {
			throw ErrorFactory.create(393218, ErrorCategory.SQL, "At least one {0} is required for the table", missing);
		}
		Set<String> used = new HashSet<String>();
		String url = chosen;
		for (String name : placeholders(chosen)) {
			String key = findKey(parameters, name);
			used.add(key);
			url = url.replace("{" + name + "}", encode(parameters.get(key).getValue(), urlEncode));
		}
		if (withBase && !chosen.startsWith("http")) {
			String key = findKey(parameters, "accountId");
			used.add(key);
			String account = key == null ? options.get("AccountId") : parameters.get(key).getValue();
			url = options.getBaseUrl().replace("{accountId}", encode(account, urlEncode)) + url;
		}
		StringBuilder query = new StringBuilder();
		for (Map.Entry<String, QueryParameter> entry : parameters.entrySet()) {
			String value = entry.getValue().getValue();
			if (used.contains(entry.getKey()) || value == null || (value.isEmpty() && !keepEmpty)) {
				continue;
			}
			query.append(query.length() == 0 ? "?" : "&").append(encode(entry.getValue().getUrlName(), urlEncode)).append('=').append(encode(value, urlEncode));
		}
		return url + query;
	}

	private static List<String> placeholders(String endpoint) {
		List<String> names = new ArrayList<String>();
		Matcher m = PLACEHOLDER.matcher(endpoint);
		while (m.find()) {
			names.add(m.group(1));
		}
		return names;
	}

	/**
	 * The key of the parameter with this normalized name and a value; null when there is none.
	 */
	private static String findKey(Map<String, QueryParameter> parameters, String name) {
		for (Map.Entry<String, QueryParameter> entry : parameters.entrySet()) {
			if (StringUtil.normalize(entry.getKey()).equals(StringUtil.normalize(name)) && !StringUtil.isNullOrEmpty(entry.getValue().getValue())) {
				return entry.getKey();
			}
		}
		return null;
	}

	private static String encode(String value, boolean urlEncode) {
		return urlEncode ? URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20") : value;
	}
}
