package oracle.install.library.util;

import java.util.Map;

import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.impl.credentials.CredentialsFactoryImpl;
import oracle.cluster.util.NotExistsException;
import oracle.install.library.resource.CommonErrorCode;

/**
 * Reads the client data files (wrap files) that a domain services cluster exports for its member
 * clusters: the ASM section ("ASM_PROPERTIES") of the ASM client data file names the cluster of
 * the ASM server, the client cluster and the disk group of the client's OCR.
 */
public class WrapfileUtil
{
  private static WrapfileUtil s_instance;

  private WrapfileUtil()
  {
  }

  public static synchronized WrapfileUtil getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new WrapfileUtil();
    }
    return s_instance;
  }

  /** the ASM section of an ASM client data file */
  public ASMWrapfile getASMWrapfileObj(String wrapFile) throws InstallException
  {
    if (wrapFile == null || wrapFile.trim().isEmpty())
    {
      throw new InstallException(CommonErrorCode.INSTALL_COMMON_WRAPFILE_PATH_EMPTY, "ASM");
    }
    try
    {
      return new ASMWrapfile(CredentialsFactoryImpl.readWrapSection(wrapFile.trim(), ASMWrapfile.SECTION));
    }
    catch (NotExistsException | CredentialsException e)
    {
      throw new InstallException(e, CommonErrorCode.ASMWRAPFILE_GET_ASMPROPERTIES_EXCEPTION);
    }
  }

  public static class ASMWrapfile
  {
    static final String SECTION = "ASM_PROPERTIES";
    private final Map<String, String> props;

    ASMWrapfile(Map<String, String> props)
    {
      this.props = props;
    }

    /** the cluster of the ASM server */
    public String getASMClusterName() throws InstallException
    {
      return value("SERVER_CLUSTER_NAME", CommonErrorCode.ASMWRAPFILE_GET_ASMCLUSTERNAME_EXCEPTION);
    }

    /** the member cluster that the file was exported for */
    public String getASMClientClusterName() throws InstallException
    {
      return value("CLIENT_CLUSTER_NAME", CommonErrorCode.ASMWRAPFILE_GET_CLIENTCLUSTERNAME_EXCEPTION);
    }

    /** the disk group of the client's OCR, empty when the file names none */
    public String getOCRDiskGroupName()
    {
      return props.getOrDefault("OCR_DISKGROUP_NAME", "");
    }

    private String value(String key, CommonErrorCode error) throws InstallException
    {
      String v = props.get(key);
      if (v == null || v.trim().isEmpty())
      {
        throw new InstallException(error);
      }
      return v.trim();
    }
  }
}
