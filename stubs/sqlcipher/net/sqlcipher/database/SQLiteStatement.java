// Stand-in for SQLCipher's SQLiteStatement (the served SQLCipher loads an Android native library that cannot run on this JVM host): wraps a platform statement.
package net.sqlcipher.database;

public class SQLiteStatement {
    private final android.database.sqlite.SQLiteStatement stmt;

    SQLiteStatement(android.database.sqlite.SQLiteStatement stmt) {
        this.stmt = stmt;
    }

    public void execute() {
        stmt.execute();
    }

    public long executeInsert() {
        return stmt.executeInsert();
    }

    public long simpleQueryForLong() {
        return stmt.simpleQueryForLong();
    }

    public void bindNull(int index) {
        stmt.bindNull(index);
    }

    public void bindLong(int index, long value) {
        stmt.bindLong(index, value);
    }

    public void bindDouble(int index, double value) {
        stmt.bindDouble(index, value);
    }

    public void bindString(int index, String value) {
        stmt.bindString(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        stmt.bindBlob(index, value);
    }

    public void clearBindings() {
        stmt.clearBindings();
    }

    public void close() {
        stmt.close();
    }
}
