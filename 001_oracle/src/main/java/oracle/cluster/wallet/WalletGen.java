/*
 * Builds four linked wallets (a root wallet plus peer, pa and prdr wallets) in one of two ways: in
 * process through the PKI library, or by running the orapki command-line tool. It also stores and
 * reads named secrets in an auto-login wallet. Both build paths follow the same chain. The root
 * wallet gets a self-signed certificate that is exported to a file. Peer and pa get key pairs
 * whose exported requests the root wallet signs into certificate files. Those files and the root
 * certificate are then imported into the other wallets. The three DN fields are instance state
 * that a build may rewrite at its start and that its later steps read.
 */
package oracle.cluster.wallet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.List;

import javax.security.auth.x500.X500Principal;

import oracle.cluster.resources.PrCfMsgID;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.security.pki.OracleSecretStore;
import oracle.security.pki.OracleSecretStoreException;
import oracle.security.pki.OracleWallet;
import oracle.security.pki.textui.OraclePKIGenFunc;

/**
 * Apart from the three DN fields, every value a method needs arrives as an argument, and each
 * helper opens the wallet at the given path again rather than keeping it open between steps.
 */
public class WalletGen {

    /**
     * Shared passphrase for every wallet that createWallets builds; each in-process helper reopens
     * its wallet with it.
     */
    protected static final String PASSWORD = "gpnp_wallet1";
    
    /**
     * Auto-login file name that storeSecretTextToWallet looks for after saving, to confirm the
     * secret store reached disk.
     */
    private static final String PWD_STORE_WALLET_NAME = "cwallet.sso";

    /**
     * Key size used for the self-signed root key in createWallets and by the shorter orapki
     * overload.
     */
    private static final int KEYSIZE = 2048;
    
    /**
     * Passed unchanged as the validity of the self-signed root certificate and of each certificate
     * the root signs, on both build paths.
     */
    private static final int VALIDITY = 9999;
    
    private static final MessageBundle MSG_BUNDLE = MessageBundle.getMessageBundle("PrCw");
    
    /**
     * Base distinguished names; the build methods overwrite all three together when a usable
     * suffix is given.
     */
    private String root_DN = "CN=GPnP_root";
    private String pa_DN = "CN=GPnP_pa";
    private String peer_DN = "CN=GPnP_peer";

