/*
 * Builds column metadata for the envelopes and templates tables and for account custom fields.
 * loadMetadata calls configure to resolve the custom-fields endpoint URL and copies URL, row XPath
 * and request type into params. initTable then adds the fixed columns for the named table, and
 * when IncludeCustomFields is true metadata.loadColumns fetches custom fields before
 * finishMetadata. Every column helper fills defaults and passes down a chain of overloads ending
 * in defineColumn, which writes and commits one metadata row; the inherited url, params, metadata,
 * tableName and filterInfo are shared, so configure must precede the URL work and initTable must
 * set filterInfo before any column.
 */
package PelveTec;

public class DocusignTableSource extends MetadataSource {

	/**
	 * Read in loadMetadata before initTable, so the extra AppName and PlatformName columns and the
	 * custom-field request both see the same setting; false is passed to StringUtil.toBoolean as
	 * the default.
	 */
	private boolean includeCustomFields = false;

	@Override
	public String getSourceAlias() {
		return null;
	}

	@Override
	public void loadMetadata() throws SqlException {

		// configure must run first because it sets url, requestType and repeatElementXPath, which
		// the next lines read and copy into params.
		configure();

		includeCustomFields = StringUtil.toBoolean(config.get("IncludeCustomFields"), false);

		// Second substitution of {accountId}, this time from the accountid request parameter;
		// configure substitutes only when config holds an accountid, so this fills the placeholder
		// when the id comes with the request instead.
		url = StringUtil.replace(url, "{accountId}", params.get("accountid"));
		// These three params describe the custom-field request and are passed to loadColumns
		// below, so they must be set before that call.
		params.set("url", url);
		params.set("repeatelementxpath", repeatElementXPath);
		params.set("requesttype", requestType);

		// Fixed columns are added before any custom field, and initTable also sets tableName and
		// filterInfo, which every later defineColumn call reads.
		initTable();

		// Without IncludeCustomFields no request is made and only the fixed columns exist; with
		// it, this source is passed to loadColumns together with the prepared params.
		if (includeCustomFields) {
			try {
				metadata.loadColumns(requestContext, params, this);
			} catch (ServiceException ex) {
				// The exception is marked not handled and rethrown, so a failed custom-field load
				// ends loadMetadata here and finishMetadata does not run for this call.
				ex.setHandled(false);
				throw ex;
			}
		}
		
		// Reached only after the fixed columns and any custom-field columns are committed.
		finishMetadata();
	}

	@Override
	public void configure() {

		// The endpoint table is initialized first because the lookup on the next line reads
		// EndpointTable.endpoints.
		EndpointTable.initEndpoints();

		// Takes the first SELECT path registered under accountcustomfields and appends it to the
		// base URL, so any {accountId} placeholder in that path is still present at this point.
		url = this.getBaseUrl() + EndpointTable.endpoints.get("accountcustomfields").get("SELECT")[0];
		// The config account id is substituted only when non-empty; otherwise the placeholder is
		// left for loadMetadata to fill from params.
		if (!StringUtil.isEmpty(config.get("accountid"))) {
			url = StringUtil.replace(url, "{accountId}", config.get("accountid"));
		}
		requestType = "get";
		// Each child element under the json root is treated as one repeating element of the
		// response.
		repeatElementXPath = "/json/*";
	}

	@Override
	public void addCustomField(Item field) throws SqlException {
		// Set on the pending row before addSimpleField fills and commits it, so this flag belongs
		// to the same custom-field column row.
		metadata.setValue("IsStandardColumn", "false");
		// Every custom field becomes a string column on the current table, named from the item's
		// name value, with an empty internal name and no map path.
		addSimpleField(tableName, field.get("name"), "string", "", "Custom field.");
	}

	@Override
	public void initTable() throws SqlException {
		// Taken from the metadata being built; the name checks below and addCustomField both use
		// it.
		tableName = metadata.getValue("tablename");

		// defineColumn reads this for the table type, so it must be set before the first column is
		// defined.
		filterInfo = FilterUtil.getTableInfo(config, tableName, true);

		// Names match case-insensitively, so "ENVELOPES" also gets these columns; a name matching
		// neither table gets no fixed columns, only custom fields when enabled.
		if (StringUtil.equalsIgnoreCase(tableName, "envelopes")) {
			addEnvelopeColumns();
		}

		if (StringUtil.equalsIgnoreCase(tableName, "templates")) {
			addTemplateColumns();
		}
	}

