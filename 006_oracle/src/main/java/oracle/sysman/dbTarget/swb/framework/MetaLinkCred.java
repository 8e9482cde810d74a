/*
 * Holds support-account credentials (user name, password, CSI, numeric country code) and a service
 * request number, and produces encrypted forms of the user name and password. Both are encrypted
 * with one seed, made once from the SR number and a random long and hashed with MD5 into 32
 * uppercase hex characters. The seed and each encrypted value are cached once they are first
 * computed. createSR sends the plain credentials, install root, version and comment to
 * DraftSR.create and stores the SR number it returns. s_countries lists name and numeric-code
 * pairs for the country code.
 */
package oracle.sysman.dbTarget.swb.framework;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import oracle.sysman.ccr.ocmSDK.websvc.draftSR.DraftSR;
import oracle.sysman.util.crypt.Crypt;

import org.apache.log4j.Logger;

public class MetaLinkCred
{ 
  private String m_username = null;
  private String m_password = null;
  private String m_csi = null;
  /**
   * Numeric country code as given by the caller; COUNTRY_CODE_US and the second column of
   * s_countries hold values of the same kind.
   */
  private int    m_cc;
  /**
   * m_encPassword, m_encUsername and m_encryptSeed stay null until first requested and are never
   * cleared once computed.
   */
  private String m_encPassword = null;
  private String m_encUsername = null;
  private String m_encryptSeed = null;
  private String m_sr = null;
  private String m_ver = null;
  private String m_rootPath =null;
  private String m_comment =null;

  private static Logger s_logger = Logger.getLogger(MetaLinkCred.class);

  /**
   * One generator, shared by all instances, supplies the random part of every seed.
   */
  private static SecureRandom secRand = new SecureRandom();
  
  public static final int COUNTRY_CODE_US = 840;

  /**
   * sr may be null; getEncSeed then hashes the text "null" in its place, because
   * StringBuffer.append writes that for a null String.
   */
  public MetaLinkCred(String username, String password, String csi, int cc, String sr)
  {
    m_username = username;
    m_password = password;
    m_csi = csi;
    m_cc = cc;
    m_sr = sr;

    m_encryptSeed = null;
    m_encPassword = null;
  }

  public MetaLinkCred(String username, String password, String csi, int cc)
  {
    // Chains with a null SR, for callers that set it later through setSR or createSR.
    this (username, password, csi, cc, null);
  }

  /**
   * Changing the SR after getEncSeed has run does not change the cached seed or the cached
   * encrypted values.
   */
  public void setSR(String sr)
  {
    m_sr = sr;
  }
  public String getSR()
  {
    return m_sr;
  }
  public String getUserName()
  {
    return m_username;
  }

  public String getPassword()
  {
    return m_password;
  }
  
  public String getCSI()
  {
    return m_csi;
  }
  
  public int getCC()
  {
    return m_cc;
  }

  /**
   * The seed is ensured first because encryption needs it; the user name and the password of one
   * object share that seed.
   */
  public String getEncUserName() throws Exception
  {
    if (m_encUsername != null)
      return m_encUsername;

    if (m_encryptSeed == null)
    {
      getEncSeed();
    }

    Crypt crypt = new Crypt();

    // Cached, so later calls return the same string without encrypting again.
    m_encUsername = crypt.encrypt(m_username, m_encryptSeed);

    return m_encUsername;
  }

  /**
   * Same flow as getEncUserName, using the same seed.
   */
  public String getEncPassword() throws Exception
  {
    if (m_encPassword != null)
      return m_encPassword;

    if (m_encryptSeed == null)
    {
      getEncSeed();
    }

    Crypt crypt = new Crypt();

    m_encPassword = crypt.encrypt(m_password, m_encryptSeed);

    return m_encPassword;
  }
  
  /**
   * Made once per object. For example, SR "1234" and the random long -5 give the message
   * "1234:-5", which generateGUID hashes.
   */
  public String getEncSeed() throws Exception
  {
    if (m_encryptSeed == null)
    {
      // Boxed only to turn the value into decimal text; a negative value keeps its minus sign.
      Long randomData = new Long(secRand.nextLong());
      m_encryptSeed = generateGUID(new String[]{m_sr, randomData.toString()});
    }
    return m_encryptSeed;
  }

  public void setOCMInstallRoot(String path)
  {
    m_rootPath = path;
  }

  public void setVersion(String ver)
  {
    m_ver = ver;
  }
  
  public void setComment(String comment)
  {
    m_comment = comment;
  }

  /**
   * toCharArray is called on the user name and password, so both must be non-null. The install
   * root is whatever setOCMInstallRoot stored, or null if it was never called. The returned number
   * replaces m_sr, but a seed already made keeps the old SR.
   */
  public void createSR ()	throws Exception
  {
    char[] username = m_username.toCharArray();
    char[] password = m_password.toCharArray();
    
    DraftSR.setInstallRoot(m_rootPath);
    m_sr = DraftSR.create(username, password, m_csi, m_cc, 
        "Oracle Database Control", m_ver, m_comment);
  }

