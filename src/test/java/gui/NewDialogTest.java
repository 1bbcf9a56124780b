/*
 * Drives the album dialog and its song dialog from the test thread. start queues the modal
 * showDialog on the Swing event thread, and while its modal loop runs, tasks queued later through
 * onEdt or invokeLater still reach the dialog, so fields can be filled and buttons clicked before
 * the future is read. The static helpers find showing windows and components by type in tree
 * order, and the main package's test imports them.
 */
package gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import albums.Album;
import albums.Song;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NewDialogTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void okHandsBackTypedAlbumWithAddedSong() throws Exception {
		// The dialog is built on the event thread, following Swing's single-thread rule.
		NewDialog dialog = onEdt(() -> new NewDialog(null, true));
		FutureTask<Album> result = start(dialog::showDialog);
		// Waiting until the window shows ensures the modal loop runs before any field is typed
		// into.
		showing(NewDialog.class);
		// The texts go into the text fields in tree order, so this order must match the order of
		// the dialog's fields.
		type(dialog, "Animals", "Pink Floyd", "1977");
		// The click is queued without waiting because its handler may not return while the song
		// dialog it opens is still showing.
		SwingUtilities.invokeLater(() -> click(dialog, "Add song"));
		AddSongDialog addSong = showing(AddSongDialog.class);
		// Cancelling first checks that a cancelled song adds nothing; the final check expects
		// exactly one item.
		onEdt(() -> click(addSong, "Cancel"));
		SwingUtilities.invokeLater(() -> click(dialog, "Add song"));
		AddSongDialog secondAddSong = showing(AddSongDialog.class);
		// The title and duration go into the second dialog's two fields, and 17.1 must parse as
		// the duration.
		type(secondAddSong, "Dogs", "17.1");
		onEdt(() -> click(secondAddSong, "OK"));
		JComboBox<?> songs = onEdt(() -> components(dialog, JComboBox.class).get(0));
		// The combo box is polled because the song appears only after the queued Add song handler
		// resumes.
		assertEquals("Dogs", await(() -> songs.getItemCount() > 0 ? songs.getItemAt(0) : null));
		onEdt(() -> click(dialog, "OK"));

		Album album = result.get(10, TimeUnit.SECONDS);
		assertEquals("Animals", album.getTitle());
		assertEquals("Pink Floyd", album.getAuthor());
		assertEquals(1977, album.getYear());
		// Song equality compares title, authors and duration, and the authors are null on both
		// sides here, so the typed song must match.
		assertEquals(Arrays.asList(new Song("Dogs", 17.1)), album.getSongs());
		assertEquals(1, songs.getItemCount());
	}

	@Test
	public void emptyTitleGivesNullAndUnparsedYearZero() throws Exception {
		NewDialog dialog = onEdt(() -> new NewDialog(null, true));
		FutureTask<Album> result = start(dialog::showDialog);
		showing(NewDialog.class);
		// The year 199x does not parse, so the test expects a year of 0 along with a null title
		// for the empty field.
		type(dialog, "", "Pink Floyd", "199x");
		onEdt(() -> click(dialog, "OK"));
		Album album = result.get(10, TimeUnit.SECONDS);
		assertNull(album.getTitle());
		assertEquals(0, album.getYear());
	}

	@Test
	public void cancelHandsBackNull() throws Exception {
		NewDialog dialog = onEdt(() -> new NewDialog(null, true));
		FutureTask<Album> result = start(dialog::showDialog);
		showing(NewDialog.class);
		type(dialog, "Animals", "Pink Floyd", "1977");
		onEdt(() -> click(dialog, "Cancel"));
		assertNull(result.get(10, TimeUnit.SECONDS));
	}

	@Test
	public void chosenImageBecomesCover() throws Exception {
		File cover = folder.newFile("cover.png");
		// A 30 by 20 image written as PNG lets the preview's icon size be checked against known
		// numbers.
		ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "png", cover);
		NewDialog dialog = onEdt(() -> new NewDialog(null, true));
		FutureTask<Album> result = start(dialog::showDialog);
		showing(NewDialog.class);
		SwingUtilities.invokeLater(() -> click(dialog, "Get cover"));
		JFileChooser chooser = showing(JFileChooser.class);
		// The chooser's filter must accept the image and reject a text file before the image is
		// approved.
		onEdt(() -> {
			assertTrue(chooser.getFileFilter().accept(cover));
			assertFalse(chooser.getFileFilter().accept(folder.newFile("notes.txt")));
			chooser.setSelectedFile(cover);
			chooser.approveSelection();
			return null;
		});
		Icon preview = await(() -> components(dialog, JLabel.class).stream().map(JLabel::getIcon)
				.filter(Objects::nonNull).findFirst().orElse(null));
		assertEquals(30, preview.getIconWidth());
		assertEquals(20, preview.getIconHeight());
		onEdt(() -> click(dialog, "OK"));
		// assertSame requires the album to carry the very icon shown in the preview, not an equal
		// copy.
		assertSame(preview, result.get(10, TimeUnit.SECONDS).getIcon());
	}

	/**
	 * Runs the call on the Swing event thread and gives its result.
	 */
	public static <T> T onEdt(Callable<T> call) throws Exception {
		FutureTask<T> task = new FutureTask<>(call);
		// invokeAndWait returns once the task has run, and get then rethrows any failure of the
		// call wrapped in an ExecutionException.
		SwingUtilities.invokeAndWait(task);
		return task.get();
	}

	/**
	 * Starts the call, such as a modal showDialog, on the Swing event thread without waiting for
	 * it; later calls run inside its modal loop.
	 */
	public static <T> FutureTask<T> start(Callable<T> call) {
		FutureTask<T> task = new FutureTask<>(call);
		// The task is not awaited because a modal showDialog returns only after its dialog closes.
		SwingUtilities.invokeLater(task);
		return task;
	}

	/**
	 * Runs the call on the Swing event thread until it gives something other than null.
	 */
	public static <T> T await(Callable<T> find) throws Exception {
		// 100 tries, 100 ms apart, give about ten seconds before the wait fails.
		for (int i = 0; i < 100; i++) {
			T found = onEdt(find);
			if (found != null)
				return found;
			Thread.sleep(100);
		}
		throw new AssertionError("waited in vain");
	}

	/**
	 * Waits for a showing window that is or holds a component of the given type.
	 */
	public static <T> T showing(Class<T> type) throws Exception {
		return await(() -> {
			for (Window window : Window.getWindows()) {
				List<T> found = components(window, type);
				// Window.getWindows also lists windows that are hidden or disposed, so only a
				// showing one counts.
				if (window.isShowing() && !found.isEmpty())
					return found.get(0);
			}
			return null;
		});
	}

	/**
	 * The root and every component below it of the given type, in tree order.
	 */
	public static <T> List<T> components(Component root, Class<T> type) {
		List<T> found = new ArrayList<>();
		// The root itself is checked, so a window of the wanted type is found when the search
		// starts at it.
		if (type.isInstance(root))
			found.add(type.cast(root));
		if (root instanceof Container)
			for (Component child : ((Container) root).getComponents())
				found.addAll(components(child, type));
		return found;
	}

	/**
	 * Clicks the button with the given text.
	 */
	public static Void click(Component root, String text) {
		for (JButton button : components(root, JButton.class)) {
			if (text.equals(button.getText())) {
				// doClick runs the listeners on the calling thread, which is why callers run click
				// on the event thread.
				button.doClick();
				return null;
			}
		}
		throw new AssertionError("no button " + text);
	}

	/**
	 * Types the texts into the text fields in tree order.
	 */
	public static void type(Component root, String... texts) throws Exception {
		onEdt(() -> {
			List<JTextField> fields = components(root, JTextField.class);
			// Fewer texts than fields leave the remaining fields untouched, and more texts than
			// fields throw IndexOutOfBoundsException.
			for (int i = 0; i < texts.length; i++)
				fields.get(i).setText(texts[i]);
			return null;
		});
	}
}
