/*
 * Turns each row of a CSV source into a new instance of T by setting its Column-annotated fields
 * through reflection. The constructor opens the source, either a file named from ExternalName or
 * the class's simple name plus .csv, or a supplied WrapReader. It then reads the header and pairs
 * each column, in order, with a field and a parser method, recording omitted columns by index.
 * read() parses one non-blank row with those pairings, and readAll() repeats read() until end of
 * input. Failures after the source is open close it before throwing IllegalArgumentException.
 */
package oracle.wlm.servercommon.datacollection;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * read, readAll and close synchronize on the instance, so concurrent callers receive rows one at a
 * time and m_rowsRead stays consistent.
 */
public class CsvReader<T> implements SensorValueReader<T> {

    private static final String CSV_EXT = ".csv";

    private final Class<T> m_dataClass;
    private final Constructor<T> m_constructor;
    private final WrapReader m_reader;

    /**
     * The file is opened as soon as the wrapper is built, so a missing file surfaces as
     * IllegalArgumentException from the constructor; finalize closes the stream as well as close.
     */
    private WrapReader getReader(File file) {
        return new WrapReader() {
            private BufferedReader m_br;

            {
                try {
                    Reader reader = new FileReader(file);
                    m_br = new BufferedReader(reader);
                } catch (FileNotFoundException e) {
                    throw new IllegalArgumentException("Problem opening " +
                                               "CSV file", e);
                }
            }

            @Override
            public String readLine() throws IOException {
                return m_br.readLine();
            }

            @Override
            public void close() throws IOException {
                m_br.close();
            }

            @Override
            public void finalize() throws IOException {
                m_br.close();
            }
        };
    }

    /**
     * Closes the reader and hands back the same exception for the caller to throw, attaching any
     * close failure as a suppressed exception.
     */
    private IllegalArgumentException closeAfter(IllegalArgumentException iae) {
        try {
            m_reader.close();
        } catch(IOException e) {
            iae.addSuppressed(e);
        }
        return iae;
    }

    /**
     * m_fields and m_parsers run in parallel: entry i of each serves the i-th header column that
     * is not omitted.
     */
    private final List<Field> m_fields = new ArrayList<>();
    private final List<Method> m_parsers = new ArrayList<>();

    /** this private field is used to remember where we are in the stream in
     *  case of an exception to report to the user more usefully.
     */
    private int m_rowsRead = 0;

    /**
     * Default parsers chosen by field type when a Column gives no parser name; other field types,
     * such as int, have no entry.
     */
    private final Map<Class<?>, Method> m_parserMap = new HashMap<>();

    /** positions of the columns to be omitted from being added to the class */
    private List<Integer> m_omitCols;

    /** Creates a CsvReader that reads the file with the name determined by
     * looking in directory {@code directory} and either the values of the
     * {@link ExternalName} annotation or by the simple class name and
     * a .csv suffix.
     *
     * @param cls - class to be read
     * @param directory - where to find the CSV file
     */
    public CsvReader(Class<T> cls, File directory) {
        this(cls, directory, null);
    }

    public CsvReader(Class<T> cls) {
        // With a null directory the file name is resolved against the current working directory.
        this(cls, null, null);
    }

    CsvReader(Class<T> cls, WrapReader reader) {
        // Takes lines from the given WrapReader, so no file name is computed and no file is
        // opened.
        this(cls, null, reader);
    }

