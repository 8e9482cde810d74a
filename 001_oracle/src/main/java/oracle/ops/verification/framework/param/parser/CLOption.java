package oracle.ops.verification.framework.param.parser;

import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * CLOption is an element of a command's syntax: a named option (for example a component name,
 * "-n" or "-verbose"), optionally followed by a value, or an unnamed group of options. An option
 * holds its own options in turn; they are matched as its selection says: CHOICE takes exactly one
 * of them, any other selection takes each at most once, in any order.
 */
public class CLOption extends CLCommand
{
    private static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvp");
    private static final String VALUE_NUMBER = "NUMBER";
    private static final String VALUE_ENUM   = "ENUM";

    public CLOption()
    {
        m_required = false;
    }

    /**
     * Matches this option at currentTokenIndex of clTokens and removes the tokens it takes: its
     * name, its value and those of its own options.
     *
     * @return false when the token there is not this option (an unnamed group: when none of its
     *         options matched)
     * @throws InvalidCLException when the option matched but its value or its own options do not
     *         follow the syntax
     */
    public boolean isValid(List<String> clTokens, int currentTokenIndex) throws InvalidCLException
    {
        if (clTokens == null || currentTokenIndex >= clTokens.size())
        {
            return false;
        }
        int sizeBefore = clTokens.size();
        if (m_name != null)
        {
            String token = clTokens.get(currentTokenIndex);
            boolean same = m_ignoreCase ? m_name.equalsIgnoreCase(token) : m_name.equals(token);
            if (!same)
            {
                return false;
            }
            clTokens.remove(currentTokenIndex);
            if (m_valueType != null)
            {
                takeValue(clTokens, currentTokenIndex);
            }
        }
        matchOptions(clTokens, currentTokenIndex);
        if (m_name == null && clTokens.size() == sizeBefore)
        {
            return false;
        }
        return true;
    }

    /**
     * Takes the value that follows the option's name. A value is missing when the command line ends
     * there or the next token is an option; that is an error only when the value is required.
     */
    private void takeValue(List<String> clTokens, int currentTokenIndex) throws InvalidCLException
    {
        String value = (currentTokenIndex < clTokens.size()) ? clTokens.get(currentTokenIndex) : null;
        if (value == null || (value.startsWith("-") && !isNumber(value)))
        {
            if (m_valueRequired)
            {
                throw new InvalidCLException(s_msgBundle.getMessage("3505", true, new String[] {m_name}));
            }
            return;
        }
        if (VALUE_NUMBER.equalsIgnoreCase(m_valueType) && !isNumber(value))
        {
            throw new InvalidCLException(s_msgBundle.getMessage("3508", true, new String[] {value, m_name}));
        }
        if (VALUE_ENUM.equalsIgnoreCase(m_valueType))
        {
            String item = findItem(value);
            if (item == null)
            {
                throw new InvalidCLException(s_msgBundle.getMessage("3503", true, new String[] {value, m_name}));
            }
            value = item;
        }
        if (!m_multipleValuesAllowed && value.indexOf(',') >= 0)
        {
            throw new InvalidCLException(s_msgBundle.getMessage("3506", true, new String[] {m_name}));
        }
        clTokens.remove(currentTokenIndex);
        m_hasValue = true;
        m_value = value;
    }

    private String findItem(String value)
    {
        if (m_valueList == null)
        {
            return null;
        }
        for (CLOptionEnumItem item : m_valueList)
        {
            if (item.getText().equalsIgnoreCase(value))
            {
                return item.getText();
            }
        }
        return null;
    }

    private static boolean isNumber(String value)
    {
        try
        {
            Long.parseLong(value.trim());
            return true;
        }
        catch (NumberFormatException nfe)
        {
            return false;
        }
    }