  /**
   * Joins the strings with ":" and returns the MD5 digest as hex; sa must hold at least one
   * element, because sa[0] is read without a check. A missing MD5 provider comes back as a plain
   * Exception.
   */
  private static String generateGUID(String[] sa) throws Exception
  {
    try
    {
      MessageDigest md = MessageDigest.getInstance("MD5");

      StringBuffer sb = new StringBuffer();
      sb.append(sa[0]);
      for (int i=1; i<sa.length; i++) sb.append(":").append(sa[i]);
      String msg = sb.toString();

      // the input holds the random part of the encryption seed, so it is not logged
      if (s_logger.isDebugEnabled())
        s_logger.debug("Generate GUID");

      // getBytes uses the platform default charset, so any non-ASCII text in the message is hashed
      // as encoded by that charset.
      byte[] byteMD5 = md.digest(msg.getBytes()); // MD5 digest of the message bytes

      sb= new StringBuffer();
      for (int i=0; i<byteMD5.length; i++)
      {
        // The mask turns a signed byte into 0..255; for example byte -1 becomes 255 and prints as
        // "ff", not as a negative value.
        int nData = (byteMD5[i] & 0xff);
        String str = Integer.toHexString(nData);
        // A single hex digit is padded so each byte gives exactly two characters, e.g. 10 gives
        // "a" and then "0a"; the 16 digest bytes thus give 32 characters.
        if (str.length() == 1)
          str = "0" + str;
        sb.append(str);
      }
      // For example, "0a" becomes "0A".
      return sb.toString().toUpperCase();
    }
    catch(NoSuchAlgorithmException e)
    {
      throw new Exception("Unable to get MD5 GUID\n" + e.getMessage());
    }
  }
  
