package oracle.wlm.servercommon.datacollection;

import java.util.List;

/**
 * Reads rows of one data class. Since read() returns null at the end, a null row cannot be told
 * apart from the end.
 */
public interface SensorValueReader<T> {
    /**
     * Read a single row of data.
     *
     * If there is no data to read, then returns null.
     *
     * @return a row of data
     */
    public T read();

    /**
     * Read all remaining rows of data
     * Some impls can do this much better than simply repeatedly calling 'read()'.
     *
     * @return All the reaming rows of data
     */
    public List<T> readAll();

    /**
     * Close any underlying IO objects.
     *
     * After calling close, reads are not guaranteed to work.
     */
    public void close();

    /**
     * Gives the row type at runtime, which generic erasure would otherwise lose.
     */
    public Class<T> getDataClass();
}