    /**
     * Builds the wallets in process, with every step on the calling thread in a fixed order, so
     * each file a step reads was written by an earlier step.
     */
    public void createWallets(String rootDirPathname, String rootCertPathname, String peerDirPathname,
                              String peerCertReqPathname, String peerCertPathname, String paDirPathname,
                              String paCertReqPathname, String paCertPathname, String prdrDirPathname, String dnSuffix)
        throws ClusterException {
        Trace.out("Calling createWalletsViaOrapki() with:\n" +
                "           rootDirPathname     -->" + rootDirPathname + "\n" +
                "           rootCertPathname    -->" + rootCertPathname +"\n" +
                "           peerDirPathname     -->" + peerDirPathname +"\n" +
                "           peerCertReqPathname -->" + peerCertReqPathname +"\n" +
                "           peerCertPathname    -->" + peerCertPathname +"\n" +
                "           paDirPathname       -->" + paDirPathname +"\n" +
                "           paCertReqPathname   -->" + paCertReqPathname +"\n" +
                "           paCertPathname      -->" + paCertPathname +"\n" +
                "           prdrDirPathname     -->" + prdrDirPathname +"\n" +
                "           dnSuffix            -->" + dnSuffix);
        // Same rule as the orapki path. The suffixed names are rebuilt from the base names on each
        // call, and null, blank or "empty" means no suffix.
        if(!(dnSuffix == null || dnSuffix.trim().isEmpty() || dnSuffix.trim().equals("empty"))) {
            // Example: dnSuffix "c1" gives CN=GPnP_root_c1, CN=GPnP_pa_c1 and CN=GPnP_peer_c1.
            root_DN = "CN=GPnP_root" + ("_" + dnSuffix);
            pa_DN = "CN=GPnP_pa" + ("_" + dnSuffix);
            peer_DN = "CN=GPnP_peer" + ("_" + dnSuffix); 
        }
        
        try {
            // Root comes first because its exported certificate file is imported into the other
            // three wallets and its key signs their requests.
            createWallet(rootDirPathname, PASSWORD, false);
            addSelfSignedCertificate(rootDirPathname, PASSWORD, root_DN, KEYSIZE, VALIDITY);
            createCertificateUsingExport(rootDirPathname, PASSWORD, root_DN, rootCertPathname);
            
            // Peer, prdr and pa are written with an auto-login copy; root is saved only under its
            // password.
            createWallet(peerDirPathname, PASSWORD, true);
            createWallet(prdrDirPathname, PASSWORD, true);
            createWallet(paDirPathname, PASSWORD, true);
            
            // Key size is the literal 2048 here, the same value as KEYSIZE.
            addCertificate(peerDirPathname, PASSWORD, peer_DN, 2048);
            addCertificate(paDirPathname, PASSWORD, pa_DN, 2048);
            
            // Requests must be on disk before the root wallet reads them in the two signing steps
            // below.
            createCertificateRequest(peerDirPathname, PASSWORD, peer_DN, peerCertReqPathname);
            createCertificateRequest(paDirPathname, PASSWORD, pa_DN, paCertReqPathname);

            // The root wallet signs each request file and writes the result to the matching
            // certificate path.
            createCertificate(rootDirPathname, PASSWORD, peerCertReqPathname, peerCertPathname, VALIDITY);
            createCertificate(rootDirPathname, PASSWORD, paCertReqPathname, paCertPathname, VALIDITY);

            // All three non-root wallets trust the root certificate.
            addTrustedCertificate(peerDirPathname, PASSWORD, rootCertPathname);
            addTrustedCertificate(prdrDirPathname, PASSWORD, rootCertPathname);
            addTrustedCertificate(paDirPathname, PASSWORD, rootCertPathname);

            // Cross trust: peer trusts pa, pa trusts peer, and prdr trusts both.
            addTrustedCertificate(peerDirPathname, PASSWORD, paCertPathname);
            addTrustedCertificate(paDirPathname, PASSWORD, peerCertPathname);
            addTrustedCertificate(prdrDirPathname, PASSWORD, paCertPathname);
            addTrustedCertificate(prdrDirPathname, PASSWORD, peerCertPathname);
            
            // Each signed certificate goes back into the wallet whose key request produced it,
            // after the root certificate is trusted there.
            addUserCertificate(peerDirPathname, PASSWORD, peerCertPathname);
            addUserCertificate(paDirPathname, PASSWORD, paCertPathname);
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | UnrecoverableKeyException | IOException e) {
            Trace.out("Wallet creation failed: " + e.getMessage());
            throw new ClusterException("1019", e);
        }
    }
    
    /**
     * Passes null algorithm and null signing algorithm, so the command builders leave out
     * -asym_alg and -sign_alg, together with KEYSIZE as the key size.
     */
    public void createWalletsViaOrapki(String crsHome, String rootDirPathname, String rootCertPathname, String peerDirPathname,
                                       String peerCertReqPathname, String peerCertPathname, String paDirPathname,
                                       String paCertReqPathname, String paCertPathname, String prdrDirPathname,
                                       String dnSuffix)
        throws ClusterException {
        createWalletsViaOrapki(crsHome, rootDirPathname, rootCertPathname, peerDirPathname, peerCertReqPathname,
             peerCertPathname, paDirPathname, paCertReqPathname, paCertPathname, prdrDirPathname,
             null, KEYSIZE, null, dnSuffix);
    }
    
