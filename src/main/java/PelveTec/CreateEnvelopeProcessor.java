/*
 * Builds and sends a JSON POST that creates an envelope under an account, then sends a second POST
 * to that envelope's custom_fields path when an envelope id came back and custom-field input is
 * given. execute gathers inputs, buildRequestBody turns the operation's parameters and record
 * values into the body, and sendRequest hands each response record to processResponse.
 * processResponse stores the envelope id, status and URI in fields and commits either an error row
 * or a success row. The second request reads the _envelopeId that processResponse left, and uses
 * _tempStore when custom fields come from a temporary table.
 */
package PelveTec;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class CreateEnvelopeProcessor extends RestOperation implements Operation, ResultListener {


    private String _status;
    /**
     * Set from each response record; execute sends the custom-field request only if it is
     * non-empty.
     */
    private String _envelopeId;
    /**
     * Custom-field JSON reported in the success row; set by buildCustomFields or copied from the
     * response.
     */
    private String _customFieldJson;
    private String _uri;
    private String _statusDateTime;
    /**
     * Taken from the connection; holds the temporary table named by CustomFieldAggregate.
     */
    private TempStore _tempStore;
    private String _repeatElementName;
    /**
     * Column-to-property map for custom-field rows, filled by initCustomFieldMap.
     */
    private HashMap<String, String> _customFieldNames;
    /**
     * Document content stream; when null, parameters without a value are skipped in
     * buildRequestBody.
     */
    private InputStream _in;
    /**
     * True when FileLocation is given; documents then come from disk files instead of the stream.
     */
    private boolean _hasfilelocation;

    public CreateEnvelopeProcessor() {
        this._status = "";
        this._envelopeId = "";
        this._customFieldJson = "";
        this._uri = "";
        this._statusDateTime = "";
        this._repeatElementName = "";
        this._customFieldNames = new HashMap<String, String>();
        this._hasfilelocation = false;
    }

    @Override
    public String getName() {
        return null;
    }


    @Override
    public void execute(RequestContext context) throws SqlException {
        this.initialize(context);
        JsonBuilder textbuilder = new JsonBuilder();
        // With baseurl "B/" and accountid "42", the format call below yields "B/42/envelopes/".
        String templateURL = context.getInput("baseurl") + "{0}/envelopes/";
        String opname = context.getInput("OperationName");
        String accountid = context.getInput("accountid");
        this._in = (InputStream) context.getObject("stream:Content");

        this._hasfilelocation = !StringUtil.isNullOrEmpty(context.getInput("FileLocation"));
        String url = StringUtil.format(templateURL, new String[]{accountid});
        ParameterInfo[] params = FilterUtil.getParameters(context, opname);
        // These are the settings sendRequest reads: repeat-element path, endpoint and method.
        this.parameters.set("repeatelementxpath", "/json");
        this.parameters.set("url", url);
        this.parameters.set("requesttype", "POST");
        try {
            // The body is built before sending because it may read files and the stream; an
            // IOException is rethrown wrapped.
            this.parameters.set("postdata", this.buildRequestBody(params, context.getRecord(), context));
        }
        catch (IOException ex2) {
            throw Errors.wrap(ex2);
        }

        // Read before sending so processResponse can open the temporary table.
        this._tempStore = ((RestConnection)context.getObject("connection")).getTempStore();
        if (this._hasfilelocation) {
            ((RestConnection)context.getObject("connection")).setProperty("diskio", opname);
        }
        try {
            // This object is passed as the listener, so response records arrive in
            // processResponse.
            this.sendRequest(this.client, this.parameters, this, this.request);
        }
        catch (Exception e) {
            // An unsuccessful row is committed only when the context already holds an error code;
            // otherwise execution goes on to the custom-field step.
            if (!StringUtil.isNullOrEmpty(context.getErrors().get("errorcode"))) {
                context.setOutput("success", "false");
                context.commit();
            }
        }
        this._tempStore = ((RestConnection)context.getObject("connection")).getTempStore();
        // _envelopeId is filled by processResponse during the first request, so the custom-field
        // request depends on that request succeeding.
        if (!StringUtil.isNullOrEmpty(this._envelopeId) && !StringUtil.isNullOrEmpty(context.getInput("CustomFieldAggregate"))) {
            // With accountid "42" and envelope id "E1", this gives
            // "B/42/envelopes/E1/custom_fields".
            url = StringUtil.format(templateURL + "{1}/custom_fields", new String[] { accountid, this._envelopeId });
            this.parameters.set("repeatelementxpath", "/json");
            // Without "#temp" in any case, the aggregate is JSON placed at the body root; with it,
            // the aggregate names a temporary table whose rows are converted.
            if (!StringUtil.contains(this.parameters.get("customfieldaggregate"), "#temp", true)) {
                this.request.setPostData(this.addCustomFields(textbuilder, context));
            }
            else {
                this.request.setPostData(this.buildCustomFields(context.getRecord()));
            }
            // The first call's request object is reused; only its post data and URL change.
            this.request.setUrl(url);
            this.parameters.set("requesttype", "POST");
            try {
                this.sendRequest(this.client, this.parameters, this, this.request);
            }
            catch (Exception e2) {
                if (StringUtil.isNullOrEmpty(context.getErrors().get("errorcode"))) {
                    context.setOutput("success", "false");
                    context.commit();
                }
            }
        }
    }

    /**
     * Each row becomes one entry, either TextCustomFields[itext] or listCustomFields[ilist], with a
     * separate counter for each. A text row followed by a list row gives TextCustomFields[0] and
     * listCustomFields[0].
     */
    private String buildCustomFields(final Item rec) throws SqlException {
        JsonBuilder json = new JsonBuilder();
        RowReader reader = null;
        int ilist = 0;
        int itext = 0;
        this.initCustomFieldMap();
        try {
            // The record's CustomFieldAggregate value names the temporary table opened from
            // _tempStore.
            reader = TableReaders.open(this._tempStore, rec.get("CustomFieldAggregate"), "", "", false, true);
        }
        catch (Exception ex1) {
            throw Errors.wrap(ex1);
        }
        while (reader.next()) {
            boolean isTextField = true;
            for (int j = 0; j < reader.getColumnNames().length; ++j) {
                final String value = reader.getString(reader.indexOf(reader.getColumnNames()[j]));
                final String datacolumn = reader.getColumnNames()[j];
                String jsonfield = "";
                if (this._customFieldNames.containsKey(datacolumn)) {
                    jsonfield = this._customFieldNames.get(datacolumn);
                }
                // A row without a CustomFieldType column stays a text field, since isTextField
                // starts true for each row.
                if (reader.indexOf("CustomFieldType") > -1) {
                    isTextField = StringUtil.equalsIgnoreCase(reader.getString(reader.indexOf("CustomFieldType")), "TextCustomFields");
                }
                // Example: a list row read when ilist is 2 writes under
                // /json/listCustomFields[2]/.
                final String path = "/json/" + (isTextField ? "TextCustomFields[" : "listCustomFields[") + (isTextField ? itext : ilist) + "]/";
                if (StringUtil.equalsIgnoreCase(datacolumn, "CustomFieldListItems") && !isTextField) {
                    // A list row's CustomFieldListItems value "a,b" becomes listItems[0] "a" and
                    // listItems[1] "b".
                    final String[] listvalues = StringUtil.split(value, ",");
                    for (int k = 0; k < listvalues.length; ++k) {
                        json.put(path + "listItems[" + k + "]", listvalues[k], JsonType.STRING);
                    }
                }
                else {
                    json.put(path + jsonfield, value, JsonType.STRING);
                }
            }
            if (isTextField) {
                ++itext;
            }
            else {
                ++ilist;
            }
        }
        this._customFieldJson = json.toString();
        return json.toString();
    }

    /**
     * Each parameter's path is /json/, then its other:arraypath, then "[{0}]/" for signer
     * parameters other than SignersAggregate, then its other:xpath. Aggregate parameters insert
     * their input as raw JSON, and documents come from disk files or from the content stream.
     */
    private String buildRequestBody(ParameterInfo[] params, Item rec, RequestContext context) throws SqlException, IOException {
        // Set once file-location documents are written; after that, neither the file branch nor
        // the content branch writes documents again.
        boolean docsadded = false;
        JsonBuilder json = new JsonBuilder();
        for (int iparm = 0; iparm < params.length; ++iparm) {
            final String concept = params[iparm].getName();
            final String arraypath = params[iparm].getAttribute("other:arraypath");
            final String value = rec.get(params[iparm].getName());
            final StringBuilder jsonpath = new StringBuilder();
            jsonpath.append("/json/");
            if (!StringUtil.isNullOrEmpty(arraypath)) {
                jsonpath.append(arraypath);
            }
            if (StringUtil.contains(concept, "signers", true) && !StringUtil.equalsIgnoreCase(concept, "SignersAggregate")) {
                // Example: arraypath "recipients/signers" and xpath "email" give
                // /json/recipients/signers[{0}]/email, and {0} later takes the value's index.
                jsonpath.append("[{0}]/");
            }
            if (!StringUtil.isNullOrEmpty(params[iparm].getAttribute("other:xpath"))) {
                jsonpath.append(params[iparm].getAttribute("other:xpath"));
            }
            if (!StringUtil.isNullOrEmpty(value)) {
                // Maps the parameter's declared type to a JSON type, with string as the fallback.
                final int jsonType = FilterUtil.toJsonType(params[iparm].getDataType(), JsonType.STRING);
                if (StringUtil.equalsIgnoreCase(concept, "SignersAggregate")) {
                    this.addSigners(json, context);
                }
                else if (StringUtil.equalsIgnoreCase(concept, "CarbonCopiesAggregate")) {
                    this.addCarbonCopies(json, context);
                }
                else if (StringUtil.equalsIgnoreCase(concept, "DocumentsAggregate")) {
                    this.addDocuments(json, context);
                }
                // Custom fields go in the second request and filename is used only as a document
                // name, so neither is written at its own path.
                if (StringUtil.equalsIgnoreCase(concept, "CustomFieldAggregate")) {
                    continue;
                }
                if (StringUtil.equalsIgnoreCase(concept, "filename")) {
                    continue;
                }
                if (StringUtil.isNullOrEmpty(arraypath)) {
                    json.put(jsonpath.toString(), value, jsonType);
                }
                else if (StringUtil.equalsIgnoreCase(concept, "filelocation")) {
                    if (!docsadded) {
                        docsadded = true;
                        if (this._hasfilelocation) {
                            // Locations are separated by ';'. Every document gets the same
                            // documentid, and the extension, if any, is stored without its leading dot.
                            final String[] filelocations = StringUtil.split(rec.get("filelocation"), ";");
                            for (int i2 = 0; i2 < filelocations.length; ++i2) {
                                final byte[] filebytes = FileAccess.readAllBytes(context, filelocations[i2], 2);
                                json.put("/json/documents[" + i2 + "]/documentBase64", StringUtil.toBase64(filebytes), jsonType);
                                json.put("/json/documents[" + i2 + "]/documentId", rec.get("documentid"), jsonType);
                                // Example: "docs/a.pdf" gives fileExtension "pdf"; a location
                                // without an extension gets no fileExtension.
                                if (!StringUtil.isEmpty(StringUtil.getExtension(filelocations[i2]))) {
                                    json.put("/json/documents[" + i2 + "]/fileExtension", StringUtil.getExtension(filelocations[i2]).substring(1), jsonType);
                                }
                                // A filename input, if present, names every document; otherwise
                                // each document takes the file name of its own location.
                                if (StringUtil.isNullOrEmpty(rec.get("filename"))) {
                                    json.put("/json/documents[" + i2 + "]/name", StringUtil.getFileName(filelocations[i2]), jsonType);
                                }
                                else {
                                    json.put("/json/documents[" + i2 + "]/name", rec.get("filename"), jsonType);
                                }
                            }
                        }
                    }
                }
                else {
                    // Array values are ';'-separated, one per element; CcEmail "v1;v2" fills
                    // carbonCopies[0] and carbonCopies[1].
                    final String[] values = StringUtil.split(value, ";");
                    // Tabs are added only while writing the parameter whose name equals the last
                    // of the sorted "signers*" entries, so each signer index gets one set of tabs.
                    final String[] signconcepts = StringUtil.sort(rec.getValues("signers*"));
                    final int numsignconcepts = signconcepts.length;
                    String lastSignConcept = "";
                    if (numsignconcepts > 0) {
                        lastSignConcept = signconcepts[numsignconcepts - 1];
                    }
                    for (int i3 = 0; i3 < values.length; ++i3) {
                        // Carbon-copy parameters map to fixed property names, and any other Cc
                        // name writes nothing.
                        if (StringUtil.contains(arraypath, "carbonCopies", true)) {
                            if (StringUtil.equalsIgnoreCase(concept, "CcEmail")) {
                                json.put("/json/recipients/carbonCopies[" + i3 + "]/email", values[i3], JsonType.STRING);
                            }
                            else if (StringUtil.equalsIgnoreCase(concept, "CcName")) {
                                json.put("/json/recipients/carbonCopies[" + i3 + "]/name", values[i3], JsonType.STRING);
                            }
                            else if (StringUtil.equalsIgnoreCase(concept, "CcRecipientId")) {
                                json.put("/json/recipients/carbonCopies[" + i3 + "]/recipientId", values[i3], JsonType.STRING);
                            }
                            else if (StringUtil.equalsIgnoreCase(concept, "CcRoutingOrder")) {
                                json.put("/json/recipients/carbonCopies[" + i3 + "]/routingOrder", values[i3], JsonType.STRING);
                            }
                        }
                        else if (StringUtil.contains(jsonpath.toString(), "{0}", true)) {
                            // Example: for the second value (i3 = 1), .../signers[{0}]/email
                            // becomes .../signers[1]/email.
                            json.put(StringUtil.replacePlaceholder(jsonpath.toString(), i3 + ""), values[i3], jsonType);
                        }
                        else {
                            json.put(jsonpath.toString(), values[i3], jsonType);
                        }
                        if (StringUtil.equalsIgnoreCase(lastSignConcept, concept)) {
                            this.addSignerTabs(json, i3);
                        }
                    }
                }
            }
            else {
                // Parameters without a value matter only when a content stream exists.
                if (this._in == null) {
                    continue;
                }
                if (!docsadded) {
                    if (!StringUtil.equalsIgnoreCase(concept, "content")) {
                        continue;
                    }
                    // The count of FileName entries sets how many documents are written; all share
                    // documentid and name.
                    final String[] filenames = rec.getValues("FileName");
                    if (StringUtil.isNullOrEmpty(rec.get("FileName"))) {
                        // Thrown before the stream is read, so a missing file name leaves the
                        // stream unread.
                        throw ErrorFactory.create(393219, ErrorCategory.SQL, "FileName is required when content is not null.");
                    }
                    // The stream can be read only once, so every document gets the same content.
                    final String content = StringUtil.toBase64(StringUtil.readAll(this._in));
                    for (int i2 = 0; i2 < filenames.length; ++i2) {
                        json.put("/json/documents[" + i2 + "]/documentBase64", content, JsonType.STRING);
                        json.put("/json/documents[" + i2 + "]/documentId", rec.get("documentid"), JsonType.STRING);
                        if (!StringUtil.isNullOrEmpty(rec.get("documentfileextension"))) {
                            json.put("/json/documents[" + i2 + "]/fileExtension", rec.get("documentfileextension"), JsonType.STRING);
                        }
                        json.put("/json/documents[" + i2 + "]/name", rec.get("filename"), JsonType.STRING);
                    }
                }
            } 
        }
        
        return json.toString();
    }

    /**
     * Anchors the first sign-here tab of signer isigner to "signature_1", with X offset 20 and Y
     * offset 10 in pixels.
     */
    private void addSignerTabs(final JsonBuilder json, final int isigner) throws SqlException {
        json.put("/json/recipients/signers[" + isigner + "]/tabs/signHereTabs[0]/anchorYOffset", "10", JsonType.STRING);
        json.put("/json/recipients/signers[" + isigner + "]/tabs/signHereTabs[0]/anchorString", "signature_1", JsonType.STRING);
        json.put("/json/recipients/signers[" + isigner + "]/tabs/signHereTabs[0]/anchorUnits", "pixels", JsonType.STRING);
        json.put("/json/recipients/signers[" + isigner + "]/tabs/signHereTabs[0]/anchorXOffset", "20", JsonType.STRING);
    }

    private String addSigners(final JsonBuilder json, final RequestContext context) throws SqlException {
        json.put("/json/recipients/signers", context.getInput("SignersAggregate"), JsonType.JSON);
        return json.toString();
    }

    private String addCarbonCopies(final JsonBuilder json, final RequestContext context) throws SqlException {
        json.put("/json/recipients/carbonCopies", context.getInput("CarbonCopiesAggregate"), JsonType.JSON);
        return json.toString();
    }

    private String addDocuments(final JsonBuilder json, final RequestContext context) throws SqlException {
        json.put("/json/documents", context.getInput("DocumentsAggregate"), JsonType.JSON);
        return json.toString();
    }

    /**
     * The input is placed at the body root, so it must be the whole custom-field object.
     */
    private String addCustomFields(final JsonBuilder json, final RequestContext context) throws SqlException {
        json.put("/json", context.getInput("CustomFieldAggregate"), JsonType.JSON);
        return json.toString();
    }

    @Override
    public void processResponse(final Item rec) throws SqlException {
        this._envelopeId = rec.get("envelopeId");
        this._status = rec.get("status");
        this._uri = rec.get("uri");
        if (StringUtil.contains(rec.get("customfieldaggregate"), "#temp", true)) {
            this.buildCustomFields(this.parameters);
        }
        this._statusDateTime = rec.get("statusdatetime");
        this._repeatElementName = rec.get("repeatelementname");
        // Unless the value is "CreateAndSendEnvelope#TEMP" in any case, the response's aggregate
        // replaces the JSON built from the table.
        if (!StringUtil.equalsIgnoreCase(rec.get("customfieldaggregate"), "CreateAndSendEnvelope#TEMP")) {
            this._customFieldJson = rec.get("customfieldaggregate");
        }
        if (!StringUtil.isNullOrEmpty(rec.get("message"))) {
            // Clears all pending output first, so the error row carries no earlier values.
            this.output.clearOutput("*");
            this.output.setOutput("errorcode", rec.get("errorcode"));
            this.output.setOutput("message", rec.get("message"));
            this.output.setOutput("success", "false");
            this.output.commit();
        }
        else if (!StringUtil.isNullOrEmpty(this._envelopeId)) {
            rec.remove("*");
            this.output.setOutput("customFieldAggregate", this._customFieldJson);
            this.output.setOutput("EnvelopeId", this._envelopeId);
            this.output.setOutput("Status", this._status);
            this.output.setOutput("URI", this._uri);
            this.output.setOutput("StatusDateTime", this._statusDateTime);
            this.output.setOutput("Success", "true");
            this.output.commit();
        }
    }

    /**
     * Columns not listed here are written with an empty property name, giving a path ending in
     * "/".
     */
    private void initCustomFieldMap() {
        this._customFieldNames.put("CustomFieldName", "name");
        this._customFieldNames.put("CustomFieldId", "fieldId");
        this._customFieldNames.put("CustomFieldShow", "show");
        this._customFieldNames.put("CustomFieldRequired", "required");
        this._customFieldNames.put("CustomFieldValue", "value");
        this._customFieldNames.put("CustomFieldConfigurationType", "configurationType");
    }
}
