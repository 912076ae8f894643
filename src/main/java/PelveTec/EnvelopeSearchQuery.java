/*
 * Turns SQL-style filter conditions and paging into the parameter map of a REST request for
 * envelope, folder, shared-access and account tables. applyFilter is called once per condition and
 * writes into the inherited parameters map, also recording the account id and whether a key column
 * was matched. buildQuery then adds table-specific parameters, paging and defaults for required
 * columns, and hands the map and the operation's column list to RestQuery.buildRequest. buildQuery
 * tests for keys and flags that applyFilter sets, so filters must be applied before the query is
 * built.
 */
package PelveTec;

import java.sql.Types;

public class EnvelopeSearchQuery extends RestQuery {
    /**
     * Set once a filter on a key column becomes a parameter; after that, key-exclusive columns
     * take no filters, paging is not sent and required defaults are skipped.
     */
    public boolean keyFiltered;
    /**
     * Filled by applyFilter only for an AccountIdGuid filter on the Accounts table, or by
     * setAccountIdGuid; buildQuery sends it as accountid.
     */
    private String AccountIdGuid;
    /**
     * Comma-separated list that buildQuery checks and sends as include for the Folders table; it
     * is set only through setFolderType.
     */
    private String FolderType;
    /**
     * Each of these three flags is set when a non-negated filter names the matching column, before
     * the filterable and skip checks, so it is set even when the filter is not turned into a
     * parameter.
     */
    public boolean hasEnvelopeFilter;
    public boolean hasAccountFilter;
    public boolean hasFolderFilter;

    public EnvelopeSearchQuery() {
        this.keyFiltered = false;
    }

    public EnvelopeSearchQuery(final String tableName, final BaseStatement statement, final StatementType operation, final TableSchema tableSchema) {
        this.keyFiltered = false;
        this.tableName = tableName;
        this.statement = statement;
        this.operation = operation;
        this.tableSchema = tableSchema;
    }

