package oracle.ops.verification.framework.param.parser;

import java.util.List;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * A check of a command's values that the syntax alone cannot express. The syntax file names the
 * validators of a command; CLCommand.isSemanticsValid runs them after the command matched.
 */
public abstract class CLSyntaxValidator
{
    protected static MessageBundle s_msgBundle  = VerificationUtil.getMessageBundle("Prvp");
    protected static MessageBundle s_gMsgBundle = VerificationUtil.getMessageBundle("Prvg");

    /**
     * @throws InvalidCLException when the values given to the command are not valid
     */
    public abstract void isValid(List<String> clTokens, CLCommand command) throws InvalidCLException;
}