    /**
     * Turns each orapki invocation into an argument array wrapped in a WalletCmd and splits them
     * into four per-wallet sequences. Each sequence runs on its own thread. Root runs alone first,
     * then the other three run at once. Failures from all threads are gathered into one
     * ClusterException.
     */
    public void createWalletsViaOrapki(String crsHome, String rootDirPathname, String rootCertPathname, String peerDirPathname,
                                       String peerCertReqPathname, String peerCertPathname, String paDirPathname,
                                       String paCertReqPathname, String paCertPathname, String prdrDirPathname, 
                                       String algorithm, int keysize, String signingAlgorithm, String dnSuffix)
        throws ClusterException {
        
        Trace.out("Calling createWalletsViaOrapki() with:\n" +
                "           crsHome             -->" + crsHome + "\n" +
                "           rootDirPathname     -->" + rootDirPathname + "\n" +
                "           rootCertPathname    -->" + rootCertPathname +"\n" +
                "           peerDirPathname     -->" + peerDirPathname +"\n" +
                "           peerCertReqPathname -->" + peerCertReqPathname +"\n" +
                "           peerCertPathname    -->" + peerCertPathname +"\n" +
                "           paDirPathname       -->" + paDirPathname +"\n" +
                "           paCertReqPathname   -->" + paCertReqPathname +"\n" +
                "           paCertPathname      -->" + paCertPathname +"\n" +
                "           prdrDirPathname     -->" + prdrDirPathname +"\n" +
                "           algorithm           -->" + algorithm +"\n" +
                "           keysize             -->" + keysize +"\n" +
                "           signingAlgorithm    -->" + signingAlgorithm +"\n" +
                "           dnSuffix            -->" + dnSuffix);
        // The suffixed names are rebuilt from the base names on each call, so suffix "a" gives
        // CN=GPnP_root_a on every call. A null or blank suffix, or the word "empty", leaves the
        // names unchanged. Any other value is appended untrimmed, so " a" gives "CN=GPnP_root_ a".
        if(!(dnSuffix == null || dnSuffix.trim().isEmpty() || dnSuffix.trim().equals("empty"))) {
            root_DN = "CN=GPnP_root" + ("_" + dnSuffix);
            pa_DN = "CN=GPnP_pa" + ("_" + dnSuffix);
            peer_DN = "CN=GPnP_peer" + ("_" + dnSuffix); 
        }
        
        // Example: crsHome "/h" with a "/" separator gives "/h/bin/orapki", the first element of
        // every command array.
        String orapki = crsHome + File.separator + "bin" + File.separator + "orapki";
        
        // ROOT
        WalletCmd rootCmd1 = new WalletCmd(createWalletCmd(orapki, rootDirPathname, false));
        WalletCmd rootCmd2 = new WalletCmd(addSelfSignedCertificateCmd(orapki, rootDirPathname, root_DN, algorithm, keysize, signingAlgorithm, VALIDITY));
        // Each command registers as a listener on the command whose result it depends on, here on
        // the step just before it.
        rootCmd2.registerAsListener(rootCmd1);
        WalletCmd rootCmd3 = new WalletCmd(exportWalletCertCmd(orapki, rootDirPathname, root_DN, rootCertPathname));
        rootCmd3.registerAsListener(rootCmd2);
        
        // PEER
        WalletCmd peerCmd1 = new WalletCmd(createWalletCmd(orapki, peerDirPathname, true));
        WalletCmd peerCmd2 = new WalletCmd(addWalletCmd(orapki, peerDirPathname, peer_DN, algorithm, keysize, signingAlgorithm));
        peerCmd2.registerAsListener(peerCmd1);
        WalletCmd peerCmd3 = new WalletCmd(exportWalletCertReqCmd(orapki, peerDirPathname, peer_DN, peerCertReqPathname));
        peerCmd3.registerAsListener(peerCmd2);
        // Runs against the root wallet, signing the peer request file exported by peerCmd3.
        WalletCmd peerCmd4 = new WalletCmd(createCertCmd(orapki, rootDirPathname, peerCertReqPathname, peerCertPathname, VALIDITY));
        peerCmd4.registerAsListener(peerCmd3);
        WalletCmd peerCmd5 = new WalletCmd(addTrustedCertCmd(orapki, peerDirPathname, rootCertPathname));
        // Registers on rootCmd3 because it imports the exported root certificate file.
        peerCmd5.registerAsListener(rootCmd3);
        
        // PA
        WalletCmd paCmd1 = new WalletCmd(createWalletCmd(orapki, paDirPathname, true));
        WalletCmd paCmd2 = new WalletCmd(addWalletCmd(orapki, paDirPathname, pa_DN, algorithm, keysize, signingAlgorithm));
        paCmd2.registerAsListener(paCmd1);
        WalletCmd paCmd3 = new WalletCmd(exportWalletCertReqCmd(orapki, paDirPathname, pa_DN, paCertReqPathname));
        paCmd3.registerAsListener(paCmd2);
        // Like peerCmd4: the root wallet signs the pa request.
        WalletCmd paCmd4 = new WalletCmd(createCertCmd(orapki, rootDirPathname, paCertReqPathname, paCertPathname, VALIDITY));
        paCmd4.registerAsListener(paCmd3);
        WalletCmd paCmd5 = new WalletCmd(addTrustedCertCmd(orapki, paDirPathname, rootCertPathname));
        paCmd5.registerAsListener(rootCmd3);
        // peerCmd6 sits in peer's sequence but needs the pa certificate, so it registers on paCmd4
        // from the pa sequence; paCmd6 mirrors this with peerCmd4.
        WalletCmd peerCmd6 = new WalletCmd(addTrustedCertCmd(orapki, peerDirPathname, paCertPathname));
        peerCmd6.registerAsListener(paCmd4);
        WalletCmd paCmd6 = new WalletCmd(addTrustedCertCmd(orapki, paDirPathname, peerCertPathname));
        paCmd6.registerAsListener(peerCmd4);
        
        // PRDR
        WalletCmd prdrCmd1 = new WalletCmd(createWalletCmd(orapki, prdrDirPathname, true));
        WalletCmd prdrCmd2 = new WalletCmd(addTrustedCertCmd(orapki, prdrDirPathname, rootCertPathname));
        prdrCmd2.registerAsListener(rootCmd3);
        WalletCmd prdrCmd3 = new WalletCmd(addTrustedCertCmd(orapki, prdrDirPathname, paCertPathname));
        prdrCmd3.registerAsListener(paCmd4);
        WalletCmd prdrCmd4 = new WalletCmd(addTrustedCertCmd(orapki, prdrDirPathname, peerCertPathname));
        prdrCmd4.registerAsListener(peerCmd4);
        
        // EXTRA USER-COMMANDS
        WalletCmd peerCmd7 = new WalletCmd(addUserCertCmd(orapki, peerDirPathname, peerCertPathname));
        peerCmd7.registerAsListener(peerCmd4);
        WalletCmd paCmd7 = new WalletCmd(addUserCertCmd(orapki, paDirPathname, paCertPathname));
        paCmd7.registerAsListener(paCmd4);
        
     // DEFINING THE DIFFERENT TASKS / THREADS TO RUN  
        WalletCmd[] rootWalletCommands = new WalletCmd[] {rootCmd1, rootCmd2, rootCmd3};
        WalletCmd[] peerWalletCommands = new WalletCmd[] {peerCmd1, peerCmd2, peerCmd3, peerCmd4, peerCmd5, peerCmd6, peerCmd7};
        WalletCmd[] paWalletCommands = new WalletCmd[] {paCmd1, paCmd2, paCmd3, paCmd4, paCmd5, paCmd6, paCmd7};
        WalletCmd[] prdrWalletCommands = new WalletCmd[] {prdrCmd1, prdrCmd2, prdrCmd3, prdrCmd4};
        
        WalletCmd[][] walletCommands = new WalletCmd[][] {rootWalletCommands, peerWalletCommands, paWalletCommands, prdrWalletCommands};
        
        // One thread and one exception slot per sequence, four in all.
        int numOfThreads = walletCommands.length;
        Thread[] walletThreads = new Thread[numOfThreads];
        Exception[] exceptions = new Exception[numOfThreads];
        
        for(int i = 0; i < numOfThreads; i++) {
            final int threadIndex = i;
            walletThreads[threadIndex] = new Thread() {
                @Override
                public void run() {
                    // An IOException is traced and stored, and the loop goes on to the next
                    // command, so a slot holds the last failure of its thread.
                    for(WalletCmd walletCmd : walletCommands[threadIndex]) {
                        try {
                            walletCmd.execute();
                        } catch (IOException ioe) {
                            Trace.out("Encountered IOException. Details:\n" + ioe.getMessage());
                            exceptions[threadIndex] = ioe;
                        } 
                    }
                }
            };
        }
        
        // 1. RUN ROOT
        walletThreads[0].start();
        try {
            // If interrupted, the join returns early and the code carries on regardless.
            walletThreads[0].join();
        } catch (InterruptedException e) {
            // nothing to do
        } 

        // 2. EXECUTE COMMANDS WITHIN ALL THREADS
        for(int i = 1; i < numOfThreads; i++) {
            // Peer, pa and prdr then run at the same time; their cross dependencies go through the
            // listener registrations above.
            walletThreads[i].start();
        }
        
        // 3. JOIN ALL THREADS
        for(int i = 1; i < numOfThreads; i++) {
            try {
                walletThreads[i].join();
            } catch (InterruptedException e) {
                // nothing to do
            }
        }
           
        // 4. CHECK FOR ERRORS
        StringBuilder errorDetails = new StringBuilder();
        // One line per failing thread, in the order root, peer, pa, prdr.
        for(Exception currException : exceptions) {
            if(currException != null) {
                errorDetails.append(currException.getMessage() + "\n");
            }
        }
        
        // 5. THROW EXCEPTION IN CASE AN ERROR WAS DETECTED
        if(errorDetails.length() > 0) {
            // The joined details fill message 1019, and the same text is traced.
            Object[] args = new String[] {errorDetails.toString()};
            String errorMsg = MSG_BUNDLE.getMessage("1019", true, args);
            Trace.out("Wallet creation failed: " + errorDetails);
            throw new ClusterException(errorMsg);   
        }
    }
    
