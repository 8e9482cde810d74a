package oracle.ops.verification.framework.param.parser;

/**
 * How the options of a command are matched: CHOICE takes exactly one of them, ANY takes each of
 * them at most once, in any order.
 */
public enum CLOptionSelection
{
    CHOICE,
    ANY
}