  /**
   * Each row holds a display name and its numeric code as a string; for example {"United
   * States","840"} matches COUNTRY_CODE_US. Names are kept exactly as written, including the
   * trailing spaces in "France " and "Taiwan ".
   */
  public static String [][] s_countries = { {"Afghanistan","4"},{"African Other","947"},
    {"Albania","8"},{"Algeria","12"},{"American Samoa","16"},{"Andorra","20"},
    {"Angola","24"},{"Anguilla","660"},{"Antarctica","10"},{"Antigua And Barbuda","28"},
    {"Argentina","32"},{"Armenia","51"},{"Aruba","533"},{"Australia","36"},{"Austria","40"},
    {"Azerbaijan","31"},{"Bahamas","44"},{"Bahrain","48"},{"Bangladesh","50"},{"Barbados","52"},
    {"Belarus","112"},{"Belgium","56"},{"Belize","84"},{"Benin","204"},{"Bermuda","60"},{"Bhutan","64"},
    {"Bolivia","68"},{"Bosnia","70"},{"Botswana","72"},{"Bouvet Island","74"},{"Brazil","76"},
    {"British Indian Ocean Territory","86"},{"Brunei Darussalam","96"},{"Bulgaria","100"},
    {"Burkina Faso","854"},{"Burundi","108"},{"Cambodia","116"},{"Cameroon","120"},{"Canada","124"},
    {"Cape Verde","132"},{"Cayman Islands","136"},{"Central African Republic","140"},
    {"Chad","148"},{"Chile","152"},{"China","156"},{"Christmas Island","162"},{"Cis","643"},
    {"Cocos (Keeling) Islands","166"},{"Colombia","170"},{"Comoros","174"},{"Congo","178"},
    {"Cook Islands","184"},{"Costa Rica","188"},{"Cote D'Ivoire","384"},{"Croatia","191"},
    {"Cuba","192"},{"Cyprus","196"},{"Czech Republic","203"},
    {"Democratic People'S Republic Of Korea","408"},{"Denmark And Iceland","208"},
    {"Djibouti","262"},{"Dominica","212"},{"Dominican Republic","214"},{"East Timor","626"},
    {"Ecuador","218"},{"Egypt","818"},{"El Salvador","222"},{"Equatorial Guinea","226"},
    {"Eritrea","232"},{"Estonia","233"},{"Ethiopia","231"},{"Falkland Islands (Malvinas)","238"},
    {"Faroe Islands","234"},{"Fiji","242"},{"Finland","246"},{"France","250"},
    {"France ","249"},{"French Guiana","254"},{"French Polynesia","258"},{"French Southern Territories","260"},
    {"Gabon","266"},{"Gambia","270"},{"Georgia","268"},{"Germany","276"},{"Ghana","288"},
    {"Gibraltar","292"},{"Greece","300"},{"Greenland","304"},{"Grenada","308"},{"Guadeloupe","312"},
    {"Guam","316"},{"Guatemala","320"},{"Guinea","624"},{"Guyana","328"},{"Haiti","332"},
    {"Heard Island And Mcdonald Islands","334"},{"Honduras","340"},{"Hong Kong","344"},
    {"Hungary","348"},{"Iceland","352"},{"India","356"},{"Indonesia","360"},
    {"Iran (Islamic Republic Of)","364"},{"Iraq","368"},{"Ireland","372"},{"Israel","376"},
    {"Italy","380"},{"Jamaica","388"},{"Japan","392"},{"Jordan","400"},{"Kazakhstan","398"},{"Kenya","404"},
    {"Kiribati","296"},{"Kuwait","414"},{"Kyrgyzstan","417"},{"Lao People'S Democratic Republic","418"},
    {"Latvia","428"},{"Lebanon","422"},{"Lesotho","426"},{"Liberia","430"},{"Libyan Arab Jamahiriya","434"},
    {"Liechtenstein","438"},{"Lithuania","440"},{"Luxembourg","442"},{"Macau","446"},{"Macedonia","807"},
    {"Madagascar","450"},{"Malawi","454"},{"Malaysia","458"},{"Maldives","462"},{"Mali","466"},
    {"Malta","470"},{"Marshall Islands","584"},{"Martinique","474"},{"Mauritania","478"},
    {"Mauritius","480"},{"Mayotte","175"},{"Mexico","484"},{"Micronesia (Federated States Of)","583"},
    {"Monaco","492"},{"Mongolia","496"},{"Montserrat","500"},{"Morocco","504"},{"Mozambique","508"},
    {"Myanmar","104"},{"Namibia","516"},{"Nauru","520"},{"Nepal","524"},{"Netherlands","528"},
    {"Netherlands Antilles","530"},{"New Caledonia","540"},{"New Zealand","554"},{"Nicaragua","558"},
    {"Niger","562"},{"Nigeria","566"},{"Niue","570"},{"Norfolk Island","574"},
    {"Northern Mariana Islands","580"},{"Norway","578"},{"Oman","512"},{"Pakistan","586"},{"Palau","585"},
    {"Panama","591"},{"Papua New Guinea","598"},{"Paraguay","600"},{"Peru","604"},{"Philippines","608"},
    {"Pitcairn","612"},{"Poland","616"},{"Portugal","620"},{"Puerto Rico","630"},{"Qatar","634"},
    {"Republic Of Korea","410"},{"Republic Of Moldova","498"},{"Reunion","638"},{"Romania","642"},
    {"Rwanda","646"},{"Saint Helena","654"},{"Saint Kitts And Nevis","659"},{"Saint Lucia","662"},
    {"Saint Pierre And Miquelon","666"},{"Saint Vincent And The Grenadines","670"},{"Samoa","882"},
    {"San Marino","674"},{"Sao Tome And Principe","678"},{"Saudi Arabia","682"},{"Senegal","686"},
    {"Serbia And Montenegro","891"},{"Seychelles","690"},{"Sierra Leone","694"},{"Singapore","702"},
    {"Slovakia","703"},{"Slovenia","705"},{"Solomon Islands","90"},{"Somalia","706"},
    {"South Africa","710"},{"South Asia Growth Economies","948"},
    {"South Georgia And The South Sandwich Island","239"},{"Spain","724"},{"Sri Lanka","144"},
    {"Sudan","736"},{"Suriname","740"},{"Svalbard And Jan Mayen Islands","744"},{"Swaziland","748"},
    {"Sweden","752"},{"Switzerland","756"},{"Syrian Arab Republic","760"},{"Taiwan ","158"},
    {"Tajikistan","762"},{"Thailand","764"},{"Togo","768"},{"Tokelau","772"},{"Tonga","776"},
    {"Trinidad And Tobago","780"},{"Tunisia","788"},{"Turkey","792"},{"Turkmenistan","795"},
    {"Turks And Caicos Islands","796"},{"Tuvalu","798"},{"Uganda","800"},{"Ukraine","804"},
    {"United Arab Emirates","784"},{"United Kingdom","826"},{"United Republic Of Tanzania","834"},
    {"United States","840"},{"United States Minor Outlying Islands","581"},{"Uruguay","858"},{"Uzbekistan","860"},
    {"Vanuatu","548"},{"Vatican City State (Holy See)","336"},{"Venezuela","862"},{"Viet Nam","704"},
    {"Virgin Islands (British)","92"},{"Virgin Islands (U.S.)","850"},{"Wallis And Futuna Islands","876"},
    {"Western Sahara","732"},{"Yemen","887"},{"Zaire","180"},{"Zambia","894"},{"Zimbabwe","716"}
    };
}
