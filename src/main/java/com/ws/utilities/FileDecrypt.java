/*
 * Decrypts a file that was encrypted in fixed-size RSA blocks, using an RSA private key loaded
 * from the class path resource /private.der. decryptFile reads the input 256 bytes at a time,
 * decrypts each chunk on its own through decrypt and appends the plaintext to the output file. The
 * standalone main first uses unzipFile to pull the results.submit entry out of a fixed archive
 * path into that archive's directory, decrypts it to a fixed output path, and schedules the
 * extracted file for deletion at exit.
 */
package com.ws.utilities;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.crypto.Cipher;

public class FileDecrypt {


    /**
     * Each chunk read must be exactly one ciphertext block, so this length has to equal the RSA
     * key's modulus size in bytes, which is 256 for a 2048-bit key.
     */
    final int DECRYPT_BUFFER_LENGTH = 256;

	public static final int AES_Key_Size =128;

	private static final String TRANSFORMATION = "RSA";
	private static final String PRIVATE_KEY = "/private.der";
	private static final String ZIP_FILE = "c:\\del\\decryptTest\\results.zip";
	private static final String DECRYPTED_FILE = "c:\\del\\decryptTest\\index.html";
	private static final String ENCRYPTED_FILE = "results.submit";
    


	/**
	 * Decrypts a previously encrypted file.
	 * 
	 * @param encryptedFileName			Name of the encrypted file
	 * @param decryptedFile				Name of the decrypted, unencrypted file
	 * @throws Exception
	 */
	public void decryptFile(String encryptedFileName, String decryptedFile) throws Exception {

		FileInputStream fis = null;
		FileOutputStream fos = null;

		try {
			try {
			    // A failure to open either file becomes an IllegalArgumentException with
			    // ERROR_FILE_NOT_FOUND, which the catch below rethrows unchanged rather than
			    // wrapping.
			    fis = new FileInputStream(encryptedFileName);
			} catch (FileNotFoundException exc) {
				Object[] o = { encryptedFileName };
				throw new IllegalArgumentException(WSIStandardMessages.getMessage("ERROR_FILE_NOT_FOUND", o));			
			}

			try {
				fos = new FileOutputStream(decryptedFile);
			} catch (FileNotFoundException exc) {
				Object[] o = { decryptedFile };
				throw new IllegalArgumentException(WSIStandardMessages.getMessage("ERROR_FILE_NOT_FOUND", o));			
			}

			PrivateKey privateKey = getPrivateKey( PRIVATE_KEY);

			byte[] buffer = new byte[DECRYPT_BUFFER_LENGTH];
			
			int read = 0;
			// read returns -1 at end of file, which ends the loop. For a 512-byte input the loop
			// decrypts two 256-byte blocks and then stops.
			while (read >= 0) {
				read = fis.read(buffer, 0, DECRYPT_BUFFER_LENGTH);
				if (read > 0) {
					// doFinal must get only the bytes actually read, so a short final chunk is
					// passed at its real length.
					byte [] newArray = Arrays.copyOf(buffer, read);				
					byte[] decryptedData = decrypt( newArray, privateKey);
					fos.write(decryptedData);
					buffer = new byte[DECRYPT_BUFFER_LENGTH];
				}
			}

		} catch (IllegalArgumentException e) { 
			throw e;
		} catch (Exception exp) {	
			// Any other failure, such as a bad key or a corrupt block, is rethrown as a plain
			// Exception whose ERROR_DECRYPT_FILE message carries only the original message.
			Object[] o = { exp.getMessage() };
			throw new Exception(WSIStandardMessages.getMessage("ERROR_DECRYPT_FILE", o));			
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
	
	private String unzipFile( String zipFileName) {
	        
		FileInputStream fis = null;
	    ZipInputStream zipIs = null;
	    ZipEntry zEntry = null;
	    String extractedFile = null;
	    try {
	    	
	    	File file = new File(zipFileName);
	        fis = new FileInputStream(zipFileName);
	        zipIs = new ZipInputStream(new BufferedInputStream(fis));
	        while ((zEntry = zipIs.getNextEntry()) != null) {
	            try {
	            	// check if it is the one we want to unzip
	            	File zipEntryPath = new File( zEntry.getName());
	            	String zipEntryFileName = zipEntryPath.getName();
	            	// Matching uses only the last path component, so "a/b/results.submit" is
	            	// accepted, and the loop stops after extracting the first match.
	            	if (!zipEntryFileName.equals(ENCRYPTED_FILE)) {
	            		continue;
	            	}
	            	byte[] tmp = new byte[4 * 1024];
	                FileOutputStream fos = null;
	                extractedFile = zipEntryFileName;
	                // The entry is written next to the archive, or into the working directory when
	                // the archive path has no parent.
	                if (null != file.getParent()) {
	                	extractedFile = file.getParent() + File.separator + zipEntryFileName;
	                }
	                System.out.println("Extracting file to " + extractedFile);
	                fos = new FileOutputStream( extractedFile);
	                int size = 0;
	                while ((size = zipIs.read(tmp)) != -1) {
	                    fos.write(tmp, 0, size);
	                }
	                fos.flush();
	                fos.close();
	                
	                break;
	            } catch (Exception ex) {
	            	// Here and in the outer catch blocks, a failure ends the whole JVM with status
	            	// -1 rather than returning to main.
	            	System.out.println("Caught exception when unzipping " + zipFileName + ": " + ex.getMessage());
	            		            	
	            	System.exit( -1);
	            }
	        }
	        zipIs.close();
	        
	    } catch (FileNotFoundException e) {
           	System.out.println("Could not find file: " + zipFileName);            	
        	System.exit( -1);
	    } catch (IOException e) {
           	System.out.println("Caught exception opening " + zipFileName + ": " + e.getMessage());            	
        	System.exit( -1);
   	    }
	    

	    return extractedFile;
	}
	
	
	/**
	 * Loads the private key from a class path resource.
	 *  
	 * @param 		privateKeyName	Resource name of the private key in PKCS#8 DER format.
	 * @return							An instance of PrivateKey.
	 * @throws 		Exception
	 */
	private PrivateKey getPrivateKey( String privateKeyName) throws Exception { 

		

        PrivateKey ret = null;
		InputStream inputStreamPrivateKey = null;
	
        try {
        	
        	// The leading slash makes the name absolute, so it is looked up from the class path
        	// root rather than from this class's package.
        	inputStreamPrivateKey = getClass().getResourceAsStream( privateKeyName);
        	
        	if (null == inputStreamPrivateKey) {
        		Object[] o = { privateKeyName };
        		throw new IllegalArgumentException(WSIStandardMessages.getMessage( "ERROR_FILE_NOT_FOUND", o));
        	}
        	
        	// the key is a resource stream, so its length is unknown; read it byte by byte
        	ByteArrayOutputStream bos = new ByteArrayOutputStream();
        	for (int next = inputStreamPrivateKey.read(); next > -1; next = inputStreamPrivateKey.read()) {
        	  bos.write(next);
        	}
        	bos.flush();
        	byte[] encodedKey = bos.toByteArray();
        	
			// The bytes must be a PKCS#8 DER encoding of an RSA private key; anything else makes
			// generatePrivate throw, which decryptFile wraps as ERROR_DECRYPT_FILE.
			PKCS8EncodedKeySpec privateKeySpec = new PKCS8EncodedKeySpec(encodedKey);
			KeyFactory kf = KeyFactory.getInstance("RSA");
			
			ret = kf.generatePrivate( privateKeySpec);

		} finally {
     		if (null != inputStreamPrivateKey) {
     			try {
     				inputStreamPrivateKey.close();
        		} catch (IOException ioExp){}
         	} 
        } 
			
        return ret;
	}
    
  
    private static byte [] decrypt( byte[] inpBytes,PrivateKey key) throws Exception 
    {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // Cipher.PRIVATE_KEY has the same value as Cipher.DECRYPT_MODE, so this sets the cipher up
        // to decrypt; a new cipher is created for every block.
        cipher.init(Cipher.PRIVATE_KEY, key);
        
        return cipher.doFinal(inpBytes);
      
    }    
	
    public static void main(String[] args) {
    	
    	String unzippedFile = null;
    	try {
    		FileDecrypt fileDecrypt = new FileDecrypt();
    		unzippedFile = fileDecrypt.unzipFile(ZIP_FILE);
    		if ( null == unzippedFile) {
    			System.out.println("Could not find file " + ENCRYPTED_FILE + " in zip file " + ZIP_FILE);	            	
    			
    		} else {	             	
    			fileDecrypt.decryptFile(unzippedFile, DECRYPTED_FILE);
    		}
    	} catch (Exception we) {
    		System.out.println(we.getMessage());
    		return;
    	} 
    	finally {
    		// The extracted copy is scheduled for deletion at exit whether decryption succeeded or
    		// failed.
    		if (null != unzippedFile) {
    			File file = new File(unzippedFile);
    			file.deleteOnExit();
    		}
    	}
	}
}
