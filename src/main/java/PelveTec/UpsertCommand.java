/*
 * A DML statement whose operation is "UPSERT". clone builds a new command with a null context and
 * copies this command's state into it through copyFrom.
 */
package PelveTec;

public class UpsertCommand extends DmlStatement {
    public UpsertCommand(ConnectionContext context) {
        super(context);
        operation = "UPSERT";
    }

    public UpsertCommand(DelegatingQuery parent, ConnectionContext context) throws Exception {
        super(parent, context);
        operation = "UPSERT";
    }

    @Override
    public Object clone() {
        UpsertCommand copy = new UpsertCommand(null);
        copy.copyFrom(this);
        return copy;
    }
}
