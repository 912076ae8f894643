package PelveTec;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

public class DocuSignScriptRegistry {

    private Hashtable<String, String> fileScripts = new Hashtable<String, String>();
    private List<String[]> rowList = new ArrayList<String[]>();

    /**
     * Both static maps are keyed by upper-cased catalog name and are shared by every instance
     * handed out for that catalog.
     */
    private static Hashtable<String, Hashtable<String, String>> catalogs = new Hashtable<String, Hashtable<String, String>>();
    
    private static Hashtable<String, List<String[]>> catalogRows = new Hashtable<String, List<String[]>>();
    
    private static final String DOCUSIGN_CATALOG = "DocuSign";
    
    /**
     * Instances come only from getCatalog, which starts each one with empty tables before it may
     * swap in a registered catalog.
     */
    private DocuSignScriptRegistry() {
    }

    public String getProperty(String name) {
        String value = null;
        if (name != null && name.length() > 0) {
            // Lookup upper-cases the name, so properties stored under a key that is not upper case
            // can never be found. A null or empty name skips the table and yields null.
            name = name.toUpperCase();
            if (this.fileScripts.containsKey(name)) {
                value = this.fileScripts.get(name);
            }
        }
        // Hashtable cannot hold null values, so null here means only that the name is absent or
        // was null or empty.
        return value;
    }
    
/**
 * This is the live list, not a copy. For an unknown catalog it is this instance's own empty list.
 */
public List<String[]> getRows() {
    	return this.rowList;
    }

    public boolean hasProperty(String name) {
        // False for null or empty names as well as for unknown ones.
        return getProperty(name) != null;
    }

    /**
     * Builds a new array of the current keys in the table's enumeration order, which Hashtable
     * does not define. An empty registry gives a zero-length array.
     */
    public String[] getPropertyNames() {
        Enumeration enumeration = fileScripts.keys();
        String[] properties = new String[fileScripts.size()];
        int count = 0;
        while (enumeration.hasMoreElements()) {
            properties[count++] = (String) enumeration.nextElement();
        }
        return properties;
    }

    public static DocuSignScriptRegistry getDefault() throws SqlException {
        return getCatalog(DOCUSIGN_CATALOG);
    }

    public static boolean hasCatalog(String catalogName) {
        // catalogName must not be null, because it is upper-cased before the lookup. Names
        // differing only in case are the same catalog.
        catalogName = catalogName.toUpperCase();
        return catalogs.containsKey(catalogName);
    }
    
    // Catalog names are matched case-insensitively; an unknown catalog yields an empty registry.
    public static DocuSignScriptRegistry getCatalog(String catalogName) throws SqlException {
        // A null name throws NullPointerException here.
        catalogName = catalogName.toUpperCase();
        DocuSignScriptRegistry dsr = new DocuSignScriptRegistry();

        if (catalogs.containsKey(catalogName)) {
            // The registry gets the catalog's own table and row list, not copies. A change made
            // through getRows() on one instance is seen by every later getCatalog call for the
            // same name.
            dsr.fileScripts = catalogs.get(catalogName);
            // Rows are looked up with the same upper-cased key as the properties. A catalog
            // present in catalogs therefore needs a matching entry in catalogRows under that key.
            dsr.rowList = catalogRows.get(catalogName);
        }

        return dsr;
    }
    
    private static void registerDocuSign() {
    	List<String[]> rows = new ArrayList<String[]>();
    	// The key is upper-cased because getCatalog upper-cases the requested name before the
    	// lookup. The list is registered before it is filled; the map holds this same list object,
    	// so the rows added next are visible through it.
    	catalogRows.put(DOCUSIGN_CATALOG.toUpperCase(), rows);
    	
    	addViewRows(rows);
    }
    
