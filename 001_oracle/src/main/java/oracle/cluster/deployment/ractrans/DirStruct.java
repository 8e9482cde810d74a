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
}
