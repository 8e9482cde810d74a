/*
 * Wraps either a password-protected OracleWallet or the byte array returned by NZNative.v behind
 * one object that caches the wallet's personas as NZPersona instances. It also offers certificate
 * install and delete, saving, PKCS#12 export, and directory upload and download. Wallet-backed
 * instances keep the wallet in myWltPtr2 and its password in walletPassword. attachWallet rebuilds
 * the personas vector from the wallet, and each method that changes the wallet calls it again so
 * the cache follows the wallet. PKCS#11-backed instances keep pkcs11Data and fill pkcs11Personas
 * instead, leaving myWltPtr2 null, so wallet methods such as setWRL, storeWallet and installCerts
 * need a wallet-backed instance. setWRL must run before storeWallet or storeSSOWallet, which
 * otherwise throw.
 */
package oracle.security.wallet;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.security.KeyStoreException;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.security.admin.util.AdminTRACE;
import oracle.security.crypto.cert.PKCS7;
import oracle.security.crypto.cert.X509;
import oracle.security.pki.OracleWallet;
import oracle.security.pki.OracleWalletPersona;
import oracle.security.pki.internal.OraclePKIX509CertHelper;
import oracle.sysman.vd.euser.directory.Wallet;
import oracle.sysman.vd.euser.net.NNFLAdministrator;
import oracle.sysman.vd.euser.net.NNFLLogin;

import compat.sun.misc.BASE64Encoder;

public class NZWallet {
	/**
	 * The certificate constants are PEM text: the BEGIN marker, a newline, the whole base64 body
	 * on a single line, then the END marker. This one and some others join the body directly to
	 * the END marker, while others put a newline before it.
	 */
	public static final String EntrustMainCA = "-----BEGIN CERTIFICATE-----\nMIIE2DCCBEGgAwIBAgIEN0rSQzANBgkqhkiG9w0BAQUFADCBwzELMAkGA1UEBhMCVVMxFDASBgNVBAoTC0VudHJ1c3QubmV0MTswOQYDVQQLEzJ3d3cuZW50cnVzdC5uZXQvQ1BTIGluY29ycC4gYnkgcmVmLiAobGltaXRzIGxpYWIuKTElMCMGA1UECxMcKGMpIDE5OTkgRW50cnVzdC5uZXQgTGltaXRlZDE6MDgGA1UEAxMxRW50cnVzdC5uZXQgU2VjdXJlIFNlcnZlciBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTAeFw05OTA1MjUxNjA5NDBaFw0xOTA1MjUxNjM5NDBaMIHDMQswCQYDVQQGEwJVUzEUMBIGA1UEChMLRW50cnVzdC5uZXQxOzA5BgNVBAsTMnd3dy5lbnRydXN0Lm5ldC9DUFMgaW5jb3JwLiBieSByZWYuIChsaW1pdHMgbGlhYi4pMSUwIwYDVQQLExwoYykgMTk5OSBFbnRydXN0Lm5ldCBMaW1pdGVkMTowOAYDVQQDEzFFbnRydXN0Lm5ldCBTZWN1cmUgU2VydmVyIENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGdMA0GCSqGSIb3DQEBAQUAA4GLADCBhwKBgQDNKIM0VBuJ8w+vN5Ex/68xYMmo6LIQaO2f55M28Qpku0f1BBc/I0dNxScZgSYMVHINiC3ZH5oSn7yzcdOAGT9HZnuMNSjSuQrfJNqc1lB5gXpa0zf3wkrYKZImZNHkmGw6AIr1NJtl+O3jEP/9uElY3KDegjlrgbEWGWG5VLbmQwIBA6OCAdcwggHTMBEGCWCGSAGG+EIBAQQEAwIABzCCARkGA1UdHwSCARAwggEMMIHeoIHboIHYpIHVMIHSMQswCQYDVQQGEwJVUzEUMBIGA1UEChMLRW50cnVzdC5uZXQxOzA5BgNVBAsTMnd3dy5lbnRydXN0Lm5ldC9DUFMgaW5jb3JwLiBieSByZWYuIChsaW1pdHMgbGlhYi4pMSUwIwYDVQQLExwoYykgMTk5OSBFbnRydXN0Lm5ldCBMaW1pdGVkMTowOAYDVQQDEzFFbnRydXN0Lm5ldCBTZWN1cmUgU2VydmVyIENlcnRpZmljYXRpb24gQXV0aG9yaXR5MQ0wCwYDVQQDEwRDUkwxMCmgJ6AlhiNodHRwOi8vd3d3LmVudHJ1c3QubmV0L0NSTC9uZXQxLmNybDArBgNVHRAEJDAigA8xOTk5MDUyNTE2MDk0MFqBDzIwMTkwNTI1MTYwOTQwWjALBgNVHQ8EBAMCAQYwHwYDVR0jBBgwFoAU8BdiE1U9s/8KAGv7UISX8+1i0BowHQYDVR0OBBYEFPAXYhNVPbP/CgBr+1CEl/PtYtAaMAwGA1UdEwQFMAMBAf8wGQYJKoZIhvZ9B0EABAwwChsEVjQuMAMCBJAwDQYJKoZIhvcNAQEFBQADgYEAkNwwAvpkdMKnCqV8IY00F6j7Rw7/JXyNEwr75Ji174z4xRAN95K+8cPV1ZVqBLssziY2ZcgxxufuP+NXdYR6Ee9GTxj005i7qIcyunL2POI9n9cd2cNgQ4xYDiKWL2KjLB+6rQXvqzJ4h6BUcxm1XAX5Uj5tLUUL9wqT6u0G+bI=-----END CERTIFICATE-----\n";

	public static final String Verisign_class1 = "-----BEGIN CERTIFICATE-----\nMIICPDCCAaUCEDJQM89Q0VbzXIGtZVxPyCUwDQYJKoZIhvcNAQECBQAwXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAxIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MB4XDTk2MDEyOTAwMDAwMFoXDTIwMDEwNzIzNTk1OVowXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAxIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDlGb9to1ZhLZlIcfZn3rmN67eehoAKkQ76OCWvRoiC5XOooJskXQ0fzGVuDLDQVoQYh5oGmxChc9+0WDlrbsH2FdWoqD+qEgaNMax/sDTXjzRniAnNFBHiTkVWaR94AoDa3EeRKbs2yWNcxeDXLYd7obcysHswuiovMaruo2fa2wIDAQABMA0GCSqGSIb3DQEBAgUAA4GBAEtEZmBoZOSYG/OwcuaViXzde7OVwB0u2NgZ0C00PcZQmhCGjKo/O6gE/DdSlcPZydvN8oYGxLEb8IKIMEKOF1AcZHq4PplJdJf8rAJD+5YMVgQlDHx8h50kp9jwMim1pN9dokzFFjKoQvZFprY2ueC/ZTaTwtLXa9zeWdaiNfhF\n-----END CERTIFICATE-----\n";

