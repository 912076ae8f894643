/*
 * Receives a status, plus named values, some with an index.
 */
package PelveTec;

public interface ResponseListener {
    public void onStatus(int status, String desc);
    public void onIndexedValue(String qname, String value, int idx);
    public void onValue(String qname, String value);
}
