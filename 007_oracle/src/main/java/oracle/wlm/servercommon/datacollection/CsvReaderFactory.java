/*
 * Creates a CsvReader for a requested class over one directory fixed at construction, given as a
 * File or a Path, or defaulting to the current directory.
 */
package oracle.wlm.servercommon.datacollection;

import java.io.File;
import java.nio.file.Path;

public class CsvReaderFactory implements SensorValueReaderFactory {

    private final File m_directory;

    public CsvReaderFactory(File directory) {
        m_directory = directory;
    }

    public CsvReaderFactory(Path path) {
        m_directory = path.toFile();
    }

    public CsvReaderFactory() {
        m_directory = new File(".");
    }

    @Override
    public <T> SensorValueReader<T> getReader(Class<T> cls) {
        return new CsvReader<T>(cls, m_directory);
    }
}
