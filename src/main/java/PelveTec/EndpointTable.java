/*
 * Builds, on first request, one process-wide lookup from a lowercase resource key to a map of
 * operations, where each operation maps to an array of path templates with brace-delimited
 * placeholders such as {envelopeId}. The static table starts null, and initEndpoints fills it once
 * using double-checked locking on a private monitor. Because the field is volatile, later unlocked
 * readers see the finished table. Code that reads endpoints directly must call initEndpoints
 * first, or it will find null. Every key built here has exactly one operation, "SELECT".
 */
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
     * The monitor is private, so only this class can synchronize on it and no outside code can
     * hold it while initialisation waits.
     */
    private static final Object lock = new Object();

    /**
     * Two authentication type names, at index 0 and 1 in this order.
     */
    public static final String[] authTypes = {"signature", "impersonation"};

    /**
     * Can be called any number of times from any thread; once a build has finished, every later
     * call returns at the first null test without taking the lock.
     */
    public static void initEndpoints() {
        // Unlocked first check, the path taken on every call once the table exists; reading the
        // volatile field needs no lock.
        if (endpoints == null) {
            // Only one thread builds at a time; the others block here until the builder leaves the
            // block.
            synchronized (lock) {
                // Second check under the lock: two threads can both see null above, and without
                // this test the one entering second would build a whole new table and replace the
                // reference the first had already published.
                if (endpoints == null) {
                    // Hashtable rejects null keys and values, so every key and path array put
                    // below must be non-null. Putting a key that already exists silently replaces
                    // the earlier entry. The table is filled under this local name and published
                    // only once complete, so the unlocked test never sees a partial table.
                    Hashtable<String, Hashtable<String, String[]>> endpoints = new Hashtable<>();

                    // These two variables are reused for every entry, but each block assigns a
                    // fresh Hashtable and array before filling them; refilling the old objects
                    // instead would leave every key sharing the last entry's map and paths.
                    Hashtable<String, String[]> operations;
                    String[] paths;

                    // Each block repeats the same steps: a new operations map, a new array sized
                    // to its path count, the array filled, SELECT mapped to it, and the map filed
                    // under a key. Keys are lowercase with no separators, and Hashtable lookups
                    // are case-sensitive, so asking for "BillingPlans" finds nothing.
                    operations = new Hashtable<>();
                    paths = new String[1];
                    paths[0] = "/billing_plan";
                    operations.put("SELECT", paths);
                    // Each key below is put only once, so no entry here replaces another.
                    endpoints.put("billingplans", operations);

                    operations = new Hashtable<>();
                    // The array length must equal the number of slots filled below; a larger size
                    // leaves trailing null elements, which Hashtable accepts because it only
                    // checks the array reference itself.
                    paths = new String[2];
                    // In most two-path entries the collection path comes first and the single-item
                    // path, with its id placeholder, second. Here index 0 is "/billing_payments"
                    // and index 1 appends "/{paymentId}".
                    paths[0] = "/billing_payments";
                    paths[1] = "/billing_payments/{paymentId}";
                    operations.put("SELECT", paths);
                    endpoints.put("billingpayments", operations);

                    operations = new Hashtable<>();
                    paths = new String[2];
                    paths[0] = "/billing_invoices";
                    paths[1] = "/billing_invoices/{invoiceId}";
                    operations.put("SELECT", paths);
                    endpoints.put("billinginvoices", operations);

                    operations = new Hashtable<>();
                    paths = new String[2];
                    // Both paths need {userId} and {serviceId} filled; the second also needs
                    // {folderId}.
                    paths[0] = "/users/{userId}/cloud_storage/{serviceId}/folders";
                    paths[1] = "/users/{userId}/cloud_storage/{serviceId}/folders/{folderId}";
                    operations.put("SELECT", paths);
                    endpoints.put("cloudstorage", operations);

                    operations = new Hashtable<>();
                    paths = new String[1];
                    // {type} and {Id} make the first two segments themselves placeholders rather
                    // than a fixed collection name. The same pair starts the documenttabs,
                    // documentvisibility, recipients, recipienttabs, locks and bulkrecipients
                    // paths.
                    paths[0] = "/{type}/{Id}/documents";
                    operations.put("SELECT", paths);
                    endpoints.put("documents", operations);

                    operations = new Hashtable<>();
                    paths = new String[2];
                    // The page-specific path, which needs {pageNumber}, is at index 0 and the
                    // document-wide path at index 1; envelopedocumenttabs keeps the same order.
                    paths[0] = "/{type}/{Id}/documents/{documentId}/pages/{pageNumber}/tabs";
                    paths[1] = "/{type}/{Id}/documents/{documentId}/tabs";
                    operations.put("SELECT", paths);
                    endpoints.put("documenttabs", operations);

                    operations = new Hashtable<>();
                    paths = new String[1];
                    paths[0] = "/{type}/{Id}/recipients/{recipientId}/document_visibility";
                    operations.put("SELECT", paths);
                    endpoints.put("documentvisibility", operations);

                    operations = new Hashtable<>();
                    paths = new String[2];
                    paths[0] = "/envelopes";
                    paths[1] = "/envelopes/{envelopeId}";
                    operations.put("SELECT", paths);
                    endpoints.put("envelopes", operations);

                    operations = new Hashtable<>();
                    paths = new String[1];
                    // A fixed path with no placeholders, filed under its own key rather than as a
                    // third slot of the envelopes entry.
                    paths[0] = "/envelopes/status";
                    operations.put("SELECT", paths);
                    endpoints.put("envelopestatus", operations);

                    operations = new Hashtable<>();
                    paths = new String[2];
                    // Both paths sit under one envelope; the second narrows to a single document
                    // and so also needs {documentId}.
                    paths[0] = "/envelopes/{envelopeId}/templates";
                    paths[1] = "/envelopes/{envelopeId}/documents/{documentId}/templates";
                    operations.put("SELECT", paths);
                    endpoints.put("envelopetemplates", operations);

                    operations = new Hashtable<>();
                    paths = new String[2];
                    paths[0] = "/envelopes/{envelopeId}/documents/{documentId}/pages/{pageNumber}/tabs";
                    paths[1] = "/envelopes/{envelopeId}/documents/{documentId}/tabs";
                    operations.put("SELECT", paths);
                    endpoints.put("envelopedocumenttabs", operations);

                    operations = new Hashtable<>();
                    paths = new String[2];
                    // These two paths equal the envelopes entry exactly, but they are held in a
                    // separate array, so changing one entry's array leaves the other untouched.
                    paths[0] = "/envelopes";
                    paths[1] = "/envelopes/{envelopeId}";
                    operations.put("SELECT", paths);
                    endpoints.put("envelopefolders", operations);

                    operations = new Hashtable<>();
                    paths = new String[1];
                    paths[0] = "/{type}/{Id}/recipients";
                    operations.put("SELECT", paths);
                    endpoints.put("recipients", operations);

                    operations = new Hashtable<>();
                    paths = new String[1];
                    paths[0] = "/{type}/{Id}/recipients/{recipientId}/tabs";
                    operations.put("SELECT", paths);
                    endpoints.put("recipienttabs", operations);

                    operations = new Hashtable<>();
                    paths = new String[1];
                    // This and the next three entries are single-path sub-resources of one
                    // envelope, and each needs {envelopeId}; the consumer disclosure path also
                    // needs {recipientId}.
                    paths[0] = "/envelopes/{envelopeId}/custom_fields";
                    operations.put("SELECT", paths);
                    endpoints.put("envelopecustomfields", operations);

                    operations = new Hashtable<>();
                    paths = new String[1];
                    paths[0] = "/envelopes/{envelopeId}/attachments";
                    operations.put("SELECT", paths);
                    endpoints.put("envelopeattachments", operations);

                    operations = new Hashtable<>();
                    paths = new String[1];
                    paths[0] = "/envelopes/{envelopeId}/email_settings";
                    operations.put("SELECT", paths);
                    endpoints.put("envelopeemailsettings", operations);

                    operations = new Hashtable<>();
                    paths = new String[1];
                    paths[0] = "/envelopes/{envelopeId}/recipients/{recipientId}/consumer_disclosure";
                    operations.put("SELECT", paths);
                    endpoints.put("envelopeconsumerdisclosures", operations);

                    operations = new Hashtable<>();
                    paths = new String[1];
                    // sendlistbulkcopies and sendlistrecipients map to the same single path, each
                    // through its own array.
                    paths[0] = "/bulk_send_lists/{BulkSendListId}";
                    operations.put("SELECT", paths);
                    endpoints.put("sendlistbulkcopies", operations);

                    operations = new Hashtable<>();
                    paths = new String[1];
                    paths[0] = "/bulk_send_lists/{BulkSendListId}";
                    operations.put("SELECT", paths);
                    endpoints.put("sendlistrecipients", operations);

                    operations = new Hashtable<>();
                    paths = new String[1];
                    paths[0] = "/bulk_send_lists";
                    operations.put("SELECT", paths);
                    endpoints.put("sendlists", operations);

                    operations = new Hashtable<>();
                    paths = new String[1];
                    // The item path for a batch and the collection path below are filed under two
                    // separate keys, not as one two-slot entry.
                    paths[0] = "/bulk_send_batch/{BulkSendBatchId}";
                    operations.put("SELECT", paths);
                    endpoints.put("bulksendbatchstatus", operations);

                    operations = new Hashtable<>();
                    paths = new String[1];
                    paths[0] = "/bulk_send_batch";
                    operations.put("SELECT", paths);
                    endpoints.put("bulksendbatch", operations);

                    operations = new Hashtable<>();
                    paths = new String[2];
                    // Unlike most two-path entries, the item path with {templateId} is at index 0
                    // and the collection path at index 1, so code that chooses a path by position
                    // gets the opposite kind here.
                    paths[0] = "/templates/{templateId}";
                    paths[1] = "/templates";
                    operations.put("SELECT", paths);
                    endpoints.put("templates", operations);

                    operations = new Hashtable<>();
                    paths = new String[1];
                    paths[0] = "/{type}/{Id}/lock";
                    operations.put("SELECT", paths);
                    endpoints.put("locks", operations);

                    operations = new Hashtable<>();
                    paths = new String[1];
                    // Same shape as the documentvisibility path, but with a fixed templates
                    // segment in place of {type}/{Id}.
                    paths[0] = "/templates/{templateId}/recipients/{recipientId}/document_visibility";
                    operations.put("SELECT", paths);
                    endpoints.put("templatedocumentvisibility", operations);

                    operations = new Hashtable<>();
                    paths = new String[1];
                    paths[0] = "/templates/{templateId}/custom_fields";
                    operations.put("SELECT", paths);
                    endpoints.put("templatecustomfields", operations);

                    operations = new Hashtable<>();
                    paths = new String[1];
                    paths[0] = "/{type}/{Id}/recipients/{recipientId}/bulk_recipients";
                    operations.put("SELECT", paths);
                    endpoints.put("bulkrecipients", operations);


                    operations = new Hashtable<>();
                    paths = new String[2];
                    paths[0] = "/bulk_envelopes";
                    // The placeholder here is {batchId}, while the bulk send batch entries use
                    // {BulkSendBatchId}; placeholder names are written per path, not derived from
                    // the key.
                    paths[1] = "/bulk_envelopes/{batchId}";
                    operations.put("SELECT", paths);
                    endpoints.put("bulkenvelopes", operations);


                    operations = new Hashtable<>();
                    paths = new String[2];
                    paths[0] = "/powerforms";
                    paths[1] = "/powerforms/{powerFormId}";
                    operations.put("SELECT", paths);
                    endpoints.put("powerforms", operations);



                    operations = new Hashtable<>();
                    paths = new String[2];
                    paths[0] = "/signing_groups";
                    paths[1] = "/signing_groups/{signingGroupId}";
                    operations.put("SELECT", paths);
                    endpoints.put("signinggroups", operations);


                    operations = new Hashtable<>();
                    paths = new String[1];
                    paths[0] = "/signing_groups/{signingGroupId}/users";
                    operations.put("SELECT", paths);
                    endpoints.put("signinggroupusers", operations);


                    operations = new Hashtable<>();
                    paths = new String[1];
                    // The groups, groupusers and groupbrands entries nest under one another, and
                    // the two nested paths need {groupId}.
                    paths[0] = "/groups";
                    operations.put("SELECT", paths);
                    endpoints.put("groups", operations);

                    operations = new Hashtable<>();
                    paths = new String[1];
                    paths[0] = "/groups/{groupId}/users";
                    operations.put("SELECT", paths);
                    endpoints.put("groupusers", operations);


                    operations = new Hashtable<>();
                    paths = new String[1];
                    paths[0] = "/groups/{groupId}/brands";
                    operations.put("SELECT", paths);
                    endpoints.put("groupbrands", operations);


                    operations = new Hashtable<>();
                    paths = new String[1];
                    paths[0] = "/folders";
                    operations.put("SELECT", paths);
                    endpoints.put("folders", operations);


                    operations = new Hashtable<>();
                    paths = new String[2];
                    paths[0] = "/users";
                    paths[1] = "/users/{userId}";
                    operations.put("SELECT", paths);
                    endpoints.put("users", operations);

                    operations = new Hashtable<>();
                    paths = new String[1];
                    // This path is a full URL with scheme and host, unlike the slash-prefixed
                    // paths of most other entries.
                    paths[0] = "https://account-d.docusign.com/oauth/userinfo";
                    operations.put("SELECT", paths);

                    //hashtable for user info method
                    endpoints.put("userinfo", operations);


                    operations = new Hashtable<>();
                    paths = new String[2];
                    // Both paths need {userId}; the second also needs {signatureId}.
                    paths[0] = "/users/{userId}/signatures";
                    paths[1] = "/users/{userId}/signatures/{signatureId}";
                    operations.put("SELECT", paths);
                    endpoints.put("usersignatures", operations);


                    operations = new Hashtable<>();
                    paths = new String[2];
                    paths[0] = "/workspaces";
                    paths[1] = "/workspaces/{workspaceId}";
                    operations.put("SELECT", paths);
                    endpoints.put("workspaces", operations);


                    operations = new Hashtable<>();
                    paths = new String[1];
                    paths[0] = "";
                    operations.put("SELECT", paths);
                    endpoints.put("accounts", operations);

                    operations = new Hashtable<>();
                    paths = new String[1];
                    paths[0] = "/custom_fields";
                    operations.put("SELECT", paths);
                    endpoints.put("accountcustomfields", operations);

                    operations = new Hashtable<>();
                    paths = new String[2];
                    paths[0] = "/brands";
                    paths[1] = "/brands/{brandId}";
                    operations.put("SELECT", paths);
                    endpoints.put("accountbrands", operations);

                    operations = new Hashtable<>();
                    paths = new String[2];
                    // These are the first levels of the cloudstorage paths, which extend them with
                    // /folders and /folders/{folderId}.
                    paths[0] = "/users/{userId}/cloud_storage";
                    paths[1] = "/users/{userId}/cloud_storage/{serviceId}";
                    operations.put("SELECT", paths);
                    endpoints.put("cloudstorageproviders", operations);

                    operations = new Hashtable<>();
                    paths = new String[1];
                    paths[0] = "/envelopes/{envelopeId}/form_data";
                    operations.put("SELECT", paths);
                    endpoints.put("envelopeformdata", operations);

                    operations = new Hashtable<>();
                    paths = new String[2];
                    paths[0] = "/tab_definitions";
                    // The placeholder {customTabId} does not follow the key name customtabs.
                    paths[1] = "/tab_definitions/{customTabId}";
                    operations.put("SELECT", paths);
                    endpoints.put("customtabs", operations);

                    operations = new Hashtable<>();
                    paths = new String[2];
                    paths[0] = "/permission_profiles";
                    paths[1] = "/permission_profiles/{permissionProfileId}";
                    operations.put("SELECT", paths);
                    endpoints.put("accountpermissionprofiles", operations);

                    operations = new Hashtable<>();
                    paths = new String[1];
                    // The same "/shared_access" path is filed under four keys, sharedaccessuser,
                    // sharedaccessenvelopes, sharedaccesstemplates and sharedaccessfolders, each
                    // with its own array, so the path alone does not tell these entries apart.
                    paths[0] = "/shared_access";
                    operations.put("SELECT", paths);
                    endpoints.put("sharedaccessuser", operations);

                    operations = new Hashtable<>();
                    paths = new String[1];
                    paths[0] = "/payment_gateway_accounts";
                    operations.put("SELECT", paths);
                    endpoints.put("paymentgatewayaccounts", operations);

                    operations = new Hashtable<>();
                    paths = new String[1];
                    paths[0] = "/users/{userId}/profile";
                    operations.put("SELECT", paths);
                    endpoints.put("userprofiles", operations);

                    operations = new Hashtable<>();
                    paths = new String[1];
                    paths[0] = "/envelopes/{envelopeId}/documents/{documentId}/fields";
                    operations.put("SELECT", paths);
                    endpoints.put("envelopedocumentfields", operations);

                    operations = new Hashtable<>();
                    paths = new String[1];
                    paths[0] = "/shared_access";
                    operations.put("SELECT", paths);
                    endpoints.put("sharedaccessenvelopes", operations);

                    operations = new Hashtable<>();
                    paths = new String[1];
                    paths[0] = "/shared_access";
                    operations.put("SELECT", paths);
                    endpoints.put("sharedaccesstemplates", operations);

                    operations = new Hashtable<>();
                    paths = new String[1];
                    paths[0] = "/shared_access";
                    operations.put("SELECT", paths);
                    endpoints.put("sharedaccessfolders", operations);

                    operations = new Hashtable<>();
                    paths = new String[1];
                    // The agentuserauthorizations entry below extends this path with /agent.
                    paths[0] = "/users/{userId}/authorizations";
                    operations.put("SELECT", paths);
                    endpoints.put("principaluserauthorizations", operations);

                    operations = new Hashtable<>();
                    paths = new String[1];
                    paths[0] = "/users/{userId}/authorizations/agent";
                    operations.put("SELECT", paths);
                    endpoints.put("agentuserauthorizations", operations);
                    // The local variable shadows the field, so the class-qualified name is needed
                    // here. Because the field is volatile, this write makes every put above
                    // visible to any thread that later reads a non-null value.
                    EndpointTable.endpoints = endpoints;
                }
            }
        }
    }
}
