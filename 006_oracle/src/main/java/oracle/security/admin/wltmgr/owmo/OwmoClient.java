/*
 * Manages one wallet object for an admin client: it creates, loads, stores, uploads, downloads and
 * deletes wallets, and it reads and edits the certificate requests, user certificates, trust
 * points and secret aliases of persona 0. The wallet object, the walletExists and saved flags, and
 * two parallel vectors indexed by key-pair slot form the shared state, and updateStatusKpcount
 * rebuilds those vectors after each load or request creation. Most accessors dereference the
 * wallet object directly, so a wallet must first be created, loaded or opened. A downloaded wallet
 * is fetched by downloadWallet and then made current by openDownloadedWallet. Static helpers
 * reorder, parse and normalise comma-separated distinguished names and reflow Base64 blocks.
 */
package oracle.security.admin.wltmgr.owmo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.security.admin.util.AdminTRACE;
import oracle.security.wallet.NZCertChainException;
import oracle.security.wallet.NZCertReq;
import oracle.security.wallet.NZCertificate;
import oracle.security.wallet.NZException;
import oracle.security.wallet.NZNative;
import oracle.security.wallet.NZPersona;
import oracle.security.wallet.NZPersonaPvt;
import oracle.security.wallet.NZWallet;
import oracle.sysman.emSDK.adminObj.client.ClientObject;

public class OwmoClient extends ClientObject
{
  /**
   * The current wallet; null before any create or load and after closeWallet. Every persona-based
   * accessor reads persona index 0 from it.
   */
  protected NZWallet nzWalletObj;
  /**
   * One Integer per private key of persona 0, holding that key's key-pair count; it is the link
   * used to find the certificate that belongs to a slot. Its size is the key-pair count reported
   * by getKpCount.
   */
  private Vector keyPairCounts;
  /**
   * One Integer per private key, parallel to keyPairCounts, holding the key state that is compared
   * against the CERT_STATUS_ constants.
   */
  private Vector certStatuses;
  /**
   * Bytes from the last successful downloadWallet, kept until openDownloadedWallet uses them; null
   * otherwise.
   */
  private byte dloadByte[];
  /**
   * True once a wallet has been created, loaded or opened; several methods check it before
   * touching nzWalletObj.
   */
  private boolean walletExists;
  /**
   * False after any in-memory change; it becomes true again when a store succeeds, on load and on
   * close.
   */
  private boolean saved;

  /**
   * NONE and EMPTY share the value 0, so getCertStatus returning NONE for an out-of-range slot
   * lands in the same switch branch as an empty slot.
   */
  static final int CERT_STATUS_NONE = 0;
  private static final int CERT_STATUS_EMPTY = 0;
  private static final int CERT_STATUS_REQ = 1;
  private static final int CERT_STATUS_CERT = 2;

  /**
   * Pushed into the wallet object each time the saved state is set to true; see setSavedState.
   */
  protected int m_rioType = 21;

  private static void trace(String trcString) 
  {
	  AdminTRACE.d("OwmoClient: " + trcString);
  }

  private static void traceException(Exception e) 
  {
	  AdminTRACE.d("OwmoClient: " + e.toString());
  }

  /**
   * Starts with no wallet and counts as saved, so isSaved reports nothing pending until a wallet
   * is created or changed.
   */
  public OwmoClient() 
  {
	certStatuses = new Vector();
	keyPairCounts = new Vector();
	trace("Creating Client Object...");
      // The instance is discarded; constructing it forces NZNative to load and initialize before
      // any wallet call is made.
      new NZNative();
	trace ("Loaded NZNative class");
	nzWalletObj = null;
	walletExists = false;
	saved = true;
  }

  /**
   * Reads the whole file into a buffer sized from File.length() with one read call, and returns an
   * empty array instead of throwing on any error, so callers must treat a zero-length result as
   * failure.
   */
  public byte[] getCertFromFile(String walletPath, String fileName){
		try {
			File inFile = new File(walletPath, fileName);
			try (FileInputStream inStream = new FileInputStream(inFile)) {
				byte buffer[] = new byte[(int) inFile.length()];
				inStream.read(buffer);
				return buffer;
			}
		} catch (Exception e) {
			trace("Exception Caught: " + e.toString());
			return new byte[0];
		}
 	
  }
  /**
   * Strips certType's header and footer, reflows the body into lines of at most 76 characters, and
   * puts the header and footer back. For types 0, 1 and 2 the header/footer character counts are
   * 28/26, 40/38 and 38/36; any other type returns the input unchanged. The input must be at least
   * header plus footer characters long, or substring throws.
   */
  public static String formatB64String(String B64String, int certType){
	int cert_header_type = 0;
	int cert_footer_type = 0;
	int line_length = 76;

	switch (certType)
	{
	case 0 : 
		cert_header_type = 28;
		cert_footer_type = 26;
		break;
	case 1 : 
		cert_header_type = 40;
		cert_footer_type = 38;
		break;
	case 2 : 
		cert_header_type = 38;
		cert_footer_type = 36;
		break;
	default: 
		//unknown type, leave the string as it is
		return B64String;
	}

	String tempCert = B64String;
    int realString = 0;
    int headFoot = cert_header_type + cert_footer_type;
    
	// The body length is the total length minus both fixed-size ends; the body is then cut from
	// position cert_header_type.
	realString	= tempCert.length()-		// calculate how much is the contents by taking out header and footers
			  headFoot;				

	tempCert = tempCert.substring(				// take the header and footer out by getting the contents only
			    cert_header_type,cert_header_type+realString);
	int totalRealStringLength = tempCert.length();

	int carriageReturn = line_length; // this many bytes + \n per line

	int segments = totalRealStringLength/carriageReturn;

	String substring	= new String();
	String temp		= new String();

	int i = 0;
	int j = carriageReturn;

	String totalSubstring = new String();

	// Emits full 76-character lines, each followed by "\n", while a whole line still fits, then
	// appends the remainder and stops. Example: a 200-character body gives lines of 76 and 76
	// characters plus a last piece of 48. For a 152-character body the last piece is empty, and
	// the trailing newline it leaves is removed by the trim below.
	while (true)
	{
		int lastIndex	= i + carriageReturn;
		if (lastIndex > totalRealStringLength)
		{
			substring = tempCert.substring(i,totalRealStringLength);
			totalSubstring += substring;
			break;
		}

		substring = tempCert.substring(i,j);
		totalSubstring += substring + "\n";

		i = j;
		j = j + carriageReturn;
	}
    // trim drops any trailing newline from the line loop, and exactly one "\n" is put before the
    // footer, which is copied from the end of the original string.
    return (			B64String.substring(0,cert_header_type) + 
			totalSubstring.trim()						 + "\n" +
			B64String.substring(B64String.length()-cert_footer_type,B64String.length()));
  }

  // Miscellaneous  /////
  public String getDefaultDirectory()
  {
	// A default WRL with a "file" prefix has five characters removed, e.g. "file:/u/w" becomes
	// "/u/w"; other WRLs are returned as is, and null is returned if the lookup throws.
	try {
		String defaultWRL = NZWallet.getDefaultWRL();
		return defaultWRL.startsWith("file") ? defaultWRL.substring(5) : defaultWRL;      
    } catch(NZException ex) {
		trace(ex.toString());
        return null;
    }        
  }

  /**
   * Unlike getDefaultDirectory, this returns the WRL with any "file:" prefix kept; null on
   * NZException.
   */
  public String getDefaultWRL()
  {
    try {
	  return NZWallet.getDefaultWRL();
    }
	catch(NZException ex)
	{
	  trace(ex.toString());
    }
    return null;
  }

  /**
   * Only PKCS#11 wallets are tested; any failure surfaces as the thrown NZException, so the return
   * value is true whenever the method returns normally.
   */
  public boolean testWallet() throws NZException
  {
    if(isPKCS11Wallet())
		nzWalletObj.testPKCS11Wallet();

	return true;
  }

  /**
   * Points the wallet at filepath (with "file:" added if it is missing) before storing, so the new
   * location stays set even when the store fails; the saved flag is set only on success.
   */
  public boolean storeWallet(String filepath)
  {

    try {
        //update the WRL
	    String WRL = getFullWRL(filepath);
		nzWalletObj.setWRL(WRL);
		trace(" WRL Save:" + WRL);
        //call storeWallet in NZWallet		
        
        boolean rt = nzWalletObj.storeWallet(); 
		if (rt)
		  setSavedState(true);
		return rt;
    } catch(NZException ex) {
	  trace(ex.toString());
    }
    return false;
  }

  /**
   * Unlike storeWallet, this restores the previous WRL when the store returns false or throws, so
   * a failed "save as" leaves the wallet pointing at its old location.
   */
  public boolean storeAsWallet(String filepath)
  {
    String walLoc = null;
    try {
		//save current wallet loc
		walLoc = nzWalletObj.getWRL();
	    String WRL = getFullWRL(filepath);
		nzWalletObj.setWRL(WRL);
		//now store the wallet
		boolean rt = nzWalletObj.storeWallet();
		if (rt)
		  setSavedState(true);
		else
		  nzWalletObj.setWRL(walLoc);
		return rt;
    } catch(NZException ex) {
    //set wallet location back
	  nzWalletObj.setWRL(walLoc);
	  trace(ex.toString());
    }
    return false;
  }