	public static final String Verisign_class2 = "-----BEGIN CERTIFICATE-----\nMIICPDCCAaUCEC0b/EoXjaOR6+f/9YtFvgswDQYJKoZIhvcNAQECBQAwXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAyIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MB4XDTk2MDEyOTAwMDAwMFoXDTI4MDgwMTIzNTk1OVowXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAyIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC2WoujDWojg4BrzzmH9CETMwZMJaLtVRKXxaeAufqDwSCg+i8VDXyhYGt+eSz6Bg86rvYbb7HS/y8oUl+DfUvEerf4Zh+AVPy3wo5ZShRXRtGak75BkQO7FYCTXOvnzAhsPz6zSvz/S2wj1VCCJkQZjiPDceoZJEcEnnW/yKYAHwIDAQABMA0GCSqGSIb3DQEBAgUAA4GBAIobK/o5wXTXXtgZZKJYSi034DNHD6zt96rbHuSLBlxgJ8pFUs4W7z8GZOeUaHxgMxURaa+dYo2jA1Rrpr7l7gUYYAS/QoD90KioHgE796Ncr6Pc5iaAIzy4RHT3Cq5Ji2F4zCS/iIqnDupzGUH9TQPwiNHleI2lKk/2lw0Xd8rY\n-----END CERTIFICATE-----\n";

	public static final String Verisign_class3 = "-----BEGIN CERTIFICATE-----\nMIICPDCCAaUCEHC65B0Q2Sk0tjjKewPMur8wDQYJKoZIhvcNAQECBQAwXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAzIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MB4XDTk2MDEyOTAwMDAwMFoXDTI4MDgwMTIzNTk1OVowXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAzIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDJXFme8huKARS0EN8EQNvjV69qRUCPhAwL0TPZ2RHP7gJYHyX3KqhEBarsAx94f56TuZoAqiN91qyFomNFx3InzPRMxnVx0jnvT0Lwdd8KkMaOIG+YD/isI19wKTakyYbnsZogy1Olhec9vn2a/iRFM9x2Fe0PonFkTGUugWhFpwIDAQABMA0GCSqGSIb3DQEBAgUAA4GBALtMEivPLCYATxQT3ab7/AoRhIzzKBxnki98tsX63/Dolbwdj2wsqFHMc9ikwFPwTtYmwHYBV4GSXiHx0bH/59AhWM1pF+NEHJwZRDmJXNycAA9WjQKZ7aKQRUzkuxCkPfAyAw7xzvjoyVGM5mKf5p/AfbdynMk2OmufTqj/ZA1k\n-----END CERTIFICATE-----\n";

	public static final String EntrustGlobalCA = "-----BEGIN CERTIFICATE-----\nMIIElTCCA/6gAwIBAgIEOJsRPDANBgkqhkiG9w0BAQQFADCBujEUMBIGA1UEChMLRW50cnVzdC5uZXQxPzA9BgNVBAsUNnd3dy5lbnRydXN0Lm5ldC9TU0xfQ1BTIGluY29ycC4gYnkgcmVmLiAobGltaXRzIGxpYWIuKTElMCMGA1UECxMcKGMpIDIwMDAgRW50cnVzdC5uZXQgTGltaXRlZDE6MDgGA1UEAxMxRW50cnVzdC5uZXQgU2VjdXJlIFNlcnZlciBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTAeFw0wMDAyMDQxNzIwMDBaFw0yMDAyMDQxNzUwMDBaMIG6MRQwEgYDVQQKEwtFbnRydXN0Lm5ldDE/MD0GA1UECxQ2d3d3LmVudHJ1c3QubmV0L1NTTF9DUFMgaW5jb3JwLiBieSByZWYuIChsaW1pdHMgbGlhYi4pMSUwIwYDVQQLExwoYykgMjAwMCBFbnRydXN0Lm5ldCBMaW1pdGVkMTowOAYDVQQDEzFFbnRydXN0Lm5ldCBTZWN1cmUgU2VydmVyIENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDHwV9OcfHO8GCGD9JYf9Mzly0XonUwtZZkJi9ow0SrqHXmAGc0V55lxyKbc+bT3QgON1WqJUaBbL3+qPZ1V1eMkGxKwz6LS0MKyRFWmponIpnPVZ5h2QLifLZ8OAfc439PmrkDQYC2dWcTC5/oVzbIXQA23mYU2m52H083jIITiQIDAQABo4IBpDCCAaAwEQYJYIZIAYb4QgEBBAQDAgAHMIHjBgNVHR8EgdswgdgwgdWggdKggc+kgcwwgckxFDASBgNVBAoTC0VudHJ1c3QubmV0MT8wPQYDVQQLFDZ3d3cuZW50cnVzdC5uZXQvU1NMX0NQUyBpbmNvcnAuIGJ5IHJlZi4gKGxpbWl0cyBsaWFiLikxJTAjBgNVBAsTHChjKSAyMDAwIEVudHJ1c3QubmV0IExpbWl0ZWQxOjA4BgNVBAMTMUVudHJ1c3QubmV0IFNlY3VyZSBTZXJ2ZXIgQ2VydGlmaWNhdGlvbiBBdXRob3JpdHkxDTALBgNVBAMTBENSTDEwKwYDVR0QBCQwIoAPMjAwMDAyMDQxNzIwMDBagQ8yMDIwMDIwNDE3NTAwMFowCwYDVR0PBAQDAgEGMB8GA1UdIwQYMBaAFMtswGvjuz7L/CKc/vuLkpyw8m4iMB0GA1UdDgQWBBTLbMBr47s+y/winP77i5KcsPJuIjAMBgNVHRMEBTADAQH/MB0GCSqGSIb2fQdBAAQQMA4bCFY1LjA6NC4wAwIEkDANBgkqhkiG9w0BAQQFAAOBgQBi24GRzsiad0Iv7L0no1MPUBvqTpLwqa+poLpIYcvvyQbvH9X07t9WLebKahlzqlO+krNQAraFJnJj2HVQYnUUt7NQGj/KEQALhUVpbbalrlHhStyCP2yMNLJ3a9kC9n8O6mUE8c1UyrrJzOCE98g+EZfTYAkYvAX/bIkz8OwVDw==-----END CERTIFICATE-----\n";

