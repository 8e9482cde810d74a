package oracle.sysman.eml.ecm.patch;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;

import javax.servlet.ServletContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * A client of the vendor's patch service at a URL, signed in with the account's user name and
 * password (HTTP basic authentication). The service answers GET login (200 when the account
 * signs in), GET search (the patches of the criteria given as query parameters bug, family,
 * product, release, platform, language, type, from, to; -1 or none any) as XML:
 * <pre>
 * &lt;patches&gt;
 *   &lt;patch bug="123" family="9800" product="9804" release="10.2.0.1" platform="46" language="0"
 *          date="2007-05-01" url="/download?file=p123_10.2.0.1_46.zip"&gt;
 *     &lt;abstract&gt;...&lt;/abstract&gt;
 *   &lt;/patch&gt;
 * &lt;/patches&gt;
 * </pre>
 * and a patch's file at its URL (relative to the service's). Answers it cannot read are kept in
 * the connection's error list.
 */
public class ARUConnection
{
  private final String m_url;
  private final String m_user;
  private final String m_password;
  private final ArrayList m_errors = new ArrayList();

  public ARUConnection(String url, String user, String password, ServletContext context)
  {
    m_url = url;
    m_user = user;
    m_password = password;
  }

  /** Checks that the service signs the account in; IOException when it refuses. */
  public static void authenticate(String user, String password, String url) throws IOException
  {
    HttpURLConnection conn = open(url + "/login", user, password);
    int code = conn.getResponseCode();
    conn.disconnect();
    if (code != HttpURLConnection.HTTP_OK)
      throw new IOException("The patch service at " + url + " refused the account " + user + " (HTTP " + code + ")");
  }

  /** Checks that the service answers at the URL; IOException when it does not. */
  public static void testURL(ServletContext context, String user, String password, String url)
    throws IOException
  {
    HttpURLConnection conn = open(url + "/", user, password);
    int code = conn.getResponseCode();
    conn.disconnect();
    if (code != HttpURLConnection.HTTP_OK)
      throw new IOException("The patch service does not answer at " + url + " (HTTP " + code + ")");
  }

  /**
   * The patches of the bug (its product family, product and release; -1 any) of the type, or null
   * when the service does not answer the search.
   */
  public ArrayList getPatchData(int bug, int family, int product, int release, String type)
  {
    StringBuffer query = new StringBuffer();
    add(query, "bug", bug);
    add(query, "family", family);
    add(query, "product", product);
    add(query, "release", release);
    add(query, "type", type);
    return search(query);
  }

  /**
   * The patches of the product family and product for any of the releases, the platform and
   * language (-1 any), of the type, dated from and to (yyyy-MM-dd; null open), or null when the
   * service does not answer the search.
   */
  public ArrayList getPatchData(int family, int product, ArrayList releases, int platform, int language,
                                String type, String from, String to)
  {
    StringBuffer query = new StringBuffer();
    add(query, "family", family);
    add(query, "product", product);
    for (Iterator it = releases.iterator(); it.hasNext();)
    {
      String release = (String)it.next();
      if (!"-1".equals(release))
        add(query, "release", release);
    }
    add(query, "platform", platform);
    add(query, "language", language);
    add(query, "type", type);
    add(query, "from", from);
    add(query, "to", to);
    return search(query);
  }

  /** The errors of the answers that could not be read. */
  public ArrayList getErrorList()
  {
    return m_errors;
  }

  /** Signs a connection to the service's URLs in with the account. */
  public void authentication(java.net.HttpURLConnection conn)
  {
    conn.setRequestProperty("Authorization", basic(m_user, m_password));
  }

  private ArrayList search(StringBuffer query)
  {
    ArrayList patches = new ArrayList();
    try
    {
      HttpURLConnection conn = open(m_url + "/search" + (query.length() > 0 ? "?" + query : ""), m_user, m_password);
      if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)
      {
        m_errors.add("The patch search failed: HTTP " + conn.getResponseCode());
        conn.disconnect();
        return null;
      }
      Document doc;
      try (InputStream in = conn.getInputStream())
      {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        doc = factory.newDocumentBuilder().parse(in);
      }
      SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd");
      NodeList list = doc.getDocumentElement().getElementsByTagName("patch");
      for (int i = 0; i < list.getLength(); i++)
      {
        Element e = (Element)list.item(i);
        ARUPatchData pd = new ARUPatchData();
        pd.setBugNo(Long.parseLong(e.getAttribute("bug")));
        pd.setFamily(Long.parseLong(e.getAttribute("family")));
        pd.setProduct(Long.parseLong(e.getAttribute("product")));
        pd.setRelease(e.getAttribute("release"));
        pd.setPlatform(Long.parseLong(e.getAttribute("platform")));
        pd.setLanguage(Long.parseLong(e.getAttribute("language")));
        pd.setPatchDate(dates.parse(e.getAttribute("date")));
        pd.setPatchUrl(e.getAttribute("url"));
        NodeList text = e.getElementsByTagName("abstract");
        pd.setAbstract(text.getLength() > 0 ? text.item(0).getTextContent() : null);
        patches.add(pd);
      }
    }
    catch (SAXException | ParseException | NumberFormatException e)
    {
      m_errors.add("The patch search's answer is not valid: " + e.getMessage());
    }
    catch (Exception e)
    {
      m_errors.add("The patch search failed: " + e);
      return null;
    }
    return patches;
  }

  private static void add(StringBuffer query, String name, int value)
  {
    if (value != -1)
      add(query, name, Integer.toString(value));
  }

  private static void add(StringBuffer query, String name, String value)
  {
    if (value == null)
      return;
    try
    {
      if (query.length() > 0)
        query.append('&');
      query.append(name).append('=').append(URLEncoder.encode(value, "UTF-8"));
    }
    catch (java.io.UnsupportedEncodingException e)
    {
      throw new IllegalStateException(e);
    }
  }

  private static HttpURLConnection open(String url, String user, String password) throws IOException
  {
    HttpURLConnection conn = (HttpURLConnection)new URL(url).openConnection();
    conn.setRequestProperty("Authorization", basic(user, password));
    return conn;
  }

  private static String basic(String user, String password)
  {
    return "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(java.nio.charset.StandardCharsets.UTF_8));
  }
}
