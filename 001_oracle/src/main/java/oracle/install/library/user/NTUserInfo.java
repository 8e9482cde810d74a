/*
 * Builds a domain-qualified user name by joining the domain from the GetDomainDllLoader with the
 * JVM's user.name property, and turns any failure into a plain Exception.
 */
package oracle.install.library.user;

public class NTUserInfo {
  
    GetDomainDllLoader loadobj = new GetDomainDllLoader();

    public NTUserInfo() {

    }

    public static void main(String[] args) {
    }

    /**
     * Returns NT user name
     * @return : NT user name
     * @throws : Exception
     */
    public String getNTUserName() throws Exception {
        String retStr = "";
        try {

            retStr = loadobj.getDomainName() + "\\" + System.getProperty("user.name");

            return retStr;

        } catch (SecurityException se) {
            throw new Exception("Security Exception has occurred" + se.getMessage());
        } catch (Throwable t) {
            // Catching Throwable also turns Error subclasses into the checked Exception that
            // callers must handle.
            throw new Exception("An Exception has occurred" + t.getMessage());
        }
    }
}