    private CsvReader(Class<T> cls, File directory, WrapReader reader) {
        try {
            m_parserMap.put(Instant.class,   Instant.class.getMethod("parse", CharSequence.class));
            m_parserMap.put(double.class,    Double.class.getMethod("valueOf", String.class));
            m_parserMap.put(Double.class,    Double.class.getMethod("valueOf", String.class));
            // String fields use the zero-argument toString, which parseLine invokes on the cell
            // text itself.
            m_parserMap.put(String.class,    String.class.getMethod("toString"));
            m_parserMap.put(CycleId.class, CycleId.class.getMethod("parse", String.class));

        }
        catch(NoSuchMethodException | SecurityException e) {
            throw new IllegalArgumentException("Method " + e.getMessage() +
                    " is not defined or cannot be accessed.");
        }

        m_omitCols = new ArrayList<>();
        m_dataClass = cls;
        if(reader != null) {
            m_reader = reader;
        }
        else {
            String fileName;
            if(cls.isAnnotationPresent(ExternalName.class)) {
                fileName = cls.getAnnotation(ExternalName.class).value() + CSV_EXT;
            }
            else {
                fileName = cls.getSimpleName() + CSV_EXT;
            }
            m_reader = getReader(new File(directory, fileName));
        }

        try {
            // I can't statically verify a no-arg constructor exists
            m_constructor = m_dataClass.getDeclaredConstructor();

            // Try to handle nested classes (which should not be "public")
            m_constructor.setAccessible(true);
        }
        catch (NoSuchMethodException | SecurityException e) {
            throw closeAfter(new IllegalArgumentException("No accessible no-argument " +
                               "constructor for Class " + m_dataClass, e));
        }

        Map<String, Field> fieldMap  = new HashMap<>();

        // Find all columns in SensorValue subclass and parent classes
        List<String> omitColumns = new ArrayList<>();
        // Walks from T up through each superclass until Object, so inherited Column fields are
        // read too; omit entries are split on commas but not trimmed, so they must equal the
        // trimmed header names exactly.
        Class<? super T> searchClass = m_dataClass;
        while(!searchClass.equals(Object.class)) {
            //find all columns to omit
            if(searchClass.isAnnotationPresent(ExternalName.class)) {
                omitColumns.addAll(Arrays.asList(searchClass.getAnnotation(ExternalName.class).omit().split(",")));
            }
            Field[] allDeclaredFields = searchClass.getDeclaredFields();
            for(Field field: allDeclaredFields) {
                if(field.isAnnotationPresent(Column.class)) {
                    field.setAccessible(true);
                    Column column = field.getAnnotation(Column.class);
                    String name = column.name();
                    // A column name may appear only once across the whole class hierarchy.
                    if(fieldMap.containsKey(name)) {
                        throw closeAfter(new IllegalArgumentException("Two columns named \""
                                + name + "\" in " + cls));
                    }
                    fieldMap.put(column.name(), field);
                }
            }
            searchClass = searchClass.getSuperclass();
        }

        // Parse CSV header columns, match them up to fields and parsing methods
        final String header;
        try {
            header = m_reader.readLine();
            if (header == null) {
                throw closeAfter(new IllegalArgumentException("Empty CSV file for " +
                        "Class " + m_dataClass));
            }
        } catch(IOException ioe) {
            try {
                if(m_reader != null) {
                    m_reader.close();
                }
            } catch(IOException e) {
                ioe.addSuppressed(e);
            }
            throw new IllegalArgumentException("Problem reading CSV file for " +
                    "Class" + m_dataClass, ioe);
        }
        try {
        // The header is split on plain commas and each name is trimmed; there is no quoting.
        String[] s = header.split(",");
        for (int idx = 0; idx < s.length; idx++) {
            String columnName = s[idx].trim();
            if (omitColumns.contains(columnName)) { // Ignore extraneous columns
                // Inserting at the front keeps indices in descending order, so removals in
                // parseLine do not shift later ones: omitting columns 1 and 3 stores [3, 1], and
                // row a,b,c,d,e becomes a,b,c,e and then a,c,e.
                m_omitCols.add(0, idx);
                continue;
            }
            if (!fieldMap.containsKey(columnName)) {
                throw new IllegalArgumentException("Unexpected name found in "
                        + "CSV header: " + columnName + " for Class " +
                        m_dataClass);
            }
            // Removing the entry makes a repeated header name fail as unexpected, and leaves
            // behind only fields the header never named.
            Field field = fieldMap.remove(columnName);
            Method parser = null;
            String customParser = field.getAnnotation(Column.class).parser();
            if (!customParser.isEmpty()) {
                try {
                    // getMethod finds only public methods of cls, inherited ones included, that
                    // take one String.
                    parser = cls.getMethod(customParser, String.class);
                } catch (NoSuchMethodException | SecurityException e) {
                    throw new IllegalArgumentException("Custom column parser "
                            + customParser + " is not defined for " +
                            field.getName() + " in " + cls);
                }
            }
            else {
                parser = m_parserMap.get(field.getType());
            }
            if (parser == null) {
                throw new IllegalArgumentException("No parser for column of " +
                        "type " + field.getType() + " of Class " +
                        m_dataClass);
            }
            m_fields.add(field);
            m_parsers.add(parser);
        }

        if (!fieldMap.isEmpty()) {
            throw new IllegalArgumentException("Expected names not found in " +
               "csv header: " + fieldMap.keySet() + " for Class " +
               m_dataClass);
        }
        // The header counts as row 1, so the first data row is reported as row 2.
        m_rowsRead = 1;
        } catch(IllegalArgumentException iae) {
            try {
                m_reader.close();
            } catch(IOException e) {
                iae.addSuppressed(e);
            }
            throw iae;
        }
    }

