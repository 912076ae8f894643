/*
 * Marker subtype of Signature that adds no members, for function signatures.
 */
package PelveTec;

public abstract interface FunctionSignature extends Signature {}
