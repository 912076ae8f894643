package PelveTec;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The program's table metadata, read from the script catalog: a table's info from its catalog row
 * and its script's rsb:info, its column rows from the script's attr and input elements. Envelopes
 * and Templates have no script; DocusignTableSource builds their rows. A procedure's inputs come
 * from the rsb:info of its .RSB script.
 */
public class FilterUtil {
	/**
	 * The info rows of the tables DocusignTableSource serves, in the form of the catalog's rows.
	 */
	private static final String[][] SOURCE_TABLES = {
			{ "VIEW", "title", "Envelopes", "other:allowdatetosearch", "true", "other:supportspagination", "true" },
			{ "VIEW", "title", "Templates", "other:supportspagination", "true" } };

	/**
	 * Whether the operator is one of a column's supported operators, such as "=,<,<=,>,>=".
	 */
	public static boolean supportsOperator(String operators, ComparisonOperator operator) {
		if (operators == null) {
			return false;
		}
		for (String listed : StringUtil.split(operators, true, ",", true)) {
			if (listed.equalsIgnoreCase(operator.text)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The name the endpoint table registers the operation under, such as SELECT.
	 */
	public static String getOperationName(StatementType operation) {
		return operation.name();
	}

	/**
	 * Null for an unknown table unless required, which throws instead.
	 */
	public static TableInfo getTableInfo(ConnectionConfig config, String tableName, boolean required) throws SqlException {
		String[] row = null;
		for (String[] candidate : DocuSignScriptRegistry.getDefault().getRows()) {
			row = StringUtil.equalsIgnoreCase(candidate[2], tableName) ? candidate : row;
		}
		for (String[] candidate : SOURCE_TABLES) {
			row = StringUtil.equalsIgnoreCase(candidate[2], tableName) ? candidate : row;
		}
		if (row == null) {
			if (required) {
				throw tableNotFound(tableName);
			}
			return null;
		}
		Item properties = new Item();
		ParseNode info = readInfo(tableName + ".rsd");
		if (info != null) {
			for (NodeAttribute attribute : info.attributes) {
				properties.set(qualifiedName(attribute), attribute.getValue());
			}
		}
		for (int i = 1; i + 1 < row.length; i += 2) {
			properties.set(row[i], row[i + 1]);
		}
		return new TableInfo(row[0], properties);
	}

	/**
	 * The table's column rows. A script's attr or input element gives one row holding its attributes
	 * (other:filterable, other:filtername, ...) with ColumnName, DataTypeName and IsKey taken from
	 * name, xs:type and key; an input is a pseudo column.
	 */
	public static TableSchema getTableSchema(ConnectionConfig config, String tableName) throws SqlException {
		for (String[] table : SOURCE_TABLES) {
			if (StringUtil.equalsIgnoreCase(table[2], tableName)) {
				DocusignTableSource source = new DocusignTableSource();
				source.config = config;
				source.metadata.setValue("tablename", table[2]);
				source.loadMetadata();
				return source.schema;
			}
		}
		ParseNode info = readInfo(tableName + ".rsd");
		if (info == null) {
			throw tableNotFound(tableName);
		}
		MetadataRows rows = new MetadataRows();
		for (ParseNode element : info.getChildren()) {
			if (!element.getName().equals("attr") && !element.getName().equals("input")) {
				continue;
			}
			for (NodeAttribute attribute : element.attributes) {
				rows.setValue(qualifiedName(attribute), attribute.getValue());
			}
			rows.setValue("TableName", info.getAttribute("title"));
			rows.setValue("ColumnName", element.getAttribute("name"));
			rows.setValue("DataTypeName", element.getAttribute("xs:type"));
			rows.setValue("IsKey", element.getAttribute("key"));
			if (element.getName().equals("input")) {
				rows.setValue("IsPseudoColumn", "true");
			}
			rows.commitRow();
		}
		return new TableSchema(rows.getRows());
	}

	/**
	 * The procedure's inputs in document order: the input elements of its script's rsb:info.
	 */
	public static ParameterInfo[] getParameters(RequestContext context, String operationName) throws SqlException {
		ParseNode info = readInfo(operationName + ".rsb");
		if (info == null) {
			throw ErrorFactory.create(393220, ErrorCategory.SQL, "An operation could not be found that matches {0}", operationName);
		}
		List<ParameterInfo> parameters = new ArrayList<ParameterInfo>();
		for (ParseNode element : info.getChildren()) {
			if (element.getName().equals("input")) {
				parameters.add(new ParameterInfo(element));
			}
		}
		return parameters.toArray(new ParameterInfo[0]);
	}

	/**
	 * The JsonType of an xs:type: string, date and datetime are strings, int and integer numbers,
	 * boolean booleans; the fallback for no type or another.
	 */
	public static int toJsonType(String dataType, int fallback) {
		switch (dataType == null ? "" : dataType.toLowerCase(Locale.ROOT)) {
		case "string":
		case "date":
		case "datetime":
			return JsonType.STRING;
		case "int":
		case "integer":
			return JsonType.NUMBER;
		case "boolean":
			return JsonType.BOOLEAN;
		default:
			return fallback;
		}
	}

	/**
	 * As toJsonType, but a given type that has no JsonType is an error.
	 */
	public static int checkType(String dataType, int fallback) throws SqlException {
		int type = toJsonType(dataType, -1);
		if (type < 0 && !StringUtil.isNullOrEmpty(dataType)) {
			throw ErrorFactory.create(393219, ErrorCategory.SQL, "The data type {0} has no JSON type", dataType);
		}
		return type < 0 ? fallback : type;
	}

	/**
	 * The rsb:info element of the script, such as Users.rsd; null when the catalog has no such
	 * script.
	 */
	private static ParseNode readInfo(String scriptName) throws SqlException {
		String script = DocuSignScriptRegistry.getDefault().getProperty(scriptName);
		if (script == null) {
			return null;
		}
		for (ParseNode element : ScriptParser.parse(script).getChildren()) {
			if (element.getName().equals("rsb:info")) {
				return element;
			}
		}
		return null;
	}

	private static String qualifiedName(NodeAttribute attribute) {
		return attribute.getPrefix().isEmpty() ? attribute.getName() : attribute.getPrefix() + ":" + attribute.getName();
	}

	private static SqlException tableNotFound(String tableName) {
		return ErrorFactory.create(393220, ErrorCategory.SQL, "A table could not be found that matches {0}", tableName);
	}
}