	public static final String EntrustPremiumCA = "-----BEGIN CERTIFICATE-----\nMIIEXDCCA0SgAwIBAgIEOGO5ZjANBgkqhkiG9w0BAQUFADCBtDEUMBIGA1UEChMLRW50cnVzdC5uZXQxQDA+BgNVBAsUN3d3dy5lbnRydXN0Lm5ldC9DUFNfMjA0OCBpbmNvcnAuIGJ5IHJlZi4gKGxpbWl0cyBsaWFiLikxJTAjBgNVBAsTHChjKSAxOTk5IEVudHJ1c3QubmV0IExpbWl0ZWQxMzAxBgNVBAMTKkVudHJ1c3QubmV0IENlcnRpZmljYXRpb24gQXV0aG9yaXR5ICgyMDQ4KTAeFw05OTEyMjQxNzUwNTFaFw0xOTEyMjQxODIwNTFaMIG0MRQwEgYDVQQKEwtFbnRydXN0Lm5ldDFAMD4GA1UECxQ3d3d3LmVudHJ1c3QubmV0L0NQU18yMDQ4IGluY29ycC4gYnkgcmVmLiAobGltaXRzIGxpYWIuKTElMCMGA1UECxMcKGMpIDE5OTkgRW50cnVzdC5uZXQgTGltaXRlZDEzMDEGA1UEAxMqRW50cnVzdC5uZXQgQ2VydGlmaWNhdGlvbiBBdXRob3JpdHkgKDIwNDgpMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEArU1LqRKGsuqjIAcVFmQqK0vRvwtKTY7tgHalZ7d4QMBzQshowNtTK91euHaYNZOLGp18EzoOH1u3Hs/lJBQesYGpjX24zGtLA/ECDNyrpUAkAH90lKGdCCmziAv1h3edVc3kw37XamSrhRSGlVuXMlBvPci6Zgzj/L24ScF2iUkZ/cCovYmjZy/Gn7xxGWC4LeksyZB2ZnuU4q941mVTXTzWnLLPKQP5L6RQstRIzgUyVYr9smRMDuSYB3Xbf9+5CFVghTAp+XtIpGmG4zU/HoZdenoVve8AjhUiVBcAkCaTvA5JaJG/+EfTnZVCwQ5N328mz8MYIWJmQ3DW1cAH4QIDAQABo3QwcjARBglghkgBhvhCAQEEBAMCAAcwHwYDVR0jBBgwFoAUVeSB0RGAvtiJuQijMfmhJAkWuXAwHQYDVR0OBBYEFFXkgdERgL7YibkIozH5oSQJFrlwMB0GCSqGSIb2fQdBAAQQMA4bCFY1LjA6NC4wAwIEkDANBgkqhkiG9w0BAQUFAAOCAQEAWUesIYSKF8mciVMeuoCFGsY8Tj6xnLZ8xpJdGGQC49MGCBFhfGPjK50xA3B20qMooPS7mmNz7W3lKtvtFKkrxjYR0CvrB4ul2p5cGZ1WEvVUKcgF7bISKo30Axv/55IQh7A6tcOdBTcSo8f0FbnVpDkWm1M6I5HxqIKiaohowXkCIryqptau37AUX7iH0N18f3v/rxzP5tsHrV7bhZ3QKw0z2wTR5klAEyt2+z7pnIkPFc4YsIV4IU9rTw76NmfNB/L/CNDi3tm/Kq+4h4YhPATKt5Rof8886ZjXOP/swNlQ8C5LWK5Gb9Auw2DaclVyvUxFnmG6v4SBkgPR0ml8xQ==-----END CERTIFICATE-----\n";

	public static final String GTECyberTrustGlobalRoot = "-----BEGIN CERTIFICATE-----\nMIICWjCCAcMCAgGlMA0GCSqGSIb3DQEBBAUAMHUxCzAJBgNVBAYTAlVTMRgwFgYDVQQKEw9HVEUgQ29ycG9yYXRpb24xJzAlBgNVBAsTHkdURSBDeWJlclRydXN0IFNvbHV0aW9ucywgSW5jLjEjMCEGA1UEAxMaR1RFIEN5YmVyVHJ1c3QgR2xvYmFsIFJvb3QwHhcNOTgwODEzMDAyOTAwWhcNMTgwODEzMjM1OTAwWjB1MQswCQYDVQQGEwJVUzEYMBYGA1UEChMPR1RFIENvcnBvcmF0aW9uMScwJQYDVQQLEx5HVEUgQ3liZXJUcnVzdCBTb2x1dGlvbnMsIEluYy4xIzAhBgNVBAMTGkdURSBDeWJlclRydXN0IEdsb2JhbCBSb290MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCVD6C28FCc6HrHiM3dFw4usJTQGz0O9pTAipTHBsiQl8i4ZBp6fmw8U+E3KHNgf7KXUwefU/ltWJTSr41tiGeA5u2ylc9yMcqlHHK6XALnZELn+aks1joNrI1CqiQBOeacPwGFVw1Yh0X404Wqk2kmhXBIgD8SFcd5tB8FLztimQIDAQABMA0GCSqGSIb3DQEBBAUAA4GBAG3rGwnpXtlR22ciYaQqPEh346B8pt5zohQDhT37qw4wxYMWM4ETCJ57NE7fQMh017l93PR2VX2bY1QY6fDq81yx2YtCHrnAlU66+tXifPVoYb+O7AWXX1uw16OFNMQkpw0PlZPvy5TYnh+dXIVtx6quTx8itc2VrbqnzPmrC3p/\n-----END CERTIFICATE-----\n";

	public static final String tempOurCA = "-----BEGIN CERTIFICATE-----\nMIICjjCCAfegAwIBAgIBATANBgkqhkiG9w0BAQQFADBrMQswCQYDVQQGEwJVUzEPMA0GA1UEChMGT3JhY2xlMSgwJgYDVQQLEx9FbnRlcnByaXNlIEFwcGxpY2F0aW9uIFNlcnZpY2VzMSEwHwYDVQQDExhFQVNRQSBDZXJ0aWZpY2F0ZSBTZXJ2ZXIwHhcNOTgwNDE1MDA0NTQ1WhcNMDAwNDE0MDA0NTQ1WjBrMQswCQYDVQQGEwJVUzEPMA0GA1UEChMGT3JhY2xlMSgwJgYDVQQLEx9FbnRlcnByaXNlIEFwcGxpY2F0aW9uIFNlcnZpY2VzMSEwHwYDVQQDExhFQVNRQSBDZXJ0aWZpY2F0ZSBTZXJ2ZXIwgZ8wDQYJKoZIhvcNAQEBBQADgY0AMIGJAoGBANi0bMVLgXMLZZKPg89YhtZ23vtbq2DV7ofReEqvki4Xz9Vvua24YAi3qduCwfLWpznjSca/kNC9inU417vSq2ckpmtrfYgBI+4BbOM9/Moc8491hOmJXyQLJ+Gbhhijp/i/AZ6S/UEApwSJdNV40EIat1zSiuiGPtIa7sscekBTAgMBAAGjQjBAMB0GA1UdDgQWBBQMIfAS4l8gVcNru25g07xs7DURjDAfBgNVHSMEGDAWgBQMIfAS4l8gVcNru25g07xs7DURjDANBgkqhkiG9w0BAQQFAAOBgQDJL7u3HvNdtbeeA/MoMNoFet3Rat89/Im1lukJRZ5MMm+a45c9LdwXAfbPr2PgNvwEUH6g4eVRVBwi2Nel+yp8bmui8MC50g/5uVB72g/5wGbzvt8VxSeQ84muzi91dhZlwVEt6WV8Qkc7m7+R5Y2h56gcL87gxJx6cwoUBjjqQg==-----END CERTIFICATE-----\n";

