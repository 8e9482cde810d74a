/*
 * Supplies the default-language text for the setup interview as key and text pairs, and getData
 * hands that array to ApplicationResourceBundle. The locale-suffixed classes in this package
 * repeat the same eleven keys with translated text, so a key added here has no translation until
 * it is added there too.
 */
package oracle.install.commons.base.interview.common.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

/** Externalized resource strings.
 */
public class StringResourceBundle extends ApplicationResourceBundle {
    /**
     * Each row is a two-element array of key then text. {0} in a value is a MessageFormat-style
     * slot for the first message argument, and \n splits a string across lines. The array is
     * public and mutable, so any change to a row is seen by every reader.
     */
    public static final Object[][] contents = {
        { "Setup.completion.text", "Setup completed with overall status as {0}" },
        
        {"ConfigurationScriptDialog.execution.description", "The following configuration scripts need to be run as the \"root\" user on each listed cluster node. Each script in the list below is followed by a list of nodes on which it has to be run."},
        {"ConfigurationScriptDialog.executionWithoutNodes.description", "The following script needs to be run as the \"root\" user."},
        {"ConfigurationScriptDialog.OK", "&OK"},
        {"ConfigurationScriptDialog.Cancel", "&Cancel"},
        {"ConfigurationScriptDialog.Help", "&Help"},
        {"ConfigurationScriptDialog.instructions", "To run the configuration scripts: \n    1. Open a terminal window \n    2. Login as \"root\" \n    3. Run the scripts \n    4. Return to this window and click \"OK\" to continue"},
        {"ConfigurationScriptDialog.lblScript", "Scripts"},
        {"ConfigurationScriptDialog.lblNodes", "Nodes"},
        {"ConfigurationScriptDialog.title", "Run Configuration Scripts"},
        
        {"AbstractSummaryAction.responseFileLocation", "The response file for this session can be found at:\n {0}"},
    };
    
    /**
     * Returns the shared static array itself, not a copy.
     */
    @Override protected Object[][] getData() {
        return contents;
    }
}
