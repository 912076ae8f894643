package PelveTec;

import java.util.ArrayList;

/**
 * Query node built only through QueryNodeBuilder. parts holds prefix, suffix and name at indexes 0
 * to 2.
 */
public final class QueryNode implements Copyable, QueryElement
{
    private final String[] parts;
    private final String tableName;
    private final String schema;
    private final String alias;
    private final String qualifier;
    private final ColumnRef column;
    private final NodeType type;
    private final QueryNode parent;
    private final QueryPlan nested;
    private final FilterExpression filter;
    private final OrderClause ordering;
    private int depth;
    private NodeAttributes extra;
    private Copyable fallback;
    /**
     * Builder names differ from these fields: prefix becomes tableName, suffix becomes schema,
     * name becomes alias and schema becomes qualifier.
     */
    private QueryNode(final QueryNodeBuilder queryNodeBuilder) {
        this.extra = null;
        this.fallback = null;
        this.parts = queryNodeBuilder.parts;
        this.tableName = queryNodeBuilder.prefix;
        this.schema = queryNodeBuilder.suffix;
        this.alias = queryNodeBuilder.name;
        this.qualifier = queryNodeBuilder.schema;
        this.type = queryNodeBuilder.type;
        this.column = queryNodeBuilder.column;
        this.parent = queryNodeBuilder.parent;
        this.nested = queryNodeBuilder.nested;
        this.filter = queryNodeBuilder.filter;
        this.ordering = queryNodeBuilder.ordering;
        this.depth = queryNodeBuilder.depth;
        this.extra = queryNodeBuilder.extra;
        this.fallback = queryNodeBuilder.fallback;
    }
    
    /**
     * The alias is the fixed marker "____" tested by isKeyed, and the given name becomes the
     * qualifier.
     */
    public static QueryNode named(final String s) {
        return new QueryNodeBuilder("____").withSchema(s).build();
    }
    
    @Override
    public Object clone() {
        // Column, parent, nested plan, fallback and the parts array are cloned. Filter, ordering
        // and extra are shared, and depth resets to -1.
        return new QueryNodeBuilder(this.alias).withParts(this.parts).withSchema(this.qualifier).withColumn((this.column != null) ? ((ColumnRef)this.column.clone()) : null).withParent((this.parent != null) ? ((QueryNode)this.parent.clone()) : null).withNested((this.nested != null) ? ((QueryPlan)this.nested.clone()) : null).withType(this.type).withFilter(this.filter).withOrdering(this.ordering).withExtra(this.extra).withFallback((this.fallback != null) ? ((Copyable)this.fallback.clone()) : null).build();
    }
    
    public String getTableName() {
        return this.tableName;
    }
    
    public String getSchema() {
        return this.schema;
    }
    
    public String getAlias() {
        return this.alias;
    }
    
    public String getQualifier() {
        return this.qualifier;
    }
    
    public ColumnRef getColumn() {
        return this.column;
    }
    
    public QueryNode getParent() {
        return this.parent;
    }
    
    public QueryPlan getNested() {
        return this.nested;
    }
    
    public NodeType getType() {
        return this.type;
    }
    
    /**
     * '\0' means no quote character.
     */
    public String toPlainName() {
        return this.toSqlName('\0');
    }
    
    public String toSqlName(final char c) {
        return this.toSqlName(c, c);
    }
    
    /**
     * The qualified form is used when tableName or schema is set. Null parts are skipped, and
     * empty parts give an empty segment without quote chars. Parts past index 2 are placed before
     * the first three, in order. E.g. {"db",null,"T"} with '[' and ']' gives "[db].[T]", and
     * adding "srv" at index 3 gives "[srv].[db].[T]".
     */
    public String toSqlName(final char ch, final char ch2) {
        if (this.tableName != null || this.schema != null) {
            final ArrayList<String> list = new ArrayList<String>();
            for (int i = 0; i < this.parts.length; ++i) {
                if (this.parts[i] != null) {
                    final StringBuilder sb = new StringBuilder();
                    if (!StringUtil.isNullOrEmpty(this.parts[i])) {
                        if (ch != '\0') {
                            sb.append(ch);
                        }
                        sb.append(this.parts[i]);
                        if (ch2 != '\0') {
                            sb.append(ch2);
                        }
                    }
                    if (i < 3) {
                        list.add(sb.toString());
                    }
                    else {
                        list.add(i - 3, sb.toString());
                    }
                }
            }
            return StringUtil.join(".", list);
        }
        return this.wrapName(ch, ch2);
    }
    
    /**
     * When ch is '\0' the alias is returned bare, even if ch2 is set.
     */
    private String wrapName(final char ch, final char ch2) {
        if (ch != '\0') {
            return ch + this.alias + ch2;
        }
        return this.alias;
    }
    
    /**
     * Falls back to the qualifier when the alias has no text.
     */
    public String getFullName() {
        String alias = this.getAlias();
        if (StringUtil.isNullOrEmpty(alias) && this.qualifier != null) {
            alias = this.qualifier;
        }
        return alias;
    }
    