	public static String rsaSecureStvAuth = "-----BEGIN CERTIFICATE-----\nMIICNDCCAaECEAKtZn5ORf5eV288mBle3cAwDQYJKoZIhvcNAQECBQAwXzELMAkGA1UEBhMCVVMxIDAeBgNVBAoTF1JTQSBEYXRhIFNlY3VyaXR5LCBJbmMuMS4wLAYDVQQLEyVTZWN1cmUgU2VydmVyIENlcnRpZmljYXRpb24gQXV0aG9yaXR5MB4XDTk0MTEwOTAwMDAwMFoXDTEwMDEwNzIzNTk1OVowXzELMAkGA1UEBhMCVVMxIDAeBgNVBAoTF1JTQSBEYXRhIFNlY3VyaXR5LCBJbmMuMS4wLAYDVQQLEyVTZWN1cmUgU2VydmVyIENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGbMA0GCSqGSIb3DQEBAQUAA4GJADCBhQJ+AJLOesGugz5aqomDV6wlAXYMra6OLDfO6zV4ZFQD5YRAUcm/jwjiioII0haGN1XpsSECrXZogZoFokvJSyVmIlZsiAeP94FZbYQHZXATcXY+m3dM41CJVphIuR2nKRoTLkoRWZweFdVJVCxzOmmCsZc5nG1wZ0jl3S3WyB57AgMBAAEwDQYJKoZIhvcNAQECBQADfgBl3X7hsuyw4jrg7HFGmhkRuNPHoLQDQCYCPgmc4RKz0Vr2N6W3YQO2WxZpO8ZECAyIUwxrl0nHPjXcbLm7qt9cuzovk2C2qUtN8iD3zV9/ZHuO3ABc1/p3yjkWWW8O6tO1g39NTUJWdrTJXwT4OPjr0l91X817/OWOgHz8UA==\n-----END CERTIFICATE-----\n";

	/**
	 * The policy values and the LDAP DN are filled only on the PKCS#11 path, from the WalletCache.
	 * Wallet-backed instances keep the zero and null set by the constructors.
	 */
	private int myOpenPolicy;
	private int mySecurePolicy;
	/**
	 * Starts at 21 in every constructor and changes only through setRioType, which also pushes the
	 * value into the attached wallet.
	 */
	private int rioType;
	private String myLdapDN;
	/**
	 * Null until setWRL is called. storeWallet, storeSSOWallet and the SSL branch of uploadWallet
	 * all read it.
	 */
	private String myWrl;
	/**
	 * Filled only by loadPkcs11Wallet; getPersonabyName prefers it whenever it is not empty.
	 */
	private Vector pkcs11Personas;
	/**
	 * Rebuilt from the attached wallet by attachWallet. getPersonabyIndex, getPersonaCount and
	 * toString read this vector and never pkcs11Personas.
	 */
	private Vector personas;
	/**
	 * Its null state decides whether the PKCS#11 accessors below reach NZNative at all.
	 */
	private byte pkcs11Data[];
	/**
	 * Stays null after the default and PKCS#11 constructors, and freeWalletCMem sets it back to
	 * null.
	 */
	public OracleWallet myWltPtr2;
	/**
	 * These directory objects exist only for the length of one uploadWallet or downloadWallet call
	 * and are set to null on both success and failure.
	 */
	private NNFLAdministrator nnflAdmin;
	private NNFLLogin nnflLogin;
	private Wallet enterpriseWallet;
	/**
	 * Kept so attachWallet can be rerun after each change and so the SSL upload can open the
	 * wallet; setPersonaTypes replaces it.
	 */
	private String walletPassword = null;
	private static final String beginCertMarker = "-----BEGIN CERTIFICATE-----";
	private static final String endCertMarker = "-----END CERTIFICATE-----";
	/**
	 * Supplies the exact message texts that installCerts compares exception messages against, and
	 * the text of the invalid-password error in getPersonasWithTypeOld.
	 */
	static ResourceBundle msgBundle = ResourceBundle.getBundle("oracle.security.pki.resources.OraclePKIMsg");

	/**
	 * Leaves every reference null and both persona vectors empty; nothing here attaches a wallet.
	 */
	public NZWallet() throws NZException {
		this.myWrl = null;
		this.rioType = 21;
		this.myLdapDN = null;
		this.mySecurePolicy = 0;
		this.myOpenPolicy = 0;
		this.pkcs11Personas = new Vector();
		this.personas = new Vector();
		this.pkcs11Data = null;
		this.myWltPtr2 = null;
		this.nnflAdmin = null;
		this.nnflLogin = null;
		this.enterpriseWallet = null;
		AdminTRACE.d("in default NZWallet() cons");
	}

	/**
	 * Creates a new empty wallet protected by walletPwd, then attaches it so personas is loaded
	 * from that fresh wallet. A null walletPwd fails at toCharArray before any wallet exists. An
	 * IOException from create is printed and rethrown as an NZException with the same message.
	 */
	public NZWallet(String walletPwd) throws NZException {
		this.myWrl = null;
		this.rioType = 21;
		this.myLdapDN = null;
		this.mySecurePolicy = 0;
		this.myOpenPolicy = 0;
		this.pkcs11Personas = new Vector();
		this.personas = new Vector();
		this.pkcs11Data = null;
		this.myWltPtr2 = null;
		this.nnflAdmin = null;
		this.nnflLogin = null;
		this.enterpriseWallet = null;
		try {
			this.myWltPtr2 = new OracleWallet();
			this.myWltPtr2.create(walletPwd.toCharArray());
		} catch (IOException e) {
			e.printStackTrace();
			throw new NZException(e.getMessage());
		}
		attachWallet(this.myWltPtr2, walletPwd);
	}

	/**
	 * Wraps a wallet already opened by getPersonasWithType or getPersonasWithTypeOld; the null
	 * check stops attachWallet from running on a missing wallet.
	 */
	private NZWallet(OracleWallet orastuff, String walletPwd) throws NZException {
		this.myWrl = null;
		this.rioType = 21;
		this.myLdapDN = null;
		this.mySecurePolicy = 0;
		this.myOpenPolicy = 0;
		this.pkcs11Personas = new Vector();
		this.personas = new Vector();
		this.pkcs11Data = null;
		this.myWltPtr2 = null;
		this.nnflAdmin = null;
		this.nnflLogin = null;
		this.enterpriseWallet = null;
		if (null == orastuff) {
			throw new NZException("Wallet Ptr is NULL.");
		}
		attachWallet(orastuff, walletPwd);
	}

	/**
	 * The bytes returned by NZNative.v for the library and token become pkcs11Data, and
	 * loadPkcs11Wallet then fills the policies, DN and pkcs11Personas from them. myWltPtr2 stays
	 * null, so personas stays empty.
	 */
	public NZWallet(String walletPwd, String pkcs11Library, String token) throws NZException {
		this.myWrl = null;
		this.rioType = 21;
		this.myLdapDN = null;
		this.mySecurePolicy = 0;
		this.myOpenPolicy = 0;
		this.pkcs11Personas = new Vector();
		this.personas = new Vector();
		this.pkcs11Data = null;
		this.myWltPtr2 = null;
		this.nnflAdmin = null;
		this.nnflLogin = null;
		this.enterpriseWallet = null;
		this.pkcs11Data = NZNative.v(pkcs11Library, token);
		loadPkcs11Wallet(this.pkcs11Data, walletPwd);
	}

