/*
 * Represents one element of a query tree: a possibly qualified table name, a nested query or a
 * nested join, with alias, column, filter and ordering attached. Nodes are made only through
 * QueryNodeBuilder, whose build fills the parts array and defaults the alias before the private
 * constructor copies its fields; the static factories and both nested builders end in that build.
 * getRoot walks up through parent links and the source nodes of nested plans, toSqlName renders
 * the name with chosen quote characters, and accept hands the node to a StatementVisitor.
 */
package PelveTec;

import java.util.ArrayList;

/**
 * Query node built only through QueryNodeBuilder. parts holds catalog, schema and name at indexes 0
 * to 2.
 */
public final class QueryNode implements Copyable, QueryElement
{
    /**
     * getParts returns this array itself, so changes made through it show up in toSqlName output.
     */
    private final String[] parts;
    private final String catalog;
    private final String schema;
    private final String name;
    private final String alias;
    private final ColumnRef column;
    private final NodeType type;
    private final QueryNode parent;
    private final QueryPlan nested;
    private final FilterExpression filter;
    private final OrderClause ordering;
    /**
     * Private and not final; within this class it is read only by the builder copy constructors,
     * which carry it over.
     */
    private int depth;
    private NodeAttributes extra;
    private Copyable fallback;
    /**
     * Runs only from QueryNodeBuilder.build, after parts and alias have been settled, so every
     * node has a non-null parts array of at least three entries.
     */
    private QueryNode(final QueryNodeBuilder queryNodeBuilder) {
        this.parts = queryNodeBuilder.parts;
        this.catalog = queryNodeBuilder.catalog;
        this.schema = queryNodeBuilder.schema;
        this.name = queryNodeBuilder.name;
        this.alias = queryNodeBuilder.alias;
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
     * The name is the fixed marker "____" tested by isKeyed, and the given name becomes the
     * alias.
     */
    public static QueryNode named(final String alias) {
        return new QueryNodeBuilder("____").withAlias(alias).build();
    }
    
    /**
     * Catalog and schema are not given to the builder; build coalesces them back from entries 0
     * and 1 of the copied parts, so the clone keeps them.
     */
    @Override
    public Object clone() {
        // Column, parent, nested plan, fallback and the parts array are cloned. Filter, ordering
        // and extra are shared, and depth resets to -1.
        return new QueryNodeBuilder(this.name).withParts(this.parts).withAlias(this.alias).withColumn((this.column != null) ? ((ColumnRef)this.column.clone()) : null).withParent((this.parent != null) ? ((QueryNode)this.parent.clone()) : null).withNested((this.nested != null) ? ((QueryPlan)this.nested.clone()) : null).withType(this.type).withFilter(this.filter).withOrdering(this.ordering).withExtra(this.extra).withFallback((this.fallback != null) ? ((Copyable)this.fallback.clone()) : null).build();
    }
    
    public String getCatalog() {
        return this.catalog;
    }
    
    public String getSchema() {
        return this.schema;
    }
    
    public String getName() {
        return this.name;
    }
    
    public String getAlias() {
        return this.alias;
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
     * '\0' means no quote characters, e.g. parts {"db","dbo","T"} give db.dbo.T.
     */
    public String toPlainName() {
        return this.toSqlName('\0');
    }
    
    /**
     * Uses one character on both sides, e.g. '"' turns name T into "T" when catalog and schema are
     * null.
     */
    public String toSqlName(final char quote) {
        return this.toSqlName(quote, quote);
    }
    
    /**
     * The qualified form is used when catalog or schema is set. Null parts are skipped, and
     * empty parts give an empty segment without quote chars. Parts past index 2 are placed before
     * the first three, in order. E.g. {"db",null,"T"} with '[' and ']' gives "[db].[T]", and
     * adding "srv" at index 3 gives "[srv].[db].[T]".
     */
    public String toSqlName(final char open, final char close) {
        // With catalog and schema both null only the name is used, so all other parts entries,
        // including those past index 2, are ignored.
        if (this.catalog != null || this.schema != null) {
            final ArrayList<String> list = new ArrayList<String>();
            for (int i = 0; i < this.parts.length; ++i) {
                if (this.parts[i] != null) {
                    final StringBuilder sb = new StringBuilder();
                    if (!StringUtil.isNullOrEmpty(this.parts[i])) {
                        if (open != '\0') {
                            sb.append(open);
                        }
                        sb.append(this.parts[i]);
                        if (close != '\0') {
                            sb.append(close);
                        }
                    }
                    // E.g. {"","dbo","T"} with '[' and ']' gives .[dbo].[T], because the empty
                    // segment still takes its place before the first dot.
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
        return this.wrapName(open, close);
    }
    
    /**
     * When open is '\0' the name is returned bare, even if close is set.
     */
    private String wrapName(final char open, final char close) {
        if (open != '\0') {
            return open + this.name + close;
        }
        return this.name;
    }
    
    /**
     * Falls back to the alias when the name has no text.
     */
    public String getFullName() {
        String name = this.getName();
        if (StringUtil.isNullOrEmpty(name) && this.alias != null) {
            name = this.alias;
        }
        return name;
    }
    
    public String[] getParts() {
        return this.parts;
    }
    
    /**
     * Recursive: a parent link is followed before a nested plan, and a nested plan leads on only
     * when it has a source node; a node with neither is its own root. E.g. a NESTED_JOIN node
     * built over table T returns T's root.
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
    
    /**
     * True for a plain named reference with no nested plan, parent or column.
     */
    public boolean isSimple() {
        return !this.hasNested() && !this.hasParent() && !this.hasColumn();
    }
    
    /**
     * Matches the marker name given by named, and equally any node built with that name directly.
     */
    public boolean isKeyed() {
        return StringUtil.isEqual(this.name, "____");
    }
    
    public boolean hasColumn() {
        return this.getColumn() != null;
    }
    
    public boolean hasFilter() {
        return this.filter != null;
    }
    
    /**
     * True when an alias is set and differs from the name. build defaults the alias to the name,
     * so nodes built without withAlias report false.
     */
    public boolean isChanged() {
        return (this.getName() == null && this.getAlias() != null) || (this.getName() != null && this.getAlias() != null && !this.getName().equals(this.getAlias()));
    }
    
    /**
     * Returns a fresh builder; nothing is fixed until build is called.
     */
    public static QueryNodeBuilder builder(final String name) {
        return new QueryNodeBuilder(name);
    }
    
    public static QueryNodeBuilder builderFrom(final QueryNode queryNode) {
        return new QueryNodeBuilder(queryNode);
    }
    
    /**
     * Same copy as builderFrom, but the given attributes replace the node's own.
     */
    public static QueryNodeBuilder builderFrom(final QueryNode queryNode, final NodeAttributes extra) {
        return new QueryNodeBuilder(queryNode, extra);
    }
    
    public static QueryNodeBuilder builderOf(final String catalog, final String schema, final String name) {
        return new QueryNodeBuilder(catalog, schema, name);
    }
    
    public static NestedQueryBuilder nestedBuilder(final QueryPlan queryPlan) {
        return new NestedQueryBuilder(queryPlan);
    }
    
    public static NestedJoinBuilder joinBuilder(final QueryNode queryNode) {
        return new NestedJoinBuilder(queryNode);
    }
    
    /**
     * Double dispatch: the visitor's visit for QueryNode runs, and any exception it throws passes
     * straight out.
     */
    public void accept(final StatementVisitor statementVisitor) throws Exception {
        statementVisitor.visit(this);
    }
    
    /**
     * Builds a node with name NESTED_JOIN and the source as parent. Without an alias the
     * alias is NESTED_JOIN too.
     */
    public static final class NestedJoinBuilder
    {
        /**
         * Becomes the parent of the built node, so getRoot continues from it.
         */
        private final QueryNode source;
        private String alias;
        
        public NestedJoinBuilder(final QueryNode source) {
            this.alias = null;
            this.source = source;
        }
        
        public NestedJoinBuilder withAlias(final String alias) {
            this.alias = alias;
            return this;
        }
        
        public QueryNode build() {
            return new QueryNodeBuilder("NESTED_JOIN").withAlias(this.alias).withParent(this.source).build();
        }
    }
    
    /**
     * Builds a node with name NESTED_QUERY wrapping the plan. Without an alias the alias is
     * NESTED_QUERY too.
     */
    public static final class NestedQueryBuilder
    {
        /**
         * Becomes the nested plan of the built node, so hasNested is true and getRoot continues
         * through the plan's source node.
         */
        private final QueryPlan source;
        private String alias;
        
        public NestedQueryBuilder(final QueryPlan source) {
            this.alias = null;
            this.source = source;
        }
        
        public NestedQueryBuilder withAlias(final String alias) {
            this.alias = alias;
            return this;
        }
        
        public QueryNode build() {
            return new QueryNodeBuilder("NESTED_QUERY").withAlias(this.alias).withNested(this.source).build();
        }
    }
    
    public static final class QueryNodeBuilder
    {
        /**
         * Each field mirrors one QueryNode field; build may rewrite parts, catalog, schema and
         * alias before the node copies them.
         */
        private String name;
        private String alias;
        private NodeType type;
        private String catalog;
        private String schema;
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
         * depth defaults to -1; a copy takes the node's.
         */
        public QueryNodeBuilder(final String name) {
            this.alias = null;
            this.type = null;
            this.catalog = null;
            this.schema = null;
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
        
        /**
         * catalog and schema are stored as given; with no parts, build makes {catalog, schema,
         * name} from them.
         */
        public QueryNodeBuilder(final String catalog, final String schema, final String name) {
            this.alias = null;
            this.type = null;
            this.column = null;
            this.parent = null;
            this.nested = null;
            this.filter = null;
            this.ordering = null;
            this.parts = null;
            this.depth = -1;
            this.extra = null;
            this.fallback = null;
            this.catalog = catalog;
            this.schema = schema;
            this.name = name;
        }
        
        /**
         * Copies every field; build copies the parts array before writing it.
         */
        public QueryNodeBuilder(final QueryNode queryNode) {
            this.name = queryNode.getName();
            this.alias = queryNode.getAlias();
            this.type = queryNode.getType();
            this.catalog = queryNode.getCatalog();
            this.schema = queryNode.getSchema();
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
        
        public QueryNodeBuilder(final QueryNode queryNode, final NodeAttributes extra) {
            this.name = queryNode.getName();
            this.alias = queryNode.getAlias();
            this.type = queryNode.getType();
            this.catalog = queryNode.getCatalog();
            this.schema = queryNode.getSchema();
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
        
        /**
         * With parts set, build writes this name into entry 2, so renaming a copied node also
         * renames its qualified form.
         */
        public QueryNodeBuilder withName(final String name) {
            this.name = name;
            return this;
        }
        
        /**
         * A non-null alias here survives build; passing null lets build fall back to the name.
         */
        public QueryNodeBuilder withAlias(final String alias) {
            this.alias = alias;
            return this;
        }
        
        public QueryNodeBuilder withType(final NodeType type) {
            this.type = type;
            return this;
        }
        
        public QueryNodeBuilder withCatalog(final String catalog) {
            this.catalog = catalog;
            return this;
        }
        
        public QueryNodeBuilder withSchema(final String schema) {
            this.schema = schema;
            return this;
        }
        
        /**
         * A non-null column makes hasColumn true and isSimple false.
         */
        public QueryNodeBuilder withColumn(final ColumnRef column) {
            this.column = column;
            return this;
        }
        
        /**
         * A parent makes getRoot continue through it, ahead of any nested plan.
         */
        public QueryNodeBuilder withParent(final QueryNode parent) {
            this.parent = parent;
            return this;
        }
        
        public QueryNodeBuilder withNested(final QueryPlan nested) {
            this.nested = nested;
            return this;
        }
        
        /**
         * The filter object is shared rather than copied, both by clone and by the copy
         * constructors.
         */
        public QueryNodeBuilder withFilter(final FilterExpression filter) {
            this.filter = filter;
            return this;
        }
        
        public QueryNodeBuilder withOrdering(final OrderClause ordering) {
            this.ordering = ordering;
            return this;
        }
        
        /**
         * Entries 0 to 2 may be replaced by build, while entries past 2 stay and toSqlName puts
         * them in front; the array needs at least three entries, or build fails when writing entry
         * 2.
         */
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
         * Without parts, a new array is made from catalog, schema and name. With parts, catalog and
         * schema are coalesced with entries 0 and 1, and name always overwrites entry 2. A copy
         * of the supplied array is written, so the node it came from keeps its own.
         */
        public QueryNode build() {
            if (this.parts == null) {
                this.parts = new String[] { this.catalog, this.schema, this.name };
            }
            else {
                this.parts = this.parts.clone();
                // coalesce also writes back into the builder, so the node's catalog and schema
                // match entries 0 and 1, e.g. parts {"db",null,"T"} with no catalog set give
                // catalog db.
                this.parts[0] = (this.catalog = StringUtil.coalesce(this.catalog, this.parts[0]));
                this.parts[1] = (this.schema = StringUtil.coalesce(this.schema, this.parts[1]));
                this.parts[2] = this.name;
            }
            // A null alias defaults to the name.
            if (this.alias == null) {
                this.alias = this.name;
            }
            // build changes the builder itself: after one call the alias is no longer null, so a
            // second build after withName keeps the first name as alias, and parts is cloned
            // again.
            return new QueryNode(this);
        }
    }
}
