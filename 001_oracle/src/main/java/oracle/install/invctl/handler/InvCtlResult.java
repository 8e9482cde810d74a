/*
 * Base result for commands. It prints a banner header containing the command name, returns the
 * stored text as its result, and has an empty footer; subclasses may override result to compute
 * the text instead.
 */
package oracle.install.invctl.handler;

import oracle.install.common.Result;

public abstract class InvCtlResult implements Result {

    private String  name    = "InvCtl";
    private String  result  = null;

    protected InvCtlResult(String name, String result) {
        this.name = name;
        this.result = result;

    }

    public String header() {

        return "####################### " + name + " #######################\n";
    }

    public String result() {
        return result;
    }

    public String footer() {

        return "";
    }

}
