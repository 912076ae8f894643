/*
 * Checks how SELECT statements on the DocuSign tables become REST request paths, and how table and
 * column metadata is reported. Most tests parse SQL and have EnvelopeSearchQuery turn the plan,
 * plus a config of base URL and account acc1, into a URL. They compare only what follows the base,
 * and nothing is sent for those. The metadata tests read column rows and table info from
 * FilterUtil. One of them uses the local API stub so that custom fields can join a table's
 * columns.
 */
package PelveTec;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class DocuSignTablesTest {
	/**
	 * The base every built request starts with; request strips it so assertions hold only the path
	 * and query.
	 */
	private static final String BASE = "http://127.0.0.1/restapi/v2.1/accounts/";

	private static ConnectionConfig config(String baseUrl) {
		ConnectionConfig config = new ConnectionConfig();
		config.set("BaseURL", baseUrl);
		config.set("AccountId", "acc1");
		return config;
	}

	/**
	 * Parses the SQL into a plan and builds the request against BASE; the cast assumes the text is
	 * a query.
	 */
	private static String request(EnvelopeSearchQuery query, String sql) throws Exception {
		return query.toRequest((QueryPlan) SqlParser.parse(sql), config(BASE)).substring(BASE.length());
	}

	private static String request(String sql) throws Exception {
		return request(new EnvelopeSearchQuery(), sql);
	}

	/**
	 * Returns the message of the SqlException that building the request must throw.
	 */
	private static String error(EnvelopeSearchQuery query, String sql) {
		return assertThrows(SqlException.class, () -> request(query, sql)).getMessage();
	}

	@Test
	void selectBecomesRequest() throws Exception {
		// Status goes through as status, and DateToSearch >= goes to from_date unchanged.
		// include=folders is added, and LIMIT 10 becomes count=10.
		assertEquals("acc1/envelopes?status=sent&from_date=2024-01-02&include=folders&count=10",
				request("SELECT * FROM Envelopes WHERE Status = 'sent' AND DateToSearch >= '2024-01-02' LIMIT 10"));
	}

	@Test
	void endpointPagingAndDefaults() throws Exception {
		// the key fills the endpoint's placeholder and stops paging and defaults
		assertEquals("acc1/envelopes/e%201?include=folders", request("SELECT * FROM Envelopes WHERE EnvelopeId = 'e 1' LIMIT 5 OFFSET 2"));
		// With the key, the space in e 1 was encoded as %20. Without the key, LIMIT 5 OFFSET 2
		// become count and start_position. The column default 2000-1-1 12:00:00Z for DateToSearch
		// is then added as from_date, written in full with seven fraction digits.
		assertEquals("acc1/envelopes?include=folders&count=5&start_position=2&from_date=2000-01-01T12%3A00%3A00.0000000Z",
				request("SELECT * FROM Envelopes LIMIT 5 OFFSET 2"));
		// the filled candidate wins whatever its index
		assertEquals("acc1/templates/t1", request("SELECT * FROM Templates WHERE TemplateId = 't1'"));
		// Both Type and Id are placed into the path, giving envelopes/e1/documents.
		assertEquals("acc1/envelopes/e1/documents", request("SELECT * FROM Documents WHERE Type = 'envelopes' AND Id = 'e1'"));
		// Without Type the path cannot be filled, and the request fails with this message.
		assertEquals("At least one type is required for the table", error(new EnvelopeSearchQuery(), "SELECT * FROM Documents"));
		// under OR nothing is pushed
		assertEquals("acc1/users", request("SELECT * FROM Users WHERE UserId = 'u1' OR UserStatus = 'Active'"));
		// Accounts takes its account from AccountIdGuid
		assertEquals("g1", request("SELECT * FROM Accounts WHERE AccountIdGuid = 'g1'"));
	}

	@Test
	void dateBounds() throws Exception {
		// Exclusive bounds move by one tick of the seven-digit fraction. > 2024-01-02 gives
		// from_date 00:00:00.0000001 that day, and < 2024-02-01 gives to_date 23:59:59.9999999 on
		// the day before.
		assertEquals("acc1/envelopes?from_date=2024-01-02T00%3A00%3A00.0000001Z&to_date=2024-01-31T23%3A59%3A59.9999999Z&include=folders",
				request("SELECT * FROM Envelopes WHERE DateToSearch > '2024-01-02' AND DateToSearch < '2024-02-01'"));
		// An inclusive bound keeps its text as written, and the missing lower bound is filled from
		// the column default.
		assertEquals("acc1/envelopes?to_date=2024-02-01&from_date=2000-01-01T12%3A00%3A00.0000000Z&include=folders",
				request("SELECT * FROM Envelopes WHERE DateToSearch <= '2024-02-01'"));
		// Equality gives both bounds: from_date is the value as written, and to_date is the same
		// instant one tick later.
		assertEquals("acc1/envelopes?from_date=2024-01-02%2010%3A00&to_date=2024-01-02T10%3A00%3A00.0000001Z&include=folders",
				request("SELECT * FROM Envelopes WHERE DateToSearch = '2024-01-02 10:00'"));
		// Templates maps Created and LastModified to their own parameter names and adds neither
		// include nor a default date. The offset value 02:00+02:00 is written as UTC 00:00, with
		// no tick added because <= is inclusive.
		assertEquals("acc1/templates?created_from_date=2024-01-01T00%3A00%3A00.0000001Z&modified_to_date=2024-03-01T00%3A00%3A00.0000000Z",
				request("SELECT * FROM Templates WHERE Created > '2024-01-01' AND LastModified <= '2024-03-01T02:00:00+02:00'"));
	}

	@Test
	void filterTypesInAndEnums() throws Exception {
		// LIKE '%abc%' sends abc without the wildcards. IN joins its values with a comma, encoded
		// as %2C, and LIMIT 3 becomes count.
		assertEquals("acc1/templates?search_text=abc&folder_ids=f1%2Cf2&count=3",
				request("SELECT * FROM Templates WHERE Name LIKE '%abc%' AND FolderId IN ('f1', 'f2') LIMIT 3"));
		// Email LIKE goes to email_substring and UserName = goes to user_name_substring, so the
		// parameter is chosen per column and not only per operator.
		assertEquals("acc1/users?email_substring=bob&user_name_substring=Al&status=Active",
				request("SELECT * FROM Users WHERE Email LIKE '%bob%' AND UserName = 'Al' AND UserStatus = 'Active'"));
		// Email with = uses the plain email parameter, with the @ encoded as %40.
		assertEquals("acc1/users?email=bob%40x.org", request("SELECT * FROM Users WHERE Email = 'bob@x.org'"));
		// keyexclusive filters stay out once the key is filtered
		assertEquals("acc1/users/u1", request("SELECT * FROM Users WHERE UserId = 'u1' AND Email LIKE '%bob%'"));
		// The enum value send matches ignoring case and is sent in its listed spelling, Send.
		assertEquals("acc1/users/u1/authorizations/agent?permissions=Send",
				request("SELECT * FROM AgentUserAuthorizations WHERE UserId = 'u1' AND Permission = 'send'"));
		assertEquals("The data table AgentUserAuthorizations expects one of the following as a value for the attribute 'Permission'. The eligible values are: Send,Manage,Sign,Edit",
				error(new EnvelopeSearchQuery(), "SELECT * FROM AgentUserAuthorizations WHERE UserId = 'u1' AND Permission = 'Fly'"));
	}

	@Test
	void tableRules() throws Exception {
		EnvelopeSearchQuery folders = new EnvelopeSearchQuery();
		folders.setFolderType("template_folders,envelope_folders");
		// The folder type list is sent as include, with sub_folder_depth=-1 placed before it.
		assertEquals("acc1/folders?sub_folder_depth=-1&include=template_folders%2Cenvelope_folders", request(folders, "SELECT * FROM Folders"));
		folders = new EnvelopeSearchQuery();
		// The list is split on commas and each value trimmed, so the error names bin without its
		// space.
		folders.setFolderType("envelope_folders, bin");
		assertEquals("The value bin is not a valid FolderType. Valid values are shared_template_folders, envelope_folders, template_folders.",
				error(folders, "SELECT * FROM Folders"));
		// The ids from TemplateId IN go into templateids, and item_type=templates is added.
		assertEquals("acc1/shared_access?templateids=t1%2Ct2&item_type=templates", request("SELECT * FROM SharedAccessTemplates WHERE TemplateId IN ('t1', 't2')"));
		assertEquals("At least one TemplateId is required for the table", error(new EnvelopeSearchQuery(), "SELECT * FROM SharedAccessTemplates"));
		assertEquals("At least one FolderId is required for the table", error(new EnvelopeSearchQuery(), "SELECT * FROM SharedAccessFolders"));
		assertEquals("A table could not be found that matches Nothing", error(new EnvelopeSearchQuery(), "SELECT * FROM Nothing"));
		// The calls below build the query directly from a table name, a plan, a statement type and
		// a schema. The name is checked against the known tables and the statement type against
		// what the table supports, even though the schema is the one for Envelopes.
		TableSchema schema = FilterUtil.getTableSchema(config(BASE), "Envelopes");
		BaseStatement plan = SqlParser.parse("SELECT * FROM Envelopes");
		assertEquals("A table could not be found that matches Nothing",
				assertThrows(SqlException.class, () -> new EnvelopeSearchQuery("Nothing", plan, StatementType.SELECT, schema).buildQuery()).getMessage());
		assertEquals("UPDATE is not supported by this table",
				assertThrows(SqlException.class, () -> new EnvelopeSearchQuery("Envelopes", plan, StatementType.UPDATE, schema).buildQuery()).getMessage());
	}

	@Test
	void tableMetadataWithCustomFields() throws Exception {
		try (DocuSignApiStub api = new DocuSignApiStub()) {
			ConnectionConfig config = config(api.getBaseUrl());
			Item post = new Item();
			post.set("url", api.getBaseUrl() + "acc1/custom_fields");
			post.set("requesttype", "post");
			// The stub keeps these custom fields for acc1, so they are what IncludeCustomFields
			// later adds to Templates.
			post.set("postdata", "{\"textCustomFields\":[{\"name\":\"Region\",\"owner\":{\"userName\":\"ann\"}}],"
					+ "\"listCustomFields\":[{\"name\":\"Tier\",\"listItems\":[\"a\",\"b\"]}]}");
			// Only the textCustomFields array is read as rows, so its one field gives one row. The
			// nested owner.userName is flattened to owner_userName, and the array's name is kept
			// as repeatelementname.
			post.set("repeatelementxpath", "/json/textCustomFields");
			List<Item> rows = new ArrayList<Item>();
			RestClient.send(new RequestContext(), post, rows::add);
			assertEquals(1, rows.size());
			assertEquals("ann", rows.get(0).get("owner_userName"));
			assertEquals("textCustomFields", rows.get(0).get("repeatelementname"));

			config.set("IncludeCustomFields", "true");
			TableSchema custom = FilterUtil.getTableSchema(config, "Templates");
			// The 23 standard columns of Templates plus 4 more: Region and Tier from the stub, and
			// AppName and PlatformName.
			assertEquals(23 + 4, custom.getColumns().size());
			for (String name : new String[] { "Region", "Tier", "AppName", "PlatformName" }) {
				assertEquals("string", custom.getColumn(name).getProperty("DataTypeName"));
			}
			// Tier, which comes from the account, is marked as not standard, while AppName has no
			// such property at all.
			assertEquals("false", custom.getColumn("Tier").getProperty("IsStandardColumn"));
			assertNull(custom.getColumn("AppName").getProperty("IsStandardColumn"));

			// The stub knows no account acc2, so the schema read fails, and the stub's code and
			// message reach the caller as a ServiceException.
			config.set("AccountId", "acc2");
			ServiceException failed = assertThrows(ServiceException.class, () -> FilterUtil.getTableSchema(config, "Envelopes"));
			assertEquals("ACCOUNT_NOT_FOUND", failed.getCode());
			assertEquals("The account acc2 is not known.", failed.getMessage());
		}
	}

	@Test
	void columnRowsAndTableInfo() throws Exception {
		ConnectionConfig config = config(BASE);
		TableSchema envelopes = FilterUtil.getTableSchema(config, "Envelopes");
		// Envelopes has 43 column rows; the custom-field count above builds on the 23 of
		// Templates.
		assertEquals(43, envelopes.getColumns().size());
		ColumnInfo date = envelopes.getColumn("DateToSearch");
		assertEquals("from_date", date.getProperty("other:filtername"));
		// The default is kept here as written; the request tests show it sent as
		// 2000-01-01T12:00:00.0000000Z.
		assertEquals("2000-1-1 12:00:00Z", date.getProperty("other:defaultvalue"));
		assertEquals("true", date.getProperty("other:required"));
		assertEquals("true", date.getProperty("IsPseudoColumn"));
		assertEquals(Types.TIMESTAMP, date.getDataType());
		assertTrue(envelopes.getColumn("EnvelopeId").isKey());
		assertEquals("true", envelopes.getColumn("VoidedReason").getProperty("IsReadOnly"));
		assertEquals("/folders", envelopes.getColumn("FoldersAggregate").getProperty("other:aggregate"));
		TableSchema templates = FilterUtil.getTableSchema(config, "Templates");
		assertEquals(23, templates.getColumns().size());
		assertEquals("like_as_value", templates.getColumn("Name").getProperty("other:filtertype"));
		assertEquals("true", templates.getColumn("Created").getProperty("other:daterangeparam"));
		assertEquals("/json/envelopeTemplateDefinition/owner/userName", templates.getColumn("OwnerUserName").getProperty("other:elementmappath"));
		// script tables: attr and input elements
		TableSchema batches = FilterUtil.getTableSchema(config, "BulkSendBatch");
		assertTrue(batches.getColumn("BatchId").isKey());
		assertEquals("batch_ids", batches.getColumn("BatchId").getProperty("other:filtername"));
		assertEquals("2016-01-01", batches.getColumn("DateToSearch").getProperty("other:defaultValue"));
		assertEquals("true", batches.getColumn("DateToSearch").getProperty("IsPseudoColumn"));
		assertEquals(Types.TIMESTAMP, batches.getColumn("SubmittedDate").getDataType());
		assertEquals(Types.BOOLEAN, FilterUtil.getTableSchema(config, "Users").getColumn("IsAdmin").getDataType());
		// the aggregate sits on the column it describes
		TableSchema groups = FilterUtil.getTableSchema(config, "Groups");
		// The Users column carries its aggregate name, and a column without one gives null.
		assertEquals("users", groups.getColumn("Users").getProperty("other:aggregate"));
		assertNull(groups.getColumn("PermissionProfileId").getProperty("other:aggregate"));

		// getTableInfo exposes table-level properties, read here by their other: names.
		assertEquals("true", FilterUtil.getTableInfo(config, "Envelopes", true).getProperty("other:allowdatetosearch"));
		TableInfo folders = FilterUtil.getTableInfo(config, "EnvelopeFolders", true);
		assertEquals("VIEW", folders.getTableType());
		// EnvelopeFolders is a view whose rows come from under /json/folders/, and its own name is
		// its title.
		assertEquals("/json/folders/", folders.getProperty("other:keysubrepeatelement"));
		assertEquals("EnvelopeFolders", folders.getProperty("title"));
		// An unknown table gives null here instead of throwing.
		assertNull(FilterUtil.getTableInfo(config, "Nothing", false));
	}
}
