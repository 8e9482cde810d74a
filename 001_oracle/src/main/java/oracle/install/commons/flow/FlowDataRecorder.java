package oracle.install.commons.flow;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

import oracle.install.commons.bean.BeanStoreException;
import oracle.install.commons.bean.BeanStoreUtils;

/**
 * Records the data of a flow's beans as a response file: each persisted, non-secret property that
 * has a value as a line NAME=value, which a later silent session can be given back.
 */
public class FlowDataRecorder {

    private static final FlowDataRecorder instance = new FlowDataRecorder();

    private File recordFile;

    private FlowDataRecorder() {
    }

    public static FlowDataRecorder getInstance() {
        return instance;
    }

    public void setRecordFile(File recordFile) {
        this.recordFile = recordFile;
    }

    /**
     * Writes the beans of the flow context to the record file.
     */
    public void record(FlowContext flowContext) throws IOException, BeanStoreException {
        Properties properties = new Properties();
        BeanStoreUtils.storeAsProperties(properties, flowContext.getBeans().toArray());
        try (OutputStream out = new FileOutputStream(recordFile)) {
            properties.store(out, "Response file of the session's settings");
        }
    }
}