  /**
   * Stores to the system default WRL, restoring the previous location on failure or exception just
   * as storeAsWallet does.
   */
  public boolean storeSysWallet()
  {
    String defaultLoc = null;
	String savedLoc = null;
	try {
		//save current loc
	  savedLoc = nzWalletObj.getWRL();
	  defaultLoc = getDefaultWRL();
		String WRL = getFullWRL(defaultLoc);
	  trace("Default WRL in storeSysWallet:" + WRL);
		nzWalletObj.setWRL(WRL);
		//now store the wallet
		boolean rt = nzWalletObj.storeWallet();
		if (rt)
		  setSavedState(true);
		else
		  nzWalletObj.setWRL(savedLoc);

		return rt;
    } catch(NZException ex) {
    //set wallet location back
	  nzWalletObj.setWRL(savedLoc);
	  trace(ex.toString());
    }
    return false;
  }
 
  /**
   * Frees the wallet's native memory before dropping the reference and clears both slot vectors,
   * so a later getKpCount returns 0. Marking the state saved means no unsaved change is reported
   * once no wallet is open.
   */
  public void closeWallet()
  {
      keyPairCounts.removeAllElements();
	  certStatuses.removeAllElements();
	  if (nzWalletObj != null)
	  {
		  nzWalletObj.freeWalletCMem();
	  }
      nzWalletObj = null;
      walletExists = false;
	  setSavedState(true);
  }
 
  /**
   * Only sets the flags; the slot vectors are not rebuilt here, so getKpCount reflects whatever
   * they held before.
   */
  public void createNewEmptyWallet(String passwd) throws NZException
  {
    nzWalletObj = new NZWallet(passwd);
	walletExists = true;
	saved = false;
  }

  /**
   * Builds a token-backed wallet from the library file, token and password, and then seeds it with
   * the fixed set of trust points.
   */
  public void createNewPKCS11Wallet(String sLibfile, String token, String passwd)
       throws NZException
  {
    nzWalletObj = new NZWallet (sLibfile, token, passwd);
	installDefaultTrustPoints();
  }

