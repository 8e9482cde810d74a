package oracle.install.ivw.common.action;

import oracle.install.commons.flow.DefaultAction;

/**
 * The Windows home user page that the installers share (its input, WindowsSecureOptionSettings,
 * checked by the common WindowsSecureOptionValidator); each installer's page extends it with its own
 * defaults and routes.
 */
public class WindowsSecureOptionAction extends DefaultAction
{
}
