/*
 * Round-trips a report through FileEncrypt and the decrypt tools. Each test writes 600 seeded
 * random bytes, encrypts them with the public key from the resources folder, and zips the result
 * under a chosen entry name; DecryptResults must then write the original bytes to index.html.
 * Other tests cover a missing results.encrypted entry, FileEncrypt's error and usage output, and
 * FileDecrypt run as its own process in the temporary folder.
 */
package com.ws.utilities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ResultsEncryptionTest {

    /**
     * A relative path, so it resolves against the working directory the tests run in.
     */
    private static final String PUBLIC_KEY = "src/main/resources/public.der";

    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    /**
     * Filled by encryptAndZip; the tests compare the decrypted output with it.
     */
    private byte[] mReport = new byte[600];

    /** Encrypts the report with FileEncrypt and zips the result under the entry name, after empty entries. */
    private File encryptAndZip(File pZip, String pEntryName, String... pEmptyEntries) throws IOException {
        // The fixed seed gives the same report bytes in every run.
        new Random(7).nextBytes(mReport);
        File report = mFolder.newFile("report.html");
        File encrypted = new File(mFolder.getRoot(), "report.encrypted");
        Files.write(report.toPath(), mReport);
        // Arguments are key, input file and output file, in that order.
        FileEncrypt.main(new String[] { PUBLIC_KEY, report.getPath(), encrypted.getPath() });
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(pZip))) {
            // Empty entries go first, so the encrypted entry is last in the archive; a name ending
            // in a slash is a directory entry.
            for (String entry : pEmptyEntries) {
                zip.putNextEntry(new ZipEntry(entry));
            }
            zip.putNextEntry(new ZipEntry(pEntryName));
            zip.write(Files.readAllBytes(encrypted.toPath()));
        }
        return pZip;
    }

    @Test
    public void decryptResultsGivesBackWhatFileEncryptEncrypted() throws Exception {
        File zip = encryptAndZip(new File(mFolder.getRoot(), "results.zip"), "results.encrypted");
        File out = new File(mFolder.getRoot(), "out");

        // -i names the archive and -o the output directory, which does not exist before this call.
        DecryptResults.main(new String[] { "-i", zip.getPath(), "-o", out.getPath() });

        assertArrayEquals(mReport, Files.readAllBytes(new File(out, "index.html").toPath()));
    }

    @Test
    public void decryptResultsMakesTheArchivesDirectoryEntriesAsDirectories() throws Exception {
        File zip = encryptAndZip(new File(mFolder.getRoot(), "results.zip"), "results.encrypted",
                "sub/", "sub/notes.txt");
        File out = new File(mFolder.getRoot(), "out");

        DecryptResults.main(new String[] { "-i", zip.getPath(), "-o", out.getPath() });

        // The empty file entry under the directory entry must come out as a file, next to the
        // decrypted report.
        assertTrue(new File(out, "sub/notes.txt").isFile());
        assertArrayEquals(mReport, Files.readAllBytes(new File(out, "index.html").toPath()));
    }

    @Test
    public void decryptResultsNeedsResultsEncryptedInTheArchive() throws Exception {
        File zip = encryptAndZip(new File(mFolder.getRoot(), "results.zip"), "other.bin");
        File out = new File(mFolder.getRoot(), "out");

        String printed = SystemOut.capture(
                () -> DecryptResults.main(new String[] { "-i", zip.getPath(), "-o", out.getPath() }));

        // The missing entry is reported on System.out, not thrown, and no report is written.
        assertEquals("The file results.encrypted was not found in the archive " + zip.getPath() + "."
                + System.lineSeparator(), printed);
        assertFalse(new File(out, "index.html").exists());
    }

    @Test
    public void fileEncryptReportsAMissingKeyAndWrongArguments() throws Exception {
        String printed = SystemOut.capture(() -> FileEncrypt.main(new String[] { "no-such.der",
            PUBLIC_KEY, new File(mFolder.getRoot(), "x").getPath() }));
        // Only the prefix is checked, since the message goes on with the cause's text.
        assertTrue(printed, printed.contains("The public key could not be loaded from no-such.der: "));

        // A single argument is too few and prints the usage message from the bundle.
        assertEquals(WSIStandardMessages.getMessage("USAGE_FILEENCRYPT") + System.lineSeparator(),
                SystemOut.capture(() -> FileEncrypt.main(new String[] { PUBLIC_KEY })));
    }

    @Test
    public void fileDecryptReadsItsFixedNamesInTheWorkingDirectory() throws Exception {
        // FileDecrypt takes no arguments and reads this fixed name, resolved against the working
        // directory set below.
        encryptAndZip(new File(mFolder.getRoot(), "c:\\del\\decryptTest\\results.zip"), "results.submit");
        // Starts the same JVM with the test class path, so FileDecrypt runs with the temporary
        // folder as its working directory.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";

        Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                FileDecrypt.class.getName()).directory(mFolder.getRoot()).inheritIO().start();

        // The child must exit with status 0; inheritIO puts its output in the test log.
        assertEquals(0, process.waitFor());
        assertArrayEquals(mReport, Files.readAllBytes(
                new File(mFolder.getRoot(), "c:\\del\\decryptTest\\index.html").toPath()));
    }
}
