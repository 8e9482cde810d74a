package oracle.install.commons.util.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

/**
 * The installer utilities' texts: the titles of an error's details (its cause, the action to
 * take and its further details).
 */
public class StringResourceBundle extends ApplicationResourceBundle {
    private static final Object[][] contents =
        { { "ErrorMessage.details.titles.cause", "Cause" },
          { "ErrorMessage.details.titles.action", "Action" },
          { "ErrorMessage.details.titles.extraDetails", "More Details" } };

    protected Object[][] getData() {
        return contents;
    }
}