	/**
	 * Same as the public PKCS#11 constructor, but it starts from bytes the caller already holds. A
	 * null array is rejected before loadPkcs11Wallet runs.
	 */
	private NZWallet(byte pkcs11Stuff[], String walletPwd) throws NZException {
		this.myWrl = null;
		this.rioType = 21;
		this.myLdapDN = null;
		this.mySecurePolicy = 0;
		this.myOpenPolicy = 0;
		this.pkcs11Personas = new Vector();
		this.personas = new Vector();
		this.pkcs11Data = null;
		this.myWltPtr2 = null;
		this.nnflAdmin = null;
		this.nnflLogin = null;
		this.enterpriseWallet = null;
		if (null == pkcs11Stuff) {
			throw new NZException("Wallet Ptr is NULL.");
		}
		loadPkcs11Wallet(pkcs11Stuff, walletPwd);
	}

	/**
	 * Copies the DN and both policy values out of the WalletCache that NZNative.T returns, keeps
	 * the bytes and builds pkcs11Personas from them. walletPwd is only stored, not used here, and
	 * the method always returns true when it does not throw.
	 */
	private boolean loadPkcs11Wallet(byte pkcs11Stuff[], String walletPwd) throws NZException {
		this.walletPassword = walletPwd;
		WalletCache s = NZNative.T(pkcs11Stuff);
		this.myLdapDN = s.myLdapDN;
		this.mySecurePolicy = s.mySecurePolicy;
		this.myOpenPolicy = s.myOpenPolicy;
		this.pkcs11Data = pkcs11Stuff;
		this.pkcs11Personas = loadPkcs11Personas(pkcs11Stuff);
		return true;
	}

	/**
	 * Replaces the persona cache with a newly built vector, so NZPersona objects taken before the
	 * call are not the ones held afterwards. walletPassword is set before loading, so it holds the
	 * new value even if loading throws.
	 */
	private boolean attachWallet(OracleWallet orastuff, String walletPwd) throws NZException {
		this.walletPassword = walletPwd;
		this.myWltPtr2 = orastuff;
		this.personas = loadPersonas(orastuff);
		return true;
	}

	/**
	 * Drops the wallet reference and empties personas, but only when a wallet is attached.
	 * pkcs11Data and pkcs11Personas are left as they are.
	 */
	public void freeWalletCMem() {
		AdminTRACE.d("In Wallet.freeWalletCMem()...");
		if (this.myWltPtr2 != null) {
			this.myWltPtr2 = null;
			this.personas.removeAllElements();
		}
	}

	protected void finalize() {
		AdminTRACE.d("In Wallet.finalize()...");
		freeWalletCMem();
	}

	public int getRioType() {
		return this.rioType;
	}

	/**
	 * Needs an attached wallet. The wallet is updated first, so if that call throws, rioType keeps
	 * its old value.
	 */
	public boolean setRioType(int newRioType) {
		this.myWltPtr2.setWalletRioType(newRioType);
		this.rioType = newRioType;
		return true;
	}

	public int getSecPolicy() {
		return this.mySecurePolicy;
	}

	public int getOpenPolicy() {
		return this.myOpenPolicy;
	}

	public String getWRL() {
		return this.myWrl;
	}

	public static String getDefaultWRL() throws NZException {
		return NZNative.R();
	}

	public static String getDefaultWindowsRegistryWRL() throws NZException {
		return NZNative.C();
	}

	/**
	 * Sets both the wallet's save location and myWrl; myWrl is what lets storeWallet and
	 * storeSSOWallet pass their null check. Needs an attached wallet.
	 */
	public boolean setWRL(String newWRL) {
		this.myWltPtr2.setLocation(newWRL);
		this.myWrl = newWRL;
		return true;
	}

	public String getLdapDN() {
		return this.myLdapDN;
	}

	public boolean setLdapDN(String newLdapDN) {
		return false;
	}

	/**
	 * The argument goes to changePassword as the new wallet password, then attachWallet stores it
	 * and reloads personas. If changePassword throws, walletPassword keeps the old value. Both
	 * exception types are printed and reported as false.
	 */
	public boolean setPersonaTypes(String newPersonaTypes) {
		boolean returnVal = false;
		try {
			this.myWltPtr2.changePassword(newPersonaTypes.toCharArray());
			attachWallet(this.myWltPtr2, newPersonaTypes);
			returnVal = true;
		} catch (IOException e) {
			e.printStackTrace();
		} catch (NZException e) {
			e.printStackTrace();
		}
		return returnVal;
	}

	/**
	 * Returns the stored wallet password, which is the value last given to a constructor,
	 * setPersonaTypes or attachWallet.
	 */
	public String getPersonaTypes() {
		return this.walletPassword;
	}

	public int getPersonaCount(int personaType) {
		return this.personas.size();
	}

	public boolean addPersona(byte[] newPersona) throws NZException {
		throw new NZException("Unsupported method");
	}

	public boolean removePersona(String personaName) throws NZException {
		throw new NZException("Unsupported method");
	}

	/**
	 * Reads only personas, so a PKCS#11-backed instance has nothing to return. An out-of-range
	 * index throws ArrayIndexOutOfBoundsException from Vector.
	 */
	public NZPersona getPersonabyIndex(int index) {
		return (NZPersona) this.personas.elementAt(index);
	}

	/**
	 * Searches pkcs11Personas when it has entries and personas otherwise, and returns the first
	 * exact, case-sensitive name match or null. A null p throws NullPointerException at equals.
	 */
	public NZPersona getPersonabyName(String p) {
		Vector list = this.pkcs11Personas.isEmpty() ? this.personas : this.pkcs11Personas;
		for (int i = 0; i < list.size(); i++) {
			NZPersona tempPers = (NZPersona) list.elementAt(i);
			String pTemp = tempPers.getName();
			if (p.equals(pTemp))
				return tempPers;
		}
		AdminTRACE.d("No persona of this name => " + p);
		return null;
	}

