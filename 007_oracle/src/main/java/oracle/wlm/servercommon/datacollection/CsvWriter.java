package oracle.wlm.servercommon.datacollection;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Comparator;
import java.util.ConcurrentModificationException;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class CsvWriter<T> implements SensorValueWriter<T> {

    private static final String LINE_SEPARATOR;
    static {
        // Rows and the header end with the platform line separator.
        LINE_SEPARATOR = System.getProperty("line.separator");
    }

    private final Class<T> m_dataClass;
    private final File m_file;
    private final List<Field> m_fields;
    private final String m_header;

    private boolean m_enabled = false;
    private FileOutputStream m_fos;
    private Writer m_out;

    /**
     * Provide column ordering by value of {@code @Column.position()}
     */
    private final Comparator<Field> m_colOrder = new Comparator<Field>() {
        @Override
        public int compare(Field f1, Field f2) {
            int col1 = f1.getAnnotation(Column.class).position();
            int col2 = f2.getAnnotation(Column.class).position();
            if(col1 < col2) {
                return -1;
            }
            else if(col1 > col2) {
                return 1;
            }
            return 0;
        }
    };

    public CsvWriter(Class<T> cls, File directory) {

        m_dataClass = cls;

        // Determine external file name
        String fileName;
        if (cls.isAnnotationPresent(ExternalName.class)) {
            fileName = cls.getAnnotation(ExternalName.class).value() + ".csv";
        }
        else {
            fileName = cls.getSimpleName() + ".csv";
        }
        m_file = new File(directory, fileName);

        // Gather data class columns (include inheritance)
        m_fields = new LinkedList<>();
        Class<? super T> searchClass = cls;
        while(!searchClass.equals(Object.class)) {
            // Find columns in class
            Field[] allAncestorFields = searchClass.getDeclaredFields();
            for(Field f: allAncestorFields) {
                if(f.isAnnotationPresent(Column.class)) {
                    f.setAccessible(true);
                    m_fields.add(f);
                }
            }
            searchClass = searchClass.getSuperclass();
        }
        Collections.sort(m_fields, m_colOrder);

        // Generate header for the CSV file
        StringBuilder sb = new StringBuilder();
        String delim = "";
        Set<String> columnNames = new HashSet<>();
        for(Field f: m_fields){
            Column column = f.getAnnotation(Column.class);
            String name = column.name();
            if(columnNames.contains(name)) {
                throw new IllegalArgumentException("Two columns named \""
                        + name + "\" in " + cls);
            }
            columnNames.add(name);
            sb.append(delim).append(name);
            delim = ", ";
        }

        // enable compares this string exactly, so a file with another column set, column order or
        // line separator is rejected.
        m_header = sb.append(LINE_SEPARATOR).toString();
    }

    @Override
    public synchronized boolean isEnabled() {
        return m_enabled;
    }

    @Override
    public synchronized CsvWriter<T> enable() {
        if(m_enabled){
            return this;
        }

        // If the file exists, check the header, otherwise create a new file
        FileReader reader = null;
        // Reads exactly the header's length in chars and compares it; rows after the header are
        // not checked.
        if(m_file.exists()) { // If the file exists, make sure it matches
            fileExistsHook();
            try {
                reader = new FileReader(m_file);

                // Check that the file content starts with the header
                char[] existingHdr = new char[m_header.length()];
                int existingHdrLen = reader.read(existingHdr);
                String oldHdr = new String(existingHdr);
                if(existingHdrLen != m_header.length() || !oldHdr.equals(m_header)) {
                    throw new IllegalStateException("Existing File Header Mismatch");
                }

                // Create FileOutputStream and writer for writing to existing file
                m_fos = new FileOutputStream(m_file, true);
                m_out = new BufferedWriter(new OutputStreamWriter(m_fos));

            }catch (FileNotFoundException fnfe){
                // File was checked to exist above. Defensive coding for invalid file state
                throw new ConcurrentModificationException("Existing File Not Found");
            }catch (IOException ioe){
                throw new IllegalStateException(ioe);
            }finally { // Always close the file reader
                if(reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }else{ // Create a new file
            noFileHook();
            try{
                // createNewFile returns false if the file appeared after the exists check; that
                // case is reported rather than overwriting the file.
                boolean created = m_file.createNewFile();
                if(!created){
                    throw new ConcurrentModificationException("Race to Create File");
                }

                // Create a FileOutputStream and writer for writing
                m_fos = new FileOutputStream(m_file, true);
                m_out = new BufferedWriter(new OutputStreamWriter(m_fos));

                // Write the one line header
                m_out.write(m_header);
                // Make sure it hits disk before carrying on
                m_out.flush();
                // Forces the header to the storage device, so a crash right after enable still
                // leaves a file whose header enable accepts.
                m_fos.getFD().sync();
            }catch (IOException ioe){
                throw new IllegalStateException(ioe);
            }
        }
        m_enabled = true;
        return this;
    }

    @Override
    public synchronized CsvWriter<T> disable() {
        if(!m_enabled){
            return this;
        }

        try {
            // Closing the BufferedWriter also closes the underlying stream.
            m_out.close();
        } catch  (IOException ioe){
            throw new IllegalStateException(ioe);
        } finally {
            m_out = null;
        }

        m_enabled = false;
        return this;
    }

    @Override
    public synchronized CsvWriter<T> write(T item){
        // Writes while disabled are dropped without notice. Enabled writes are buffered and reach
        // the file only on flush or disable.
        if(m_enabled){
            try {
                m_out.write(extractRow(item));
            }catch (IOException ioe) {
                throw new IllegalStateException(ioe);
            }catch (IllegalAccessException ae) {
                throw new IllegalArgumentException(ae);
            }
        }
        return this;
    }



    @Override
    public synchronized CsvWriter<T> flush() {
        if(m_enabled) {
            try {
                m_out.flush();
                // flush pushes buffered rows to the file, and sync pushes them to the device.
                m_fos.getFD().sync();
            } catch (IOException ioe) {
                throw new IllegalStateException(ioe);
            }
        }
        return this;
    }

    /** Uses reflection to return a CSV-format string with the values of all
     *  the CSV columns in the {@code item} in order determined by the column
     *  annotation.
     */
    private String extractRow(T item) throws IllegalAccessException {
        StringBuilder sb = new StringBuilder();
        String delim = "";
        for(Field f: m_fields){
            Object o = f.get(item);
            // Null fields are written as the text null, which CsvReader would hand to the column's
            // parser.
            String s = o == null ? "null" : o.toString();
            sb.append(delim).append(s);
            delim = ", ";
        }
        return sb.append(LINE_SEPARATOR).toString();
    }

    @Override
    public Class<T> getDataClass() {
        return m_dataClass;
    }

    // Hooks for testing intermediate file states

    // Allows test to mutate file contents before read check
    void fileExistsHook() {
    }

    // Allows test to create file before create
    void noFileHook() {
    }
}
