/*
 * Adds no members; it only extends Callbacks under another name.
 */
package PelveTec;

public abstract interface ExtendedCallbacks
  extends Callbacks
{
}