    /**
     * Store credentials into the auto-login wallet.
     * 
     * @param walletDirPath directory of the wallet to be created or opened.
     * @param alias label for this password, by which it can be retrieved.
     * @param password the value of the password to store.
     * @return full path name for the new wallet file.
     */
    public String storeSecretTextToWallet(String walletDirPath, String alias, String password)
        throws ClusterException
    {
        // If no wallet exists at the path, a new auto-login wallet is created and saved there;
        // otherwise the existing one is opened with a null password.
        OracleWallet wallet = new OracleWallet();
        try {
            if(!wallet.exists(walletDirPath)) {
                wallet.createSSO();
                wallet.saveAs(walletDirPath);
            }
            else {
                wallet.open(walletDirPath, null);
            }
            // The secret store is read, updated under the alias, and set back on the wallet before
            // save, so the change is included in what gets written.
            OracleSecretStore secretStore = wallet.getSecretStore();
    
            // store password text to wallet.
            secretStore.setSecret(alias, password.toCharArray());
            wallet.setSecretStore(secretStore);
            wallet.save();
        }
        catch(IOException | OracleSecretStoreException e) {
            Trace.out("Wallet creation failed: " + e.getMessage());
            throw new ClusterException("1019", e);
        }
        
        // confirm this wallet with secret-store exists.
        File walletFile = new File(walletDirPath + File.separator + PWD_STORE_WALLET_NAME);
        if(!walletFile.exists())
        {
            Trace.out("The wallet where the alias/password is expected exist ("+walletFile.getPath()+") is not found");
            // Missing file is reported as an internal error carrying the fixed token as its
            // argument.
            String errorMsg = MessageBundle.getMessage(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR, true, "rorre-wallet-store");
            throw new ClusterException(errorMsg);
        }
        
        return walletFile.getPath();
    }
    