    @Override
    public String buildQuery() throws SqlException {
        // accountid goes in first for every table, with whatever AccountIdGuid holds at this
        // point, which is null unless a filter or the setter filled it.
        this.parameters.put("accountid", new QueryParameter("accountid", this.AccountIdGuid, ComparisonOperator.EQUAL, null));
        if (StringUtil.equalsIgnoreCase(this.tableName, "Envelopes") || StringUtil.equalsIgnoreCase(this.tableName, "EnvelopeFolders")) {
            this.parameters.put("include", new QueryParameter("include", "folders", ComparisonOperator.EQUAL, null));
        } else if (StringUtil.equalsIgnoreCase(this.tableName, "Folders")) {
            this.setFolderType(FolderType);
            // For Folders, sub_folder_depth -1 is always sent, while include is sent only when
            // FolderType has text.
            this.parameters.put("sub_folder_depth", new QueryParameter("sub_folder_depth", "-1", ComparisonOperator.EQUAL, null));
            if (!StringUtil.isNullOrEmpty(FolderType)) {
                // Every listed entry must be one of the three folder kinds, and the first bad
                // entry throws; e.g. envelope_folders,template_folders passes and is sent whole as
                // include.
                for (final String s : StringUtil.split(FolderType, true, ",", true)) {
                    if (!StringUtil.equalsIgnoreCase(s, "shared_template_folders") && !StringUtil.equalsIgnoreCase(s, "envelope_folders") && !StringUtil.equalsIgnoreCase(s, "template_folders")) {
                        throw ErrorFactory.create(327683, ErrorCategory.DATA_SOURCE, "The value {0} is not a valid FolderType. Valid values are shared_template_folders, envelope_folders, template_folders.", new Object[] { s });
                    }
                }
                this.parameters.put("include", new QueryParameter("include", FolderType, ComparisonOperator.EQUAL, null));
            }
        } else if (StringUtil.equalsIgnoreCase(this.tableName, "SharedAccessTemplates")) {
            // The templateids entry can only come from an earlier applyFilter call; without it the
            // request is refused.
            if (!this.parameters.containsKey("templateids")) {
                throw ErrorFactory.create(393218, ErrorCategory.SQL, "At least one {0} is required for the table", new Object[] { "TemplateId" });
            }
            this.parameters.put("item_type", new QueryParameter("item_type", "templates", ComparisonOperator.EQUAL, null));
        } else if (StringUtil.equalsIgnoreCase(this.tableName, "SharedAccessFolders")) {
            // As with templates, a folder_ids parameter from a prior filter is required here.
            if (!this.parameters.containsKey("folder_ids")) {
                throw ErrorFactory.create(393218, ErrorCategory.SQL, "At least one {0} is required for the table", new Object[] { "FolderId" });
            }
            this.parameters.put("item_type", new QueryParameter("item_type", "folders", ComparisonOperator.EQUAL, null));
        }
        // Paging is sent only for tables marked other:supportspagination, when no key column was
        // filtered, and when the statement is a QueryPlan; e.g. LIMIT 50 OFFSET 100 adds count=50
        // and start_position=100, while a zero limit or offset adds nothing.
        if (!this.keyFiltered && this.isPaginated() && this.statement instanceof QueryPlan) {
            final int limit = ((QueryPlan)this.statement).getLimit();
            final int offset = ((QueryPlan)this.statement).getOffset();
            if (limit > 0) {
                this.parameters.put("count", new QueryParameter("count", StringUtil.valueOf(limit), ComparisonOperator.EQUAL, null));
            }
            if (offset > 0) {
                this.parameters.put("start_position", new QueryParameter("start_position", StringUtil.valueOf(offset), ComparisonOperator.EQUAL, null));
            }
        }
        // Defaults run after filters and paging, so a required column already given by a filter
        // keeps the filter's value.
        this.applyDefaults();
        if (!StringUtil.isNullOrEmpty(AccountIdGuid) && !StringUtil.equalsIgnoreCase(tableName, "accounts")) {
            parameters.remove("accountid");
        }
        // The column list comes from the endpoint table for this table and operation, so an
        // unknown table or operation fails here, after all parameters are set.
        return RestQuery.buildRequest(this.parameters, this.resolveColumnNames(), true, false, true, options);
    }