  // installs the built-in CA trust points into a new wallet
  private void installDefaultTrustPoints()
  {
	// Each block is added as a persona trust point of persona 0. The int returned by
	// installB64Cert is ignored, so one rejected certificate does not stop the rest.
	installB64Cert("NZDST_CLEAR_PTP",
		"-----BEGIN CERTIFICATE-----\nMIICPDCCAaUCEDJQM89Q0VbzXIGtZVxPyCUwDQYJKoZIhvcNAQECBQAwXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAxIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MB4XDTk2MDEyOTAwMDAwMFoXDTIwMDEwNzIzNTk1OVowXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAxIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDlGb9to1ZhLZlIcfZn3rmN67eehoAKkQ76OCWvRoiC5XOooJskXQ0fzGVuDLDQVoQYh5oGmxChc9+0WDlrbsH2FdWoqD+qEgaNMax/sDTXjzRniAnNFBHiTkVWaR94AoDa3EeRKbs2yWNcxeDXLYd7obcysHswuiovMaruo2fa2wIDAQABMA0GCSqGSIb3DQEBAgUAA4GBAEtEZmBoZOSYG/OwcuaViXzde7OVwB0u2NgZ0C00PcZQmhCGjKo/O6gE/DdSlcPZydvN8oYGxLEb8IKIMEKOF1AcZHq4PplJdJf8rAJD+5YMVgQlDHx8h50kp9jwMim1pN9dokzFFjKoQvZFprY2ueC/ZTaTwtLXa9zeWdaiNfhF\n-----END CERTIFICATE-----\n");
	installB64Cert("NZDST_CLEAR_PTP",
		"-----BEGIN CERTIFICATE-----\nMIICPDCCAaUCEC0b/EoXjaOR6+f/9YtFvgswDQYJKoZIhvcNAQECBQAwXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAyIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MB4XDTk2MDEyOTAwMDAwMFoXDTI4MDgwMTIzNTk1OVowXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAyIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC2WoujDWojg4BrzzmH9CETMwZMJaLtVRKXxaeAufqDwSCg+i8VDXyhYGt+eSz6Bg86rvYbb7HS/y8oUl+DfUvEerf4Zh+AVPy3wo5ZShRXRtGak75BkQO7FYCTXOvnzAhsPz6zSvz/S2wj1VCCJkQZjiPDceoZJEcEnnW/yKYAHwIDAQABMA0GCSqGSIb3DQEBAgUAA4GBAIobK/o5wXTXXtgZZKJYSi034DNHD6zt96rbHuSLBlxgJ8pFUs4W7z8GZOeUaHxgMxURaa+dYo2jA1Rrpr7l7gUYYAS/QoD90KioHgE796Ncr6Pc5iaAIzy4RHT3Cq5Ji2F4zCS/iIqnDupzGUH9TQPwiNHleI2lKk/2lw0Xd8rY\n-----END CERTIFICATE-----\n");
	installB64Cert("NZDST_CLEAR_PTP",
		"-----BEGIN CERTIFICATE-----\nMIICPDCCAaUCEHC65B0Q2Sk0tjjKewPMur8wDQYJKoZIhvcNAQECBQAwXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAzIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MB4XDTk2MDEyOTAwMDAwMFoXDTI4MDgwMTIzNTk1OVowXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAzIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDJXFme8huKARS0EN8EQNvjV69qRUCPhAwL0TPZ2RHP7gJYHyX3KqhEBarsAx94f56TuZoAqiN91qyFomNFx3InzPRMxnVx0jnvT0Lwdd8KkMaOIG+YD/isI19wKTakyYbnsZogy1Olhec9vn2a/iRFM9x2Fe0PonFkTGUugWhFpwIDAQABMA0GCSqGSIb3DQEBAgUAA4GBALtMEivPLCYATxQT3ab7/AoRhIzzKBxnki98tsX63/Dolbwdj2wsqFHMc9ikwFPwTtYmwHYBV4GSXiHx0bH/59AhWM1pF+NEHJwZRDmJXNycAA9WjQKZ7aKQRUzkuxCkPfAyAw7xzvjoyVGM5mKf5p/AfbdynMk2OmufTqj/ZA1k\n-----END CERTIFICATE-----\n");
	installB64Cert("NZDST_CLEAR_PTP", NZWallet.rsaSecureStvAuth);
	installB64Cert("NZDST_CLEAR_PTP",
		"-----BEGIN CERTIFICATE-----\nMIICWjCCAcMCAgGlMA0GCSqGSIb3DQEBBAUAMHUxCzAJBgNVBAYTAlVTMRgwFgYDVQQKEw9HVEUgQ29ycG9yYXRpb24xJzAlBgNVBAsTHkdURSBDeWJlclRydXN0IFNvbHV0aW9ucywgSW5jLjEjMCEGA1UEAxMaR1RFIEN5YmVyVHJ1c3QgR2xvYmFsIFJvb3QwHhcNOTgwODEzMDAyOTAwWhcNMTgwODEzMjM1OTAwWjB1MQswCQYDVQQGEwJVUzEYMBYGA1UEChMPR1RFIENvcnBvcmF0aW9uMScwJQYDVQQLEx5HVEUgQ3liZXJUcnVzdCBTb2x1dGlvbnMsIEluYy4xIzAhBgNVBAMTGkdURSBDeWJlclRydXN0IEdsb2JhbCBSb290MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCVD6C28FCc6HrHiM3dFw4usJTQGz0O9pTAipTHBsiQl8i4ZBp6fmw8U+E3KHNgf7KXUwefU/ltWJTSr41tiGeA5u2ylc9yMcqlHHK6XALnZELn+aks1joNrI1CqiQBOeacPwGFVw1Yh0X404Wqk2kmhXBIgD8SFcd5tB8FLztimQIDAQABMA0GCSqGSIb3DQEBBAUAA4GBAG3rGwnpXtlR22ciYaQqPEh346B8pt5zohQDhT37qw4wxYMWM4ETCJ57NE7fQMh017l93PR2VX2bY1QY6fDq81yx2YtCHrnAlU66+tXifPVoYb+O7AWXX1uw16OFNMQkpw0PlZPvy5TYnh+dXIVtx6quTx8itc2VrbqnzPmrC3p/\n-----END CERTIFICATE-----\n");
	installB64Cert("NZDST_CLEAR_PTP",
		"-----BEGIN CERTIFICATE-----\nMIIE2DCCBEGgAwIBAgIEN0rSQzANBgkqhkiG9w0BAQUFADCBwzELMAkGA1UEBhMCVVMxFDASBgNVBAoTC0VudHJ1c3QubmV0MTswOQYDVQQLEzJ3d3cuZW50cnVzdC5uZXQvQ1BTIGluY29ycC4gYnkgcmVmLiAobGltaXRzIGxpYWIuKTElMCMGA1UECxMcKGMpIDE5OTkgRW50cnVzdC5uZXQgTGltaXRlZDE6MDgGA1UEAxMxRW50cnVzdC5uZXQgU2VjdXJlIFNlcnZlciBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTAeFw05OTA1MjUxNjA5NDBaFw0xOTA1MjUxNjM5NDBaMIHDMQswCQYDVQQGEwJVUzEUMBIGA1UEChMLRW50cnVzdC5uZXQxOzA5BgNVBAsTMnd3dy5lbnRydXN0Lm5ldC9DUFMgaW5jb3JwLiBieSByZWYuIChsaW1pdHMgbGlhYi4pMSUwIwYDVQQLExwoYykgMTk5OSBFbnRydXN0Lm5ldCBMaW1pdGVkMTowOAYDVQQDEzFFbnRydXN0Lm5ldCBTZWN1cmUgU2VydmVyIENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGdMA0GCSqGSIb3DQEBAQUAA4GLADCBhwKBgQDNKIM0VBuJ8w+vN5Ex/68xYMmo6LIQaO2f55M28Qpku0f1BBc/I0dNxScZgSYMVHINiC3ZH5oSn7yzcdOAGT9HZnuMNSjSuQrfJNqc1lB5gXpa0zf3wkrYKZImZNHkmGw6AIr1NJtl+O3jEP/9uElY3KDegjlrgbEWGWG5VLbmQwIBA6OCAdcwggHTMBEGCWCGSAGG+EIBAQQEAwIABzCCARkGA1UdHwSCARAwggEMMIHeoIHboIHYpIHVMIHSMQswCQYDVQQGEwJVUzEUMBIGA1UEChMLRW50cnVzdC5uZXQxOzA5BgNVBAsTMnd3dy5lbnRydXN0Lm5ldC9DUFMgaW5jb3JwLiBieSByZWYuIChsaW1pdHMgbGlhYi4pMSUwIwYDVQQLExwoYykgMTk5OSBFbnRydXN0Lm5ldCBMaW1pdGVkMTowOAYDVQQDEzFFbnRydXN0Lm5ldCBTZWN1cmUgU2VydmVyIENlcnRpZmljYXRpb24gQXV0aG9yaXR5MQ0wCwYDVQQDEwRDUkwxMCmgJ6AlhiNodHRwOi8vd3d3LmVudHJ1c3QubmV0L0NSTC9uZXQxLmNybDArBgNVHRAEJDAigA8xOTk5MDUyNTE2MDk0MFqBDzIwMTkwNTI1MTYwOTQwWjALBgNVHQ8EBAMCAQYwHwYDVR0jBBgwFoAU8BdiE1U9s/8KAGv7UISX8+1i0BowHQYDVR0OBBYEFPAXYhNVPbP/CgBr+1CEl/PtYtAaMAwGA1UdEwQFMAMBAf8wGQYJKoZIhvZ9B0EABAwwChsEVjQuMAMCBJAwDQYJKoZIhvcNAQEFBQADgYEAkNwwAvpkdMKnCqV8IY00F6j7Rw7/JXyNEwr75Ji174z4xRAN95K+8cPV1ZVqBLssziY2ZcgxxufuP+NXdYR6Ee9GTxj005i7qIcyunL2POI9n9cd2cNgQ4xYDiKWL2KjLB+6rQXvqzJ4h6BUcxm1XAX5Uj5tLUUL9wqT6u0G+bI=-----END CERTIFICATE-----\n");
	installB64Cert("NZDST_CLEAR_PTP",
		"-----BEGIN CERTIFICATE-----\nMIIEXDCCA0SgAwIBAgIEOGO5ZjANBgkqhkiG9w0BAQUFADCBtDEUMBIGA1UEChMLRW50cnVzdC5uZXQxQDA+BgNVBAsUN3d3dy5lbnRydXN0Lm5ldC9DUFNfMjA0OCBpbmNvcnAuIGJ5IHJlZi4gKGxpbWl0cyBsaWFiLikxJTAjBgNVBAsTHChjKSAxOTk5IEVudHJ1c3QubmV0IExpbWl0ZWQxMzAxBgNVBAMTKkVudHJ1c3QubmV0IENlcnRpZmljYXRpb24gQXV0aG9yaXR5ICgyMDQ4KTAeFw05OTEyMjQxNzUwNTFaFw0xOTEyMjQxODIwNTFaMIG0MRQwEgYDVQQKEwtFbnRydXN0Lm5ldDFAMD4GA1UECxQ3d3d3LmVudHJ1c3QubmV0L0NQU18yMDQ4IGluY29ycC4gYnkgcmVmLiAobGltaXRzIGxpYWIuKTElMCMGA1UECxMcKGMpIDE5OTkgRW50cnVzdC5uZXQgTGltaXRlZDEzMDEGA1UEAxMqRW50cnVzdC5uZXQgQ2VydGlmaWNhdGlvbiBBdXRob3JpdHkgKDIwNDgpMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEArU1LqRKGsuqjIAcVFmQqK0vRvwtKTY7tgHalZ7d4QMBzQshowNtTK91euHaYNZOLGp18EzoOH1u3Hs/lJBQesYGpjX24zGtLA/ECDNyrpUAkAH90lKGdCCmziAv1h3edVc3kw37XamSrhRSGlVuXMlBvPci6Zgzj/L24ScF2iUkZ/cCovYmjZy/Gn7xxGWC4LeksyZB2ZnuU4q941mVTXTzWnLLPKQP5L6RQstRIzgUyVYr9smRMDuSYB3Xbf9+5CFVghTAp+XtIpGmG4zU/HoZdenoVve8AjhUiVBcAkCaTvA5JaJG/+EfTnZVCwQ5N328mz8MYIWJmQ3DW1cAH4QIDAQABo3QwcjARBglghkgBhvhCAQEEBAMCAAcwHwYDVR0jBBgwFoAUVeSB0RGAvtiJuQijMfmhJAkWuXAwHQYDVR0OBBYEFFXkgdERgL7YibkIozH5oSQJFrlwMB0GCSqGSIb2fQdBAAQQMA4bCFY1LjA6NC4wAwIEkDANBgkqhkiG9w0BAQUFAAOCAQEAWUesIYSKF8mciVMeuoCFGsY8Tj6xnLZ8xpJdGGQC49MGCBFhfGPjK50xA3B20qMooPS7mmNz7W3lKtvtFKkrxjYR0CvrB4ul2p5cGZ1WEvVUKcgF7bISKo30Axv/55IQh7A6tcOdBTcSo8f0FbnVpDkWm1M6I5HxqIKiaohowXkCIryqptau37AUX7iH0N18f3v/rxzP5tsHrV7bhZ3QKw0z2wTR5klAEyt2+z7pnIkPFc4YsIV4IU9rTw76NmfNB/L/CNDi3tm/Kq+4h4YhPATKt5Rof8886ZjXOP/swNlQ8C5LWK5Gb9Auw2DaclVyvUxFnmG6v4SBkgPR0ml8xQ==-----END CERTIFICATE-----\n");
	installB64Cert("NZDST_CLEAR_PTP",
		"-----BEGIN CERTIFICATE-----\nMIIElTCCA/6gAwIBAgIEOJsRPDANBgkqhkiG9w0BAQQFADCBujEUMBIGA1UEChMLRW50cnVzdC5uZXQxPzA9BgNVBAsUNnd3dy5lbnRydXN0Lm5ldC9TU0xfQ1BTIGluY29ycC4gYnkgcmVmLiAobGltaXRzIGxpYWIuKTElMCMGA1UECxMcKGMpIDIwMDAgRW50cnVzdC5uZXQgTGltaXRlZDE6MDgGA1UEAxMxRW50cnVzdC5uZXQgU2VjdXJlIFNlcnZlciBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTAeFw0wMDAyMDQxNzIwMDBaFw0yMDAyMDQxNzUwMDBaMIG6MRQwEgYDVQQKEwtFbnRydXN0Lm5ldDE/MD0GA1UECxQ2d3d3LmVudHJ1c3QubmV0L1NTTF9DUFMgaW5jb3JwLiBieSByZWYuIChsaW1pdHMgbGlhYi4pMSUwIwYDVQQLExwoYykgMjAwMCBFbnRydXN0Lm5ldCBMaW1pdGVkMTowOAYDVQQDEzFFbnRydXN0Lm5ldCBTZWN1cmUgU2VydmVyIENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDHwV9OcfHO8GCGD9JYf9Mzly0XonUwtZZkJi9ow0SrqHXmAGc0V55lxyKbc+bT3QgON1WqJUaBbL3+qPZ1V1eMkGxKwz6LS0MKyRFWmponIpnPVZ5h2QLifLZ8OAfc439PmrkDQYC2dWcTC5/oVzbIXQA23mYU2m52H083jIITiQIDAQABo4IBpDCCAaAwEQYJYIZIAYb4QgEBBAQDAgAHMIHjBgNVHR8EgdswgdgwgdWggdKggc+kgcwwgckxFDASBgNVBAoTC0VudHJ1c3QubmV0MT8wPQYDVQQLFDZ3d3cuZW50cnVzdC5uZXQvU1NMX0NQUyBpbmNvcnAuIGJ5IHJlZi4gKGxpbWl0cyBsaWFiLikxJTAjBgNVBAsTHChjKSAyMDAwIEVudHJ1c3QubmV0IExpbWl0ZWQxOjA4BgNVBAMTMUVudHJ1c3QubmV0IFNlY3VyZSBTZXJ2ZXIgQ2VydGlmaWNhdGlvbiBBdXRob3JpdHkxDTALBgNVBAMTBENSTDEwKwYDVR0QBCQwIoAPMjAwMDAyMDQxNzIwMDBagQ8yMDIwMDIwNDE3NTAwMFowCwYDVR0PBAQDAgEGMB8GA1UdIwQYMBaAFMtswGvjuz7L/CKc/vuLkpyw8m4iMB0GA1UdDgQWBBTLbMBr47s+y/winP77i5KcsPJuIjAMBgNVHRMEBTADAQH/MB0GCSqGSIb2fQdBAAQQMA4bCFY1LjA6NC4wAwIEkDANBgkqhkiG9w0BAQQFAAOBgQBi24GRzsiad0Iv7L0no1MPUBvqTpLwqa+poLpIYcvvyQbvH9X07t9WLebKahlzqlO+krNQAraFJnJj2HVQYnUUt7NQGj/KEQALhUVpbbalrlHhStyCP2yMNLJ3a9kC9n8O6mUE8c1UyrrJzOCE98g+EZfTYAkYvAX/bIkz8OwVDw==-----END CERTIFICATE-----\n");
	// installB64Cert has set the state to unsaved; these two lines mark the seeded wallet as
	// existing and saved, which also applies m_rioType.
	walletExists = true;
	setSavedState(true);
  }