	/**
	 * The check only looks at myWrl; the save itself goes to the location the wallet was given by
	 * setWRL. An IOException is printed and reported as false rather than thrown.
	 */
	public boolean storeWallet() throws NZException {
		if (this.myWrl == null)
			throw new NZException("Store Location (WRL) not set !");
		boolean retVal = false;
		try {
			this.myWltPtr2.save();
			retVal = true;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return retVal;
	}

	/**
	 * Same WRL check and failure handling as storeWallet, but it calls saveSSO on the wallet.
	 */
	public boolean storeSSOWallet() throws NZException {
		if (this.myWrl == null)
			throw new NZException("Store Location (WRL) not set !");
		boolean retVal = false;
		try {
			this.myWltPtr2.saveSSO();
			retVal = true;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return retVal;
	}

	/**
	 * Reads the wallet's array stream into a buffer sized by available(), filled by a single read
	 * call. On IOException the stack trace is printed and null is returned, and callers such as
	 * uploadWallet receive that null as it is.
	 */
	public byte[] exportWalletToPKCS12() throws NZException {
		byte retval[] = null;
		try {
			InputStream is = this.myWltPtr2.getWalletArray(false);
			retval = new byte[is.available()];
			is.read(retval);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return retval;
	}

	/**
	 * This accessor and the PKCS#11 methods below guard pkcs11Data. Because && stops early,
	 * boolean methods give false and string getters give "" when it is null, without calling
	 * NZNative.
	 */
	public boolean containsPKCS11Info() {
		return this.pkcs11Data != null && NZNative.t(this.pkcs11Data);
	}

	/**
	 * The loop body is empty because each persona is wrapped in an NZPersona in the update clause,
	 * so the vector keeps the wallet's enumeration order.
	 */
	private Vector loadPersonas(OracleWallet mywallet) throws NZException {
		Vector loadedPersonas = new Vector();
		for (Enumeration enumeration = mywallet.getWalletPersonas(); enumeration.hasMoreElements(); loadedPersonas.addElement(new NZPersona(
				(OracleWalletPersona) enumeration.nextElement())))
			;
		return loadedPersonas;
	}

	/**
	 * Same pattern as loadPersonas, except each element from NZNative.b is cast to byte[] before
	 * it is wrapped.
	 */
	private Vector loadPkcs11Personas(byte pkcs11Stuff[]) throws NZException {
		Vector loadedPersonas = new Vector();
		for (Enumeration enumeration = NZNative.b(pkcs11Stuff); enumeration.hasMoreElements(); loadedPersonas.addElement(new NZPersona((byte[]) enumeration
				.nextElement())))
			;
		return loadedPersonas;
	}

	/**
	 * Opens a wallet from raw bytes, such as those returned by exportWalletToPKCS12 or
	 * downloadWallet, using the given password. Any IOException becomes an NZException carrying
	 * the original message. The resulting instance has no WRL set.
	 */
	public static NZWallet getPersonasWithType(byte theWallet[], String walletPwd) throws NZException {
		OracleWallet orastuff = null;
		try {
			orastuff = new OracleWallet();
			ByteArrayInputStream bais = new ByteArrayInputStream(theWallet);
			orastuff.setWalletArray(bais, walletPwd.toCharArray());
		} catch (IOException e) {
			e.printStackTrace();
			throw new NZException(e.getMessage());
		}
		return new NZWallet(orastuff, walletPwd);
	}

	/**
	 * nzParam1 is the wallet location and nzParam2 its password, as main passes them. Every
	 * IOException from open is reported with the invalid-password text, whatever its cause. myWrl
	 * is not set, so callers call setWRL before storing.
	 */
	public static NZWallet getPersonasWithTypeOld(String nzParam1, String nzParam2) throws NZException {
		OracleWallet orastuff = null;
		try {
			orastuff = new OracleWallet();
			orastuff.open(nzParam1, nzParam2.toCharArray());
		} catch (IOException e) {
			throw new NZException(msgBundle.getString("INVALID_PASSWORD"));
		}
		return new NZWallet(orastuff, nzParam2);
	}

	public static boolean isSSLLibDomestic() {
		return true;
	}

	public String getPKCS11Token() {
		if (this.pkcs11Data == null)
			return "";
		else
			return NZNative.f(this.pkcs11Data);
	}

	public boolean setPKCS11Library(String nzstring) {
		return this.pkcs11Data != null && NZNative.L(this.pkcs11Data, nzstring);
	}

	public boolean testPKCS11Wallet() throws NZException {
		return this.pkcs11Data != null && NZNative.d(this.pkcs11Data);
	}

	public boolean setPKCS11Pwd(String nzstring) {
		return this.pkcs11Data != null && NZNative.J(this.pkcs11Data, nzstring);
	}

	public String getPKCS11Library() {
		if (this.pkcs11Data == null)
			return "";
		else
			return NZNative.c(this.pkcs11Data);
	}

	public void verifyPkcs11Credentials() throws NZException {
		NZNative.y(this.pkcs11Data);
	}

	public boolean convertToPKCS11(String nzstring, String nzToken) throws NZException {
		return this.pkcs11Data != null && NZNative.j(this.pkcs11Data, nzstring, nzToken);
	}

	public void addPkcs11Info(String newLibPath, String newToken, String newUserPin, String soPassword) throws NZException {
		NZNative.F(this.pkcs11Data, newLibPath, newToken, newUserPin, soPassword);
	}

	/**
	 * Builds one string from the WRL, rio type, DN and policies, then appends each NZPersona's own
	 * text; only personas is printed. With nothing loaded it reads
	 * myWrl:null\nmyRioType:21\nmyLdapDN:null\nmySecurePolicy:0\nmyOpenPolicy:0\t Printing
	 * Personas..\n, since no newline separates the last value from the persona header.
	 */
	public String toString() {
		String retVal = "";
		retVal = (new StringBuffer())
				.append(retVal)
				.append("myWrl:")
				.append(this.myWrl)
				.append("\nmyRioType:")
				.append(this.rioType)
				.append("\nmyLdapDN:")
				.append(this.myLdapDN)
				.append("\nmySecurePolicy:")
				.append(this.mySecurePolicy)
				.append("\nmyOpenPolicy:")
				.append(this.myOpenPolicy).toString();
		retVal = (new StringBuffer()).append(retVal).append("\t Printing Personas..\n").toString();
		for (Enumeration pItr = this.personas.elements(); pItr.hasMoreElements();) {
			NZPersona myPersona = (NZPersona) pItr.nextElement();
			retVal = (new StringBuffer()).append(retVal).append(myPersona.toString()).toString();
		}

		return retVal;
	}

	/**
	 * The arguments are: args[0] the wallet password, args[1] the file: WRL, args[2] a certificate
	 * file and args[3] the identity type. The driver opens the wallet and sets the WRL so
	 * storeWallet can save. It installs the file's certificates into the first persona. Install
	 * errors are printed, but the wallet is still saved.
	 */
	public static void main(String args[]) throws Exception {
		if (args.length < 4) {
			System.out.println("java oracle.security.wallet.NZWallet <wltp> file:<walletfilename> <cert filename> NZDST_CERTIFICATE | NZDST_CLEAR_PTP");
			return;
		}
		NZWallet w = getPersonasWithTypeOld(args[1], args[0]);
		w.setWRL(args[1]);
		NZPersona p = w.getPersonabyIndex(0);
		FileInputStream is = new FileInputStream(args[2]);
		byte bcerts[] = new byte[is.available()];
		is.read(bcerts);
		is.close();
		try {
			w.installCerts(p, args[3], bcerts);
		} catch (Exception e) {
			e.printStackTrace();
		}
		w.exportWalletToPKCS12();
		w.storeWallet();
		System.out.println("Done");
	}

	/**
	 * Converts the text with the platform default charset and passes it to installCerts, whose
	 * base64 attempts read it. Returns true unless installCerts throws.
	 */
	public boolean installB64Cert(NZPersona nzPersona, String identityType, String b64cert) throws NZException {
		installCerts(nzPersona, identityType, b64cert.getBytes());
		return true;
	}

	/**
	 * Decodes bcert into one or more X509 certificates. For NZDST_CERTIFICATE it imports the user
	 * certificate, and every other decoded certificate is imported as trusted. It then reloads
	 * personas. Failures are told apart only by exact equality with message texts from msgBundle.
	 */
	public void installCerts(NZPersona nzPersona, String identityType, byte bcert[]) throws NZException {
		if (!identityType.equals("NZDST_CERTIFICATE") && !identityType.equals("NZDST_CLEAR_ETP") && !identityType.equals("NZDST_CLEAR_UTP")
				&& !identityType.equals("NZDST_CLEAR_PTP"))
			throw new NZException("Unknown Certificate Identity Type.");
		// Formats are tried in a fixed order: DER certificate, DER PKCS7, base64 certificate,
		// base64 PKCS7. Each attempt runs only when the one before it throws IOException, and if
		// all of them fail the vector stays empty.
		Vector x509Certs = new Vector(1);
		try {
			AdminTRACE.d("Trying DER Cert");
			X509 cert = new X509(bcert);
			x509Certs.addElement(cert);
		} catch (IOException e) {
			try {
				AdminTRACE.d("Trying DER PKCS7");
				PKCS7 pkcs7 = new PKCS7(new ByteArrayInputStream(bcert));
				x509Certs = pkcs7.getCertificates();
			} catch (IOException ee) {
				String b64cert = new String(bcert);
				StringReader sr = new StringReader(b64cert);
				try {
					AdminTRACE.d("Trying B64 Cert");
					X509 cert = OraclePKIX509CertHelper.readB64X509CertFrom(sr);
					x509Certs.addElement(cert);
				} catch (IOException eb) {
					try {
						// Rewinds the reader to its start, because the base64 certificate attempt
						// already consumed characters.
						sr.reset();
						AdminTRACE.d("Trying B64 PKCS7");
						x509Certs = OraclePKIX509CertHelper.readB64X509PKCS7From(sr);
					} catch (IOException ec) {
						// no format matched; the empty vector is reported below
					}
				}
			}
		}

		// An empty vector covers both the case where no format matched and a PKCS7 that held no
		// certificates.
		if (x509Certs.size() < 1)
			throw new NZException("Could not decode certificate");
		X509 ucert = null;
		int authStatus = 0;
		int installStatus = 0;
		byte b64[];
		// Finds the user certificate by trying each decoded certificate as a user import. For [CA,
		// user]: index 0 throws the unmatched-private-key message, authStatus becomes -2 and i
		// moves to 1. Index 1 imports, authStatus goes back to 0, and the user certificate is
		// removed, leaving [CA] for the trusted loop.
		if (identityType.equals("NZDST_CERTIFICATE")) {
			int i = 0;
			while (true) {
				try {
					BASE64Encoder base64encoder = new BASE64Encoder();
					PKCS7 pkcs7 = new PKCS7();
					X509 cert = (X509) x509Certs.elementAt(i);
					pkcs7.addCertificate(cert);
					b64 = pkcs7.getEncoded();
					String tempB64 = new String((new StringBuffer()).append("-----BEGIN CERTIFICATE-----\n").append(base64encoder.encodeBuffer(b64))
							.append("-----END CERTIFICATE-----").toString());
					// Called with false here and with true in the trusted loop below. Each
					// certificate is wrapped alone in a PKCS7, base64-encoded and framed with the
					// certificate markers.
					nzPersona.importCertB64(tempB64, false);
					authStatus = 0;
				} catch (IOException e) {
					// An incomplete chain does not end the install. authStatus -1 falls through to
					// remove the certificate from the vector and defers its import until the
					// remaining certificates are in.
					if (e.getLocalizedMessage().equals(msgBundle.getString("CERT_CHAIN_INCOMPLETE_ERROR"))) {
						authStatus = -1;
					} else {
						// Only the unmatched-private-key message moves on to the next certificate.
						// An existing user certificate or any other IOException ends the install
						// with an NZException.
						if (!e.getLocalizedMessage().equals(msgBundle.getString("UNMATCHED_PRIVKEY_ERROR"))) {
							if (e.getLocalizedMessage().equals(msgBundle.getString("UCERT_EXISTS_ERROR")))
								throw new NZException(msgBundle.getString("UCERT_EXISTS_ERROR"));
							e.printStackTrace();
							throw new NZException(e.getMessage());
						}
						// not the user certificate; try the next one
						authStatus = -2;
						i++;
						if (i < x509Certs.size())
							continue;
					}
				} catch (Exception e) {
					e.printStackTrace();
					throw new NZException(e.getMessage());
				}
				// Reached with -2 only when the last certificate also failed to match the private
				// key, since any later success or incomplete chain resets authStatus.
				if (authStatus == -2)
					throw new NZException("No user certificate found");
				// Index i is the certificate that imported or reported an incomplete chain; after
				// its removal the vector holds only certificates to install as trusted.
				ucert = (X509) x509Certs.elementAt(i);
				x509Certs.removeElementAt(i);
				identityType = "NZDST_CLEAR_PTP";
				break;
			}
		}
		// For types other than NZDST_CERTIFICATE, every decoded certificate goes through this
		// loop. An unmatched-private-key failure is remembered and the loop continues. An
		// already-present trusted certificate or any other error stops the loop, and certificates
		// imported before it stay in the wallet.
		for (int i = 0; i < x509Certs.size(); i++)
			try {
				BASE64Encoder base64encoder = new BASE64Encoder();
				PKCS7 pkcs7 = new PKCS7();
				X509 cert = (X509) x509Certs.elementAt(i);
				pkcs7.addCertificate(cert);
				b64 = pkcs7.getEncoded();
				String tempB64 = new String((new StringBuffer()).append("-----BEGIN CERTIFICATE-----\n").append(base64encoder.encodeBuffer(b64))
						.append("-----END CERTIFICATE-----").toString());
				nzPersona.importCertB64(tempB64, true);
			} catch (IOException e) {
				if (e.getLocalizedMessage().equals(msgBundle.getString("UNMATCHED_PRIVKEY_ERROR"))) {
					installStatus = -2;
				} else {
					e.printStackTrace();
					throw new NZException(e.getMessage());
				}
			} catch (KeyStoreException e) {
				if (e.getLocalizedMessage().equals(msgBundle.getString("TCERT_EXISTS_ERROR")))
					throw new NZException(msgBundle.getString("TCERT_EXISTS_ERROR"));
				e.printStackTrace();
				throw new NZException(e.getMessage());
			} catch (Exception e) {
				e.printStackTrace();
				throw new NZException(e.getMessage());
			}

		// the user certificate is imported again once its chain is in place
		if (authStatus == -1) {
			BASE64Encoder base64encoder = new BASE64Encoder();
			PKCS7 pkcs7 = new PKCS7();
			pkcs7.addCertificate(ucert);
			b64 = pkcs7.getEncoded();
			String ucertB64 = new String((new StringBuffer()).append("-----BEGIN CERTIFICATE-----\n").append(base64encoder.encodeBuffer(b64))
					.append("-----END CERTIFICATE-----").toString());
			try {

				// A second failure is not retried; it ends the install, and the reload below is
				// skipped.
				nzPersona.importCertB64(ucertB64, false);
			} catch (Exception e4) {
				if (e4.getLocalizedMessage().equals(msgBundle.getString("UCERT_EXISTS_ERROR")))
					throw new NZException(msgBundle.getString("UCERT_EXISTS_ERROR"));
				else {
					e4.printStackTrace();
					throw new NZException(e4.getMessage());
				}
			}
		}
		// Personas are reloaded before the trusted-install failure is reported, so the cache
		// reflects every certificate that was imported. Earlier throws skip this reload.
		attachWallet(this.myWltPtr2, this.walletPassword);
		if (installStatus == -2)
			throw new NZException("Couldn't install certificate");
		else
			return;
	}

	/**
	 * Validates the type the same way installCerts does, and only NZDST_CERTIFICATE and
	 * NZDST_CLEAR_PTP lead to a delete call. An exception from the delete is printed and reported
	 * as false, and personas are reloaded in both cases.
	 */
	public boolean deleteCertOrTP(NZPersona nzPersona, NZCertificate r) throws NZException {
		boolean deleted = true;
		String idType = r.getIdentityType();
		if (!idType.equals("NZDST_CERTIFICATE") && !idType.equals("NZDST_CLEAR_ETP") && !idType.equals("NZDST_CLEAR_UTP") && !idType.equals("NZDST_CLEAR_PTP"))
			throw new NZException("Unknown Certificate Identity Type.");
		try {
			if (idType.equals("NZDST_CERTIFICATE")) {
				nzPersona.deleteCert(new String(r.b()));
			} else if (idType.equals("NZDST_CLEAR_PTP"))
				nzPersona.deleteTP(new String(r.b()));
		} catch (Exception e) {
			e.printStackTrace();
			deleted = false;
		}
		attachWallet(this.myWltPtr2, this.walletPassword);
		return deleted;
	}

	/**
	 * The request is named by a String built from the result of r's b() with the default charset.
	 * A failure gives false, and personas are reloaded either way.
	 */
	public boolean deleteCertRequest(NZPersona nzPersona, NZCertReq r) throws NZException {
		boolean deleted = true;
		String certReq = new String(r.b());
		try {
			nzPersona.deleteCertRequest(certReq);
		} catch (Exception e) {
			e.printStackTrace();
			deleted = false;
		}
		attachWallet(this.myWltPtr2, this.walletPassword);
		return deleted;
	}

	/**
	 * Exports the wallet as PKCS#12 bytes and stores them in the directory entry named by
	 * userDNName. Any exception is caught, including a null myWrl in the SSL branch. In that case
	 * the session is disconnected if one was created, and false is returned.
	 */
	public boolean uploadWallet(String hostName, String port, String userDNName, String passWord, boolean uploadSSL) throws NZException {
		byte nzWallet[];
		try {
			nzWallet = exportWalletToPKCS12();
			nnflAdmin = new NNFLAdministrator();
			nnflLogin = new NNFLLogin();
			if (uploadSSL) {
				String walletLocation = null;
				// Strips the file: prefix so the login gets a plain path; for example,
				// "file:/home/w" becomes "/home/w". Other values pass through unchanged.
				if (myWrl.startsWith("file:"))
					walletLocation = myWrl.substring(5);
				else
					walletLocation = myWrl;
				// This branch authenticates with the local wallet and its stored password.
				// userDNName and passWord are not set on the login here, but userDNName still
				// names the target entry below.
				nnflLogin.setSSLAuthenticationLevel(3);
				nnflLogin.setSSLWalletLocation(walletLocation);
				nnflLogin.setSSLWalletPassword(walletPassword);
				nnflLogin.setSSLEnabled(true);
				AdminTRACE.d("Trying with SSL");
				AdminTRACE.d((new StringBuffer()).append("WRL: ").append(walletLocation).toString());
			} else {
				nnflLogin.setSSLAuthenticationLevel(0);
				nnflLogin.setSSLEnabled(false);
				nnflLogin.setUserDN(userDNName);
				nnflLogin.setPassword(passWord);
				AdminTRACE.d("Trying with Passwd Auth");
			}
			// Host and port are set after the authentication settings in both branches, then
			// initializeDirectory connects with all of them.
			nnflLogin.setHost(hostName);
			nnflLogin.setPort(port);
			nnflAdmin.initializeDirectory(nnflLogin);
			AdminTRACE.d("Connected to LDAP");
			enterpriseWallet = new Wallet();
			enterpriseWallet.setPKCS12Wallet(nzWallet);
			nnflAdmin.setEnterpriseUserEncryptedWallet(userDNName, enterpriseWallet);
			AdminTRACE.d("Wallet UPloaded");
			nnflAdmin.disconnect();
			AdminTRACE.d("DISConnected from LDAP");
			// The fields are cleared after disconnecting, so no directory object outlives the
			// call.
			nnflAdmin = null;
			nnflLogin = null;
			enterpriseWallet = null;
			nzWallet = null;
			return true;
		} catch (Exception e) {
			AdminTRACE.d(" Upload Failed...");
			try {
				if (nnflAdmin != null)
					nnflAdmin.disconnect();
			} catch (Exception ee) {
				AdminTRACE.d(" Disconnect Failed...");
			}
		}
		nnflAdmin = null;
		nnflLogin = null;
		enterpriseWallet = null;
		return false;
	}

	/**
	 * Works like uploadWallet but uses password authentication only. userName serves both as the
	 * login DN and as the entry whose stored wallet is fetched. Returns the stored bytes, or null
	 * when any step throws, after trying to disconnect.
	 */
	public byte[] downloadWallet(String hostName, String port, String userName, String passWord) throws NZException {
		byte nzWallet[];
		try {
			nzWallet = null;
			nnflAdmin = null;
			nnflLogin = null;
			nnflAdmin = new NNFLAdministrator();
			nnflLogin = new NNFLLogin();
			nnflLogin.setSSLEnabled(false);
			nnflLogin.setSSLAuthenticationLevel(0);
			nnflLogin.setUserDN(userName);
			nnflLogin.setPassword(passWord);
			nnflLogin.setHost(hostName);
			nnflLogin.setPort(port);
			nnflAdmin.initializeDirectory(nnflLogin);
			AdminTRACE.d("Connected to LDAP");
			enterpriseWallet = nnflAdmin.getEnterpriseUserEncryptedWallet(userName);
			nzWallet = enterpriseWallet.getPKCS12Wallet();
			AdminTRACE.d("Wallet DOWNloaded");
			nnflAdmin.disconnect();
			AdminTRACE.d("DISConnected from LDAP");
			enterpriseWallet = null;
			nnflLogin = null;
			nnflAdmin = null;
			return nzWallet;
		} catch (Exception e) {
			AdminTRACE.d(" Download Failed...");
			try {
				if (nnflAdmin != null)
					nnflAdmin.disconnect();
			} catch (Exception ee) {
				AdminTRACE.d(" Disconnect Failed...");
			}
		}
		nnflAdmin = null;
		nnflLogin = null;
		enterpriseWallet = null;
		return null;
	}
}
