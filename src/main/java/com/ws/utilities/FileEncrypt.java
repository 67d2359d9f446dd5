package com.ws.utilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.wbem.WBEMException;

/**
 * Encrypts files with an RSA public key.
 */
public class FileEncrypt {

	private final String mPublicKeyName;
	/**
	 * 245 = 256 − 11: the largest plaintext a 2048-bit key can take with the PKCS#1 v1.5 padding
	 * that plain "RSA" uses. Each chunk becomes one 256-byte block, which FileDecrypt reads back.
	 */
	final int ENCRYPT_BUFFER_LENGTH = 245;

	public static final int AES_Key_Size =128;

	/**
	 * Instanciates a FileEncrypt object with a given public key file name (containing the RSA key in DER format).
	 * 
	 * @param publicKeyName				Name of the file containing the key in DER binary format
	 */
	public FileEncrypt(String publicKeyName) {
		this.mPublicKeyName = publicKeyName;
	}

	/**
	 * Encrypts a file.
	 * 
	 * @param unencryptedFileName		Name of the unencrypted input file
	 * @param encryptedFileName			Name of the encrypted file
	 * @throws WBEMException
	 */
	public void encryptFile(String unencryptedFileName, String encryptedFileName) throws WBEMException {

		FileInputStream fis = null;
		FileOutputStream fos = null;

		try {
			try {
			    fis = new FileInputStream(unencryptedFileName);
			} catch (FileNotFoundException exc) {
				Object[] o = { unencryptedFileName };
				throw new WBEMException( WBEMException.CIM_ERR_FAILED, WSIStandardMessages.getMessage("ERROR_FILE_NOT_FOUND", o));			
			}

			try {
				// The output file is created or truncated before the key is loaded. A bad key
				// still leaves an empty file.
				fos = new FileOutputStream(encryptedFileName);
			} catch (FileNotFoundException exc) {
				Object[] o = { encryptedFileName };
				throw new WBEMException( WBEMException.CIM_ERR_FAILED, WSIStandardMessages.getMessage("ERROR_FILE_NOT_FOUND", o));			
			}

			PublicKey publicKey = getPublicKey(mPublicKeyName);

			byte[] buffer = new byte[ENCRYPT_BUFFER_LENGTH];
			
			int read = 0;
			// The loop ends when read returns -1. An empty input yields an empty output.
			while (read >= 0) {
				read = fis.read(buffer, 0, ENCRYPT_BUFFER_LENGTH);
				if (read > 0) {
					byte [] newArray = Arrays.copyOf(buffer, read);				
					byte[] encryptedData = encrypt( newArray, publicKey);
					fos.write(encryptedData);
					buffer = new byte[ENCRYPT_BUFFER_LENGTH];
				}
			}

		} catch (WBEMException we) { 
			throw we;
		} catch (Exception exp) {	
			Object[] o = { exp.getMessage() };
			throw new WBEMException( WBEMException.CIM_ERR_FAILED, WSIStandardMessages.getMessage("ERROR_ENCRYPT_FILE", o));			
		} finally {
			try {
				if (null != fis) {
					fis.close();
				}
				if (null != fos) {
					fos.close();
				}
			} catch (IOException ioExc){}
		}

	}

	private static final String TRANSFORMATION = "RSA";
	
	/**
	 * Loads the public key from a file.
	 *  
	 * @param 		publicKeyName	Name of the file containing the public key in X.509 DER format.
	 * @return							An instance of PublicKey.
	 * @throws 		WBEMException
	 */
	private PublicKey getPublicKey( String publicKeyName) throws WBEMException { 

		

        PublicKey ret = null;
		FileInputStream isPublicKey = null;
	
        try {
        	File publicKeyFile = new File(publicKeyName);
        	
			// A missing key file has length 0, and opening it then throws. That path is reported
			// as ERROR_PUBLIC_KEY_LOADING with the file name.
			byte[] encodedKey = new byte[(int) publicKeyFile.length()];
			isPublicKey = new FileInputStream(publicKeyFile);
			isPublicKey.read(encodedKey);
			
			// The file must hold an X.509 SubjectPublicKeyInfo structure in DER encoding.
			X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec(encodedKey);

			KeyFactory kf = KeyFactory.getInstance("RSA");
						
			ret = kf.generatePublic( publicKeySpec);

		} catch (Exception exp) { 
			Object[] o = { publicKeyName, exp.getMessage() };
			throw new WBEMException(WBEMException.CIM_ERR_FAILED, WSIStandardMessages.getMessage( "ERROR_PUBLIC_KEY_LOADING", o));
        } finally {
     		if (null != isPublicKey) {
     			try {
     				isPublicKey.close();
        		} catch (IOException ioExp){}
         	} 
        } 
			
        return ret;
	}
    
  
    private static byte [] encrypt( byte[] inpBytes,PublicKey key) throws WBEMException 
    {
        try {
	        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
	        // Cipher.PUBLIC_KEY has the same value as Cipher.ENCRYPT_MODE, so init runs in encrypt
	        // mode.
	        cipher.init(Cipher.PUBLIC_KEY, key);
	        
	        return cipher.doFinal(inpBytes);
        } catch (Exception exp) {	
			Object[] o = { exp.getMessage() };
			throw new WBEMException(WBEMException.CIM_ERR_FAILED, WSIStandardMessages.getMessage("ERROR_ENCRYPT_FILE", o));			
		}
    }
    
	
    public static void main(String[] args) {
    	// Expects exactly three arguments: key file, input file, output file.
    	if (args.length != 3)
    	{
    		System.out.println( WSIStandardMessages.getMessage("USAGE_FILEENCRYPT", null));
            
    	}
    	else {
	    	try 
	    	{
		         FileEncrypt fileEncrypt = new FileEncrypt( args[0]);
		         fileEncrypt.encryptFile(args[1], args[2]);
	    	} 
	    	catch (WBEMException we)
	    	{
	    		System.out.println(we.toString());
	    	}
    	}
    }
}
