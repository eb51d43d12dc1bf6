/*
 * Tests the plug-in by driving it through the console stub Server and checking what it printed.
 * Before each test, the plugins/EVProtect folder is emptied. Each run starts a fresh Server on a
 * byte buffer, feeds it console lines, stops it, and stores the text in output, which printed and
 * the asserts then read. Running twice acts as a restart, and output keeps only the last run.
 */
package com.zalrarex.EVProtect;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class EVProtectTest
{
	String output;
	//Each test starts with nothing saved
	@Before
	public void clean()
	{
		// listFiles gives null while the folder does not exist yet, for example on the first test.
		// Only plain files are deleted.
		File[] files = new File("plugins/EVProtect").listFiles();
		if(files != null)
			for(File file : files)
				file.delete();
	}
	//Starts a server as the console does, runs the lines and stops it
	void run(String... lines) throws Exception
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// The stream flushes on each println, so everything the players and the console were sent
		// ends up in bytes.
		Server server = new Server(new PrintStream(bytes, true));
		server.start();
		for(String line : lines)
			server.run(line);
		server.stop();
		output = bytes.toString();
	}
	/**
	 * Each text only has to occur somewhere in output, in any order. The text is also the failure
	 * message, so a failing test names the missing line.
	 */
	void printed(String... texts)
	{
		for(String text : texts)
			assertTrue(text, output.contains(text));
	}
	@Test
	public void protectTurnsOnThenOff() throws Exception
	{
		run("join alice", "alice /protect", "alice /protect");
		// Putting both replies in one string with a newline checks that they came one right after
		// the other.
		printed("[to alice] [EV-Protect] Blocks you place will now be protected.\n[to alice] [EV-Protect] Blocks you place will no longer be protected.");
	}
	@Test
	public void remainTellsWhatIsLeft() throws Exception
	{
		run("join alice", "alice /protect remain");
		printed("You have 50 Protectable Blocks remaining.");
	}
	@Test
	public void addAndSetNeedAdmin() throws Exception
	{
		// Only root is an op. Root goes from 50 to 53, then is set to 7, while alice's add and set
		// leave her at 50.
		run("join alice", "join root op", "alice /protect", "root /protect add 3", "root /protect remain",
			"root /protect set 7", "root /protect remain", "alice /protect add 3", "alice /protect set 9", "alice /protect remain");
		// The trailing space stops a match inside a longer number, such as 7 inside 70.
		printed("You have 53 ", "You have 7 ", "You have 50 ");
	}
	@Test
	public void protectFromConsoleDoesNothing() throws Exception
	{
		run("console /protect", "console /protect remain");
		assertFalse(output.contains("[to console]"));
	}
	@Test
	public void protectedPlacing() throws Exception
	{
		// Alice's second /protect turns protection off, so 1 2 4 is placed unprotected. Root still
		// places at a limit of 0.
		run("join alice", "join bob", "join root op", "alice /protect", "alice place 1 2 3", "alice /protect remain", "alice /protect",
			"alice place 1 2 4", "bob break 1 2 4", "bob break 1 2 3", "root /protect", "root /protect set 0", "root place 7 8 9");
		printed("You have 49 ", "bob break 1 2 4: went through", "bob break 1 2 3: cancelled", "root place 7 8 9: went through");
	}
	@Test
	public void breakGuard() throws Exception
	{
		// Alice spends two of her 50 on the two placements, leaving 48. Breaking her own block
		// gives one back, making 49, and root's op break of -1 2 3 brings her back to 50.
		run("join alice", "join bob", "join root op", "alice /protect", "alice place 1 2 3", "alice place -1 2 3", "bob break 1 2 3",
			"alice break 1 2 3", "alice /protect remain", "bob break 1 2 3", "root break -1 2 3", "bob break -1 2 3", "alice /protect remain");
		printed("bob break 1 2 3: cancelled", "This Block was protected by alice.", "bob Tried to break a Block you own at world (1, 2, 3)",
			"alice break 1 2 3: went through", "You have 49 ", "bob break 1 2 3: went through", "root break -1 2 3: went through", "bob break -1 2 3: went through", "You have 50 ");
	}
	@Test
	public void firstStartMakesConf() throws Exception
	{
		run();
		assertTrue(Files.readString(new File("plugins/EVProtect/conf.yml").toPath()).contains("Begining-Limit: 50"));
	}
	@Test
	public void restartKeepsProtectionsAndRemain() throws Exception
	{
		//Left empty by a crash after the first start
		File database = new File("plugins/EVProtect/Database.db");
		// After clean the folder may not exist, so it is made before the empty file is created.
		database.getParentFile().mkdirs();
		database.createNewFile();
		run("join alice", "alice /protect", "alice place 1 2 3");
		// The second run only sees alice's block if it was saved by the first run's stop and
		// loaded again at start.
		run("join bob", "bob break 1 2 3", "join alice", "alice /protect remain");
		printed("bob break 1 2 3: cancelled", "You have 49 ");
		//Unreadable, it is not overwritten
		Files.writeString(database.toPath(), "x");
		run();
		assertTrue(Files.readString(database.toPath()).equals("x"));
	}
	@Test
	public void configuredLimit() throws Exception
	{
		new File("plugins/EVProtect").mkdirs();
		// A limit of 1 lets carol's first protected place through and cancels the second.
		Files.writeString(new File("plugins/EVProtect/conf.yml").toPath(), "Begining-Limit: 1");
		run("join carol", "carol /protect", "carol place 9 9 9", "carol place 9 9 8");
		printed("carol place 9 9 9: went through", "carol place 9 9 8: cancelled", "You have reached you protection limit!");
	}
}
