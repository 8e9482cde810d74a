/*
 * Cache entry linking a session cookie to its session id characters. Its cache key comes from the
 * cookie, so an entry can be keyed only after setCookie has been called. Its size starts at a
 * fixed base and follows the length of the current cookie.
 */
package oracle.security.xs.internal;

import oracle.security.xs.entity.XSCacheObject;

/**
 * Cache object holding a session ID together with its session cookie.
 * It is keyed by the cookie.
 */
public final class SessionID  extends XSCacheObject 
{

    private static final long OVERHEAD_SIZE = 50;

    @Override
    protected void setObjectSize() {
        size = 83L;
    }

    char[] sessionid;
    private String cookie;

    public SessionID(char[] sid)  {
        sessionid = sid;
        setObjectSize();
    }

    public char[] getSessionID()  {
        return sessionid;
    }

    @Override
    public String getKey()  {
        // With a null or empty cookie there is no key.
        if((cookie == null) || cookie.length() == 0)
            return null;

        return "__Cookie_" + cookie;
    }

    public void setCookie(String cookie) {
        if(this.cookie != null) {
            // Replacing a 10-character cookie with a 12-character one subtracts 10 and then adds
            // 12, a net gain of 2.
            decrementObjectSize(this.cookie.length());
        }
        this.cookie = cookie;
        if(cookie != null) {
            incrementObjectSize(cookie.length());
        }
    }

    public String getCookie()  {
        return cookie;
    }

    @Override
    protected void cleanDependency() {

    }


    @Override
    protected boolean canBeAgedOut() {
        return true;
    }
}
