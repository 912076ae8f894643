/*
 * Runs the library end to end: counts the default script catalog's tables and prints the start of
 * one script, sums two decimal strings, round-trips a text through AES256, and turns a parsed
 * SELECT into an envelope search request for a local address.
 */
import PelveTec.ConnectionConfig;
import PelveTec.CryptoScheme;
import PelveTec.DocuSignScriptRegistry;
import PelveTec.EnvelopeSearchQuery;
import PelveTec.QueryPlan;
import PelveTec.SqlParser;
import PelveTec.SumFunction;

// Run against the built classes: mvn -B -q compile && java -cp target/classes examples/Example.java
public class Example {
	public static void main(String[] args) throws Exception {
		DocuSignScriptRegistry catalog = DocuSignScriptRegistry.getDefault();
		System.out.println("tables in the catalog: " + catalog.getRows().size());
		String script = catalog.getProperty("AccountBrands.rsd");
		// substring throws when the script is shorter than 80 characters.
		System.out.println("AccountBrands.rsd starts: " + script.substring(0, 80));
		System.out.println("SUM(0.1, 0.2) = " + new SumFunction().evaluate(new String[] { "0.1", "0.2" }, null));
		CryptoScheme scheme = CryptoScheme.createScheme("AES256", "password");
		String encrypted = scheme.encrypt("hello");
		System.out.println("AES256 round trip: " + scheme.decrypt(encrypted));
		ConnectionConfig config = new ConnectionConfig();
		// getBaseUrl appends {accountId} to this value, so it must end in "accounts/".
		config.set("BaseURL", "http://127.0.0.1:8080/restapi/v2.1/accounts/");
		config.set("AccountId", "acc1");
		String sql = "SELECT * FROM Envelopes WHERE Status = 'sent' AND DateToSearch >= '2024-01-02' LIMIT 10";
		System.out.println("request: " + new EnvelopeSearchQuery().toRequest((QueryPlan) SqlParser.parse(sql), config));
	}
}