    public String[] getParts() {
        return this.parts;
    }
    
    /**
     * The parent chain is followed before a nested plan's source node. A node with neither is its
     * own root.
     */
    public QueryNode getRoot() {
        if (this.parent != null) {
            return this.parent.getRoot();
        }
        if (this.nested != null) {
            final QueryNode node = this.nested.getSourceNode();
            if (node != null) {
                return node.getRoot();
            }
        }
        return this;
    }
    
    public FilterExpression getFilter() {
        return this.filter;
    }
    
    public OrderClause getOrdering() {
        return this.ordering;
    }
    
    public NodeAttributes getExtra() {
        return this.extra;
    }
    
    public boolean hasNested() {
        return this.nested != null;
    }
    
    public boolean hasParent() {
        return this.parent != null;
    }
    
    public boolean hasType() {
        return this.type != null;
    }
    
    public boolean isSimple() {
        return !this.hasNested() && !this.hasParent() && !this.hasColumn();
    }
    
    public boolean isKeyed() {
        return StringUtil.isEqual(this.alias, "____");
    }
    
    public boolean hasColumn() {
        return this.getColumn() != null;
    }
    
    public boolean hasFilter() {
        return this.filter != null;
    }
    
    /**
     * True when a qualifier is set and differs from the alias. build defaults the qualifier to the
     * name, so nodes built without withSchema report false.
     */
    public boolean isChanged() {
        return (this.getAlias() == null && this.getQualifier() != null) || (this.getAlias() != null && this.getQualifier() != null && !this.getAlias().equals(this.getQualifier()));
    }
    
    public static QueryNodeBuilder builder(final String s) {
        return new QueryNodeBuilder(s);
    }
    
    public static QueryNodeBuilder builderFrom(final QueryNode queryNode) {
        return new QueryNodeBuilder(queryNode);
    }
    
    public static QueryNodeBuilder builderFrom(final QueryNode queryNode, final NodeAttributes extra) {
        return new QueryNodeBuilder(queryNode, extra);
    }
    
    public static QueryNodeBuilder builderOf(final String s, final String s2, final String s3) {
        return new QueryNodeBuilder(s, s2, s3);
    }
    
    public static NestedQueryBuilder nestedBuilder(final QueryPlan queryPlan) {
        return new NestedQueryBuilder(queryPlan);
    }
    
    public static NestedJoinBuilder joinBuilder(final QueryNode queryNode) {
        return new NestedJoinBuilder(queryNode);
    }
    
    public void accept(final StatementVisitor statementVisitor) throws Exception {
        statementVisitor.visit(this);
    }
    
    /**
     * Builds a node with alias NESTED_JOIN and the source as parent. A null name leaves the
     * qualifier as NESTED_JOIN.
     */
    public static final class NestedJoinBuilder
    {
        private final QueryNode source;
        private String name;
        
        public NestedJoinBuilder(final QueryNode source) {
            this.name = null;
            this.source = source;
        }
        
        public NestedJoinBuilder withName(final String name) {
            this.name = name;
            return this;
        }
        
        public QueryNode build() {
            return new QueryNodeBuilder("NESTED_JOIN").withSchema(this.name).withParent(this.source).build();
        }
    }
    
    /**
     * Builds a node with alias NESTED_QUERY wrapping the plan. A null name leaves the qualifier as
     * NESTED_QUERY.
     */
    public static final class NestedQueryBuilder
    {
        private final QueryPlan source;
        private String name;
        
        public NestedQueryBuilder(final QueryPlan source) {
            this.name = null;
            this.source = source;
        }
        
        public NestedQueryBuilder withName(final String name) {
            this.name = name;
            return this;
        }
        
        public QueryNode build() {
            return new QueryNodeBuilder("NESTED_QUERY").withSchema(this.name).withNested(this.source).build();
        }
    }
    
    public static final class QueryNodeBuilder
    {
        private String name;
        private String schema;
        private NodeType type;
        private String prefix;
        private String suffix;
        private ColumnRef column;
        private QueryNode parent;
        private QueryPlan nested;
        private FilterExpression filter;
        private OrderClause ordering;
        private String[] parts;
        private int depth;
        private NodeAttributes extra;
        private Copyable fallback;
        
        /**
         * depth defaults to -1 in every constructor.
         */
        public QueryNodeBuilder(final String name) {
            this.schema = null;
            this.type = null;
            this.prefix = null;
            this.suffix = null;
            this.column = null;
            this.parent = null;
            this.nested = null;
            this.filter = null;
            this.ordering = null;
            this.parts = null;
            this.depth = -1;
            this.extra = null;
            this.fallback = null;
            this.name = name;
        }
        