    /**
     * Returns true when the condition is fully carried by a request parameter, and false when it
     * is not sent or is only partly expressed. NOT_EQUAL and NOT_IN are never sent and fall
     * through to false at the end.
     */
    @Override
    public boolean applyFilter(final ComparisonOperator operator, final ExpressionContext target, final ExpressionContext operand, final boolean skip) throws SqlException {
        // supported is worked out here but checked only after the date-search branch, so from_date
        // handling does not depend on other:supportedoperators.
        final boolean supported = FilterUtil.supportsOperator(target.getColumn().getProperty("other:supportedoperators"), operator);
        if (operator != ComparisonOperator.NOT_EQUAL && operator != ComparisonOperator.NOT_IN) {
            // The account id is captured before the filterable and skip checks, so it is kept even
            // when this call returns false.
            if (StringUtil.equalsIgnoreCase(this.tableName, "Accounts") && StringUtil.equalsIgnoreCase(target.value, "AccountIdGuid")) {
                this.AccountIdGuid = operand.value;
            }
            if(StringUtil.equalsIgnoreCase(target.value, "envelopeId")) {
                hasEnvelopeFilter = true;
            }
            if(StringUtil.equalsIgnoreCase(target.value, "AccountId")) {
                hasAccountFilter = true;
            }
            if(StringUtil.equalsIgnoreCase(target.value, "folder_ids")) {
                hasFolderFilter = true;
            }
            // Columns not marked other:filterable, and calls with skip set, are never sent.
            if (!StringUtil.toBoolean(target.column.getProperty("other:filterable"), false)) {
                return false;
            }
            if (skip) {
                return false;
            }
            // When the table allows date search, a from_date filter maps onto a from_date/to_date
            // pair; defaultDate, the column's default value formatted, fills from_date when only
            // an upper bound is given.
            if (StringUtil.toBoolean(this.tableInfo.getProperty("other:allowdatetosearch"), false) && StringUtil.equalsIgnoreCase(target.value, "from_date")) {
                DateTimeValue date = DateTimeValue.parse(target.getColumn().getProperty("other:defaultValue"));
                final String defaultDate = StringUtil.formatDate(date);
                if (operator == ComparisonOperator.BIGGER_EQUAL) {
                    this.parameters.put("from_date", new QueryParameter("from_date", operand.getString(), ComparisonOperator.EQUAL, null));
                }
                else if (operator == ComparisonOperator.BIGGER) {
                    // A strict > is sent as an inclusive from_date moved one step on by adjust(1);
                    // the strict < branch below uses adjust(-1) on to_date in the same way.
                    date = DateTimeValue.parse(operand.getString(), false, true);
                    date.adjust(1);
                    this.parameters.put("from_date", new QueryParameter("from_date", date.format("yyyy-MM-dd'T'HH:mm:ss.fffffffZ"), ComparisonOperator.EQUAL, null));
                }
                else if (operator == ComparisonOperator.SMALLER_EQUAL) {
                    this.parameters.put("to_date", new QueryParameter("to_date", operand.getString(), ComparisonOperator.EQUAL, null));
                    if (!this.parameters.containsKey("from_date")) {
                        this.parameters.put("from_date", new QueryParameter("from_date", defaultDate, ComparisonOperator.EQUAL, null));
                    }
                }
                else if (operator == ComparisonOperator.SMALLER) {
                    date = DateTimeValue.parse(operand.getString(), false, true);
                    date.adjust(-1);
                    this.parameters.put("to_date", new QueryParameter("to_date", date.format("yyyy-MM-dd'T'HH:mm:ss.fffffffZ"), ComparisonOperator.EQUAL, null));
                    if (!this.parameters.containsKey("from_date")) {
                        this.parameters.put("from_date", new QueryParameter("from_date", defaultDate, ComparisonOperator.EQUAL, null));
                    }
                }
                else {
                    // Of the remaining operators only EQUAL is handled: it becomes a from_date at
                    // the value and a to_date one step later, so equality covers a one-step
                    // window.
                    if (operator != ComparisonOperator.EQUAL) {
                        return false;
                    }
                    this.parameters.put("from_date", new QueryParameter("from_date", operand.getString(), ComparisonOperator.EQUAL, null));
                    final DateTimeValue end = DateTimeValue.parse(operand.getString(), false, true);
                    end.adjust(1);
                    this.parameters.put("to_date", new QueryParameter("to_date", end.format("yyyy-MM-dd'T'HH:mm:ss.fffffffZ"), ComparisonOperator.EQUAL, null));
                }
                return true;
            }
            // Once a key column has been filtered, columns marked other:keyexclusive refuse
            // further filters.
            if (StringUtil.toBoolean(target.column.getProperty("other:keyexclusive"), false) && this.keyFiltered) {
                return false;
            }
            if (!supported) {
                return false;
            }
            // IN becomes one equality parameter holding the values joined by commas, e.g. IN
            // ('a','b') gives a,b; its map key is the raw filter name, and keyFiltered is not set
            // on this path.
            if (operator == ComparisonOperator.IN) {
                final String name = this.getFilterName(target);
                this.parameters.put(name, new QueryParameter(name, StringUtil.join(",", operand.getValues()), ComparisonOperator.EQUAL, null));
                return true;
            }
            // Columns marked other:daterangeparam get a suffixed name: > and >= go to
            // name_from_date and every other operator to name_to_date, e.g. filter name sent with
            // > becomes sent_from_date, with the bound moved by adjust(1).
            if (StringUtil.toBoolean(target.column.getProperty("other:daterangeparam"), false)) {
                String name = this.getFilterName(target);
                if (operator == ComparisonOperator.BIGGER || operator == ComparisonOperator.BIGGER_EQUAL) {
                    name += "_from_date";
                }
                else {
                    name += "_to_date";
                }
                // An empty operand adds no parameter, but the condition still counts as handled.
                if (!StringUtil.isNullOrEmpty(operand.value)) {
                    final DateTimeValue bound = DateTimeValue.parse(operand.value, false, true);
                    if (operator == ComparisonOperator.BIGGER) {
                        bound.adjust(1);
                    }
                    else if (operator == ComparisonOperator.SMALLER) {
                        bound.adjust(-1);
                    }
                    this.parameters.put(name, new QueryParameter(name, bound.format("yyyy-MM-dd'T'HH:mm:ss.fffffffZ"), ComparisonOperator.EQUAL, null));
                }
                return true;
            }
            final String filterType = target.column.getProperty("other:filtertype");
            // like_as_value strips % and sends the rest as an equality value, e.g. %abc% becomes
            // abc; isLikeOperator is true for this type with any operator, so this branch always
            // returns false.
            if (StringUtil.equalsIgnoreCase(filterType, "like_as_value")) {
                final String name = this.getFilterName(target);
                this.parameters.put(name, new QueryParameter(name, StringUtil.replace(operand.value, "%", ""), ComparisonOperator.EQUAL, null));
                return !this.isLikeOperator(target.column, operator);
            }
            // like_substring sends LIKE as name_substring with % removed and returns false; any
            // other operator sends the raw value under name and returns true.
            if (StringUtil.equalsIgnoreCase(filterType, "like_substring")) {
                final String name = this.getFilterName(target);
                if (operator == ComparisonOperator.LIKE) {
                    this.parameters.put(name + "_substring", new QueryParameter(name + "_substring", StringUtil.replace(operand.value, "%", ""), ComparisonOperator.EQUAL, null));
                }
                else {
                    this.parameters.put(name, new QueryParameter(name, operand.value, ComparisonOperator.EQUAL, null));
                }
                return !this.isLikeOperator(target.column, operator);
            }
            final String filterName = this.getFilterName(target);
            // Timestamp operands are rewritten in place, so the caller's operand also carries the
            // formatted value afterwards.
            if (target.column.getDataType() == Types.TIMESTAMP && !StringUtil.isNullOrEmpty(operand.value)) {
                operand.value = DateTimeValue.parse(operand.value, false, true).format("yyyy-MM-dd'T'HH:mm:ss.fffffffZ");
            }
            String value = operand.value;
            final String enumValues = target.getColumn().getProperty("other:enumvals");
            // Against a non-empty other:enumvals list the value must match an entry ignoring case
            // and is replaced by that entry's spelling, e.g. SENT becomes sent for sent,delivered;
            // no match throws with the eligible values.
            if (!StringUtil.isNullOrEmpty(enumValues)) {
                boolean found = false;
                for (final String candidate : StringUtil.split(enumValues, true, ",", true)) {
                    if (StringUtil.equalsIgnoreCase(candidate, value)) {
                        value = candidate;
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    throw ErrorFactory.create(393220, ErrorCategory.SQL, "The data table " + this.tableName + " expects one of the following as a value for the attribute '" + target.column.getName() + "'. The eligible values are: " + enumValues, new Object[0]);
                }
            }
            // The map key is the normalized filter name, the same form applyDefaults checks, while
            // the parameter keeps the raw name, the real operator and the column.
            this.parameters.put(StringUtil.normalize(filterName), new QueryParameter(filterName, value, operator, target.column));
            // A key match turns off paging and defaults in buildQuery and blocks keyexclusive
            // columns in later calls.
            if (target.getColumn().isKey()) {
                this.keyFiltered = true;
            }
            return true;
        }
        return false;
    }

    /**
     * True for like_as_value with any operator, and for like_substring only with LIKE; applyFilter
     * negates it to decide whether the sent parameter fully expresses the condition.
     */
    public boolean isLikeOperator(final ColumnInfo columnInfo, final ComparisonOperator comparisonOperator) {
        final String filterType = columnInfo.getProperty("other:filtertype");
        return StringUtil.equalsIgnoreCase(filterType, "like_as_value") || (StringUtil.equalsIgnoreCase(filterType, "like_substring") && comparisonOperator == ComparisonOperator.LIKE);
    }

    /**
     * The other:filtername property overrides the column name as the request parameter name; this
     * overload and the next apply the same rule to an expression or to a bare column.
     */
    private String getFilterName(final ExpressionContext expressionContext) {
        final String name = expressionContext.column.getProperty("other:filtername");
        return StringUtil.isNullOrEmpty(name) ? expressionContext.column.getName() : name;
    }

    private String getFilterName(final ColumnInfo columnInfo) {
        final String name = columnInfo.getProperty("other:filtername");
        return StringUtil.isNullOrEmpty(name) ? columnInfo.getName() : name;
    }

    /**
     * Adds a parameter for each column marked other:required that no filter covered, and adds
     * nothing once a key filter is set. Timestamp defaults are reformatted, a missing default is
     * sent as an empty string, and other:urlparameter is passed along with it.
     */
    private void applyDefaults() throws SqlException {
        for (final ColumnInfo columnInfo : this.tableSchema.getColumns()) {
            String defaultValue = columnInfo.getProperty("other:defaultValue");
            final String filterName = this.getFilterName(columnInfo);
            if (!StringUtil.toBoolean(columnInfo.getProperty("other:required"), false) || this.parameters.containsKey(StringUtil.normalize(filterName)) || this.keyFiltered) {
                continue;
            }
            if (columnInfo.getDataType() == Types.TIMESTAMP) {
                defaultValue = DateTimeValue.parse(defaultValue, false, true).format("yyyy-MM-dd'T'HH:mm:ss.fffffffZ");
            }
            // The entry is keyed by the normalized column name, while the parameter itself carries
            // the filter name.
            this.parameters.put(StringUtil.normalize(columnInfo.getName()), new QueryParameter(filterName, StringUtil.isNullOrEmpty(defaultValue) ? "" : defaultValue, ComparisonOperator.EQUAL, columnInfo, columnInfo.getProperty("other:urlparameter")));
        }
    }

    /**
     * Endpoints are initialized on each call, then looked up first by normalized table name and
     * then by operation name; if either lookup fails, it throws.
     */
    private String[] resolveColumnNames() throws SqlException {
        EndpointTable.initEndpoints();
        if (!EndpointTable.endpoints.containsKey(StringUtil.normalize(tableName))) {
            throw ErrorFactory.create(393220, ErrorCategory.SQL, "A table could not be found that matches {0}", tableName);
        }
        final String[] array = EndpointTable.endpoints.get(StringUtil.normalize(tableName)).get(FilterUtil.getOperationName(operation));
        if (array == null) {
            throw ErrorFactory.create(327682, ErrorCategory.SQL, "{0} is not supported by this table", FilterUtil.getOperationName(operation));
        }
        return array;
    }

    /**
     * False when no table info is set or when other:supportspagination is absent or false.
     */
    boolean isPaginated() throws SqlException {
        return tableInfo != null && StringUtil.toBoolean(tableInfo.getProperty("other:supportspagination"), false);
    }

    /**
     * The value set here is sent as accountid by buildQuery.
     */
    public void setAccountIdGuid(String s) {
        this.AccountIdGuid = s;
    }

    public String getAccountIdGuid() {
        return this.AccountIdGuid;
    }

    public void setFolderType(String s) {
    	this.FolderType = s;
    }
}
