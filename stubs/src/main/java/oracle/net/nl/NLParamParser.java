// Stand-in for the maker's network name-value library: a network parameter file (tnsnames.ora, sqlnet.ora, listener.ora) read into its entries "NAME = value", edited and written back.
package oracle.net.nl;

import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class NLParamParser
{
  private final List<NVPair> m_entries = new ArrayList<NVPair>();
  private final String m_file;

  /**
   * Reads the file (a missing file gives no entries).
   *
   * @param mode how the file is used (1: parameters, 3: names), kept for the caller's rules
   */
  public NLParamParser(String file, byte mode) throws NLException, FileNotFoundException
  {
    m_file = file;
    if (file == null || !Files.isRegularFile(Paths.get(file)))
    {
      return;
    }
    try
    {
      parse(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
    }
    catch (IOException e)
    {
      throw new NLException("cannot read " + file + ": " + e.getMessage());
    }
  }

  /** reads a parameter file */
  public NLParamParser(String file) throws NLException, FileNotFoundException
  {
    this(file, (byte) 1);
  }

  private void parse(String text) throws NLException
  {
    NVFactory.Reader r = new NVFactory.Reader(text);
    r.skipBlanks();
    while (!r.atEnd())
    {
      String names = r.name();
      r.expect('=');
      NVPair p = new NVPair(names);
      r.value(p, false);
      m_entries.add(p);
      r.skipBlanks();
    }
  }

  /** the distinct names of the entries, in file order */
  public String[] getNLPAllNames()
  {
    Set<String> names = new LinkedHashSet<String>();
    for (NVPair p : m_entries)
    {
      names.add(p.getName());
    }
    return names.toArray(new String[names.size()]);
  }

  /** the (first) entry of the name, or null */
  public NVPair getNLPListElement(String name)
  {
    for (NVPair p : m_entries)
    {
      if (p.getName().equalsIgnoreCase(name))
      {
        return p;
      }
    }
    return null;
  }

  /** all entries of the name (e.g. the IFILE lines), or null when there are none */
  public NVPair[] getNLPListElements(String name)
  {
    List<NVPair> found = new ArrayList<NVPair>();
    for (NVPair p : m_entries)
    {
      if (p.getName().equalsIgnoreCase(name))
      {
        found.add(p);
      }
    }
    return found.isEmpty() ? null : found.toArray(new NVPair[found.size()]);
  }

  /** adds an entry written "(NAME=value)" (or "NAME=value"), replacing one of the same name */
  public void addNLPListElement(String text) throws NLException
  {
    String t = text.trim();
    NVPair p;
    if (t.startsWith("("))
    {
      p = new NVFactory().createNVPair(t);
    }
    else
    {
      int eq = t.indexOf('=');
      if (eq <= 0)
      {
        throw new InvalidSyntaxException("NAME=value expected: " + text);
      }
      p = new NVPair(t.substring(0, eq).trim(), t.substring(eq + 1).trim());
    }
    addNLPListElement(p.getName(), p);
  }

  public void addNLPListElement(String name, NVPair value) throws InvalidSyntaxException
  {
    removeNLPListElement(name);
    NVPair p = value;
    if (!name.equals(value.getName()))
    {
      p = new NVPair(name, value.valueToString());
    }
    m_entries.add(p);
  }

  /** takes the entries of the name off, returning the first (or null) */
  public NVPair removeNLPListElement(String name)
  {
    NVPair first = null;
    for (int i = m_entries.size() - 1; i >= 0; i--)
    {
      if (m_entries.get(i).getName().equalsIgnoreCase(name))
      {
        first = m_entries.remove(i);
      }
    }
    return first;
  }

  /** writes the entries, one "NAME = value" a line */
  public void saveNLParams(String file) throws IOException
  {
    try (Writer w = new FileWriter(file == null ? m_file : file))
    {
      for (NVPair p : m_entries)
      {
        w.write(p.getName() + " = " + p.valueToString() + System.lineSeparator());
      }
    }
  }
}
