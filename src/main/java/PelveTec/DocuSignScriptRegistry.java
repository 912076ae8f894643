/*
 * Builds, once at class load, an in-memory catalog of DocuSign script text and a list of per-table
 * metadata rows, then hands them out by catalog name. The static initializer fills two static
 * maps, both keyed by the upper-cased catalog name. In catalogs, each inner table maps an
 * upper-cased file name ending in .RSD (a table) or .RSB (a procedure) to the complete script
 * markup. In catalogRows, each list holds one String[] row for each non-system table. getCatalog
 * and getDefault build an instance whose fields point at those same shared objects, and the read
 * methods use those fields. An unknown catalog name yields an instance holding its own empty table
 * and list, so its lookups come back null or empty instead of failing.
 */
package PelveTec;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

// Holds the embedded DocuSign table (.RSD) and procedure (.RSB) scripts, keyed by upper-case file name.
public class DocuSignScriptRegistry
{

	/**
	 * Static map from upper-cased catalog name to that catalog's script table. Each inner
	 * Hashtable maps an upper-cased file name such as ACCOUNTS.RSD to the full script text. The
	 * shown code creates only the DOCUSIGN entry. getCatalog gives every instance the inner table
	 * itself, not a copy, so an entry put into it would be seen by every registry already built
	 * for that catalog.
	 */
	private static Hashtable<String, Hashtable<String, String>>	catalogs		= new Hashtable<String, Hashtable<String, String>>();

	/**
	 * Static map from upper-cased catalog name to the list of view rows that registerDocuSign
	 * builds. It uses the same key scheme as catalogs, so getCatalog can fetch both halves with
	 * one upper-cased name. "DocuSign" here and "docusign" in the static block both upper-case to
	 * DOCUSIGN, so the two maps hold matching keys.
	 */
	private static Hashtable<String, List<String[]>>			catalogRows		= new Hashtable<String, List<String[]>>();

	/**
	 * Per-instance script table. It starts as a fresh empty Hashtable, so an instance for an
	 * unknown catalog still answers getProperty with null and getPropertyNames with a zero-length
	 * array. getCatalog replaces it with the shared catalog table when the name is found.
	 */
	private Hashtable<String, String>							scripts			= new Hashtable<String, String>();

	/**
	 * Per-instance view rows. This is an empty ArrayList until getCatalog swaps in the shared list
	 * from catalogRows, so getRows on a registry for an unknown catalog returns an empty list, not
	 * null.
	 */
	private List<String[]>										rows			= new ArrayList<String[]>();



	/**
	 * Runs once, during class initialization, before any caller can read the maps. The order
	 * matters: registerDocuSign() runs first, and the put below then replaces any table already
	 * stored under the same key. Only the entries added after that put are present when this
	 * block ends.
	 */
	static
	{


		// Creates the DOCUSIGN row list in catalogRows and fills it with 46 VIEW rows. It writes
		// only to catalogRows and never to catalogs, so it does not depend on the put that
		// follows. Its rows describe the same tables that the later puts store as .RSD scripts,
		// and in the same order.
		registerDocuSign();


		// Creates the single inner table that every later put in this block writes into. Each
		// later catalogs.get(...) recomputes the key DOCUSIGN and reaches this object. A put moved
		// above this line would call put on null, and the NullPointerException would abort class
		// initialization, so every later use of the class would fail.
		catalogs.put("docusign".toUpperCase(), new Hashtable<String, String>());

		// Starts the first script built in a StringBuilder. Every builder in this block follows
		// the same three steps: append the text in pieces, store toString() under an upper-case
		// file name, then setLength(0).
		StringBuilder accountBrandsScript = new StringBuilder();
		// AccountBrands table script. BrandId is the only key and the only filterable column, and
		// it accepts only "=". Five string columns (Colors, EmailContent, LandingPages, Logos,
		// Resources) carry other:aggregate, which ties each one to a named JSON member. Rows are
		// read from /json/brands/ and keys from /json/. The GET body calls docusignadoSelect,
		// binds each result to toout and pushes it; the same call-and-push body ends each
		// non-system table script below.
		accountBrandsScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"AccountBrands\" other:keyrepeatelementxpath=\"/json/\" description=\"The " +
		"AcccountBrands resource provides methods that allow you to manage the account brand associated with an account.\"><attr name=\"BrandId\" xs:type=\"string\" key=\"true\" other:filterable=\"true\" des" +
		"c=\"Id of the brand.\" other:supportedoperators=\"=\" /><attr name=\"BrandName\" xs:type=\"string\" desc=\"Name of the brand.\" /><attr name=\"BrandCompany\" xs:" +
		"type=\"string\" desc=\"The name of the company associated with this brand.\" /><attr name=\"IsOverridingCompanyName\" xs:type=\"boolean\" desc=\"When is set to true, brand name is the name of t" +
		"he company.\" /><attr name=\"IsSendingDefault\" xs:type=\"boolean\" desc=\"When is set to true, it is sending default.\" /><attr n" +
		"ame=\"IsSigningDefault\" xs:type=\"boolean\" desc=\"When is set to true, it is signing default.\" /><attr name=\"BrandLanguages\" xs:type=\"string\" desc=\"An array " +
		"of two-letter codes for the languages that you want to use with the brand.\" /><attr name=\"Colors\" xs:type=\"string\" desc=\"An array of name-value pairs" +
		" specifying the colors that the brand uses for the following elements:Button background, Button text, Header background, Header text\" other:aggregate=\"co" +
		"lors\" /><attr name=\"DefaultBrandLanguage\" xs:type=\"string\" desc=\"The two-letter code for the language that you want to use as t" +
		"he brand default.\" /><attr name=\"EmailContent\" xs:type=\"string\" desc=\"EmailContent of the AccountBrands\" other:aggregate=\"emailContent\" /><attr name=\"L" +
		"andingPages\" xs:type=\"string\" desc=\"LandingPages for the AccountBrands\" other:aggregate=\"landingPages\" /><attr name=\"Logos\" xs:type=\"string\" desc=\"Logos of the A" +
		"ccountBrands\" other:aggregate=\"logos\" /><attr name=\"Resources\" xs:type=\"string\" desc=\"Resources of the AccountBrands\" other:aggregate=\"resources\" /></" +
		"rsb:info><rsb:set attr=\"repeatelementxpath\" value=\"/json/brands/\" /><rsb:script method=\"GET\"><rsb:call op=\"docusignadoSelect\" out=\"toout\"><rsb:pu" +
		"sh item=\"toout\" /></rsb:call></rsb:script></rsb:script>");
		// Stores the script under ACCOUNTBRANDS.RSD, the upper-case title plus its extension.
		// getProperty upper-cases its argument, so "AccountBrands.rsd" finds this entry but
		// "AccountBrands" without the extension does not. Hashtable.put replaces any earlier value
		// under the same key.
		catalogs.get("docusign".toUpperCase()).put("ACCOUNTBRANDS.RSD", accountBrandsScript.toString());
		// Clearing the builder leaves the stored value unchanged, because toString produced a
		// separate immutable String. The builder is not used again after this.
		accountBrandsScript.setLength(0);

		catalogs.get("docusign".toUpperCase()).put("ACCOUNTCUSTOMFIELDS.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"AccountCustomFields\" de" +
		"scription=\"The CustomFields resource provides a method that enables you to retrieve the custom fields associated with an account.\"><attr name=\"FieldI" +
		"d\" xs:type=\"integer\" key=\"true\" desc=\"An ID used to specify a custom field.\" /><attr name=\"Name\" xs:type=\"string\" desc=\"The name of the custom field.\" /><a" +
		"ttr name=\"CustomFieldType\" xs:type=\"string\" desc=\"Type of the custom field.\" other:internalname=\"repeatelementname\" /><attr name=\"ListOfValues\" xs:type=\"string\" desc=\"Co" +
		"mma separated value of the .\" other:internalname=\"listitems\" /><attr name=\"Show\" xs:type=\"boolean\" desc=\"A boolean indicating if the value should be displayed." +
		" If this value is set to true, the custom field is displayed at the top of the certificate of completion. If this value is left blank/ or set to false, th" +
		"en it does not appear in the certificate of completion.\" /><attr name=\"Required\" xs:type=\"boolean\" desc=\"When set to true, the signer is" +
		" required to fill out this tab\" /><attr name=\"ConfigurationType\" xs:type=\"string\" desc=\"If merge field's are being used, specifies the type " +
		"of the merge field. The only supported value is salesforce.\" /></rsb:info><rsb:set attr=\"repeatelementxpath\" value=\"/json/*\" /><rsb:script meth" +
		"od=\"GET\"><rsb:call op=\"docusignadoSelect\" out=\"toout\"><rsb:push item=\"toout\" /></rsb:call></rsb:script></rsb:script>");

		// AccountPermissionProfiles script. PermissionProfileId is the key and can be filtered
		// with "=". Include is declared as an input element, not an attr; it has filtername
		// include, and its description lists the comma-separated values it accepts. Settings and
		// Users are aggregate columns. Rows are read from /json/permissionProfiles/, while
		// keyrepeatelementxpath points keys at /json/.
		catalogs.get("docusign".toUpperCase()).put("ACCOUNTPERMISSIONPROFILES.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"AccountPermission" +
		"Profiles\" other:keyrepeatelementxpath=\"/json/\" description=\"An account permission profile is assigned to a group of users, enabling you to set" +
		" permissions for all of the users in the group at the same time.\"><attr name=\"PermissionProfileId\" xs:type=\"string\" key=\"true\" other:filterable=\"true" +
		"\" desc=\"The ID of the permission profile.\" other:supportedoperators=\"=\" /><attr name=\"PermissionProfileName\" xs:type=\"string\" desc=\"The nam" +
		"e of the account permission profile.\" /><attr name=\"ModifiedByUsername\" xs:type=\"string\" desc=\"The username of the user who last modif" +
		"ied the permission profile.\" /><attr name=\"ModifiedDateTime\" xs:type=\"datetime\" desc=\"The date and time when the permission profile was last " +
		"modified.\" /><attr name=\"UserCount\" xs:type=\"string\" desc=\"The total number of users in the group associated with the account permi" +
		"ssion profile.\" /><attr name=\"Settings\" xs:type=\"string\" desc=\"This object specifies the permissions that are associated with" +
		" the account permission profile.\" other:aggregate=\"settings\" /><attr name=\"Users\" xs:type=\"string\" desc=\"A list of user objects containing info" +
		"rmation about the users who are associated with the account permission profile.\" other:aggregate=\"users\" /><input name=\"Include\" xs:type=\"string" +
		"\" other:filterable=\"true\" desc=\"A comma-separated list of additional properties to return in the response. Valid values are: user_count, closed_u" +
		"sers, account_management, metadata\" other:supportedoperators=\"=\" other:filtername=\"include\" /></rsb:info><rsb:set attr=\"repeatelementxpath\" value=\"/json/" +
		"permissionProfiles/\" /><rsb:script method=\"GET\"><rsb:call op=\"docusignadoSelect\" out=\"toout\"><rsb:push item=\"toout\" /></rsb:call></rsb:script></r" +
		"sb:script>");