        public QueryNodeBuilder(final String prefix, final String suffix, final String name) {
            this.schema = null;
            this.type = null;
            this.prefix = null;
            this.suffix = null;
            this.column = null;
            this.parent = null;
            this.nested = null;
            this.filter = null;
            this.ordering = null;
            this.parts = null;
            this.depth = -1;
            this.extra = null;
            this.fallback = null;
            this.prefix = prefix;
            this.suffix = suffix;
            this.name = name;
        }
        
        /**
         * Copies every field; build copies the parts array before writing it.
         */
        public QueryNodeBuilder(final QueryNode queryNode) {
            this.schema = null;
            this.type = null;
            this.prefix = null;
            this.suffix = null;
            this.column = null;
            this.parent = null;
            this.nested = null;
            this.filter = null;
            this.ordering = null;
            this.parts = null;
            this.depth = -1;
            this.extra = null;
            this.fallback = null;
            this.name = queryNode.getAlias();
            this.schema = queryNode.getQualifier();
            this.type = queryNode.getType();
            this.prefix = queryNode.getTableName();
            this.suffix = queryNode.getSchema();
            this.column = queryNode.getColumn();
            this.parent = queryNode.getParent();
            this.nested = queryNode.getNested();
            this.filter = queryNode.getFilter();
            this.ordering = queryNode.getOrdering();
            this.parts = queryNode.getParts();
            this.depth = queryNode.depth;
            this.extra = queryNode.extra;
            this.fallback = queryNode.fallback;
        }
        
        /**
         * Same copy as above, but extra is replaced by the argument.
         */
        public QueryNodeBuilder(final QueryNode queryNode, final NodeAttributes extra) {
            this.schema = null;
            this.type = null;
            this.prefix = null;
            this.suffix = null;
            this.column = null;
            this.parent = null;
            this.nested = null;
            this.filter = null;
            this.ordering = null;
            this.parts = null;
            this.depth = -1;
            this.extra = null;
            this.fallback = null;
            this.name = queryNode.getAlias();
            this.schema = queryNode.getQualifier();
            this.type = queryNode.getType();
            this.prefix = queryNode.getTableName();
            this.suffix = queryNode.getSchema();
            this.column = queryNode.getColumn();
            this.parent = queryNode.getParent();
            this.nested = queryNode.getNested();
            this.filter = queryNode.getFilter();
            this.ordering = queryNode.getOrdering();
            this.parts = queryNode.getParts();
            this.depth = queryNode.depth;
            this.fallback = queryNode.fallback;
            this.extra = extra;
        }
        
        public QueryNodeBuilder withName(final String name) {
            this.name = name;
            return this;
        }
        
        public QueryNodeBuilder withSchema(final String schema) {
            this.schema = schema;
            return this;
        }
        
        public QueryNodeBuilder withType(final NodeType type) {
            this.type = type;
            return this;
        }
        
        public QueryNodeBuilder withPrefix(final String prefix) {
            this.prefix = prefix;
            return this;
        }
        
        public QueryNodeBuilder withSuffix(final String suffix) {
            this.suffix = suffix;
            return this;
        }
        
        public QueryNodeBuilder withColumn(final ColumnRef column) {
            this.column = column;
            return this;
        }
        
        public QueryNodeBuilder withParent(final QueryNode parent) {
            this.parent = parent;
            return this;
        }
        
        public QueryNodeBuilder withNested(final QueryPlan nested) {
            this.nested = nested;
            return this;
        }
        
        public QueryNodeBuilder withFilter(final FilterExpression filter) {
            this.filter = filter;
            return this;
        }
        
        public QueryNodeBuilder withOrdering(final OrderClause ordering) {
            this.ordering = ordering;
            return this;
        }
        
        public QueryNodeBuilder withParts(final String[] parts) {
            this.parts = parts;
            return this;
        }
        
        public QueryNodeBuilder withDepth(final int depth) {
            this.depth = depth;
            return this;
        }
        
        public QueryNodeBuilder withExtra(final NodeAttributes extra) {
            this.extra = extra;
            return this;
        }
        
        public QueryNodeBuilder withFallback(final Copyable fallback) {
            this.fallback = fallback;
            return this;
        }
        
        /**
         * Without parts, a new array is made from prefix, suffix and name. With parts, prefix and
         * suffix are coalesced with entries 0 and 1, and name always overwrites entry 2. A copy
         * of the supplied array is written, so the node it came from keeps its own.
         */
        public QueryNode build() {
            if (this.parts == null) {
                this.parts = new String[] { this.prefix, this.suffix, this.name };
            }
            else {
                this.parts = this.parts.clone();
                this.parts[0] = (this.prefix = StringUtil.coalesce(this.prefix, this.parts[0]));
                this.parts[1] = (this.suffix = StringUtil.coalesce(this.suffix, this.parts[1]));
                this.parts[2] = this.name;
            }
            // A null qualifier defaults to the name.
            if (this.schema == null) {
                this.schema = this.name;
            }
            return new QueryNode(this);
        }
    }
}
