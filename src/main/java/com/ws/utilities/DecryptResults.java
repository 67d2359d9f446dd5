/*
 * Command-line tool that extracts a results archive into an output directory and decrypts the
 * extracted results.encrypted file to index.html beside it. The constructor does all the work:
 * checkCommandLine parses -i and -o, unzip writes every entry that isInsideDirectory confirms
 * stays below the output directory and reports whether the top-level results.encrypted entry was
 * present, and FileDecrypt then decrypts that file. Errors are printed rather than thrown, and the
 * extracted encrypted file is scheduled for deletion when the JVM exits.
 */
package com.ws.utilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class DecryptResults { 
	
	private static final String ZIP_FILE = "results.zip";
	private static final String DECRYPTED_FILE = "index.html";
	private static final String ENCRYPTED_FILE = "results.encrypted";
	private static String ARG_INPUT = "-i";
	private static String ARG_OUTPUT = "-o";
	private static String ARG_HELP = "-h";   
       
    public DecryptResults(String[] args) {
		    	 	    	 
    	Hashtable<String, String> clArgs = checkCommandLine( args);
    	
    	
    	// read the file
    	String inFile = null != clArgs.get(ARG_INPUT) ? clArgs.get(ARG_INPUT) : ZIP_FILE;
    	// Without -i the archive results.zip is read from the working directory, and without -o
    	// files are extracted into the working directory.
    	String outDir = null != clArgs.get(ARG_OUTPUT) ? clArgs.get(ARG_OUTPUT) : ".";
    	
    	// This path assumes the entry sits at the top of the archive, which matches the exact-name
    	// test in unzip.
    	String encryptedFile = outDir + File.separator + ENCRYPTED_FILE;
    	
    	    	
    	
    	boolean foundEncryptedFile = false;
    	    	
    	try {
    		foundEncryptedFile = unzip( inFile, outDir);
    		
    		if (false == foundEncryptedFile) {
    			Object[] o = { ENCRYPTED_FILE, inFile };
    			System.out.println( WSIStandardMessages.getMessage( "ERROR_ENCRYPTED_FILE_NOT_FOUND", o));
    		} else {
    			String decryptedFile = outDir + File.separator + DECRYPTED_FILE;
    			new FileDecrypt().decryptFile(encryptedFile, decryptedFile );
    		}
    	} catch (Exception we) {
    		System.out.println(we.getMessage());
    		return;
    	} 
    	finally {
    		// Deletion is scheduled whenever unzip reported the file, even if decryption then
    		// failed; if unzip itself threw, the flag is still false and nothing is scheduled.
    		if (true == foundEncryptedFile) {
    			File file = new File(encryptedFile);
    			file.deleteOnExit();
    		}
    	}
	}
    
    /**
     * unzip.
     * 
     * @param pZipFilePath
     * @param pDestDir
     * @return boolean - true if file exists in zip, and it was written
     * @throws IOException if the archive cannot be read or an entry cannot be written
     */
    private boolean unzip(String pZipFilePath, String pDestDir) throws IOException {
        boolean foundEncryptedFile=false;
    	File dir = new File(pDestDir);
        // create output directory if it doesn't exist
        if (!dir.exists()) dir.mkdirs();
        //buffer for read and write data to file
        byte[] buffer = new byte[1024];
                
        try (FileInputStream fis = new FileInputStream(pZipFilePath);
             ZipInputStream zis = new ZipInputStream(fis)) {
            ZipEntry ze = zis.getNextEntry();
            while(ze != null){
                String fileName = ze.getName();
                File newFile = new File(pDestDir + File.separator + fileName);
                // Entries whose canonical path falls outside the output directory, such as
                // "../x.txt", are skipped without being written.
                if (!isInsideDirectory(dir, newFile)) {
                    zis.closeEntry();
                    ze = zis.getNextEntry();
                    continue;
                }
                    
                // Nested entries such as "a/b.txt" need their parent directories first.
                // A directory entry such as "a/" is made as a directory and has no data.
                new File(newFile.getParent()).mkdirs();
                if (ze.isDirectory()) {
                    newFile.mkdirs();
                    zis.closeEntry();
                    ze = zis.getNextEntry();
                    continue;
                }
                try (FileOutputStream fos = new FileOutputStream(newFile)) {
                    int len;
                    while ((len = zis.read(buffer)) > 0) {
                       fos.write(buffer, 0, len);
                    }
                }

                zis.closeEntry();
                ze = zis.getNextEntry();
                // Only an entry named exactly results.encrypted counts; "sub/results.encrypted" is
                // extracted but leaves the flag false.
                if (true == ENCRYPTED_FILE.equals(fileName)){
                    foundEncryptedFile = true;
                }
            }
                zis.closeEntry();
        }
        return foundEncryptedFile;
    }        

    /**
     * isInsideDirectory.
     * 
     * @param pDir
     * @param pFile
     * @return boolean - true if pFile lies below pDir
     * @throws IOException
     */
    private static boolean isInsideDirectory(File pDir, File pFile) throws IOException {
        String base = pDir.getCanonicalPath();
        // The trailing separator stops a sibling such as "/out2/f" from matching the base "/out";
        // an entry that resolves to the directory itself also fails the test.
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        return pFile.getCanonicalPath().startsWith(base);
    }
                 	
	
	public static void main(String[] args) {

	     new DecryptResults(args);
		
	}
	
	
	private Hashtable<String, String> checkCommandLine(String[] argv) {
		int currentOffset = -1;
				
		Hashtable<String, String> ht = new Hashtable<String, String>();
		
		// Options are read left to right, and -i and -o take the next argument as their value. A
		// repeated option keeps its last value, while -h, an unknown argument or a missing value
		// prints usage and exits with status 1.
		while (currentOffset + 1 < argv.length ) {
			currentOffset ++;
			
			if (argv[currentOffset].equals(ARG_HELP)) {
				showUsage();			
				System.exit(1);
			}
			
			
			if (argv[currentOffset].equals(ARG_INPUT)) {
				currentOffset ++;
				if (currentOffset >= argv.length) {
					showUsage();
					System.exit(1);
				}
				ht.put(ARG_INPUT, argv[currentOffset]);
				continue;
			}
			
			if (argv[currentOffset].equals(ARG_OUTPUT)) {
				currentOffset ++;
				if (currentOffset >= argv.length) {
					showUsage();
					System.exit(1);
				}
				ht.put(ARG_OUTPUT, argv[currentOffset]);
				continue;
			}
			
			// Unrecognized command line parameter
			showUsage();
		    System.exit(1);
		}
		// An empty argument array returns an empty table, so both defaults apply.
		return ht;
	}

	private void showUsage() {
		System.out.println( WSIStandardMessages.getMessage( "USAGE_DECRYPTRESULTS", null ));
	}
	 

}
