/*
 * Holds the settings of a NAME = value file in an insertion-ordered map whose values are either
 * Strings or lists. load parses lines into that map, putAll merges another set over it, and store
 * writes it back in order. Values containing '=' are quoted on store and unquoted on load, so they
 * survive a round trip.
 */
package oracle.ldap.util.discovery;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The properties of a directory configuration file (ldap.ora): single values and value lists,
 * read and written in its NAME = value and NAME = (value, value) lines.
 */
public class CfgflProp
{
  /**
   * Insertion order makes store write the names in the order they were loaded, with new names at
   * the end; replacing a name keeps its place.
   */
  private final Map<String, Object> m_props = new LinkedHashMap<>();

  public void setProperty(String name, String value)
  {
    m_props.put(name, value);
  }

  public void setMultiValProperty(String name, ArrayList values)
  {
    // Copied, so later changes to the caller's list do not reach the map.
    m_props.put(name, new ArrayList(values));
  }

  public String getProperty(String name)
  {
    Object v = m_props.get(name);
    // A name that holds a list gives null here, and a name that holds a String gives null from
    // getMultiValProperty.
    return v instanceof String ? (String)v : null;
  }

  public ArrayList getMultiValProperty(String name)
  {
    Object v = m_props.get(name);
    return v instanceof List ? new ArrayList((List)v) : null;
  }

  /** Takes the properties of the other set, replacing those of the same name. */
  public void putAll(CfgflProp other)
  {
    m_props.putAll(other.m_props);
  }

  public void load(File file) throws IOException
  {
    // Skips blank lines, # comments and lines without '='; the name ends at the first '=', so
    // later '=' signs stay in the value.
    for (String line : Files.readAllLines(file.toPath())) {
      line = line.trim();
      int eq = line.indexOf('=');
      if (line.isEmpty() || line.startsWith("#") || eq < 0)
        continue;
      String name = line.substring(0, eq).trim();
      String value = line.substring(eq + 1).trim();
      // "(a:389, b:636)" gives the list [a:389, b:636]; each value is split at every comma.
      if (value.startsWith("(") && value.endsWith(")")) {
        ArrayList list = new ArrayList();
        for (String v : value.substring(1, value.length() - 1).split(","))
          list.add(v.trim());
        m_props.put(name, list);
      }
      else {
        // X = "cn=a,dc=b" gives cn=a,dc=b; the length check leaves a lone quote as it is.
        m_props.put(name, value.startsWith("\"") && value.endsWith("\"") && value.length() > 1
                            ? value.substring(1, value.length() - 1) : value);
      }
    }
  }

  public void store(File file) throws IOException
  {
    StringBuilder sb = new StringBuilder();
    for (Map.Entry<String, Object> e : m_props.entrySet()) {
      Object v = e.getValue();
      sb.append(e.getKey()).append(" = ");
      if (v instanceof List)
        sb.append('(').append(String.join(", ", (List<String>)v)).append(')');
      else if (((String)v).contains("="))
        sb.append('"').append(v).append('"');
      else
        sb.append(v);
      sb.append('\n');
    }
    // Replaces the whole file, written as UTF-8.
    Files.writeString(file.toPath(), sb.toString());
  }
}
