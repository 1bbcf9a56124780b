/*
 * Checks NewDialog in the main package with the helpers from the gui test: OK must hand back an
 * album and Cancel must hand back null, each from a separately started dialog.
 */
package main;

import static gui.NewDialogTest.click;
import static gui.NewDialogTest.onEdt;
import static gui.NewDialogTest.showing;
import static gui.NewDialogTest.start;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import albums.Album;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class NewDialogTest {

	@Test
	public void okHandsBackAlbumAndCancelNull() throws Exception {
		NewDialog dialog = onEdt(() -> new NewDialog(null, true));
		FutureTask<Album> result = start(dialog::showDialog);
		showing(NewDialog.class);
		onEdt(() -> click(dialog, "OK"));
		assertNotNull(result.get(10, TimeUnit.SECONDS));

		// A new dialog is used because the first one's started showDialog has already completed.
		NewDialog cancelled = onEdt(() -> new NewDialog(null, true));
		FutureTask<Album> none = start(cancelled::showDialog);
		showing(NewDialog.class);
		onEdt(() -> click(cancelled, "Cancel"));
		assertNull(none.get(10, TimeUnit.SECONDS));
	}
}
