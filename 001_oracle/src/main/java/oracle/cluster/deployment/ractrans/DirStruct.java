package oracle.cluster.deployment.ractrans;

import java.util.ArrayList;
import java.util.List;

/**
 * The contents of one directory of a transfer: its sub-directories, files and symbolic links.
 */
class DirStruct
{
  private final List<FileDescriptor> m_childDirs = new ArrayList<FileDescriptor>();
  private final List<FileDescriptor> m_childFiles = new ArrayList<FileDescriptor>();
  private final List<FileDescriptor> m_childLinks = new ArrayList<FileDescriptor>();

  void addDir(FileDescriptor dir)
  {
    m_childDirs.add(dir);
  }

  void addFile(FileDescriptor file)
  {
    m_childFiles.add(file);
  }

  void addLink(FileDescriptor link)
  {
    m_childLinks.add(link);
  }

  List<FileDescriptor> getChildDirs()
  {
    return m_childDirs;
  }

  List<FileDescriptor> getChildFiles()
  {
    return m_childFiles;
  }

  List<FileDescriptor> getChildLinks()
  {
    return m_childLinks;
  }

  /**
   * Records that the link points at the sub-directory dest of this directory.
   */
  void addLinkDependenciesToDir(FileDescriptor dest, FileDescriptor link)
  {
    addLinkDependency(m_childDirs, dest, link);
  }

  void addLinkDependenciesToDir(FileDescriptor dest, List<FileDescriptor> links)
  {
    for (FileDescriptor link : links)
    {
      addLinkDependency(m_childDirs, dest, link);
    }
  }

  void addLinkDependenciesToFile(FileDescriptor dest, FileDescriptor link)
  {
    addLinkDependency(m_childFiles, dest, link);
  }

  void addLinkDependenciesToFile(FileDescriptor dest, List<FileDescriptor> links)
  {
    for (FileDescriptor link : links)
    {
      addLinkDependency(m_childFiles, dest, link);
    }
  }

  void addLinkDependenciesToLink(FileDescriptor dest, FileDescriptor link)
  {
    addLinkDependency(m_childLinks, dest, link);
  }

  void addLinkDependenciesToLink(FileDescriptor dest, List<FileDescriptor> links)
  {
    for (FileDescriptor link : links)
    {
      addLinkDependency(m_childLinks, dest, link);
    }
  }

  /**
   * Adds the link to the entry of the list that stands for dest (the entry the map keeps).
   */
  private static void addLinkDependency(List<FileDescriptor> children, FileDescriptor dest, FileDescriptor link)
  {
    int i = children.indexOf(dest);
    if (i >= 0)
    {
      children.get(i).addLinkPointingHere(link);
    }
  }
}
