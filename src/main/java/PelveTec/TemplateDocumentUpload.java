package PelveTec;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

/**
 * Uploads one document into a template with a PUT request. One result is pushed per response,
 * reporting whether a documentIdGuid came back.
 */
public class TemplateDocumentUpload extends JsonOperationBase implements ResultListener, Operation {
    private InputStream sourceStream;
    private String passedSourceFilename;

    @Override
    public String getName() {
        return null;
    }

    @Override
    public void execute(ScriptCall upload) throws SqlException {
        initialize(upload);
        // Example: accountid a1 and templateId t9 give baseurl followed by
        // a1/templates/t9/documents.
        String url = upload.getAttribute("baseurl") + "{0}/templates/{1}/documents";
        String operation = upload.getAttribute("OperationName");
        String accountId = upload.getAttribute("accountid");
        String templateId = upload.getAttribute("templateId");
        url = StringUtil.format(url, new String[] { accountId, templateId });
        passedSourceFilename = upload.getAttribute("fileName");
        sourceStream = (InputStream)upload.getObject("stream:Content");

        // A document must come from FileLocation or from Content, and Content also needs FileName.
        boolean fileLocationPresent = !StringUtil.isEmpty(upload.getAttribute("FileLocation"));
        if (!fileLocationPresent && sourceStream == null) {
            throw ErrorFactory.create(393219, ErrorCategory.SQL,
                    "At least one of FileLocation or (Content and FileName) is required");
        }

        if (sourceStream != null) {
            if (StringUtil.isEmpty(passedSourceFilename)) {
                throw ErrorFactory.create(393219, ErrorCategory.SQL,
                        "FileName is required when content is not null.");
            }
        }

        parameters.put("repeatelementxpath", "/json/templateDocuments");
        parameters.put("url", url);
        parameters.put("requesttype", "PUT");

        String postData;
        try {
            postData = buildBody(upload, operation);
            parameters.put("postdata", postData);
        } catch (IOException e) {
            throw ErrorUtil.wrap((Throwable) e);
        }

        if (fileLocationPresent)
            ((ScriptConnection)upload.getObject("connection")).requirePermission("diskio", operation);

        // Any failure while sending is reported as a result with success=false instead of being
        // thrown.
        try {
            super.sendRequest(session, parameters, this, options);
        } catch (Exception e) {
            upload.setAttribute("success", "false");
            upload.push();
        }
    }

    @Override
    public void processResponse(Item item) throws SqlException {
        String documentId = item.getValue("documentIdGuid");

        output.setItemName("*");
        output.getAttributes().setAll(new HashMap());
        // Success is true only for a non-empty documentIdGuid; previous output attributes are
        // cleared first.
        output.setAttribute("success", !StringUtil.isEmpty(documentId) ? "true" : "false");
        output.push();
    }

    private String buildBody(ScriptCall upload, String operation) throws SqlException, IOException {
        boolean fileUploaded = false;
        JsonBuilder jsonBody = new JsonBuilder();
        ParameterInfo[] checkedParams = FilterUtil.getParameters(upload, operation);
        for (ParameterInfo param : checkedParams) {
            String name = param.getName();
            String value = parameters.get(name);
            // An empty content parameter is what triggers reading the stream as the document.
            if (StringUtil.isEmpty(value)) {
                if (sourceStream != null && !fileUploaded && StringUtil.equalsIgnoreCase(name, "content"))
                    addDocument(jsonBody, StringUtil.readAll(sourceStream), passedSourceFilename);
            } else {
                // TemplateId is already part of the URL, so it is not put in the body.
                if (StringUtil.equalsIgnoreCase(name, "TemplateId")) {
                    continue;
                }

                FilterUtil.checkType(param.getDataType(), ValueType.STRING);
				// Only the first filelocation is read. The document name falls back to the file
				// name of that path.
				if (StringUtil.equalsIgnoreCase(name, "filelocation") && !fileUploaded) {
					fileUploaded = true;
					addDocument(jsonBody, FileAccess.readBytes(upload, value, 2),
							// no filename passed, generate one.
							StringUtil.isEmpty(passedSourceFilename) ? StringUtil.getFileName(value) : passedSourceFilename);
				}
            }
        }

        return jsonBody.toString();
    }

    /**
     * Everything goes into documents[0], so a second call overwrites the first document.
     */
    private void addDocument(JsonBuilder jsonBody, byte[] encodedFilebytes, String fname) throws SqlException {
        jsonBody.set("/json/documents[0]/documentBase64", StringUtil.toBase64(encodedFilebytes), ValueType.STRING);
        if (!StringUtil.isEmpty(parameters.get("documentid")))
            jsonBody.set("/json/documents[0]/documentId", parameters.get("documentid"), ValueType.STRING);

        String fileLocation = parameters.get("filelocation");
        // The extension comes from filelocation when set, otherwise from the name. Its first
        // character is dropped, so ".pdf" would be sent as "pdf".
        String extension = StringUtil.getExtension(!StringUtil.isEmpty(fileLocation) ? fileLocation : fname);
        if (!StringUtil.isEmpty(extension))
            jsonBody.set("/json/documents[0]/fileExtension", extension.substring(1), ValueType.STRING);

        jsonBody.set("/json/documents[0]/name", fname, ValueType.STRING);
    }

}
