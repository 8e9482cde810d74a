/*
 * Hands out a SensorValueReader typed by the requested Class token.
 */
package oracle.wlm.servercommon.datacollection;

public interface SensorValueReaderFactory {
    public <T> SensorValueReader<T> getReader(Class<T> cls);
}
