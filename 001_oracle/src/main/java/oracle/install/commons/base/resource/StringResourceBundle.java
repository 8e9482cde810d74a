package oracle.install.commons.base.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

/**
 * The installer framework's own texts (the application's default resource): the wizard's buttons
 * and the prompt that a waiting installer ends with.
 */
public class StringResourceBundle extends ApplicationResourceBundle {
    private static final Object[][] contents =
        { { "wizard.btnFinish.text", "&Install" },
          { "wizard.btnFinish.submit.text", "Subm&it" },
          { "wizard.btnDownload.text", "&Download" },
          { "installer.exit.prompt", "\nPlease press Enter to exit..." } };

    protected Object[][] getData() {
        return contents;
    }
}