	private void addEnvelopeColumns() throws SqlException {
		// EnvelopeId is the only key column among the envelope columns and supports only the =
		// operator, with internal name envelopeid.
		addFilterableField("Envelopes", "EnvelopeId", "string", "envelopeid", "", false, "", "The envelope ID.", true, false, false, true, "=", false);
		// Most envelope columns pass an empty internal name and no map path, so other:internalname
		// is written empty and other:elementmappath is not written.
		addSimpleField("Envelopes", "EnvelopeUri", "string", "", "Contains a URI for an endpoint that you can use to retrieve the envelope or envelopes.");
		// Status is filterable with = but, unlike EnvelopeId, is not a key.
		addFilterableField("Envelopes", "Status", "string", "status", "", false, "", "Indicates the envelope status. Valid values are: completed - The envelope has been completed and all tags have been signed. created - The envelope is created as a draft. It can be modified and sent later. declined - The envelope has been declined by the recipients. delivered - The envelope has been delivered to the recipients. sent - The envelope is sent to the recipients. signed - The envelope has been signed by the recipients. voided - The envelope is no longer valid and recipients cannot access or sign the envelope.", true, false, false, false, "=", false);
		addSimpleField("Envelopes", "EnvelopeIdStamping", "boolean", "", "When set to true, Envelope ID Stamping is enabled.");
		addSimpleField("Envelopes", "EmailSubject", "string", "", "Specifies the subject of the email that is sent to all recipients.");
		addSimpleField("Envelopes", "EmailBlurb", "string", "", "This is the same as the email body.");
		// The sender columns carry internal names such as sender_userName, unlike most envelope
		// columns, whose internal name is empty.
		addSimpleField("Envelopes", "SenderUserName", "string", "sender_userName", "Username of the sender.");
		addSimpleField("Envelopes", "SenderUserId", "string", "sender_userId", "User id of the sender.");
		addSimpleField("Envelopes", "SenderAccountId", "string", "sender_accountId", "Account id of the sender.");
		addSimpleField("Envelopes", "SenderEmail", "string", "sender_email", "Email of the sender.");
		addSimpleField("Envelopes", "DocumentsUri", "string", "", "Contains a URI for an endpoint that you can use to retrieve the documents.");
		addSimpleField("Envelopes", "DocumentsCombinedUri", "string", "", "Contains a URI for an endpoint that you can use to retrieve the combined documents.");
		addSimpleField("Envelopes", "AttachmentsUri", "string", "", "Contains a URI for an endpoint that you can use to retrieve the attachments.");
		addSimpleField("Envelopes", "RecipientsUri", "string", "", "Contains a URI for an endpoint that you can use to retrieve the recipients.");
		addSimpleField("Envelopes", "CustomFieldsUri", "string", "", "Contains a URI for an endpoint to retrieve the custom fields.");
		addSimpleField("Envelopes", "CertificateUri", "string", "", "Retrieves a URI for an endpoint allowing you to easily retrieve certificate information.");
		addSimpleField("Envelopes", "NotificationUri", "string", "", "Contains a URI for an endpoint that you can use to retrieve the notifications.");
		addSimpleField("Envelopes", "SigningLocation", "string", "", "Specifies the physical location where the signing takes place. It can have two enumeration values; InPerson and Online. The default value is Online.");
		addSimpleField("Envelopes", "BrandId", "string", "", "The unique identifier of a brand.");
		addSimpleField("Envelopes", "BrandLock", "string", "", "Lock of the brand.");
		addSimpleField("Envelopes", "SentDateTime", "datetime", "", "The date and time the envelope was sent.");
		addSimpleField("Envelopes", "CompletedDateTime", "datetime", "", "Specifies the date and time this item was completed.");
		addSimpleField("Envelopes", "CreatedDateTime", "datetime", "", "Indicates the date and time the item was created.");
		addSimpleField("Envelopes", "DeclinedDateTime", "datetime", "", "The date and time the recipient declined the document.");
		addSimpleField("Envelopes", "LastModifiedDateTime", "datetime", "", "The date and time the item was last modified.");
		addSimpleField("Envelopes", "DeletedDateTime", "datetime", "", "Specifies the data and time the item was deleted.");
		addSimpleField("Envelopes", "StatusChangedDateTime", "datetime", "", "The data and time the status changed.");
		addSimpleField("Envelopes", "VoidedDateTime", "datetime", "", "The date and time the envelope was voided.");
		addSimpleField("Envelopes", "VoidedReason", "string", "", "The reason the envelope was voided.");
		addSimpleField("Envelopes", "MessageLock", "boolean", "", "When set to true, prevents senders from changing the contents of emailBlurb and emailSubject properties for the envelope.");
		addSimpleField("Envelopes", "RecipientsLock", "boolean", "", "When set to true, prevents senders from changing, correcting, or deleting the recipient information for the envelope.");
		addSimpleField("Envelopes", "PurgeState", "string", "", "Shows the current purge state for the envelope. The possible values are: unpurged: There has been no successful request to purge documents. documents_queued: The envelope documents have been added to the purge queue, but have not been purged. documents_dequeued: The envelope documents have been taken out of the purge queue. documents_and_metadata_queued: The envelope documents and metadata have been added to the purge queue, but have not yet been purged.  documents_purged: The envelope documents have been successfully purged. documents_and_metadata_purged: The envelope documents and metadata have been successfully purged.");
		addSimpleField("Envelopes", "EnableWetSign", "boolean", "", "When set to true, the signer is allowed to print the document and sign it on paper.");
		addSimpleField("Envelopes", "EnforceSignerVisibility", "boolean", "", "When set to true, documents with tabs can only be viewed by signers that have a tab on that document. Recipients that have an administrative role (Agent, Editor, or Intermediaries) or informational role (Certified Deliveries or Carbon Copies) can always see all the documents in an envelope, unless they are specifically excluded using this setting when an envelope is sent.");
		addSimpleField("Envelopes", "AllowReassign", "boolean", "", "When set to true, the recipient can redirect an envelope to a more appropriate recipient.");
		addSimpleField("Envelopes", "AllowMarkup", "boolean", "", "When set to true, Document Markup is enabled for envelope. ");
		addSimpleField("Envelopes", "Asynchronous", "boolean", "", "When set to true, the envelope is queued for processing and the value of the status property is set to 'Processing'. Additionally, get status calls return 'Processing' until completed.");
		addSimpleField("Envelopes", "AuthoritativeCopy", "string", "", "Specifies whether all documents in this envelope are authoritative copies.");
		addSimpleField("Envelopes", "AuthoritativeCopyDefault", "string", "", "The default authoritativeCopy setting for documents in this envelope that do not have authoritativeCopy set.");
		addSimpleField("Envelopes", "AutoNavigation", "boolean", "", "Specifies whether auto navigation is set for the recipient.");
		// DateToSearch passes required true, pseudo true, default 2000-1-1 12:00:00Z, operators
		// =,<,<=,>,>= and a null map path; its filter name is from_date, the same as its internal
		// name.
		addFilterableFieldAlias("Envelopes", "DateToSearch", "datetime", "from_date", "2000-1-1 12:00:00Z", true, null, "Date to search.", true, true, false, false, "=,<,<=,>,>=", false, "from_date");
		// ItemURL is an ordinary column with internal name itemurl; nothing here marks it
		// filterable.
		addSimpleField("Envelopes", "ItemURL", "string", "itemurl", "Contains a ItemUrl to retrieve the envelopes.");
		// Aggregate column: defineColumn stores its internal name /folders in other:aggregate
		// rather than a true flag.
		addFieldWithFlag("Envelopes", "FoldersAggregate", "string", "/folders", "A list of folder objects the envelope exists in.", true);
		// Present only when custom fields are included, and added with empty internal names and
		// descriptions.
		if (includeCustomFields) {
			addSimpleField("Envelopes", "AppName", "string", "", "");
			addSimpleField("Envelopes", "PlatformName", "string", "", "");
		}
	}