    /**
     * Matches the options of this option against the tokens from currentTokenIndex on.
     */
    private void matchOptions(List<String> clTokens, int currentTokenIndex) throws InvalidCLException
    {
        if (m_optionList == null || m_optionList.isEmpty())
        {
            return;
        }
        InvalidCLException clException = null;
        if (CLOptionSelection.CHOICE.equals(m_selection))
        {
            boolean anyRequired = false;
            for (CLOption option : m_optionList)
            {
                anyRequired |= option.isRequired();
                if (tryOption(option, clTokens, currentTokenIndex))
                {
                    return;
                }
            }
            if (anyRequired)
            {
                throw new InvalidCLException(s_msgBundle.getMessage("3510", true,
                                             new String[] {getName(true)}));
            }
            return;
        }

        boolean progress = true;
        while (progress && currentTokenIndex < clTokens.size())
        {
            progress = false;
            for (CLOption option : m_optionList)
            {
                if (option.isProcessed())
                {
                    continue;
                }
                try
                {
                    if (tryOption(option, clTokens, currentTokenIndex))
                    {
                        clException = null;
                        progress = true;
                        break;
                    }
                }
                catch (InvalidCLException e)
                {
                    clException = e;
                }
            }
        }
        // An option that matched its name but failed is the better error for the tokens left.
        if (clException != null && currentTokenIndex < clTokens.size())
        {
            throw clException;
        }
        for (CLOption option : m_optionList)
        {
            if (option.isRequired() && !option.isProcessed())
            {
                // a group of options without a name is shown by its syntax, as {-a|-b}
                String shown = (option.getName() == null) ? option.getSyntax() : option.getDisplayText();
                throw new InvalidCLException(s_msgBundle.getMessage("3504", true,
                                             new String[] {shown, getName(true)}));
            }
        }
    }

    /**
     * Tries one option on a copy of the tokens; only a match takes the tokens it consumed.
     */
    private boolean tryOption(CLOption option, List<String> clTokens, int currentTokenIndex)
        throws InvalidCLException
    {
        List<String> clTokensCopy = new ArrayList<String>(clTokens);
        if (!option.isValid(clTokensCopy, currentTokenIndex))
        {
            return false;
        }
        clTokens.clear();
        clTokens.addAll(clTokensCopy);
        option.setProcessed(true);
        return true;
    }

    /**
     * @return the usage line of an option: the command and the options leading to it, then its
     *         syntax, for example "cluvfy comp nodereach -n <node_list> [-verbose]"
     */
    public String getHelpText(CLOption option, int iteratorCount, String spacerString)
    {
        StringBuilder path = new StringBuilder();
        CLCommand parent = option.getParent();
        while (parent != null)
        {
            if (parent.getName() != null)
            {
                path.insert(0, parent.getName() + " ");
            }
            if (parent.getParent() == parent)
            {
                break;
            }
            parent = parent.getParent();
        }
        StringBuilder sb = new StringBuilder(spacerString);
        for (int i = 0; i < iteratorCount; i++)
        {
            sb.append("  ");
        }
        sb.append("cluvfy ").append(path).append(option.getSyntax());
        return sb.toString();
    }

    /**
     * @return the syntax of this option and its own options: required ones as they are, optional
     *         ones in brackets, the alternatives of a choice in braces
     */
    protected String getSyntax()
    {
        StringBuilder sb = new StringBuilder();
        if (m_name != null)
        {
            sb.append(getDisplayText());
        }
        if (m_optionList == null || m_optionList.isEmpty())
        {
            return sb.toString();
        }
        if (CLOptionSelection.CHOICE.equals(m_selection))
        {
            StringBuilder choice = new StringBuilder();
            boolean anyRequired = false;
            for (CLOption option : m_optionList)
            {
                if (option.isHidden())
                {
                    continue;
                }
                anyRequired |= option.isRequired();
                choice.append(choice.length() > 0 ? "|" : "").append(option.getSyntax());
            }
            if (sb.length() > 0)
            {
                sb.append(' ');
            }
            sb.append(anyRequired ? "{" : "[").append(choice).append(anyRequired ? "}" : "]");
            return sb.toString();
        }
        for (CLOption option : m_optionList)
        {
            if (option.isHidden())
            {
                continue;
            }
            if (sb.length() > 0)
            {
                sb.append(' ');
            }
            String syntax = option.getSyntax();
            sb.append(option.isRequired() ? syntax : "[" + syntax + "]");
        }
        return sb.toString();
    }
}
