package PelveTec;

/**
 * The column a QueryNode stands for.
 */
public interface ColumnRef extends Copyable {
}
