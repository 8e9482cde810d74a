package oracle.ops.verification.helper;

/**
 * The names shared by the CVU helper (cvuhelper) and the checks that ask it: each check names
 * the requests it sends (such as -isValidOCRStorage) itself; the helper answers in the tagged
 * form of the CVU helper's output (CVUHelperUtil reads it).
 */
public interface CVUHelperConstants
{
}