    /**
     * Rows keep the order in which they are added, because the list is an ArrayList.
     */
    private static void addViewRows(List<String[]> rows) {
    	// Add view rows.
    	rows.add(new String[]{ "VIEW","title", "AccountBrands","other:keyrepeatelementxpath","/json/","description",
				"The AcccountBrands resource provides methods that allow you to manage the account brand associated with an account.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				rows.add(new String[]{ "VIEW","title", "AccountCustomFields","description",
				"The CustomFields resource provides a method that enables you to retrieve the custom fields associated with an account.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				rows.add(new String[]{ "VIEW","title", "AccountPermissionProfiles","other:keyrepeatelementxpath","/json/","description",
				"An account permission profile is assigned to a group of users, enabling you to set permissions for all of the users in the group at the same time.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				rows.add(new String[]{ "VIEW","title", "Accounts","description",
				"The Accounts resource provides methods that allow you to manage your accounts.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				rows.add(new String[]{ "VIEW","title", "AgentUserAuthorizations","desc",
				"Returns the user authorizations for which the user specified by userId is the agent user.","other:supportspagination", "true","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				rows.add(new String[]{ "VIEW","title", "BillingInvoices","other:keyrepeatelementxpath","/json/","description",
				"Retrieves a list of invoices for the account.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				rows.add(new String[]{ "VIEW","title", "BillingPayments","other:keyrepeatelementxpath","/json","description",
				"Retrieves a list containing information about one or more payments.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				rows.add(new String[]{ "VIEW","title", "BillingPlans","other:keyrepeatelementxpath","/json/","description",
				"Retrieves the billing plan information for the specified account, including the current billing plan, successor plans, billing address, and billing credit card.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				rows.add(new String[]{ "VIEW","title", "BulkSendBatch","description",
				"Returns a summary of bulk send batches.","other:allowdatetosearch", "true","other:supportspagination","true","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				rows.add(new String[]{ "VIEW","title", "BulkSendBatchStatus","description",
				"Gets the general status of a specific bulk send batch.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				rows.add(new String[]{ "VIEW","title", "CloudStorage","description",
				"Retrieves a list of the user's items from the specified cloud storage provider.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				rows.add(new String[]{ "VIEW","title", "CloudStorageProviders","description",
				"The CloudStorageProviders resource provides methods that allow you to manage the cloud storage providers associate with an account.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				rows.add(new String[]{ "VIEW","title", "CustomTabs","other:keyrepeatelementxpath","/json","description",
				"The CustomTabs resource provides methods that allow you to manage custom tabs based on the existing DocuSign tabs.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				rows.add(new String[]{ "VIEW","title", "Documents","description",
				"The Documents resource provides methods that manage documents in an envelope or template. ","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				rows.add(new String[]{ "VIEW","title", "DocumentTabs","description",
				"The DocumentTabs resource provides methods that allow you to manage various tabs in envelopes or templates.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				rows.add(new String[]{ "VIEW","title", "DocumentVisibility","description",
				"The Document Visibility resource provides methods that manage document views and insights in an envelope or template.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				rows.add(new String[]{ "VIEW","title", "EnvelopeAttachments","description",
				"The EnvelopeAttachments resource provides methods that allow you to manage attachments.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				rows.add(new String[]{ "VIEW","title", "EnvelopeConsumerDisclosures","description",
				"The EnvelopeConsumerDisclosures resource provides a method that allows you to retrieve the consumer disclosure for an envelope.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				rows.add(new String[]{ "VIEW","title", "EnvelopeDocumentFields","description",
				"Retrieves the custom document fields for an envelope document.","other:addAccountId","true","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				rows.add(new String[]{ "VIEW","title", "EnvelopeFolders","description",
				"Get data associated to the folder an envelope exists in.","other:allowdatetosearch", "true","other:keyrepeatelementxpath", "/json/", "other:keysubrepeatelement", "/json/folders/","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				rows.add(new String[]{ "VIEW","title", "EnvelopeFormData","desc",
				"Returns envelope tab data for an existing envelope.To use this feature, the Sending Setting Allow sender to download form data must be enabled for the account.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				rows.add(new String[]{ "VIEW","title", "EnvelopeTemplates","description",
				"The EnvelopeTemplates resource provides methods that allow you to add and delete templates on envelopes and documents.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				rows.add(new String[]{ "VIEW","title", "Folders","description",
				"Retrieves a list of the folders for the account.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				rows.add(new String[]{ "VIEW","title", "GroupBrands","description",
				"The GroupBrands resource provides methods that allow you to manage brands in a group.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				rows.add(new String[]{ "VIEW","title", "Groups","description",
				"The Groups resource provides methods that allow you to manage groups for the account.","other:supportspagination", "true","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				rows.add(new String[]{ "VIEW","title", "GroupUsers","description",
				"The GroupUsers resource provides methods that allow you to manage the users in a group.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				rows.add(new String[]{ "VIEW","title", "Locks","description",
				"The Locks resource provides methods that allow you to manage locks on an envelope or template.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				rows.add(new String[]{ "VIEW","title", "PaymentGatewayAccounts","description",
				"Retrieves payment gateway account information for the current account.","other:addAccountId","true","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				rows.add(new String[]{ "VIEW","title", "PowerForms","other:keyrepeatelementxpath","/json","description",
				"The PowerForms resource provides methods that allow you to manage power forms.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				rows.add(new String[]{ "VIEW","title", "PrincipalUserAuthorizations","desc",
				"Returns the user authorizations for which the user specified by userId is the principal user.","other:supportspagination", "true","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				rows.add(new String[]{ "VIEW","title", "Recipients","description",
				"The Recipients resource allows you manage the recipients of an envelope or template.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				rows.add(new String[]{ "VIEW","title", "RecipientTabs","description",
				"The RecipientTabs resource provides methods that let you add, update, and delete tabs from an envelope or template.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				rows.add(new String[]{ "VIEW","title", "SendListBulkCopies","description",
				"Represents an instance or copy of an envelope","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				rows.add(new String[]{ "VIEW","title", "SendListRecipients","description",
				"This method returns all of the details of recipents associated with a specific bulk send list that belongs to the current user.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				rows.add(new String[]{ "VIEW","title", "SendLists","description",
				"A list of bulk send lists belonging to the current user, as well as basic information about each list.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				rows.add(new String[]{ "VIEW","title", "SharedAccessEnvelopes","desc",
				"Retrieves the list of information about the shared envelopes.","other:keyrepeatelementxpath","/json/sharedAccess/","other:keysubrepeatelement","/json/sharedAccess/envelopes/","other:supportspagination", "true","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				rows.add(new String[]{ "VIEW","title", "SharedAccessFolders","desc",
				"Retrieves the list of information about the shared folders.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				rows.add(new String[]{ "VIEW","title", "SharedAccessTemplates","desc",
				"Retrieves the list of information about the shared templates.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				rows.add(new String[]{ "VIEW","title", "SharedAccessUser","desc",
				"Retrieves the information about the user requesting the shared information.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				rows.add(new String[]{ "VIEW","title", "SigningGroups","other:keyrepeatelementxpath","/json","description",
				"Returns data from a sample table.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				rows.add(new String[]{ "VIEW","title", "SigningGroupUsers","description",
				"The SigningGroupUsers resource provides methods that allow you to manage users in Signing Groups.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				rows.add(new String[]{ "VIEW","title", "UserInfo","description",
				"The UserInfo resource provides methods that allow you to manage your current user info.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				rows.add(new String[]{ "VIEW","title", "UserProfiles","description",
				"Retrieves user profile information for a specified user.","other:addAccountId","true","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				rows.add(new String[]{ "VIEW","title", "Users","other:keyrepeatelementxpath","/json","description",
				"The Users resource provides methods that allow you to manage users for an account.","other:supportspagination", "true","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				rows.add(new String[]{ "VIEW","title", "UserSignatures","other:keyrepeatelementxpath","/json","description",
				"The UserSignatures resource provides methods that allow you manage the intials and signature images for a user.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				rows.add(new String[]{ "VIEW","title", "Workspaces","other:keyrepeatelementxpath","/json","description",
				"The Workspaces resource provides methods that allow you to manage workspaces.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

    }
    

}