	private void addTemplateColumns() throws SqlException {
		// Template columns, unlike most envelope columns, carry JSON map paths, mostly under
		// /json/envelopeTemplateDefinition; TemplateId is the key and supports only =.
		addFilterableField("Templates", "TemplateId", "string", "templateid", "", false, "/json/envelopeTemplateDefinition/templateId", "Id of the template.", true, false, false, true, "=", false);
		// Name keeps internal name templatename but filters through search_text with filter type
		// like_as_value, allowing = and LIKE.
		addFilterableFieldWithFilterName("Templates", "Name", "string", "templatename", "", false, "/json/envelopeTemplateDefinition/name", "Name of the template.", true, false, false, false, "=,LIKE", false, "search_text", "like_as_value");
		addFieldWithMapPath("Templates", "Password", "string", "password", "/json/envelopeTemplateDefinition/password", "Password of the template.");
		addFieldWithMapPath("Templates", "Description", "string", "description", "/json/envelopeTemplateDefinition/description", "Description of the template.");
		addFieldWithMapPath("Templates", "Shared", "boolean", "shared", "/json/envelopeTemplateDefinition/shared", "When set to true, this template is shared.");
		// Created and LastModified call defineColumn directly because that is the only call here
		// that sets dateRangeParam; they accept range operators and filter under created and
		// modified.
		defineColumn("Templates", "Created", "datetime", "created", "", false, "/json/envelopeTemplateDefinition/created", "The date and time the item was created.", true, false, false, false, ">=,<=,>,<", false, "created", "", true);
		defineColumn("Templates", "LastModified", "datetime", "lastmodified", "", false, "/json/envelopeTemplateDefinition/lastModified", "The date and time the item was last modified.", true, false, false, false, ">=,<=,>,<", false, "modified", "", true);
		addFieldWithMapPath("Templates", "PageCount", "integer", "pagecount", "/json/envelopeTemplateDefinition/pageCount", "Number of pages.");
		addFieldWithMapPath("Templates", "Uri", "string", "uri", "/json/envelopeTemplateDefinition/uri", "Contains a URI to retrieve the templates.");
		// With isFilterable false this is the same as an addFieldWithMapPath call.
		addMappedField("Templates", "FolderName", "string", "foldername", "/json/envelopeTemplateDefinition/folderName", "Name of the template folder.", false);
		// FolderId filters through internal name folder_ids and accepts = and IN.
		addFilterableField("Templates", "FolderId", "string", "folder_ids", "", false, "/json/envelopeTemplateDefinition/folderId", "Id of the folder.", true, false, false, false, "=,IN", false);
		addFieldWithMapPath("Templates", "FolderUri", "string", "folderuri", "/json/envelopeTemplateDefinition/folderUri", "Uri of the folder.");
		addFieldWithMapPath("Templates", "OwnerUserName", "string", "owner_userName", "/json/envelopeTemplateDefinition/owner/userName", "Name of the user.");
		addFieldWithMapPath("Templates", "OwnerEmail", "string", "owner_email", "/json/envelopeTemplateDefinition/owner/email", "Email of the user.");
		addFieldWithMapPath("Templates", "OwnerUserId", "string", "owner_userId", "/json/envelopeTemplateDefinition/owner/userId", "Id of the user.");
		// These option columns map from the root /json object rather than from
		// envelopeTemplateDefinition.
		addFieldWithMapPath("Templates", "EmailBlurb", "string", "emailblurb", "/json/emailBlurb", "Blurb of the email");
		addFieldWithMapPath("Templates", "EmailSubject", "string", "emailsubject", "/json/emailSubject", "Subject of the email.");
		addFieldWithMapPath("Templates", "AllowReassign", "boolean", "allowreassign", "/json/allowReassign", "When set to true, the recipient can redirect an envelope to a more appropriate recipient.");
		addFieldWithMapPath("Templates", "AuthoritativeCopy", "boolean", "authoritativecopy", "/json/authoritativeCopy", "Specifies whether all documents in this template are authoritative copies. A document can set its own authoritativeCopy property to override this value.");
		addFieldWithMapPath("Templates", "EnableWetSign", "boolean", "enablewetsign", "/json/enableWetSign", "When set to true, the signer is allowed to print the document and sign it on paper.");
		addFieldWithMapPath("Templates", "EnforceSignerVisibility", "boolean", "enforcesignervisibility", "/json/enforceSignerVisibility", "When set to true, documents with tabs can only be viewed by signers that have a tab on that document.");
		// ItemURL has no map path here, unlike the template columns around it.
		addSimpleField("Templates", "ItemURL", "string", "itemurl", "Contains a ItemUrl to retrieve the templates.");
		// Aggregate, so other:aggregate receives folderIds.
		addFieldWithFlag("Templates", "FolderIds", "string", "folderIds", "A comma-separated list of folder ID GUIDs.", true);
		if (includeCustomFields) {
			addSimpleField("Templates", "AppName", "string", "", "");
			addSimpleField("Templates", "PlatformName", "string", "", "");
		}
	}

