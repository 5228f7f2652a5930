// Stand-in for Fragmentation's ExceptionHandler (library not served): receives exceptions of fragment transactions.
package me.yokeyword.fragmentation.helper;

public interface ExceptionHandler {
    void onException(Exception e);
}
