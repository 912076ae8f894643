package PelveTec;

/**
 * The connection a statement is parsed for. Statements only carry it; a copy has none.
 */
public final class ConnectionContext {
}
