/*
 * Runs the plugin through the stub server's main and checks the greetings joined players are told.
 */
package de.jalratia.motDAnnouncer;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MotDAnnouncerTest {

    /**
     * Fresh folder per test, so each test starts without a config or earlier joins.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Each call starts the server anew on the same folder, so later calls see files earlier ones
     * left; stdout is restored even if main throws.
     */
    private String join(String name) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream told = new ByteArrayOutputStream();
        System.setOut(new PrintStream(told));
        try {
            Bukkit.main(new String[] {folder.getRoot().getPath(), name});
        } finally {
            System.setOut(console);
        }
        return told.toString().trim();
    }

    @Test
    public void greetsFirstJoinThenWelcomesBack() throws Exception {
        assertEquals("[Alex] Welcome to Bukkit Alex!", join("Alex"));
        assertEquals("[Alex] Welcome back Alex!", join("Alex"));
    }

    @Test
    public void recordsSilentFirstJoinAndFillsInPlaceholderApi() throws Exception {
        // Written before the first start, so it is in place when the plugin enables.
        Files.writeString(folder.newFile("config.yml").toPath(),
                "messages: {first: {enabled: false}, returning: {text: Hi %player_name%}}");
        System.setProperty("PlaceholderAPI", "true");
        assertEquals("", join("Steve"));
        assertEquals("[Steve] Hi Steve", join("Steve"));
        System.clearProperty("PlaceholderAPI");
    }

}