  /**
   * Deletes only the wallet file in the current wallet directory; the in-memory wallet object and
   * walletExists are kept. Any exception, such as a null wallet object, yields false.
   */
  public boolean deleteWallet()
  {
    String walletDir = null;
    try {

      keyPairCounts.removeAllElements();
	  certStatuses.removeAllElements();
      walletDir = getWalletDirectory(); //get directory name  
      return deleteEncWallet(walletDir); //delete wallet file
    }
    catch(Exception ex)
    {
    }
    return false;
  }

  /**
   * Attribute names in dn are uppercased by setTokenKeyUpperCase before the request is added to
   * persona 0 with the given key size. The slot vectors are rebuilt afterwards so the new key pair
   * shows up as a slot.
   */
  public boolean createCertificateRequest(String dn, int nKeySize)
  {
      String dnText = dn;
	  dnText = setTokenKeyUpperCase(dnText);

	  try {
        //call addCertRequest() on default persona
        NZPersona persona = nzWalletObj.getPersonabyIndex(0); //get default persona
        // The value stored through setPersonaTypes (the password given to setPassword, loadWallet
        // or openDownloadedWallet) is the third argument to addCertRequest2.
        String passwd = nzWalletObj.getPersonaTypes();
        persona.addCertRequest2(dnText, nKeySize,passwd);
	    updateStatusKpcount();//update status...
        setSavedState(false);
        return true;
	  } catch(NZException ex) {
		trace(ex.toString());
      }
    return false;
  }

  /**
   * Overwrites the status of an existing slot; KpCount must be below getKpCount, or setElementAt
   * throws.
   */
  public void setCertStatus(int status, int KpCount)
  {
     Integer st = new Integer(status);
     certStatuses.setElementAt(st, KpCount);
  }

  /**
   * Only the field changes here; the wallet object receives the value the next time
   * setSavedState(true) runs.
   */
  public boolean setRioType(int type)
  {
    m_rioType = type;
	return true;
  }

  public int getRioType()
  {
     return m_rioType;
  }

  /**
   * When isPilot is false and personaType is null or empty, the value from getPersonaTypes is used
   * instead. A null wallet object makes the final call throw a NullPointerException, which the
   * NZException handler does not catch.
   */
  public boolean uploadWallet(String hname, String user,
                              String passwd, String personaType,
                              boolean isPilot)
  {
    try {
      if(isPilot == false) {
        if((personaType == null) || (personaType.length() <= 0)) {
		        if(nzWalletObj != null)
    			  personaType = nzWalletObj.getPersonaTypes();
		}
	  }
      return nzWalletObj.uploadWallet(hname, user, passwd, personaType, isPilot);
    } catch (NZException ex) {
		trace(ex.toString());
    }
    return false;
  }


  /**
   * Fetches the wallet into a temporary object and keeps only its bytes in dloadByte; the current
   * wallet is not replaced. An empty type is filled from the current wallet when one is open.
   */
  public boolean downloadWallet(String hname, String usrname, String passwd,
								String type)
  {
	try {
      if((type == null) || (type.length() <= 0)) {
          if(nzWalletObj != null)
			type = nzWalletObj.getPersonaTypes();
	  }
	  // Clearing first means a failed download never leaves bytes from an earlier download for
	  // openDownloadedWallet to use.
	  dloadByte = null;

        NZWallet tempWallet = new NZWallet();
        dloadByte = tempWallet.downloadWallet( hname,usrname,passwd,type);
		tempWallet = null;
    	if (dloadByte != null)
		{
			trace("OwmoClient:downloadWallet: successful");
			return true;
		}
    	else
		{
			trace("OwmoClient:downloadWallet: failed");
			return false;
		}
    }
    catch(NZException ex)
    {
	  trace(ex.toString());
	  dloadByte = null;
    }
    return false;
  }

  /**
   * Stores the password through setPersonaTypes and marks the wallet unsaved; returns false
   * without change when no wallet is open.
   */
  public boolean setPassword(String passwd)
  {
    //set default persona's passwd 
    if (nzWalletObj == null)
        return false;
    else
    {
	 //call set passwd in nzWalletObj
     nzWalletObj.setPersonaTypes(passwd);
	 saved = false;
     return true;
    }
  }

  /**
   * Returns false without calling into the wallet unless a wallet is open and it carries PKCS#11
   * information.
   */
  public boolean setPKCS11Pwd (String passwd)
  {
	if (!isPKCS11Wallet())
		return false;
	else
		return nzWalletObj.setPKCS11Pwd(passwd);
  }

  public boolean setPKCS11Library (String sLibfile)
  {
	//Set the library file of the pkcs11 wallet
	if (!isPKCS11Wallet())
		return false;
	else
		return nzWalletObj.setPKCS11Library (sLibfile);
  }

  /**
   * Returns null rather than a token name for a missing or non-PKCS#11 wallet; getPKCS11Library
   * below follows the same rule.
   */
  public String getPKCS11Token ()
  {
	if (!isPKCS11Wallet())
		return null; 
	else
		return nzWalletObj.getPKCS11Token ();
  }

  public String getPKCS11Library ()
  {
	if (!isPKCS11Wallet())
		return null; 
	else
		return nzWalletObj.getPKCS11Library ();
  }

  /**
   * The && short-circuits, so without a wallet this returns false without dereferencing
   * nzWalletObj.
   */
  public boolean convertToPKCS11 (String sLibfile, String targetPath)
	  throws NZException
  {
	return (walletExists && nzWalletObj.convertToPKCS11 (sLibfile, targetPath));
  }

  /**
   * Depends on an earlier successful downloadWallet; without its bytes this returns false. On
   * success the downloaded wallet replaces the current one, the slot vectors are rebuilt, and the
   * state is unsaved because nothing has been written locally.
   */
  public boolean openDownloadedWallet(String passwd) 
  {
	try {
      NZWallet tempWalletObj = new NZWallet();
	  if (dloadByte == null) 
	  {
		  trace("openDownloadedWallet: dloadByte=null");
		  tempWalletObj = null;
		  return false; 
	  }
      tempWalletObj = NZWallet.getPersonasWithType(dloadByte,passwd);
	  if (tempWalletObj == null) 
	  {
		  trace("openDownloadedWallet: tempWalletObj=null");
		  return false; 
	  }
	  else
	  {
		  trace("openDownloadedWallet: successful");
		  // The old wallet's native memory is released before the reference is overwritten.
		  if (nzWalletObj != null) {
			nzWalletObj.freeWalletCMem();
			nzWalletObj = null;
		  }
		  nzWalletObj = tempWalletObj;
		  tempWalletObj = null;
		  nzWalletObj.setPersonaTypes(passwd);
		  // The bytes are used once; a second open needs a new download.
		  dloadByte = null;
	      updateStatusKpcount();
          walletExists = true;		  
		  setSavedState(false);
		  return true; 
	  }
	}
	catch(Exception ex)
	{
	   trace("OwmoClient:openDownloadedWallet failed");
	}
	return false; 
  }
  
  /**
   * Returns the subject of request 0 of persona 0 with its attribute order reversed by
   * reverseToken, e.g. "C=US, CN=abc" becomes "CN=abc, C=US".
   */
  public String getFirstCertReqDN()
  {
    //return the first cert req dn
    NZPersona persona = nzWalletObj.getPersonabyIndex(0); //get default persona
    //call getCertRequest() on persona
    NZCertReq certReqObj = persona.getCertRequest(0);
	return reverseToken(certReqObj.getSubName());
  }

  /**
   * Installs the string's bytes in the platform default charset; see installCert for the return
   * codes.
   */
  public int installB64Cert(String certType, String certstr)
  {
	 return installCert(certType,certstr.getBytes());
  }

