// Stand-in for the SQLJ translator's error log interface (the translator is not in the first commit): where a parser reports its entries.
package sqlj.framework.error;

public interface ErrorLog
{
    void addEntry(LogEntry e);

    void addEntry(LogEntry e, int line, int col);

    void addEntryRegion(LogEntry e, int lStart, int cStart, int lEnd, int cEnd);

    int errorCount();

    int warningCount();

    Position getDefaultRegion();
}
