/*
 * Writes or reads a plug-in archive as a zip. The writing side streams each plug-in's entry
 * contents and then its plugin.properties. The reading side indexes every plugin.properties by key
 * when the file is opened, and rebuilds a plug-in with its entry contents on request. The two
 * sides use separate fields, and close finishes the stream or closes the file, whichever was
 * opened.
 */
package oracle.sysman.emx;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * A management plug-in archive (a jar): for each plug-in NAME/VERSION/plugin.properties (its name,
 * version, its properties property.NAME, and its entries in order: entry.I.id, entry.I.type,
 * entry.I.attr.NAME) and the entries'
 * contents, NAME/VERSION/entries/ID. An archive is written (MPAFile(OutputStream)) or read
 * (MPAFile(File, int)), not both.
 */
public class MPAFile
{
    /**
     * A zip entry whose name ends in /plugin.properties marks one plug-in, and the part of its
     * name before this is that plug-in's folder prefix.
     */
    private static final String PLUGIN = "plugin.properties";

    private ZipOutputStream m_out;
    /**
     * Keys already written, so the same plug-in is refused a second time within one archive.
     */
    private Set m_written;
    private ZipFile m_in;
    /**
     * Maps each key to a pair of folder prefix and descriptor properties, kept in the zip's entry
     * order by the LinkedHashMap.
     */
    private Map m_plugins;

    /** An archive written to the stream. */
    public MPAFile(OutputStream out)
    {
        m_out = new ZipOutputStream(out);
        m_written = new HashSet();
    }

    /**
     * The archive of the file, read (a size up to which contents could be kept in memory is taken
     * and not used).
     */
    public MPAFile(File file, int maxMemSize) throws IOException
    {
        m_in = new ZipFile(file);
        // Set only once the whole index is built; if reading any descriptor throws, the finally
        // block closes the zip file.
        boolean done = false;
        try
        {
            m_plugins = new LinkedHashMap();
            Enumeration entries = m_in.entries();
            while (entries.hasMoreElements())
            {
                ZipEntry entry = (ZipEntry)entries.nextElement();
                // Only descriptors are read here; entry contents stay in the zip until
                // getManagementPlugin asks for them.
                if (!entry.getName().endsWith("/" + PLUGIN))
                    continue;
                Properties p = new Properties();
                InputStream in = m_in.getInputStream(entry);
                try
                {
                    p.load(in);
                }
                finally
                {
                    in.close();
                }
                // For an entry named a/1.0/plugin.properties the prefix is a/1.0/, with its
                // trailing slash.
                String prefix = entry.getName().substring(0, entry.getName().length() - PLUGIN.length());
                // The key comes from the name and version properties, not from the folder names,
                // which path may have rewritten; a later descriptor with an equal key replaces the
                // earlier one.
                m_plugins.put(new ManagementPluginKey(p.getProperty("name"), p.getProperty("version")), new Object[] {prefix, p});
            }
            done = true;
        }
        finally
        {
            if (!done)
                m_in.close();
        }
    }

    /** Adds the plug-in with its entries; a DuplicateMPException for a plug-in added before. */
    public void addManagementPlugin(ManagementPlugin mp) throws IOException, DuplicateMPException
    {
        ManagementPluginKey key = mp.getKey();
        // Set.add returns false for a key already present, so a duplicate is refused before
        // anything is written.
        if (!m_written.add(key))
            throw new DuplicateMPException(key);
        // For example, name my plugin and version 1.0 give the prefix my_plugin/1.0/.
        String prefix = path(key.getName()) + "/" + path(key.getVersion()) + "/";
        Properties p = new Properties();
        p.setProperty("name", key.getName());
        p.setProperty("version", key.getVersion());
        Iterator props = mp.getProperties().stringPropertyNames().iterator();
        while (props.hasNext())
        {
            String name = (String)props.next();
            // The property. prefix keeps plug-in properties apart from the name, version and entry
            // keys.
            p.setProperty("property." + name, mp.getProperties().getProperty(name));
        }
        List entries = mp.getMPEntries();
        for (int i = 0; i < entries.size(); i++)
        {
            MPEntry e = (MPEntry)entries.get(i);
            // Entries are numbered from 0 without gaps; the reader stops at the first missing
            // index, so this numbering is the order rebuilt.
            p.setProperty("entry." + i + ".id", e.getId());
            p.setProperty("entry." + i + ".type", e.getType());
            if (e.getAttributes() != null)
            {
                Iterator names = e.getAttributes().keySet().iterator();
                while (names.hasNext())
                {
                    String name = (String)names.next();
                    p.setProperty("entry." + i + ".attr." + name, String.valueOf(e.getAttributes().get(name)));
                }
            }
            // An entry without contents still gets an empty zip entry, so the reader finds
            // contents for every listed id.
            m_out.putNextEntry(new ZipEntry(prefix + "entries/" + path(e.getId())));
            if (e.getContents() != null)
                m_out.write(e.getContents().getBytes());
            m_out.closeEntry();
        }
        // The descriptor goes last, once the loop has filled in every entry's keys.
        m_out.putNextEntry(new ZipEntry(prefix + PLUGIN));
        p.store(m_out, null);
        m_out.closeEntry();
    }