  /**
   * Returns 0 on success, -1 when NZCertChainException is thrown and -2 for any other NZException;
   * only success marks the wallet unsaved.
   */
  public int installCert(String certType, byte[] cert)
  {
    try {
      NZPersona persona = nzWalletObj.getPersonabyIndex(0); //get default persona
      nzWalletObj.installCerts(persona, certType, cert);
	  setSavedState(false);
	  return 0;
	} catch(NZCertChainException ex) {
	  trace(ex.toString());
	  return - 1;
	} catch(NZException ex) {
	  trace(ex.toString());
	  return - 2;
    }
  }

  public boolean isDomesticVer()
  {
    return NZWallet.isSSLLibDomestic();
  }

  public boolean isWalletExists()
  {
    return walletExists;
  }

  /**
   * False with no wallet open; otherwise true when there is at least one key-pair slot or at least
   * one user or persona trust point. Enterprise trust points and secrets are not counted.
   */
  public boolean isSaveable()
  {
    if(nzWalletObj == null)
      return false;
    else if((getKpCount() > 0) || (getTrustedCertCount() > 0))
      return true;
    else
      return false; //nothing to save
  }

  public boolean isSaved()
  {
    return saved;
  }

  /**
   * Every transition to saved also writes m_rioType into an open wallet; setting the state to
   * unsaved touches only the flag.
   */
  private void setSavedState(boolean state)
  {
	  saved = state;
	  if (state && nzWalletObj != null)
	  {
		//apply the current RIO type to the wallet
		nzWalletObj.setRioType(m_rioType);
	  }
  }

  /**
   * Checking walletExists first keeps a closed wallet from being dereferenced.
   */
  public boolean isPKCS11Wallet()
  {
	return (walletExists && nzWalletObj.containsPKCS11Info());
  }
  
  /**
   * Counts user certificates in persona 0; this can differ from getKpCount, which counts
   * private-key slots.
   */
  public int getCertCount()
  {
    //get default persona
    NZPersona persona = nzWalletObj.getPersonabyIndex(0);
    //call getCertificateCount on persona;
    return persona.getCertificateCount();
  }

  /**
   * etcIndex is an index into persona 0's enterprise trust points, from 0 to
   * getEntTrustedCertCount minus one.
   */
  public OwmoCertificate getEntTrustedCert(int etcIndex)
  {
	//make call to getPersonabyIndex
	//make call to getETPCertificate()
	NZPersona persona;
	NZCertificate cert;
	persona = nzWalletObj.getPersonabyIndex(0);
	cert = persona.getETPCertificate(etcIndex);
	return new OwmoCertificate(cert.getSubName(),
                             cert.getIssuerName(),
							 cert.getVersion(),
                             cert.getSerialNumber(),
                             cert.getExpiryDate(),
                             cert.getKeySize(),
                             cert.getKeyType(),
                             cert.getKeyUsage(),
                             cert.getMD5Digest(),
                             cert.getSHA1Digest());
  }

  public OwmoCertificate getTrustedCert(int utcIndex)
  {
	NZPersona persona;
	NZCertificate cert;
	// Trusted indexes form one range, with user trust points first and persona trust points after
	// them. Example: with 2 user and 3 persona trust points, index 3 selects persona trust point
	// 1.
	persona = nzWalletObj.getPersonabyIndex(0);
    //user trust points come first, then persona trust points
    if (utcIndex < persona.getUTPCount())
    {
      cert = persona.getUTPCertificate(utcIndex);
    }
    else
    {
	  cert = persona.getPTPCertificate(utcIndex - persona.getUTPCount());
    }
	trace("Raw DN: "+cert.getSubName());
	return new OwmoCertificate(cert.getSubName(),
                             cert.getIssuerName(),
							 cert.getVersion(),
                             cert.getSerialNumber(),
                             cert.getExpiryDate(),
                             cert.getKeySize(),
                             cert.getKeyType(),
                             cert.getKeyUsage(),
                             cert.getMD5Digest(),
                             cert.getSHA1Digest());
  }

  /**
   * Compares against the value stored through setPersonaTypes; an open wallet is required.
   */
  public boolean isValidPassword(String password)
  {
    return nzWalletObj.getPersonaTypes().equals(password);
  }
  
  /**
   * The WRL is trimmed and its five-character "file:" prefix is removed, so "file:/u/w" gives
   * "/u/w".
   */
  public String getWalletDirectory()
  {
    String walletfile = nzWalletObj.getWRL();
    return getWalletDirFromWRL((walletfile == null ? null : walletfile.trim()));
  }

  /**
   * Only one persona is used by this class, so the count is 1 when a wallet object exists and 0
   * otherwise.
   */
  public int getPersonaCount()
  {
    int persCount = 0;
	try {
       if(nzWalletObj != null)
    	 persCount = 1;
    } catch(Exception ex) {
    }
    return persCount;
  }

  /**
   * The total defines the valid index range for getTrustedCert, getB64TrustedCert and
   * deleteTrustPoint.
   */
  public int getTrustedCertCount()
  {
    NZPersona persona = nzWalletObj.getPersonabyIndex(0); //get default persona
    int utcCount = persona.getUTPCount();
    int ptcCount = persona.getPTPCount();
    return utcCount + ptcCount;
  }

  public int getEntTrustedCertCount()
  {
    NZPersona persona = nzWalletObj.getPersonabyIndex(0); //get default persona
    return persona.getETPCount();
  }

  /**
   * Reports 1 when persona 0 has at least one secret-store alias and 0 when it has none, not the
   * number of aliases.
   */
  public int secretCount()
  {
	return (getSecretStoreAliasTableInfo().size() == 0) ? 0 : 1;
  }

  public int getKpCount()
  { 
     return keyPairCounts.size();
  }

  /**
   * One three-element row per alias of persona 0: the alias itself, then two empty strings.
   */
  public Vector getSecretStoreAliasTableInfo()
  {
    Vector result = new Vector();
    String[] rows; 
	NZPersona persona = nzWalletObj.getPersonabyIndex(0);
    AdminTRACE.d("OwmoClient: secret store length " +  persona.getSecretStoreAliasA().length);
	for (int i=0; i < persona.getSecretStoreAliasA().length; i++){
		AdminTRACE.d("OwmoClient: secret store entry " + i + " " + persona.getSecretStoreAliasA()[i]);
		rows = new String[3];	
		rows[0] = persona.getSecretStoreAliasA()[i];
		rows[1] = "";
		rows[2] = "";
		result.addElement(rows);
	}
    
    return result;
  }

  /**
   * The header fields are fixed literals; only the number of rows comes from the wallet, one
   * "ETC_i" row per enterprise trust point, each with the same fixed date text.
   */
  public EntTrustedCertListInfo getEntTrustedCertListInfo()
  {
    EntTrustedCertListInfo result;
    int certId;
    String certName = "Name";
    String dummyExpDate = "August 19' 1999";
    String dummyIssueDate = "August 12' 1998";
    String certIssuer = "Issuer";
    int certKeyLength = 10437474;
    String certMD5FP = "F0:67:E4:A3:1C:8B:67:E4:A3:1C:8B:67:E4:A3:1C:8B";

    result = new EntTrustedCertListInfo(certName, certIssuer, certKeyLength,
                                        dummyIssueDate, dummyExpDate,
                                        certMD5FP);
    
    for(int i = 0; i < getEntTrustedCertCount(); i++)
    {
      certId = i;
      certName = "ETC_" +certId;
      result.addRow(certName, "12th Aug 99");
    }

    return result;
  }

  /**
   * Dispatches on the slot's status: a request slot yields an OwmoCertRequest, a certificate slot
   * yields an OwmoCertificate, and an empty, unknown or out-of-range slot yields null.
   */
  public Object getCertificate(int certId)
  {
    Object result = null;
    NZPersona persona = nzWalletObj.getPersonabyIndex(0);

    switch(getCertStatus(certId))
    {
      case CERT_STATUS_REQ :
		result = getUserCertReq(certId);
		break;

      case CERT_STATUS_CERT :
		result = getUserCert(certId);
		break;

      case CERT_STATUS_EMPTY :
      default:
        result = null;
    }
    return result;
  }

  /**
   * Returns CERT_STATUS_NONE (0) when no wallet is open or when KpCount is at or past the last
   * slot, so callers can probe indexes without a bounds check; a negative index still reaches
   * elementAt and throws.
   */
  public int getCertStatus(int KpCount)
  {
    if((nzWalletObj == null)|| (walletExists == false) || (KpCount >= getKpCount())) {
      return CERT_STATUS_NONE;
    }
    Integer st =(Integer) certStatuses.elementAt(KpCount);
    return st.intValue();
  }

  /**
   * Adds "file:" unless it is already present, e.g. "/u/w" becomes "file:/u/w"; a null path is
   * returned as null.
   */
  public String getFullWRL(String filepath)
  {
      String WRL = null;
      if ((filepath != null) && ! filepath.startsWith("file:")) { 
			//Add file: if filepath does not have it.
		WRL = "file:" + filepath;
	  }
	  else //do nothing
	  {
		WRL = filepath;
	  }
      return WRL;
  }