    /**
     * Return a password stored in a given wallet under a given username (alias) .
     * 
     * @param walletDirPath directory of the wallet.
     * @param username the label by which the password is stored in the wallet.
     * @return a string containing the password.
     */
    public String readSecretTextFromWallet(String walletDirPath, String username)
        throws ClusterException
    {
        // Opens with a null password, the same way storeSecretTextToWallet opens an existing
        // wallet.
        OracleWallet wallet = new OracleWallet();
        String secret;
        
        try {
            wallet.open(walletDirPath, null);   
            
            OracleSecretStore secretStore = wallet.getSecretStore();

            // The lookup uses the name as given, matching how storeSecretTextToWallet stores the
            // alias.
            char[] password = secretStore.getSecret(username);
            
            // The char array from the store is copied into a String for the caller.
            secret = new String(password);
        }
        catch(IOException | OracleSecretStoreException e) {
            // Failure to open or read is reported under message 1019 naming the directory, with
            // the cause attached.
            Object[] args = new String[] {walletDirPath};
            String errorMsg = MSG_BUNDLE.getMessage("1019", true, args);
            Trace.out("Error reading wallet in directory '" + walletDirPath + "' : " + e.getMessage());
            throw new ClusterException(errorMsg, e);
        }
        
        return secret;
    }

