package oracle.sysman.assistants.usmca.backend;

/**
 * The ASM cluster file systems of the ASM instances of a cluster (USMInstanceRac).
 */
public class USMOFSManagerRac extends USMOFSManager
{
    public USMOFSManagerRac(USMInstance usmInstance)
    {
        super(usmInstance);
    }
}
