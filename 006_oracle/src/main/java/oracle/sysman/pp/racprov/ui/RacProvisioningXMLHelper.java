package oracle.sysman.pp.racprov.ui;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.sysman.pp.racprov.ui.beans.DiskBean;
import oracle.sysman.pp.racprov.ui.beans.InterfaceBean;
import oracle.sysman.pp.racprov.ui.beans.PartitionBean;

import org.apache.log4j.Category;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Reads the XML that the RAC provisioning jobs write: the kfod job's ASM disks
 * (&lt;disks&gt;&lt;disk&gt;&lt;path&gt;..&lt;/path&gt;&lt;size&gt;..&lt;/size&gt;&lt;/disk&gt;..&lt;/disks&gt;)
 * and the Windows host information job's document of each host
 * (&lt;hostInfo host=".."&gt; with &lt;disks&gt;&lt;disk number=".."&gt;&lt;partition number=".."
 * driveLetter=".." format=".." size=".."/&gt;.., &lt;driveLetters&gt;&lt;letter&gt;..&lt;/letter&gt;.. (the
 * free ones), &lt;interfaces&gt;&lt;interface name=".." subnet=".." type=".."/&gt;..).
 */
public class RacProvisioningXMLHelper
{
  private static final Category LOGGER = Category.getInstance(RacProvisioningXMLHelper.class);

  public RacProvisioningXMLHelper()
  {
  }

  public List parseXMLFiles(String[] xmls)
  {
    return parseXMLFiles(Arrays.asList(xmls));
  }

  /** The documents of the XML texts; a text that is no XML is logged and left out. */
  public List parseXMLFiles(List xmls)
  {
    List docs = new ArrayList();
    for (int i = 0; i < xmls.size(); i++)
    {
      try
      {
        docs.add(DocumentBuilderFactory.newInstance().newDocumentBuilder()
                   .parse(new InputSource(new StringReader((String)xmls.get(i)))));
      }
      catch (Exception e)
      {
        LOGGER.error("Not XML: " + xmls.get(i), e);
      }
    }
    return docs;
  }

  /** The ASM disks of the documents, each {path, size}. */
  public ArrayList getAsmDiskList(List docs)
  {
    ArrayList disks = new ArrayList();
    for (int i = 0; i < docs.size(); i++)
    {
      NodeList list = ((Document)docs.get(i)).getElementsByTagName("disk");
      for (int j = 0; j < list.getLength(); j++)
      {
        Element disk = (Element)list.item(j);
        disks.add(new String[] {text(disk, "path"), text(disk, "size")});
      }
    }
    return disks;
  }

  /** The disks and their partitions that the first host sees (the cluster's shared disks). */
  public List populateDiskList(List docs)
  {
    List disks = new ArrayList();
    if (docs.isEmpty())
      return disks;
    NodeList list = ((Document)docs.get(0)).getElementsByTagName("disk");
    for (int i = 0; i < list.getLength(); i++)
    {
      Element disk = (Element)list.item(i);
      DiskBean bean = new DiskBean(disk.getAttribute("number"));
      NodeList parts = disk.getElementsByTagName("partition");
      for (int j = 0; j < parts.getLength(); j++)
      {
        Element part = (Element)parts.item(j);
        bean.getPartitionList().add(new PartitionBean(part.getAttribute("number"), part.getAttribute("driveLetter"),
                                                      part.getAttribute("format"), part.getAttribute("size")));
      }
      disks.add(bean);
    }
    return disks;
  }

  /** The drive letters free on every host, in the first host's order. */
  public List populateAvailableDriveLetters(List docs)
  {
    List free = null;
    for (int i = 0; i < docs.size(); i++)
    {
      List letters = new ArrayList();
      NodeList list = ((Document)docs.get(i)).getElementsByTagName("letter");
      for (int j = 0; j < list.getLength(); j++)
        letters.add(list.item(j).getTextContent().trim());
      if (free == null)
        free = letters;
      else
        free.retainAll(letters);
    }
    return free == null ? new ArrayList() : free;
  }

  /** Gives the interface table the network interfaces of the host (name, subnet, type). */
  public void setInterfaces(String host, InterfaceBean iBean, List docs)
  {
    for (int i = 0; i < docs.size(); i++)
    {
      Element root = ((Document)docs.get(i)).getDocumentElement();
      if (!host.equals(root.getAttribute("host")))
        continue;
      NodeList list = root.getElementsByTagName("interface");
      String[] interfaces = new String[list.getLength()];
      for (int j = 0; j < interfaces.length; j++)
      {
        Element e = (Element)list.item(j);
        interfaces[j] = e.getAttribute("name") + "#" + e.getAttribute("subnet") + "#" + e.getAttribute("type");
      }
      iBean.setData(interfaces);
      return;
    }
  }

  private static String text(Element parent, String name)
  {
    NodeList list = parent.getElementsByTagName(name);
    return list.getLength() == 0 ? null : list.item(0).getTextContent().trim();
  }
}