		// Accounts is assembled from two appends, joined in the order written.
		StringBuilder accountsScript = new StringBuilder();
		// First half of the Accounts table. The key AccountId is an integer bound through
		// other:internalname to externalAccountId. AccountIdGuid lists "=" as a supported operator
		// but has no other:filterable flag. This piece ends in the middle of a description
		// ("Number of re"), and the next append finishes it, so the pieces form valid markup only
		// when joined in this order.
		accountsScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"Accounts\" descri" +
		"ption=\"The Accounts resource provides methods that allow you to manage your accounts.\"><attr name=\"AccountId\" key=\"true\" xs:type=\"int" +
		"eger\" other:internalname=\"externalAccountId\" desc=\"Id of the account.\" /><attr name=\"AccountIdGuid\" xs:type=\"string\" desc=\"The GUI" +
		"D associated with the account ID.\" other:supportedoperators=\"=\" /><attr name=\"AccountName\" xs:type=\"string\" desc=\"The name of " +
		"the current account.\" /><attr name=\"CreatedDate\" xs:type=\"datetime\" desc=\"The date when account was created.\" /><attr name=\"CurrencyCode\" x" +
		"s:type=\"string\" desc=\"Specifies the ISO currency code for the account.\" /><attr name=\"CurrentPlanId\" xs:type" +
		"=\"string\" desc=\"Identifies the plan that was used create this account.\" /><attr name=\"PlanName\" xs:type=\"strin" +
		"g\" desc=\"The name of the Billing Plan.\" /><attr name=\"PlanClassification\" xs:type=\"string\" desc=\"Identifi" +
		"es the type of plan. Examples include Business, Corporate, Enterprise, Free.\" /><attr name=\"PlanStartDate\" xs:" +
		"type=\"datetime\" desc=\"The date that the Account started using the current plan.\" /><attr name=\"PlanEndDate\" xs:type=\"date" +
		"time\" desc=\"The date that the current plan will end.\" /><attr name=\"PaymentMethod\" xs:type=\"string\" desc=\"Method" +
		" of the payment.\" /><attr name=\"EnvelopeUnitPrice\" xs:type=\"string\" desc=\"Price of an envelope.\" /><attr name=\"" +
		"EnvelopeSendingBlocked\" xs:type=\"boolean\" desc=\"When set to true, user can not send envelopes.\" /><attr na" +
		"me=\"BillingProfile\" xs:type=\"string\" desc=\"The name of the Billing Profile.\" /><attr name=\"BillingPeriodStartD" +
		"ate\" xs:type=\"datetime\" desc=\"The UTC DateTime that account billing started.\" /><attr name=\"BillingPeriodEndDate\" xs:type=\"dat" +
		"etime\" desc=\"The UTC DateTime that account billing finish.\" /><attr name=\"BillingPeriodDaysRemaining\" xs:type=\"integer\" desc=\"Number of re" +
		"maining ");
		// Second half of Accounts: the billing-period counters, the plan and upgrade flags, and
		// the suspension fields. SuspensionDate is typed date while the billing-period bounds are
		// datetime, so read each column's type from its own xs:type, not from its name. Rows come
		// from /json, with no trailing slash, unlike the /json/brands/ path of AccountBrands.
		accountsScript.append("billing days.\" /><attr name=\"BillingPeriodEnvelopesSent\" xs:type=\"integer\" de" +
		"sc=\"Number of sent envelopes.\" /><attr name=\"BillingPeriodEnvelopesAllowed\" xs:type=\"string\" desc=\"Specifies t" +
		"he allowed number of sent envelopes.\" /><attr name=\"CanCancelRenewal\" xs:type=\"boolean\" desc=\"When set to true, specifies " +
		"that you can cancel renewal.\" /><attr name=\"CanUpgrade\" xs:type=\"boolean\" desc=\"When set to true, specifies that " +
		"you can upgrade the account through the API.\" /><attr name=\"IsDowngrade\" xs:type=\"boolean\" desc=\"When set to true" +
		", specifies that your account is downgraded.\" /><attr name=\"AllowTransactionRooms\" xs:type=\"boolean\" desc=\"When set to tr" +
		"ue, the transaction rooms feature exposed through the Workspaces API is enabled.\" /><attr name=\"ConnectPermission\" xs:type=\"string\" desc=\"" +
		"Value is full when Connect is enabled for this account.\" /><attr name=\"DistributorCode\" xs:type=\"string\" desc=\"The code t" +
		"hat identifies the billing plan groups and plans for the new account.\" /><attr name=\"DocuSignLandingUrl\" xs:type=\"string\" desc=" +
		"\"URL of the landing page used to create the account.\" /><attr name=\"ForgottenPasswordQuestionsCount\" xs:type=\"string\" desc=\"A com" +
		"plex element that contains up to four Question/Answer pairs for forgotten password information for a user.\" /><attr name=\"Seats" +
		"Allowed\" xs:type=\"string\" desc=\"The number of active users the account can have at one time.\" /><attr name=\"Sea" +
		"tsInUse\" xs:type=\"string\" desc=\"The number of users currently active on the account.\" /><attr name=\"SuspensionDate\"" +
		" xs:type=\"date\" desc=\"The date on which the account was suspended.\" /><attr name=\"SuspensionStatus\" xs:type=\"string\" desc=\"I" +
		"ndicates whether the account is currently suspended.\" /></rsb:info><rsb:set attr=\"repeatelementxpath\" value=\"/json\" /><rsb:script method=\"" +
		"GET\"><rsb:call op=\"docusignadoSelect\" out=\"toout\"><rsb:push item=\"toout\" /></rsb:call></rsb:script></rsb:script>");
		// Stores the script under ACCOUNTS.RSD. A later put with the same key would silently
		// replace this text, because Hashtable.put overwrites the value.
		catalogs.get("docusign".toUpperCase()).put("ACCOUNTS.RSD", accountsScript.toString());
		// As with every builder here, the stored String keeps the full text after the builder is
		// cleared.
		accountsScript.setLength(0);

		StringBuilder agentUserAuthorizationsScript = new StringBuilder();
		// AgentUserAuthorizations script. Its info element uses desc instead of description and
		// sets other:supportspagination. Every column is readonly. Agent-side columns bind to
		// agentUser_ names and granting-side columns to principalUser_ names. Four columns are
		// filterable, each with its own filtername: Permission (permissions, limited by enumvals
		// to Send, Manage, Sign, Edit), UserId (userId), PrincipalEmail (email_substring) and
		// PrincipalName (user_name_substring).
		agentUserAuthorizationsScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"AgentUserAuthori" +
		"zations\" desc=\"Returns the user authorizations for which the user specified by userId is the agent user.\" other:supportspagi" +
		"nation=\"true\"><attr name=\"AuthorizationId\" xs:type=\"string\" key=\"true\" readonly=\"true\" other:internalname=\"authorizationId\" desc=\"Th" +
		"e ID of the user authorization.\" /><attr name=\"Created\" xs:type=\"datetime\" readonly=\"true\" other:internalname=\"cre" +
		"ated\" desc=\"The UTC DateTime when the workspace user authorization was created.\" /><attr name=\"CreatedBy" +
		"\" xs:type=\"string\" readonly=\"true\" other:internalname=\"createdBy\" desc=" +
		"\"The name and email of the user who created the authorization.\" /><attr name=\"EndDate\" xs:type=\"datetime\" readonly=\"tru" +
		"e\" other:internalname=\"endDate\" desc=\"The UTC DateTime at which the authorization will expire.\" /><attr name=\"Modified\" xs:type" +
		"=\"datetime\" readonly=\"true\" other:internalname=\"modified\" desc=\"The UTC DateTime when the workspace user authorization was last updated.\"" +
		" /><attr name=\"ModifiedBy\" xs:type=\"string\" readonly=\"true\" other:internalname=\"modifiedBy\" desc=\"The name and email of " +
		"the user who created the authorization.\" /><attr name=\"Permission\" xs:type=\"string\" readonly=\"true\" other:inter" +
		"nalname=\"permission\" desc=\"The permission level to grant the agent. Valid values are : Send, Manage, Sign, Edit \" other:supportedoperato" +
		"rs=\"=\" other:filterable=\"true\" other:filtername=\"permissions\" other:enumvals=\"Send,Manage,Sign,Edit\" /><attr name=\"AccountId\" xs:type=\"string\" re" +
		"adonly=\"true\" other:internalname=\"agentUser_accountId\" desc=\"The account ID.\" /><attr name=\"Email\" xs" +
		":type=\"string\" readonly=\"true\" other:internalname=\"agentUser_email\" desc=\"The email address of the aut" +
		"horization user.\" /><attr name=\"Name\" xs:type=\"string\" readonly=\"true\" other:internalname=\"agentUs" +
		"er_name\" desc=\"The name of the authorization user.\" /><attr name=\"UserId\" xs:type=\"string\" " +
		"readonly=\"true\" other:internalname=\"agentUser_userId\" desc=\"The ID of the authorization user.\" other:supportedoperators=" +
		"\"=\" other:filterable=\"true\" other:filtername=\"userId\" /><attr name=\"PrincipalUserId\" xs:type=\"string\" readonly=\"true\" other:internalname=\"" +
		"principalUser_userId\" desc=\"The ID of the principal user who granted the authorization.\" /><attr name=\"PrincipalAccountId\" xs:type=\"string\" r" +
		"eadonly=\"true\" other:internalname=\"principalUser_accountId\" desc=\"The account ID o" +
		"f the principal user who granted the authorization.\" /><attr name=\"PrincipalEmail\" xs:type=\"string\" readonly=\"tru" +
		"e\" other:internalname=\"principalUser_email\" desc=\"The email address of the principal user who granted the" +
		" authorization.\" other:supportedoperators=\"=\" other:filterable=\"true\" other:filtername=\"email_substring\" /><attr name=\"P" +
		"rincipalName\" xs:type=\"string\" readonly=\"true\" other:internalname=\"principalUser_name\" desc=\"The name of the principal us" +
		"er who granted the authorization.\" other:supportedoperators=\"=\" other:filterable=\"true\" other:filtername=\"user_name_substring\" /><attr nam" +
		"e=\"StartDate\" xs:type=\"datetime\" readonly=\"true\" other:internalname=\"startDate\" desc=\"The UTC DateTime at whic" +
		"h the authorization will start.\" /><input name=\"ActiveOnly\" xs:type=\"boolean\" desc=\"When true, only active" +
		" users are returned. The default value is false.\" other:supportedoperators=\"=\" other:filterable=\"true\" other:filtername" +
		"=\"active_only\" /><input name=\"IncludeClosedUsers\" xs:type=\"boolean\" desc=\"When true, returns active and scheduled authori" +
		"zations of closed users. The default value is true. This value is only app");
		// Tail of AgentUserAuthorizations. It finishes the IncludeClosedUsers description that the
		// previous append cut mid-word. The two inputs ActiveOnly and IncludeClosedUsers map to
		// active_only and include_closed_users. The repeat path is /json/authorizations/, the same
		// path PrincipalUserAuthorizations uses.
		agentUserAuthorizationsScript.append("lied when active_only is false.\" other:supportedoperators=\"=\" other:filterable=\"true\"" +
		" other:filtername=\"include_closed_users\" /></rsb:info><rsb:set attr=\"repeatelementxpath\" value=\"/json/authorizations/\" /><rsb:script meth" +
		"od=\"GET\"><rsb:call op=\"docusignadoSelect\" out=\"toout\"><rsb:push item=\"toout\" /></rsb:call></rsb:script></rsb:script>");
		// Stores the script under AGENTUSERAUTHORIZATIONS.RSD, matching the
		// AgentUserAuthorizations VIEW row by upper-cased title.
		catalogs.get("docusign".toUpperCase()).put("AGENTUSERAUTHORIZATIONS.RSD", agentUserAuthorizationsScript.toString());
		// The stored String is unaffected by this reset.
		agentUserAuthorizationsScript.setLength(0);

		// BillingInvoices script. InvoiceId is the key and the only filterable column, and every
		// column is readonly. InvoiceItems is an aggregate of the invoiceItems member. Rows are
		// read from /json/billingInvoices/, while keyrepeatelementxpath points keys at /json/.
		catalogs.get("docusign".toUpperCase()).put("BILLINGINVOICES.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"BillingI" +
		"nvoices\" other:keyrepeatelementxpath=\"/json/\" description=\"Retrieves a list of invoices for the account.\"><attr name=\"In" +
		"voiceId\" xs:type=\"string\" readonly=\"true\" desc=\"ID for the invoices.\" other:supportedoperators=\"=\" other:filterable=\"true\" key=\"true\" /><attr name=\"Amoun" +
		"t\" xs:type=\"string\" readonly=\"true\" desc=\"The total amount of the purchase.\" /><attr name=\"Balance\" xs:type=\"string\" readonly=\"true\" desc=\"Balance reserved" +
		" for Docusign.\" /><attr name=\"DueDate\" xs:type=\"date\" readonly=\"true\" desc=\"Due date reserved for Docusign.\" /><attr name=\"Invoice" +
		"Items\" xs:type=\"string\" readonly=\"true\" desc=\"Billing Invoice Items.\" other:aggregate=\"invoiceItems\" /><attr name=\"I" +
		"nvoiceNumber\" xs:type=\"string\" readonly=\"true\" desc=\"Invoices number.\" /><attr name=\"InvoiceUri\" xs:ty" +
		"pe=\"string\" readonly=\"true\" desc=\"Contains a URI for an endpoint that you can use to retrieve invoice information.\" /><attr name=\"NonTa" +
		"xableAmount\" xs:type=\"string\" readonly=\"true\" desc=\"Non Taxable Amount\" /><attr name=\"PdfAvailable\" xs:type=\"string\" readonly=\"true\" desc" +
		"=\"Pdf Available\" /><attr name=\"TaxableAmount\" xs:type=\"string\" readonly=\"true\" desc=\"Taxable Amount\" /></rsb:info><rsb:set attr=\"repeatelementxpath\" value=\"/jso" +
		"n/billingInvoices/\" /><rsb:script method=\"GET\"><rsb:call op=\"docusignadoSelect\" out=\"toout\"><rsb:push item=\"toout\" /></rsb:call></rsb:script></rsb" +
		":script>");

		// BillingPayments script, with the same layout as BillingInvoices. PaymentId is the
		// readonly key and can be filtered with "=". Its keyrepeatelementxpath is /json, without
		// the trailing slash BillingInvoices uses, while rows come from /json/billingPayments/.
		// PaymentDate is typed date, not datetime.
		catalogs.get("docusign".toUpperCase()).put("BILLINGPAYMENTS.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"BillingPayme" +
		"nts\" other:keyrepeatelementxpath=\"/json\" description=\"Retrieves a list containing information about one or more payments.\"><attr name=\"PaymentId\" x" +
		"s:type=\"string\" readonly=\"true\" desc=\"The ID of the payment.\" other:supportedoperators=\"=\" other:filterable=\"true\" key=\"true\" /><attr name=\"Amount\" xs:type=\"string\" readonly=\"true\" desc=\"The total" +
		" amount of the purchase.\" /><attr name=\"Description\" xs:type=\"string\" readonly=\"true\" desc=\"A sender-defined description of the line item.\" /><a" +
		"ttr name=\"PaymentDate\" xs:type=\"date\" readonly=\"true\" desc=\"The date of the payment.\" /><attr name=\"PaymentNumber\" xs:type=\"string\" readonly=\"true\" de" +
		"sc=\"When true, a PDF version of the invoice is available.\" /></rsb:info><rsb:set attr=\"repeatelementxpath\" value=\"/json/billingPayments/\" /><rsb:sc" +
		"ript method=\"GET\"><rsb:call op=\"docusignadoSelect\" out=\"toout\"><rsb:push item=\"toout\" /></rsb:call></rsb:script></rsb:script>");

		StringBuilder billingPlansScript = new StringBuilder();
		// First of six BillingPlans appends. The key PlanId binds to billingPlan_planId. Each
		// internal name starts with the prefix of the JSON object it reads: billingPlan_,
		// billingAddress_, creditCardInformation_ or creditCardInformation_address_.
		// BillingPlanAddOns aggregates through the slash path billingPlan/addOns. The pieces are
		// cut mid-name ("b" then "illingAddress_country"), so they must stay adjacent and in
		// order.
		billingPlansScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"BillingPlans\" oth" +
		"er:keyrepeatelementxpath=\"/json/\" description=\"Retrieves the billing plan information for the specified account, including the current" +
		" billing plan, successor plans, billing address, and billing credit card.\"><attr name=\"PlanId\" xs:type=\"string\" des" +
		"c=\"Docusign's ID for the account plan.\" other:internalname=\"billingPlan_planId\" key=\"true\" /><attr name=\"AppStoreReceiptExp" +
		"irationDate\" xs:type=\"date\" desc=\"App Store Receipt Expiration Date.\" other:internalname=\"billingPlan_appStoreReceiptExpirat" +
		"ionDate\" /><attr name=\"AppStoreReceiptPurchaseDate\" xs:type=\"date\" desc=\"App Store Receipt Purchase Date.\" other:internalname=\"billingPl" +
		"an_appStoreReceiptPurchaseDate\" /><attr name=\"BillingPlanAddOns\" xs:type=\"string\" desc=\"Billing Plan Add Ons.\" other:aggregate=\"billing" +
		"Plan/addOns\" /><attr name=\"BillingAddress1\" xs:type=\"string\" desc=\"The first line of the address.\" other:internalname=" +
		"\"billingAddress_address1\" /><attr name=\"BillingAddress2\" xs:type=\"string\" desc=\"The second line of the address. \" other:inte" +
		"rnalname=\"billingAddress_address2\" /><attr name=\"BillingAddressCity\" xs:type=\"string\" desc=\"The city associated with " +
		"the address.\" other:internalname=\"billingAddress_city\" /><attr name=\"BillingAddressCountry\" xs:type=\"string\" desc=\"The co" +
		"untry associated with the address.\" other:internalname=\"b");
		// Billing contact columns (email, fax, first name), each bound to a billingAddress_
		// internal name. This piece stops inside the column name BillingAddressLastName, and the
		// next append completes it.
		billingPlansScript.append("illingAddress_country\" /><attr name=\"BillingAddressEmail\" xs:type=\"string\" desc=\"T" +
		"he email address associated with the account.\" other:internalname=\"billingAddress_email\" /><attr name=\"BillingA" +
		"ddressFax\" xs:type=\"string\" desc=\"The fax number associated with the account.\" other:internalname=\"billingAddress_fax\" /" +
		"><attr name=\"BillingAddressFirstName\" xs:type=\"string\" desc=\"The first name of the user associated with the account\" " +
		"other:internalname=\"billingAddress_firstName\" /><attr name=\"BillingAddre");
		// Remaining billing address columns, then BillingAddressIsCreditCardAddress. Its internal
		// name, billingAddressIsCreditCardAddress, has no underscore, unlike the columns around
		// it. CanUpgrade binds to billingPlan_canUpgrade. The credit-card address columns start
		// here, each prefixed creditCardInformation_address_.
		billingPlansScript.append("ssLastName\" xs:type=\"string\" desc=\"The last name of the user associated with th" +
		"e account.\" other:internalname=\"billingAddress_lastName\" /><attr name=\"BillingAddressPhone\" xs:type=\"string\" desc=" +
		"\"The phone number associated with the account.\" other:internalname=\"billingAddress_phone\" /><attr name=\"BillingAddressPostalCo" +
		"de\" xs:type=\"string\" desc=\"The postal code associated with the address. \" other:internalname=\"billingAddress" +
		"_postalCode\" /><attr name=\"BillingAddressState\" xs:type=\"string\" desc=\"The state or province associated wit" +
		"h the address\" other:internalname=\"billingAddress_state\" /><attr name=\"BillingAddressIsCreditCardAddress\" xs:type=\"boo" +
		"lean\" desc=\"When true, the credit card address information is the same as " +
		"that returned as the billing address. If false, then the billing address is considered a billing contact address, and the cre" +
		"dit card address can be different.\" other:internalname=\"billingAddressIsCreditCardAddress\" /><attr name=\"CanUpgrade\"" +
		" xs:type=\"boolean\" desc=\"When true, specifies that you can upgrade the account through the API. For GET methods, you mus" +
		"t set the include_metadata query parameter to true for this property to appear in the response. \" other:internalname=\"billingPlan_ca" +
		"nUpgrade\" /><attr name=\"CreditCardAddress1\" xs:type=\"string\" desc=\"The first line of the user's address. \" other:i" +
		"nternalname=\"creditCardInformation_address_address1\" /><attr name=\"CreditCardAddress2\" xs:type=\"string\" desc=\"T" +
		"he second line of the user's address\" other:internalname=\"creditCardInformation_address_address2\" /><attr name=\"CreditCardCity\"" +
		" xs:type=\"string\" desc=\"The user's city.\" other:internalname=\"creditCardInformation_address_city\" /><attr name=\"CreditCard" +
		"Country\" xs:type=\"string\" desc=\"The user's country.\" other:internalname=\"creditCardInformation_address_country\" /><attr n" +
		"ame=\"CreditCardFax\" xs:type=\"string\" desc=\"A fax number associated with the address, if one is availab");
		// Credit-card columns. CardLastDigits and CVNumber are typed integer, while CardNumber is
		// a string. CreditCardState binds to creditCardInformation_address_stateOrProvince, so the
		// column name and the JSON member differ. The internal name of IncludedSeats is split
		// between this append and the next.
		billingPlansScript.append("le.\" other:internalname=\"creditCardInformation_address_fax\" /><attr name=\"CreditCardPhone\" xs:type=" +
		"\"string\" desc=\"A phone number associated with the address.\" other:internalname=\"creditCardInformation_address_phone\" /><attr name=\"Credi" +
		"tCardPostalCode\" xs:type=\"string\" desc=\"The user's postal code.\" other:internalname=\"creditCardInformation_address_postal" +
		"Code\" /><attr name=\"CreditCardState\" xs:type=\"string\" desc=\"The user's state or province.\" other:internalname=\"creditCar" +
		"dInformation_address_stateOrProvince\" /><attr name=\"CardLastDigits\" xs:type=\"integer\" desc=\"The Card Last Digits.\" other:internalname=\"c" +
		"reditCardInformation_cardLastDigits\" /><attr name=\"CardNumber\" xs:type=\"string\" desc=\"The Card Number.\" other:internalname=\"creditCardInf" +
		"ormation_cardNumber\" /><attr name=\"CardType\" xs:type=\"string\" desc=\"The Card Type.\" other:internalname=\"creditCardInformation_cardType\"" +
		" /><attr name=\"CVNumber\" xs:type=\"integer\" desc=\"The cv Number.\" other:internalname=\"creditCardInformation_cvNumber\" /><attr name=\"CurrencyCode\"" +
		" xs:type=\"string\" desc=\"Specifies the ISO 4217 currency code to use for the account.\" other:internalname=\"billingPlan_currencyCode\" /><attr na" +
		"me=\"EnableSupport\" xs:type=\"boolean\" desc=\"When true, customer support is provided as part of the accou" +
		"nt plan.\" other:internalname=\"billingPlan_enableSupport\" /><attr name=\"ExpirationMonth\" xs:type=\"string\" desc=\"The Expiration Month f" +
		"or Card.\" other:internalname=\"creditCardInformation_expirationMonth\" /><attr name=\"ExpirationYear\" xs:type=\"string\" desc=\"The Expir" +
		"ation Year for Card.\" other:internalname=\"creditCardInformation_expirationYear\" /><attr name=\"IncludedSeats\" xs:type=\"string\" desc=\"T" +
		"he number of seats (users) included in the plan.\" other:internalnam");
		// Plan pricing columns (PaymentCycle, PaymentMethod, PerSeatPrice, PlanClassification,
		// PlanName, PlanStartDate), all bound to billingPlan_ names. SeatDiscounts aggregates
		// billingPlan/seatDiscounts, another slash path into the plan object. PlanStartDate is
		// typed string here, while Accounts types a column of the same name as datetime, so types
		// are per table.
		billingPlansScript.append("e=\"billingPlan_includedSeats\" /><attr name=\"NameOnCard\" xs:type=\"string\" desc=\"The exact" +
		" name as it appears on the credit card.\" other:internalname=\"creditCardInformation_nameOnCard\" /><attr name=\"OtherDiscountPercent\" xs:ty" +
		"pe=\"string\" desc=\"Any other percentage discount for the plan.\" other:internalname=\"billingPlan_otherDiscountPercent\" /><at" +
		"tr name=\"PaymentCycle\" xs:type=\"string\" desc=\"The payment cycle associated with the plan. Valid values are Monthly,Ann" +
		"ually\" other:internalname=\"billingPlan_paymentCycle\" /><attr name=\"PaymentMethod\" xs:type=\"string\" desc=\"The payment method used with the plan" +
		". Valid values are CreditCard, PurchaseOrder, Premium, or Freemium.\" other:internalname=\"billingPlan_paymentMethod\" /><attr name=\"PerSeatPrice\" xs:type=\"string\" des" +
		"c=\"The per-seat price associated with the plan.\" other:internalname=\"billingPlan_perSeatPrice\" /><attr name=\"PlanClassification\" xs:type=\"string\" desc=\"Identif" +
		"ies the type of plan.\" other:internalname=\"billingPlan_planClassification\" /><attr name=\"PlanName\" xs:type=\"string\" desc=\"The name " +
		"of the Billing Plan.\" other:internalname=\"billingPlan_planName\" /><attr name=\"PlanStartDate\" xs:type=\"string\" desc=\"The date that " +
		"the Account started using the current plan.\" other:internalname=\"billingPlan_planStartDate\" /><attr name=\"SeatDiscounts\" xs:type=\"string\" de" +
		"sc=\"A complex type that contains any seat discount information.\" other:aggregate=\"billingPlan/seatDiscounts\" /><attr name=\"SubscriptionSt" +
		"artDate\" xs:type=\"date\" desc=\"Subscription Start Date\" other:internalname=\"billingPlan_subscriptionStartDate\" /><att");
		// SuccessorPlans aggregates the top-level successorPlans member, with no billingPlan/
		// prefix. The two support fees end the column list, and rows are read from /json/.
		billingPlansScript.append("r name=\"SuccessorPlans\" xs:type=\"string\" desc=\"A list of billing plans that the current bill" +
		"ing plan can be rolled into.\" other:aggregate=\"successorPlans\" /><attr name=\"SupportIncidentFee\" xs:type=\"string\" desc=\"The sup" +
		"port incident fee charged for each support incident.\" other:internalname=\"billingPlan_supportIncidentFee\" /><attr name=\"" +
		"SupportPlanFee\" xs:type=\"string\" desc=\"The support plan fee charged for this plan.\" other:internalname=\"billingPlan_supportPlanFee\" " +
		"/></rsb:info><rsb:set attr=\"repeatelementxpath\" value=\"/json/\" /><rsb:script method=\"GET\"><rsb:call op=\"docusignadoSelect\" out=\"toout\"><rsb:push" +
		" item=\"toout\" /></rsb:call></rsb:script></rsb:script>");
		// Stores the script under BILLINGPLANS.RSD only after all six pieces are appended; storing
		// it earlier would capture a truncated script.
		catalogs.get("docusign".toUpperCase()).put("BILLINGPLANS.RSD", billingPlansScript.toString());
		// The builder is cleared; the stored script is already complete.
		billingPlansScript.setLength(0);

		StringBuilder bulkSendBatchScript = new StringBuilder();
		// BulkSendBatch script. The info element sets allowdatetosearch and supportspagination.
		// BatchId is the key and can be filtered with "=" or "IN" under filtername batch_ids. The
		// DateToSearch input is required, is flagged daterangeparam, maps to from_date, has a
		// fixed default start value, and accepts =, <, <=, > and >=, with "<" written as &lt;
		// inside the attribute value. Status is limited to all, failed, sent, queued, and UserId
		// maps to user_id.
		bulkSendBatchScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"BulkSendBatch\" de" +
		"scription=\"Returns a summary of bulk send batches.\" other:allowdatetosearch=\"true\" other:supportspagination=\"true\"><attr name=\"BatchId\" xs:type=\"string\" ke" +
		"y=\"true\" other:filterable=\"true\" desc=\"The batch ID.\" other:supportedoperators=\"=,IN\" other:filtername=\"batch_ids\" /><attr name=\"BatchName\" xs:type=\"strin" +
		"g\" desc=\"The name of the batch.\" /><attr name=\"BatchSize\" xs:type=\"string\" desc=\"The number of envelopes in the" +
		" batch.\" /><attr name=\"BatchUri\" xs:type=\"string\" desc=\"The batch details URI.\" /><attr name=\"Failed\" xs:type=\"str" +
		"ing\" desc=\"Number of envelopes that failed to send.\" /><attr name=\"Action\" xs:type=\"string\" desc=\"Action of batch.\" /><attr n" +
		"ame=\"ActionStatus\" xs:type=\"string\" desc=\"Action status of batch.\" /><attr name=\"Queued\" xs:type=\"string\" des" +
		"c=\"Number of envelopes pending processing.\" /><attr name=\"Sent\" xs:type=\"string\" desc=\"Number of envelopes tha" +
		"t have been sent.\" /><attr name=\"SubmittedDate\" xs:type=\"datetime\" desc=\"The time stamp of when the batch was created in ISO 8601" +
		" format.\" /><input name=\"DateToSearch\" xs:type=\"datetime\" other:filterable=\"true\" desc=\"Date to search fo" +
		"r a date range in UTC DateTime format.\" other:supportedoperators=\"=,&lt;,&lt;=,>,>=\" other:filtername=\"from_date\" other:internalname=" +
		"\"from_date\" other:required=\"true\" other:daterangeparam=\"true\" other:defaultValue=\"2016-01-01\" /><input name=\"Status\" xs:type=\"string\" other:filterable=\"tru" +
		"e\" desc=\"The kind of results to collect. Must be one of: all, failed, sent, queued\" other:supportedoperators=\"=\" other:filtername=\"statu" +
		"s\" Values=\"all,failed,sent,queued\" /><input name=\"UserId\" xs:type=\"string\" other:filterable=\"true\" desc=\"The" +
		" User ID.\" other:supportedoperators=\"=\" other:filtername=\"user_id\" /></rsb:info><rsb:set attr=\"repeatelementxpath\" value=\"/json/bulkBatchSum");
		// Completes the repeat path /json/bulkBatchSummaries, which starts at the end of the
		// previous append. An edit to either piece must keep the joined path intact.
		bulkSendBatchScript.append("maries\" /><rsb:script method=\"GET\"><rsb:call op=\"docusignadoSelect\" out=\"toout\"><rsb:push item=\"toout\" />" +
		"</rsb:call></rsb:script></rsb:script>");
		// Stores the script under BULKSENDBATCH.RSD; the VIEW row for BulkSendBatch repeats the
		// allowdatetosearch and supportspagination flags.
		catalogs.get("docusign".toUpperCase()).put("BULKSENDBATCH.RSD", bulkSendBatchScript.toString());
		// The builder is reset; the stored String is unaffected.
		bulkSendBatchScript.setLength(0);

		StringBuilder bulkSendBatchStatusScript = new StringBuilder();
		// BulkSendBatchStatus script. BulkSendBatchId is filterable, mirror and accepts "=", but
		// no column in this script is marked key. The counters Sent, Failed, Queued and BatchSize
		// are integers, and SubmittedDate is datetime. BulkErrors and EnvelopesInfo are aggregates
		// of bulkErrors and envelopesInfo.
		bulkSendBatchStatusScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"BulkSendBatchSta" +
		"tus\" description=\"Gets the general status of a specific bulk send batch.\"><attr name=\"BulkSendBatchId\" xs:type=\"string\" other:filterable=\"true\" other:mi" +
		"rror=\"true\" desc=\"An identifier that can be used to retrieve a more detailed status of individual bulk recipient " +
		"batches.\" other:supportedoperators=\"=\" /><attr name=\"BatchSize\" xs:type=\"integer\" desc=\"The number of items returned in thi" +
		"s response.\" /><attr name=\"EnvelopesUri\" xs:type=\"string\" desc=\"The Uri of the bulk envelopes.\" /><attr name=\"SubmittedDate\" x" +
		"s:type=\"datetime\" desc=\"The date the request is submitted.\" /><attr name=\"Sent\" xs:type=\"integer\" desc=\"The number of entries w" +
		"ith a status of sent.\" /><attr name=\"Failed\" xs:type=\"integer\" desc=\"The number of entries with a status of failed.\"" +
		" /><attr name=\"Queued\" xs:type=\"integer\" desc=\"The number of entries with a status of queued.\" /><attr name=\"En" +
		"velopeIdOrTemplateId\" xs:type=\"string\" desc=\"The EnvelopeId or TemplateId.\" /><attr name=\"Action\" xs:type=\"string\" desc=\"The " +
		"action taken.\" /><attr name=\"ActionStatus\" xs:type=\"string\" desc=\"The status of the action taken.\" /><attr name=\"BatchName\" " +
		"xs:type=\"string\" desc=\"The batch name.\" /><attr name=\"BulkErrors\" xs:type=\"string\" desc=\"Bulk errors.\" other:aggregate=" +
		"\"bulkErrors\" /><attr name=\"EnvelopesInfo\" xs:type=\"string\" desc=\"Envelopes Info.\" other:aggregate=\"envelopesInfo\" /><attr name=\"M" +
		"ailingListId\" xs:type=\"string\" desc=\"The ID of the mailing list used to create the batch.\" /><attr name=\"MailingListN" +
		"ame\" xs:type=\"string\" desc=\"The name of the mailing list used to create the batch.\" /><attr name=\"Owner" +
		"UserId\" xs:type=\"string\" desc=\"The Owner's User Id.\" /><attr name=\"ResendsRemaining\" xs:type=\"string\" desc=\"The number of resen" +
		"ds remaining.\" /><attr name=\"SenderUserId\" xs:type=\"string\" desc=\"The s");
		// Finishes the SenderUserId description, which was cut mid-word, and sets the repeat path
		// to /json/.
		bulkSendBatchStatusScript.append("ender's User Id.\" /></rsb:info><rsb:set attr=\"repeatelementxpath\" value=\"/json/\" /><rsb:script method=\"GET\"><rsb:ca" +
		"ll op=\"docusignadoSelect\" out=\"toout\"><rsb:push item=\"toout\" /></rsb:call></rsb:script></rsb:script>");
		// Stores the script under BULKSENDBATCHSTATUS.RSD.
		catalogs.get("docusign".toUpperCase()).put("BULKSENDBATCHSTATUS.RSD", bulkSendBatchStatusScript.toString());
		// The builder is cleared; the stored text stays whole.
		bulkSendBatchStatusScript.setLength(0);

		// CloudStorage script. Every column is readonly, and Id is the key. UserId, Serviceid and
		// FolderId are all filterable and mirror, but only UserId lists a supported operator
		// ("="). Supported is boolean and ModifiedDate is datetime. Rows are read from /json.
		catalogs.get("docusign".toUpperCase()).put("CLOUDSTORAGE.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"CloudStorage\" de" +
		"scription=\"Retrieves a list of the user's items from the specified cloud storage provider.\"><attr name=\"Id\" xs:type=\"string\" r" +
		"eadonly=\"true\" desc=\"The storage provider's ID for the file or folder.\" key=\"true\" /><attr name=\"UserId\" xs:type=\"string\" " +
		"readonly=\"true\" desc=\"Id of the user account\" other:filterable=\"true\" other:mirror=\"true\" other:supportedoperators=\"=\" /><attr name" +
		"=\"Serviceid\" xs:type=\"string\" readonly=\"true\" desc=\"The ID of the service to access.Valid values are the service name (Box) or" +
		" the numerical serviceId (4136).\" other:filterable=\"true\" other:mirror=\"true\" /><attr name=\"FolderId\" xs:type=\"string\" readonly=\"true\" desc=\"The" +
		" ID of the folder.\" other:filterable=\"true\" other:mirror=\"true\" /><attr name=\"ModifiedDate\" xs:type=\"datetime\" readonly=\"true\" desc=\"The UTC d" +
		"ate and time that the file or folder was last modified.\" /><attr name=\"Img\" xs:type=\"string\" readonly=\"true\" desc=\"The file ex" +
		"tension for a file.\" /><attr name=\"Name\" xs:type=\"string\" readonly=\"true\" desc=\"The full name of a file.\" /><attr name=\"Size\" x" +
		"s:type=\"string\" readonly=\"true\" desc=\"The size of the file. The file size limit varies based on the cloud storage pro" +
		"vider.\" /><attr name=\"Supported\" xs:type=\"boolean\" readonly=\"true\" desc=\"When true, Docusign supports the file type for " +
		"upload.\" /><attr name=\"Type\" xs:type=\"string\" readonly=\"true\" desc=\"The type of cloud storage item. Valid value" +
		"s are file and folder.\" /><attr name=\"Uri\" xs:type=\"string\" readonly=\"true\" desc=\"The URI for the file or folder.\" /></rsb:info><rsb" +
		":set attr=\"repeatelementxpath\" value=\"/json\" /><rsb:script method=\"GET\"><rsb:call op=\"docusignadoSelect\" out=\"toout\"><rsb:push item=\"toout\" /></rsb:" +
		"call></rsb:script></rsb:script>");

		// CloudStorageProviders script. UserId is filterable and mirror with "=". ServiceId is
		// filterable with "=" but not mirror. The key is Service, the provider name column, not
		// ServiceId. Rows are read from /json/storageProviders.
		catalogs.get("docusign".toUpperCase()).put("CLOUDSTORAGEPROVIDERS.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"CloudStorageP" +
		"roviders\" description=\"The CloudStorageProviders resource provides methods that allow you to manage the cloud storage providers associate with an account.\"><attr n" +
		"ame=\"UserId\" xs:type=\"string\" other:filterable=\"true\" other:mirror=\"true\" desc=\"Id of the user account\" other:supportedoperators=\"=\" /><attr name=" +
		"\"ServiceId\" xs:type=\"string\" other:filterable=\"true\" desc=\"The DocuSign generated ID for the cloud storage provider\" other:sup" +
		"portedoperators=\"=\" /><attr name=\"Service\" xs:type=\"string\" desc=\"The service name for the cloud storage provider.\" key=\"true\" /><attr name=\"Aut" +
		"henticationUrl\" xs:type=\"string\" desc=\"The authentication URL used for the cloud storage provider.\" /><attr name=\"Redi" +
		"rectUrl\" xs:type=\"string\" desc=\"The URL the user is redirected to after the cloud storage provider authenticates the us" +
		"er.\" /></rsb:info><rsb:set attr=\"repeatelementxpath\" value=\"/json/storageProviders\" /><rsb:script method=\"GET\"><rsb:call op=\"docusignadoSelect" +
		"\" out=\"toout\"><rsb:push item=\"toout\" /></rsb:call></rsb:script></rsb:script>");

		StringBuilder customTabsScript = new StringBuilder();
		// First of four CustomTabs appends. keyrepeatelementxpath is /json, and CustomTabId is the
		// key, filterable with "=". The style flags Bold, Italic, Underline, Editable and
		// DisableAutoSize are boolean, and Width and Height are integer. This piece ends inside
		// the DisableAutoSize description.
		customTabsScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"CustomTabs\" oth" +
		"er:keyrepeatelementxpath=\"/json\" description=\"The CustomTabs resource provides methods that allow you to manage custom tabs based on the existing D" +
		"ocuSign tabs.\"><attr name=\"CustomTabId\" xs:type=\"string\" other:filterable=\"true\" key=\"true\" desc=\"The DocuSign generated custom tab ID f" +
		"or the custom tab to be applied.\" other:supportedoperators=\"=\" /><attr name=\"Name\" xs:type=\"string\" desc=\"Name of the tab.\" /><attr n" +
		"ame=\"Type\" xs:type=\"string\" desc=\"The type of this tab.\" /><attr name=\"TabLabel\" xs:type=\"string\" desc=\"The label string associated with th" +
		"e tab.\" /><attr name=\"Font\" xs:type=\"string\" desc=\"The font to be used for the tab value.\" /><attr name=\"Bold\" xs:type=\"boolean\" desc=\"When set to true, the" +
		" information in the tab is bold.\" /><attr name=\"Italic\" xs:type=\"boolean\" desc=\"When set to true, the informatio" +
		"n in the tab is italic.\" /><attr name=\"Underline\" xs:type=\"boolean\" desc=\"When set to true, the information in the tab is unde" +
		"rlined.\" /><attr name=\"FontColor\" xs:type=\"string\" desc=\"The font color used for the information in the tab. Possib" +
		"le values are: Black, BrightBlue, BrightRed, DarkGreen, DarkRed, Gold, Green, NavyBlue, Purple, White.\" /><attr name=\"FontSize\" xs:type=\"string\" d" +
		"esc=\"The font size used for the information in the tab. Possible values are: Size7, Size8, Size9, Size10, " +
		"Size11, Size12, Size14, Size16, Size18, Size20, Size22, Size24, Size26, Size28, Size36, Size48, Size72.\" /><attr name=\"Width\" xs:type=\"integer\" desc=\"Wi" +
		"dth of the tab in pixels.\" /><attr name=\"Height\" xs:type=\"integer\" desc=\"Height of the tab in pixels.\" /><attr name=\"Edi" +
		"table\" xs:type=\"boolean\" desc=\"When set to true, the custom tab is editable. Otherwise the custom tab cannot be modified.\" /><attr name=\"D" +
		"isableAutoSize\" xs:type=\"boolean\" desc=\"When set to true, disables the auto sizing o");
		// Audit and anchor-placement columns. LastModified is datetime and Locked is boolean, but
		// AnchorIgnoreIfNotPresent, AnchorMatchWholeWord and AnchorCaseSensitive are typed string,
		// so callers get their text rather than a boolean value.
		customTabsScript.append("f single line text boxes in the signing screen when the signer enters data.\" /><attr name=\"Cre" +
		"atedByUserId\" xs:type=\"string\" desc=\"The userId of the DocuSign user who created this object.\" /><attr name=\"CreatedByDisplay" +
		"Name\" xs:type=\"string\" desc=\"The user name of the DocuSign user who created this object.\" /><attr name=\"Locked\" xs:type=\"boolean\" desc=\"When set to " +
		"true, the signer cannot change the data of the custom tab.\" /><attr name=\"LastModified\" xs:type=\"datetime\" desc=\"The UTC DateTime this object was last mo" +
		"dified. This is in ISO8601 format.\" /><attr name=\"LastModifiedByUserId\" xs:type=\"string\" desc=\"The userId of the DocuS" +
		"ign user who last modified this object.\" /><attr name=\"LastModifiedByDisplayName\" xs:type=\"string\" desc=\"The" +
		" User Name of the DocuSign user who last modified this object.\" /><attr name=\"Anchor\" xs:type=\"string\" desc=\"An optio" +
		"nal string that is used to auto-match tabs to strings located in the documents of an envelope.\" /><attr name=\"AnchorXOffset\" xs:typ" +
		"e=\"string\" desc=\"Specifies the X axis location of the tab in anchorUnits relative to the anchorString.\" /><attr name=\"AnchorYOffset\" xs:type=\"s" +
		"tring\" desc=\"Specifies the Y axis location of the tab in anchorUnits relative to the anchorString.\" /><attr name=\"AnchorUnits\" xs:type=\"string" +
		"\" desc=\"Specifies units of the anchorXOffset and anchorYOffset.\" /><attr name=\"AnchorIgnoreIfNotPresent\" xs:type=\"string\" desc=\"When true, this ta" +
		"b is ignored if the anchorString is not found in the document.\" /><attr name=\"AnchorMatchWholeWord\" xs:type=\"string\" desc=\"When true, the text str" +
		"ing in a document must match the value of the anchorString property in its entirety for an anchor tab to be created. The default val" +
		"ue is false.\" /><attr name=\"AnchorCaseSensitive\" xs:type=\"string\" desc=\"This property controls how anchor tabs are placed. When true, the text string in a d" +
		"ocument must match the case of the anchorString property for an");
		// Payment-item and sharing columns, all typed string. Items is the only aggregate in
		// CustomTabs. Its attribute is split across appends: other:aggregate= ends this piece and
		// "items" opens the next.
		customTabsScript.append(" anchor tab to be created. The default value is false.\" /><attr name=\"AnchorHorizontalAlignment\" xs:type=\"string\" desc=\"This property contro" +
		"ls how anchor tabs are aligned in relation to the anchor text.\" /><attr name=\"PaymentItemCode\" xs:type=\"string\" desc=\"If the cu" +
		"stom tab is for a payment request, this is the external code for the item associated with the charge.\" /><attr name=\"Pay" +
		"mentItemDescription\" xs:type=\"string\" desc=\"If the custom tab is for a payment request, this is the description of the item associated with the charge.\" /" +
		"><attr name=\"PaymentItemName\" xs:type=\"string\" desc=\"If the custom tab is for a payment reque" +
		"st, this is the name of the item associated with the charge.\" /><attr name=\"InitialValue\" xs:type=\"string\" desc=\"The original value" +
		" of the tab.\" /><attr name=\"IncludedInEmail\" xs:type=\"string\" desc=\"When true, the tab is included in emails related " +
		"to the envelope on which it exists. This applies to only specific tabs.\" /><attr name=\"ConcealValueOnDocument\" xs:type=\"string\" des" +
		"c=\"When true, the field appears normally while the recipient is adding or modifying the information in the field, but the data is not visible (the char" +
		"acters are hidden by asterisks) to any other signer or the sender.\" /><attr name=\"Shared\" xs:type=\"string\" desc=\"When true, th" +
		"e tab is shared with all users on the account.\" /><attr name=\"Collaborative\" xs:type=\"string\" desc=\"When true, the tab can be edited by " +
		"any recipient during signing.\" /><attr name=\"RequireInitialOnSharedChange\" xs:type=\"string\" desc=\"Optional element for field markup. When true, the signer" +
		" is required to initial when they modify a shared field.\" /><attr name=\"RequireAll\" xs:type=\"string\" desc=\"When true and shared is tru" +
		"e, information must be entered in this field to complete the envelope.\" /><attr name=\"Items\" xs:type=\"string\" desc=\"If the tab is a lis" +
		"t, this represents the values that are possible for the tab.\" other:aggregate=");
		// Last CustomTabs columns: MaximumLength, ScaleValue, the two validation fields and the
		// two stamp fields. Rows are read from /json/tabs.
		customTabsScript.append("\"items\" /><attr name=\"MaximumLength\" xs:type=\"string\" desc=\"The maximum number of entry characters supporte" +
		"d by the custom tab.\" /><attr name=\"ScaleValue\" xs:type=\"string\" desc=\"Sets the size of the tab. This field accepts values from 0.5 to 1.0, whe" +
		"re 1.0 represents full size and 0.5 is 50% of full size.\" /><attr name=\"ValidationMessage\" xs:type=\"string\"" +
		" desc=\"The message displayed if the custom tab fails input validation (either custom or embedded).\" /><attr name=\"ValidationPatter" +
		"n\" xs:type=\"string\" desc=\"A regular expression used to validate input for the tab.\" /><attr name=\"StampType\" xs:type=\"stri" +
		"ng\" desc=\"The type of stamp. \" /><attr name=\"StampTypeMetadata\" xs:type=\"string\" desc=\"The metadata for the type of stamp." +
		" \" /></rsb:info><rsb:set attr=\"repeatelementxpath\" value=\"/json/tabs\" /><rsb:script method=\"GET\"><rsb:call op=\"docusignadoSel" +
		"ect\" out=\"toout\"><rsb:push item=\"toout\" /></rsb:call></rsb:script></rsb:script>");
		// Stores the script under CUSTOMTABS.RSD, which getProperty matches case-insensitively.
		catalogs.get("docusign".toUpperCase()).put("CUSTOMTABS.RSD", customTabsScript.toString());
		// The builder is cleared; the put above already holds its own String.
		customTabsScript.setLength(0);

		StringBuilder documentsScript = new StringBuilder();
		// Documents script. Id and Type are filterable and mirror, each with "=". Both Id and
		// DocumentId carry key="true", so a row is identified by the pair. DocumentName and
		// DocumentType bind to the JSON members name and type. Pages is an aggregate of pages.
		documentsScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"Documents\" descri" +
		"ption=\"The Documents resource provides methods that manage documents in an envelope or template. \"><attr name=\"Id\" xs:type=\"string\" other:filterable=\"" +
		"true\" other:mirror=\"true\" desc=\"Id of the Envelope or Template.\" other:supportedoperators=\"=\" key=\"true\" /><attr name=\"Type\" xs:type=\"string\"" +
		" other:filterable=\"true\" other:mirror=\"true\" desc=\"Specifies where the tab is applied. Possible options are envelopes or templates\" other:supportedoperators=\"=\" /" +
		"><attr name=\"DocumentId\" xs:type=\"string\" desc=\"Specifies the document Id number that the tab is placed on. This must refer to an ex" +
		"isting Document's ID attribute.\" key=\"true\" /><attr name=\"DocumentName\" xs:type=\"string\" desc=\"Specifies the document name.\" other:internal" +
		"name=\"name\" /><attr name=\"DocumentType\" xs:type=\"string\" desc=\"Specifies the document type.\" other:internalname=\"type\" /><attr name=\"U" +
		"ri\" xs:type=\"string\" desc=\"Uri of the document.\" /><attr name=\"Display\" xs:type=\"string\" desc=\"This string sets the display and beh" +
		"avior properties of the document during signing. The possible values are: modal - The document is shown as a supplement action strip and can be viewe" +
		"d, downloaded, or printed in a modal window. download - The document is shown as a supplement action strip and can be viewed, downloaded, or printed in" +
		" a new browser window. inline - The document is shown in the normal signing window. \" /><attr name=\"Order\" xs:type=\"integer\" desc=\"An o" +
		"ptional value that sets the direction order used to sort the item list. Valid values are: asc = ascending sort order. desc = descen" +
		"ding sort order.\" /><attr name=\"Pages\" xs:type=\"string\" desc=\"Detail of the pages in a document.\" other:aggregate=\"pages\" /><attr name=\"D" +
		"ocumentGroup\" xs:type=\"string\" desc=\"Group of the document.\" /><attr name=\"AttachmentTabId\" xs:type=\"string\" desc=\"Id of");
		// AuthoritativeCopy and IncludeInDownload are boolean. The repeat path lists two
		// comma-separated locations, /json/envelopeDocuments/ and /json/templateDocuments/, one
		// for each of the two options named in Type's description. The push element is left open
		// at the end of this piece.
		documentsScript.append(" the attachment tab.\" /><attr name=\"AuthoritativeCopy\" xs:type=\"boolean\" desc=\"Specifies whether all documents in th" +
		"is envelope are authoritative copies. A document can set its own authoritativeCopy property to override this value. For example you can set the authori" +
		"tativeCopy on an envelope level to true but can turn it off for a specific document.\" /><attr name=\"ContainsPdfFormFields\" xs:type=\"string" +
		"\" desc=\"Indicates pdf form fields.\" /><attr name=\"IncludeInDownload\" xs:type=\"boolean\" desc=\"When set to true, the document is in" +
		"cluded in the combined document download. The default value is true.\" /><attr name=\"SignerMustAcknowledge\" xs:type=\"string\" desc=\"" +
		"Sets how the signer interacts with the supplemental document. The possible values are: no_interaction - No recipient action is required. view- The recipien" +
		"t is required to view the document. accept - The recipient is required to accept the document by selecting accept during signing, but is not required to view the" +
		" document. view_accept - The recipient is required to view and accept the document.\" /><attr name=\"AddedRecipientIds\" xs:type=\"string\" desc=\"If r" +
		"ecipients were added by converting form fields into tabs, their IDs appear here. This property is read-only.\" /><attr name=\"AvailableDocumentTyp" +
		"es\" xs:type=\"string\" desc=\"Signature Type.\" /><attr name=\"TemplateLocked\" xs:type=\"string\" desc=\"When true, the sender cannot change any attribu" +
		"tes of the recipient. Used only when working with template recipients.\" /><attr name=\"TemplateRequired\" xs:type=\"string\" desc=\"When true, the sender" +
		" may not remove the recipient. Used only when working with template recipients.\" /><attr name=\"ItemURL\" xs:type=\"string\" desc=\"Contains a ItemUrl t" +
		"o retrieve the envelopes.\" /></rsb:info><rsb:set attr=\"repeatelementxpath\" value=\"/json/envelopeDocuments/,/json/templateDocuments/\" /><rsb:sc" +
		"ript method=\"GET\"><rsb:call op=\"docusignadoSelect\" out=\"toout\"><rsb:push item=\"toout");
		// Closes the push, call and script elements opened by the previous append; without this
		// piece the stored text would be unterminated markup.
		documentsScript.append("\" /></rsb:call></rsb:script></rsb:script>");
		// Stores the three-piece Documents script under DOCUMENTS.RSD.
		catalogs.get("docusign".toUpperCase()).put("DOCUMENTS.RSD", documentsScript.toString());
		// The builder is reset; the stored String is unaffected.
		documentsScript.setLength(0);

		StringBuilder documentTabsScript = new StringBuilder();
		// DocumentTabs script. Id and Type are filterable and mirror. DocumentId is filterable
		// with "=". PageNumber is filterable with "=" or "IN" under filtername page_numbers. TabId
		// is the single key, and TabName binds to the JSON member name.
		documentTabsScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"DocumentTabs\" de" +
		"scription=\"The DocumentTabs resource provides methods that allow you to manage various tabs in envelopes or templates.\"><attr name=\"Id\" xs:type=\"str" +
		"ing\" other:filterable=\"true\" other:mirror=\"true\" desc=\"Id of the Envelope or Template.\" other:supportedoperators=\"=\" /><attr name=\"Type\" xs:type=\"string\"" +
		" other:filterable=\"true\" other:mirror=\"true\" desc=\"Specifies where the tab is applied. Possible options are envelopes or templates\" other:supportedoperators=\"=\" /" +
		"><attr name=\"DocumentId\" xs:type=\"string\" other:filterable=\"true\" desc=\"Specifies the document ID that the tab is placed on.\" other:supportedope" +
		"rators=\"=\" /><attr name=\"RecipientId\" xs:type=\"string\" desc=\"Unique for the recipient. It is used by the tab element to indicate w" +
		"hich recipient is to sign the Document.\" /><attr name=\"PageNumber\" xs:type=\"integer\" other:filterable=\"true\" desc=\"Specifies the page number on which the tab is located. Must be 1 for supplemental documents.\" other:supportedoperators=\"=,IN\" other:fi" +
		"ltername=\"page_numbers\" /><attr name=\"TabId\" xs:type=\"string\" desc=\"The unique identifier for the tab.\" key=\"true\" /><attr name=\"CustomTabId" +
		"\" xs:type=\"string\" desc=\"The DocuSign generated custom tab ID for the custom tab to be applied.\" /><attr name=\"TabName\" xs:type=\"string\" desc=\"Name " +
		"of the tab.\" other:internalname=\"name\" /><attr name=\"Value\" xs:type=\"string\" desc=\"Specifies the value of the tab.\" /><attr name=\"Status\"" +
		" xs:type=\"string\" desc=\"Status of the tab.\" /><attr name=\"TabLabel\" xs:type=\"string\" desc=\"The label string associated with the tab.\" /><attr" +
		" name=\"Font\" xs:type=\"string\" desc=\"The font to be used for the tab value.\" /><attr name=\"Bold\" xs:type=\"boolean\" desc=\"When set to true, the in" +
		"formation in the tab is bold.\" /><attr name=\"Italic\" xs:type=\"boolean\" desc=\"When set to true, ");
		// Style and position columns. XPosition and YPosition are integer, while the anchor
		// offsets and AnchorUnits are strings. AnchorIgnoreIfNotPresent, TemplateLocked and
		// TemplateRequired are boolean here; RecipientTabs types AnchorIgnoreIfNotPresent as
		// string.
		documentTabsScript.append("the information in the tab is italic.\" /><attr name=\"Underline\" xs:type=\"boolean\" desc=\"When set to true, t" +
		"he information in the tab is underlined.\" /><attr name=\"FontColor\" xs:type=\"string\" desc=\"The font color used for the information in the " +
		"tab. Possible values are: Black, BrightBlue, BrightRed, DarkGreen, DarkRed, Gold, Green, NavyBlue, Purple, White.\" /><attr name=\"FontSize\" xs:typ" +
		"e=\"string\" desc=\"The font size used for the information in the tab. Possible values are: Size7, Size8, Size9, " +
		"Size10, Size11, Size12, Size14, Size16, Size18, Size20, Size22, Size24, Size26, Size28, Size36, Size48, Size72.\" /><attr name=\"XPosition\" xs:ty" +
		"pe=\"integer\" desc=\"This indicates the horizontal offset of the object on the page. Docu" +
		"Sign uses 72 DPI when determining position. Required. May be zero.\" /><attr name=\"YPosition\" xs:type=\"integer\" d" +
		"esc=\"This indicates the vertical offset of the object on the page. DocuSign uses 72 DPI when determining position.\" /><attr " +
		"name=\"AnchorString\" xs:type=\"string\" desc=\"Specifies the anchor string.\" /><attr name=\"AnchorXOffset\" xs:type=\"string\" desc=\"S" +
		"pecifies the X axis location of the tab, in achorUnits, relative to the anchorString.\" /><attr name=\"AnchorYOffset\" xs:type=\"string\" desc=\"Speci" +
		"fies the Y axis location of the tab, in achorUnits, relative to the anchorString.\" /><attr name=\"AnchorUnits\" xs:type=\"string\" desc=\"Speci" +
		"fies units of the X and Y offset. Units could be pixels, millimeters, centimeters, or inches.\" /><attr name=\"AnchorIgnoreIfNotPresent\" xs:type=\"boolean\"" +
		" desc=\"When set to true, this tab is ignored if anchorString is not found in the document.\" /><attr name=\"TemplateLocked\" xs:type=\"boolean\" desc=\"When set to " +
		"true, the sender cannot change any attributes of the recipient. Used only when working with template recipients.\" /><attr name=\"TemplateRequired\" xs:" +
		"type=\"boolean\" desc=\"When set to true, the sender may not remove the recipient. Used only when w");
		documentTabsScript.append("orking with template recipients.\" /><attr name=\"ConditionalParentLabel\" xs:type=\"string\" desc=" +
		"\"For conditional fields this is the TabLabel of the parent tab that controls this tab's visibility.\" /><attr name=\"ConditionalParentV" +
		"alue\" xs:type=\"string\" desc=\"For conditional fields, this is the value of the parent tab that controls the tab's visibility.\" /></rs" +
		"b:info><rsb:set attr=\"repeatelementxpath\" value=\"/json/*\" /><rsb:script method=\"GET\"><rsb:call op=\"docusignadoSelect\" out=\"toout\"><rsb:push item=" +
		"\"toout\" /></rsb:call></rsb:script></rsb:script>");
		// Stores the script under DOCUMENTTABS.RSD.
		catalogs.get("docusign".toUpperCase()).put("DOCUMENTTABS.RSD", documentTabsScript.toString());
		// The builder is cleared; the stored text is already complete.
		documentTabsScript.setLength(0);

		// DocumentVisibility script. Id is the key and is filterable and mirror. Type is
		// filterable and mirror. RecipientId is filterable with "=" but not mirror. Visible is
		// boolean, and rows are read from /json/documentVisibility.
		catalogs.get("docusign".toUpperCase()).put("DOCUMENTVISIBILITY.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"DocumentVisib" +
		"ility\" description=\"The Document Visibility resource provides methods that manage document views and insights in an envelope or template" +
		".\"><attr name=\"Id\" key=\"true\" xs:type=\"string\" other:filterable=\"true\" other:mirror=\"true\" desc=\"Id of the Envelope or Te" +
		"mplate.\" other:supportedoperators=\"=\" /><attr name=\"Type\" xs:type=\"string\" other:filterable=\"true\" other:mirror=\"true\" desc=\"Specifies w" +
		"here the tab is applied. Possible options are envelopes or templates\" other:supportedoperators=\"=\" /><attr name=\"RecipientId\" xs:type=\"string\" other:f" +
		"ilterable=\"true\" desc=\"Unique for the recipient. It is used by the tab element to indicate which recipient is to sign the Document.\" other:su" +
		"pportedoperators=\"=\" /><attr name=\"DocumentId\" xs:type=\"string\" desc=\"Specifies the document ID number that the tab is placed on" +
		". This must refer to an existing Document's ID attribute.\" /><attr name=\"Visible\" xs:type=\"boolean\" desc=\"When set to true, the" +
		" document is visible.\" /><attr name=\"Rights\" xs:type=\"string\" desc=\"Rights of the recipient for this document.\" /></rsb:info><rsb:set attr=" +
		"\"repeatelementxpath\" value=\"/json/documentVisibility\" /><rsb:script method=\"GET\"><rsb:call op=\"docusignadoSelect\" out=\"toout\"><rsb:push item=\"to" +
		"out\" /></rsb:call></rsb:script></rsb:script>");

		// EnvelopeAttachments script. EnvelopeId is filterable and mirror with "=", and carries
		// references="Envelopes.EnvelopeId". AttachmentId is the key. Rows are read from
		// /json/attachments.
		catalogs.get("docusign".toUpperCase()).put("ENVELOPEATTACHMENTS.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"EnvelopeAttac" +
		"hments\" description=\"The EnvelopeAttachments resource provides methods that allow you to manage attachments.\"><attr name=\"EnvelopeId\" xs:ty" +
		"pe=\"string\" other:filterable=\"true\" other:mirror=\"true\" desc=\"The envelope ID.\" references=\"Envelopes.EnvelopeId\" other:s" +
		"upportedoperators=\"=\" /><attr name=\"AttachmentId\" xs:type=\"string\" desc=\"Id of the attachment.\" key=\"tr" +
		"ue\" /><attr name=\"AttachmentType\" xs:type=\"string\" desc=\"Type of the attachment.\" /><attr name=\"Name\" " +
		"xs:type=\"string\" desc=\"Name of the attachment.\" /><attr name=\"Label\" xs:type=\"string\" desc=\"Label of the attachme" +
		"nt.\" /><attr name=\"AccessControl\" xs:type=\"string\" desc=\"AccessControl of the attachment.\" /></rsb:info><rsb:set attr=\"r" +
		"epeatelementxpath\" value=\"/json/attachments\" /><rsb:script method=\"GET\"><rsb:call op=\"docusignadoSelect\" out=\"toout\"><rsb:push item=\"toout\" /></rsb:" +
		"call></rsb:script></rsb:script>");

		StringBuilder envelopeConsumerDisclosuresScript = new StringBuilder();
		// First of three EnvelopeConsumerDisclosures appends. EnvelopeId and RecipientId are both
		// filterable and mirror with "=". AccountEsignId is the key. EnableEsign and
		// MustAgreeToEsign are typed string even though their descriptions speak of true values.
		// This piece ends in the middle of the PdfId description.
		envelopeConsumerDisclosuresScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"EnvelopeConsumerD" +
		"isclosures\" description=\"The EnvelopeConsumerDisclosures resource provides a method that allows you to retrieve the consumer disclosure for an enve" +
		"lope.\"><attr name=\"EnvelopeId\" xs:type=\"string\" other:filterable=\"true\" other:mirror=\"true\" desc=\"The envelope ID.\" other:supportedop" +
		"erators=\"=\" /><attr name=\"RecipientId\" xs:type=\"string\" other:filterable=\"true\" other:mirror=\"true\" desc=\"Unique Id for the recipient.\" other:supportedoperators=\"=\" /><" +
		"attr name=\"AccountEsignId\" xs:type=\"string\" desc=\"A GUID identifying the account associated with the consumer disclosure.\" key=\"true\"" +
		" /><attr name=\"CompanyName\" xs:type=\"string\" desc=\"The name of the company associated with the consumer disclosure.\" /><attr name=\"CompanyPhone\" xs:type" +
		"=\"string\" desc=\"The phone number of the company associated with the consumer disclosure.\" /><attr name=\"ChangeEmail\"" +
		" xs:type=\"string\" desc=\"Email of the account.\" /><attr name=\"ChangeEmailOther\" xs:type=\"string\" desc=\"Other email " +
		"information.\" /><attr name=\"CopyCostPerPage\" xs:type=\"string\" desc=\"Copy cost for a page.\" /><attr na" +
		"me=\"CopyFeeCollectionMethod\" xs:type=\"string\" desc=\"Specifies the fee collection method for cases in which the customer requires paper copies of the" +
		" document.\" /><attr name=\"EnableEsign\" xs:type=\"string\" desc=\"When is set to true, Esign is enabled.\" /><attr name=" +
		"\"EsignAgreement\" xs:type=\"string\" desc=\"The Electronic Record and Signature Disclosure text. The disclosure text includes the html formatting.\" /><attr na" +
		"me=\"EsignText\" xs:type=\"string\" desc=\"Text of the Esign.\" /><attr name=\"MustAgreeToEsign\" xs:type=\"string\" desc=\"When is set ti true," +
		" customer must agree.\" /><attr name=\"PdfId\" xs:type=\"string\" desc=\"The pdfId property in the consumer_disclosure PUT request is" +
		" deprecated. For security reasons going forward, any value pr");
		// Consent-withdrawal columns: the address lines, city, state, postal code, phone, email,
		// the three withdraw-by flags and the consequences text. All are typed string.
		envelopeConsumerDisclosuresScript.append("ovided in the request packet must be ignored.\" /><attr name=\"AllowCDWithdraw\" xs:type=\"string\" desc=\"Indicates whethe" +
		"r the customer can withdraw their acceptance of the consumer disclosure.\" /><attr name=\"WithdrawAddressLine1\" xs:type=\"string\" desc=\"Contains the fir" +
		"st address line of the postal address to which a customer can send a consent withdrawal notification.\" /><attr name=\"WithdrawAddressLine2\" xs:type=\"string\" desc=\"Contai" +
		"ns the second address line of the postal address to which a customer can send a consent withdrawal notification.\" /><attr name=\"WithdrawByEmail\" xs:ty" +
		"pe=\"string\" desc=\"Indicates whether the customer can withdraw consent by email.\" /><attr name=\"WithdrawByMail\" xs:type=\"string\" desc=" +
		"\"Indicates whether the customer can withdraw consent by postal mail.\" /><attr name=\"WithdrawByPhone\" xs:type=\"string\" desc=\"Indicates whether the customer can with" +
		"draw consent by phone.\" /><attr name=\"WithdrawCity\" xs:type=\"string\" desc=\"Contains the city of the postal address to which a customer can send a" +
		" consent withdrawal notification.\" /><attr name=\"WithdrawConsequences\" xs:type=\"string\" desc=\"Indicates the consequences of withdrawing consent.\" /><attr name=\"WithdrawEmail" +
		"\" xs:type=\"string\" desc=\"Contains the email address to which a customer can send a consent withdrawal notification.\" /><attr name=\"WithdrawOther\" xs:type=\"str" +
		"ing\" desc=\"Indicates other information need to withdraw consent.\" /><attr name=\"WithdrawPhone\" xs:type=\"string\" desc=\"Contains the phone numb" +
		"er which a customer can call to register consent withdrawal notification.\" /><attr name=\"withdrawPostalCode\" xs:type=\"string\" desc=\"Contains the postal code of th" +
		"e postal address to which a customer can send a consent withdrawal notification.\" /><attr name=\"WithdrawState\" xs:type=\"string\" desc=\"Contains the state o" +
		"f the postal address to which a customer can send a consent withdrawal notification.\" /><attr name=\"CopyReq");
		// Closing disclosure columns: CopyRequestEmail, Custom, LanguageCode and
		// UseConsumerDisclosureWithinAccount. Rows are read from /json.
		envelopeConsumerDisclosuresScript.append("uestEmail\" xs:type=\"string\" desc=\"The email address to which the customer should send a request for copies of a document.\" /><attr name=\"C" +
		"ustom\" xs:type=\"string\" desc=\"When true, indicates that the consumer disclosure is a custom disclosure." +
		" The default is false.\" /><attr name=\"LanguageCode\" xs:type=\"string\" desc=\"The code for the language versio" +
		"n of the disclosure.\" /><attr name=\"UseConsumerDisclosureWithinAccount\" xs:type=\"string\" desc=\"When true," +
		" specifies that recipients in the same account as the sender must agree to eSign an Electronic Record and Signat" +
		"ure Disclosure Statement.\" /></rsb:info><rsb:set attr=\"repeatelementxpath\" value=\"/json\" /><rsb:script method=\"GET\"><rsb:call op=\"docusi" +
		"gnadoSelect\" out=\"toout\"><rsb:push item=\"toout\" /></rsb:call></rsb:script></rsb:script>");
		// Stores the joined script under ENVELOPECONSUMERDISCLOSURES.RSD.
		catalogs.get("docusign".toUpperCase()).put("ENVELOPECONSUMERDISCLOSURES.RSD", envelopeConsumerDisclosuresScript.toString());
		// The builder is cleared; the stored String keeps all three pieces.
		envelopeConsumerDisclosuresScript.setLength(0);

		// EnvelopeDocumentFields script, with other:addAccountId on its info element. EnvelopeId
		// and DocumentId are both key and filterable with "=", bound to _envelopeId and
		// _documentId. Name and Value bind to _name and _value, the same leading-underscore naming
		// the Folders script uses. Rows are read from /json/documentFields.
		catalogs.get("docusign".toUpperCase()).put("ENVELOPEDOCUMENTFIELDS.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"EnvelopeDoc" +
		"umentFields\" description=\"Retrieves the custom document fields for an envelope document.\" other:addAccountId=\"true\"><attr name=\"Enve" +
		"lopeId\" xs:type=\"string\" key=\"true\" other:internalname=\"_envelopeId\" desc=\"The Id of the envelope.\" other:filter" +
		"able=\"true\" other:supportedoperators=\"=\" /><attr name=\"DocumentId\" xs:type=\"string\" key=\"t" +
		"rue\" other:internalname=\"_documentId\" desc=\"The Id of the document.\" other:filterable=\"true\" other:supportedoperato" +
		"rs=\"=\" /><attr name=\"Name\" xs:type=\"string\" other:internalname=\"_name\" desc=\"The name of the document fi" +
		"eld.\" /><attr name=\"Value\" xs:type=\"string\" other:internalname=\"_value\" desc=\"The value of the docu" +
		"ment field.\" /></rsb:info><rsb:set attr=\"repeatelementxpath\" value=\"/json/documentFields\" /><rsb:script method=\"GET\"><rsb:call op=\"docusignadoSele" +
		"ct\" out=\"toout\"><rsb:push item=\"toout\" /></rsb:call></rsb:script></rsb:script>");

		StringBuilder envelopeFoldersScript = new StringBuilder();
		// First EnvelopeFolders append. The info element sets allowdatetosearch,
		// keyrepeatelementxpath /json/ and keysubrepeatelement /json/folders/. EnvelopeId and
		// FolderId together form the key; FolderId binds to folders_folderId with filtername
		// folder_ids. Type uses filtername folder_types and is required, and its defaultvalue and
		// enumvals list the same six folder types. The other folder columns bind to folders_
		// names.
		envelopeFoldersScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"EnvelopeFolder" +
		"s\" description=\"Get data associated to the folder an envelope exists in.\" other:allowdatetosearch=\"true\" other:keyrep" +
		"eatelementxpath=\"/json/\" other:keysubrepeatelement=\"/json/folders/\"><attr name=\"EnvelopeId\" key=\"true\" xs:type=\"string\" desc=\"The envelope's " +
		"ID.\" other:filterable=\"true\" other:supportedoperators=\"=\" /><attr name=\"FolderId\" key=\"true\" xs:type=\"string\" desc=\"Th" +
		"e ID of the folder.\" other:filterable=\"true\" other:supportedoperators=\"=\" other:internalname=\"folders_folderId\" other:filtername=\"folder_i" +
		"ds\" /><attr name=\"Name\" xs:type=\"string\" desc=\"Name of the template.\" other:internalname=\"folders_name\" /><attr name" +
		"=\"Type\" xs:type=\"string\" desc=\"The type of folder.\" other:filterable=\"true\" other:supportedoperato" +
		"rs=\"=\" other:internalname=\"folders_type\" other:filtername=\"folder_types\" other:defaultvalue=\"normal,inbox,sentitems,dr" +
		"aft,templates,recyclebin\" other:required=\"true\" other:enumvals=\"normal,inbox,sentitems,draft,templates,recyclebin\" /><attr name=\"Uri\" x" +
		"s:type=\"string\" desc=\"The URI for the folder.\" other:internalname=\"folders_uri\" /><attr name=\"ParentFolderId\" xs:typ" +
		"e=\"string\" desc=\"The ID of the parent folder, or the special value root for the root folder.\" other:internalname=\"folders_parentFolderId\" /><attr name=" +
		"\"ParentFolderUri\" xs:type=\"string\" desc=\"The URI of the parent folder.\" other:internalname=\"folders_parentFolderUri\" /><att" +
		"r name=\"SubFolderCount\" xs:type=\"integer\" desc=\"The number of subfolders.\" other:internalname=\"folders_subFolderCount\" /><attr name=\"" +
		"HasAccess\" xs:type=\"boolean\" desc=\"When true, the current user has access to the folder.\" other:internalname=\"folders_hasAccess\" /><att" +
		"r name=\"HasSubFolders\" xs:type=\"boolean\" desc=\"When true, the folder has subfolders.\" other:internalname=\"folders_hasSubFolders\" /><at" +
		"tr name=\"ItemCount");
		// Owner columns, each bound to a folders_owner_ internal name. After them the DateToSearch
		// input begins; its supportedoperators attribute is split so that the value starts in the
		// next append.
		envelopeFoldersScript.append("\" xs:type=\"integer\" desc=\"The number of items in the folder.\" other:internalname=\"folders_itemCount\" /><attr name=\"OwnerAccountId\" xs:ty" +
		"pe=\"string\" desc=\"The account ID associated with the envelope.\" other:internalname=\"folders_owner_accountId\" /><attr name=\"OwnerAccountNam" +
		"e\" xs:type=\"string\" desc=\"The name on the account.\" other:internalname=\"folders_owner_accountName\" /><attr name=\"OwnerActivationAc" +
		"cessCode\" xs:type=\"string\" desc=\"Access code provided to the user to activate the account.\" other:internalname=\"folders_owner_activationAccessCod" +
		"e\" /><attr name=\"OwnerEmailId\" xs:type=\"string\" desc=\"The user's email address.\" other:internalname=\"folders_owner_email\" /><a" +
		"ttr name=\"OwnerIpAddress\" xs:type=\"string\" desc=\"The user's IP address.\" other:internalname=\"folders_owner_ipAddress\" /><attr name=\"OwnerLoginStatus\"" +
		" xs:type=\"string\" desc=\"When true, indicates that the user is logged in. This is a read-only property.\" other:internalname=\"folders_owner_loginStatus" +
		"\" /><attr name=\"OwnerMembershipId\" xs:type=\"string\" desc=\"The user's membership ID.\" other:internalname=\"folders_owner_membershipId\" /" +
		"><attr name=\"OwnerUri\" xs:type=\"string\" desc=\"A URI containing the user ID.\" other:internalname=\"folders_owner_uri\" /><attr n" +
		"ame=\"OwnerUserId\" xs:type=\"string\" desc=\"The ID of the user to access.\" other:internalname=\"folders_owner_userid\" /><attr nam" +
		"e=\"OwnerUserName\" xs:type=\"string\" desc=\"The name of the user.\" other:internalname=\"folders_owner_userName\" /><attr name=\"Owner" +
		"UserStatus\" xs:type=\"string\" desc=\"Status of the user's account.\" other:internalname=\"folders_owner_userStatus\" /><attr name=\"OwnerUserType\" xs" +
		":type=\"string\" desc=\"The type of user, for example CompanyUser.\" other:internalname=\"folders_owner_userType\" /><input name=\"Date" +
		"ToSearch\" xs:type=\"datetime\" desc=\"Date to start fetching envelope identifiers from.\" other:filterable=\"true\" other:supportedoperators");
		// Here '<' is written as &lt; because a raw '<' may not appear in an XML attribute value,
		// while '>' may. DateToSearch is required, is marked as a date-range parameter mapped to
		// from_date, and has a default start value. subrepeatelement must name a path under
		// repeatelementxpath.
		envelopeFoldersScript.append("=\"=,&lt;,&lt;=,>,>=\" other:internalname=\"from_date\" other:filtername=\"from_date\" other:defaultvalue=\"2000-1-1 12:00:00Z" +
		"\" other:required=\"true\" other:daterangeparam=\"true\" /></rsb:info><rsb:set attr=\"repeatelementxpath\" value=\"/json/envelopes/\" /><rsb:set attr=\"sub" +
		"repeatelement\" value=\"/json/envelopes/folders/\" /><rsb:script method=\"GET\"><rsb:call op=\"docusignadoSelect\" out=\"toout\"><rsb:push item=\"toout\" />" +
		"</rsb:call></rsb:script></rsb:script>");
		// Stores the three-piece script under ENVELOPEFOLDERS.RSD.
		catalogs.get("docusign".toUpperCase()).put("ENVELOPEFOLDERS.RSD", envelopeFoldersScript.toString());
		// The builder is cleared; the stored text is already complete.
		envelopeFoldersScript.setLength(0);

		StringBuilder envelopeFormDataScript = new StringBuilder();
		// EnvelopeFormData script, whose info element uses desc. EnvelopeId is the readonly,
		// filterable key bound to envelopeId. Both it and AccountId use a plain required="true"
		// instead of other:required, and AccountId is also mirror. PreFillFormDataFormData
		// aggregates through the slash path prefillFormData/formData, FormData aggregates
		// formData, and the other prefill columns bind to prefillFormData_ names.
		envelopeFormDataScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"EnvelopeFormData\"" +
		" desc=\"Returns envelope tab data for an existing envelope.To use this feature, the Sending Setting Allow sender to download form dat" +
		"a must be enabled for the account.\"><attr name=\"EnvelopeId\" key=\"true\" xs:type=\"string\" readonly=\"true\" o" +
		"ther:internalname=\"envelopeId\" other:filterable=\"true\" required=\"true\" desc=\"The envelope ID.\" other:supportedoperators=\"=\" /><attr name=\"AccountI" +
		"d\" xs:type=\"string\" readonly=\"true\" other:filterable=\"true\" required=\"true\" desc=\"The ID of the account.\" other:mirror=\"true\" /><attr name=\"PreFi" +
		"llFormDataSenderEmail\" xs:type=\"string\" readonly=\"true\" other:internalname=\"prefillFormData_senderEmail\" desc=\"The sender's email " +
		"address.\" /><attr name=\"PreFillFormDataFormData\" xs:type=\"string\" readonly=\"true\" desc=\"An array of Pre FillForm Form Data.\" other:aggr" +
		"egate=\"prefillFormData/formData\" /><attr name=\"PreFillFormDataSendUserId\" xs:type=\"string\" readonly=\"true\" other:internalname=\"prefillFormDa" +
		"ta_senderUserId\" desc=\"The User ID of the sender.\" /><attr name=\"PreFillFormDataSenderName\" xs:type=\"string\" readonly=\"true\" other:inte" +
		"rnalname=\"prefillFormData_senderName\" desc=\"The sender's name.\" /><attr name=\"FormData\" xs:type=\"string\" readonly=\"true\" desc=\"A" +
		"n array of formDataItem objects.\" other:aggregate=\"formData\" /><attr name=\"EmailSubject\" xs:type=\"string\" readonly=\"true\" other:i" +
		"nternalname=\"emailSubject\" desc=\"The subject line of the email message that is sent to all recipients.\" /><attr name=\"Status\" xs:type=\"string\" read" +
		"only=\"true\" other:internalname=\"status\" desc=\"Indicates the envelope status. Valid values are: sent,created.\" /><attr name=\"SentDateTime\" xs:typ" +
		"e=\"datetime\" readonly=\"true\" other:internalname=\"sentDateTime\" desc=\"Indicates the sent date time\" /><attr name=\"RecipientFormD" +
		"ata\" xs:type=\"string\" readonly=\"true\" ");
		// Adds the RecipientFormData aggregate and sets the repeat path /json/.
		envelopeFormDataScript.append("desc=\"An array of form data for each recipient of the envelope.\" other:aggregate=\"recipientFormData\" /></rsb:info><rsb:set attr=\"repe" +
		"atelementxpath\" value=\"/json/\" /><rsb:script method=\"GET\"><rsb:call op=\"docusignadoSelect\" out=\"toout\"><rsb:push item=\"toout\" /></rsb:call></rsb:s" +
		"cript></rsb:script>");
		// Stores the script under ENVELOPEFORMDATA.RSD.
		catalogs.get("docusign".toUpperCase()).put("ENVELOPEFORMDATA.RSD", envelopeFormDataScript.toString());
		// The builder is reset; the stored String is unaffected.
		envelopeFormDataScript.setLength(0);

		// EnvelopeTemplates script. EnvelopeId is the key, filterable and mirror, bound to
		// envelopeId. DocumentId is filterable with "=". Applied is boolean, and rows are read
		// from /json/templates.
		catalogs.get("docusign".toUpperCase()).put("ENVELOPETEMPLATES.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"EnvelopeTe" +
		"mplates\" description=\"The EnvelopeTemplates resource provides methods that allow you to add and delete templates on envelopes and d" +
		"ocuments.\"><attr name=\"EnvelopeId\" key=\"true\" xs:type=\"string\" other:internalname=\"envelopeId\" other:filterable=\"true\" other:mirror=\"true\" desc=\"The envel" +
		"ope ID.\" other:supportedoperators=\"=\" /><attr name=\"TemplateId\" xs:type=\"string\" desc=\"The unique identifier of the template. If this i" +
		"s not provided, DocuSign will generate a value.\" /><attr name=\"Name\" xs:type=\"string\" desc=\"Name of the templa" +
		"te.\" /><attr name=\"DocumentId\" xs:type=\"string\" other:filterable=\"true\" desc=\"Specifies the document ID number.\" other:suppor" +
		"tedoperators=\"=\" /><attr name=\"DocumentName\" xs:type=\"string\" desc=\"Name of the document.\" /><attr name=\"Applied\" xs:type=\"boolean\"" +
		" desc=\"When set to true, template is applied.\" /><attr name=\"Uri\" xs:type=\"string\" desc=\"Uri of the template.\" /></rsb:" +
		"info><rsb:set attr=\"repeatelementxpath\" value=\"/json/templates\" /><rsb:script method=\"GET\"><rsb:call op=\"docusignadoSelect\" out=\"toout\"><rsb:push" +
		" item=\"toout\" /></rsb:call></rsb:script></rsb:script>");

		// Folders script. FolderId is the key, bound to _folderId. Every other column except
		// ItemURL binds to an underscore-prefixed name, and the owner columns bind to _owner_
		// names. No column is filterable. HasSubFolders and ItemCount are typed string. Rows are
		// read from /json.
		catalogs.get("docusign".toUpperCase()).put("FOLDERS.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"Folders\" descrip" +
		"tion=\"Retrieves a list of the folders for the account.\"><attr name=\"FolderId\" xs:type=\"string\" key=\"true\" other:in" +
		"ternalname=\"_folderId\" desc=\"The ID of the folder being accessed.\" /><attr name=\"ParentFolderId\" xs:type=\"string\" other:internalname=\"_pa" +
		"rentFolderId\" desc=\"Id of the parent folder.\" /><attr name=\"ParentFolderUri\" xs:type=\"string\" other:internalname=\"_parentFol" +
		"derUri\" desc=\"Uri of the parent folder.\" /><attr name=\"Name\" xs:type=\"string\" other:internalname=\"_name\" desc=\"Name of th" +
		"e folder.\" /><attr name=\"Type\" xs:type=\"string\" other:internalname=\"_type\" desc=\"Type of the folder.\" /><attr name=\"Uri\" xs:type=\"s" +
		"tring\" other:internalname=\"_uri\" desc=\"Uri of the folder.\" /><attr name=\"OwnerUserId\" xs:type=\"string\" other:inte" +
		"rnalname=\"_owner_userId\" desc=\"Owner id of the folder.\" /><attr name=\"OwnerUserName\" xs:type=\"string\" other:internalname=\"_owner_userName\"" +
		" desc=\"Owner name of the folder.\" /><attr name=\"OwnerEmail\" xs:type=\"string\" other:internalname=\"_owner_email\" desc=\"Owner email of the fold" +
		"er.\" /><attr name=\"ItemURL\" xs:type=\"string\" desc=\"ItemUrl of the folder.\" /><attr name=\"HasSubFolders\" xs:type=\"string\" othe" +
		"r:internalname=\"_hasSubFolders\" desc=\"When true, the folder has subfolders\" /><attr name=\"ItemCount\" xs:type=\"string\" other:internalname" +
		"=\"_itemCount\" desc=\"The number of items in the folder.\" /></rsb:info><rsb:set attr=\"repeatelementxpath\" value=\"/json\" /><rsb:script method=\"" +
		"GET\"><rsb:call op=\"docusignadoSelect\" out=\"toout\"><rsb:push item=\"toout\" /></rsb:call></rsb:script></rsb:script>");

		StringBuilder groupBrandsScript = new StringBuilder();
		// First GroupBrands append. GroupId is an integer, filterable and mirror, with
		// references="Groups.GroupId"; the Groups script also declares GroupId as an integer key.
		// BrandId is the key but binds to ExternalId, and InternalId is a separate column. The
		// IsOrganizationBrand and IsSending/IsSigning flags are typed string.
		groupBrandsScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"GroupBrands\" desc" +
		"ription=\"The GroupBrands resource provides methods that allow you to manage brands in a group.\"><attr name=\"GroupId\" xs:type=\"integer\" oth" +
		"er:filterable=\"true\" other:mirror=\"true\" desc=\"The DocuSign group ID for the group.\" references=\"Groups.GroupId\" other:supportedoperators=\"=\" /><attr name" +
		"=\"BrandId\" xs:type=\"string\" desc=\"Id of the brand.\" other:internalname=\"ExternalId\" key=\"true\" /><attr name=\"In" +
		"ternalId\" xs:type=\"string\" desc=\"Internal Id of the brand.\" /><attr name=\"BrandName\" xs:type=\"string\" desc=\"Name of the brand.\" /><" +
		"attr name=\"BrandCompany\" xs:type=\"string\" desc=\"The name of the company associated with this brand.\" /><attr name=\"B" +
		"randLanguages\" xs:type=\"string\" desc=\"An array of two-letter codes for the languages that you want to use with the brand\" /><attr name=\"" +
		"Colors\" xs:type=\"string\" desc=\"An array of name-value pairs specifying the colors that the brand uses.\" /><attr name=\"DefaultBrandLa" +
		"nguage\" xs:type=\"string\" desc=\"The two-letter code for the language that you want to use as the brand default.\" /><attr name=\"ErrorDe" +
		"tails\" xs:type=\"string\" desc=\"This object describes errors that occur. It is only valid for responses and ignored in requests.\" /><attr name=\"" +
		"IsOrganizationBrand\" xs:type=\"string\" desc=\"IsOrganizationBrand\" /><attr name=\"IsOrganizationBrandLogo\" xs:type=\"string\" desc=\"IsOr" +
		"ganizationBrandLogo\" /><attr name=\"IsOverridingCompanyName\" xs:type=\"string\" desc=\"When true, the brandCompany property is overriding the " +
		"name of the company in the account settings.\" /><attr name=\"IsSendingDefault\" xs:type=\"string\" desc=\"When true, the sending brand is the de" +
		"fault brand for sending new envelopes\" /><attr name=\"IsSigningDefault\" xs:type=\"string\" desc=\"When true, " +
		"the siging brand is the default brand for the signing experience.\" /><attr name=\"LandingPages\" ");
		// LandingPages, Links, Logos, EmailContent and Resources close the list; of these, only
		// EmailContent and Resources carry other:aggregate. Rows are read from /json/BrandOptions.
		groupBrandsScript.append("xs:type=\"string\" desc=\"An array of name/value pairs specifying the pages to which the user is redirected after the following even" +
		"ts occur: Signing Completed, Viewed Exit, Finish Later, Decline, Session Timeout, Authentication Failure.If you do not specify landing pages, the Docusig" +
		"n default pages are used.\" /><attr name=\"Links\" xs:type=\"string\" desc=\"An array of brandLink objects that contain information about" +
		" the links that the brand uses.\" /><attr name=\"Logos\" xs:type=\"string\" desc=\"The URIs for retrieving the logos that are associated with the brand.\" />" +
		"<attr name=\"EmailContent\" xs:type=\"string\" desc=\"Email Content for the GroupBrands\" other:aggregate=\"emailcontent\" /><attr name=\"Resources\" xs" +
		":type=\"string\" desc=\"Resources for the GroupBrands\" other:aggregate=\"resources\" /></rsb:info><rsb:set attr=" +
		"\"repeatelementxpath\" value=\"/json/BrandOptions\" /><rsb:script method=\"GET\"><rsb:call op=\"docusignadoSelect\" out=\"toout\"><rsb:push item=" +
		"\"toout\" /></rsb:call></rsb:script></rsb:script>");
		// Stores the script under GROUPBRANDS.RSD.
		catalogs.get("docusign".toUpperCase()).put("GROUPBRANDS.RSD", groupBrandsScript.toString());
		// The builder is cleared; the stored text is unaffected.
		groupBrandsScript.setLength(0);

		// Groups script, with supportspagination. GroupId is the integer key. GroupType is
		// filterable with "=", and its internalname and filtername are both group_type. Users is
		// an aggregate. Rows are read from /json/groups, the same path SigningGroups uses.
		catalogs.get("docusign".toUpperCase()).put("GROUPS.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"Groups\" descri" +
		"ption=\"The Groups resource provides methods that allow you to manage groups for the account.\" other:supportspagination=\"true\"><attr name=\"Gr" +
		"oupId\" xs:type=\"integer\" key=\"true\" desc=\"The DocuSign group ID for the group.\" /><attr name=" +
		"\"GroupName\" xs:type=\"string\" desc=\"The name of the group.\" /><attr name=\"GroupType\" xs:type=\"string\" de" +
		"sc=\"The group type.\" other:supportedoperators=\"=\" other:internalname=\"group_type\" other:filterable=\"true\" other:filter" +
		"name=\"group_type\" /><attr name=\"UsersCount\" xs:type=\"integer\" desc=\"Total number of users of the group.\" /><attr name=\"PermissionPro" +
		"fileId\" xs:type=\"string\" desc=\"The ID of the permission profile associated with the group.\" /><attr name=\"User" +
		"s\" xs:type=\"string\" desc=\"Users associated with the group.\" other:aggregate=\"users\" /></rsb:info><rsb:set attr=\"repeatelementxpath\" va" +
		"lue=\"/json/groups\" /><rsb:script method=\"GET\"><rsb:call op=\"docusignadoSelect\" out=\"toout\"><rsb:push item=\"toout\" /></rsb:call></rsb:script></rsb:scr" +
		"ipt>");

		// GroupUsers script. GroupId is key, filterable and mirror, with
		// references="Groups.GroupId". UserId is also a key, so a row is identified by group and
		// user together. SendActivationEmail is boolean. Rows are read from /json/users, the same
		// path Users uses.
		catalogs.get("docusign".toUpperCase()).put("GROUPUSERS.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"GroupUsers\" desc" +
		"ription=\"The GroupUsers resource provides methods that allow you to manage the users in a group.\"><attr name=\"GroupId\" xs:type=\"integer\" oth" +
		"er:filterable=\"true\" other:mirror=\"true\" desc=\"The DocuSign group ID for the group.\" key=\"true\" references=\"Groups.GroupId\" other:suppor" +
		"tedoperators=\"=\" /><attr name=\"UserId\" xs:type=\"string\" desc=\"Id of the user account\" key=\"true\" /><attr name=\"UserName\" xs:type=" +
		"\"string\" desc=\"Name of the user account\" /><attr name=\"Email\" xs:type=\"string\" desc=\"Email of the user account\" /><attr name=\"U" +
		"serType\" xs:type=\"string\" desc=\"Type of the user account\" /><attr name=\"UserStatus\" xs:type=\"string\" desc=\"Status of the user account. O" +
		"ne of: ActivationRequired, ActivationSent, Active, Closed, Disabled.\" /><attr name=\"Uri\" xs:type=\"string\" desc=\"Uri of the user account\" /><attr name=\"LoginSt" +
		"atus\" xs:type=\"string\" desc=\"Status of login.\" /><attr name=\"SendActivationEmail\" xs:type=\"boolean\" desc=\"When se" +
		"t to true, an activation email can be sent.\" /><attr name=\"ActivationAccessCode\" xs:type=\"string\" desc=\"Activation code for acce" +
		"ss.\" /></rsb:info><rsb:set attr=\"repeatelementxpath\" value=\"/json/users\" /><rsb:script method=\"GET\"><rsb:call op=\"docusignadoSelect\" out=\"toout\">" +
		"<rsb:push item=\"toout\" /></rsb:call></rsb:script></rsb:script>");

		StringBuilder locksScript = new StringBuilder();
		// Locks script. Id is the key, filterable and mirror; Type is filterable and mirror. The
		// four LockedBy user columns bind to LockedByUser_UserName, LockedByUser_UserId,
		// LockedByUser_Email and LockedByUser_Uri, each segment capitalized. LockedUntilDateTime
		// is datetime. Rows are read from /json.
		locksScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"Locks\" descript" +
		"ion=\"The Locks resource provides methods that allow you to manage locks on an envelope or template.\"><attr name=\"Id\" key=\"true\" xs:type=\"stri" +
		"ng\" other:filterable=\"true\" other:mirror=\"true\" desc=\"Id of the Envelope or Template.\" other:supportedoperators=\"=\" /><attr name=\"Type\" xs:type=\"" +
		"string\" other:filterable=\"true\" other:mirror=\"true\" desc=\"Specifies where the tab is applied. Possible options are envelopes or templates\" other:sup" +
		"portedoperators=\"=\" /><attr name=\"LockedByUserName\" xs:type=\"string\" desc=\"Name of the user.\" other:internalname=\"LockedByUser" +
		"_UserName\" /><attr name=\"LockedByUserId\" xs:type=\"string\" desc=\"The user ID of the user being accessed. \" other:internalname=\"Loc" +
		"kedByUser_UserId\" /><attr name=\"LockedByUserEmail\" xs:type=\"string\" desc=\"Email of the user.\" other:internalname=\"LockedByUser_Email\"" +
		" /><attr name=\"LockedByUri\" xs:type=\"string\" desc=\"Uri of the user.\" other:internalname=\"LockedByUser_Uri\" /><attr name=\"" +
		"LockedByApp\" xs:type=\"string\" desc=\"Specifies the friendly name of the application that is locking the envelope.\" /><attr name=\"LockType\" x" +
		"s:type=\"string\" desc=\"The type of envelope lock. Currently \" /><attr name=\"LockToken\" xs:type=\"string\" desc=\"A unique identifier provided" +
		" to the owner of the envelope lock. Used to prove ownership of the lock.\" /><attr name=\"LockedUntilDateTime\" xs:type=\"datetime\" desc=\"T" +
		"he datetime until the envelope lock expires.\" /><attr name=\"LockDurationInSeconds\" xs:type=\"string\" desc=\"Sets the time, in seconds, until the lo" +
		"ck expires when there is no activity on the envelope.\" /><attr name=\"UseScratchPad\" xs:type=\"string\" desc=\"Indicates whether a scratchpad is used fo" +
		"r editing information.\" /><attr name=\"LockedbyUserType\" xs:type=\"string\" desc=\"User Type of the user.\" /><attr name=\"LockedbyUserStatus\" xs:type=\"strin" +
		"g\" desc=\"User Status of the user.\" /></rsb:info><rsb:set attr=\"repeatelementxpath\" value=\"/json\" /><rsb:script method=\"GET\"><rsb:call op=\"d" +
		"ocusignadoSelect\" out=\"toout\"><rsb:push item=\"toout\" /></rsb:call></rsb:script></rsb:script>");
		// Stores the script under LOCKS.RSD.
		catalogs.get("docusign".toUpperCase()).put("LOCKS.RSD", locksScript.toString());
		// The builder is cleared; the stored String keeps the text.
		locksScript.setLength(0);

		// PaymentGatewayAccounts script, with other:addAccountId. PaymentGatewayAccountId is the
		// key, and no column is filterable. Rows are read from /json/paymentGatewayAccounts/.
		catalogs.get("docusign".toUpperCase()).put("PAYMENTGATEWAYACCOUNTS.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"PaymentG" +
		"atewayAccounts\" description=\"Retrieves payment gateway account information for the current account.\" other:addAccountId=\"true\"><attr name=\"Paym" +
		"entGatewayAccountId\" xs:type=\"string\" key=\"true\" desc=\"The Id of the payment gateway account.\" /><attr name=\"PaymentGateway\" xs:type=\"str" +
		"ing\" desc=\"The type or identifier of the payment gateway.\" /><attr name=\"DisplayName\" xs:type=\"string\" desc=\"The d" +
		"isplay name of the payment gateway account.\" /><attr name=\"PaymentGatewayDisplayName\" xs:type=\"string\" desc=\"The display name of th" +
		"e payment gateway provider.\" /></rsb:info><rsb:set attr=\"repeatelementxpath\" value=\"/json/paymentGatewayAccounts/\" /><rsb:script method=\"GET\"" +
		"><rsb:call op=\"docusignadoSelect\" out=\"toout\"><rsb:push item=\"toout\" /></rsb:call></rsb:script></rsb:script>");

		StringBuilder powerFormsScript = new StringBuilder();
		// First PowerForms append. keyrepeatelementxpath is /json, and PowerFormId is the key,
		// filterable with "=". CreatedDateTime is datetime, IsActive is boolean and TimesUsed is
		// integer. This piece ends inside the LastUsed column name.
		powerFormsScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"PowerForms\" oth" +
		"er:keyrepeatelementxpath=\"/json\" description=\"The PowerForms resource provides methods that allow you to manage power forms.\"><attr name=\"PowerFo" +
		"rmId\" key=\"true\" xs:type=\"string\" other:filterable=\"true\" desc=\"The unique identifier of the power form.\" other:supportedoperators=\"=\" /><attr name=" +
		"\"Name\" xs:type=\"string\" desc=\"PowerForm name.\" /><attr name=\"PowerFormUrl\" xs:type=\"string\" desc=\"Contains a URI for an endpoint that yo" +
		"u can use to retrieve the PowerForms.\" /><attr name=\"PowerFormV2Url\" xs:type=\"string\" desc=\"Contains V2 URI for an endpoint that you can use to retrieve " +
		"the PowerForms.\" /><attr name=\"Uri\" xs:type=\"string\" desc=\"Uri of the powerforms.\" /><attr name=\"TemplateId\" xs:type=\"string" +
		"\" desc=\"The unique identifier of the template. If this is not provided, DocuSign will generate a value.\" /><attr name=\"TemplateName\" xs:type=\"string\" des" +
		"c=\"Name of the template.\" /><attr name=\"CreatedBy\" xs:type=\"string\" desc=\"Creator name.\" /><attr name=\"CreatedDateTime\" xs:type" +
		"=\"datetime\" desc=\"Indicates the date and time the item was created.\" /><attr name=\"SenderName\" xs:type=\"string\" desc=\"Name of the sender.\" /><attr n" +
		"ame=\"SenderUserId\" xs:type=\"string\" desc=\"User Id of the sender.\" /><attr name=\"EmailBody\" xs:type=\"string\" desc=\"E" +
		"mail body of the message sent to the recipient.\" /><attr name=\"EmailSubject\" xs:type=\"string\" desc=\"The subject of the " +
		"email that is sent to all recipients.\" /><attr name=\"SigningMode\" xs:type=\"string\" desc=\"Specifies the mode of the signing.\" /><attr " +
		"name=\"Instructions\" xs:type=\"string\" desc=\"Specifies the PowerForm instructions.\" /><attr name=\"IsActive\" xs:type=\"boolean\" des" +
		"c=\"Indicates the status of the PowerForm.\" /><attr name=\"TimesUsed\" xs:type=\"integer\" desc=\"Indicates number of times the item was used.\"" +
		" /><attr name=\"LastUsed");
		// Usage-limit columns. LastUsed is datetime, MaxUseEnabled and LimitUseIntervalEnabled are
		// boolean, UsesRemaining is integer, and LimitUseInterval and its units are strings. Rows
		// are read from /json/powerForms.
		powerFormsScript.append("\" xs:type=\"datetime\" desc=\"Indicates the date and time the item was used for the last time.\" /><attr name=\"MaxUseEnabled\" xs:type" +
		"=\"boolean\" desc=\"The maximum of using times for the item.\" /><attr name=\"UsesRemaining\" xs:type=\"integer\" desc=\"The remaining number of times" +
		" the item can be used.\" /><attr name=\"LimitUseIntervalEnabled\" xs:type=\"boolean\" desc=\"Status of the LimitUseInterval.\" /><attr name=\"LimitUseInterval" +
		"\" xs:type=\"string\" desc=\"Specifies the interval of the uses limit.\" /><attr name=\"LimitUseIntervalUnits\" xs:type=\"st" +
		"ring\" desc=\"Unit type of the LimitUseInterval.\" /></rsb:info><rsb:set attr=\"repeatelementxpath\" value=\"/json/powerForms\" /><rsb:script method=" +
		"\"GET\"><rsb:call op=\"docusignadoSelect\" out=\"toout\"><rsb:push item=\"toout\" /></rsb:call></rsb:script></rsb:script>");
		// Stores the script under POWERFORMS.RSD.
		catalogs.get("docusign".toUpperCase()).put("POWERFORMS.RSD", powerFormsScript.toString());
		// The builder is reset; the stored value is already a separate String.
		powerFormsScript.setLength(0);

		StringBuilder principalUserAuthorizationsScript = new StringBuilder();
		// PrincipalUserAuthorizations reverses the roles of AgentUserAuthorizations. AccountId,
		// Email, Name and UserId bind to principalUser_ names, and the Agent columns bind to
		// agentUser_ names. Its four filters reuse the agent script's filternames (permissions,
		// email_substring, user_name_substring, userId) but sit on principal-side columns.
		// Permission has no enumvals here.
		principalUserAuthorizationsScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"PrincipalUserAuth" +
		"orizations\" desc=\"Returns the user authorizations for which the user specified by userId is the principal user.\" other:support" +
		"spagination=\"true\"><attr name=\"AuthorizationId\" xs:type=\"string\" key=\"true\" readonly=\"true\" other:inter" +
		"nalname=\"authorizationId\" desc=\"The ID of the user authorization.\" /><attr name=\"Created\" xs:type=\"datetime\" readonly" +
		"=\"true\" other:internalname=\"created\" desc=\"The UTC DateTim" +
		"e when the workspace user authorization was created.\" /><attr name=\"CreatedBy\" xs:type=\"string\" readonly=\"true\"" +
		" other:internalname=\"createdBy\" desc=\"The name and email of the user who created the authorization.\" /><" +
		"attr name=\"EndDate\" xs:type=\"datetime\" readonly=\"true\" other:internalname=\"endDate\" des" +
		"c=\"The UTC DateTime at which the authorization will expire.\" /><attr name=\"Modified\" xs:type=\"datetime\" " +
		"readonly=\"true\" other:internalname=\"modified\" desc=\"The UTC DateTime wh" +
		"en the workspace user authorization was last updated.\" /><attr name=\"ModifiedBy\" xs:type=\"string\" readonly=\"true\" othe" +
		"r:internalname=\"modifiedBy\" desc=\"The name and email of the user who created the au" +
		"thorization.\" /><attr name=\"Permission\" xs:type=\"string\" readonly=\"true\" other:internalname=\"permission\" other:filterable=" +
		"\"true\" other:supportedoperators=\"=\" other:filtername=\"permissions\" desc=\"The permission level to grant the agent. Valid values are :" +
		" Send, Manage, Sign, Edit \" /><attr name=\"AccountId\" xs:type=\"string\" readonly=\"true\" other:internalname=\"principalUser_acco" +
		"untId\" desc=\"The account ID.\" /><attr name=\"Email\" xs:type=\"string\" readonly=\"true\" other:inte" +
		"rnalname=\"principalUser_email\" other:filterable=\"true\" other:supportedoperators=\"=\" other:filtername=\"email_substring\" desc=\"The email" +
		" address of the authorization user.\" /><attr name=\"Name\" xs:type=\"string\" readonly=\"true\" other:int");
		// Remaining columns, then the ActiveOnly and IncludeClosedUsers inputs, mapped to
		// active_only and include_closed_users. Rows are read from /json/authorizations/.
		principalUserAuthorizationsScript.append("ernalname=\"principalUser_name\" other:filterable=\"true\" other:supportedoperators=\"=\" other:filtername=\"user_name_substring\" desc" +
		"=\"The name of the authorization user.\" /><attr name=\"UserId\" xs:type=\"string\" readonly=\"true\" other:i" +
		"nternalname=\"principalUser_userId\" other:filterable=\"true\" other:supportedoperators=\"=\" other:filtername=\"userId\" desc=\"The ID o" +
		"f the authorization user.\" /><attr name=\"StartDate\" xs:type=\"datetime\" readonly=\"true\" " +
		"other:internalname=\"startDate\" desc=\"The UTC DateTime at which the authorization will start.\" /><attr name=\"AgentUserId\"" +
		" xs:type=\"string\" readonly=\"true\" other:internalname=\"agentUser_userId\" desc=\"The ID of the authorization user" +
		" agent.\" /><attr name=\"AgentName\" xs:type=\"string\" readonly=\"true\" other:internalname=\"agentUser_name\" desc=\"The name o" +
		"f the authorization user agent.\" /><attr name=\"AgentEmail\" xs:type=\"string\" readonly=\"true\" other:internalname=\"agentUs" +
		"er_email\" desc=\"The email of the authorization user agent.\" /><input name=\"ActiveOnly\" xs:type=\"boolean\" other:filterable=\"true\" other:" +
		"supportedoperators=\"=\" other:filtername=\"active_only\" desc=\"When true, only active users are returned. The default value is false.\" /><input na" +
		"me=\"IncludeClosedUsers\" xs:type=\"boolean\" other:filterable=\"true\" other:supportedoperators=\"=\" other:filtername=\"include_closed_users\" desc=\"When tru" +
		"e, returns active and scheduled authorizations of closed users. The default value is true. This value is only applied when active_only is false.\" /></" +
		"rsb:info><rsb:set attr=\"repeatelementxpath\" value=\"/json/authorizations/\" /><rsb:script method=\"GET\"><rsb:call op=\"docusignadoSelect\" out=\"to" +
		"out\"><rsb:push item=\"toout\" /></rsb:call></rsb:script></rsb:script>");
		// Stores the script under PRINCIPALUSERAUTHORIZATIONS.RSD.
		catalogs.get("docusign".toUpperCase()).put("PRINCIPALUSERAUTHORIZATIONS.RSD", principalUserAuthorizationsScript.toString());
		// The builder is cleared; the stored text is unaffected.
		principalUserAuthorizationsScript.setLength(0);

		StringBuilder recipientsScript = new StringBuilder();
		// First Recipients append. Type and Id are filterable and mirror with "=". RecipientId is
		// the key. RecipientType binds to repeatelementname, the same binding AccountCustomFields
		// gives CustomFieldType. ClientUserId and AccessCode are plain strings.
		recipientsScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"Recipients\" desc" +
		"ription=\"The Recipients resource allows you manage the recipients of an envelope or template.\"><attr name=\"Type\" xs:type=\"string\"" +
		" other:filterable=\"true\" other:mirror=\"true\" desc=\"Specifies where the tab is applied. Possible options are envelopes or templates\" other:supp" +
		"ortedoperators=\"=\" /><attr name=\"Id\" xs:type=\"string\" other:filterable=\"true\" other:mirror=\"true\" desc=\"Id of the Envel" +
		"ope or Template.\" other:supportedoperators=\"=\" /><attr name=\"RecipientId\" xs:type=\"string\" desc=\"Unique Id for the recipient.\" key=\"" +
		"true\" /><attr name=\"RecipientIdGuid\" xs:type=\"string\" desc=\"Id guid of the recipient.\" /><attr name=\"Rec" +
		"ipientType\" xs:type=\"string\" desc=\"Type of the recipient.\" other:internalname=\"repeatelementname\" /><attr name=\"UserId\" xs:" +
		"type=\"string\" desc=\"The user ID of the user being accessed.\" /><attr name=\"Name\" xs:type=\"string\" desc=\"Name of" +
		" the recipient.\" /><attr name=\"Email\" xs:type=\"string\" desc=\"Email of the recipient.\" /><attr name=\"RoleName\"" +
		" xs:type=\"string\" desc=\"Optional element. Specifies the role name associated with the recipient.\" /><attr name=\"Note\" xs:type" +
		"=\"string\" desc=\"A note sent to the recipient in the signing email. This note is unique to this recipient.\" /><attr name=\"Creation" +
		"Reason\" xs:type=\"string\" desc=\"Reason of the creation.\" /><attr name=\"ClientUserId\" xs:type=\"string\" desc=" +
		"\"Specifies whether the recipient is embedded or remote. If the clientUserId property is not null then the recipient is embedded. U" +
		"se this field to associate the signer with their userId in your app. Authenticating the user is the responsibility of your app" +
		" when you use embedded signing.\" /><attr name=\"AccessCode\" xs:type=\"string\" desc=\"If a value is provided, the recipient " +
		"must enter the value as the access code to view and sign the envelope.\" /><attr name=\"RequireIdLooku");
		// Delivery and signing columns. DeliveredDateTime and SignedDateTime are datetime, and
		// RequireIdLookup and CanSignOffline are boolean. List-like columns such as Agents and
		// CarbonCopies are strings without other:aggregate.
		recipientsScript.append("p\" xs:type=\"boolean\" desc=\"When set to true, the recipient is required to use the specified ID check method (including Phone and SMS " +
		"authentication) to validate their identity.\" /><attr name=\"DeliveryMethod\" xs:type=\"string\" desc=\"Method of the delivery.\" /><attr " +
		"name=\"DeliveredDateTime\" xs:type=\"datetime\" desc=\"Date and time of the delivery.\" /><attr name=\"SignedDateTime\" xs:type=\"datetime\" desc=\"" +
		"The date and time the envelope was signed.\" /><attr name=\"SigningGroupId\" xs:type=\"string\" desc=\"The display Id for the signing group.\" /><attr name=" +
		"\"SigningGroupName\" xs:type=\"string\" desc=\"The display name for the signing group.\" /><attr name=\"CanSignOffline\" xs:type=\"boolean\" desc=\"W" +
		"hen set to true, specifies that the signer can perform the signing ceremony offline.\" /><attr name=\"Status\" xs:type=\"string\" desc=\"Recipient status.\"" +
		" /><attr name=\"Agents\" xs:type=\"string\" desc=\"A list of agent recipients assigned to the documents.\" /><attr name=\"CarbonCopies\" xs:" +
		"type=\"string\" desc=\"A list of carbon copy recipients assigned to the documents.\" /><attr name=\"CertifiedDeliveries\" xs:type=\"string\" desc=\"" +
		"A complex type containing information on a recipient the must receive the completed documents for the envelope to be completed, but the recipient does n" +
		"ot need to sign, initial, date, or add information to any of the documents.\" /><attr name=\"CurrentRoutingOrder\" xs:type=\"string\" desc=\"The rout" +
		"ing order of the current recipient. If this value equals a particular signer's routing order, it indicates that the envelope" +
		" has been sent to that recipient, but he or she has not completed the required actions.\" /><attr name=\"InPersonSigners\" xs:type=\"string\" desc=\"S" +
		"pecifies a signer that is in the same physical location as a Docusign user who will act as a Signing Host for the transaction. The recipient added is th" +
		"e Signing Host and new separate Signer Name field appears after Sign in person is selected.\" /><attr");
		// The repeat path lists seven comma-separated arrays: signers, agents, carbonCopies,
		// certifiedDeliveries, editors, inPersonSigners and intermediaries.
		recipientsScript.append(" name=\"Intermediaries\" xs:type=\"string\" desc=\"Identifies a recipient that can, but is not required to, add name and email information for recipients" +
		" at the same or subsequent level in the routing order (until subsequent Agents, Editors or Intermediaries recipient types are added).\" /><attr name=" +
		"\"Notaries\" xs:type=\"string\" desc=\" A list of notary recipients on the envelope.\" /><attr name=\"Seals\" xs:type=\"string\" desc=\"A lis" +
		"t of electronic seals to apply to the documents\" /><attr name=\"RecipientCount\" xs:type=\"string\" desc=\"The number of recipients in the en" +
		"velope.\" /></rsb:info><rsb:set attr=\"repeatelementxpath\" value=\"/json/signers,/json/agents,/json/carbonCopies,/json/certifiedDeliveries,/js" +
		"on/editors,/json/inPersonSigners,/json/intermediaries\" /><rsb:script method=\"GET\"><rsb:call op=\"docusignadoSelect\" out=\"toout\"><rsb:push item=\"" +
		"toout\" /></rsb:call></rsb:script></rsb:script>");
		// Stores the script under RECIPIENTS.RSD.
		catalogs.get("docusign".toUpperCase()).put("RECIPIENTS.RSD", recipientsScript.toString());
		// The builder is reset after the put.
		recipientsScript.setLength(0);

		StringBuilder recipientTabsScript = new StringBuilder();
		// RecipientTabs script, built in a single append. Id and Type are filterable and mirror.
		// RecipientId is filterable with "=". DocumentId lists "=" but has no other:filterable.
		// TabId is the key. The repeat path lists 26 comma-separated tab arrays, from signHereTabs
		// to notarizeTabs; any new tab array must be added to that list.
		recipientTabsScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"RecipientTabs\" d" +
		"escription=\"The RecipientTabs resource provides methods that let you add, update, and delete tabs from an envelope or template.\"><attr name=\"Id" +
		"\" xs:type=\"string\" other:filterable=\"true\" other:mirror=\"true\" desc=\"Id of the Envelope or Template.\" other:supportedopera" +
		"tors=\"=\" /><attr name=\"Type\" xs:type=\"string\" other:filterable=\"true\" other:mirror=\"true\" desc=\"Specifies where the tab is applie" +
		"d. Possible options are envelopes or templates\" other:supportedoperators=\"=\" /><attr name=\"DocumentId\" xs:type=\"string\" desc=\"Specifie" +
		"s the document ID number that the tab is placed on.\" other:supportedoperators=\"=\" /><attr name=\"RecipientId\" xs:type=\"string\" oth" +
		"er:filterable=\"true\" desc=\"Unique for the recipient. It is used by the tab element to indicate which recipient is " +
		"to sign the Document.\" other:supportedoperators=\"=\" /><attr name=\"TabId\" xs:type=\"string\" desc=\"The unique identifier fo" +
		"r the tab.\" key=\"true\" /><attr name=\"CustomTabId\" xs:type=\"string\" desc=\"The DocuSign ge" +
		"nerated custom tab ID for the custom tab to be applied.\" /><attr name=\"Name\" xs:type=\"string\" desc=\"Name of the tab.\" /><attr na" +
		"me=\"Status\" xs:type=\"string\" desc=\"Status of the tab.\" /><attr name=\"TabLabel\" xs:type=\"string\" desc=\"The label stri" +
		"ng associated with the tab.\" /><attr name=\"Font\" xs:type=\"string\" desc=\"The font to be used for the tab value.\" /><attr name=\"" +
		"Bold\" xs:type=\"boolean\" desc=\"When set to true, the information in the tab is bold.\" />" +
		"<attr name=\"Italic\" xs:type=\"boolean\" desc=\"When set to true, the information in the tab is italic.\"" +
		" /><attr name=\"Underline\" xs:type=\"boolean\" desc=\"When set to true, the information in the tab is underlined.\" /><attr name=\"FontColor\"" +
		" xs:type=\"string\" desc=\"The font color used for the information in the tab. Possible values are: Black, BrightBlue, BrightRed" +
		", DarkGreen, DarkRed, Gold, Green, NavyBlue, Purple, White.\" /><attr name=\"FontSize\" xs:type=\"string\" desc=\"The font size used for the informati" +
		"on in the tab. Possible values are: Size7, Size8, Size9, Size10, Size11, Size12, Size14, Size16, Size18, Size20, Size22, Size24, Size" +
		"26, Size28, Size36, Size48, Size72.\" /><attr name=\"TabOrder\" xs:type=\"string\" desc=\"A positive integer that sets the order the tab" +
		" is navigated to during signing.\" /><attr name=\"PageNumber\" xs:type=\"integer\" desc=\"Specifies the page number on which the tab is located. M" +
		"ust be 1 for supplemental documents.\" /><attr name=\"XPosition\" xs:type=\"integer\" desc=\"This indicates the horizontal offset of " +
		"the object on the page. DocuSign uses 72 DPI when determining position. Required. May be zero.\" /><attr name=\"YPosition\" " +
		"xs:type=\"integer\" desc=\"This indicates the vertical offset of the object on the page. Docu" +
		"Sign uses 72 DPI when determining position.\" /><attr name=\"AnchorString\" xs:type=\"string\" desc=\"Specifies the an" +
		"chor string.\" /><attr name=\"AnchorXOffset\" xs:type=\"string\" desc=\"Specifies the X axis location of the tab, in" +
		" achorUnits, relative to the anchorString.\" /><attr name=\"AnchorYOffset\" xs:type=\"string\" desc=\"Specifies the Y" +
		" axis location of the tab, in achorUnits, relative to the anchorString.\" /><attr name=\"AnchorUnits\" xs:type=\"string\" desc=\"Specifies unit" +
		"s of the X and Y offset. Units could be pixels, millimeters, centimeters, or inches.\" /><attr name=\"AnchorIgnoreIfNotPresent\" xs:type=\"string" +
		"\" desc=\"When set to true, this tab is ignored if anchorString is not found in the document.\" /><attr name=\"TemplateLocked\" xs:type=\"boolean" +
		"\" desc=\"When set to true, the sender cannot change any attributes of " +
		"the recipient. Used only when working with template recipients.\" /><attr name=\"TemplateRequired\" xs:type=\"boolean\" desc=\"W" +
		"hen set to true, the sender may not remove the recipient. Used only when working with template recipients.\" /><attr name=\"C" +
		"onditionalParentLabel\" xs:type=\"string\" desc=\"For conditional fields this is the TabLabel of the parent tab that controls this ta" +
		"b's visibility.\" /><attr name=\"ConditionalParentValue\" xs:type=\"string\" desc=\"For conditional fields, this is the value of the parent tab that controls th" +
		"e tab's visibility.\" /><attr name=\"IsSealSignTab\" xs:type=\"string\" desc=\"IsSealSignTab.\" /><attr name=\"ScaleValue\" xs:type=\"s" +
		"tring\" desc=\"The Value for scale\" /><attr name=\"StampType\" xs:type=\"string\" desc=\"The type of stamp.\" /></r" +
		"sb:info><rsb:set attr=\"repeatelementxpath\" value=\"/json/signHereTabs,/json/initialHereTabs,/json/signerAttachmentTabs,/json/emailTabs,/json" +
		"/noteTabs,/json/approveTabs,/json/declineTabs,/json/viewTabs,/json/fullNameTabs,/json/firstNameTabs,/json/lastNameTabs,/json/emailAddressTabs,/json" +
		"/dateSignedTabs,/json/checkboxTabs,/json/envelopeIdTabs,/json/companyTabs,/json/titleTabs,/json/textTabs,/json/numberTabs,/json/ssnTabs,/json/d" +
		"ateTabs,/json/zipTabs,/json/radioGroupTabs,/json/listTabs,/json/formulaTabs,/json/notarizeTabs\" /><rsb:script method=\"GET\"><rsb:call op=\"docusignado" +
		"Select\" out=\"toout\"><rsb:push item=\"toout\" /></rsb:call></rsb:script></rsb:script>");
		// Stores the script under RECIPIENTTABS.RSD.
		catalogs.get("docusign".toUpperCase()).put("RECIPIENTTABS.RSD", recipientTabsScript.toString());
		// The builder is cleared; the stored String is unaffected.
		recipientTabsScript.setLength(0);

		// SendListBulkCopies script. BulkSendListId is filterable and mirror with
		// references="SendLists.BulkSendListId", and no column is marked key. Recipients,
		// DocGenFormFields and CustomFields are aggregates, the last of customFields. Rows are
		// read from /json/bulkCopies/.
		catalogs.get("docusign".toUpperCase()).put("SENDLISTBULKCOPIES.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"SendListBul" +
		"kCopies\" description=\"Represents an instance or copy of an envelope\"><attr name=\"BulkSendListId\" xs:type=\"string\" other:filt" +
		"erable=\"true\" other:mirror=\"true\" desc=\"The GUID of the bulk send list.\" references=\"SendLists.BulkSendListId\" other" +
		":supportedoperators=\"=\" /><attr name=\"Recipients\" xs:type=\"string\" desc=\"Unique Id for the recipient.\" other:aggre" +
		"gate=\"recipients\" /><attr name=\"DocGenFormFields\" xs:type=\"string\" desc=\"Specifies the recipient's email address.\" other:aggre" +
		"gate=\"docGenFormFields\" /><attr name=\"EmailBlurb\" xs:type=\"string\" desc=\"The email body for this copy of the envelope.\"" +
		" /><attr name=\"EmailSubject\" xs:type=\"string\" d" +
		"esc=\"The email subject line for this copy of the envelope.\" /><attr name=\"CustomFields\" xs:type=\"string\" desc=\"An optional array of strin" +
		"gs that allows the sender to provide custom data about the recipient.\" other:aggregate=\"customFields\" /></rsb:info><rsb:set attr=\"repeateleme" +
		"ntxpath\" value=\"/json/bulkCopies/\" /><rsb:script method=\"GET\"><rsb:call op=\"docusignadoSelect\" out=\"toout\"><rsb:push item=\"toout\" /></rsb:call><" +
		"/rsb:script></rsb:script>");

		StringBuilder sendListRecipientsScript = new StringBuilder();
		// SendListRecipients script. It shares the BulkSendListId reference of SendListBulkCopies
		// and reads rows from /json/bulkCopies/recipients/, one level below that table's path.
		// Eight columns are aggregates; CustomFields uses custom_fields, not customFields. The
		// Java escape \\$ leaves a backslash before each dollar sign in the stored text.
		sendListRecipientsScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"SendListRecipient" +
		"s\" description=\"This method returns all of the details of recipents associated with a specific bulk send list that belongs to the current u" +
		"ser.\"><attr name=\"BulkSendListId\" xs:type=\"string\" other:filterable=\"true\" other:mirror=\"true\" desc=\"The GUID of the bulk send li" +
		"st.\" references=\"SendLists.BulkSendListId\" other:supportedoperators=\"=\" /><attr name=\"RecipientId\" xs:type=\"string\" desc=\"Unique Id for t" +
		"he recipient.\" /><attr name=\"Email\" xs:type=\"string\" desc=\"Specifies the recipient's email address.\" /><attr name=\"N" +
		"ame\" xs:type=\"string\" desc=\"Specifies the recipient's name.\" /><attr name=\"ClientUserId\" xs:type=\"string\" des" +
		"c=\"Specifies whether the recipient is embedded or remote.\" /><attr name=\"CustomFields\" xs:type=\"string\" desc=\"An optional array of strings " +
		"that allows the sender to provide custom data about the recipient.\" other:aggregate=\"custom_fields\" /><attr name=\"DeliveryMethod\" " +
		"xs:type=\"string\" desc=\"The delivery method.\" /><attr name=\"EmailNotification\" xs:type=\"string\" desc=\"This optional property al" +
		"lows you to set a specific email subject and body for this recipient's notification email.\" other:aggregate=\"emailNotification\" /><attr n" +
		"ame=\"EmbeddedRecipientStartURL\" xs:type=\"string\" desc=\"Specifies a sender-provided valid URL string for redirecting an embedded recipient.\" /><attr name=" +
		"\"HostEmail\" xs:type=\"string\" desc=\"The email address of the signing host.\" /><attr name=\"HostName\" " +
		"xs:type=\"string\" desc=\"The name of the signing host.\" /><attr name=\"IdCheckConfigurationName\" x" +
		"s:type=\"string\" desc=\"The name of the authentication check to use.\" /><attr name=\"IdCheckInformationInput\" xs:type=\"string\" desc=\"An object that contains input " +
		"information related to a recipient ID check.\" other:aggregate=\"idCheckInformationInput\" /><attr name=\"IdentificationMethod\" xs:type=\"st" +
		"ring\" desc=\"Identification Method.\" /><attr name=\"IdentityVerification\" xs:type=\"string\" desc=\"Specifies the ID Verification workflow applied on an e" +
		"nvelope by workflow ID.\" other:aggregate=\"identityVerification\" /><attr name=\"PhoneAuthentication\" xs:type=\"string\" desc=\"When idCheckConf" +
		"igurationName is set to Phone Auth \\$, you use this complex type to provide the recipient authentication method details.\" other:aggregate=" +
		"\"phoneAuthentication\" /><attr name=\"RecipientSignatureProviders\" xs:type=\"string\" desc=\"The default signature provider is the DocuSign Electron" +
		"ic signature system.\" other:aggregate=\"recipientSignatureProviders\" /><attr name=\"RoleName\" xs:type=\"string\" desc=\"The name of the role associated w" +
		"ith the recipient.\" /><attr name=\"Note\" xs:type=\"string\" desc=\"A note sent to the recipient in the signing email. This note is unique t" +
		"o this recipient. \" /><attr name=\"SignerName\" xs:type=\"string\" desc=\"The in-person signer's full legal n" +
		"ame.\" /><attr name=\"SigningGroupId\" xs:type=\"string\" desc=\"The ID of the signing group.\" /><attr name=\"AccessCode\" xs:type=\"s" +
		"tring\" desc=\"If a value is provided, the recipient must enter the value as the access code to view and sign the envelope.\" /><attr name=\"PhoneNumber\" " +
		"xs:type=\"string\" desc=\"This is only used if the Identification field value is Phone or SMS.\" /><attr name=\"SMSAuthentication\" xs:type=\"st" +
		"ring\" desc=\"When idCheckConfigurationName is set to SMS Auth \\$, you use this complex type to provide the recipient authentication method details.\" o" +
		"ther:aggregate=\"smsAuthentication\" /><attr name=\"Tabs\" xs:type=\"string\" desc=\"A list of tabs associated with the recipient.\" other:ag" +
		"gregate=\"tabs\" /></rsb:info><rsb:set attr=\"repeatelementxpath\" value=\"/json/bulkCopies/recipients/\" /><rsb:script method=\"GET\"><rsb:call op=\"docusi" +
		"gnadoSelect\" out=\"toout\"><rsb:push item=\"toout\" /></rsb:call></rsb:script></rsb:script>");
		// Stores the script under SENDLISTRECIPIENTS.RSD.
		catalogs.get("docusign".toUpperCase()).put("SENDLISTRECIPIENTS.RSD", sendListRecipientsScript.toString());
		// The builder is reset; the put above holds the full text.
		sendListRecipientsScript.setLength(0);

		// SendLists script. No column is key or filterable. BulkSendListId is the column that
		// SendListBulkCopies and SendListRecipients reference. CreatedDate is datetime, and rows
		// are read from /json/bulkListSummaries.
		catalogs.get("docusign".toUpperCase()).put("SENDLISTS.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"SendLists\" desc" +
		"ription=\"A list of bulk send lists belonging to the current user, as well as basic information about each list.\"><attr name=\"BulkSend" +
		"ListId\" xs:type=\"string\" desc=\"The GUID of the bulk send list.\" /><attr name=\"CreatedByUser\" xs:type=\"string\" desc=\"" +
		"The GUID of the user who created the bulk send list.\" /><attr name=\"CreatedDate\" xs:type=\"datetime\" desc=\"The UT" +
		"C DateTime that the bulk send list was created.\" /><attr name=\"Name\" xs:type=\"string\" desc=\"Specifies the recipie" +
		"nt's name.\" /></rsb:info><rsb:set attr=\"repeatelementxpath\" value=\"/json/bulkListSummaries\" /><rsb:script method=\"GET\"><rsb:call op=\"docusignadoSelect" +
		"\" out=\"toout\"><rsb:push item=\"toout\" /></rsb:call></rsb:script></rsb:script>");

		StringBuilder sharedAccessEnvelopesScript = new StringBuilder();
		// First SharedAccessEnvelopes append. The info element uses desc and sets
		// supportspagination, keyrepeatelementxpath /json/sharedAccess/ and keysubrepeatelement
		// /json/sharedAccess/envelopes/. UserUserId is the key, filterable with "=" or "IN" under
		// filtername user_ids. The perspective user's columns bind to user_ names.
		sharedAccessEnvelopesScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"SharedAccessEnv" +
		"elopes\" desc=\"Retrieves the list of information about the shared envelopes.\" other:keyrepeatelementxpath=\"/json/shared" +
		"Access/\" other:keysubrepeatelement=\"/json/sharedAccess/envelopes/\" other:supportspagination=\"true\"><attr name=\"UserUserId\" xs:type=\"string\" key=\"true\"" +
		" readonly=\"true\" other:internalname=\"user_userId\" other:filterable=\"true\" other:supportedoperators=\"=,IN\" other:filtername=\"user_ids\" desc=\"The ID of " +
		"the perspective user who owns the shared item.\" /><attr name=\"UserAccountId\" xs:type=\"string\" readonly=\"true\" other:internalname=" +
		"\"user_accountId\" desc=\"The account ID of the perspective user.\" /><attr name=\"UserAccountName\" xs:type=\"string\" readonly=\"true\" othe" +
		"r:internalname=\"user_accountName\" desc=\"The account name of the perspective user.\" /><attr name=\"UserActivationAccessCode\" xs:type=\"string\" readon" +
		"ly=\"true\" other:internalname=\"user_activationAccessCode\" desc=\"Access code provided to the perspective user to activate the account.\" /><attr name=\"Use" +
		"rEmail\" xs:type=\"string\" readonly=\"true\" other:internalname=\"user_email\" desc=\"The email add" +
		"ress of the perspective user.\" /><attr name=\"UserIpAddress\" xs:type=\"string\" readonly=\"true\" other:internalname=\"user_ipA" +
		"ddress\" desc=\"The IP address of the perspective user.\" /><attr name=\"UserLoginStatus\" xs:type=\"string\" readonly=\"true\" other:internalna" +
		"me=\"user_loginStatus\" desc=\"When true, indicates that the perspective user is logged in.\" /><attr name=\"UserMembershipId\"" +
		" xs:type=\"string\" readonly=\"true\" other:internalname=\"user_membershipId\" desc=\"The membership ID of the perspective user.\" /><attr name=\"Us" +
		"erUri\" xs:type=\"string\" readonly=\"true\" other:internalname=\"user_uri\" desc=\"A URI containing the p" +
		"erspective user ID.\" /><attr name=\"UserUserName\" xs:type=\"string\" readonly=\"true\" other:internalname=\"user_u");
		// Shared binds to envelopes_shared and is filterable under filtername shared. The
		// EnvelopeUser columns bind to envelopes_user_ names, one prefix deeper than the user_
		// columns before them.
		sharedAccessEnvelopesScript.append("serName\" desc=\"The name of the perspective user.\" /><attr name=\"UserUserStatus\" xs:type=\"string\" readonl" +
		"y=\"true\" other:internalname=\"user_userStatus\" desc=\"Status of the perspective user's account.\" /><attr name=\"UserUserType\" xs:" +
		"type=\"string\" readonly=\"true\" other:internalname=\"user_userType\" desc=\"The type of the perspective user.\" /><attr name=\"Shared" +
		"\" xs:type=\"string\" readonly=\"true\" other:internalname=\"envelopes_shared\" other:filterable=\"true\" other:supportedoperators=\"=\" oth" +
		"er:filtername=\"shared\" desc=\"How the item is shared. One of: not_shared, shared_to, shared_from, shared_to_and_from.\" /><attr" +
		" name=\"EnvelopeUserUserId\" xs:type=\"string\" readonly=\"true\" other:internalname=\"envelopes_user_userId\" desc=\"The ID of the user " +
		"in the shared envelope.\" /><attr name=\"EnvelopeUserAccountId\" xs:type=\"string\" readonly=\"true\" other:internalnam" +
		"e=\"envelopes_user_accountId\" desc=\"The account ID of the user in the shared envelope.\" /><attr name=\"EnvelopeUserAccountName\" xs:type=\"string" +
		"\" readonly=\"true\" other:internalname=\"envelopes_user_accountName\" desc=\"The account name of the user in the shared envelope.\" /><attr name=\"E" +
		"nvelopeUserActivationAccessCode\" xs:type=\"string\" readonly=\"true\" other:internalname=\"envelopes_user_activationAccessCode\" desc=\"" +
		"Access code provided to the user in the shared envelope to activate the account.\" /><attr name=\"EnvelopeUserEmail\" xs:type=\"string\" readonly=\"" +
		"true\" other:internalname=\"envelopes_user_email\" desc=\"The email address of the user in the shared envelope.\" /><attr name=\"Env" +
		"elopeUserIpAddress\" xs:type=\"string\" readonly=\"true\" other:internalname=\"envelopes_user_ipAddress\" desc=\"The IP address of the user i" +
		"n the shared envelope.\" /><attr name=\"EnvelopeUserLoginStatus\" xs:type=\"string\" readonly=\"true\" other:internalname=\"envelo" +
		"pes_user_loginStatus\" desc=\"When true, indicates that the user in the shared envelope is logged in.\" /><att");
		// EnvelopeUserUserStatus is filterable under filtername envelopes_not_shared_user_status,
		// and the SearchText input maps to search_text. The repeat path /json/sharedAccess/ and
		// subrepeatelement /json/sharedAccess/envelopes/ match the key paths declared on the info
		// element.
		sharedAccessEnvelopesScript.append("r name=\"EnvelopeUserMembershipId\" xs:type=\"string\" readonly=\"true\" other:internalname=\"envelopes_user_membership" +
		"Id\" desc=\"The membership ID of the user in the shared envelope.\" /><attr name=\"EnvelopeUserUri\" xs:type=\"string\" readonly=\"true\" oth" +
		"er:internalname=\"envelopes_user_uri\" desc=\"A URI containing the user ID of the user in the shared envelope.\" /><attr name=\"EnvelopeUserU" +
		"serName\" xs:type=\"string\" readonly=\"true\" other:internalname=\"envelopes_user_userName\" desc=\"The name of the user in the shared envelo" +
		"pe.\" /><attr name=\"EnvelopeUserUserStatus\" xs:type=\"string\" readonly=\"true\" other:internalname=\"envelopes_user_userStatus\" other:filterable=\"true\" oth" +
		"er:supportedoperators=\"=\" other:filtername=\"envelopes_not_shared_user_status\" desc=\"Status of the user account in the shared envel" +
		"ope. One of: ActivationRequired, ActivationSent, Active, Closed, Disabled.\" /><attr name=\"EnvelopeUserUserType\" xs:type=\"string\" readonly=\"tru" +
		"e\" other:internalname=\"envelopes_user_userType\" desc=\"The type of the user in the shared envelope.\" /><input name=\"SearchText\" xs:type=\"str" +
		"ing\" other:filterable=\"true\" other:supportedoperators=\"=\" other:filtername=\"search_text\" desc=\"Filter user names based on the specified string. The wild-card '*' (as" +
		"terisk) can be used in the string.\" /></rsb:info><rsb:set attr=\"repeatelementxpath\" value=\"/json/sharedAccess/\" /><rsb:set attr=\"subrepeatelem" +
		"ent\" value=\"/json/sharedAccess/envelopes/\" /><rsb:script method=\"GET\"><rsb:call op=\"docusignadoSelect\" out=\"toout\"><rsb:push item=\"toout\" /></rsb:ca" +
		"ll></rsb:script></rsb:script>");
		// Stores the script under SHAREDACCESSENVELOPES.RSD.
		catalogs.get("docusign".toUpperCase()).put("SHAREDACCESSENVELOPES.RSD", sharedAccessEnvelopesScript.toString());
		// The builder is cleared; the stored text stays whole.
		sharedAccessEnvelopesScript.setLength(0);

		StringBuilder sharedAccessFoldersScript = new StringBuilder();
		// First SharedAccessFolders append. FolderId is the key, filterable with "=" or "IN" under
		// filtername folder_ids, the same filtername EnvelopeFolders gives its FolderId.
		// FolderName binds to name. The owner columns bind to owner_ names.
		sharedAccessFoldersScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"SharedAccessFol" +
		"ders\" desc=\"Retrieves the list of information about the shared folders.\"><attr name=\"FolderId\" xs:type=\"string\" key=\"true\" rea" +
		"donly=\"true\" other:internalname=\"folderId\" other:filterable=\"true\" other:supportedoperators=\"=,IN\" other:filtername=\"folder_ids\" desc=\"The I" +
		"D of the folder.\" /><attr name=\"FolderName\" xs:type=\"string\" readonly=\"true\" other:internalname=\"name\" " +
		"desc=\"The name of the folder.\" /><attr name=\"OwnerAccountId\" xs:type=\"string\" readonly=\"true\" other:inter" +
		"nalname=\"owner_accountId\" desc=\"Information about the user who owns the " +
		"folder. The account ID associated with the folder.\" /><attr name=\"OwnerAccountName\" xs:type=\"string\" readonly=\"true\" othe" +
		"r:internalname=\"owner_accountName\" desc=\"Information about the user who owns the fold" +
		"er. The name on the account.\" /><attr name=\"OwnerActivationAccessCode\" xs:type=\"string\" readonly=\"true\" other:i" +
		"nternalname=\"owner_activationAccessCode\" desc=\"Information about the user who owns the folder. Access code provided to the user to activate the acc" +
		"ount. \" /><attr name=\"OwnerEmail\" xs:type=\"string\" readonly=\"true\" other:internalname=\"owner_email\"" +
		" desc=\"Information about the user who owns the folder. The user's email address.\" /><attr name=\"OwnerIpAddres" +
		"s\" xs:type=\"string\" readonly=\"true\" other:internalname=\"owner_ipAddress\" desc=\"Information about the user who owns the folder. The user's ip address.\" /><attr name=\"OwnerLoginSt" +
		"atus\" xs:type=\"string\" readonly=\"true\" other:internalname=\"owner_loginStatus\" desc=\"Information about the user who owns th" +
		"e folder. When true, indicates that the user is logged in.\" /><attr name=\"OwnerMembershipId\" xs:type=\"string\" readonly=\"true\" othe" +
		"r:internalname=\"owner_membershipId\" desc=\"Information about the user who owns the folder. The user's membership ID.\" /><attr name=\"O" +
		"wnerUri\" xs:type=\"str");
		// Remaining owner columns, then ParentFolderId and ParentFolderUri. Shared is filterable
		// under filtername shared. SharedGroups and SharedUsers aggregate /sharedGroups and
		// /sharedUsers, paths with a leading slash.
		sharedAccessFoldersScript.append("ing\" readonly=\"true\" other:internalname=\"owner_uri\" desc=\"Information about the user who owns the folder. A URI containing the user ID." +
		"\" /><attr name=\"OwnerUserId\" xs:type=\"string\" readonly=\"true\" other:internalname=\"owner_userId\" desc=\"Information about the user who" +
		" owns the folder. The ID of the user to access.\" /><attr name=\"OwnerUserName\" xs:type=\"string\" readonly=\"true\" other:internalname=\"owner_" +
		"userName\" desc=\"Information about the user who owns the folder. The name of the user.\" /><attr name=\"OwnerUserStatus\" xs:type=\"string\" " +
		"readonly=\"true\" other:internalname=\"owner_userStatus\" desc=\"Information about the user who owns the folder. Status of the user's accou" +
		"nt. One of: ActivationRequired, ActivationSent, Active, Closed, Disabled.\" /><attr name=\"OwnerUserType\" xs:type=\"string\" readonly=\"true\" othe" +
		"r:internalname=\"owner_userType\" desc=\"Information about the user who owns the folder. The type of user.\" /><attr name=\"ParentFolderId\" xs:t" +
		"ype=\"string\" readonly=\"true\" other:internalname=\"parentFolderId\" desc=\"The ID of the parent folder.\" /><attr name=\"Paren" +
		"tFolderUri\" xs:type=\"string\" readonly=\"true\" other:internalname=\"parentFolderUri\" desc=\"The URI for the parent folder.\" /><attr name=\"Shared\" xs:ty" +
		"pe=\"string\" readonly=\"true\" other:internalname=\"shared\" other:filterable=\"true\" other:supportedoperators=\"=\" other:filtername=\"shared\" desc=\"Indicates ho" +
		"w the folder is shared. Valid values are: shared_to, not_shared.\" /><attr name=\"SharedGroups\" xs:type=\"string\" readonly=\"true\" othe" +
		"r:internalname=\"sharedGroups\" other:aggregate=\"/sharedGroups\" desc=\"A list of groups that shared the folder.\" /><attr name=\"Shared" +
		"Users\" xs:type=\"string\" readonly=\"true\" other:internalname=\"sharedUsers\" other:aggregate=\"/sharedUsers\" desc=\"A list of users who share the fol" +
		"der.\" /><attr name=\"Uri\" xs:type=\"string\" readonly=\"true\" other:internalname=\"uri\" desc=\"A URI containing t");
		// User-side columns bound to user_ names. UserUserId is filterable with "=" or "IN" under
		// user_ids, so this table has two multi-value filters, FolderId and UserUserId.
		sharedAccessFoldersScript.append("he user ID.\" /><attr name=\"UserAccountId\" xs:type=\"string\" readonly=\"true\" other:internalname=\"user_accountId\" desc" +
		"=\"Information about the user associated with the folder. The account ID associated with the folder.\" /><attr name=\"UserAccountName\"" +
		" xs:type=\"string\" readonly=\"true\" other:internalname=\"user_accountName\" desc=\"Information about the user associated with the folder. The name on the" +
		" account.\" /><attr name=\"UserActivationAccessCode\" xs:type=\"string\" readonly=\"true\" other:internalname=\"user_activationAccessCode\" desc=\"Info" +
		"rmation about the user associated with the folder. Access code provided to the user to activate the account.\" /><attr name=\"UserEmail\" xs:type=\"stri" +
		"ng\" readonly=\"true\" other:internalname=\"user_email\" desc=\"Information about the user associated with the folder. The user'" +
		"s email address.\" /><attr name=\"UserIpAddress\" xs:type=\"string\" readonly=\"true\" other:internalname=\"user_ipAddr" +
		"ess\" desc=\"Information about the user associated with the folder. The user's ip address.\" /><attr name=\"UserLoginStatus\" xs:type=" +
		"\"string\" readonly=\"true\" other:internalname=\"user_loginStatus\" desc=\"Information about the user associated with the folder. When true, ind" +
		"icates that the user is logged in.\" /><attr name=\"UserMembershipId\" xs:type=\"string\" readonly=\"true\" other:internalname=\"user_membe" +
		"rshipId\" desc=\"Information about the user associated with the folder. The user's membership ID.\" /><attr name=\"UserUri\" xs:type=\"strin" +
		"g\" readonly=\"true\" other:internalname=\"user_uri\" desc=\"Information about the user associated with the folder. A URI containing the user ID.\" /><att" +
		"r name=\"UserUserId\" xs:type=\"string\" readonly=\"true\" other:internalname=\"user_userId\" other:filterable=\"true\" other:supportedoperators=\"=,IN\" other:f" +
		"iltername=\"user_ids\" desc=\"Information about the user associated with the folder. The ID of the user to access.\" /><attr name=\"UserUserName\" xs:type=\"string");
		// UserUserStatus uses filtername envelopes_not_shared_user_status, the same parameter name
		// as SharedAccessEnvelopes, and SearchText maps to search_text. Rows are read from
		// /json/sharedAccess/folders.
		sharedAccessFoldersScript.append("\" readonly=\"true\" other:internalname=\"user_userName\" desc=\"Information about the user associated with the folder. The name of the use" +
		"r.\" /><attr name=\"UserUserStatus\" xs:type=\"string\" readonly=\"true\" other:internalname=\"user_userStatus\" other:filterable=\"true\" other:supportedoperators=\"=\" oth" +
		"er:filtername=\"envelopes_not_shared_user_status\" desc=\"Information about the user associated with the folder. Status of the user's accoun" +
		"t. One of: ActivationRequired, ActivationSent, Active, Closed, Disabled.\" /><attr name=\"UserUserType\" xs:type=\"string\" readonly=\"true\" other:inte" +
		"rnalname=\"user_userType\" desc=\"Information about the user associated with the folder. The type of user.\" /><input name=\"SearchText\" xs:type=\"" +
		"string\" other:filterable=\"true\" other:supportedoperators=\"=\" other:filtername=\"search_text\" desc=\"Filter user names based on the specified string. The wild-card '*' (asterisk) can be used in the string.\" /" +
		"></rsb:info><rsb:set attr=\"repeatelementxpath\" value=\"/json/sharedAccess/folders\" /><rsb:script method=\"GET\"><rsb:call op=\"docusignadoSelect\" out=" +
		"\"toout\"><rsb:push item=\"toout\" /></rsb:call></rsb:script></rsb:script>");
		// Stores the script under SHAREDACCESSFOLDERS.RSD.
		catalogs.get("docusign".toUpperCase()).put("SHAREDACCESSFOLDERS.RSD", sharedAccessFoldersScript.toString());
		// The builder is cleared after the put.
		sharedAccessFoldersScript.setLength(0);

		StringBuilder sharedAccessTemplatesScript = new StringBuilder();
		// First SharedAccessTemplates append. TemplateId is the key, filterable with "=" or "IN"
		// under filtername templateids, written without the underscore used by folder_ids and
		// user_ids. TemplateName binds to templateName. The owner columns bind to owner_ names.
		sharedAccessTemplatesScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"SharedAccessTem" +
		"plates\" desc=\"Retrieves the list of information about the shared templates.\"><attr name=\"TemplateId\" xs:type=\"string\" ke" +
		"y=\"true\" readonly=\"true\" other:internalname=\"templateId\" other:filterable=\"true\" other:supportedoperators=\"=,IN\" other:filtername=\"templateid" +
		"s\" desc=\"The unique identifier of the template. If this is not provided, Docusign will generate a value.\" /><attr name=\"TemplateName\" xs:" +
		"type=\"string\" readonly=\"true\" other:internalname=\"templateName\" desc=\"The name of the shared template.\" /><a" +
		"ttr name=\"OwnerAccountId\" xs:type=\"string\" readonly=\"true\" other:internalname=\"owner_accountId\" desc=\"Information abo" +
		"ut the user who owns the template. The account ID associated with the envelope.\" /><attr name=\"OwnerAccountNam" +
		"e\" xs:type=\"string\" readonly=\"true\" other:internalname=\"owner_accountName\" desc=\"Information about the user who owns the templ" +
		"ate. The name on the account.\" /><attr name=\"OwnerActivationAccessCode\" xs:type=\"string\" readonly=\"true\" other:internalname=\"owne" +
		"r_activationAccessCode\" desc=\"Information about the user who owns the template. Access code provided to the user to activate the account.\" /" +
		"><attr name=\"OwnerEmail\" xs:type=\"string\" readonly=\"true\" other:internalname=\"owner_email\" desc=\"Information about t" +
		"he user who owns the template. The user's email address.\" /><attr name=\"OwnerIpAddress\" xs:type=\"string\" readonly=\"true\" other:i" +
		"nternalname=\"owner_ipAddress\" desc=\"Information about the user who owns the template. The user's ip address.\" /><attr name=\"OwnerLoginStatus\" xs" +
		":type=\"string\" readonly=\"true\" other:internalname=\"owner_loginStatus\" desc=\"Information about the user who owns the templ" +
		"ate. When true, indicates that the user is logged in.\" /><attr name=\"OwnerMembershipId\" xs:type=\"string\" readonly=\"true\" oth" +
		"er:internalname=\"owner_membershipId\" desc=\"");
		// Remaining owner columns, then Password, a readonly string bound to password. Shared is
		// filterable under shared, SharedGroups and SharedUsers are aggregates, and SearchText
		// maps to search_text. Rows are read from /json/sharedAccess/templates.
		sharedAccessTemplatesScript.append("Information about the user who owns the template. The user's membership ID.\" /><attr name=\"OwnerUri\" xs:type=\"" +
		"string\" readonly=\"true\" other:internalname=\"owner_uri\" desc=\"Information about the user who owns the template. A URI co" +
		"ntaining the user ID.\" /><attr name=\"OwnerUserId\" xs:type=\"string\" readonly=\"true\" other:internalname=\"owner_userId\" desc=\"Inf" +
		"ormation about the user who owns the template. The ID of the user to access.\" /><attr name=\"OwnerUserName\" xs:type=\"string\"" +
		" readonly=\"true\" other:internalname=\"owner_userName\" desc=\"Information about the user who owns the template. The name of the user.\" /" +
		"><attr name=\"OwnerUserStatus\" xs:type=\"string\" readonly=\"true\" other:internalname=\"owner_userStatus\" desc=\"Information about" +
		" the user who owns the template. Status of the user's account. One of: ActivationRequired, ActivationSent, Active, Closed, Disable" +
		"d\" /><attr name=\"OwnerUserType\" xs:type=\"string\" readonly=\"true\" other:internalname=\"owner_userType\" desc=\"Information about the us" +
		"er who owns the template. The type of user.\" /><attr name=\"Password\" xs:type=\"string\" readonly=\"true\" other:internalname=\"password\" " +
		"desc=\"The user's password.\" /><attr name=\"Shared\" xs:type=\"string\" readonly=\"true\" other:internalname=\"shared\" other:filterable" +
		"=\"true\" other:supportedoperators=\"=\" other:filtername=\"shared\" desc=\"How the template is shared. One of: not_shared, shared_to.\" /><attr nam" +
		"e=\"SharedGroups\" xs:type=\"string\" readonly=\"true\" other:internalname=\"sharedGroups\" other:aggregate=\"/sharedGroups\" desc=\"List" +
		" of groups that share the template.\" /><attr name=\"SharedUsers\" xs:type=\"string\" readonly=\"true\" other:internalname=\"sharedUsers\" other" +
		":aggregate=\"/sharedUsers\" desc=\"List of users that share the template.\" /><input name=\"SearchText\" xs:type=\"string\" other:filterable=\"true\" other:supportedoperators=\"=\" other:filtername=\"search_text\" desc=\"Filter user names based on" +
		" the specified string. The wild-card '*' (asterisk) can be used in the string.\" /></rsb:info><rsb:set attr=\"repeatelementxpath\" value=\"/json/sharedAccess/templat" +
		"es\" /><rsb:script method=\"GET\"><rsb:call op=\"docusignadoSelect\" out=\"toout\"><rsb:push item=\"toout\" /></rsb:call></rsb:script></rsb:script>");
		// Stores the script under SHAREDACCESSTEMPLATES.RSD.
		catalogs.get("docusign".toUpperCase()).put("SHAREDACCESSTEMPLATES.RSD", sharedAccessTemplatesScript.toString());
		// The builder is reset; the stored String is unaffected.
		sharedAccessTemplatesScript.setLength(0);

		StringBuilder sharedAccessUserScript = new StringBuilder();
		// SharedAccessUser script. UserId is the key, bound to user_userId and filterable with "="
		// or "IN" under user_ids. Every other column binds to a user_ name. UserStatus uses
		// filtername envelopes_not_shared_user_status.
		sharedAccessUserScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"SharedAccessUse" +
		"r\" desc=\"Retrieves the information about the user requesting the shared information.\"><attr name=\"UserId\" xs:type=\"string" +
		"\" key=\"true\" readonly=\"true\" other:internalname=\"user_userId\" other:filterable=\"true\" other:supportedoperators=\"=,IN\" other:filtername=\"user_ids\" d" +
		"esc=\"The ID of the user to access.\" /><attr name=\"AccountId\" xs:type=\"string\" readonly=\"true\" other:interna" +
		"lname=\"user_accountId\" desc=\"The account ID associated with the envelope.\" /><attr name=\"AccountName\" xs:type" +
		"=\"string\" readonly=\"true\" other:internalname=\"user_accountName\" desc=\"The name on the account.\" /><attr name=\"ActivationAccessCode\" xs:type=\"string\" rea" +
		"donly=\"true\" other:internalname=\"user_activationAccessCode\" desc=\"Access code provided to the user to activate the account.\" /><attr name=\"E" +
		"mail\" xs:type=\"string\" readonly=\"true\" other:internalname=\"user_email\" desc=\"The user's email address.\" /><attr name=\"IpAddr" +
		"ess\" xs:type=\"string\" readonly=\"true\" other:internalname=\"user_ipAddress\" desc=\"The user's ip address.\" /><attr name=\"LoginStat" +
		"us\" xs:type=\"string\" readonly=\"true\" other:internalname=\"user_loginStatus\" desc=\"When true, indicates that the user is logged in.\" /" +
		"><attr name=\"MembershipId\" xs:type=\"string\" readonly=\"true\" other:internalname=\"user_membershipId\" desc=\"The user's membership ID.\" /><a" +
		"ttr name=\"Uri\" xs:type=\"string\" readonly=\"true\" other:internalname=\"user_uri\" desc=\"A URI containing the user ID.\"" +
		" /><attr name=\"UserName\" xs:type=\"string\" readonly=\"true\" other:internalname=\"user_userName\" desc=\"The name of the user.\" /><attr name=" +
		"\"UserStatus\" xs:type=\"string\" readonly=\"true\" other:internalname=\"user_userStatus\" other:filterable=\"true\" other:supportedoperators=\"=\" oth" +
		"er:filtername=\"envelopes_not_shared_user_status\" desc=\"Status of the user's account. One of: Ac");
		// The SearchText input maps to search_text. Rows are read from /json/sharedAccess/, the
		// same root as SharedAccessEnvelopes, but this script sets no subrepeatelement.
		sharedAccessUserScript.append("tivationRequired, ActivationSent, Active, Closed, Disabled\" /><attr name=\"UserType\" xs:type=\"string\"" +
		" readonly=\"true\" other:internalname=\"user_userType\" desc=\"The type of user.\" /><input name=\"SearchText\" xs:type=" +
		"\"string\" other:filterable=\"true\" other:supportedoperators=\"=\" other:filtername=\"search_text\" desc=\"Filter user names based on the specified string. The wild-card '*' (asterisk) can b" +
		"e used in the string.\" /></rsb:info><rsb:set attr=\"repeatelementxpath\" value=\"/json/sharedAccess/\" /><rsb:script method=\"GET\"><rsb:call op=\"docus" +
		"ignadoSelect\" out=\"toout\"><rsb:push item=\"toout\" /></rsb:call></rsb:script></rsb:script>");
		// Stores the script under SHAREDACCESSUSER.RSD.
		catalogs.get("docusign".toUpperCase()).put("SHAREDACCESSUSER.RSD", sharedAccessUserScript.toString());
		// The builder is cleared; the stored text is complete.
		sharedAccessUserScript.setLength(0);

		// SigningGroups script. keyrepeatelementxpath is /json, and SigningGroupId is the key,
		// filterable with "=". Created is typed string while Modified is datetime. Rows are read
		// from /json/groups.
		catalogs.get("docusign".toUpperCase()).put("SIGNINGGROUPS.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"SigningGroups\"" +
		" other:keyrepeatelementxpath=\"/json\" description=\"Returns data from a sample table.\"><attr name=\"SigningGroupId\" xs:type=\"string\" key=\"tr" +
		"ue\" desc=\"Id of the signing group.\" other:filterable=\"true\" other:supportedoperators=\"=\" /><attr name=\"GroupName\" xs:type=\"string\" desc=\"T" +
		"he name of the group. The search_text provided in the call automatically performs a wild card search on group_name.\" /><attr name=\"GroupType\" xs:t" +
		"ype=\"string\" desc=\"The group type.\" /><attr name=\"GroupEmail\" xs:type=\"string\" desc=\"Email of the group.\" /><attr na" +
		"me=\"Created\" xs:type=\"string\" desc=\"The UTC DateTime when the workspace user authorization was created.\" /><attr name=\"CreatedBy\" xs:t" +
		"ype=\"string\" desc=\"Creator of the group.\" /><attr name=\"Modified\" xs:type=\"datetime\" desc=\"The UTC DateTime when the workspace user authorization was modified.\" /><attr name=\"ModifiedBy\" xs:type=\"string\" desc=\"Modifier of the group.\" /></rsb:info><rsb:" +
		"set attr=\"repeatelementxpath\" value=\"/json/groups\" /><rsb:script method=\"GET\"><rsb:call op=\"docusignadoSelect\" out=\"toout\"><rsb:push item=" +
		"\"toout\" /></rsb:call></rsb:script></rsb:script>");

		StringBuilder signingGroupUsersScript = new StringBuilder();
		// SigningGroupUsers script. SigningGroupId is key, filterable and mirror, with
		// references="SigningGroups.SigningGroupId". Email is also a key, so a group member is
		// identified by group and email. Rows are read from /json/users/.
		signingGroupUsersScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"SigningGroupUs" +
		"ers\" description=\"The SigningGroupUsers resource provides methods that allow you to manage users in Signing Groups.\"><attr name=\"SigningG" +
		"roupId\" xs:type=\"string\" other:filterable=\"true\" other:mirror=\"true\" desc=\"Id of the signing group.\" references=\"SigningGr" +
		"oups.SigningGroupId\" other:supportedoperators=\"=\" key=\"true\" /><attr name=\"UserName\" xs:type=\"string\" desc=\"The name of the group m" +
		"ember.\" /><attr name=\"Email\" xs:type=\"string\" desc=\"The email of the group member.\" key=\"true\" /></rsb:info><rsb:set attr=\"repeatel" +
		"ementxpath\" value=\"/json/users/\" /><rsb:script method=\"GET\"><rsb:call op=\"docusignadoSelect\" out=\"toout\"><rsb:push item=\"toout\" /></rsb:call></r" +
		"sb:script></rsb:script>");
		// Stores the script under SIGNINGGROUPUSERS.RSD.
		catalogs.get("docusign".toUpperCase()).put("SIGNINGGROUPUSERS.RSD", signingGroupUsersScript.toString());
		// The builder is reset after the put.
		signingGroupUsersScript.setLength(0);

		// Sys_Connect declares no columns. Its call to docusignadoTestConnection sits directly in
		// the outer script element, not inside a method-specific rsb:script like the GET tables.
		catalogs.get("docusign".toUpperCase()).put("SYS_CONNECT.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"Sys_Connect\" desc" +
		"ription=\"This is a system table that allows you to test a connection.\"></rsb:info><rsb:call op=\"docusignadoTestConnection\" out=\"toout\"><rsb:push" +
		" item=\"toout\" /></rsb:call></rsb:script>");

		// sys_data declares two inputs: "*", which accepts any name, and the required Table.
		// Inside the GET body it sets action to Get before calling docusignadoSelect. The result
		// is bound to out instead of toout.
		catalogs.get("docusign".toUpperCase()).put("SYS_DATA.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"sys_data\" descrip" +
		"tion=\"This is a system table that provides data from the specified table. Normally you do not use this table directly. It is used when you ac" +
		"cess data from custom lists.\"><input name=\"*\" desc=\"Input varies depending on the table.\" /><input name=\"Table\" d" +
		"esc=\"The name of the table.\" required=\"true\" /></rsb:info><rsb:script method=\"GET\"><rsb:set attr=\"action\" value=\"Get\" /><rsb:ca" +
		"ll op=\"docusignadoSelect\" out=\"out\"><rsb:push item=\"out\" /></rsb:call></rsb:script></rsb:script>");

		// Sys_Indexes declares nine result attributes and a TableName input. IsUnique and
		// IsPrimary are boolean. Instead of calling an operation, it pushes the coreListIndexes op
		// directly.
		catalogs.get("docusign".toUpperCase()).put("SYS_INDEXES.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"Sys_Indexes\" desc" +
		"ription=\"This is a system table that lists the indexes of the table.\"><attr name=\"IndexName\" desc=\"The name of the index.\" /" +
		"><attr name=\"ColumnName\" desc=\"The name of the column.\" /><attr name=\"CatalogName\" desc=\"The name of the catalog.\" /><attr name=" +
		"\"SchemaName\" desc=\"The name of the schema.\" /><attr name=\"TableName\" desc=\"The name of the table.\" /><attr name=\"IsUnique\" des" +
		"c=\"Indicates whether the index value is unique.\" xs:type=\"boolean\" /><attr name=\"IsPrimary\" desc=\"Indicates whether the column is primary key.\" xs:type=\"boolean\" /" +
		"><attr name=\"Type\" desc=\"The type of the column.\" /><attr name=\"SortOrder\" desc=\"The order used in the collation of the index.\" /><in" +
		"put name=\"TableName\" desc=\"The name of the table to list indexes for.\" /></rsb:info><rsb:push op=\"coreListIndexes\" /></rsb:script>");

		// sys_tablecolumns calls docusignadoListColumns with an ignoreprefix attribute and pushes
		// each toout item. IsKey and IsReadOnly are boolean, and TableName is the only input.
		catalogs.get("docusign".toUpperCase()).put("SYS_TABLECOLUMNS.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"sys_tablecolum" +
		"ns\" description=\"This is a system table which lists the metadata of the table columns.\"><attr name=\"ColumnName\" desc=\"The name of t" +
		"he column.\" /><attr name=\"IsKey\" desc=\"Whether or no the column is a key.\" xs:type=\"boolean\" /><attr name=\"SystemDataType\" desc=\"The data type of the" +
		" column.\" /><attr name=\"IsReadOnly\" desc=\"Whether or not the column is read-only.\" xs:type=\"boolean\" /><attr name=\"Descr" +
		"iption\" desc=\"The description of the column.\" /><input name=\"TableName\" desc=\"The name of the table to describe.\" /></rsb:info><rs" +
		"b:call op=\"docusignadoListColumns\" out=\"toout\" ignoreprefix=\"ggl\"><rsb:push item=\"toout\" /></rsb:call></rsb:script>");

		// sys_tables calls docusignadoListViews with in="_input" and a bare push that names no
		// item. None of its attributes carries a type.
		catalogs.get("docusign".toUpperCase()).put("SYS_TABLES.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"sys_tables\" descri" +
		"ption=\"This lists the available tables.\"><attr name=\"Id\" /><attr name=\"SchemaName\" /><attr name=\"CatalogName\"" +
		" /><attr name=\"Type\" /><attr name=\"TableName\" desc=\"The name of the table.\" /><attr name=\"TableType#\" /></rsb:info><rsb:call op=\"docusignadoListV" +
		"iews\" in=\"_input\"><rsb:push /></rsb:call></rsb:script>");

		// UserInfo script. AccountId is the key, bound to account_id. The internal names are
		// snake_case (account_name, base_uri, is_default), unlike the camelCase used by most other
		// tables. IsDefault is boolean. Rows are read from /json/accounts/.
		catalogs.get("docusign".toUpperCase()).put("USERINFO.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"UserInfo\" descri" +
		"ption=\"The UserInfo resource provides methods that allow you to manage your current user info.\"><attr name=\"AccountId\" key=\"true\" xs:type=\"str" +
		"ing\" other:internalname=\"account_id\" desc=\"The ID of the account.\" /><attr name=\"AccountName\" xs:type=\"string\" oth" +
		"er:internalname=\"account_name\" desc=\"The name associated with this account.\" /><attr name=\"Url\" xs:type=\"str" +
		"ing\" other:internalname=\"base_uri\" desc=\"The base URI that is used for making API calls on behalf of this account.\" /><attr name=\"IsDef" +
		"ault\" xs:type=\"boolean\" other:internalname=\"is_default\" desc=\"If true, this account is the account holder's default account.\" /></rsb:info><rsb:set attr=\"r" +
		"epeatelementxpath\" value=\"/json/accounts/\" /><rsb:script method=\"GET\"><rsb:call op=\"docusignadoSelect\" out=\"toout\"><rsb:push item=\"toout\" /></rsb:" +
		"call></rsb:script></rsb:script>");

		StringBuilder userProfilesScript = new StringBuilder();
		// First of thirteen UserProfiles appends, all joined before the put. The info element sets
		// other:addAccountId. UserId is the key, filterable with "=". The Display flags are typed
		// string, while IsAdmin is boolean. UserProfileLastModifiedDate is typed date and
		// CreatedDateTime datetime.
		userProfilesScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"UserProfiles\" des" +
		"cription=\"Retrieves user profile information for a specified user.\" other:addAccountId=\"true\"><attr name=\"UserId\" xs:type=\"string\" desc=\"T" +
		"he Id of the user.\" other:supportedoperators=\"=\" key=\"true\" other:filterable=\"true\" /><attr name=\"DisplayProfile\" xs:type=\"string\" de" +
		"sc=\"Indicates whether the profile is displayed.\" /><attr name=\"DisplayOrganizationInfo\" xs:type=\"string\" desc=\"Indicates whether organization info i" +
		"s displayed.\" /><attr name=\"DisplayPersonalInfo\" xs:type=\"string\" desc=\"Indicates whether personal info is displayed.\" /><attr name=\"DisplayUsa" +
		"geHistory\" xs:type=\"string\" desc=\"Indicates whether usage history is displayed.\" /><attr name=\"CompanyName\" xs:type=\"string\" desc=\"The company nam" +
		"e.\" /><attr name=\"Title\" xs:type=\"string\" desc=\"The title.\" /><attr name=\"ProfileImageUri\" xs:type=\"string\" desc=" +
		"\"The URI of the profile image.\" /><attr name=\"UserProfileLastModifiedDate\" xs:type=\"date\" desc=\"The date when the user profile" +
		" was last modified.\" /><attr name=\"UserName\" xs:type=\"string\" desc=\"The user name.\" /><attr name=\"UserType\" xs:type" +
		"=\"string\" desc=\"The type of user.\" /><attr name=\"IsAdmin\" xs:type=\"boolean\" desc=\"Indicates whether the user is an admini" +
		"strator.\" /><attr name=\"UserStatus\" xs:type=\"string\" desc=\"The status of the user.\" /><attr name=\"Uri\" xs:type=\"string\"" +
		" desc=\"The URI of the user.\" /><attr name=\"Email\" xs:type=\"string\" desc=\"The email address of the user.\" /><attr name=" +
		"\"Password\" xs:type=\"string\" desc=\"The password of the user.\" /><attr name=\"UserDetailsTitle\" xs:type=\"string\" desc=\"The title from" +
		" user details.\" /><attr name=\"CreatedDateTime\" xs:type=\"datetime\" desc=\"The date and time the user was created.\" /><attr name=\"FirstName" +
		"\" xs:type=\"string\" desc=\"The first name of the user.\" /><attr name=\"MiddleName\" xs:type=");
		// Name, permission-profile, activation and login columns. PasswordExpiration is typed date
		// and LastLogin datetime. CanManageUsers opens the permission block and binds to
		// _accountManagementGranular_canManageUsers.
		userProfilesScript.append("\"string\" desc=\"The middle name of the user.\" /><attr name=\"LastName\" xs:type=\"string\" desc=\"The last name of th" +
		"e user.\" /><attr name=\"SuffixName\" xs:type=\"string\" desc=\"The suffix name of the user.\" /><attr name=\"PermissionProfileId\"" +
		" xs:type=\"string\" desc=\"The Id of the permission profile.\" /><attr name=\"PermissionProfileName\" xs:type=\"string\" desc=\"The " +
		"permission profile name.\" /><attr name=\"CountryCode\" xs:type=\"string\" desc=\"The country code.\" /><attr name=\"Subscribe\" xs:" +
		"type=\"string\" desc=\"The subscribe setting.\" /><attr name=\"SendActivationOnInvalidLogin\" xs:type=\"boolean\" desc=\"Indicat" +
		"es whether to send an activation on invalid login.\" /><attr name=\"ActivationAccessCode\" xs:type=\"string\" desc=\"The activation access code.\" /" +
		"><attr name=\"EnableConnectForUser\" xs:type=\"string\" desc=\"Indicates whether Connect is enabled for the user.\" /><attr name=\"LoginStatus\" xs:type=\"s" +
		"tring\" desc=\"The login status of the user.\" /><attr name=\"PasswordExpiration\" xs:type=\"date\" desc=\"The password expiration date.\" /><at" +
		"tr name=\"LastLogin\" xs:type=\"datetime\" desc=\"The last login date.\" /><attr name=\"SendActivationEmail\" xs:type=\"boolean\" desc=\"Indi" +
		"cates whether to send an activation email.\" /><attr name=\"UserDetailsProfileImageUri\" xs:type=\"string\" desc=\"The URI of the user details pro" +
		"file image.\" /><attr name=\"UserDetailsUserProfileLastModifiedDate\" xs:type=\"datetime\" desc=\"The date when the user details profile was last modified." +
		"\" /><attr name=\"SignatureImageUri\" xs:type=\"string\" desc=\"The URI of the signature image.\" /><attr name=\"InitialsImageUri\" xs:type=\"string\"" +
		" desc=\"The URI of the initials image.\" /><attr name=\"JobTitle\" xs:type=\"string\" desc=\"The job title of the user.\" /><attr name=\"Can" +
		"ManageUsers\" xs:type=\"boolean\" desc=\"Indicates whether the user can manage users.\" other:internalname=\"_accountManagementGranular_canManageU" +
		"sers\" /><attr name=\"CanManage");
		// Each permission gets seven columns: a boolean flag plus MetadataRights, MetadataUiHint,
		// MetadataUiType, MetadataUiOrder, MetadataIs21CFRPart11 and MetadataOptions. Only Options
		// is a string, with an aggregate such as canManageUsersMetadata/options. Internal names
		// join their parts with underscores, for example
		// _accountManagementGranular_canManageUsersMetadata_rights.
		userProfilesScript.append("UsersMetadataRights\" xs:type=\"boolean\" desc=\"Indicates whether the user has rights to manage users.\" other:internalname=\"_accou" +
		"ntManagementGranular_canManageUsersMetadata_rights\" /><attr name=\"CanManageUsersMetadataUiHint\" xs:type=\"boolean\" desc=\"Indicates whether a UI hi" +
		"nt is shown for the manage users permission.\" other:internalname=\"_accountManagementGranular_canManageUsersMetadata_uiHint\" /><attr name=\"CanManageUsersMe" +
		"tadataUiType\" xs:type=\"boolean\" desc=\"Indicates whether the UI type is configured for the manage users permission.\" other:internalname=\"_accountM" +
		"anagementGranular_canManageUsersMetadata_uiType\" /><attr name=\"CanManageUsersMetadataUiOrder\" xs:type=\"boolean\" desc=\"Indicates whether the UI " +
		"order is set for the manage users permission.\" other:internalname=\"_accountManagementGranular_canManageUsersMetadata_uiOrder\" /><attr name=\"CanManag" +
		"eUsersMetadataIs21CFRPart11\" xs:type=\"boolean\" desc=\"Indicates whether 21 CFR Part 11 applies to the manage users permission.\" other:internalname=\"_accoun" +
		"tManagementGranular_canManageUsersMetadata_is21CFRPart11\" /><attr name=\"CanManageUsersMetadataOptions\" xs:type=\"string\" desc=\"The allow" +
		"ed options for the manage users permission.\" other:internalname=\"_accountManagementGranular_canManageUsersMetadata_options\" other:aggregate=\"can" +
		"ManageUsersMetadata/options\" /><attr name=\"CanManageAdmins\" xs:type=\"boolean\" desc=\"Indicates whether the user can manage administrators.\" other:intern" +
		"alname=\"_accountManagementGranular_canManageAdmins\" /><attr name=\"CanManageAdminsMetadataRights\" xs:type=\"boolean\" desc=\"Indicates whethe" +
		"r the user has rights to manage admins.\" other:internalname=\"_accountManagementGranular_canManageAdminsMetadata_rights\" /><attr name=\"CanManageAdmins" +
		"MetadataUiHint\" xs:type=\"boolean\" desc=\"Indicates whether a UI hint is shown for the manage admins permission.\" other:internalname=\"_accountManagem" +
		"entGranular_canManageAdminsMetadata_uiHint\" /><a");
		// Rest of the CanManageAdmins group and the start of CanManageGroups, both following the
		// seven-column pattern; each Options column aggregates its own Metadata/options path.
		userProfilesScript.append("ttr name=\"CanManageAdminsMetadataUiType\" xs:type=\"boolean\" desc=\"Indicates whether the UI type is configured for the manage admins per" +
		"mission.\" other:internalname=\"_accountManagementGranular_canManageAdminsMetadata_uiType\" /><attr name=\"CanManageAdminsMetadataUiOrder\" xs:type=\"boo" +
		"lean\" desc=\"Indicates whether the UI order is set for the manage admins permission.\" other:internalname=\"_accountManagementGranular_canManageAdminsMet" +
		"adata_uiOrder\" /><attr name=\"CanManageAdminsMetadataIs21CFRPart11\" xs:type=\"boolean\" desc=\"Indicates whether 21 CFR Part 11 applies to the manage admins permission.\" " +
		"other:internalname=\"_accountManagementGranular_canManageAdminsMetadata_is21CFRPart11\" /><attr name=\"CanManageAdminsMetadataOptions\" xs:type=\"strin" +
		"g\" desc=\"The allowed options for the manage admins permission.\" other:internalname=\"_accountManagementGranular_canManageAdminsMetadata_options\" other:aggre" +
		"gate=\"canManageAdminsMetadata/options\" /><attr name=\"CanManageGroups\" xs:type=\"boolean\" desc=\"Indicates whether the user can manage groups.\" other:internalname=\"_" +
		"accountManagementGranular_canManageGroups\" /><attr name=\"CanManageGroupsMetadataRights\" xs:type=\"boolean\" desc=\"Indicates whether the user has " +
		"rights to manage groups.\" other:internalname=\"_accountManagementGranular_canManageGroupsMetadata_rights\" /><attr name=\"CanManageGroupsMetadataUiHi" +
		"nt\" xs:type=\"boolean\" desc=\"Indicates whether a UI hint is shown for the manage groups permission.\" other:internalname=\"_accountManagementGranular_canMan" +
		"ageGroupsMetadata_uiHint\" /><attr name=\"CanManageGroupsMetadataUiType\" xs:type=\"boolean\" desc=\"Indicates whether the UI type is configured for " +
		"the manage groups permission.\" other:internalname=\"_accountManagementGranular_canManageGroupsMetadata_uiType\" /><attr name=\"CanManageGroupsMetadataU" +
		"iOrder\" xs:type=\"boolean\" desc=\"Indicates whether the UI order is set for the manage groups permission.\" other:internalname=\"_accountM");
		// Rest of CanManageGroups, then the first six CanManageSharing columns; the Is21CFRPart11
		// internal name is split with the next append.
		userProfilesScript.append("anagementGranular_canManageGroupsMetadata_uiOrder\" /><attr name=\"CanManageGroupsMetadataIs21CFRPart11\" xs:type=\"b" +
		"oolean\" desc=\"Indicates whether 21 CFR Part 11 applies to the manage groups permission.\" other:internalname=\"_accountManagementGranular_canMan" +
		"ageGroupsMetadata_is21CFRPart11\" /><attr name=\"CanManageGroupsMetadataOptions\" xs:type=\"string\" desc=\"The allowed options for the manage gr" +
		"oups permission.\" other:internalname=\"_accountManagementGranular_canManageGroupsMetadata_options\" other:aggregate=\"canManageGroupsMetadata/options" +
		"\" /><attr name=\"CanManageSharing\" xs:type=\"boolean\" desc=\"Indicates whether the user can manage sharing.\" other:internalname=\"_accountManag" +
		"ementGranular_canManageSharing\" /><attr name=\"CanManageSharingMetadataRights\" xs:type=\"boolean\" desc=\"Indicates whether the user has rights to " +
		"manage sharing.\" other:internalname=\"_accountManagementGranular_canManageSharingMetadata_rights\" /><attr name=\"CanManageSharingMetadataUiHint\" xs:type=\"" +
		"boolean\" desc=\"Indicates whether a UI hint is shown for the manage sharing permission.\" other:internalname=\"_accountManagementGranular_canManageSharin" +
		"gMetadata_uiHint\" /><attr name=\"CanManageSharingMetadataUiType\" xs:type=\"boolean\" desc=\"Indicates whether the UI type is configured for the m" +
		"anage sharing permission.\" other:internalname=\"_accountManagementGranular_canManageSharingMetadata_uiType\" /><attr name=\"CanManageSharingMetadataUiOr" +
		"der\" xs:type=\"boolean\" desc=\"Indicates whether the UI order is set for the manage sharing permission.\" other:internalname=\"_accountManagementGranula" +
		"r_canManageSharingMetadata_uiOrder\" /><attr name=\"CanManageSharingMetadataIs21CFRPart11\" xs:type=\"boolean\" desc=\"Indicates whether 21 CFR Part 11" +
		" applies to the manage sharing permission.\" othe");
		// CanManageSharingMetadataOptions, then CanManageEnvelopeTransfer up to MetadataUiOrder,
		// whose internal name is cut between this piece and the next.
		userProfilesScript.append("r:internalname=\"_accountManagementGranular_canManageSharingMetadata_is21CFRPart11\" /><attr name=\"CanManageSharingMetadataOptions\" xs:type=\"" +
		"string\" desc=\"The allowed options for the manage sharing permission.\" other:internalname=\"_accountManagementGranular_canManageSharingMetadata_option" +
		"s\" other:aggregate=\"canManageSharingMetadata/options\" /><attr name=\"CanManageEnvelopeTransfer\" xs:type=\"boolean\" desc=\"Indicates whether the user" +
		" can manage envelope transfer.\" other:internalname=\"_accountManagementGranular_canManageEnvelopeTransfer\" /><attr name=\"CanManageEnvelopeTransfe" +
		"rMetadataRights\" xs:type=\"boolean\" desc=\"Indicates whether the user has rights to manage envelope transfer.\" other:internalname=\"_accountManagementGr" +
		"anular_canManageEnvelopeTransferMetadata_rights\" /><attr name=\"CanManageEnvelopeTransferMetadataUiHint\" xs:type=\"boolean\" desc=\"Indicates whether " +
		"a UI hint is shown for the manage envelope transfer permission.\" other:internalname=\"_accountManagementGranular_canManageEnvelopeTransferMetadata_uiHint" +
		"\" /><attr name=\"CanManageEnvelopeTransferMetadataUiType\" xs:type=\"boolean\" desc=\"Indicates whether the UI type is configured for the manage envelope t" +
		"ransfer permission.\" other:internalname=\"_accountManagementGranular_canManageEnvelopeTransferMetadata_uiType\" /><attr name=\"CanManageEnvelopeTransfer" +
		"MetadataUiOrder\" xs:type=\"boolean\" desc=\"Indicates whether the UI order is set for the manage envelope transfer permission.\" other:internalnam");
		// Rest of CanManageEnvelopeTransfer, the full CanManageAccountSettings and
		// CanManageReporting groups, and the start of CanManageAccountSecuritySettings. Over
		// twelve permissions at seven columns each, the permission block adds 84 columns, 12 of
		// them aggregates.
		userProfilesScript.append("e=\"_accountManagementGranular_canManageEnvelopeTransferMetadata_uiOrder\" /><attr name=\"CanManageEnvelopeTransferMetadataIs21CFRPart1" +
		"1\" xs:type=\"boolean\" desc=\"Indicates whether 21 CFR Part 11 applies to the manage envelope transfer permission.\" other:internalname=\"_accountMa" +
		"nagementGranular_canManageEnvelopeTransferMetadata_is21CFRPart11\" /><attr name=\"CanManageEnvelopeTransferMetadataOptions\" xs:type=\"string\" desc=\"" +
		"The allowed options for the manage envelope transfer permission.\" other:internalname=\"_accountManagementGranular_canManageEnvelopeTransferMetadata_opt" +
		"ions\" other:aggregate=\"canManageEnvelopeTransferMetadata/options\" /><attr name=\"CanManageAccountSettings\" xs:type=\"boolean\" desc=\"Indicates whe" +
		"ther the user can manage account settings.\" other:internalname=\"_accountManagementGranular_canManageAccountSettings\" /><attr name=\"CanManageAccou" +
		"ntSettingsMetadataRights\" xs:type=\"boolean\" desc=\"Indicates whether the user has rights to manage account settings.\" other:internalname=\"_accountManage" +
		"mentGranular_canManageAccountSettingsMetadata_rights\" /><attr name=\"CanManageAccountSettingsMetadataUiHint\" xs:type=\"boolean\" desc=\"Indicates whe" +
		"ther a UI hint is shown for the manage account settings permission.\" other:internalname=\"_accountManagementGranular_canManageAccountSettingsMetadata_uiHi" +
		"nt\" /><attr name=\"CanManageAccountSettingsMetadataUiType\" xs:type=\"boolean\" desc=\"Indicates whether the UI type is configured for the manage ac" +
		"count settings permission.\" other:internalname=\"_accountManagementGranular_canManageAccountSettingsMetadata_uiType\" /><attr name=\"CanManageAccountSet" +
		"tingsMetadataUiOrder\" xs:type=\"boolean\" desc=\"Indicates whether the U" +
		"I order is set for the manage account settings permission.\" other:internalname=\"_accountManagementGranular_canManageAccountSettingsMetadata_uiOrd" +
		"er\" /><attr name=\"CanManageAccountSettingsMetadataIs21CFRPart11\" xs:type=\"boolean\" desc=\"Indicates whether 21 CFR Part 11 applies to the manage a" +
		"ccount settings permission.\" other:internalname=\"_accountManagementGranular_canManageAccountSettingsMetadata_is21CFRPart11\" /><attr name=\"CanManageA" +
		"ccountSettingsMetadataOptions\" xs:type=\"string\" desc=\"The allowed options for the manage account settings permission.\" other:internalname=\"_accou" +
		"ntManagementGranular_canManageAccountSettingsMetadata_options\" other:aggregate=\"canManageAccountSettingsMetadata/options\" /><attr name=\"CanManageRep" +
		"orting\" xs:type=\"boolean\" desc=\"Indicates whether the user can manage reporting.\" other:internalname=\"_accountManagementGranular_canManageReportin" +
		"g\" /><attr name=\"CanManageReportingMetadataRights\" xs:type=\"boolean\" desc=\"Indicates whether the user has rights to manage repo" +
		"rting.\" other:internalname=\"_accountManagementGranular_canManageReportingMetadata_rights\" /><attr name=\"CanManageReportingMetadataUiHint\" xs:type" +
		"=\"boolean\" desc=\"Indicates whether a UI hint is shown for the manage reporting permission.\" other:internalname=\"_accountManagementGranular_canManageR" +
		"eportingMetadata_uiHint\" /><attr name=\"CanManageReportingMetadataUiType\" xs:type=\"boolean\" desc=\"Indicates whether the UI type is configured for " +
		"the manage reporting permission.\" other:internalname=\"_accountManagementGranular_canManageReportingMetadata_uiType\" /><attr name=\"CanManageReportingMet" +
		"adataUiOrder\" xs:type=\"boolean\" desc=\"Indicates whether the UI order is set for the manage reporting permission.\" other:internalname=\"_account" +
		"ManagementGranular_canManageReportingMetadata_uiOrder\" /><attr name=\"CanManageReportingMetadataIs21CFRPart11\" xs:type=\"boolean\" desc=\"Indicates wh" +
		"ether 21 CFR Part 11 applies to the manage reporting permission.\" other:internalname=\"_accountManagementGranular_canManageReportingMetadata_is21CFRPart" +
		"11\" /><attr name=\"CanManageReportingMetadataOptions\" xs:type=\"string\" desc=\"The allowed options for the manage reporting permission.\" other:inter" +
		"nalname=\"_accountManagementGranular_canManageReportingMetadata_options\" other:aggregate=\"canManageReportingMetadata/options\" /><attr name=\"CanMan" +
		"ageAccountSecuritySettings\" xs:type=\"boolean\" desc=\"Indicates whether the user can manage account security settings.\" other:internalname=\"_accountManagementGra" +
		"nular_canManageAccountSecuritySettings\" /><attr name=\"CanManageAccountSecuritySettingsMetadataRights\" xs:type=\"boolean\" desc=\"Indicates whethe" +
		"r the user has rights to manage account security settings.\" other:internalname=\"_accountManagementGranular_canManageAccountSecuritySettingsMetadata_ri" +
		"ghts\" /><attr name=\"CanManageAccountSecuritySettingsMetadataUiHint\" xs");
		// Rest of CanManageAccountSecuritySettings, then CanManageSigningGroups up to
		// MetadataUiHint.
		userProfilesScript.append(":type=\"boolean\" desc=\"Indicates whether a UI hint is shown for the manage account security settings permission.\" other:in" +
		"ternalname=\"_accountManagementGranular_canManageAccountSecuritySettingsMetadata_uiHint\" /><attr name=\"CanManageAccountSecuritySettingsMetadataUiType\"" +
		" xs:type=\"boolean\" desc=\"Indicates whether the UI type is configured for the manage account security settings permission.\" other:internalname=\"_a" +
		"ccountManagementGranular_canManageAccountSecuritySettingsMetadata_uiType\" /><attr name=\"CanManageAccountSecuritySettingsMetadataUiOrder\" x" +
		"s:type=\"boolean\" desc=\"Indicates whether the UI order is set for the manage account security settings permission.\" other:internalname=\"_accountManagement" +
		"Granular_canManageAccountSecuritySettingsMetadata_uiOrder\" /><attr name=\"CanManageAccountSecuritySettingsMetadataIs21CFRPart11\" " +
		"xs:type=\"boolean\" desc=\"Indicates whether 21 CFR Part 11 applies to the manage account security settings permission.\" other:internalname=\"_accou" +
		"ntManagementGranular_canManageAccountSecuritySettingsMetadata_is21CFRPart11\" /><attr name=\"CanManageAccountSecuritySettingsMetadataOptions\" x" +
		"s:type=\"string\" desc=\"The allowed options for the manage account security settings permission.\" other:internalname=\"_accountManagementGranular" +
		"_canManageAccountSecuritySettingsMetadata_options\" other:aggregate=\"canManageAccountSecuritySettingsMetadata/options\" /><attr name=\"Ca" +
		"nManageSigningGroups\" xs:type=\"boolean\" desc=\"Indicates whether the user can manage signing groups.\" other:internalname=\"_accountManagementGranular_canM" +
		"anageSigningGroups\" /><attr name=\"CanManageSigningGroupsMetadataRights\" xs:type=\"boolean\" desc=\"Indicates whether the user has rights to manage s" +
		"igning groups.\" other:internalname=\"_accountManagementGranular_canManageSigningGroupsMetadata_rights\" /><attr name=\"CanManageSigningGroupsMetada" +
		"taUiHint\" xs:type=\"boolean\" desc=\"Indicates whether a UI hint is shown for the manage signing groups pe");
		// Rest of CanManageSigningGroups, then CanManageDocumentRetention up to MetadataUiType,
		// which is split across appends.
		userProfilesScript.append("rmission.\" other:internalname=\"_accountManagementGranular_canManageSigningGroupsMetadata_uiHint\" /><attr name=\"CanManageSignin" +
		"gGroupsMetadataUiType\" xs:type=\"boolean\" desc=\"Indicates whether the UI type is configured for the manage signing groups permission.\" other:internalna" +
		"me=\"_accountManagementGranular_canManageSigningGroupsMetadata_uiType\" /><attr name=\"CanManageSigningGroupsMetadataUiOrder\" xs:type=\"boolean" +
		"\" desc=\"Indicates whether the UI order is set for the manage signing groups permission.\" other:internalname=\"_accountManagementGranular_canManageSig" +
		"ningGroupsMetadata_uiOrder\" /><attr name=\"CanManageSigningGroupsMetadataIs21CFRPart11\" xs:type=\"boolean\" desc=\"Indicates whether 21 CFR Part 11" +
		" applies to the manage signing groups permission.\" other:internalname=\"_accountManagementGranular_canManageSigningGroupsMetadata_is21CFRPart11\" /><at" +
		"tr name=\"CanManageSigningGroupsMetadataOptions\" xs:type=\"string\" desc=\"The allowed options for the manage signing groups permission.\" other:in" +
		"ternalname=\"_accountManagementGranular_canManageSigningGroupsMetadata_options\" other:aggregate=\"canManageSigningGroupsMetadata/options\" /><attr" +
		" name=\"CanManageDocumentRetention\" xs:type=\"boolean\" desc=\"Indicates whether the user can manage document retention.\" other:internalname=\"_accountM" +
		"anagementGranular_canManageDocumentRetention\" /><attr name=\"CanManageDocumentRetentionMetadataRights\" xs:type=\"boolean\" desc=\"Indicates whether" +
		" the user has rights to manage document retention.\" other:internalname=\"_accountManagementGranular_canManageDocumentRetentionMetadata_rights\" /><attr" +
		" name=\"CanManageDocumentRetentionMetadataUiHint\" xs:type=\"boolean\" desc=\"Indicates whether a UI hint is shown for the manage document retention per" +
		"mission.\" other:internalname=\"_accountManagementGranular_canManageDocumentRetentionMetadata_uiHint\" /><attr name=\"CanManageDocumentRetentionMetadata" +
		"UiType\" xs:type=\"boolean\" desc=\"Indicates whether the UI typ");
		// Rest of CanManageDocumentRetention, then CanManageConnect up to MetadataUiOrder.
		userProfilesScript.append("e is configured for the manage document retention permission.\" other:internalname=\"_accountManagementGranular_" +
		"canManageDocumentRetentionMetadata_uiType\" /><attr name=\"CanManageDocumentRetentionMetadataUiOrder\" xs:type=\"boolean\" desc=\"Indicates whether the " +
		"UI order is set for the manage document retention permission.\" other:internalname=\"_accountManagementGranular_canManageDocumentRetentionMetadata_uiOr" +
		"der\" /><attr name=\"CanManageDocumentRetentionMetadataIs21CFRPart11\" xs:type=\"boolean\" desc=\"Indicates whether 21 CFR Part 11 applies to the manag" +
		"e document retention permission.\" other:internalname=\"_accountManagementGranular_canManageDocumentRetentionMetadata_is21CFRPart11\" /><attr name=\"CanM" +
		"anageDocumentRetentionMetadataOptions\" xs:type=\"string\" desc=\"The allowed options for the manage document retention permission.\" other:internalname=" +
		"\"_accountManagementGranular_canManageDocumentRetentionMetadata_options\" other:aggregate=\"canManageDocumentRetentionMetadata/options\" /><attr name=\"" +
		"CanManageConnect\" xs:type=\"boolean\" desc=\"Indicates whether the user can manage Connect.\" other:internalname=\"_accountManagementGranular_canManage" +
		"Connect\" /><attr name=\"CanManageConnectMetadataRights\" xs:type=\"boolean\" desc=\"Indicates whether the user has rights to manage Connect.\" other:in" +
		"ternalname=\"_accountManagementGranular_canManageConnectMetadata_rights\" /><attr name=\"CanManageConnectMetadataUiHint\" xs:type=\"boolean\" desc=\"In" +
		"dicates whether a UI hint is shown for the manage Connect permission.\" other:internalname=\"_accountManagementGranular_canManageConnectMetadata_uiHint" +
		"\" /><attr name=\"CanManageConnectMetadataUiType\" xs:type=\"boolean\" desc=\"Indicates whether the UI type is configured for the manage Connect permissi" +
		"on.\" other:internalname=\"_accountManagementGranular_canManageConnectMetadata_uiType\" /><attr name=\"CanManageConnectMetadataUiOrder\" xs:type=\"boolea" +
		"n\" desc=\"Indicates whether the UI order is set for the ");
		// Rest of CanManageConnect, then CanViewUsers, the twelfth and last group and the only one
		// named with View instead of Manage.
		userProfilesScript.append("manage Connect permission.\" other:internalname=\"_accountManagementGranular_canManageConnectMetadata_uiOrder\" /><attr name=\"CanManageConnectMetadataIs21CFRPa" +
		"rt11\" xs:type=\"boolean\" desc=\"Indicates whether 21 CFR Part 11 applies to the manage Connect permission.\" other:internalname=\"_accountManagementGranular_can" +
		"ManageConnectMetadata_is21CFRPart11\" /><attr name=\"CanManageConnectMetadataOptions\" xs:type=\"string\" desc=\"The allowed options for the manage Connect p" +
		"ermission.\" other:internalname=\"_accountManagementGranular_canManageConnectMetadata_options\" other:aggregate=\"canManageConnectMetadata/options\" /><att" +
		"r name=\"CanViewUsers\" xs:type=\"boolean\" desc=\"Indicates whether the user can view users.\" other:internalname=\"_accountManagementGranular_canViewUsers\" /><attr name=" +
		"\"CanViewUsersMetadataRights\" xs:type=\"boolean\" desc=\"Indicates whether the user has rights to view users.\" other:internalname=\"_accountManageme" +
		"ntGranular_canViewUsersMetadata_rights\" /><attr name=\"CanViewUsersMetadataUiHint\" xs:type=\"boolean\" desc=\"Indicates whether a UI hint is shown for the view users per" +
		"mission.\" other:internalname=\"_accountManagementGranular_canViewUsersMetadata_uiHint\" /><attr name=\"CanViewUsersMetadataUiType\" xs:type=\"boolean\" desc=\"Indicates whe" +
		"ther the UI type is configured for the view users permission.\" other:internalname=\"_accountManagementGranular_canViewUsersMetadata_uiType\" /><attr n" +
		"ame=\"CanViewUsersMetadataUiOrder\" xs:type=\"boolean\" desc=\"Indicates whether the UI order is set for the view users permission.\" other:internalname=\"_accou" +
		"ntManagementGranular_canViewUsersMetadata_uiOrder\" /><attr name=\"CanViewUsersMetadataIs21CFRPart11\" xs:type=\"boolean\" desc=\"Indicates whether 2" +
		"1 CFR Part 11 applies to the view users permission.\" other:internalname=\"_accountManagementGranular_canViewUsersMetadata_is21CFRPart11\" /><attr name=\"" +
		"CanViewUsersMetadataOptions\" xs:type=\"string\" desc=\"The allowed options for the view use");
		// CanViewUsers Options, then four forgotten-password question and answer pairs. The Work
		// address columns have no internal names, while the Home columns bind to
		// _userDetails_homeAddress_ names. UserSettings, GroupList and CustomSettings aggregate
		// userDetails/ slash paths, and the Address columns begin with _address_.
		userProfilesScript.append("rs permission.\" other:internalname=\"_accountManagementGranular_canViewUsersMetadata_options\" other:aggregate=\"canViewUsersMeta" +
		"data/options\" /><attr name=\"ForgottenPasswordQuestion1\" xs:type=\"string\" desc=\"The first forgotten password question.\" /><attr name=" +
		"\"ForgottenPasswordAnswer1\" xs:type=\"string\" desc=\"The first forgotten password answer.\" /><attr name=\"ForgottenPasswordQuesti" +
		"on2\" xs:type=\"string\" desc=\"The second forgotten password question.\" /><attr name=\"ForgottenPasswordAnswer2\" xs:type=\"string\" desc=\"Th" +
		"e second forgotten password answer.\" /><attr name=\"ForgottenPasswordQuestion3\" xs:type=\"string\" desc=\"The third forgotten password questi" +
		"on.\" /><attr name=\"ForgottenPasswordAnswer3\" xs:type=\"string\" desc=\"The third forgotten password answer.\" /><attr name=\"Forgotte" +
		"nPasswordQuestion4\" xs:type=\"string\" desc=\"The fourth forgotten password question.\" /><attr name=\"ForgottenPasswordAnswer4\"" +
		" xs:type=\"string\" desc=\"The fourth forgotten password answer.\" /><attr name=\"WorkAddress1\" xs:type=\"string\" desc=\"" +
		"The first line of the work address.\" /><attr name=\"WorkAddress2\" xs:type=\"string\" desc=\"The second line of t" +
		"he work address.\" /><attr name=\"WorkCity\" xs:type=\"string\" desc=\"The city of the work address.\" /><attr name=\"WorkStateOr" +
		"Province\" xs:type=\"string\" desc=\"The state or province of the work address.\" /><attr name=\"WorkPostalCode\" xs:type=\"string\"" +
		" desc=\"The postal code of the work address.\" /><attr name=\"WorkPhone\" xs:type=\"string\" desc=\"The phone nu" +
		"mber of the work address.\" /><attr name=\"WorkFax\" xs:type=\"string\" desc=\"The fax number of the work address.\" /><attr name=\"W" +
		"orkCountry\" xs:type=\"string\" desc=\"The country of the work address.\" /><attr name=\"HomeAddress1\" xs:type=\"string\" desc=" +
		"\"The first line of the home address.\" other:internalname=\"_userDetails_homeAddress_address1\" /><attr name=\"HomeAddress2\" xs:type=\"string\" desc=\"The second line of the" +
		" home address.\" other:internalname=\"_userDetails_homeAddress_address2\" /><attr name=\"HomeCity\" xs:type=\"string\" des" +
		"c=\"The city of the home address.\" other:internalname=\"_userDetails_homeAddress_city\" /><attr name=\"HomeStateOrProvince\" xs:type=\"string\" " +
		"desc=\"The state or province of the home address.\" other:internalname=\"_userDetails_homeAddress_stateOrProvince\" /><attr name=\"HomePostalCode\" xs:type=\"string" +
		"\" desc=\"The postal code of the home address.\" other:internalname=\"_userDetails_homeAddress_postalCode\" /><attr name=\"HomePhone\" xs:type=\"strin" +
		"g\" desc=\"The phone number of the home address.\" other:internalname=\"_userDetails_homeAddress_phone\" /><attr name=\"HomeFa" +
		"x\" xs:type=\"string\" desc=\"The fax number of the home address.\" other:internalname=\"_userDetails_homeAddress_fax\" /><attr name=\"" +
		"HomeCountry\" xs:type=\"string\" desc=\"The country of the home address.\" other:internalname=\"_userDetails_homeAddress_country\" /><attr " +
		"name=\"UserSettings\" xs:type=\"string\" desc=\"The user settings.\" other:internalname=\"_userDetails_userSettings\" other:aggregate=" +
		"\"userDetails/userSettings\" /><attr name=\"GroupList\" xs:type=\"string\" desc=\"The list of groups the user belongs to.\" other:inte" +
		"rnalname=\"_userDetails_groupList\" other:aggregate=\"userDetails/groupList\" /><attr name=\"CustomSettings\" xs:type=\"string\" desc=\"T" +
		"he custom settings for the user.\" other:internalname=\"_userDetails_customSettings\" other:aggregate=\"userDetails/customSettings\" /><at" +
		"tr name=\"Address1\" xs:type=\"string\" desc=\"The first line of the address.\" other:internalname=\"_address_address1\" /><attr n" +
		"ame=\"Address2\" xs:type=\"string\" desc=\"The second line of the address.\" other:internalname=\"_address_address2\" /><attr name=\"C" +
		"ity\" xs:type=\"string\" desc=\"The city of the address.\" other:internalname=\"_address_city\" /><attr name=\"StateOrProvince\" xs:type=\"string\" d" +
		"esc=\"The state or province of the address.\" other:internalnam");
		// Remaining address columns, ZipPlus4 and the AuthenticationMethods aggregate. SignedCount
		// and SentCount are typed int, not integer, and the last-activity columns are datetime.
		// The GET body is declared without a preceding repeatelementxpath set.
		userProfilesScript.append("e=\"_address_stateOrProvince\" /><attr name=\"PostalCode\" xs:type=\"string\" desc=\"The postal code of the address.\" other:in" +
		"ternalname=\"_address_postalCode\" /><attr name=\"ZipPlus4\" xs:type=\"string\" desc=\"The ZIP+4 code of the address.\" other:internalname=" +
		"\"_address_zipPlus4\" /><attr name=\"Phone\" xs:type=\"string\" desc=\"The phone number of the address.\" other:internalname=\"_addr" +
		"ess_phone\" /><attr name=\"Fax\" xs:type=\"string\" desc=\"The fax number of the address.\" other:internalname=\"_address_fax\" /><" +
		"attr name=\"Country\" xs:type=\"string\" desc=\"The country of the address.\" other:internalname=\"_address_country\" /><attr name=\"Au" +
		"thenticationMethods\" xs:type=\"string\" desc=\"The authentication methods for the user.\" other:internalname=\"_authenticationMethods\" ot" +
		"her:aggregate=\"authenticationMethods\" /><attr name=\"SignedCount\" xs:type=\"int\" desc=\"The number of documents signed by the us" +
		"er.\" /><attr name=\"LastSignedDateTime\" xs:type=\"datetime\" desc=\"The date and time the user last signed a document.\" /><attr na" +
		"me=\"SentCount\" xs:type=\"int\" desc=\"The number of documents sent by the user.\" /><attr name=\"LastSentDateTime\" xs:type=\"date" +
		"time\" desc=\"The date and time the user last sent a document.\" /></rsb:info><rsb:script method=\"GET\"><rsb:call op=\"docusignadoSelect\" out=" +
		"\"toout\"><rsb:push item=\"toout\" /></rsb:call></rsb:script></rsb:script>");
		// Stores the thirteen-piece script under USERPROFILES.RSD; every append above must run
		// first.
		catalogs.get("docusign".toUpperCase()).put("USERPROFILES.RSD", userProfilesScript.toString());
		// The builder is cleared; the stored text is complete.
		userProfilesScript.setLength(0);

		StringBuilder usersScript = new StringBuilder();
		// Users script, with keyrepeatelementxpath /json and supportspagination. UserId is the
		// key, filterable with "=". UserName and Email accept "=" and LIKE, each with an
		// other:filtertype (like_as_value and like_substring) and other:keyexclusive. UserStatus
		// uses filtername status. PermissionProfileId is typed integer here but string in
		// UserProfiles.
		usersScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"Users\" other:k" +
		"eyrepeatelementxpath=\"/json\" description=\"The Users resource provides methods that allow you to manage users for an account.\" other:suppor" +
		"tspagination=\"true\"><attr name=\"UserId\" key=\"true\" xs:type=\"string\" other:filterable=\"true\" desc=\"The user ID of the user be" +
		"ing accessed. \" other:supportedoperators=\"=\" /><attr name=\"UserName\" xs:type=\"string\" other:filterable=\"true\" desc=\"The user's" +
		" full name.\" other:supportedoperators=\"=,LIKE\" other:filtername=\"user_name_substring\" other:filtertype=\"like_as_value\" other:keyexclusive=\"true\" /" +
		"><attr name=\"UserStatus\" xs:type=\"string\" other:filterable=\"true\" desc=\"Status of the user's account. One of: Ac" +
		"tivationRequired, ActivationSent, Active, Closed, Disabled.\" other:supportedoperators=\"=\" other:filtername=\"status\" /><attr name=\"UserType\" xs:" +
		"type=\"string\" desc=\"The user type.\" /><attr name=\"IsAdmin\" xs:type=\"boolean\" desc=\"Determines if the feature set " +
		"is actively set as part of the plan.\" /><attr name=\"Email\" xs:type=\"string\" other:filterable=\"true\" desc=" +
		"\"The user's email address.\" other:supportedoperators=\"=,LIKE\" other:filtername=\"email\" other:filtertype=\"like_substring\" other:keyexclusive=\"true\" /><attr name=\"Uri\" xs:type" +
		"=\"string\" desc=\"Uri of the user.\" /><attr name=\"PermissionProfileId\" xs:type=\"integer\" desc=\"User's permission pro" +
		"file id.\" /><attr name=\"permissionProfileName\" xs:type=\"string\" desc=\"User's permission profile name.\" /><attr name=\"JobTitle\" x" +
		"s:type=\"string\" desc=\"Title of the job.\" /><attr name=\"Title\" xs:type=\"string\" desc=\"" +
		"Salutation for the user, such as Ms, Dr, Capt., etc.\" /><attr name=\"CreatedDateTime\" xs:type=\"datetime\" desc=\"Indic" +
		"ates the date and time the item was created.\" /><attr name=\"LastLogin\" xs:type=\"datetime\" desc=\"The date-time when the user last logged" +
		" on to the system.\" /><attr name=\"Company\" xs:type=\"string\" desc=\"The name of the user's company.\" /><attr name=\"F" +
		"irstName\" xs:type=\"string\" desc=\"The user's first name\" /><attr name=\"IsAlternateAdmin\" xs:type=\"string\" desc=\"When true, the" +
		" user is an alternate administrator. This user is not an administrator " +
		"but will be set as such if all administrator memberships are closed.\" /><attr name=\"LastName\" xs:type=\"string\" d" +
		"esc=\"The user's last name.\" /><attr name=\"MiddleName\" xs:type=\"string\" desc=\"The user's middle name.\" /></rsb:info><rsb:set a" +
		"ttr=\"repeatelementxpath\" value=\"/json/users\" /><rsb:script method=\"GET\"><rsb:call op=\"docusignadoSelect\" out=\"toout\"><rsb:push item=\"toout\" /></rs" +
		"b:call></rsb:script></rsb:script>");
		// Stores the script under USERS.RSD, the table that UserSignatures references.
		catalogs.get("docusign".toUpperCase()).put("USERS.RSD", usersScript.toString());
		// The builder is reset after the put.
		usersScript.setLength(0);

		StringBuilder userSignaturesScript = new StringBuilder();
		// First UserSignatures append. keyrepeatelementxpath is /json. UserId is filterable and
		// mirror with references="Users.UserId", which matches the string UserId key of Users.
		// SignatureId is the key, filterable with "=". UserSignatureName binds to signatureName.
		userSignaturesScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"UserSignatures\"" +
		" other:keyrepeatelementxpath=\"/json\" description=\"The UserSignatures resource provides methods that allow you manage the intials and sign" +
		"ature images for a user.\"><attr name=\"UserId\" xs:type=\"string\" other:filterable=\"true\" other:mirror=\"true\" desc=\"The user ID" +
		" of the user being accessed. \" references=\"Users.UserId\" other:supportedoperators=\"=\" /><attr name=\"SignatureId\" xs:type=\"string\" other:" +
		"filterable=\"true\" desc=\"Specifies the signature ID associated with the signature name." +
		"\" other:supportedoperators=\"=\" key=\"true\" /><attr name=\"SignatureImageUri\" xs:type=\"string\" desc=\"Contains the" +
		" URI for an endpoint that you can use to retrieve the signature image.\" /><attr name=\"InitialsImageUri\" xs:type=\"string\" desc=\"Co" +
		"ntains the URI for an endpoint that you can use to retrieve the initials image.\" /><attr name=\"SignatureInitials\" xs:type=\"" +
		"string\" desc=\"The initials associated with the signature.\" /><attr name=\"UserSignatureName\" xs:type=\"string\" desc=\"Specifies the user sig" +
		"nature name.\" other:internalname=\"signatureName\" /><attr name=\"SignatureType\" xs:type=\"string\" desc=\"Type of the signature.\" /><attr name=\"" +
		"CreatedDateTime\" xs:type=\"datetime\" desc=\"Indicates the date and time the item was created.\" /><attr name=\"AdoptedDateTime\" xs:type=\"datetime\" desc" +
		"=\"The date and time the user adopted their signature.\" /><attr name=\"IsDefault\" xs:type=\"boolean\" desc=\"Specifies if the sig" +
		"nature is default or not.\" /><attr name=\"DisallowUserResizeStamp\" xs:type=\"string\" desc=\"When true, users may not resize the stamp.\" /><attr nam" +
		"e=\"Initials150ImageId\" xs:type=\"string\" desc=\"The ID of the user's initials image.\" /><attr name=\"NrdsId\" xs:type=\"string\" desc" +
		"=\"The National Association of Realtors (NAR) membership ID for a user who is a realtor.\" /><attr name=\"NrdsLastName\" xs:type=\"string\" desc");
		// Realtor, font, rights and stamp columns, all typed string. Rows are read from
		// /json/userSignatures.
		userSignaturesScript.append("=\"The realtor's last name.\" /><attr name=\"NrdsStatus\" xs:type=\"string\" desc=\"The realtor's NAR membership status.\" /><attr name=\"PhoneticName\" xs:typ" +
		"e=\"string\" desc=\"The phonetic spelling of the signatureName.\" /><attr name=\"Signature150ImageId\" xs:type=\"string\" desc=\"The ID of the u" +
		"ser's signature image.\" /><attr name=\"SignatureFont\" xs:type=\"string\" desc=\"The font type for the signature, if the signa" +
		"ture is not drawn. The supported font types are:7_DocuSign,1_DocuSign, 6_DocuSign, 8_DocuSign, 3_DocuSign, Mistral, 4_DocuSign, 2_DocuSign, 5_DocuSign, Rage " +
		"Italic\" /><attr name=\"SignatureRights\" xs:type=\"string\" desc=\"The rights that the user has to the signature. Valid values are: none, read and admin.\" />" +
		"<attr name=\"StampFormat\" xs:type=\"string\" desc=\"The format of a stamp.\" /><attr name=\"StampImageUri\" xs:type=\"" +
		"string\" desc=\"The URI for retrieving the image of the user's stamp.\" /><attr name=\"StampSizeMM\" xs:type=\"string\" desc=\"The physical h" +
		"eight of the stamp image (in millimeters) that the stamp vendor recommends for displaying the image in PDF documents.\" /><attr name=\"Stam" +
		"pType\" xs:type=\"string\" desc=\"The type of stamp.\" /><attr name=\"Status\" xs:type=\"string\" desc=\"Indicates the envelope status.\" /></rsb:i" +
		"nfo><rsb:set attr=\"repeatelementxpath\" value=\"/json/userSignatures\" /><rsb:script method=\"GET\"><rsb:call op=\"docusignadoSelect\" out=\"toout\"><rsb:push item=" +
		"\"toout\" /></rsb:call></rsb:script></rsb:script>");
		// Stores the script under USERSIGNATURES.RSD.
		catalogs.get("docusign".toUpperCase()).put("USERSIGNATURES.RSD", userSignaturesScript.toString());
		// The builder is cleared; the stored String is unaffected.
		userSignaturesScript.setLength(0);

		// Workspaces script. keyrepeatelementxpath is /json, and WorkspaceId is the key,
		// filterable with "=". Created and LastModified are datetime. Rows are read from
		// /json/workspaces.
		catalogs.get("docusign".toUpperCase()).put("WORKSPACES.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"Workspaces\" oth" +
		"er:keyrepeatelementxpath=\"/json\" description=\"The Workspaces resource provides methods that allow you to manage workspaces.\"><attr name=\"Wor" +
		"kspaceId\" xs:type=\"string\" key=\"true\" desc=\"The id of the workspace, always populated.\" other:filterable=\"true\" other:supportedoperators=\"=\" /><attr na" +
		"me=\"WorkspaceName\" xs:type=\"string\" desc=\"The name of the workspace.\" /><attr name=\"WorkspaceUri\" xs:type=\"str" +
		"ing\" desc=\"The relative URI that may be used to access the worksp" +
		"ace.\" /><attr name=\"WorkspaceBaseUrl\" xs:type=\"string\" desc=\"The relative URL that may be used to access the workspa" +
		"ce.\" /><attr name=\"Created\" xs:type=\"datetime\" desc=\"The UTC DateTime when the workspace user authorization was created.\" /><attr name" +
		"=\"LastModified\" xs:type=\"datetime\" desc=\"Utc date and time the comment was last updated (can only be done by creator.)\" /><attr name=\"Stat" +
		"us\" xs:type=\"string\" desc=\"Workspace status.\" /></rsb:info><rsb:set attr=\"repeatelementxpath\" value=\"/json/workspaces\" /><rsb:script method=\"GE" +
		"T\"><rsb:call op=\"docusignadoSelect\" out=\"toout\"><rsb:push item=\"toout\" /></rsb:call></rsb:script></rsb:script>");

		catalogs.get("docusign".toUpperCase()).put("ADDDOCUMENTTOTEMPLATE.RSB", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"AddDocume" +
		"ntToTemplate\" description=\"Adds a document to an existing template.\"><input name=\"TemplateId\" desc=\"The Id of the templa" +
		"te.\" xs:type=\"string\" required=\"true\" /><input name=\"FileLocation\" desc=\"File location. For example: C:\\File.pdf\" xs:type=\"string\"" +
		" other:ispath=\"true\" /><input name=\"Content\" desc=\"The content as InputStream to be uploading when FileLocation is not specified.\" xs:type" +
		"=\"string\" streaminput=\"true\" /><input name=\"FileName\" desc=\"Document name. This is required when content is not nu" +
		"ll.\" xs:type=\"string\" /><input name=\"DocumentId\" desc=\"Id for the document\" xs:type=\"string\" required=\"true\" /><output name=\"Succes" +
		"s\" desc=\"Determines whether the operation is successful or not\" /></rsb:info><rsb:set attr=\"OperationName\" value=\"AddDocumentToTemplate\" /><rsb:set" +
		" attr=\"repeatelementxpath\" value=\"/json/,/json/*/\" /><rsb:call op=\"docusignadoExecuteOperation\" out=\"out\"><rsb:push item=\"out\" /></rsb:call>" +
		"</rsb:script>");

		// CreateAndSendEnvelope procedure. Each input names a JSON member through other:xpath and
		// the array it fills through other:arraypath: documents/, recipients/signers or
		// recipients/carbonCopies/. DocumentId, FileLocation and Content all target
		// documentBase64. Status is limited to sent and created, and EmailSubject is required.
		// Four aggregate inputs cover custom fields, carbon copies, signers and documents.
		catalogs.get("docusign".toUpperCase()).put("CREATEANDSENDENVELOPE.RSB", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"Cre" +
		"ateAndSendEnvelope\" description=\"Create and sends an envelope or creates a draft envelope.\"><input name=\"Status\" desc=" +
		"\"Set the status as  sent to send the envelope to recipients. Or Set the status as created to save the envelope as a draft. By default " +
		"it will be created\" other:xpath=\"status\" values=\"sent,created\" /><input name=\"EmailSubject\" desc=\"The subject of the email used to send the envelope\" oth" +
		"er:xpath=\"emailSubject\" required=\"true\" /><input name=\"DocumentId\" desc=\"Id for the document\" other:xpath=\"documentBase64\" " +
		"other:arraypath=\"documents/\" /><input name=\"DocumentFileExtension\" desc=\"FileExtension of the document. Use this input if the file is not PDF.\" othe" +
		"r:arraypath=\"documents/\" values=\"docx,pdf,html\" /><input name=\"FileLocation\" desc=\"File location. For example: C:\\File.pdf\" oth" +
		"er:xpath=\"documentBase64\" other:arraypath=\"documents/\" other:ispath=\"true\" /><input name=\"Content\" desc=\"The content as InputS" +
		"tream to be uploading when LocalFilePath is not specified.\" other:xpath=\"documentBase64\" other:arraypath=\"documents/\" streaminput=\"tr" +
		"ue\" /><input name=\"FileName\" desc=\"Document name. This is required when content is not null.\" other:xpath=\"name\" other:arraypath=\"docu" +
		"ments/\" /><input name=\"SignersEmail\" desc=\"Email id of the documents signers\" other:xpath=\"email\" other:arraypath=\"recipients/signe" +
		"rs\" /><input name=\"SignersRoutingOrder\" desc=\"Routing order of signers\" other:xpath=\"routingOrder\" other:arraypath=\"recipients/signe" +
		"rs\" /><input name=\"SignersRecipientId\" desc=\"Signers reciepent id\" other:xpath=\"recipientId\" other:arraypath=\"recipients/signers\" /" +
		"><input name=\"SignersName\" desc=\"Name of the document signers\" other:xpath=\"name\" other:arraypath=\"recipients/signers\" /><input name=\"Cc" +
		"Email\" desc=\"Email id of the Cc recipients\" other:xpath=\"email\" other:arraypath=\"recipients/carbonCopies/\" /><input name=\"CcName\" desc=\"N" +
		"ame of the Cc recipients\" other:xpath=\"name\" other:arraypath=\"recipients/carbonCopies/\" /><input name=\"CcRecipientId\" desc=\"Cc Recip" +
		"ent id\" other:xpath=\"recipientId\" other:arraypath=\"recipients/carbonCopies/\" /><input name=\"CcRoutingOrder\" desc=\"Cc Routing order\"" +
		" other:xpath=\"routingOrder\" other:arraypath=\"recipients/carbonCopies/\" /><input name=\"CustomFieldAggregate\" desc=\"CustomfieldAggrega" +
		"te.The possible columns are CustomFieldName, CustomFieldId, CustomFieldShow, CustomFieldRequired, CustomFieldValue, CustomFieldConfiguration, CustomFieldListItem" +
		"s\" other:customfieldAggregate=\"true\" /><input name=\"CarbonCopiesAggregate\" desc=\"CarbonCopiesAggregate.\" /><input name=\"SignersAggregate" +
		"\" desc=\"SignersAggregate.\" /><input name=\"DocumentsAggregate\" desc=\"DocumentsAggregate.\" /><output name=\"Success\" desc=\"Determines w" +
		"hether the operation is successful or not\" /></rsb:info><rsb:set attr=\"OperationName\" value=\"CreateAndSendEnvelope\" /><rsb:set attr=\"repeat" +
		"elementxpath\" value=\"/json/,/json/*/\" /><rsb:call op=\"docusignadoExecuteOperation\" out=\"out\"><rsb:push item=\"out\" /></rsb:call></rsb:script>");

		// CreateTemplate procedure. Name is required and maps to name. The three aggregate inputs
		// carry other:aggregate="true" and the xpaths recipients/carbonCopies, recipients/signers
		// and documents. EnvelopeId maps to envelopeId. Outputs are Success, TemplateId and Name.
		catalogs.get("docusign".toUpperCase()).put("CREATETEMPLATE.RSB", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"CreateTemplate\"" +
		" description=\"Creates a template definition, using a multipart request for the template.\"><input name=\"Name\" xs:type=\"string\" other:x" +
		"path=\"name\" desc=\"The name of the template.\" required=\"true\" /><input name=\"Description\" xs:type=\"string\" other:xpath=\"description\" " +
		"desc=\"The description of the template.\" /><input name=\"Shared\" xs:type=\"string\" other:xpath=\"shared\" desc=\"When true, indicates t" +
		"he template is shared with the Everyone group, which includes all users on the account. When false, the template is shared only with the groups you specify.\" /><" +
		"input name=\"EmailSubject\" xs:type=\"string\" other:xpath=\"emailSubject\" desc=\"The subject line of the email message that is sent to all recipients." +
		"\" /><input name=\"RecipientsCarbonCopiesAggregate\" xs:type=\"string\" other:xpath=\"recipients/carbonCopies\" other:aggregate=\"true\" desc=\"A list of carb" +
		"on copy recipients assigned to the template.\" /><input name=\"RecipientsSignersAggregate\" xs:type=\"string\" other:xpath=\"recipients/signers\" other:aggregate=\"true\" desc=\"A list of signers on the template.\" /><input name=\"Docum" +
		"entsAggregate\" xs:type=\"string\" other:xpath=\"documents\" other:aggregate=\"true\" desc=\"A list of documents attached to the template.\" /><i" +
		"nput name=\"EnvelopeId\" xs:type=\"string\" other:xpath=\"envelopeId\" desc=\"The envelope ID of an envelope that you want to use as the basis for th" +
		"e template. The state of the envelope can be draft, sent, or completed.\" /><output name=\"Success\" desc=\"Determines whether the operation is su" +
		"ccessful or not\" /><output name=\"TemplateId\" desc=\"The Id of the template created.\" /><output name=\"Name\" desc=\"Name of the template created." +
		"\" /></rsb:info><rsb:set attr=\"OperationName\" value=\"CreateTemplate\" /><rsb:set attr=\"repeatelementxpath\" value=\"/json/,/json/*/\" /><rsb:ca" +
		"ll op=\"docusignadoExecuteOperation\" out=\"out\"><rsb:push item=\"out\" /></rsb:call></rsb:script>");

		// DownloadDocument procedure. Type, Id and DocumentId are required. The file goes to
		// DownloadLocation (a path), to FileStream (streamoutput), or, when neither is given, into
		// the FileData output. Encoding accepts NONE or BASE64 and defaults to BASE64. Unlike the
		// other operation scripts it sets no repeatelementxpath.
		catalogs.get("docusign".toUpperCase()).put("DOWNLOADDOCUMENT.RSB", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"DownloadDocum" +
		"ent\" description=\"Download a specified document.\"><input name=\"Type\" desc=\"Possible options are envelopes and templates.\" required=\"t" +
		"rue\" /><input name=\"Id\" desc=\"Id of the envelope or template where document stands.\" required=\"true\" /><input name=\"DocumentId\" desc" +
		"=\"Id of the document you want do download.\" required=\"true\" /><input name=\"DownloadLocation\" desc=\"Location of the downloaded file +" +
		" name of the file + '.pdf'. Ex- C:\\Temp\\file.pdf\" required=\"false\" other:ispath=\"true\" /><input name=\"Encoding\" desc=\"The F" +
		"ileData input encoding type.\" values=\"NONE,BASE64\" default=\"BASE64\" /><input name=\"FileStream\" desc=\"An instance of an ou" +
		"tput stream where file data is written to. Only used if DownloadPath is not provided.\" streamoutput=\"true\" /><output na" +
		"me=\"Success\" desc=\"Returns True if the download succeeded.\" /><output name=\"FileData\" desc=\"If the DownloadLocation and Fil" +
		"eStream are not provided, this contains the content of the file.\" /></rsb:info><rsb:set attr=\"OperationName\" value=\"DownloadDocument\" /><rsb:c" +
		"all op=\"docusignadoExecuteOperation\" out=\"out\"><rsb:push item=\"out\" /></rsb:call></rsb:script>");

		// The key is written as "G" + "ETCONSENTURL.RSB". Both parts are literals, so they join
		// into GETCONSENTURL.RSB, the name getProperty matches. IntegrationKey and RedirectUri are
		// required, URL is the output, and constraintType is set to insert,delete.
		catalogs.get("docusign".toUpperCase()).put("G" +
		"ETCONSENTURL.RSB", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"" +
		"GetConsentURL\" description=\"Get the URL for individual consent.\"><input name=\"IntegrationKey\" desc=\"" +
		"The integration key to be used.\" required=\"true" +
		"\" /><input name=\"RedirectUri\" desc=\"The URL to redirect the client after consent is given.\" r" +
		"equired=\"true\" /><output name=\"URL\" desc=\"Returns the URL to be used for " +
		"individual consent.\" /></rsb:info><rsb:set attr=\"OperationName\" value" +
		"=\"GetConsentURL\" /><rsb:set attr=\"constraintType\" value=\"insert,delet" +
		"e\" /><rsb:call op=\"docusignadoExecuteOperation\" out=\"out\">" +
		"<rsb:push item=\"out\" /></rsb:call></rsb:script>");

		StringBuilder getOAuthAccessTokenScript = new StringBuilder();
		// GetOAuthAccessToken procedure. AuthMode defaults to APP and accepts APP or WEB. Scope,
		// CallbackUrl, Verifier and State are optional, and a "*" input accepts any other name.
		// The script sets the attribute operationName, calls docusignadoExecuteOperation into
		// toout, and declares three outputs: OAuthAccessToken, OAuthRefreshToken and ExpiresIn.
		getOAuthAccessTokenScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"GetOAuthAccess" +
		"Token\" description=\"Gets an authentication token from DocuSign.\"><input name=\"AuthMode\" description=\"The type of authentic" +
		"ation mode to use. Select App for getting authentication tokens via a desktop app. Select Web for getting authentication tokens via a Web app.\" default" +
		"=\"APP\" values=\"APP,WEB\" /><input name=\"Scope\" description=\"A space-separated list of permissions to request from the user. Pleas" +
		"e check the DocuSign API for a list of available permissions.\" /><input name=\"CallbackUrl\" description=\"The URL the user will be redirected to after a" +
		"uthorizing your application. This value must match the Redirect URL you have specified in the DocuSign app settings. Only needed when the Authmode parameter is" +
		" Web.\" /><input name=\"Verifier\" description=\"The verifier returned from DocuSign after the user has authorized your app to have acces" +
		"s to their data. This value will be returned as a parameter to the callback URL.\" /><input name=\"State\" description=\"Indicates a" +
		"ny state which may be useful to your application upon receipt of the response. Your application receives the same value it sent, as this parameter makes a rou" +
		"nd-trip to the DocuSign authorization server and back. Uses include redirecting the user to the correct resource in your site, nonces, and cross-site-request-f" +
		"orgery mitigations.\" /><input name=\"*\" /><output name=\"OAuthAccessToken\" description=\"The access token used for communication with Do" +
		"cuSign.\" /><output name=\"OAuthRefreshToken\" desc=\"The OAuth refresh token. This is the same as the access token in the case of DocuSign.\" /><ou" +
		"tput name=\"ExpiresIn\" description=\"The remaining lifetime on the access token. A -1 denotes that it will not expire.\" /></rsb:info><rsb:set attr=\"o" +
		"perationName\" value=\"GetOAuthAccessToken\" /><rsb:call op=\"docusignadoExecuteOperation\" out=\"toout\"><rsb:push item=\"toout\" /></rsb:call></rsb:s" +
		"cript>");
		// Stores the script under GETOAUTHACCESSTOKEN.RSB; the .RSB extension separates procedures
		// from .RSD tables in the same table.
		catalogs.get("docusign".toUpperCase()).put("GETOAUTHACCESSTOKEN.RSB", getOAuthAccessTokenScript.toString());
		// The builder is reset; the stored String is already independent.
		getOAuthAccessTokenScript.setLength(0);

		StringBuilder getOAuthAuthorizationUrlScript = new StringBuilder();
		// GetOAuthAuthorizationURL procedure. Its inputs are CallbackUrl, State, Scope, Grant_Type
		// (limited to Implicit and Code), AdminConsentScope and the "*" wildcard, and URL is the
		// single output. This piece ends just after value=" in the operationName set, so the
		// attribute value itself starts in the next append.
		getOAuthAuthorizationUrlScript.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"GetOAuthAutho" +
		"rizationURL\" description=\"Gets the authorization URL that must be opened separately by the user to grant access to your application. Only needed when developing Web apps. You will request the OAuthAccessToken from this URL.\"><input name=\"CallbackUrl\" description=\"The URL the user will be redirected to after authorizing your application. This value must match the Redirect URL in the DocuSign app settings.\" /><input name=\"State\" description=\"Indicates any state which may be useful to y" +
		"our application upon receipt of the response. Your application receives the same value it sent, as this parameter makes a round-trip to the DocuSign authoriza" +
		"tion server and back. Uses include redirecting the user to the correct resource in your site, nonces, and cross-site-request-forgery mitigations.\" /><input" +
		" name=\"Scope\" description=\"A space-separated list of permissions to request from the user. When using admin consent, the value of the scope parameter should be openid. Thi" +
		"s causes the organization IDs of the organizations who are consenting to the requested admin scopes on behalf of their members to be recorded in the response.\" /><input name=\"Grant_Type\" description=\"The type of authorization to be granted for your app. If this is set to code, the stored procedure will return an authorizat" +
		"ion URL cont" +
		"aining the verifier code in a query string parameter, which you will need to submit back with the GetOAuthAccessToken stored procedure. Impli" +
		"cit will cause the OAuth access token to be returned directly in the URL.\" values=\"Implicit,Code\" /><input name=\"AdminConsentScope\" description=\"The scope of the permissions being re" +
		"quested for the application from each user in the organization. Formatted in a space-separated list of the following values: signature ? Allows your application to " +
		"create and send envelopes, and obtain links for starting signing sessions. extended ? Issues your application a refresh token that can be used any number of time" +
		"s. This scope may only be granted in the Authorization Code flow.\" /><input name=\"*\" /><output name=\"URL\" desc=\"The authorizati" +
		"on URL, entered into a Web browser to obtain the verifier token and authorize your app.\" /></rsb:info><rsb:set attr=\"operationName\" value=\"");
		// Supplies the operation name that closes the rsb:set opened by the previous piece, then
		// the call to docusignadoExecuteOperation into toout.
		getOAuthAuthorizationUrlScript.append("GetOAuthAuthorizationURL\" /><rsb:call op=\"docusignadoExecuteOperation\" out=\"toout\"><rsb:push i" +
		"tem=\"toout\" /></rsb:call></rsb:script>");
		// Stores the script under GETOAUTHAUTHORIZATIONURL.RSB.
		catalogs.get("docusign".toUpperCase()).put("GETOAUTHAUTHORIZATIONURL.RSB", getOAuthAuthorizationUrlScript.toString());
		// The builder is cleared after the put.
		getOAuthAuthorizationUrlScript.setLength(0);

		// MoveEnvelope procedure. EnvelopeId, FromFolderId and ToFolderId are all required, and
		// Success is the output. Like GetConsentURL, it sets constraintType to insert,delete
		// before calling docusignadoExecuteOperation.
		catalogs.get("docusign".toUpperCase()).put("MOVEENVELOPE.RSB", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"MoveEnvelope\" descrip" +
		"tion=\"Move envelopes to a specified folder. When destination folder id is recyclebin, you can delete or void an envelope.\"><input name=\"Envelo" +
		"peId\" desc=\"Id of the envelope you want to move.\" required=\"true\" /><input name=\"FromFolderId\" desc=\"Id of the folder where envelope is located.\" " +
		"required=\"true\" /><input name=\"ToFolderId\" desc=\"Id of the folder where envelope is going to move.\" required=\"true\" /><output name=\"Success\" desc=" +
		"\"Returns True if the envelope moves to the specified folder.\" /></rsb:info><rsb:set attr=\"OperationName\" value=\"MoveEnvelope\" /><rsb:set attr=\"" +
		"constraintType\" value=\"insert,delete\" /><rsb:call op=\"docusignadoExecuteOperation\" out=\"out\"><rsb:push item=\"out\" /></rsb:call></rsb:script>");

		// RefreshOAuthAccessToken procedure. OAuthRefreshToken is required, and the "*" input
		// accepts any other name. It sets operationName, calls into toout, and declares the same
		// three token outputs as GetOAuthAccessToken.
		catalogs.get("docusign".toUpperCase()).put("REFRESHOAUTHACCESSTOKEN.RSB", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"Refresh" +
		"OAuthAccessToken\" description=\"Refreshes the OAuth access token used for authentication with DocuSign.\"><input name=\"OAuthRefreshToken\" desc" +
		"=\"Set this to the token value that expired.\" required=\"true\" /><input name=\"*\" /><output name=\"OAuthAccessToken\" desc=\"The authen" +
		"tication token returned from DocuSign. This can be used in subsequent calls to other operations for this particular service.\" /><output na" +
		"me=\"OAuthRefreshToken\" desc=\"This is the same as the access token.\" /><output name=\"ExpiresIn\" desc=\"The remaining lifetime on the access token.\" /><" +
		"/rsb:info><rsb:set attr=\"operationName\" value=\"RefreshOAuthAccessToken\" /><rsb:call op=\"docusignadoExecuteOperation\" out=\"toout\"><rsb:push item=" +
		"\"toout\" /></rsb:call></rsb:script>");

		// SYS_ACTIVATELICENSE is marked other:ishidden and has an empty description. ProductKey
		// and FileLocation are required, and it pushes the coreInstallLicense op.
		catalogs.get("docusign".toUpperCase()).put("SYS_ACTIVATELICENSE.RSB", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"SYS_ACTI" +
		"VATELICENSE\" description=\"\" other:ishidden=\"true\"><input name=\"ProductKey\" required=\"true\" desc=\"The product k" +
		"ey to be activated.\" /><input name=\"FileLocation\" required=\"true\" desc=\"The location to store the license file.\" /></" +
		"rsb:info><rsb:push op=\"coreInstallLicense\" /></rsb:script>");

		// SYS_CLEARMETADATACACHE is hidden. CacheType is limited to All, Tables, Views,
		// TableColumns, Procedures and ProcedureParameters, and Name is optional. It pushes the
		// coreClearMetadataCache op.
		catalogs.get("docusign".toUpperCase()).put("SYS_CLEARMETADATACACHE.RSB", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"SYS_CLEAR" +
		"METADATACACHE\" description=\"\" other:ishidden=\"true\"><input name=\"CacheType\" desc=\"The cache type.\" values=\"" +
		"All,Tables,Views,TableColumns,Procedures,ProcedureParameters\" /><input name=\"Name\" desc=\"The table or procedure name.\" /></rsb:info><" +
		"rsb:push op=\"coreClearMetadataCache\" /></rsb:script>");

		// SYS_INSTALLTRIALLICENSE is hidden and pushes the same coreInstallLicense op as
		// activation, but with required Name, Email and FileLocation inputs instead of a product
		// key.
		catalogs.get("docusign".toUpperCase()).put("SYS_INSTALLTRIALLICENSE.RSB", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"SYS_I" +
		"NSTALLTRIALLICENSE\" description=\"\" other:ishidden=\"true\"><input name=\"Name\" required=\"true\" desc=\"The user n" +
		"ame.\" /><input name=\"Email\" required=\"true\" desc=\"The user email address.\" /><input name=\"FileLocation\" required=\"true\" desc=\"The locati" +
		"on to store the license file.\" /></rsb:info><rsb:push op=\"coreInstallLicense\" /></rsb:script>");

		// SYS_EXTENSIONCOLUMNS is an .RSD stored after the procedures. Hashtable does not keep
		// insertion order, so its position has no effect on lookups. It is marked isinternal and
		// declares one column, NextPageToken, with columnsize 255 and other:extension api_call,
		// and it has no script body.
		catalogs.get("docusign".toUpperCase()).put("SYS_EXTENSIONCOLUMNS.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\"><rsb:info title=\"sys_e" +
		"xtensionColumns\" description=\"A list of extension columns\" other:isinternal=\"true\"><attr name=\"NextPageToken\" xs:type=\"string\"" +
		" columnsize=\"255\" description=\"The token of the next page data.\" other:extension=\"api_call\" /></rsb:info></rsb:script>");


	}


    /**
     * A static final String initialized from a literal is a constant variable. registerDocuSign,
     * which runs from the static block above, therefore sees "DocuSign" and not null, even though
     * this declaration comes later in the source.
     */
    private static final String DOCUSIGN_CATALOG = "DocuSign";
    
    /**
     * Private, so instances come only from getCatalog or getDefault, which decide whether the
     * fields keep their empty defaults or point at the shared catalog.
     */
    private DocuSignScriptRegistry() {
    }

    /**
     * Returns the script stored under the given file name, or null. A null or empty name returns
     * null at once. Any other name is upper-cased before lookup, so "documents.rsd" becomes
     * DOCUMENTS.RSD and finds the stored script. "Documents", without the extension, returns null.
     */
    public String getProperty(String name) {
        String value = null;
        // The length check keeps an empty name from reaching the table; the empty key is never
        // stored, so the result would be null either way.
        if (name != null && name.length() > 0) {
            name = name.toUpperCase();
            // Hashtable never holds null values, so containsKey followed by get gives the same
            // result as a single get; value stays null for any name not stored.
            if (this.scripts.containsKey(name)) {
                value = this.scripts.get(name);
            }
        }
        return value;
    }
    
