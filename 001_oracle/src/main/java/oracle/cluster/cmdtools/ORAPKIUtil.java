package oracle.cluster.cmdtools;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.resources.PrCcMsgID;
import oracle.ops.mgmt.nativesystem.SystemFactory;

public class ORAPKIUtil {

    /**
     * Unix runs orapki directly; other platforms run the orapki.bat script.
     */
    private static final String     ORAPKI_BIN = (new SystemFactory().CreateSystem().isUnixSystem())
                                                         ? "orapki"
                                                         : "orapki.bat";
    // orapki wallet subcommands
    private static final String     ORAPKI_WALLET = "wallet";
    private static final String     ORAPKI_CREATE = "create";
    private static final String     ORAPKI_ADD = "add";

    // common orapki wallet options
    private static final String     ORAPKI_AUTOLG = "-auto_login_only";

    // orapki create wallet options
    private static final String     ORAPKI_WALLETP    = "-wallet";

    // orapki add options
    private static final String     ORAPKI_DN         = "-dn";
    private static final String     ORAPKI_KEYSIZE    = "-keysize";
    private static final String     ORAPKI_SELFSIGNED = "-self_signed";
    private static final String     ORAPKI_VALIDITY   = "-validity";

    /**
     * The only dependency is the launcher itself.
     */
    private static final String[]   ORAPKI_DEPENDENCIES = new String[] {ORAPKI_BIN};

    private CmdToolUtil             m_cmdTool = null;

    /**
     * orapkiDir is the directory that holds the orapki launcher. It is validated as input before
     * the directory check.
     */
    public ORAPKIUtil(String orapkiDir) throws CmdToolUtilException, InvalidArgsException {

        Utils.assertInput(orapkiDir, "ORAPKIUtil-constr-orapkiDir");
        CmdToolUtil.assertDir(orapkiDir, true);
        m_cmdTool = new CmdToolUtil(ORAPKI_BIN, orapkiDir, ORAPKI_DEPENDENCIES);
    }


    /**
     * Create an auto login only wallet
     * @param walletDir The location for the new wallet
     * @throws CmdToolUtilException
     */
    public void createAutoLoginWallet(String walletDir) throws CmdToolUtilException, InvalidArgsException {
        // The value is checked before trimming, so a value of only blanks reaches trim() and
        // becomes an empty quoted argument.
        Utils.assertInput(walletDir, "ORAPKIUtil-createAutoLoginWallet-walletDir");
        // orapki wallet create -auto_login_only -wallet walletDir
        String[] args = new String[] {ORAPKI_WALLET,
                                      ORAPKI_CREATE,
                                      ORAPKI_AUTOLG,
                                      ORAPKI_WALLETP,
                                      quote(walletDir.trim())
        };
        // No extra environment is passed, and the result is not inspected; failures surface only
        // as exceptions from CmdToolUtil.
        m_cmdTool.execute(args, null, false, false);
    }

    /**
     * Create a self-signed certificate
     * @param walletDir Wallet directory location
     * @param dn Certificate subject DN
     * @param keySize The private key size
     * @param validity The number of days that the certificate will be valid
     * @throws CmdToolUtilException
     */
    public void addSelfSignedCertificate(String walletDir, String dn, int keySize, int validity) throws CmdToolUtilException, InvalidArgsException {
        // The numeric checks run before the string checks, so a negative keySize is reported even
        // if dn is also invalid.
        assertPositiveInteger(keySize);
        assertPositiveInteger(validity);
        Utils.assertInput(walletDir, "ORAPKIUtil-addSelfSignedCertificate-walletDir");
        Utils.assertInput(dn, "ORAPKIUtil-addSelfSignedCertificate-dn");
        // orapki wallet add -auto_login_only -self_signed -wallet walletDir -dn dn -keysize keySize -validity days
        String[] args = new String[] {ORAPKI_WALLET,
                                      ORAPKI_ADD,
                                      ORAPKI_AUTOLG,
                                      ORAPKI_SELFSIGNED,
                                      ORAPKI_WALLETP,
                                      quote(walletDir.trim()),
                                      ORAPKI_DN,
                                      quote(dn.trim()),
                                      ORAPKI_KEYSIZE,
                                      String.valueOf(keySize),
                                      ORAPKI_VALIDITY,
                                      String.valueOf(validity)
        };
        m_cmdTool.execute(args, null, false, false);
    }

    private void assertPositiveInteger(int netNum) throws InvalidArgsException {
        // Only negative values are rejected; zero passes. The error always names the value
        // "netNum", whichever argument failed.
        if (netNum < 0) throw new InvalidArgsException(PrCcMsgID.INVALID_PARAM_VALUE, "netNum", netNum);
    }

    /**
     * Adds no escaping: the value is placed between two double quotes exactly as given.
     */
    private String quote(String quoteMe) {
        return "\""+quoteMe+"\"";
    }
}
