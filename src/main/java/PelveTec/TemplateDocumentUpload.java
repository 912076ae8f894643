/*
 * REST operation that uploads a document to a template with a PUT request. execute reads the
 * account and template ids into the URL and stores the content stream and file name in fields. It
 * requires a FileLocation or a content stream, sets the request parameters and builds the JSON
 * body before sending. buildBody and addDocument read those fields, so they depend on execute
 * having set them first. The response callback reports success only when a document id comes back.
 */
package PelveTec;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class TemplateDocumentUpload extends RestOperation implements ResultListener, Operation {
    private InputStream sourceStream;
    private String passedSourceFilename;

    @Override
    public String getName() {
        return null;
    }

    @Override
    public void execute(RequestContext context) throws SqlException {
        initialize(context);
        // The placeholders are filled in order, e.g. account "7" and template "t1" give
        // "<baseurl>7/templates/t1/documents".
        String url = context.getInput("baseurl") + "{0}/templates/{1}/documents";
        String operation = context.getInput("OperationName");
        String accountId = context.getInput("accountid");
        String templateId = context.getInput("templateId");
        url = StringUtil.format(url, new String[] { accountId, templateId });
        passedSourceFilename = context.getInput("fileName");
        sourceStream = (InputStream)context.getObject("stream:Content");

        boolean fileLocationPresent = !StringUtil.isEmpty(context.getInput("FileLocation"));
        // With neither a FileLocation nor a content stream there is nothing to upload, so the
        // request is rejected before anything is sent.
        if (!fileLocationPresent && sourceStream == null) {
            throw ErrorFactory.create(393219, ErrorCategory.SQL,
                    "At least one of FileLocation or (Content and FileName) is required");
        }

        if (sourceStream != null) {
            // Content needs a file name because addDocument writes that name into the document.
            if (StringUtil.isEmpty(passedSourceFilename)) {
                throw ErrorFactory.create(393219, ErrorCategory.SQL,
                        "FileName is required when content is not null.");
            }
        }

        // Response rows are read from the templateDocuments array of the JSON reply.
        parameters.set("repeatelementxpath", "/json/templateDocuments");
        parameters.set("url", url);
        parameters.set("requesttype", "PUT");

        try {
            parameters.set("postdata", buildBody(context, operation));
        } catch (IOException e) {
            throw Errors.wrap(e);
        }

        // The connection's diskio property is set to the operation name only when the file is read
        // from a location.
        if (fileLocationPresent)
            ((RestConnection)context.getObject("connection")).setProperty("diskio", operation);

        try {
            // Any failure while sending is not rethrown. success is set to "false" and the output
            // committed instead.
            super.sendRequest(client, parameters, this, request);
        } catch (Exception e) {
            context.setOutput("success", "false");
            context.commit();
        }
    }

    @Override
    public void processResponse(Item item) throws SqlException {
        String documentId = item.get("documentIdGuid");

        // All outputs are cleared first, so success is the only value committed; it is "true" only
        // when documentIdGuid is non-empty.
        output.clearOutput("*");
        output.setOutput("success", !StringUtil.isEmpty(documentId) ? "true" : "false");
        output.commit();
    }

    private String buildBody(RequestContext context, String operation) throws SqlException, IOException {
        boolean fileUploaded = false;
        JsonBuilder jsonBody = new JsonBuilder();
        ParameterInfo[] checkedParams = FilterUtil.getParameters(context, operation);
        for (ParameterInfo param : checkedParams) {
            String name = param.getName();
            // Values come from the operation's parameters, not from the context inputs.
            String value = parameters.get(name);
            if (StringUtil.isEmpty(value)) {
                // The stream is used only for the empty-valued "content" parameter.
                if (sourceStream != null && !fileUploaded && StringUtil.equalsIgnoreCase(name, "content"))
                    addDocument(jsonBody, StringUtil.readAll(sourceStream), passedSourceFilename);
            } else {
                // TemplateId is skipped because it is already part of the URL.
                if (StringUtil.equalsIgnoreCase(name, "TemplateId")) {
                    continue;
                }

                FilterUtil.checkType(param.getDataType(), JsonType.STRING);
				if (StringUtil.equalsIgnoreCase(name, "filelocation") && !fileUploaded) {
					fileUploaded = true;
					// The file name falls back to the last part of the location when none was
					// passed.
					addDocument(jsonBody, FileAccess.readAllBytes(context, value, 2),
							// no filename passed, generate one.
							StringUtil.isEmpty(passedSourceFilename) ? StringUtil.getFileName(value) : passedSourceFilename);
				}
            }
        }

        return jsonBody.toString();
    }

    private void addDocument(JsonBuilder jsonBody, byte[] filebytes, String fname) throws SqlException {
        // The document is always written at index 0 of the documents array.
        jsonBody.put("/json/documents[0]/documentBase64", StringUtil.toBase64(filebytes), JsonType.STRING);
        if (!StringUtil.isEmpty(parameters.get("documentid")))
            jsonBody.put("/json/documents[0]/documentId", parameters.get("documentid"), JsonType.STRING);

        String fileLocation = parameters.get("filelocation");
        // The extension comes from filelocation when set, otherwise from the file name. Its first
        // character is dropped before it is stored.
        String extension = StringUtil.getExtension(!StringUtil.isEmpty(fileLocation) ? fileLocation : fname);
        if (!StringUtil.isEmpty(extension))
            jsonBody.put("/json/documents[0]/fileExtension", extension.substring(1), JsonType.STRING);

        jsonBody.put("/json/documents[0]/name", fname, JsonType.STRING);
    }

}