/**
 * Returns the field itself, not a copy. For a found catalog this is the same ArrayList held in
 * catalogRows, so a change made through it is seen by every registry for that catalog. Each row
 * starts with "VIEW" and then alternates attribute names and values.
 */
public List<String[]> getRows() {
    	return this.rows;
    }

    /**
     * True only when getProperty finds a script. hasProperty(null) and hasProperty("") are both
     * false; hasProperty("users.rsd") is true for the default catalog.
     */
    public boolean hasProperty(String name) {
        return getProperty(name) != null;
    }

    /**
     * Copies every key into a new array sized by size(). The array order is the Hashtable's
     * enumeration order, not the order of the puts. For the default catalog it holds 64 names: 46
     * table scripts, 6 SYS_ table scripts and 12 procedures, each with its extension.
     */
    public String[] getPropertyNames() {
        Enumeration<String> enumeration = scripts.keys();
        String[] properties = new String[scripts.size()];
        // Next free index; it reaches scripts.size() once the enumeration runs out.
        int count = 0;
        while (enumeration.hasMoreElements()) {
            properties[count++] = enumeration.nextElement();
        }
        return properties;
    }

    /**
     * Shortcut for getCatalog("DocuSign"), which upper-cases to DOCUSIGN, the key under which both
     * static maps were filled.
     */
    public static DocuSignScriptRegistry getDefault() throws SqlException {
        return getCatalog(DOCUSIGN_CATALOG);
    }

    /**
     * Reports whether the static map holds the catalog, ignoring case; "docusign" and "DOCUSIGN"
     * both return true. A null name throws NullPointerException from toUpperCase.
     */
    public static boolean hasCatalog(String catalogName) {
        catalogName = catalogName.toUpperCase();
        return catalogs.containsKey(catalogName);
    }
    
    // Catalog names are matched case-insensitively; an unknown catalog yields an empty registry.
    public static DocuSignScriptRegistry getCatalog(String catalogName) throws SqlException {
        // Upper-casing makes the match case-insensitive; a null name throws NullPointerException
        // here before any lookup.
        catalogName = catalogName.toUpperCase();
        // A new registry on every call, starting with its own empty table and list.
        DocuSignScriptRegistry dsr = new DocuSignScriptRegistry();

        // Both fields are replaced together, so a found catalog never pairs the shared scripts
        // with the empty default rows. For DOCUSIGN, catalogRows holds the matching list under the
        // same key.
        if (catalogs.containsKey(catalogName)) {
            // Shares the static inner table rather than copying it; every registry for this
            // catalog reads the same 64 entries.
            dsr.scripts = catalogs.get(catalogName);
            dsr.rows = catalogRows.get(catalogName);
        }

        return dsr;
    }
    
    /**
     * Builds the DOCUSIGN row list. The list is put into catalogRows first and filled afterwards;
     * because the map holds a reference, the added rows are still visible through catalogRows.
     */
    private static void registerDocuSign() {
    	List<String[]> rows = new ArrayList<String[]>();
    	catalogRows.put(DOCUSIGN_CATALOG.toUpperCase(), rows);
    	
    	// Appends the 46 rows into the list already registered above.
    	addViewRows(rows);
    }
    
    /**
     * Appends one String[] for each non-system table, in the same order as the .RSD puts in the
     * static block. Each row is "VIEW" followed by name/value pairs copied from that script's info
     * element (title, description or desc, and any key paths or flags). Each row ends with
     * isInsertable, isUpdateable and isDeletable set to "false". A base row has 11 elements; each
     * extra attribute adds 2.
     */
    private static void addViewRows(List<String[]> rows) {
    	// Add view rows.
    	rows.add(new String[]{ "VIEW","title", "AccountBrands","other:keyrepeatelementxpath","/json/","description",
				"The AcccountBrands resource provides methods that allow you to manage the account brand associated with an account.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				// AccountCustomFields has only title, description and the three flags, so it is
				// the base 11-element row; its script sets no keyrepeatelementxpath.
				rows.add(new String[]{ "VIEW","title", "AccountCustomFields","description",
				"The CustomFields resource provides a method that enables you to retrieve the custom fields associated with an account.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				// Adds keyrepeatelementxpath /json/ before description, making 13 elements. Pair
				// order varies between rows, so values must be found by name, not by position.
				rows.add(new String[]{ "VIEW","title", "AccountPermissionProfiles","other:keyrepeatelementxpath","/json/","description",
				"An account permission profile is assigned to a group of users, enabling you to set permissions for all of the users in the group at the same time.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				// Accounts is a base 11-element row; its script's info element carries only title
				// and description.
				rows.add(new String[]{ "VIEW","title", "Accounts","description",
				"The Accounts resource provides methods that allow you to manage your accounts.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				// Uses desc instead of description and adds supportspagination, matching its
				// script: 13 elements. A lookup for description alone misses this row's text.
				rows.add(new String[]{ "VIEW","title", "AgentUserAuthorizations","desc",
				"Returns the user authorizations for which the user specified by userId is the agent user.","other:supportspagination", "true","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				// BillingInvoices carries keyrepeatelementxpath /json/, as its script does.
				rows.add(new String[]{ "VIEW","title", "BillingInvoices","other:keyrepeatelementxpath","/json/","description",
				"Retrieves a list of invoices for the account.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				// BillingPayments' keyrepeatelementxpath is /json, without the trailing slash
				// BillingInvoices uses, copied as written in its script.
				rows.add(new String[]{ "VIEW","title", "BillingPayments","other:keyrepeatelementxpath","/json","description",
				"Retrieves a list containing information about one or more payments.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				// BillingPlans repeats keyrepeatelementxpath /json/ from its script.
				rows.add(new String[]{ "VIEW","title", "BillingPlans","other:keyrepeatelementxpath","/json/","description",
				"Retrieves the billing plan information for the specified account, including the current billing plan, successor plans, billing address, and billing credit card.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				// Adds allowdatetosearch and supportspagination, giving 15 elements; both flags
				// also appear on the BulkSendBatch script's info element.
				rows.add(new String[]{ "VIEW","title", "BulkSendBatch","description",
				"Returns a summary of bulk send batches.","other:allowdatetosearch", "true","other:supportspagination","true","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				// BulkSendBatchStatus is a base row with no extra flags.
				rows.add(new String[]{ "VIEW","title", "BulkSendBatchStatus","description",
				"Gets the general status of a specific bulk send batch.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				// CloudStorage is a base row; its filterable and mirror settings live only in the
				// script, not here.
				rows.add(new String[]{ "VIEW","title", "CloudStorage","description",
				"Retrieves a list of the user's items from the specified cloud storage provider.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				// CloudStorageProviders is a base row with title, description and the three false
				// flags.
				rows.add(new String[]{ "VIEW","title", "CloudStorageProviders","description",
				"The CloudStorageProviders resource provides methods that allow you to manage the cloud storage providers associate with an account.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				// CustomTabs adds keyrepeatelementxpath /json, the value from its script.
				rows.add(new String[]{ "VIEW","title", "CustomTabs","other:keyrepeatelementxpath","/json","description",
				"The CustomTabs resource provides methods that allow you to manage custom tabs based on the existing DocuSign tabs.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				// The description is copied with its trailing space, character for character from
				// the Documents script.
				rows.add(new String[]{ "VIEW","title", "Documents","description",
				"The Documents resource provides methods that manage documents in an envelope or template. ","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				// DocumentTabs is a base row; its key and filter details appear only in the
				// script.
				rows.add(new String[]{ "VIEW","title", "DocumentTabs","description",
				"The DocumentTabs resource provides methods that allow you to manage various tabs in envelopes or templates.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				// DocumentVisibility is a base row.
				rows.add(new String[]{ "VIEW","title", "DocumentVisibility","description",
				"The Document Visibility resource provides methods that manage document views and insights in an envelope or template.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				// EnvelopeAttachments is a base row; the reference to Envelopes.EnvelopeId is kept
				// only in the script.
				rows.add(new String[]{ "VIEW","title", "EnvelopeAttachments","description",
				"The EnvelopeAttachments resource provides methods that allow you to manage attachments.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				// EnvelopeConsumerDisclosures is a base row.
				rows.add(new String[]{ "VIEW","title", "EnvelopeConsumerDisclosures","description",
				"The EnvelopeConsumerDisclosures resource provides a method that allows you to retrieve the consumer disclosure for an envelope.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				// Adds other:addAccountId "true", matching the EnvelopeDocumentFields script: 13
				// elements.
				rows.add(new String[]{ "VIEW","title", "EnvelopeDocumentFields","description",
				"Retrieves the custom document fields for an envelope document.","other:addAccountId","true","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				// Carries allowdatetosearch plus both key paths, /json/ and /json/folders/, giving
				// 17 elements, the largest row together with SharedAccessEnvelopes.
				rows.add(new String[]{ "VIEW","title", "EnvelopeFolders","description",
				"Get data associated to the folder an envelope exists in.","other:allowdatetosearch", "true","other:keyrepeatelementxpath", "/json/", "other:keysubrepeatelement", "/json/folders/","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				// Uses desc, as the EnvelopeFormData script does, so the text is stored under desc
				// and not description.
				rows.add(new String[]{ "VIEW","title", "EnvelopeFormData","desc",
				"Returns envelope tab data for an existing envelope.To use this feature, the Sending Setting Allow sender to download form data must be enabled for the account.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				// EnvelopeTemplates is a base row.
				rows.add(new String[]{ "VIEW","title", "EnvelopeTemplates","description",
				"The EnvelopeTemplates resource provides methods that allow you to add and delete templates on envelopes and documents.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				// Folders is a base row.
				rows.add(new String[]{ "VIEW","title", "Folders","description",
				"Retrieves a list of the folders for the account.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				// GroupBrands is a base row.
				rows.add(new String[]{ "VIEW","title", "GroupBrands","description",
				"The GroupBrands resource provides methods that allow you to manage brands in a group.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				// Adds supportspagination, matching the Groups script.
				rows.add(new String[]{ "VIEW","title", "Groups","description",
				"The Groups resource provides methods that allow you to manage groups for the account.","other:supportspagination", "true","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				// GroupUsers is a base row; its composite key is declared only in the script.
				rows.add(new String[]{ "VIEW","title", "GroupUsers","description",
				"The GroupUsers resource provides methods that allow you to manage the users in a group.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				// Locks is a base row.
				rows.add(new String[]{ "VIEW","title", "Locks","description",
				"The Locks resource provides methods that allow you to manage locks on an envelope or template.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				// Adds other:addAccountId, as the PaymentGatewayAccounts script does.
				rows.add(new String[]{ "VIEW","title", "PaymentGatewayAccounts","description",
				"Retrieves payment gateway account information for the current account.","other:addAccountId","true","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				// PowerForms adds keyrepeatelementxpath /json.
				rows.add(new String[]{ "VIEW","title", "PowerForms","other:keyrepeatelementxpath","/json","description",
				"The PowerForms resource provides methods that allow you to manage power forms.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				// Uses desc and adds supportspagination, mirroring the AgentUserAuthorizations
				// row.
				rows.add(new String[]{ "VIEW","title", "PrincipalUserAuthorizations","desc",
				"Returns the user authorizations for which the user specified by userId is the principal user.","other:supportspagination", "true","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				// Recipients is a base row.
				rows.add(new String[]{ "VIEW","title", "Recipients","description",
				"The Recipients resource allows you manage the recipients of an envelope or template.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				// RecipientTabs is a base row; its 26 repeat paths are set only in the script.
				rows.add(new String[]{ "VIEW","title", "RecipientTabs","description",
				"The RecipientTabs resource provides methods that let you add, update, and delete tabs from an envelope or template.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				// SendListBulkCopies is a base row.
				rows.add(new String[]{ "VIEW","title", "SendListBulkCopies","description",
				"Represents an instance or copy of an envelope","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				// SendListRecipients is a base row.
				rows.add(new String[]{ "VIEW","title", "SendListRecipients","description",
				"This method returns all of the details of recipents associated with a specific bulk send list that belongs to the current user.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				// SendLists is a base row.
				rows.add(new String[]{ "VIEW","title", "SendLists","description",
				"A list of bulk send lists belonging to the current user, as well as basic information about each list.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				// Uses desc and carries both key paths under /json/sharedAccess/ plus
				// supportspagination: 17 elements.
				rows.add(new String[]{ "VIEW","title", "SharedAccessEnvelopes","desc",
				"Retrieves the list of information about the shared envelopes.","other:keyrepeatelementxpath","/json/sharedAccess/","other:keysubrepeatelement","/json/sharedAccess/envelopes/","other:supportspagination", "true","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				// Uses desc, as the SharedAccessFolders script does, and has no key-path pairs.
				rows.add(new String[]{ "VIEW","title", "SharedAccessFolders","desc",
				"Retrieves the list of information about the shared folders.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				// Uses desc and has no extra flags.
				rows.add(new String[]{ "VIEW","title", "SharedAccessTemplates","desc",
				"Retrieves the list of information about the shared templates.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				// Uses desc and has no extra flags; its script's root path matches
				// SharedAccessEnvelopes, but no key paths are copied here.
				rows.add(new String[]{ "VIEW","title", "SharedAccessUser","desc",
				"Retrieves the information about the user requesting the shared information.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				// SigningGroups adds keyrepeatelementxpath /json, copied from its script along
				// with its description text.
				rows.add(new String[]{ "VIEW","title", "SigningGroups","other:keyrepeatelementxpath","/json","description",
				"Returns data from a sample table.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				// SigningGroupUsers is a base row.
				rows.add(new String[]{ "VIEW","title", "SigningGroupUsers","description",
				"The SigningGroupUsers resource provides methods that allow you to manage users in Signing Groups.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				// UserInfo is a base row.
				rows.add(new String[]{ "VIEW","title", "UserInfo","description",
				"The UserInfo resource provides methods that allow you to manage your current user info.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				// Adds other:addAccountId, as the UserProfiles script does.
				rows.add(new String[]{ "VIEW","title", "UserProfiles","description",
				"Retrieves user profile information for a specified user.","other:addAccountId","true","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				// Adds keyrepeatelementxpath /json and supportspagination: 15 elements, matching
				// the Users script.
				rows.add(new String[]{ "VIEW","title", "Users","other:keyrepeatelementxpath","/json","description",
				"The Users resource provides methods that allow you to manage users for an account.","other:supportspagination", "true","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				// UserSignatures adds keyrepeatelementxpath /json.
				rows.add(new String[]{ "VIEW","title", "UserSignatures","other:keyrepeatelementxpath","/json","description",
				"The UserSignatures resource provides methods that allow you manage the intials and signature images for a user.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

				// Last of the 46 rows. Workspaces adds keyrepeatelementxpath /json and, like every
				// row above, ends with the three "false" flags.
				rows.add(new String[]{ "VIEW","title", "Workspaces","other:keyrepeatelementxpath","/json","description",
				"The Workspaces resource provides methods that allow you to manage workspaces.","other:isInsertable", "false", "other:isUpdateable", "false","other:isDeletable","false"});

    }
    

}
