/*
 * Marker interface that adds no members beyond those of CryptoComponent.
 */
package PelveTec;

interface KeyedCipher
extends CryptoComponent {


}