	/**
	 * Unfilterable column with empty default, map path and operators; only the aggregate flag
	 * varies.
	 */
	private void addFieldWithFlag(String tablename, String name, String datatype, String fieldname, String description, boolean aggregate) throws SqlException {
		addFilterableField(tablename, name, datatype, fieldname, "", false, "", description, false, false, false, false, "", aggregate);
	}

	/**
	 * Unfilterable column read from mappath; a shorthand that fixes isFilterable to false.
	 */
	private void addFieldWithMapPath(String tablename, String name, String datatype, String fieldname, String mappath, String description) throws SqlException {
		addMappedField(tablename, name, datatype, fieldname, mappath, description, false);
	}

	/**
	 * Like addFieldWithMapPath, but with no map path.
	 */
	private void addSimpleField(String tablename, String name, String datatype, String fieldname, String description) throws SqlException {
		addMappedField(tablename, name, datatype, fieldname, "", description, false);
	}

	/**
	 * Fixes the remaining flags to false with no operators or default, so isFilterable only
	 * decides whether other:filterable is written.
	 */
	private void addMappedField(String tablename, String name, String datatype, String fieldname, String mappath, String description, boolean isFilterable) throws SqlException {
		addFilterableField(tablename, name, datatype, fieldname, "", false, mappath, description, isFilterable, false, false, false, "", false);
	}

