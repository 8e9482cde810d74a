/*
 * Passes HttpdClient calls to native methods. The constructor gets a context buffer from _init.
 * Each update turns its flags into one OR'd int and its strings into zero-terminated ASCII byte
 * arrays, then calls the matching native method with that context and the client name. finalize
 * releases the context through _term. After every native call, handleRet reads m_ret, m_err and
 * m_errExt and turns a nonzero result into an HttpdClientException.
 */
package oracle.cluster.impl.httpd;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.EnumSet;
import java.util.Map;

import oracle.cluster.httpd.HttpdClient;
import oracle.cluster.httpd.HttpdClientException;

public class HttpdClientNative implements HttpdClient {
    /**
     * Context handle returned by _init and passed to each native call until finalize hands it to
     * _term.
     */
    private ByteBuffer m_pCtx = null;
    private String m_clientName = null;
    /**
     * Zero means success. A nonzero value indexes HttpdClientException.Error.values(), so 2
     * selects the third constant.
     */
    private int m_ret;
    private String m_err;
    @SuppressWarnings("unused")
    private String m_errExt;
    protected HttpdClientNative(String clientName)
    throws HttpdClientException
    {
        m_pCtx = _init(0);
        handleRet();
        m_clientName = new String(clientName);
    }
    @Override
    protected void finalize()
    throws HttpdClientException
    {
        _term(m_pCtx);
        handleRet();
    }
    @Override
    public void upstreamUpdate(EnumSet<Flag> flags, UpstreamData u)
    throws HttpdClientException {
        if(null == flags) {
            throw new IllegalArgumentException("flags must not be null");
        }
        if(null == u) {
            throw new IllegalArgumentException("UpstreamData must not be null");
        }
        int intFlags = 0;
        // Each flag's bit is OR'd in, so flags with bits 1 and 4 give 5. An empty set passes 0.
        for(Flag f: flags) {
            intFlags |= f.getFlag();
        }
        byte[] upstreamBody = null;
        String upstreamBodyStr = u.getUpstreamBody();
        if(null != upstreamBodyStr) {
            upstreamBody = getAsciiBytesAsCstr(upstreamBodyStr);
        }
        int i = 0;
        // One C string per server, in the list's iteration order.
        byte[][] servers = new byte[u.getServers().size()][];
        for(String server : u.getServers()) {
            servers[i++] = getAsciiBytesAsCstr(server);
        }
        _upstreamUpdate(m_pCtx, m_clientName, intFlags, upstreamBody, servers);
        handleRet();
    }
    @Override
    public void locationUpdate(EnumSet<Flag> flags, LocationData l)
    throws HttpdClientException {
        if(null == flags) {
            throw new IllegalArgumentException("flags must not be null");
        }
        if(null == l) {
            throw new IllegalArgumentException("LocationData must not be null");
        }
        int intFlags = 0;
        for(Flag f: flags) {
            intFlags |= f.getFlag();
        }
        byte[] locationBody = null;
        String locationBodyStr = l.getLocationBody();
        if(null != locationBodyStr) {
            locationBody = getAsciiBytesAsCstr(locationBodyStr);
        }
        Map<String, String> subFiltersMap = l.getSubFilters();
        int i = 0;
        // key and value of each sub filter are passed as consecutive entries
        byte[][] subFilters = new byte[subFiltersMap.size()*2][];
        // A map {a=b, c=d} becomes four entries, each key followed by its value.
        for(Map.Entry<String, String> entry : subFiltersMap.entrySet()) {
            subFilters[i++] = getAsciiBytesAsCstr(entry.getKey());
            subFilters[i++] = getAsciiBytesAsCstr(entry.getValue());
        }
        _locationUpdate(m_pCtx, m_clientName, intFlags, locationBody, subFilters);
        handleRet();
    }
    /**
     * Appends a zero byte after the ASCII bytes so the native side receives a C string; "ab"
     * becomes {0x61, 0x62, 0}. Non-ASCII characters are encoded as '?'.
     */
    protected byte[] getAsciiBytesAsCstr(String str) {
        byte[] strBytes = str.getBytes(StandardCharsets.US_ASCII);
        byte[] bytes = new byte[strBytes.length + 1];
        System.arraycopy(strBytes, 0, bytes, 0, strBytes.length);
        bytes[strBytes.length] = 0;
        return bytes;
    }
    private void handleRet()
    throws HttpdClientException
    {
        if(0 == m_ret) {
            return;
        }
        // The error state is copied and then reset before the throw, so a later call does not
        // raise the same error again.
        String err = m_err;
        String errExt = m_errExt;
        HttpdClientException.Error e = HttpdClientException.Error.values()[m_ret];
        m_err = null;
        m_errExt = null;
        m_ret = 0;
        throw new HttpdClientException(e, err, errExt);
    }
    native ByteBuffer _init(int options);
    native void _term(ByteBuffer ctx);
    native void _upstreamUpdate(ByteBuffer ctx, String clientName, int flags, byte[] upstreamBody, byte[][] servers);
    native void _locationUpdate(ByteBuffer ctx, String clientName, int flags, byte[] locationBody, byte[][] subFilters);
}