  /**
   * For any WRL starting with "file", the first five characters are dropped, which assumes a
   * "file:" form; other values and null pass through.
   */
  public String getWalletDirFromWRL(String WRL)
  {
    String dirName;
    if ((WRL != null) && WRL.startsWith("file"))
    {
      dirName = WRL.substring("file".length() +1);
    }
    else
    {
      dirName = WRL;
    }
    return dirName;
  }

  /**
   * Any previous wallet is freed before the load is tried, so a failed load leaves nzWalletObj
   * null. On success the WRL and password are recorded, the slot vectors are rebuilt and the state
   * is saved.
   */
  public boolean loadWallet(String filepath, String passwd)
  {
	 //first unload prev wallet
     String WRL = null;  
     trace("Inside loadwallet");
     WRL = getFullWRL(filepath);//Add file: if filepath does not have it.
	 try {
	     if (nzWalletObj != null)
	     {
	        nzWalletObj.freeWalletCMem();
			nzWalletObj = null;
	     }
         // Returns null rather than throwing for some failures, which is checked separately from
         // the NZException path.
         nzWalletObj = NZWallet.getPersonasWithTypeOld(WRL,passwd);		 
         if (nzWalletObj == null)
		   return false;
		 nzWalletObj.setWRL(WRL);
		 //set default persona type to that of nzWalletObj
		 nzWalletObj.setPersonaTypes(passwd);
     	trace("BEFORE...update KPCOUNT");
    	updateStatusKpcount();		
        walletExists = true;
		setSavedState(true);
	 	return true; 
	 } catch (NZException ex) {
		trace("Loading exception: " + ex.toString()); 
		return false;//failed loading wallet
     }
   }

   /**
    * One row per trusted certificate, in getTrustedCert index order: display name, key size as
    * text, key type.
    */
   public Vector getTrustedCertTableInfo()
   {
	   Vector result = new Vector();
       String[] row;
       int utcCount = getTrustedCertCount();
       String subName = "";
	   OwmoCertificate cert = null;
       for(int i = 0; i < utcCount; i++)
       {
	     row = new String[3];
	     cert = getTrustedCert(i);
		 subName = cert.getSubName();
		 String commonName = (getValueFromKey(subName, "CN", ",")).trim();
		 
		 // getValueFromKey returns the literal "null" when no token starts with "CN", so that
		 // case, like an empty value, falls back to the first attribute value of the DN.
		 if ((commonName == null) || (commonName.length() < 1) || commonName.equals("null"))
		 {
			commonName = getLeftKeyValue(subName);
		 }
		 row[0] = commonName;
		 row[1] = new String(String.valueOf(cert.getKeySize()));
  	     row[2] = cert.getKeyType();
		 result.addElement(row);
       }
       return result;
     } 

   /**
    * Returns the value of the first attribute: the text after the first "=", up to the last comma
    * before the second "=", with surrounding quotes removed. Example: "CN=a,b, O=x" gives "a,b". A
    * DN with one "=" or no comma there makes substring throw, and the catch returns the whole DN.
    */
   public static String getLeftKeyValue(String psDN) 
   {
	String subName = null;
	try {
		if (psDN != null)
		{
			int firstIndex = psDN.indexOf("=");
		
			int nextIndex = psDN.indexOf("=", firstIndex+1);
			subName = psDN.substring(firstIndex+1, nextIndex);
			subName = subName.substring(0, subName.lastIndexOf(","));
		
			if (subName.startsWith("\""))
			{
			//Starts with a quote. Remove the surrounding quotes.
				subName = subName.substring(1, subName.length()-1);
			}
		}
	  } catch (Exception e)
	  {
		subName = psDN;
	  }	
	return subName;
  }

  /**
   * Splits on psTokenString and takes the first token that begins with psSearchKey, dropping the
   * key plus one character and trimming. Example: "CN=abc,O=x" with key "CN" gives "abc". A
   * leading space stops a token from matching. When nothing matches or the input is null, the
   * string "null" is returned, not a null reference.
   */
  public static String getValueFromKey(String psSearchString, 
                  				   String psSearchKey,
				  				   String psTokenString)
  {
    String subName = null;
	if (psSearchString != null)
	{
	  StringTokenizer nameObj = new StringTokenizer(psSearchString, psTokenString);
	  String token = null;
	 
	  while (nameObj.hasMoreTokens())
	  {
		token = nameObj.nextToken();
	    if (token.startsWith(psSearchKey))
	    {
		   subName = token.substring(psSearchKey.length()+1);
		   subName = subName.trim();
		   break;
	    }
      }
   	  if (subName == null)
   	  {
		subName = new String("null"); 
   	  }
	}
	else 
	{
	  subName = new String("null"); 
	}
  	
 	return subName;
  }

  /**
   * Reverses the order of the attributes in a DN and joins them with ", ". It splits on "=" and
   * divides each middle piece at its last comma into the previous value and the next key. Example:
   * "C=US, CN=abc" gives "CN=abc, C=US". Any exception, including from null input, returns the
   * input unchanged.
   */
  public static String reverseToken(String psDN)
  {
	  String subName = new String();
	  String appenStr = new String();
	 
	  Vector equalKey = new Vector();
	  Vector commaKey = new Vector();
	  
	  int vectorIndex = 0;
	  int equalIndex = 0;

	  try {
        StringTokenizer nameObj = new StringTokenizer(psDN, "=");
		
		int keySize = nameObj.countTokens();
		
 		for (int i = 0; i < keySize; i++)
		{
		   String reverseString = nameObj.nextToken();
		   int commaIndex = reverseString.lastIndexOf(",");
		   if (i == 0)
		   {
			  commaKey.addElement(reverseString);
		   }
		   else if (i == keySize -1)
		   {
			  equalKey.addElement(reverseString);
		   }
		   else
		   {
			  equalKey.addElement(reverseString.substring(0,commaIndex).trim());

			  commaKey.addElement(reverseString.substring(commaIndex+1).trim());
		   }
		}

		// Index j pairs key j with value j; walking backwards emits the last attribute first, with
		// a separator between pairs only.
		for (int j = equalKey.size()-1 ; j >= 0 ; j--) 
		{
		  subName += (String)commaKey.elementAt(j) + "="+(String)equalKey.elementAt(j);

		  if (j > 0)
		  {
			subName += ", ";
		  }
	     }
	     return subName; 
	} catch (Exception e) {
	  return psDN;
	}
  }

  /**
   * Uppercases each attribute name (from the preceding comma, or from the start, up to its "=")
   * and leaves values as they are. The input is trimmed first, and any exception returns the
   * untrimmed original.
   */
  public static String setTokenKeyUpperCase(String psDN)
  {
	  String origDN = psDN;
	  String subName = new String();
	  String appenStr = new String();
	 
	  Vector equalKey = new Vector();
	  Vector commaKey = new Vector();
	  
	  int vectorIndex = 0;
	  int equalIndex = 0;
	  int commaIndex = 0;

	  try {
	    psDN = psDN.trim();

		if ((psDN == null) || (psDN.length() < 1))
		{
			return origDN;
		}

		// The search starts at index 1, so an "=" at position 0 is skipped. For "cn=abc,c=us" this
		// records equal signs at 2 and 8 with name starts 0 and 6; the string length, 11, is then
		// added as the final boundary.
		while((equalIndex = psDN.indexOf("=",equalIndex+1)) >= 0)
		{
		  commaIndex = psDN.lastIndexOf(",",equalIndex);
		  if (commaIndex < 0)
          {
			commaIndex = 0;
		  }
          commaKey.addElement(new Integer(commaIndex));
		  equalKey.addElement(new Integer(equalIndex));
        }
		commaKey.addElement(new Integer(psDN.length()));
        
		int j = 0;
		int i = 0;
   	    
	    subName = new String();

	    // Each pass appends one uppercased name and its "=value" up to the next name start. For
	    // "cn=abc,c=us" the passes append "CN=abc" and then ",C=us", and the loop ends when 11
	    // characters have been built. A DN without "=" makes elementAt throw, and the original is
	    // returned.
	    while (subName.length() != psDN.length())
	    {
		  String stemp = new String();
		  appenStr = new String();

		  int low	= ((Integer)(commaKey.elementAt(j++))).intValue();
		  int high	= ((Integer)(equalKey.elementAt(i++))).intValue();
		  int extraLow	= ((Integer)(commaKey.elementAt(i))).intValue();
		  appenStr	= psDN.substring(low, high);
		  appenStr	= appenStr.toUpperCase(); 
		  stemp		= psDN.substring(high,extraLow);
		  subName	+= (appenStr+stemp); 
       	 }
	}  catch (Exception exp) {
		traceException(exp);
        return origDN;
	}
  	return subName;
  }

  // Certificate Request
  public String getB64CertReq(int req_id)
  {
    // req_id indexes persona 0's certificate requests directly, not through the slot vectors; any
    // failure returns null.
    try {
      NZPersona persona = nzWalletObj.getPersonabyIndex(0); //get default persona
	  NZCertReq cert = persona.getCertRequest(req_id);
	  
	  return cert.toB64Format();
    } catch(Exception ex) {
	  trace(ex.toString());
      return null;
    }
  }

