import albums.Album;
import albums.Song;
import gui.NewDialog;

/**
 * Opens a modal album dialog with no owner frame and prints the album that comes back.
 */
public class AlbumDialogExample {

	/**
	 * Shows the dialog and prints its result.
	 */
	public static void main(String[] args) {
		NewDialog dialog = new NewDialog(null, true);
		Album album = dialog.showDialog();
		if (album == null) {
			System.out.println("Cancelled.");
		} else {
			album.describe();
			if (album.getSongs() != null)
				for (Song song : album.getSongs())
					System.out.println(song);
		}
	}
}
