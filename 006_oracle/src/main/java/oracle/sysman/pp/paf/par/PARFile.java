package oracle.sysman.pp.paf.par;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import oracle.sysman.pp.paf.xml.jaxb.par.ParImpl;
import oracle.sysman.pp.paf.xml.jaxb.par.ParType;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLElement;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * A provisioning archive (PAR): a zip file whose descriptor, an XML entry with the root element
 * "par" of the archive's namespace, names it, describes it and lists its modules (SQL, software
 * library and DLF entries). A file that is no such archive is refused with an IOException.
 */
public class PARFile
{
  public static final String NAMESPACE = "http://xmlns.oracle.com/ProvisioningArchive";

  private final File m_file;
  private final ParType m_par;
  private final String m_descriptor;

  public PARFile(File file) throws IOException
  {
    m_file = file;
    ParType par = null;
    String name = null;
    try (ZipFile zip = new ZipFile(file))
    {
      for (Enumeration e = zip.entries(); par == null && e.hasMoreElements();)
      {
        ZipEntry entry = (ZipEntry)e.nextElement();
        if (entry.isDirectory() || !entry.getName().toLowerCase().endsWith(".xml"))
          continue;
        XMLElement root = parse(zip.getInputStream(entry));
        if (root != null && "par".equals(root.getLocalName()) && NAMESPACE.equals(root.getNamespaceURI()))
        {
          par = new ParImpl(root);
          name = entry.getName();
        }
      }
    }
    if (par == null)
      throw new IOException(file.getName() + " is not a provisioning archive: it has no descriptor");
    m_par = par;
    m_descriptor = name;
  }

  private static XMLElement parse(InputStream in) throws IOException
  {
    DOMParser p = new DOMParser();
    p.setEntityResolver(new EntityResolver()
    {
      public InputSource resolveEntity(String publicId, String systemId)
      {
        return new InputSource(new StringReader(""));
      }
    });
    try
    {
      p.parse(new InputSource(in));
      return (XMLElement)p.getDocument().getDocumentElement();
    }
    catch (SAXException e)
    {
      return null;
    }
    finally
    {
      in.close();
    }
  }

  public File getFile()
  {
    return m_file;
  }

  /** The name of the descriptor's entry in the archive. */
  public String getDescriptorName()
  {
    return m_descriptor;
  }

  public String getDisplayName()
  {
    return m_par.getDisplayName();
  }

  public String getDescription()
  {
    return m_par.getDescription();
  }

  /** The archive's modules, as the descriptor lists them (ParType.ModulesType's Sql, Swlib, Dlf). */
  public List getModules()
  {
    return m_par.getModules() == null ? new ArrayList() : m_par.getModules().getSqlOrSwlibOrDlf();
  }
}