  /**
   * The slot must hold a request according to the status vector; otherwise, or on NZException,
   * null is returned. The request is then read from persona 0 at the same index.
   */
  public OwmoCertRequest getUserCertReq(int idNumber) 
  {
 	trace(" Requesting Certificate Request at index: "+idNumber);
	if (getCertStatus(idNumber) != CERT_STATUS_REQ)
	{
   	   trace(" There is no Certificate Request at :"+idNumber);
	   return null;
	}
    NZCertReq curCert;
 	NZPersona persona = nzWalletObj.getPersonabyIndex(0); //get default persona
    try
    {
	  curCert = persona.getCertRequest(idNumber);
	  return new OwmoCertRequest(	curCert.getSubName(),
									curCert.getKeySize(),
									curCert.getKeyType(),
									curCert.toB64Format());
 	} catch (NZException e)
	{
	  trace(e.toString());
      return null;
	}
  }

  /**
   * The slot's key-pair count is looked up, and the first certificate of persona 0 with the same
   * count is returned; slot order and certificate order need not match. null is returned when the
   * slot has no certificate or none matches.
   */
  public OwmoCertificate getUserCert(int idNumber)
  {
 	trace(" Requesting Certificate at index: "+idNumber);
	if (getCertStatus(idNumber) != CERT_STATUS_CERT)
	{
   	   trace(" There is no Certificate at :"+idNumber);
	   return null;
	}

    NZCertificate curCert = null;
 	NZPersona persona = nzWalletObj.getPersonabyIndex(0); //get default persona
    if( persona.getCertificateCount() <= 0) 
	{
	   trace("Certificate Count <= 0");
 	   return null;
    }
    
	int max = persona.getCertificateCount();
    // The status check above passed, so idNumber is a valid index here.
    int searchKpCount = ((Integer)(keyPairCounts.elementAt(idNumber))).intValue();

	trace(" searchKpCount: "+searchKpCount);

    for(int i = 0;  i < max; i++) 
	{
	   curCert = persona.getCertificate(i);
	   trace(" Certificate-keyPairCount: "+curCert.getKeyPairCount());
	   if (curCert.getKeyPairCount() == searchKpCount) {
	      return new OwmoCertificate(curCert.getSubName(),
                             curCert.getIssuerName(),
				    		 curCert.getVersion(),
                             curCert.getSerialNumber(),
                             curCert.getExpiryDate(),
                             curCert.getKeySize(),
                             curCert.getKeyType(),
                             curCert.getKeyUsage(),
                             curCert.getMD5Digest(),
                             curCert.getSHA1Digest());
		}
	}
	trace(" Returning a NULL OwmoCertificate ");
    return null;
  }

  /**
   * Uses the same key-pair-count match as getUserCert but without the status check; an
   * out-of-range slot throws inside the try, and null is returned.
   */
  public String getB64UserCert(int idNumber)
  {
    try {
	   NZCertificate curCert = null;
 	   NZPersona persona = nzWalletObj.getPersonabyIndex(0); //get default persona
           
	   int max = persona.getCertificateCount();
       int searchKpCount = ((Integer)(keyPairCounts.elementAt(idNumber))).intValue();

       for(int i = 0;  i < max; i++) 
	   {
	     curCert = persona.getCertificate(i);
	     if (curCert.getKeyPairCount() == searchKpCount) {
		   return curCert.toB64Format();
		 }
       } 
       return null;
    } catch(Exception ex) {
	  trace(ex.toString());
      return null;
    }
  }

  /**
   * Uses the same user-then-persona trust point index range as getTrustedCert; any failure or
   * missing certificate yields null.
   */
  public String getB64TrustedCert(int idNumber)
  {
    NZCertificate curCert = null;
	try {
 	  NZPersona persona = nzWalletObj.getPersonabyIndex(0); //get default persona
      if (idNumber < persona.getUTPCount())
      {
        curCert = persona.getUTPCertificate(idNumber);
      }
      else
      {
	    curCert = persona.getPTPCertificate(idNumber - persona.getUTPCount());
      } 
      if (curCert == null)
		return null;
      return curCert.toB64Format();
	} 
	catch(Exception ex) {
	  trace(ex.toString());
      return null;
    }
  }

  /**
   * Test driver: creates a wallet, adds a 512-bit request, writes it to a file, stores the wallet
   * and closes it.
   */
  public static void main3(String args[]) throws Exception
  {
    OwmoClient testObj = new OwmoClient();
	String location = "/scratch/wltuser/project/eleven/owman/jni_removal/wall/serv/test_wall";
	String password = "serv";
	String creqLoc = "creq.txt";
	String certreq = "CN=new_wallet_test,C=US";
	int keysize = 512;
	
	testObj.createNewEmptyWallet(password);
	testObj.createCertificateRequest(certreq,keysize);
	int i2date = testObj.writeB64Identity(
				testObj.getB64CertReq(0),location, creqLoc);

	testObj.storeAsWallet(location);
    testObj.closeWallet();
  }

  /**
   * Test driver: loads a wallet, installs one trust point and one user certificate, stores and
   * closes it.
   */
  public static void main4(String args[]) throws Exception
  {
    OwmoClient testObj = new OwmoClient();
	String location = "/scratch/wltuser/project/eleven/owman/jni_removal/wall/serv/test_wall";
	String password = "serv";

	String icaCert = "-----BEGIN CERTIFICATE-----MIIBsTCCARoCAQAwDQYJKoZIhvcNAQEEBQAwITELMAkGA1UEBhMCVVMxEjAQBgNVBAMMCXJvb3RfdGVzdDAeFw0wNjA5MDQxMzI5NTJaFw0xNjA5MDExMzI5NTJaMCExCzAJBgNVBAYTAlVTMRIwEAYDVQQDDAlyb290X3Rlc3QwgZ8wDQYJKoZIhvcNAQEBBQADgY0AMIGJAoGBAJ8JTrqnhXMGpOUXRuR2Nfg3ioUMnlyZOYtcU2AdbWtssL6pA3jWdKJQg6QRNuSlFRKxDp6gajfOZvtqWwxDmY0J0mdFqM/KZascXLDJytWdq6LWnc/cj4jUaGHEiT18LiM6hCOl5eDmWe69Xp0yD/Ab1UK5QoiS8CyCSk1vaU4jAgMBAAEwDQYJKoZIhvcNAQEEBQADgYEAj/M1sY+8MpmuujLJw1SIsnWvp69p8kQL0wiIbnOHqinmwCWv/LG3AWM6P6zvd6q46J6szJtA8+FyEDpTyncVheczDwMXb56GpUAjE2i7J4oPCbUvwdkd7pST9SnI70r9WE8WysP665RTTmA94N0jD4DbmO5KgsLEHfuGElXIGsw=\n-----END CERTIFICATE-----";

	String certificate = "-----BEGIN CERTIFICATE-----MIIBcjCB3AIBADANBgkqhkiG9w0BAQQFADAhMQswCQYDVQQGEwJVUzESMBAGA1UEAwwJcm9vdF90ZXN0MB4XDTA2MTAzMTIyMDIyM1oXDTE2MTAyODIxMDIyM1owJzELMAkGA1UEBhMCVVMxGDAWBgNVBAMMD25ld193YWxsZXRfdGVzdDBcMA0GCSqGSIb3DQEBAQUAA0sAMEgCQQCGo9Ph2/MDTATnZdLpO8n9rPXQyzoACCwfZhCDZZm/uAmPDu+07wiLFFzr81esTdAcK+nhZNyIULXScZRHmo6lAgMBAAEwDQYJKoZIhvcNAQEEBQADgYEAkTelQ9a+BokVIFQh2xdZFn2WeZ9JVmiGwfHsYlAZYaj2EGqSUsIPCLtsFBJKBr8za/gQHyU8k4b4+Hsvby8rT//VzABBtHT0Ek93DYDdIugds19S4SZxy/i2WuEBi4hLxGgveGVuKKUTVG5myVHYZWJ7Fx9pNYx/1M1oAwyFOg0=\n-----END CERTIFICATE-----";

	testObj.loadWallet(location, password);
	System.out.println("wallet loaded");

	testObj.installB64Cert("NZDST_CLEAR_PTP", icaCert);
	testObj.installB64Cert("NZDST_CERTIFICATE", certificate);
	testObj.storeAsWallet (location);
    testObj.closeWallet();
  }

