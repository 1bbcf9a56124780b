package albums;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

/**
 * This class is a mold for songs.
 * It has a title, author(s) and duration.
 */
public class Song implements PieceOfArt, Serializable {

	private static final long serialVersionUID = 1L;

	protected String title;
	protected List<String> authors;
	protected double duration;

	/**
	 * Leaves title and authors null and duration 0.
	 */
	public Song() {
	}

	/**
	 * Creates new song with given title and duration; authors stay null.
	 * @param title
	 * @param duration
	 */
	public Song(String title, double duration) {
		this.title = title;
		this.duration = duration;
	}

	/**
	 * Creates new song with given title, author(s) and duration.
	 * The list is stored as given, not copied, so later changes by the caller show in show.
	 * @param title
	 * @param authors
	 * @param duration
	 */
	public Song(String title, List<String> authors, double duration) {
		this.title = title;
		this.authors = authors;
		this.duration = duration;
	}

	/**
	 * Prints one line for the song.
	 */
	public void play(){
		System.out.println(this.title+", na, na, na... (Song)");
	}

	/**
	 * Prints the title and then each author on a line of its own.
	 * @throws NoAuthorsException when the authors are null or empty
	 */
	public void show() throws NoAuthorsException {
		if (authors == null || authors.isEmpty())
			throw new NoAuthorsException();
		System.out.println(this.getTitle());
		for (String author : authors) {
			System.out.println(author);
		}
	}

	/**
	 * Prints null for an unset title or authors and 0 for an unset duration.
	 */
	@Override
	public void describe(){
		System.out.println("Title: "+	this.getTitle());
		System.out.println("Authors: "+	this.authors);
		System.out.println("Duration: "+	this.duration);
	}

	@Override
	public void showAuthor() {
		System.out.println("Authors: " + 	this.authors);
	}

	@Override
	public String toString() {
		return "Song [title=" + title + ", authors=" + authors + ", duration="
				+ duration + "]";
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((authors == null) ? 0 : authors.hashCode());
		long temp = Double.doubleToLongBits(duration);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result + ((title == null) ? 0 : title.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Song other = (Song) obj;
		if (authors == null) {
			if (other.authors != null)
				return false;
		} else if (!authors.equals(other.authors))
			return false;
		if (Double.doubleToLongBits(duration) != Double.doubleToLongBits(other.duration))
			return false;
		if (title == null) {
			if (other.title != null)
				return false;
		} else if (!title.equals(other.title))
			return false;
		return true;
	}

	/**
	 * Writes this song with object streams to a file of the given name.
	 * @param name file name
	 */
	public void serialize(String name) {
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(name))) {
			out.writeObject(this);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads a song back from the file of the given name.
	 * @param name file name
	 * @return the song, or null when the file is missing or unreadable
	 */
	public static Song deserialize(String name) {
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(name))) {
			return (Song) in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Gets song's title as String
	 * @return String
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * Sets song's title
	 * @param title
	 */
	public void setTitle(String title) {
		this.title = title;
	}
}
