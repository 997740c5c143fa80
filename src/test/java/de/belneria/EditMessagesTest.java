/*
 * Drives the plugin end to end through the server loader, piping console lines in and comparing
 * all printed output, each test in a fresh temporary plugins folder.
 */
package de.belneria;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.plugin.java.JavaPluginLoader;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EditMessagesTest {

	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	/**
	 * Swaps stdin and stdout around the loader's main, which reads commands until input runs out,
	 * then restores stdout and returns what was captured.
	 */
	private String run(String console) throws Exception {
		PrintStream stdout = System.out;
		var out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(console.getBytes(UTF_8)));
		System.setOut(new PrintStream(out, true, UTF_8));
		JavaPluginLoader.main(new String[] { plugins.getRoot().getPath() });
		System.setOut(stdout);
		return out.toString(UTF_8);
	}

	@Test
	public void jobs() throws Exception {
		// Alice's join still uses the config's starting text, since her edits come after it; the
		// \s escapes keep the trailing space the stored messages end with, which a text block
		// would otherwise strip.
		assertEquals("""
				§eAlice hat den Server betreten
				[Alice] §aEditMessages §7Die Joinmessage wurde geändert!
				[Alice] §aEditMessages §7Die Quitmessage wurde geändert!
				[Alice] §aEditMessages §7JoinMessage: §r§aHallo Alice\s
				[Alice] §aEditMessages §7QuitMessage: §r§cTschüss Alice\s
				§aHallo Bob\s
				§cTschüss Bob\s
				""", run("""
				join Alice EditMessages.*
				Alice /setjoinmessage &aHallo %player%
				Alice /setquitmessage &cTschüss %displayname%
				Alice /fakemessage
				join Bob
				quit Bob
				"""));
		// The saved file carries a header comment, and YAML quotes the texts because of that
		// trailing space.
		assertEquals("""
				# #############################################
				# ############# Plugin by ExampleDev #############
				# #############################################
				EnableJoinMessage: true
				JoinMessage: '&aHallo %player% '
				EnableQuitMessage: true
				QuitMessage: '&cTschüss %displayname% '
				""", Files.readString(plugins.getRoot().toPath().resolve("EditMessages/config.yml")));
	}

	@Test
	public void refusals() throws Exception {
		// Both messages start switched off, so joins and quits print nothing.
		Files.writeString(plugins.newFolder("EditMessages").toPath().resolve("config.yml"),
				"EnableJoinMessage: false\nJoinMessage: a\nEnableQuitMessage: false\nQuitMessage: b\n");
		// Bob lacks EditMessages.* and is refused; Alice's empty and 36-word commands both get the
		// word notice plus the usage line sent when the executor returns false; console
		// /fakemessage prints nothing.
		assertEquals("""
				[Bob] §aEditMessages §cDu hast keine Permissions für diesen Befehl!
				[Bob] /setjoinmessage
				[Alice] §aEditMessages §7Du musst mindestens ein Wort eingeben\s
				[Alice] /setjoinmessage
				[Alice] §aEditMessages §7Du musst mindestens ein Wort eingeben\s
				[Alice] /setquitmessage
				[Alice] §aEditMessages §7Die JoinMessages sind aus!
				[Alice] §aEditMessages §7Die QuitMessages sind aus!
				""", run("""
				join Alice EditMessages.*
				join Bob
				Bob /setjoinmessage x
				Alice /setjoinmessage
				Alice /setquitmessage %s
				console /fakemessage
				Alice /fakemessage
				quit Alice
				""".formatted("Wort ".repeat(36))));
	}
}
