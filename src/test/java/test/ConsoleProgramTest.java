/*
 * Runs test.Test in a separate JVM with the same class path and a temporary working folder, feeds
 * it one line on standard input, and checks that the expected chunks of its output appear in
 * order.
 */
package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

public class ConsoleProgramTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@org.junit.Test
	public void runsEveryDemonstrationWithATypedTitle() throws Exception {
		// Standard error is merged into the output, so stack traces appear in the failure message
		// and one read drains both streams.
		Process process = new ProcessBuilder(
				new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", System.getProperty("java.class.path"), "test.Test")
				.directory(folder.getRoot()).redirectErrorStream(true).start();
		// Closing the input after the typed title gives the child an end of input.
		try (OutputStream in = process.getOutputStream()) {
			in.write("Echoes\n".getBytes(StandardCharsets.UTF_8));
		}
		// Line separators become newlines so the expected chunks match on every platform.
		String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8)
				.replace(System.lineSeparator(), "\n");
		assertEquals(out, 0, process.waitFor());
		String[] expected = {
				"Brain Damage\nBreathe\nMoney\nBrain Damage\nMoney\n",
				"The song title is: Echoes\n",
				"Song [title=Breathe, authors=null, duration=3.5]\n",
				"false\nfalse\ntrue\ntrue\n",
				"Brain Damage, na, na, na... (Song)\nFearless, na, na, na... (Ballade)\n"
						+ "Marooned, na, na, na... (InstrumentalBallade)\n",
				"Fearless\nRoger Waters\nDavid Gilmour\nSyd Barrett\n\nFearless\nRoger Waters\nDavid Gilmour\n"
						+ "No author(s) specified.\nPink Floyd\n1973\ntest.Test@",
				"null\nSomething\nFearless\nRoger Waters\nDavid Gilmour\nSyd Barrett\n" };
		// from moves past each chunk found, so the chunks must appear in this order, and any other
		// text may come between them.
		int from = 0;
		for (String part : expected) {
			int at = out.indexOf(part, from);
			assertTrue("missing in order: " + part + "\n" + out, at >= 0);
			from = at + part.length();
		}
	}
}
