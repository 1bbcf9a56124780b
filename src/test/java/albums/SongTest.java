/*
 * Checks the console output of Song.show and its exception when there are no authors, equality of
 * Ballade subclasses, and a round trip through the file written by serialize. Output is captured
 * by pointing System.out at a byte buffer, and files go in a temporary folder that the rule makes
 * and removes for each test.
 */
package albums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SongTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void showPrintsTitleAndAuthorsOrThrowsWithoutAuthors() throws Exception {
		// The console is kept so the finally block can restore it even when show throws.
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			new Song("Fearless", Arrays.asList("Roger Waters", "David Gilmour"), 4.5).show();
		} finally {
			System.setOut(console);
		}
		// The trailing empty string makes join end with a separator, because println ends each of
		// the three lines.
		assertEquals(String.join(System.lineSeparator(), "Fearless", "Roger Waters", "David Gilmour", ""),
				out.toString());
		// A null list and an empty list must both throw; reaching the AssertionError means show
		// printed instead.
		for (List<String> none : Arrays.asList(null, new ArrayList<String>())) {
			try {
				new Song("Fearless", none, 4.5).show();
				throw new AssertionError("no NoAuthorsException for " + none);
			} catch (NoAuthorsException e) {
				assertEquals("No author(s) specified.", e.getMessage());
			}
		}
	}

	@Test
	public void balladeEqualityBuildsOnSongFields() {
		List<String> authors = Arrays.asList("Roger Waters");
		Ballade fearless = new Ballade("Fearless", authors, 4.5, "a minor");
		// The copied author list checks that equality compares contents, not list identity; a
		// different duration or the subclass must break equality.
		assertEquals(new Ballade("Fearless", new ArrayList<>(authors), 4.5, "a minor"), fearless);
		assertNotEquals(new Ballade("Fearless", authors, 5.3, "a minor"), fearless);
		assertNotEquals(new InstrumentalBallade("Fearless", authors, 4.5, "a minor"), fearless);
	}

	@Test
	public void serializedSongIsReadBackAndMissingFileGivesNull() {
		String name = new File(folder.getRoot(), "Fearless").getPath();
		Song fearless = new Song("Fearless", new ArrayList<>(Arrays.asList("Roger Waters")), 4.5);
		fearless.serialize(name);
		assertEquals(fearless, Song.deserialize(name));
		// A file that was never written must make deserialize print a trace and return null.
		assertNull(Song.deserialize(new File(folder.getRoot(), "Echoes").getPath()));
	}
}