  /**
   * Test driver that loads a wallet, prints each count and every certificate, request, private key
   * and trust point, and then deletes entry 0 of each kind before closing.
   */
  public static void main(String args[]) throws Exception
  {
    OwmoClient testObj = new OwmoClient();
	String location = "/scratch/wltuser/project/eleven/owman/jni_removal/wall/serv";
	String sourceLocation = "/scratch/wltuser/project/eleven/owman/jni_removal/wall/serv/test_wall";
	String targetLocation = "/scratch/wltuser/project/eleven/owman/jni_removal/wall/serv/test_wall2";
	String password = "serv";
	System.out.println("isDomesticVer=" + testObj.isDomesticVer());
    testObj.loadWallet(location, password);
	System.out.println("wallet loaded");

    System.out.println("isWalletExists=" + testObj.isWalletExists());
    System.out.println("isSaveable=" + testObj.isSaveable());
    System.out.println("persona count=" + testObj.getPersonaCount());
    System.out.println("cert count=" + testObj.getCertCount());
    System.out.println("trusted cert count=" + testObj.getTrustedCertCount());
    System.out.println("keypair count=" + testObj.getKpCount());
    System.out.println("enterprise trust cert count=" + testObj.getEntTrustedCertCount());
    System.out.println("secret count=" + testObj.secretCount());
    System.out.println("is valid password=" + testObj.isValidPassword(password));
    System.out.println("is saved=" + testObj.isSaved());
    System.out.println("DefaultDirectory=" + testObj.getDefaultDirectory());
    System.out.println("WalletDirectory=" + testObj.getWalletDirectory());
    System.out.println("SecretStoreAliasTableInfo size=" + testObj.getSecretStoreAliasTableInfo().size());
	System.out.println("Pvt key..");
	for (int i = 0; i < testObj.getKpCount(); i++)
	{
		System.out.println("Pvt key "+i);
		System.out.println(testObj.getB64EncPrivateKey(i));
	}
    OwmoCertificate cert;
	System.out.println("Certs..");
    for (int i = 0 ; i < testObj.getCertCount(); i++)
	{
		cert = testObj.getUserCert(i);
		testObj.getCertificate(i);
		System.out.println("Cert "+i);
		System.out.println(testObj.getB64UserCert(i));
	}
    OwmoCertRequest creq;
	System.out.println("Certs Req..");
    for (int i = 0 ; i < testObj.getKpCount(); i++)
	{
		creq = testObj.getUserCertReq(i);
		System.out.println("Cert req"+i);
		System.out.println(testObj.getB64CertReq(i));
	}
	System.out.println("Trusted certs..");
    for (int i = 0 ; i < testObj.getTrustedCertCount(); i++)
	{
		cert = testObj.getTrustedCert(i);
		System.out.println("Trusted cert "+i);
		System.out.println(testObj.getB64TrustedCert(i));
	}
	// These deletions change only the in-memory wallet; nothing is stored before closeWallet.
	testObj.deleteUserCert(0);
	testObj.deleteCertificateReq(0);
	testObj.deleteTrustPoint(0);
    testObj.closeWallet();
	System.out.println("Done OwmoClient test");
  }

/**
 * The certificate is found by the slot's key-pair count, as in getUserCert. Only NZException is
 * caught, so an out-of-range idNumber lets the exception from elementAt propagate. The slot
 * vectors are left unchanged.
 */
public boolean deleteUserCert(int idNumber) 
  {
    NZCertificate curCert;
	try {
	 NZPersona nzPersona = nzWalletObj.getPersonabyIndex(0); //get default persona
	
 	 int max = nzPersona.getCertificateCount();
	 int searchKpCount = ((Integer)(keyPairCounts.elementAt(idNumber))).intValue();
	 trace(" searchKpCount: "+searchKpCount);

     for(int i = 0;  i < max; i++) 
	 {
		curCert = nzPersona.getCertificate(i);
        trace(" Certificate-keyPairCount: "+curCert.getKeyPairCount());
		if (curCert.getKeyPairCount() == searchKpCount) 
		{
	 		    boolean rt = nzWalletObj.deleteCertOrTP(nzPersona, curCert);
		        if (rt) 
		         setSavedState(false);
		        return rt;
		}
	 }
	}
	catch (NZException ex)
    {
	  trace(ex.toString());
    }
      return false; //failure..
  }

/**
 * Index rules match getTrustedCert: user trust points first, then persona trust points.
 */
public boolean deleteTrustPoint(int idNumber) 
  {
    NZCertificate curCert;
	try {
	  NZPersona nzPersona = nzWalletObj.getPersonabyIndex(0); //get default persona
      if (idNumber < nzPersona.getUTPCount())
      {
        curCert = nzPersona.getUTPCertificate(idNumber);
      }
      else
      {
        curCert = nzPersona.getPTPCertificate(idNumber - nzPersona.getUTPCount());
      }
	  boolean rt = nzWalletObj.deleteCertOrTP(nzPersona, curCert);
	  if (rt)
	    setSavedState(false);
	   return rt;
    } catch (NZException ex)
    {
      trace(ex.toString());
    }
    return false; //failure..
  }
  
/**
 * reqIndex indexes persona 0's requests directly; only a successful delete marks the wallet
 * unsaved.
 */
public boolean deleteCertificateReq(int reqIndex) 
{
	NZCertReq certReq;
	try {
	  NZPersona nzPersona = nzWalletObj.getPersonabyIndex(0); //get default persona
	  certReq = nzPersona.getCertRequest(reqIndex);
  	  boolean rt = nzWalletObj.deleteCertRequest(nzPersona, certReq);		
	  if (rt)
	    setSavedState(false);
	   return rt;
	} 
	catch (NZException ex)
	{
	   trace(ex.toString());
    }
    return false; //failure..
}

  /**
   * Deletes "ewallet.p12" if it exists, otherwise tries "ewallet.der"; delete returns false when
   * that file is absent too, and exceptions also give false.
   */
  public boolean deleteEncWallet(String walletPath)
  {
    try {
      File encFile = new File(walletPath, "ewallet.p12");
      boolean retval = false;
      if(encFile.exists())
        retval = encFile.delete();
      else
      {
        encFile = new File(walletPath, "ewallet.der");
        retval = encFile.delete();
      }
      return retval; 
    } catch(Exception ex)
    {
    }
    return false;
  }

   /**
    * Character-by-character reversal, e.g. "abc" becomes "cba"; null input throws.
    */
   public static String reverseString(String psName) {
		int inputLength = psName.length();
		char [] reverse = new char[inputLength];
		char [] temp = psName.toCharArray();
		
		for (int i = 0; i < inputLength; i++) {
			reverse[i] = temp[inputLength -i -1];
		}
		return (new String(reverse));
	}
  
	/**
	 * Fetches the private key data of slot keyId from persona 0, passing the stored password
	 * value; any exception returns null.
	 */
	public String getB64EncPrivateKey(int keyId) 
	{
		String privKey = null;
	 try
      {
       //get NZPersona
		NZPersona persObj = nzWalletObj.getPersonabyIndex(0);
		String pt = nzWalletObj.getPersonaTypes();
	    privKey = persObj.getB64PrivateKeyData(pt,keyId);
      }
      catch(Exception ex)
      {
		  trace("Get Enc. private key failed");
      }      
      return privKey;
   }

	/**
	 * Writes idString's bytes in the platform default charset to filePath/fileName. Returns 0 on
	 * success, -2 for a NullPointerException when fileName is null, and -1 for any other failure,
	 * including a null idString.
	 */
	public int writeB64Identity(String idString, String filePath,
		String fileName) {
		try {
			//create a file output stream
			File oFile = new File(filePath, fileName);
			byte[] idBytes = idString.getBytes();
			try (FileOutputStream fos = new FileOutputStream(oFile)) {
				fos.write(idBytes);
				fos.flush();
			}
			return 0;
		} catch (java.lang.NullPointerException npe) {
			if (fileName == null)
				return -2;

			return -1;

		} catch (Exception e) {
			trace("Exception Caught: " + e.toString());
			return -1;
		}
	}

    /**
     * Rebuilds both slot vectors from persona 0's private keys, so index i of each vector
     * describes private key i. Both are cleared first, so a wallet with no keys ends up with zero
     * slots.
     */
    public void updateStatusKpcount()
    {
  	  NZPersona nzPersona;
      NZPersonaPvt curPvtKey; 
	  Integer st;
      Integer kpC;

	  nzPersona = nzWalletObj.getPersonabyIndex(0);
      int keySize = nzPersona.getPvtKeyCount(); 		      
	  int i = 0;
      certStatuses.removeAllElements();
      keyPairCounts.removeAllElements();
      //get keyPairCount and its state
      if(keySize == 0) {
        //empty wallet
        return;
      }else {
		for (; i < keySize; i++)
		{
		  curPvtKey = nzPersona.getPersonaPvt(i);
		  st = new Integer(curPvtKey.getState());
		  trace("State: "+curPvtKey.getState());
		  kpC = new Integer(curPvtKey.getKeyPairCount());
		  trace("KpCount: "+curPvtKey.getKeyPairCount());
          certStatuses.addElement(st);
          keyPairCounts.addElement(kpC);
        }
      }
    }

  /**
   * Same name choice as getTrustedCertTableInfo, the CN or else the first attribute value,
   * returned as one name per trusted index.
   */
  public String[] getTrustedCertListInfo()
  {
    int utcCount;
    OwmoCertificate curCert;
    String[] result;
    String subName = "";

    utcCount = getTrustedCertCount();
    result = new String[utcCount];

    for(int i = 0; i < utcCount; i++)
    {
      curCert = getTrustedCert(i);
      subName = curCert.getSubName();
      subName = getValueFromKey(subName, "CN", ",").trim();

      if((subName == null) || (subName.length() < 1) || (subName.equals("null")))
        subName = getLeftKeyValue(curCert.getSubName());

      result[i] = subName;
    }
    return result;
  }
}