    /**
     * Creates a password-protected wallet and saves it to the directory; with isAutologin it also
     * writes the auto-login copy alongside.
     */
    private void createWallet(String walletDirPath, String password, boolean isAutologin) throws IOException {
        OracleWallet wallet = new OracleWallet();
        wallet.create(password.toCharArray());
        wallet.saveAs(walletDirPath);
        if(isAutologin) {
            wallet.saveSSO();
        }
    }

    /**
     * Adds a key pair and certificate request for the DN at the given size, then rewrites both the
     * password file and the auto-login copy so they stay in step.
     */
    private void addCertificate(String walletDirPathname, String password, String distinguishedName, int keysize)
        throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        OracleWallet wallet = OraclePKIGenFunc.openAWallet(walletDirPathname, password, false, true);
        wallet.addCertRequest(new X500Principal(distinguishedName), keysize);
        wallet.saveAs(walletDirPathname);
        wallet.saveSSO();
    }

    /**
     * Self-signed certificate for the root wallet. Only saveAs is called, matching the root wallet
     * being created without auto-login.
     */
    private void addSelfSignedCertificate(String walletDirPathname, String password, String distinguishedName, int keysize, int validity)
        throws IOException {
        OracleWallet wallet = OraclePKIGenFunc.openAWallet(walletDirPathname, password, false, true);
        wallet.createSelfSigned(new X500Principal(distinguishedName), keysize, validity);
        wallet.saveAs(walletDirPathname);
    }

    /**
     * Reads the whole certificate file into memory one byte at a time, then imports it from a byte
     * stream.
     */
    private void addTrustedCertificate(String walletDirPathname, String password, String certificatePathname)
        throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        OracleWallet wallet = OraclePKIGenFunc.openAWallet(walletDirPathname, password, false, true);
        URL certificateURL = new File(certificatePathname).toURI().toURL();
        InputStream inputStream = certificateURL.openStream();
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        int currByte;
        while((currByte = inputStream.read()) != -1) {
            outputStream.write((byte)currByte);
        }
        inputStream.close();
        byte[] certificateByteArray = outputStream.toByteArray();
        // The boolean passed here is true, while addUserCertificate passes false with the shorter
        // importCert form; this choice is the only difference between the two methods.
        wallet.importCert(new ByteArrayInputStream(certificateByteArray), true, null, "NONE");
        // Both the password file and the auto-login copy are rewritten, because these wallets were
        // created with auto-login.
        wallet.saveAs(walletDirPathname);
        wallet.saveSSO();
        outputStream.close();
    }
    
    private void addUserCertificate(String walletDirPathname, String password, String certificatePathname)
        throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        OracleWallet wallet = OraclePKIGenFunc.openAWallet(walletDirPathname, password, false, true);
        URL certificateURL = new File(certificatePathname).toURI().toURL();
        InputStream inputStream = certificateURL.openStream();
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        int currByte;
        while((currByte = inputStream.read()) != -1) {
            outputStream.write((byte)currByte);
        }
        inputStream.close();
        byte[] certificateByteArray = outputStream.toByteArray();
        // Same file read as addTrustedCertificate, but imported with false, so the certificate
        // lands as the wallet's own.
        wallet.importCert(new ByteArrayInputStream(certificateByteArray), false);
        wallet.saveAs(walletDirPathname);
        wallet.saveSSO();
        outputStream.close();      
    }
    
    /**
     * Exports the DN's certificate in base64 and writes it as text, replacing any file already at
     * certificatePathname.
     */
    private void createCertificateUsingExport(String walletDirPathname, String password, String distinguishedName, String certificatePathname)
        throws IOException, CertificateEncodingException, KeyStoreException {
        OracleWallet wallet = OraclePKIGenFunc.openAWallet(walletDirPathname, password, false);
        String certificate = wallet.exportCertB64(new X500Principal(distinguishedName));
        FileWriter fileWriter = new FileWriter(certificatePathname);
        fileWriter.write(certificate);
        fileWriter.flush();
        fileWriter.close();
    }
    
    /**
     * Signs a request file with this wallet's key and writes the resulting certificate as text.
     */
    private void createCertificate(String walletDirPathname, String password, String certificateRequestPathname, String certificatePathname, int validity)
        throws IOException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {
        OracleWallet wallet = OraclePKIGenFunc.openAWallet(walletDirPathname, password, false);
        byte[] creq = OraclePKIGenFunc.readCertRequest(certificateRequestPathname);
        InputStream inputStream = new ByteArrayInputStream(creq);
        // The result is cast to ByteArrayInputStream, whose available() is the count of unread
        // bytes, so the buffer below is sized to the whole certificate and one read fills it.
        InputStream certificateInputStream = (ByteArrayInputStream) wallet.createCert(inputStream, validity, null, null, null);
        int certificateSizeInBytes = certificateInputStream.available();
        byte[] certificateByteArray = new byte[certificateSizeInBytes];
        certificateInputStream.read(certificateByteArray);
        FileWriter fileWriter = new FileWriter(certificatePathname);
        fileWriter.write(new String(certificateByteArray));
        fileWriter.flush();
        fileWriter.close();
    }

    /**
     * Exports the base64 request for the DN, which createCertificate later reads back from
     * certificateRequestPathname.
     */
    private void createCertificateRequest(String walletDirPath, String password, String distinguishedName, String certificateRequestPathname)
        throws IOException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {
        OracleWallet wallet = OraclePKIGenFunc.openAWallet(walletDirPath, password, false);
        String certificateRequest = wallet.exportCertReqB64(new X500Principal(distinguishedName));
        FileWriter fileWriter = new FileWriter(certificateRequestPathname);
        fileWriter.write(certificateRequest);
        fileWriter.flush();
        fileWriter.close();
    }
    
    
    // private CMD-METHODS
    private String[] createWalletCmd(String orapki, String walletDirPathname, boolean isAutologin) {
        if(isAutologin) {
            return new String[] {orapki, "wallet", "create", "-wallet", walletDirPathname, "-auto_login", "-nologo"};
        } else {
            return new String[] {orapki, "wallet", "create", "-wallet", walletDirPathname, "-nologo"};
        }
    }
    
    /**
     * Optional flags are appended only when their value is non-null. Example: null algorithm and
     * null signing algorithm with keysize 2048 give {orapki, wallet, add, -wallet, dir, -dn, dn,
     * -keysize, 2048, -nologo}.
     */
    private String[] addWalletCmd(String orapki, String walletDirPathname, String distinguishedName, String algorithm, int keysize, String signingAlgorithm) {
        List<String> argList = new ArrayList<String>();
        argList.add(orapki);
        argList.add("wallet");
        argList.add("add");
        argList.add("-wallet");
        argList.add(walletDirPathname);
        argList.add("-dn");
        argList.add(distinguishedName);
        if(algorithm != null) {
            argList.add("-asym_alg");
            argList.add(algorithm);
        }
        argList.add("-keysize");
        argList.add(String.valueOf(keysize));
        if(signingAlgorithm != null) {
            argList.add("-sign_alg");
            argList.add(signingAlgorithm);
        }
        argList.add("-nologo");
        return argList.toArray(new String[0]);
    }
    
    /**
     * Same layout as addWalletCmd, plus -self_signed before -dn and -validity before -nologo.
     */
    private String[] addSelfSignedCertificateCmd(String orapki, String walletDirPathname, String distinguishedName, String algorithm, int keysize, String signingAlgorithm, int validity) {
        List<String> argList = new ArrayList<String>();
        argList.add(orapki);
        argList.add("wallet");
        argList.add("add");
        argList.add("-wallet");
        argList.add(walletDirPathname);
        argList.add("-self_signed");
        argList.add("-dn");
        argList.add(distinguishedName);
        if(algorithm != null) {
            argList.add("-asym_alg");
            argList.add(algorithm);
        }
        argList.add("-keysize");
        argList.add(String.valueOf(keysize));
        if(signingAlgorithm != null) {
            argList.add("-sign_alg");
            argList.add(signingAlgorithm);
        }
        argList.add("-validity");
        argList.add(String.valueOf(validity));
        argList.add("-nologo");
        return argList.toArray(new String[0]);
    }
    
    /**
     * Imports a certificate file into the wallet as a trusted certificate.
     */
    private String[] addTrustedCertCmd(String orapki, String walletDirPathname, String certPathname) {
        return new String[] {orapki, "wallet", "add", "-wallet", walletDirPathname, "-trusted_cert", "-cert", certPathname, "-nologo"};
    }
    
    /**
     * Imports a certificate file into the wallet as its user certificate.
     */
    private String[] addUserCertCmd(String orapki, String walletDirPathname, String certPathname) {
        return new String[] {orapki, "wallet", "add", "-wallet", walletDirPathname, "-user_cert", "-cert", certPathname, "-nologo"};
    }
    
    /**
     * Writes the DN's certificate request to certReqPathname.
     */
    private String[] exportWalletCertReqCmd(String orapki, String walletDirPathname, String distinguishedName, String certReqPathname) {
        return new String[] {orapki, "wallet", "export", "-wallet", walletDirPathname, "-dn", distinguishedName, "-request", certReqPathname, "-nologo"};
    }
    
    /**
     * Writes the DN's certificate to certPathname.
     */
    private String[] exportWalletCertCmd(String orapki, String walletDirPathname, String distinguishedName, String certPathname) {
        return new String[] {orapki, "wallet", "export", "-wallet", walletDirPathname, "-dn", distinguishedName, "-cert", certPathname, "-nologo"};
    }
    
    /**
     * Signs the request file with the wallet's key and writes the certificate with the given
     * validity.
     */
    private String[] createCertCmd(String orapki, String walletDirPathname, String certReqPathname, String certPathname, int validity) {
        return new String[] {orapki, "cert", "create", "-wallet", walletDirPathname, "-request", certReqPathname, "-cert", certPathname, "-validity", String.valueOf(validity), "-nologo"};
    }
}