    private static String path(String name)
    {
        // Every character other than a letter, digit, underscore, dot or hyphen becomes an
        // underscore; a/b, for example, becomes a_b.
        return name.replaceAll("[^A-Za-z0-9_.-]", "_");
    }

    /** The keys of the archive's plug-ins. */
    public Collection getManagementPluginKeys()
    {
        // A copy of the index's keys, so changing it leaves the index as it was.
        return new ArrayList(m_plugins.keySet());
    }

    /** The archive's plug-in of the key, its entries with their contents. */
    public ManagementPlugin getManagementPlugin(ManagementPluginKey key) throws IOException
    {
        Object[] plugin = (Object[])m_plugins.get(key);
        if (plugin == null)
            throw new IOException("the archive has no management plug-in " + key);
        String prefix = (String)plugin[0];
        Properties p = (Properties)plugin[1];
        ManagementPlugin mp = new ManagementPlugin(key);
        Iterator props = p.stringPropertyNames().iterator();
        while (props.hasNext())
        {
            String name = (String)props.next();
            if (name.startsWith("property."))
                mp.getProperties().setProperty(name.substring("property.".length()), p.getProperty(name));
        }
        MPEntryFactory factory = MPEntryFactory.getFactory(mp);
        // Reads entries 0, 1, 2 and on until an index has no id, matching the writer's numbering.
        for (int i = 0; p.getProperty("entry." + i + ".id") != null; i++)
        {
            String id = p.getProperty("entry." + i + ".id");
            String type = p.getProperty("entry." + i + ".type");
            Map attributes = new HashMap();
            String attr = "entry." + i + ".attr.";
            // Every property is scanned for each entry; the prefix entry.1.attr. does not match
            // entry.10.attr.x, because a dot follows the number.
            Iterator names = p.stringPropertyNames().iterator();
            while (names.hasNext())
            {
                String name = (String)names.next();
                if (name.startsWith(attr))
                    attributes.put(name.substring(attr.length()), p.getProperty(name));
            }
            // The factory chosen for the plug-in makes the entry object for its type, and init
            // gives it the key, type, id and attributes.
            MPEntry entry = factory.getInstance(type);
            entry.init(key, type, id, attributes);
            ZipEntry contents = m_in.getEntry(prefix + "entries/" + path(id));
            // Contents missing for any listed entry make the whole plug-in unreadable.
            if (contents == null)
                throw new IOException("the archive has no contents of entry " + id + " of " + key);
            InputStream in = m_in.getInputStream(contents);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The contents are read fully into memory, so the ByteArrayInputSource can be read as
            // often as needed.
            Util.pipeAndClose(in, bytes);
            entry.setContents(new ByteArrayInputSource(bytes.toByteArray()));
            mp.addMPEntry(entry);
        }
        return mp;
    }

    /** Ends the archive: written to its end, or its file closed. */
    public void close() throws IOException
    {
        // finish completes the zip without closing the stream the caller passed in.
        if (m_out != null)
            m_out.finish();
        if (m_in != null)
            m_in.close();
    }
}
