// Stand-in for SQLCipher's Cursor (the served SQLCipher loads an Android native library that cannot run on this JVM host): the platform cursor under SQLCipher's name.
package net.sqlcipher;

public interface Cursor extends android.database.Cursor {
}
