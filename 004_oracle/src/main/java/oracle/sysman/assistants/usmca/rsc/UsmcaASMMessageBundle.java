package oracle.sysman.assistants.usmca.rsc;

import java.util.ListResourceBundle;

/**
 * English base of the ASM instance messages (the localized bundles' parent): the keys in use.
 */
public class UsmcaASMMessageBundle extends ListResourceBundle
{
    static final Object[][] contents =
    {
        { "ASM_STARTED_FAILURE", "ASM failed to start. Check {0} for details." },
        { "ASM_NOT_PRESENT", "Cannot perform the operation. No ASM instance found." },
        { "ASM_NOT_RUNNING", "The ASM instance is not running. Start it up and try again." },
        { "NO_LOCAL_INST_TITLE", "No local ASM instance" },
        { "NO_LOCAL_INST_MESSAGE", "ASMCA detected a pre-11gR2 ASM instance but no local instance configured on this node. To upgrade the ASM instance to 11gR2, run ASMCA on a node where the pre-11gR2 ASM instance is configured." },
    };

    public Object[][] getContents()
    {
        return contents;
    }
}