	private void addFilterableField(String tablename, String name, String datatype, String fieldname, String defaultvalue, boolean required, String mapPath,
                                        String description, boolean filterable, boolean pseudo, boolean mirror, boolean key, String operators, boolean aggregate) throws SqlException {
		// Uses fieldname as the filter name, so filters refer to the column by its internal name.
		addFilterableFieldAlias(tablename, name, datatype, fieldname, defaultvalue, required, mapPath, description, filterable, pseudo, mirror, key, operators, aggregate, fieldname);
	}

	/**
	 * Takes the filter name as given; no filter type is set.
	 */
	private void addFilterableFieldAlias(String tablename, String name, String datatype, String fieldname, String defaultValue, boolean required, String mappath,
                                         String description, boolean filterable, boolean pseudo, boolean mirror, boolean key, String operators, boolean aggregate, String filtername) throws SqlException {
		// Passes an empty filter type, so defineColumn skips other:filtertype.
		addFilterableFieldWithFilterName(tablename, name, datatype, fieldname, defaultValue, required, mappath, description, filterable, pseudo, mirror, key, operators, aggregate, filtername, "");
	}

	private void addFilterableFieldWithFilterName(String tablename, String name, String datatype, String fieldname, String defaultvalue, boolean required, String mappath,
                                                  String description, boolean filterable, boolean pseudo, boolean mirror, boolean key, String operators, boolean aggregate, String filtername, String filtertype) throws SqlException {
		// dateRangeParam is always false on this path, so other:daterangeparam is never written
		// for columns added through these helpers.
		defineColumn(tablename, name, datatype, fieldname, defaultvalue, required, mappath, description, filterable, pseudo, mirror, key, operators, aggregate, filtername,
				filtertype, false);
	}

	/**
	 * Writes one column row and commits it. Flags are set only when true, except "other:required",
	 * which always holds "true" or "false". pseudo maps to IsPseudoColumn and key to IsKey.
	 */
	private void defineColumn(String tablename, String name, String datatype, String fieldname, String defaultvalue, boolean required, String mappath,
                              String description, boolean filterable, boolean pseudo, boolean mirror, boolean key, String operators, boolean aggregate, String filtername, String filtertype, boolean dateRangeParam) throws SqlException {
		// Catalog and schema come from config on every row, so all columns share them.
		metadata.setValue("BaseCatalogName", config.getCatalogName());
		metadata.setValue("BaseSchemaName", config.getSchemaName());
		metadata.setValue("TableName", tablename);
		metadata.setValue("ColumnName", name);
		metadata.setValue("other:internalname", fieldname);
		metadata.setValue("other:filtername", filtername);
		metadata.setValue("other:defaultValue", defaultvalue);
		metadata.setValue("other:required", required + "");
		// When the table is reported as type VIEW, in any letter case, each of its columns is
		// marked read-only.
		if (StringUtil.equalsIgnoreCase(filterInfo.getTableType(), "VIEW")) {
			metadata.setValue("IsReadOnly", "true");
		}
		// An empty mappath leaves other:elementmappath unwritten, so the column gets no element
		// path.
		if (!StringUtil.isEmpty(mappath)) {
			metadata.setValue("other:elementmappath", mappath);
		}
		if (!StringUtil.isEmpty(operators)) {
			metadata.setValue("other:supportedoperators", operators);
		}
		if (filterable) {
			metadata.setValue("other:filterable", "true");
		}
		if (mirror) {
			metadata.setValue("other:mirror", "true");
		}
		if (pseudo) {
			metadata.setValue("IsPseudoColumn", "true");
		}
		if (key) {
			metadata.setValue("IsKey", "true");
		}
		if (aggregate) {
			// Unlike the other flags, this holds the internal name, for example /folders for
			// FoldersAggregate, not a boolean.
			metadata.setValue("other:aggregate", fieldname);
		}
		if (!StringUtil.isEmpty(filtertype)) {
			metadata.setValue("other:filtertype", filtertype);
		}
		if (dateRangeParam) {
			metadata.setValue("other:daterangeparam", "true");
		}

		metadata.setValue("DataTypeName", datatype);
		metadata.setValue("Description", description);
		// Each defineColumn call ends with exactly one commit, so each helper call adds exactly
		// one column.
		metadata.commitRow();
	}
}
