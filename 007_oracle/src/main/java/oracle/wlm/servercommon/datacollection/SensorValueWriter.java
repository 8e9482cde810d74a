package oracle.wlm.servercommon.datacollection;

/**
 * Interface for classes that buffer data writes, as you can't possibly
 * write every sensor as it is reported (without the act of writing
 * that sensor placing unreasonable burden on the system).
 *
 * Rather, batching together sets of SensorValues to minimize the amount
 * of IO.
 *
 * Writers should be treated as write-once types.
 */
public interface SensorValueWriter<T> {
    /**
     * Find out whether the writer is enabled or not.
     * @return T if the writer is capable of accepting data.
     */
    public boolean isEnabled();

    /**
     * "Enable" the writer, causing the writer to later flush
     * its buffer to disk.
     * @return a writer that will store objects and flush them.
     */
    public SensorValueWriter<T> enable();

    /**
     * "Disable" the writer.
     * @return the writer itself.
     */
    public SensorValueWriter<T> disable();

    /**
     * Immediately write a value to the writer as the
     * current value.
     * @param value - to associate with the writer
     * at the final flush.
     * @return a a representation of the writer itself.
     */
    public SensorValueWriter<T> write(T value);

    /**
     * Flush any values that are currently pending to the
     * I/O device.
     */
    public SensorValueWriter<T> flush();

    /**
     * The class token gives the value type at runtime. Every method except isEnabled and
     * getDataClass returns a writer so calls chain; DevNullWriter returns itself.
     */
    public Class<T> getDataClass();
}
