package PelveTec;

import java.util.Hashtable;

/**
 * A lookup table for which endpoints can be used for the query operations of
 * connectors.
 */
public class EndpointTable {

    /**
     * Hashtable for which endpoints can be used for the select operation of
     * connectors.
     */
    public static volatile Hashtable<String, Hashtable<String, String[]>> endpoints;
    
    /**
     * Private monitor used only by initEndpoints, so code outside this class cannot hold it and
     * stall the build.
     */
    private static final Object lock = new Object();

    /**
     * Two authentication type names in a fixed order: index 0 is "signature" and index 1 is
     * "impersonation".
     */
    public static final String[] authTypes = {"signature", "impersonation"};

    /**
     * Builds the lookup once. endpoints maps a table name to a map from operation name to
     * candidate paths, and every entry here registers only "SELECT". For example,
     * endpoints.get("envelopes").get("SELECT") yields a two-element array whose index 1 is
     * "/envelopes/{envelopeId}". Calls after the first change nothing, so this can run before
     * every lookup.
     */
    public static void initEndpoints() {
        // Double-checked: this unlocked test skips the lock once the table exists. The repeated
        // test inside the lock stops a thread that waited on the lock from building a second table
        // and replacing the one already filled.
        if (endpoints == null) {
            synchronized (lock) {
                if (endpoints == null) {
                    // Hashtable rejects null keys and values, so every key and path array put
                    // below must be non-null. Putting a key that already exists silently replaces
                    // the earlier entry. The table is filled under this local name and published
                    // only once complete, so the unlocked test never sees a partial table.
                    Hashtable<String, Hashtable<String, String[]>> endpoints = new Hashtable<>();

                    // These holders are reused, but each block assigns a fresh Hashtable and array
                    // before filling them. put stores the reference, so refilling the previous
                    // objects would alter every entry that already points at them.
                    Hashtable<String, String[]> hmApi;
                    String[] endpointArr;

                    hmApi = new Hashtable<>();
                    // The array length must equal the number of paths the block fills. A slot left
                    // unset stays null.
                    endpointArr = new String[1];
                    endpointArr[0] = "/billing_plan";
                    hmApi.put("SELECT", endpointArr);
                    // Keys are all lowercase with no separators, and Hashtable lookups are
                    // case-sensitive, so a lookup with any other spelling or casing finds nothing.
                    endpoints.put("billingplans", hmApi);

                    hmApi = new Hashtable<>();
                    endpointArr = new String[2];
                    endpointArr[0] = "/billing_payments";
                    // In most two-path entries the path without an id placeholder comes first and
                    // the one ending in an id placeholder second. The templates entry reverses
                    // this, so index order is not a fixed rule.
                    endpointArr[1] = "/billing_payments/{paymentId}";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("billingpayments", hmApi);

                    hmApi = new Hashtable<>();
                    endpointArr = new String[2];
                    endpointArr[0] = "/billing_invoices";
                    endpointArr[1] = "/billing_invoices/{invoiceId}";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("billinginvoices", hmApi);

                    hmApi = new Hashtable<>();
                    endpointArr = new String[2];
                    endpointArr[0] = "/users/{userId}/cloud_storage/{serviceId}/folders";
                    endpointArr[1] = "/users/{userId}/cloud_storage/{serviceId}/folders/{folderId}";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("cloudstorage", hmApi);

                    hmApi = new Hashtable<>();
                    endpointArr = new String[1];
                    // "{type}" and "{Id}" stay as placeholders, so one path shape is shared by
                    // documents, documenttabs, recipients, locks and other entries.
                    endpointArr[0] = "/{type}/{Id}/documents";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("documents", hmApi);

                    hmApi = new Hashtable<>();
                    endpointArr = new String[2];
                    endpointArr[0] = "/{type}/{Id}/documents/{documentId}/pages/{pageNumber}/tabs";
                    endpointArr[1] = "/{type}/{Id}/documents/{documentId}/tabs";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("documenttabs", hmApi);

                    hmApi = new Hashtable<>();
                    endpointArr = new String[1];
                    endpointArr[0] = "/{type}/{Id}/recipients/{recipientId}/document_visibility";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("documentvisibility", hmApi);

                    hmApi = new Hashtable<>();
                    endpointArr = new String[2];
                    endpointArr[0] = "/envelopes";
                    endpointArr[1] = "/envelopes/{envelopeId}";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("envelopes", hmApi);

                    hmApi = new Hashtable<>();
                    endpointArr = new String[1];
                    endpointArr[0] = "/envelopes/status";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("envelopestatus", hmApi);

                    hmApi = new Hashtable<>();
                    endpointArr = new String[2];
                    endpointArr[0] = "/envelopes/{envelopeId}/templates";
                    endpointArr[1] = "/envelopes/{envelopeId}/documents/{documentId}/templates";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("envelopetemplates", hmApi);

                    hmApi = new Hashtable<>();
                    endpointArr = new String[2];
                    endpointArr[0] = "/envelopes/{envelopeId}/documents/{documentId}/pages/{pageNumber}/tabs";
                    endpointArr[1] = "/envelopes/{envelopeId}/documents/{documentId}/tabs";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("envelopedocumenttabs", hmApi);

                    hmApi = new Hashtable<>();
                    endpointArr = new String[2];
                    // These are the same two paths as the envelopes entry. The key differs, so
                    // both entries coexist in the table.
                    endpointArr[0] = "/envelopes";
                    endpointArr[1] = "/envelopes/{envelopeId}";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("envelopefolders", hmApi);

                    hmApi = new Hashtable<>();
                    endpointArr = new String[1];
                    endpointArr[0] = "/{type}/{Id}/recipients";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("recipients", hmApi);

                    hmApi = new Hashtable<>();
                    endpointArr = new String[1];
                    endpointArr[0] = "/{type}/{Id}/recipients/{recipientId}/tabs";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("recipienttabs", hmApi);

                    hmApi = new Hashtable<>();
                    endpointArr = new String[1];
                    endpointArr[0] = "/envelopes/{envelopeId}/custom_fields";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("envelopecustomfields", hmApi);

                    hmApi = new Hashtable<>();
                    endpointArr = new String[1];
                    endpointArr[0] = "/envelopes/{envelopeId}/attachments";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("envelopeattachments", hmApi);

                    hmApi = new Hashtable<>();
                    endpointArr = new String[1];
                    endpointArr[0] = "/envelopes/{envelopeId}/email_settings";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("envelopeemailsettings", hmApi);

                    hmApi = new Hashtable<>();
                    endpointArr = new String[1];
                    endpointArr[0] = "/envelopes/{envelopeId}/recipients/{recipientId}/consumer_disclosure";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("envelopeconsumerdisclosures", hmApi);

                    hmApi = new Hashtable<>();
                    endpointArr = new String[1];
                    endpointArr[0] = "/bulk_send_lists/{BulkSendListId}";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("sendlistbulkcopies", hmApi);

                    hmApi = new Hashtable<>();
                    endpointArr = new String[1];
                    // This is the same single path as sendlistbulkcopies. Each key still gets its
                    // own array even when the contents match.
                    endpointArr[0] = "/bulk_send_lists/{BulkSendListId}";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("sendlistrecipients", hmApi);

                    hmApi = new Hashtable<>();
                    endpointArr = new String[1];
                    endpointArr[0] = "/bulk_send_lists";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("sendlists", hmApi);

                    hmApi = new Hashtable<>();
                    endpointArr = new String[1];
                    endpointArr[0] = "/bulk_send_batch/{BulkSendBatchId}";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("bulksendbatchstatus", hmApi);

                    hmApi = new Hashtable<>();
                    endpointArr = new String[1];
                    endpointArr[0] = "/bulk_send_batch";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("bulksendbatch", hmApi);

                    hmApi = new Hashtable<>();
                    endpointArr = new String[2];
                    // This reverses the usual order: the id-bearing path is at index 0 and the
                    // plain "/templates" path is at index 1.
                    endpointArr[0] = "/templates/{templateId}";
                    endpointArr[1] = "/templates";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("templates", hmApi);

                    hmApi = new Hashtable<>();
                    endpointArr = new String[1];
                    endpointArr[0] = "/{type}/{Id}/lock";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("locks", hmApi);

                    hmApi = new Hashtable<>();
                    endpointArr = new String[1];
                    endpointArr[0] = "/templates/{templateId}/recipients/{recipientId}/document_visibility";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("templatedocumentvisibility", hmApi);

                    hmApi = new Hashtable<>();
                    endpointArr = new String[1];
                    endpointArr[0] = "/templates/{templateId}/custom_fields";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("templatecustomfields", hmApi);

                    hmApi = new Hashtable<>();
                    endpointArr = new String[1];
                    endpointArr[0] = "/{type}/{Id}/recipients/{recipientId}/bulk_recipients";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("bulkrecipients", hmApi);


                    hmApi = new Hashtable<>();
                    endpointArr = new String[2];
                    endpointArr[0] = "/bulk_envelopes";
                    endpointArr[1] = "/bulk_envelopes/{batchId}";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("bulkenvelopes", hmApi);


                    hmApi = new Hashtable<>();
                    endpointArr = new String[2];
                    endpointArr[0] = "/powerforms";
                    endpointArr[1] = "/powerforms/{powerFormId}";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("powerforms", hmApi);



                    hmApi = new Hashtable<>();
                    endpointArr = new String[2];
                    endpointArr[0] = "/signing_groups";
                    endpointArr[1] = "/signing_groups/{signingGroupId}";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("signinggroups", hmApi);


                    hmApi = new Hashtable<>();
                    endpointArr = new String[1];
                    endpointArr[0] = "/signing_groups/{signingGroupId}/users";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("signinggroupusers", hmApi);


                    hmApi = new Hashtable<>();
                    endpointArr = new String[1];
                    endpointArr[0] = "/groups";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("groups", hmApi);

                    hmApi = new Hashtable<>();
                    endpointArr = new String[1];
                    endpointArr[0] = "/groups/{groupId}/users";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("groupusers", hmApi);


                    hmApi = new Hashtable<>();
                    endpointArr = new String[1];
                    endpointArr[0] = "/groups/{groupId}/brands";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("groupbrands", hmApi);


                    hmApi = new Hashtable<>();
                    endpointArr = new String[1];
                    endpointArr[0] = "/folders";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("folders", hmApi);


                    hmApi = new Hashtable<>();
                    endpointArr = new String[2];
                    endpointArr[0] = "/users";
                    endpointArr[1] = "/users/{userId}";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("users", hmApi);

                    hmApi = new Hashtable<>();
                    endpointArr = new String[1];
                    // Unlike every other entry, this is an absolute https URL and not a path
                    // beginning with "/".
                    endpointArr[0] = "https://account-d.docusign.com/oauth/userinfo";
                    hmApi.put("SELECT", endpointArr);

                    //hashtable for user info method
                    endpoints.put("userinfo", hmApi);


                    hmApi = new Hashtable<>();
                    endpointArr = new String[2];
                    endpointArr[0] = "/users/{userId}/signatures";
                    endpointArr[1] = "/users/{userId}/signatures/{signatureId}";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("usersignatures", hmApi);


                    hmApi = new Hashtable<>();
                    endpointArr = new String[2];
                    endpointArr[0] = "/workspaces";
                    endpointArr[1] = "/workspaces/{workspaceId}";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("workspaces", hmApi);


                    hmApi = new Hashtable<>();
                    endpointArr = new String[1];
                    // This is the only entry whose single path is empty and does not begin with
                    // "/".
                    endpointArr[0] = "";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("accounts", hmApi);

                    hmApi = new Hashtable<>();
                    endpointArr = new String[1];
                    endpointArr[0] = "/custom_fields";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("accountcustomfields", hmApi);

                    hmApi = new Hashtable<>();
                    endpointArr = new String[2];
                    endpointArr[0] = "/brands";
                    endpointArr[1] = "/brands/{brandId}";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("accountbrands", hmApi);

                    hmApi = new Hashtable<>();
                    endpointArr = new String[2];
                    endpointArr[0] = "/users/{userId}/cloud_storage";
                    endpointArr[1] = "/users/{userId}/cloud_storage/{serviceId}";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("cloudstorageproviders", hmApi);

                    hmApi = new Hashtable<>();
                    endpointArr = new String[1];
                    endpointArr[0] = "/envelopes/{envelopeId}/form_data";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("envelopeformdata", hmApi);

                    hmApi = new Hashtable<>();
                    endpointArr = new String[2];
                    endpointArr[0] = "/tab_definitions";
                    endpointArr[1] = "/tab_definitions/{customTabId}";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("customtabs", hmApi);

                    hmApi = new Hashtable<>();
                    endpointArr = new String[2];
                    endpointArr[0] = "/permission_profiles";
                    endpointArr[1] = "/permission_profiles/{permissionProfileId}";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("accountpermissionprofiles", hmApi);

                    hmApi = new Hashtable<>();
                    endpointArr = new String[1];
                    endpointArr[0] = "/shared_access";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("sharedaccessuser", hmApi);

                    hmApi = new Hashtable<>();
                    endpointArr = new String[1];
                    endpointArr[0] = "/payment_gateway_accounts";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("paymentgatewayaccounts", hmApi);

                    hmApi = new Hashtable<>();
                    endpointArr = new String[1];
                    endpointArr[0] = "/users/{userId}/profile";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("userprofiles", hmApi);

                    hmApi = new Hashtable<>();
                    endpointArr = new String[1];
                    endpointArr[0] = "/envelopes/{envelopeId}/documents/{documentId}/fields";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("envelopedocumentfields", hmApi);

                    hmApi = new Hashtable<>();
                    endpointArr = new String[1];
                    // Four keys, from sharedaccessuser through sharedaccessfolders, all map to
                    // "/shared_access". Only the key tells them apart.
                    endpointArr[0] = "/shared_access";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("sharedaccessenvelopes", hmApi);

                    hmApi = new Hashtable<>();
                    endpointArr = new String[1];
                    endpointArr[0] = "/shared_access";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("sharedaccesstemplates", hmApi);

                    hmApi = new Hashtable<>();
                    endpointArr = new String[1];
                    endpointArr[0] = "/shared_access";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("sharedaccessfolders", hmApi);

                    hmApi = new Hashtable<>();
                    endpointArr = new String[1];
                    endpointArr[0] = "/users/{userId}/authorizations";
                    hmApi.put("SELECT", endpointArr);
                    endpoints.put("principaluserauthorizations", hmApi);

                    hmApi = new Hashtable<>();
                    endpointArr = new String[1];
                    endpointArr[0] = "/users/{userId}/authorizations/agent";
                    hmApi.put("SELECT", endpointArr);
                    // A new entry follows the same block pattern: a fresh Hashtable and array,
                    // "SELECT" as the inner key, and a table name not yet used.
                    endpoints.put("agentuserauthorizations", hmApi);
                    EndpointTable.endpoints = endpoints;
                }
            }
        }
    }
}