    private T parseLine(String line) throws Exception {
        T rv = m_constructor.newInstance();
        // The split result is copied into an ArrayList because Arrays.asList is fixed-size and
        // remove would throw; split also drops trailing empty strings, so a row like a,b, yields
        // two cells.
        final List<String> s = new ArrayList<String>(Arrays.asList(line.split(",")));
        m_omitCols.forEach(index -> {
            // The int cast picks remove by index rather than remove by object.
            String removed = s.remove((int)index);
        });

        // After omission the cell count must equal the number of mapped fields.
        if(s.size() != m_fields.size()) {
            throw new IllegalArgumentException("Unexpected number of fields " +
                    "in row for Class " + m_dataClass);
        }
        for(int i = 0; i < m_fields.size(); i++) {
            Field field = m_fields.get(i);
            Method parser = m_parsers.get(i);

            String item = s.get(i).trim();
            // One-parameter parsers are invoked with the new instance as target, which static
            // methods such as Double.valueOf ignore and custom instance parsers use; the
            // zero-parameter toString is invoked on the cell text.
            field.set(rv, parser.getParameterTypes().length != 0 ? parser.invoke(rv, item): parser.invoke(item));
        }
        return rv;
    }

    @Override
    public Class<T> getDataClass() {
        return m_dataClass;
    }

    @Override
    public synchronized T read() {
        try {
            String line;
            do {
                line = m_reader.readLine();
                if(line == null) {
                    return null;
                }
            } while("".equals(line.trim()));
            T rv = parseLine(line);
            m_rowsRead++;
            return rv;
        } catch (Exception e) {
            try {
                m_reader.close();
            } catch(IOException ioe) {
                e.addSuppressed(ioe);
            }
            // The reported row is m_rowsRead + 1: after the header and two good rows m_rowsRead is
            // 3, so a failing next row is reported as row 4.
            throw new IllegalArgumentException("Problem encountered processing" +
                    " row " + (m_rowsRead + 1) + " for Class " + m_dataClass, e);
        }
    }

    @Override
    public synchronized List<T> readAll() {
        List<T> rv = new ArrayList<>();
        T item;
        while((item = read()) != null) {
            rv.add(item);
        }
        return rv;
    }

    @Override
    public synchronized void close() {
        try {
            m_reader.close();
        }
        catch(IOException e) {
            throw new IllegalArgumentException("Problem closing CSV file for " +
                               "Class " + m_dataClass, e);
        }
    }

    /**
     * The two operations CsvReader needs from its source, letting a caller in this package supply
     * lines without a file.
     */
    interface WrapReader {
        String readLine() throws IOException;
        void close() throws IOException;
    }
}
